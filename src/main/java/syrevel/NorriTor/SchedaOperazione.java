package syrevel.NorriTor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Operation card (control or intervention): a Scelta_operazioni row joined to its card, with the
 * fields both kinds of card share.
 */
public abstract class SchedaOperazione extends SceltaOperazione {

	private String elab_progettuali, manodopera, materiali;
	private String attrezzature, dispositivi, note;

	/**
	 * Assume the cursor present on a valid row
	 * of the dataset
	 */
	public void getBeanFromRecordSet(ResultSet rs) throws SQLException {
		super.getBeanFromRecordSet(rs);
		setElab_progettuali(rs.getString("elab_progettuali"));
		setManodopera(rs.getString("manodopera"));
		setMateriali(rs.getString("materiali"));
		setAttrezzature(rs.getString("attrezzature"));
		setDispositivi(rs.getString("dispositivi"));
		setNote(rs.getString("note"));
	}

	public String getElab_progettuali() {
		return elab_progettuali;
	}

	public void setElab_progettuali(String elab_progettuali) {
		this.elab_progettuali = elab_progettuali;
	}

	public String getManodopera() {
		return manodopera;
	}

	public void setManodopera(String manodopera) {
		this.manodopera = manodopera;
	}

	public String getMateriali() {
		return materiali;
	}

	public void setMateriali(String materiali) {
		this.materiali = materiali;
	}

	public String getAttrezzature() {
		return attrezzature;
	}

	public void setAttrezzature(String attrezzature) {
		this.attrezzature = attrezzature;
	}

	public String getDispositivi() {
		return dispositivi;
	}

	public void setDispositivi(String dispositivi) {
		this.dispositivi = dispositivi;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Runs the statements of insertQuery one at a time: the driver takes one statement per call.
	 * The split is on the ';' that stand outside quoted values.
	 */
	public void insert(Statement stmt) throws SQLException {
		for(String q : insertQuery().split(";(?=(?:[^']*'[^']*')*[^']*$)"))
			stmt.executeUpdate(q);
	}

}
