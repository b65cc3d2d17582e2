/*
 * Modal Swing dialog for one operation (code_int). The user browses that operation's stored
 * Schede_interventi rows, blanks the form for a new one or edits the text, and OK records the
 * choice in Scelta_operazioni through stmt's connection. jbInit loads the data through createData
 * and then shows the dialog, so the constructor returns only once the dialog is hidden, leaving
 * the outcome in state. The parallel arrays timSt and codSI hold the stored keys, with solcur as
 * the cursor, and each load copies the text into the Old fields so that isEdit can detect edits.
 * OK links an unchanged stored row directly and passes new or edited text to
 * CreateNewSchedIntervento.
 */
package QuameLia;

import MyUtil.MaxLengthDocument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SchedeIntervento extends JDialog implements ActionListener {

  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JButton helpJButt = new JButton();
  JPanel jPanel3 = new JPanel();
  JButton precJButt = new JButton();
  JButton succJButt = new JButton();
  JButton newJButt = new JButton();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  JTextArea jTANormeRif = new JTextArea();
  JLabel jLCod = new JLabel();
  JLabel jLabel8 = new JLabel();
  JScrollPane jScrollPane8 = new JScrollPane();
  JTextArea jTAManodopera = new JTextArea();
  JLabel jLabel12 = new JLabel();
  JTextArea jTADispositivi = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JScrollPane jScrollPane9 = new JScrollPane();
  JTextArea jTAAttrezzature = new JTextArea();
  JLabel jLabel2 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel14 = new JLabel();
  JScrollPane jScrollPane4 = new JScrollPane();
  JScrollPane jScrollPane7 = new JScrollPane();
  JTextArea jTADescrizione = new JTextArea();
  JPanel jPanel6 = new JPanel();
  JTextField jTFFrequenza = new JTextField();
  JLabel jLabel9 = new JLabel();
  JScrollPane jScrollPane2 = new JScrollPane();
  JTextArea jTAMateriali = new JTextArea();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JScrollPane jScrollPane5 = new JScrollPane();
  JTextArea jTAElabProgettuali = new JTextArea();
  JPanel jPanel7 = new JPanel();
  JTextArea jTANote = new JTextArea();
  JLabel jLabel6 = new JLabel();
  JTextArea jTAProceduraEse = new JTextArea();
  JScrollPane jScrollPane3 = new JScrollPane();
  JTextField jTFTipoIntervento = new JTextField();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JScrollPane jScrollPane6 = new JScrollPane();
  JLabel jLabel5 = new JLabel();

  /**
   * Snapshot copies of the editable fields, never placed in a panel. saveOldValue refreshes them
   * after each load or blanking, and isEdit compares each one with its live twin to choose the OK
   * path.
   */
  JTextArea jTANormeRifOld = new JTextArea();
  JTextArea jTAManodoperaOld = new JTextArea();
  JTextArea jTADispositiviOld = new JTextArea();
  JTextArea jTAAttrezzatureOld = new JTextArea();
  JTextArea jTADescrizioneOld = new JTextArea();
  JTextArea jTAMaterialiOld = new JTextArea();
  JTextArea jTAElabProgettualiOld = new JTextArea();
  JTextArea jTANoteOld = new JTextArea();
  JTextArea jTAProceduraEseOld = new JTextArea();
  JTextField jTFTipoInterventoOld = new JTextField();
  /**
   * Year of the first intervention. isEdit does not compare it, so changing only the year still
   * takes the direct-insert path on OK, which stores it in the Scelta_operazioni row.
   */
  JTextField jTFData = new JTextField();

  /**
   * When ticked, the frequency field is disabled and holds "0", the same value that calcIdOpMod
   * reads back as this mode.
   */
  JCheckBox cBAOccorenza = new JCheckBox();
  JLabel jLabel3 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * True when OK must create a sheet rather than link the one shown. It is set when there are no
   * stored sheets or after Nuova Scheda, and cleared by the two browse buttons.
   */
  boolean newSol = false;
  boolean lock = false;
  /**
   * Outcome of the dialog: true after a successful direct insert, or the state reported by
   * CreateNewSchedIntervento; it stays false if OK never ran.
   */
  boolean state = false;

  JDialog main;
  /**
   * Only its connection is used here, to prepare statements, set a savepoint and roll back to it;
   * under JDBC, savepoints need that connection out of auto-commit mode.
   */
  Statement stmt;

  String code_ed;
  String code_si;
  String code_sd;
  String tipo_int;
  /**
   * In edit mode calcIdOpMod replaces this with the operation id stored in the existing choice,
   * before any sheet list is built from it.
   */
  String code_int;
  String nomeProsp;
  /**
   * True to add a new choice; false to edit the existing Scelta_operazioni row matched by
   * nomeProsp, code_ed, code_sd and code_si.
   */
  boolean insert;
  /**
   * One entry per Schede_interventi row of code_int, filled in result order by createIdSol;
   * timSt[i] and codSI[i] together are the key of row i.
   */
  String[] codSI;
  String[] timSt;
  /**
   * Frequency to restore when "All'occorrenza" is unticked. In edit mode it starts as the
   * operation's periodicita from readFreqLett.
   */
  String frequenzaOld;

  /**
   * Index into codSI and timSt. It is -1 before the first nextSol, which moves it to 0 or to the
   * index that findIDCur prepared; solmax is the row count from createIdSol.
   */
  int solcur = -1;
  int solmax = 0;
  
  public String nomeSolRic = "";

  /**
   * Key of the sheet that the existing choice points to. calcIdOpMod reads it and findIDCur
   * searches the arrays for it.
   */
  String timSt_key;
  String cod_SI_key;

  /**
   * Stores the arguments and runs jbInit. Because jbInit shows the modal dialog, this call blocks
   * until the dialog is hidden, so state is settled when it returns; setup exceptions are only
   * printed.
   */
  public SchedeIntervento(JDialog main, Statement stmt,
                          String code_ed, String code_sd, String code_si,
                          String code_int, String tipo_int, String nomeProsp, boolean insert) {
    super(main, "Scheda intervento", true);
    this.code_si = code_si;
    this.code_ed = code_ed;
    this.code_sd = code_sd;
    this.tipo_int = tipo_int;
    this.code_int = code_int;
    this.nomeProsp = nomeProsp;
    this.main = main;
    this.stmt = stmt;
    this.insert = insert;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }
  /**
   * Listeners are registered and data is loaded before the layout is built, so the form already
   * holds its values when setVisible makes it appear.
   */
  private void jbInit() throws Exception {
    registerListener();
    // Set before createData, so the snapshot of saveOldValue already holds it.
    jTFTipoIntervento.setText(tipo_int);
    jTFTipoIntervento.setEditable(false);
    // The enable state that createData gives precJButt and succJButt is kept, since the buttons
    // only receive labels afterwards.
    createData();
    jPanel1.setLayout(gridBagLayout3);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    helpJButt.setText("Aiuto");
    getContentPane().setLayout(gridBagLayout4);
    precJButt.setText("< Scheda Precedente");
    succJButt.setText("Scheda Successiva >");
    newJButt.setText("Nuova Scheda");
    jTANormeRif.setTabSize(8);
    jLCod.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18));
    jLabel8.setText("Riferimento agli elaborati prograttuali:");
    jLabel12.setText("Dispositivi di sicurezza:");
    jLabel1.setText("Descrizione sintetica:");
    jLabel13.setText("Note:");
    jLabel2.setText("Intervento:");
    jLabel14.setText("Scheda Intervento");
    jLabel14.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
    jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jPanel6.setLayout(gridBagLayout1);
    jPanel6.setMinimumSize(new Dimension(678, 577));
    jPanel6.setPreferredSize(new Dimension(678, 561));
    jLabel9.setText("Mano d'opera:");
    jLabel11.setText("Attrezzature:");
    jLabel7.setText("Norme di riferimento:");
    jPanel7.setLayout(gridBagLayout2);
    jLabel6.setText("Frequenza:");
    jTFTipoIntervento.setPreferredSize(new Dimension(11, 20));
    jLabel15.setText("Scheda Intervento");
    jLabel15.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
    jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setText("Materiali:");
    jLabel5.setText("Procedura di esecuzione:");
    jLabel3.setText("Anno primo intervento:");
    cBAOccorenza.setText("All'occorrenza");

    jPanel2.add(okJButt, null);
    jPanel2.add(annullaJButt, null);
    jPanel2.add(helpJButt, null);

    // The content pane is one column: the browse buttons are in row 1, OK/Annulla/Aiuto in row 2,
    // and the tabs in row 0 take all the extra space.
    getContentPane().add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(precJButt, null);
    jPanel3.add(succJButt, null);
    jPanel3.add(newJButt, null);

    getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jTabbedPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 0, 0));

    // Step 1 tab: description, execution procedure, year, frequency with the as-needed box, and
    // reference standards; the scroll panes get their text areas further down.
    jPanel7.add(jLabel1, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 9, 0, 6), 0, 0));
    jPanel7.add(jScrollPane1, new GridBagConstraints(1, 4, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 9, 0, 14), 663, 65));
    jPanel7.add(jLabel5, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 0, 10), 0, 0));
    jPanel7.add(jScrollPane2, new GridBagConstraints(1, 6, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 9, 0, 14), 663, 155));
    jPanel7.add(jTFFrequenza, new GridBagConstraints(4, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(8, 0, 0, 14), 212, 0));
    jPanel7.add(cBAOccorenza, new GridBagConstraints(5, 7, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(10, 0, 0, 0), 212, 0));
    jPanel7.add(jLabel7, new GridBagConstraints(1, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 0, 10), 0, 0));
    jPanel7.add(jScrollPane3, new GridBagConstraints(1, 9, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 9, 0, 14), 663, 152));
    jPanel7.add(jLabel14, new GridBagConstraints(0, 0, 6, 2, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 9, 0, 3), 526, 0));
    jPanel7.add(jLabel2, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(9, 9, 0, 0), 0, 0));
    jPanel7.add(jLCod, new GridBagConstraints(1, 1, 0, 0, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    jPanel7.add(jTFTipoIntervento, new GridBagConstraints(2, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 36), 337, 0));
    jPanel7.add(jLabel6, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 22, 0, 0), 0, 0));
    jPanel7.add(jLabel3, new GridBagConstraints(0, 7, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 9, 0, 0), 0, 0));
    jPanel7.add(jTFData, new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(8, 6, 0, 0), 236, -1));
    jTabbedPane1.add(jPanel7, "Step 1");
    jTabbedPane1.add(jPanel6, "Step 2");
    jScrollPane3.getViewport().add(jTANormeRif, null);
    jScrollPane2.getViewport().add(jTAProceduraEse, null);
    jScrollPane1.getViewport().add(jTADescrizione, null);
    // Step 2 tab: project drawings, labour, materials, equipment, safety devices and notes, each a
    // label above a scroll pane.
    jPanel6.add(jLabel8, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane4, new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 66));
    jPanel6.add(jScrollPane5, new GridBagConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 16));
    jPanel6.add(jLabel9, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 109), 0, 0));
    jPanel6.add(jLabel10, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 135), 0, 0));
    jPanel6.add(jScrollPane6, new GridBagConstraints(0, 6, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 31));
    jPanel6.add(jScrollPane7, new GridBagConstraints(0, 8, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 41));
    jPanel6.add(jLabel11, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 113), 0, 0));
    jPanel6.add(jLabel12, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 63), 0, 0));
    jPanel6.add(jScrollPane8, new GridBagConstraints(0, 10, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 36));
    jPanel6.add(jLabel13, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 150), 0, 0));
    jPanel6.add(jScrollPane9, new GridBagConstraints(0, 12, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 604, 46));
    jPanel6.add(jLabel15, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.BOTH,
                                         new Insets(0, 0, 0, 0), 0, 0));
    jScrollPane9.getViewport().add(jTANote, null);
    jScrollPane8.getViewport().add(jTADispositivi, null);
    jScrollPane7.getViewport().add(jTAAttrezzature, null);
    jScrollPane6.getViewport().add(jTAMateriali, null);
    jScrollPane5.getViewport().add(jTAManodopera, null);
    jScrollPane4.getViewport().add(jTAElabProgettuali, null);

    getContentPane().add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));

    // Centres the 680x680 dialog; on a 1920x1080 screen its corner lands at (620, 200).
    setSize(680, 680);
    setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - getSize().width/2, Toolkit.getDefaultToolkit().getScreenSize().height/2 - getSize().height/2);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // The dialog is modal, so this call blocks until it is hidden. The two calls below run only
    // after that, and the title seen while the dialog is open is the one passed to super.
    setVisible(true);
    setTitle("Scheda Controllo");
    setModal(true);
  }

  /**
   * Insert mode lists the operation's sheets and sets defaults. Edit mode must run calcIdOpMod
   * first, because it replaces the code_int that createIdSol queries, and it must build the arrays
   * before findIDCur searches them.
   */
  private void createData(){
   if(insert) {
     createIdSol();
     initValue();
   }
   else {
     calcIdOpMod();
     createIdSol();
     // findIDCur returns one below the stored sheet so that nextSol lands on it. For example, a
     // key at index 2 gives 1, and nextSol then shows 2; a missing key gives -1, so index 0 is
     // shown.
     solcur = findIDCur();
     nextSol();
     // Only edit mode reads the operation's periodicita, as the value restored when the as-needed
     // box is unticked.
     readFreqLett();
   }
  }
  /**
   * Called after each load and after blanking for a new sheet, so isEdit measures changes from the
   * text the code last put in.
   */
  private void saveOldValue(){
    jTANormeRifOld.setText(jTANormeRif.getText());
    jTAManodoperaOld.setText(jTAManodopera.getText());
    jTADispositiviOld.setText(jTADispositivi.getText());
    jTAAttrezzatureOld.setText(jTAAttrezzature.getText());
    jTADescrizioneOld.setText(jTADescrizione.getText());
    jTAMaterialiOld.setText(jTAMateriali.getText());
    jTAElabProgettualiOld.setText(jTAElabProgettuali.getText());
    jTANoteOld.setText(jTANote.getText());
    jTAProceduraEseOld.setText(jTAProceduraEse.getText());
    jTFTipoInterventoOld.setText(jTFTipoIntervento.getText());
  }
  /**
   * Returns true as soon as one of the ten snapshotted fields differs from its copy. Year and
   * frequency are not compared, so changing them never makes this true.
   */
  private boolean isEdit(){
    if(!jTANormeRifOld.getText().equals(jTANormeRif.getText())) return true;
    if(!jTAManodoperaOld.getText().equals(jTAManodopera.getText())) return true;
    if(!jTADispositiviOld.getText().equals(jTADispositivi.getText())) return true;
    if(!jTAAttrezzatureOld.getText().equals(jTAAttrezzature.getText())) return true;
    if(!jTADescrizioneOld.getText().equals(jTADescrizione.getText())) return true;
    if(!jTAMaterialiOld.getText().equals(jTAMateriali.getText())) return true;
    if(!jTAElabProgettualiOld.getText().equals(jTAElabProgettuali.getText())) return true;
    if(!jTANoteOld.getText().equals(jTANote.getText())) return true;
    if(!jTAProceduraEseOld.getText().equals(jTAProceduraEse.getText())) return true;
    if(!jTFTipoInterventoOld.getText().equals(jTFTipoIntervento.getText())) return true;
    return false;
  }
  /**
   * Insert-mode defaults: the operation's periodicita as frequency, the building's year as
   * first-intervention year, then the first stored sheet or, if there is none, new-sheet mode.
   */
  private void initValue(){
    try{
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT periodicita FROM Operazioni WHERE id_operazione=?");
      try{
        ps.setString(1, code_int);
        ResultSet res2 = ps.executeQuery();
        // If more than one row matches, the last value stays in the field.
        while(res2.next()){
          jTFFrequenza.setText(res2.getString("periodicita"));
        }
      } finally {
        ps.close();
      }
      // The document is set before the text, so the default year passes through it. getNow yields
      // 0 when the building has no Info_libretto row or the query fails, and that 0 is shown.
      jTFData.setDocument(new MaxLengthDocument(4));
      jTFData.setText(String.valueOf(getNow()));
      // With no stored sheets there is nothing to browse, so both browse buttons are disabled and
      // OK must create a sheet.
      if(codSI.length!=0){
        nextSol();
      }
      else {
        precJButt.setEnabled(false);
        succJButt.setEnabled(false);
        newSol = true;
      }
      // Repeats the snapshot that nextSol takes after loading, and also covers the no-sheet case,
      // where nextSol is not called.
      saveOldValue();
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Runs two queries on the same rows: count(*) sizes the arrays, then the key columns fill them.
   * The second query must return no more rows than the first counted, or the index runs past
   * solmax.
   */
  private void createIdSol(){
  try{
   PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT count(*) AS numSc FROM  Schede_interventi WHERE id_operazione=?");
   try{
    ps.setString(1, code_int);
    ResultSet res2 = ps.executeQuery();
    // count(*) yields a single row, so the arrays are allocated once; with 0 sheets they are
    // empty, not null.
    while(res2.next()){
     solmax = res2.getInt("numSc");
     timSt = new String[solmax];
     codSI = new String[solmax];
    }
   } finally {
    ps.close();
   }
   ps = stmt.getConnection().prepareStatement("SELECT time_s, cod_sirena FROM  Schede_interventi WHERE id_operazione=?");
   try{
    ps.setString(1, code_int);
    ResultSet res2 = ps.executeQuery();
    int i = 0;
    // i counts the filled slots, so timSt[i] and codSI[i] always come from the same row.
    while(res2.next()){
     timSt[i] = res2.getString("time_s");
     codSI[i++] = res2.getString("cod_sirena");
    }
   } finally {
    ps.close();
   }
  }catch(SQLException ex){
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
  }
  }
  /**
   * Moves solcur forward, loads that sheet into the nine text areas and snapshots them. Prec is
   * disabled only at index 0. Succ is disabled at the last index but never re-enabled here;
   * prevSol does that. With solmax 3, index 0 disables Prec and index 2 disables Succ; with solmax
   * 1, both end up disabled.
   */
  private void nextSol(){
    solcur++;
    precJButt.setEnabled(true);
    if(solcur == 0) precJButt.setEnabled(false);
    if(solcur == solmax-1) succJButt.setEnabled(false);
    // With no stored sheets, solcur still moves but nothing is loaded and no snapshot is taken.
    if(codSI.length!=0){
      try{
        // The operation id plus the time_s and cod_sirena pair select the sheet; if more rows
        // match, the text of the last one stays.
        PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT elab_progettuali,manodopera,materiali,attrezzature,dispositivi,note,descrizione,procedura_ese,norme_rif "+
          "FROM  Schede_interventi WHERE id_operazione=? AND "+
          "time_s LIKE ? AND "+
          "cod_sirena LIKE ?");
        try{
          ps.setString(1, code_int);
          ps.setString(2, timSt[solcur]);
          ps.setString(3, codSI[solcur]);
          ResultSet res2 = ps.executeQuery();
          while(res2.next()){
            jTANormeRif.setText(res2.getString("norme_rif"));
            jTAManodopera.setText(res2.getString("manodopera"));
            jTADispositivi.setText(res2.getString("dispositivi"));
            jTAAttrezzature.setText(res2.getString("attrezzature"));
            jTADescrizione.setText(res2.getString("descrizione"));
            jTAMateriali.setText(res2.getString("materiali"));
            jTAElabProgettuali.setText(res2.getString("elab_progettuali"));
            jTANote.setText(res2.getString("note"));
            jTAProceduraEse.setText(res2.getString("procedura_ese"));
          }
        } finally {
          ps.close();
        }
        // The snapshot follows the load, so the sheet as stored counts as unchanged.
        saveOldValue();
      }catch(SQLException ex){
          JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
  }
  /**
   * Mirror of nextSol for the Prec button. That button is disabled at index 0, so the UI cannot
   * take solcur below 0, and moving back always re-enables Succ.
   */
  private void prevSol(){
    solcur--;
    succJButt.setEnabled(true);
    if(solcur == 0) precJButt.setEnabled(false);
    if(codSI.length!=0){
      try{
        PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT elab_progettuali,manodopera,materiali,attrezzature,dispositivi,note,descrizione,procedura_ese,norme_rif FROM  Schede_interventi WHERE id_operazione=? AND "+
          "time_s LIKE ? AND "+
          "cod_sirena LIKE ? ");
        try{
          ps.setString(1, code_int);
          ps.setString(2, timSt[solcur]);
          ps.setString(3, codSI[solcur]);
          ResultSet res2 = ps.executeQuery();
          while(res2.next()){
            jTANormeRif.setText(res2.getString("norme_rif"));
            jTAManodopera.setText(res2.getString("manodopera"));
            jTADispositivi.setText(res2.getString("dispositivi"));
            jTAAttrezzature.setText(res2.getString("attrezzature"));
            jTADescrizione.setText(res2.getString("descrizione"));
            jTAMateriali.setText(res2.getString("materiali"));
            jTAElabProgettuali.setText(res2.getString("elab_progettuali"));
            jTANote.setText(res2.getString("note"));
            jTAProceduraEse.setText(res2.getString("procedura_ese"));
          }
        } finally {
          ps.close();
        }
      saveOldValue();
      }catch(SQLException ex){
          JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Edit mode: reads the existing Scelta_operazioni row for this prospect, building, diagnosis
   * sheet and operation code. It fills the year, the frequency and the chosen sheet's key, and
   * replaces code_int. A stored frequency of "0" restores the as-needed state: box ticked, field
   * disabled.
   */
  private void calcIdOpMod(){
    try{
        PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT time_s, cod_sirena_key, id_operazione, data, frequenza FROM  Scelta_operazioni WHERE nome_prospetto LIKE ? AND "+
                                         "cod_sirena LIKE ? AND cod_scheda_diagnosi=? AND "+
                                         "sigla_op LIKE ?");
        try{
          ps.setString(1, nomeProsp);
          ps.setString(2, code_ed);
          ps.setString(3, code_sd);
          ps.setString(4, code_si);
          ResultSet res2 = ps.executeQuery();
          // If no row matches, both keys stay null and code_int keeps the value passed to the
          // constructor.
          while(res2.next()){
            timSt_key = res2.getString("time_s");
            cod_SI_key = res2.getString("cod_sirena_key");
            code_int = res2.getString("id_operazione");
            jTFData.setText(res2.getString("data"));
            jTFFrequenza.setText(res2.getString("frequenza"));
            if(jTFFrequenza.getText().equals("0")){
              jTFFrequenza.setEnabled(false);
              cBAOccorenza.setSelected(true);
            }
          }
        } finally {
          ps.close();
        }
    }catch(SQLException ex) {
        JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
  // restituisce l'indice precedente alla scheda scelta, perche' nextSol lo incrementa
  private int findIDCur(){
    // Linear search for the index where both timSt and codSI equal the stored key; timSt_key and
    // cod_SI_key must be non-null whenever codSI has entries. Not found returns -1, and so does a
    // match at index 0, so both cases show the first sheet.
    int i = 0;
    while(i<codSI.length && (!timSt_key.equals(timSt[i]) || !cod_SI_key.equals(codSI[i]))) i++;
    if(i>=codSI.length) return -1;
    return i-1;
  }
  /**
   * Year stored in Info_libretto for the building code_ed, taken from the first matching row. It
   * is 0 when there is no row, and also when the query fails, after an error dialog.
   */
  private int getNow(){
    ResultSet res = null;
    try{
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT data_anno FROM Info_libretto WHERE "+"cod_sirena LIKE ?");
      try{
        ps.setString(1, code_ed);
        res = ps.executeQuery();
        if(res.next()) {
          return res.getInt("data_anno");
        }
        else return 0;
      } finally {
        ps.close();
      }
    }  catch(SQLException ex) {
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
    return 0;
  }

  /**
   * Periodicita of the operation referenced by the existing choice, found through a subquery on
   * Scelta_operazioni. SQL errors are swallowed, leaving frequenzaOld as it was; if several rows
   * come back, the last value is kept.
   */
  private void readFreqLett() {
    try{
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT periodicita FROM Operazioni WHERE id_operazione=("+
        "SELECT id_operazione FROM Scelta_operazioni WHERE nome_prospetto LIKE ? AND "+
        "cod_sirena LIKE ? AND cod_scheda_diagnosi=? AND "+
        "sigla_op LIKE ?)");
      try{
        ps.setString(1, nomeProsp);
        ps.setString(2, code_ed);
        ps.setString(3, code_sd);
        ps.setString(4, code_si);
        ResultSet res1 = ps.executeQuery();
        while(res1.next()) {
          frequenzaOld = res1.getString("periodicita");
        }
      } finally {
        ps.close();
      }
    } catch(SQLException e){
    }
  }
  /**
   * The six buttons and the checkbox all go to actionPerformed, which tells them apart by event
   * source.
   */
  private void registerListener(){
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);
    precJButt.addActionListener(this);
    succJButt.addActionListener(this);
    newJButt.addActionListener(this);
    cBAOccorenza.addActionListener(this);
  }
  /** Undoes what OK wrote after sp, the removal of the previous choice included; null is none. */
  private void rollbackTo(Savepoint sp){
    try{
      if(sp != null) stmt.getConnection().rollback(sp);
    } catch(SQLException ex) {
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
/**
 * Only OK writes to the database. The browse and Nuova Scheda buttons change the form and the
 * newSol flag, and hiding the dialog ends the modal wait in the constructor.
 */
public void actionPerformed(ActionEvent ae) {
  if(ae.getSource().equals(okJButt)) {
    // in modifica rimuove la scelta precedente prima di salvarla di nuovo; se il salvataggio
    // fallisce, il ritorno al punto sp la rimette
    Savepoint sp = null;
    // If setSavepoint fails, sp stays null, and every later rollbackTo in this handler does
    // nothing.
    if(!insert){
      try{
       sp = stmt.getConnection().setSavepoint();
       PreparedStatement dstmt = stmt.getConnection().prepareStatement("DELETE FROM Scelta_operazioni WHERE cod_scheda_diagnosi=? AND sigla_op=? AND cod_sirena=? AND nome_prospetto=?");
       try{
         dstmt.setString(1, code_sd);
         dstmt.setString(2, code_si);
         dstmt.setString(3, code_ed);
         dstmt.setString(4, nomeProsp);
         dstmt.executeUpdate();
       } finally {
         dstmt.close();
       }
      }catch(SQLException ex) {
         JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
    // newSol is tested first, so a blanked or empty-list sheet goes to CreateNewSchedIntervento,
    // whose state field decides success. On failure the deletion above is undone, and the dialog
    // closes either way.
    if(newSol){
      state = new CreateNewSchedIntervento(stmt, code_ed, code_sd, code_si, code_int, jTFData.getText(), jTFFrequenza.getText(), this).state;
      if(!state) rollbackTo(sp);
      this.setVisible(false);
    } else if(!isEdit()){
    // A stored sheet left unchanged is linked as is: only a Scelta_operazioni row is written,
    // keyed by the sheet at solcur.
    try{
      PreparedStatement pstmt = stmt.getConnection().prepareStatement("INSERT INTO Scelta_operazioni (id_operazione,nome_prospetto, cod_sirena, cod_scheda_diagnosi,sigla,sigla_op,data,frequenza,time_s, cod_sirena_key) "+
        "VALUES (?,?,?,?,?,?,?,?,?,?)");
      try{
        pstmt.setString(1, code_int);
        pstmt.setString(2, nomeProsp);
        pstmt.setString(3, code_ed);
        pstmt.setString(4, code_sd);
        // sigla joins the two codes with a dash; code_si "A1" and code_sd "7" give "A1-7".
        pstmt.setString(5, code_si+"-"+code_sd);
        pstmt.setString(6, code_si);
        pstmt.setString(7, jTFData.getText());
        pstmt.setString(8, jTFFrequenza.getText());
        pstmt.setString(9, timSt[solcur]);
        pstmt.setString(10, codSI[solcur]);
        pstmt.executeUpdate();
      } finally {
        pstmt.close();
      }
      // The dialog closes only on success. After an SQL error it stays open once rolled back, so
      // OK can be pressed again.
      state = true;
      this.setVisible(false);
    } catch(SQLException ex) {
         JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
         rollbackTo(sp);
    }
    }
    else {
      // Text changed from a stored sheet goes to CreateNewSchedIntervento, as in the newSol
      // branch, instead of linking the shown row.
      state = new CreateNewSchedIntervento(stmt, code_ed, code_sd, code_si, code_int, jTFData.getText(), jTFFrequenza.getText(), this).state;
      if(!state) rollbackTo(sp);
      this.setVisible(false);
    }
  }
  else if(ae.getSource().equals(annullaJButt)) {
    // Writes nothing and leaves state unchanged.
    this.setVisible(false);
  }
  else if(ae.getSource().equals(helpJButt)) {
    // Opens the help page in the Windows HTML Help viewer, using a path under the working
    // directory; only a failure to start the process is reported.
    String workPath = System.getProperty("user.dir");
    try{
      Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/schedaintervento.htm"});
    } catch(java.io.IOException ex) {
        JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
  else if(ae.getSource().equals(precJButt)) {
    // Moving to a stored sheet cancels new-sheet mode, so OK links or rewrites the sheet shown.
    newSol = false;
    prevSol();
    repaint();
  }
  else if(ae.getSource().equals(succJButt)) {
    newSol = false;
    nextSol();
    repaint();
  }
  else if(ae.getSource().equals(newJButt)) {
    // Blanks the nine text areas and snapshots the blanks. The year, the frequency and the
    // tipo_int field keep their values, and OK will go through CreateNewSchedIntervento.
    jTANormeRif.setText("");
    jTAManodopera.setText("");
    jTADispositivi.setText("");
    jTAAttrezzature.setText("");
    jTADescrizione.setText("");
    jTAMateriali.setText("");
    jTAElabProgettuali.setText("");
    jTANote.setText("");
    jTAProceduraEse.setText("");
    newSol = true;
    saveOldValue();
  }
  else if(ae.getSource().equals(cBAOccorenza)) {
    // Ticking saves the current frequency and shows "0"; unticking puts the saved value back. In
    // edit mode with a stored "0" the box starts ticked, so the first untick shows the periodicita
    // read by readFreqLett.
    if(cBAOccorenza.isSelected()) {
      frequenzaOld = jTFFrequenza.getText();
      jTFFrequenza.setEnabled(false);
      jTFFrequenza.setText("0");
    } else {
      jTFFrequenza.setEnabled(true);
      jTFFrequenza.setText(frequenzaOld);
    }
  }
}
}
