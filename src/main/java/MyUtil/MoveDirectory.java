package MyUtil;

import java.io.File;
import java.io.IOException;

/**
 * Moves the folder pathSource, with its content, to pathDest. Nothing happens when the two
 * paths name the same folder.
 */
public class MoveDirectory {

	public MoveDirectory(String pathSource,String pathDest) throws IOException{

		File source = new File(pathSource);
		File dest   = new File(pathDest);
		if(source.getCanonicalFile().equals(dest.getCanonicalFile())) return;
		if(!source.renameTo(dest)){
			throw new IOException("Impossibile spostare "+pathSource+" in "+pathDest);
		}
	}
}
