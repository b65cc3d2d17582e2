/*
 * Shows an open dialog for JPEG and GIF files, with a preview panel, while it is being
 * constructed. It keeps the chosen path and name and loads the image into img, scaled to fit the
 * given size. The fields stay null when the user cancels.
 */
package MyUtil;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LoadImage extends JFrame{
	public String filePath=null;
	public String fileName=null;
    public ImageIcon img;
	
	/**
	 * The parameters come in (height, width) order and are handed to resizeImg as (width, height).
	 */
	public LoadImage(int oh,int ow){
		
		 JFileChooser fc=new JFileChooser(".");
		 ImageFileFilter filter=new ImageFileFilter(new String[]{"jpg","gif"}, "JPEG, GIF Image Files");
		 fc.setFileFilter(filter);
		 fc.setAccessory(new ImagePreview(fc));
		 int response=fc.showOpenDialog(this);
		 if(response==JFileChooser.APPROVE_OPTION){
			 try{
				 File f=fc.getSelectedFile();
				 filePath=f.getAbsolutePath();
				 fileName=f.getName();
				 img = new ImageIcon(filePath);
			     resizeImg(img,ow,oh);
			 }catch(Exception e){
		       JOptionPane.showMessageDialog(this,"Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
			 }
		 }
	}
	
	/**
	 * Divides both sides by the larger of the two ratios, so the image fits inside ow×oh and keeps
	 * its proportions. For example 800×600 into 200×200 gives ratios 4 and 3, so fact is 4 and the
	 * result is 200×150. A smaller image is enlarged: 100×50 gives 200×100.
	 */
	private void resizeImg(ImageIcon im,int ow,int oh){
		
		
		float fact;
        
        if(im.getIconWidth()/(float)ow>im.getIconHeight()/(float)oh){
        	fact=im.getIconWidth()/(float)ow;
        }else{
        	fact=im.getIconHeight()/(float)oh;
        } 
        im.setImage(im.getImage().getScaledInstance((int)(im.getIconWidth()/fact), (int)(im.getIconHeight()/fact),  java.awt.Image.SCALE_FAST) ); 
	}

}
