/*
 * Lets the user attach, replace, remove and open the files linked to the two sub-forms, and keeps
 * their dependent controls enabled or disabled to match the user's choices. The checkbox and radio
 * buttons report to actionPerformed, while each add, remove or view button reports to one of three
 * inner listeners that map the button to its text field and folder. Each text field holds only the
 * bare file name, and that name is the only link to the stored file. setCode_Ed, and setStatement
 * for PDF viewing, should be called before any file button is used, because every path is built
 * from code_ed.
 */
package BrameRex;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.DocumentsManagement;
import MyUtil.LoadImage;
import MyUtil.LoadImageAndDocument;
import MyUtil.ResizeAndSaveImg;
import MyUtil.VerifierInput;
import MyUtil.ViewPhoto;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import syrevel.DatiUrbanistici;
import syrevel.InquadramentoTerritoriale;

/**
 * Wizard step panel with the territorial framing at the top, urban-planning data in the centre and
 * navigation buttons at the bottom. It also attaches, removes and views files under
 * workPath/DataUser/<code_ed>/<folder>/.
 */
public class DAStep4 extends JPanel implements ActionListener{

        // Dichiaro tutti i componenti del TAB
    JPanel jPanel1=new JPanel(); //pannello SUD con i bottoni
    /**
     * Navigation buttons only get their labels here; this class attaches no listener to them, and
     * they are package-visible.
     */
    JButton nextJButTab= new JButton(); //bottone successivo
    JButton prevJButTab= new JButton(); //bottone precedente

    /**
     * Public sub-forms whose fields this class's listeners read and change directly.
     */
    public DatiUrbanistici datiUrbanistici1=new DatiUrbanistici();
    public InquadramentoTerritoriale inquadramentoTerritoriale1=new InquadramentoTerritoriale();

    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Folder name under DataUser for the current record; until setCode_Ed is called it is null,
     * and string concatenation then puts the text "null" into every path.
     */
    private String code_ed;
    /**
     * Set in the constructor to the JVM working directory, so the stored files are located
     * relative to where the program was started.
     */
    private String workPath;
    /**
     * Used here only as the argument passed to DocumentsManagement.OpenPDF.
     */
    private Statement stmt;
    /**
     * A new JFrame until setMainFrame replaces it; used only as the parent handed to ViewPhoto.
     */
    private JFrame main_frame=new JFrame();

    // Costruttore
    public DAStep4() {
        // Any exception from jbInit is printed and swallowed, so construction still completes with
        // whatever layout was built before the failure.
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // Assigned after jbInit, which is enough because the listeners read workPath only when a
        // button is clicked.
        workPath=System.getProperty("user.dir");
    }

    // Inizializzo i componenti del TAB
    private void jbInit() throws Exception {
        registerListener();
        setInputVerifier();
        setMaxLength();
        // Disables tFn_lati before the panel is first shown, which matches the start state where
        // rBrapp_altri_edifici_C is not selected.
        setInitComponent();
        this.nextJButTab.setText("Successivo >");
        this.prevJButTab.setText("< Precedente");
        this.setLayout(borderLayout1);
        jPanel1.add(prevJButTab);
        jPanel1.add(nextJButTab);
        this.add(inquadramentoTerritoriale1, BorderLayout.NORTH);
        this.add(datiUrbanistici1, BorderLayout.CENTER);
        this.add(jPanel1, BorderLayout.SOUTH);
    }

    /**
     * Brings the dependent controls in line with the current selections, for use after the fields
     * were filled from outside rather than by user clicks. It follows the same rules as
     * actionPerformed.
     */
    public void setComponent(){

        if (inquadramentoTerritoriale1.cBcav_sotterranee.isSelected()){
            inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.setEnabled(true);
            inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setEnabled(true);
        }
        else{
                    ///se in fase di riselezione viene richiesto un archvio in
                    ///cui era presente la selezione

            inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setSelected(true);
            inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.setEnabled(false);
            inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setEnabled(false);
        }
        if (inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected())
            inquadramentoTerritoriale1.tFn_lati.setEnabled(true);
        if (inquadramentoTerritoriale1.rBrapp_altri_edifici_I.isSelected())
            inquadramentoTerritoriale1.tFn_lati.setEnabled(false);
    }

    /**
     * Sets the folder name that insertData, insertDataDocument, deleteData and viewPhoto put into
     * their paths.
     */
    public void setCode_Ed(String new_code_Ed) {
		this.code_ed=new_code_Ed;
	}
    public void setStatement(Statement new_statement) {
        this.stmt=new_statement;
    }
    public void setMainFrame(JFrame new_main_frame) {
        this.main_frame=new_main_frame;
    }

