/*
 * Shows a modal dialog that browses the control cards stored for one operation and records the
 * chosen one. createData fills the fields either from the operation's defaults and first card
 * (insert) or from the saved choice (edit). createIdSol collects the key pairs that nextSol and
 * prevSol step through, and every load ends in saveOldValue so that isEdit can spot user changes.
 * On OK, edit mode first deletes the old choice row behind a savepoint. A new or changed card then
 * goes to CreateNewSchedControllo, while an untouched one is linked by a direct insert, and a
 * failed save rolls back to the savepoint.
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

/**
 * Modal dialog for choosing or creating the scheda controllo linked to an operation. It lets the
 * user browse the stored schede for code_con and saves the choice in Scelta_operazioni. Twin of
 * SchedeIntervento with the control fields.
 */
public class SchedeControllo extends JDialog implements ActionListener {

  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JButton helpJButt = new JButton();
  JPanel jPanel3 = new JPanel();
  JButton precJButt = new JButton();
  JButton succJButt = new JButton();
  JButton newJButt = new JButton();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JPanel jPanel7 = new JPanel();
  JPanel jPanel8 = new JPanel();
  JPanel jPanel6 = new JPanel();

  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();

  JScrollPane jScrollPane1 = new JScrollPane();
  JScrollPane jScrollPane2 = new JScrollPane();
  JScrollPane jScrollPane3 = new JScrollPane();
  JScrollPane jScrollPane10 = new JScrollPane();
  JScrollPane jScrollPane4 = new JScrollPane();
  JScrollPane jScrollPane5 = new JScrollPane();
  JScrollPane jScrollPane6 = new JScrollPane();
  JScrollPane jScrollPane7 = new JScrollPane();
  JScrollPane jScrollPane8 = new JScrollPane();
  JScrollPane jScrollPane9 = new JScrollPane();

  /**
   * Live fields the user edits; each of the card fields has an Old twin below.
   */
  JTextField jTFTipoControllo = new JTextField();
  JTextArea jTAOggetto = new JTextArea();
  JTextArea jTAProceduraCon = new JTextArea();
  JTextField jTFDurata = new JTextField();
  JTextArea jTAProcedurePre = new JTextArea();
  JTextArea jTAProcedureCon = new JTextArea();
  JTextArea jTAElabProgettuali = new JTextArea();
  JTextArea jTAManodopera = new JTextArea();
  JTextArea jTAMateriali = new JTextArea();
  JTextArea jTAttrezzature = new JTextArea();
  JTextArea jTADispositivi = new JTextArea();
  JTextArea jTANote = new JTextArea();

  /**
   * Never added to the layout: these hold the text saveOldValue copied, and isEdit compares each
   * one against its live twin.
   */
  JTextField jTFTipoControlloOld = new JTextField();
  JTextArea jTAOggettoOld = new JTextArea();
  JTextArea jTAProceduraConOld = new JTextArea();
  JTextField jTFDurataOld = new JTextField();
  JTextArea jTAProcedurePreOld = new JTextArea();
  JTextArea jTAProcedureConOld = new JTextArea();
  JTextArea jTAElabProgettualiOld = new JTextArea();
  JTextArea jTAManodoperaOld = new JTextArea();
  JTextArea jTAMaterialiOld = new JTextArea();
  JTextArea jTAttrezzatureOld = new JTextArea();
  JTextArea jTADispositiviOld = new JTextArea();
  JTextArea jTANoteOld = new JTextArea();

  JTextField jTFData = new JTextField();
  JTextField jTFFrequenza = new JTextField();
  /**
   * Ticked means a frequency of "0"; its handler and calcIdOpMod keep the box and jTFFrequenza in
   * step.
   */
  JCheckBox cBAOccorenza = new JCheckBox();
  /**
   * true sends OK to the new-scheda path instead of linking an existing record.
   */
  boolean newSol = false;
  /**
   * Set to true only by OK paths that finished.
   */
  boolean state = false;

  /**
   * Only handed to super as the owner. All database work here goes through stmt's connection, so
   * the savepoint, the delete and the inserts share one connection.
   */
  JDialog main;
  Statement stmt;

