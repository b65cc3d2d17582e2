package support;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import BrameRex.CreateNewDatAna;
import FendaLin.ConnectionJDBC;
import MainClass.LibrettoSirena;

/**
 * Starts the program as start.sh does (LibrettoSirena.main in a scratch folder, the edition from
 * the isLightVersion property) and drives its main window; writes a booklet's rows and reads and
 * writes the program's database with bound values. The program's System.exit is turned into an
 * exception and its status recorded in EXITS, so closing the frame leaves the JVM running.
 */
public final class MainSteps {
  public static final List<Integer> EXITS = new CopyOnWriteArrayList<Integer>();

  private MainSteps() {
  }

  /** Starts the program in a new scratch folder. */
  public static LibrettoSirena start(boolean light, String... args) throws Exception {
    Scratch.newWorkDir();
    return run(light, args);
  }

  /** Starts the program in the scratch folder already made, and returns its frame. */
  public static LibrettoSirena run(boolean light, String... args) throws Exception {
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
    LibrettoSirena.main(args);
    return (LibrettoSirena) Gui.window("SIRENA");
  }

  /**
   * Closes every window, and lets the frame's close handler run (it closes the program's
   * connection; its System.exit is trapped) before the next test or start.
   */
  public static void close() throws Exception {
    Gui.closeAll();
    Gui.idle();
  }

  /** Picks the entry of the frame's menus with that text. */
  public static void menu(JFrame f, String text) throws Exception {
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

  /** Fills the booklet fields shown in the dialog (name and tender year only when editable). */
  public static void fill(Window d, String name, String year, String designer, String month,
                          String dataYear, String revision) throws Exception {
    if (Gui.field(d, "Nome Libretto:").isEditable()) {
      Gui.type(Gui.field(d, "Nome Libretto:"), name);
      Gui.type(Gui.field(d, "Anno Bando:"), year);
    }
    Gui.type(Gui.field(d, "Progettista:"), designer);
    Gui.type(Gui.field(d, "Data:"), dataYear);
    Gui.type(Gui.field(d, "Revisione:"), revision);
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
    Gui.choose(cover);
    Gui.click(Gui.button(d, "OK"));
    Gui.waitFor(() -> !d.isShowing());
    return value("SELECT cod_sirena FROM Info_libretto WHERE nome_libretto = ?", name);
  }

  /** File > Apri: opens the first booklet of the list. */
  public static void open(LibrettoSirena f) throws Exception {
    menu(f, f.isLightVersion ? "Apri Sezione Anagrafica..." : "Apri Libretto...");
    Gui.click(Gui.button(Gui.window("Scelta progetto"), "OK"));
  }

  /**
   * A booklet's rows as File > Nuovo leaves them, committed: the registry rows CreateNewDatAna
   * writes and the Info_libretto row with these values in its column order (code, name, tender
   * year, designer, month, year, revision, cover), those left out null.
   */
  public static void booklet(Object... info) throws Exception {
    ConnectionJDBC conn = new ConnectionJDBC();
    try {
      if (!new CreateNewDatAna((String) info[0], conn.getSttmt()).state) {
        throw new AssertionError("CreateNewDatAna failed");
      }
      Connection c = conn.getSttmt().getConnection();
      sql(c, "INSERT INTO Info_libretto VALUES (?, ?, ?, ?, ?, ?, ?, ?)", Arrays.copyOf(info, 8));
      c.commit();
    } finally {
      conn.closeConn();
    }
  }

  /** A small JPEG image in a folder of its own. */
  public static File image(String name, int width, int height) throws Exception {
    return jpeg(new File(Files.createTempDirectory("img").toFile(), name), width, height,
                Color.BLACK);
  }

  /** A JPEG of that size filled with the colour, at that path, its folders made. */
  public static File jpeg(File f, int width, int height, Color color) throws Exception {
    f.getParentFile().mkdirs();
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, width, height);
    g.dispose();
    ImageIO.write(img, "jpg", f);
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
      ResultSet rs = bind(conn.getSttmt().getConnection(), sql, args).executeQuery();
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
      sql(conn.getSttmt().getConnection(), sql, args);
      conn.getSttmt().getConnection().commit();
    } finally {
      conn.closeConn();
    }
  }

  /** Runs one statement on the connection with its values bound in order, not committed. */
  public static void sql(Connection c, String sql, Object... args) throws Exception {
    try (PreparedStatement ps = bind(c, sql, args)) {
      ps.executeUpdate();
    }
  }

  private static PreparedStatement bind(Connection c, String sql, Object... args)
      throws Exception {
    PreparedStatement ps = c.prepareStatement(sql);
    for (int i = 0; i < args.length; i++) {
      ps.setObject(i + 1, args[i]);
    }
    return ps;
  }

  /** The number of lines the hh.exe stand-in has written to $HH_LOG so far. */
  public static int helpMark() throws Exception {
    return log("HH_LOG").size();
  }

  /** The line the hh.exe stand-in writes after the mark, waited for. */
  public static String helpAfter(int mark) throws Exception {
    Gui.waitFor(() -> log("HH_LOG").size() > mark);
    return log("HH_LOG").get(mark);
  }

  /** The lines a stand-in has written to the log that the environment variable names. */
  public static List<String> log(String variable) throws Exception {
    String log = System.getenv(variable);
    if (log == null) {
      throw new AssertionError(variable + " is not set (surefire sets it)");
    }
    File f = new File(log);
    return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)
        : new ArrayList<String>();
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
