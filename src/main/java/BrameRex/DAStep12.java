/*
 * Builds a step panel with building-type checkboxes, a facade-name table and the three file fields
 * of grafici_2_91, and handles the add, remove and view buttons for those fields. Adding loads a
 * file through LoadImageAndDocument, rejects a name already shown in another of the three fields,
 * deletes the file the field held before, then copies the new one into the Grafici folder and
 * resizes jpg and gif copies. Removing deletes the stored file and clears its field, and viewing
 * opens images in ViewPhoto and pdf files through DocumentsManagement. The text in each field is
 * the only record of which file is stored, so every action rebuilds the file path from it.
 */
package BrameRex;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.DocumentsManagement;
import MyUtil.LoadImageAndDocument;
import MyUtil.ResizeAndSaveImg;
import MyUtil.ViewPhoto;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import syrevel.grafici_2_9;

/**
 * Step panel with the building-type checkboxes, the facade table and the three grafici_2_91 file
 * fields. Chosen files are stored under workPath/DataUser/<code_ed>/Grafici.
 */
public class DAStep12 extends JPanel {
  JPanel jPanel37 = new JPanel();
  public JCheckBox cBtipo_edilizio_in_linea = new JCheckBox();
  public JCheckBox cBtipo_edilizio_altro = new JCheckBox();
  JButton nextJButTab = new JButton();
  JButton prevJButTab = new JButton();
  JPanel jPanel1110 = new JPanel();
  JPanel jPanelTab13 = new JPanel();
  public JCheckBox cBtipo_edilizio_a_torre = new JCheckBox();
  public JCheckBox cBtipo_edilizio_a_schiera = new JCheckBox();
  public JCheckBox cBtipo_edilizio_a_galleria = new JCheckBox();
  public JCheckBox cBtipo_edilizio_a_blocco = new JCheckBox();
  public JCheckBox cBtipo_edilizio_a_corte = new JCheckBox();
  JLabel jLabel203 = new JLabel();
  public JCheckBox cBtipo_edilizio_a_ballatoio = new JCheckBox();
  JPanel jPanel1 = new JPanel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTableModProspetti jTable1;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JFrame main;
  String code_ed;
  Statement stmt;
  Border border1;
  TitledBorder titledBorder1;
  grafici_2_9 grafici_2_91 = new grafici_2_9();
  GridLayout gridLayout1 = new GridLayout();

  /** workPath variabile che memorizza la cartella di lavoro*/
  private String workPath;
  /** main_frame variabile che memorizza il frame principale*/
  private JFrame main_frame = new JFrame();

