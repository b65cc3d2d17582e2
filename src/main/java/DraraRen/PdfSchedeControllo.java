/*
 * Produces the control cards for one diagnosis card of a facade. Each row of the joined query
 * fills a copy of the SchedaControllo template, written as a numbered temp file under pathDest.
 * The temp files are then passed, together with the destination path, to PdfConcatenate. numSC is
 * left holding how many cards were written, so the caller can tell whether a destination file was
 * produced.
 */
package DraraRen;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class PdfSchedeControllo {
	
	/**
	 * Callers read this after construction; zero means no concatenation ran, so this constructor
	 * did not create nomeFile.
	 */
	public int numSC;
	
	public PdfSchedeControllo(String codeEd, String codSchedaDia, String nomeProsp,
							  int numProsp,
							  Statement stmt, String pathDest, String nomeFile){
		
		numSC=0;
		
		String workPath = System.getProperty("user.dir");
		// Parameters bind in the order diagnosis card code, building code, facade name, which
		// differs from the constructor's argument order. The join matches
		// Scelta_operazioni.cod_sirena_key, while the filter uses Scelta_operazioni.cod_sirena.
		String readQuery =
			"SELECT * FROM "+
			"Schede_controlli "+ 
			" NATURAL JOIN "+ 
			" Operazioni "+
			"JOIN Scelta_operazioni ON (Schede_controlli.time_s=Scelta_operazioni.time_s"+ 
                " AND Schede_controlli.cod_sirena=Scelta_operazioni.cod_sirena_key)"+
            "WHERE Scelta_operazioni.cod_scheda_diagnosi LIKE ? "+
            "AND Scelta_operazioni.cod_sirena LIKE ? "+
            "AND Scelta_operazioni.nome_prospetto LIKE ?";
		PreparedStatement readStmt = null;
		try{
			readStmt = stmt.getConnection().prepareStatement(readQuery);
			readStmt.setString(1, codSchedaDia);
			readStmt.setString(2, codeEd);
			readStmt.setString(3, nomeProsp);
			ResultSet res = readStmt.executeQuery();
			while(res.next()){
				
				PdfReader reader = new PdfReader(workPath+"/PDFModelli/SchedaControllo.pdf");
				
				// Names join numProsp and numSC as digits, e.g. numProsp 1 and numSC 3 give
				// tempSC13.pdf; the list below rebuilds the same names.
				PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(pathDest+"/tempSC"+numProsp+numSC+".pdf"));
				
				AcroFields form = stamp.getAcroFields();
				
				// cod and sigla share one field, on two lines.
				form.setField("F[0].P1[0].TFSigla[0]",res.getString("cod")+"\n"+res.getString("sigla"));
				form.setField("F[0].P1[0].TFOggetto[0]",res.getString("oggetto"));
				form.setField("F[0].P1[0].TFProcedura[0]",res.getString("procedura_con"));
				form.setField("F[0].P1[0].TFNomeProspetto[0]",nomeProsp);
				form.setField("F[0].P1[0].TFDurata[0]",res.getString("durata"));
				form.setField("F[0].P1[0].TFProcPreliminari[0]",res.getString("procedure_pre"));
				form.setField("F[0].P1[0].TFProcConclusive[0]",res.getString("procedure_con"));
				form.setField("F[0].P1[0].TFRiferimenti[0]",res.getString("elab_progettuali"));
				form.setField("F[0].P1[0].TFManoDopera[0]",res.getString("manodopera"));
				form.setField("F[0].P1[0].TFMateriali[0]",res.getString("materiali"));
				form.setField("F[0].P1[0].TFAttrezzature[0]",res.getString("attrezzature"));
				form.setField("F[0].P1[0].TFDispSicurezza[0]",res.getString("dispositivi"));
				form.setField("F[0].P1[0].TFNote[0]",res.getString("note"));
				
				
				//Per rendere non editabili i PDF
				stamp.setFormFlattening(true);
				stamp.setFullCompression();
				// close writes the temp file before numSC counts it.
				stamp.close();
				
				numSC++;
			}
			
			//CONCATENAZIONE SCHEDE
				//piu uno per il file di destinazione
			String[] listConc = new String[numSC+1];
			int i=0;
			for(;i<numSC;i++){
				listConc[i] = pathDest+"/tempSC"+numProsp+i+".pdf";
			}
			// With no rows, nothing is concatenated and the destination file is not written.
			if(numSC!=0){ //Se ho almeno una scheda
				listConc[i] = pathDest+"/"+nomeFile;
				new PdfConcatenate(listConc);
			}
			
		}catch(Exception ex){
			// On failure, numSC keeps the number of temp files written before the error, and
			// concatenation does not happen.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}finally{
			if(readStmt!=null){
				try{
					readStmt.close(); //chiude anche il ResultSet
				}catch(Exception ex){
				}
			}
		}
		
	}
	
}
