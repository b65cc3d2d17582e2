/*
 * Shows a titled, fixed-size, one-column table of extra photo file names for one record (code_ed),
 * with Aggiungi, Cancella and Visualizza buttons. Row state lives in parallel arrays indexed by
 * row number: rowvoid marks free rows, immagine holds the file name and pathImmagine the source
 * path, all kept in step with column 0 of the table. Adding inserts a row into Foto_altre through
 * the connection of stmt, then copies and resizes the image under
 * workPath/DataUser/code_ed/AltreFoto. Deleting removes both the database row and that file, and
 * setComponent copies the names back into the data array.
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

public class JTableModAltreFoto extends JPanel {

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
  Object [][]data;
  Statement stmt;
  JFrame main;
  String code_ed;
  /**
   * Base folder for DataUser/code_ed/AltreFoto, where added photos are stored.
   */
  String workPath = System.getProperty("user.dir");
   /**
    * true means the row is free. Every row starts free and is marked used by insertData.
    */
   public boolean[] rowvoid;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  public String[] pathImmagine;
  public String[] immagine;

  /**
   * rows fixes capacity for good: data, immagine, pathImmagine and rowvoid are all sized once to
   * it.
   */
  public JTableModAltreFoto(int rows, String[] columnNames, String title, Statement stmt, JFrame main, String code_ed) {
	  this.stmt = stmt;
	  this.main = main;
	  this.code_ed = code_ed;
	  data = new Object[rows][columnNames.length];
	  immagine = new String [rows];
	  pathImmagine = new String[rows];
	  theTable = new JTable(data, columnNames);
	  // Single selection, so getSelectedRow names the one highlighted row.
	  theTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	  // The same data array backs both the JTable built above and this model, which replaces its
	  // default model.
	  MyTableModel_2 tm = new MyTableModel_2(data, columnNames);
	  theTable.setModel(tm);
      titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),title);
	  rowvoid = new boolean[rows];
	  for(int i=0; i<rows; i++)
	    rowvoid[i] = true;
    createGUI();
    createListeners();
  }

  private void createGUI() {
    setLayout(gridBagLayout1);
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
    // Zero minimum and preferred sizes let GridBagLayout shrink the table area instead of
    // enforcing a size.
    theTable.setMinimumSize(new Dimension(0, 0));
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setMinimumSize(new Dimension(0, 0));
    scrollPane.setPreferredSize(new Dimension(0, 0));
    add(jPanel5,         new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 4, 0, 9), 0, 15));
    theTable.setPreferredScrollableViewportSize(new Dimension(500, 10));
	// scrollPane is replaced here by one wrapping theTable, so the instance created in the field
	// initializer is the one that had the scroll-bar policy and sizes set above.
	scrollPane = new JScrollPane(theTable);
    jPanel6.add(jBAddPhoto, null);
    jPanel6.add(jBRemPhoto, null);
    jPanel6.add(jBViewPhoto, null);
    jPanel5.add(jPanel8,       new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
    jPanel8.add(scrollPane,   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(theTable, null);

    jPanel5.add(jPanel6,       new GridBagConstraints(0, 0, 1, 1, 0, 0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 0, 3, 0), 0, 0));
  }

  private void createListeners() {
  	jBRemPhoto.addActionListener(new RemoveButtListener());
    jBAddPhoto.addActionListener(new AddButtListener());
    jBViewPhoto.addActionListener(new ViewPhotoButtListener());
  }
  
  private void insertData() {
    // Puts a loaded image into the first empty row (nothing is added if no row is empty)
	  int i=0;
	  // Stops at the first free row or at the last index. With rowvoid {false, true, true}, i
	  // stops at 1; with all false, i stops at 2.
	  while(!rowvoid[i] && i < (theTable.getRowCount() -1))
		  i++;
	  // The loop can stop on a used last row, so the flag is checked again before anything is
	  // stored.
	  if (!rowvoid[i]) {
		  JOptionPane.showMessageDialog(null, "Nessuna riga libera", "Errore", JOptionPane.ERROR_MESSAGE);
		  return;
	  }
	  
	  LoadImage li = new LoadImage(1024, 768);
	  // verifyExistName is true only when no row already holds this name, so duplicate names are
	  // rejected. When li.img is null, nothing is stored.
	  if(li.img != null && verifyExistName(li.fileName)){
	  	  theTable.setValueAt(li.fileName, i, 0);
	  	  immagine[i] = li.fileName;
	  	  pathImmagine[i] = li.filePath;
	  	  theTable.repaint();
		  // The row is marked used before the insert. If the insert throws SQLException, the row
		  // is freed again and no file is copied.
		  rowvoid[i] = false;
		  try{
			  // Produces "INSERT INTO Foto_altre VALUES(?,?)", so the file name and code_ed must
			  // match the table's column order.
			  PreparedStatement ps = stmt.getConnection().prepareStatement(writeFileImmaginiQuery("Foto_altre"));
			  try {
				  ps.setString(1, immagine[i]);
				  ps.setString(2, code_ed);
				  ps.executeUpdate();
			  } finally {
				  ps.close();
			  }
  	          // The copy and resize run only after the insert succeeded, and they write into the
  	          // record's AltreFoto folder at width 1024.
  	          new CopyFiles(li.filePath, workPath + "/DataUser/" + code_ed+"/AltreFoto/"+li.fileName);
  	          new ResizeAndSaveImg(workPath + "/DataUser/" + code_ed+"/AltreFoto/"+li.fileName, 1024);
  	      }
  	      catch (SQLException ex) {
		            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
		            clearRow(i);
		      }
		  catch(IOException e) {
			  JOptionPane.showMessageDialog(null, e.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			  try {
				  PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_altre WHERE path_foto=? AND cod_sirena=?");
				  try {
					  ps.setString(1, li.fileName);
					  ps.setString(2, code_ed);
					  ps.executeUpdate();
				  } finally {
					  ps.close();
				  }
				  clearRow(i);
			  }
			  catch (SQLException ex) {
				  JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			  }
		  }
	  } else if (li.fileName != null && !verifyExistName(li.fileName))
	  	JOptionPane.showMessageDialog(null, "Nome file gi" + '\u00E0' + " esistente", "Errore", JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Resets all three arrays and the cell to null, so verifyExistName and viewPhoto treat the row
   * as empty.
   */
  private void clearRow(int i) {
	  immagine[i] = null;
	  pathImmagine[i] = null;
	  theTable.setValueAt(null, i, 0);
	  theTable.repaint();
	  rowvoid[i] = true;
  }

  private void deleteData() {
    int row = theTable.getSelectedRow();
    // -1 means no selection. Empty or free rows are skipped, so only stored photos reach the
    // database delete.
    if (row != -1 && theTable.getValueAt(row, 0) != null && !rowvoid[row]) {
      try {
        PreparedStatement ps = stmt.getConnection().prepareStatement("DELETE FROM Foto_altre WHERE path_foto=? AND cod_sirena=?");
        try {
          ps.setString(1, immagine[row]);
          ps.setString(2, code_ed);
          ps.executeUpdate();
        } finally {
          ps.close();
        }
        // The file is removed only after the database row is gone. An SQLException returns below
        // before this point and leaves the row as it was.
        new DeleteFile(workPath+"/DataUser/"+code_ed + "/AltreFoto/"+immagine[row]);
      }
      catch (SQLException ex) {
        JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        return;
      }
        // The row is cleared and freed only when the delete succeeded. It is set to "" rather than
        // null.
        immagine[row] = "";
        theTable.setValueAt("", row, 0);
        theTable.repaint();
        rowvoid[row] = true;
    }
  }
  
  private void viewPhoto() {
    int row = theTable.getSelectedRow();
    // For example, "casa.est.jpg" gives "CASA.EST". ".jpg" has its dot at index 0, so the whole
    // name ".JPG" is kept.
    if (row >= 0 && immagine[row] != null && rowvoid[row] == false) {
    	// title is the file name without its extension
    	String namePhoto = (immagine[row].lastIndexOf('.') > 0 ? immagine[row].substring(0, immagine[row].lastIndexOf('.')) : immagine[row]).toUpperCase();
    	new ViewPhoto(workPath+"/DataUser/"+code_ed + "/AltreFoto/"+immagine[row], namePhoto, main);
    }
  }

/**
 * Copies only the file names into column 0 of data. Never-filled rows copy null and deleted rows
 * copy "".
 */
public void setComponent() {
	for(int i=0;i<data.length;i++){
		data[i][0] = immagine[i];
	}
}

private String writeFileImmaginiQuery (String tab){
	return "INSERT INTO " + tab + " " + "VALUES(?,?)";
}
/**
 * Scans every row and returns false on any match. Freed rows hold null or "", so they never match
 * a name that is not empty.
 */
private boolean verifyExistName(String name){
	boolean notfind = true;
	 for (int i=0; i < rowvoid.length; i++) {
		   if (name.equals(immagine[i]))
			   notfind= false;	
	 }
	return notfind;
}
  /**
   * Each inner listener hands its button's click to one private method.
   */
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
  class ViewPhotoButtListener implements ActionListener {
	    public void actionPerformed(ActionEvent e) {
	      viewPhoto();
	    }
	  }

}
