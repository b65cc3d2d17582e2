/*
 * Shows a modal save dialog for .sar files while it is being constructed. It exposes a path and
 * name that always end in ".sar", or null when the user cancels.
 */
package ImportExport;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SaveExport extends JPanel{
	public String filePath=null;
	public String fileName=null;
	
	public  SaveExport(String title){
		
			 JFileChooser fc=new JFileChooser("c:/");
			 fc.setDialogTitle(title);
			 fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			 fc.setFileFilter(new MyFilterSar());
			 int response=fc.showSaveDialog(this);
			 if(response==JFileChooser.APPROVE_OPTION){
				 try{
					 File f=fc.getSelectedFile();
					 // The check is case-sensitive: "casa" becomes "casa.sar" and "casa.sar" is
					 // kept, but "casa.SAR" becomes "casa.SAR.sar".
					 if(f.getName().endsWith(".sar")){
						 fileName=f.getName();
						filePath=f.getAbsolutePath();
					 } else {
						 filePath=f.getAbsolutePath()+".sar";
						 fileName=f.getName()+".sar";
					 }
				 }catch(Exception e){
			       JOptionPane.showMessageDialog(this,"Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
				 }
			 }
		
	}

}
