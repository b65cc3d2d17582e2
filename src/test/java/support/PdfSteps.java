package support;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PRTokeniser;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfContentParser;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfString;

/**
 * Steps for the tests of the booklet PDF: wait for a background job's progress dialog, and read
 * back a PDF's pages: the strings each page shows (also those inside the form XObjects that
 * flattened fields become) and its images.
 */
public final class PdfSteps {
  private PdfSteps() {
  }

  /**
   * Waits until the window with that title has shown and closed again; fails with the text of any
   * message shown meanwhile.
   */
  public static void waitDone(String title) throws Exception {
    Window w = Gui.window(title);
    long end = System.currentTimeMillis() + 180000;
    while (w.isShowing()) {
      for (Window o : Window.getWindows()) {
        JOptionPane pane = o.isShowing() ? Gui.first(o, JOptionPane.class, p -> true) : null;
        if (pane != null) {
          throw new AssertionError("message shown: " + pane.getMessage());
        }
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError(title + " still showing");
      }
      Thread.sleep(200);
    }
  }

  /** The text of every page, in order, one string each. */
  public static String[] pages(File pdf) throws Exception {
    PdfReader reader = new PdfReader(pdf.getPath());
    String[] out = new String[reader.getNumberOfPages()];
    for (int i = 1; i <= out.length; i++) {
      StringBuilder sb = new StringBuilder();
      PdfDictionary page = reader.getPageN(i);
      read(reader.getPageContent(i), dict(page.get(PdfName.RESOURCES)), sb, new int[1]);
      out[i - 1] = sb.toString();
    }
    reader.close();
    return out;
  }

  /** How many images each page draws, in order. */
  public static int[] images(File pdf) throws Exception {
    PdfReader reader = new PdfReader(pdf.getPath());
    int[] out = new int[reader.getNumberOfPages()];
    for (int i = 1; i <= out.length; i++) {
      int[] n = new int[1];
      read(reader.getPageContent(i), dict(reader.getPageN(i).get(PdfName.RESOURCES)),
           new StringBuilder(), n);
      out[i - 1] = n[0];
    }
    reader.close();
    return out;
  }

  private static PdfDictionary dict(PdfObject o) {
    return (PdfDictionary) PdfReader.getPdfObject(o);
  }

  /** Appends the strings the content shows, one line per operator, and counts images drawn. */
  private static void read(byte[] content, PdfDictionary res, StringBuilder sb, int[] images)
      throws Exception {
    PdfDictionary xobjects = res == null ? null : dict(res.get(PdfName.XOBJECT));
    PdfContentParser parser = new PdfContentParser(new PRTokeniser(content));
    ArrayList ops = new ArrayList();
    while (parser.parse(ops).size() > 0) {
      String op = ops.get(ops.size() - 1).toString();
      if (op.equals("Tj") || op.equals("'") || op.equals("\"")) {
        sb.append(((PdfString) ops.get(ops.size() - 2)).toUnicodeString()).append('\n');
      } else if (op.equals("TJ")) {
        for (Iterator it = ((PdfArray) ops.get(0)).getArrayList().iterator(); it.hasNext();) {
          Object o = it.next();
          if (o instanceof PdfString) {
            sb.append(((PdfString) o).toUnicodeString());
          }
        }
        sb.append('\n');
      } else if (op.equals("Do") && xobjects != null) {
        PdfObject x = PdfReader.getPdfObject(xobjects.get((PdfName) ops.get(0)));
        if (x instanceof PRStream) {
          PRStream s = (PRStream) x;
          if (PdfName.IMAGE.equals(s.get(PdfName.SUBTYPE))) {
            images[0]++;
          } else {
            PdfDictionary own = dict(s.get(PdfName.RESOURCES));
            read(PdfReader.getStreamBytes(s), own == null ? res : own, sb, images);
          }
        }
      }
    }
  }
}
