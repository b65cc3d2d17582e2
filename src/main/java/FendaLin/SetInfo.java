/*
 * Shows a modal dialog for editing one booklet's row in Info_libretto, keyed by cod_sirena, and
 * saves the edits back. The constructor stores the statement and key, then jbInit wires listeners,
 * builds the form, fills the month list, loads the row and shows the dialog. actionPerformed sends
 * every button to one place: OK asks for confirmation when the year changed, then saveInfo updates
 * the tables, commits, and copies the chosen cover into workDir/DataUser/<code>/. The image button
 * records the old and new cover so saveInfo can replace the file.
 */
package FendaLin;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.LoadImage;
import MyUtil.ResizeAndSaveImg;
import MyUtil.VerifierInput;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SetInfo extends JDialog implements ActionListener
{
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton okJButt = new JButton();
	JButton annullaJButt = new JButton();
	JButton helpJButt = new JButton();
	JLabel jLTitle = new JLabel();
	JTextField jTFCodeEd = new JTextField();
	JLabel jLabel1 = new JLabel();
		/**
		 * Only its connection is used; saveInfo builds prepared statements on it and calls commit
		 * after its updates.
		 */
		private Statement stmt;
		/**
		 * Stays null until an image is picked, and saveInfo touches files only when it is set.
		 */
		private String imagePath;
		/**
		 * Assigned in the same branch as imagePath, so it has a value whenever saveInfo reaches
		 * the file step.
		 */
		private String oldImageName;
		/**
		 * The year read by loadInfo, kept so a new year can be turned into an offset; it stays 0
		 * if no row is found.
		 */
		private int oldYear;
	  private JFrame main;
	
	/**
	 * Becomes true only when OK is pressed; cancelling leaves it false.
	 */
	public boolean state = false;
	/**
	 * Used as the key in every query; on OK it is replaced by the displayed "name-year" text after
	 * saving.
	 */
	public String codeEdif;
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jTFTecnico = new JTextField();
	JTextField jTFAnnoData = new JTextField();
	JTextField jTFRevisione = new JTextField();
	JLabel jLabel5 = new JLabel();
	JTextField jTFImage = new JTextField();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JButton jBModImage = new JButton();
	JComboBox jCBMeseData = new JComboBox();
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Base folder for each booklet's DataUser image directory.
	 */
	String workDir = System.getProperty("user.dir");
	public SetInfo(Statement stmt, JFrame main, String code_ed)
	{
		// The dialog is modal, so the setVisible(true) at the end of jbInit blocks and the
		// constructor returns only once the dialog is hidden.
		super(main,"Imposta informazioni libretto",true);
		codeEdif = code_ed;
		this.stmt = stmt;
		try
		{
			// A failure here is only printed, so the dialog may be left half built.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		registrListener();
	    setInputVer();
		this.getContentPane().setLayout( gridBagLayout2 );
		okJButt.setText("OK");
		annullaJButt.setText("Annulla");
		helpJButt.setText("Aiuto");
		jLTitle.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
		jLTitle.setHorizontalAlignment( SwingConstants.CENTER );
		jLTitle.setText("Informazioni progetto S.I.RE.NA.");
		jPanel1.setLayout( gridBagLayout1 );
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
		
		jTFImage.setFont(new java.awt.Font("Dialog", Font.ITALIC, 11));
		jTFImage.setEditable(false);
		jTFImage.setText("");
		jTFImage.setText("");
		jTFImage.setText("");
		jBModImage.setText("Modifica Immagine");
		jPanel2.add(okJButt, null);
		jPanel2.add(annullaJButt, null);
		jPanel2.add(helpJButt, null);

		// The form panel takes row 0 with all the extra space; the button panel sits below it in
		// row 1.
		this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLTitle, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(30, 30, 0, 20), 0, 0));
		jPanel1.add(jLabel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(19, 30, 0, 41), 0, 0));
		jPanel1.add(jLabel3, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 30, 0, 70), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(19, 30, 0, 45), 0, 0));
		jPanel1.add(jTFCodeEd, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(26, 6, 0, 30), 278, 0));
		jPanel1.add(jTFTecnico, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 6, 0, 30), 278, 0));
		jPanel1.add(jTFAnnoData, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(16, 12, 0, 30), 103, 0));
		jPanel1.add(jTFRevisione, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 6, 0, 30), 278, 0));
		jPanel1.add(jTFImage, new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(17, 12, 25, 30), 103, 0));
		jPanel1.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(22, 30, 25, 0), 0, 0));
		jPanel1.add(jBModImage, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15, 6, 25, 0), 44, 0));
		// The date row puts the month list in column 1 and the year field in column 2.
		jPanel1.add(jCBMeseData, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(17, 6, 0, 0), 139, 0));
		
		this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 0, 3, 0), 1, 1));
		this.setSize(450,300);
		// Centres the dialog: on a 1920x1080 screen the 450x300 window goes to 960-225=735,
		// 540-150=390.
		this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - this.getSize().width/2,Toolkit.getDefaultToolkit().getScreenSize().height/2 - this.getSize().height/2);
		// Must run before loadInfo, because setSelectedItem only selects a value that is already
		// in the list.
		createComboDate();
		
		loadInfo();
	
		// Blocks here until OK or Annulla hides the dialog.
		this.setVisible(true);
	}
	/**
	 * These strings are what saveInfo stores in data_mese and what loadInfo matches on reload.
	 */
	private void createComboDate()
	{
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
		// Salva le informazioni sul librettto sul database
	private void saveInfo(int respons)
	{
		int diff=0;
		try
		{
			// respons is YES only when the year changed and the user agreed; otherwise the dates
			// are not shifted and data_anno keeps its old value.
			if(respons == JOptionPane.YES_OPTION)
			{
				int newYear = Integer.parseInt(jTFAnnoData.getText());
				// The shift is relative: with oldYear 2010 and a new year of 2012, diff is 2 and
				// every date for this code in both tables gets 2 added.
				diff = newYear - oldYear;
				PreparedStatement ps = stmt.getConnection().prepareStatement(
						"UPDATE Scelta_operazioni SET data = data + (?) WHERE cod_sirena LIKE ?");
				ps.setInt(1, diff);
				ps.setString(2, codeEdif);
				ps.executeUpdate();
				ps.close();
				
				ps = stmt.getConnection().prepareStatement(
						"UPDATE Planning SET data = data + (?) WHERE cod_sirena LIKE ?");
				ps.setInt(1, diff);
				ps.setString(2, codeEdif);
				ps.executeUpdate();
				ps.close();
				
				ps = stmt.getConnection().prepareStatement(
						"UPDATE Info_libretto SET data_anno=? WHERE cod_sirena LIKE ?");
				ps.setInt(1, newYear);
				ps.setString(2, codeEdif);
				ps.executeUpdate();
				ps.close();
		
			}		
			
			// Runs whatever the answer, so designer, month, revision and cover name are saved even
			// when the year change is declined.
			PreparedStatement psInfo = stmt.getConnection().prepareStatement(
					"UPDATE Info_libretto SET progettista=?, data_mese=?, revisione=?, imm_copertina=? " +
					"WHERE cod_sirena=? ");
			psInfo.setString(1, jTFTecnico.getText());
			psInfo.setString(2, (String)jCBMeseData.getSelectedItem());
			psInfo.setString(3, jTFRevisione.getText());
			psInfo.setString(4, jTFImage.getText());
			psInfo.setString(5, codeEdif);
			psInfo.executeUpdate();
			psInfo.close();
			// A single commit covers the year shift and the field update, so they are applied
			// together.
			stmt.getConnection().commit();
			// File work comes after the commit: the cover is copied into the booklet folder,
			// resized with a limit of 1024, and the old file is deleted if there was one and its
			// name differs from the new one. An IOException here is shown after the database
			// already names the new file.
			if(imagePath!=null)
			{
											// Copia l'immagine selezionata nella cartella di lavoro
				new CopyFiles(imagePath, workDir + "/DataUser/" +
						   		 codeEdif +	"/" +
						   		 jTFImage.getText());
											// Ridimansiona l'immagine se è troppo grande
				new ResizeAndSaveImg(workDir + "/DataUser/" + codeEdif + 
										"/" + jTFImage.getText(),1024);
										// Cancello l'immagine vecchia se presente e se la nuova non l'ha sostituita
				if(!oldImageName.equals("") && !oldImageName.equals(jTFImage.getText()))
						new DeleteFile(workDir + "/DataUser/" + codeEdif + 
										"/" + oldImageName);
			}
		}catch(SQLException ex){JOptionPane.showMessageDialog(null,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}
		catch(IOException ex){JOptionPane.showMessageDialog(null,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}

	}
			// Carica le informazioni del libretto dal database
	private void loadInfo()
	{
		try
		{
			PreparedStatement ps = stmt.getConnection().prepareStatement(
					"SELECT * FROM Info_libretto WHERE cod_sirena LIKE ?");
			ps.setString(1, codeEdif);
			ResultSet res=ps.executeQuery();
			// If several rows match, the last one fills the form; if none match, the fields stay
			// empty.
			while(res.next())
			{
				// The name field shows nome_libretto and anno_bando joined by a hyphen, and it is
				// read only.
				jTFCodeEd.setText(res.getString("nome_libretto") + "-" + res.getString("anno_bando"));
				jTFTecnico.setText(res.getString("progettista"));
				jCBMeseData.setSelectedItem(res.getString("data_mese"));
				jTFAnnoData.setText(res.getString("data_anno"));
				oldYear = res.getInt("data_anno");
				jTFRevisione.setText(res.getString("revisione"));
				jTFImage.setText(res.getString("imm_copertina"));
			}
			res.close();
			ps.close();
		}catch(SQLException ex){JOptionPane.showMessageDialog(null,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}
	}
	/**
	 * Every source reports to actionPerformed, which tells them apart by getSource.
	 */
	private void registrListener()
	{
		okJButt.addActionListener(this);
		annullaJButt.addActionListener(this);
		jBModImage.addActionListener(this);
		// No branch in actionPerformed matches this field, so its events do nothing.
		jTFImage.addActionListener(this);
		helpJButt.addActionListener(this);
	}
		// Definizione degli oggetti che verificano l'input dai jtextfield
	private void setInputVer()
	{
		// A verifier is set, but the field is then made read only, so the user never edits it.
		jTFCodeEd.setInputVerifier(new VerifierInput().namLibInput);
		jTFCodeEd.setEditable(false);
	}
 
	/**
	 * Only OK changes state and codeEdif; Annulla just hides the dialog.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource().equals(okJButt))
		{	int respons = JOptionPane.NO_OPTION;
			// The confirmation appears only when the typed year differs from the loaded one;
			// otherwise respons stays NO_OPTION.
			if(oldYear != Integer.parseInt(jTFAnnoData.getText()))
				respons=JOptionPane.showConfirmDialog(this,
													  "Modificando la data saranno aggiornati tutti i dati relativi alla pianificazione\n e alla scelta dei controlli e degli interventi. Continuare?",
													  "Modifica data",
													  JOptionPane.YES_NO_OPTION);
			saveInfo(respons);
		
			// Taken after saveInfo, so the save still used the original key.
			codeEdif = jTFCodeEd.getText();
			state = true;
			// Hiding the dialog releases the modal block in jbInit, which lets the constructor
			// return.
			this.setVisible(false);
		}
		else if(ae.getSource().equals(annullaJButt))
			this.setVisible(false);
		else if(ae.getSource().equals(helpJButt)){
		    String workPath = System.getProperty("user.dir");
		    // Opens this dialog's page of the compiled help file under workDir/Help with hh.exe.
		    try{Runtime.getRuntime().exec(new String[]{"hh.exe", workPath +"/Help/Guida.chm::/impostainformazionilibretto.htm"});}
		    catch(IOException ex){JOptionPane.showMessageDialog(null,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}
		}
		else if(ae.getSource().equals(jBModImage))
		{
				// Nothing changes unless LoadImage returns an image.
				LoadImage li = new LoadImage(1024,768);
				if(li.img != null)
				{
					// Set to the current name or to "" so saveInfo's equals check never sees a
					// null.
					if(!jTFImage.getText().equals(""))
						oldImageName = jTFImage.getText();
					else
						oldImageName = "";
					// Only the file name is shown and saved in the database; the full source path
					// is kept apart for copying.
					jTFImage.setText(li.fileName);
					imagePath = li.filePath;
				}	
		}
			
	}

	
}
