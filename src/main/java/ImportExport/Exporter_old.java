/*
 * Exports one building's records, selected by its code, as a text file of SQL INSERT statements,
 * then packs that file's folder into a .sar archive and passes it to CopyFiles with a path in the
 * folder that SaveExport reports. The constructor drives everything. exportDB runs 26 queries
 * through a proxy that doubles single quotes in every getString value and writes one INSERT line
 * per row into DataUser/<code>/<code>.sql. exportLibretto then runs two external programs and
 * hands over the archive. The flags dbExported and state carry the outcome from step to step and
 * to the caller, because each step shows its errors in a dialog instead of throwing. The archive
 * step runs only after the dump finished without an SQL or I/O error, and state turns true only
 * after the copy and cleanup.
 */
package ImportExport;

import MyUtil.CopyFiles;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

import utility.Config;

/**
 * The constructor is the only public entry point and runs the whole export, so each export needs a
 * new instance, and the caller learns the result only by reading the public field state
 * afterwards.
 */
public class Exporter_old {

	/**
	 * Set to true only after the archive has been built and copied. It stays false when filePath
	 * is null, the database export fails or any step of exportLibretto throws.
	 */
	public boolean state = false;
	/** True only once exportDB has written every query to the .sql file. */
	private boolean dbExported = false;
	/**
	 * All paths below are built with "/" separators under the process working directory.
	 * Example: <user.dir>/DataUser/E01/E01.sql for code E01.
	 */
	private String workPath = System.getProperty("user.dir");
	/** Stands for a NULL column among the values read through quoting. */
	private static final String NULL_MARK = "\0";

	/**
	 * Runs the whole export at construction. It writes the SQL dump into DataUser/<code_ed>, packs
	 * that folder into a .sar archive and copies the archive to the chosen folder. Callers read
	 * state afterwards to learn whether the copy happened.
	 */
	public Exporter_old(Statement stmt, String code_ed) {

		// LEGGO LE CONFIGURAZIONE RELATIVA AL PERCORSO
		Config config = new Config();
		// The configuration is read through the caller's own Statement before exportDB wraps a
		// proxy around it. The wrapping happens on a local variable inside exportDB, so Config and
		// any later user of stmt see the unwrapped object.
		config.ReadConfiguration(stmt);
		String PATH_JAR = config.getJar_path();

		// The archive command is started with the literal program name jar, which the operating
		// system resolves through its search path, so the value read from the configuration does
		// not reach createJar.
		PATH_JAR = "jar";
		// crea il comando con cui creare il file jar
		String[] createJar = {
				PATH_JAR, "cfM",
				workPath + "/DataUser/" + code_ed + ".sar", "-C",
				workPath + "/DataUser", code_ed };

		// esporta il database SQL
		exportDB(stmt, code_ed, workPath + "/DataUser/" + code_ed + "/"
				+ code_ed + ".sql");
		// The .sql file must be complete before the archive is built, because the jar command
		// packs the whole DataUser/<code_ed> folder. exportDB reports its own errors and returns
		// normally, so this call runs only after a complete database export.
		if (dbExported)
			exportLibretto(createJar, code_ed);

	}

