/*
 * Builds a building's maintenance booklet as a single PDF. After print options and an output file
 * are chosen, a progress dialog opens and StartApp runs a worker. The worker writes each selected
 * section into a temporary folder under the working directory, appends each produced file to a
 * list, merges the list and adds headers and footers. It then copies the result to the chosen path
 * and deletes the folder. The Annulla button sets a volatile flag that the worker checks before
 * each section, so any section after the one in progress is skipped.
 */
package DraraRen;

import MyUtil.CopyFiles;
import MyUtil.CreateDir;
import MyUtil.DeleteFile;
import MyUtil.ImageFileFilter;
import MyUtil.SwingWorker;

import Planning.JTablePlanning;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class PdfLibretto extends JDialog implements ActionListener{
	private JProgressBar progressBar;
	private JButton jBAnnulla = new JButton("Annulla");
	private SwingWorker sw;
	private String workDir = System.getProperty("user.dir");
	private String tempDir = workDir+"/Temp";
	private JFrame main;
	private String codeEd;
	private String viewEd;
	private java.sql.Statement stmt;
	/**
	 * tecn, dat, rev and img are filled by readInfo and passed to the cover section.
	 */
	private String tecn;   							//<tecnico>
	private String dat;									//<data>
	private String rev;									//<revision>
	private String img;									//<immagine>
	private String filePath;
	private boolean isServer;
	private boolean isLightVersion;
	/**
	 * One flag per section, in the order the worker tests them: registry data and facade photos,
	 * diagnosis sheets, control and intervention sheets, photos, planning.
	 */
	private boolean[] stampOn = {true,false,false,false,false};//Dati anagrafici e foto prospetti, Schede diagnosi, Schede controllo/intervento, Foto, Planning
	private volatile boolean stop = false;
	private boolean state;
	public boolean[] stampaOnLight = {true,false,false,false,false};

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	public PdfLibretto(JFrame main, final String codeEd, String viewEd, final java.sql.Statement stmt){
		// Defaults to the light edition, so no option dialog is shown.
		this(main,codeEd,viewEd,stmt,true,false);
	}

	public PdfLibretto(JFrame main, final String codeEd, String viewEd, final java.sql.Statement stmt,boolean isLightVersion, boolean isServer){
		this.main = main;
		this.codeEd = codeEd;
		this.viewEd = viewEd;
		this.stmt = stmt;
		this.isServer = isServer;
		this.isLightVersion = isLightVersion;
		// The light edition prints only the sections enabled in stampaOnLight, which by default is
		// the registry section alone. Otherwise SceltaOpzStamp supplies both the go-ahead flag and
		// the section flags.
		if(isLightVersion) {
			state = true;
			stampOn = stampaOnLight;
		} else {
			SceltaOpzStamp sost = new SceltaOpzStamp(main);
			state = sost.state;
			stampOn = sost.stampaOn;
		}
		
		// If either the options step or the file chooser is declined, the dialog is never laid out
		// and StartApp never runs. The && ensures the file chooser only opens after the options
		// were confirmed.
		if(state && setOutFile()){
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			jBAnnulla.addActionListener(this);
			progressBar = new JProgressBar();
			JPanel jp = new JPanel();
			jp.setLayout(new BorderLayout());
			jp.add(progressBar,"Center");
			jp.add(jBAnnulla,"South");
			this.setContentPane(jp);
			this.pack();
			this.setSize(250,70);
			// Centres the 250x70 dialog on the screen.
			this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - getSize().width/2, Toolkit.getDefaultToolkit().getScreenSize().height/2 - getSize().height/2);
			this.setAlwaysOnTop(true);
			this.setResizable(false);
			this.setVisible(true);
			this.setTitle("Creazione PDF libretto in corso...");
			this.requestFocus();
			StartApp();
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	public void StartApp(){

		progressBar.setMinimum(0);
		// The bar spans 0 to 900, and each stage sets a fixed milestone. The last milestone is 900
		// once the temporary folder has been removed.
		progressBar.setMaximum(900);
		progressBar.setStringPainted(true);
		progressBar.setBorderPainted(false);

		sw = new SwingWorker(){
			public Object construct(){
				ArrayList listConc = new ArrayList();
				progressBar.setValue(100);
				// If readInfo fails, nothing is written and the worker only waits before the
				// dialog is hidden.
				if( readInfo() ){
					// Deletes and recreates the temporary folder so that files left over from an
					// earlier run cannot be picked up.
					new DeleteFile(tempDir);
					new CreateDir(tempDir);

					// Facades that have diagnosis sheets. This list drives both the sheet sections
					// and the planning tables.
					String[] nomeProspetti = nomeProspetti(codeEd,stmt);					//Stampa Tabella Dati Anagrafici
					if(stampOn[0]&&!stop){
						new PdfBrameRex(codeEd,stmt,tempDir,"temp01.pdf",tecn,dat,rev,
						workDir+"/DataUser/"+codeEd+"/"+img,isLightVersion);
						listConc.add(tempDir+"/temp01.pdf");
						progressBar.setValue(150);
						// Facade photos use every facade, not only those with diagnosis sheets.
						// The file is added only when PdfFotoProspetti reports success through its
						// state flag.
						PdfFotoProspetti pdfFt = new PdfFotoProspetti(codeEd,tuttiProspetti(),stmt,tempDir,"tempFTProsp.pdf");//Stampa Prospetti
						if(pdfFt.state)listConc.add(tempDir+"/tempFTProsp.pdf");
						progressBar.setValue(200);
					}

					if(stampOn[1]&&!stop){
						for(int i=0;i<nomeProspetti.length;i++){
							// For facade i, the summary file tempRepSD i is listed before the
							// sheet file tempSD i. Both are added without checking that they were
							// produced.
							new PdfNorriTor(codeEd,nomeProspetti[i],i,stmt,tempDir,"tempSD"+i+".pdf",isServer);	//Stampa Scheda Diagnosi
							new PdfResProspSD(codeEd,nomeProspetti[i],stmt,tempDir+"/tempRepSD"+i+".pdf");
							listConc.add(tempDir+"/tempRepSD"+i+".pdf");
							listConc.add(tempDir+"/tempSD"+i+".pdf");
						}
					}
					progressBar.setValue(300);
					if(stampOn[2]&&!stop){
						for(int i=0;i<nomeProspetti.length;i++){
							String[] codNorriTor = codNorriTor(codeEd,nomeProspetti[i],stmt);
							new PdfResProspSCI(codeEd,nomeProspetti[i],stmt,tempDir+"/tempRepSCI"+i+".pdf");
							listConc.add(tempDir+"/tempRepSCI"+i+".pdf");
							for(int j=0;j<codNorriTor.length;j++){
								// File names join both indices without a separator. For example,
								// i=1 and j=12 give "tempSCD112", which is the same name as i=11
								// and j=2.
								PdfSchedeControllo pdfSc = new PdfSchedeControllo(codeEd,codNorriTor[j],nomeProspetti[i],
																								i,stmt,tempDir,"tempSCD"+i+j+".pdf");
								// A control or intervention file is listed only when at least one
								// sheet was written.
								if(pdfSc.numSC!=0)listConc.add(tempDir+"/tempSCD"+i+j+".pdf");
								PdfSchedeIntervento pdfSi = new PdfSchedeIntervento(codeEd,codNorriTor[j],nomeProspetti[i],i,stmt,tempDir,"tempSID"+i+j+".pdf");
								if(pdfSi.numSI!=0)listConc.add(tempDir+"/tempSID"+i+j+".pdf");
								// Adds a small step inside the loop. For example, at i=1 and j=2
								// the bar grows by 3 before it is set to 500.
								progressBar.setValue(progressBar.getValue()+i+j);
							}
						}
					}
					progressBar.setValue(500);
					if(stampOn[3]&&!stop){
						// Four photo groups, indexed 0 to 3. Each one is kept only if PdfFoto sets
						// state.
						for(int i=0;i<4;i++){
							PdfFoto pdfF = new PdfFoto(codeEd,i,stmt,tempDir,"tempTTFoto"+i+".pdf");
							if(pdfF.state)listConc.add(tempDir+"/tempTTFoto"+i+".pdf");
						}
					}
					progressBar.setValue(600);
					if(stampOn[4]&&!stop){
						String tipoPlanning[] = {"Preliminare","Definitivo"};
						for(int i=0;i<tipoPlanning.length;i++){
							// Builds a planning table for index 0 (Preliminare) and index 1
							// (Definitivo). The title is printed only on the first one. The fixed
							// approval form is appended after both tables.
							JTablePlanning jtp = new JTablePlanning(20,nomeProspetti,codeEd,main,stmt,i,true);
							new PdfPlanning(jtp.jTablePlan,tipoPlanning[i],jtp.now,(i==0),tempDir+"/tempPlann"+i+".pdf");
							listConc.add(tempDir+"/tempPlann"+i+".pdf");
						}
						listConc.add(workDir+"/PDFModelli/Approvazione.pdf");
					}
					if(!stop){
						// The merged file's path goes last in the argument list. PdfAddFootHeader
						// then reads that same path as its input and writes tempLibretto.pdf.
						listConc.add(tempDir+"/tempLibrettoHF.pdf");
						String[] listArg = new String[listConc.size()];
						for(int i=0;i<listArg.length;i++) listArg[i] = (String)listConc.get(i);
						progressBar.setValue(700);
						new PdfConcatenate(listArg);
						new PdfAddFootHeader(tempDir+"/tempLibrettoHF.pdf",tempDir+"/tempLibretto.pdf",viewEd,readEdificio());
						try{
							// filePath has no extension (see setOutFile), so appending ".pdf" here
							// gives exactly one extension.
							new CopyFiles(tempDir+"/tempLibretto.pdf",filePath+".pdf");
							progressBar.setValue(800);
						}
						catch(java.io.IOException ex){
							JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
						}
					}
					// Runs even after a cancel, so the temporary files are removed whether or not
					// a booklet was saved.
					new DeleteFile(tempDir);
					progressBar.setValue(900);
				}
				// Keeps the dialog showing its final value for two seconds before finished hides
				// it.
				try{Thread.sleep(2000);}catch(InterruptedException e){}
				return null;
			}

			public void finished(){
				setVisible(false);
			}
		};
		sw.start();
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	private boolean readInfo(){
		try{
			// The code is wrapped in % wildcards, so every row whose code contains codeEd matches.
			// The loop keeps the values from the last row read. If no row matches, the fields stay
			// null and the method still returns true.
			PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT * FROM Info_libretto WHERE cod_sirena LIKE ?");
			ps.setString(1, "%"+codeEd+"%");
			ResultSet res = ps.executeQuery();
			while(res.next()){
				tecn = res.getString("progettista");
				rev = res.getString("revisione");
				dat = res.getString("data_mese")+"  "+res.getString("data_anno");
				img = res.getString("imm_copertina");
			}
			ps.close();
			return true;
		}
		catch(SQLException ex){
			JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	private String[] nomeProspetti(String codeEd, java.sql.Statement stmt){
		int i=0;
		int numTotProsp = 0;
		try{
			// A count over the same distinct join sizes the array filled by the second query. If
			// the second query returns fewer rows, the unused slots stay null. Unlike readInfo,
			// codeEd is bound without wildcards.
			PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT count(*) AS NumProsp FROM "+
															"(SELECT DISTINCT Edifici_dati_tecnologici_prosp.nome "+
															"FROM Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi "+
															"ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena "+
															"AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto) "+
															"WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ?) AS Prosp");
			ps.setString(1, codeEd);
			ResultSet res = ps.executeQuery();
			while(res.next())	numTotProsp = res.getInt("NumProsp");
			res.close();
			ps.close();
			String nomeProsp[] = new String[numTotProsp];
			ps = stmt.getConnection().prepareStatement("SELECT DISTINCT Edifici_dati_tecnologici_prosp.nome "+
													 "FROM Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi "+
													 "ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena "+
													 "AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto) "+
													 "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
													 "ORDER BY Edifici_dati_tecnologici_prosp.nome");
			ps.setString(1, codeEd);
			res = ps.executeQuery();
			while(res.next())	nomeProsp[i++] = res.getString("nome");
			res.close();
			ps.close();
			return nomeProsp;
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			// Returns an empty array after showing the error.
			return new String[0];
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	/**
	 * Every facade of codeEd, with or without diagnosis sheets: their photos belong to the
	 * registry data, which the light edition prints without any sheet.
	 */
	private String[] tuttiProspetti(){
		ArrayList nomi = new ArrayList();
		try{
			PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT nome FROM Edifici_dati_tecnologici_prosp "+
													 "WHERE cod_sirena LIKE ? ORDER BY nome");
			ps.setString(1, codeEd);
			ResultSet res = ps.executeQuery();
			while(res.next())	nomi.add(res.getString("nome"));
			ps.close();
		}
		catch(SQLException ex){
			JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
		// After an SQL error, this returns the names read before the failure, which may be none.
		return (String[])nomi.toArray(new String[0]);
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	private String[] codNorriTor(String codeEd, String nomeProsp, java.sql.Statement stmt){
		int i=0;
		int numIdSched = 0;
		try{
			// This counts diagnosis sheet codes for one facade without DISTINCT, matching the
			// second query row for row. The two counts agree as long as the data does not change
			// between the queries.
			PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT count(cod_scheda_diagnosi) AS NumIDSD "+
															"FROM Edifici_dati_tecnologici_prosp "+
															"JOIN Schede_diagnosi "+
															"ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena "+
															"AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto)"+
															"WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
															"AND Edifici_dati_tecnologici_prosp.nome LIKE ? ");
			ps.setString(1, codeEd);
			ps.setString(2, nomeProsp);
			ResultSet res = ps.executeQuery();
			while(res.next())	numIdSched = res.getInt("NumIDSD");
			res.close();
			ps.close();
			String codSchedDia[] = new String[numIdSched];
			ps = stmt.getConnection().prepareStatement("SELECT cod_scheda_diagnosi "+
													 "FROM Edifici_dati_tecnologici_prosp  "+
													 "JOIN Schede_diagnosi "+
													 "ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena "+
													 "AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto)"+
													 "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
													 "AND Edifici_dati_tecnologici_prosp.nome LIKE ? "+
													 "ORDER BY cod_scheda_diagnosi");
			ps.setString(1, codeEd);
			ps.setString(2, nomeProsp);
			res = ps.executeQuery();
			while(res.next())	codSchedDia[i++] = res.getString("cod_scheda_diagnosi");
			res.close();
			ps.close();
			return codSchedDia;
		}
		catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			return new String[0];
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	private String readEdificio(){
		try{
			PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT via FROM Edifici_dati_generali "+
																 "WHERE cod_sirena LIKE ?");
			ps.setString(1, codeEd);
			ResultSet res = ps.executeQuery();
			// Returns the street of the first matching row. It returns an empty string when there
			// is no row or when the query fails, and no message is shown.
			String via = res.next() ? res.getString("via") : "";
			ps.close();
			return via;
		}
		catch(SQLException ex){
			return "";
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	private boolean setOutFile(){
		JFileChooser fc = new JFileChooser("%SystemDrive%");
		ImageFileFilter filter = new ImageFileFilter(new String[]{"pdf"}, "PDF Files" );
		fc.setFileFilter(filter);
		fc.setDialogTitle("Salva PDF Libretto di Manutenzione");
		int response = fc.showSaveDialog(this);
		if(response==JFileChooser.APPROVE_OPTION){
			try{
				File f = fc.getSelectedFile();
				// Removes a trailing ".pdf" so that the later copy does not double it. For
				// example, "C:/out/lib.pdf" becomes "C:/out/lib", and "lib" stays "lib". The check
				// is case-sensitive, so "lib.PDF" ends up saved as "lib.PDF.pdf".
				if(f.getName().endsWith(".pdf"))filePath = f.getAbsolutePath().substring(0,f.getAbsolutePath().length()-4);
				else filePath = f.getAbsolutePath();
				return true;
			}
			catch(Exception e){
				JOptionPane.showMessageDialog(this,"Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return false;
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/

	public void actionPerformed(ActionEvent e){
		if(e.getSource().equals(jBAnnulla)){
			// Only sets the flag and hides the dialog. A section that is already running finishes,
			// and every section after it, the merge and the copy are skipped.
			stop = true;
			sw.finished();
		}
	}

	/*------------------------------------------------------------------------------------------------------------------*/
	/*------------------------------------------------------------------------------------------------------------------*/
}
