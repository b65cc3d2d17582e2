package BrameRex;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Creates the rows of a new building: one row, keyed by its cod_sirena, in each of the eleven
 * tables that ReadDatAna joins, so that the Dati anagrafici dialog finds the building and
 * WriteDatAna's UPDATEs have a row to change. Every other column takes its default from the
 * schema. Nothing is committed here; NuovoLibretto commits right after.
 */
public class CreateNewDatAna {
  /**
   * The tables of ReadDatAna's NATURAL JOIN. Edifici_dati_generali comes first, since the others
   * refer to it.
   */
  private static final String[] TABLES = {
    "Edifici_dati_generali",
    "Edifici_dati_catastali",
    "Edifici_dati_storici",
    "Edifici_dati_quantitativi",
    "Edifici_inq_territoriale",
    "Edifici_dati_urb_normativi",
    "Edifici_dati_tecnologici1",
    "Edifici_dati_tecnologici2",
    "Edifici_dati_tecnologici3",
    "Edifici_dati_tipologici",
    "Edifici_dati_grafici"};

  /** true only once every row has been inserted. */
  public boolean state=false;

  public CreateNewDatAna(String code, Statement stmt) {
    try{
      // The inserts stop at the first failure; the error is shown and state stays false.
      for (String table: TABLES){
        PreparedStatement ps=stmt.getConnection().prepareStatement(
                            "INSERT INTO "+table+" (cod_sirena) VALUES (?)");
        try{
          ps.setString(1,code);
          ps.executeUpdate();
        }
        finally{
          ps.close();
        }
      }
      state=true;
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    }
  }
}
