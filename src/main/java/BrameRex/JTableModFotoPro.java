/*
 * Shows a fixed-size table of photos, each paired with a prospect name, with buttons to add,
 * remove and view them. Each entry is kept both as a Foto_prospetti row and as a file under the
 * working directory. The JTable, the public arrays immagine, pathImmagine and prospetto, and the
 * rowvoid flags all share one row index, and rowvoid[i] is true while row i is free. Adding takes
 * a prospect name from SceltaProspettoFoto, loads an image, inserts the database row, and then
 * copies and resizes the file. A caller that fills the public arrays calls setComponent to copy
 * them into the table data.
 */
package BrameRex;

import MyTableModel.MyTableModel_2;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.LoadImage;
import MyUtil.ResizeAndSaveImg;
import MyUtil.ViewPhoto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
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

public class JTableModFotoPro extends JPanel {
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel8 = new JPanel();
	JButton jBAddPhoto = new JButton();
	JButton jBRemPhoto = new JButton();
	JButton jBViewPhoto = new JButton();
  	FlowLayout flowLayout1 = new FlowLayout();
	TitledBorder titledBorder1;
	JTable theTable = new JTable();
	JScrollPane scrollPane = new JScrollPane();		
	/**
	 * Backing array for the table model, rows by columns; setComponent writes columns 0 and 1 of
	 * it from the per-row arrays.
	 */
	Object [][] data;
	/**
	 * Bound as cod_sirena in every query and used as the per-record folder name under DataUser.
	 */
	String code_ed;
	Statement stmt;
	JFrame main;
	/**
	 * One flag per row, true while the row is free; insertData fills the first true row and
	 * deleteData sets it back to true.
	 */
	public boolean [] rowvoid;
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * Base directory of the stored photos, read once when the panel is created.
	 */
	String workPath = System.getProperty("user.dir");
	/**
	 * Source path each row's image was loaded from; the stored copies are found through immagine
	 * instead.
	 */
	public String [] pathImmagine;
	/**
	 * Stored file name per row, used as the key for duplicate checks, deletes and viewing; it
	 * holds "" after a row is cleared.
	 */
	public String[] immagine;
	public String[] prospetto;
	
