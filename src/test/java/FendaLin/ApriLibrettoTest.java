/*
 * Runs once with light true and once with false, creating two booklets and opening each in turn
 * from the Scelta progetto combo box. After each opening it checks the name field, the name shown
 * in Imposta informazioni libretto and that exactly one Scheda di validazione frame is showing.
 * start is given the extra argument "true".
 */
package FendaLin;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import MainClass.LibrettoSirena;
import support.Gui;
import support.MainSteps;

@RunWith(Parameterized.class)
public class ApriLibrettoTest {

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
  public void opensEitherBookletWithOneValidationSheetForASirenaUser() throws Exception {
    LibrettoSirena f = MainSteps.start(light, "true");
    File cover = MainSteps.image("c.jpg", 20, 10);
    MainSteps.newBooklet(f, "Scuola", "2010", cover);
    MainSteps.newBooklet(f, "Ospedale", "2011", cover);
    for (String name : new String[] {"Scuola-2010", "Ospedale-2011"}) {
      // The menu entry's text differs between the two editions.
      MainSteps.menu(f, light ? "Apri Sezione Anagrafica..." : "Apri Libretto...");
      Window d = Gui.window("Scelta progetto");
      JComboBox<?> list = Gui.first(d, JComboBox.class, x -> true);
      List<String> items = new ArrayList<String>();
      for (int i = 0; i < list.getItemCount(); i++) {
        items.add(list.getItemAt(i).toString());
      }
      // The index is taken before sorting because setSelectedIndex uses the combo's own order; the
      // sorted copy only checks which names are listed.
      int pick = items.indexOf(name);
      items.sort(null);
      assertEquals(Arrays.asList("Ospedale-2011", "Scuola-2010"), items);
      Gui.onEdt(() -> {
        list.setSelectedIndex(pick);
        return null;
      });
      Gui.click(Gui.button(d, "OK"));
      // The name field is read only after the dialog has closed.
      Gui.waitFor(() -> !d.isShowing());

      assertEquals(name, f.nameProjField.getText());
      MainSteps.menu(f, "Imposta informazioni libretto");
      Window info = Gui.window("Imposta informazioni libretto");
      assertEquals(name, Gui.field(info, "Nome Libretto:").getText());
      Gui.click(Gui.button(info, "Annulla"));
      // Counting showing frames after each opening checks that the second opening does not leave a
      // second validation sheet open.
      int sheets = 0;
      for (Frame w : Frame.getFrames()) {
        sheets += w.isShowing() && w.getTitle().equals("Scheda di validazione") ? 1 : 0;
      }
      assertEquals(1, sheets);
    }
  }
}
