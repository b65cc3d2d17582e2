/*
 * The constructor creates one directory with File.mkdir and reports the problem in a dialog when
 * it cannot. state is true only when the directory was created by this call. main is a separate
 * entry point that runs execCmd on a fixed command line.
 */
package MyUtil;

import java.io.File;

import javax.swing.JOptionPane;

public class CreateDir{

	public boolean state=false;
    public CreateDir(String dir){
    	
    	File f= new File(dir);
    	if(!f.exists()){
    		// mkdir creates only the last part of the path, so it fails when the parent does not
    		// exist.
    		if(!f.mkdir()){
    			JOptionPane.showMessageDialog(null,"Impossible creare directory "+dir,"Errore",JOptionPane.ERROR_MESSAGE);
    		} else {state=true;}
    	}else {
    		// A directory that already exists counts as failure and leaves state false.
    		JOptionPane.showMessageDialog(null,"Directory "+dir+" già esistente","Errore",JOptionPane.ERROR_MESSAGE);
    	}
        
     }
    /**
     * Joins the elements with spaces and passes one string to Runtime.exec, which splits it on
     * whitespace with no quote handling. The exit value is only printed, never checked, and the
     * output is not read.
     */
    private static void execCmd(String[] cmdParam) throws Exception {
	        StringBuffer cmd = new StringBuffer();
		cmd.append(cmdParam[0]).append(" ");
		for (int i=1; i<cmdParam.length; i++) {cmd.append(cmdParam[i]).append(" ");}
		Process pr = Runtime.getRuntime().exec(cmd.toString());
		pr.waitFor();
		System.out.println("Valore di uscita per :" + cmd + " e': " + pr.exitValue());
}
    public static void main(String args[]) throws Exception{
    	String workPath=new String(System.getProperty("user.dir"));
    	
    	
    	System.out.println(workPath);
    	
    	System.out.println(System.getProperty("user.dir"));
    	// The first element holds both the program and "xf"; after joining and splitting on
    	// whitespace they become separate arguments, while the quote characters stay as literal
    	// parts of the path.
    	String[] extractJar={workPath+"/tmp/jar "+" xf","\""+workPath+"/6691d6feb0c71c2f30c71c72c00d54cf1afa6ead876588eefd3f4423ba5db2d11986d6a1bef57454e6445fbb7e6eead3d.sar"+"\""};
    	
    	execCmd(extractJar);
    }
}