    //verifica che l'input sia corretto
    private void setInputVerifier()
    {
        VerifierInput v=new VerifierInput();
    }

      private void setMaxLength()
      {
      }

      private void setInitComponent()
      {
        inquadramentoTerritoriale1.tFn_lati.setEnabled(false);
      }


    private void registerListener()
    {
      // These three controls share actionPerformed below. Each file button gets its own instance
      // of an inner listener, and that listener picks the field and folder by comparing the event
      // source.
      inquadramentoTerritoriale1.cBcav_sotterranee.addActionListener(this);
      inquadramentoTerritoriale1.rBrapp_altri_edifici_C.addActionListener(this);
      inquadramentoTerritoriale1.rBrapp_altri_edifici_I.addActionListener(this);

      // The planimetria buttons use the PlanimetriaInquadramento folder, while the five
      // DatiUrbanistici button sets all share the DatiUrbanisticiNormativi folder.
      inquadramentoTerritoriale1.jBAddPlanimetria.addActionListener(new AddButtListener());
      inquadramentoTerritoriale1.jBRemPlanimetria.addActionListener(new RemoveButtListener());
      inquadramentoTerritoriale1.jBViewPlanimetria.addActionListener(new ViewPhotoButtListener());

      datiUrbanistici1.jBAddStralcio.addActionListener(new AddButtListener());
      datiUrbanistici1.jBAddScheda.addActionListener(new AddButtListener());
      datiUrbanistici1.jBAddTav7.addActionListener(new AddButtListener());
      datiUrbanistici1.jBAddTav13.addActionListener(new AddButtListener());
      datiUrbanistici1.jBAddTav14.addActionListener(new AddButtListener());

      datiUrbanistici1.jBRemStralcio.addActionListener(new RemoveButtListener());
      datiUrbanistici1.jBRemScheda.addActionListener(new RemoveButtListener());
      datiUrbanistici1.jBRemTav7.addActionListener(new RemoveButtListener());
      datiUrbanistici1.jBRemTav13.addActionListener(new RemoveButtListener());
      datiUrbanistici1.jBRemTav14.addActionListener(new RemoveButtListener());

      datiUrbanistici1.jBViewStralcio.addActionListener(new ViewPhotoButtListener());
      datiUrbanistici1.jBViewScheda.addActionListener(new ViewPhotoButtListener());
      datiUrbanistici1.jBViewTav7.addActionListener(new ViewPhotoButtListener());
      datiUrbanistici1.jBViewTav13.addActionListener(new ViewPhotoButtListener());
      datiUrbanistici1.jBViewTav14.addActionListener(new ViewPhotoButtListener());


  }

 /**
  * Only the three controls registered in registerListener reach this method. Any other source
  * falls through all branches and changes nothing.
  */
 public void actionPerformed(ActionEvent ae){
        if (ae.getSource().equals(inquadramentoTerritoriale1.cBcav_sotterranee)){
            if (inquadramentoTerritoriale1.cBcav_sotterranee.isSelected()){
                inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.setEnabled(true);
                inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setEnabled(true);
            }
            else{
                // Forcing FALSE before disabling means that unchecking cBcav_sotterranee never
                // leaves TRUE selected and locked.
                inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setSelected(true);
                inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.setEnabled(false);
                inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setEnabled(false);
            }
        }
        else if (ae.getSource().equals(inquadramentoTerritoriale1.rBrapp_altri_edifici_C)){
            if (inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected()){
                inquadramentoTerritoriale1.tFn_lati.setEnabled(true);
                inquadramentoTerritoriale1.tFn_lati.setText("0");
            }
        }
        else if (ae.getSource().equals(inquadramentoTerritoriale1.rBrapp_altri_edifici_I)){
            if (inquadramentoTerritoriale1.rBrapp_altri_edifici_I.isSelected()){
                inquadramentoTerritoriale1.tFn_lati.setText("0");
                inquadramentoTerritoriale1.tFn_lati.setEnabled(false);
            }
        }

  }

 //ascolta l'evento cliccato sai bottoni di tipo add
  class AddButtListener implements ActionListener {
    /**
     * The planimetria goes through insertData, which accepts images only. The other five fields go
     * through insertDataDocument, which also takes documents.
     */
    public void actionPerformed(ActionEvent e){
        if (e.getSource().equals(inquadramentoTerritoriale1.jBAddPlanimetria)){
            insertData(inquadramentoTerritoriale1.tFPlanimetria_inquadramento,"PlanimetriaInquadramento");
        }
        if (e.getSource().equals(datiUrbanistici1.jBAddStralcio)){
            insertDataDocument(datiUrbanistici1.tFnome_file_stralcio,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBAddScheda)){
            insertDataDocument(datiUrbanistici1.tFnome_file_scheda,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBAddTav7)){
            insertDataDocument(datiUrbanistici1.tFnome_file_tav7,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBAddTav13)){
            insertDataDocument(datiUrbanistici1.tFnome_file_tav13,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBAddTav14)){
            insertDataDocument(datiUrbanistici1.tFnome_file_tav14,"DatiUrbanisticiNormativi");
        }
    }
  }

