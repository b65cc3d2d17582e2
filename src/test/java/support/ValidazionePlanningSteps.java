package support;

import java.awt.Window;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import MainClass.LibrettoSirena;

/**
 * Steps through the program's main window for the validation sheet and planning tests: start it
 * as main does, pick a menu item, open the booklet, answer a question, close it all.
 */
public final class ValidazionePlanningSteps {

  private ValidazionePlanningSteps() {
  }

  /** Starts the program through its main with these arguments and returns its frame. */
  public static LibrettoSirena start(String... args) throws Exception {
    LibrettoSirena.main(args);
    return (LibrettoSirena) Gui.window("SIRENA");
  }

  /** Presses the menu item whose text starts with the prefix, in any of the frame's menus. */
  public static void menu(JFrame frame, String prefix) throws Exception {
    JMenuBar bar = frame.getJMenuBar();
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu m = bar.getMenu(i);
      for (int j = 0; j < m.getItemCount(); j++) {
        JMenuItem item = m.getItem(j);
        if (item != null && item.getText().startsWith(prefix)) {
          Gui.click(item);
          return;
        }
      }
    }
    throw new AssertionError("no menu item " + prefix);
  }

  /** File > Apri ...: picks the first booklet of the list. */
  public static void open(JFrame frame) throws Exception {
    menu(frame, "Apri ");
    Gui.click(Gui.button(Gui.window("Scelta progetto"), "OK"));
  }

  /** The text of the showing question, answered with the No button. */
  public static String answerNo() throws Exception {
    String no = UIManager.getString("OptionPane.noButtonText");
    for (int k = 0; k < 200; k++) {
      for (Window w : Window.getWindows()) {
        JOptionPane pane = w.isShowing() ? Gui.first(w, JOptionPane.class, p -> true) : null;
        if (pane != null) {
          String text = Gui.onEdt(() -> String.valueOf(pane.getMessage()));
          Gui.click(Gui.button(pane, no));
          return text;
        }
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no question shown");
  }

  /** A building and its booklet, as the new-booklet step leaves them. */
  public static void booklet(Connection c, String code, int year) throws Exception {
    PreparedStatement ps = c.prepareStatement(
        "INSERT INTO Edifici_dati_generali (cod_sirena, denominazione, via, tel) VALUES (?, ?, ?, ?)");
    ps.setString(1, code);
    ps.setString(2, "Palazzo Rossi");
    ps.setString(3, "Via Roma 1");
    ps.setString(4, "081 123456");
    ps.executeUpdate();
    ps = c.prepareStatement("INSERT INTO Info_libretto (cod_sirena, nome_libretto, anno_bando, "
        + "progettista, data_anno) VALUES (?, ?, ?, ?, ?)");
    ps.setString(1, code);
    ps.setString(2, "Libretto " + code);
    ps.setString(3, String.valueOf(year));
    ps.setString(4, "Ing. Bianchi");
    ps.setInt(5, year);
    ps.executeUpdate();
    c.commit();
  }

  /**
   * Disposes every window. The main frame's own listener would end the process on closing, so it
   * is taken off first.
   */
  public static void closeAll() throws Exception {
    Gui.onEdt(() -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof LibrettoSirena) {
          for (WindowListener l : w.getWindowListeners()) {
            w.removeWindowListener(l);
          }
        }
      }
      return null;
    });
    Gui.closeAll();
  }
}
