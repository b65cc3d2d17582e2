/*
 * Modal dialog that lets the user pick one control-type operation for an anomaly, offering only
 * the controls not yet recorded for the given building, diagnosis card and facade. The constructor
 * fills the combo from the database and then shows the dialog. Because the dialog is modal, the
 * constructor returns only after it is hidden, and the caller then reads code and tipo. Picking an
 * entry sets both fields, OK keeps them and Annulla clears them to null.
 */
package QuameLia;

import MyUtil.MyHashMap;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SceltaControllo extends JDialog implements ActionListener
{
  /**
   * Id of the chosen operation, or null when nothing was picked or the dialog was cancelled.
   */
  public String code;
  public String tipo;
  /**
   * Maps operation ids to names for the listed controls; the combo shows the names, and a
   * selection is mapped back to its id.
   */
  public MyHashMap controllMap = new MyHashMap();
  public String idAnomalia;
  JLabel jLabel1 = new JLabel();
  JComboBox jCBTipoControllo = new JComboBox();
  JPanel jPanel1 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JButton helpJButt = new JButton();
  JLabel jLabel2 = new JLabel();
  Statement stmt;
  JDialog main;
  String code_sd;
  String nomeProspetto;
  String code_ed;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  /**
   * Only stores the values; loading and display happen in jbInit, and any exception it throws is
   * printed without stopping construction.
   */
  public SceltaControllo(JDialog main,Statement stmt,String idAnomalia,String code_sd,String nomeProspetto,String code_ed)
  {
    super(main,"Scelta tipo controllo",true);
    this.stmt=stmt;
    this.main=main;
    this.idAnomalia=idAnomalia;
    this.code_sd=code_sd;
    this.nomeProspetto=nomeProspetto;
    this.code_ed=code_ed;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
   }
  //Component initialization
  private void jbInit() throws Exception
  {
    // Listeners are attached before the dialog is shown, because setVisible on this modal dialog
    // blocks until it is hidden.
    registerListener();
    createjCBTipoControllo(); // fill the combobox with the data.
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 20));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText("Scelta tipo controllo");
    this.getContentPane().setLayout(gridBagLayout2);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    helpJButt.setText("Aiuto");
    jLabel2.setText("Tipo di controllo:");
    jPanel1.add(okJButt, null);
    jPanel1.add(annullaJButt, null);
    jPanel1.add(helpJButt, null);
    this.getContentPane().add(jCBTipoControllo,  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(14, 11, 0, 0), 305, 0));
    this.getContentPane().add(jLabel1, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.getContentPane().add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(17, 56, 0, 0), 0, 0));
    this.getContentPane().add(jPanel1,  new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    this.setSize(500,150);
    // Centres the 500x150 dialog: on a 1920x1080 screen its top-left corner lands at (710, 465).
    this.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width/2)-(this.getSize().width/2),(Toolkit.getDefaultToolkit().getScreenSize().height/2)-(this.getSize().height/2));
    // The dialog is modal, so this call does not return until OK, Annulla or the window's close
    // button hides it.
    this.setVisible(true);
  }

  private void createjCBTipoControllo()
  {
    PreparedStatement ps = null;
    try
    {
      // Lists control operations for the anomaly, minus those already linked through
      // Scelta_operazioni and Schede_controlli to this building, diagnosis card and facade. The
      // four parameters are bound in placeholder order: anomaly, building, card, facade.
      ps = stmt.getConnection().prepareStatement("SELECT  id_operazione,nome FROM Operazioni  NATURAL JOIN  Anomalie"+
      " WHERE id_anomalia = ? AND tipo_operazione LIKE 'controllo' "+
      "AND id_operazione NOT IN (SELECT Operazioni.id_operazione "+
      "FROM ((((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena) "+
      "JOIN Scelta_operazioni ON Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi AND Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena AND Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto) "+
      "JOIN Schede_controlli ON Schede_controlli.id_operazione=Scelta_operazioni.id_operazione AND Scelta_operazioni.time_s=Schede_controlli.time_s AND Scelta_operazioni.cod_sirena_key=Schede_controlli.cod_sirena) "+
      "JOIN Operazioni ON Operazioni.id_operazione=Scelta_operazioni.id_operazione) " +
      "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? AND Schede_diagnosi.cod_scheda_diagnosi LIKE ? "+
      "AND Edifici_dati_tecnologici_prosp.nome LIKE ?)"  );
      ps.setString(1,idAnomalia);
      ps.setString(2,code_ed);
      ps.setString(3,code_sd);
      ps.setString(4,nomeProspetto);
      ResultSet res = ps.executeQuery();
      while( res.next() )
      {
        controllMap.putItem(res.getString("id_operazione"),res.getString("nome"));
      }
      // A leading null item keeps the combo blank until the user picks a control; the names follow
      // in the map's index order.
      jCBTipoControllo.addItem(null);
      for(int i=0 ; i<controllMap.size() ;i++)
        jCBTipoControllo.addItem(controllMap.getValueFromIndex(i));
    }
    catch( SQLException ex )
    {
      JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      // Closing the statement also closes its result set.
      if( ps != null )
      {
        try
        {
          ps.close();
        }
        catch( SQLException ex )
        {
          ex.printStackTrace();
        }
      }
    }
  }

  private void registerListener()
  {
    jCBTipoControllo.addActionListener(this);
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);
  }
// Actionlistener
  public void actionPerformed(ActionEvent e)
  {
    // OK only hides the dialog. code and tipo keep whatever the last combo selection set, so they
    // stay null if nothing was picked; closing the window leaves them the same way.
    if( e.getSource().equals(okJButt) )
    {
    this.setVisible(false);
    }
    else if( e.getSource().equals(annullaJButt) )
    {
      code=null;
      tipo=null;
      this.setVisible(false);
    }
    else if( e.getSource().equals(helpJButt) )
    {
      // Starts hh.exe on the help page under the working directory; if the program cannot be
      // started, the error is shown in a dialog.
      String workPath=System.getProperty("user.dir");
      try
      {
        Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/schedacontrollo.htm"});
      }
      catch( IOException ex )
      {
        JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
    else if( e.getSource().equals(jCBTipoControllo) )
    {
      // Turns the shown name back into its id through controllMap, then reads the name again from
      // that id; picking the blank first entry passes null to the lookup.
      code=controllMap.getKeyFromValue((String)jCBTipoControllo.getSelectedItem());
      tipo=controllMap.getValueFromKey(code);
    }
  }
}
