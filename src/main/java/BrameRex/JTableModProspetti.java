/*
 * Shows a single-selection table of elevation names for the building identified by code_ed, read
 * from Edifici_dati_tecnologici_prosp when the panel is built. Adding and editing both go through
 * an InsertProspetto dialog, whose nomeProspetto and state fields are read right after it is
 * constructed. Only a non-null name with state true updates the table. Deleting removes the record
 * matching the selected name and the building code. rowvoid flags free rows, and createData must
 * fill data and rowvoid before the table is built on data.
 */
package BrameRex;

import MyTableModel.MyTableModel_2;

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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JTableModProspetti extends JPanel
{
  JPanel jPanel5 = new JPanel(), jPanel6 = new JPanel(), jPanel8 = new JPanel();

  JButton jBAddProspetto = new JButton(), jBRemProspetto = new JButton(), jBModProspetto =
    new JButton();

  FlowLayout flowLayout1 = new FlowLayout();

  TitledBorder titledBorder1;

  JTable theTable = new JTable();

  JScrollPane scrollPane = new JScrollPane();

  Statement stmt;

  String code_ed;

  /**
   * Fixed number of table rows, which is also the most elevations the panel can show.
   */
  int rows;

  JFrame main;

  Object[][] data;

  /**
   * True marks a free row. createData clears the flag for each loaded name, and insertData and
   * deleteData set and clear it.
   */
  public boolean[] rowvoid;

  GridBagLayout gridBagLayout1 = new GridBagLayout(), gridBagLayout2 =
    new GridBagLayout(), gridBagLayout3 = new GridBagLayout();

  //Costruttore
  public JTableModProspetti(int rows, String[] columnNames, String title,
                            JFrame main, String code_ed, Statement stmt)
  {
    this.stmt = stmt;
    this.code_ed = code_ed;
    this.main = main;
    this.rows = rows;
    data = new Object[rows][columnNames.length];
    rowvoid = new boolean[rows];
    for (int i = 0; i < rows; i++)
      rowvoid[i] = true;
    // Runs after rowvoid starts all true and before the JTable is created, so the table is built
    // on the already loaded names.
    createData();
    theTable = new JTable(data, columnNames); //data è variabile di instanza
    theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    //Definisce il modello della tabella
    MyTableModel_2 tm = new MyTableModel_2(data, columnNames);
    // The table is switched to MyTableModel_2 over the same data array, which defines the cell and
    // column format.
    theTable.setModel(tm);
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder (Color.white, new Color (156,156,158)), title);
    createGUI();
    createListeners();    
  }

  //GUI
  private void createGUI()
  {
    this.setLayout(gridBagLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    jPanel5.setBorder(titledBorder1);
    jPanel5.setLayout(gridBagLayout2);
    jPanel6.setLayout(flowLayout1);
    jPanel8.setLayout(gridBagLayout3);

    jBAddProspetto.setToolTipText("Aggiungi scheda diagnosi");
    jBAddProspetto.setHorizontalAlignment(SwingConstants.CENTER);
    jBAddProspetto.setHorizontalTextPosition(SwingConstants.TRAILING);
    jBAddProspetto.setText("Aggiungi");
    jBAddProspetto.setToolTipText("Aggiungi prospetto");
    jBRemProspetto.setText("Cancella");
    jBRemProspetto.setToolTipText("Elimina prospetto evidenziato");
    jBModProspetto.setText("Modifica");
    jBModProspetto.setToolTipText("Modifica prospetto evidenziato");

    theTable.setMinimumSize(new Dimension(0, 0));
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.
                                          VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setMinimumSize(new Dimension(0, 0));
    scrollPane.setPreferredSize(new Dimension(0, 0));
    this.add(jPanel5,
             new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                    , GridBagConstraints.CENTER,
                                    GridBagConstraints.BOTH,
                                    new Insets(8, 4, 0, 9), 0, 15));

    theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));
    scrollPane = new JScrollPane(theTable);

    jPanel6.add(jBAddProspetto, null);
    jPanel6.add(jBRemProspetto, null);
    jPanel6.add(jBModProspetto, null);

    jPanel5.add(jPanel8,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 5, 0), 0, 0));
    jPanel8.add(scrollPane,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(theTable, null);

    jPanel5.add(jPanel6,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(3, 0, 3, 0), 0, 0));
  }

  private void createListeners()
  {
    jBRemProspetto.addActionListener(new RemoveButtListener());
    jBAddProspetto.addActionListener(new AddButtListener());
    jBModProspetto.addActionListener(new EditButtListener());
  }

  ////////////////////////////////////INSERIMENTO/CANCELLAZIONE/MODIFICA DATI////////////////////////////////////////////
  public void insertData()
  {
    int i = 0;
    // Stops at the last index, so the check that follows decides whether any row is free. With
    // rows=4 and the first two occupied, i ends at 2.
    while ( (rowvoid[i] == false) && i < (theTable.getRowCount() - 1))
      i++;
    if (rowvoid[i] == false)
    {
      JOptionPane.showMessageDialog(null, "Nessuna riga libera", "Errore",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // An empty name with true opens the dialog for a new elevation. This method itself writes
    // nothing to the database.
    InsertProspetto insPro = new InsertProspetto(main, code_ed, stmt, "", true);
    // Nothing changes unless the dialog left a name and a true state. On a cancel the free row
    // stays free.
    if (insPro.nomeProspetto != null && insPro.state == true)
    {
      theTable.setValueAt(insPro.nomeProspetto, i, 0);
      theTable.repaint();
      rowvoid[i] = false;
    }
  }

  public void deleteData()
  {
    String query;
    int row = theTable.getSelectedRow();
    if (row != -1 && theTable.getValueAt(row, 0) != null)
    {
      // Both nome and cod_sirena are matched exactly, so only the selected record is removed.
      query = "DELETE FROM Edifici_dati_tecnologici_prosp WHERE " +
                         "nome = ? AND cod_sirena = ?";
      try
      {
        PreparedStatement ps = stmt.getConnection().prepareStatement(query);
        try
        {
          // The displayed cell text is used as the key, so the table must show names exactly as
          // stored in the nome column.
          ps.setString(1, String.valueOf(theTable.getValueAt(row, 0)));
          ps.setString(2, code_ed);
          ps.executeUpdate();
        }
        finally
        {
          ps.close();
        }
        // The cell is cleared and the row freed only after the delete succeeds. An SQLException
        // leaves the row as it was.
        theTable.setValueAt("", row, 0);
        theTable.repaint();
        rowvoid[row] = true;
      }
      catch (SQLException ex)
      {
        JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }

  }

  public void editData()
  {

    int row = theTable.getSelectedRow();

    if (row != -1 && theTable.getValueAt(row, 0) != null)
    {
      // Passes the current name with false, so the dialog works on that existing elevation. The
      // cell is cast to String, so column 0 must hold strings.
      InsertProspetto insPro = new InsertProspetto(main, code_ed, stmt,
                                                   (String) theTable.getValueAt(row,
          0), false);
      if (insPro.nomeProspetto != null && insPro.state == true)
      {
        // The row stays occupied. Only the shown name is replaced with the one returned by the
        // dialog.
        theTable.setValueAt(insPro.nomeProspetto, row, 0);
        theTable.repaint();
      }
    }
  }

  ////////////////////////////////////GESTIONE DATI/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  public void setComponent()
  {}

  ////////////////////////////////////RICERCA DATI/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  private void createData()
  {
    // code_ed is bound as a LIKE pattern, and ORDER BY nome makes the table list names
    // alphabetically.
    String query =
      "SELECT nome FROM Edifici_dati_tecnologici_prosp WHERE " +
                 "cod_sirena LIKE ? ORDER BY nome";
    ResultSet res;
    try
    {
      PreparedStatement ps = stmt.getConnection().prepareStatement(query);
      try
      {
        ps.setString(1, code_ed);
        res = ps.executeQuery();
        int row = 0;
        while (res.next())
        {
          // Results fill rows from 0 in query order. With rows=5 and two matching records, rows 0
          // and 1 become occupied and rows 2 to 4 stay free.
          rowvoid[row] = false;
          data[row][0] = res.getString("nome");
          row++;
        }
        res.close();
      }
      finally
      {
        ps.close();
      }
    }
    catch (SQLException ex)
    {
      // Rows read before an error keep their names and occupied flags, and the panel is still
      // built.
      JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
                                    JOptionPane.ERROR_MESSAGE);
    }

  }

  ////////////////////////////////////AZIONE SUI BOTTONI////////////////////////////////////////////////////////////////////////////////////////////////////////////
  class AddButtListener
    implements ActionListener
  {
    /**
     * Each listener only forwards to its public data method, so those methods can also be called
     * directly.
     */
    public void actionPerformed(ActionEvent e)
    {
      insertData();
    }
  }

  class RemoveButtListener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      deleteData();
    }
  }

  class EditButtListener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      editData();
    }
  }
}
