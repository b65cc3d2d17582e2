/*
 * Saves the material chosen for one function of a diagnosis sheet. It first looks up the
 * tipo_soluzione of the sheet's solution name and keeps it in a public field. It then rewrites
 * id_materiali in Specifiche_elementi_tecnici for the row keyed by facade, building, sheet code
 * and function. state turns true only when both statements succeed, and the finally block closes
 * whatever was opened.
 */
package NorriTor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class UpdateSchedDia {
    public boolean state=false;
    /**
     * Holds the tipo_soluzione of the last matching row, or null if no solution name matches.
     */
    public String tipoSoluzione;
    private String id_soluzioni;
    private ResultSet res;
    private Statement stmt;
    public UpdateSchedDia(Statement stmt, SchedaDiagnosi sd) {	
	this.stmt=stmt;
	PreparedStatement ps = null;
	ResultSet res = null;
	PreparedStatement upd = null;
	try {
          	ps = stmt.getConnection().prepareStatement(calcTipoSol(sd));
          	ps.setString(1,sd.nomeSoluzione);
          	res= ps.executeQuery();
	    	while(res.next()) {
		    tipoSoluzione=res.getString("tipo_soluzione");
		}

	    upd = stmt.getConnection().prepareStatement(createQuery(sd,tipoSoluzione));
	    // The bind order facade, building, sheet code matches the order of the three placeholders
	    // in createQuery.
	    upd.setString(1,sd.prospettoEdificio);
	    upd.setString(2,sd.code_ed);
	    upd.setString(3,sd.code_sd);
	    upd.executeUpdate();
	    state=true;
	    
	} catch (SQLException ex) {
	    JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
	} finally {
	    // Each close has its own try, so a failure closing one resource does not stop the others
	    // from closing.
	    try { if (res!=null) res.close(); } catch (SQLException e) { }
	    try { if (ps!=null) ps.close(); } catch (SQLException e) { }
	    try { if (upd!=null) upd.close(); } catch (SQLException e) { }
	}
    }

    private String calcTipoSol(SchedaDiagnosi sd) {
	return "SELECT tipo_soluzione FROM Soluzioni_tipi_elementi_tecnici WHERE nome LIKE ?";
    }

    private String createQuery(SchedaDiagnosi sd,String tipoSoluzione) {
	 // idMateriale and idFunzione are written into the SQL text, while the three key columns are
	 // left as placeholders; the finished text is printed to standard output before it is
	 // returned.
	 String query= "UPDATE Specifiche_elementi_tecnici SET id_materiali = "+
				sd.idMateriale+" "+
				"WHERE nome_prospetto = ? and "+
				" cod_sirena = ? and "+
				" cod_scheda_diagnosi = ? and "+
				" id_funzioni = "+sd.idFunzione;
	System.out.println(query);
				    
	return query;
    }
}
