/*
 * Stacks three single-column file tables, for plans with a metric scale, sections with a metric
 * scale and other photos, above a button pair whose "Successivo >" button is created disabled.
 * setComponent passes the call on to all three tables in the same order they are stacked. The
 * constructor stores stmt, main and code_ed before building the layout, because initTable hands
 * them to each table.
 */
package BrameRex;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class DAStep14 extends JPanel {
  JPanel jPanel1 = new JPanel();
  Border border1;
  TitledBorder titledBorder1;
  JTableModPianteMetr jTable1;
  JTableModSezMetr jTable2;
  JTableModAltreFoto jTable3;
  JPanel jPanel2 = new JPanel();
  JButton prevJButTab = new JButton();
  JButton nextJButTab = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JPanel jPanel3 = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel jPanel4 = new JPanel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  Statement stmt;
  JFrame main;
  String code_ed;

  public DAStep14(JFrame main, Statement stmt,String code_ed) {
    this.stmt = stmt;
    this.main = main;
    this.code_ed = code_ed;
    try  {    jbInit();    }
    catch (Exception e)  {      e.printStackTrace();    }
  }

  /**
   * initTable must come first, since jTable1 to jTable3 are added to their panels further down and
   * are null until it runs.
   */
  private void jbInit() throws Exception  {
    this.initTable();
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158));
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),
      "10. Inserimento grafici prospetti");
    this.setLayout(gridBagLayout4);
    jPanel1.setLayout(gridBagLayout1);
    prevJButTab.setText("< Precedente");
    // The Next button starts disabled, and nothing in this class enables it again.
    nextJButTab.setEnabled(false);
    nextJButTab.setText("Successivo >");
    jPanel1.setBorder(null);
    jPanel3.setLayout(gridBagLayout2);
    jPanel4.setLayout(gridBagLayout3);
    // The three table panels each have weighty 1.0, so extra height is split in thirds: 90 spare
    // pixels give 30 to each. The negative vertical padding of -146 or -143 reduces the height
    // each panel asks for.
    this.add(jPanel1,      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 199, -146));
    jPanel1.add(jTable1,       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 3, 2), 448, 263));
    jPanel2.add(prevJButTab, null);
    jPanel2.add(nextJButTab, null);
    jPanel3.add(jTable2,       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 3, 2), 448, 263));
    jPanel4.add(jTable3,       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 3, 2), 448, 263));
    this.add(jPanel3,    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 199, -143));
    this.add(jPanel4,     new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 199, -146));
    // The button row has weight 0, so it keeps its preferred height under the three tables.
    this.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
  private void initTable() {
    // One array instance is passed to all three tables.
    String[] columnsName = {"Nome File"};
    jTable1 = new JTableModPianteMetr(20, columnsName, "Gestione piante con scala metrica", stmt,main,code_ed);
    jTable2 = new JTableModSezMetr(20, columnsName, "Gestione sezioni con scala metrica", stmt,main,code_ed);
    jTable3 = new JTableModAltreFoto(20, columnsName, "Gestione altre foto", stmt,main,code_ed);
  }

  /**
   * All three tables are refreshed together, in the order they appear on screen.
   */
  public void setComponent() {
    jTable1.setComponent();
    jTable2.setComponent();
    jTable3.setComponent();
  }
}
