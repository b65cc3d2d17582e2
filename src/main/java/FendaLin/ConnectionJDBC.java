package FendaLin;

import java.sql.Statement;

/**
 * Classe responsabile della connessione al database
 */
public class ConnectionJDBC {

  private ConnectionDB conn;
  private boolean isServer;

  /**
   * Vedi costruttore sotto
   */
  public ConnectionJDBC() {
    // Without an argument the embedded Firebird database is used.
    this(false);
  }

  /**
   * Costruttore
   * @param isServer se TRUE viene stabilita una connessione PostrgreSQL altrimenti embedded FireBrid
   */
  public ConnectionJDBC(boolean isServer) {

    this.isServer = isServer;

    // Only one of the two backends is created, for the lifetime of this object.
    if (isServer) {
      conn = new ConnectionJDBC_PG();
    }
    else {
      conn = new ConnectionJDBC_FB();
    }

  }

  /**
   * Ritorna lo Statement committabile per il database utilizzato.
   * @return Statement
   */
  public Statement getSttmt() {
    // Can be null if opening the server connection failed, because that backend only shows the
    // error; the Firebird backend throws instead.
    return conn.getStmt();
  }

  /**
   * Chiude la connessione db e PostGre se in uso
   * @throws Exception
   */
  public void closeConn() throws Exception {
    conn.closeConn();
  }

}
