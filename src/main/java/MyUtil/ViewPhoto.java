/*
 * Shows one image file in a modal dialog with a title row, the scaled picture and a close button.
 * The constructor checks that the file exists, rescales the icon against a 640 by 480 target, and
 * then builds and shows the window through jbInit. If the file is missing it only shows an error
 * message, and the dialog is never laid out or shown. Because jbInit calls setModal(true) before
 * setVisible(true), the constructor blocks until the close button hides the dialog.
 */
package MyUtil;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ViewPhoto extends JDialog implements ActionListener {
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JLabel jLTitle = new JLabel();
	JLabel jLNamePhoto=new JLabel();
	BorderLayout borderLayout1 = new BorderLayout();
	JLabel jLPhoto = new JLabel();
	JButton jBClose = new JButton();
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	public ViewPhoto(String pathPhoto, String namePhoto, JFrame main) {
		super(main, "Visualizza immagine");
		if (new File(pathPhoto).exists()) {
			ImageIcon image = new ImageIcon(pathPhoto);
			// The icon's image is replaced in place, so the label created next shows the scaled
			// version.
			resizeImg(image, 640, 480);
			// The field's initial label is swapped for one holding the image; this must happen
			// before jbInit, which adds jLPhoto to the panel.
			jLPhoto = new JLabel(image);
			jLNamePhoto.setText(namePhoto);
			try {
				jbInit();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(main, "Immagine non presente, cancellarla e reinserirla",
					"Errore", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Only hides the dialog; it is not disposed here.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(jBClose))
			setVisible(false);
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(gridBagLayout1);
		jLNamePhoto.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 20));
		jPanel1.setLayout(borderLayout1);
		jLPhoto.setHorizontalAlignment(SwingConstants.CENTER);
		jLPhoto.setHorizontalTextPosition(SwingConstants.CENTER);
		jBClose.setText("Chiudi");
		jPanel1.add(jLPhoto, BorderLayout.CENTER);
		jLTitle.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 20));
		jLTitle.setText("Visualizzazione di:");
		jPanel2.add(jBClose);
		jPanel3.add(jLTitle);
		jPanel3.add(jLNamePhoto);
		this.getContentPane().add(
				jPanel3,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(
				jPanel2,
				new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		// The photo panel sits in row 1, between the title row and the button row, and takes all
		// extra space because both its weights are 1.0.
		this.getContentPane().add(
				jPanel1,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 631, 403));
		jBClose.addActionListener(this);
		setSize(800, 600);
		// Centring reads getSize(), so it relies on setSize above: with 800 by 600 on a 1920 by
		// 1080 screen the corner lands at 560, 240.
		setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - getSize().width / 2,
				Toolkit.getDefaultToolkit().getScreenSize().height / 2 - getSize().height / 2);
		setResizable(false);
		setModal(true);
		setVisible(true);
	}

	/**
	 * The factor comes from the longer side only, or from the height when both sides are equal. A
	 * 1280x720 image gives fact 2 and becomes 640x360; a 600x1200 image gives fact 2.5 and becomes
	 * 240x480. A 320x240 image gives fact 0.5 and is enlarged to 640x480.
	 */
	private void resizeImg(ImageIcon im, int ow, int oh) {
		float fact;
		if (im.getIconWidth() > im.getIconHeight()) {
			fact = (float) im.getIconWidth() / (float) ow;
		} else {
			fact = (float) im.getIconHeight() / (float) oh;
		}
		im.setImage(im.getImage().getScaledInstance((int) (im.getIconWidth() / fact), (int) (im.getIconHeight() / fact),
				Image.SCALE_FAST));
	}
}
