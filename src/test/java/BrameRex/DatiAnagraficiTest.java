/*
 * Opens the BrameRex_2 dialog of a freshly created building through the steps helpers and checks
 * what each tab shows. Tabs are compared as per-tab snapshots. A test can record them, change them
 * with fill, close with OK or Annulla and reopen to see what was kept. Other tests walk the
 * navigation buttons and check that check boxes and yes/no radio pairs enable, disable and clear
 * their dependent fields, both live and after a reload.
 */
package BrameRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

import MainClass.LibrettoSirena;
import support.DatiAnagraficiSteps;
import support.Gui;
import support.MainSteps;

public class DatiAnagraficiTest {

  /**
   * Runs after every test, also a failed one, so MainSteps.close is reached whatever the test left
   * open.
   */
  @After
  public void tearDown() throws Exception {
    MainSteps.close();
  }

  @Test
  public void aNewBuildingOpensWithEveryTabAtItsDefaults() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    // The panels' own initial values, enabled as setComponent derives them after a load. Tab 4's
    // radio groups start with none selected; a new building has low traffic, isolated, no card,
    // not autonomous.
    BrameRex_2 fresh = Gui.onEdt(() -> {
      // A second instance on the same building code and statement, brought to a new building's
      // state, supplies the expected snapshot for the opened dialog.
      BrameRex_2 b = new BrameRex_2(frame, da.code_ed, da.stmt);
      b.ds4.inquadramentoTerritoriale1.rBint_traffico_B.setSelected(true);
      b.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_I.setSelected(true);
      b.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setSelected(true);
      b.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_FALSE.setSelected(true);
      b.setComponent();
      return b;
    });

