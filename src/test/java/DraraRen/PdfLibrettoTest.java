/*
 * Builds a booklet straight into the database and a scratch folder, starts the program, presses
 * the Crea PDF Libretto tool button and checks the saved PDF through PdfSteps' per-page text and
 * image counts. booklet must run first because it sets dir, which createPdf saves into; createPdf
 * then answers the chooser named by SAVE and waits on the progress window named by WORK. With
 * run(true) the PDF prints the registry data, facades and their photos. With run(false) an options
 * dialog comes first and only the sections left chosen are printed.
 */
package DraraRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.MainSteps.update;

import java.awt.Color;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

import MainClass.LibrettoSirena;
import support.Gui;
import support.MainSteps;
import support.PdfSteps;
import support.Scratch;

public class PdfLibrettoTest {
  /**
   * These two titles identify the save chooser and the progress window, and createPdf depends on
   * both.
   */
  private static final String SAVE = "Salva PDF Libretto di Manutenzione";
  private static final String WORK = "Creazione PDF libretto in corso";

  private File dir;

  /**
   * A scratch program folder holding booklet ED1, "Palazzo Verdi": registry data, a cover image,
   * facades Nord and Sud with a photo each.
   */
  private void booklet() throws Exception {
    // Every PDF test calls this first; dir set here is used by createPdf and by every image path
    // below.
    dir = Scratch.newWorkDir();
    MainSteps.booklet("ED1", "Libretto Verdi", "2008", "Ing. Bianchi", "marzo", 2024, "Rev. 1",
                      "copertina.jpg");
    update("UPDATE Edifici_dati_generali SET denominazione=?, via=?, nome=?, cognome=?, "
        + "circoscrizione=?, licenza=? WHERE cod_sirena=?", "Palazzo Verdi", "Via Roma 1",
        "Mario", "Rossi", "Quartiere Cinque", "Licenza 77/1960", "ED1");
    update("UPDATE Edifici_dati_catastali SET foglio=? WHERE cod_sirena=?", "Foglio 12", "ED1");
    // The file name matches the copertina.jpg given to MainSteps.booklet, under DataUser/ED1.
    MainSteps.jpeg(new File(dir, "DataUser/ED1/copertina.jpg"), 40, 30, Color.RED);
    // Each facade gets a technical row with vetrine true and the description Cornice plus its
    // name, a Foto_prospetti row and a photo file under FotoProspetti.
    for (String f : new String[] {"Nord", "Sud"}) {
      update("INSERT INTO Edifici_dati_tecnologici_prosp (nome, cod_sirena, vetrine, "
          + "descrizione_ele_riscontrati) VALUES (?,?,?,?)", f, "ED1", true, "Cornice " + f);
      update("INSERT INTO Foto_prospetti VALUES (?,?,?)", f + ".jpg", "ED1", f);
      MainSteps.jpeg(new File(dir, "DataUser/ED1/FotoProspetti/" + f + ".jpg"), 40, 30,
                     Color.BLUE);
    }
  }

  private static AbstractButton tool(LibrettoSirena main, String tip) {
    // Returns the first button in the main content pane whose tooltip equals tip; equals is called
    // on tip, so buttons without a tooltip never match.
    return Gui.first(main.getContentPane(), AbstractButton.class,
                     b -> tip.equals(b.getToolTipText()));
  }

  /** Crea PDF Libretto, saved as libretto.pdf in the scratch folder, waited for. */
  private File createPdf() throws Exception {
    File out = new File(dir, "libretto.pdf");
    Gui.choose(SAVE, out);
    // The file is checked only after waitDone returns for the WORK window.
    PdfSteps.waitDone(WORK);
    assertTrue(out.isFile());
    return out;
  }

  @After
  public void close() throws Exception {
    MainSteps.close();
  }

  @Test
  public void lightEditionPrintsTheRegistryWithFacadesAndPhotos() throws Exception {
    booklet();
    LibrettoSirena main = MainSteps.run(true);
    MainSteps.open(main);
    Gui.click(tool(main, "Crea PDF Libretto"));
    File out = createPdf();

    // p holds each page's text and img each page's image count, both indexed from zero.
    String[] p = PdfSteps.pages(out);
    int[] img = PdfSteps.images(out);
    // cover, warnings, nine pages of registry data, one page of facades, a photo page each
    assertEquals(14, p.length);
    assertEquals(1, img[0]);
    // On the cover the owner prints as surname then name, and month and year with two spaces
    // between them.
    for (String v : new String[] {"Palazzo Verdi", "Rossi Mario", "Ing. Bianchi", "marzo  2024",
                                  "Rev. 1", "Via Roma 1"}) {
      assertTrue(v, p[0].contains(v));
    }
    assertTrue(p[1].contains("Avvertenze"));
    for (String v : new String[] {"Quartiere Cinque", "Licenza 77/1960", "Foglio 12"}) {
      assertTrue(v, p[2].contains(v));
    }
    // Index 11 is page 12, the facades page: Nord as a cell ending in a line break, and Sud's
    // description.
    assertTrue(p[11].contains("Nord\n") && p[11].contains("Cornice Sud"));
    assertTrue(p[12].contains("Foto prospetto:Nord") && img[12] == 1);
    assertTrue(p[13].contains("Foto prospetto:Sud") && img[13] == 1);
    // The cover has no page number; every other page carries the header and its 1-based number, so
    // index 5 must read pagina 6 di 14.
    assertTrue(!p[0].contains("pagina"));
    for (int i = 1; i < p.length; i++) {
      assertTrue(p[i].contains("ANAGRAFE LIBRETTO DI MANUTENZIONE"));
      assertTrue(p[i].contains("pagina " + (i + 1) + " di 14"));
    }
  }

