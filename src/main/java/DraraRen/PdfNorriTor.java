/*
 * Builds one PDF of diagnosis cards for a building code and facade name. Each row of the joined
 * query fills a copy of the SchedaDiagnosi template, which is flattened and written as a numbered
 * temp file under pathDest; one or two images are then stamped onto that file. For each row,
 * stampDescrTecn runs its own query through a second statement, taken from a new ConnectionJDBC,
 * and fills the technical-description field. After the loop, the temp file paths and the
 * destination path go to PdfConcatenate, and any error is shown in a dialog rather than thrown.
 */
package DraraRen;

import FendaLin.ConnectionJDBC;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class PdfNorriTor {
	
	public PdfNorriTor(String codeEd, String nomeProspetto,
							  int numProsp,
							  Statement stmt, String pathDest, String nomeFile,
							  boolean isServer){
		
		String workPath = System.getProperty("user.dir");
		
		//Connessione temporanea
		Statement stmtemp = new ConnectionJDBC(isServer).getSttmt();
		
			// Both filters use LIKE, so a % or _ inside codeEd or nomeProspetto acts as a
			// wildcard; the ORDER BY makes the temp file numbering follow cod_scheda_diagnosi.
			String readQuery =
				"SELECT Anomalie.id_anomalia, Anomalie.descrizione,Anomalie.localizzazione,"+
					" Anomalie.cause, Anomalie.decadimenti, Anomalie.norme, Schede_diagnosi.cod_scheda_diagnosi,"+
					"Edifici_dati_tecnologici_prosp.nome AS prosnome,Tipi_elementi_tecnici.nome_tipo,Soluzioni_tipi_elementi_tecnici.nome,"+
					"Tipi_elementi_tecnici.sottotipo,Tipi_elementi_tecnici.nome_tipo_esteso,nome_funzione,nome_materiali,"+
					"nome_anomalia,Schede_diagnosi.note,Schede_diagnosi.immagine, Tipi_elementi_tecnici.rif_uni,"+
					" Tipi_elementi_tecnici.id_tipi_elementi_tecnici, posizione"+
				" FROM ((((((((Edifici_dati_tecnologici_prosp"+
					" JOIN Schede_diagnosi ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena"+
							" AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto))"+
					"JOIN Soluzioni_tipi_elementi_tecnici ON (Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome"+
							" AND Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione))"+
					" NATURAL JOIN "+
						" Tipi_elementi_tecnici)"+
					" JOIN Anomalie ON Anomalie.id_anomalia=Schede_diagnosi.id_anomalia)"+
					" JOIN Tipi_materiali ON Tipi_materiali.id=Anomalie.id)"+
					" JOIN Funzioni ON Funzioni.id_funzioni=Tipi_materiali.id_funzioni)"+
					" JOIN Specifiche_elementi_tecnici ON (Specifiche_elementi_tecnici.nome_prospetto=Schede_diagnosi.nome_prospetto"+
						" AND Specifiche_elementi_tecnici.cod_sirena=Schede_diagnosi.cod_sirena"+
						" AND Specifiche_elementi_tecnici.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi))"+
					" JOIN Materiali ON Materiali.id_materiali=Specifiche_elementi_tecnici.id_materiali)"+
				" WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
				"AND Edifici_dati_tecnologici_prosp.nome LIKE ? "+
				"ORDER BY Schede_diagnosi.cod_scheda_diagnosi";
		
		// numSD counts the cards written so far. It is also the suffix of each temp file and sets
		// the length of the concatenation list.
		int numSD=0;
		PreparedStatement readStmt = null;
		try{
			// The main query is prepared on stmt's connection, while the lookups made for each row
			// go through stmtemp instead.
			readStmt = stmt.getConnection().prepareStatement(readQuery);
			readStmt.setString(1, codeEd);
			readStmt.setString(2, nomeProspetto);
			ResultSet res = readStmt.executeQuery();
			while(res.next()){
				//Istanziare il PDF
				PdfReader reader = new PdfReader(workPath+"/PDFModelli/SchedaDiagnosi.pdf");
				
				// Temp names join numProsp and numSD as plain digits, e.g. numProsp 2 and numSD 0
				// give tempSD20.pdf; the concatenation loop below rebuilds exactly these names.
				PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(pathDest+"/tempSD"+numProsp+numSD+".pdf"));
				
				AcroFields form = stamp.getAcroFields();
				
				//Stampa
				form.setField("F[0].P1[0].TFTipoElementoTecnico[0]",res.getString("nome_tipo_esteso"));
				form.setField("F[0].P1[0].TFRifUni[0]",res.getString("rif_uni"));
				form.setField("F[0].P1[0].TFCodSchedaDiagnosi[0]",res.getString("cod_scheda_diagnosi"));
				form.setField("F[0].P1[0].TFNomeProspetto[0]",nomeProspetto);
				form.setField("F[0].P1[0].TFAnomalia[0]",res.getString("nome_anomalia"));
				form.setField("F[0].P1[0].TFDescrAnomalia[0]",res.getString("descrizione"));
				
				form.setField("F[0].P1[0].TALocalizzazione[0]",res.getString("localizzazione"));
				form.setField("F[0].P1[0].TACause[0]",res.getString("cause"));
				form.setField("F[0].P1[0].TADecPrest[0]",res.getString("decadimenti"));
				form.setField("F[0].P1[0].TAPrincipaliNorme[0]",res.getString("norme"));
				form.setField("F[0].P1[0].TANote[0]",res.getString("note"));
				
				String img = res.getString("immagine");
				
				// The type image is expected at Resource/SolRicc/<nome_tipo>.jpg.
				String imgSR = res.getString("nome_tipo")+".jpg";
				// A DocumentException or IOException from this call leaves the loop through the
				// outer catch, so no further cards are produced and concatenation is skipped.
				stampDescrTecn(stmtemp,form,res.getString("nome"),res.getString("posizione"),res.getString("nome_materiali"));
				
				
				//Per rendere non editabili i PDF
				stamp.setFormFlattening(true);
				stamp.setFullCompression();
				// close writes the temp file, and it must come before PdfAddImage below, which
				// works on that file.
				stamp.close();
				
				//immagini
				new PdfAddImage(pathDest+"/tempSD"+numProsp+numSD+".pdf",workPath+"/Resource/SolRicc/"+imgSR,15,640,150,115);
				// A stored literal "null" string counts as a missing image, so in that case only
				// the type image is added.
				if(img!=null && !img.equals("null")) //solo se la scheda ha un'immagine
					new PdfAddImage(pathDest+"/tempSD"+numProsp+numSD+".pdf",workPath+"/DataUser/"+codeEd+"/ImgNorriTor/"+img,305,360,240,180);
				numSD++;
			}
			//CONCATENAZIONE SCHEDE
				//piu uno per il file di destinazione
			String[] listConc = new String[numSD+1];
			// i is declared outside the loop so that afterwards it equals numSD and indexes the
			// last slot. With no rows, the list holds only the destination path and is still
			// passed on.
			int i=0;
			for(;i<numSD;i++){
				listConc[i] = pathDest+"/tempSD"+numProsp+i+".pdf";
			}
			listConc[i] = pathDest+"/"+nomeFile;
			new PdfConcatenate(listConc);
			
		}catch(Exception ex){
			// Any SQL, file or PDF failure only shows its message; the constructor returns
			// normally and temp files written earlier stay on disk.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}finally{
			// Closing readStmt also closes its ResultSet, and close failures are ignored so that
			// stmtemp is still closed.
			try{
				if(readStmt!=null) readStmt.close();
			}catch(SQLException ex){}
			try{
				if(stmtemp!=null) stmtemp.close();
			}catch(SQLException ex){}
		}
	}
	
	/**
	 * Writes one line per component of solution nomeSol, ordered by numero_soluzione then
	 * posizione. The row whose posizione equals the given one (ignoring case) is wrapped in < >
	 * with the material name, and the rest are indented three spaces. For posizione "2" and rows
	 * 1, 2, 3 the text is "   1. A\n< 2. B (mat) >\n   3. C\n".
	 */
	private void stampDescrTecn(Statement stmt,AcroFields form, String nomeSol, String posizione,String nome_materiale)throws DocumentException, IOException{
		String out = "";
		
		String query=
			"SELECT "+
				"nome,nome_funzione,nome_tipo, posizione"+
			" FROM Soluzioni_tipi_elementi_tecnici "+
				" NATURAL JOIN "+
			" Composizione_soluzioni "+
			" NATURAL JOIN "+
			" Tipi_materiali "+
			" NATURAL JOIN "+
			" Funzioni "+
			"WHERE nome LIKE ? "+
			" ORDER BY numero_soluzione,posizione";
		
		PreparedStatement queryStmt = null;
		try{
			queryStmt = stmt.getConnection().prepareStatement(query);
			queryStmt.setString(1, nomeSol);
			ResultSet res = queryStmt.executeQuery();
			while(res.next()){
				
				if(posizione.equalsIgnoreCase(res.getString("posizione")))
					out+="< "+res.getString("posizione")+". "+res.getString("nome_funzione")+" ("+nome_materiale+")"+" >\n";
				else
					out+="   "+res.getString("posizione")+". "+res.getString("nome_funzione")+"\n";
			}
		}catch (SQLException ex) {
			// An SQL error is shown but not rethrown, so the field below is still set with
			// whatever lines were built, possibly none.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}finally{
			try{
				if(queryStmt!=null) queryStmt.close();
			}catch(SQLException ex){}
		}
		
		// A DocumentException or IOException from setField propagates to the constructor's catch.
		form.setField("F[0].P1[0].TFDescrTecn[0]",out);
	}
}
