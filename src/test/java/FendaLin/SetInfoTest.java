/*
 * Creates a booklet, then adds one Planning row and one Scelta_operazioni row for it. Designer,
 * date, revision and cover are then changed in Imposta informazioni libretto and confirmed. Both
 * stored dates must move forward two years: 2015 to 2017 and 2012 to 2014. The new cover must
 * replace the old file and be 1024 wide. The dialog is reopened to read the saved values back and
 * to accept a cover with the same name as the current one.
 */
package FendaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.Gui.field;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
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
public class SetInfoTest {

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
  public void savesDesignerRevisionCoverAndYearAndShiftsTheDatesByTheYears() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    // The dialog is expected to show Ing. Rossi as designer for a booklet made by newBooklet.
    String code = MainSteps.newBooklet(f, "Scuola", "2010", MainSteps.image("c1.jpg", 20, 10));
    MainSteps.update("INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning)"
                     + " VALUES (?, ?, ?, ?, ?)", "Nord", code, "C1", 2015, 0);
    MainSteps.update("INSERT INTO Scelta_operazioni (cod_sirena, sigla_op, data, frequenza)"
                     + " VALUES (?, ?, ?, ?)", code, "C1", 2012, 5);

    MainSteps.menu(f, "Imposta informazioni libretto");
    Window d = Gui.window("Imposta informazioni libretto");
    assertEquals("Ing. Rossi", field(d, "Progettista:").getText());
    // null leaves the first two fields as they are; only designer, month, year and revision are
    // typed.
    MainSteps.fill(d, null, null, "Arch. Bianchi", "luglio", "2012", "C");
    Gui.click(Gui.button(d, "Modifica Immagine"));
    Gui.choose(MainSteps.image("c2.jpg", 2000, 1000));
    Gui.click(Gui.button(d, "OK"));
    // Option 0 accepts the question raised by OK before the dialog closes.
    Gui.answer(0);
    Gui.waitFor(() -> !d.isShowing());

    assertEquals(Arrays.asList("Arch. Bianchi", "luglio", "2012", "C", "c2.jpg"), MainSteps.row(
        "SELECT progettista, data_mese, data_anno, revisione, imm_copertina FROM Info_libretto"
        + " WHERE cod_sirena = ?", code));
    assertEquals("2017", MainSteps.value("SELECT data FROM Planning WHERE cod_sirena = ?", code));
    assertEquals("2014",
                 MainSteps.value("SELECT data FROM Scelta_operazioni WHERE cod_sirena = ?", code));
    File folder = new File(System.getProperty("user.dir"), "DataUser/" + code);
    assertEquals(1024, ImageIO.read(new File(folder, "c2.jpg")).getWidth());
    // The former cover file must be gone once c2.jpg replaces it.
    assertFalse(new File(folder, "c1.jpg").exists());

    MainSteps.menu(f, "Imposta informazioni libretto");
    Window again = Gui.window("Imposta informazioni libretto");
    // The month is read from the dialog's first combo box; the other values come from the labelled
    // fields.
    assertEquals(Arrays.asList("Arch. Bianchi", "luglio", "2012", "C", "c2.jpg"), Arrays.asList(
        field(again, "Progettista:").getText(),
        Gui.first(again, JComboBox.class, x -> true).getSelectedItem(),
        field(again, "Data:").getText(), field(again, "Revisione:").getText(),
        field(again, "Immagine copertina:").getText()));
    // a new cover under the current cover's name replaces it
    Gui.click(Gui.button(again, "Modifica Immagine"));
    // Same name, smaller image; the file must still exist after OK.
    Gui.choose(MainSteps.image("c2.jpg", 300, 200));
    Gui.click(Gui.button(again, "OK"));
    Gui.waitFor(() -> !again.isShowing());
    assertTrue(new File(folder, "c2.jpg").isFile());
  }
}