  private void insertData(JTextField tFpath, String dirName){
    int i=0;

    // LoadImage supplies img, fileName and filePath, which are used below. The image is copied
    // only when img is non-null.
    LoadImage li = new LoadImage(1024,768);

    // The name is checked before anything is copied, so a rejected name leaves the existing file
    // and field untouched.
    boolean ok=verifyExistName(tFpath,li.fileName);

    if (li.img!=null && ok){
        if (!tFpath.getText().equals(""))
            deleteData(tFpath,dirName);
        try{
            new CopyFiles(li.filePath,workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName);
            // Resizes the copy at its target path, passing 1024; the source file chosen by the
            // user is not touched.
            new ResizeAndSaveImg(workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName,1024);
            // The field is updated only after the copy and resize both succeed.
            tFpath.setText(li.fileName);
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(null,
                                  "Impossibile salvare il file",
                                  "Errore",
                                  JOptionPane.ERROR_MESSAGE);
        }
    }
    else if ((li.fileName)!=null && !ok)
        JOptionPane.showMessageDialog(null,
                                  "Nome file già esistente",
                                  "Errore",
                                  JOptionPane.ERROR_MESSAGE);
  }

  private void insertDataDocument(JTextField tFpath, String dirName){
    int i=0;

    // Same flow as insertData, except that the loader can also return non-image files.
    LoadImageAndDocument li = new LoadImageAndDocument(1024,768,false);

    boolean ok=verifyExistName(tFpath,li.fileName);

    if (li.img!=null && ok){
        if (!tFpath.getText().equals(""))
            deleteData(tFpath,dirName);
        try{
            new CopyFiles(li.filePath,workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName);
            // Only jpg and gif files are resized. For example, "tav7.pdf" is copied unchanged and
            // its name is still written into the field.
            if ((li.getExtension(li.fileName).equals("jpg")) || (li.getExtension(li.fileName).equals("gif")))
                new ResizeAndSaveImg(workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+li.fileName,1024);
            tFpath.setText(li.fileName);
        }
        catch(IOException e){
            JOptionPane.showMessageDialog(null,
                                  "Impossibile salvare il file",
                                  "Errore",
                                  JOptionPane.ERROR_MESSAGE);
        }
    }
    else if ((li.fileName)!=null && !ok)
        JOptionPane.showMessageDialog(null,
                                  "Nome file già esistente",
                                  "Errore",
                                  JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Returns false when any of the five DatiUrbanistici fields other than tFpath already holds
   * filename, because those fields share one folder and a second copy would overwrite the first.
   */
  private boolean verifyExistName(JTextField tFpath, String filename){

    // The planimetria has a folder of its own, so its names never clash with the others.
    if (inquadramentoTerritoriale1.tFPlanimetria_inquadramento.equals(tFpath))
        return true;
    // Each check skips the target field itself, so re-adding the same name to the same field
    // passes and simply replaces that file. For example, if tFnome_file_stralcio holds "a.pdf",
    // choosing "a.pdf" for tav7 returns false. Names are compared case-sensitively.
    if ((!datiUrbanistici1.tFnome_file_stralcio.equals(tFpath)) && (!datiUrbanistici1.tFnome_file_stralcio.getText().equals(""))
           && (datiUrbanistici1.tFnome_file_stralcio.getText().equals(filename)))
        return false;
    //tFnome_file_scheda
    if ((!datiUrbanistici1.tFnome_file_scheda.equals(tFpath)) && (!datiUrbanistici1.tFnome_file_scheda.getText().equals(""))
           && (datiUrbanistici1.tFnome_file_scheda.getText().equals(filename)))
        return false;
    //tFnome_file_tav7
    if ((!datiUrbanistici1.tFnome_file_tav7.equals(tFpath)) && (!datiUrbanistici1.tFnome_file_tav7.getText().equals(""))
           && (datiUrbanistici1.tFnome_file_tav7.getText().equals(filename)))
        return false;
    //tFnome_file_tav13
    if ((!datiUrbanistici1.tFnome_file_tav13.equals(tFpath)) && (!datiUrbanistici1.tFnome_file_tav13.getText().equals(""))
           && (datiUrbanistici1.tFnome_file_tav13.getText().equals(filename)))
        return false;
    //tFnome_file_tav14
    if ((!datiUrbanistici1.tFnome_file_tav14.equals(tFpath)) && (!datiUrbanistici1.tFnome_file_tav14.getText().equals(""))
           && (datiUrbanistici1.tFnome_file_tav14.getText().equals(filename)))
        return false;
    // This is also reached when filename is null, because getText().equals(null) is false for
    // every field.
    return true;
  }

  private String writeFileImmaginiQuery(String tab,String code_ed, String immagine) {
        return "INSERT INTO "+tab+" "+"VALUES('"+immagine+"','"+code_ed+"')";
    }

 //ascolta l'evento cliccato sai bottoni di tipo remove
  class RemoveButtListener implements ActionListener {
	/**
	 * Maps each remove button to its field and folder; deleteData handles both deleting the file
	 * and clearing the field.
	 */
	public void actionPerformed(ActionEvent e){
        if (e.getSource().equals(inquadramentoTerritoriale1.jBRemPlanimetria)){
            deleteData(inquadramentoTerritoriale1.tFPlanimetria_inquadramento,"PlanimetriaInquadramento");
        }
        if (e.getSource().equals(datiUrbanistici1.jBRemStralcio)){
            deleteData(datiUrbanistici1.tFnome_file_stralcio,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBRemScheda)){
            deleteData(datiUrbanistici1.tFnome_file_scheda,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBRemTav7)){
            deleteData(datiUrbanistici1.tFnome_file_tav7,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBRemTav13)){
            deleteData(datiUrbanistici1.tFnome_file_tav13,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBRemTav14)){
            deleteData(datiUrbanistici1.tFnome_file_tav14,"DatiUrbanisticiNormativi");
        }

    }
  }

  //cancella il file e svuota il campo
  private void deleteData(JTextField tFpath, String dirName){
    // An empty field means nothing is attached, so no delete is attempted. The path comes from the
    // field text, so the text must match the stored file name.
    if (!tFpath.getText().equals("")){
            new DeleteFile(workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+tFpath.getText());
            tFpath.setText("");
    }

  }

  class ViewPhotoButtListener implements ActionListener {
  	/**
  	 * Maps each view button to its field and folder; viewPhoto picks the viewer from the file
  	 * extension.
  	 */
  	public void actionPerformed(ActionEvent e){
        if (e.getSource().equals(inquadramentoTerritoriale1.jBViewPlanimetria)){
            viewPhoto(inquadramentoTerritoriale1.tFPlanimetria_inquadramento,"PlanimetriaInquadramento");
        }
        if (e.getSource().equals(datiUrbanistici1.jBViewStralcio)){
            viewPhoto(datiUrbanistici1.tFnome_file_stralcio,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBViewScheda)){
            viewPhoto(datiUrbanistici1.tFnome_file_scheda,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBViewTav7)){
            viewPhoto(datiUrbanistici1.tFnome_file_tav7,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBViewTav13)){
            viewPhoto(datiUrbanistici1.tFnome_file_tav13,"DatiUrbanisticiNormativi");
        }
        if (e.getSource().equals(datiUrbanistici1.jBViewTav14)){
            viewPhoto(datiUrbanistici1.tFnome_file_tav14,"DatiUrbanisticiNormativi");
        }

    }
  }

  /**
   * Returns the lowercase text after the last dot. For example, "Tav.7.JPG" gives "jpg", while "",
   * "foto", ".jpg" (dot at index 0) and "foto." give null.
   */
  public String getExtension(String filename){
    if (!filename.equals("")){
        int i=filename.lastIndexOf('.');
        if (i>0 && i<filename.length()-1)
            return filename.substring(i+1).toLowerCase();
    }
    return null;
  }

  private void viewPhoto(JTextField tFNomeFile, String dirName){
      if (!tFNomeFile.getText().equals("")){
          // The title drops the last four characters and uppercases the rest; for example,
          // "stralcio.jpg" becomes "STRALCIO".
          String namePhoto=tFNomeFile.getText().substring(0,(tFNomeFile.getText().length())-4).toUpperCase();

          // jpg and gif open in ViewPhoto and pdf goes to OpenPDF; for any other extension neither
          // branch runs and nothing opens.
          if (getExtension(tFNomeFile.getText()).equals("jpg") || getExtension(tFNomeFile.getText()).equals("gif")){
              ViewPhoto v=new ViewPhoto(workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+tFNomeFile.getText(),namePhoto,main_frame);
          }
          if (getExtension(tFNomeFile.getText()).equals("pdf")){
             DocumentsManagement.OpenPDF(workPath+"/DataUser/"+code_ed+"/"+dirName+"/"+tFNomeFile.getText(),stmt);
          }
    }
  }

}
