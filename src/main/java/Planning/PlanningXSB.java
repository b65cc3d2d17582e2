/*
 * Starts an XSB Prolog subprocess, points it at its library and Flora-2 directories, consults the
 * planning files, then runs the planning goals for one building code over a window given by now
 * and dur. The goals are called in a fixed order because each one relies on the loads and facts
 * before it. The engine is shut down in the finally block whether the goals succeed or throw.
 */
package Planning;

import com.declarativa.interprolog.PrologEngine;
import com.declarativa.interprolog.SubprocessEngine;

import java.io.File;

public class PlanningXSB {
	
	private PrologEngine pr;
	
	public void Planning(String codeEd,int now,int dur){
		String libraryPath=System.getProperty("java.library.path");
		String workDir=System.getProperty("user.dir");	
		String XSB_DIR=workDir+"/XSB-2.6";		
		// single quotes doubled so the building code stays inside the quoted Prolog atom
		String codeAtom=String.valueOf(codeEd).replace("'","''");
		pr=new SubprocessEngine(workDir+"/XSB-2.6/config/x86-pc-windows/bin/xsb.exe");
		try{
		// Old logs are deleted first so that finding seg.log after the goals reflects only this
		// run.
		File f=new File(workDir+"/seg.log");
		f.delete();
		f=new File(workDir+"/err.log");		
		f.delete();
		pr.deterministicGoal("asserta(library_directory('"+libraryPath+"'))");		
		pr.deterministicGoal("asserta(library_directory('"+workDir+"/XSB-2.6/config/x86-pc-windows/bin'))");		 
		pr.deterministicGoal("[manunte]");
		pr.deterministicGoal("asserta(library_directory('"+XSB_DIR+"/packages/flora2'))");
		// The predicate must be imported before it is asserted so the install directory lands in
		// the flrregistry module.
		pr.deterministicGoal("import flora_configuration/2 from flrregistry");
		pr.deterministicGoal("asserta(flora_configuration(installdir,'"+XSB_DIR+"/packages/flora2'))");
		pr.deterministicGoal("[startup]");
		pr.deterministicGoal("[predicatiFLogic]");
		pr.deterministicGoal("[predicatiFLogic]");
		pr.deterministicGoal("set_up");		
		
		pr.deterministicGoal("dati_database('"+codeAtom+"')");
		pr.deterministicGoal("planning_pre('"+codeAtom+"',"+now+","+dur+")");
		pr.deterministicGoal("ricava_connessioni('"+codeAtom+"',"+now+","+dur+")");
		
		// seg.log is written by the Prolog side when the planning has deficits
		f=new File(workDir+"/seg.log");
		if(f.exists()){
			new PlanningDeficit(workDir+"/err.log");
		}else
			pr.deterministicGoal("genera_planning_def('"+codeAtom+"',"+now+","+dur+")");
		}finally{
			pr.shutdown();
		}
		
	}

}
