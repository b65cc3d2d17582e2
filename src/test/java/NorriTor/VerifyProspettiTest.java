package NorriTor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.PreparedStatement;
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
      PreparedStatement ps = stmt.getConnection().prepareStatement(
          "INSERT INTO Edifici_dati_generali (cod_sirena) VALUES (?)");
      ps.setString(1, code);
      ps.executeUpdate();
    }
    PreparedStatement ps = stmt.getConnection().prepareStatement(
        "INSERT INTO Edifici_dati_tecnologici_prosp (cod_sirena, nome) VALUES (?, ?)");
    ps.setString(1, "ED1");
    ps.setString(2, "Nord");
    ps.executeUpdate();
    stmt.getConnection().commit();

    assertTrue(new VerifyProspetti(stmt, "ED1").find);
    assertFalse(new VerifyProspetti(stmt, "ED2").find);
    conn.closeConn();
  }
}
