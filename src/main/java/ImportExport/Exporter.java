/*
 * Writes the rows of one building, picked by its code, from many tables as SQL statements into a
 * script in the building's folder, then packs that folder into an archive and copies it to a place
 * the user chooses. The constructor drives both stages in order: exportDB fills sql.sql and sets
 * dbExported, and only after that can exportLibretto run two external commands through execCmd and
 * copy the result. quoted wraps each ResultSet so that getString returns text already escaped for
 * a single-quoted SQL literal. Errors go to dialogs instead of being thrown, so callers read state
 * to learn whether the archive reached its destination.
 */
package ImportExport;

import MyUtil.CopyFiles;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Exports one building: first its database rows as INSERT statements into DataUser/<code>/sql.sql,
 * then that folder packed with jar into a .sar archive that is copied to the path the user picks.
 * The whole export runs inside the constructor, and the outcome is read from state afterwards.
 */
public class Exporter {

	/**
	 * Result of the whole export, read after the constructor returns. It becomes true only at the
	 * end of exportLibretto's try block, after both commands, the copy and the delete have run
	 * without throwing. It stays false when the script fails, when the user picks no path, or when
	 * any command or the copy fails.
	 */
	public boolean state;
	/**
	 * Used only to choose the title passed to the save dialog in exportLibretto. It does not
	 * change which tables or columns are exported.
	 */
	private boolean isLightVersion;
	/**
	 * True only once exportDB has written every query to sql.sql without an error.
	 */
	private boolean dbExported;

	/**
	 * All paths are built under the JVM working directory with "/" separators, as
	 * <workPath>/DataUser/<code>.
	 */
	private String workPath = System.getProperty("user.dir");

	/**
	 * Does the whole export before returning, and reports success only through state. stmt must be
	 * an open Statement on the building database, because exportDB reuses it for every query.
	 * code_ed is used unescaped here to build the folder and archive paths. The escaped copy
	 * exists only inside exportDB, because reassigning a parameter there does not change this
	 * local.
	 */
	public Exporter(Statement stmt, String code_ed, boolean isLightVersion)
			throws SQLException {
		// Reset first, so that an early return from either stage leaves a false result, not a
		// stale one.
		this.state = false;
		// No directory is given, so the jar program must be found by the operating system's normal
		// lookup when execCmd starts it.
		String PATH_JAR = "jar";
		this.isLightVersion = isLightVersion;

		// argomenti del comando jar che crea l'archivio .sar dalla cartella
		// dell'edificio
		String[] createJar = { PATH_JAR, "cfM", workPath
				+ "/DataUser/" + code_ed + ".sar", "-C",
				workPath + "/DataUser", code_ed };

		// Must run before the jar command. The archive is built from the DataUser/<code_ed>
		// folder, so sql.sql has to be there already to be packed into the .sar. exportDB reports
		// its own SQL and I/O errors in a dialog and returns normally, and the archive step runs
		// only when the export completed.
		exportDB(stmt, code_ed, workPath + "/DataUser/" + code_ed + "/sql.sql"); // prima esporta le query

		// dbExported is false when exportDB caught an SQL or I/O error. In that case no archive is
		// built and state stays false, because the constructor does nothing more.
		if (dbExported)
			exportLibretto(createJar, code_ed);
		
	}

