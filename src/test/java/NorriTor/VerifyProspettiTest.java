/*
 * Runs VerifyProspetti on a scratch database holding two buildings, of which only ED1 has a
 * facade. Its find flag must be true for ED1 and false for ED2. The inserts are committed before
 * the checks, through the same connection the statement belongs to.
 */
package NorriTor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.MainSteps.sql;

import java.sql.Statement;

import org.junit.Test;

import FendaLin.ConnectionJDBC;
import support.Scratch;

public class VerifyProspettiTest {

  @Test
  public void findsTheFacadeOfItsBuildingOnly() throws Exception {
    ConnectionJDBC conn = Scratch.connect();
    Statement stmt = conn.getSttmt();
    for (String code : new String[] {"ED1", "ED2"}) {
      sql(stmt.getConnection(), "INSERT INTO Edifici_dati_generali (cod_sirena) VALUES (?)", code);
    }
    sql(stmt.getConnection(), "INSERT INTO Edifici_dati_tecnologici_prosp (cod_sirena, nome)"
        + " VALUES (?, ?)", "ED1", "Nord");
    stmt.getConnection().commit();

    assertTrue(new VerifyProspetti(stmt, "ED1").find);
    assertFalse(new VerifyProspetti(stmt, "ED2").find);
    conn.closeConn();
  }
}
