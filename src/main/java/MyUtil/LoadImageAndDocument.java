/*
 * Shows an open dialog for JPEG and GIF files, with a preview. When only_image is false, PDF can
 * also be chosen. It keeps the chosen path and name and loads the file into img, then scales it.
 * getExtension is a separate helper that works on the file name.
 */
package MyUtil;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LoadImageAndDocument extends JFrame{
	public String filePath=null;
	public String fileName=null;
    public ImageIcon img;
	
	public LoadImageAndDocument(int oh,int ow,boolean only_image){
		
		 JFileChooser fc=new JFileChooser(".");
		 ImageFileFilter filter=new ImageFileFilter(new String[]{"jpg","gif"}, "JPEG, GIF Image Files");
		 DocumentFileFilter filter2=new DocumentFileFilter(new String[]{"pdf"}, "pdf (Portable Document Format)");
		 // The PDF filter is only added as an extra choice; the image filter stays the one
		 // selected at first.
		 if(!only_image){fc.addChoosableFileFilter(filter2);}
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
	 * Chooses the axis by orientation, not by the ratio to the target box. For example 400×300
	 * into ow=100, oh=50: the image is wider than tall, so fact is 4 and the result is 100×75.
	 */
	private void resizeImg(ImageIcon im,int ow,int oh){
		
		
		float fact;
        
        if(im.getIconWidth()>im.getIconHeight()){
        	fact=im.getIconWidth()/(float)ow;
        }else{
        	fact=im.getIconHeight()/(float)oh;
        } 
        im.setImage(im.getImage().getScaledInstance((int)(im.getIconWidth()/fact), (int)(im.getIconHeight()/fact),  java.awt.Image.SCALE_FAST) ); 
	}

    /**
     * Returns the text after the last dot, in lower case, or null. For example "Foto.JPG" gives
     * "jpg". ".bashrc" gives null because the dot is at index 0, and "a." and "" also give null. A
     * null argument throws.
     */
    public String getExtension(String filename){
    	if(!filename.equals("")){
		   int i = filename.lastIndexOf('.');
           
           if (i>0 &&  i<filename.length()-1) {
           return filename.substring(i+1).toLowerCase()
           ;};}
       return null;
    }
}
