/*
 * For each edition, creates two booklets and deletes the loaded one, Ospedale-2011, from the menu.
 * A refused confirmation must leave both rows and the loaded name in place. An accepted one must
 * remove that booklet's rows and DataUser folder, keep the other booklet with its cover and empty
 * the name field. With nothing loaded, a third attempt only gives a message.
 */
package FendaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.MainSteps.column;

import java.io.File;
import java.util.Arrays;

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
public class DeleteLibrettoTest {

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
  public void deletesTheLoadedBookletAndItsFolderOnlyOnceConfirmed() throws Exception {
    LibrettoSirena f = MainSteps.start(light);
    File cover = MainSteps.image("c.jpg", 20, 10);
    String kept = MainSteps.newBooklet(f, "Scuola", "2010", cover);
    String gone = MainSteps.newBooklet(f, "Ospedale", "2011", cover);
    File dataUser = new File(System.getProperty("user.dir"), "DataUser");
    String delete = light ? "Elimina Sezione Anagrafica..." : "Elimina Libretto...";

    MainSteps.menu(f, delete);
    // Option 1 refuses the confirmation, so both Info_libretto rows stay and the last created
    // booklet remains loaded.
    assertTrue(Gui.answer(1).startsWith("Si vuole eliminare definitivamante"));
    assertEquals(2, column("SELECT cod_sirena FROM Info_libretto").size());
    assertEquals("Ospedale-2011", f.nameProjField.getText());

    MainSteps.menu(f, delete);
    // Option 0 confirms; afterwards only the kept code may remain in both tables.
    Gui.answer(0);
    assertEquals(Arrays.asList(kept), column("SELECT cod_sirena FROM Edifici_dati_generali"));
    assertEquals(Arrays.asList(kept), column("SELECT cod_sirena FROM Info_libretto"));
    assertFalse(new File(dataUser, gone).exists());
    assertTrue(new File(dataUser, kept + "/c.jpg").exists());
    assertEquals("", f.nameProjField.getText());

    MainSteps.menu(f, delete);
    assertEquals(light ? "Bisogna prima caricare una sezione anagrafica"
                 : "Bisogna prima caricare un Libretto", Gui.message());
  }
}
