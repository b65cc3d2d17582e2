/*
 * Imports a .sar archive with the jar tool. The archive is copied into DataUser and extracted into
 * the working directory. The folder named after the archive is moved into DataUser, and <code>.sql
 * inside it is replayed. Here the code comes from the file name, not from the extracted contents,
 * and the third table cleared is Schede_diagnosi. Errors go to dialogs. state is set only by the
 * file steps.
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

import utility.Config;

public class Importer_old {
	
	public boolean state=false;
    private String workPath=System.getProperty("user.dir");
	/**
	 * The field initializer runs before the constructor body, so the chooser opens as soon as the
	 * object is created.
	 */
	private LoadImport li=new LoadImport("Importa Libretto");
	public Importer_old(Statement stmt){
		Config con=new Config();
		con.ReadConfiguration(stmt);
		String PATH_JAR=con.getJar_path();
		// "jar" with no path is looked up on the process PATH when ProcessBuilder starts it.
		PATH_JAR="jar";
		
		if(li.fileName!=null){
			// jar xf writes into the process's current directory, which is why importLib then
			// moves userDir/<code> into DataUser.
			String[] extractJar={PATH_JAR,"xf",workPath+"/DataUser/"+li.fileName};
			// For example "12345.sar" gives the code "12345"; replace removes every ".sar" in the
			// name, not just the one at the end.
			String code_ed=li.fileName.replace(".sar","");
			// Because the code comes from the file name, the archive must contain a top-level
			// folder with exactly that name.
			importLib(extractJar,code_ed);
			importDB(stmt,workPath+"/DataUser/"+code_ed+"/"+code_ed+".sql",code_ed);
		}	
	
	}
	/**
	 * On any exception the remaining steps are skipped and state stays false; importDB still runs
	 * afterwards.
	 */
	private void importLib(String[] extractJar,String code_ed){
		
		String userDir=System.getProperty("user.dir");
		try{	
			new CopyFiles(li.filePath,workPath+"/DataUser/"+li.fileName);
			
			String[] detectJre={"DetectJRE.exe"};
			execCmd(detectJre);
			execCmd(extractJar);
			// Removes the existing folder for this code so that the freshly extracted one replaces
			// it.
			new DeleteFile(workPath+"/DataUser/"+code_ed);
		
			new MoveDirectory(userDir+"/"+code_ed,workPath+"/DataUser/"+code_ed);
		    // Deletes the copy in DataUser; the file the user picked is left where it was.
		    File f=new File(workPath+"/DataUser/"+li.fileName);
		    f.delete();
			state=true;
		}catch(Exception ex){
		    JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
	}
	/**
	 * Runs without a shell, each array element as one argument. Merged output is drained so the
	 * process can finish, and a non-zero exit status is thrown as an Exception.
	 */
	private static void execCmd(String[] cmdParam) throws Exception {
		StringBuffer cmd = new StringBuffer();
		cmd.append(cmdParam[0]).append(" ");
		for (int i=1; i<cmdParam.length; i++) {cmd.append(cmdParam[i]).append(" ");}
		ProcessBuilder pb = new ProcessBuilder(cmdParam);
		pb.redirectErrorStream(true);
		Process pr = pb.start();
		BufferedReader out = new BufferedReader(new InputStreamReader(pr.getInputStream()));
		try{while(out.readLine()!=null){}}finally{out.close();}
		pr.waitFor();
		System.out.println("Valore di uscita per :" + cmd + " e': " + pr.exitValue());
		if(pr.exitValue()!=0) throw new Exception("Valore di uscita per :" + cmd + " e': " + pr.exitValue());
	}
	
	/**
	 * Clears the rows for code_ed from three tables, then runs each script line as one statement
	 * and commits once at the end.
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
			del=stmt.getConnection().prepareStatement("DELETE FROM Schede_diagnosi WHERE cod_sirena = ?");
			del.setString(1,code_ed);del.executeUpdate();del.close();
			String query="";
			while((query=in.readLine())!=null){
				// Lines that raise SQLException are skipped without notice, so a script that fails
				// in part is still committed.
				try{stmt.executeUpdate(query);}catch(SQLException e){}
			}
			stmt.getConnection().commit();
			in.close();
			new DeleteFile(filePath);
		}catch(FileNotFoundException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}catch(SQLException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}catch(IOException ex){
			JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		}finally{
			// Closes again only to cover an exception thrown between prepare and the inline close.
			try{if(del!=null)del.close();}catch(SQLException ex){}
			try{if(in!=null)in.close();}catch(IOException ex){}
		}
	}

}
