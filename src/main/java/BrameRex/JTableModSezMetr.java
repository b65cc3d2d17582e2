/*
 * Manages a fixed number of section-photo rows for one building, keyed by code_ed, in a
 * single-selection table with Aggiungi, Cancella and Visualizza buttons. Each button listener
 * calls one private method. insertData fills the first free row, records the name in table
 * Foto_sezioni and copies the picture under DataUser/code_ed/Sezioni in the working directory.
 * deleteData removes the database row and the file, and viewPhoto opens the stored copy. The
 * arrays immagine, pathImmagine and rowvoid are indexed by table row and kept in step with column
 * 0 of the table.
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

//Tabella delle foto delle sezioni: il nome dell'immagine sta nella prima colonna


public class JTableModSezMetr extends JPanel {
 
   
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel8 = new JPanel();
  JButton jBAddPhoto = new JButton();
  JButton jBRemPhoto = new JButton();
  JButton jBViewPhoto = new JButton();
  FlowLayout flowLayout1 = new FlowLayout();
  TitledBorder titledBorder1;
  // Table descritor info
  JTable theTable = new JTable();
  JScrollPane scrollPane = new JScrollPane();
  // Data matrix
  Object[][] data;
  /**
   * Only its connection is used, to prepare each insert and delete statement.
   */
  Statement stmt;
  JFrame main;
  /**
   * Building code, used as the second value of every Foto_sezioni row written or deleted here and
   * as the folder name under DataUser.
   */
  String code_ed;
  /**
   * True marks a free row; every row starts free, insertData clears the flag and deleteData sets
   * it again.
   */
  public boolean[] rowvoid;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  
  /**
   * Read once per panel; every photo copy, delete and view builds its path from it.
   */
  String workPath = System.getProperty("user.dir");
  
  //Nome e Path della foto oggetto della visualizzazione
  public String[] pathImmagine;
  /**
   * Image names per table row, compared by verifyExistName and used as the file name in the
   * Sezioni folder; pathImmagine holds the source path chosen at insert time.
   */
  public String[] immagine;


