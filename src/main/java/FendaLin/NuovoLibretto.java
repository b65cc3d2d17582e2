/*
 * Modal dialog that collects the data for a new libretto (name, call year, designer, month and
 * year, revision, cover image). On OK it generates a unique key, creates the database records and
 * the folder tree under DataUser, and copies the cover image. The constructor builds the form and
 * shows it. Because the dialog is modal, the constructor returns only after the dialog is hidden,
 * with state, codeEdif and viewEdif left as public results. actionPerformed handles the four
 * buttons. The OK path checks the key through verifNewCode, then the name verifier and the
 * required fields, then calls CreateNewDatAna, creates the folders and finally saveInfo, all
 * through the one Statement passed in.
 */
package FendaLin;

import BrameRex.CreateNewDatAna;

import MainClass.LibrettoSirena;

import MyUtil.CopyFiles;
import MyUtil.CreateDir;
import MyUtil.LoadImage;
import MyUtil.MaxLengthDocument;
import MyUtil.ResizeAndSaveImg;
import MyUtil.UniqueKey;
import MyUtil.VerifierInput;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
  * Dialog per la creazione di un nuovo edificio
*/
public class NuovoLibretto extends JDialog implements ActionListener {
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton okJButt = new JButton();
	JButton annullaJButt = new JButton();
	JButton helpJButt = new JButton();
	JLabel jLTitle = new JLabel();
	JTextField jTFCodeEd = new JTextField();
	JLabel jLabel1 = new JLabel();
	/**
	 * Shared by verifNewCode, saveInfo and CreateNewDatAna; saveInfo commits through its
	 * connection.
	 */
	private Statement stmt;
	/**
	 * Full path of the cover image chosen with jBInsertImage; while it stays empty, saveInfo skips
	 * the copy and the resize.
	 */
	private String imagePath = "";
	/**
	 * Set when the key query throws, so actionPerformed can tell an already reported database
	 * error from a duplicate key and skip the duplicate message.
	 */
	private boolean codeCheckFailed = false;
  /**
   * True once OK has passed every check; saveInfo sets it back to false if the insert, copy or
   * resize fails.
   */
  public boolean state = false;
  /**
   * Generated key of the new libretto, used as cod_sirena in the database and as its folder name
   * under DataUser; cleared to empty when a duplicate is found.
   */
  public String codeEdif;
  /**
   * Display label built as name-year, e.g. "Scuola" and "2005" give "Scuola-2005".
   */
  public String viewEdif;
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JTextField jTFTecnico = new JTextField();
  JTextField jTFAnnoData = new JTextField();
  JTextField jTFRevisione = new JTextField();
  JTextField jTFImage = new JTextField();
  JButton jBInsertImage = new JButton();
  JComboBox jCBMeseData = new JComboBox<>();
  JLabel jLabel6 = new JLabel();
  JTextField jTFCodeEdAnno = new JTextField();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * Working directory from which saveInfo builds the target path of the cover image.
   */
  String workDir = System.getProperty("user.dir");

