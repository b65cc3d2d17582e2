package ImportExport;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and .sar files.
 */
public class MyFilterSar extends FileFilter {

	public boolean accept(File f){
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".sar");
	}

	public String getDescription(){
		return "File libretto (*.sar)";
	}
}
