package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Intervention operation card: a Schede_interventi row joined to its Scelta_operazioni row.
 */
public class SchedaIntervento extends SchedaOperazione {

	private String descrizione, procedura_ese, norme_rif;

	/**
	 * Assume the cursor present on a valid row
	 * of the dataset
	 */
	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
		super.getBeanFromRecordSet(rs);
		setDescrizione(rs.getString("descrizione"));
		setProcedura_ese(rs.getString("procedura_ese"));
		setNorme_rif(rs.getString("norme_rif"));
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getProcedura_ese() {
		return procedura_ese;
	}

	public void setProcedura_ese(String procedura_ese) {
		this.procedura_ese = procedura_ese;
	}

	public String getNorme_rif() {
		return norme_rif;
	}

	public void setNorme_rif(String norme_rif) {
		this.norme_rif = norme_rif;
	}

	/**
	 * Returns two statements separated by ';'. The first is the Scelta_operazioni row from super.
	 * The second is the Schede_interventi row, which shares cod_sirena, time_s and id_operazione
	 * with it. insert() runs them one at a time.
	 */
	public String insertQuery(){
		return super.insertQuery()
			+"; INSERT INTO Schede_interventi (cod_sirena, time_s,"
		+"elab_progettuali,manodopera,materiali,attrezzature,dispositivi,"
		+"note,id_operazione, descrizione, procedura_ese, norme_rif) "
		+"VALUES "
		+"('" +sqlText(getCod_sirena())+"', "				// identificativo edificio
		+"'" +sqlText(getTime_s())+"', "
		+"'" +sqlText(getElab_progettuali())+"', " 		// riferimento agli elaborati progettuali
		+"'" +sqlText(getManodopera())+"', " 				// dettaglio della manodopera
		+"'" +sqlText(getMateriali())+"', " 				// descrizione dei materiali
		+"'" +sqlText(getAttrezzature())+"', " 			// descrizione delle attrezzature
		+"'" +sqlText(getDispositivi())+"', " 				// dispositivi di sicurezza
		+"'" +sqlText(getNote())+"', " 					// note aggiuntive
		+ getId_operazione() + ", " 			// ID dell'operazione
		+"'" +sqlText(getDescrizione())+"', " 				// descrizione sintetica
		+"'" +sqlText(getProcedura_ese())+"', " 			// procedura di esecuzione
		+"'" +sqlText(getNorme_rif())+"' " 				// norme di riferimento
		+")";
	}

	/**
	 * Same escaping as in SceltaOperazione: a quote is doubled, and null is written as the text
	 * 'null'.
	 */
	private static String sqlText(String value) {
		return String.valueOf(value).replace("'", "''");
	}

}
