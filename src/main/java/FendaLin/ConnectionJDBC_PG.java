package FendaLin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Se la versione del programma è SERVER viene stabilita una connessione con il database postgreSQL
 */
public class ConnectionJDBC_PG implements ConnectionDB {

  public Statement stmt;
  Connection conn;

  /**
   * costruttore che viene chiamato da ConnectionJDBC
   */
  public ConnectionJDBC_PG() {

    //si comanda da programma l'avvio di PostgreSQL
    String[] startServ = { "net.exe", "start", "pgsql-8.0"};

    String dbUrl = "jdbc:postgresql:SIRENA_DB";
    String user = "SIRENA";
    String password = "<DB_PASSWORD>";

    try {
      // The service is started before connecting; execCmd waits for net.exe, and its exit value is
      // ignored, so a failed start shows up only as a connection error.
      execCmd(startServ);
      // load driver
      Class.forName("org.postgresql.Driver");
      conn = DriverManager.getConnection(dbUrl, user, password);
      // Unlike the Firebird connection, autocommit is not turned off here.
      stmt = conn.createStatement();

    }
    catch (Exception e) {
      // mostro l'errore se occorso
      JOptionPane.showMessageDialog(null, e.getMessage(), "Errore",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * comando per l'avvio o l'arresto del servizio PostgreSQL
   * @param cmdParam String array con la sequanza del comando
   * @return int valore di ritorno da parte di windows
   * @throws Exception
   */
  private static int execCmd(String[] cmdParam) throws Exception {

    StringBuffer cmd = new StringBuffer();
    // Builds "net.exe start pgsql-8.0 " with a trailing space; exec splits on whitespace, so an
    // argument containing spaces becomes several.
    cmd.append(cmdParam[0]).append(" ");

    for (int i = 1; i < cmdParam.length; i++) {
      cmd.append(cmdParam[i]).append(" ");
    }

    Process pr = Runtime.getRuntime().exec(cmd.toString());
    // Blocks the calling thread until net.exe exits.
    pr.waitFor();

    return pr.exitValue();

  }

  /**
   * Chiude la connessione e lo statement per il database e blocca il servizio PostgreSQL
   * @throws Exception
   */
  @Override
  public void closeConn() throws Exception {
    // The statement and connection are closed before stopping the service; if either close throws,
    // the service is not stopped.
    if (stmt != null) {
      stmt.close();
    }
    if (conn != null) {
      conn.close();
    }
    String[] stopServ = { "net.exe", "stop", "pgsql-8.0"};
    execCmd(stopServ);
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
