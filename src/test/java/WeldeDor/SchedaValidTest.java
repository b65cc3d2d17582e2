/*
 * Checks the validation sheet end to end in the light edition. A committed booklet with building
 * data is opened, and the sheet's header labels are compared with that data. The six criteria and
 * the verdict are then typed and saved, and the database row is checked. The booklet is reopened
 * to confirm that a fresh sheet shows what was saved. Its PDF is then printed and searched, and
 * the registry section is deleted, which must close the sheet.
 */
package WeldeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.swing.JTextArea;

import org.junit.Test;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import MainClass.LibrettoSirena;
import support.Gui;
import support.MainSteps;
import support.Scratch;

public class SchedaValidTest {

  /**
   * The order matches areas(): each text goes into the area at the same index and is later looked
   * for in the PDF.
   */
  private static final String[] CRITERIA = {"Anagrafe completa", "Schede chiare", "Strategia valida",
      "Planning coerente", "Costi congrui", "Disagi contenuti"};

  @Test
  public void sirenaUserFillsSavesReopensPrintsAndDeletes() throws Exception {
    File dir = Scratch.newWorkDir();
    // The month is left null; "Ing. Bianchi" is the designer that the sheet's technician label
    // must show.
    MainSteps.booklet("ED1", "Libretto ED1", "2020", "Ing. Bianchi", null, 2020);
    MainSteps.update("UPDATE Edifici_dati_generali SET denominazione = ?, via = ?, tel = ?"
                     + " WHERE cod_sirena = ?", "Palazzo Rossi", "Via Roma 1", "081 123456", "ED1");
    LibrettoSirena frame = MainSteps.run(true, "true");

    MainSteps.open(frame);
    SchedaValid sv = (SchedaValid) Gui.window("Scheda di validazione");
    // The building label joins denominazione and via with " - ".
    assertEquals("Palazzo Rossi - Via Roma 1", sv.jLEdificio.getText());
    assertEquals("Ing. Bianchi", sv.jLTecnico.getText());
    assertEquals("081 123456", sv.jLTel.getText());
    for (int i = 0; i < CRITERIA.length; i++) {
      Gui.type(areas(sv)[i], CRITERIA[i]);
    }
    Gui.type(sv.jTFGiudizio, "Libretto approvato");
    Gui.click(Gui.button(sv, "Salva"));
    assertEquals("Libretto approvato",
                 MainSteps.value("SELECT giudizio FROM Validazione WHERE cod_sirena = ?", "ED1"));

    MainSteps.open(frame);
    // Reopening must close the old sheet and build a new instance, so the values read next come
    // from the database, not from the old widgets.
    assertFalse(sv.isShowing());
    SchedaValid again = (SchedaValid) Gui.window("Scheda di validazione");
    assertNotSame(sv, again);
    for (int i = 0; i < CRITERIA.length; i++) {
      assertEquals(CRITERIA[i], areas(again)[i].getText());
    }
    assertEquals("Libretto approvato", again.jTFGiudizio.getText());

    Gui.click(Gui.button(again, "Stampa"));
    File out = new File(dir, "validazione.pdf");
    Gui.choose("Salva PDF", out);
    String page = pageText(out);
    for (String s : CRITERIA) {
      // The text is searched as a PDF literal string, so the check only matches text written
      // unescaped and byte for byte in a content stream.
      assertTrue(s, page.contains("(" + s + ")"));
    }
    assertTrue(page.contains("(Libretto approvato)"));
    assertTrue(page.contains("(Palazzo Rossi - Via Roma 1)"));

    MainSteps.menu(frame, "Elimina Sezione Anagrafica...");
    // Answers the confirmation message with its first button.
    Gui.message();
    assertFalse(again.isShowing());
  }

  private static JTextArea[] areas(SchedaValid sv) {
    return new JTextArea[] {sv.jTAAnagrafe, sv.jTASchedeInt, sv.jTAStrategia,
        sv.jTAPlanning, sv.jTACosti, sv.jTADisagi};
  }

  /** The decoded content of the first page and of the forms it draws (the flattened fields). */
  private static String pageText(File pdf) throws Exception {
    PdfReader reader = new PdfReader(pdf.getPath());
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    text.write(reader.getPageContent(1));
    forms(reader.getPageN(1), text);
    // ISO-8859-1 maps each byte to one character, so literal strings in the raw streams survive
    // the conversion.
    return text.toString("ISO-8859-1");
  }

  /**
   * Appends the decoded bytes of every stream XObject in the owner's resources, then recurses into
   * that stream's own resources to reach nested forms.
   */
  private static void forms(PdfDictionary owner, ByteArrayOutputStream text) throws Exception {
    PdfDictionary res = (PdfDictionary) PdfReader.getPdfObject(owner.get(PdfName.RESOURCES));
    PdfDictionary xobjects = res == null ? null
        : (PdfDictionary) PdfReader.getPdfObject(res.get(PdfName.XOBJECT));
    if (xobjects == null) {
      return;
    }
    for (Object key : xobjects.getKeys()) {
      PdfObject o = PdfReader.getPdfObject(xobjects.get((PdfName) key));
      if (o instanceof PRStream) {
        text.write(PdfReader.getStreamBytes((PRStream) o));
        forms((PdfDictionary) o, text);
      }
    }
  }
}