  /**
   * The three fields must be assigned before jbInit runs, because initTable passes main, code_ed
   * and stmt on to the table.
   */
  public DAStep12(JFrame main, String code_ed, Statement stmt) {
    this.main = main;
    this.code_ed = code_ed;
    this.stmt = stmt;
    // Every file path below is built from the JVM working directory, joined with "/"
    // separators.
    workPath = System.getProperty("user.dir");
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * initTable must run before the scroll pane's viewport receives jTable1, since jTable1 stays
   * null until initTable creates it.
   */
  private void jbInit() throws Exception {
    this.registerListener();
    this.initTable();
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158));
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),
                                     "10. Prospetti edificio");
    TitledBorder titledBorderDatTipol = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),
            "8. Dati tipologici");
    titledBorderDatTipol = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),
            "8. Dati tipologici");
    jPanel37.setBorder(titledBorderDatTipol);
    // A GridLayout built with no arguments has one row, so the label and the eight checkboxes are
    // laid out in a single row of equal cells.
    jPanel37.setLayout(gridLayout1);
    this.setLayout(gridBagLayout3);
    cBtipo_edilizio_in_linea.setText("in linea");
    cBtipo_edilizio_altro.setText("altro");
    prevJButTab.setText("< Precedente");
    prevJButTab.setEnabled(true);
    jPanelTab13.setLayout(gridBagLayout2);
    cBtipo_edilizio_a_torre.setText("a torre");
    cBtipo_edilizio_a_schiera.setText("a schiera");
    cBtipo_edilizio_a_galleria.setText("a galleria");
    cBtipo_edilizio_a_blocco.setText("a blocco");
    nextJButTab.setEnabled(true);
    nextJButTab.setText("Successivo >");
    cBtipo_edilizio_a_corte.setText("a corte");
    jLabel203.setText("Tipo edilizio:");
    cBtipo_edilizio_a_ballatoio.setText("a ballatoio");
    jPanel1.setBorder(titledBorder1);
    jPanel1.setLayout(gridBagLayout1);
    // The negative vertical padding of -216 reduces the height the scroll pane asks for, so its
    // final height comes mostly from the 1.0 weights rather than from the table's preferred size.
    jPanel1.add(jScrollPane1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                      ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 6), 134, -216));
    jScrollPane1.getViewport().add(jTable1,null);
    jPanel1110.add(prevJButTab, null);
    jPanel1110.add(nextJButTab, null);
    this.add(jPanelTab13,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));
    // Rows 0 and 2 carry weighty 0.3 and 0.7 while the file fields and the buttons carry 0, so
    // extra height is shared only by the type box and the table: 100 spare pixels give 30 to the
    // checkboxes and 70 to the facade table.
    jPanelTab13.add(jPanel1, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.7
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 6, 0, 9), 0, 3));
    jPanelTab13.add(jPanel1110, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanelTab13.add(jPanel37, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.3
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 9), 5, -18));
    jPanelTab13.add(grafici_2_91, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 7, 0, 10), 52, -2));
    jPanel37.add(jLabel203, null);
    jPanel37.add(cBtipo_edilizio_a_corte, null);
    jPanel37.add(cBtipo_edilizio_a_schiera, null);
    jPanel37.add(cBtipo_edilizio_a_blocco, null);
    jPanel37.add(cBtipo_edilizio_in_linea, null);
    jPanel37.add(cBtipo_edilizio_a_torre, null);
    jPanel37.add(cBtipo_edilizio_a_ballatoio, null);
    jPanel37.add(cBtipo_edilizio_a_galleria, null);
    jPanel37.add(cBtipo_edilizio_altro, null);
  }
  public void setComponent() {
  }
  private void initTable() {
    String[] columnsName = {"Nome prospetto"};
    // The table receives the same frame, building code and Statement this panel was built with.
    jTable1 = new JTableModProspetti(10, columnsName, "Gestione prospetti",main,code_ed,stmt);
  }
  /**
   * main_frame starts as a new, separate JFrame, and viewPhoto hands main_frame to ViewPhoto, so
   * until this is called the viewer is not given the frame passed to the constructor.
   */
  public void setMainFrame(JFrame new_main_frame){
    main_frame = new_main_frame;
  }
  /**
   * One listener class serves all three buttons of a kind; each listener compares the event source
   * with the buttons to pick the matching text field, and all three fields use the Grafici folder.
   */
  private void registerListener() {
    grafici_2_91.jBAddPianta_piano_terra.addActionListener(new AddButtListener());
    grafici_2_91.jBAddProspetti.addActionListener(new AddButtListener());
    grafici_2_91.jBAddPlanimetria.addActionListener(new
      AddButtListener());
    grafici_2_91.jBRemPianta_piano_terra.addActionListener(new RemoveButtListener());
    grafici_2_91.jBRemProspetti.addActionListener(new RemoveButtListener());
    grafici_2_91.jBRemPlanimetria.addActionListener(new RemoveButtListener());
    grafici_2_91.jBViewPianta_piano_terra.addActionListener(new ViewPhotoButtListener());
    grafici_2_91.jBViewProspetti.addActionListener(new ViewPhotoButtListener());
    grafici_2_91.jBViewPlanimetria.addActionListener(new ViewPhotoButtListener());
  }
  class AddButtListener implements ActionListener {
    public void actionPerformed(ActionEvent e){
      if(e.getSource().equals(grafici_2_91.jBAddPianta_piano_terra))
        insertDataDocument(grafici_2_91.tFpianta_piano_terra,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBAddProspetti))
        insertDataDocument(grafici_2_91.tFprospetti,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBAddPlanimetria))
        insertDataDocument(grafici_2_91.tFplanimetria,"Grafici");
    }
  }
  /**
   * Works only when li.img is set and no other field already shows li.fileName.
   */
  private void insertDataDocument(JTextField tFpath,String dirName) {
    int i=0;
    LoadImageAndDocument li = new LoadImageAndDocument(1024,768,false);
    if (li.img!=null && verifyExistName(tFpath,li.fileName)){
      // Deleting first means replacing a field's file does not leave the old copy on disk;
      // deleteData also clears the field before the new name is written.
      if(!tFpath.getText().equals(""))
        this.deleteData(tFpath,dirName);
      // The field is updated before copying. If the copy or the resize throws an IOException, the
      // field is cleared and an error is shown.
      tFpath.setText(li.fileName);
      try{
        // Destination example: with code_ed "E01" and the file "pianta.jpg", the copy goes to
        // workPath/DataUser/E01/Grafici/pianta.jpg.
        CopyFiles cf = new CopyFiles(li.filePath,
          workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName);
        // Only names whose extension li.getExtension reports as "jpg" or "gif" are passed to
        // ResizeAndSaveImg; other types, such as pdf, stay as copied.
        if(li.getExtension(li.fileName).equals("jpg") ||
          li.getExtension(li.fileName).equals("gif")) {
          ResizeAndSaveImg ri = new ResizeAndSaveImg(workPath+
            "/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName,1024);
        }
      }    catch(IOException ex){
        tFpath.setText("");
        JOptionPane.showMessageDialog(null, "Impossibile salvare il file",
          "Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
    else
      if(li.fileName!=null && !verifyExistName(tFpath,li.fileName)){
        JOptionPane.showMessageDialog(null, "Nome file già esistente",
          "Errore",JOptionPane.ERROR_MESSAGE);
      }
  }

  /** Restituisce false se un altro campo contiene gia' lo stesso nome file */
  private boolean verifyExistName(JTextField tFpath, String filename){
    // The field being filled is skipped, so loading the same name into the same field again is
    // allowed, and empty fields never match. For example, if tFplanimetria holds "a.pdf", adding
    // "a.pdf" to tFprospetti returns false. All three fields share one Grafici folder, so two
    // fields with the same name would point to one file, and removing one would delete the other's
    // file.
    if (!grafici_2_91.tFpianta_piano_terra.equals(tFpath) &&
        !grafici_2_91.tFpianta_piano_terra.getText().equals("") &&
        grafici_2_91.tFpianta_piano_terra.getText().equals(filename))
      return false;
    if (!grafici_2_91.tFprospetti.equals(tFpath) &&
        !grafici_2_91.tFprospetti.getText().equals("") &&
        grafici_2_91.tFprospetti.getText().equals(filename))
      return false;
    if (!grafici_2_91.tFplanimetria.equals(tFpath) &&
        !grafici_2_91.tFplanimetria.getText().equals("") &&
        grafici_2_91.tFplanimetria.getText().equals(filename))
      return false;
    return true;
  }

  /**
   * An empty field does nothing. Otherwise the path built from the field text is passed to
   * DeleteFile, and the field is cleared whatever that call does.
   */
  private void deleteData(JTextField tFpath,String dirName) {
    if (!tFpath.getText().equals("")) {
      DeleteFile df = new DeleteFile(workPath+"/DataUser/"+code_ed+
        "/"+dirName+"/"+tFpath.getText());
      tFpath.setText("");
    }
  }
  class RemoveButtListener implements ActionListener {
    public void actionPerformed(ActionEvent e){
      if (e.getSource().equals(grafici_2_91.jBRemPianta_piano_terra))
        deleteData(grafici_2_91.tFpianta_piano_terra,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBRemProspetti))
        deleteData(grafici_2_91.tFprospetti,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBRemPlanimetria ))
        deleteData(grafici_2_91.tFplanimetria,"Grafici");


    }
  }
  class ViewPhotoButtListener implements ActionListener {
    public void actionPerformed(ActionEvent e){
      if (e.getSource().equals(grafici_2_91.jBViewPianta_piano_terra ))
        viewPhoto(grafici_2_91.tFpianta_piano_terra,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBViewProspetti ))
        viewPhoto(grafici_2_91.tFprospetti,"Grafici");
      if (e.getSource().equals(grafici_2_91.jBViewPlanimetria ))
        viewPhoto(grafici_2_91.tFplanimetria,"Grafici");

    }
  }
  /**
   * An empty field does nothing, and extensions other than jpg, gif and pdf open nothing.
   */
  private void viewPhoto(JTextField tFNomeFile, String dirName){
    if(!tFNomeFile.getText().equals("")) {
      // The title drops the last four characters, which removes a dot plus a three-letter
      // extension: "pianta.jpg" becomes "PIANTA".
      String namePhoto =tFNomeFile.getText().substring(0,
        tFNomeFile.getText().length()-4).toUpperCase();
      if(getExtension(tFNomeFile.getText()).equals("jpg") ||
        getExtension(tFNomeFile.getText()).equals("gif")) {
        ViewPhoto vp = new ViewPhoto(workPath+"/DataUser/"+code_ed+
          "/"+dirName+"/"+tFNomeFile.getText(),namePhoto,main_frame);
      }
      if(getExtension(tFNomeFile.getText()).equals("pdf")) {
        DocumentsManagement.OpenPDF(workPath+"/DataUser/"+code_ed+
          "/"+dirName+"/"+tFNomeFile.getText(),stmt);
      }
    }
  }
  /**
   * Returns the text after the last dot, in lower case, or null when the name is empty, has no
   * dot, starts with its only dot or ends with a dot. For example, "Foto.JPG" gives "jpg" and
   * ".gif" gives null.
   */
  public String getExtension(String filename) {
    String ext = null;
    if(!filename.equals("")){
      int i = filename.lastIndexOf('.');
      if (i > 0 &&  i < filename.length() - 1) {
        ext = filename.substring(i + 1).toLowerCase();
      }
    }
    return ext;
  }
}
