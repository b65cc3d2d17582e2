/*
 * Holds an ordered list of beans and fills it from the database. readAllBean looks at the runtime
 * class of a sample bean, runs the matching parameterised query with that bean's key values, and
 * appends one new bean per row, each filled by its own getBeanFromRecordSet. For diagnosis cards
 * it then reads the linked intervention and control cards through a second statement on the same
 * connection. Errors are shown in a dialog rather than thrown, so callers keep whatever rows were
 * read before a failure.
 */
package syrevel.NorriTor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class BeansListSirena<T extends BeanSirena> {
	/**
	 * Never reassigned; add, addAllBeans and readAllBean only append, so reading twice into the
	 * same list repeats every row.
	 */
	private List<T> beansList = new ArrayList<T>();
	
	public void add(T bean) {
		beansList.add(bean);
	}
	
	/**
	 * Appends the other list's beans in their order; because of the raw types the cast to T is
	 * unchecked, so a bean of another type only fails with ClassCastException where a caller uses
	 * it as T.
	 */
	public void addAllBeans(BeansListSirena list){
		Iterator it = list.getIterator();
		while(it.hasNext()){
			T elem = (T) it.next();
			beansList.add(elem);
		}
	}
	
	/**
	 * Returns the live iterator of the backing ArrayList, so adding a bean during iteration makes
	 * the next call to next() throw ConcurrentModificationException.
	 */
	public Iterator getIterator() {
		return beansList.iterator();
	}
	
	public int getSize() {
		if(beansList == null) {
			return 0;
		}
		return beansList.size();
	}

	/**
	 * Indexes from 0; an index outside 0..getSize()-1 throws IndexOutOfBoundsException.
	 */
	public T getBean(int i) {
		return beansList.get(i);
	}
	
	/**
	 * Read all beans of which the subclass is the same
	 * of the input bean.
	 * @param bean
	 * @param stmt
	 */
	public void readAllBean(T bean, Statement stmt) {
		// A second statement on the same connection, handed to the nested reads, which only take
		// their connection from it; if creating it fails, the dialog is shown and it stays null.
		Statement stmt2 = null;
		try{
			Connection con= stmt.getConnection();
			stmt2 = con.createStatement();
		} catch (SQLException ex) {
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
		}
		// Each branch compares the exact runtime class name, so a subclass of these classes
		// matches no branch and leaves the list unchanged. The sample's values are bound to LIKE
		// parameters, so % and _ in them act as wildcards.
		Class beanClass = bean.getClass();
		if(beanClass.getName().compareTo("syrevel.NorriTor.Prospetto") == 0){
			try (PreparedStatement ps = 
					stmt.getConnection().prepareStatement(
					"SELECT * FROM Edifici_dati_tecnologici_prosp " +
					"WHERE cod_sirena LIKE ? " +
					"ORDER BY nome")) {
				// Example: a cod_sirena of "%" returns the elevations of every building, ordered
				// by name.
				ps.setString(1, bean.getCod_sirena());
				ResultSet res = ps.executeQuery();
				while(res.next()){
					BeanSirena b = new Prospetto();
					b.getBeanFromRecordSet(res);
					beansList.add((T) b);
				}
				// Leaving the block closes ps and res. On a SQLException a dialog is shown and the
				// beans read so far stay in the list.
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			}
		}
		if(beanClass.getName().compareTo("syrevel.NorriTor.SchedaDiagnosi") == 0){
			String query = "SELECT * FROM " +
				"((((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON " +
				"Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena AND " +
				"Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto )" +
				"JOIN Soluzioni_tipi_elementi_tecnici ON " +
				"Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome " +
				"AND Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione)  " +
				"NATURAL JOIN  " +
				"Tipi_elementi_tecnici)" +
				"JOIN Anomalie ON " +
				"Anomalie.id_anomalia=Schede_diagnosi.id_anomalia)  " +
				"JOIN Specifiche_elementi_tecnici  " +
				"ON  Schede_diagnosi.nome_prospetto=Specifiche_elementi_tecnici.nome_prospetto " +
				"AND Schede_diagnosi.cod_sirena=Specifiche_elementi_tecnici.cod_sirena " +
				"AND Schede_diagnosi.cod_scheda_diagnosi=Specifiche_elementi_tecnici.cod_scheda_diagnosi " +
				"WHERE " +
				"Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? " +
				"AND Edifici_dati_tecnologici_prosp.nome LIKE ?";
			
			try (PreparedStatement ps = stmt.getConnection().prepareStatement(query)) {
				ps.setString(1, bean.getCod_sirena());
				// The cast requires the sample to be a SchedaDiagnosi, which the class-name check
				// above guarantees.
				ps.setString(2, ((SchedaDiagnosi)bean).getNome_prospetto());
				ResultSet res = ps.executeQuery();
				while(res.next()){
					SchedaDiagnosi b = new SchedaDiagnosi();
					b.getBeanFromRecordSet(res);
					//generate the operations list associated with this scheda diagnosi
					SchedaIntervento si = new SchedaIntervento();
					si.setCod_sirena(b.getCod_sirena());
					si.setNome_prospetto(b.getNome_prospetto());
					si.setCode_scheda_diagnosi(b.getCode_scheda_diagnosi());
					// Each diagnosis row triggers two nested reads, one per operation type, keyed
					// by that card's building, elevation and diagnosis code; they run while res is
					// still open.
					BeansListSirena op_interventi = new BeansListSirena<SchedaIntervento>();
					op_interventi.readAllBean(si, stmt2);
					b.setSchede_interventi(op_interventi);
					SchedaControllo sc = new SchedaControllo();
					sc.setCod_sirena(b.getCod_sirena());
					sc.setNome_prospetto(b.getNome_prospetto());
					sc.setCode_scheda_diagnosi(b.getCode_scheda_diagnosi());
					BeansListSirena op_controlli = new BeansListSirena<SchedaControllo>();
					op_controlli.readAllBean(sc, stmt2);
					b.setSchede_controlli(op_controlli);
					beansList.add((T) b);
				}
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			}
		}
		// A chosen operation points at its card by id_operazione, time_s and cod_sirena_key (the
		// building that wrote the card, not always the sheet's). All three keys are matched with
		// LIKE; where both tables have a column, the Scelta_operazioni one comes first.
		if(beanClass.getName().compareTo("syrevel.NorriTor.SchedaControllo") == 0){
			String query =
				"SELECT * FROM Scelta_operazioni  " +
				"JOIN Schede_controlli ON " +
				"Scelta_operazioni.id_operazione=Schede_controlli.id_operazione " +
				"AND Scelta_operazioni.time_s=Schede_controlli.time_s " +
				"AND Scelta_operazioni.cod_sirena_key=Schede_controlli.cod_sirena " +
				"WHERE " +
				"Scelta_operazioni.cod_sirena LIKE ? " +
				"AND nome_prospetto LIKE ? " +
				"AND cod_scheda_diagnosi LIKE ? ";
			
			try (PreparedStatement ps = stmt.getConnection().prepareStatement(query)) {
				ps.setString(1, bean.getCod_sirena());
				// The sample must be a SceltaOperazione at run time; a ClassCastException here is
				// not caught, since only SQLException is.
				ps.setString(2, ((SceltaOperazione)bean).getNome_prospetto());
				ps.setString(3, ((SceltaOperazione)bean).getCode_scheda_diagnosi());
				ResultSet res = ps.executeQuery();
				while(res.next()){
					SchedaControllo b = new SchedaControllo();
					b.getBeanFromRecordSet(res);
					beansList.add((T) b);
				}
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			}
		}

		if(beanClass.getName().compareTo("syrevel.NorriTor.SchedaIntervento") == 0){
			String query =
				"SELECT * FROM Scelta_operazioni  " +
				"JOIN Schede_interventi ON " +
				"Scelta_operazioni.id_operazione=Schede_interventi.id_operazione " +
				"AND Scelta_operazioni.time_s=Schede_interventi.time_s " +
				"AND Scelta_operazioni.cod_sirena_key=Schede_interventi.cod_sirena " +
				"WHERE " +
				"Scelta_operazioni.cod_sirena LIKE ? " +
				"AND nome_prospetto LIKE ? " +
				"AND cod_scheda_diagnosi LIKE ? ";
			try (PreparedStatement ps = stmt.getConnection().prepareStatement(query)) {
				ps.setString(1, bean.getCod_sirena());
				ps.setString(2, ((SceltaOperazione)bean).getNome_prospetto());
				ps.setString(3, ((SceltaOperazione)bean).getCode_scheda_diagnosi());
				ResultSet res = ps.executeQuery();
				while(res.next()){
					SchedaIntervento b = new SchedaIntervento();
					b.getBeanFromRecordSet(res);
					beansList.add((T) b);
				}
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			}
		}
		// Errors on closing are ignored; all nested reads have returned by now, so nothing still
		// uses stmt2.
		if (stmt2 != null) {
			try {
				stmt2.close();
			} catch (SQLException ex) {
			}
		}
	}
	
}
