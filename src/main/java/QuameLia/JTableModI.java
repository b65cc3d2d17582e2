/*
 * Shows a fixed-size table of intervention cards tied to one diagnosis card, and lets the user
 * add, delete and edit them through three buttons. Row i holds the card coded "I" plus i, and the
 * rowvoid array marks which rows are free, so row index, card code and free flag must stay in
 * step. The constructor stores the SchedaDiagnosi keys and then builds the model, the layout and
 * the listeners in that order. Only when not inserting does it load stored cards with createData.
 * Each button calls insertData, deleteData or editData, which open other dialogs and then update
 * the matching row.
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
import java.sql.PreparedStatement;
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

public class JTableModI  extends JPanel
{
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel8 = new JPanel();
  JButton jBAddSchIntervento = new JButton();
  JButton jBRemSchIntervento = new JButton();
  JButton jBModSchIntervento = new JButton();
  FlowLayout flowLayout1 = new FlowLayout();
  TitledBorder titledBorder1;
  JTable theTable = new JTable();
  JScrollPane scrollPane=new JScrollPane();
  JDialog main;
  Statement stmt;
  /**
   * Code of the card last added, deleted or edited, in the form "I" followed by the row index;
   * each action overwrites it.
   */
  String code_ed;
  String code_sd;
  String code_si;
  SchedaDiagnosi sd;
  boolean insert;
  /**
   * Must be set by the caller for Aggiungi to do anything; while it is null, insertData returns
   * right after choosing a row.
   */
  public String idAnomalia;
  /**
   * Backing array passed to the table model; createData writes into it directly, while insertData,
   * deleteData and editData go through theTable.setValueAt.
   */
  Object [][]data;
  /**
   * One flag per row, true while the row holds no card; insertData takes the first true entry and
   * deleteData sets it back.
   */
  boolean [] rowvoid;

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();

  /**
   * columnNames needs at least four entries, because columns 0, 2 and 3 get width limits. rows
   * fixes the table size for good, so at most that many cards can be shown. When insert is false,
   * stored cards are loaded at once.
   */
  public JTableModI(int rows,String[] columnNames,String title,JDialog main,Statement stmt,SchedaDiagnosi sd,boolean insert)
  {
    this.main=main;
    this.stmt=stmt;
    this.code_ed=sd.code_ed;
    this.code_sd=sd.code_sd;
    this.sd=sd;
    this.insert=insert;
    data = new Object[rows][columnNames.length];
    MyTableModel_2 tm = new MyTableModel_2(data,columnNames);
    theTable = new JTable(tm);
    theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    TableColumn column = null;
    column = theTable.getColumnModel().getColumn(0);
             
    column.setMaxWidth(30);
    
    column = theTable.getColumnModel().getColumn(2);
             
    column.setMaxWidth(42);
    
    column = theTable.getColumnModel().getColumn(3);
             
    column.setMaxWidth(30);
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),title);
    // All rows start free; createData then clears the flag of each row it loads.
    rowvoid = new boolean[rows];
    for( int i=0; i<rows ; i++)
    {
      rowvoid[i] = true;
    }
    createGUI();
    createListeners();
    if( !insert )
    {
      createData();
    }
  }

  private void createGUI()
  { 
    setLayout(gridBagLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    jPanel5.setBorder(titledBorder1);
    jPanel5.setLayout(gridBagLayout2);
    jPanel6.setLayout(flowLayout1);
    jPanel8.setLayout(gridBagLayout3);
    jBAddSchIntervento.setToolTipText("Aggiungi scheda diagnosi");
    jBAddSchIntervento.setHorizontalAlignment(SwingConstants.CENTER);
    jBAddSchIntervento.setHorizontalTextPosition(SwingConstants.TRAILING);
    jBAddSchIntervento.setText("Aggiungi");
    jBAddSchIntervento.setToolTipText("Aggiungi scheda diagnosi");
    jBRemSchIntervento.setText("Cancella");
    jBRemSchIntervento.setToolTipText("Elimina scheda diagnosi evidenziata");
    jBModSchIntervento.setText("Modifica");
    jBModSchIntervento.setToolTipText("Modifica scheda diagnosi evidenziata");
    theTable.setMinimumSize(new Dimension(0, 0));
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setMinimumSize(new Dimension(0, 0));
    scrollPane.setPreferredSize(new Dimension(0, 0));
    // The outer titled panel fills the whole component; inside it the button row sits at grid row
    // 0 and the scrolling table at grid row 1.
    this.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1, 1
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));
    theTable.setPreferredScrollableViewportSize(new Dimension(500,10));
    //Create the scroll pane and add the table to it.
    scrollPane = new JScrollPane(theTable);
    jPanel6.add(jBAddSchIntervento, null);
    jPanel6.add(jBRemSchIntervento, null);
    jPanel6.add(jBModSchIntervento, null);
    jPanel5.add(jPanel8,  new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
    jPanel8.add(scrollPane,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(theTable, null);
    jPanel5.add(jPanel6,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));
  }

  private void createListeners()
  {
    jBRemSchIntervento.addActionListener(new JTableModI.RemoveButtListener());

    jBAddSchIntervento.addActionListener(new JTableModI.AddButtListener());

    jBModSchIntervento.addActionListener(new JTableModI.EditButtListener());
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
   * Freezes most diagnosis-card inputs once an intervention is being added, after first confirming
   * the card's values when in insert mode; the material combo is the one field switched on rather
   * than off.
   */
  private void lockSchedaDiagnosi()
  {
    if( insert )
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

  public void insertData()
  {
    int i;
    // The loop has an empty body and stops at the first free row. With rowvoid {false,false,true}
    // it ends at i=2, and the new card is coded I2.
    for( i=0; i<theTable.getRowCount() && !rowvoid[i] ; i++ ); 
    // no free row left
    if( i>=theTable.getRowCount() )
      return;
    code_si="I"+i;
    if( idAnomalia != null )
    {
      // The diagnosis card is locked before the choice dialog opens, so it stays locked even if
      // the user then cancels.
      this.lockSchedaDiagnosi();
      SceltaIntervento ssi = new SceltaIntervento(main,stmt,idAnomalia,code_sd,sd.prospettoEdificio,code_ed);
      // A null code means no intervention type was chosen, and the row stays free.
      if( ssi.code!=null )
      {
        SchedeIntervento sci=new SchedeIntervento(main,stmt,code_ed,code_sd,code_si,ssi.code,ssi.tipo,sd.prospettoEdificio,true);
        // Only a saved card fills the row. Column 3 shows "AO" when the occurrence box is ticked
        // and the frequency text otherwise.
        if( sci.state )
        {
          theTable.setValueAt(code_si,i,0);
          theTable.setValueAt(sci.tipo_int,i,1);
          theTable.setValueAt(sci.jTFData.getText(),i,2);
          if( sci.cBAOccorenza.isSelected() )
            theTable.setValueAt("AO",i,3);
          else
            theTable.setValueAt(sci.jTFFrequenza.getText(),i,3);
          theTable.repaint();
          rowvoid[i]=false;
        }
      }
    }
  }

  /**
   * Acts on the selected row only if it holds a card. The row is cleared and freed only when
   * DeleteSchedIntervento reports success; otherwise table and flags stay as they were.
   */
  public void deleteData()
  {
    int row = theTable.getSelectedRow();
    if( row!=-1 && theTable.getValueAt(row,0)!= null )
    {
      code_si=(String)theTable.getValueAt(row,0);
      DeleteSchedIntervento dsi = new DeleteSchedIntervento(stmt,code_ed,code_sd,code_si,sd.prospettoEdificio);
      if( dsi.state )
      {
        theTable.setValueAt(null,row,0);
        theTable.setValueAt(null,row,1);
        theTable.setValueAt(null,row,2);
        theTable.setValueAt(null,row,3);
        theTable.repaint();
        rowvoid[row]=true;
      }
    }
  }

  /**
   * Reopens the selected row's card in edit mode, passing an empty code and the type from column
   * 1. Once the SchedeIntervento constructor returns, it copies the date and the frequency (or
   * "AO") back into columns 2 and 3; columns 0 and 1 are never changed here.
   */
  public void editData()
  {
    int row = theTable.getSelectedRow();
    if( row!=-1 && theTable.getValueAt(row,0)!= null )
    {
      code_si=(String)theTable.getValueAt(row,0);
      SchedeIntervento sci = new SchedeIntervento(main,stmt,code_ed,code_sd,code_si,"",(String)theTable.getValueAt(row,1),sd.prospettoEdificio,false);
        theTable.setValueAt(sci.jTFData.getText(),row,2);
        if( sci.cBAOccorenza.isSelected() )
          theTable.setValueAt("AO",row,3);
        else
          theTable.setValueAt(sci.jTFFrequenza.getText(),row,3);
      }
    }

  
  /**
   * True when no row has a code in column 0. Every row is scanned even after a hit, and a table
   * with zero rows counts as empty.
   */
  public boolean isEmpty()
  {
    boolean find=false;
    int i;
    for( i=0 ; i<theTable.getRowCount() ; i++ )
    {
      if( theTable.getValueAt(i,0)!=null )
      {  
       find = true;
      }
    }
    return !find;
  }

  /**
   * Loads the saved cards for the current building, diagnosis card and facade. The three values
   * are bound to LIKE conditions, so any % or _ in them acts as a wildcard.
   */
  private void createData()
  {
    // create Query
    int row=0;
    String query;
    query = "SELECT sigla_op,Operazioni.nome,data,frequenza "+
      " FROM ((((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena)"+
      " JOIN Scelta_operazioni ON Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi AND Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena AND Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto)"+
      " JOIN schede_interventi ON schede_interventi.id_operazione=Scelta_operazioni.id_operazione AND Scelta_operazioni.time_s=schede_interventi.time_s AND Scelta_operazioni.cod_sirena_key=schede_interventi.cod_sirena)"+
      " JOIN Operazioni ON Operazioni.id_operazione=Scelta_operazioni.id_operazione)"+
      " WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? AND Schede_diagnosi.cod_scheda_diagnosi LIKE ? "+
      "AND Edifici_dati_tecnologici_prosp.nome LIKE ? ";
    PreparedStatement ps = null;
    try
    { 
      ps = stmt.getConnection().prepareStatement(query);
      ps.setString(1,code_ed);
      ps.setString(2,code_sd);
      ps.setString(3,sd.prospettoEdificio);
      ResultSet res = ps.executeQuery();
      while( res.next() )
      { 
        row=0;
        // The row comes from the code: replaceFirst drops the first "I", so "I3" goes to row 3. A
        // code that is not "I" followed by a number throws NumberFormatException, which is not
        // caught here.
        row=Integer.parseInt(res.getString("sigla_op").replaceFirst("I",""));
        rowvoid[row]=false;
        data[row][0]=res.getString("sigla_op");
        data[row][1]=res.getString("nome");
        data[row][2]=res.getString("data");
        // A stored frequency of "0" is shown as "AO", matching what insertData writes when the
        // occurrence box is ticked.
        if( res.getString("frequenza").equals("0") )
          data[row][3]="AO";
        else
          data[row][3]=res.getString("frequenza");
      }
    }
    catch( SQLException ex )
    {
      // Rows read before the error stay filled; the panel is still built, just with fewer rows.
      JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      // Closing the statement also closes its result set.
      if( ps != null )
      {
        try
        {
          ps.close();
        }
        catch( SQLException ex )
        {
        }
      }
    }
 }
}
