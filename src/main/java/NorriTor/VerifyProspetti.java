/*
 * Sets find to true when the given building code has at least one facade row whose name is not
 * empty; a database error is shown in a message box and leaves find false.
 */
package NorriTor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class VerifyProspetti {
    public boolean find = false; 
    public VerifyProspetti(Statement stmt,String code_ed) {
	String readQuery = "SELECT nome FROM Edifici_dati_tecnologici_prosp "+
				       "WHERE cod_sirena LIKE ? "+
				       "AND nome NOT LIKE ''";
	try (PreparedStatement ps = stmt.getConnection().prepareStatement(readQuery)) {
            ps.setString(1,code_ed);
            ResultSet res = ps.executeQuery();
	    // Any single row is enough to set find; the loop only drains the remaining rows.
	    while(res.next()) 
		find = true; 
	} catch (SQLException ex) {
	    JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE); 
	}
    }
}
