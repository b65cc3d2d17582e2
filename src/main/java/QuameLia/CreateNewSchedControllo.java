/*
 * Inserts one control card into Schede_controlli and links it to its diagnosis card with a row in
 * Scelta_operazioni, all within the constructor. createQuery builds both INSERT statements as one
 * string, escaping each value by doubling apostrophes, and the constructor splits that string and
 * runs the pieces in order on the caller's Statement. Both rows get the same time stamp and
 * building code, and the join in JTableModC.createData uses those to pair them again. Callers read
 * state after construction to learn whether every statement ran.
 */
package QuameLia;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Writes a control card and its row in Scelta_operazioni one statement at a time when
 * constructed. Callers read state afterwards.
 */
public class CreateNewSchedControllo
{
  public boolean state=false;
  public String id_scheda_operazione;
  public CreateNewSchedControllo(Statement stmt, String code_ed, String code_sd, String code_sc,
                                String code_op, String data, String freq,SchedeControllo sc)
  {
      // The split pattern accepts a ';' only when an even number of apostrophes follows it to the
      // end of the string. Doubling turns a value like l'ala into l''ala, adding two apostrophes,
      // so the count stays even and a ';' typed inside a field never splits a statement. The
      // statements run in order; if the second throws, the first has already been executed.
      try{
          // One statement per call: split on the ';' that stand outside quoted values.
          for(String q : createQuery(code_ed, code_sd, code_sc, code_op,data,freq,sc).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
            stmt.executeUpdate(q);
          // Reached only after every split statement ran without an SQLException, so false means
          // at least one failed.
          state=true;
        }
      catch(SQLException ex)
        {
          // Failures are reported only through this modal dialog with no parent window; nothing is
          // rethrown to the caller.
          JOptionPane.showMessageDialog( null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
  }
  //Raddoppia gli apici per l'uso nelle stringhe SQL
  private static String quote(String s)
  {
      // A null argument stays null, and string concatenation then writes the four letters null
      // between the quotes.
      return s==null ? null : s.replace("'", "''");
  }
  private String createQuery(String code_ed,String code_sd,String code_sc,String code_op,
                             String data,String freq, SchedeControllo sc)
  {
      // Read once and written to time_s in both rows; createData in JTableModC joins
      // Schede_controlli to Scelta_operazioni on time_s, so the two rows must carry the identical
      // string.
      String time=new Date().toString();
      // The first INSERT ends with ';' and the second has none, so the split yields exactly two
      // statements. The text-area values use replaceAll with a pattern and replacement free of
      // regex special characters, so they double apostrophes just as quote does. sigla joins the
      // card code and code_sd with a hyphen, e.g. a code_sc of C2 gives a sigla starting with C2-,
      // while sigla_op keeps the bare C2 that deletes and reloads match on. cod_sirena_key repeats
      // the building code that the reload joins against Schede_controlli.cod_sirena.
      return "INSERT INTO Schede_controlli "+
                         "(time_s, cod_sirena, elab_progettuali,manodopera,materiali,"+
                         "attrezzature,dispositivi,note,id_operazione,oggetto,procedura_con,"+
                         "durata,procedure_pre,procedure_con) VALUES ('"
                         +time
                         +"', '"
                         +quote(sc.code_ed)
                         +"', '"
                         +(sc.jTAElabProgettuali.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAManodopera.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAMateriali.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAttrezzature.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTADispositivi.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTANote.getText()).replaceAll("'", "''")
                         +"', '"
                         +quote(code_op)
                         +"', '"
                         +(sc.jTAOggetto.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAProceduraCon.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTFDurata.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAProcedurePre.getText()).replaceAll("'", "''")
                         +"', '"
                         +(sc.jTAProcedureCon.getText()).replaceAll("'", "''")
                         +"');"
                         +" INSERT INTO Scelta_operazioni "+
                          "(id_operazione, nome_prospetto, cod_sirena, cod_scheda_diagnosi,"+
                          "sigla,sigla_op,data,frequenza,time_s, cod_sirena_key) VALUES ('"
                          +quote(code_op)
                          +"','"
                          +quote(sc.nomeProsp)
                          +"', '"
                          +quote(sc.code_ed)
                          +"', '"
                          +quote(sc.code_sd)
                          +"','"
                          +quote(code_sc)
                          +"-"
                          +quote(code_sd)
                          +"','"
                          +quote(code_sc)
                          +"','"
                          +quote(data)
                          +"','"
                          +quote(freq)
                          +"','"
                          +time
                          +"', '"
                          +quote(sc.code_ed)
                          +"')";
      
  }
}
