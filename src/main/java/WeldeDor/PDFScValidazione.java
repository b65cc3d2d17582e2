/*
 * Fills a PDF form template with text taken from the components of a SchedaValid window and saves
 * a flattened, compressed copy where the user chooses. The constructor opens the template, then
 * asks setOutFile for a destination; setOutFile stores filePath without a ".pdf" ending so the
 * constructor can append it exactly once. If the user cancels, nothing is written. Input/output
 * failures show an error dialog, while form errors are only printed.
 */
package WeldeDor;

import MyUtil.ImageFileFilter;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class PDFScValidazione {

	private String workPath=System.getProperty("user.dir");
	private SchedaValid main;
	private String filePath;
	
	public PDFScValidazione(SchedaValid main){
		this.main=main;
		PdfReader reader=null;
		try {
			// The template is found relative to the working directory, so the program must be
			// started from the folder that contains PDFModelli.
			reader=new PdfReader(workPath+"/PDFModelli/Validazione.pdf");
			if(setOutFile()){
				PdfStamper stamp=new PdfStamper(reader, new FileOutputStream(filePath+".pdf"));	
				AcroFields form = stamp.getAcroFields();	
				form.setField("F[0].P1[0].TFEdificio[0]", main.jLEdificio.getText());
				form.setField("F[0].P1[0].TFIlTecnico[0]",main.jLTecnico.getText());
				form.setField("F[0].P1[0].TFTelefono[0]",main.jLTel.getText());
				form.setField("F[0].P1[0].TAAnagrafe[0]",main.jTAAnagrafe.getText());
				form.setField("F[0].P1[0].TASchedeInt[0]",main.jTASchedeInt.getText());
				form.setField("F[0].P1[0].TAStrategia[0]",main.jTAStrategia.getText());
				form.setField("F[0].P1[0].TAPlanning[0]",main.jTAPlanning.getText());
				form.setField("F[0].P1[0].TACosti[0]",main.jTACosti.getText());
				form.setField("F[0].P1[0].TADisagi[0]",main.jTADisagi.getText());
				form.setField("F[0].P1[0].TFGiudizio[0]", main.jTFGiudizio.getText());
				// Flattening turns the filled fields into fixed page content, so the saved copy
				// can no longer be edited as a form.
				stamp.setFormFlattening(true);
				stamp.setFullCompression();
				stamp.close();		
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(main,"Errore nella creazione del file PDF","Errore",JOptionPane.ERROR_MESSAGE);
		}catch (DocumentException ex) {
			ex.printStackTrace();
		}
	}
	
	private boolean setOutFile(){
		JFileChooser fc=new JFileChooser("%SystemDrive%");
		ImageFileFilter filter = new ImageFileFilter(new String[] {"pdf"}, "PDF Files");
		fc.setFileFilter(filter);
		fc.setDialogTitle("Salva PDF Scheda di validazione Libretto di Manutenzione");
		int response=fc.showSaveDialog(main);
		if(response==JFileChooser.APPROVE_OPTION){
			try{
				File f=fc.getSelectedFile();
				// For example, "report.pdf" gives filePath ".../report", and "report" is kept as
				// is; both are saved as ".../report.pdf". The check is case-sensitive.
				if(f.getName().endsWith(".pdf"))
					filePath=f.getAbsolutePath().substring(0,f.getAbsolutePath().length()-4);
				else
					filePath=f.getAbsolutePath();
			}catch(Exception e){
				JOptionPane.showMessageDialog(main,"Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
				return false;
			}
			return true;
		}
		// Reached when the dialog is cancelled or closed, so the caller writes no file.
		return false;
	}
}
