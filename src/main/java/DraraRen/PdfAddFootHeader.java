package DraraRen;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;

public class PdfAddFootHeader{
    
    public PdfAddFootHeader(String filein,String fileout,String code_ed, String nomeEdif) {
        FileOutputStream fos = null;
        try {
            int n,i=1;
            // we create a reader for a certain document
            PdfReader reader = new PdfReader(filein);
            // we retrieve the total number of pages
            n = reader.getNumberOfPages();
            // we create a stamper that copies the pages from reader to writer
            // so that header and footer can be added
            fos = new FileOutputStream(fileout);
            PdfStamper stamp = new PdfStamper(reader,fos);
            // adding content to each page but the first one
            PdfContentByte over;
            BaseFont bf = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.EMBEDDED);
            // Pages are numbered from 1 and i is incremented before use, so only pages 2..n are
            // stamped; a one-page document gets no header or footer.
            while (i<n){//skip prima pagina
                i++;
                over = stamp.getOverContent(i);
                over.beginText();
                over.setFontAndSize(bf,8);
                
                // Coordinates are points from the bottom-left corner: y 820 sits near the top of
                // an A4 page (842 high), y 25 near its bottom.
                over.setTextMatrix(20,820);
                over.showText("ANAGRAFE LIBRETTO DI MANUTENZIONE");
                
                over.setTextMatrix(500,820);
                over.showText("mod. S.I.RE.NA. 5/2008");
                over.setTextMatrix(500,25);
                // n still counts the bare first page, e.g. the second page of a 5-page file reads
                // "pagina 2 di 5".
                over.showText("pagina "+i+" di "+n);
                over.endText();
            }
            // close the stamper
            stamp.close(); 
        }    catch (IOException ex){
              JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }catch (DocumentException ex){
                    JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    // already closed or not closable; nothing more to release
                }
            }
        }
    }
}
