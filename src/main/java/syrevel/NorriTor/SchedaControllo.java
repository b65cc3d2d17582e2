package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Control operation card: a Schede_controlli row joined to its Scelta_operazioni row.
 */
public class SchedaControllo extends SchedaOperazione {

	private String oggetto, durata, procedure_pre, procedure_con;
	private String procedura_con;
	/**
	 * Assume the cursor present on a valid row
	 * of the dataset
	 */
	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
		super.getBeanFromRecordSet(rs);
		setOggetto(rs.getString("oggetto"));
		// procedura_con and procedure_con are separate columns and separate fields.
		setProcedura_con(rs.getString("procedura_con"));
		setDurata(rs.getString("durata"));
		setProcedure_pre(rs.getString("procedure_pre"));
		setProcedure_con(rs.getString("procedure_con"));
	}
	
	public String getOggetto() {
		return oggetto;
	}
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	
	public String getProcedura_con(){
		return procedura_con;
	}
	
	public void setProcedura_con(String procedura_con){
		this.procedura_con = procedura_con;
	}
	
	public String getDurata() {
		return durata;
	}
	public void setDurata(String durata) {
		this.durata = durata;
	}

	public String getProcedure_pre() {
		return procedure_pre;
	}

	public void setProcedure_pre(String procedure_pre) {
		this.procedure_pre = procedure_pre;
	}

	public String getProcedure_con() {
		return procedure_con;
	}
	
	public void setProcedure_con(String procedure_con) {
		this.procedure_con = procedure_con;
	}
	
	/**
	 * Returns two statements separated by ';'. The first is the Scelta_operazioni row from super.
	 * The second is the Schede_controlli row, which shares cod_sirena, time_s and id_operazione
	 * with it. insert() runs them one at a time.
	 */
	public String insertQuery(){
		return super.insertQuery()
			+"; INSERT INTO Schede_controlli (cod_sirena, time_s,"
		+"elab_progettuali,manodopera,materiali,attrezzature,dispositivi,"
		+"note,id_operazione, oggetto, procedura_con, durata, "
		+"procedure_pre, procedure_con) "
		+"VALUES "
		+"('" +sqlText(getCod_sirena())+"', "				// identificativo edificio
		+"'" +sqlText(getTime_s())+"', "
		+"'" +sqlText(getElab_progettuali())+"', " 		// descrizione operativa operazione
		+"'" +sqlText(getManodopera())+"', " 				// dettaglio della manodopera
		+"'" +sqlText(getMateriali())+"', " 				// descrizione dei materiali
		+"'" +sqlText(getAttrezzature())+"', " 			// descrizione delle attrezzature
		+"'" +sqlText(getDispositivi())+"', " 				// dispositivi di sicurezza
		+"'" +sqlText(getNote())+"', " 					// note aggiuntive
		+ getId_operazione() + ", " 			// ID dell'operazione
		+"'" +sqlText(getOggetto())+"', "
		+"'" +sqlText(getProcedura_con())+"', "
		+"'" +sqlText(getDurata())+"', " 					// durata
		+"'" +sqlText(getProcedure_pre())+"', " 			// procedure preliminari
		+"'" +sqlText(getProcedure_con())+"' " 			// procedure contestuali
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
