/*
 * Keeps a thumbnail of the file selected in a file chooser. The chooser's property events set
 * file, loadImage rebuilds thumbnail from it, and paintComponent draws it centred. A directory
 * change clears the preview.
 */
package MyUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * File chooser accessory that shows a thumbnail of the selected file. A file that is not an
 * image (a pdf, for example) shows nothing.
 */
public class ImagePreview extends JComponent implements PropertyChangeListener {

	private ImageIcon thumbnail = null;
	private File file = null;

	public ImagePreview(JFileChooser fc){
		setPreferredSize(new Dimension(100,50));
		fc.addPropertyChangeListener(this);
	}

	private void loadImage(){
		thumbnail = null;
		if(file==null || !file.isFile()) return;
		ImageIcon tmpIcon = new ImageIcon(file.getPath());
		// A file that cannot be read as an image reports a non-positive size, so thumbnail stays
		// null and nothing is painted.
		if(tmpIcon.getIconWidth()<=0 || tmpIcon.getIconHeight()<=0) return;
		if(tmpIcon.getIconWidth()>90){
			// Width 90 with height -1 keeps the aspect ratio: a 180x120 image becomes 90x60.
			thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(90,-1,Image.SCALE_DEFAULT));
		}else{
			thumbnail = tmpIcon;
		}
	}

	public void propertyChange(PropertyChangeEvent e){
		String prop = e.getPropertyName();
		if(JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(prop)){
			file = null;
		}else if(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(prop)){
			file = (File)e.getNewValue();
		}else{
			return;
		}
		loadImage();
		repaint();
	}

	protected void paintComponent(Graphics g){
		if(thumbnail!=null){
			int x = getWidth()/2-thumbnail.getIconWidth()/2;
			int y = getHeight()/2-thumbnail.getIconHeight()/2;
			// The clamps keep a tall thumbnail's top inside the component and put a wide one at
			// least 5 pixels from the left edge.
			if(y<0) y = 0;
			if(x<5) x = 5;
			thumbnail.paintIcon(this,g,x,y);
		}
	}
}
