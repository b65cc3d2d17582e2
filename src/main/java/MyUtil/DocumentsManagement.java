/*
 * Starts an external PDF viewer located in the working directory, with the given file as its
 * argument. It returns without waiting for the viewer.
 */
package MyUtil;

import java.sql.Statement;

public class DocumentsManagement {
	
	
	public static void OpenPDF(String pFile,Statement stmt) {
		String workPath=System.getProperty("user.dir");
		String[] lCommand = {workPath+"/Foxit Reader.exe", pFile};
		
		
		Process lAdobeProcess = null;
		try {
			
			// The array form passes pFile as a single argument, so spaces in the path are kept. A
			// launch failure is only printed to stderr.
			lAdobeProcess = Runtime.getRuntime().exec( lCommand );
			
		} catch (Exception e) {
			System.err.println( "[printPDF] Error printing PDF : " + pFile );
			e.printStackTrace();
		}
	}
}
