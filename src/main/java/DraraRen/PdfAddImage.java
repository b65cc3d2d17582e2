package DraraRen;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.io.IOException;

public class PdfAddImage {

    public PdfAddImage(String filename, String image,int x, int y, int width, int height) {
        System.out.println("Absolute Positioning of an Image");
        FileOutputStream fos = null;

        try {
          // Creating the reader and the stamper
          PdfReader read = new PdfReader(filename);
          // The stamper cannot write over the file the reader is reading, so output goes to
          // temp001.pdf in the working directory and is copied back over filename afterwards.
          fos = new FileOutputStream("temp001.pdf");
          PdfStamper stamp = new PdfStamper(read,fos);
          // The image goes under the content of the first page
            PdfContentByte under = stamp.getUnderContent(1);
            // Loading the image
            Image png = Image.getInstance(image);
            // Scale to fit the given box and center it there
            png.scaleToFit(width,height);
            // After scaleToFit, plainWidth and plainHeight are the scaled sizes, so this centres
            // the image: a 200x100 box holding a 100x100 image gives x+50, y+0.
            png.setAbsolutePosition(x+(width - png.plainWidth()) / 2, y+(height- png.plainHeight()) / 2);
            // Placing the image
            under.addImage(png);
          // Closing the stamper
            stamp.close();
            read.close();
            new CopyFiles("temp001.pdf",filename);
            new DeleteFile("temp001.pdf");
        }
        catch (DocumentException de) {
            System.err.println(de.getMessage());
        }
        catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
        finally {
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