	/**
	 * Builds DataUser/<code_ed>.sar from the building folder, copies it to the chosen path and
	 * then removes the local copy. createJar must already point at that same .sar name.
	 */
	private void exportLibretto(String[] createJar, String code_ed) {
		// The dialog title is the only part of this method that depends on isLightVersion.
		String msg ; 
		if(isLightVersion) msg ="Esporta Sezione Anagrfaica"; else msg = "Esporta Libretto";
		// A null filePath means no destination was chosen. The whole archive step is then skipped,
		// nothing is written outside DataUser, and state stays false.
		SaveExport se = new SaveExport(msg);
		if (se.filePath != null) {
			// Same path the jar command writes to. The two must stay in step, or the delete would
			// miss the archive that was built.
			File f = new File(workPath + "/DataUser/" + code_ed + ".sar");
			try {
				// Runs DetectJRE.exe from the working directory before jar and waits for it, with
				// no arguments.
				String[] detectJre = { "DetectJRE.exe" };
				// execCmd throws on a non-zero exit code, so if this program fails, jar is never
				// run and the catch below shows the exit message.
				execCmd(detectJre);
				System.out.println("Eseguo il comando");
				// Runs only after DetectJRE.exe has ended with exit code 0. It blocks until jar
				// ends, so the archive file is complete before the copy starts.
				execCmd(createJar); // effettua l'esportazione tramite il
									// comando jar
				System.out.println("Comando eseguito");
				// The copy happens inside the constructor of CopyFiles. The first argument is the
				// archive just built, and the second is the destination from the dialog.
				new CopyFiles(workPath + "/DataUser/" + code_ed + ".sar", // copia
																			// il
																			// .sar
																			// nel
																			// percorso
																			// scelto
						se.filePath);
				// Reached only when the copy did not throw, so the local archive is removed only
				// after a copy exists. The boolean result of delete is ignored, so a file that
				// cannot be deleted does not change state.
				f.delete(); // elimina il .sar temporaneo
				// Last statement of the try, so any exception from the commands or the copy skips
				// it.
				this.state = true; // cambia lo stato
			} catch (Exception ex) {
				// For a failed command, the message is the one execCmd builds, with the full
				// command line and its exit code. A failure inside exec itself gives the message
				// of the exception thrown there.
				JOptionPane.showMessageDialog(null, ex.getMessage(), "Errore",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	// lancia i comandi passati
	private static void execCmd(String[] cmdParam) throws Exception {
		// cmdParam must have at least one element, or reading index 0 throws
		// ArrayIndexOutOfBoundsException before anything is started.
		StringBuffer cmd = new StringBuffer();
		// Builds one command line by joining all elements with a single space and a trailing
		// blank, only for the messages. The process gets each element as one argument, so a
		// path with blanks stays whole.
		cmd.append(cmdParam[0]).append(" ");
		// Starts at 1 because the program name was already added. For { "jar", "cfM", "x.sar" }
		// the text becomes "jar cfM x.sar " with a trailing blank.
		for (int i = 1; i < cmdParam.length; i++) {
			cmd.append(cmdParam[i]).append(" ");
		}
		System.out.println(cmd.toString());
		// The array form of exec starts the program with these exact arguments and no shell, so no
		// quoting or splitting is applied to paths.
		Process pr = Runtime.getRuntime().exec(cmdParam);
		// Blocks the calling thread, which is the one running the constructor, until the process
		// ends. An interruption throws InterruptedException, which the caller's catch shows like
		// any other error.
		pr.waitFor();
		// The exit value is printed, and a command that ends with a non-zero code throws, so the
		// caller's catch is reached as for exceptions from exec or waitFor.
		System.out.println("Valore di uscita per :" + cmd + " e': "
				+ pr.exitValue());
		// 0 counts as success and any other value as failure. exitValue can be read here without
		// an exception because waitFor has already returned.
		if (pr.exitValue() != 0)
			throw new Exception("Valore di uscita per :" + cmd + " e': " + pr.exitValue());

	}

	// restituisce un ResultSet le cui stringhe hanno gli apici raddoppiati,
	// così che i valori restino letterali nelle INSERT generate
	static ResultSet quoted(final ResultSet rs) {
		// The proxy implements only the ResultSet interface and sends every call to rs. next,
		// close and the rest behave exactly as on the wrapped set, and only getString results are
		// rewritten before the caller sees them.
		return (ResultSet) Proxy.newProxyInstance(ResultSet.class.getClassLoader(),
				new Class<?>[] { ResultSet.class }, new InvocationHandler() {
					// Runs for every method call on the proxy, including those inherited from
					// Object, such as toString, which are also forwarded to rs.
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						Object v;
						try {
							// Method.invoke wraps anything the driver throws in an
							// InvocationTargetException.
							v = m.invoke(rs, args);
						} catch (InvocationTargetException e) {
							// Unwraps the exception so the driver's SQLException reaches
							// exportDB's catch as an SQLException. ResultSet methods declare
							// SQLException, so the proxy lets it through unchanged and does not
							// wrap it again.
							throw e.getCause();
						}
						// Both checks are needed: a getObject call that happens to return a String
						// is left alone. A SQL NULL from getString becomes ''||NULL||'' between the
						// call site's quotes (NULL for any column type), and a line break is rebuilt
						// with ASCII_CHAR, so each INSERT stays on the one line the import reads.
						if (v == null && "getString".equals(m.getName()))
							return "'||NULL||'";
						// Quotes are doubled first, so the quotes added by the line-break
						// replacements are not doubled again. Example: O'Neil becomes O''Neil.
						// "a\r\nb" becomes a'||ASCII_CHAR(13)||''||ASCII_CHAR(10)||'b, which
						// inside the call site's quotes concatenates back to the original two-line
						// text.
						if (v instanceof String && "getString".equals(m.getName()))
							return ((String) v).replace("'", "''").replace("\r", "'||ASCII_CHAR(13)||'")
									.replace("\n", "'||ASCII_CHAR(10)||'");
						// Any other result, such as next's Boolean or a getObject String, is
						// returned as it came from rs.
						return v;
					}
				});
	}

	// scrive in namePath tutte le query necessarie a ricreare l'edificio

	private void exportDB(Statement stmt, String code_ed, String namePath) {

		// Kept outside the try so that the finally block can close the writer on every path. null
		// there means the file was never opened.
		PrintWriter out = null;

		// raddoppia gli apici per usare il codice in sicurezza nelle query
		if (code_ed != null) code_ed = code_ed.replace("'", "''");

		try {
			// FileWriter replaces any existing sql.sql. The folder DataUser/<code_ed> must already
			// exist, otherwise this throws an IOException that is shown in the dialog below.
			out = new PrintWriter(new BufferedWriter(new FileWriter(namePath)));

			// LIKE with no added wildcard compares against the whole code. Any % or _ in the code
			// would still act as a wildcard. Every query below uses the same filter, so all tables
			// select rows for the same code or codes.
			ResultSet res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_generali WHERE cod_sirena LIKE '"
							+ code_ed + "'"));
			// Writes one line per row, and the column list must stay in the same order as the
			// values. An empty result writes nothing for this table, and the next query still
			// runs.
			while (res.next()) {

				// Every value is written as a quoted string, whatever its column type. A null
				// column becomes ''||NULL||'' (see quoted).
				out.println("INSERT INTO Edifici_dati_generali (via, aaccessi, denominazione, "
						+ "circoscrizione, tipo, num, nome, cognome, qualifica, domicilio, "
						+ "tel,licenza,cert_ag, prog_arch, prog_imp,"
						+ "prog_strut, cal_strut,impresa_esecutrice, dir_lavori,"
						+ "collaudatore, cod_sirena, nscale) VALUES" + "('"
						+ res.getString("via") + "','"
						+ res.getString("aaccessi") + "','"
						+ res.getString("denominazione") + "','"
						+ res.getString("circoscrizione") + "','"
						+ res.getString("tipo") + "','" + res.getString("num")
						+ "','" + res.getString("nome") + "','"
						+ res.getString("cognome") + "','"
						+ res.getString("qualifica") + "','"
						+ res.getString("domicilio") + "','"
						+ res.getString("tel") + "','"
						+ res.getString("licenza") + "','"
						+ res.getString("cert_ag") + "','"
						+ res.getString("prog_arch") + "','"
						+ res.getString("prog_imp") + "','"
						+ res.getString("prog_strut") + "','"
						+ res.getString("cal_strut") + "','"
						+ res.getString("impresa_esecutrice") + "','"
						+ res.getString("dir_lavori") + "','"
						+ res.getString("collaudatore") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("nscale") + "');");

			}

			// Executing a new query on the same Statement closes the previous ResultSet under JDBC
			// rules. Each loop must therefore read its rows to the end before the next
			// executeQuery, and queries cannot be nested.
			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_catastali WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Tables are written in a fixed order, and the import replays sql.sql from top to
			// bottom. A maintainer who moves a block changes the order in which rows are inserted.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_catastali (foglio,sezione,p_lla,cod_sirena) VALUES"
						+ "('"
						+ res.getString("foglio")
						+ "','"
						+ res.getString("sezione")
						+ "','"
						+ res.getString("p_lla")
						+ "','"
						+ res.getString("cod_sirena") + "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_quantitativi WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Columns that hold measures or counts are still written as quoted strings. getString
			// turns each value into text, and turning the literal back into a number is left to
			// the database that runs the script.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_quantitativi ("
						+ "area_sedime,altezza_max_edificio,num_piani_fuori_terra,"
						+ "n_min,n_max,num_piani_entro_terra,"
						+ "n_scale,vol_entro_terra,vol_fuori_terra,"
						+ "cantinole,parch_coperti,parch_scoperti,"
						+ "spazi_comuni,loc_caldaia,stenditoi,"
						+ "giardini,terrazzi,altrodq,"
						+ "destinazione_uni_immobiliari,sup_tot,sup_edi,"
						+ "area_a_verde,sup_scoperte,cod_sirena,altrodqmq) "
						+ "VALUES" + "('"
						+ res.getString("area_sedime") + "','"
						+ res.getString("altezza_max_edificio") + "','"
						+ res.getString("num_piani_fuori_terra") + "','"
						+ res.getString("n_min") + "','"
						+ res.getString("n_max") + "','"
						+ res.getString("num_piani_entro_terra") + "','"
						+ res.getString("n_scale") + "','"
						+ res.getString("vol_entro_terra") + "','"
						+ res.getString("vol_fuori_terra") + "','"
						+ res.getString("cantinole") + "','"
						+ res.getString("parch_coperti") + "','"
						+ res.getString("parch_scoperti") + "','"
						+ res.getString("spazi_comuni") + "','"
						+ res.getString("loc_caldaia") + "','"
						+ res.getString("stenditoi") + "','"
						+ res.getString("giardini") + "','"
						+ res.getString("terrazzi") + "','"
						+ res.getString("altrodq") + "','"
						+ res.getString("destinazione_uni_immobiliari") + "','"
						+ res.getString("sup_tot") + "','"
						+ res.getString("sup_edi") + "','"
						+ res.getString("area_a_verde") + "','"
						+ res.getString("sup_scoperte") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("altrodqmq") + "');");

			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_storici WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The leading blank inside the column list is part of the SQL text and does not affect
			// the statement. Adding a column here needs both a name in this list and a getString
			// in the same position below.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_storici ("
						+ " epoca_costruzione,tipo_epoca_costruzione,schede_post_sisma, num_schede_post_sisma,"
						+ "interventi_eseguiti,int_provvisionali_spicconatura, int_provvisionali_puntellamento,"
						+ "int_provvisionali_altro, data_verbale_diffida,descrizione_verbale_diffida,"
						+ "cep_verbale_diffida, cod_sirena, dati_storici_impresa_esecutrice,"
						+ " dati_storici_dir_lavori, dati_storici_collaudatore, dati_storici_breve_desc_inter,"
						+ " dati_storici_calcoli_strutt, dati_storici_progettista_arch,"
						+ " dati_storici_progettista_strut, dati_storici_progettista_imp,"
						+ " dati_storici_dia_prot, dati_storici_relazione_assever) VALUES" + "('"
						+ res.getString("epoca_costruzione") + "','"
						+ res.getString("tipo_epoca_costruzione") + "','"
						+ res.getString("schede_post_sisma") + "','"
						+ res.getString("num_schede_post_sisma") + "','"
						+ res.getString("interventi_eseguiti") + "','"
						+ res.getString("int_provvisionali_spicconatura") + "','"
						+ res.getString("int_provvisionali_puntellamento") + "','"
						+ res.getString("int_provvisionali_altro") + "','"
						+ res.getString("data_verbale_diffida") + "','"
						+ res.getString("descrizione_verbale_diffida") + "','"
						+ res.getString("cep_verbale_diffida") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("dati_storici_impresa_esecutrice") + "','"
						+ res.getString("dati_storici_dir_lavori") + "','"
						+ res.getString("dati_storici_collaudatore") + "','"
						+ res.getString("dati_storici_breve_desc_inter") + "','"
						+ res.getString("dati_storici_calcoli_strutt") + "','"
						+ res.getString("dati_storici_progettista_arch") + "','"
						+ res.getString("dati_storici_progettista_strut") + "','"
						+ res.getString("dati_storici_progettista_imp") + "','"
						+ res.getString("dati_storici_dia_prot") + "','"
						+ res.getString("dati_storici_relazione_assever")+"');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici1 WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// cod_sirena is the last column in both lists. A column inserted before it must be
			// added at the same point in the values part.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_tecnologici1 ("
						+ "fondazioni_profonde, fondazioni_su_pali,  fondazioni_superficiali, "
						+ "fondazioni_superf_plinti_iso,fondazioni_superf_plinti_coll,"
						+ "fondazioni_superficiali_travi,  fondazioni_superficiali_platea,  "
						+ "fondazioni_superf_continue_tufo,  fondazioni_superf_cont_pietrame,  "
						+ "fondazioni_prof_piano_di_posa,  strutt_vert_muratura,  "
						+ "strutt_vert_muratura_tufo,  strutt_vert_murat_tufo_irre, "
						+ " strutt_vert_muratura_tufo_re,  strutt_vert_murat_tufo_piet_seg, "
						+ " strutt_vert_murat_tufo_mat_pie,  strutt_vert_muratura_listata, "
						+ " strutt_vert_muratura_matt_pieni, "
						+ " strutt_vert_muratura_pietrame,  strutt_vert_muratura_cordoli, "
						+ " strutt_vert_muratura_catene,  strutt_vert_cong_cementiz_arm, "
						+ " strutt_vert_cong_cem_arm_setti, "
						+ " strutt_vert_cong_cem_arm_telaio ,  strutt_vert_mista,"
						+ "strutt_vert_mista_vert,  strutt_vert_mista_orizz,  strutt_vert_acciaio,"
						+ "cod_sirena ) VALUES" + "('"
						+ res.getString("fondazioni_profonde") + "','"
						+ res.getString("fondazioni_su_pali") + "','"
						+ res.getString("fondazioni_superficiali") + "','"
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
						+ "','" + res.getString("strutt_vert_muratura") + "','"
						+ res.getString("strutt_vert_muratura_tufo") + "','"
						+ res.getString("strutt_vert_murat_tufo_irre") + "','"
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
						+ "','" + res.getString("strutt_vert_mista") + "','"
						+ res.getString("strutt_vert_mista_vert") + "','"
						+ res.getString("strutt_vert_mista_orizz") + "','"
						+ res.getString("strutt_vert_acciaio") + "','"
						+ res.getString("cod_sirena") + "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici2 WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// cod_sirena sits in the middle of this list, after strutt_orizz_scale_ferro_lat, and
			// the values follow the same order. Columns added later are appended after it.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_tecnologici2 ("
						+ "strutt_orizz_volte,"
						+ "strutt_orizz_volte_a_botte,"
						+ "strutt_orizz_volte_a_botte_tufo,"
						+ "strutt_orizz_volte_a_botte_mtt,"
						+ "strutt_orizz_volte_a_botte_mtc,"
						+ "strutt_orizz_volte_a_vela,"
						+ "strutt_orizz_volte_a_vela_tufo,"
						+ "strutt_orizz_volte_a_vela_mtt,"
						+ "strutt_orizz_volte_a_vela_mtc,"
						+ "strutt_orizz_volte_a_crociera,"
						+ "strutt_orizz_volte_a_croc_tufo,"
						+ "strutt_orizz_volte_a_croc_mtt,"
						+ "strutt_orizz_volte_a_croc_mtc,"
						+ "strutt_orizz_volte_a_pad,"
						+ "strutt_orizz_volte_a_pad_tufo,"
						+ "strutt_orizz_volte_a_pad_mtt,"
						+ "strutt_orizz_volte_a_pad_mtc,"
						+ "strutt_orizz_volte_a_schifo,"
						+ "strutt_orizz_volte_a_sch_tufo,"
						+ "strutt_orizz_volte_a_sch_mtt,"
						+ "strutt_orizz_volte_a_sch_mtc,"
						+ "strutt_orizz_solai,"
						+ "strutt_orizz_solai_late_opera,strutt_orizz_solai_late_semi,"
						+ "strutt_orizz_solai_legno,strutt_orizz_solai_ferro_tav,"
						+ "strutt_orizz_solai_ferro_legno,strutt_orizz_solai_non_noti,"
						+ "strutt_orizz_solai_altro, strutt_orizz_coperture, strutt_orizz_cop_tetto, "
						+ "strutt_orizz_cop_tetto_legno, strutt_orizz_cop_tetto_legno_lt, "
						+ "strutt_orizz_cop_tetto_cls_arm, strutt_orizz_cop_tetto_cls_pre, "
						+ "strutt_orizz_cop_tetto_cordolo, strutt_orizz_cop_volta, "
						+ "strutt_orizz_cop_volta_mur, strutt_orizz_cop_volta_cls_arm, "
						+ "strutt_orizz_cop_volta_cls_pre, strutt_orizz_cop_a_volta_cord, "
						+ "strutt_orizz_cop_piane, strutt_orizz_cop_piane_legno, "
						+ "strutt_orizz_cop_piane_le_lat, strutt_orizz_cop_piane_cls_arm, "
						+ "strutt_orizz_cop_piane_cls_pre, strutt_orizz_cop_piane_cordolo, "
						+ "strutt_orizz_cop_legg_non_port, strutt_orizz_cop_legg_n_por_lam, "
						+ "strutt_orizz_cop_legg_n_por_cem, strutt_orizz_cop_legg_n_por_fib, "
						+ "strutt_orizz_cop_legg_n_por_mat , strutt_orizz_cop_legg_n_por_cor, strutt_orizz_scale, "
						+ "strutt_orizz_scale_cls, strutt_orizz_scale_cls_soletta, "
						+ "strutt_orizz_scale_cls_trave, strutt_orizz_scale_mur, strutt_orizz_scale_mur_voltine,"
						+ " strutt_orizz_scale_mur_altro, strutt_orizz_scale_ferro_lat, cod_sirena, "
						+ "strutt_orizz_solai_altro_num, "
						+ "strutt_orizz_cop_tetto_fer_lat, strutt_orizz_cop_piane_fer_lat, "
						+ "strutt_orizz_balconi, "
						+ "strutt_orizz_bal_sol_opera, strutt_orizz_bal_laterocem, "
						+ "strutt_orizz_bal_laterocem_pref, "
						+ "strutt_orizz_bal_prof_tavelloni, "
						+ "strutt_orizz_bal_profilati_mtt, "
						+ "strutt_orizz_bal_profilati_tufo,"
						+ " strutt_orizz_bal_staffe_pietra, "
						+ "strutt_orizz_bal_lastra_pietra,"
						+ " strutt_orizz_balconi_altro_num, strutt_orizz_balconi_altro ) VALUES"
						+ "('"
						+ res.getString("strutt_orizz_volte") + "','"
						+ res.getString("strutt_orizz_volte_a_botte") + "','"
						+ res.getString("strutt_orizz_volte_a_botte_tufo")
						+ "','"
						+ res.getString("strutt_orizz_volte_a_botte_mtt")
						+ "','"
						+ res.getString("strutt_orizz_volte_a_botte_mtc")
						+ "','" + res.getString("strutt_orizz_volte_a_vela")
						+ "','"
						+ res.getString("strutt_orizz_volte_a_vela_tufo")
						+ "','" + res.getString("strutt_orizz_volte_a_vela_mtt") + "','"
						+ res.getString("strutt_orizz_volte_a_vela_mtc") + "','"
						+ res.getString("strutt_orizz_volte_a_crociera") + "','"
						+ res.getString("strutt_orizz_volte_a_croc_tufo") + "','"
						+ res.getString("strutt_orizz_volte_a_croc_mtt") + "','"
						+ res.getString("strutt_orizz_volte_a_croc_mtc") + "','"
						+ res.getString("strutt_orizz_volte_a_pad") + "','"
						+ res.getString("strutt_orizz_volte_a_pad_tufo") + "','"
						+ res.getString("strutt_orizz_volte_a_pad_mtt") + "','"
						+ res.getString("strutt_orizz_volte_a_pad_mtc") + "','"
						+ res.getString("strutt_orizz_volte_a_schifo") + "','"
						+ res.getString("strutt_orizz_volte_a_sch_tufo") + "','"
						+ res.getString("strutt_orizz_volte_a_sch_mtt") + "','"
						+ res.getString("strutt_orizz_volte_a_sch_mtc") + "','"
						+ res.getString("strutt_orizz_solai") + "','"
						+ res.getString("strutt_orizz_solai_late_opera") + "','"
						+ res.getString("strutt_orizz_solai_late_semi") + "','"
						+ res.getString("strutt_orizz_solai_legno") + "','"
						+ res.getString("strutt_orizz_solai_ferro_tav") + "','"
						+ res.getString("strutt_orizz_solai_ferro_legno") + "','"
						+ res.getString("strutt_orizz_solai_non_noti") + "','"
						+ res.getString("strutt_orizz_solai_altro") + "','"
						+ res.getString("strutt_orizz_coperture") + "','"
						+ res.getString("strutt_orizz_cop_tetto") + "','"
						+ res.getString("strutt_orizz_cop_tetto_legno") + "','"
						+ res.getString("strutt_orizz_cop_tetto_legno_lt") + "','"
						+ res.getString("strutt_orizz_cop_tetto_cls_arm") + "','"
						+ res.getString("strutt_orizz_cop_tetto_cls_pre") + "','"
						+ res.getString("strutt_orizz_cop_tetto_cordolo") + "','"
						+ res.getString("strutt_orizz_cop_volta") + "','"
						+ res.getString("strutt_orizz_cop_volta_mur") + "','"
						+ res.getString("strutt_orizz_cop_volta_cls_arm") + "','"
						+ res.getString("strutt_orizz_cop_volta_cls_pre") + "','"
						+ res.getString("strutt_orizz_cop_a_volta_cord") + "','"
						+ res.getString("strutt_orizz_cop_piane") + "','"
						+ res.getString("strutt_orizz_cop_piane_legno") + "','"
						+ res.getString("strutt_orizz_cop_piane_le_lat") + "','"
						+ res.getString("strutt_orizz_cop_piane_cls_arm") + "','"
						+ res.getString("strutt_orizz_cop_piane_cls_pre") + "','"
						+ res.getString("strutt_orizz_cop_piane_cordolo") + "','"
						+ res.getString("strutt_orizz_cop_legg_non_port") + "','"
						+ res.getString("strutt_orizz_cop_legg_n_por_lam") + "','"
						+ res.getString("strutt_orizz_cop_legg_n_por_cem") + "','"
						+ res.getString("strutt_orizz_cop_legg_n_por_fib") + "','"
						+ res.getString("strutt_orizz_cop_legg_n_por_mat") + "','"
						+ res.getString("strutt_orizz_cop_legg_n_por_cor") + "','"
						+ res.getString("strutt_orizz_scale") + "','"
						+ res.getString("strutt_orizz_scale_cls") + "','"
						+ res.getString("strutt_orizz_scale_cls_soletta") + "','"
						+ res.getString("strutt_orizz_scale_cls_trave") + "','"
						+ res.getString("strutt_orizz_scale_mur") + "','"
						+ res.getString("strutt_orizz_scale_mur_voltine") + "','"
						+ res.getString("strutt_orizz_scale_mur_altro") + "','"
						+ res.getString("strutt_orizz_scale_ferro_lat") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("strutt_orizz_solai_altro_num")
						+ "','"
						+ res.getString("strutt_orizz_cop_tetto_fer_lat")
						+ "','"
						+ res.getString("strutt_orizz_cop_piane_fer_lat")
						+ "','"
						+ res.getString("strutt_orizz_balconi") + "','"
						+ res.getString("strutt_orizz_bal_sol_opera") + "','"
						+ res.getString("strutt_orizz_bal_laterocem") + "','"
						+ res.getString("strutt_orizz_bal_laterocem_pref")
						+ "','"
						+ res.getString("strutt_orizz_bal_prof_tavelloni")
						+ "','"
						+ res.getString("strutt_orizz_bal_profilati_mtt")
						+ "','"
						+ res.getString("strutt_orizz_bal_profilati_tufo")
						+ "','"
						+ res.getString("strutt_orizz_bal_staffe_pietra")
						+ "','"
						+ res.getString("strutt_orizz_bal_lastra_pietra") + "','"
						+ res.getString("strutt_orizz_balconi_altro_num") + "','"
						+ res.getString("strutt_orizz_balconi_altro") + "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici3 WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The list and the values are split into groups for the general finishes, then stairs
			// (_sc and _scale), then courtyard (_cor), then heating and electrical items. The //
			// comments inside the values expression are inside one string concatenation, so they
			// do not break it.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_tecnologici3 ("
						+ "chiusure_esterne_mur_tufo,"
						+ "chiusure_esterne_mat_pieni,"
						+ "chiusure_esterne_lat,"
						+ "chiusure_esterne_cem,"
						+ "chiusure_esterne_pann,"
						+ "chiusure_esterne_altro,"
						+ "finiture_est_intonaco,"
						+ "finiture_est_intonaco_liscio,"
						+ "finiture_est_intonaco_spa,"
						+ "finiture_est_intonaco_sag,"
						+ "finiture_est_riv_ceramici,"
						+ "finiture_est_riv_ceramici_klink,"
						+ "finiture_est_riv_ceramici_altro,"
						+ "finiture_est_facc_continue,"
						+ "finiture_est_laste_di_marmo,"
						+ "finiture_est_altro,"
						+ "finiture_est_ele_pregio_arch,"
						+ "basamento_lastre_di_pietra,"
						+ "basamento_blocchi_di_pietra,"
						+ "basamento_lastre_di_marmo,"
						+ "basamento_intonaco_lavorato,"
						+ "basamento_altro,"
						+ "serramenti_legno,"
						+ "serramenti_all_preverniciato,"
						+ "serramenti_all_anodizzato,"
						+ "serramenti_ferro_verniciato,"
						+ "serramenti_ferro_battuto,"
						+ "serramenti_altro,"
						+ "fin_interne_pav_piastrelle_gres,"
						+ "fin_interne_pav_piastr_maiol,"
						+ "fin_interne_pav_lastre_marmo,"
						+ "fin_interne_pav_bollettonato,"
						+ "fin_interne_pav_last_pietra,"
						+ "fin_interne_pav_cunetti,"
						+ "fin_interne_pav_altro,"
						+ "fin_interne_riv_intonaco,"
						+ "fin_interne_riv_lastre_di_marmo,"
						+ "fin_interne_riv_legno,"
						+ "fin_interne_riv_linoleum,"
						+ "fin_interne_riv_riv_ceramici,"
						+ "fin_interne_riv_riv_plastici,"
						+ "fin_interne_riv_altro,"
						+ "impianti_imp_ele_ill_part_com,"
						+ "impianti_imp_ele_cancelli_moto,"
						+ "impianti_imp_ele_imp_terra,"
						+ "impianti_imp_ele_imp_pro,"
						+ "impianti_imp_idrico_allaccciato,"
						+ "impianti_imp_idrico_scar_mis,"
						+ "impianti_imp_idrico_staz_pomp,"
						+ "impianti_imp_idrico_relaz_ril,"
						+ "impianti_imp_anti_inc_allacc,"
						+ "impianti_imp_anti_inc_serb_aut,"
						+ "impianti_imp_anti_inc_est,"
						+ "impianti_imp_riscald_ali_cald,"
						+ "impianti_imp_riscald_cam_fumar,"
						+ "altri_imp_distribuzione_gas,"
						+ "altri_imp_idrico_di_carico,"
						+ "altri_imp_citofonico,"
						+ "altri_imp_ascensore,"
						+ "altri_imp_montacarichi,"
						+ "altri_imp_antenna_tv,"
						+ "altri_imp_condizionamento,"
						+ "altri_imp_antenne_tel_mobile," + "altri_imp_altri,"
						+ "cod_sirena," + "serramenti_altro_val,"
						+ "fin_interne_pav_last_mar_val,"
						+ "fin_interne_pav_altro_val,"
						+ "fin_interne_pav_last_piet_val,"
						+ "fin_interne_pav_cunetti_val,"
						+ "fin_interne_riv_altro_val," + "chiusure_esterne_altro2, " +
						"fin_interne_pav_piast_gres_sc,"
						+ "fin_interne_pav_piast_mai_sc,"
						+ "fin_interne_pav_last_mar_sc,"
						+ "fin_interne_pav_bollett_sc,"
						+ "fin_interne_pav_las_pietra_sc,"
						+ "fin_interne_pav_cunetti_scale,"
						+ "fin_interne_pav_altro_scale,"
						+ "fin_interne_pav_last_mar_val_sc,"
						+ "fin_interne_pav_altro_val_scale,"
						+ "fin_interne_pav_last_pie_val_sc,"
						+ "fin_interne_pav_cun_val_sc,"
						+ "fin_interne_riv_intonaco_scale,"
						+ "fin_interne_riv_last_marmo_sc,"
						+ "fin_interne_riv_legno_scale,"
						+ "fin_interne_riv_linoleum_scale,"
						+ "fin_interne_riv_riv_cer_sc,"
						+ "fin_interne_riv_riv_plas_sc,"
						+ "fin_interne_riv_altro_scale,"
						+ "fin_interne_riv_altro_val_scale," +

						"fin_interne_pav_piast_gres_cor,"
						+ "fin_interne_pav_pias_maiol_cor,"
						+ "fin_interne_pav_las_mar_cor,"
						+ "fin_interne_pav_bollet_cor,"
						+ "fin_interne_pav_las_piet_cor,"
						+ "fin_interne_pav_cunetti_cortile,"
						+ "fin_interne_pav_altro_cortile,"
						+ "fin_interne_pav_las_mar_val_cor,"
						+ "fin_interne_pav_altro_val_cor,"
						+ "fin_interne_pav_las_piet_va_cor,"
						+ "fin_interne_pav_cun_val_cor,"
						+ "fin_interne_riv_int_cor,"
						+ "fin_interne_riv_las_marmo_cor,"
						+ "fin_interne_riv_legno_cortile,"
						+ "fin_interne_riv_linol_cor,"
						+ "fin_interne_riv_riv_ceram_cor,"
						+ "fin_interne_riv_riv_plas_cor,"
						+ "fin_interne_riv_altro_cortile,"
						+ "fin_interne_riv_altro_val_cor," +
						"impianti_imp_risc_ali_cald_met,"
						+ "impianti_imp_risc_ali_cald_gas,"
						+ "impianti_imp_risc_ali_cald_gpl,"
						+ "altri_imp_distr_ener_altern,"
						+ "impianti_ele_ill_par_com_l46_90,"
						+ "impianti_ele_canc_moto_l46_90,"
						+ "impianti_ele_terra_l46_90,"
						+ "impianti_imp_ele_imp_pro_l46_90"
						+ ") VALUES" + "('"
						+ res.getString("chiusure_esterne_mur_tufo") + "','"
						+ res.getString("chiusure_esterne_mat_pieni") + "','"
						+ res.getString("chiusure_esterne_lat") + "','"
						+ res.getString("chiusure_esterne_cem") + "','"
						+ res.getString("chiusure_esterne_pann") + "','"
						+ res.getString("chiusure_esterne_altro") + "','"
						+ res.getString("finiture_est_intonaco") + "','"
						+ res.getString("finiture_est_intonaco_liscio") + "','"
						+ res.getString("finiture_est_intonaco_spa") + "','"
						+ res.getString("finiture_est_intonaco_sag") + "','"
						+ res.getString("finiture_est_riv_ceramici") + "','"
						+ res.getString("finiture_est_riv_ceramici_klink")
						+ "','"
						+ res.getString("finiture_est_riv_ceramici_altro")
						+ "','"
						+ res.getString("finiture_est_facc_continue") + "','"
						+ res.getString("finiture_est_laste_di_marmo") + "','"
						+ res.getString("finiture_est_altro") + "','"
						+ res.getString("finiture_est_ele_pregio_arch") + "','"
						+ res.getString("basamento_lastre_di_pietra") + "','"
						+ res.getString("basamento_blocchi_di_pietra") + "','"
						+ res.getString("basamento_lastre_di_marmo") + "','"
						+ res.getString("basamento_intonaco_lavorato") + "','"
						+ res.getString("basamento_altro") + "','"
						+ res.getString("serramenti_legno") + "','"
						+ res.getString("serramenti_all_preverniciato") + "','"
						+ res.getString("serramenti_all_anodizzato") + "','"
						+ res.getString("serramenti_ferro_verniciato") + "','"
						+ res.getString("serramenti_ferro_battuto") + "','"
						+ res.getString("serramenti_altro") + "','"
						+ res.getString("fin_interne_pav_piastrelle_gres")
						+ "','"
						+ res.getString("fin_interne_pav_piastr_maiol") + "','"
						+ res.getString("fin_interne_pav_lastre_marmo") + "','"
						+ res.getString("fin_interne_pav_bollettonato") + "','"
						+ res.getString("fin_interne_pav_last_pietra") + "','"
						+ res.getString("fin_interne_pav_cunetti") + "','"
						+ res.getString("fin_interne_pav_altro") + "','"
						+ res.getString("fin_interne_riv_intonaco") + "','"
						+ res.getString("fin_interne_riv_lastre_di_marmo")
						+ "','" + res.getString("fin_interne_riv_legno")
						+ "','" + res.getString("fin_interne_riv_linoleum")
						+ "','" + res.getString("fin_interne_riv_riv_ceramici")
						+ "','" + res.getString("fin_interne_riv_riv_plastici")
						+ "','" + res.getString("fin_interne_riv_altro") + "','"
						+ res.getString("impianti_imp_ele_ill_part_com") + "','"
						+ res.getString("impianti_imp_ele_cancelli_moto")
						+ "','" + res.getString("impianti_imp_ele_imp_terra")
						+ "','" + res.getString("impianti_imp_ele_imp_pro")
						+ "','"
						+ res.getString("impianti_imp_idrico_allaccciato")
						+ "','"
						+ res.getString("impianti_imp_idrico_scar_mis") + "','"
						+ res.getString("impianti_imp_idrico_staz_pomp") + "','"
						+ res.getString("impianti_imp_idrico_relaz_ril") + "','"
						+ res.getString("impianti_imp_anti_inc_allacc") + "','"
						+ res.getString("impianti_imp_anti_inc_serb_aut")
						+ "','" + res.getString("impianti_imp_anti_inc_est")
						+ "','" + res.getString("impianti_imp_riscald_ali_cald")
						+ "','"
						+ res.getString("impianti_imp_riscald_cam_fumar")
						+ "','" + res.getString("altri_imp_distribuzione_gas")
						+ "','" + res.getString("altri_imp_idrico_di_carico")
						+ "','" + res.getString("altri_imp_citofonico") + "','"
						+ res.getString("altri_imp_ascensore") + "','"
						+ res.getString("altri_imp_montacarichi") + "','"
						+ res.getString("altri_imp_antenna_tv") + "','"
						+ res.getString("altri_imp_condizionamento") + "','"
						+ res.getString("altri_imp_antenne_tel_mobile") + "','"
						+ res.getString("altri_imp_altri") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("serramenti_altro_val") + "','"
						+ res.getString("fin_interne_pav_last_mar_val") + "','"
						+ res.getString("fin_interne_pav_altro_val") + "','"
						+ res.getString("fin_interne_pav_last_piet_val") + "','"
						+ res.getString("fin_interne_pav_cunetti_val") + "','"
						+ res.getString("fin_interne_riv_altro_val") + "','" +
						res.getString("chiusure_esterne_altro2") + "','"
						+
						res.getString("fin_interne_pav_piast_gres_sc") + "','"
						+ res.getString("fin_interne_pav_piast_mai_sc") + "','"
						+ res.getString("fin_interne_pav_last_mar_sc") + "','"
						+ res.getString("fin_interne_pav_bollett_sc") + "','"
						+ res.getString("fin_interne_pav_las_pietra_sc") + "','"
						+ res.getString("fin_interne_pav_cunetti_scale") + "','"
						+ res.getString("fin_interne_pav_altro_scale") + "','"
						+ res.getString("fin_interne_pav_last_mar_val_sc") + "','"
						+ res.getString("fin_interne_pav_altro_val_scale") + "','"
						+ res.getString("fin_interne_pav_last_pie_val_sc") + "','"
						+ res.getString("fin_interne_pav_cun_val_sc") + "','"
						+ res.getString("fin_interne_riv_intonaco_scale") + "','"
						+ res.getString("fin_interne_riv_last_marmo_sc") + "','"
						+ res.getString("fin_interne_riv_legno_scale") + "','"
						+ res.getString("fin_interne_riv_linoleum_scale") + "','"
						+ res.getString("fin_interne_riv_riv_cer_sc") + "','"
						+ res.getString("fin_interne_riv_riv_plas_sc") + "','"
						+ res.getString("fin_interne_riv_altro_scale") + "','"
						+ res.getString("fin_interne_riv_altro_val_scale") + "','" +
						// pav cortile
						res.getString("fin_interne_pav_piast_gres_cor") + "','"
						+ res.getString("fin_interne_pav_pias_maiol_cor") + "','"
						+ res.getString("fin_interne_pav_las_mar_cor") + "','"
						+ res.getString("fin_interne_pav_bollet_cor") + "','"
						+ res.getString("fin_interne_pav_las_piet_cor") + "','"
						+ res.getString("fin_interne_pav_cunetti_cortile")
						+ "','"
						+ res.getString("fin_interne_pav_altro_cortile") + "','"
						+ res.getString("fin_interne_pav_las_mar_val_cor") + "','"
						+ res.getString("fin_interne_pav_altro_val_cor") + "','"
						+ res.getString("fin_interne_pav_las_piet_va_cor")
						+ "','"
						+ res.getString("fin_interne_pav_cun_val_cor") + "','"
						// riv cortile
						+ res.getString("fin_interne_riv_int_cor") + "','"
						+ res.getString("fin_interne_riv_las_marmo_cor") + "','"
						+ res.getString("fin_interne_riv_legno_cortile") + "','"
						+ res.getString("fin_interne_riv_linol_cor") + "','"
						+ res.getString("fin_interne_riv_riv_ceram_cor") + "','"
						+ res.getString("fin_interne_riv_riv_plas_cor") + "','"
						+ res.getString("fin_interne_riv_altro_cortile") + "','"
						+ res.getString("fin_interne_riv_altro_val_cor") + "','"
						+
						res.getString("impianti_imp_risc_ali_cald_met") + "','"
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

			// This block and the ones below use the same pattern: a SELECT * filtered by code, and
			// an INSERT that names only the columns it reads. Columns not named are left out of
			// the exported row.
			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_tecnologici_prosp WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// nome is listed first and cod_sirena last, matching the values that follow.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_tecnologici_prosp (nome,"
						+ "carattere_unitario,unif_vani,unif_infissi,"
						+ "pluv_esterne,canne_fum_esterne,ser_aggancio,"
						+ "cara_unitario_piano_terra,tabelle_insegne,vetrine,"
						+ "tende,pensiline,insegne_pubblicitarie,"
						+ "ind_top_interesse_storico,descrizione_ele_riscontrati,"
						+ "cod_sirena) VALUES(" + "'" + res.getString("nome")
						+ "','" + res.getString("carattere_unitario") + "','"
						+ res.getString("unif_vani") + "','"
						+ res.getString("unif_infissi") + "','"
						+ res.getString("pluv_esterne") + "','"
						+ res.getString("canne_fum_esterne") + "','"
						+ res.getString("ser_aggancio") + "','"
						+ res.getString("cara_unitario_piano_terra") + "','"
						+ res.getString("tabelle_insegne") + "','"
						+ res.getString("vetrine") + "','"
						+ res.getString("tende") + "','"
						+ res.getString("pensiline") + "','"
						+ res.getString("insegne_pubblicitarie") + "','"
						+ res.getString("ind_top_interesse_storico") + "','"
						+ res.getString("descrizione_ele_riscontrati") + "','"
						+ res.getString("cod_sirena") + "');");

			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_tipologici WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Only the columns named here are exported. Other columns of Edifici_dati_tipologici
			// read by SELECT * are ignored.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_tipologici ("
						+ "tipo_edilizio_a_corte," + "tipo_edilizio_a_schiera,"
						+ "tipo_edilizio_a_blocco,"
						+ "tipo_edilizio_in_linea," + "tipo_edilizio_a_torre,"
						+ "tipo_edilizio_a_ballatoio,"
						+ "tipo_edilizio_a_galleria," + "tipo_edilizio_altro,"
						+ "cod_sirena) VALUES(" + "'"
						+ res.getString("tipo_edilizio_a_corte") + "','"
						+ res.getString("tipo_edilizio_a_schiera") + "','"
						+ res.getString("tipo_edilizio_a_blocco") + "','"
						+ res.getString("tipo_edilizio_in_linea") + "','"
						+ res.getString("tipo_edilizio_a_torre") + "','"
						+ res.getString("tipo_edilizio_a_ballatoio") + "','"
						+ res.getString("tipo_edilizio_a_galleria") + "','"
						+ res.getString("tipo_edilizio_altro") + "','"
						+ res.getString("cod_sirena") + "');");

			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_urb_normativi WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The path columns are written as stored text. No file they name is opened, copied or
			// checked in this method.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_urb_normativi("
						+ "var_salvaguardia_zona," + "classificazione_tipol_edif,"
						+ "reg_vincolistico_art_2,"
						+ "reg_vincolistico_art_139,"
						+ "reg_vincolistico_idro," + "reg_vincolistico_archeo,"
						+ "reg_vincolistico_altro," + "cod_sirena, " +
						"stralcio_numero, " +
						"stralcio_titolo, " +
						"stralcio_path_documento, " +
						"scheda_tipologica_numero, " +
						"scheda_tipologica_titolo, " +
						"scheda_tipologica_path_doc, " +
						"stralcio_tav7_path_documento, " +
						"stralcio_tav13_path_documento, " +
						"stralcio_tav14_path_documento " +
						") VALUES("
						+ "'" + res.getString("var_salvaguardia_zona") + "','"
						+ res.getString("classificazione_tipol_edif") + "','"
						+ res.getString("reg_vincolistico_art_2") + "','"
						+ res.getString("reg_vincolistico_art_139") + "','"
						+ res.getString("reg_vincolistico_idro") + "','"
						+ res.getString("reg_vincolistico_archeo") + "','"
						+ res.getString("reg_vincolistico_altro") + "','"
						+ res.getString("cod_sirena") + "','" +
						res.getString("stralcio_numero") + "','" +
						res.getString("stralcio_titolo") + "','" +
						res.getString("stralcio_path_documento") + "','" +
						res.getString("scheda_tipologica_numero") + "','" +
						res.getString("scheda_tipologica_titolo") + "','" +
						res.getString("scheda_tipologica_path_doc") + "','" +
						res.getString("stralcio_tav7_path_documento") + "','" +
						res.getString("stralcio_tav13_path_documento") + "','" +
						res.getString("stralcio_tav14_path_documento") +
								"');");


			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_inq_territoriale WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// planimetria_inquadramento_path is appended after cod_sirena in both lists, so the
			// two positions match.
			while (res.next()) {
				out.println("INSERT INTO Edifici_inq_territoriale ("
						+ "cav_sotterranee," + "scheda_cav_sotterranee,"
						+ "num_vie_accesso," + "acces," + "int_traffico,"
						+ "rapp_altri_edifici," + "n_lati,"
						+ "fabb_stat_autonomo," + "cod_sirena, planimetria_inquadramento_path) VALUES("
						+ "'" + res.getString("cav_sotterranee") + "','"
						+ res.getString("scheda_cav_sotterranee") + "','"
						+ res.getString("num_vie_accesso") + "','"
						+ res.getString("acces") + "','"
						+ res.getString("int_traffico") + "','"
						+ res.getString("rapp_altri_edifici") + "','"
						+ res.getString("n_lati") + "','"
						+ res.getString("fabb_stat_autonomo") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("planimetria_inquadramento_path") + "');");

			}
			
			res = quoted(stmt
					.executeQuery("SELECT * FROM Edifici_dati_grafici WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// cod_sirena comes first here, unlike most tables, and the values keep that order.
			while (res.next()) {
				out.println("INSERT INTO Edifici_dati_grafici "
						+ "(cod_sirena, " 
						+ "path_pianta_piano_terra,"
						+ "path_prospetti,"
						+ "path_planimetria)"
						+ " VALUES("
						+ "'" + res.getString("cod_sirena") + "','" 
						+ res.getString("path_pianta_piano_terra") + "','"
						+ res.getString("path_prospetti") + "','"
						+ res.getString("path_planimetria") + "');");

			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Foto_altre WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The photo tables write one INSERT per photo row. A building with no photos in a
			// table gets no line for it.
			while (res.next()) {
				out.println("INSERT INTO Foto_altre (path_foto,cod_sirena) VALUES"
						+ "('" + res.getString("path_foto") + "','"
						+ res.getString("cod_sirena") + "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Foto_inquadramento_planimetrico WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Same shape as Foto_altre: the stored path and the code.
			while (res.next()) {
				out.println("INSERT INTO Foto_inquadramento_planimetrico (path_foto,cod_sirena) VALUES"
						+ "('" + res.getString("path_foto") + "','"
						+ res.getString("cod_sirena") + "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Foto_piante WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Same shape as Foto_altre.
			while (res.next()) {
				out.println("INSERT INTO Foto_piante (path_foto,cod_sirena) VALUES"
						+ "('" + res.getString("path_foto") + "','"
						+ res.getString("cod_sirena") + "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Foto_prospetti WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Unlike the other photo tables, this one also carries nome, appended after
			// cod_sirena.
			while (res.next()) {
				out.println("INSERT INTO Foto_prospetti (path_foto,cod_sirena,nome)"
						+ " VALUES" + "('" + res.getString("path_foto") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("nome") + "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Foto_sezioni WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Same shape as Foto_altre.
			while (res.next()) {
				out.println("INSERT INTO Foto_sezioni (path_foto,cod_sirena)"
						+ " VALUES" + "('" + res.getString("path_foto") + "','"
						+ res.getString("cod_sirena") + "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Info_libretto WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Every value, including the year and month fields, is written as a quoted string by
			// the shared pattern.
			while (res.next()) {
				out.println("INSERT INTO Info_libretto (cod_sirena,nome_libretto,anno_bando,progettista,data_mese,data_anno,revisione,imm_copertina) VALUES"
						+ "('"
						+ res.getString("cod_sirena")
						+ "','"
						+ res.getString("nome_libretto")
						+ "','"
						+ res.getString("anno_bando")
						+ "','"
						+ res.getString("progettista")
						+ "','"
						+ res.getString("data_mese")
						+ "','"
						+ res.getString("data_anno")
						+ "','"
						+ res.getString("revisione")
						+ "','"
						+ res.getString("imm_copertina")
						+ "');");
			}

			// The aliases nom, tipo and iid are the names read back with getString below, so
			// renaming one needs both places changed. cod_sirena is not qualified, so the database
			// resolves it among the joined tables. Rows whose tipo_soluzione matches 'conoscenza'
			// are left out, and only rows that match in all four joined tables are returned.
			res = quoted(stmt
					.executeQuery("SELECT Composizione_soluzioni.nome AS nom,"
							+ "Composizione_soluzioni.tipo_soluzione AS tipo,"
							+ "Composizione_soluzioni.id AS iid,"
							+ " id_tipi_elementi_tecnici,numero_soluzione"
							+ " FROM (("
							+ "Composizione_soluzioni"
							+ " JOIN Schede_diagnosi ON (Composizione_soluzioni.nome=Schede_diagnosi.nome "
							+ "AND Composizione_soluzioni.tipo_soluzione=Schede_diagnosi.tipo_soluzione)"
							+ " JOIN Tipi_materiali ON Tipi_materiali.id=Composizione_soluzioni.id)"
							+ " JOIN Soluzioni_tipi_elementi_tecnici"
							+ " ON (Soluzioni_tipi_elementi_tecnici.nome=Schede_diagnosi.nome "
							+ "AND Soluzioni_tipi_elementi_tecnici.tipo_soluzione=Schede_diagnosi.tipo_soluzione))"
							+ " WHERE cod_sirena LIKE '" + code_ed + "'" +
							" AND Composizione_soluzioni.tipo_soluzione NOT LIKE '" + "conoscenza" + "'"));

			while (res.next()) {
				// Each joined row prints two statements on two lines. The
				// Soluzioni_tipi_elementi_tecnici insert comes first, then the
				// Composizione_soluzioni insert, and both reuse the same nom and tipo values.
				// UPDATE OR INSERT: a solution joins once per component, and these shared rows
				// are not deleted with the booklet, so a plain INSERT would duplicate them.
				out.println("UPDATE OR INSERT INTO Soluzioni_tipi_elementi_tecnici (nome,id_tipi_elementi_tecnici,"
						+ "numero_soluzione,tipo_soluzione) VALUES('"
						+ res.getString("nom")
						+ "','"
						+ res.getString("id_tipi_elementi_tecnici")
						+ "','"
						+ res.getString("numero_soluzione")
						+ "','"
						+ res.getString("tipo")
						+ "') MATCHING (nome,tipo_soluzione);\n"
						+ "UPDATE OR INSERT INTO Composizione_soluzioni (nome,tipo_soluzione,id) "
						+ "VALUES('"
						+ res.getString("nom")
						+ "','"
						+ res.getString("tipo")
						+ "','" + res.getString("iid") + "') MATCHING (nome,tipo_soluzione,id);");

			}

			// Plain INSERT, unlike the block above, because each diagnosis row carries the
			// building code. The Composizione_soluzioni and Soluzioni_tipi_elementi_tecnici rows
			// it relies on are written earlier in the script.
			res = quoted(stmt
					.executeQuery("SELECT * FROM Schede_diagnosi WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The values follow the column list position by position, from nome_prospetto through
			// id_anomalia.
			while (res.next()) {
				out.println("INSERT INTO Schede_diagnosi (nome_prospetto,cod_sirena,cod_scheda_diagnosi,nome,"
						+ "tipo_soluzione,note,immagine,id_anomalia) "
						+ "VALUES('"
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
						+ res.getString("id_anomalia")
						+ "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Specifiche_elementi_tecnici WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// id_funzioni and id_materiali are exported as quoted text like every other value.
			while (res.next()) {
				out.println("INSERT INTO Specifiche_elementi_tecnici (nome_prospetto,cod_sirena,"
						+ "cod_scheda_diagnosi,id_funzioni,id_materiali) VALUES('"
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
			res = quoted(stmt
					.executeQuery("SELECT * FROM Scelta_operazioni WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The column list and VALUES are joined with no blank between them. Both cod_sirena
			// and cod_sirena_key are exported as separate columns.
			while (res.next()) {
				out.println("INSERT INTO Scelta_operazioni("
						+ "id_operazione,nome_prospetto,cod_sirena,"
						+ "cod_scheda_diagnosi,sigla,sigla_op,data,"
						+ "frequenza,time_s,cod_sirena_key)" + "VALUES('"
						+ res.getString("id_operazione") + "','"
						+ res.getString("nome_prospetto") + "','"
						+ res.getString("cod_sirena") + "','"
						+ res.getString("cod_scheda_diagnosi") + "','"
						+ res.getString("sigla") + "','"
						+ res.getString("sigla_op") + "','"
						+ res.getString("data") + "','"
						+ res.getString("frequenza") + "','"
						+ res.getString("time_s") + "','"
						+ res.getString("cod_sirena_key") + "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Schede_controlli WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// procedura_con and procedure_con are different columns and are both read and written.
			// Keep the spelling of each when editing this list.
			while (res.next()) {
				out.println("INSERT INTO Schede_controlli (time_s,cod_sirena,elab_progettuali,"
						+ "manodopera,materiali,attrezzature,dispositivi,note,"
						+ "id_operazione,oggetto,procedura_con,durata,"
						+ "procedure_pre,procedure_con) VALUES('"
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
						+ res.getString("procedure_con")
						+ "');");
			}
			res = quoted(stmt
					.executeQuery("SELECT * FROM Schede_interventi WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Shares its first nine columns with Schede_controlli, then ends with descrizione,
			// procedura_ese and norme_rif.
			while (res.next()) {
				out.println("INSERT INTO Schede_interventi (time_s,cod_sirena,elab_progettuali,"
						+ "manodopera,materiali,attrezzature,dispositivi,note,"
						+ "id_operazione,descrizione,procedura_ese,norme_rif) "
						+ "VALUES('"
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
						+ res.getString("norme_rif")
						+ "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Planning WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// The pieces are split differently here but still produce ',' between values, so the
			// output has the same quoting as the other tables.
			while (res.next()) {
				out.println("INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning) "
						+ "VALUES('"
						+ res.getString("nome")
						+ "','"
						+ res.getString("cod_sirena")
						+ "'," +
						"'"
						+ res.getString("cod")
						+ "'," +
						"'"
						+ res.getString("data")
						+ "'," +
						"'"
						+ res.getString("tipo_planning") + "');");
			}

			res = quoted(stmt
					.executeQuery("SELECT * FROM Validazione WHERE cod_sirena LIKE '"
							+ code_ed + "'"));

			// Last table written. Success is recorded only after this loop finishes.
			while (res.next()) {
				out.println("INSERT INTO Validazione (anagrafe, sched_int, strategia, planning, costi,"
						+ " disagi, giudizio, cod_sirena) VALUES ('"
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

			// Closing flushes the buffered output to sql.sql before dbExported lets the archive
			// step pack the file. Closing again in finally has no further effect on a PrintWriter
			// that is already closed.
			out.close();
			// Set only after every query ran, so a failure in any table leaves it false. An
			// exception other than SQLException or IOException skips this line and leaves the
			// constructor.
			dbExported = true;
		} catch (SQLException sqlEx) {
			// Errors are shown to the user and not rethrown. dbExported stays false, so the
			// constructor does not build the archive.
			JOptionPane.showMessageDialog(null, sqlEx.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		} catch (IOException ioEx) {
			// Comes from opening the file, for example when the DataUser/<code> folder is missing,
			// because PrintWriter does not throw on later writes.
			JOptionPane.showMessageDialog(null, ioEx.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		} finally {
			// Closes the file on the error paths, so sql.sql is not left open. Only the lines
			// written before the failure remain in it.
			if (out != null)
				out.close();
		}

	}
}
