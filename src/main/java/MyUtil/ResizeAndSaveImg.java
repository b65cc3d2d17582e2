/*
 * Shrinks the image file in place so that its larger side is at most width. It draws the scaled
 * icon through a JLabel into an RGB buffer, writes that buffer as JPEG to temp.jpg in the current
 * directory, and copies the result back over name.
 */
package MyUtil;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class ResizeAndSaveImg {
       /**
         * resizes the given image so that its larger side is at most the given width, and saves it over the file
         * 
         * @param name name of the file
         * @param width maximum size of the larger side of the image
         */
      public ResizeAndSaveImg (String name, int width) throws IOException {
        ImageIcon icon = new ImageIcon(name);
        // A landscape image wider than the limit is scaled to that width; -1 keeps the
        // proportions. For example 1600×1200 with width 800 gives 800×600.
        if((icon.getIconWidth() > icon.getIconHeight())&&(icon.getIconWidth()>width)){
          icon.setImage(icon.getImage().getScaledInstance(width, -1, Image.SCALE_REPLICATE));
        }else{if(icon.getIconHeight()>width){
            icon.setImage(icon.getImage().getScaledInstance(-1, width, Image.SCALE_REPLICATE));
            }
          }                                                                                                              
        // The label with only the icon is used to measure the scaled size and to paint it into the
        // buffer.
        JLabel c = new JLabel(icon);
        int w = c.getPreferredSize().width;
        int h = c.getPreferredSize().height;

        // now render                                                                                                         
        BufferedImage image = new BufferedImage(w, h,BufferedImage.TYPE_INT_RGB);
        HashMap hints = new HashMap();
        hints.put(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        hints.put(RenderingHints.KEY_ANTIALIASING ,RenderingHints.VALUE_ANTIALIAS_ON);
        Graphics g = image.getGraphics();
        ((Graphics2D) g).addRenderingHints(hints);
        
        // addNotify, setSize and validate prepare the label, which is never shown in a window, so
        // that print can paint it.
        c.addNotify();
        c.setSize(w, h);
        c.setVisible(true);
        c.validate();

        c.print(g);
        try {
          // The output is always JPEG whatever name's extension is, and the RGB buffer has no
          // alpha, so transparency is lost.
          ImageIO.write(image, "jpg", new File("temp.jpg"));
          new CopyFiles ("temp.jpg",name);
          new File ("temp.jpg").delete();
        } catch(IOException ioe) {
          System.out.println(ioe.getMessage());
          // The graphics context is released before the exception is thrown again, because the
          // dispose after the try is skipped on this path.
          g.dispose();
          throw ioe;
        }
        g.dispose();
      }
}
