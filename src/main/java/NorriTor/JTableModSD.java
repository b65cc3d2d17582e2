/*
 * Shows a building facade's diagnosis sheets in a table with a fixed number of slots, where slot i
 * always holds the sheet coded "D"+i. The rowvoid flags record which slots are free. The
 * constructor builds the table, the layout and the listeners in that order, then loads the sheets
 * already stored when a building code is given. The add, delete, edit and import buttons, and a
 * double-click on the table, go to insertData, deleteData, editData and importData. Each of these
 * ends by committing the statement's connection through commit().
 */
package NorriTor;

import MyTableModel.MyTableModel_2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;

import syrevel.NorriTor.SchedaDiagnosiDialog;

public class JTableModSD extends JPanel {
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel8= new JPanel();
    JButton jBAddSchDiagno = new JButton();
    JButton jBRemSchDiagno = new JButton();
    JButton jBModSchDiagno = new JButton();
    JButton jBImportSchDiagno = new JButton();
    FlowLayout flowLayout1 = new FlowLayout();
    TitledBorder titledBorder1;
    JTable theTable = new JTable();
    JScrollPane scrollPane = new JScrollPane();
    JFrame main; 
    Statement stmt;
    /**
     * code_ed is bound to cod_sirena and nomeProsp to the facade name in every query. code_sd is
     * overwritten by each action with the sheet code of the row it works on.
     */
    String code_ed,code_sd,nomeProsp;
    /**
     * Sized rows x columns and handed to MyTableModel_2; createData writes loaded sheets straight
     * into this array rather than through setValueAt.
     */
    Object[][] data; // dati
    boolean[] rowvoid; // vettore per controllare il valore
		       // dei campi nella tabella
		       // per ogni riga

    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * rows fixes how many slots exist, so the highest sheet code this panel can create is
     * "D"+(rows-1); with 5 rows that is "D4". A null code_ed leaves every slot empty.
     */
    public JTableModSD(int rows, String[] columnNames,String nomeProsp,String title,JFrame main,Statement stmt,String code_ed) {
	this.main=main;
	this.stmt=stmt;
	this.code_ed=code_ed;
	this.nomeProsp=nomeProsp;
	data = new Object[rows][columnNames.length];
        MyTableModel_2 tm= new MyTableModel_2(data,columnNames);
        // This replaces the table from the field initializer, and it must happen before createGUI
        // and createListeners so that the layout and the mouse listener use the table backed by
        // the model.
        theTable = new JTable(tm);
        theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		    // Larghezza massima della prima colonna
	TableColumn column = null;

	// Column 0 holds the sheet code, such as "D3", which needs little width.
	column = theTable.getColumnModel().getColumn(0);
	column.setMaxWidth(100);

	// Built here because createGUI sets it as jPanel5's border; creating it later would leave that
	// border null.
	titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),title);

	// Every slot starts free; createData then clears the flag of each row it loads.
	rowvoid=new boolean[rows];
	for(int i=0;i<rows;i++)
	    rowvoid[i]=true;
	createGUI();
	createListeners();
	if(this.code_ed!=null)
	    createData();
    }

    private void createGUI() {
        this.setLayout(gridBagLayout1);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        jPanel5.setBorder(titledBorder1);
        jPanel5.setLayout(gridBagLayout2);
        jPanel6.setLayout(flowLayout1);
        jPanel8.setLayout(gridBagLayout3);
	
        jBAddSchDiagno.setToolTipText("Aggiungi scheda diagnosi");
        jBAddSchDiagno.setHorizontalAlignment(SwingConstants.CENTER);
        jBAddSchDiagno.setHorizontalTextPosition(SwingConstants.TRAILING);
        jBAddSchDiagno.setText("Aggiungi");
        jBAddSchDiagno.setToolTipText("Aggiungi scheda diagnosi");
        
        jBRemSchDiagno.setText("Cancella");
        jBRemSchDiagno.setToolTipText("Elimina scheda diagnosi evidenziata");
        
        jBModSchDiagno.setText("Modifica");
        jBModSchDiagno.setToolTipText("Modifica scheda diagnosi evidenziata");

        jBImportSchDiagno.setToolTipText("Importa scheda diagnosi");
        jBImportSchDiagno.setHorizontalAlignment(SwingConstants.CENTER);
        jBImportSchDiagno.setHorizontalTextPosition(SwingConstants.TRAILING);
        jBImportSchDiagno.setText("Importa");
        

       
       theTable.setMinimumSize(new Dimension(0,0));
       scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
       scrollPane.setMinimumSize(new Dimension(0,0));
       scrollPane.setPreferredSize(new Dimension(0,0));
                
       // jPanel5 fills the whole panel with weight 1 in both directions, so it takes all space
       // given to this component.
       this.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));
       theTable.setPreferredScrollableViewportSize(new Dimension(500,10));
       scrollPane=new JScrollPane(theTable);

       jPanel6.add(jBAddSchDiagno, null);
       jPanel6.add(jBRemSchDiagno, null);
       jPanel6.add(jBModSchDiagno, null);
       jPanel6.add(jBImportSchDiagno, null);
       // jPanel8, holding the table, sits at grid row 1 with weight 1 so it absorbs extra space,
       // while the button bar jPanel6 at row 0 has weight 0 and keeps its natural height.
       jPanel5.add(jPanel8,    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
       jPanel8.add(scrollPane,      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
       scrollPane.getViewport().add(theTable, null);
       jPanel5.add(jPanel6,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));
    }
    private void createListeners() {
    	jBRemSchDiagno.addActionListener(new RemoveButtListener());
    	jBAddSchDiagno.addActionListener(new AddButtListener());
    	jBModSchDiagno.addActionListener(new EditButtListener());
    	jBImportSchDiagno.addActionListener(new ImportButtListener());
    	theTable.addMouseListener(new EditMouseListener());
    }
    public void insertData() {
    	// Finds the first free slot: with rowvoid [false, false, true, ...] the loop stops at i=2,
    	// so the new sheet gets code "D2".
    	int i=0;
		while((i<theTable.getRowCount()) && (!rowvoid[i]))
		    i++;
		// When every slot is taken, the method returns before any sheet is created or commit runs.
		if(i==theTable.getRowCount())
		    return;
		code_sd="D"+i;
		SchedaDiagnosi sd = new SchedaDiagnosi(main,stmt,code_ed,code_sd,nomeProsp,true);
		// The row is filled and marked taken only when the sheet reports success; commit is called
		// either way.
		if(sd.state)
		{
		    theTable.setValueAt(code_sd,i,0);
		    theTable.setValueAt(sd.componenteTecn,i,1);
		    theTable.setValueAt(sd.anomalia,i,2);
		    theTable.repaint();
	 	    rowvoid[i]=false;
		}	
		commit();
    }
    public void deleteData() {
    	// getSelectedRow gives -1 when no row is selected, and then nothing is deleted.
    	int row=theTable.getSelectedRow();	
		if(row!=-1)
		    if(theTable.getValueAt(row,0)!=null)
		    {
			code_sd=(String)theTable.getValueAt(row,0);
			DeleteSchedDia del = new DeleteSchedDia(stmt,code_ed,code_sd,nomeProsp);
			// The three cells are cleared and the slot is freed only if the deletion reports
			// success, so a failed delete leaves the row visible.
			if(del.state)
			{
			    theTable.setValueAt(null,row,0);
			    theTable.setValueAt(null,row,1);
			    theTable.setValueAt(null,row,2);
			    theTable.repaint();
			    rowvoid[row]=true;
			}
		    }
		// Reached even when no row was selected or the slot was empty, so commit runs on every
		// press.
		commit();
    }
    public void editData() {
    	int row=theTable.getSelectedRow();	
		if(row!=-1)
		    if(theTable.getValueAt(row,0)!=null)
		    {
			code_sd=(String)theTable.getValueAt(row,0);
			// The table cells are not rewritten afterwards, so any change shown in the row appears
			// only after the data is reloaded.
			new SchedaDiagnosi(main,stmt,code_ed,code_sd,nomeProsp,false);
		    }
		commit();
    }
    /**
     * Each job of this panel ends here. The connection does not commit by itself, so what the
     * sheet, operation and import dialogs wrote is committed now.
     */
    private void commit() {
	try {
	    stmt.getConnection().commit();
	} catch (SQLException ex) {
	    JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
	}
    }
    private void createData() {	
	// Joins the sheets of this building and facade with their technical element type and anomaly
	// name; the two LIKE parameters are bound to code_ed and nomeProsp in that order.
	String query="SELECT cod_scheda_diagnosi,Tipi_elementi_tecnici.nome_tipo,Tipi_elementi_tecnici.nome_tipo_esteso,Tipi_elementi_tecnici.sottotipo,nome_anomalia "+
		      "FROM (((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON " +
		      "Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena AND "+
                      "Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto )"+
                      "JOIN Soluzioni_tipi_elementi_tecnici ON Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome AND "+
                      "Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione)  NATURAL JOIN  Tipi_elementi_tecnici)"+
		      "JOIN Anomalie ON Anomalie.id_anomalia=Schede_diagnosi.id_anomalia "+
		      "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
		      "AND Edifici_dati_tecnologici_prosp.nome LIKE ?";	
	try
        {
        	PreparedStatement ps=stmt.getConnection().prepareStatement(query);
        	ps.setString(1,code_ed);
        	ps.setString(2,nomeProsp);
        	ResultSet res=ps.executeQuery();
		    int row=0;
		    while(res.next())
		    {
		        // The slot index comes from the sheet code: "D12" becomes "12" and then 12. Stored
		        // codes must therefore fall between D0 and D(rows-1) to fit data and rowvoid.
		        row=Integer.parseInt(res.getString("cod_scheda_diagnosi").replaceFirst("D",""));
			    rowvoid[row]=false;
			    data[row][0]=res.getString("cod_scheda_diagnosi");
			    // The component cell joins three columns as nome_tipo:nome_tipo_esteso(sottotipo);
			    // values A, B and C give "A:B(C)".
			    data[row][1]=res.getString("nome_tipo")+":"+res.getString("nome_tipo_esteso")+"("+res.getString("sottotipo")+")";
			    data[row][2]=res.getString("nome_anomalia");
			}
		    res.close();
		    ps.close();
		} catch (SQLException ex) { 
	        JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE); 
	} 
    }


    class AddButtListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
    	    insertData();
	}
    }

    class RemoveButtListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    deleteData();
	}
    }
    
    class EditButtListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	    editData();	    
	}
    }
    class ImportButtListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
	    	importData();	    
		}
     }

   /**
    * Uses the same first-free-slot search and "D"+i code as insertData, but fills the row from the
    * import dialog, and only when the dialog returns RET_OK.
    */
   public void importData() {
       int i=0;
		while((i<theTable.getRowCount()) && (!rowvoid[i]))
		    i++;
		if(i==theTable.getRowCount())
		    return;
		code_sd="D"+i;
		SchedaDiagnosiDialog jdSchedaDiagnosi= new SchedaDiagnosiDialog(main, true,stmt,code_ed,code_sd,nomeProsp);
		if(jdSchedaDiagnosi.getReturnStatus()==SchedaDiagnosiDialog.RET_OK)
		{
		    theTable.setValueAt(code_sd,i,0);
		    theTable.setValueAt(jdSchedaDiagnosi.scheda_diagnosi.getComponente_tecnologica(),i,1);
		    theTable.setValueAt(jdSchedaDiagnosi.scheda_diagnosi.getAnomalia(),i,2);
		    theTable.repaint();
	 	    rowvoid[i]=false;
		}	
		commit();
   }
    class EditMouseListener implements MouseListener {
	public void mouseClicked(MouseEvent e) {
	}
	/**
	 * Only a left-button press with click count 2 starts editData, which edits the row currently
	 * selected; the other mouse events do nothing.
	 */
	public void mousePressed(MouseEvent e) {
	    if(e.getButton()==MouseEvent.BUTTON1)
		if(e.getClickCount()==2)
			editData();
	}
	public void mouseReleased(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
    }
}
