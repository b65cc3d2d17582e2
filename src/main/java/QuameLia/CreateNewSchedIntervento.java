/*
 * Inserts one intervention card into schede_interventi and links it to its diagnosis card with a
 * row in Scelta_operazioni, all within the constructor. createQuery builds both INSERT statements
 * as a single string with every value's apostrophes doubled, and the constructor splits it and
 * executes the pieces in order on the caller's Statement. Both rows carry the same time stamp and
 * building code so they can be paired again. Callers read state afterwards to learn whether every
 * statement succeeded.
 */
package QuameLia;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Writes an intervention card and its row in Scelta_operazioni one statement at a time
 * when constructed. Callers read state afterwards.
 */
public class CreateNewSchedIntervento
{
  public boolean state=false;
  public CreateNewSchedIntervento(Statement stmt, String code_ed, String code_sd, String code_si,
                  String code_op, String data, String freq, SchedeIntervento si)
  {
      // The split pattern accepts a ';' only when an even number of apostrophes follows it, and
      // doubling keeps that count even: a note like don't becomes don''t, adding two, so a ';'
      // inside any field never splits a statement. The statements execute in order, so if the
      // second throws, the first has already been executed.
      try{
          // One statement per call: split on the ';' that stand outside quoted values.
          for(String q : createQuery(code_ed, code_sd, code_si, code_op,data,freq,si).split(";(?=(?:[^']*'[^']*')*[^']*$)"))
            stmt.executeUpdate(q);
          // Set only after both statements ran without an SQLException.
          state=true;
        }
      catch(SQLException ex)
        {
          // The error is shown in a modal dialog with no parent window and not rethrown; state
          // stays false.
          JOptionPane.showMessageDialog( null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
  
  }
  //Raddoppia gli apici per l'uso nelle stringhe SQL
  private static String quote(String s)
  {
      // A null argument passes through as null, which concatenation writes as the text null inside
      // the quotes.
      return s==null ? null : s.replace("'", "''");
  }
  private String createQuery(String code_ed,String code_sd,String code_si,String code_op,
                             String data,String freq, SchedeIntervento si)
  {
      // Taken once so both rows receive exactly the same time_s string, which is what ties the
      // card to its Scelta_operazioni row.
      String time=new Date().toString();
      // Only the first INSERT ends with ';', so the split produces exactly two statements. The
      // replaceAll calls use a pattern and replacement with no regex special characters and so
      // double apostrophes like quote. sigla is the card code, a hyphen and code_sd; sigla_op
      // holds the bare card code that DeleteSchedIntervento matches on. cod_sirena_key repeats the
      // building code stored in the card's cod_sirena.
      return "INSERT INTO schede_interventi "+
                             "(time_s, cod_sirena, elab_progettuali, manodopera, materiali, "+
                             "attrezzature, dispositivi, note, id_operazione, descrizione, "+
                             "procedura_ese, norme_rif)"+
                             " VALUES ('"
                             +time
                             +"', '"
                             +quote(si.code_ed)
                             +"', '"
                             +(si.jTAElabProgettuali.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTAManodopera.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTAMateriali.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTAAttrezzature.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTADispositivi.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTANote.getText()).replaceAll("'", "''")
                             +"', '"
                             +quote(code_op)
                             +"', '"
                             +(si.jTADescrizione.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTAProceduraEse.getText()).replaceAll("'", "''")
                             +"', '"
                             +(si.jTANormeRif.getText()).replaceAll("'", "''")
                             +"');"
                             +" INSERT INTO Scelta_operazioni "+
                             "(id_operazione,nome_prospetto, cod_sirena, cod_scheda_diagnosi,"+
                             "sigla,sigla_op,data,frequenza,time_s, cod_sirena_key) VALUES ('"
                             +quote(code_op)
                             +"','"
                             +quote(si.nomeProsp)
                             +"', '"
                             +quote(si.code_ed)
                             +"', '"
                             +quote(si.code_sd)
                             +"','"
                             +quote(code_si)
                             +"-"
                             +quote(code_sd)
                             +"','"
                             +quote(code_si)
                             +"','"
                             +quote(data)
                             +"','"
                             +quote(freq)
                             +"','"
                             +time
                             +"', '"
                             +quote(si.code_ed)
                             +"')";
      
  }
}
