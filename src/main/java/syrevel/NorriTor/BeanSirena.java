package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Base of the database row beans; cod_sirena is the key every list query binds.
 */
public abstract class BeanSirena {
	
	private String cod_sirena;
	
	public String getCod_sirena() {
		return cod_sirena;
	}

	public void setCod_sirena(String cod_sirena) {
		this.cod_sirena = cod_sirena;
	}

	/**
	* Assume the cursor present on a valid row
	* of the dataset
	*/
	public abstract void getBeanFromRecordSet(ResultSet rs) throws SQLException;
	
}
