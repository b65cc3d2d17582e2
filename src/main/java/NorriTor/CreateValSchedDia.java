package NorriTor;

import MyUtil.MyHashMap;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Classe per il recupero dei dati utili per la gestione delle schede di diagnosi
 * <p>Compito della classe &egrave; quello di interrogare il database per gestire la creazione e
 * l'elaborazione della scheda di diagnosi.</p>
 *
 * <p><i>Variabili</i>:</p>
 * <p>res:ResultSet. Variabile utilizzata per ricevere i dati dal database.</p>
 * <p>stmt:Statement. Variabile utilizzata per l'apertura di uno statement su database.</p>
 * <p>code_ed:String. Stringa utilizzata per memorizzare il codice dell'edificio.</p>
 * <p>nomeProsp:String. Stringa utilizzata per memorizzare il nome del prospetto.</p>
 */
public class CreateValSchedDia {
  /**
   * Shared by every read method, and overwritten by each new query.
   */
  ResultSet res;
  Statement stmt;
  String code_ed;
  String nomeProsp;

  /**
   * Costruttore della classe
   * @param stmt Statement. Parametro utilizzato per passare l'oggetto Statement usato in
   * tutta l'elaborazione dell'applicazione.
   * @param code_ed String. Codice dell'edificio in analisi.
   * @param nomeProsp String. Nome del prospetto in analisi.
   */
  public CreateValSchedDia(Statement stmt,String code_ed,String nomeProsp) {
    this.stmt=stmt;
    this.code_ed=code_ed;
    this.nomeProsp=nomeProsp;
  }


/**
 * Metodo utilizzato per il recupero del tipo componente tecnologico
 * @return MyHashMap
 * <p>Il metodo restituisce un MyHashMap con tutti i tipi componenti tecnologici utilizzati nel DB
 * </p>
 */

public MyHashMap readCompTecn(){
    String query=
                            "SELECT id_tipi_elementi_tecnici,nome_tipo,nome_tipo_esteso,"+
                            "sottotipo FROM Tipi_elementi_tecnici";
    MyHashMap out=new MyHashMap();
    try{
      res = stmt.executeQuery(query);
      while (res.next()) {
        out.putItem(res.getString("id_tipi_elementi_tecnici"),
        res.getString("nome_tipo")+":"+res.getString("nome_tipo_esteso")+"("+res.getString("sottotipo")+")");
      }
    }catch(SQLException ex){
      JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      out=null;
    }
    return out;
  }


/**
 * Metodo utilizzato per il recupero delle soluzioni ricorrenti di un componente tecnico
 * @param id_tip_el_tecn String. Codice del tipo di componente tecnico.   
 * @param funzioni MyHashMap. Mappa in cui vengono inserite le funzioni del tipo di componente tecnico.
 * @return MyHashMap out.<code>null</code> nel caso di errori
 * <p>Il metodo restituisce un HashMap con le soluzioni ricorrenti del componente tecnico.
 * Viene utilizzato anche il parametro codice del tipo di componente tecnologico per  collegarlo con le funzioni da svolgere.
 *</p>
 */

public MyHashMap readSolRic(MyHashMap funzioni,String id_tip_el_tecn){
  String query="SELECT nome,nome_funzione,nome_tipo FROM "+
                          "Soluzioni_tipi_elementi_tecnici "+
                          " NATURAL JOIN "+
                          " Composizione_soluzioni "+
                          " NATURAL JOIN "+
                          " Tipi_materiali "+
                          " NATURAL JOIN "+
                          " Funzioni WHERE id_tipi_elementi_tecnici=?"+
                          " ORDER BY numero_soluzione,posizione";
  String queryFun="SELECT id_funzioni, nome_funzione FROM "+
                              "Tipi_elementi_tecnici  "+
                              " NATURAL JOIN "+
                              " Funzioni "+
                              "WHERE id_tipi_elementi_tecnici=?"+
                              " ORDER BY posizione";
  MyHashMap out=new MyHashMap();
  try{
    PreparedStatement ps=stmt.getConnection().prepareStatement(query);
    ps.setString(1,id_tip_el_tecn);
    res = ps.executeQuery();
    // A solution spans several rows, one per part, ordered by numero_soluzione and posizione. Each
    // repeated name is passed to putItem again.
    while (res.next()) {
      out.putItem(res.getString("nome"),res.getString("nome_tipo"));
    }
    ps.close();
    // If this second query fails, out becomes null even though the first query succeeded. funzioni
    // may then be partly filled.
    ps=stmt.getConnection().prepareStatement(queryFun);
    ps.setString(1,id_tip_el_tecn);
    res = ps.executeQuery();
    while (res.next()) {
      funzioni.putItem(res.getString("id_funzioni"),res.getString("nome_funzione"));
    }
    ps.close();
  }catch(SQLException ex){
    JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    out=null;
  }
  return out;
}

/**
 * Metodo utilizzato per il recupero delle parti di una soluzione ricorrente di un componente tecnico
 * @param id_tip_el_tecn String. Codice del tipo di componente tecnico.
 * @param nomeSolRic String. Nome della soluzione Ricorrente. 
 * @return MyHashMap out. Mappa con le parti che compongono la soluzione ricorrente, indicizzate per il codice della funzione.<code>null</code> nel caso di errori
 * <p>Il metodo restituisce un MyHashMap con la parte di soluzione ricorrente, considerando il parametro
 * posizione.</p>
 */

public MyHashMap readPartInt(String id_tip_el_tecn,String nomeSolRic){
  String query="SELECT nome,posizione,nome_funzione,"+
                          "id_funzioni,id"+
                          " FROM Soluzioni_tipi_elementi_tecnici "+
                          " NATURAL JOIN "+
                          " Composizione_soluzioni "+
                          " NATURAL JOIN "+
                          " Tipi_materiali "+
                          " NATURAL JOIN "+
                          " Funzioni WHERE id_tipi_elementi_tecnici =?"+
                          " AND nome LIKE ?"+
                          " AND nome_tipo NOT LIKE 'assente'";
  MyHashMap out=new MyHashMap();
  try{
    PreparedStatement ps=stmt.getConnection().prepareStatement(query);
    ps.setString(1,id_tip_el_tecn);
    ps.setString(2,nomeSolRic);
    res = ps.executeQuery();
    while (res.next()) {
      out.putItem(res.getString("id_funzioni"),res.getString("posizione")+":"+res.getString("nome_funzione"));
    }
    ps.close();
  }catch(SQLException ex){
    JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    out=null;
  }
  return out;
}

/**
 * Metodo utilizzato per il recupero del materiale abbinato alla parte di una soluzione ricorrente di un componente tecnico
 * @param id_tip_el_tecn String. Codice del tipo di componente tecnico.
 * @param nomeSolRic String. Nome della soluzione Ricorrente.  
 * @param id_funzioni String. Codice della funzione
 * @return MyHashMap out. Mappa con i materiali della parte, indicizzati per il codice del materiale.<code>null</code> nel caso di errori
 * <p>Il metodo restituisce un MyHashMap con il materiale relativo a una funzione della soluzione ricorrente.</p>
 */

public MyHashMap readMatPartInt(String id_tip_el_tecn,String nomeSolRic,
                                String id_funzioni){
  String query="SELECT nome_materiali,id_materiali"+
                          " FROM Soluzioni_tipi_elementi_tecnici "+
                          " NATURAL JOIN  Composizione_soluzioni "+
                          " NATURAL JOIN  Tipi_materiali "+
                          " NATURAL JOIN  Funzioni "+
                          " NATURAL JOIN  Materiali_dei_tipi "+
                          " NATURAL JOIN  Materiali "+
                          " WHERE id_tipi_elementi_tecnici=?"+
                          " AND nome LIKE ?"+
                          " AND nome_tipo NOT LIKE 'assente'"+
                          " AND id_funzioni=?";
  MyHashMap out=new MyHashMap();
  try{
    PreparedStatement ps=stmt.getConnection().prepareStatement(query);
    ps.setString(1,id_tip_el_tecn);
    ps.setString(2,nomeSolRic);
    ps.setString(3,id_funzioni);
    res=ps.executeQuery();
    while (res.next()) {
      out.putItem(res.getString("id_materiali"),res.getString("nome_materiali"));
    }
    ps.close();
  }catch(SQLException ex){
    JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    out=null;
  }
  return out;
}


/**
 * Metodo utilizzato per il recupero dell'anomalia rilevante per un tipo di funzione
 * @param id_funzioni String. Codice della funzione in analisi.   
 * @return MyHashMap out. Mappa con le anomalie rilevanti per la funzione,
 * considerando il codice della soluzione relativa.<code>null</code> nel caso di errori
 * <p>Il metodo restituisce un MyHashMap con le anomalie della parte della soluzione ricorrente.</p>
 */

public MyHashMap readAnomalia(String id_funzioni,String id_tipi_elementi_tecnici,
                              String nome){
  String query="SELECT id_anomalia,nome_anomalia "+
                          "FROM Funzioni  NATURAL JOIN  Tipi_materiali "+
                          " NATURAL JOIN  Anomalie "+
                          "WHERE id=(SELECT id FROM Soluzioni_tipi_elementi_tecnici "+
                          " NATURAL JOIN  Composizione_soluzioni "+
                          " NATURAL JOIN  Tipi_materiali "+
                          " NATURAL JOIN  Funzioni "+
                          "WHERE id_tipi_elementi_tecnici=?"+
                          " AND nome LIKE ?"+
                          " AND nome_tipo NOT LIKE 'assente'"+
                          " AND id_funzioni=?)";
  MyHashMap out=new MyHashMap();
  try{
    PreparedStatement ps=stmt.getConnection().prepareStatement(query);
    // Bind order follows the subquery placeholders, not the method's parameter order: component
    // type, then solution name, then function id.
    ps.setString(1,id_tipi_elementi_tecnici);
    ps.setString(2,nome);
    ps.setString(3,id_funzioni);
    res=ps.executeQuery();
    while (res.next()) {
      out.putItem(res.getString("id_anomalia"),res.getString("nome_anomalia"));
    }
    ps.close();
  }catch(SQLException ex){
    JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
    out=null;
  }
  return out;
}

}
