/*
 * Fills the ResocontoProspettoSCI template for one building code and facade and writes it straight
 * to nomeFile. A first aggregate query gives the facade total, and a second, grouped by
 * nome_tipo_esteso, gives one count per element type. Both queries join diagnosis cards to
 * Scelta_operazioni and count time_s. The form is flattened and closed at the end, and any
 * exception is shown in a dialog instead of being thrown.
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

public class PdfResProspSCI {
	
	public PdfResProspSCI(String codeEd, String nomeProspetto, Statement stmt, String nomeFile){
		
		String workPath = System.getProperty("user.dir");
		
		// count(time_s) counts joined rows with a non-null time_s, so a card with several chosen
		// operations adds one per operation. Without GROUP BY the result is a single row, holding
		// 0 when nothing matches.
		String numSCIQuery =
			"SELECT "+
			" count(time_s) AS NumTotSCI"+
			" FROM ((((Edifici_dati_tecnologici_prosp"+
				" JOIN Schede_diagnosi"+ 
					" ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena"+
						" AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto))"+
				" JOIN Soluzioni_tipi_elementi_tecnici ON (Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome"+
					" AND Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione))"+
				" NATURAL JOIN "+ //Tipi_elementi_tecnici
					" Tipi_elementi_tecnici)"+
				" JOIN Scelta_operazioni ON (Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto"+
					" AND Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena"+
					" AND Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi"+
					")) WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
				"AND Edifici_dati_tecnologici_prosp.nome LIKE ?";
		// Uses the same joins and filters as numSCIQuery but is grouped, so the per-type counts
		// add up to the total above.
		String tipSCIQuery =
			"SELECT "+
			"Tipi_elementi_tecnici.nome_tipo_esteso,"+
			" count(time_s) AS numele"+
			" FROM ((((Edifici_dati_tecnologici_prosp"+
				" JOIN Schede_diagnosi"+ 
					" ON (Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena"+
						" AND Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto))"+
				" JOIN Soluzioni_tipi_elementi_tecnici ON (Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome"+
					" AND Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione))"+
				" NATURAL JOIN "+ //Tipi_elementi_tecnici
					" Tipi_elementi_tecnici)"+
				" JOIN Scelta_operazioni ON (Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto"+
					" AND Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena"+
					" AND Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi"+
					")) WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
				"AND Edifici_dati_tecnologici_prosp.nome LIKE ? "+
			"GROUP BY Tipi_elementi_tecnici.nome_tipo_esteso";
		try{
			// The template is resolved under the working directory with "/" separators.
			PdfReader reader = new PdfReader(workPath+"/PDFModelli/ResocontoProspettoSCI.pdf");
			
			// nomeFile is used as the full output path; no destination folder is prefixed.
			PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(nomeFile));
			
			AcroFields form = stamp.getAcroFields();
			
			form.setField("F[0].P1[0].TFProspetto[0]",nomeProspetto);
			
			PreparedStatement numSCIStmt = stmt.getConnection().prepareStatement(numSCIQuery);
			numSCIStmt.setString(1, codeEd);
			numSCIStmt.setString(2, nomeProspetto);
			ResultSet res = numSCIStmt.executeQuery();
    		// The aggregate returns one row, so the total is set once.
    		while(res.next()){
    			form.setField("F[0].P1[0].TFNumTotale[0]",res.getString("NumTotSCI"));
    		}
    		res.close();
    		numSCIStmt.close();
    		
    		PreparedStatement tipSCIStmt = stmt.getConnection().prepareStatement(tipSCIQuery);
    		tipSCIStmt.setString(1, codeEd);
    		tipSCIStmt.setString(2, nomeProspetto);
    		res = tipSCIStmt.executeQuery();
    		int i=0;
    		// Only the first 12 groups fill TFComponente[0..11] and TFNumComponente[0..11], and
    		// further groups are skipped. With no ORDER BY, which types land in the slots follows
    		// the database's row order.
    		while(res.next() && i<12){
    			form.setField("F[0].P1[0].TFComponente["+i+"]",res.getString("nome_tipo_esteso"));
    			form.setField("F[0].P1[0].TFNumComponente["+i+"]",res.getString("numele"));
    			i++;
    		}
    		res.close();
    		tipSCIStmt.close();
    		
			//Per rendere non editabili i PDF
			stamp.setFormFlattening(true);
			stamp.setFullCompression();
			stamp.close();
			
		}catch(Exception ex){
			// After the dialog the constructor returns normally, so the caller gets no sign of the
			// failure.
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
		
	}
}
