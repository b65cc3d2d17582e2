/*
 * Each test builds facade Nord and creates sheets through SchedeSteps, then works on their
 * operations from the sheet dialog's Controlli and Interventi tabs. After SchedeSteps.reopen it
 * reads back the table rows and the card contents. Rows are compared as code, description, year
 * and frequency joined by pipes. Cards are compared as their texts followed by year, frequency and
 * the AO flag, built by card. Counts of Schede_controlli and Schede_interventi tell whether a
 * stored card was linked or copied.
 */
package QuameLia;

import static org.junit.Assert.assertEquals;
import static support.SchedeSteps.CONTROL;
import static support.SchedeSteps.INTERVENTION;
import static support.SchedeSteps.MURO;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

import NorriTor.SchedaDiagnosi;
import support.Gui;
import support.MainSteps;
import support.SchedeSteps;

/**
 * The controls and interventions of a diagnosis sheet, from LibrettoSirena's Schede Diagnosi
 * panel through the sheet's Controlli and Interventi tables; the program reopened shows what each
 * job saved.
 */
public class OperazioniTest {
  /**
   * Row descriptions are expected for every control and intervention here, whichever card lies
   * behind them.
   */
  private static final String CONTROLLO = "controllo del distacco dell'intonaco";
  private static final String INTERVENTO = "rifacimento dell'intonaco di calce";

  @After
  public void close() throws Exception {
    MainSteps.close();
  }

  @Test
  public void addsOperationsOnNewAndStoredCards() throws Exception {
    SchedeSteps.building("Nord");
    String[] storedC = SchedeSteps.texts("k", 10);
    String[] storedI = SchedeSteps.texts("j", 9);
    // The cards of another building are stored before the panel opens. The second sheet's
    // operations, added with no card of their own, link to them.
    SchedeSteps.storeCardsOfAnotherBuilding(storedC, storedI);
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedeSteps.sheetWithOperations(nord, "");
    SchedaDiagnosi sd = SchedeSteps.newSheet(nord, MURO, "A01", "1:finitura esterna",
                                             "calce idraulica", "distacco");
    // A control with a year and no frequency, and an intervention with a period of 7, the reverse
    // of the first sheet's pair.
    SchedeSteps.addOperation(SchedeSteps.operations(sd, "Controlli"), null, "2033", null);
    SchedeSteps.addOperation(SchedeSteps.operations(sd, "Interventi"), null, "2034", "7");
    SchedeSteps.press(sd, "OK");

    JTabbedPane tabs = SchedeSteps.reopen();
    // Row 0 is the sheet from sheetWithOperations, and row 1 is the one created above.
    sd = edit(tabs, 0);
    assertEquals(Arrays.asList("C0|" + CONTROLLO + "|2031|4"), rows(sd, "Controlli"));
    assertEquals(Arrays.asList("I0|" + INTERVENTO + "|2032|AO"), rows(sd, "Interventi"));
    // A missing frequency reads back as 0 with the AO flag true. A frequency of 4 reads back as 4
    // with the flag false.
    assertEquals(card(CONTROL, "2031", "4", false),
                 SchedeSteps.readOperation(SchedeSteps.operations(sd, "Controlli"), 0));
    assertEquals(card(INTERVENTION, "2032", "0", true),
                 SchedeSteps.readOperation(SchedeSteps.operations(sd, "Interventi"), 0));
    // Annulla closes the first sheet without saving, so the second can be opened.
    SchedeSteps.press(sd, "Annulla");
    sd = edit(tabs, 1);
    assertEquals(Arrays.asList("C0|" + CONTROLLO + "|2033|AO"), rows(sd, "Controlli"));
    assertEquals(Arrays.asList("I0|" + INTERVENTO + "|2034|7"), rows(sd, "Interventi"));
    assertEquals(card(storedC, "2033", "0", true),
                 SchedeSteps.readOperation(SchedeSteps.operations(sd, "Controlli"), 0));
    assertEquals(card(storedI, "2034", "7", false),
                 SchedeSteps.readOperation(SchedeSteps.operations(sd, "Interventi"), 0));
    // the stored cards were linked, not copied
    assertEquals("2", MainSteps.value("SELECT count(*) FROM Schede_controlli"));
    assertEquals("2", MainSteps.value("SELECT count(*) FROM Schede_interventi"));
  }

