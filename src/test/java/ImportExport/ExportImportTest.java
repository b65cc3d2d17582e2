package ImportExport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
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
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import BrameRex.CreateNewDatAna;
import FendaLin.ConnectionJDBC;
import MainClass.LibrettoSirena;
import support.Gui;
import support.Scratch;

public class ExportImportTest {
  private static final String CODE = "A1B2C3";
  private static final String TIME = "Mon Mar 03 10:00:00 CET 2025";

  private File dir;
  private Connection db;
  private LibrettoSirena main;

  @After
  public void close() throws Exception {
    Gui.closeAll();
  }

  @Test
  public void aBookletComesBackFromItsSarAndReplacesItsOlderSelf() throws Exception {
    dir = Scratch.newWorkDir();
    System.setProperty("isLightVersion", "false");
    ConnectionJDBC conn = new ConnectionJDBC();
    db = conn.getSttmt().getConnection();
    fill(conn);
    Map<String, List<String>> rows = rows();
    Map<String, Integer> files = files();
    main = Gui.onEdt(LibrettoSirena::new);

    // A cancelled .sar chooser leaves the database and every file as they were.
    menu("Importa Libretto...");
    JFileChooser open = chooser("Importa Libretto");
    Gui.onEdt(() -> { open.cancelSelection(); return null; });
    Gui.idle();
    assertEquals(rows, rows());
    assertEquals(files, files());

    menu("Apri Libretto...");
    Gui.click(Gui.button(Gui.window("Scelta progetto"), "OK"));
    menu("Esporta Libretto...");
    choose("Esporta Libretto", new File(dir.getParentFile(), dir.getName() + "-copia"));
    assertEquals("Esportazione conclusa con successo", Gui.message());
    File sar = new File(dir.getParentFile(), dir.getName() + "-copia.sar");
    assertTrue(sar.isFile());

    menu("Elimina Libretto...");
    Gui.message();
    until(() -> count("Info_libretto") == 0);
    assertFalse(new File(dir, "DataUser/" + CODE).exists());
    // As on another computer, the solutions the booklet made are not there either.
    sql("DELETE FROM Soluzioni_tipi_elementi_tecnici WHERE tipo_soluzione = ?", CODE);
    sql("DELETE FROM Composizione_soluzioni WHERE tipo_soluzione = ?", CODE);
    db.commit();

    importSar(sar);
    assertEquals(rows, rows());
    assertEquals(files, files());

    // Over a booklet that still exists, with changed rows and a new file, the .sar wins.
    sql("UPDATE Schede_interventi SET descrizione = 'cambiata' WHERE cod_sirena = ?", CODE);
    sql("INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning) VALUES ('Sud', ?, 'C02', 2026, 0)", CODE);
    db.commit();
    Files.write(new File(dir, "DataUser/" + CODE + "/AltreFoto/nuova.jpg").toPath(), new byte[] {1});
    importSar(sar);
    assertEquals(rows, rows());
    assertEquals(files, files());
    conn.closeConn();
  }

  /** A booklet with every kind of row the export writes: texts with line breaks and quotes, NULLs. */
  private void fill(ConnectionJDBC conn) throws Exception {
    assertTrue(new CreateNewDatAna(CODE, conn.getSttmt()).state);
    sql("UPDATE Edifici_dati_generali SET denominazione = 'Casa D''Amico', via = 'Via dell''Orto 3' WHERE cod_sirena = ?", CODE);
    sql("UPDATE Edifici_dati_storici SET interventi_eseguiti = ? WHERE cod_sirena = ?",
        "Tetto rifatto nel 1990,\nl'intonaco\r\nnel 2000", CODE);
    sql("INSERT INTO Info_libretto VALUES (?, 'Libretto di prova', '2024', 'Ing. Rossi', 'marzo', 2024, '1', 'copertina.jpg')", CODE);
    for (String prosp : new String[] {"Nord", "Sud"}) {
      sql("INSERT INTO Edifici_dati_tecnologici_prosp (nome, cod_sirena, vetrine, descrizione_ele_riscontrati) VALUES (?, ?, TRUE, 'cornici\nin pietra')", prosp, CODE);
      sql("INSERT INTO Foto_prospetti VALUES (?, ?, ?)", prosp + ".jpg", CODE, prosp);
      photo("FotoProspetti/" + prosp + ".jpg");
    }
    sql("INSERT INTO Foto_altre VALUES ('altra.jpg', ?)", CODE);
    photo("AltreFoto/altra.jpg");
    sql("INSERT INTO Schede_diagnosi VALUES ('Nord', ?, 'D1', 1, 'a01', 'conoscenza', 'nota\nsu due righe', 'null')", CODE);
    sql("INSERT INTO Schede_diagnosi VALUES ('Sud', ?, 'D1', NULL, 'a99', ?, NULL, 'null')", CODE, CODE);
    sql("INSERT INTO Soluzioni_tipi_elementi_tecnici VALUES ('a99', 1, 99, ?)", CODE);
    sql("INSERT INTO Composizione_soluzioni VALUES ('a99', ?, 1)", CODE);
    sql("INSERT INTO Composizione_soluzioni VALUES ('a99', ?, 4)", CODE);
    sql("INSERT INTO Specifiche_elementi_tecnici VALUES ('Nord', ?, 'D1', 1, NULL)", CODE);
    sql("INSERT INTO Scelta_operazioni VALUES (1, 'Nord', ?, 'D1', 'C1-D1', 'C1', 2025, 2, ?, ?)", CODE, TIME, CODE);
    sql("INSERT INTO Scelta_operazioni VALUES (2, 'Nord', ?, 'D1', 'I1-D1', 'I1', NULL, 0, ?, ?)", CODE, TIME, CODE);
    sql("INSERT INTO Schede_controlli (time_s, cod_sirena, id_operazione, oggetto, durata) VALUES (?, ?, 1, 'l''intonaco\ndella facciata', '2 ore')", TIME, CODE);
    sql("INSERT INTO Schede_interventi (time_s, cod_sirena, id_operazione, descrizione) VALUES (?, ?, 2, 'rifare\nl''intonaco')", TIME, CODE);
    sql("INSERT INTO Planning VALUES ('Nord', ?, 'C01', 2025, 0)", CODE);
    sql("INSERT INTO Planning VALUES ('Nord', ?, 'I01', 2030, 1)", CODE);
    sql("INSERT INTO Validazione (anagrafe, giudizio, cod_sirena) VALUES ('completa\nma breve', 'buono', ?)", CODE);
    db.commit();
  }

