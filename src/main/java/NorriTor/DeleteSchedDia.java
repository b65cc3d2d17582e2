/*
 * Deletes one diagnosis sheet, identified by building code, sheet code and facade name, together
 * with its Scelta_operazioni and Specifiche_elementi_tecnici rows and its image file. The
 * constructor reads the image name first, because the last DELETE removes the Schede_diagnosi row
 * that holds it. It then runs the three DELETEs in order and deletes the image file under the
 * working directory. state turns true only after all of this completes without an SQLException.
 */
package NorriTor;

import MyUtil.DeleteFile;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DeleteSchedDia {
  private Statement stmt;
  private ResultSet res;
  private String  id_scheda;
  private String  immagine;
  public boolean state=false;

  public DeleteSchedDia(Statement stmt, String code_ed,String code_sd, String nomeProsp) {
     String workPath = System.getProperty("user.dir");
     this.stmt=stmt;
     try{
       immagine=this.imageName(code_ed,code_sd,nomeProsp);
       // The three DELETEs run one at a time, each bound to the same three values.
       for(String q : deleteQuerySD(code_ed,code_sd,nomeProsp).split(";")){
         PreparedStatement ps=stmt.getConnection().prepareStatement(q);
         try{
           ps.setString(1,nomeProsp);
           ps.setString(2,code_sd);
           ps.setString(3,code_ed);
           ps.executeUpdate();
         }finally{
           ps.close();
         }
       }
       // imageName reports a missing row as the text "null", while a NULL column comes back as a
       // Java null, so both are checked before the file path is built.
       if(immagine!=null && !immagine.equals("null")){
          new DeleteFile(workPath+"/DataUser/"+code_ed+"/ImgNorriTor/"+immagine);
       }
       state=true;
      }catch(SQLException ex){
        JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);    
      }
  }

  /**
   * Matches with LIKE, so the three values act as patterns, and returns the immagine of the first
   * matching row; with no row, or on a database error, it returns "null".
   */
  private String imageName(String code_ed,String code_sd,String nomeProsp){
    try{
      PreparedStatement ps=stmt.getConnection().prepareStatement(
                             "SELECT immagine FROM Schede_diagnosi "+
                             "WHERE nome_prospetto LIKE ?"+
                             " AND cod_scheda_diagnosi LIKE ?"+
                             " AND cod_sirena LIKE ? "
                             );
      try{
        ps.setString(1,nomeProsp);
        ps.setString(2,code_sd);
        ps.setString(3,code_ed);
        res = ps.executeQuery();
        if(res.next()){
          return res.getString("immagine");
        }else{
          return "null";
        }
      }finally{
        if(res!=null){
          res.close();
        }
        ps.close();
      }
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);    
      return "null";
    }
  }


  private String deleteQuerySD(String code_ed,String code_sd,String nomeProsp){
    return
                            "DELETE FROM Scelta_operazioni "+
                            "WHERE nome_prospetto = ?"+
                            " AND cod_scheda_diagnosi = ?"+
                            " AND cod_sirena = ?;  "+
                            "DELETE FROM Specifiche_elementi_tecnici "+
                            "WHERE nome_prospetto = ?"+
                            " AND cod_scheda_diagnosi = ?"+
                            " AND cod_sirena = ?;  "+
                            "DELETE FROM Schede_diagnosi "+
                            "WHERE nome_prospetto = ?"+
                            " AND cod_scheda_diagnosi = ?"+
                            " AND cod_sirena = ? ";
  }
}
