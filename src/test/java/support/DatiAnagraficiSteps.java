package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import BrameRex.BrameRex_2;
import BrameRex.JTableModProspetti;
import MainClass.LibrettoSirena;

/**
 * Steps of the Dati anagrafici area: a new building made through the File menu, the panel opened
 * and closed through Funzioni and its OK/Annulla, and a snapshot of what a panel shows.
 */
public final class DatiAnagraficiSteps {
  private DatiAnagraficiSteps() {
  }

  /** The program started in a scratch folder, and a new building made through File. */
  public static LibrettoSirena startWithNewBuilding() throws Exception {
    LibrettoSirena frame = MainSteps.start(true);
    MainSteps.newBooklet(frame, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    return frame;
  }

  /** Funzioni > Dati anagrafici: the panel LibrettoSirena puts in its centre. */
  public static BrameRex_2 open(JFrame frame) throws Exception {
    MainSteps.menu(frame, "Dati anagrafici");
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
}
