/*
 * Maps one row of the elevation table to a bean: the row's nome column becomes nome_prospetto, and
 * toString returns that name for display.
 */
package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Prospetto extends BeanSirena {

	private String nome_prospetto;
	
	public String getNome_prospetto() {
		return nome_prospetto;
	}

	public void setNome_prospetto(String nome_prospetto) {
		this.nome_prospetto = nome_prospetto;
	}

	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
		setCod_sirena(rs.getString("cod_sirena"));
		setNome_prospetto(rs.getString("nome"));
	}
	
	public String toString(){
		return getNome_prospetto();
	}

	
}
