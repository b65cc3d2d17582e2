/*
 * Writes an edited diagnosis sheet back in two updates: the note, plus the image name when
 * sd.nameImg is set, in Schede_diagnosi, then the chosen material in Specifiche_elementi_tecnici.
 * state turns true only when both updates succeed. Nothing here commits.
 */
package NorriTor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class WriteModSchedDia {
    public boolean state=false;
    public WriteModSchedDia(Statement stmt,SchedaDiagnosi sd, String code_ed,String code_sd) {
	try {
		try (PreparedStatement ps = stmt.getConnection().prepareStatement(writeQuery(sd,code_ed,code_sd))) {
		// The placeholders are counted with idx because their number depends on the image. With an
		// image, note=1, image=2, sheet=3, building=4, facade=5; without one, there are four and
		// the sheet code moves to 2.
		int idx=1;
		ps.setString(idx++,sd.jTANote.getText());
		if(sd.nameImg!=null)
			ps.setString(idx++,sd.nameImg);
		ps.setString(idx++,code_sd);
		ps.setString(idx++,code_ed);
		ps.setString(idx++,sd.prospettoEdificio);
		ps.executeUpdate();
		}

		// This second update takes its keys from sd's own code_ed and code_sd fields rather than
		// from the constructor arguments used above.
		try (PreparedStatement upd = stmt.getConnection().prepareStatement(updateQuery(sd))) {
		upd.setString(1,sd.prospettoEdificio);
		upd.setString(2,sd.code_ed);
		upd.setString(3,sd.code_sd);
		upd.executeUpdate();
		}
	    	state=true;
	} catch (SQLException ex) {
	    JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
	}
    }
    private String writeQuery(SchedaDiagnosi sd,String code_ed,String code_sd) {

	String query;
	
	if(sd.nameImg!=null)
		query= "UPDATE Schede_diagnosi SET note = ?, "+
				  "immagine= ? "+
				  "WHERE cod_scheda_diagnosi LIKE ? AND cod_sirena LIKE ? "+
				  "AND nome_prospetto LIKE ?";
	else
		query= "UPDATE Schede_diagnosi SET note = ? "+
				  "WHERE cod_scheda_diagnosi LIKE ? AND cod_sirena LIKE ? "+
				  "AND nome_prospetto LIKE ?";

	return query;
    }

    private String updateQuery(SchedaDiagnosi sd) {
	return "UPDATE Specifiche_elementi_tecnici "+
	       "SET id_materiali = "+sd.idMateriale+" "+
	       "WHERE nome_prospetto = ? and "+
	       " cod_sirena = ? and "+
	       " cod_scheda_diagnosi = ? and "+
	       " id_funzioni = "+sd.idFunzione;
    }
}
