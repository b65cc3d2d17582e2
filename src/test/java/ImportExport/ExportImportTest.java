/*
 * Fills booklet A1B2C3 straight into the database and DataUser, then snapshots every row tied to
 * that code and every file as a hash. The program's import and export menus are driven, and fresh
 * snapshots are compared with the first ones. The first test checks three things: a cancelled
 * import changes nothing, an exported booklet deleted and imported back returns as it was, and
 * importing over a changed booklet restores the exported state. The second test halves the .sar
 * and expects the failed import to leave both snapshots unchanged. Each test sets dir and db
 * before calling fill, rows or files.
 */
package ImportExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.MainSteps.sql;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

import FendaLin.ConnectionJDBC;
import MainClass.LibrettoSirena;
import support.Gui;
import support.MainSteps;
import support.Scratch;

public class ExportImportTest {
  private static final String CODE = "A1B2C3";
  /**
   * One fixed time_s links the chosen operations to their control and intervention sheets.
   */
  private static final String TIME = "Mon Mar 03 10:00:00 CET 2025";

  private File dir;
  private Connection db;
  private LibrettoSirena main;

  @After
  public void close() throws Exception {
    MainSteps.close();
  }

  @Test
  public void aBookletComesBackFromItsSarAndReplacesItsOlderSelf() throws Exception {
    dir = Scratch.newWorkDir();
    ConnectionJDBC conn = new ConnectionJDBC();
    // db is the connection behind the program's own JDBC wrapper; direct writes through it are
    // committed explicitly with db.commit.
    db = conn.getSttmt().getConnection();
    fill();
    // Snapshots taken before the program starts are the expected state for every later comparison.
    Map<String, List<String>> rows = rows();
    Map<String, Integer> files = files();
    main = MainSteps.run(false);

    // A cancelled .sar chooser leaves the database and every file as they were.
    MainSteps.menu(main, "Importa Libretto...");
    JFileChooser open = Gui.first(Gui.window("Importa Libretto"), JFileChooser.class, c -> true);
    // Cancelling on the event dispatch thread and then waiting for idle lets anything triggered by
    // the cancel finish before comparing.
    Gui.onEdt(() -> { open.cancelSelection(); return null; });
    Gui.idle();
    assertEquals(rows, rows());
    assertEquals(files, files());

    MainSteps.open(main);
    MainSteps.menu(main, "Esporta Libretto...");
    // The chooser is given a name without extension, and the .sar is expected beside dir with .sar
    // added.
    Gui.choose("Esporta Libretto", new File(dir.getParentFile(), dir.getName() + "-copia"));
    assertEquals("Esportazione conclusa con successo", Gui.message());
    File sar = new File(dir.getParentFile(), dir.getName() + "-copia.sar");
    assertTrue(sar.isFile());

    MainSteps.menu(main, "Elimina Libretto...");
    Gui.message();
    // The row count is polled until it reaches zero before the folder's removal is checked.
    Gui.waitFor(() -> "0".equals(MainSteps.value(
        "SELECT COUNT(*) FROM Info_libretto WHERE cod_sirena = ?", CODE)));
    assertFalse(new File(dir, "DataUser/" + CODE).exists());
    // As on another computer, the solutions the booklet made are not there either.
    sql(db, "DELETE FROM Soluzioni_tipi_elementi_tecnici WHERE tipo_soluzione = ?", CODE);
    sql(db, "DELETE FROM Composizione_soluzioni WHERE tipo_soluzione = ?", CODE);
    db.commit();

    importSar(sar);
    assertEquals(rows, rows());
    assertEquals(files, files());

    // Over a booklet that still exists, with changed rows and a new file, the .sar wins.
    sql(db, "UPDATE Schede_interventi SET descrizione = ? WHERE cod_sirena = ?", "cambiata", CODE);
    sql(db, "INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning)"
        + " VALUES (?, ?, ?, ?, ?)", "Sud", CODE, "C02", 2026, 0);
    db.commit();
    // A file that was not in the export must be gone after the import, since files() is compared
    // as a whole.
    Files.write(new File(dir, "DataUser/" + CODE + "/AltreFoto/nuova.jpg").toPath(), new byte[] {1});
    importSar(sar);
    assertEquals(rows, rows());
    assertEquals(files, files());
    conn.closeConn();
  }

