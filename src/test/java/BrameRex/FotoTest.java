/*
 * Checks the file slots of the BrameRex_2 dialog: five photo tables in tabs 13 and 14 and nine
 * single-file fields in tabs 4 and 12. Each added file must appear as a copy under
 * DataUser/<building code>/<folder> and as a name in its table or field. Viewing opens an image
 * window, or adds a VIEWER_LOG line for a PDF. Removing empties the entry and deletes the copy.
 * Tests reopen the dialog after OK to see what was stored.
 */
package BrameRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import MainClass.LibrettoSirena;
import support.DatiAnagraficiSteps;
import support.Gui;
import support.MainSteps;

public class FotoTest {

  @After
  public void tearDown() throws Exception {
    MainSteps.close();
  }

  @Test
  public void photosOfTabs13And14AreAddedViewedAndRemoved() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    File building = new File(System.getProperty("user.dir"), "DataUser/" + da.code_ed);
    // Before its file chooser, the first photo table asks for a facade in the Scelta prospetto
    // window, so a facade named Nord is created first.
    DatiAnagraficiSteps.addProspetto(da, "Nord");

    Gui.click(Gui.button(da.ds13.jTable1, "Aggiungi"));
    Gui.click(Gui.button(Gui.window("Scelta prospetto"), "OK"));
    Gui.choose(MainSteps.image("nord.jpg", 40, 30));
    // names, folders and tables(da) share indexes: entry 0 is the facade table, whose copy goes to
    // FotoProspetti.
    String[] names = {"nord.jpg", "inquadramento.jpg", "pianta.jpg", "sezione.jpg", "altra.jpg"};
    String[] folders = {"FotoProspetti", "Inquadramento", "Piante", "Sezioni", "AltreFoto"};
    // Entry 0 was already added above through the facade window, so the loop starts at 1.
    for (int i = 1; i < 5; i++) {
      Gui.click(Gui.button(tables(da)[i], "Aggiungi"));
      Gui.choose(MainSteps.image(names[i], 40, 30));
    }
    for (int i = 0; i < 5; i++) {
      assertEquals(names[i], table(tables(da)[i]).getValueAt(0, 0));
      assertTrue(names[i], new File(building, folders[i] + "/" + names[i]).exists());
    }
    // Column 1 of the facade table holds the facade chosen for the photo.
    assertEquals("Nord", table(da.ds13.jTable1).getValueAt(0, 1));
    DatiAnagraficiSteps.close(frame, da.okjBut);

    da = DatiAnagraficiSteps.open(frame);
    assertEquals("Nord", table(da.ds13.jTable1).getValueAt(0, 1));
    for (int i = 0; i < 5; i++) {
      JPanel t = tables(da)[i];
      assertEquals(names[i], table(t).getValueAt(0, 0));
      select(t);
      Gui.click(Gui.button(t, "Visualizza"));
      Window view = Gui.window("Visualizza immagine");
      // The viewer's label shows the name in upper case without .jpg: nord.jpg gives NORD.
      String title = names[i].replace(".jpg", "").toUpperCase();
      assertNotNull(Gui.first(view, JLabel.class, l -> title.equals(l.getText())));
      Gui.click(Gui.button(view, "Chiudi"));
      Gui.click(Gui.button(t, "Cancella"));
      // Right after Cancella, row 0 holds an empty string and the copy is gone from disk.
      assertEquals("", table(t).getValueAt(0, 0));
      assertFalse(names[i], new File(building, folders[i] + "/" + names[i]).exists());
    }
    DatiAnagraficiSteps.close(frame, da.okjBut);

