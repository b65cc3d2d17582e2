/*
 * Produces the intervention cards for one diagnosis card of a facade. Each row of the joined query
 * fills a copy of the SchedaIntervento template as a numbered temp file under pathDest. All temp
 * files and the destination path then go to PdfConcatenate, and numSI holds the number of cards
 * written.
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

public class PdfSchedeIntervento {
	
	/**
	 * Callers read this after construction; zero means no output file was produced.
	 */
	public int numSI;
	
	public PdfSchedeIntervento(String codeEd, String codSchedaDia, String nomeProsp,
							  int numProsp, Statement stmt, String pathDest, String nomeFile){
		
		numSI=0;
		
		String workPath = System.getProperty("user.dir");
		
		String readQuery =
			"SELECT * FROM "+
			"Schede_interventi "+ 
			" NATURAL JOIN "+ 
			" Operazioni "+
			"JOIN Scelta_operazioni ON (Schede_interventi.time_s=Scelta_operazioni.time_s"+ 
                " AND Schede_interventi.cod_sirena=Scelta_operazioni.cod_sirena_key)"+
            "WHERE Scelta_operazioni.cod_scheda_diagnosi LIKE ? "+
            "AND Scelta_operazioni.cod_sirena LIKE ? "+
            "AND Scelta_operazioni.nome_prospetto LIKE ?";
		try{
			PreparedStatement readStmt = stmt.getConnection().prepareStatement(readQuery);
			// The inner try closes readStmt, and with it its ResultSet, as soon as the loop ends
			// or fails and before concatenation starts; if prepareStatement itself fails there is
			// nothing to close.
			try{
			readStmt.setString(1, codSchedaDia);
			readStmt.setString(2, codeEd);
			readStmt.setString(3, nomeProsp);
			ResultSet res = readStmt.executeQuery();
			// The binding order is card code, building code, facade name, matching the WHERE
			// clause.
			while(res.next()){
				
				PdfReader reader = new PdfReader(workPath+"/PDFModelli/SchedaIntervento.pdf");
				
				// For numProsp 3 and numSI 0 the name is tempSI30.pdf; the loop after the query
				// rebuilds these names.
				PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(pathDest+"/tempSI"+numProsp+numSI+".pdf"));
				
				AcroFields form = stamp.getAcroFields();
				
				form.setField("F[0].P1[0].TFSigla[0]",res.getString("cod")+"\n"+res.getString("sigla"));
				form.setField("F[0].P1[0].TFDescrizione[0]",res.getString("descrizione"));
				form.setField("F[0].P1[0].TFProcedura[0]",res.getString("procedura_ese"));
				form.setField("F[0].P1[0].TFNomeProspetto[0]",nomeProsp);
				form.setField("F[0].P1[0].TFNorme[0]",res.getString("norme_rif"));
				form.setField("F[0].P1[0].TFRiferimenti[0]",res.getString("elab_progettuali"));
				form.setField("F[0].P1[0].TFManoDopera[0]",res.getString("manodopera"));
				form.setField("F[0].P1[0].TFMateriali[0]",res.getString("materiali"));
				form.setField("F[0].P1[0].TFAttrezzature[0]",res.getString("attrezzature"));
				form.setField("F[0].P1[0].TFDispSicurezza[0]",res.getString("dispositivi"));
				form.setField("F[0].P1[0].TFNote[0]",res.getString("note"));
				
				
				//Per rendere non editabili i PDF
				stamp.setFormFlattening(true);
				stamp.setFullCompression();
				stamp.close();
				
				numSI++;
			}
			}finally{
				readStmt.close();
			}
			
			//CONCATENAZIONE SCHEDE
				//piu uno per il file di destinazione
			String[] listConc = new String[numSI+1];
			int i=0;
			for(;i<numSI;i++){
				listConc[i] = pathDest+"/tempSI"+numProsp+i+".pdf";
			}
			// Concatenation runs only when at least one card was written; otherwise the
			// destination is not written.
			if(numSI!=0){ //Se ho almeno una scheda
				listConc[i] = pathDest+"/"+nomeFile;
				new PdfConcatenate(listConc);
			}
			
		}catch(Exception ex){
			// Errors from the query, the PDF work or concatenation are shown and swallowed, and
			// numSI keeps the count reached before the error.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
}
