package WeldeDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static support.ValidazionePlanningSteps.booklet;
import static support.ValidazionePlanningSteps.menu;
import static support.ValidazionePlanningSteps.open;
import static support.ValidazionePlanningSteps.start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.Test;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import FendaLin.ConnectionJDBC;

import support.Gui;
import support.Scratch;

public class SchedaValidTest {

  private static final String[] CRITERIA = {"Anagrafe completa", "Schede chiare", "Strategia valida",
      "Planning coerente", "Costi congrui", "Disagi contenuti"};

  @Test
  public void sirenaUserFillsSavesReopensPrintsAndDeletes() throws Exception {
    File dir = Scratch.newWorkDir();
    Connection c = new ConnectionJDBC().getSttmt().getConnection();
    booklet(c, "ED1", 2020);
    JFrame frame = start("true");

    open(frame);
    SchedaValid sv = (SchedaValid) Gui.window("Scheda di validazione");
    assertEquals("Palazzo Rossi - Via Roma 1", sv.jLEdificio.getText());
    assertEquals("Ing. Bianchi", sv.jLTecnico.getText());
    assertEquals("081 123456", sv.jLTel.getText());
    for (int i = 0; i < CRITERIA.length; i++) {
      Gui.type(areas(sv)[i], CRITERIA[i]);
    }
    Gui.type(sv.jTFGiudizio, "Libretto approvato");
    Gui.click(Gui.button(sv, "Salva"));
    ResultSet saved = c.createStatement().executeQuery(
        "SELECT giudizio FROM Validazione WHERE cod_sirena = 'ED1'");
    assertTrue(saved.next());
    assertEquals("Libretto approvato", saved.getString(1));

    open(frame);
    assertFalse(sv.isShowing());
    SchedaValid again = (SchedaValid) Gui.window("Scheda di validazione");
    assertNotSame(sv, again);
    for (int i = 0; i < CRITERIA.length; i++) {
      assertEquals(CRITERIA[i], areas(again)[i].getText());
    }
    assertEquals("Libretto approvato", again.jTFGiudizio.getText());

    Gui.click(Gui.button(again, "Stampa"));
    JFileChooser fc = Gui.first(Gui.window("Salva PDF"), JFileChooser.class, f -> true);
    File out = new File(dir, "validazione.pdf");
    Gui.onEdt(() -> {
      fc.setSelectedFile(out);
      fc.approveSelection();
      return null;
    });
    Gui.idle();
    String page = pageText(out);
    for (String s : CRITERIA) {
      assertTrue(s, page.contains("(" + s + ")"));
    }
    assertTrue(page.contains("(Libretto approvato)"));
    assertTrue(page.contains("(Palazzo Rossi - Via Roma 1)"));

    menu(frame, "Elimina ");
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
    return text.toString("ISO-8859-1");
  }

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
