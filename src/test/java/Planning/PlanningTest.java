/*
 * Covers the full edition's Pianificazione Libretto panel on the fixture inserted before each
 * test. The panel holds JTablePlanning grids, one per tab. The tests read a cell by the function
 * label in column 0 and by the year column header. They change Scelta_operazioni between openings
 * to see the recompute prompt, and they edit a Definitivo cell through the Gestione controlli
 * pianificazione dialog. They then check the grids and the Planning table.
 */
package Planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static support.MainSteps.menu;
import static support.MainSteps.update;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import MainClass.LibrettoSirena;
import support.Gui;
import support.MainSteps;
import support.Scratch;

/**
 * Facade Nord of ED1 (booklet year 2020) has one diagnosis sheet on solution a01, whose functions
 * are "finitura esterna" and "struttura muraria". Chosen for it: control C01 from 2021 every 5
 * years, control C02 from 2022 every 10 years, intervention I01 all'occorrenza.
 */
public class PlanningTest {
  /**
   * Row labels in column 0 of each grid, one row for controls and one for interventions.
   */
  private static final String CONTROLLI = "A-finitura esterna (controlli)";
  private static final String INTERVENTI = "A-finitura esterna (interventi)";

  private LibrettoSirena frame;

  @Before
  public void setUp() throws Exception {
    Scratch.newWorkDir();
    MainSteps.booklet("ED1", "Libretto ED1", "2020", "Ing. Bianchi", null, 2020);
    update("INSERT INTO Edifici_dati_tecnologici_prosp (cod_sirena, nome) VALUES (?, ?)", "ED1",
        "Nord");
    update("INSERT INTO Schede_diagnosi (nome_prospetto, cod_sirena, cod_scheda_diagnosi, "
        + "id_anomalia, nome, tipo_soluzione) VALUES (?, ?, ?, ?, ?, ?)", "Nord", "ED1", "D1", 1,
        "a01", "conoscenza");
    update("INSERT INTO Specifiche_elementi_tecnici (nome_prospetto, cod_sirena, "
        + "cod_scheda_diagnosi, id_funzioni, id_materiali) VALUES (?, ?, ?, ?, ?)", "Nord", "ED1",
        "D1", 1, 1);
    // Each row holds operation id, sigla, sigla_op, start year and frequency. The intervention's
    // frequency 0 is what the grids show under AO instead of at 2025.
    Object[][] chosen = {{1, "C1-D1", "C1", 2021, 5}, {3, "C2-D1", "C2", 2022, 10},
        {2, "I1-D1", "I1", 2025, 0}};
    for (Object[] row : chosen) {
      update("INSERT INTO Scelta_operazioni (id_operazione, nome_prospetto, cod_sirena, "
          + "cod_scheda_diagnosi, sigla, sigla_op, data, frequenza) "
          + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", row[0], "Nord", "ED1", "D1", row[1], row[2], row[3],
          row[4]);
    }
    // false starts the full edition, and the booklet is opened before any menu entry.
    frame = MainSteps.run(false);
    MainSteps.open(frame);
  }

  @After
  public void tearDown() throws Exception {
    MainSteps.close();
  }

