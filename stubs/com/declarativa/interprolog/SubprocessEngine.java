/*
 * Stand-in for com.declarativa.interprolog.SubprocessEngine, the InterProlog bridge that starts the
 * XSB Prolog engine as a separate process and sends it goals. It is not a Prolog engine and starts
 * no process (the path of the XSB executable is ignored). It answers only the goals
 * Planning.PlanningXSB sends, doing itself what the Prolog programs did:
 * - the set-up goals (library paths, consults, imports, set_up) succeed and do nothing;
 * - dati_database('C') and ricava_connessioni('C',Now,Dur) find no deficit, so they write no
 *   seg.log, and succeed;
 * - planning_pre('C',Now,Dur) writes the preliminary plan (tipo_planning 0) of building C and
 *   genera_planning_def('C',Now,Dur) the definitive one (tipo_planning 1), into the Planning table
 *   through its own connection to the program's database, and commits.
 * A plan holds, for every Scelta_operazioni row of the building, one Planning row (nome = the
 * facade, cod = the operation's Operazioni.cod, data = the year) for each year from the row's first
 * year every frequenza years that falls between Now and Now+Dur, and one row in the year Now+Dur+1
 * (all'occorrenza) when frequenza is 0. Rows already in Planning are left as they are: the caller
 * (JTablePlanning) deletes the building's plans, in its own open transaction, before asking for new
 * ones.
 */
package com.declarativa.interprolog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SubprocessEngine implements PrologEngine {

	public SubprocessEngine(String xsbExePath) {
	}

	public boolean deterministicGoal(String goal) {
		int open = goal.indexOf('(');
		if (open < 0)
			return true;
		String name = goal.substring(0, open);
		int tipo;
		if (name.equals("planning_pre"))
			tipo = 0;
		else if (name.equals("genera_planning_def"))
			tipo = 1;
		else
			return true;
		// The arguments as PlanningXSB writes them: 'C',Now,Dur, with any quote inside C doubled.
		String args = goal.substring(open + 1, goal.lastIndexOf(')'));
		int endAtom = args.lastIndexOf('\'');
		String codeEd = args.substring(1, endAtom).replace("''", "'");
		String[] numbers = args.substring(endAtom + 2).split(",");
		return writePlanning(codeEd, Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), tipo);
	}

	private boolean writePlanning(String codeEd, int now, int dur, int tipo) {
		// The program's database, found the way FendaLin.ConnectionJDBC_FB finds it.
		String dbUrl = "jdbc:firebirdsql:embedded:" + System.getProperty("user.dir") + "/sirena_db.fdb";
		try (Connection conn = DriverManager.getConnection(dbUrl, "SYSDBA", "<DB_PASSWORD>")) {
			conn.setAutoCommit(false);
			PreparedStatement sel = conn.prepareStatement("SELECT Scelta_operazioni.nome_prospetto, Operazioni.cod, "
					+ "Scelta_operazioni.data, Scelta_operazioni.frequenza FROM Scelta_operazioni JOIN Operazioni "
					+ "ON Operazioni.id_operazione = Scelta_operazioni.id_operazione WHERE Scelta_operazioni.cod_sirena = ?");
			sel.setString(1, codeEd);
			PreparedStatement ins = conn.prepareStatement(
					"INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning) VALUES (?, ?, ?, ?, ?)");
			ins.setString(2, codeEd);
			ins.setInt(5, tipo);
			ResultSet res = sel.executeQuery();
			while (res.next()) {
				ins.setString(1, res.getString("nome_prospetto"));
				ins.setString(3, res.getString("cod"));
				int frequenza = res.getInt("frequenza");
				if (frequenza == 0) {
					ins.setInt(4, now + dur + 1);
					ins.executeUpdate();
				} else {
					for (int year = res.getInt("data"); year <= now + dur; year += frequenza) {
						if (year >= now) {
							ins.setInt(4, year);
							ins.executeUpdate();
						}
					}
				}
			}
			conn.commit();
			return true;
		} catch (SQLException ex) {
			ex.printStackTrace();
			return false;
		}
	}

	public void shutdown() {
	}
}
