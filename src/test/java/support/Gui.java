package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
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
    long end = System.currentTimeMillis() + WAIT;
    while (System.currentTimeMillis() < end) {
      for (Window w : Window.getWindows()) {
        if (w.isShowing()) {
          JOptionPane pane = first(w, JOptionPane.class, p -> true);
          if (pane != null) {
            String text = onEdt(() -> String.valueOf(pane.getMessage()));
            click(first(pane, AbstractButton.class, b -> true));
            return text;
          }
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no message shown");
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