//FUNZIONE DI COSTRUZIONE

  public JTableModSezMetr(int rows, String[] columnNames,String title,Statement stmt,JFrame main,String code_ed)
  {
  // Initialize table
  this.stmt = stmt;
  this.main = main;
  this.code_ed = code_ed;
  // Every per-row array gets the length rows, so any table row index is valid in each of them.
  data = new Object[rows][columnNames.length];
  immagine = new String[rows];
  pathImmagine = new String[rows];
  theTable = new JTable(data, columnNames);  
  theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  MyTableModel_2 tm = new MyTableModel_2(data,columnNames);
  theTable.setModel(tm); 
  // Creo bordo                       
  titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),title);
  rowvoid = new boolean[rows];
  for(int i=0; i<rows;i++)
  rowvoid[i] = true;
  //Chiamo i due metodi di istanzza    
  createGUI();
  createListeners();

}




  /**
   * Nests the panels: this holds the bordered jPanel5, whose grid puts the left-aligned button
   * strip jPanel6 in row 0 at its natural size and the scrolling table in jPanel8 in row 1, which
   * takes all extra space.
   */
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
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setMinimumSize(new Dimension(0, 0));
    scrollPane.setPreferredSize(new Dimension(0, 0));
    this.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));

    theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));
    scrollPane = new JScrollPane(theTable);
    //Panels
    jPanel6.add(jBAddPhoto, null);
    jPanel6.add(jBRemPhoto, null);
    jPanel6.add(jBViewPhoto,null);
    jPanel5.add(jPanel8, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));

    jPanel8.add(scrollPane,   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
            , new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(theTable, null);
               
    jPanel5.add(jPanel6,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,  new Insets(3, 0, 3, 0), 0, 0));  
  }


  private void createListeners() 
  {
    jBRemPhoto.addActionListener(new RemoveButtListener());
    jBAddPhoto.addActionListener(new AddButtListener());
    jBViewPhoto.addActionListener(new ViewPhotoButtListener());
  }
  
  //FUNZIONE DI INSERIMENTO
  
  private void insertData() 
  {
    //Cerco una riga disponibile
    int i = 0;
    while(rowvoid[i] != true && i<theTable.getRowCount()-1)i++;
    // The scan above stops at the first free row or at the last row, so only that last row needs
    // this test. With rows 3 and flags false, true, true it stops at 1; with all false it stops at
    // 2 and the error is shown. It relies on there being at least one row.
    if(rowvoid[i] != true)
    {
     JOptionPane.showMessageDialog(null,"Nessuna riga disponibile","Errore", JOptionPane.ERROR_MESSAGE);
     return;
    }
    //Apro una finestra di selezione del file immagine
    LoadImage li = new LoadImage(1024,768);
    // A row is taken only when an image was loaded and its name is not already held by another
    // row.
    if((li.img!=null) && verifyExistName(li.fileName ))
    {
    theTable.setValueAt(li.fileName,i,0);
    immagine[i] = li.fileName;
    pathImmagine[i] = li.filePath;
    theTable.repaint();
    rowvoid[i]=false;
    //Inserisco la nuova tupla nel database e salvo la foto nel path opportuno
    try
    {
    // The database row is written before the file is copied, so each catch below knows what to
    // undo. A failed insert leaves nothing in the database, while an IOException from the copy or
    // resize step leaves a row that has to be deleted.
    try (PreparedStatement ps = stmt.getConnection().prepareStatement(writeFileImmaginiQuery("Foto_sezioni")))
    {
    ps.setString(1, immagine[i]);
    ps.setString(2, code_ed);
    ps.executeUpdate();
    }
    new CopyFiles(li.filePath,workPath+"/DataUser/"+code_ed+"/Sezioni/"+li.fileName);
    new ResizeAndSaveImg(workPath+"/DataUser/"+code_ed+"/Sezioni/"+li.fileName,1024);
    }
    catch (SQLException ee)
    {
     // Returns the row to free so the next insert can pick it again.
     immagine[i] = null;
     pathImmagine[i] = null;
     theTable.setValueAt(null,i,0);
     rowvoid[i] = true;
     theTable.repaint();
     JOptionPane.showMessageDialog(null, ee.toString(), "Errore",JOptionPane.ERROR_MESSAGE );
    }
     catch(IOException e)
    {
     // If the delete below also fails, the row keeps its name and stays taken.
     JOptionPane.showMessageDialog(null, e.toString(), "Errore",JOptionPane.ERROR_MESSAGE );
     // Without its file the photo is taken out of the database and the row again.
     try (PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_sezioni WHERE path_foto=? AND cod_sirena=?"))
     {
      ps.setString(1, immagine[i]);
      ps.setString(2, code_ed);
      ps.executeUpdate();
      immagine[i] = null;
      pathImmagine[i] = null;
      theTable.setValueAt(null,i,0);
      rowvoid[i] = true;
      theTable.repaint();
     }
     catch (SQLException ee)
     {
      JOptionPane.showMessageDialog(null, ee.toString(), "Errore",JOptionPane.ERROR_MESSAGE );
     }
    }
    
    }//if(li.img!=null)
    else if((li.fileName != null) && !verifyExistName(li.fileName))
    {
     // Reached when the image was not loaded or the name is a duplicate. The null test comes first
     // because verifyExistName calls equals on its argument; a load with no file name shows
     // nothing.
     JOptionPane.showMessageDialog(null,"Nome file già esistente","Errore", JOptionPane.ERROR_MESSAGE);
    }
   }
  
  //FUNZIONE DI CANCELLAZIONE
  
  private void deleteData()
  {
  //Cerco la riga da cancellare
  int row = theTable.getSelectedRow();
  // Nothing happens unless a row is selected and holds a name; rows cleared below hold "" and are
  // free. The database row is matched by file name and building code.
  if ((row!=-1) && (theTable.getValueAt(row,0)!=null) && (rowvoid[row] != true))
  { 
    //Elimino la tupla dal database e la foto
    try
    {
     // The row is matched by file name and building code, the same pair insertData writes.
     try (PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_sezioni " + 
                                   "WHERE path_foto=? " + 
                                   "AND cod_sirena=?"))
     {
      ps.setString(1, immagine[row]);
      ps.setString(2, code_ed);
      ps.executeUpdate();
     }
     // Runs only after executeUpdate has returned, so a failed database delete leaves the file in
     // place.
     new DeleteFile(workPath+"/DataUser/"+code_ed+"/Sezioni/"+immagine[row]);
     
    }
    catch(SQLException ex)
    {
    JOptionPane.showMessageDialog(null, ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE );
    return;
    }
    // Reached only when the delete succeeded; on SQLException the row stays as it was.
    immagine[row] = "";
    theTable.setValueAt("",row,0);
    theTable.repaint();
    rowvoid[row]= true;
   }
   
  }
  
  //FUNZIONE DI VISUALIZZAZIONE
  
  private void viewPhoto()
  {
  // Nothing opens unless a row is selected, has a name and is still taken.
  int row = theTable.getSelectedRow();
  if((row >=0) && (immagine[row] != null) && (rowvoid[row] != true))
  {
  // The title drops the extension from the last dot and upper-cases the rest, e.g. "sez1.jpg"
  // becomes "SEZ1".
  String namePhoto = (immagine[row].lastIndexOf('.') > 0 ? immagine[row].substring(0,immagine[row].lastIndexOf('.')) : immagine[row]).toUpperCase();
  // A name whose only dot is its first character, such as ".jpg", is kept whole and becomes
  // ".JPG"; the title is passed with the main frame.
  new ViewPhoto(workPath+"/DataUser/"+code_ed+"/Sezioni/"+immagine[row],namePhoto,main);
  }
  }
  
  // QUERY (parametri: nome immagine, codice edificio)
  
  private String writeFileImmaginiQuery(String tab)
  {
  // With no column list, the two placeholders fill the table's columns in order, so the table must
  // have exactly two columns: image name first, building code second. tab is spliced into the text
  // as it is.
  return "INSERT INTO "+ tab+" " + "VALUES(?,?)";
  
  }
  
  
  /**
   * Returns true when no row holds name. Null entries never match, and the comparison is
   * case-sensitive, so "Sez1.jpg" and "sez1.jpg" count as different names.
   */
  private boolean verifyExistName(String name)
  {
  boolean notfind = true;
  for (int i=0;i < rowvoid.length;i++)
  {
  if(name.equals(immagine[i]))
  notfind = false;
  }
  return(notfind);
  }
  
  /**
   * Copies each stored name into column 0 of data, the matrix the table model was built from; rows
   * never filled copy null.
   */
  public void setComponent()
  {
      for (int i=0;i < data.length; i++)
      {
         data[i][0] = immagine[i];
      }
  }
  /**
   * Each of the three listener classes only forwards the click to the matching private method of
   * this panel.
   */
  class AddButtListener implements ActionListener 
  {
    @Override
    public void actionPerformed(ActionEvent e) 
    {
      insertData();
    }
}

 
  class RemoveButtListener implements ActionListener 
  {
    @Override
    public void actionPerformed(ActionEvent e) 
    {
      deleteData();
    }
}


  
  class ViewPhotoButtListener implements ActionListener 
  {
    @Override
    public void actionPerformed(ActionEvent e) 
    {
      viewPhoto();
    }
}




}
