package support;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import MainClass.LibrettoSirena;
import NorriTor.SchedaDiagnosi;

/**
 * Steps of the diagnosis-sheet jobs, driven through the full edition as a user would: open the
 * booklet and its Schede diagnosi panel, fill a sheet's dialogs, add operations, read back.
 */
public final class SchedeSteps {
  public static final String CODE = "ED1";
  public static final String MURO = "A:Chiusura verticale(muratura intonacata)";
  /** The texts of the new cards of sheetWithOperations: one per area of the card. */
  public static final String[] CONTROL = texts("c", 10);
  public static final String[] INTERVENTION = texts("i", 9);

  private SchedeSteps() {
  }

  /**
   * A scratch program folder holding one committed building with these facades, as NuovoLibretto
   * and InsertProspetto leave it, with the folder of the sheet photos.
   */
  public static void building(String... facades) throws Exception {
    Scratch.newWorkDir();
    MainSteps.booklet(CODE, "Scuola", "2020", null, null, 2024);
    for (String f : facades) {
      MainSteps.update("INSERT INTO Edifici_dati_tecnologici_prosp (cod_sirena, nome)"
                       + " VALUES (?, ?)", CODE, f);
    }
    new File(System.getProperty("user.dir"), "DataUser/" + CODE + "/ImgNorriTor").mkdirs();
  }

  /**
   * Starts the full edition in the scratch folder, opens the booklet and then its Schede diagnosi
   * panel; returns the facade tabs.
   */
  public static JTabbedPane open() throws Exception {
    LibrettoSirena frame = MainSteps.run(false);
    MainSteps.open(frame);
    Gui.click(Gui.button(frame, "Schede Diagnosi"));
    JTabbedPane tabs = Gui.first(frame, JTabbedPane.class, t -> true);
    if (tabs == null) {
      throw new AssertionError("no Schede diagnosi panel");
    }
    return tabs;
  }

  /** Quits the program and starts it again on the same folder. */
  public static JTabbedPane reopen() throws Exception {
    MainSteps.close();
    return open();
  }

  /** The tab of the facade, shown; its panel holds the sheet table and its buttons. */
  public static Container facade(JTabbedPane tabs, String name) throws Exception {
    return Gui.onEdt(() -> {
      tabs.setSelectedIndex(tabs.indexOfTab(name));
      return (Container) tabs.getSelectedComponent();
    });
  }

  public static JTable table(Container c) {
    return Gui.first(c, JTable.class, t -> true);
  }

  /** The non-empty rows of the table, each as "col0|col1|...". */
  public static List<String> rows(JTable t) throws Exception {
    return Gui.onEdt(() -> {
      List<String> out = new ArrayList<String>();
      for (int r = 0; r < t.getRowCount(); r++) {
        if (t.getValueAt(r, 0) != null) {
          StringBuilder b = new StringBuilder();
          for (int col = 0; col < t.getColumnCount(); col++) {
            b.append(col == 0 ? "" : "|").append(t.getValueAt(r, col));
          }
          out.add(b.toString());
        }
      }
      return out;
    });
  }

  /** Selects the row and presses the button of the panel (Modifica, Cancella). */
  public static void onRow(Container c, int row, String button) throws Exception {
    JTable t = table(c);
    Gui.onEdt(() -> {
      t.setRowSelectionInterval(row, row);
      return null;
    });
    Gui.click(Gui.button(c, button));
  }

  /**
   * Presses the button of the modal dialog and waits until the dialog has gone and the code that
   * opened it has gone on.
   */
  public static void press(Window dialog, String button) throws Exception {
    Gui.click(Gui.button(dialog, button));
    for (int i = 0; i < 200 && dialog.isShowing(); i++) {
      Thread.sleep(50);
    }
    Gui.idle();
    Gui.idle();
  }

  /** Chooses the item, on the event thread without waiting: it may open a dialog. */
  public static void choose(JComboBox<?> box, String item) throws Exception {
    Gui.later(() -> {
      box.setSelectedItem(item);
      return null;
    });
    Gui.idle();
  }

  /** In the browsing dialog, presses next until a label shows the text, then OK. */
  public static void pick(String title, String next, String shown) throws Exception {
    Window w = Gui.window(title);
    for (int i = 0; i < 20 && Gui.first(w, JLabel.class, l -> shown.equals(l.getText())) == null;
         i++) {
      Gui.click(Gui.button(w, next));
    }
    Gui.click(Gui.button(w, "OK"));
  }

  /**
   * Presses Aggiungi on the facade and fills the new sheet up to its anomaly; the sheet dialog
   * stays open and is returned.
   */
  public static SchedaDiagnosi newSheet(Container facade, String component, String solution,
                                        String part, String material, String anomaly)
      throws Exception {
    Gui.click(Gui.button(facade, "Aggiungi"));
    SchedaDiagnosi sd = (SchedaDiagnosi) Gui.window("Scheda diagnosi prospetto");
    choose(sd.jCBComponenteTecn, component);
    pick("Soluzione ricorrente", "Successivo >", solution);
    choose(sd.jCBParteInteressata, part);
    choose(sd.jCBMaterialeParte, material);
    pick("Scelta anomalia", "Successiva >", anomaly);
    return sd;
  }

  /**
   * Adds on the facade a sheet on the distacco of A01's outer finish in calce idraulica, with a
   * photo, the notes, a control on a new card (2031, every 4 years) and an intervention on a new
   * card (2032, all'occorrenza), and confirms it with OK. Returns the photo chosen.
   */
  public static File sheetWithOperations(Container facade, String notes) throws Exception {
    SchedaDiagnosi sd = newSheet(facade, MURO, "A01", "1:finitura esterna", "calce idraulica",
                                 "distacco");
    File photo = photo(sd, "foto.jpg");
    Gui.type(notes(sd), notes);
    addOperation(operations(sd, "Controlli"), CONTROL, "2031", "4");
    addOperation(operations(sd, "Interventi"), INTERVENTION, "2032", null);
    press(sd, "OK");
    return photo;
  }