  @Test
  public void aDamagedSarLeavesTheBookletsAsTheyWere() throws Exception {
    dir = Scratch.newWorkDir();
    ConnectionJDBC conn = new ConnectionJDBC();
    db = conn.getSttmt().getConnection();
    fill();
    main = MainSteps.run(false);
    MainSteps.open(main);
    MainSteps.menu(main, "Esporta Libretto...");
    Gui.choose("Esporta Libretto", new File(dir.getParentFile(), dir.getName() + "-copia"));
    assertEquals("Esportazione conclusa con successo", Gui.message());
    File sar = new File(dir.getParentFile(), dir.getName() + "-copia.sar");
    Map<String, List<String>> rows = rows();
    Map<String, Integer> files = files();

    // As a copy broken off halfway: unzip cannot read it.
    try (RandomAccessFile f = new RandomAccessFile(sar, "rw")) {
      // Halving the length keeps the start of the archive and drops its end.
      f.setLength(f.length() / 2);
    }
    MainSteps.menu(main, "Importa Libretto...");
    Gui.choose("Importa Libretto", sar);
    // Two messages follow the failed unzip, and both are dismissed before comparing.
    assertTrue(Gui.message().startsWith("Valore di uscita per :UNZIP32.EXE"));
    Gui.message();
    assertEquals(rows, rows());
    assertEquals(files, files());
    conn.closeConn();
  }

  /** A booklet with every kind of row the export writes: texts with line breaks and quotes, NULLs. */
  private void fill() throws Exception {
    // booklet creates the base rows for CODE; the SQL below adds quotes, LF and CRLF breaks and
    // NULLs for the export to carry.
    MainSteps.booklet(CODE, "Libretto di prova", "2024", "Ing. Rossi", "marzo", 2024, "1",
                      "copertina.jpg");
    sql(db, "UPDATE Edifici_dati_generali SET denominazione = ?, via = ? WHERE cod_sirena = ?",
        "Casa D'Amico", "Via dell'Orto 3", CODE);
    sql(db, "UPDATE Edifici_dati_storici SET interventi_eseguiti = ? WHERE cod_sirena = ?",
        "Tetto rifatto nel 1990,\nl'intonaco\r\nnel 2000", CODE);
    for (String prosp : new String[] {"Nord", "Sud"}) {
      sql(db, "INSERT INTO Edifici_dati_tecnologici_prosp (nome, cod_sirena, vetrine,"
          + " descrizione_ele_riscontrati) VALUES (?, ?, ?, ?)", prosp, CODE, true,
          "cornici\nin pietra");
      sql(db, "INSERT INTO Foto_prospetti VALUES (?, ?, ?)", prosp + ".jpg", CODE, prosp);
      photo("FotoProspetti/" + prosp + ".jpg");
    }
    sql(db, "INSERT INTO Foto_altre VALUES (?, ?)", "altra.jpg", CODE);
    photo("AltreFoto/altra.jpg");
    String sheet = "INSERT INTO Schede_diagnosi VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
    // The last value here is the text null, not SQL NULL; the Sud sheet holds real NULLs in its
    // fourth and seventh columns and uses CODE as its sixth value.
    sql(db, sheet, "Nord", CODE, "D1", 1, "a01", "conoscenza", "nota\nsu due righe", "null");
    sql(db, sheet, "Sud", CODE, "D1", null, "a99", CODE, null, "null");
    // Solution a99 and its two composition rows are keyed by CODE, so rows() snapshots them and
    // the deletions by tipo_soluzione can remove them.
    sql(db, "INSERT INTO Soluzioni_tipi_elementi_tecnici VALUES (?, ?, ?, ?)", "a99", 1, 99, CODE);
    sql(db, "INSERT INTO Composizione_soluzioni VALUES (?, ?, ?)", "a99", CODE, 1);
    sql(db, "INSERT INTO Composizione_soluzioni VALUES (?, ?, ?)", "a99", CODE, 4);
    sql(db, "INSERT INTO Specifiche_elementi_tecnici VALUES (?, ?, ?, ?, ?)", "Nord", CODE, "D1", 1,
        null);
    String chosen = "INSERT INTO Scelta_operazioni VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    sql(db, chosen, 1, "Nord", CODE, "D1", "C1-D1", "C1", 2025, 2, TIME, CODE);
    // This operation has a NULL data and a frequency of 0.
    sql(db, chosen, 2, "Nord", CODE, "D1", "I1-D1", "I1", null, 0, TIME, CODE);
    sql(db, "INSERT INTO Schede_controlli (time_s, cod_sirena, id_operazione, oggetto, durata)"
        + " VALUES (?, ?, ?, ?, ?)", TIME, CODE, 1, "l'intonaco\ndella facciata", "2 ore");
    sql(db, "INSERT INTO Schede_interventi (time_s, cod_sirena, id_operazione, descrizione)"
        + " VALUES (?, ?, ?, ?)", TIME, CODE, 2, "rifare\nl'intonaco");
    sql(db, "INSERT INTO Planning VALUES (?, ?, ?, ?, ?)", "Nord", CODE, "C01", 2025, 0);
    sql(db, "INSERT INTO Planning VALUES (?, ?, ?, ?, ?)", "Nord", CODE, "I01", 2030, 1);
    sql(db, "INSERT INTO Validazione (anagrafe, giudizio, cod_sirena) VALUES (?, ?, ?)",
        "completa\nma breve", "buono", CODE);
    db.commit();
  }

