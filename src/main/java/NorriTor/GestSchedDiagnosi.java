/*
 * Builds a panel with one tab per facade of a building, each tab holding a JTableModSD for that
 * facade, with Chiudi and Aiuto buttons below. The constructor loads the facade names first and
 * sizes the lbp array from them, so jbInit must run after nomeProspetti and finds one slot per
 * facade. Only the help button has a listener registered here; pressing it opens the
 * diagnosis-sheet page of the help file.
 */
package NorriTor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Classe per la gestione delle schede di diagnosi
 * <p>Compito della classe &egrave; quello di interrogare il database per avere i prospetti
 * dell'edificio e mostrare una tabella di schede di diagnosi per ciascun prospetto</p>
 *
 */
public class GestSchedDiagnosi  extends JPanel implements ActionListener {
  JPanel jPanel1 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JButton helpJButt = new JButton();
  public JButton chiudiJButt = new JButton();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JFrame main;
  Statement stmt;
  String code_ed;
  String[] nomeProspetti;
  /**
   * One table per facade, in the same order as nomeProspetti and the tabs.
   */
  JTableModSD lbp[];

  /**
   * Leaves every field unset and builds no tabs or buttons.
   */
  public GestSchedDiagnosi() {
  }

  public GestSchedDiagnosi(JFrame main,Statement stmt,String code_ed) {
    this.main=main;
    this.stmt=stmt;
    this.code_ed=code_ed;
    nomeProspetti=nomeProspetti(this.code_ed,this.stmt);
    lbp=new JTableModSD[nomeProspetti.length];
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    String colname[]={"ID Scheda","Componente Tecn.","Tipo Anomalia"};

    jTabbedPane1=new JTabbedPane();
    // With no facades, or after a load error that returned an empty array, the tab pane is added
    // with no tabs.
    for(int i=0;i<nomeProspetti.length;i++){
      lbp[i]=new JTableModSD(50,colname,nomeProspetti[i],
                             "Gestione scheda diagnosi",main,stmt,
                             code_ed);
      jTabbedPane1.add(lbp[i],nomeProspetti[i]);
    }

    this.setLayout(gridBagLayout1);
    chiudiJButt.setText("Chiudi");
    helpJButt.setText("Aiuto");
    helpJButt.addActionListener(this);
    // The button row sits in grid row 1 below the tabs; the tab pane in row 0 takes all the extra
    // space through its weights of 1.0 and BOTH fill.
    this.add(jPanel1,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 263, 0));
    jPanel1.add(chiudiJButt, null);
    jPanel1.add(helpJButt, null);
    this.add(jTabbedPane1,new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 6, 0, 0), -155, 135));
  }

/**
 * Returns the building's facade names sorted by name, or an empty array after any error. The array is sized
 * from the count query, so the second query must return the same number of rows.
 */
private String[] nomeProspetti(String codeEd, Statement stmt){
    //Determino il nomero di prospetti presenti per l'edificio
    int numTotProsp=0;
    try{
      PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT count(nome) AS NumProsp FROM "+
                                        "Edifici_dati_tecnologici_prosp WHERE cod_sirena LIKE ?");
      ps.setString(1,codeEd);
      ResultSet res = ps.executeQuery();
      // A COUNT query yields one row, so the loop reads the count once; for example, a building
      // with four facades gives an array of length 4.
      while (res.next())
        numTotProsp = res.getInt("NumProsp");
      res.close();
      ps.close();
      String[] nomeProsp=new String[numTotProsp];
      int i=0;
      ps = stmt.getConnection().prepareStatement("SELECT nome FROM Edifici_dati_tecnologici_prosp WHERE cod_sirena LIKE ? "+
                              "ORDER BY nome"
                              );
      ps.setString(1,codeEd);
      res = ps.executeQuery();
      while(res.next())
        nomeProsp[i++]=res.getString("nome");
      res.close();
      ps.close();
      return nomeProsp;
    }
    catch (Exception ex) {
      JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      return new String[0];
    }
  }

  public void actionPerformed(ActionEvent e) {
   if (e.getSource().equals(helpJButt)) {
      String workPath = System.getProperty("user.dir");
      try {
        // Launches the Windows HTML Help viewer on a page inside Guida.chm under the working
        // directory; a launch failure shows an error dialog.
        Runtime.getRuntime().exec(new String[]{"hh.exe", workPath + "/Help/Guida.chm::/gestioneschedediagnosi.htm"});
      }
      catch (IOException ex) {
        JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
      }
   }
  }
}
