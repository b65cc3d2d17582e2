/*
 * Each test builds facades with SchedeSteps.building and works on diagnosis sheets through the
 * facade tabs and their dialogs. It then reopens the program with SchedeSteps.reopen and reads the
 * result from the reopened panels, so what is checked is what was saved, not what an open dialog
 * still shows. Table rows are compared as pipe-joined cell strings. Photos are checked by their
 * copy under the booklet's DataUser folder. Row counts of the operation and card tables show what
 * a delete kept.
 */
package NorriTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.SchedeSteps.MURO;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import support.Gui;
import support.MainSteps;
import support.SchedeSteps;

/**
 * The diagnosis-sheet jobs of the full edition, from LibrettoSirena's Schede Diagnosi panel; the
 * program reopened shows what each job saved.
 */
public class SchedeDiagnosiTest {
  /**
   * Expected Controlli and Interventi rows as code, description, year and frequency. The
   * intervention, added with no frequency, shows AO in that column.
   */
  private static final String CONTROLLO = "C0|controllo del distacco dell'intonaco|2031|4";
  private static final String INTERVENTO = "I0|rifacimento dell'intonaco di calce|2032|AO";

  @After
  public void close() throws Exception {
    MainSteps.close();
  }

  @Test
  public void listsEachFacadesSheets() throws Exception {
    SchedeSteps.building("Nord", "Sud");
    // Each row gives facade, sheet code, recurrent solution and anomaly id. Traced through the
    // assertions, solution a01 with anomaly 1 on Nord lists as D0, MURO, distacco. Sheet code D0
    // appears on both facades, so codes are counted per facade.
    for (Object[] s : new Object[][] {{"Nord", "D0", "a01", 1}, {"Sud", "D0", "b01", 9},
                                      {"Sud", "D2", "a02", 7}}) {
      MainSteps.update("INSERT INTO Schede_diagnosi (nome_prospetto, cod_sirena, "
          + "cod_scheda_diagnosi, nome, tipo_soluzione, note, immagine, id_anomalia) "
          + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", s[0], SchedeSteps.CODE, s[1], s[2], "conoscenza",
          "", "", s[3]);
    }

    JTabbedPane tabs = SchedeSteps.open();
    assertEquals(Arrays.asList("D0|" + MURO + "|distacco"), sheets(tabs, "Nord"));
    assertEquals(Arrays.asList("D0|B:Copertura(a falde)|rottura", "D2|" + MURO + "|fessurazione"),
                 sheets(tabs, "Sud"));
  }

  @Test
  public void createsASheet() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedaDiagnosi sd = SchedeSteps.newSheet(nord, MURO, "A02", "2:struttura muraria",
                                             "mattoni semipieni", "efflorescenza");
    // The returned file is the picture chosen for the sheet. stored maps its name to the place
    // where the copy is expected.
    File photo = SchedeSteps.photo(sd, "facciata.jpg");
    Gui.type(SchedeSteps.notes(sd), "lato strada");
    SchedeSteps.press(sd, "OK");
    // The first sheet on a facade with none gets code D0.
    assertEquals(Arrays.asList("D0|" + MURO + "|efflorescenza"),
                 SchedeSteps.rows(SchedeSteps.table(nord)));