	// METODO PER CREARE JAR
	private void exportLibretto(String[] createJar, String code_ed) {
		// SaveExport receives the text Esporta Libretto, and the only part of it used here is
		// filePath, which is read as the folder that receives the finished archive.
		SaveExport saveExport = new SaveExport("Esporta Libretto");

		// A null filePath skips the whole method: no program runs, no archive is built and state
		// keeps its false value. exportDB has already written the .sql file by this point, so that
		// file stays in DataUser/<code_ed> in either case.
		if (saveExport.filePath != null) {
			// file .sar temporaneo nella cartella DataUser
			File sarFile = new File(workPath + "/DataUser/" + code_ed
					+ ".sar");
			// FAccio partire il programma che crea il file jar
			try {
				// The array holds only a bare program name, so Runtime.exec leaves it to the
				// operating system to find the program. A non-zero exit code ends the export in
				// the same way a failure to start does.
				String[] detectJre = { "DetectJRE.exe" };
				// If this program cannot be started, exec throws and the export ends in the
				// handler below before the archive is built. The program gets no
				// arguments.
				execCmd(detectJre);
				// These console lines bracket the archive command, so a log shows whether it
				// finished. execCmd itself also prints the full command text and its exit value.
				System.out.println("Eseguo il comando");
				// The options cfM create the archive named by the next argument without a
				// manifest. -C switches to DataUser, so entries start with <code_ed>/. Example:
				// code E01 gives DataUser/E01.sar holding E01/E01.sql.
				execCmd(createJar);
				// This line is reached only when jar exited with zero, because execCmd throws on
				// any other exit value and control jumps to the catch below.
				System.out.println("Comando eseguito");

				// The source is the archive just built in DataUser, and the destination joins
				// filePath and the archive name with a forward slash. Example: filePath C:/out and
				// code E01 give C:/out/E01.sar. If the CopyFiles call throws, the delete and the
				// state update are skipped.
				new CopyFiles(workPath + "/DataUser/" + code_ed + ".sar",
						saveExport.filePath + "/" + code_ed + ".sar");
				// The temporary archive is removed only after the CopyFiles call returns without
				// an exception. On any earlier failure the catch runs instead and the .sar file
				// stays in DataUser. state is set on the next line whether or not delete managed
				// to remove the file.
				sarFile.delete();

				// This is the last statement of the try, so an exception from any of the three
				// steps above leaves state false.
				state = true;
			} catch (Exception ex) {
				// Every failure inside the try ends here. The dialog shows only the exception
				// message, which for a non-zero exit is the command line and exit code built in
				// execCmd. The exception is not rethrown, so the constructor returns normally, and
				// the caller must check state to know whether the export worked.
				JOptionPane.showMessageDialog(null, ex.getMessage(), "Errore",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Restituisce un oggetto che delega a target: i ResultSet ottenuti sono
	 * a loro volta avvolti e i valori di getString hanno gli apici raddoppiati,
	 * cosi' da poter essere scritti come letterali SQL.
	 */
	private static Object quoting(final Object target, Class<?> type) {
		// The proxy implements only the one interface given by type, so it can be cast to that
		// interface but not to the driver's own class. Every call on it, including equals,
		// hashCode and toString, goes through the handler below.
		return Proxy.newProxyInstance(Exporter_old.class.getClassLoader(),
				new Class<?>[] { type }, (proxy, method, args) -> {
					Object value;
					try {
						// Reflection runs the same method on the wrapped object with the arguments
						// unchanged. For methods with no arguments, such as next, args is null,
						// and Method.invoke accepts that.
						value = method.invoke(target, args);
					} catch (InvocationTargetException e) {
						// Method.invoke wraps whatever the real method throws. Rethrowing the
						// cause gives callers the original SQLException rather than an
						// InvocationTargetException, so the catch blocks in exportDB still match
						// it.
						throw e.getCause();
					}
					// The check looks at the returned value, not at the method name, so any call
					// that returns a ResultSet is wrapped, with executeQuery on the wrapped
					// Statement being the case used here.
					if (value instanceof ResultSet) {
						// Each ResultSet gets its own proxy with ResultSet as its interface, so
						// the getString rules below apply to the rows exportDB reads. next, close
						// and the other calls on it still reach the real result set.
						return quoting(value, ResultSet.class);
					}
					// Only methods named getString are rewritten, both the by-label and the
					// by-index overloads, while getObject and the other getters return the raw
					// value. A NULL column gives null here and is returned as NULL_MARK, which the
					// writer in exportDB turns into NULL together with its surrounding quotes.
					if (value == null && "getString".equals(method.getName())) {
						return NULL_MARK;
					}
					if (value instanceof String
							&& "getString".equals(method.getName())) {
						// Example: a stored value O'Neil comes back as O''Neil, and inside the
						// quotes that exportDB writes around it, SQL reads it back as O'Neil. An
						// empty string stays empty and is written as two adjacent quotes.
						return ((String) value).replace("'", "''");
					}
					// Every other result passes through untouched, including the boolean from next
					// and the values of getters other than getString.
					return value;
				});
	}

	/**
	 * Builds a single command line by joining all elements with spaces, including a trailing one,
	 * for the messages, and blocks until the process ends. The process gets each element of
	 * cmdParam as one argument, so a path with blanks stays whole.
	 */
	private static void execCmd(String[] cmdParam) throws Exception {
		// The buffer builds only the text used in the console messages and in the exception
		// message. The process itself is started from the array, not from this text.
		StringBuffer cmd = new StringBuffer();
		// The method needs at least one element in cmdParam. An empty array throws
		// ArrayIndexOutOfBoundsException here, before any process starts.
		cmd.append(cmdParam[0]).append(" ");
		// Each remaining element is added with a blank after it. Example: the array jar, cfM,
		// A.sar becomes the text jar cfM A.sar with a trailing blank.
		for (int i = 1; i < cmdParam.length; i++) {
			cmd.append(cmdParam[i]).append(" ");
		}
		// The command is printed before the process starts, so the console shows it even when exec
		// fails.
		System.out.println(cmd.toString());
		// Runtime.exec with an array passes the elements to the program as separate arguments
		// without any shell parsing. If the program cannot be found, exec throws IOException,
		// which leaves this method before waitFor and reaches the caller's catch.
		Process process = Runtime.getRuntime().exec(cmdParam);
		// attende la fine del processo
		process.waitFor();
		// The exit value is printed, and a non-zero value throws like a failure to start the
		// process, so the caller stops before the copy.
		System.out.println("Valore di uscita per :" + cmd + " e': "
				+ process.exitValue());
		// Zero is the only exit value treated as success. exitValue can be read more than once
		// here because waitFor has already returned, so the process has ended.
		if (process.exitValue() != 0)
			throw new Exception("Valore di uscita per :" + cmd + " e': " + process.exitValue());
	}

	/**
	 * Crea un file SQL con gli INSERT dei dati dell'edificio.
	 * 
	 * @param stmt
	 *            Oggetto per eseguire interrogazioni sul database.
	 * @param code_ed
	 *            Codice SIRENA dell'edificio
	 * @param namePath
	 *            Percorso del file
	 */
	private void exportDB(Statement stmt, String code_ed, String namePath) {
		// raddoppia gli apici per usare il codice come letterale nelle query
		if (code_ed != null) {
			// Doubling the quotes changes only the text placed inside the LIKE literals below.
			// namePath was built by the constructor from the original code, and reassigning this
			// parameter has no effect on the caller. Example: A'1 becomes A''1. A null code skips
			// this step, and the queries then contain the text null in place of a code.
			code_ed = code_ed.replace("'", "''");
		}
		// i valori letti vengono scritti nel file con gli apici raddoppiati
		stmt = (Statement) quoting(stmt, Statement.class);
		// The writer is declared outside the try so that the finally block can close it on every
		// path, including the error paths.
		PrintWriter out = null;
		// Every query, row loop and write for all 26 tables sits in this one try. The first
		// failing query stops the dump, and any table after it is missing from the file.
		try {
			// Opening the file is the only step in this block that can raise IOException, because
			// PrintWriter never throws on println and keeps write errors for checkError. The
			// folder DataUser/<code_ed> must already exist, otherwise FileWriter fails here.
			out = new PrintWriter(new BufferedWriter(new FileWriter(namePath))) {
				// Only println(String) is overridden. Every row below calls it with one
				// concatenated String, so each line passes through the NULL replacement. Output
				// written through print or other println overloads would skip it.
				@Override
				public void println(String x) {
					// a NULL column is written as the SQL keyword NULL
					super.println(x.replace("'" + NULL_MARK + "'", "NULL"));
				}
			};
			// This variable is reused for every query. JDBC closes a Statement's open ResultSet
			// when that Statement runs its next query, so each row loop must finish before the
			// next executeQuery call on stmt.
			ResultSet res;

			// tabella Edifici_dati_generali
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_generali WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Each matching row becomes one INSERT line. A table with no matching rows writes
			// nothing, and the dump goes on to the next table.
			while (res.next()) {
				// Every value, text or number, is written between single quotes, and the column
				// list and the getString calls follow the same order. Adding a column needs both a
				// name in the list and a getString at the same position, or the values shift into
				// the wrong columns. A column label the result set lacks makes the driver throw
				// SQLException, which ends the dump.
				out.println("INSERT INTO Edifici_dati_generali ("
						+"via, aaccessi, denominazione, circoscrizione, tipo, num, nome, cognome, qualifica, domicilio, tel,"
						+"licenza,cert_ag, prog_arch, prog_imp,prog_strut, cal_strut,"
						+"impresa_esecutrice, dir_lavori,collaudatore, cod_sirena, nscale)"+
						" VALUES('" 
						+res.getString("via") + "','" 
						+res.getString("aaccessi") + "','"
						+res.getString("denominazione") + "','"
						+res.getString("circoscrizione") + "','"
						+res.getString("tipo") + "','"
						+res.getString("num") + "','"
						+res.getString("nome") + "','"
						+res.getString("cognome") + "','"
						+res.getString("qualifica") + "','"
						+res.getString("domicilio") + "','"
						+res.getString("tel") + "','"
						+res.getString("licenza") + "','"
						+res.getString("cert_ag") + "','"
						+res.getString("prog_arch") + "','"
						+res.getString("prog_imp") + "','"
						+res.getString("prog_strut") + "','"
						+res.getString("cal_strut") + "','"
						+res.getString("impresa_esecutrice") + "','" 
						+res.getString("dir_lavori") + "','"
						+res.getString("collaudatore") + "','"
						+res.getString("cod_sirena") + "','" 
						+res.getString("nscale") + "');");

			}

			// tabella Edifici_dati_catastali
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_catastali WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same pattern as the block above: one query filtered by the quoted code, then one
			// INSERT line per row, with a four-column list this time.
			while (res.next()) {

				// Example: a row with foglio 12, sezione NULL, p_lla 7 and code E01 is written as
				// INSERT INTO Edifici_dati_catastali (foglio,sezione,p_lla,cod_sirena)
				// VALUES('12',NULL,'7','E01'); after the println override replaces the quoted
				// marker.
				out.println("INSERT INTO Edifici_dati_catastali (foglio,sezione,p_lla,cod_sirena)" +								
								" VALUES('"
								+ res.getString("foglio") + "','"
								+ res.getString("sezione") + "','"
								+ res.getString("p_lla") + "','" 
								+ res.getString("cod_sirena") + "');");


			}

			// a_Edifici_dati_quantitativi
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_quantitativi WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// This table also uses SELECT *, so the labels passed to getString below must exist in
			// the table, or the driver throws for the first missing one.
			while (res.next()) {

				// Measures such as area_sedime or sup_tot are read with getString, so the file
				// holds the driver's text form of each number inside quotes, for example '125.5'.
				// Only a NULL value loses its quotes.
				out.println("INSERT INTO Edifici_dati_quantitativi ("
						+ "area_sedime,altezza_max_edificio,"
						+ "num_piani_fuori_terra,n_min,n_max,"
						+"num_piani_entro_terra,n_scale,"
						+"vol_entro_terra,vol_fuori_terra,cantinole,parch_coperti,parch_scoperti,"
						+ "spazi_comuni,loc_caldaia,stenditoi,giardini,terrazzi,altrodq,"
						+ "destinazione_uni_immobiliari,sup_tot,sup_edi,area_a_verde,"
						+ "sup_scoperte,cod_sirena,altrodqmq)"

						+ " VALUES('" 
						+res.getString("area_sedime") + "','" 
						+res.getString("altezza_max_edificio") + "','"
						+res.getString("num_piani_fuori_terra") + "','"
						+res.getString("n_min") + "','"
						+res.getString("n_max") + "','"
						+res.getString("num_piani_entro_terra") + "','"
						+res.getString("n_scale") + "','"
						+res.getString("vol_entro_terra") + "','"
						+res.getString("vol_fuori_terra") + "','" 
						+res.getString("cantinole") + "','"
						+res.getString("parch_coperti") + "','"
						+res.getString("parch_scoperti") + "','"
						+res.getString("spazi_comuni") + "','"
						+res.getString("loc_caldaia") + "','"
						+res.getString("stenditoi") + "','"
						+res.getString("giardini") + "','"
						+res.getString("terrazzi") + "','"
						+ res.getString("altrodq") + "','" 
						+res.getString("destinazione_uni_immobiliari") + "','"
						+res.getString("sup_tot") + "','" 
						+res.getString("sup_edi") + "','" 
						+res.getString("area_a_verde") + "','" + res
						.getString("sup_scoperte") + "','" + res
						.getString("cod_sirena") + "','"
						+res.getString("altrodqmq")
						+ "');");

			}

			// Edifici_dati_storici
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_storici WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// The query and loop for this table follow the same shape as the ones above and are
			// independent of them, apart from sharing stmt and res.
			while (res.next()) {

				// data_verbale_diffida is read as text too, so a date appears in the file in
				// whatever form the driver's getString returns for that column.
				out.println("INSERT INTO Edifici_dati_storici ( "
						 +"epoca_costruzione,tipo_epoca_costruzione,schede_post_sisma, num_schede_post_sisma,interventi_eseguiti,"
						+"int_provvisionali_spicconatura, int_provvisionali_puntellamento,"
						+"int_provvisionali_altro, data_verbale_diffida,"
						+"descrizione_verbale_diffida,cep_verbale_diffida, cod_sirena, "
						+"dati_storici_impresa_esecutrice, dati_storici_dir_lavori, dati_storici_collaudatore, "
						+"dati_storici_breve_desc_inter, dati_storici_calcoli_strutt, dati_storici_progettista_arch, "
						+"dati_storici_progettista_strut, dati_storici_progettista_imp, dati_storici_dia_prot, "
						+"dati_storici_relazione_assever)"
						+" VALUES('" 
						+res.getString("epoca_costruzione")+ "','"
						+res.getString("tipo_epoca_costruzione")+ "','"
						+res.getString("schede_post_sisma")+ "','"
						+res.getString("num_schede_post_sisma")+ "','"
						+res.getString("interventi_eseguiti") + "','"
						+res.getString("int_provvisionali_spicconatura")+ "','"
						+res.getString("int_provvisionali_puntellamento")+ "','"
						+res.getString("int_provvisionali_altro")+ "','"
						+res.getString("data_verbale_diffida") + "','"
						+res.getString("descrizione_verbale_diffida") + "','"
						+res.getString("cep_verbale_diffida") + "','"
						+res.getString("cod_sirena") + "','"
						+res.getString("dati_storici_impresa_esecutrice") + "','"
						+res.getString("dati_storici_dir_lavori") + "','"
						+res.getString("dati_storici_collaudatore") + "','"
						+res.getString("dati_storici_breve_desc_inter") + "','"
						+res.getString("dati_storici_calcoli_strutt") + "','"
						+res.getString("dati_storici_progettista_arch") + "','"
						+res.getString("dati_storici_progettista_strut") + "','"
						+res.getString("dati_storici_progettista_imp") + "','"
						+res.getString("dati_storici_dia_prot") + "','"
						+res.getString("dati_storici_relazione_assever")
						+ "');");

			}

			// Edifici_dati_tecnologici1
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici1 WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop again. Each block opens its own result set on the one wrapped
			// Statement.
			while (res.next()) {

				// Here cod_sirena is the last column. Its position only has to agree between the
				// column list and the VALUES part of this one statement, not with any other table.
				out.println("INSERT INTO Edifici_dati_tecnologici1 ("
						+ "fondazioni_profonde, fondazioni_su_pali, "
						+ " fondazioni_superficiali, fondazioni_superf_plinti_iso,"
						+ "fondazioni_superf_plinti_coll,fondazioni_superficiali_travi, "
						+ " fondazioni_superficiali_platea, "
						+ " fondazioni_superf_continue_tufo, "
						+ " fondazioni_superf_cont_pietrame, "
						+ " fondazioni_prof_piano_di_posa, " + " strutt_vert_muratura, "
						+ " strutt_vert_muratura_tufo, "
						+ " strutt_vert_murat_tufo_irre, "
						+ " strutt_vert_muratura_tufo_re, "
						+ " strutt_vert_murat_tufo_piet_seg, "
						+ " strutt_vert_murat_tufo_mat_pie, "
						+ " strutt_vert_muratura_listata, "
						+ " strutt_vert_muratura_matt_pieni, "
						+ " strutt_vert_muratura_pietrame, "
						+ " strutt_vert_muratura_cordoli, "
						+ " strutt_vert_muratura_catene, "
						+ " strutt_vert_cong_cementiz_arm, "
						+ " strutt_vert_cong_cem_arm_setti, "
						+ " strutt_vert_cong_cem_arm_telaio , "
						+ " strutt_vert_mista,"
						+ "strutt_vert_mista_vert, "
						+ " strutt_vert_mista_orizz, "
						+ " strutt_vert_acciaio,"
						+ "cod_sirena )"
						+ " VALUES('"
						+res.getString("fondazioni_profonde")
						+ "','"
						+ res.getString("fondazioni_su_pali")
						+ "','"
						+ res.getString("fondazioni_superficiali")
						+ "','"
						+ res.getString("fondazioni_superf_plinti_iso")
						+ "','"
						+ res.getString("fondazioni_superf_plinti_coll")
						+ "','"
						+ res.getString("fondazioni_superficiali_travi")
						+ "','"
						+ res.getString("fondazioni_superficiali_platea")
						+ "','"
						+ res.getString("fondazioni_superf_continue_tufo")
						+ "','"
						+ res.getString("fondazioni_superf_cont_pietrame")
						+ "','"
						+ res.getString("fondazioni_prof_piano_di_posa")
						+ "','"
						+ res.getString("strutt_vert_muratura")
						+ "','"
						+ res.getString("strutt_vert_muratura_tufo")
						+ "','"
						+ res.getString("strutt_vert_murat_tufo_irre")
						+ "','"
						+ res.getString("strutt_vert_muratura_tufo_re")
						+ "','"
						
						
						+ res.getString("strutt_vert_murat_tufo_piet_seg")
						+ "','"
						+ res.getString("strutt_vert_murat_tufo_mat_pie")
						+ "','"
						+ res.getString("strutt_vert_muratura_listata")
						+ "','"
						+ res.getString("strutt_vert_muratura_matt_pieni")
						+ "','"
						
						
						+ res.getString("strutt_vert_muratura_pietrame")
						+ "','"
						+ res.getString("strutt_vert_muratura_cordoli")
						+ "','"
						+ res.getString("strutt_vert_muratura_catene")
						+ "','"
						+ res.getString("strutt_vert_cong_cementiz_arm")
						+ "','"
						
						
						+ res.getString("strutt_vert_cong_cem_arm_setti")
						+ "','"
						+ res.getString("strutt_vert_cong_cem_arm_telaio")
						+ "','"
						+ res.getString("strutt_vert_mista")
						+ "','"
						+res.getString("strutt_vert_mista_vert")
						+ "','"
						+res.getString("strutt_vert_mista_orizz")
						+ "','"
						+res.getString("strutt_vert_acciaio")
						
						
						+ "','"
						+ res.getString("cod_sirena") + "');");
			}

			// a_Edifici_dati_tecnologici2
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici2 WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// This query reads the table whose INSERT has the longest column list in this method.
			while (res.next()) {

				// The column names are split over many concatenated pieces. Each piece ends with a
				// comma, or the next one starts with it, so that two names never run together. The
				// VALUES part repeats the same order, ending with strutt_orizz_balconi_altro.
				out.println("INSERT INTO Edifici_dati_tecnologici2"
						+" (strutt_orizz_volte,strutt_orizz_volte_a_botte,strutt_orizz_volte_a_botte_tufo,strutt_orizz_volte_a_botte_mtt,strutt_orizz_volte_a_botte_mtc,"
						+"strutt_orizz_volte_a_vela,strutt_orizz_volte_a_vela_tufo,strutt_orizz_volte_a_vela_mtt,strutt_orizz_volte_a_vela_mtc,"
						+"strutt_orizz_volte_a_crociera,strutt_orizz_volte_a_croc_tufo,strutt_orizz_volte_a_croc_mtt,strutt_orizz_volte_a_croc_mtc,"
						+"strutt_orizz_volte_a_pad,strutt_orizz_volte_a_pad_tufo,strutt_orizz_volte_a_pad_mtt,strutt_orizz_volte_a_pad_mtc,"
						+"strutt_orizz_volte_a_schifo,strutt_orizz_volte_a_sch_tufo,strutt_orizz_volte_a_sch_mtt,strutt_orizz_volte_a_sch_mtc,"
						+"strutt_orizz_solai,strutt_orizz_solai_late_opera,strutt_orizz_solai_late_semi,strutt_orizz_solai_legno,strutt_orizz_solai_ferro_tav,"
						+"strutt_orizz_solai_ferro_legno,strutt_orizz_solai_non_noti,strutt_orizz_solai_altro,"
						+" strutt_orizz_coperture, strutt_orizz_cop_tetto, strutt_orizz_cop_tetto_legno, strutt_orizz_cop_tetto_legno_lt, strutt_orizz_cop_tetto_cls_arm,"
						+" strutt_orizz_cop_tetto_cls_pre, strutt_orizz_cop_tetto_cordolo, strutt_orizz_cop_volta, strutt_orizz_cop_volta_mur, strutt_orizz_cop_volta_cls_arm,"
						+" strutt_orizz_cop_volta_cls_pre, strutt_orizz_cop_a_volta_cord, strutt_orizz_cop_piane, strutt_orizz_cop_piane_legno,"
						+" strutt_orizz_cop_piane_le_lat, strutt_orizz_cop_piane_cls_arm, strutt_orizz_cop_piane_cls_pre, strutt_orizz_cop_piane_cordolo,"
						
						+" strutt_orizz_cop_legg_non_port, strutt_orizz_cop_legg_n_por_lam, strutt_orizz_cop_legg_n_por_cem, strutt_orizz_cop_legg_n_por_fib,"
						+" strutt_orizz_cop_legg_n_por_mat , strutt_orizz_cop_legg_n_por_cor, strutt_orizz_scale, strutt_orizz_scale_cls, strutt_orizz_scale_cls_soletta,"
						+" strutt_orizz_scale_cls_trave, strutt_orizz_scale_mur, strutt_orizz_scale_mur_voltine, strutt_orizz_scale_mur_altro, strutt_orizz_scale_ferro_lat,"
						+" cod_sirena, strutt_orizz_solai_altro_num, strutt_orizz_cop_tetto_fer_lat, strutt_orizz_cop_piane_fer_lat,"
						+" strutt_orizz_balconi, strutt_orizz_bal_sol_opera, strutt_orizz_bal_laterocem, strutt_orizz_bal_laterocem_pref,"
						+" strutt_orizz_bal_prof_tavelloni, strutt_orizz_bal_profilati_mtt, strutt_orizz_bal_profilati_tufo, strutt_orizz_bal_staffe_pietra,"
						+" strutt_orizz_bal_lastra_pietra, strutt_orizz_balconi_altro_num, strutt_orizz_balconi_altro "+
							
						") VALUES('" 
						+res.getString("strutt_orizz_volte") + "','"
						+res.getString("strutt_orizz_volte_a_botte") + "','"

						+res.getString("strutt_orizz_volte_a_botte_tufo")
						+ "','"
						+res.getString("strutt_orizz_volte_a_botte_mtt") + "','"
						+res.getString("strutt_orizz_volte_a_botte_mtc") + "','"
						+res.getString("strutt_orizz_volte_a_vela") + "','"
						+res.getString("strutt_orizz_volte_a_vela_tufo") + "','"


						
						+res.getString("strutt_orizz_volte_a_vela_mtt")
						+ "','"
						+res.getString("strutt_orizz_volte_a_vela_mtc") + "','"
						+res.getString("strutt_orizz_volte_a_crociera") + "','"
						+res.getString("strutt_orizz_volte_a_croc_tufo") + "','"
						
						
						+res.getString("strutt_orizz_volte_a_croc_mtt")
					
						+ "','"
						
						
						+res.getString("strutt_orizz_volte_a_croc_mtc")
						+ "','"
						+res.getString("strutt_orizz_volte_a_pad") + "','"
						+res.getString("strutt_orizz_volte_a_pad_tufo") + "','"
						
						
						+res.getString("strutt_orizz_volte_a_pad_mtt") + "','"
						
						+res.getString("strutt_orizz_volte_a_pad_mtc") + "','"

						+res.getString("strutt_orizz_volte_a_schifo") + "','"
						+res.getString("strutt_orizz_volte_a_sch_tufo") + "','"
						+res.getString("strutt_orizz_volte_a_sch_mtt") + "','"
						+res.getString("strutt_orizz_volte_a_sch_mtc")
						+ "','"

						+res.getString("strutt_orizz_solai")
						+ "','"

						+res.getString("strutt_orizz_solai_late_opera")
						+ "','"
						
						+res.getString("strutt_orizz_solai_late_semi")
						+ "','"
						+res.getString("strutt_orizz_solai_legno") + "','"
						
						+res.getString("strutt_orizz_solai_ferro_tav") + "','"

						+res.getString("strutt_orizz_solai_ferro_legno") + "','"

						+res.getString("strutt_orizz_solai_non_noti") + "','"
						+res.getString("strutt_orizz_solai_altro") + "','"

						+res.getString("strutt_orizz_coperture") + "','"
						+res.getString("strutt_orizz_cop_tetto") + "','"

						+res.getString("strutt_orizz_cop_tetto_legno") + "','"
						+res.getString("strutt_orizz_cop_tetto_legno_lt")
						+ "','"
						+res.getString("strutt_orizz_cop_tetto_cls_arm") + "','"
						+res.getString("strutt_orizz_cop_tetto_cls_pre") + "','"

						+res.getString("strutt_orizz_cop_tetto_cordolo")
						+ "','"
						+res.getString("strutt_orizz_cop_volta") + "','"
						+res.getString("strutt_orizz_cop_volta_mur") + "','"
						+res.getString("strutt_orizz_cop_volta_cls_arm") + "','"

						+res.getString("strutt_orizz_cop_volta_cls_pre") + "','"
						+res.getString("strutt_orizz_cop_a_volta_cord") + "','"
						+res.getString("strutt_orizz_cop_piane") + "','"
						+res.getString("strutt_orizz_cop_piane_legno") + "','"

						
						+res.getString("strutt_orizz_cop_piane_le_lat") + "','"
						+res.getString("strutt_orizz_cop_piane_cls_arm") + "','"
						+res.getString("strutt_orizz_cop_piane_cls_pre") + "','"
						+res.getString("strutt_orizz_cop_piane_cordolo") + "','"
						+res.getString("strutt_orizz_cop_legg_non_port") + "','"

						+res.getString("strutt_orizz_cop_legg_n_por_lam") + "','"
						+res.getString("strutt_orizz_cop_legg_n_por_cem") + "','"
						+res.getString("strutt_orizz_cop_legg_n_por_fib") + "','"
						
						+res.getString("strutt_orizz_cop_legg_n_por_mat")
						+ "','"
						+res.getString("strutt_orizz_cop_legg_n_por_cor") + "','"
						+res.getString("strutt_orizz_scale")               + "','"
						+res.getString("strutt_orizz_scale_cls")           + "','"
						+res.getString("strutt_orizz_scale_cls_soletta")   + "','"
						+res.getString("strutt_orizz_scale_cls_trave")     + "','"

						+res.getString("strutt_orizz_scale_mur")           + "','"
						+res.getString("strutt_orizz_scale_mur_voltine")   + "','"
						+res.getString("strutt_orizz_scale_mur_altro")     + "','"
						+res.getString("strutt_orizz_scale_ferro_lat")     + "','"
						
						+res.getString("cod_sirena") + "','"
						+res.getString("strutt_orizz_solai_altro_num")	   + "','"
						+res.getString("strutt_orizz_cop_tetto_fer_lat")   + "','"
						+res.getString("strutt_orizz_cop_piane_fer_lat")   + "','"
						
						+res.getString("strutt_orizz_balconi")             + "','"
						+res.getString("strutt_orizz_bal_sol_opera")       + "','"
						+res.getString("strutt_orizz_bal_laterocem")       + "','"
						+res.getString("strutt_orizz_bal_laterocem_pref")  + "','"
						+res.getString("strutt_orizz_bal_prof_tavelloni")  + "','"
						+res.getString("strutt_orizz_bal_profilati_mtt")   + "','"
						+res.getString("strutt_orizz_bal_profilati_tufo")  + "','"
						+res.getString("strutt_orizz_bal_staffe_pietra")   + "','"
						+res.getString("strutt_orizz_bal_lastra_pietra")   + "','"
						+res.getString("strutt_orizz_balconi_altro_num")   + "','"
						+res.getString("strutt_orizz_balconi_altro")       
						+ "');");
				
							

			}

			// a_Edifici_dati_tecnologici3
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici3 WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter on the quoted code. A row missing any of the many labels below ends the
			// dump with an SQLException.
			while (res.next()) {

				// After the base columns, two blocks follow: names ending in _sc or _scale, then
				// names ending in _cor or _cortile, each followed by a few extra columns. VALUES
				// lists them in the same blocks and in the same order, so a change in one block
				// must be mirrored in the other half.
				out.println("INSERT INTO Edifici_dati_tecnologici3 (chiusure_esterne_mur_tufo,"
								+"chiusure_esterne_mat_pieni,"
								+"chiusure_esterne_lat,"
								+"chiusure_esterne_cem,"
								+"chiusure_esterne_pann,"
								+"chiusure_esterne_altro,"


								+"finiture_est_intonaco," 
								+"finiture_est_intonaco_liscio,"
								+"finiture_est_intonaco_spa,"
								+"finiture_est_intonaco_sag,"
								+"finiture_est_riv_ceramici,"									


								+"finiture_est_riv_ceramici_klink,"
								+"finiture_est_riv_ceramici_altro,"
								+"finiture_est_facc_continue,"
								+"finiture_est_laste_di_marmo,"
								+"finiture_est_altro," 
								+"finiture_est_ele_pregio_arch," 


								+"basamento_lastre_di_pietra,"
								+"basamento_blocchi_di_pietra,"
								+"basamento_lastre_di_marmo,"
								+"basamento_intonaco_lavorato,"
								+"basamento_altro,"


								+"serramenti_legno," 
								+"serramenti_all_preverniciato," 
								+"serramenti_all_anodizzato," 
								+"serramenti_ferro_verniciato,"


								+"serramenti_ferro_battuto,"
								+"serramenti_altro,"
								+"fin_interne_pav_piastrelle_gres,"
								+"fin_interne_pav_piastr_maiol,"
								+"fin_interne_pav_lastre_marmo,"





								+"fin_interne_pav_bollettonato,"
								+"fin_interne_pav_last_pietra,"
								+"fin_interne_pav_cunetti,"
								+"fin_interne_pav_altro,"
								+"fin_interne_riv_intonaco,"



								+"fin_interne_riv_lastre_di_marmo,"
								+"fin_interne_riv_legno,"
								+"fin_interne_riv_linoleum,"
								+"fin_interne_riv_riv_ceramici," 
								+"fin_interne_riv_riv_plastici,"   



								+"fin_interne_riv_altro,"       
								+"impianti_imp_ele_ill_part_com,"  
								+"impianti_imp_ele_cancelli_moto,"
								+"impianti_imp_ele_imp_terra,"
								+"impianti_imp_ele_imp_pro," 


								+"impianti_imp_idrico_allaccciato," 
								+"impianti_imp_idrico_scar_mis,"
								+"impianti_imp_idrico_staz_pomp,"
								+"impianti_imp_idrico_relaz_ril,"
								+"impianti_imp_anti_inc_allacc,"

								
								
								+"impianti_imp_anti_inc_serb_aut,"
								+"impianti_imp_anti_inc_est,"
								+"impianti_imp_riscald_ali_cald,"
								+"impianti_imp_riscald_cam_fumar,"
								+"altri_imp_distribuzione_gas,"
				


								+"altri_imp_idrico_di_carico," 
								+"altri_imp_citofonico," 
								+"altri_imp_ascensore,"
								+"altri_imp_montacarichi,"
								+"altri_imp_antenna_tv," 



								+"altri_imp_condizionamento,"
								+"altri_imp_antenne_tel_mobile,"
								+"altri_imp_altri," 
								+"cod_sirena,"

								
								+"serramenti_altro_val,"
								+"fin_interne_pav_last_mar_val,"
								+"fin_interne_pav_altro_val,"
								+"fin_interne_pav_last_piet_val,"
								
								+"fin_interne_pav_cunetti_val,"
								+"fin_interne_riv_altro_val,"
								+"chiusure_esterne_altro2,"



								+ " fin_interne_pav_piast_gres_sc,fin_interne_pav_piast_mai_sc,fin_interne_pav_last_mar_sc,"
								+ "fin_interne_pav_bollett_sc,fin_interne_pav_las_pietra_sc,fin_interne_pav_cunetti_scale,"
								+"fin_interne_pav_altro_scale,fin_interne_pav_last_mar_val_sc,fin_interne_pav_altro_val_scale,"
								+"fin_interne_pav_last_pie_val_sc,fin_interne_pav_cun_val_sc,fin_interne_riv_intonaco_scale,"
								+"fin_interne_riv_last_marmo_sc,fin_interne_riv_legno_scale,fin_interne_riv_linoleum_scale,"
								
								+"fin_interne_riv_riv_cer_sc,fin_interne_riv_riv_plas_sc,fin_interne_riv_altro_scale,"
								+"fin_interne_riv_altro_val_scale,"
								
								
								+ "fin_interne_pav_piast_gres_cor,fin_interne_pav_pias_maiol_cor,"
								+"fin_interne_pav_las_mar_cor,fin_interne_pav_bollet_cor,fin_interne_pav_las_piet_cor," 
								+"fin_interne_pav_cunetti_cortile,"
								+"fin_interne_pav_altro_cortile,fin_interne_pav_las_mar_val_cor,fin_interne_pav_altro_val_cor," 
								+"fin_interne_pav_las_piet_va_cor,fin_interne_pav_cun_val_cor,fin_interne_riv_int_cor," 
								+"fin_interne_riv_las_marmo_cor,fin_interne_riv_legno_cortile,fin_interne_riv_linol_cor," 
								+"fin_interne_riv_riv_ceram_cor,fin_interne_riv_riv_plas_cor,fin_interne_riv_altro_cortile," 
								+"fin_interne_riv_altro_val_cor,"
								
								+"impianti_imp_risc_ali_cald_met,impianti_imp_risc_ali_cald_gas,impianti_imp_risc_ali_cald_gpl," 
								+"altri_imp_distr_ener_altern,"
								
								
								+"impianti_ele_ill_par_com_l46_90,impianti_ele_canc_moto_l46_90,impianti_ele_terra_l46_90," 
								+"impianti_imp_ele_imp_pro_l46_90"
							
								+") VALUES('"
								+res.getString("chiusure_esterne_mur_tufo")
								+ "','"
								+ res.getString("chiusure_esterne_mat_pieni")
								+ "','"
								+ res.getString("chiusure_esterne_lat")
								+ "','"
								+ res.getString("chiusure_esterne_cem")
								+ "','"
								+ res.getString("chiusure_esterne_pann")
								+ "','"
								+ res.getString("chiusure_esterne_altro")
								+ "','"
								+ res.getString("finiture_est_intonaco")
								+ "','"
								+ res.getString("finiture_est_intonaco_liscio")
								+ "','"
								+ res.getString("finiture_est_intonaco_spa")
								+ "','"
								+ res.getString("finiture_est_intonaco_sag")
								+ "','"
								+ res.getString("finiture_est_riv_ceramici")
								+ "','"
								+ res.getString("finiture_est_riv_ceramici_klink")
								+ "','"
								+ res.getString("finiture_est_riv_ceramici_altro")
								+ "','"
								+ res.getString("finiture_est_facc_continue")
								+ "','"
								+ res.getString("finiture_est_laste_di_marmo")
								+ "','"
								+ res.getString("finiture_est_altro")
								+ "','"
								+res.getString("finiture_est_ele_pregio_arch")
								+ "','"
								+res.getString("basamento_lastre_di_pietra")
								+ "','"
								+res.getString("basamento_blocchi_di_pietra")
								+ "','"
								+res.getString("basamento_lastre_di_marmo")
								+ "','"
								+res.getString("basamento_intonaco_lavorato")
								+ "','"
								+res.getString("basamento_altro")
								+ "','"
								+res.getString("serramenti_legno")
								+ "','"
								+res.getString("serramenti_all_preverniciato")
								+ "','"
								+res.getString("serramenti_all_anodizzato")
								+ "','"
								+res.getString("serramenti_ferro_verniciato")
								+ "','"
								+res.getString("serramenti_ferro_battuto")
								+ "','"
								+res.getString("serramenti_altro")
								+ "','"
								+res.getString("fin_interne_pav_piastrelle_gres")
								+ "','"
								+res.getString("fin_interne_pav_piastr_maiol")
								+ "','"
								+res.getString("fin_interne_pav_lastre_marmo")
								+ "','"
								+res.getString("fin_interne_pav_bollettonato")
								+ "','"
								+res.getString("fin_interne_pav_last_pietra")
								+ "','"
								+res.getString("fin_interne_pav_cunetti")
								+ "','"
								+res.getString("fin_interne_pav_altro")
								+ "','"
								+res.getString("fin_interne_riv_intonaco")
								+ "','"
								+res.getString("fin_interne_riv_lastre_di_marmo")
								+ "','"
								+res.getString("fin_interne_riv_legno")
								+ "','"
								+res.getString("fin_interne_riv_linoleum")
								+ "','"
								+res.getString("fin_interne_riv_riv_ceramici")
								+ "','"
								+res.getString("fin_interne_riv_riv_plastici")
								+ "','"
								+res.getString("fin_interne_riv_altro")
								+ "','"
								+res.getString("impianti_imp_ele_ill_part_com")
								+ "','"
								+res.getString("impianti_imp_ele_cancelli_moto")
								+ "','"
								+res.getString("impianti_imp_ele_imp_terra")
								+ "','"
								+res.getString("impianti_imp_ele_imp_pro")
								+ "','"
								+res.getString("impianti_imp_idrico_allaccciato")
								+ "','"
								+res.getString("impianti_imp_idrico_scar_mis")
								+ "','"
								+res.getString("impianti_imp_idrico_staz_pomp")
								+ "','"
								+res.getString("impianti_imp_idrico_relaz_ril")
								+ "','"
								+res.getString("impianti_imp_anti_inc_allacc")
								+ "','"
								+res.getString("impianti_imp_anti_inc_serb_aut")
								+ "','"
								+res.getString("impianti_imp_anti_inc_est")
								+ "','"
								+res.getString("impianti_imp_riscald_ali_cald")
								+ "','"
								+res.getString("impianti_imp_riscald_cam_fumar")
								+ "','"
								+res.getString("altri_imp_distribuzione_gas")
								+ "','"
								+res.getString("altri_imp_idrico_di_carico")
								+ "','"
								+res.getString("altri_imp_citofonico")
								+ "','"
								+res.getString("altri_imp_ascensore")
								+ "','"
								+res.getString("altri_imp_montacarichi")
								+ "','"
								+res.getString("altri_imp_antenna_tv")
								+ "','"
								+res.getString("altri_imp_condizionamento")
								+ "','"
								+res.getString("altri_imp_antenne_tel_mobile")
								+ "','"
								+res.getString("altri_imp_altri")
								+ "','"
								+res.getString("cod_sirena")
								+ "','"
								+res.getString("serramenti_altro_val")
								+ "','"
								+res.getString("fin_interne_pav_last_mar_val")
								+ "','"
								+res.getString("fin_interne_pav_altro_val")
								+ "','"
								+res.getString("fin_interne_pav_last_piet_val")
								+ "','"
								+res.getString("fin_interne_pav_cunetti_val")
								+ "','"
								+res.getString("fin_interne_riv_altro_val")
								+ "','"
								+res.getString("chiusure_esterne_altro2")
								+ "','"
								+ res.getString("fin_interne_pav_piast_gres_sc")
								+ "','"
								+ res.getString("fin_interne_pav_piast_mai_sc")
								+ "','"
								+ res.getString("fin_interne_pav_last_mar_sc")
								+ "','"
								+ res.getString("fin_interne_pav_bollett_sc")
								+ "','"
								+ res.getString("fin_interne_pav_las_pietra_sc")
								+ "','"
								+ res.getString("fin_interne_pav_cunetti_scale")
								+ "','"
								+ res.getString("fin_interne_pav_altro_scale")
								+ "','"
								+ res.getString("fin_interne_pav_last_mar_val_sc")
								+ "','"
								+ res.getString("fin_interne_pav_altro_val_scale")
								+ "','"
								+ res.getString("fin_interne_pav_last_pie_val_sc")
								+ "','"
								+ res.getString("fin_interne_pav_cun_val_sc")
								+ "','"

								+ res.getString("fin_interne_riv_intonaco_scale")
								+ "','"
								+ res.getString("fin_interne_riv_last_marmo_sc")
								+ "','"
								+ res.getString("fin_interne_riv_legno_scale")
								+ "','"
								+ res.getString("fin_interne_riv_linoleum_scale")
								+ "','"
								+ res.getString("fin_interne_riv_riv_cer_sc")
								+ "','"
								+ res.getString("fin_interne_riv_riv_plas_sc")
								+ "','"
								+ res.getString("fin_interne_riv_altro_scale")
								+ "','"
								+ res.getString("fin_interne_riv_altro_val_scale")
								+ "','"								
								
								
								+ res.getString("fin_interne_pav_piast_gres_cor")
								+ "','"
								+ res.getString("fin_interne_pav_pias_maiol_cor")
								+ "','"
			                    + res.getString("fin_interne_pav_las_mar_cor")
			                    + "','"
			                    + res.getString("fin_interne_pav_bollet_cor")
			                    + "','"
			                    + res.getString("fin_interne_pav_las_piet_cor")
			                    + "','"
								+ res.getString("fin_interne_pav_cunetti_cortile")
								+ "','"

								+ res.getString("fin_interne_pav_altro_cortile")
								+ "','"
			                    + res.getString("fin_interne_pav_las_mar_val_cor")
			                    + "','"
			                    + res.getString("fin_interne_pav_altro_val_cor")
			                    + "','"
			                    + res.getString("fin_interne_pav_las_piet_va_cor")
								+ "','"
								+ res.getString("fin_interne_pav_cun_val_cor")
								+ "','"

								+ res.getString("fin_interne_riv_int_cor")
								+ "','"
								+ res.getString("fin_interne_riv_las_marmo_cor")
								+ "','"
								+ res.getString("fin_interne_riv_legno_cortile")
								+ "','"
								+ res.getString("fin_interne_riv_linol_cor")
								+ "','"
								+ res.getString("fin_interne_riv_riv_ceram_cor")
								+ "','"
								+ res.getString("fin_interne_riv_riv_plas_cor")
								+ "','"
								+ res.getString("fin_interne_riv_altro_cortile")
								+ "','"
								+ res.getString("fin_interne_riv_altro_val_cor")
								+ "','"
								
								+ res.getString("impianti_imp_risc_ali_cald_met")
								+ "','"

								+ res.getString("impianti_imp_risc_ali_cald_gas")
								+ "','"
								+ res.getString("impianti_imp_risc_ali_cald_gpl")
								+ "','"


								+ res.getString("altri_imp_distr_ener_altern")
								+ "','"
								
								+ res.getString("impianti_ele_ill_par_com_l46_90")
								
                                + "','"

								+ res.getString("impianti_ele_canc_moto_l46_90")
								+ "','"
								+ res.getString("impianti_ele_terra_l46_90")
								
								+ "','"


								+ res.getString("impianti_imp_ele_imp_pro_l46_90")

								
		
							
							+ "');");
			}

			// a_Edifici_dati_tecnologici_prosp
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici_prosp WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same query shape. The rows of this table are written after all the other building
			// data tables above.
			while (res.next()) {

				// nome comes first and cod_sirena last, and the VALUES part follows the same
				// order. descrizione_ele_riscontrati is free text, so its quotes rely on the
				// doubling done by the proxy.
				out.println("INSERT INTO Edifici_dati_tecnologici_prosp ("
								+ "nome,carattere_unitario,unif_vani,unif_infissi,pluv_esterne,canne_fum_esterne,ser_aggancio,cara_unitario_piano_terra,"
								+ "tabelle_insegne,vetrine,tende,pensiline,insegne_pubblicitarie,ind_top_interesse_storico,"
								+ "descrizione_ele_riscontrati,cod_sirena)"

								+ " VALUES('"
								+ res.getString("nome")
								+ "','"
								+
								res.getString("carattere_unitario") + "','"
								+ res.getString("unif_vani")
								+ "','"
								+ res.getString("unif_infissi")
								+ "','"
								+ res.getString("pluv_esterne")
								+ "','"
								+ res.getString("canne_fum_esterne")
								+ "','"
								+ res.getString("ser_aggancio")
								+ "','"
								+ res.getString("cara_unitario_piano_terra")
								+ "','"
								+ res.getString("tabelle_insegne")
								+ "','"
								+ res.getString("vetrine")
								+ "','"
								+ res.getString("tende")
								+ "','"
								+ res.getString("pensiline")
								+ "','"
								+ res.getString("insegne_pubblicitarie")
								+ "','"
								+ res.getString("ind_top_interesse_storico")
								+ "','"
								+ res.getString("descrizione_ele_riscontrati")
								+ "','"
								+ res.getString("cod_sirena") +

								"');");

			}

			// a_Edifici_dati_tipologici
			res = stmt
					.executeQuery("SELECT * FROM Edifici_dati_tipologici WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same query shape, with one INSERT per row and nine values each.
			while (res.next()) {

				// Here each value begins with its own quote piece instead of the ',' separator
				// used elsewhere, but the written text comes out the same: quoted values joined by
				// commas inside the parentheses.
				out.println("INSERT INTO Edifici_dati_tipologici (tipo_edilizio_a_corte,tipo_edilizio_a_schiera,tipo_edilizio_a_blocco,tipo_edilizio_in_linea,tipo_edilizio_a_torre,tipo_edilizio_a_ballatoio,tipo_edilizio_a_galleria,tipo_edilizio_altro,cod_sirena)"


						+ " VALUES('" +res.getString("tipo_edilizio_a_corte") + "',"
						+ "'" +res.getString("tipo_edilizio_a_schiera") + "'," 
						+ "'" +res.getString("tipo_edilizio_a_blocco") + "'," 
						+ "'" +res.getString("tipo_edilizio_in_linea") + "'," 
						+ "'" +res.getString("tipo_edilizio_a_torre") + "'," 
						+ "'" +res.getString("tipo_edilizio_a_ballatoio") + "',"
						+ "'" +res.getString("tipo_edilizio_a_galleria") + "'," 
						+ "'" +res.getString("tipo_edilizio_altro") + "'," 
						+ "'" +res.getString("cod_sirena") + "');");

			}
			// a_Edifici_dati_urb_normativi **********************************

			res = stmt.executeQuery("SELECT * FROM Edifici_dati_urb_normativi WHERE cod_sirena LIKE '" + code_ed + "'");
			// This query is built on one line, but the filter is the same LIKE on the doubled
			// code.
			while (res.next()) {

				// The path columns are written as the text stored in the database. This method
				// writes nothing but the .sql file, and no path is checked or changed here.
				out.println("INSERT INTO Edifici_dati_urb_normativi"
								+ "(var_salvaguardia_zona,classificazione_tipol_edif,reg_vincolistico_art_2,reg_vincolistico_art_139,"
								+ "reg_vincolistico_idro,reg_vincolistico_archeo,reg_vincolistico_altro,cod_sirena, "
								+ "stralcio_numero, stralcio_titolo, stralcio_path_documento, scheda_tipologica_numero, scheda_tipologica_titolo, "
								+ "scheda_tipologica_path_doc, stralcio_tav7_path_documento, stralcio_tav13_path_documento, stralcio_tav14_path_documento ) "

								+ "VALUES('"
								+ res.getString("var_salvaguardia_zona")
								+ "'," 
								+ "'" +res.getString("classificazione_tipol_edif") + "'," 
								+ "'" +res.getString("reg_vincolistico_art_2") + "'," 
								+ "'" +res.getString("reg_vincolistico_art_139")+ "'," 
								+ "'" +res.getString("reg_vincolistico_idro") + "'," 
								+ "'" +res.getString("reg_vincolistico_archeo") + "'," 
								+ "'" +res.getString("reg_vincolistico_altro") + "'," 
								+ "'" +res.getString("cod_sirena")+ "','" 
								+ res.getString("stralcio_numero")+ "','" 
								+ res.getString("stralcio_titolo") + "','" 
								+ res.getString("stralcio_path_documento") + "','" 
								+ res.getString("scheda_tipologica_numero")+ "','" 
								+ res.getString("scheda_tipologica_titolo") + "','" 
								+ res.getString("scheda_tipologica_path_doc") + "','" 
								+ res.getString("stralcio_tav7_path_documento") + "','"
								+ res.getString("stralcio_tav13_path_documento") + "','"
								+ res.getString("stralcio_tav14_path_documento") + "'" 
								+ ");");

			}

			// a_Edifici_inq_territoriale

			res = stmt.executeQuery("SELECT * FROM Edifici_inq_territoriale WHERE cod_sirena LIKE '" + code_ed + "'");
			// Same single-line query form as the block above.
			while (res.next()) {

				// planimetria_inquadramento_path is the last value, and its closing quote is added
				// on its own before the closing parenthesis and semicolon.
				out.println("INSERT INTO Edifici_inq_territoriale (cav_sotterranee,scheda_cav_sotterranee,num_vie_accesso,acces,"
								+ "int_traffico,rapp_altri_edifici,n_lati,"
								+"fabb_stat_autonomo,cod_sirena, planimetria_inquadramento_path) "

								+ "VALUES('" 
								+ res.getString("cav_sotterranee")+ "',"
								+ "'" +res.getString("scheda_cav_sotterranee") + "'," 
								+ "'" +res.getString("num_vie_accesso")+ "'," 
								+ "'"	+ res.getString("acces") + "'," 
								+ "'"+ res.getString("int_traffico") + "'," 
								+ "'"+ res.getString("rapp_altri_edifici")+ "'," 
								+ "'" +res.getString("n_lati") + "',"+
										"'"+ res.getString("fabb_stat_autonomo")+ "'," 
										+ "'"+ res.getString("cod_sirena")+ "','" 
										+ res.getString("planimetria_inquadramento_path") + "'" + ");");

			}
			// a_edifici_dati_grafici*************************************************************************
			res = stmt
				.executeQuery("SELECT * FROM Edifici_dati_grafici WHERE cod_sirena LIKE '"
						+ code_ed + "'");
			// Same filter. This is one of the three tables above with path columns in its INSERT.
			while (res.next()) {

				// cod_sirena comes first here, followed by three path columns, and the VALUES part
				// follows the same order.
				out.println("INSERT INTO Edifici_dati_grafici (cod_sirena, path_pianta_piano_terra,"
								+ "path_prospetti,path_planimetria)"

								+ " VALUES('"
								+ res.getString("cod_sirena") + "',"
								+ "'" +res.getString("path_pianta_piano_terra") + "'," 
								+ "'" +res.getString("path_prospetti") + "'," 
								+ "'" +res.getString("path_planimetria") + "');");
			}
			// a_foto_..
			res = stmt
					.executeQuery("SELECT * FROM Foto_altre WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// First of the five photo tables, each queried with the same filter one after another.
			while (res.next()) {

				// The photo tables, apart from Foto_prospetti, share the same two columns, so each
				// row gives a two-value INSERT with the path and the code.
				out.println("INSERT INTO Foto_altre (path_foto,cod_sirena)"
						+ " VALUES('"
						+ res.getString("path_foto")
						+ "','"
						+ res.getString("cod_sirena") + "');");

			}
			// This block has no heading comment and continues the photo tables with the same
			// filter.
			res = stmt
					.executeQuery("SELECT * FROM Foto_inquadramento_planimetrico WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			while (res.next()) {

				// Same two-value line as for Foto_altre, with only the table name changed.
				out.println("INSERT INTO Foto_inquadramento_planimetrico (path_foto,cod_sirena)"
						+ " VALUES('"
						+ res.getString("path_foto")
						+ "','"
						+ res.getString("cod_sirena") + "');");

			}
			// The same query shape repeats. Reusing res closes the previous photo result set.
			res = stmt
					.executeQuery("SELECT * FROM Foto_piante WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			while (res.next()) {

				// Same two-value line, which keeps the order path_foto then cod_sirena.
				out.println("INSERT INTO Foto_piante (path_foto,cod_sirena)"
						+ " VALUES('"
						+ res.getString("path_foto")
						+ "','"
						+ res.getString("cod_sirena") + "');");

			}
			// This photo table has an extra column, which is read below.
			res = stmt
					.executeQuery("SELECT * FROM Foto_prospetti WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			while (res.next()) {

				// nome is the third value here, so this table's lines differ from the other photo
				// tables.
				out.println("INSERT INTO Foto_prospetti (path_foto,cod_sirena,nome)"
						+ " VALUES('"
						+ res.getString("path_foto")
						+ "','"
						+ res.getString("cod_sirena")
						+ "','"
						+ res.getString("nome") + "');");

			}
			// Last photo table, with the same filter as the ones before it.
			res = stmt
					.executeQuery("SELECT * FROM Foto_sezioni WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			while (res.next()) {

				// Same two-value line as the other photo tables.
				out.println("INSERT INTO Foto_sezioni (path_foto,cod_sirena)"
						+ " VALUES('"
						+ res.getString("path_foto")
						+ "','"
						+ res.getString("cod_sirena") + "');");

			}

			// a_Info_libretto
			res = stmt
					.executeQuery("SELECT * FROM Info_libretto WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same query shape, for the record that describes the archive itself.
			while (res.next()) {

				// data_mese and data_anno are read as separate text values, and imm_copertina is
				// written as stored, like the other path-like columns.
				out.println("INSERT INTO Info_libretto (cod_sirena,nome_libretto,anno_bando,progettista,"
								+"data_mese,data_anno,revisione,imm_copertina)"
								+ " VALUES('"
								+ res.getString("cod_sirena") + "','"
								+ res.getString("nome_libretto") + "','"
								+ res.getString("anno_bando") + "','"
								+ res.getString("progettista") + "','"
								+ res.getString("data_mese") + "','"
								+ res.getString("data_anno") + "','"
								+ res.getString("revisione") + "','"
								+ res.getString("imm_copertina") + "');");

			}
			// a_Soluzioni_tipi_elementi_tecnici
			res = stmt
					.executeQuery("SELECT Composizione_soluzioni.nome AS"
							+ " nom,Composizione_soluzioni.tipo_soluzione AS tipo,Composizione_soluzioni.id AS"
							+ " iid, id_tipi_elementi_tecnici,numero_soluzione FROM ((Composizione_soluzioni JOIN Schede_diagnosi"
							+ " ON (Composizione_soluzioni.nome=Schede_diagnosi.nome AND Composizione_soluzioni.tipo_soluzione=Schede_diagnosi.tipo_soluzione)"
							+ " JOIN Tipi_materiali ON Tipi_materiali.id=Composizione_soluzioni.id) JOIN Soluzioni_tipi_elementi_tecnici"
							+ " ON (Soluzioni_tipi_elementi_tecnici.nome=Schede_diagnosi.nome AND"
							+ " Soluzioni_tipi_elementi_tecnici.tipo_soluzione=Schede_diagnosi.tipo_soluzione))"
							+ " WHERE cod_sirena LIKE '" + code_ed + "' AND"
							+ " Composizione_soluzioni.tipo_soluzione NOT LIKE 'conoscenza'");
			// The join returns the columns nome, tipo_soluzione and id under the aliases nom, tipo
			// and iid, so getString below reads them by alias. Rows with tipo_soluzione matching
			// conoscenza are left out. Each joined row writes its own pair of statements, so a
			// solution matched by several rows appears once per row.
			while (res.next()) {
				// One println writes two INSERT statements on the same line, separated by a
				// semicolon and a blank, with the Soluzioni_tipi_elementi_tecnici insert first and
				// the Composizione_soluzioni insert second. Both statements take the name and type
				// from the same joined row.
				out
						.println("INSERT INTO Soluzioni_tipi_elementi_tecnici (nome,id_tipi_elementi_tecnici,numero_soluzione,tipo_soluzione)"
								+ " VALUES('" +res.getString("nom") + "','"
								+ res.getString("id_tipi_elementi_tecnici")
								+ "','" + res.getString("numero_soluzione")
								+ "','" + res.getString("tipo") + "'); "
								+

								"INSERT INTO Composizione_soluzioni (nome,tipo_soluzione,id) "
								+ "VALUES('" +res.getString("nom") + "','"
								+ res.getString("tipo") + "','"
								+ res.getString("iid") + "');");
			}
			// a_Schede_diagnosi
			res = stmt
					.executeQuery("SELECT * FROM Schede_diagnosi WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// The rows of this table are written after the joined solution rows above, because the
			// file follows the order of the queries.
			while (res.next()) {

				// note is free text, and any quote in it was doubled by the proxy before it
				// reached this concatenation.
				out.println("INSERT INTO Schede_diagnosi (nome_prospetto,cod_sirena,cod_scheda_diagnosi,nome,"
								+ "tipo_soluzione,note,immagine,id_anomalia)"
								+ " VALUES('"
								+ res.getString("nome_prospetto")
								+ "','"
								+ res.getString("cod_sirena")
								+ "','"
								+ res.getString("cod_scheda_diagnosi")
								+ "','"
								+ res.getString("nome")
								+ "','"
								+ res.getString("tipo_soluzione")
								+ "','"
								+ res.getString("note")
								+ "','"
								+ res.getString("immagine")
								+ "','"
								+ res.getString("id_anomalia") + "');");

			}
			// a_Specifiche_elementi_tecnici
			res = stmt
					.executeQuery("SELECT * FROM Specifiche_elementi_tecnici WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop shape.
			while (res.next()) {

				// There are five values per row, with id_funzioni and id_materiali written quoted
				// like every other value.
				out.println("INSERT INTO Specifiche_elementi_tecnici (nome_prospetto,cod_sirena,cod_scheda_diagnosi,id_funzioni,"
								+ "id_materiali)"
								+ " VALUES('"
								+ res.getString("nome_prospetto")
								+ "','"
								+ res.getString("cod_sirena")
								+ "','"
								+ res.getString("cod_scheda_diagnosi")
								+ "','"
								+ res.getString("id_funzioni")
								+ "','"
								+ res.getString("id_materiali") + "');");

			}
			// a_Scelta_operazioni
			res = stmt
					.executeQuery("SELECT * FROM Scelta_operazioni WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop shape.
			while (res.next()) {

				// There is no blank between the closing parenthesis and VALUES, which SQL accepts.
				// cod_sirena and cod_sirena_key are read as two separate columns.
				out.println("INSERT INTO Scelta_operazioni(id_operazione,nome_prospetto,cod_sirena,"
								+ "cod_scheda_diagnosi,sigla,sigla_op,data,frequenza,time_s,cod_sirena_key)"
								+ "VALUES('" + res.getString("id_operazione")
								+ "','" + res.getString("nome_prospetto")
								+ "','" + res.getString("cod_sirena") + "','"
								+ res.getString("cod_scheda_diagnosi") + "','"
								+ res.getString("sigla") + "','"
								+ res.getString("sigla_op") + "','"
								+ res.getString("data") + "','"
								+ res.getString("frequenza") + "','"
								+ res.getString("time_s") + "','"
								+ res.getString("cod_sirena_key") + "');");

			}
			// a_Schede_controlli
			res = stmt
					.executeQuery("SELECT * FROM Schede_controlli WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop shape.
			while (res.next()) {

				// procedura_con and procedure_con are two different columns, each read by its own
				// getString at the matching position.
				out
						.println("INSERT INTO Schede_controlli (time_s,cod_sirena,elab_progettuali,manodopera,materiali,"
								+ "attrezzature,dispositivi,note,id_operazione,oggetto,procedura_con,durata,procedure_pre,procedure_con) VALUES('"
								+ res.getString("time_s")
								+ "','"
								+ res.getString("cod_sirena")
								+ "','"
								+ res.getString("elab_progettuali")
								+ "','"
								+ res.getString("manodopera")
								+ "','"
								+ res.getString("materiali")
								+ "','"
								+ res.getString("attrezzature")
								+ "','"
								+ res.getString("dispositivi")
								+ "','"
								+ res.getString("note")
								+ "','"
								+ res.getString("id_operazione")
								+ "','"
								+ res.getString("oggetto")
								+ "','"
								+ res.getString("procedura_con")
								+ "','"
								+ res.getString("durata")
								+ "','"
								+ res.getString("procedure_pre")
								+ "','"
								+ res.getString("procedure_con") + "');");

			}
			// a_Schede_interventi
			res = stmt
					.executeQuery("SELECT * FROM Schede_interventi WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop shape.
			while (res.next()) {

				// Twelve columns; descrizione, procedura_ese and norme_rif come last, after the
				// fields it shares with Schede_controlli.
				out
						.println("INSERT INTO Schede_interventi (time_s,cod_sirena,elab_progettuali,manodopera,materiali,"
								+ "attrezzature,dispositivi,note,id_operazione,descrizione,procedura_ese,norme_rif) VALUES('"
								+ res.getString("time_s")
								+ "','"
								+ res.getString("cod_sirena")
								+ "','"
								+ res.getString("elab_progettuali")
								+ "','"
								+ res.getString("manodopera")
								+ "','"
								+ res.getString("materiali")
								+ "','"
								+ res.getString("attrezzature")
								+ "','"
								+ res.getString("dispositivi")
								+ "','"
								+ res.getString("note")
								+ "','"
								+ res.getString("id_operazione")
								+ "','"
								+ res.getString("descrizione")
								+ "','"
								+ res.getString("procedura_ese")
								+ "','"
								+ res.getString("norme_rif") + "');");

			}

			// a_Planning
			res = stmt
					.executeQuery("SELECT * FROM Planning WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// Same filter and loop shape.
			while (res.next()) {
				// Five values per row, with data written as the text that getString returns.
				out
						.println("INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning) VALUES('"
								+ res.getString("nome")
								+ "','"
								+ res.getString("cod_sirena")
								+ "','"
								+ res.getString("cod")
								+ "','"
								+ res.getString("data")
								+ "','"
								+ res.getString("tipo_planning")
								+ "');");
			}
			// a_Validazione
			res = stmt
					.executeQuery("SELECT * FROM Validazione WHERE cod_sirena LIKE '"
							+ code_ed + "'");
			// This is the last query, and once its loop ends the dump is complete.
			while (res.next()) {
				// There is a blank before the opening parenthesis of VALUES. The eight values
				// follow the column list in order, with cod_sirena last.
				out.println("INSERT INTO Validazione (anagrafe, sched_int, strategia, "
								+ "planning, costi, disagi, giudizio, cod_sirena) VALUES ("
								+ "'"
								+ res.getString("anagrafe")
								+ "','"
								+ res.getString("sched_int")
								+ "','"
								+ res.getString("strategia")
								+ "','"
								+ res.getString("planning")
								+ "','"
								+ res.getString("costi")
								+ "','"
								+ res.getString("disagi")
								+ "','"
								+ res.getString("giudizio")
								+ "','"
								+ res.getString("cod_sirena") + "');");
			}

			// Closing here flushes the BufferedWriter, so the whole dump reaches the disk before
			// the flag is set. PrintWriter.close does not throw, so the next line runs once the
			// last loop has ended.
			out.close();
			// This flag is set only after all 26 queries have run, and it is the one signal the
			// constructor uses to start building the archive.
			dbExported = true;

		} catch (SQLException ex) {
			// A failing query skips all remaining tables. The error is only shown, not rethrown;
			// dbExported stays false, so the constructor builds no archive and state stays false.
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		} catch (IOException ioEx) {
			// FileWriter raises this when it cannot open namePath, for example when
			// DataUser/<code_ed> does not exist. In that case no query has run and no file was
			// written. dbExported stays false here too.
			JOptionPane.showMessageDialog(null, ioEx.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// out is still null only when opening the file failed. On an SQL error the file is
			// open and holds the lines of the tables finished so far.
			if (out != null) {
				// Closing flushes those lines, so a partial .sql file stays on disk after an SQL
				// error. After the normal close above, this second close has no effect.
				out.close();
			}
		}
	}

}