  /** Clicks the sheet's photo box and chooses a new small JPEG named name. */
  public static File photo(SchedaDiagnosi sd, String name) throws Exception {
    File f = MainSteps.jpeg(new File(System.getProperty("user.dir"), name), 40, 30, Color.BLACK);
    Component box = sd.jLImg.getParent();
    Gui.later(() -> {
      box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                       MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false,
                                       MouseEvent.BUTTON1));
      return null;
    });
    Gui.choose(f);
    return f;
  }

  /** The sheet dialog's notes. */
  public static JTextArea notes(SchedaDiagnosi sd) {
    return Gui.first(sd, JTextArea.class, a -> true);
  }

  /** The operation table of the sheet whose title is Controlli or Interventi. */
  public static Container operations(SchedaDiagnosi sd, String title) {
    Class<? extends Container> type = "Controlli".equals(title) ? QuameLia.JTableModC.class
        : QuameLia.JTableModI.class;
    return Gui.first(sd, type, x -> true);
  }

  /**
   * Aggiungi on the operation table: picks the one operation offered, then on its card keeps the
   * stored card shown (texts null) or writes a new one with the texts (pressing Nuova Scheda when
   * a stored card is shown), with the first year and the frequency (null: all'occorrenza).
   */
  public static void addOperation(Container ops, String[] texts, String year, String frequency)
      throws Exception {
    Window card = chooseOperation(ops);
    if (texts != null) {
      if (!texts(card).get(0).isEmpty()) {
        Gui.click(Gui.button(card, "Nuova Scheda"));
      }
      List<JTextArea> areas = Gui.all(card, JTextArea.class);
      for (int i = 0; i < areas.size(); i++) {
        Gui.type(areas.get(i), texts[i]);
      }
    }
    when(card, year, frequency);
    press(card, "OK");
  }

  /**
   * Aggiungi on the operation table: picks the one operation offered and returns its card, open.
   */
  public static Window chooseOperation(Container ops) throws Exception {
    String kind = ops instanceof QuameLia.JTableModC ? "controllo" : "intervento";
    Gui.click(Gui.button(ops, "Aggiungi"));
    Window choice = Gui.window("Scelta tipo " + kind);
    JComboBox<?> box = Gui.first(choice, JComboBox.class, x -> true);
    Gui.onEdt(() -> {
      box.setSelectedIndex(1);
      return null;
    });
    Gui.click(Gui.button(choice, "OK"));
    return Gui.window("Scheda " + kind);
  }

  /**
   * Opens the operation of the row (Modifica), reads its card as card() does and closes it with
   * Annulla.
   */
  public static List<String> readOperation(Container ops, int row) throws Exception {
    onRow(ops, row, "Modifica");
    Window card = Gui.window(ops instanceof QuameLia.JTableModC ? "Scheda controllo"
        : "Scheda intervento");
    List<String> out = card(card);
    Gui.click(Gui.button(card, "Annulla"));
    return out;
  }

  /** The texts p0, p1, ... for the n areas of a new card. */
  public static String[] texts(String p, int n) {
    String[] out = new String[n];
    for (int i = 0; i < n; i++) {
      out[i] = p + i;
    }
    return out;
  }

  /** Sets the first year and the frequency (null: ticks all'occorrenza) of an operation card. */
  public static void when(Window card, String year, String frequency) throws Exception {
    Gui.type(Gui.field(card, "Anno primo"), year);
    if (frequency == null) {
      Gui.click(Gui.first(card, JCheckBox.class, b -> true));
    } else {
      Gui.type(Gui.field(card, "Frequenza:"), frequency);
    }
  }

  /** The texts of the card's areas, in order, then its year, frequency and all'occorrenza. */
  public static List<String> card(Window card) throws Exception {
    List<String> out = texts(card);
    out.add(Gui.field(card, "Anno primo").getText());
    out.add(Gui.field(card, "Frequenza:").getText());
    out.add(String.valueOf(Gui.first(card, JCheckBox.class, b -> true).isSelected()));
    return out;
  }

  public static List<String> texts(Container c) throws Exception {
    return Gui.onEdt(() -> {
      List<String> out = new ArrayList<String>();
      for (JTextArea a : Gui.all(c, JTextArea.class)) {
        out.add(a.getText());
      }
      return out;
    });
  }

  /**
   * A control card and an intervention card of the distacco's operations in the library, written
   * by another building; the texts in the order the cards show their areas.
   */
  public static void storeCardsOfAnotherBuilding(String[] control, String[] intervention)
      throws Exception {
    MainSteps.update("INSERT INTO Schede_controlli (time_s, cod_sirena, id_operazione, durata, "
        + "oggetto, procedura_con, procedure_pre, procedure_con, elab_progettuali, manodopera, "
        + "materiali, attrezzature, dispositivi, note) "
        + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        Stream.concat(Stream.of("t", "ED2", 1, "1 ora"), Arrays.stream(control)).toArray());
    MainSteps.update("INSERT INTO Schede_interventi (time_s, cod_sirena, id_operazione, "
        + "descrizione, procedura_ese, norme_rif, elab_progettuali, manodopera, materiali, "
        + "attrezzature, dispositivi, note) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        Stream.concat(Stream.of("t", "ED2", 2), Arrays.stream(intervention)).toArray());
  }
}
