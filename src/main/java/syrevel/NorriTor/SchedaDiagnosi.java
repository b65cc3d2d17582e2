/*
 * Represents one diagnosis card on a building elevation, with its anomaly, its technical-element
 * type and the operation cards attached to it. getBeanFromRecordSet reads a row of the multi-table
 * join built in BeansListSirena.readAllBean. The two importAs methods write the card back as two
 * INSERTs, into Schede_diagnosi and Specifiche_elementi_tecnici, with the same three key columns.
 * The lists of control and intervention cards are set from outside after the card is read.
 */
package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class SchedaDiagnosi extends BeanSirena {

	private String nome_prospetto, code_scheda_diagnosi;
	private String nome_soluzione, tipo_soluzione;
	private String note, immagine;
	private long id_anomalia;
	/**
	 * Null until readAllBean sets them; they hold raw lists of SchedaControllo and
	 * SchedaIntervento beans.
	 */
	private BeansListSirena schede_controlli, schede_interventi;
	
	private long id_funzione, id_materiali;
	private String componente_tecnologica, anomalia;
	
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
	/**
	 * Assume the cursor present on a valid row
	 * of the dataset
	 */
	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
	
		// Prints columns 1 to 9 to standard output; the row needs at least nine columns, or
		// getString throws SQLException.
		for(int i=1;i<10;i++){
			System.out.println(rs.getString(i));
		}

		setCod_sirena(rs.getString("cod_sirena"));
		setCode_scheda_diagnosi(rs.getString("cod_scheda_diagnosi"));
		setNome_prospetto(rs.getString("nome_prospetto"));
		//several joined tables have a column named "nome": read the one of Schede_diagnosi
		ResultSetMetaData md = rs.getMetaData();
		// If several columns match, the last one wins; if none does, nome_soluzione keeps its
		// previous value.
		for(int i=1;i<=md.getColumnCount();i++)
			if(md.getColumnName(i).equalsIgnoreCase("nome") && md.getTableName(i).equalsIgnoreCase("Schede_diagnosi"))
				setNome_soluzione(rs.getString(i));
		setTipo_soluzione(rs.getString("tipo_soluzione"));
		setNote(rs.getString("note"));
		setId_anomalia(rs.getLong("id_anomalia"));
		
		setId_funzione(rs.getLong("id_funzioni"));
		setId_materiali(rs.getLong("id_materiali"));
		// Example: nome_tipo Muro, nome_tipo_esteso Muratura and sottotipo portante give
		// Muro:Muratura(portante); a null part appears as the text null.
		setComponente_tecnologica(
				rs.getString("nome_tipo") + ":" + 
				rs.getString("nome_tipo_esteso") + "(" +
				rs.getString("sottotipo") + ")");
		setAnomalia(rs.getString("nome_anomalia"));
	}
	
	
	
	public String getNome_soluzione() {
		return nome_soluzione;
	}
	public void setNome_soluzione(String nome_soluzione) {
		this.nome_soluzione = nome_soluzione;
	}
	
	public String getTipo_soluzione() {
		return tipo_soluzione;
	}
	public void setTipo_soluzione(String tipo_soluzione) {
		this.tipo_soluzione = tipo_soluzione;
	}
	
	public String getComponente_tecnologica() {
		return componente_tecnologica;
	}
	public void setComponente_tecnologica(String componente_tecnologica) {
		this.componente_tecnologica = componente_tecnologica;
	}
	public String getAnomalia() {
		return anomalia;
	}
	public void setAnomalia(String anomalia) {
		this.anomalia = anomalia;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getImmagine() {
		return immagine;
	}
	public void setImmagine(String immagine) {
		this.immagine = immagine;
	}
		
	public long getId_anomalia() {
		return id_anomalia;
	}
	public void setId_anomalia(long id_anomalia) {
		this.id_anomalia = id_anomalia;
	}
	public long getId_funzione() {
		return id_funzione;
	}
	public void setId_funzione(long id_funzione) {
		this.id_funzione = id_funzione;
	}
	public long getId_materiali() {
		return id_materiali;
	}
	public void setId_materiali(long id_materiali) {
		this.id_materiali = id_materiali;
	}

	
	/**
	 * generate the insert query for creating a scheda diagnosi
	 * linked to the following parameters
	 * @param cod_sirena - the code of the building
	 * @param nome_prospetto - the code of the elevation
	 * @param cod_scheda_diagnosi - the unique code identifying
	 * this technological element type for this elevation
	 * @return the insert query
	 */
	public String importAs(String cod_sirena,
			String nome_prospetto,
			String cod_scheda_diagnosi){

		// Overwrites this bean's own keys before the text is built, so the bean keeps the new keys
		// afterwards.
		setCod_sirena(cod_sirena);
		setNome_prospetto(nome_prospetto);
		setCode_scheda_diagnosi(cod_scheda_diagnosi);

		// The id values are written as quoted text, e.g. '12'. immagine is never read by
		// getBeanFromRecordSet, so unless it is set it is written as 'null'.
		return
			"INSERT INTO Schede_diagnosi " +
			"(nome_prospetto, cod_sirena, cod_scheda_diagnosi, " +
			"nome, tipo_soluzione, note, immagine, id_anomalia) " +
			"VALUES ('" +
			sqlText(getNome_prospetto())+"','" +
			sqlText(getCod_sirena())+"','" +
			sqlText(getCode_scheda_diagnosi())+"','" +
			sqlText(getNome_soluzione())+"','" +
			sqlText(getTipo_soluzione())+"','" +
			sqlText(getNote())+"','" +
			sqlText(getImmagine())+"','" +
			getId_anomalia()+"'); " +
			"INSERT INTO Specifiche_elementi_tecnici " +
			"(nome_prospetto, cod_sirena, " +
			"cod_scheda_diagnosi, id_funzioni, " +
			"id_materiali) VALUES ('" +
			sqlText(getNome_prospetto())+"','" +
			sqlText(getCod_sirena())+"','" +
			sqlText(this.code_scheda_diagnosi)+"','" +
			getId_funzione()+"','" +
			getId_materiali()+"')";
	}

	/**
	 * Runs the statements of importAs one at a time: the driver takes one statement per call.
	 * The split is on the ';' that stand outside quoted values.
	 */
	public void importAs(Statement stmt, String cod_sirena,
			String nome_prospetto,
			String cod_scheda_diagnosi) throws SQLException {
		// Statements run in order; if the second throws, the first has already been executed and
		// the exception reaches the caller. Example: in a note a;b the ';' has an odd number of
		// quotes after it, so the text is not split there.
		for(String q : importAs(cod_sirena, nome_prospetto, cod_scheda_diagnosi).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
			stmt.executeUpdate(q);
	}

	/**
	 * Same escaping as in SceltaOperazione: quotes are doubled and null becomes the text null.
	 */
	private static String sqlText(String value) {
		return String.valueOf(value).replace("'", "''");
	}
	public BeansListSirena getSchede_controlli() {
		return schede_controlli;
	}
	
	public void setSchede_controlli(BeansListSirena schede_controlli) {
		this.schede_controlli = schede_controlli;
	}
	
	public BeansListSirena getSchede_interventi() {
		return schede_interventi;
	}
	
	public void setSchede_interventi(BeansListSirena schede_interventi) {
		this.schede_interventi = schede_interventi;
	}
	
}
