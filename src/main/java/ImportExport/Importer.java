/*
 * Imports a .sar archive that the user picks, in three stages. The constructor shows the chooser.
 * importLib copies the archive into the working directory, unpacks it into tmp with an external
 * unzip program and moves the one extracted folder into DataUser. importDB then replays that
 * folder's sql.sql against the database. The folder name that importLib returns is used by
 * importDB twice: to find the script, and as the cod_sirena value whose old rows are deleted
 * first. Failures are shown in error dialogs and are never thrown to the caller.
 */
package ImportExport;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.MoveDirectory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Importer {
	
	/**
	 * Becomes true only after every file step in importLib has succeeded; the result of importDB
	 * does not change it.
	 */
	public boolean state=false;
	private String workPath=System.getProperty("user.dir");
	private LoadImport li;
	public Importer(Statement stmt,boolean isLightVersion){
		
		String msg="";
		// The two values differ only in the chooser's title; the import itself runs the same way
		// for both.
		if(isLightVersion){msg="Importa Sezione Anagrafica";}else{msg="Importa Libretto";}
		li=new LoadImport(msg);
		
		// fileName stays null when the chooser is cancelled, so nothing is copied or imported.
		if(li.fileName!=null){
			String[] extractJar={"UNZIP32.EXE",workPath+"/"+li.fileName,"-d",workPath+"/tmp"};
			// importLib returns "" on failure; importDB opens its reader before running any
			// DELETE, so if the script is missing no rows are removed.
			String code_ed=importLib(extractJar);
			importDB(stmt,workPath+"/DataUser/"+code_ed+"/"+"sql.sql",code_ed);
		}	
	
	}
	/**
	 * The steps run in a fixed order, and an exception at any step skips all the later ones: copy,
	 * helper program, unzip into workPath/tmp, read the code, replace DataUser/<code>, remove tmp,
	 * delete the copied archive.
	 */
	private String importLib(String[] extractJar){
		String userDir=System.getProperty("user.dir");
		try{	
			new CopyFiles(li.filePath,workPath+"/"+li.fileName);
			String[] detectJre={"DetectJRE.exe"};
			execCmd(detectJre);
			execCmd(extractJar);
			// After extraction tmp should hold a single entry, the building folder; its name
			// becomes the code.
			String code_ed=extracCode(workPath+"/tmp");
			// Removes any earlier folder for this code, so the move that follows targets an empty
			// place.
			new DeleteFile(workPath+"/DataUser/"+code_ed);
			// userDir and workPath both come from user.dir, so the source here is the tmp folder
			// that was just filled.
			new MoveDirectory(userDir+"/tmp/"+code_ed,workPath+"/DataUser/"+code_ed);
			new DeleteFile(workPath+"/tmp");
		    File f=new File(workPath+"/"+li.fileName);
		    f.delete();
			state=true;
		    return code_ed;
		}catch(Exception ex){
		    JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		    return "";
		}
	}
	
	
	/**
	 * Returns the name of the last entry that File.list reports, or "" when path cannot be listed.
	 * If there are several entries the result depends on the listing order, which File.list does
	 * not define.
	 */
	private String extracCode(String path){
		String code = ""; 
		File dir = new File(path);
	    String[] children = dir.list();
	    if (children == null) {return code;}else{
	    	for (int i=0; i<children.length; i++) {
	    	code =children[i];
	    	} 
	    	return code;
	    }
	}
	
	
	/**
	 * Starts the program directly, without a shell, with each array element as one argument; cmd
	 * is built only for the log line and the exception text. Output and stderr are merged and read
	 * to the end so the child cannot stall on a full pipe. A non-zero exit status becomes an
	 * Exception.
	 */
	private static void execCmd(String[] cmdParam) throws Exception {
		StringBuffer cmd = new StringBuffer();
		cmd.append(cmdParam[0]).append(" ");
		for (int i=1; i<cmdParam.length; i++) {cmd.append(cmdParam[i]).append(" ");}
		Process pr = new ProcessBuilder(cmdParam).redirectErrorStream(true).start();
		BufferedReader out=new BufferedReader(new InputStreamReader(pr.getInputStream()));
		try{while(out.readLine()!=null){}}finally{out.close();}
		pr.waitFor();
		System.out.println("Valore di uscita per :" + cmd + " e': " + pr.exitValue());
		if(pr.exitValue()!=0) throw new Exception("Valore di uscita per :" + cmd + " e': " + pr.exitValue());
	}
	
	/**
	 * Deletes the rows for code_ed from three tables and then executes each script line as a
	 * separate statement. The single commit at the end covers both the deletes and the inserts.
	 */
	private void importDB(Statement stmt,String filePath, String code_ed){
		BufferedReader in=null;
		PreparedStatement del=null;
		try{
			in=new BufferedReader(new FileReader(filePath));
			del=stmt.getConnection().prepareStatement("DELETE FROM Edifici_dati_generali WHERE cod_sirena = ?");
			del.setString(1,code_ed);del.executeUpdate();del.close();
			del=stmt.getConnection().prepareStatement("DELETE FROM Schede_controlli WHERE cod_sirena = ?");
			del.setString(1,code_ed);del.executeUpdate();del.close();
			del=stmt.getConnection().prepareStatement("DELETE FROM Schede_interventi WHERE cod_sirena = ?");
			del.setString(1,code_ed);del.executeUpdate();del.close();
			String query="";
			while((query=in.readLine())!=null){
				// Each line must be one complete statement; a line that fails with SQLException is
				// skipped and the import goes on with the next line.
				try{stmt.executeUpdate(query);}catch(SQLException e){}
			}
			stmt.getConnection().commit();
			in.close();
			// The script is deleted only after the commit has succeeded.
			new DeleteFile(filePath);
		}catch(FileNotFoundException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}catch(SQLException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}catch(IOException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}finally{
			// Each statement was already closed right after use; this catches the case where an
			// exception came between prepare and close.
			if(del!=null){try{del.close();}catch(SQLException e){}}
			if(in!=null){try{in.close();}catch(IOException e){}}
		}
	}

}