  private void photo(String name) throws Exception {
    Path p = new File(dir, "DataUser/" + CODE + "/" + name).toPath();
    Files.createDirectories(p.getParent());
    Files.write(p, name.getBytes());
  }

  private void importSar(File sar) throws Exception {
    menu("Importa Libretto...");
    choose("Importa Libretto", sar);
    assertEquals("Importazione conclusa con successo", Gui.message());
  }

  /** Every row of the booklet, table by table: the tables holding a cod_sirena, and its solutions. */
  private Map<String, List<String>> rows() throws Exception {
    Map<String, List<String>> all = new TreeMap<String, List<String>>();
    ResultSet t = db.createStatement().executeQuery(
        "SELECT TRIM(rdb$relation_name), TRIM(rdb$field_name) FROM rdb$relation_fields"
        + " WHERE rdb$field_name IN ('COD_SIRENA', 'TIPO_SOLUZIONE') ORDER BY 1, 2");
    while (t.next()) {
      PreparedStatement ps = db.prepareStatement(
          "SELECT * FROM " + t.getString(1) + " WHERE " + t.getString(2) + " = ?");
      ps.setString(1, CODE);
      List<String> rows = new ArrayList<String>();
      ResultSet r = ps.executeQuery();
      while (r.next()) {
        StringBuilder row = new StringBuilder();
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
          row.append(r.getString(i)).append('|');
        }
        rows.add(row.toString());
      }
      Collections.sort(rows);
      all.put(t.getString(1) + "." + t.getString(2), rows);
    }
    db.commit();
    return all;
  }

  private Map<String, Integer> files() throws Exception {
    Map<String, Integer> all = new TreeMap<String, Integer>();
    try (Stream<Path> s = Files.walk(new File(dir, "DataUser").toPath())) {
      for (Path p : (Iterable<Path>) s::iterator) {
        all.put(dir.toPath().relativize(p).toString(),
                Files.isDirectory(p) ? -1 : Arrays.hashCode(Files.readAllBytes(p)));
      }
    }
    return all;
  }

  private int count(String table) throws Exception {
    PreparedStatement ps = db.prepareStatement("SELECT COUNT(*) FROM " + table + " WHERE cod_sirena = ?");
    ps.setString(1, CODE);
    ResultSet r = ps.executeQuery();
    r.next();
    int n = r.getInt(1);
    db.commit();
    return n;
  }

  private void sql(String sql, Object... values) throws Exception {
    PreparedStatement ps = db.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) {
      ps.setObject(i + 1, values[i]);
    }
    ps.executeUpdate();
    ps.close();
  }

  private void menu(String text) throws Exception {
    for (int m = 0; m < main.getJMenuBar().getMenuCount(); m++) {
      JMenu menu = main.getJMenuBar().getMenu(m);
      for (int i = 0; menu != null && i < menu.getItemCount(); i++) {
        JMenuItem item = menu.getItem(i);
        if (item != null && text.equals(item.getText())) {
          Gui.click(item);
          return;
        }
      }
    }
    throw new AssertionError("no menu item " + text);
  }

  private static JFileChooser chooser(String title) throws Exception {
    Window w = Gui.window(title);
    return Gui.first(w, JFileChooser.class, c -> true);
  }

  private static void choose(String title, File file) throws Exception {
    JFileChooser fc = chooser(title);
    Gui.onEdt(() -> {
      fc.setSelectedFile(file);
      fc.approveSelection();
      return null;
    });
  }

  private static void until(Callable<Boolean> done) throws Exception {
    for (int i = 0; i < 200 && !done.call(); i++) {
      Thread.sleep(50);
    }
    assertTrue(done.call());
  }
}