  /**
   * Since super makes the dialog modal, setVisible(true) blocks until OK or Annulla hides it. If
   * the owner is not a LibrettoSirena, the cast throws, the exception is only printed and the
   * dialog is never shown.
   */
  public NuovoLibretto(Statement stmt,JFrame main) {
		super(main, "Crea informazioni libretto", true);
		this.stmt=stmt;
		try {
			jbInit();
      // The light version only renames the dialog; the form and the save path stay the same.
      if(((LibrettoSirena)main).isLightVersion){
        setTitle("Crea informazioni Sezione Anagrafica");
        jLTitle.setText("Creazione nuova Sezione Anagrafica");
      }else{
        setTitle("Crea informazioni libretto");
        jLTitle.setText("Creazione nuovo Libretto");
      }
      setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Wires listeners and verifiers, lays out the form on a GridBag grid whose rows 0 to 5 hold
	 * title, name and call year, designer, date, revision and image, then centres the window.
	 */
	private void jbInit() throws Exception {
    registrListener();
    setInputVer();
    getContentPane().setLayout(gridBagLayout2);
		okJButt.setText("OK");
		annullaJButt.setText("Annulla");
		helpJButt.setText("Aiuto");
		jLTitle.setFont(new Font("Dialog", Font.PLAIN, 20));
		jLTitle.setText("Creazione nuovo Libretto");
		jPanel1.setLayout(gridBagLayout1);
		jLabel1.setText("Nome Libretto:");
    jPanel1.setInputVerifier(null);
    jLabel2.setText("Progettista:");
    jLabel3.setText("Data:");
    jLabel4.setText("Revisione:");
    jTFRevisione.setSelectionStart(11);
    jTFRevisione.setText("");
    jTFTecnico.setText("");
    jTFAnnoData.setText("");
    jLabel5.setText("Immagine copertina:");
    jTFImage.setFont(new Font("Dialog", Font.ITALIC, 11));
    jTFImage.setEditable(false);
    jTFImage.setText("");
    jTFImage.setText("");
    jBInsertImage.setText("Inserisci immagine");
    jLabel6.setText("Anno Bando:");
    jPanel2.add(okJButt, null);
		jPanel2.add(annullaJButt, null);
		jPanel2.add(helpJButt, null);
		getContentPane().add(jPanel1,   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    getContentPane().add(jPanel2,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 0, 3, 0), 1, 1));
    jPanel1.add(jLabel5,     new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(22, 30, 29, 0), 0, 0));
    jPanel1.add(jTFImage,    new GridBagConstraints(4, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(17, 0, 29, 30), 83, 0));
    jPanel1.add(jBInsertImage,    new GridBagConstraints(2, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 0, 29, 13), 16, 0));
    jPanel1.add(jLabel4,     new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(19, 30, 0, 48), 0, 0));
    jPanel1.add(jTFRevisione,   new GridBagConstraints(2, 4, 3, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 0, 0, 30), 232, 0));
    jPanel1.add(jLabel3,     new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 30, 0, 0), 0, 0));
    jPanel1.add(jTFAnnoData,  new GridBagConstraints(4, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(16, 0, 0, 30), 59, 0));
    jPanel1.add(jLabel2,     new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(19, 30, 0, 41), 0, 0));
    jPanel1.add(jTFTecnico,    new GridBagConstraints(2, 2, 3, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 0, 0, 30), 232, 0));
    jPanel1.add(jLabel1,     new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(30, 30, 0, 22), 0, 0));
    jPanel1.add(jTFCodeEdAnno,     new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(26, 0, 0, 30), 83, 0));
    jPanel1.add(jLabel6,      new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(30, 8, 0, 0), 0, 0));
    jPanel1.add(jTFCodeEd,        new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,  new Insets(26, 0, 0, 0), 67, 0));
    jPanel1.add(jCBMeseData, new GridBagConstraints(2, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,  new Insets(17, 0, 0, 13), 108, 0));
    jPanel1.add(jLTitle,  new GridBagConstraints(0, 0, 5, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE,  new Insets(20, 0, 0, 0), 0, 0));
    // Setta l'anno corrente
    Calendar cal = new GregorianCalendar();
    // The length limit is installed before the text is set, because setDocument replaces the
    // field's content; a four-digit year fits exactly.
    jTFAnnoData.setDocument(new MaxLengthDocument(4));
    jTFAnnoData.setText(String.valueOf(cal.get(Calendar.YEAR)));
    // Setta le dimensioni della finestra
		setSize(450, 300);
		// Centres the 450x300 window: on a 1920x1080 screen it goes to x = 960-225 = 735 and y =
		// 540-150 = 390.
		this.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width)/2 - (getSize().width)/2, (Toolkit.getDefaultToolkit().getScreenSize().height)/2 - (getSize().height)/2);
    // The first month added, gennaio, becomes the selected item of the empty combo, so a month is
    // always selected.
    createComboDate();
  }

  /**
    * Verifica la validita' del codice dell'immobile che si vuole creare
    * @return bool - Se true il codice è corretto
  */
	private boolean verifNewCode(){
		// Reset on each call so that an earlier failure does not suppress the duplicate message.
		codeCheckFailed=false;
		try{
			// Counts rows whose cod_sirena matches codeEdif under LIKE. The code counts as free
			// only when the count is 0; an empty result set also counts as not free.
			ResultSet res=stmt.executeQuery(
						"SELECT count(*) AS numed FROM Edifici_dati_generali WHERE cod_sirena LIKE '"+
            codeEdif+"'");
			if (!res.next())
				return false;
			else
				if (res.getInt("numed")!=0)
					return false;
				else
					return true;
		}
		catch(SQLException ex){
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			codeCheckFailed=true;
			return false;
		}
	}

  /**
   * Month names in calendar order, index 0 being January; the selected name is stored as text in
   * data_mese.
   */
  private void createComboDate(){
    jCBMeseData.addItem("gennaio");
    jCBMeseData.addItem("febbraio");
    jCBMeseData.addItem("marzo");
    jCBMeseData.addItem("aprile");
    jCBMeseData.addItem("maggio");
    jCBMeseData.addItem("giugno");
    jCBMeseData.addItem("luglio");
    jCBMeseData.addItem("agosto");
    jCBMeseData.addItem("settembre");
    jCBMeseData.addItem("ottobre");
    jCBMeseData.addItem("novembre");
    jCBMeseData.addItem("dicembre");
  }

  private void registrListener(){
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);
    jBInsertImage.addActionListener(this);
  }

  /**
   * Both the name and call-year fields use the namLibInput verifier, but OK rechecks only the name
   * field's verifier explicitly.
   */
  private void setInputVer(){
    jTFCodeEd.setInputVerifier(new VerifierInput().namLibInput);
    jTFCodeEdAnno.setInputVerifier(new VerifierInput().namLibInput);
  }

  /**
   * Stores the form in Info_libretto under codeEdif, commits, then copies the cover image. It must
   * run after codeEdif is set and after the DataUser/codeEdif folder exists.
   */
  private void saveInfo(){
    try{
      // Single quotes in typed text are doubled so they stay inside the SQL literals, e.g.
      // l'ingegnere is written as l''ingegnere. The month is added unchanged.
      String q="INSERT INTO Info_libretto (cod_sirena, nome_libretto, anno_bando, progettista, data_mese, data_anno, revisione, imm_copertina) VALUES ('"+
              codeEdif+"','"+
              jTFCodeEd.getText().replaceAll("'","''")+"','"+
              jTFCodeEdAnno.getText().replaceAll("'","''")+"','"+
              jTFTecnico.getText().replaceAll("'","''")+"','"+
              (String)jCBMeseData.getSelectedItem()+"','"+
              jTFAnnoData.getText().replaceAll("'","''")+"','"+
              jTFRevisione.getText().replaceAll("'","''")+"','"+
              jTFImage.getText().replaceAll("'","''")+"')";
      stmt.executeUpdate(q);
      stmt.getConnection().commit();
      // The copy keeps the chosen file's name, taken from jTFImage, inside the libretto folder,
      // and ResizeAndSaveImg then works on that copy with 1024.
      if(!imagePath.equals("")){
        new CopyFiles(imagePath,workDir+"/DataUser/"+codeEdif+"/"+jTFImage.getText());
        new ResizeAndSaveImg(workDir+"/DataUser/"+codeEdif+"/"+jTFImage.getText(),1024);
      }
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      // Failures are only reported; actionPerformed still hides the dialog afterwards, now with
      // state false.
      state=false;
    }catch(IOException ex){
      JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      state=false;
    }
  }

  /**************** LISTENER **********************/
	public void actionPerformed(ActionEvent ae){
    String workPath;
    /**************** OK ****************/
		if (ae.getSource().equals(okJButt)){
      // The key source joins all field texts with the hash of the current Date, whose value
      // follows the milliseconds. The same input entered at different moments normally gives a
      // different string, which UniqueKey turns into codeEdif.
      String code = jTFCodeEd.getText()+jTFCodeEdAnno.getText()+jTFTecnico.getText()+
              jCBMeseData.getSelectedItem().toString()+jTFAnnoData.getText()+
              jTFRevisione.getText()+new Date().hashCode();
      System.out.println(code);
			codeEdif=new UniqueKey(code).getKey();
      viewEdif=jTFCodeEd.getText()+"-"+jTFCodeEdAnno.getText();
			workPath=System.getProperty("user.dir");
			// The checks run in this order: free key, name verifier, required fields. If the name
			// verifier fails, this method shows no message.
			if (verifNewCode()){
        if (jTFCodeEd.getInputVerifier().verify(jTFCodeEd)){
          // Required are name, call year, designer and date year; revision and image may be empty.
          if (!jTFCodeEd.getText().equals("") &&
              !jTFCodeEdAnno.getText().equals("") &&
              !jTFTecnico.getText().equals("") &&
              !jTFAnnoData.getText().equals("")){
            // These steps must stay in this order. saveInfo copies the cover image into
            // DataUser/codeEdif, so that folder has to exist first.
            new CreateNewDatAna(codeEdif,stmt);
            new CreateDir(workPath+"/DataUser/"+codeEdif);
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"FotoProspetti");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"Piante");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"Sezioni");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"AltreFoto");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"Inquadramento");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"ImgNorriTor");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"PlanimetriaInquadramento");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"DatiUrbanisticiNormativi");
            new CreateDir(workPath+"/DataUser/"+codeEdif+"/"+"Grafici");
            // state becomes true only on this path. Cancel, a duplicate key, a missing field
            // or a failed save leave it false.
            state=true;
            saveInfo();
            setVisible(false);
          }
          else
            JOptionPane.showMessageDialog(null, "Compilare i campi codice libretto, anno bando e progettista, sono obbligatori!", "Errore", JOptionPane.ERROR_MESSAGE);
        }
			}
			else if(!codeCheckFailed){
				// Reached only when the query worked and found a match; the message shows the
				// generated key, and clearing the name field asks for a new one.
				JOptionPane.showMessageDialog(null, "Codice "+codeEdif+" già esistente, crearne un altro", "Errore", JOptionPane.ERROR_MESSAGE);
        codeEdif="";
        jTFCodeEd.setText("");
      }
    }
    /**************** ANNULLA ****************/
    else if (ae.getSource().equals(annullaJButt))
			setVisible(false);
    /**************** CARICA IMG ****************/
    else if (ae.getSource().equals(jBInsertImage)){
      // If LoadImage returns a null img, for example when nothing was chosen, the previous choice
      // of name and path is kept.
      LoadImage li=new LoadImage(1024,768);
      if (li.img!=null){
        jTFImage.setText(li.fileName);
        imagePath=li.filePath;
      }
    }
    /**************** HELP ****************/
    else if (ae.getSource().equals(helpJButt)){
      workPath=System.getProperty("user.dir");
      try{
        // This opens one topic inside the compiled help file through hh.exe. The path is built
        // from the working directory with "/" separators.
        Runtime.getRuntime().exec(new String[] {"hh.exe", workPath+"/Help/Guida.chm"+
                                  "::/C/Guida Sirena/Informazioni sull'interfaccia/Menu/Menu File/Nuovo Libretto.html"});
			}catch (IOException ex){
        // A failure to start hh.exe is only reported; the dialog stays open.
        JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      }
    }
	}

}
