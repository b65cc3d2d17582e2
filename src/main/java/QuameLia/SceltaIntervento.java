/*
 * Modal dialog that lets the user pick one intervention-type operation for an anomaly on a given
 * diagnosis sheet. Construction fills interventMap and the combo box from the database, lays out
 * the dialog and shows it. Because the dialog is modal, setVisible(true) blocks, so the
 * constructor returns only once the dialog is hidden. The caller then reads code and tipo: the
 * operation id and name chosen in the combo, or null after Annulla or when nothing was picked.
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

public class SceltaIntervento extends JDialog implements ActionListener{
  /**
   * Operation id of the current combo choice; null until a choice is made and after Annulla.
   */
  public String code;  
  public String tipo;  
  /**
   * Maps operation id to operation name for every offered intervention; the combo lists its values
   * in index order.
   */
  public MyHashMap interventMap=new MyHashMap();
  public String idAnomalia;
  JLabel jLabel1 = new JLabel();
  JComboBox jCBTipoIntervernto = new JComboBox();
  JPanel jPanel1 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JButton helpJButt = new JButton();
  JLabel jLabel2 = new JLabel();
  Statement stmt;
  JDialog main;           //finestra chiamante
  
  String code_sd;
  String nomeProspetto;
  String code_ed;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  
  public SceltaIntervento(JDialog main,Statement stmt,String idAnomalia,String code_sd,String nomeProspetto,String code_ed) {
    super(main,"Scelta tipo intervento",true);
    this.stmt=stmt;
    this.main=main;
    this.idAnomalia=idAnomalia;
    this.code_sd=code_sd;
    this.nomeProspetto=nomeProspetto;
    this.code_ed=code_ed;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // Listeners and the combo contents are set up before the setVisible call at the end, since
    // that modal call blocks until the dialog closes.
    registerListener();
    createjCBTipoIntervernto();
    jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText("Scelta tipo intervento");
    this.getContentPane().setLayout(gridBagLayout2);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    helpJButt.setText("Aiuto");
    jLabel2.setText("Tipo di intervento:");
    jPanel1.add(okJButt, null);
    jPanel1.add(annullaJButt, null);
    jPanel1.add(helpJButt, null);
    this.getContentPane().add(jCBTipoIntervernto,new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(14, 11, 0, 26), 305, 0));
    this.getContentPane().add(jLabel1,new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    this.getContentPane().add(jLabel2,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(17, 56, 0, 0), 0, 0));
    this.getContentPane().add(jPanel1,new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    this.setSize(500,150);
    // Centres the 500x150 dialog: on a 1920x1080 screen it lands at x=960-250=710, y=540-75=465.
    this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2,
                     Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);
    setVisible(true);
  }

  private void createjCBTipoIntervernto() {
    ResultSet res;
    PreparedStatement ps=null;
    try{
      // Selects 'intervento' operations tied to the anomaly, leaving out any operation already
      // linked to this sheet through Scelta_operazioni and Schede_interventi for the same building
      // code, sheet code and facade name.
      ps=stmt.getConnection().prepareStatement(
                            "SELECT  id_operazione,nome FROM Operazioni "+
                            " NATURAL JOIN  Anomalie WHERE id_anomalia = ?"+
                            " AND tipo_operazione LIKE 'intervento'"+
                            " AND id_operazione NOT IN (SELECT Operazioni.id_operazione "+

                            "FROM ((((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena) "+
                            "JOIN Scelta_operazioni ON Scelta_operazioni.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi AND Scelta_operazioni.cod_sirena=Schede_diagnosi.cod_sirena AND Scelta_operazioni.nome_prospetto=Schede_diagnosi.nome_prospetto) "+
                            "JOIN Schede_interventi ON Schede_interventi.id_operazione=Scelta_operazioni.id_operazione AND Scelta_operazioni.time_s=Schede_interventi.time_s AND Scelta_operazioni.cod_sirena_key=Schede_interventi.cod_sirena) "+
                            "JOIN Operazioni ON Operazioni.id_operazione=Scelta_operazioni.id_operazione) "+
                            "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ?"+
                            " AND Schede_diagnosi.cod_scheda_diagnosi LIKE ? "+
                            "AND Edifici_dati_tecnologici_prosp.nome LIKE ?)"
                            );
      // Parameter order follows the SQL: anomaly id first, then building code, sheet code and
      // facade name for the three LIKE filters of the subquery.
      ps.setString(1,idAnomalia);
      ps.setString(2,code_ed);
      ps.setString(3,code_sd);
      ps.setString(4,nomeProspetto);
      res=ps.executeQuery();
      while(res.next()){
        interventMap.putItem(res.getString("id_operazione"),res.getString("nome"));
      }
     // A null first entry gives the combo a blank choice ahead of the operation names; on a
     // database error this line is not reached and the combo stays empty.
     jCBTipoIntervernto.addItem(null);
     for(int i=0;i<interventMap.size();i++){
       jCBTipoIntervernto.addItem(interventMap.getValueFromIndex(i));
     }
   }catch(SQLException ex){
     JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
   }finally{
     if(ps!=null){
       try{ ps.close(); }catch(SQLException ex){ }
     }
   }
  }


  private void registerListener() {
    jCBTipoIntervernto.addActionListener(this);
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
    helpJButt.addActionListener(this);
  }

  public void actionPerformed(ActionEvent e) {
    // OK only hides the dialog, keeping whatever code and tipo the last combo selection set; if
    // the combo never fired, both stay null.
    if(e.getSource().equals(okJButt)) {
      this.setVisible(false);
    }else if (e.getSource().equals(annullaJButt)) {
     code=null;
     tipo=null;
     this.setVisible(false);
   } else if (e.getSource().equals(helpJButt)) {
      String workPath = System.getProperty("user.dir");
      try {
        // Opens the help viewer on this dialog's page in Guida.chm; a failure to launch is
        // reported in an error dialog.
        Runtime.getRuntime().exec(new String[]{"hh.exe", workPath + "/Help/Guida.chm::/sceltaintervento.htm"});
      }
      catch (IOException ex) {
        JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      }
    } else if(e.getSource().equals(jCBTipoIntervernto)) {
      // Maps the selected name back to its id, then the id back to the name; picking the blank
      // entry passes null into this lookup.
      code=interventMap.getKeyFromValue((String) jCBTipoIntervernto.getSelectedItem());
      tipo=interventMap.getValueFromKey(code);
    }
  }
}
