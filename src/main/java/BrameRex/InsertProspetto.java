package BrameRex;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** Dialogo modale di inserimento o modifica di un prospetto dell'edificio
 * (riga di Edifici_dati_tecnologici_prosp); */

public class InsertProspetto extends JDialog implements ActionListener
{
  /** Boolean columns of Edifici_dati_tecnologici_prosp, in the order of Exporter's column list. */
  private static final String[] FLAG_COLUMNS = {
    "carattere_unitario", "unif_vani", "unif_infissi", "pluv_esterne",
    "canne_fum_esterne", "ser_aggancio", "cara_unitario_piano_terra",
    "tabelle_insegne", "vetrine", "tende", "pensiline",
    "insegne_pubblicitarie", "ind_top_interesse_storico"};

  /** One label per entry of FLAG_COLUMNS, same order. */
  private static final String[] FLAG_LABELS = {
    "Carattere unitario del prospetto", "Uniformità dei vani",
    "Uniformità degli infissi", "Pluviali esterne", "Canne fumarie esterne",
    "Servizi agganciati alla facciata", "Carattere unitario del piano terra",
    "Tabelle e insegne", "Vetrine", "Tende", "Pensiline",
    "Insegne pubblicitarie", "Indicazioni toponomastiche di interesse storico"};

  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JLabel jLTitle = new JLabel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JTextField tFnome = new JTextField();
  JTextArea tAdescrizione_ele_riscontrati = new JTextArea();
  JScrollPane jScrollPane1 = new JScrollPane();
  JRadioButton[] rBflag_TRUE = new JRadioButton[FLAG_COLUMNS.length];
  JRadioButton[] rBflag_FALSE = new JRadioButton[FLAG_COLUMNS.length];
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  Statement stmt;
  String code_ed;
  /** Name of the prospetto being edited; "" when a new one is added. */
  String oldName;
  /** true: a new row is inserted; false: the row named oldName is updated. */
  boolean newProspetto;
  /**
   * The name saved by OK. It stays null if the user cancels or closes the window.
   */
  public String nomeProspetto;
  /**
   * true only once OK has written the row. Nothing is committed here: like the other changes of
   * the Dati anagrafici dialog, the row is committed by its OK.
   */
  public boolean state = false;

  public InsertProspetto(JFrame f, String code_ed, Statement stmt, String nome,
                         boolean newProspetto)
  {
    // The dialog is modal. Because jbInit ends with setVisible(true), the constructor returns only
    // after the dialog is hidden, and the caller can then read nomeProspetto and state.
    super(f, newProspetto ? "Nuovo prospetto" : "Modifica prospetto", true);
    this.stmt = stmt;
    this.code_ed = code_ed;
    this.oldName = nome;
    this.newProspetto = newProspetto;
    for (int i = 0; i < FLAG_COLUMNS.length; i++)
    {
      rBflag_TRUE[i] = new JRadioButton();
      rBflag_FALSE[i] = new JRadioButton();
    }
    try{ jbInit(); }
    catch(Exception e) { e.printStackTrace();}
  }

  private void jbInit() throws Exception
  {
    // Listeners are registered and the stored values loaded first, because nothing after
    // setVisible runs until the dialog closes.
    registrListener();
    this.getContentPane().setLayout(gridBagLayout2);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    jLTitle.setFont(new Font("Dialog", Font.PLAIN, 20));
    jLTitle.setText(newProspetto ? "Inserire il nuovo prospetto:" : "Modificare il prospetto:");
    jPanel1.setLayout(gridBagLayout1);
    jPanel3.setLayout(gridBagLayout3);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jLabel1.setText("Nome prospetto:");
    jLabel2.setText("Descrizione elementi riscontrati:");
    tAdescrizione_ele_riscontrati.setLineWrap(true);
    tAdescrizione_ele_riscontrati.setWrapStyleWord(true);
    jScrollPane1.getViewport().add(tAdescrizione_ele_riscontrati, null);
    // Each yes/no pair sits in its own ButtonGroup with "no" preselected, as in the step panels.
    for (int i = 0; i < FLAG_COLUMNS.length; i++)
    {
      ButtonGroup bg = new ButtonGroup();
      rBflag_TRUE[i].setText("si");
      rBflag_FALSE[i].setText("no");
      bg.add(rBflag_TRUE[i]);
      bg.add(rBflag_FALSE[i]);
      rBflag_FALSE[i].setSelected(true);
      jPanel3.add(new JLabel(FLAG_LABELS[i]), new GridBagConstraints(0, i, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 10), 0, 0));
      jPanel3.add(rBflag_TRUE[i], new GridBagConstraints(1, i, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
      jPanel3.add(rBflag_FALSE[i], new GridBagConstraints(2, i, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 8), 0, 0));
    }
    if (!newProspetto)
    {
      tFnome.setText(oldName);
      loadData();
    }
    jPanel2.add(okJButt, null);
    jPanel2.add(annullaJButt, null);
    jPanel1.add(jLTitle, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel1.add(tFnome, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
    jPanel1.add(jPanel3, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
    jPanel1.add(jLabel2, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel1.add(jScrollPane1, new GridBagConstraints(0, 4, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 10, 0, 10), 0, 0));
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 0, 0, 0), 0, 0));
    this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    this.setSize(520,600);
    this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2-getSize().width/2,
                     Toolkit.getDefaultToolkit().getScreenSize().height/2-getSize().height/2);

