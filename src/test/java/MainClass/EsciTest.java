/*
 * Checks, for both editions, that the program can be left by the Esci menu entry or by a
 * window-closing event. Either way it must end with exit status 0, leave no other user connection
 * to the database and keep the booklet just created. Both tests create the booklet the same way
 * and then share assertEnded.
 */
package MainClass;

import static org.junit.Assert.assertEquals;

import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import support.Gui;
import support.MainSteps;

@RunWith(Parameterized.class)
public class EsciTest {

  @Parameters(name = "light={0}")
  public static Object[] editions() {
    return new Object[] {true, false};
  }

  @Parameter
  public boolean light;

  @After
  public void closeAll() throws Exception {
    MainSteps.close();
  }

  @Test
  public void esciEndsTheProgramWithItsDataKept() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    String code = MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    MainSteps.menu(f, "Esci");
    assertEnded(code);
  }

  @Test
  public void closingTheWindowEndsTheProgramWithItsDataKept() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    String code = MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    // Posting WINDOW_CLOSING on the system event queue imitates the title-bar close button, so the
    // frame's own closing handling runs as it would for a user.
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
        new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    assertEnded(code);
  }

  /** The program called System.exit(0) after closing its connection, and the booklet is kept. */
  private static void assertEnded(String code) throws Exception {
    // The exit is waited for rather than read at once. The list must then hold exactly one status,
    // 0.
    Gui.waitFor(() -> !MainSteps.EXITS.isEmpty());
    assertEquals(Arrays.asList(0), MainSteps.EXITS);
    // Counts user attachments to the database other than the test's own connection. Zero shows the
    // program closed its connection before exiting.
    assertEquals("0", MainSteps.value("SELECT COUNT(*) FROM MON$ATTACHMENTS"
                                      + " WHERE MON$SYSTEM_FLAG = 0"
                                      + " AND MON$ATTACHMENT_ID <> CURRENT_CONNECTION"));
    // The row is read back by the code newBooklet returned, so the booklet must have been written
    // before the exit.
    assertEquals(Arrays.asList("Scuola", "Ing. Rossi"), MainSteps.row(
        "SELECT nome_libretto, progettista FROM Info_libretto WHERE cod_sirena = ?", code));
  }
}