  @Test
  public void linksTheStoredCardBrowsedToAfterNuovaScheda() throws Exception {
    SchedeSteps.building("Nord");
    SchedeSteps.storeCardsOfAnotherBuilding(SchedeSteps.texts("k", 10), SchedeSteps.texts("j", 9));
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedeSteps.sheetWithOperations(nord, "");
    SchedaDiagnosi sd = SchedeSteps.newSheet(nord, MURO, "A01", "1:finitura esterna",
                                             "calce idraulica", "distacco");
    for (String operations : new String[] {"Controlli", "Interventi"}) {
      // For each tab, the card reached with Scheda Successiva > after Nuova Scheda is the one
      // confirmed, with year 2033 and no frequency.
      Window card = SchedeSteps.chooseOperation(SchedeSteps.operations(sd, operations));
      Gui.click(Gui.button(card, "Nuova Scheda"));
      Gui.click(Gui.button(card, "Scheda Successiva >"));
      SchedeSteps.when(card, "2033", null);
      SchedeSteps.press(card, "OK");
    }
    SchedeSteps.press(sd, "OK");
    // the stored cards were linked, not copied
    assertEquals("2", MainSteps.value("SELECT count(*) FROM Schede_controlli"));
    assertEquals("2", MainSteps.value("SELECT count(*) FROM Schede_interventi"));
  }

  @Test
  public void editsAnOperation() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedeSteps.sheetWithOperations(nord, "");
    // a mistyped year fails the save, and both stored operations stay
    SchedaDiagnosi sd = edit(SchedeSteps.reopen(), 0);
    for (String[] operations : new String[][] {{"Controlli", "Scheda controllo"},
                                               {"Interventi", "Scheda intervento"}}) {
      SchedeSteps.onRow(SchedeSteps.operations(sd, operations[0]), 0, "Modifica");
      Window card = Gui.window(operations[1]);
      // The first text area is overwritten. The year 204O then makes OK show a message instead of
      // saving.
      Gui.type(Gui.all(card, JTextArea.class).get(0), "oggetto rivisto");
      SchedeSteps.when(card, "204O", null);
      Gui.click(Gui.button(card, "OK"));
      // The message is dismissed and the card waited out before the next tab, so the two edits do
      // not overlap.
      Gui.message();
      Gui.waitFor(() -> !card.isShowing());
    }
    SchedeSteps.press(sd, "OK");
    sd = edit(SchedeSteps.reopen(), 0);
    // Both rows keep their first years, so neither refused edit reached the database.
    assertEquals(Arrays.asList("C0|" + CONTROLLO + "|2031|4"), rows(sd, "Controlli"));
    assertEquals(Arrays.asList("I0|" + INTERVENTO + "|2032|AO"), rows(sd, "Interventi"));

    SchedeSteps.onRow(SchedeSteps.operations(sd, "Controlli"), 0, "Modifica");
    Window card = Gui.window("Scheda controllo");
    Gui.type(Gui.all(card, JTextArea.class).get(0), "oggetto rivisto");
    // A valid year with no frequency makes the row come back as 2040 and AO.
    SchedeSteps.when(card, "2040", null);
    SchedeSteps.press(card, "OK");
    SchedeSteps.press(sd, "OK");

    sd = edit(SchedeSteps.reopen(), 0);
    assertEquals(Arrays.asList("C0|" + CONTROLLO + "|2040|AO"), rows(sd, "Controlli"));
    // The expected card is the control card texts with the first text replaced, then year 2040,
    // frequency 0 and the AO flag true.
    List<String> edited = card(CONTROL, "2040", "0", true);
    edited.set(0, "oggetto rivisto");
    assertEquals(edited, SchedeSteps.readOperation(SchedeSteps.operations(sd, "Controlli"), 0));
  }

  @Test
  public void removesAnOperation() throws Exception {
    SchedeSteps.building("Nord");
    Container nord = SchedeSteps.facade(SchedeSteps.open(), "Nord");
    SchedeSteps.sheetWithOperations(nord, "");
    SchedeSteps.onRow(nord, 0, "Modifica");
    SchedaDiagnosi sd = (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto:Nord");
    // Cancella empties the Controlli table in the open dialog. After OK and reopening, the
    // intervention is still there.
    SchedeSteps.onRow(SchedeSteps.operations(sd, "Controlli"), 0, "Cancella");
    assertEquals(Collections.emptyList(), rows(sd, "Controlli"));
    SchedeSteps.press(sd, "OK");

    sd = edit(SchedeSteps.reopen(), 0);
    assertEquals(Collections.emptyList(), rows(sd, "Controlli"));
    assertEquals(Arrays.asList("I0|" + INTERVENTO + "|2032|AO"), rows(sd, "Interventi"));
  }

  /** Opens the Nord sheet of the row with Modifica. */
  private static SchedaDiagnosi edit(JTabbedPane tabs, int row) throws Exception {
    SchedeSteps.onRow(SchedeSteps.facade(tabs, "Nord"), row, "Modifica");
    return (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto:Nord");
  }

  private static List<String> rows(SchedaDiagnosi sd, String operations) throws Exception {
    return SchedeSteps.rows(SchedeSteps.table(SchedeSteps.operations(sd, operations)));
  }

  /**
   * Copies the texts into a growable list so callers can replace an entry, then appends year,
   * frequency and the AO flag as text.
   */
  private static List<String> card(String[] texts, String year, String frequency, boolean ao) {
    List<String> out = new ArrayList<String>(Arrays.asList(texts));
    out.addAll(Arrays.asList(year, frequency, String.valueOf(ao)));
    return out;
  }
}