	public JTableModFotoPro(int rows, String[]s, String borderName, Statement st, JFrame m, String cd) 
	{
		stmt = st;
		main = m;
		code_ed=cd;
		// The same data array backs the first JTable model and the MyTableModel_2 that replaces
		// it.
		this.data = new Object[rows][s.length];
		this.immagine = new String[rows];
		this.pathImmagine = new String[rows];
		this.prospetto = new String[rows];
		this.theTable = new JTable(data, s);
		this.theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	 	MyTableModel_2 tm = new MyTableModel_2(data, s);
	 	this.theTable.setModel(tm);
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),borderName);		
		rowvoid = new boolean[rows];
	 	// All rows start free, so the first insert lands in row 0.
	 	for(int i=0; i<rows; i++) rowvoid[i] = true;		 
	 	createGUI();
	 	createListeners();
	}
	private void createGUI() 
	{
		this.setLayout(gridBagLayout1);
		this.flowLayout1.setAlignment(FlowLayout.LEFT);
		this.jPanel5.setBorder(titledBorder1);
		this.jPanel5.setLayout(gridBagLayout2);
		this.jPanel6.setLayout(flowLayout1);
		this.jPanel8.setLayout(gridBagLayout3);								
		this.jBAddPhoto.setToolTipText("Aggiungi scheda diagnosi");
		this.jBAddPhoto.setHorizontalAlignment(SwingConstants.CENTER);
		this.jBAddPhoto.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.jBAddPhoto.setText("Aggiungi");
		// This tool tip replaces the one set a few lines above.
		this.jBAddPhoto.setToolTipText("Aggiungi prospetto");
		this.jBRemPhoto.setText("Cancella");
		this.jBRemPhoto.setToolTipText("Elimina prospetto evidenziato");
		this.jBViewPhoto.setText("Visualizza");
		this.jBViewPhoto.setToolTipText("Visualizza l'immagine evidenziata");
		this.theTable.setMinimumSize(new Dimension(0, 0));
		this.scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.scrollPane.setMinimumSize(new Dimension(0, 0));
		this.scrollPane.setPreferredSize(new Dimension(0, 0));		
		// jPanel5 takes all spare space in both directions, and the ipady of 15 adds height to its
		// minimum size.
		this.add(this.jPanel5,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));
		// A preferred viewport height of 10 keeps the table from claiming room; the weights on
		// jPanel8 let it grow into the space the layout gives.
		this.theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));
		this.scrollPane = new JScrollPane(this.theTable);	
		this.jPanel6.add(jBAddPhoto, null);
    	this.jPanel6.add(jBRemPhoto, null);
    	this.jPanel6.add(jBViewPhoto, null);
    	this.jPanel5.add(this.jPanel8, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
  		this.jPanel8.add(this.scrollPane,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    	this.scrollPane.getViewport().add(theTable, null);
    	// The button row sits at gridy 0 with zero weights, so it keeps its natural height while
    	// the table panel at gridy 1 takes the extra space.
    	this.jPanel5.add(this.jPanel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));
	}
	private void createListeners() 
	{
		this.jBRemPhoto.addActionListener(new RemoveButtListener());
		this.jBAddPhoto.addActionListener(new AddButtListener());
		this.jBViewPhoto.addActionListener(new ViewPhotoButtListener());
	}
	/**
	 * Fills the first free row from a prospect name and a chosen image, then stores both in the
	 * database and on disk.
	 */
	private void insertData()
	{
		int i = 0;
		// first free row; nothing happens when none is free
		while(rowvoid[i]==false && i<this.theTable.getRowCount()-1) i++;
		// The loop stops at the last row even when that row is taken; with 3 rows all used, i ends
		// at 2, rowvoid[2] is false, and the method returns.
		if(!rowvoid[i]) return;
		// A null name ends the method with the row still free.
		this.prospetto[i] = new SceltaProspettoFoto(this.stmt, this.main,this.code_ed).nomeProspetto;
		if(this.prospetto[i]!=null)
		{
			// When img is null nothing is stored; the message below appears only for a file name
			// that a row already holds.
			LoadImage li = new LoadImage(1024,768);
			// verifyExistName returns true when no row holds this file name, so a name that is
			// already listed is refused.
			if(li.img!=null && verifyExistName(li.fileName))
			{
				// The row is shown and marked used only after the insert succeeds.
				// The insert runs before the copy. An IOException from the copy or resize is
				// reported, and the database row and the table row are taken out again.
				try (PreparedStatement ps = writeFileImmaginiProspQuery(this.code_ed,li.fileName,this.prospetto[i]))
				{
					ps.executeUpdate();
					this.theTable.setValueAt(li.fileName, i, 0);
					this.theTable.setValueAt(this.prospetto[i], i, 1);
					this.immagine[i]=li.fileName;
					this.pathImmagine[i]=li.filePath;
					this.theTable.repaint();
					this.rowvoid[i] = false;
					// Files go under workPath/DataUser/<code_ed>/FotoProspetti/, with "/"
					// separators.
					new CopyFiles(li.filePath,this.workPath+"/DataUser/"+this.code_ed+"/FotoProspetti/"+li.fileName);
					new ResizeAndSaveImg(this.workPath+"/DataUser/"+this.code_ed+"/FotoProspetti/"+li.fileName,1024);
				} 
				catch (SQLException ex) 
				{ 
					JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE); 
				}
				catch (IOException event)
				{
					JOptionPane.showMessageDialog(null, event.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
					// The compensating delete matches on the same three values that the insert
					// wrote.
					try (PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_prospetti WHERE path_foto=? AND cod_sirena=? AND nome=?"))
					{
						ps.setString(1, li.fileName);
						ps.setString(2, this.code_ed);
						ps.setString(3, this.prospetto[i]);
						ps.executeUpdate();
						this.theTable.setValueAt("", i, 0);
						this.theTable.setValueAt("", i, 1);
						this.prospetto[i]="";
						this.immagine[i]="";
						this.pathImmagine[i]="";
						this.theTable.repaint();
						rowvoid[i]=true;
					}
					catch (SQLException ex)
					{
						JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
					}
				}
			}
			else if(li.fileName!=null && !verifyExistName(li.fileName))	
				JOptionPane.showMessageDialog(null, "Nome file già esistente","Errore",JOptionPane.ERROR_MESSAGE);			
		}		
	}		
	/**
	 * Removes the selected row's entry from Foto_prospetti and its stored file, then frees the
	 * row.
	 */
	private void deleteData()
	{		
		int i = this.theTable.getSelectedRow();		
		// Rows cleared below hold "" rather than null, so both are excluded here.
		if(i!=-1 && this.theTable.getValueAt(i, 0)!=null && !"".equals(this.theTable.getValueAt(i, 0)))
		{
			try (PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_prospetti WHERE path_foto=? AND cod_sirena=? AND nome=?"))
			{
				// The delete binds values from the arrays, not from the table cells, so the arrays
				// must match what the table shows.
				ps.setString(1, immagine[i]);
				ps.setString(2, this.code_ed);
				ps.setString(3, this.prospetto[i]);
				ps.executeUpdate();
				// Reached only when the delete succeeds. On SQLException the file and the row
				// stay.
				new DeleteFile(this.workPath+"/DataUser/"+this.code_ed+"/FotoProspetti/"+this.immagine[i]);
			} 
			catch (SQLException ex) 
			{ 
				JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE); 
				return;
			}
			this.theTable.setValueAt("", i, 0);
			this.theTable.setValueAt("", i, 1);
			this.prospetto[i]="";
			this.immagine[i]="";
			this.pathImmagine[i]="";
			this.theTable.repaint();
			rowvoid[i]=true;
		}		
	}	
	/**
	 * Opens the selected row's stored copy, titled with the upper-cased file name.
	 */
	private void viewPhoto()
	{
		int i = this.theTable.getSelectedRow();
		// The rowvoid check also skips cleared rows, whose immagine is "" rather than null.
		if(i>=0 && this.immagine[i]!=null && !this.rowvoid[i])
		{
			// Drops the extension from the last dot. For example, "facciata.jpg" gives "FACCIATA".
			String namePhoto = (this.immagine[i].lastIndexOf('.') > 0 ? this.immagine[i].substring(0,this.immagine[i].lastIndexOf('.')) : this.immagine[i]).toUpperCase();			 
			new ViewPhoto(this.workPath+"/DataUser/"+this.code_ed+"/FotoProspetti/"+this.immagine[i],namePhoto,this.main);					
		}		
	}
	/**
	 * Copies immagine and prospetto into columns 0 and 1 of the data array; rowvoid is left as it
	 * is.
	 */
	public void setComponent()
	{
		for(int i=0; i<this.data.length; i++)
		{			
			this.data[i][0]=this.immagine[i];
			this.data[i][1]=this.prospetto[i];
		}		
	}
	/**
	 * Each of the three listeners only forwards its button's click to the matching method.
	 */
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
	class ViewPhotoButtListener implements ActionListener 
	{
		public void actionPerformed(ActionEvent e) 
		{
			viewPhoto();
        }
    }	
	/**
	 * Binds file name, code_ed and prospect name in that order into a positional INSERT, so the
	 * order follows the table's columns; the caller closes the returned statement.
	 */
	private PreparedStatement writeFileImmaginiProspQuery(String code_ed, String immagine, String pros) throws SQLException
	{
		PreparedStatement write = stmt.getConnection().prepareStatement("INSERT INTO Foto_prospetti VALUES(?,?,?)");
		write.setString(1, immagine);
		write.setString(2, code_ed);
		write.setString(3, pros);
		return write;		
	}
	/**
	 * Scans every row and returns true when none holds name; with immagine {"a.jpg", "", null},
	 * "a.jpg" gives false and "b.jpg" gives true.
	 */
	private boolean verifyExistName(String name) 
	{
		boolean notfind = true;
		for(int i=0 ; i<this.rowvoid.length; i++)			
			if(name.equals(immagine[i])) notfind = false;		
		return notfind;		
	}
}
