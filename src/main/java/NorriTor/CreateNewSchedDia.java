/*
 * Records a new diagnosis sheet from the fields of a SchedaDiagnosi form, and all of the work
 * happens in the constructor. It first looks up the solution type that matches the form's solution
 * name. It then inserts one row into Schede_diagnosi and one into Specifiche_elementi_tecnici,
 * both keyed by facade, building code and sheet code. Callers read state afterwards: it turns true
 * only when both inserts ran without an SQLException, and a failure shows an error dialog instead.
 */
package NorriTor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class CreateNewSchedDia {
  private Statement stmt;
  private ResultSet res;
  public String tipoSoluzione;
  public boolean state=false;
  private String  id_soluzioni;

  public CreateNewSchedDia( Statement stmt,SchedaDiagnosi sd) {
    this.stmt=stmt;
    PreparedStatement ps=null;
    try{
      ps=stmt.getConnection().prepareStatement(this.calcTipoSol(sd));
      ps.setString(1,String.valueOf(sd.nomeSoluzione));
      res = ps.executeQuery();
      // If several solution rows match the LIKE pattern, the last one read wins; if none match,
      // tipoSoluzione stays null and is later bound as the text "null".
      while (res.next()) {
          tipoSoluzione=res.getString("tipo_soluzione");
      }
      res.close();
      ps.close();
      // The query holds two INSERTs, run one at a time: parameters 1-8 go to Schede_diagnosi,
      // then 1-5 to Specifiche_elementi_tecnici.
      String[] q=createQuery(sd,tipoSoluzione).split(";");
      ps=stmt.getConnection().prepareStatement(q[0]);
      ps.setString(1,String.valueOf(sd.prospettoEdificio));
      ps.setString(2,String.valueOf(sd.code_ed));
      ps.setString(3,String.valueOf(sd.code_sd));
      ps.setString(4,String.valueOf(sd.nomeSoluzione));
      ps.setString(5,String.valueOf(this.tipoSoluzione));
      // The note text is the only value bound as it stands; every other field goes through
      // String.valueOf, so a null field is stored as the string "null".
      ps.setString(6,sd.jTANote.getText());
      ps.setString(7,String.valueOf(sd.nameImg));
      ps.setString(8,String.valueOf(sd.idAnomalia));
      ps.executeUpdate();
      ps.close();
      ps=stmt.getConnection().prepareStatement(q[1]);
      ps.setString(1,String.valueOf(sd.prospettoEdificio));
      ps.setString(2,String.valueOf(sd.code_ed));
      ps.setString(3,String.valueOf(sd.code_sd));
      ps.setString(4,String.valueOf(sd.idFunzione));
      ps.setString(5,String.valueOf(sd.idMateriale));
      ps.executeUpdate();
      state=true;
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    }finally{
      try{ if(res!=null) res.close(); }catch(SQLException ex){}
      try{ if(ps!=null) ps.close(); }catch(SQLException ex){}
    }
  }

  private String calcTipoSol(SchedaDiagnosi sd){
    return "SELECT tipo_soluzione FROM Soluzioni_tipi_elementi_tecnici WHERE nome LIKE ?";
  }
  private String createQuery(SchedaDiagnosi sd,String tipoSoluzione){
    return
                            "INSERT INTO Schede_diagnosi (nome_prospetto, cod_sirena, cod_scheda_diagnosi, "+
                            "nome, tipo_soluzione, note, immagine, id_anomalia) VALUES "+
                            "(?,?,?,?,?,?,?,?); "+
                            "INSERT INTO Specifiche_elementi_tecnici"+
                            " (nome_prospetto, cod_sirena, cod_scheda_diagnosi, "+
                            "id_funzioni, id_materiali) "+
                            "VALUES (?,?,?,?,?)";
  }
}