    sd = edit(SchedeSteps.reopen(), "Nord");
    assertSheet(sd, "A02", "2:struttura muraria", "mattoni semipieni", "efflorescenza",
                "lato strada");
    assertTrue(stored(photo).isFile());
    // A positive icon width shows the reopened sheet actually loaded an image into its label.
    assertTrue(sd.jLImg.getIcon().getIconWidth() > 0);
  }

  @Test
  public void createsASheetOnANewRecurrentSolution() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    Gui.click(Gui.button(nord, "Aggiungi"));
    SchedaDiagnosi sd = (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto");
    // Choosing the component brings up the Soluzione ricorrente dialog, which is taken by its
    // title below.
    SchedeSteps.choose(sd.jCBComponenteTecn, MURO);
    Window solution = Gui.window("Soluzione ricorrente");
    // pressed twice, the new solution keeps its code
    Gui.click(Gui.button(solution, "Nuova Soluzione"));
    Gui.click(Gui.button(solution, "Nuova Soluzione"));
    // The dialog's two combo boxes are set by position, first and second in component order, on
    // the event thread.
    List<JComboBox> parts = Gui.all(solution, JComboBox.class);
    Gui.onEdt(() -> {
      parts.get(0).setSelectedItem("intonaco cementizio");
      parts.get(1).setSelectedItem("muratura in tufo");
      return null;
    });
    Gui.click(Gui.button(solution, "OK"));
    // Once the dialog is confirmed, the sheet's solution field holds the new code.
    assertEquals("A03", sd.jTFSoluzioneRic.getText());
    SchedeSteps.choose(sd.jCBParteInteressata, "1:finitura esterna");
    SchedeSteps.choose(sd.jCBMaterialeParte, "malta bastarda");
    SchedeSteps.pick("Scelta anomalia", "Successiva >", "efflorescenza");
    SchedeSteps.press(sd, "OK");

    sd = edit(SchedeSteps.reopen(), "Nord");
    // No notes were typed here, so the reopened sheet must show an empty notes field.
    assertSheet(sd, "A03", "1:finitura esterna", "malta bastarda", "efflorescenza", "");
  }

  @Test
  public void editsASheet() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedaDiagnosi sd = SchedeSteps.newSheet(nord, MURO, "A01", "1:finitura esterna",
                                             "calce idraulica", "distacco");
    SchedeSteps.press(sd, "OK");
    // The edit dialog's title carries the facade name after a colon, unlike the title of a new
    // sheet.
    SchedeSteps.onRow(nord, 0, "Modifica");
    sd = (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto:Nord");
    SchedeSteps.choose(sd.jCBMaterialeParte, "calce aerea");
    File photo = SchedeSteps.photo(sd, "dettaglio.jpg");
    Gui.type(SchedeSteps.notes(sd), "rivisto");
    SchedeSteps.press(sd, "OK");

    sd = edit(SchedeSteps.reopen(), "Nord");
    // Only the material changed, so solution, part and anomaly must come back as first saved.
    assertSheet(sd, "A01", "1:finitura esterna", "calce aerea", "distacco", "rivisto");
    assertTrue(stored(photo).isFile());
    assertTrue(sd.jLImg.getIcon().getIconWidth() > 0);
  }

  @Test
  public void deletesASheetKeepingItsCards() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    File photo = SchedeSteps.sheetWithOperations(nord, "da togliere");
    // The photo copy is checked before the delete, so its absence afterwards comes from the
    // delete.
    assertTrue(stored(photo).isFile());

    SchedeSteps.onRow(nord, 0, "Cancella");
    assertEquals(Collections.emptyList(), SchedeSteps.rows(SchedeSteps.table(nord)));
    assertEquals(Collections.emptyList(), sheets(SchedeSteps.reopen(), "Nord"));
    assertFalse(stored(photo).exists());
    // The delete removes the sheet's chosen operations and technical-element rows. The control
    // card row in Schede_controlli stays.
    assertEquals("0", MainSteps.value("SELECT count(*) FROM Scelta_operazioni"));
    assertEquals("0", MainSteps.value("SELECT count(*) FROM Specifiche_elementi_tecnici"));
    assertEquals("1", MainSteps.value("SELECT count(*) FROM Schede_controlli"));
  }

  @Test
  public void importsASheetFromAnotherFacade() throws Exception {
    SchedeSteps.building("Nord", "Sud");
    String[] library = SchedeSteps.texts("k", 10);
    SchedeSteps.storeCardsOfAnotherBuilding(library, SchedeSteps.texts("j", 9));
    JTabbedPane tabs = SchedeSteps.open();
    SchedaDiagnosi sd = SchedeSteps.newSheet(SchedeSteps.facade(tabs, "Nord"), MURO, "A01",
                                             "1:finitura esterna", "calce idraulica", "distacco");
    Gui.type(SchedeSteps.notes(sd), "da copiare");
    // The control gets no card of its own, so it links to the stored card built from library, as
    // the last assertion confirms after the import.
    SchedeSteps.addOperation(SchedeSteps.operations(sd, "Controlli"), null, "2031", "4");
    SchedeSteps.addOperation(SchedeSteps.operations(sd, "Interventi"), SchedeSteps.INTERVENTION,
                             "2032", null);
    SchedeSteps.press(sd, "OK");
    Container sud = SchedeSteps.facade(tabs, "Sud");
    Gui.click(Gui.button(sud, "Importa"));
    Window dialog = Gui.window("Importa scheda diagnosi");
    List<JTable> tables = Gui.all(dialog, JTable.class);
    // The first table lists facades with the name in column 1. The Nord row is selected there,
    // then the first sheet of the second table.
    Gui.onEdt(() -> {
      JTable facades = tables.get(0);
      for (int r = 0; r < facades.getRowCount(); r++) {
        if ("Nord".equals(facades.getValueAt(r, 1))) {
          facades.setRowSelectionInterval(r, r);
        }
      }
      tables.get(1).setRowSelectionInterval(0, 0);
      return null;
    });
    SchedeSteps.press(dialog, "OK");
    assertEquals(Arrays.asList("D0|" + MURO + "|distacco"),
                 SchedeSteps.rows(SchedeSteps.table(sud)));

    sd = edit(SchedeSteps.reopen(), "Sud");
    assertSheet(sd, "A01", "1:finitura esterna", "calce idraulica", "distacco", "da copiare");
    Container controls = SchedeSteps.operations(sd, "Controlli");
    assertEquals(Arrays.asList(CONTROLLO), SchedeSteps.rows(SchedeSteps.table(controls)));
    assertEquals(Arrays.asList(INTERVENTO),
                 SchedeSteps.rows(SchedeSteps.table(SchedeSteps.operations(sd, "Interventi"))));
    // The imported control card must read as the library texts followed by year 2031, frequency 4
    // and an AO flag of false.
    assertEquals(Arrays.asList(library).toString().replace("]", ", 2031, 4, false]"),
                 SchedeSteps.readOperation(controls, 0).toString());
  }

  @Test
  public void changingTheComponentClearsMaterialAndAnomaly() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedaDiagnosi sd = SchedeSteps.newSheet(nord, MURO, "A01", "1:finitura esterna",
                                             "calce idraulica", "distacco");
    // Switching the component brings the solution dialog back. Cancelling it leaves the sheet
    // incomplete, so OK refuses and no sheet is stored.
    SchedeSteps.choose(sd.jCBComponenteTecn, "B:Copertura(a falde)");
    Gui.click(Gui.button(Gui.window("Soluzione ricorrente"), "Annulla"));
    Gui.click(Gui.button(sd, "OK"));
    assertEquals("Completare tutti i campi richiesti", Gui.message());
    assertEquals("0", MainSteps.value("SELECT count(*) FROM Schede_diagnosi"));
  }

  private static List<String> sheets(JTabbedPane tabs, String facade) throws Exception {
    return SchedeSteps.rows(SchedeSteps.table(SchedeSteps.facade(tabs, facade)));
  }

  /** Opens the facade's first sheet with Modifica. */
  private static SchedaDiagnosi edit(JTabbedPane tabs, String facade) throws Exception {
    SchedeSteps.onRow(SchedeSteps.facade(tabs, facade), 0, "Modifica");
    return (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto:" + facade);
  }

  private static void assertSheet(SchedaDiagnosi sd, String solution, String part,
                                  String material, String anomaly, String notes) {
    // Every test here that checks a sheet built it on MURO, so the component is fixed.
    assertEquals(MURO, sd.jCBComponenteTecn.getSelectedItem());
    assertEquals(solution, sd.jTFSoluzioneRic.getText());
    assertEquals(part, sd.jCBParteInteressata.getSelectedItem());
    assertEquals(material, sd.jCBMaterialeParte.getSelectedItem());
    assertEquals(anomaly, sd.jTFAnomalia.getText());
    assertEquals(notes, SchedeSteps.notes(sd).getText());
  }

  /**
   * The copy is expected under the working directory, in DataUser, then the booklet code, then
   * ImgNorriTor, with the chosen picture's file name.
   */
  private static File stored(File photo) {
    return new File(System.getProperty("user.dir"),
                    "DataUser/" + SchedeSteps.CODE + "/ImgNorriTor/" + photo.getName());
  }
}