    // Sixteen tabs, and the first one is selected when the dialog opens.
    assertEquals(16, da.tp.getTabCount());
    assertEquals(0, da.tp.getSelectedIndex());
    assertTabs(tabs(fresh), da);
  }

  @Test
  public void valuesTypedInEveryTabSurviveOkAndAnnullaLeavesThem() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    List<List<String>> defaults = tabs(da);
    // The typed fields get 100, 101 and so on.
    fill(da, 100);
    List<List<String>> typed = tabs(da);
    // Tabs 13 and 14 hold only the photo tables.
    for (int i = 0; i < 14; i++) {
      // The tab title is the failure message, so a test that fails names the tab.
      assertNotEquals(da.tp.getTitleAt(i), defaults.get(i), typed.get(i));
    }
    // OK must store the values: the reopened dialog shows exactly the typed snapshot.
    DatiAnagraficiSteps.close(frame, da.okjBut);
    da = DatiAnagraficiSteps.open(frame);
    assertTabs(typed, da);

    // A second fill starts at 500 and clicks unselected radio buttons again, so if Annulla stored
    // anything the reopened snapshot would differ from typed.
    fill(da, 500);
    DatiAnagraficiSteps.close(frame, da.annullajBut);
    assertTabs(typed, DatiAnagraficiSteps.open(frame));
  }

  @Test
  public void precedenteAndSuccessivoMoveOneTab() throws Exception {
    BrameRex_2 da = DatiAnagraficiSteps.open(DatiAnagraficiSteps.startWithNewBuilding());
    // Fifteen clicks on Successivo, each on the tab now shown, move from tab 0 to tab 15 one step
    // at a time.
    for (int i = 0; i < 15; i++) {
      Gui.click(Gui.button((Container) da.tp.getComponentAt(i), "Successivo >"));
      assertEquals(i + 1, da.tp.getSelectedIndex());
    }
    assertFalse(Gui.button(da.ds14, "Successivo >").isEnabled());
    // Precedente goes back from tab 15 to tab 0, again one tab per click.
    for (int i = 15; i > 0; i--) {
      Gui.click(Gui.button((Container) da.tp.getComponentAt(i), "< Precedente"));
      assertEquals(i - 1, da.tp.getSelectedIndex());
    }
  }

  @Test
  public void checkBoxesAndYesNoPairsEnableAndClearTheirFieldsAlsoAfterAReload() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    Gui.onEdt(() -> {
      da.ds2.rBschede_post_sisma_TRUE.doClick();
      assertTrue(da.ds2.tFnum_schede_post_sisma.isEnabled());
      da.ds2.tFnum_schede_post_sisma.setText("3");
      // No clears the number typed after Yes and disables the field; Yes is then chosen again with
      // 4, so the stored state has an enabled field.
      da.ds2.rBschede_post_sisma_FALSE.doClick();
      assertEquals("", da.ds2.tFnum_schede_post_sisma.getText());
      assertFalse(da.ds2.tFnum_schede_post_sisma.isEnabled());
      da.ds2.rBschede_post_sisma_TRUE.doClick();
      da.ds2.tFnum_schede_post_sisma.setText("4");

      da.ds5.cBfondazioni_profonde.doClick();
      da.ds5.cBfondazioni_su_pali.doClick();
      // Unticking profonde clears and disables su_pali, even though su_pali was ticked.
      da.ds5.cBfondazioni_profonde.doClick();
      assertFalse(da.ds5.cBfondazioni_su_pali.isSelected());
      assertFalse(da.ds5.cBfondazioni_su_pali.isEnabled());
      // Three nested choices are ticked in order; after the reload the innermost one must still be
      // ticked and enabled.
      da.ds5.cBstrutt_vert_muratura.doClick();
      da.ds5.cBstrutt_vert_muratura_tufo.doClick();
      da.ds5.cBstrutt_vert_murat_tufo_irre.doClick();

      da.ds11.cBimpianti_imp_riscald_ali_cald_altro.doClick();
      da.ds11.tFimpianti_imp_riscald_ali_cald.setText("legna");
      da.ds11.rBaltri_imp_altri_TRUE.doClick();
      da.ds11.tFaltri_imp_altri.setText("sirene");
      // As in tab 2, No clears and disables the text field that Yes enabled in tab 11.
      da.ds11.rBaltri_imp_altri_FALSE.doClick();
      assertEquals("", da.ds11.tFaltri_imp_altri.getText());
      assertFalse(da.ds11.tFaltri_imp_altri.isEnabled());
      return null;
    });
    DatiAnagraficiSteps.close(frame, da.okjBut);

    // After OK and reopening, the enabled states must come from the loaded values, because the
    // clicks above are gone.
    BrameRex_2 again = DatiAnagraficiSteps.open(frame);
    assertTrue(again.ds2.tFnum_schede_post_sisma.isEnabled());
    assertEquals("4", again.ds2.tFnum_schede_post_sisma.getText());
    assertFalse(again.ds5.cBfondazioni_su_pali.isEnabled());
    assertTrue(again.ds5.cBstrutt_vert_murat_tufo_irre.isSelected());
    assertTrue(again.ds5.cBstrutt_vert_murat_tufo_irre.isEnabled());
    assertTrue(again.ds11.tFimpianti_imp_riscald_ali_cald.isEnabled());
    assertEquals("legna", again.ds11.tFimpianti_imp_riscald_ali_cald.getText());
    assertFalse(again.ds11.tFaltri_imp_altri.isEnabled());
  }

  /**
   * As a user filling every tab: ticks each check box it can, picks another button in each
   * radio group, then types a different number in each field it can edit.
   */
  private static void fill(BrameRex_2 da, int first) throws Exception {
    Gui.onEdt(() -> {
      Set<ButtonGroup> picked = new HashSet<ButtonGroup>();
      // Passes repeat until one clicks nothing, because a click may enable more boxes or buttons.
      // picked lets each ButtonGroup be clicked once over all passes. A radio button outside any
      // group has a null group, and the set also holds null only once.
      boolean changed = true;
      while (changed) {
        changed = false;
        for (JCheckBox cb : Gui.all(da, JCheckBox.class)) {
          if (cb.isEnabled() && !cb.isSelected()) {
            cb.doClick();
            changed = true;
          }
        }
        for (JRadioButton rb : Gui.all(da, JRadioButton.class)) {
          ButtonGroup g = ((DefaultButtonModel) rb.getModel()).getGroup();
          if (rb.isEnabled() && !rb.isSelected() && picked.add(g)) {
            rb.doClick();
            changed = true;
          }
        }
      }
      // Each editable field gets the next number: with first set to 100, the fields in Gui.all
      // order get 100, 101, 102 and so on.
      int n = first;
      for (JTextComponent t : Gui.all(da, JTextComponent.class)) {
        if (t.isEnabled() && t.isEditable()) {
          t.setText(String.valueOf(n++));
        }
      }
      return null;
    });
  }

  /** What each tab shows. */
  private static List<List<String>> tabs(BrameRex_2 da) throws Exception {
    List<List<String>> out = new ArrayList<List<String>>();
    for (int i = 0; i < da.tp.getTabCount(); i++) {
      out.add(DatiAnagraficiSteps.snapshot(da.tp.getComponentAt(i)));
    }
    return out;
  }

  private static void assertTabs(List<List<String>> expected, BrameRex_2 da) throws Exception {
    List<List<String>> shown = tabs(da);
    // Compares only as many tabs as expected holds, using the tab title as the message.
    for (int i = 0; i < expected.size(); i++) {
      assertEquals(da.tp.getTitleAt(i), expected.get(i), shown.get(i));
    }
  }
}