    this.setVisible(true);
  }
  //Registro i listener

  private void registrListener()
  {
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
  }

  // Carico i valori del prospetto da modificare
  private void loadData()
  {
    try (PreparedStatement ps = stmt.getConnection().prepareStatement(
                        "SELECT * FROM Edifici_dati_tecnologici_prosp " +
                        "WHERE nome = ? AND cod_sirena = ?"))
    {
      ps.setString(1, oldName);
      ps.setString(2, code_ed);
      ResultSet res = ps.executeQuery();
      if (res.next())
      {
        for (int i = 0; i < FLAG_COLUMNS.length; i++)
        {
          if (res.getBoolean(FLAG_COLUMNS[i]))
            rBflag_TRUE[i].setSelected(true);
          else
            rBflag_FALSE[i].setSelected(true);
        }
        tAdescrizione_ele_riscontrati.setText(res.getString("descrizione_ele_riscontrati"));
      }
    }
    catch (SQLException ex)
    {JOptionPane.showMessageDialog(null, ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE );}
  }

  // Vero se l'edificio ha già un prospetto con questo nome
  private boolean existName(String name) throws SQLException
  {
    try (PreparedStatement ps = stmt.getConnection().prepareStatement(
                        "SELECT count(*) AS numpro FROM Edifici_dati_tecnologici_prosp " +
                        "WHERE nome = ? AND cod_sirena = ?"))
    {
      ps.setString(1, name);
      ps.setString(2, code_ed);
      ResultSet res = ps.executeQuery();
      return res.next() && res.getInt("numpro") != 0;
    }
  }

  // Inserisce o aggiorna la riga; vero se la scrittura è riuscita
  private boolean saveData(String name)
  {
    StringBuilder query = new StringBuilder();
    if (newProspetto)
    {
      query.append("INSERT INTO Edifici_dati_tecnologici_prosp (nome");
      for (int i = 0; i < FLAG_COLUMNS.length; i++)
        query.append(",").append(FLAG_COLUMNS[i]);
      query.append(",descrizione_ele_riscontrati,cod_sirena) VALUES (?");
      for (int i = 0; i < FLAG_COLUMNS.length; i++)
        query.append(",?");
      query.append(",?,?)");
    }
    else
    {
      query.append("UPDATE Edifici_dati_tecnologici_prosp SET nome = ?");
      for (int i = 0; i < FLAG_COLUMNS.length; i++)
        query.append(", ").append(FLAG_COLUMNS[i]).append(" = ?");
      query.append(", descrizione_ele_riscontrati = ? WHERE nome = ? AND cod_sirena = ?");
    }
    try
    {
      // Another prospetto of the building with the same name is refused. On edit an unchanged
      // name is the row itself.
      if ((newProspetto || !name.equals(oldName)) && existName(name))
      {
        JOptionPane.showMessageDialog(null, "Prospetto " + name + " già esistente, inserire un altro nome",
                                      "Errore", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      try (PreparedStatement ps = stmt.getConnection().prepareStatement(query.toString()))
      {
        int p = 1;
        ps.setString(p++, name);
        for (int i = 0; i < FLAG_COLUMNS.length; i++)
          ps.setBoolean(p++, rBflag_TRUE[i].isSelected());
        ps.setString(p++, tAdescrizione_ele_riscontrati.getText());
        if (!newProspetto)
          ps.setString(p++, oldName);
        ps.setString(p++, code_ed);
        ps.executeUpdate();
      }
      return true;
    }
    catch (SQLException ex)
    {
      JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      return false;
    }
  }

// Metodo di azione

@Override
public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource().equals(okJButt))
    {
      // With an empty name, or when the row cannot be written, OK leaves the dialog open.
      String name = tFnome.getText();
      if (name.equals(""))
        JOptionPane.showMessageDialog(null, "Inserire il nome del prospetto", "Errore",
                                      JOptionPane.ERROR_MESSAGE);
      else if (saveData(name))
      {
        nomeProspetto = name;
        state = true;
        this.setVisible(false);
      }
    }
    else if(ae.getSource().equals(annullaJButt))
       this.setVisible(false);
  }

}
