/*
 * Runs once for the light edition and once for the full one, and checks the command line each help
 * request hands to the help viewer. The first request comes from the main menu. The others come
 * from the Aiuto button of three booklet dialogs. Each check takes MainSteps.helpMark just before
 * the request and compares what MainSteps.helpAfter returns for that mark, so earlier requests in
 * the same run are kept out of the comparison.
 */
package MainClass;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import support.Gui;
import support.MainSteps;

@RunWith(Parameterized.class)
public class AiutoTest {

  /**
   * The name pattern puts the flag into each run's label, so a failure shows which edition broke.
   */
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
  public void theViewerGetsTheGuideAndEachBookletDialogItsTopic() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    String guide = "hh.exe: " + System.getProperty("user.dir") + "/Help/Guida.chm";
    int mark = MainSteps.helpMark();
    MainSteps.menu(f, "Aiuto");
    assertEquals(guide, MainSteps.helpAfter(mark));

    MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    String menuFile = " topic /C/Guida Sirena/Informazioni sull'interfaccia/Menu/Menu File/";
    // The light edition words the first two entries as Sezione Anagrafica, yet the test expects
    // the same dialog titles and topics as in the full edition.
    help(f, light ? "Nuovo Sezione Anagrafica..." : "Nuovo Libretto...", "Crea informazioni",
         guide + menuFile + "Nuovo Libretto.html");
    help(f, light ? "Apri Sezione Anagrafica..." : "Apri Libretto...", "Scelta progetto",
         guide + menuFile + "Apri Libretto.html");
    help(f, "Imposta informazioni libretto", "Imposta informazioni libretto",
         guide + " topic /impostainformazionilibretto.htm");
  }

  /**
   * Opens the dialog from its menu entry and marks just before pressing Aiuto. It then cancels the
   * dialog so the next entry can open its own.
   */
  private static void help(LibrettoSirena f, String entry, String title, String expected)
      throws Exception {
    MainSteps.menu(f, entry);
    Window d = Gui.window(title);
    int mark = MainSteps.helpMark();
    Gui.click(Gui.button(d, "Aiuto"));
    assertEquals(expected, MainSteps.helpAfter(mark));
    Gui.click(Gui.button(d, "Annulla"));
  }
}
