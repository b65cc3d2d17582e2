package FendaLin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Viene stabilita una connessione con database FireBird
 */
public class ConnectionJDBC_FB implements ConnectionDB {

  public Statement stmt;
  Connection conn;

  /**
   * costruttore che viene chiamato da ConnectionJDBC
   */
  public ConnectionJDBC_FB() {

    // Return current path
    String workPath = System.getProperty("user.dir");

    // The database file is resolved from user.dir, so the program must be started from the folder
    // holding sirena_db.fdb.
    String dbUrl = "jdbc:firebirdsql:embedded:" + workPath +
        "/sirena_db.fdb";
    String driverName = "org.firebirdsql.jdbc.FBDriver";
    String user = "SYSDBA";
    String password = "<DB_PASSWORD>";

    try {
      // load driver
      Class.forName(driverName);
      conn = DriverManager.getConnection(dbUrl, user, password);
      // setto committabile
      conn.setAutoCommit(false);
      stmt = conn.createStatement();

    }
    catch (Exception e) {
      // On failure a message is shown and the construction is aborted, so no object with a null
      // statement or connection is handed out.
      JOptionPane.showMessageDialog(null, e.getMessage(), "Errore",
                                    JOptionPane.ERROR_MESSAGE);
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Chiude la connessione e lo statement per il database
   * @throws Exception
   */
  @Override
  public void closeConn() throws Exception {
    stmt.close();
    conn.close();
  }

  /**
   * Ritorna lo statement committabile per il database connesso
   * @return Statement
   */
  @Override
  public Statement getStmt() {
    return stmt;
  }
}
