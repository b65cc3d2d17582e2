/*
 * Copies pathSource to pathDest inside the constructor, one byte at a time, overwriting the
 * destination. On failure it logs how many bytes were copied and throws the exception again.
 */
package MyUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyFiles {
	
	public CopyFiles(String pathSource,String pathDest) throws IOException{
		
		    File source      = new File(pathSource);
		    File dest        = new File(pathDest);
		    int byteCount = 0;
		    InputStream      in      = null;
		    OutputStream     out     = null;
		    try {
		        in  = new FileInputStream(source);
		        out = new FileOutputStream(dest);
		        // read() returns one byte as 0–255, or -1 at end of file, which ends the loop.
		        while(true) {
		            int data = in.read();
		            if(data<0) break;
		            out.write(data);
		            byteCount++;
		        }
		        in.close();
		        out.close();
		        System.out.println("Successfully copied " + byteCount + " bytes.");
		    }
		    catch(Exception e) {
		        System.out.println("Error occured while copying.  " + byteCount + " bytes copied.");
		        System.out.println(e.toString());
		        // The exception is thrown again after logging, so callers such as the importers
		        // see the failure.
		        throw e;
		    }
		    finally {
		        // The nested finally closes out even if closing in throws.
		        try {
		            if(in != null) in.close();
		        }
		        finally {
		            if(out != null) out.close();
		        }
		    }

	}
}
