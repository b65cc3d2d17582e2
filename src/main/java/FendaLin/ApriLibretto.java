package FendaLin;

import MainClass.LibrettoSirena;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Questa classe crea una finestra che consente la scelta di un libretto tra quelli
 * presenti nel database
 */
public class ApriLibretto extends JDialog implements ActionListener {

  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JButton helpJButt = new JButton();

  JLabel jLTitle = new JLabel();

  JComboBox jComboBox1 = new JComboBox();

  JLabel jLabel1 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  public String codeEdif;
  public String viewEdif;

  public boolean state = false;

  /**
   * Costruttore 
   * @param stmt Statement committabile per il database utilizzato
   * @param f JFrame che avvia la finestra di dialogo
   */
  public ApriLibretto(Statement stmt, JFrame f) {
    // Modal dialog, so setVisible(true) below blocks until a button hides it; callers read
    // codeEdif, viewEdif and state after the constructor returns.
    super(f, "Scelta progetto", true);

    // The combo is filled before the layout is built. An empty table leaves it empty, and OK then
    // does nothing.
    createComboList(stmt);

    try {
      jbInit();
/**
 * Se si sta usando la versione light la finestra viene personalizzata appositamente
 * visualizzando il tipo di dato (librett o sezione anagrafica) che vogliamo aprire
 */
      if (((LibrettoSirena)f).isLightVersion) {
        // Assumes f is a LibrettoSirena; any other frame throws ClassCastException, which is
        // caught below and the dialog is never shown.
        jLTitle.setText("Scegliere Sezione Anagrafica da aprire:");
      }
      else {
        jLTitle.setText("Scegliere libretto da aprire:");
      }
      // Must stay last: it blocks here until OK or Annulla hides the dialog.
      setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Genera la lista dei progetti presenti nel database utilizzanto il Codice Sirena ed il nome del libretto
   * come visualizzazione
   * @param stmt Statement committabile
   */
  public void createComboList(Statement stmt) {

    try {
      // Each item shows "nome_libretto-anno_bando" and carries cod_sirena as its code; a NULL
      // column appears as "null" in the text.
      ResultSet res = stmt.executeQuery(
          "SELECT cod_sirena, nome_libretto, anno_bando FROM Info_Libretto ORDER BY cod_sirena");
      while (res.next()) {
        jComboBox1.addItem(
            new MyItem(res.getString("cod_sirena"), res.getString("nome_libretto") + "-" + res.getString("anno_bando")));

      }
    }
    catch (SQLException ex) {
      // On a query error the dialog still opens with whatever rows were already added.
      JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
                                    JOptionPane.ERROR_MESSAGE);

    }

  }

 /**
  * Genera il layout della finestra di dialogo
  * @throws Exception
  */
  private void jbInit() throws Exception {

    registrListener();
    this.getContentPane().setLayout(gridBagLayout2);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    helpJButt.setText("Aiuto");
    jLTitle.setFont(new Font("Dialog", Font.PLAIN, 20));
    // Default title; the constructor replaces it after jbInit according to the version.
    jLTitle.setText("Scegliere libretto da aprire:");
    jPanel1.setLayout(gridBagLayout1);
    jLabel1.setText("Codice Libretto:");
    jPanel2.add(okJButt, null);
    jPanel2.add(annullaJButt, null);
    jPanel2.add(helpJButt, null);
    this.getContentPane().add(jPanel1,
                              new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(7, -1, 0, 5), 0, 0));
    jPanel1.add(jLTitle, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                                GridBagConstraints.CENTER,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jComboBox1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(29, 22, 26, 26), 228, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                                GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
    this.getContentPane().add(jPanel2,
                              new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
        new Insets(0, 0, 0, 0), 273, 1));
    setSize(400, 170);
    // Centres the dialog, e.g. a 1920x1080 screen with the 400x170 size gives position (760, 455).
    this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 -
                     this.getSize().width / 2,
                     Toolkit.getDefaultToolkit().getScreenSize().height / 2 -
                     this.getSize().height / 2);

  }
/**
 * Si registrano i listeners
 */
  private void registrListener() {

    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);

  }

  /**
   * Viene selezionato il progetto e chiusa la finestra di dialogo oppure annullato
   * il comando o chiesta l'apertura dell'help
   */
  @Override
  public void actionPerformed(ActionEvent ae) {

    if (ae.getSource().equals(okJButt)) {
      // getSelectedItem returns null when the combo has no items.
      MyItem sel = (MyItem) jComboBox1.getSelectedItem();
      if (sel == null || sel.toString() == null || sel.toString().equals("")) {
        return;
      }
      else {
        codeEdif = sel.getCode();
        viewEdif = sel.toString();
        // state becomes true only here; Annulla leaves it false and codeEdif unchanged.
        state = true;
        this.setVisible(false);
      }
    }
    else if (ae.getSource().equals(annullaJButt)) {
      // Hiding the dialog ends the modal wait in the constructor.
      this.setVisible(false);
    }
    else if (ae.getSource().equals(helpJButt)) {
      String workPath = System.getProperty("user.dir");
      try {
        // Opens the Apri Libretto topic of the CHM help under the working directory; an error is
        // shown only if the process cannot be started.
        Runtime.getRuntime().exec(new String[] {"hh.exe",
                                  workPath +
                                  "/Help/Guida.chm::/C/Guida Sirena/Informazioni sull'interfaccia/Menu/Menu File/Apri Libretto.html"});
      }
      catch (IOException ex) {
        JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
                                      JOptionPane.ERROR_MESSAGE);
      }
    }

  }

/**
 * Classe di supporto per costruire una coppia visualizzazione-codice
 */
  private class MyItem {
    /**
     * toString returns view, which is the text the combo displays.
     */
    private String code;
    private String view;

    public MyItem(String code, String view) {
      this.code = code;
      this.view = view;
    }

    @Override
    public String toString() {
      return view;
    }

    public String getCode() {
      return code;
    }
  }
}