  /**
   * These four select the choice row: nomeProsp is matched to nome_prospetto, code_ed to
   * cod_sirena, code_sd to cod_scheda_diagnosi and code_sc to sigla_op, in calcIdOpMod,
   * readFreqLett and the OK delete.
   */
  String code_ed;
  String code_sc;
  String code_sd;
  String tipo_con;
  /**
   * id_operazione of the operation; in edit mode calcIdOpMod replaces the constructor's value with
   * the one stored in the choice row.
   */
  String code_con;
  String nomeProsp;
  /**
   * Selects the mode: true starts from defaults and adds a fresh choice, false reloads the
   * existing choice and replaces it on OK.
   */
  boolean insert;
  String[] codSC;
  String[] timSt;
  /**
   * Value put back when "All'occorrenza" is unticked; set by readFreqLett in edit mode and by each
   * tick.
   */
  String frequenzaOld;

  /**
   * -1 means no record shown yet. nextSol increments before use.
   */
  int solcur = -1;
  /**
   * Card count from createIdSol; nextSol disables the next button at solmax-1.
   */
  int solmax = 0;

  /**
   * Key pair of the card saved in the choice row, set by calcIdOpMod and located in timSt and
   * codSC by findIDCur.
   */
  String timSt_key;
  String cod_SC_key;

  /**
   * Builds, fills and shows the dialog in one step. Because it is modal, this returns only after
   * OK or Annulla hides it. state is true only when OK completed its save or hand-off.
   */
  public SchedeControllo(JDialog main, Statement stmt,
                         String code_ed, String code_sd, String code_sc,
                         String code_con, String tipo_con, String nomeProsp, boolean insert) {
    super(main, "Scheda controllo", true);
    this.code_sc = code_sc;
    this.code_ed = code_ed;
    this.code_sd = code_sd;
    this.tipo_con = tipo_con;
    this.code_con = code_con;
    this.nomeProsp = nomeProsp;
    this.main = main;
    this.stmt = stmt;
    this.insert = insert;
    // An exception from jbInit is only printed; if it comes before setVisible, the constructor
    // returns with no dialog shown and state false.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }
  private void jbInit() throws Exception {
    registerListener();
    // Set before createData, so the snapshot of saveOldValue already holds it.
    jTFTipoControllo.setText(tipo_con);
    // Read-only, and set before the first snapshot, so this field alone never makes isEdit true.
    jTFTipoControllo.setEditable(false);
    // Runs before the layout is built, so loaded values are in the fields before the dialog is
    // shown.
    createData();
    jPanel1.setLayout(new GridBagLayout());
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    helpJButt.setText("Aiuto");
    getContentPane().setLayout(new GridBagLayout());
    precJButt.setText("< Scheda Precedente");
    succJButt.setText("Scheda Successiva >");
    newJButt.setText("Nuova Scheda");
    jLabel14.setText("Scheda Controllo");
    jLabel14.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
    jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel15.setText("Scheda Controllo");
    jLabel15.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
    jLabel15.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel16.setText("Scheda Controllo");
    jLabel16.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
    jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("Controllo:");
    jLabel1.setText("Oggetto del controllo:");
    jLabel5.setText("Procedura di controllo:");
    jLabel4.setText("Durata:");
    jLabel3.setText("Anno primo controllo:");
    jLabel6.setText("Frequenza:");
    jLabel7.setText("Procedure preliminari:");
    jLabel17.setText("Procedure conclusive:");
    jLabel8.setText("Riferimento agli elaborati progettuali:");
    jLabel9.setText("Mano d'opera:");
    jLabel10.setText("Materiali:");
    jLabel11.setText("Attrezzature:");
    jLabel12.setText("Dispositivi di sicurezza:");
    jLabel13.setText("Note:");
    cBAOccorenza.setText("All'occorrenza");
    jPanel7.setLayout(new GridBagLayout());
    jPanel8.setLayout(new GridBagLayout());
    jPanel6.setLayout(new GridBagLayout());
    jPanel7.setPreferredSize(new Dimension(640, 500));
    jPanel8.setPreferredSize(new Dimension(640, 500));
    jPanel6.setPreferredSize(new Dimension(640, 500));

    jPanel2.add(okJButt, null);
    jPanel2.add(annullaJButt, null);
    jPanel2.add(helpJButt, null);

    jPanel3.add(precJButt, null);
    jPanel3.add(succJButt, null);
    jPanel3.add(newJButt, null);

    // Row 0, the tab area, is the only row with weight, so it takes all extra space while the
    // navigation row and the OK row keep their preferred height.
    getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
    getContentPane().add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
    getContentPane().add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jTabbedPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                             new Insets(0, 0, 0, 0), 0, 0));