  @Test
  public void gridsShowEachOperationInItsYearsAndInAO() throws Exception {
    menu(frame, "Pianificazione Libretto");
    for (JTablePlanning t : panel().jTableProsp) {
      // C01 starts in 2021 and repeats every 5 years, giving 2021, 2026, 2031 and 2036. C02 starts
      // in 2022 and repeats every 10 years, giving 2022 and 2032.
      for (String year : new String[] {"2021", "2026", "2031", "2036"}) {
        assertEquals(year, "C01", cell(t, CONTROLLI, year));
      }
      assertEquals("C02", cell(t, CONTROLLI, "2022"));
      assertEquals("C02", cell(t, CONTROLLI, "2032"));
      // The control row is empty in 2020, before either start, and in AO.
      assertNull(cell(t, CONTROLLI, "2020"));
      assertNull(cell(t, CONTROLLI, "AO"));
      assertEquals("I01", cell(t, INTERVENTI, "AO"));
      assertNull(cell(t, INTERVENTI, "2025"));
      // The tooltip is asked for with a made-up mouse-moved event one pixel inside the 2021 cell,
      // on the event thread. It must name C01 in bold with its description and anomaly.
      String tip = Gui.onEdt(() -> {
        JTable table = t.jTablePlan;
        Rectangle r = table.getCellRect(row(t, CONTROLLI), column(t, "2021"), true);
        return table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0,
            r.x + 1, r.y + 1, 0, false));
      });
      assertTrue(tip, tip.contains("<b>C01</b>: controllo del distacco dell'intonaco per distacco"));
    }
  }

  @Test
  public void reopeningAsksWhetherToRecompute() throws Exception {
    menu(frame, "Pianificazione Libretto");
    Gui.click(Gui.button(panel(), "Annulla"));
    // Moving C2's start year makes the chosen operations differ from the plan already stored.
    update("UPDATE Scelta_operazioni SET data = ? WHERE sigla_op = ?", 2023, "C2");

    menu(frame, "Pianificazione Libretto");
    // Answering with option 1 keeps the stored plan, so C02 stays at 2022 and 2023 is empty.
    assertTrue(Gui.answer(1).contains("ricalcolarlo"));
    for (JTablePlanning t : panel().jTableProsp) {
      assertEquals("C02", cell(t, CONTROLLI, "2022"));
      assertNull(cell(t, CONTROLLI, "2023"));
    }
    Gui.click(Gui.button(panel(), "Annulla"));

    menu(frame, "Pianificazione Libretto");
    // After the message the grids start C02 at 2023, and Planning no longer holds C02 in 2022, so
    // the plan was recomputed and saved.
    assertTrue(Gui.message().contains("ricalcolarlo"));
    for (JTablePlanning t : panel().jTableProsp) {
      assertNull(cell(t, CONTROLLI, "2022"));
      assertEquals("C02", cell(t, CONTROLLI, "2023"));
    }
    assertEquals("0", MainSteps.value("SELECT COUNT(*) FROM Planning WHERE cod_sirena = ?"
                                      + " AND cod = ? AND data = ?", "ED1", "C02", 2022));
  }

  @Test
  public void editedDefinitiveCellIsKeptOnOkAndDiscardedOnAnnulla() throws Exception {
    menu(frame, "Pianificazione Libretto");
    JTablePlanning def = definitive();
    // Toggling C02 in the 2021 cell and confirming puts it beside C01. The same toggle cancelled
    // in 2023 leaves that cell empty.
    edit(def, "2021", "OK");
    assertEquals("C01 C02", cell(def, CONTROLLI, "2021"));
    edit(def, "2023", "Annulla");
    assertNull(cell(def, CONTROLLI, "2023"));
    Gui.click(Gui.button(panel(), "OK"));
    // OK saves the definitive grid as one Planning row of tipo_planning 1 for C02 in 2021.
    assertEquals("1", MainSteps.value("SELECT COUNT(*) FROM Planning WHERE cod_sirena = ?"
                                      + " AND tipo_planning = ? AND cod = ? AND data = ?", "ED1",
                                      1, "C02", 2021));

    menu(frame, "Pianificazione Libretto");
    // Option 1 keeps the stored plan, so the saved edit shows again.
    Gui.answer(1);
    def = definitive();
    assertEquals("C01 C02", cell(def, CONTROLLI, "2021"));
    assertNull(cell(def, CONTROLLI, "2023"));
    // Toggling again removes C02. Annulla then drops that change, as the last reopening shows.
    edit(def, "2021", "OK");
    assertEquals("C01", cell(def, CONTROLLI, "2021"));
    Gui.click(Gui.button(panel(), "Annulla"));

    menu(frame, "Pianificazione Libretto");
    Gui.answer(1);
    assertEquals("C01 C02", cell(definitive(), CONTROLLI, "2021"));
  }

  private PlanningPanel panel() {
    return Gui.first(frame.getContentPane(), PlanningPanel.class, p -> true);
  }

  /** The Definitivo tab, selected. */
  private JTablePlanning definitive() throws Exception {
    PlanningPanel p = panel();
    Gui.onEdt(() -> {
      // Index 1 is the Definitivo tab, and jTableProsp[1] is taken as its grid.
      Gui.first(p, JTabbedPane.class, x -> true).setSelectedIndex(1);
      return null;
    });
    return p.jTableProsp[1];
  }

  /** Double-clicks the control cell of that year, toggles C02 and closes with the button. */
  private void edit(JTablePlanning t, String year, String button) throws Exception {
    JTable table = t.jTablePlan;
    int row = row(t, CONTROLLI);
    int col = column(t, year);
    // The double click is one MOUSE_PRESSED with a click count of 2, one pixel inside the cell,
    // sent after selecting it. It goes through Gui.later, and the dialog it opens is then waited
    // for by title.
    Gui.later(() -> {
      Rectangle r = table.getCellRect(row, col, true);
      table.changeSelection(row, col, false, false);
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
          MouseEvent.BUTTON1_DOWN_MASK, r.x + 1, r.y + 1, 2, false, MouseEvent.BUTTON1));
      return null;
    });
    Window w = Gui.window("Gestione controlli pianificazione");
    // The C02 check box is found by its text, not its position.
    Gui.click(Gui.first(w, JCheckBox.class,
        b -> b.getText().contains("(C02): controllo delle fessure dell'intonaco")));
    Gui.click(Gui.button(w, button));
  }

  private static Object cell(JTablePlanning t, String function, String year) {
    return t.jTablePlan.getValueAt(row(t, function), column(t, year));
  }

  private static int row(JTablePlanning t, String function) {
    for (int i = 0; i < t.jTablePlan.getRowCount(); i++) {
      if (function.equals(t.jTablePlan.getValueAt(i, 0))) {
        return i;
      }
    }
    // A missing label fails the test with the label named.
    throw new AssertionError("no row " + function);
  }

  private static int column(JTablePlanning t, String year) {
    // getColumnIndex matches the column identifier, here the year header, and throws
    // IllegalArgumentException for a year the grid lacks.
    return t.jTablePlan.getColumnModel().getColumnIndex(year);
  }
}