    da = DatiAnagraficiSteps.open(frame);
    for (int i = 0; i < 5; i++) {
      // After the reload the emptied row reads null, not the empty string seen before closing.
      assertNull(names[i], table(tables(da)[i]).getValueAt(0, 0));
    }
  }

  @Test
  public void removingARemovedPhotoAgainKeepsTheOtherPhotos() throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    File building = new File(System.getProperty("user.dir"), "DataUser/" + da.code_ed);
    String[] folders = {"FotoProspetti", "Inquadramento", "Piante", "Sezioni", "AltreFoto"};
    // Table 0 is skipped because it would need a facade; each of the other tables gets prima.jpg
    // and then seconda.jpg.
    for (int i = 1; i < 5; i++) {
      JPanel t = tables(da)[i];
      for (String name : new String[] {"prima.jpg", "seconda.jpg"}) {
        Gui.click(Gui.button(t, "Aggiungi"));
        Gui.choose(MainSteps.image(name, 40, 30));
      }
      // Row 0 is selected and removed twice, the second time after prima.jpg is already gone;
      // seconda.jpg must stay in row 1 and on disk.
      for (int k = 0; k < 2; k++) {
        select(t);
        Gui.click(Gui.button(t, "Cancella"));
      }
      assertEquals("seconda.jpg", table(t).getValueAt(1, 0));
      assertTrue(folders[i], new File(building, folders[i] + "/seconda.jpg").exists());
    }
  }

  @Test
  public void planimetriaDocumentsAndDrawingsOfTabs4And12AreAddedViewedAndRemoved()
      throws Exception {
    LibrettoSirena frame = DatiAnagraficiSteps.startWithNewBuilding();
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    File files = Files.createTempDirectory("documenti").toFile();
    File building = new File(System.getProperty("user.dir"), "DataUser/" + da.code_ed);
    // names and folders follow the slot and field order; planimetria.jpg appears at index 0 and at
    // index 8 but goes to different folders, so the two copies do not clash.
    String[] names = {"planimetria.jpg", "stralcio.pdf", "scheda.jpg", "tav7.jpg", "tav13.jpg",
                      "tav14.pdf", "pianta.pdf", "prospetti.jpg", "planimetria.jpg"};
    String[] folders = {"PlanimetriaInquadramento", "DatiUrbanisticiNormativi",
                        "DatiUrbanisticiNormativi", "DatiUrbanisticiNormativi",
                        "DatiUrbanisticiNormativi", "DatiUrbanisticiNormativi", "Grafici", "Grafici",
                        "Grafici"};
    for (int i = 0; i < names.length; i++) {
      Gui.click(slot(da, i)[0]);
      File f = new File(files, names[i]);
      // A .pdf name gets a short text body; any other name gets a 40 by 30 black JPEG from
      // MainSteps.jpeg.
      if (names[i].endsWith(".pdf")) {
        Files.write(f.toPath(), "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII"));
      } else {
        MainSteps.jpeg(f, 40, 30, Color.BLACK);
      }
      Gui.choose(f);
      assertEquals(names[i], field(da, i).getText());
      assertTrue(names[i], new File(building, folders[i] + "/" + names[i]).exists());
    }
    DatiAnagraficiSteps.close(frame, da.okjBut);

    da = DatiAnagraficiSteps.open(frame);
    // Standard error is captured while files are viewed and removed. It is restored in finally
    // even when an assert fails, and it must stay empty.
    PrintStream err = System.err;
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    System.setErr(new PrintStream(errors, true));
    try {
      for (int i = 0; i < names.length; i++) {
        assertEquals(names[i], field(da, i).getText());
        // The log size before the click marks where the new entry must appear: with 2 lines
        // already logged, this file's line is read at index 2 once the size exceeds 2.
        int viewed = MainSteps.log("VIEWER_LOG").size();
        Gui.click(slot(da, i)[2]);
        if (names[i].endsWith(".pdf")) {
          // The viewer stand-in is started from the program's folder and shows no window.
          assertNull(DatiAnagraficiSteps.showing("Visualizza immagine"));
          String file = folders[i] + "/" + names[i];
          Gui.waitFor(() -> MainSteps.log("VIEWER_LOG").size() > viewed);
          assertTrue(MainSteps.log("VIEWER_LOG").get(viewed).endsWith(file));
        } else {
          Gui.click(Gui.button(Gui.window("Visualizza immagine"), "Chiudi"));
        }
        // The remove button clears the field and deletes the copy, whatever the file type.
        Gui.click(slot(da, i)[1]);
        assertEquals("", field(da, i).getText());
        assertFalse(names[i], new File(building, folders[i] + "/" + names[i]).exists());
      }
    } finally {
      System.setErr(err);
    }
    assertEquals("", errors.toString());
    DatiAnagraficiSteps.close(frame, da.okjBut);

    da = DatiAnagraficiSteps.open(frame);
    for (int i = 0; i < names.length; i++) {
      // After OK and reopening, every field is empty; the file name is the failure message.
      assertEquals(names[i], "", field(da, i).getText());
    }
  }

  @Test
  public void addingToAFullPhotoTableOverwritesNoRow() throws Exception {
    LibrettoSirena frame = MainSteps.start(true);
    String code = MainSteps.newBooklet(frame, "Scuola", "2010", MainSteps.image("c.jpg", 20, 10));
    // Twenty rows per table go straight into the database, filling rows 0 to 19 before the dialog
    // opens.
    for (int i = 0; i < 20; i++) {
      MainSteps.update("INSERT INTO Foto_prospetti VALUES (?, ?, ?)", "p" + i + ".jpg", code,
                       "Nord");
      MainSteps.update("INSERT INTO Foto_altre VALUES (?, ?)", "a" + i + ".jpg", code);
    }
    BrameRex_2 da = DatiAnagraficiSteps.open(frame);
    Object lastPro = table(da.ds13.jTable1).getValueAt(19, 0);
    Object lastAltra = table(da.ds14.jTable3).getValueAt(19, 0);

    Gui.click(Gui.button(da.ds13.jTable1, "Aggiungi"));
    // Adding to the full facade table must not reach the facade window; the other table shows a
    // message instead.
    assertNull(DatiAnagraficiSteps.showing("Scelta prospetto"));
    Gui.click(Gui.button(da.ds14.jTable3, "Aggiungi"));
    assertEquals("Nessuna riga libera", Gui.message());

    // Row 19 still shows its loaded name and the database still holds 20 Foto_altre rows, so no
    // row was overwritten.
    assertEquals(lastPro, table(da.ds13.jTable1).getValueAt(19, 0));
    assertEquals(lastAltra, table(da.ds14.jTable3).getValueAt(19, 0));
    assertEquals(20, MainSteps.column("SELECT path_foto FROM Foto_altre WHERE cod_sirena = ?",
                                      code).size());
  }

  /** The add, remove and view buttons of the i-th file of tabs 4 and 12. */
  private static JButton[] slot(BrameRex_2 da, int i) {
    syrevel.InquadramentoTerritoriale it = da.ds4.inquadramentoTerritoriale1;
    syrevel.DatiUrbanistici du = da.ds4.datiUrbanistici1;
    syrevel.grafici_2_9 gr = da.ds12.grafici_2_91;
    // Each row holds the add, remove and view buttons of one slot; for example, slot(da, 3)[2] is
    // the view button of Tav7.
    return new JButton[][] {
      {it.jBAddPlanimetria, it.jBRemPlanimetria, it.jBViewPlanimetria},
      {du.jBAddStralcio, du.jBRemStralcio, du.jBViewStralcio},
      {du.jBAddScheda, du.jBRemScheda, du.jBViewScheda},
      {du.jBAddTav7, du.jBRemTav7, du.jBViewTav7},
      {du.jBAddTav13, du.jBRemTav13, du.jBViewTav13},
      {du.jBAddTav14, du.jBRemTav14, du.jBViewTav14},
      {gr.jBAddPianta_piano_terra, gr.jBRemPianta_piano_terra, gr.jBViewPianta_piano_terra},
      {gr.jBAddProspetti, gr.jBRemProspetti, gr.jBViewProspetti},
      {gr.jBAddPlanimetria, gr.jBRemPlanimetria, gr.jBViewPlanimetria}}[i];
  }

  /**
   * Same order as slot, so field(da, i) shows the name that belongs to slot(da, i).
   */
  private static JTextField field(BrameRex_2 da, int i) {
    return new JTextField[] {
      da.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento,
      da.ds4.datiUrbanistici1.tFnome_file_stralcio, da.ds4.datiUrbanistici1.tFnome_file_scheda,
      da.ds4.datiUrbanistici1.tFnome_file_tav7, da.ds4.datiUrbanistici1.tFnome_file_tav13,
      da.ds4.datiUrbanistici1.tFnome_file_tav14, da.ds12.grafici_2_91.tFpianta_piano_terra,
      da.ds12.grafici_2_91.tFprospetti, da.ds12.grafici_2_91.tFplanimetria}[i];
  }

  /**
   * Same order as the names and folders arrays of the photo tests.
   */
  private static JPanel[] tables(BrameRex_2 da) {
    return new JPanel[] {da.ds13.jTable1, da.ds13.jTable2, da.ds14.jTable1, da.ds14.jTable2,
                         da.ds14.jTable3};
  }

  private static JTable table(JPanel t) {
    // Returns the first JTable inside the panel; the panel also holds the buttons that Gui.button
    // finds.
    return Gui.first(t, JTable.class, x -> true);
  }

  private static void select(JPanel t) throws Exception {
    Gui.onEdt(() -> {
      // Selects row 0, which the view and Cancella buttons then act on.
      table(t).setRowSelectionInterval(0, 0);
      return null;
    });
  }
}
