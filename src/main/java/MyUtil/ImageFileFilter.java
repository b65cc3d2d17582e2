package MyUtil;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the files whose extension is one of the given
 * ones, in any letter case.
 */
public class ImageFileFilter extends FileFilter {

	private String[] extensions;
	private String description;

	public ImageFileFilter(String[] extensions,String description){
		this.extensions = extensions;
		this.description = description;
	}

	public boolean accept(File f){
		if(f.isDirectory()) return true;
		String name = f.getName().toLowerCase();
		for(int i=0;i<extensions.length;i++){
			if(name.endsWith("."+extensions[i].toLowerCase())) return true;
		}
		return false;
	}

	public String getDescription(){
		return description;
	}
}
