package FendaLin;

import MainClass.LibrettoSirena;

import MyUtil.DeleteFile;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Classe che ha come compito l'eliminazione di un Libretto dal database e dei relativi file dalla directory DataUser
 */
public class DeleteLibretto extends JDialog {

  public boolean state = false;
  private String workPath = System.getProperty("user.dir");

  /**
   * Costruttore. Viene visualizzato un dialog per confermare il comando di cancellazione
   * Il messaggio mostrato dipenderà dal tipo di programma usato (Full o Light). Se la
   * risposta è si allora vengono fatte due operazioni: la cancellazione di tutti i dati
   * del libretto dal database, la cancellazione del relativo binario dalla directory
   * DataUser.
   * @param stmt Statement committabile
   * @param main JFrame che avvia la finestra di dialogo
   * @param code_ed codice Sirena univoco del libretto da cancellare
   */
  public DeleteLibretto(Statement stmt, JFrame main, String code_ed) {

    String msg;
    String msg2;
    // Assumes main is a LibrettoSirena; only the message text depends on the version.
    if(((LibrettoSirena)main).isLightVersion) {
      msg = "Si vuole eliminare definitivamante la sezione anagrafica del libretto \n Non sarà possibile alcun tipo di ripristino";
      msg2 = "Eliminazione definitiva dati sezione anagrafica";
    }
    else{
      msg = "Si vuole eliminare definitivamante i dati del libretto \n Non sarà possibile alcun tipo di ripristino";
      msg2 = "Eliminazione definitiva dati libretto";

    }
    int respons = JOptionPane.showConfirmDialog(main, msg, msg2, JOptionPane.YES_NO_OPTION);

    // Answering No or closing the dialog changes nothing and leaves state false.
    if (respons == JOptionPane.YES_OPTION) {
      try {
        try (PreparedStatement pstmt = stmt.getConnection().prepareStatement(
            "DELETE FROM Edifici_dati_generali WHERE cod_sirena = ?")) {
          pstmt.setString(1, code_ed);
          pstmt.executeUpdate();
        }
        //lancio l'eliminaione del file binario se c'è
        new DeleteFile(workPath+"/DataUser/"+code_ed+"/");
        // Explicit commit is required, since the Firebird connection has autocommit off.
        if (!stmt.getConnection().getAutoCommit()) {
          stmt.getConnection().commit();
        }
        // state is true only once the commit has succeeded.
        state = true;
      }
      catch (SQLException ex) {
        // On an SQL error state stays false and no rollback is issued here.
        JOptionPane.showMessageDialog(this, ex.getMessage(), "Errore",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }

  }

}
