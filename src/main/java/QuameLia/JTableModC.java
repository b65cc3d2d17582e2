/*
 * Shows, inside a titled panel, a fixed-size table of the control cards attached to one diagnosis
 * card, with Add, Delete and Edit buttons wired to insertData, deleteData and editData. Each
 * card's code is C followed by its row index, and rowvoid records which rows are free, so a code
 * always maps back to its row. Adding opens the SceltaControllo and SchedeControllo dialogs and
 * fills the first free row; deleting removes the Scelta_operazioni link through
 * DeleteSchedControllo and frees the row. When the panel is not opened for insertion, the
 * constructor loads existing cards with a join across five tables.
 */
package QuameLia;

import MyTableModel.MyTableModel_2;

import NorriTor.SchedaDiagnosi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

public class JTableModC extends JPanel
{
  JPanel jPanel5=new JPanel();
  JPanel jPanel6=new JPanel();
  JPanel jPanel8=new JPanel();
  JButton jBAddSchControllo=new JButton();
  JButton jBRemSchControllo=new JButton();
  JButton jBModSchControllo=new JButton();
  FlowLayout flowLayout1=new FlowLayout();
  TitledBorder titledBorder1;
  /**
   * Replaced in the constructor by a table built on the MyTableModel_2 model, so this initial
   * instance is never shown.
   */
  JTable theTable=new JTable();
  JScrollPane scrollPane=new JScrollPane();
  JDialog main;
  Statement stmt;
  String code_ed;
  String code_sd;
  /**
   * Code of the card being added, deleted or edited, rewritten by each button action before use.
   */
  String code_sc;
  SchedaDiagnosi sd;
  boolean insert;
  /**
   * Must be set by the owner before Add does anything: insertData returns without changes while it
   * is null.
   */
  public String idAnomalia;
  /**
   * Backing array handed to the table model; createData writes loaded rows into it directly rather
   * than through setValueAt.
   */
  Object[][] data;
  /**
   * rowvoid[i] is true while row i holds no card, and i is also the number in the card code, so
   * row 3 corresponds to C3.
   */
  boolean[] rowvoid;
  public JTableModC(int rows, String[] columnNames, String title,JDialog main, Statement stmt,
      SchedaDiagnosi sd,boolean insert)
  {
    this.main=main;
    this.stmt=stmt;
    this.code_ed=sd.code_ed;
    this.code_sd=sd.code_sd;
    this.sd=sd;
    this.insert=insert;
    // The row count fixes how many cards the panel can ever hold; insertData stops once every row
    // is taken.
    data=new Object[rows][columnNames.length];
    MyTableModel_2 tm=new MyTableModel_2(data,columnNames);
    theTable=new JTable(tm);
    theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    TableColumn column=null;
    // Columns 0, 2 and 3 get narrow maximum widths, so columnNames must have at least four entries
    // or getColumn throws.
    column=theTable.getColumnModel().getColumn(0);
    column.setMaxWidth(30);
    column=theTable.getColumnModel().getColumn(2);
    column.setMaxWidth(42);
    column=theTable.getColumnModel().getColumn(3);
    column.setMaxWidth(30);
    titledBorder1=new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156,156,158)),title);
    // Every row starts free; createData marks loaded rows as taken afterwards.
    rowvoid=new boolean[rows];
    for(int i=0;i<rows;i++)
      rowvoid[i]=true;
    // Layout and listeners are built before loading, and loading runs only when not inserting,
    // because a new diagnosis card has no stored controls yet.
    createGUI();
    createListeners();
    if(!insert)
      createData();
  }
  GridBagLayout gridBagLayout1=new GridBagLayout();
  GridBagLayout gridBagLayout2=new GridBagLayout();
  GridBagLayout gridBagLayout3=new GridBagLayout();
  private void createGUI()
  {
    // jPanel5 carries the titled border and holds the button bar jPanel6 at grid row 0 and jPanel8
    // with the scrolling table at grid row 1; only the table row has weight, so it takes the extra
    // space.
    this.setLayout(gridBagLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    jPanel5.setBorder(titledBorder1);
    jPanel5.setLayout(gridBagLayout2);
    jPanel6.setLayout(flowLayout1);
    jPanel8.setLayout(gridBagLayout3);
    jBAddSchControllo.setToolTipText("Aggiungi scheda diagnosi");
    jBAddSchControllo.setHorizontalAlignment(SwingConstants.CENTER);
    jBAddSchControllo.setHorizontalTextPosition(SwingConstants.TRAILING);
    jBAddSchControllo.setText("Aggiungi");
    jBAddSchControllo.setToolTipText("Aggiungi scheda diagnosi");
    jBRemSchControllo.setText("Cancella");
    jBRemSchControllo.setToolTipText("Elimina scheda diagnosi evidenziata");
    jBModSchControllo.setText("Modifica");
    jBModSchControllo.setToolTipText("Modifica scheda diagnosi evidenziata");
    theTable.setMinimumSize(new Dimension(0, 0));
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setMinimumSize(new Dimension(0, 0));
    scrollPane.setPreferredSize(new Dimension(0, 0));
    this.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));
    theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));
    // The scroll pane configured above is replaced here by a new one wrapping the table, and that
    // new pane is the one added to jPanel8.
    scrollPane = new JScrollPane(theTable);
    jPanel6.add(jBAddSchControllo, null);
    jPanel6.add(jBRemSchControllo, null);
    jPanel6.add(jBModSchControllo, null);
    jPanel5.add(jPanel8, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
    jPanel8.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(theTable, null);
    jPanel5.add(jPanel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));
  }
  private void createListeners()
  {
    jBRemSchControllo.addActionListener(new RemoveButtListener());
    jBAddSchControllo.addActionListener(new AddButtListener());
    jBModSchControllo.addActionListener(new EditButtListener());
  }
  /**
   * Runs before the control choice dialog opens. In insert mode it first asks the diagnosis card
   * to confirm its values, then disables most of that card's inputs, leaving jCBMaterialeParte
   * enabled.
   */
  private void lockSchedaDiagnosi()
  {
    if(insert)
      sd.confirmValue();
    sd.solRicJButt.setEnabled(false);
    sd.jCBComponenteTecn.setEnabled(false);
    sd.jTFAnomalia.setEnabled(false);
    sd.anomaliaJButt.setEnabled(false);
    sd.jCBParteInteressata.setEnabled(false);
    sd.jCBMaterialeParte.setEnabled(true);
    sd.jTFSoluzioneRic.setEnabled(false);
    sd.solRicJButt.setEnabled(false);
  }
  //Raddoppia gli apici per l'uso nelle stringhe SQL
  private static String quote(String s)
  {
    // A null argument stays null, which concatenation writes as the text null inside the quotes.
    return s==null ? null : s.replace("'", "''");
  }
  //Aggiunge una riga
  public void insertData()
  {
    // Scans for the lowest free row, so codes are reused: after C1 is deleted, the next Add takes
    // row 1 again and names the card C1.
    int i=0;
    //Scelta id_scheda_controllo
    while(i<theTable.getRowCount() && !rowvoid[i])
      i++;
    //Nessuna riga libera
    if(i>=theTable.getRowCount())
      return;
    // The code is fixed before the dialogs open, e.g. free row 2 gives C2, and it is passed to
    // SchedeControllo so the stored card matches its row.
    code_sc="C".concat(""+i);
    if(idAnomalia!=null)
    {
      lockSchedaDiagnosi();
      SceltaControllo ssc=new SceltaControllo(main,stmt,idAnomalia,code_sd,sd.prospettoEdificio,code_ed);
      // A null code from the choice dialog means nothing was chosen, and no card dialog is opened.
      if(ssc.code!=null)
      {

        SchedeControllo scv=new SchedeControllo(main,stmt,code_ed,code_sd,code_sc,ssc.code
                                  ,ssc.tipo,sd.prospettoEdificio,true);
        // The row is filled and marked taken only when the card dialog reports success, so a
        // failed or abandoned card leaves the row free.
        if(scv.state)
        {
          //Imposto i dati da inserire nella riga
          theTable.setValueAt(code_sc,i,0);
          theTable.setValueAt(scv.tipo_con, i, 1);
          theTable.setValueAt(scv.jTFData.getText(), i, 2);
          // AO replaces the frequency when the occurrence box is ticked, matching createData,
          // which shows AO for a stored frequency of 0.
          if(scv.cBAOccorenza.isSelected())
            theTable.setValueAt("AO", i, 3);
          else
            theTable.setValueAt(scv.jTFFrequenza.getText(), i, 3);
          theTable.repaint();
          rowvoid[i]=false;
        }
      }
    }
  }
  //Elimina la riga selezionata
  public void deleteData()
  {
    // Acts only on a selected row that holds a code; an empty or missing selection does nothing.
    int row=theTable.getSelectedRow();
    if(row!=-1 && theTable.getValueAt(row, 0)!=null)
    {
      //Se ho selezionato una riga
      code_sc=(String)theTable.getValueAt(row, 0);
      //Se ho cancellato una id_scheda_controllo
      if(new DeleteSchedControllo(stmt,code_ed,code_sd,code_sc,sd.prospettoEdificio).state)
      {
        //Elimino i dati della tabella
        theTable.setValueAt(null,row,0);
        // The cells are cleared and the row freed only after the delete reported success, so a
        // failed delete leaves the table unchanged.
        theTable.setValueAt(null,row,1);
        theTable.setValueAt(null,row,2);
        theTable.setValueAt(null,row,3);
        theTable.repaint();
        rowvoid[row]=true;
      }
    }
  }
  //Edita la riga selezionata
  public void editData()
  {
    // Requires a selected row with a code, like deleteData.
    int row=theTable.getSelectedRow();
    if(row!=-1 && theTable.getValueAt(row, 0)!=null)
    {
      code_sc=(String)theTable.getValueAt(row, 0);
      // Opened with an empty second code and the type shown in column 1; the false flag puts the
      // dialog in editing mode.
      SchedeControllo scv=new SchedeControllo(main,stmt,code_ed,code_sd,code_sc,""
                                             ,(String)theTable.getValueAt(row, 1),
                                             sd.prospettoEdificio,false);
        // Only the date and frequency cells are refreshed from the dialog's fields; the code and
        // type cells stay as they were.
        theTable.setValueAt(scv.jTFData.getText(), row, 2);
        if(scv.cBAOccorenza.isSelected())
          theTable.setValueAt("AO", row, 3);
        else
          theTable.setValueAt(scv.jTFFrequenza.getText(), row, 3);
    }
  }
  class AddButtListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      insertData();
    }
  }
  class RemoveButtListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      deleteData();
    }
  }
  class EditButtListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      editData();
    }
  }
