/*
 * Drives the facade list of the registry data window through the GUI. Two facades are added, a
 * second Nord is refused and one entry is renamed. Another is deleted and the window is closed
 * with okjBut, then reopened. Only the renamed facade must remain, still holding the flag and
 * description entered at the start. MainSteps.close runs after each test.
 */
package BrameRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import MainClass.LibrettoSirena;
import support.DatiAnagraficiSteps;
import support.Gui;
import support.MainSteps;

public class ProspettiTest {

  @After
  public void tearDown() throws Exception {
    MainSteps.close();
  }

  @Test
  public void addTwoEditOneRefuseADuplicateDeleteOne() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    JTableModProspetti table = da.ds12.jTable1;

    Gui.click(table.jBAddProspetto);
    InsertProspetto add = (InsertProspetto) Gui.window("Nuovo prospetto");
    Gui.type(add.tFnome, "Nord");
    // Index 8 of rBflag_TRUE is checked again in the edit dialog and after reopening, so this one
    // button shows whether a flag survives editing and saving.
    Gui.click(add.rBflag_TRUE[8]);
    Gui.type(add.tAdescrizione_ele_riscontrati, "vetrine in legno");
    Gui.click(add.okJButt);
    DatiAnagraficiSteps.addProspetto(da, "Sud");
    assertEquals("Nord", table.theTable.getValueAt(0, 0));
    assertEquals("Sud", table.theTable.getValueAt(1, 0));

    Gui.click(table.jBAddProspetto);
    InsertProspetto twice = (InsertProspetto) Gui.window("Nuovo prospetto");
    Gui.type(twice.tFnome, "Nord");
    Gui.click(twice.okJButt);
    assertTrue(Gui.message().contains("già esistente"));
    Gui.click(twice.annullaJButt);
    // Cancelling the refused duplicate must leave two rows only; the test expects row index 2 to
    // read null.
    assertEquals(null, table.theTable.getValueAt(2, 0));

    edit(table, 0);
    InsertProspetto edit = (InsertProspetto) Gui.window("Modifica prospetto");
    assertEquals("Nord", edit.tFnome.getText());
    assertTrue(edit.rBflag_TRUE[8].isSelected());
    assertEquals("vetrine in legno", edit.tAdescrizione_ele_riscontrati.getText());
    Gui.type(edit.tFnome, "Est");
    Gui.click(edit.okJButt);
    assertEquals("Est", table.theTable.getValueAt(0, 0));

    // The selection is set on the event dispatch thread; with row 1 selected, jBRemProspetto is
    // expected to drop Sud, not the renamed first row.
    Gui.onEdt(() -> {
      table.theTable.setRowSelectionInterval(1, 1);
      return null;
    });
    Gui.click(table.jBRemProspetto);
    // The reopened table must show both the rename and the removal, so closing through okjBut is
    // what the test relies on to keep them.
    DatiAnagraficiSteps.close(frame, da.okjBut);

    JTableModProspetti reopened = DatiAnagraficiSteps.open(frame).ds12.jTable1;
    assertEquals("Est", reopened.theTable.getValueAt(0, 0));
    assertEquals(null, reopened.theTable.getValueAt(1, 0));
    edit(reopened, 0);
    InsertProspetto kept = (InsertProspetto) Gui.window("Modifica prospetto");
    assertTrue(kept.rBflag_TRUE[8].isSelected());
    assertEquals("vetrine in legno", kept.tAdescrizione_ele_riscontrati.getText());
    Gui.click(kept.annullaJButt);
  }

  /**
   * Selects just the given row on the event dispatch thread, then presses jBModProspetto so the
   * Modifica prospetto dialog opens for that row.
   */
  private static void edit(JTableModProspetti table, int row) throws Exception {
    Gui.onEdt(() -> {
      table.theTable.setRowSelectionInterval(row, row);
      return null;
    });
    Gui.click(table.jBModProspetto);
  }
}
