/*
 * Carries one chosen operation. getBeanFromRecordSet copies each column of a Scelta_operazioni row
 * into the fields, and insertQuery turns the fields back into an INSERT literal for the same
 * table. Text values pass through sqlText and are quoted; id_operazione, data and frequenza are
 * written as bare numbers.
 */
package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SceltaOperazione extends BeanSirena {

	private String nome_prospetto, code_scheda_diagnosi, sigla_op, sigla;
	private long id_operazione;
	private int data, frequenza;
	/**
	 * time_s and cod_sirena_key, with id_operazione, are the columns readAllBean joins to the
	 * control or intervention card this choice points to.
	 */
	private String time_s, cod_sirena_key;

	/**
	 * Assume the cursor present on a valid row
	 * of the dataset
	 */
	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
		setCod_sirena(rs.getString("cod_sirena"));
		setCode_scheda_diagnosi(rs.getString("cod_scheda_diagnosi"));
		setNome_prospetto(rs.getString("nome_prospetto"));
		setSigla_op(rs.getString("sigla_op"));
		setId_operazione(rs.getLong("id_operazione"));
		setSigla(rs.getString("sigla"));
		setData(rs.getInt("data"));
		setFrequenza(rs.getInt("frequenza"));
		// JDBC column labels are matched without regard to case, so time_S reads the time_s
		// column.
		setTime_s(rs.getString("time_S"));
		setCod_sirena_key(rs.getString("cod_sirena_key"));
	}
		
	public String getNome_prospetto() {
		return nome_prospetto;
	}

	public void setNome_prospetto(String nome_prospetto) {
		this.nome_prospetto = nome_prospetto;
	}

	public String getCode_scheda_diagnosi() {
		return code_scheda_diagnosi;
	}

	public void setCode_scheda_diagnosi(String code_scheda_diagnosi) {
		this.code_scheda_diagnosi = code_scheda_diagnosi;
	}

	public String getSigla_op() {
		return sigla_op;
	}

	public void setSigla_op(String sigla_op) {
		this.sigla_op = sigla_op;
	}

	public long getId_operazione() {
		return id_operazione;
	}

	public void setId_operazione(long id_operazione) {
		this.id_operazione = id_operazione;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public int getData() {
		return data;
	}

	public void setData(int data) {
		this.data = data;
	}

	public int getFrequenza() {
		return frequenza;
	}

	public void setFrequenza(int frequenza) {
		this.frequenza = frequenza;
	}

	public String getTime_s() {
		return time_s;
	}

	public void setTime_s(String time_s) {
		this.time_s = time_s;
	}

	public String getCod_sirena_key() {
		return cod_sirena_key;
	}

	public void setCod_sirena_key(String cod_sirena_key) {
		this.cod_sirena_key = cod_sirena_key;
	}

	/**
	 * Generate the query string for inserting a new item
	 * on the data base.
	 * @return the query string
	 */
	public String insertQuery(){
		// The column list must stay in the same order as the VALUES below; the three numeric
		// fields are the only unquoted values.
		return
			"INSERT INTO Scelta_operazioni " +
			"(nome_prospetto, cod_sirena, cod_scheda_diagnosi," +
			"sigla_op,id_operazione,sigla,data,frequenza,time_s,cod_sirena_key) " +
			"VALUES " +
			"('"+sqlText(getNome_prospetto())+"', " + // prospetto di appartenenza
			"'" +sqlText(getCod_sirena())+"', " +	// identificativo edificio
			"'" +sqlText(getCode_scheda_diagnosi())+"', " +	// scheda diagnosi a cui è attaccata
			"'" +sqlText(getSigla_op())+"', " +				// simbolo operazione
			 getId_operazione() +		// ID dell'operazione
			", '" +sqlText(getSigla())+"', " +
			getData() + ", " +
			getFrequenza() + ", " +
			"'" +sqlText(getTime_s())+"', " +
			"'" +sqlText(getCod_sirena_key())+"' " +
			")";
	}

	/**
	 * Doubles each single quote, e.g. O'Neil becomes O''Neil; a null field becomes the text null
	 * and is then quoted, so it is stored as the string 'null', not SQL NULL.
	 */
	private static String sqlText(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	
}
