/*
 * Shows a single-selection table of plan image file names for the building identified by code_ed,
 * one name per row in column 0. The add button loads an image, stores its name and the building
 * code in Foto_piante, then copies the file into workPath/DataUser/<code_ed>/Piante and resizes it
 * there. The remove button deletes the database record and then the copied file, and the view
 * button opens the copied file. The rowvoid, immagine and pathImmagine arrays are indexed by table
 * row and must stay in step with the cell shown in column 0. setComponent copies immagine back
 * into the data array.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JTableModPianteMetr extends JPanel
{
  JPanel             	jPanel5      		= new JPanel(),
                     		jPanel6                 = new JPanel(),                                      		
				jPanel8                 = new JPanel();

  JButton            	jBAddPhoto  	= new JButton(),
                      	jBRemPhoto  	= new JButton(),
                      	jBViewPhoto       = new JButton();
  FlowLayout         	flowLayout1 		= new FlowLayout();
  TitledBorder       	titledBorder1;
  JTable             	theTable            = new JTable();  
  JScrollPane        	scrollPane          = new JScrollPane();

  Object[][]         	data;			
  Statement          	stmt;

  JFrame             	main;
  String             	code_ed;

  /**
   * True marks a row as free. insertData fills the first free row, and deleteData and viewPhoto
   * act only on rows marked false.
   */
  public boolean[]     	rowvoid;

  GridBagLayout      	gridBagLayout1 		= new GridBagLayout(),
                     	gridBagLayout2      	= new GridBagLayout(),
			gridBagLayout3     	= new GridBagLayout();
  String 			workPath  			= System.getProperty("user.dir"); //working directory of program
  /**
   * Source path of each image as it was picked, kept per row. It is cleared whenever a row is
   * freed after a failed insert.
   */
  public String[]      	pathImmagine;  
  
  /**
   * Bare file name per row. The same string is written to the path_foto column and appended to the
   * Piante folder path.
   */
  public String[] 		    immagine;

  //Constructor
  public JTableModPianteMetr(int rows,String[] columnNames,String title, Statement stmt, JFrame main , String code_ed)
  {
	
	this.stmt 			= stmt;
  	this.main 			= main;
  	this.code_ed 		= code_ed;
  	// One row per slot, so the table never grows: rows is the most images the panel can hold.
  	data 			= new Object[rows][columnNames.length];

	immagine	= new String[rows];
	pathImmagine = new String[rows];


	theTable = new JTable(data,columnNames);
	theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

  	//Definition table model
  	MyTableModel_2 tm = new MyTableModel_2(data,columnNames); //Definisce il modello, ossia il formato di celle e
  	// The table is first built directly on data and then gets a MyTableModel_2 over the same
  	// array, which defines how cells and columns behave.
  	theTable.setModel(tm);                            //colonne inserite
	titledBorder1=new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),title);
	// Every row starts free, because this class reads nothing from the database itself.
	rowvoid= new boolean[rows];
	for(int i=0;i<rows;i++)
	{
		rowvoid[i]=true;
	}
	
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


  	jBAddPhoto.setToolTipText("Aggiungi scheda diagnosi");
  	jBAddPhoto.setHorizontalAlignment(SwingConstants.CENTER);
  	jBAddPhoto.setHorizontalTextPosition(SwingConstants.TRAILING);
  	jBAddPhoto.setText("Aggiungi");
  	jBAddPhoto.setToolTipText("Aggiungi prospetto");
  	jBRemPhoto.setText("Cancella");
  	jBRemPhoto.setToolTipText("Elimina prospetto evidenziato");

  	jBViewPhoto.setText("Visualizza");
  	jBViewPhoto.setToolTipText("Visualizza l'immagine evidenziata");
		
  	theTable.setMinimumSize(new Dimension(0, 0));
  	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
  	scrollPane.setMinimumSize(new Dimension(0, 0));
  	scrollPane.setPreferredSize(new Dimension(0, 0));
  	this.add(jPanel5,    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));

  	theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));        
  	
	// The table is wrapped in a new scroll pane, and that pane is the one placed into jPanel8
	// below.
	scrollPane = new JScrollPane(theTable);

  	jPanel6.add(jBAddPhoto, null);
  	jPanel6.add(jBRemPhoto, null);
  	jPanel6.add(jBViewPhoto, null);

  	jPanel5.add(jPanel8,   new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
  	jPanel8.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, 
					      	GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  	scrollPane.getViewport().add(theTable, null);	
  	jPanel5.add(jPanel6,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));	
  }			
		
  private void createListeners(){
	jBRemPhoto.addActionListener(new RemoveButtListener());  
	jBAddPhoto.addActionListener(new AddButtListener());
	jBViewPhoto.addActionListener(new ViewPhotoButtListener());
  		
  }
  
  ////////////////////////////////////INSERIMENTO/CANCELLAZIONE/MODIFICA DATI////////////////////////////////////////////
  private void insertData(){	
  	int i=0;
  	// Finds the first free row but stops at the last index, so the check after the loop decides.
  	// With rows=3 and rowvoid {false,true,true}, i stops at 1. With all three false, i stops at 2
  	// and the error is shown.
  	while(!rowvoid[i] && i<(theTable.getRowCount()-1)){i++;}
  	if(!rowvoid[i]){JOptionPane.showMessageDialog(null,"Nessuna riga libera","Errore",JOptionPane.ERROR_MESSAGE);return;}
	
  	LoadImage li =new LoadImage(1024,768);
  	// The row is filled only when an image was actually loaded and its name does not already
  	// appear in immagine.
  	if(li.img!=null && verifyExistName(li.fileName)==true){ 
 		theTable.setValueAt(li.fileName,i,0); 
            immagine[i]		= li.fileName;
		pathImmagine[i]		= li.filePath;
 		theTable.repaint();
		// The row is claimed before the database insert. Each failure branch below puts the cell,
		// both arrays and this flag back to free.
		rowvoid[i]=false;
		
		try{
		// Built as "INSERT INTO Foto_piante VALUES(?,?)", so the table's column order must be file
		// name, then building code.
		PreparedStatement ps=stmt.getConnection().prepareStatement(writeFileImmaginiQuery("Foto_piante"));
		try{
		ps.setString(1,immagine[i]);
		ps.setString(2,code_ed);
		ps.executeUpdate();
		}finally{ps.close();}
		//trasferisci nella cartella progettata del workpath
		new CopyFiles(li.filePath,workPath+"/DataUser/"+code_ed+"/Piante/"+li.fileName);
		ResizeAndSaveImg res=new ResizeAndSaveImg(workPath+"/DataUser/"+code_ed+"/Piante/"+li.fileName,1024);
		}catch(SQLException ex){ JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		immagine[i]=null; pathImmagine[i]=null; theTable.setValueAt(null,i,0); theTable.repaint(); rowvoid[i]=true;
		}catch(IOException e){JOptionPane.showMessageDialog(null,e.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		// Without its file the photo is taken out of the database and the row again.
		try{
		PreparedStatement ps=stmt.getConnection().prepareStatement("DELETE FROM Foto_piante WHERE path_foto=? AND cod_sirena=?");
		try{
		ps.setString(1,immagine[i]);
		ps.setString(2,code_ed);
		ps.executeUpdate();
		}finally{ps.close();}
		immagine[i]=null; pathImmagine[i]=null; theTable.setValueAt(null,i,0); theTable.repaint(); rowvoid[i]=true;
		}catch(SQLException ex){JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);}
		}
	}else if(li.fileName!=null && verifyExistName(li.fileName)==false)
	{JOptionPane.showMessageDialog(null,"Nome file già esistente","Errore",JOptionPane.ERROR_MESSAGE);}
  }	

  private void deleteData(){
   	int row=theTable.getSelectedRow(); 
  	// Acts only on a selected, non-null and occupied row.
  	if(row!=-1 && theTable.getValueAt(row,0)!=null && !rowvoid[row]){	
		try{
		// path_foto holds the bare file name, the same string used to build the file path below.
		PreparedStatement ps=stmt.getConnection().prepareStatement("DELETE FROM Foto_piante WHERE path_foto=? AND cod_sirena=?");
		try{
		ps.setString(1,immagine[row]);
		ps.setString(2,code_ed);
		ps.executeUpdate();
		}finally{ps.close();}
		// The file is removed only after the database delete succeeds. An SQLException returns
		// early, leaving the row and the file untouched.
		DeleteFile delete=new DeleteFile(workPath+"/DataUser/"+code_ed+"/Piante/"+immagine[row]);
		}catch(SQLException ex){JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);return;}
		
		// The name is cleared to an empty string rather than null. viewPhoto still refuses the row
		// because rowvoid is set back to true.
		immagine[row]="";
		theTable.setValueAt("",row,0);
		theTable.repaint();
		rowvoid[row]=true;
	}
  } 
  
  private void viewPhoto(){
  	int row				= theTable.getSelectedRow();
  	// Needs a selected row that holds a name and is marked occupied.
  	if (row >= 0 && immagine[row] != null && !rowvoid[row])
  	{
  	  // Drops the extension from the last dot and uppercases the rest: "casa.jpg" gives "CASA".
  	  String namePhoto	= (immagine[row].lastIndexOf('.') > 0 ? immagine[row].substring(0,immagine[row].lastIndexOf('.')) : immagine[row]).toUpperCase();
  	  new ViewPhoto(workPath+"/DataUser/"+code_ed+"/Piante/"+immagine[row], namePhoto,main);
  	}
  }

  ////////////////////////////////////GESTIONE DATI//////////////////////////////////////////////
  public void setComponent(){
	// Writes each row's current name into column 0 of data, including the empty strings left by
	// deletions.
	for(int i=0;i<data.length;i++)
  	{				
  	  data[i][0]= immagine[i];	  
  	}
  }
  
  //Returns a parameterized query string to insert an image name and a building code in a given table "tab"
  private String writeFileImmaginiQuery(String tab){
 		// With tab "Foto_piante" this gives "INSERT INTO Foto_piante VALUES(?,?)", whose
 		// placeholders are bound to the file name and then code_ed.
 		return "INSERT INTO "+tab+" "+"VALUES"+"(?,?)";
  }
  
  //receives file name to insert; if it exists returns 'false' else returns 'true'
  private boolean verifyExistName(String name){
  	boolean notfind		= true; //not found
  	// Checks every row, free or not, with an exact case-sensitive match. "Casa.jpg" and "casa.jpg"
  	// therefore count as different names.
  	for(int i=0;i<rowvoid.length;i++)
	{
		if(name.equals(immagine[i]))
		{
		  notfind			= false; //found
		}
	}
	return notfind;
  }
	
  ////////////////////////////////////AZIONE SUI BOTTONI/////////////////////////////////////////
  class AddButtListener implements ActionListener{
	/**
	 * Each button listener just forwards to its data method, so the behaviour lives in insertData,
	 * deleteData and viewPhoto.
	 */
	public void actionPerformed(ActionEvent e){insertData();}
  }
  
  class RemoveButtListener implements ActionListener{
	public void actionPerformed(ActionEvent e){deleteData();}
  }

  
  class ViewPhotoButtListener implements ActionListener{
	public void actionPerformed(ActionEvent e){viewPhoto();}
  }
  
}
