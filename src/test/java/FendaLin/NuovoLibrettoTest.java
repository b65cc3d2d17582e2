/*
 * Creates a booklet through the Crea informazioni dialog. Clearing any one of four required fields
 * must keep the dialog open with the same message. OK with all fields filled must store them and
 * the cover name in Info_libretto, copy the cover 1024 pixels wide into the booklet's folder and
 * create its nine subfolders. A second booklet must get a different code and keep its cover in its
 * own folder.
 */
package FendaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static support.Gui.field;
import static support.MainSteps.column;
import static support.MainSteps.row;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JTextField;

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
public class NuovoLibrettoTest {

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
  public void createsBookletsWithTheirCoverOnlyWhenTheRequiredFieldsAreFilled() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    MainSteps.menu(f, light ? "Nuovo Sezione Anagrafica..." : "Nuovo Libretto...");
    Window d = Gui.window("Crea informazioni");
    MainSteps.fill(d, "Scuola", "2010", "Ing. Rossi", "marzo", "2011", "B");
    Gui.click(Gui.button(d, "Inserisci immagine"));
    // A 2000 by 1000 image is used so that the stored copy's width of 1024 shows it was resized.
    Gui.choose(MainSteps.image("cover.jpg", 2000, 1000));
    // Each field is emptied alone, OK is refused, then its text is restored, so the final OK sees
    // all four filled.
    for (String label : new String[] {"Nome Libretto:", "Anno Bando:", "Progettista:", "Data:"}) {
      JTextField t = field(d, label);
      String kept = t.getText();
      Gui.type(t, "");
      Gui.click(Gui.button(d, "OK"));
      assertEquals(label, "Compilare i campi codice libretto, anno bando e progettista, sono obbligatori!",
                   Gui.message());
      assertTrue(d.isShowing());
      Gui.type(t, kept);
    }
    Gui.click(Gui.button(d, "OK"));
    Gui.waitFor(() -> !d.isShowing());

    assertEquals("Scuola-2010", f.nameProjField.getText());
    // Reads one cell; only one booklet exists at this point.
    String code = MainSteps.value("SELECT cod_sirena FROM Edifici_dati_generali");
    assertEquals(Arrays.asList("Scuola", "2010", "Ing. Rossi", "marzo", "2011", "B", "cover.jpg"),
                 row("SELECT nome_libretto, anno_bando, progettista, data_mese, data_anno, revisione,"
                     + " imm_copertina FROM Info_libretto WHERE cod_sirena = ?", code));
    File folder = new File(System.getProperty("user.dir"), "DataUser/" + code);
    // 1024 is below the 2000 pixels given, so the cover was scaled on copy.
    assertEquals(1024, ImageIO.read(new File(folder, "cover.jpg")).getWidth());
    for (String sub : new String[] {"FotoProspetti", "Piante", "Sezioni", "AltreFoto", "Inquadramento",
        "ImgNorriTor", "PlanimetriaInquadramento", "DatiUrbanisticiNormativi", "Grafici"}) {
      assertTrue(sub, new File(folder, sub).isDirectory());
    }

    // The code returned for the second booklet is compared with the first and used to find its
    // folder.
    String second = MainSteps.newBooklet(f, "Ospedale", "2011", MainSteps.image("h.jpg", 20, 10));
    assertEquals("Ospedale-2011", f.nameProjField.getText());
    assertNotEquals(code, second);
    assertEquals(2, column("SELECT cod_sirena FROM Edifici_dati_generali").size());
    // The second cover lies in a folder named by its own code, beside the first booklet's.
    assertTrue(new File(folder.getParentFile(), second + "/h.jpg").isFile());
  }
}