  @Test
  public void territoryPageGivesTheSiteAddress() throws Exception {
    booklet();
    LibrettoSirena main = MainSteps.run(true);
    MainSteps.open(main);
    Gui.click(tool(main, "Crea PDF Libretto"));
    // Index 3 is the fourth page, expected to show the street on a line of its own and no false
    // value.
    String p = PdfSteps.pages(createPdf())[3];
    assertTrue(p, p.contains("Via Roma 1\n") && !p.contains("false\n"));
  }

  @Test
  public void lightEditionAsksForABookletWithFacades() throws Exception {
    booklet();
    update("INSERT INTO Edifici_dati_generali (cod_sirena) VALUES (?)", "ED0");
    update("INSERT INTO Info_libretto (cod_sirena, nome_libretto) VALUES (?,?)", "ED0", "Vuoto");
    LibrettoSirena main = MainSteps.run(true);
    // The first click comes before any booklet is open and must give the first message; after
    // MainSteps.open the second message is expected instead.
    Gui.click(tool(main, "Crea PDF Libretto"));
    assertEquals("Per la creazione del pdf è necessario aprire una Sezione Anagrafica",
                 Gui.message());
    MainSteps.open(main);
    Gui.click(tool(main, "Crea PDF Libretto"));
    assertEquals("Per la creazione del pdf è necessario completare la compilazione della "
                 + "Sezione Anagrafica del Libretto di Manutenzione", Gui.message());
  }

  @Test
  public void fullEditionAddsEachChosenSection() throws Exception {
    booklet();
    // One diagnosis on Nord and two chosen operations whose time values T1 and T2 link them to the
    // control and intervention sheets below.
    update("INSERT INTO Schede_diagnosi VALUES (?,?,?,?,?,?,?,?)", "Nord", "ED1", "D1", 1, "a01",
        "conoscenza", "Nota della diagnosi", null);
    update("INSERT INTO Specifiche_elementi_tecnici VALUES (?,?,?,?,?)", "Nord", "ED1", "D1", 1,
        1);
    update("INSERT INTO Scelta_operazioni VALUES (?,?,?,?,?,?,?,?,?,?)", 1, "Nord", "ED1", "D1",
        "C01-D1", "C01", 2026, 2, "T1", "ED1");
    update("INSERT INTO Scelta_operazioni VALUES (?,?,?,?,?,?,?,?,?,?)", 2, "Nord", "ED1", "D1",
        "I01-D1", "I01", 2030, 20, "T2", "ED1");
    update("INSERT INTO Schede_controlli (time_s, cod_sirena, id_operazione, oggetto, durata) "
        + "VALUES (?,?,?,?,?)", "T1", "ED1", 1, "Oggetto del controllo", "due ore");
    update("INSERT INTO Schede_interventi (time_s, cod_sirena, id_operazione, descrizione, "
        + "norme_rif) VALUES (?,?,?,?,?)", "T2", "ED1", 2, "Descrizione dell'intervento", "UNI 1");
    update("INSERT INTO Foto_piante VALUES (?,?)", "pianta.jpg", "ED1");
    MainSteps.jpeg(new File(dir, "DataUser/ED1/Piante/pianta.jpg"), 40, 30, Color.GREEN);
    // Planning rows of tipo 0 and 1 are expected under PLANNING:Preliminare and
    // PLANNING:Definitivo respectively.
    update("INSERT INTO Planning VALUES (?,?,?,?,?)", "Nord", "ED1", "C01", 2026, 0);
    update("INSERT INTO Planning VALUES (?,?,?,?,?)", "Nord", "ED1", "I01", 2030, 1);
    // false starts the edition that shows the Scelta opzioni creazione PDF dialog before the save
    // chooser.
    LibrettoSirena main = MainSteps.run(false);
    MainSteps.open(main);
    Gui.click(tool(main, "Crea PDF Libretto"));
    Window opz = Gui.window("Scelta opzioni creazione PDF");
    // After this click no page may contain Palazzo Verdi, so the registry section is expected to
    // be left out.
    Gui.click(Gui.button(opz, "Dati anagrafici"));
    Gui.click(Gui.button(opz, "OK"));
    String[] p = PdfSteps.pages(createPdf());

    // One entry per expected page, in order; every string listed must occur on its page, so both
    // page count and page order are checked.
    String[][] expected = {
      {"schede di diagnosi", "Nord", "Chiusura verticale"},
      {"D1", "Nord", "UNI 8290-1", "distacco", "Perdita di aderenza", "Nota della diagnosi",
       "< 1. finitura esterna (calce idraulica) >"},                         // diagnosis sheet
      {"schede di controllo e di intervento", "Nord", "Chiusura verticale"},
      {"C01", "C01-D1", "Oggetto del controllo", "due ore"},                 // control sheet
      {"I01", "I01-D1", "Descrizione dell'intervento", "UNI 1"},             // intervention sheet
      {"Piante con scala metrica"},                                          // photos
      {"PLANNING:Preliminare", "Nord", "A-finitura esterna (controlli)", "C01"},
      {"PLANNING:Definitivo", "Nord", "I01"},
      {"Approvazione"}};
    assertEquals(expected.length, p.length);
    for (int i = 0; i < p.length; i++) {
      for (String v : expected[i]) {
        assertTrue("page " + (i + 1) + ": " + v, p[i].contains(v));
      }
      assertTrue(!p[i].contains("Palazzo Verdi"));
    }
    // Nine pages in all, and the last numbers itself 9 di 9.
    assertTrue(p[8].contains("pagina 9 di 9"));
  }
}