  private void photo(String name) throws Exception {
    // Each photo's bytes are its own relative name, so every file gets different content and its
    // own hash in files().
    Path p = new File(dir, "DataUser/" + CODE + "/" + name).toPath();
    Files.createDirectories(p.getParent());
    Files.write(p, name.getBytes());
  }

  private void importSar(File sar) throws Exception {
    MainSteps.menu(main, "Importa Libretto...");
    Gui.choose("Importa Libretto", sar);
    assertEquals("Importazione conclusa con successo", Gui.message());
  }

  /** Every row of the booklet, table by table: the tables holding a cod_sirena, and its solutions. */
  private Map<String, List<String>> rows() throws Exception {
    Map<String, List<String>> all = new TreeMap<String, List<String>>();
    // Lists each table that has a COD_SIRENA or TIPO_SOLUZIONE column from the rdb$relation_fields
    // system table; TRIM strips the padding of the stored names.
    ResultSet t = db.createStatement().executeQuery(
        "SELECT TRIM(rdb$relation_name), TRIM(rdb$field_name) FROM rdb$relation_fields"
        + " WHERE rdb$field_name IN ('COD_SIRENA', 'TIPO_SOLUZIONE') ORDER BY 1, 2");
    while (t.next()) {
      // Table and column names come from the catalog query and are concatenated; only the code is
      // bound as a parameter.
      PreparedStatement ps = db.prepareStatement(
          "SELECT * FROM " + t.getString(1) + " WHERE " + t.getString(2) + " = ?");
      ps.setString(1, CODE);
      List<String> rows = new ArrayList<String>();
      ResultSet r = ps.executeQuery();
      while (r.next()) {
        StringBuilder row = new StringBuilder();
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
          // Each row becomes its column strings joined by bars; a SQL NULL is appended as null, so
          // it reads the same as the text null.
          row.append(r.getString(i)).append('|');
        }
        rows.add(row.toString());
      }
      // Sorting makes the comparison independent of the order the database returns rows in.
      Collections.sort(rows);
      all.put(t.getString(1) + "." + t.getString(2), rows);
    }
    // The commit ends the reading transaction before the map is returned.
    db.commit();
    return all;
  }

  private Map<String, Integer> files() throws Exception {
    Map<String, Integer> all = new TreeMap<String, Integer>();
    // Walks DataUser and everything below it, the folder itself included; keys are paths relative
    // to dir, folders map to -1 and files to a hash of their bytes.
    try (Stream<Path> s = Files.walk(new File(dir, "DataUser").toPath())) {
      for (Path p : (Iterable<Path>) s::iterator) {
        all.put(dir.toPath().relativize(p).toString(),
                Files.isDirectory(p) ? -1 : Arrays.hashCode(Files.readAllBytes(p)));
      }
    }
    return all;
  }
}
