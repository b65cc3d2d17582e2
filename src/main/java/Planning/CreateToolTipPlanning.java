/*
 * Builds an HTML tooltip in the constructor. For each operation code it queries the operation and
 * anomaly names, adding one line with the code in bold per matching row. On an SQL error it prints
 * a message and toolTip keeps its partial text without the closing tag.
 */
package Planning;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class CreateToolTipPlanning {
	public String toolTip;

	public CreateToolTipPlanning(java.sql.Statement stmt, ArrayList operazioni) {
		toolTip = "<html>";
		try {
			for (int i = 0; i < operazioni.size(); i++) {
				ResultSet res = stmt.executeQuery("SELECT nome, nome_anomalia FROM Operazioni " + " NATURAL JOIN "
						+ " Anomalie WHERE cod LIKE '" + escape(operazioni.get(i)) + "'");
				while (res.next()) {
					toolTip += " <b>" + operazioni.get(i) + "</b>: " + res.getString("nome") + " per "
							+ res.getString("nome_anomalia");

				}
				// The break is added even when a code matches no row, so each code takes one line.
				toolTip += "<br>";
			}
			toolTip += "</html>";
		} catch (SQLException ex) {
			System.out.println("ERRORE");
		}
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escape(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
