package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import FendaLin.ConnectionJDBC;
import MainClass.LibrettoSirena;

/**
 * Starts the program as start.sh does (LibrettoSirena.main in a scratch folder, the edition from
 * the isLightVersion property) and drives its main window. The program's System.exit is turned
 * into an exception and its status recorded in EXITS, so closing the frame leaves the JVM running.
 */
public final class MainSteps {
  public static final List<Integer> EXITS = new CopyOnWriteArrayList<Integer>();
  private static final long WAIT = 20000;

  private MainSteps() {
  }

  public static LibrettoSirena start(boolean light, String... args) throws Exception {
    if (!(System.getSecurityManager() instanceof NoExit)) {
      System.setSecurityManager(new NoExit());
      Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
        if (!(e instanceof ExitTrapped)) {
          if (h != null) {
            h.uncaughtException(t, e);
          } else {
            e.printStackTrace();
          }
        }
      });
    }
    EXITS.clear();
    System.setProperty("isLightVersion", String.valueOf(light));
    Scratch.newWorkDir();
    LibrettoSirena.main(args);
    return (LibrettoSirena) Gui.window("SIRENA");
  }

  /** Closes every window, and lets the frame's close handler run before the next test. */
  public static void close() throws Exception {
    Gui.closeAll();
    Gui.idle();
  }

  /** Picks the entry of the frame's menus with that text. */
  public static void menu(LibrettoSirena f, String text) throws Exception {
    for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
      for (Component c : f.getJMenuBar().getMenu(i).getMenuComponents()) {
        if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
          Gui.click((JMenuItem) c);
          return;
        }
      }
    }
    throw new AssertionError("no menu entry " + text);
  }

  /** The texts of the entries of the frame's menu with that name, separators left out. */
  public static List<String> entries(LibrettoSirena f, String menu) {
    List<String> out = new ArrayList<String>();
    for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
      if (f.getJMenuBar().getMenu(i).getText().equals(menu)) {
        for (Component c : f.getJMenuBar().getMenu(i).getMenuComponents()) {
          if (c instanceof JMenuItem) {
            out.add(((JMenuItem) c).getText());
          }
        }
      }
    }
    return out;
  }

  /** The text field to the right of the label, in the label's row of the dialog's grid. */
  public static JTextField field(Container w, String label) {
    JLabel l = Gui.first(w, JLabel.class, x -> label.equals(x.getText()));
    GridBagLayout g = (GridBagLayout) l.getParent().getLayout();
    GridBagConstraints lc = g.getConstraints(l);
    JTextField best = null;
    for (JTextField t : Gui.all(l.getParent(), JTextField.class)) {
      GridBagConstraints c = g.getConstraints(t);
      if (c.gridy == lc.gridy && c.gridx > lc.gridx
          && (best == null || c.gridx < g.getConstraints(best).gridx)) {
        best = t;
      }
    }
    return best;
  }

  /** Fills the booklet fields shown in the dialog (name and tender year only when editable). */
  public static void fill(Window d, String name, String year, String designer, String month,
                          String dataYear, String revision) throws Exception {
    if (field(d, "Nome Libretto:").isEditable()) {
      Gui.type(field(d, "Nome Libretto:"), name);
      Gui.type(field(d, "Anno Bando:"), year);
    }
    Gui.type(field(d, "Progettista:"), designer);
    Gui.type(field(d, "Data:"), dataYear);
    Gui.type(field(d, "Revisione:"), revision);
    JComboBox<?> months = Gui.first(d, JComboBox.class, x -> true);
    Gui.onEdt(() -> {
      months.setSelectedItem(month);
      return null;
    });
  }

  /** Creates a booklet through File > New with a cover image; returns its code. */
  public static String newBooklet(LibrettoSirena f, String name, String year, File cover)
      throws Exception {
    menu(f, f.isLightVersion ? "Nuovo Sezione Anagrafica..." : "Nuovo Libretto...");
    Window d = Gui.window("Crea informazioni");
    fill(d, name, year, "Ing. Rossi", "marzo", "2010", "A");
    Gui.click(Gui.button(d, "Inserisci immagine"));
    choose(cover);
    Gui.click(Gui.button(d, "OK"));
    waitFor(() -> !d.isShowing());
    return value("SELECT cod_sirena FROM Info_libretto WHERE nome_libretto = ?", name);
  }

  /** Chooses the file in the file chooser that is showing, as a user would, and approves it. */
  public static void choose(File file) throws Exception {
    JFileChooser fc = showing(JFileChooser.class);
    Gui.onEdt(() -> {
      fc.setSelectedFile(file);
      fc.approveSelection();
      return null;
    });
    Gui.idle();
  }

  /** The text of the showing JOptionPane, which is then answered with its button at index. */
  public static String answer(int index) throws Exception {
    JOptionPane p = showing(JOptionPane.class);
    String text = Gui.onEdt(() -> String.valueOf(p.getMessage()));
    Gui.click(Gui.all(p, AbstractButton.class).get(index));
    return text;
  }

  /** The first component of that type in a showing window, waited for. */
  public static <T extends Component> T showing(Class<T> type) throws Exception {
    List<T> found = new ArrayList<T>();
    waitFor(() -> {
      for (Window w : Window.getWindows()) {
        T c = w.isShowing() ? Gui.first(w, type, x -> true) : null;
        if (c != null) {
          return found.add(c);
        }
      }
      return false;
    });
    return found.get(0);
  }

  /** A small JPEG image in a folder of its own. */
  public static File image(String name, int width, int height) throws Exception {
    File f = new File(Files.createTempDirectory("img").toFile(), name);
    ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", f);
    return f;
  }

  /** The first column of the query's rows, read on a connection of its own. */
  public static List<String> column(String sql, Object... args) throws Exception {
    List<String> out = new ArrayList<String>();
    for (List<String> r : rows(sql, args)) {
      out.add(r.get(0));
    }
    return out;
  }

  /** The query's first row, or null. */
  public static List<String> row(String sql, Object... args) throws Exception {
    List<List<String>> all = rows(sql, args);
    return all.isEmpty() ? null : all.get(0);
  }

  public static String value(String sql, Object... args) throws Exception {
    List<String> r = row(sql, args);
    return r == null ? null : r.get(0);
  }

  private static List<List<String>> rows(String sql, Object... args) throws Exception {
    ConnectionJDBC conn = new ConnectionJDBC();
    try {
      PreparedStatement ps = conn.getSttmt().getConnection().prepareStatement(sql);
      for (int i = 0; i < args.length; i++) {
        ps.setObject(i + 1, args[i]);
      }
      ResultSet rs = ps.executeQuery();
      List<List<String>> out = new ArrayList<List<String>>();
      while (rs.next()) {
        List<String> r = new ArrayList<String>();
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
          r.add(rs.getString(i));
        }
        out.add(r);
      }
      return out;
    } finally {
      conn.closeConn();
    }
  }

  /** Runs an update on a connection of its own and commits it. */
  public static void update(String sql, Object... args) throws Exception {
    ConnectionJDBC conn = new ConnectionJDBC();
    try {
      PreparedStatement ps = conn.getSttmt().getConnection().prepareStatement(sql);
      for (int i = 0; i < args.length; i++) {
        ps.setObject(i + 1, args[i]);
      }
      ps.executeUpdate();
      conn.getSttmt().getConnection().commit();
    } finally {
      conn.closeConn();
    }
  }

  /** The number of lines the hh.exe stand-in has written to $HH_LOG so far. */
  public static int helpMark() throws Exception {
    return helpLines().size();
  }

  /** The line the hh.exe stand-in writes after the mark, waited for. */
  public static String helpAfter(int mark) throws Exception {
    waitFor(() -> helpLines().size() > mark);
    return helpLines().get(mark);
  }

  private static List<String> helpLines() throws Exception {
    String log = System.getenv("HH_LOG");
    if (log == null) {
      throw new AssertionError("HH_LOG is not set (surefire sets it)");
    }
    File f = new File(log);
    return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)
        : new ArrayList<String>();
  }

  public static void waitFor(Callable<Boolean> done) throws Exception {
    long end = System.currentTimeMillis() + WAIT;
    while (!done.call()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(50);
    }
    Gui.idle();
  }

  private static final class ExitTrapped extends SecurityException {
    ExitTrapped(int status) {
      super("System.exit(" + status + ")");
    }
  }

  private static final class NoExit extends SecurityManager {
    @Override
    public void checkPermission(Permission p) {
    }

    @Override
    public void checkPermission(Permission p, Object context) {
    }

    @Override
    public void checkExit(int status) {
      // The program exits on the event thread; JFrame.setDefaultCloseOperation's check and the
      // test runner's own exit come from other threads and pass.
      if (EventQueue.isDispatchThread()) {
        EXITS.add(status);
        throw new ExitTrapped(status);
      }
    }
  }
}