/**
 * Checks column 0 of every row rather than rowvoid, and returns true when no row holds a card
 * code, including a table with zero rows.
 */
public boolean isEmpty()
{
  boolean find=false;
  for(int i=0;i<theTable.getRowCount();i++)
    if(theTable.getValueAt(i,0)!=null)
      find=true;
  return(!find);
}
  /**
   * Runs only from the constructor, and only when not inserting.
   */
  private void createData()
  {
    // Joins facade data to the diagnosis card, then to its Scelta_operazioni rows, then to
    // Schede_controlli on id_operazione, time_s and cod_sirena_key, which are the values
    // CreateNewSchedControllo writes identically into both rows, and finally to Operazioni for the
    // operation name. The LIKE filters receive the building code, diagnosis code and facade name.
    String query="SELECT sigla_op,Operazioni.nome,data,frequenza FROM "+
                       "((((Edifici_dati_tecnologici_prosp" +
                       " JOIN Schede_diagnosi ON Edifici_dati_tecnologici_prosp.nome" +
                       " = Schede_diagnosi.nome_prospetto AND" +
                       " Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena)" +
                       " JOIN Scelta_operazioni ON" +
                       " Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi" +
                       " AND" +
                       " Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena AND" +
                       " Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto)" +
                       " JOIN Schede_controlli ON" +
                       " Schede_controlli.id_operazione=Scelta_operazioni.id_operazione" +
                       " AND" +
                       " Scelta_operazioni.time_s=Schede_controlli.time_s AND" +
                       " Scelta_operazioni.cod_sirena_key=Schede_controlli.cod_sirena)" +
                       " JOIN Operazioni ON Operazioni.id_operazione=Scelta_operazioni.id_operazione)" +
                       " WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE '"
                       +quote(code_ed)
                       +"' AND Schede_diagnosi.cod_scheda_diagnosi LIKE '"
                       +quote(code_sd)
                       +"' "
                       +"AND Edifici_dati_tecnologici_prosp.nome LIKE '"
                       +quote(sd.prospettoEdificio)
                       +"' ";
    //L'elemento row nelle liste corrisponde alla stessa riga della tabella
    try
    {
      ResultSet res=stmt.executeQuery(query);
      try
      {
      while(res.next())
      {
        int row=0;
        // The row index comes from the card code itself, e.g. C3 becomes 3, so the index must be
        // below the table's row count or the array writes throw, an exception this catch does not
        // handle.
        row=Integer.parseInt(res.getString("sigla_op").replaceFirst("C", ""));
        rowvoid[row]=false;
        data[row][0]=res.getString("sigla_op");
        data[row][1]=res.getString("nome");
        data[row][2]=res.getString("data");
        // A stored frequency of 0 is shown as AO, the same label insertData uses for the
        // occurrence box.
        if(res.getString("frequenza").equals("0"))
          data[row][3]="AO";
        else
          data[row][3]=res.getString("frequenza");
      }
      }
      finally
      {
        // The finally block closes the result set even when parsing a row throws.
        res.close();
      }
    }catch(SQLException ex)
    {
      // Load failures appear only in this dialog; rows read before the error stay filled and
      // marked taken.
      JOptionPane.showMessageDialog( null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    }
  }
}
