/*
 * Exercises the Funzioni menu in both editions: three entries in the light one, five in the full
 * one. The first test checks the refusal each entry gives when no booklet is loaded. It then
 * checks the refusal while the Dati anagrafici panel fills the frame's center. The second test
 * seeds a facade and a chosen operation into the database, so every entry opens its panel or
 * dialog. There the Aiuto button must hand the viewer that panel's own help topic. center reads
 * what the frame's BorderLayout holds in its center slot, and the tests use it to tell which panel
 * is open.
 */
package MainClass;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import BrameRex.BrameRex_2;
import NorriTor.GestSchedDiagnosi;
import Planning.PlanningPanel;
import support.Gui;
import support.MainSteps;

@RunWith(Parameterized.class)
public class FunzioniTest {
  private static final String DATI = "Dati anagrafici";
  private static final String SCHEDE = "Schede diagnosi";
  private static final String PIANIFICAZIONE = "Pianificazione Libretto";
  private static final String PDF = "Crea PDF Libretto";
  private static final String INFO = "Imposta informazioni libretto";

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
  public void eachEntryRefusesWithoutABookletOrWhileAPanelIsOpen() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    assertEquals(entries(), MainSteps.entries(f, "Funzioni"));
    for (String entry : entries()) {
      MainSteps.menu(f, entry);
      // The entry is the assertion message, so a failure names the menu item that gave the wrong
      // text. Only Crea PDF in the light edition words its refusal differently.
      assertEquals(entry, light && entry.equals(PDF)
                   ? "Per la creazione del pdf è necessario aprire una Sezione Anagrafica"
                   : "Bisogna prima caricare un Libretto", Gui.message());
    }
    MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    MainSteps.menu(f, DATI);
    // The panel is waited for before the loop. While it stays open, every entry, Dati anagrafici
    // included, must refuse.
    Gui.waitFor(() -> center(f) instanceof BrameRex_2);
    for (String entry : entries()) {
      MainSteps.menu(f, entry);
      assertEquals(entry, "Bisogna prima chiudere qualsiasi pannello aperto", Gui.message());
    }
  }

  @Test
  public void eachEntryReachesItsPanelOnceTheBookletHasAFacade() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    String code = MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    MainSteps.menu(f, PDF);
    // With a booklet but no facade, Crea PDF refuses. In the full edition Schede diagnosi and
    // Pianificazione also refuse, each naming what is missing.
    assertEquals(light ? "Per la creazione del pdf è necessario completare la compilazione della"
                 + " Sezione Anagrafica del Libretto di Manutenzione"
                 : "Non è possibile proseguire senza prima aver \n compilato dati anagrafici e"
                 + " schede disgnosi", Gui.message());
    if (!light) {
      MainSteps.menu(f, SCHEDE);
      assertEquals("Non è possibile proseguire senza prima inserire dei prospetti in dati"
                   + " anagrafici", Gui.message());
      MainSteps.menu(f, PIANIFICAZIONE);
      assertEquals("Non è possibile proseguire senza prima aver\n compilato dati anagrafici e"
                   + " schede diagnosi", Gui.message());
    }
    // One facade, Nord, plus one chosen operation on it, using the lowest operation id present, go
    // in through SQL rather than through the panels.
    MainSteps.update("INSERT INTO Edifici_dati_tecnologici_prosp (cod_sirena, nome)"
                     + " VALUES (?, ?)", code, "Nord");
    MainSteps.update("INSERT INTO Scelta_operazioni (id_operazione, nome_prospetto, cod_sirena,"
                     + " sigla_op, data, frequenza) VALUES (?, ?, ?, ?, ?, ?)",
                     MainSteps.value("SELECT MIN(id_operazione) FROM Operazioni"), "Nord", code,
                     "C1", 2010, 5);

    MainSteps.menu(f, DATI);
    Gui.waitFor(() -> center(f) instanceof BrameRex_2);
    aiuto((Container) center(f), "bramerex.htm");
    // Each panel is closed with its own button before the next entry, since an open panel makes
    // every entry refuse, as the first test shows.
    Gui.click(((BrameRex_2) center(f)).annullajBut);
    if (!light) {
      MainSteps.menu(f, SCHEDE);
      Gui.waitFor(() -> center(f) instanceof GestSchedDiagnosi);
      aiuto((Container) center(f), "gestioneschedediagnosi.htm");
      Gui.click(((GestSchedDiagnosi) center(f)).chiudiJButt);
      MainSteps.menu(f, PIANIFICAZIONE);
      Gui.waitFor(() -> center(f) instanceof PlanningPanel);
      aiuto((Container) center(f), "pianificazionelibretto.htm");
      Gui.click(((PlanningPanel) center(f)).chiudiJButt);
    }
    MainSteps.menu(f, PDF);
    if (light) {
      // In the light edition Crea PDF goes straight to a save dialog, which is cancelled on the
      // event thread. The full edition first shows an options dialog with its own help topic.
      JFileChooser out = Gui.showing(JFileChooser.class);
      assertEquals("Salva PDF Libretto di Manutenzione", out.getDialogTitle());
      Gui.onEdt(() -> {
        out.cancelSelection();
        return null;
      });
    } else {
      Window options = Gui.window("Scelta opzioni creazione PDF");
      aiuto(options, "creapdflibretto.htm");
      Gui.click(Gui.button(options, "Annulla"));
    }
    MainSteps.menu(f, INFO);
    Gui.click(Gui.button(Gui.window("Imposta informazioni libretto"), "Annulla"));
  }

  /** The panel's Aiuto gives the viewer the guide at the panel's topic. */
  private static void aiuto(Container panel, String topic) throws Exception {
    int mark = MainSteps.helpMark();
    Gui.click(Gui.button(panel, "Aiuto"));
    assertEquals("hh.exe: " + System.getProperty("user.dir") + "/Help/Guida.chm topic /" + topic,
                 MainSteps.helpAfter(mark));
  }

  /**
   * The menu's order, which the first test compares with the Funzioni menu itself.
   */
  private List<String> entries() {
    return light ? Arrays.asList(DATI, PDF, INFO)
        : Arrays.asList(DATI, SCHEDE, PIANIFICAZIONE, PDF, INFO);
  }

  private static Component center(LibrettoSirena f) {
    return ((BorderLayout) f.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
  }
}
