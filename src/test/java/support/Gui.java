package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the program's windows as a user would, from the test thread: the classes show their
 * modal dialogs from their constructors, so those run on the event thread while the test finds
 * the showing window, fills it and presses its buttons.
 */
public final class Gui {
  private static final long WAIT = 20000;

  private Gui() {
  }

  /** Runs the call on the event thread without waiting (it may block in a modal dialog). */
  public static <T> FutureTask<T> later(Callable<T> call) {
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeLater(task);
    return task;
  }

  /** Runs the call on the event thread and waits for its result. */
  public static <T> T onEdt(Callable<T> call) throws Exception {
    FutureTask<T> task = new FutureTask<T>(call);
    SwingUtilities.invokeAndWait(task);
    return task.get();
  }

  /** The showing window whose title contains the text, waited for. */
  public static Window window(String title) throws Exception {
    long end = System.currentTimeMillis() + WAIT;
    while (System.currentTimeMillis() < end) {
      for (Window w : Window.getWindows()) {
        if (w.isShowing() && title(w).contains(title)) {
          idle();
          return w;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no window titled " + title);
  }

  /** The text of the showing JOptionPane, which is then closed with its first button. */
  public static String message() throws Exception {
    return answer(0);
  }

  /** The text of the showing JOptionPane, which is then answered with its button at index. */
  public static String answer(int index) throws Exception {
    JOptionPane p = showing(JOptionPane.class);
    String text = onEdt(() -> String.valueOf(p.getMessage()));
    click(all(p, AbstractButton.class).get(index));
    return text;
  }

  /** The first component of that type in a showing window, waited for. */
  public static <T extends Component> T showing(Class<T> type) throws Exception {
    List<T> found = new ArrayList<T>();
    waitFor(() -> {
      for (Window w : Window.getWindows()) {
        T c = w.isShowing() ? first(w, type, x -> true) : null;
        if (c != null) {
          return found.add(c);
        }
      }
      return false;
    });
    return found.get(0);
  }

  /** Chooses the file in the showing file chooser, as a user would, and approves it. */
  public static void choose(File file) throws Exception {
    approve(showing(JFileChooser.class), file);
  }

  /** Chooses the file in the file chooser of the window with that title, and approves it. */
  public static void choose(String title, File file) throws Exception {
    approve(first(window(title), JFileChooser.class, x -> true), file);
  }

  private static void approve(JFileChooser fc, File file) throws Exception {
    onEdt(() -> {
      fc.setSelectedFile(file);
      fc.approveSelection();
      return null;
    });
    idle();
  }

  /** The text field right of the label that starts with the text, in the label's grid row. */
  public static JTextField field(Container c, String label) {
    JLabel l = first(c, JLabel.class, x -> x.getText() != null && x.getText().startsWith(label));
    GridBagLayout g = (GridBagLayout) l.getParent().getLayout();
    GridBagConstraints at = g.getConstraints(l);
    JTextField best = null;
    int bestX = Integer.MAX_VALUE;
    for (Component k : l.getParent().getComponents()) {
      GridBagConstraints kc = g.getConstraints(k);
      if (k instanceof JTextField && kc.gridy == at.gridy && kc.gridx > at.gridx
          && kc.gridx < bestX) {
        best = (JTextField) k;
        bestX = kc.gridx;
      }
    }
    return best;
  }

  /** The first component of that type under the container that the filter takes, or null. */
  public static <T extends Component> T first(Container c, Class<T> type, Predicate<T> p) {
    List<T> all = all(c, type);
    for (T t : all) {
      if (p.test(t)) {
        return t;
      }
    }
    return null;
  }

  public static <T extends Component> List<T> all(Container c, Class<T> type) {
    List<T> out = new ArrayList<T>();
    collect(c, type, out);
    return out;
  }

  public static AbstractButton button(Container c, String text) {
    AbstractButton b = first(c, AbstractButton.class, x -> text.equals(x.getText()));
    if (b == null) {
      throw new AssertionError("no button " + text);
    }
    return b;
  }

  /** Presses the button on the event thread, not waiting for what it opens. */
  public static void click(AbstractButton b) throws Exception {
    SwingUtilities.invokeLater(b::doClick);
    idle();
  }

  public static void type(JTextComponent field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      return null;
    });
  }

  /** Waits until the condition holds, then until the event thread has handled what is queued. */
  public static void waitFor(Callable<Boolean> done) throws Exception {
    long end = System.currentTimeMillis() + WAIT;
    while (!done.call()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(50);
    }
    idle();
  }

  /** Waits until the event thread has handled what is queued. */
  public static void idle() throws Exception {
    Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** Closes every window still showing, so that a test leaves none for the next. */
  public static void closeAll() throws Exception {
    onEdt(() -> {
      for (Window w : Window.getWindows()) {
        w.dispose();
      }
      return null;
    });
  }

  private static String title(Window w) {
    String t = w instanceof Dialog ? ((Dialog) w).getTitle()
        : w instanceof Frame ? ((Frame) w).getTitle() : null;
    return t == null ? "" : t;
  }

  private static <T extends Component> void collect(Component c, Class<T> type, List<T> out) {
    if (type.isInstance(c)) {
      out.add(type.cast(c));
    }
    if (c instanceof Container) {
      for (Component k : ((Container) c).getComponents()) {
        collect(k, type, out);
      }
    }
  }
}
