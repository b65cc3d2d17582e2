package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import BrameRex.BrameRex_2;
import BrameRex.JTableModProspetti;
import MainClass.LibrettoSirena;

/**
 * Steps of the Dati anagrafici area: the program started as start.sh starts it, a new building
 * made through its File menu, the panel opened and closed through Funzioni and its OK/Annulla,
 * files picked in the showing file chooser, and a snapshot of what a panel shows.
 */
public final class DatiAnagraficiSteps {
  private DatiAnagraficiSteps() {
  }

  /** A scratch program folder, the program's main(), and a new building made through File. */
  public static LibrettoSirena startWithNewBuilding() throws Exception {
    Scratch.newWorkDir();
    LibrettoSirena.main(new String[0]);
    LibrettoSirena frame = (LibrettoSirena) Gui.window("SIRENA");
    Gui.click(menuItem(frame, "Nuovo Sezione Anagrafica..."));
    Window nl = Gui.window("Crea informazioni");
    Gui.type(field(nl, "jTFCodeEd"), "Scuola");
    Gui.type(field(nl, "jTFCodeEdAnno"), "2010");
    Gui.type(field(nl, "jTFTecnico"), "Rossi");
    Gui.click(Gui.button(nl, "OK"));
    return frame;
  }

  /** Funzioni > Dati anagrafici: the panel LibrettoSirena puts in its centre. */
  public static BrameRex_2 open(JFrame frame) throws Exception {
    Gui.click(menuItem(frame, "Dati anagrafici"));
    BrameRex_2 da = Gui.first(frame.getContentPane(), BrameRex_2.class, p -> true);
    if (da == null) {
      throw new AssertionError("Dati anagrafici not open");
    }
    return da;
  }

  /** Presses OK or Annulla of the panel; the frame shows its logo again. */
  public static void close(JFrame frame, AbstractButton okOrAnnulla) throws Exception {
    Gui.click(okOrAnnulla);
    if (Gui.first(frame.getContentPane(), BrameRex_2.class, p -> true) != null) {
      throw new AssertionError("Dati anagrafici still open");
    }
  }

  /** Tab 12's Aggiungi: a prospetto of that name, with every flag left at no. */
  public static void addProspetto(BrameRex_2 da, String name) throws Exception {
    Gui.click(Gui.button(Gui.first(da.ds12, JTableModProspetti.class, t -> true), "Aggiungi"));
    Window w = Gui.window("Nuovo prospetto");
    Gui.type(Gui.first(w, JTextField.class, t -> true), name);
    Gui.click(Gui.button(w, "OK"));
  }

  public static JMenuItem menuItem(JFrame frame, String text) {
    JMenuBar bar = frame.getJMenuBar();
    for (int m = 0; m < bar.getMenuCount(); m++) {
      JMenu menu = bar.getMenu(m);
      for (int i = 0; i < menu.getItemCount(); i++) {
        if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
          return menu.getItem(i);
        }
      }
    }
    throw new AssertionError("no menu item " + text);
  }

  /** Waits for the showing file chooser, selects the file in it and approves. */
  public static void choose(File file) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      for (Window w : Window.getWindows()) {
        JFileChooser fc = w.isShowing() ? Gui.first(w, JFileChooser.class, c -> true) : null;
        if (fc != null) {
          Gui.onEdt(() -> {
            fc.setSelectedFile(file);
            fc.approveSelection();
            return null;
          });
          Gui.idle();
          return;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no file chooser shown");
  }

  /** A small jpg picture in the folder. */
  public static File picture(File dir, String name) throws Exception {
    File f = new File(dir, name);
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
    return f;
  }

  /** The showing window of that title, or null when none shows. */
  public static Window showing(String title) {
    for (Window w : Window.getWindows()) {
      if (w.isShowing() && w instanceof Dialog && title.equals(((Dialog) w).getTitle())) {
        return w;
      }
    }
    return null;
  }

  /**
   * What the container shows, one line a widget in component order: text, selection and
   * enabled state of text components, check boxes and radio buttons, and table cells. Numbers
   * are written the same whether read back as 12 or 12.0.
   */
  public static List<String> snapshot(Component c) throws Exception {
    return Gui.onEdt(() -> {
      List<String> out = new ArrayList<String>();
      collect(c, out);
      return out;
    });
  }

  private static void collect(Component c, List<String> out) {
    String name = c.getClass().getSimpleName() + "#" + out.size();
    if (c instanceof JTextComponent) {
      out.add(name + " " + number(((JTextComponent) c).getText()) + " " + c.isEnabled());
    } else if (c instanceof JCheckBox || c instanceof JRadioButton) {
      out.add(name + " " + ((AbstractButton) c).getText() + " "
              + ((AbstractButton) c).isSelected() + " " + c.isEnabled());
    } else if (c instanceof JTable) {
      JTable t = (JTable) c;
      StringBuilder cells = new StringBuilder(name);
      for (int r = 0; r < t.getRowCount(); r++) {
        for (int k = 0; k < t.getColumnCount(); k++) {
          Object v = t.getValueAt(r, k);
          cells.append(' ').append(v == null ? "" : v);
        }
      }
      out.add(cells.toString());
    }
    if (c instanceof Container && !(c instanceof JTable)) {
      for (Component k : ((Container) c).getComponents()) {
        collect(k, out);
      }
    }
  }

  private static String number(String s) {
    return s != null && s.matches("-?[0-9]+\\.0") ? s.substring(0, s.length() - 2) : s;
  }

  /** The dialog's own widget of that name (the program's dialogs keep them package-private). */
  private static <T> T field(Window w, String name) throws Exception {
    Field f = w.getClass().getDeclaredField(name);
    f.setAccessible(true);
    @SuppressWarnings("unchecked")
    T t = (T) f.get(w);
    return t;
  }

  /**
   * Closes every window. The frame's own window listener would end the JVM when it closes
   * (LibrettoSirena.windowClosed calls exit()), so it is taken off first.
   */
  public static void closeAll() throws Exception {
    for (Frame f : Frame.getFrames()) {
      if (f instanceof LibrettoSirena) {
        f.removeWindowListener((LibrettoSirena) f);
      }
    }
    Gui.closeAll();
  }
}
