/*
 * Fills the ResocontoProspettoSD template for one building code and facade and writes it to
 * nomeFile. One query counts the distinct diagnosis cards, and a second counts joined rows per
 * nome_tipo_esteso; up to twelve type/count pairs go into the form. No Scelta_operazioni join is
 * made, so cards are counted whether or not operations were chosen for them.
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

public class PdfResProspSD {
	
	public PdfResProspSD(String codeEd, String nomeProspetto, Statement stmt, String nomeFile){
		
		String workPath = System.getProperty("user.dir");
		
		// DISTINCT makes each diagnosis card count once, however many rows the join produces for
		// it.
		String numSDQuery =
			"SELECT "+
			"count(DISTINCT cod_scheda_diagnosi) AS NumTotSD"+
			" FROM Edifici_dati_tecnologici_prosp"+
			" JOIN Schede_diagnosi"+ 
				" ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena"+
				" AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto)"+
			"WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
			"AND Edifici_dati_tecnologici_prosp.nome LIKE ? ";
		// These counts are joined rows, not distinct cards, and the inner join to the solution
		// tables drops cards without a matching solution, so they need not add up to the total.
		String tipSDQuery =
			"SELECT "+
			"Tipi_elementi_tecnici.nome_tipo_esteso,"+
			" count(Tipi_elementi_tecnici.nome_tipo_esteso) AS numele"+
			" FROM (((Edifici_dati_tecnologici_prosp"+
				" JOIN Schede_diagnosi"+ 
					" ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena"+
						" AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto))"+
				" JOIN Soluzioni_tipi_elementi_tecnici ON (Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome"+
					" AND Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione))"+
				" NATURAL JOIN "+ //Tipi_elementi_tecnici
					" Tipi_elementi_tecnici)"+
				" WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
				"AND Edifici_dati_tecnologici_prosp.nome LIKE ? "+
			"GROUP BY Tipi_elementi_tecnici.nome_tipo_esteso";
		try{
			PdfReader reader = new PdfReader(workPath+"/PDFModelli/ResocontoProspettoSD.pdf");
			
			PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(nomeFile));
			
			AcroFields form = stamp.getAcroFields();
			
			form.setField("F[0].P1[0].TFProspetto[0]",nomeProspetto);
			
			PreparedStatement numSDStmt = stmt.getConnection().prepareStatement(numSDQuery);
			numSDStmt.setString(1, codeEd);
			numSDStmt.setString(2, nomeProspetto);
			ResultSet res = numSDStmt.executeQuery();
    		while(res.next()){
    			form.setField("F[0].P1[0].TFNumTotale[0]",res.getString("NumTotSD"));
    		}
    		res.close();
    		numSDStmt.close();
    		
    		PreparedStatement tipSDStmt = stmt.getConnection().prepareStatement(tipSDQuery);
    		tipSDStmt.setString(1, codeEd);
    		tipSDStmt.setString(2, nomeProspetto);
    		res = tipSDStmt.executeQuery();
    		int i=0;
    		// At most 12 groups fit the form's slots, and with no ORDER BY the database's row
    		// order decides which ones are kept.
    		while(res.next() && i<12){
    			form.setField("F[0].P1[0].TFComponente["+i+"]",res.getString("nome_tipo_esteso"));
    			form.setField("F[0].P1[0].TFNumComponente["+i+"]",res.getString("numele"));
    			i++;
    		}
    		res.close();
    		tipSDStmt.close();
    		
			//Per rendere non editabili i PDF
			stamp.setFormFlattening(true);
			stamp.setFullCompression();
			stamp.close();
			
		}catch(Exception ex){
			// An error ends the fill early and is only shown in a dialog.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
		
	}
}
