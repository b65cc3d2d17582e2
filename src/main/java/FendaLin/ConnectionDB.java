package FendaLin;

import java.sql.Statement;

/**
 * Interfaccia generica per una connessone ad database
 */
public interface ConnectionDB {

  /**
   * Returns the single statement shared for all queries on this connection.
   */
  public Statement getStmt();

  public void closeConn() throws Exception;

}
