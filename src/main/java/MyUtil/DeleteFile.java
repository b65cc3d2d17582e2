package MyUtil;

import java.io.File;
import java.nio.file.Files;

/**
 * Deletes a file, or a folder together with everything in it and the folder itself.
 * A path that does not exist is left alone without any message.
 */
public class DeleteFile {

	public DeleteFile(String path){
		delete(new File(path));
	}

	private void delete(File f){
		// A symbolic link is removed as a link: what it points to is not touched.
		if(f.isDirectory() && !Files.isSymbolicLink(f.toPath())){
			File[] list = f.listFiles();
			if(list!=null){
				for(int i=0;i<list.length;i++) delete(list[i]);
			}
		}
		if(f.exists() || Files.isSymbolicLink(f.toPath())){
			if(!f.delete()) System.out.println("Impossibile eliminare "+f.getAbsolutePath());
		}
	}
}