    // Step 1: the control itself, its year and frequency.
    jPanel7.add(jLabel14, new GridBagConstraints(0, 0, 6, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 9, 0, 14), 0, 0));
    jPanel7.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(9, 9, 0, 0), 0, 0));
    jPanel7.add(jTFTipoControllo, new GridBagConstraints(1, 1, 5, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(9, 6, 0, 14), 0, 0));
    jPanel7.add(jLabel1, new GridBagConstraints(0, 2, 6, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 0, 0), 0, 0));
    jPanel7.add(jScrollPane1, new GridBagConstraints(0, 3, 6, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 9, 0, 14), 0, 0));
    jPanel7.add(jLabel5, new GridBagConstraints(0, 4, 6, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 0, 0), 0, 0));
    // weighty 2.0 against 1.0 for the object area gives the procedure text twice as much of the
    // panel's extra height.
    jPanel7.add(jScrollPane2, new GridBagConstraints(0, 5, 6, 1, 1.0, 2.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 9, 0, 14), 0, 0));
    jPanel7.add(jLabel4, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 0, 0), 0, 0));
    jPanel7.add(jTFDurata, new GridBagConstraints(1, 6, 5, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(15, 6, 0, 14), 0, 0));
    jPanel7.add(jLabel3, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 9, 10, 0), 0, 0));
    // ipadx 80 widens the year field 80 pixels beyond its preferred width; the frequency field
    // gets the same padding.
    jPanel7.add(jTFData, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(15, 6, 10, 0), 80, 0));
    jPanel7.add(jLabel6, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(15, 22, 10, 0), 0, 0));
    jPanel7.add(jTFFrequenza, new GridBagConstraints(3, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(15, 6, 10, 0), 80, 0));
    jPanel7.add(cBAOccorenza, new GridBagConstraints(4, 7, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(15, 10, 10, 14), 0, 0));
    jScrollPane1.getViewport().add(jTAOggetto, null);
    jScrollPane2.getViewport().add(jTAProceduraCon, null);

    // Step 2: the procedures before and after the control.
    jPanel8.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel8.add(jLabel7, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel8.add(jScrollPane3, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel8.add(jLabel17, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel8.add(jScrollPane10, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 10, 8), 0, 0));
    jScrollPane3.getViewport().add(jTAProcedurePre, null);
    jScrollPane10.getViewport().add(jTAProcedureCon, null);

    // Step 3: the same resources as a scheda intervento.
    jPanel6.add(jLabel16, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel8, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane4, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel9, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane5, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel10, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane6, new GridBagConstraints(0, 6, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel11, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane7, new GridBagConstraints(0, 8, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel12, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane8, new GridBagConstraints(0, 10, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 0, 8), 0, 0));
    jPanel6.add(jLabel13, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 8, 0, 0), 0, 0));
    jPanel6.add(jScrollPane9, new GridBagConstraints(0, 12, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                         new Insets(0, 8, 10, 8), 0, 0));
    jScrollPane4.getViewport().add(jTAElabProgettuali, null);
    jScrollPane5.getViewport().add(jTAManodopera, null);
    jScrollPane6.getViewport().add(jTAMateriali, null);
    jScrollPane7.getViewport().add(jTAttrezzature, null);
    jScrollPane8.getViewport().add(jTADispositivi, null);
    jScrollPane9.getViewport().add(jTANote, null);

    jTabbedPane1.add(jPanel7, "Step 1");
    jTabbedPane1.add(jPanel8, "Step 2");
    jTabbedPane1.add(jPanel6, "Step 3");

    setSize(680, 680);
    // Centres the 680x680 dialog: on a 1920x1080 screen it goes to (960-340, 540-340) = (620,
    // 200).
    setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - getSize().width/2, Toolkit.getDefaultToolkit().getScreenSize().height/2 - getSize().height/2);
    // Closing with the window button disposes the dialog, so setVisible returns as it does after
    // Annulla, with state false.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // Modal: setVisible(true) blocks until the dialog is hidden.
    setVisible(true);
  }

  /**
   * Insert mode starts from the operation's defaults and the first stored scheda. Edit mode
   * positions on the scheda saved with the existing choice.
   */
  private void createData(){
   if(insert) {
     // Must come before initValue, which reads codSC.length.
     createIdSol();
     initValue();
   }
   else {
     // Must run first: it sets code_con, which createIdSol queries by, and the timSt_key and
     // cod_SC_key pair that findIDCur searches for.
     calcIdOpMod();
     createIdSol();
     // findIDCur returns one below the card's index, so the nextSol call that follows lands on the
     // chosen card, loads it and takes the snapshot.
     solcur = findIDCur();
     nextSol();
     readFreqLett();
   }
  }
  /**
   * Snapshot taken after every load or clear so that isEdit compares against what was shown.
   * Frequency and year are not in it, so changing only those keeps isEdit false.
   */
  private void saveOldValue(){
    jTAOggettoOld.setText(jTAOggetto.getText());
    jTAProceduraConOld.setText(jTAProceduraCon.getText());
    jTFDurataOld.setText(jTFDurata.getText());
    jTAProcedurePreOld.setText(jTAProcedurePre.getText());
    jTAProcedureConOld.setText(jTAProcedureCon.getText());
    jTAElabProgettualiOld.setText(jTAElabProgettuali.getText());
    jTAManodoperaOld.setText(jTAManodopera.getText());
    jTAMaterialiOld.setText(jTAMateriali.getText());
    jTAttrezzatureOld.setText(jTAttrezzature.getText());
    jTADispositiviOld.setText(jTADispositivi.getText());
    jTANoteOld.setText(jTANote.getText());
    jTFTipoControlloOld.setText(jTFTipoControllo.getText());
  }
  private boolean isEdit(){
    // Any single difference returns true. Text is compared exactly, so even an added trailing
    // space counts as a change.
    if(!jTAOggettoOld.getText().equals(jTAOggetto.getText())) return true;
    if(!jTAProceduraConOld.getText().equals(jTAProceduraCon.getText())) return true;
    if(!jTFDurataOld.getText().equals(jTFDurata.getText())) return true;
    if(!jTAProcedurePreOld.getText().equals(jTAProcedurePre.getText())) return true;
    if(!jTAProcedureConOld.getText().equals(jTAProcedureCon.getText())) return true;
    if(!jTAElabProgettualiOld.getText().equals(jTAElabProgettuali.getText())) return true;
    if(!jTAManodoperaOld.getText().equals(jTAManodopera.getText())) return true;
    if(!jTAMaterialiOld.getText().equals(jTAMateriali.getText())) return true;
    if(!jTAttrezzatureOld.getText().equals(jTAttrezzature.getText())) return true;
    if(!jTADispositiviOld.getText().equals(jTADispositivi.getText())) return true;
    if(!jTANoteOld.getText().equals(jTANote.getText())) return true;
    // jTFTipoControllo is read-only and set before the first snapshot, so this check cannot differ
    // on its own.
    if(!jTFTipoControlloOld.getText().equals(jTFTipoControllo.getText())) return true;
    return false;
  }
  private void initValue(){
    try{
      // Only periodicita is read; with several rows the last one read fills the field, and with
      // none the field stays empty.
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT periodicita FROM Operazioni WHERE id_operazione=?");
      try{
        ps.setString(1, code_con);
        ResultSet res2 = ps.executeQuery();
        // The operation's default periodicity becomes the initial frequency.
        while(res2.next()){
          jTFFrequenza.setText(res2.getString("periodicita"));
        }
      } finally {
        ps.close();
      }
      // Installed before setText, so the year from getNow goes into the new document.
      jTFData.setDocument(new MaxLengthDocument(4));
      // getNow gives 0 when Info_libretto has no row for code_ed, so the field then shows 0.
      jTFData.setText(String.valueOf(getNow()));
      // With no stored schede there is nothing to browse. Navigation is disabled and newSol forces
      // OK onto the new-scheda path.
      if(codSC.length!=0){
        // nextSol moves solcur from -1 to 0 and loads the first card.
        nextSol();
      }
      else {
        precJButt.setEnabled(false);
        succJButt.setEnabled(false);
        newSol = true;
      }
      // On the card path this repeats loadSol's snapshot. On the empty path it is the only
      // snapshot, recording empty fields so that isEdit starts false.
      saveOldValue();
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Fills timSt and codSC, indexed together, with the key pairs of every scheda for code_con, and
   * sets solmax to their count.
   */
  private void createIdSol(){
  try{
   // Counting first sizes both arrays before the rows are read; a count(*) query yields one row,
   // so the loop body runs once.
   PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT count(*) AS numSc FROM  Schede_controlli WHERE id_operazione=?");
   try{
    ps.setString(1, code_con);
    ResultSet res2 = ps.executeQuery();
    while(res2.next()){
     solmax = res2.getInt("numSc");
     timSt = new String[solmax];
     codSC = new String[solmax];
    }
   } finally {
    ps.close();
   }
   // With no ORDER BY, browsing follows the order in which the database returns rows; timSt[i] and
   // codSC[i] are filled from the same row.
   ps = stmt.getConnection().prepareStatement("SELECT time_s, cod_sirena FROM  Schede_controlli WHERE id_operazione=?");
   try{
    ps.setString(1, code_con);
    ResultSet res2 = ps.executeQuery();
    int i = 0;
    while(res2.next()){
     timSt[i] = res2.getString("time_s");
     codSC[i++] = res2.getString("cod_sirena");
    }
   } finally {
    ps.close();
   }
  }catch(SQLException ex){
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
  }
  }
  /**
   * Loads the stored scheda at solcur into the fields.
   */
  private void loadSol(){
    try{
      // Both keys are matched with LIKE, which acts as equality for values holding no % or _; if
      // several rows match, the last one read fills the fields.
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT elab_progettuali,manodopera,materiali,attrezzature,dispositivi,note,oggetto,procedura_con,durata,procedure_pre,procedure_con "+
        "FROM  Schede_controlli WHERE id_operazione=? AND "+
        "time_s LIKE ? AND "+
        "cod_sirena LIKE ?");
      try{
        ps.setString(1, code_con);
        ps.setString(2, timSt[solcur]);
        ps.setString(3, codSC[solcur]);
        ResultSet res2 = ps.executeQuery();
        while(res2.next()){
          jTAOggetto.setText(res2.getString("oggetto"));
          jTAProceduraCon.setText(res2.getString("procedura_con"));
          jTFDurata.setText(res2.getString("durata"));
          jTAProcedurePre.setText(res2.getString("procedure_pre"));
          jTAProcedureCon.setText(res2.getString("procedure_con"));
          jTAElabProgettuali.setText(res2.getString("elab_progettuali"));
          jTAManodopera.setText(res2.getString("manodopera"));
          jTAMateriali.setText(res2.getString("materiali"));
          jTAttrezzature.setText(res2.getString("attrezzature"));
          jTADispositivi.setText(res2.getString("dispositivi"));
          jTANote.setText(res2.getString("note"));
        }
      } finally {
        ps.close();
      }
      saveOldValue();
    }catch(SQLException ex){
        JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
  /**
   * Advances solcur first and then loads that record. solcur starts at -1, so the first call shows
   * index 0.
   */
  private void nextSol(){
    // Example with solmax 3: going from -1 to 0 disables the previous button, 0 to 1 enables it,
    // and 1 to 2 disables the next button. The next button is never re-enabled here; prevSol does
    // that.
    solcur++;
    precJButt.setEnabled(true);
    if(solcur == 0) precJButt.setEnabled(false);
    if(solcur == solmax-1) succJButt.setEnabled(false);
    // With no stored cards, only solcur and the buttons change, and the fields keep their text.
    if(codSC.length!=0) loadSol();
  }
  /**
   * Mirror of nextSol: it steps back one record and re-enables the next button.
   */
  private void prevSol(){
    // The previous button is disabled whenever solcur reaches 0, so this step does not take solcur
    // below 0.
    solcur--;
    succJButt.setEnabled(true);
    if(solcur == 0) precJButt.setEnabled(false);
    if(codSC.length!=0) loadSol();
  }

  /**
   * Edit mode: reloads the saved choice for this prospect, code_ed, code_sd and code_sc. It
   * recovers the operation id, the chosen scheda's key pair, the year and the frequency.
   */
  private void calcIdOpMod(){
    try{
        // nome_prospetto, cod_sirena and sigla_op are matched with LIKE and cod_scheda_diagnosi
        // with =. If several rows match, each one overwrites the previous values and the last read
        // wins.
        PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT time_s, cod_sirena_key, id_operazione, data, frequenza FROM  Scelta_operazioni WHERE nome_prospetto LIKE ? AND "+
                                         "cod_sirena LIKE ? AND cod_scheda_diagnosi=? AND "+
                                         "sigla_op LIKE ?");
        try{
          ps.setString(1, nomeProsp);
          ps.setString(2, code_ed);
          ps.setString(3, code_sd);
          ps.setString(4, code_sc);
          ResultSet res2 = ps.executeQuery();
          while(res2.next()){
            timSt_key = res2.getString("time_s");
            cod_SC_key = res2.getString("cod_sirena_key");
            // Replaces the constructor's code_con, so the createIdSol call that follows lists the
            // cards of the operation stored in the choice.
            code_con = res2.getString("id_operazione");
            jTFData.setText(res2.getString("data"));
            jTFFrequenza.setText(res2.getString("frequenza"));
            // A stored frequency of "0" means "all'occorrenza".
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
    // Example: the saved pair at index 2 returns 1. A pair at index 0, or one not found, returns
    // -1, and both make nextSol show index 0.
    int i = 0;
    while(i<codSC.length && (!timSt_key.equals(timSt[i]) || !cod_SC_key.equals(codSC[i]))) i++;
    if(i>=codSC.length) return -1;
    return i-1;
  }
  /**
   * Returns the data_anno year for code_ed, or 0 when no row exists or the query fails.
   */
  private int getNow(){
    ResultSet res = null;
    try{
      // Only the first matching row is used; the finally block closes the statement before the
      // value is returned.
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
    // Reached only after an SQLException, once the error dialog has been closed.
    return 0;
  }

  /**
   * Keeps the operation's default periodicity in frequenzaOld, so unticking "All'occorrenza" in
   * edit mode restores it.
   */
  private void readFreqLett() {
    try{
      // The subquery repeats calcIdOpMod's filter to reach the same id_operazione, and the outer
      // query reads that operation's periodicita.
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT periodicita FROM Operazioni WHERE id_operazione=("+
        "SELECT id_operazione FROM Scelta_operazioni WHERE nome_prospetto LIKE ? AND "+
        "cod_sirena LIKE ? AND cod_scheda_diagnosi=? AND "+
        "sigla_op LIKE ?)");
      try{
        ps.setString(1, nomeProsp);
        ps.setString(2, code_ed);
        ps.setString(3, code_sd);
        ps.setString(4, code_sc);
        ResultSet res1 = ps.executeQuery();
        while(res1.next()) {
          // The last row read wins. With no row, or after an SQLException, which the empty catch
          // ignores, frequenzaOld keeps its previous value.
          frequenzaOld = res1.getString("periodicita");
        }
      } finally {
        ps.close();
      }
    } catch(SQLException e){
    }
  }
  /** Undoes what OK wrote after sp, the removal of the previous choice included; null is none. */
  private void rollbackTo(Savepoint sp){
    try{
      // A null sp, as in insert mode or after setSavepoint has failed, makes this do nothing.
      if(sp != null) stmt.getConnection().rollback(sp);
    } catch(SQLException ex) {
      JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
  private void registerListener(){
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);
    precJButt.addActionListener(this);
    succJButt.addActionListener(this);
    newJButt.addActionListener(this);
    // The checkbox shares this handler. setSelected in calcIdOpMod fires no action event, so
    // loading a stored 0 does not run the checkbox branch.
    cBAOccorenza.addActionListener(this);
  }
public void actionPerformed(ActionEvent ae) {
  // Each branch compares the event source with one of the seven registered components.
  if(ae.getSource().equals(okJButt)) {
    // in modifica rimuove la scelta precedente prima di salvarla di nuovo; se il salvataggio
    // fallisce, il ritorno al punto sp la rimette
    Savepoint sp = null;
    // Insert mode has no earlier choice to remove, so it takes no savepoint and sp stays null.
    if(!insert){
      try{
       // Taken before the DELETE so that a later rollback restores the removed row. If it throws,
       // for example on an auto-commit connection, the DELETE is skipped too and sp stays null.
       sp = stmt.getConnection().setSavepoint();
       // Uses exact = on all four keys, while calcIdOpMod reads the same row with LIKE on three of
       // them.
       PreparedStatement dstmt = stmt.getConnection().prepareStatement("DELETE FROM Scelta_operazioni WHERE cod_scheda_diagnosi=? AND sigla_op=? AND cod_sirena=? AND nome_prospetto=?");
       try{
         dstmt.setString(1, code_sd);
         dstmt.setString(2, code_sc);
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
    // newSol comes from an empty card list or from Nuova Scheda; isEdit comes from any change to
    // the snapshot fields. A change to only the year or frequency takes the else branch and links
    // the card shown.
    if(newSol || isEdit()){
      // A new or changed card is written as a new card together with its choice row.
      state = new CreateNewSchedControllo(stmt, code_ed, code_sd, code_sc, code_con, jTFData.getText(), jTFFrequenza.getText(), this).state;
      // A failed hand-off restores the deleted choice row. The dialog hides in both cases, so the
      // caller sees state false.
      if(!state) rollbackTo(sp);
      this.setVisible(false);
    } else {
    try{
      PreparedStatement pstmt = stmt.getConnection().prepareStatement("INSERT INTO Scelta_operazioni (id_operazione,nome_prospetto, cod_sirena, cod_scheda_diagnosi,sigla,sigla_op,data,frequenza,time_s, cod_sirena_key) "+
        "VALUES (?,?,?,?,?,?,?,?,?,?)");
      try{
        pstmt.setString(1, code_con);
        pstmt.setString(2, nomeProsp);
        pstmt.setString(3, code_ed);
        pstmt.setString(4, code_sd);
        // sigla joins the two codes with a dash, e.g. C2 and D7 give C2-D7.
        pstmt.setString(5, code_sc+"-"+code_sd);
        pstmt.setString(6, code_sc);
        pstmt.setString(7, jTFData.getText());
        // With All'occorrenza ticked this writes "0", the value that calcIdOpMod turns back into a
        // ticked box.
        pstmt.setString(8, jTFFrequenza.getText());
        // The unchanged card on screen is linked by its key pair.
        pstmt.setString(9, timSt[solcur]);
        pstmt.setString(10, codSC[solcur]);
        // In edit mode this replaces the row deleted above; in insert mode it adds the first
        // choice row.
        pstmt.executeUpdate();
      } finally {
        pstmt.close();
      }
      // Set only after executeUpdate has returned, so a failed insert leaves state false.
      state = true;
      this.setVisible(false);
    } catch(SQLException ex) {
         JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
         // setVisible(false) is not reached on this path, so the dialog stays open for another OK
         // or Annulla.
         rollbackTo(sp);
    }
    }
  }
  else if(ae.getSource().equals(annullaJButt)) {
    // Writes nothing: the old choice is deleted only inside the OK branch, so cancelling leaves it
    // in place and state stays false.
    this.setVisible(false);
  }
  else if(ae.getSource().equals(helpJButt)) {
    // user.dir is the working directory, so the help path depends on where the program was
    // started.
    String workPath = System.getProperty("user.dir");
    try{
      // hh.exe is the Windows HTML Help viewer, and the part after :: names the topic page inside
      // Guida.chm. If the viewer cannot be started, the IOException is shown as an error.
      Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/schedacontrollo.htm"});
    } catch(java.io.IOException ex) {
        JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
  }
  else if(ae.getSource().equals(precJButt)) {
    // Going back to a stored card leaves new-card mode. loadSol retakes the snapshot, so OK links
    // that card unless it is edited.
    newSol = false;
    prevSol();
    repaint();
  }
  else if(ae.getSource().equals(succJButt)) {
    // As for the previous button: a stored card replaces any new one being typed.
    newSol = false;
    nextSol();
    repaint();
  }
  else if(ae.getSource().equals(newJButt)) {
    // Clears the eleven card text fields; the control type, year and frequency keep their values.
    jTAOggetto.setText("");
    jTAProceduraCon.setText("");
    jTFDurata.setText("");
    jTAProcedurePre.setText("");
    jTAProcedureCon.setText("");
    jTAElabProgettuali.setText("");
    jTAManodopera.setText("");
    jTAMateriali.setText("");
    jTAttrezzature.setText("");
    jTADispositivi.setText("");
    jTANote.setText("");
    // This flag alone routes OK to the new-card path, since the snapshot taken next makes isEdit
    // false.
    newSol = true;
    // Snapshot of the now empty fields; typing into them later also makes isEdit true.
    saveOldValue();
  }
  else if(ae.getSource().equals(cBAOccorenza)) {
    // Ticking saves the current frequency and writes "0". Unticking puts the saved value back.
    if(cBAOccorenza.isSelected()) {
      // Saving before writing "0" lets unticking put back whatever had been typed, not only the
      // operation's default.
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
