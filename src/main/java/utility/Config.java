package utility;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Program configuration kept in the one-row table Configurazione: the path of the jar tool.
 */
public class Config {

	private String jar_path = null;

	public Config(){
	}

	public void ReadConfiguration(Statement stmt){
		try(ResultSet res = stmt.executeQuery("SELECT jar_path FROM Configurazione")){
			if(res.next()) jar_path = res.getString("jar_path");
		}catch(SQLException ex){
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
	}

	public String getJar_path(){
		return jar_path;
	}
}
