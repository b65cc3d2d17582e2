/*
 * Removes a control card's link row from Scelta_operazioni when constructed, building one DELETE
 * from the building code, diagnosis code, card code and facade name and running it on the caller's
 * Statement. state tells the caller whether it ran without an SQLException; JTableModC.deleteData
 * clears its table row only then.
 */
package QuameLia;

import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DeleteSchedControllo
{
  public boolean state=false;
  String id_scheda;
  public DeleteSchedControllo(Statement stmt, String code_ed, String code_sd,
                              String code_sc,String nomeProsp)
  {
    try
    {
      stmt.executeUpdate(deleteQuerySD(code_ed, code_sd, code_sc,nomeProsp));
      // A DELETE matching zero rows raises no error, so state also becomes true when nothing was
      // removed.
      state=true;
    }
    catch(SQLException ex)
    {
      // Shown with no parent window; the exception is not rethrown.
      JOptionPane.showMessageDialog( null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    }
  }
  //Raddoppia gli apici per l'uso nelle stringhe SQL
  private static String quote(String s)
  {
    // A null argument stays null and is then written as the text null inside the quotes.
    return s==null ? null : s.replace("'", "''");
  }
  /**
   * sigla_op is compared with the bare card code, such as C2, which is the value
   * CreateNewSchedControllo stores in that column.
   */
  private String deleteQuerySD(String code_ed,String code_sd,String code_sc,String nomeProsp)
  {
    // All four columns are compared exactly, so only this card's rows are removed.
    return "DELETE FROM Scelta_operazioni "+
                             "WHERE "+
                             "cod_scheda_diagnosi ='"
                             +quote(code_sd)
                             +"' AND "+
                             "sigla_op ='"
                             +quote(code_sc)
                             +"' AND "+
                             "cod_sirena ='"
                             +quote(code_ed)
                             +"' AND "+
                             "nome_prospetto ='"
                             +quote(nomeProsp)
                             +"'";
  }

}
