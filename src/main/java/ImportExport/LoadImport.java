/*
 * Shows a modal open dialog limited to .sar files while it is being constructed. It then exposes
 * the chosen file's absolute path and name. Both fields stay null when the user cancels.
 */
package ImportExport;

import MyUtil.ImageFileFilter;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LoadImport extends JPanel{
	
	public String filePath=null;
	public String fileName=null;
	public LoadImport(String title){
		
		 JFileChooser fc=new JFileChooser("c:/");
		 ImageFileFilter filter=new ImageFileFilter(new String[]{"sar"}, "SIRENA Files");
		 fc.setFileFilter(filter);
		 fc.setDialogTitle(title);
		 // Blocks until the dialog is closed; this panel is used only as its parent.
		 int response=fc.showOpenDialog(this);
		 if(response==JFileChooser.APPROVE_OPTION){
			 try{
				 File f=fc.getSelectedFile();
				 filePath=f.getAbsolutePath();
				 fileName=f.getName();
			 }catch(Exception e){
		       JOptionPane.showMessageDialog(this,"Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
			 }
		 }
		
	}
	
	

}
