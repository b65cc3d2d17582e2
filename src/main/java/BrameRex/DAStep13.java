/*
 * Stacks two file tables, one for facade photos with a file name and a facade column and one for
 * site-plan framing with a file-name column, above a "< Precedente" / "Successivo >" button pair
 * that gets no listeners in this class. setComponent passes the call on to both tables. The
 * constructor stores stmt, main and code_ed before building the layout, because initTable hands
 * them to both tables.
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

public class DAStep13 extends JPanel {
  JPanel jPanel1 = new JPanel();
  Border border1;
  TitledBorder titledBorder1;
  JTableModFotoPro jTable1;
  JTableModInqPlanim jTable2;
  JPanel jPanel2 = new JPanel();
  JButton prevJButTab = new JButton();
  JButton nextJButTab = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JPanel jPanel3 = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();

  Statement stmt;
  JFrame main;
  String code_ed;

  public DAStep13(JFrame main, Statement stmt,String code_ed) {
    this.stmt = stmt;
    this.main = main;
    this.code_ed = code_ed;
    try  {     jbInit();    }
    catch (Exception e)  {      e.printStackTrace();    }
  }

  /**
   * initTable runs first because both tables must exist before they are added to jPanel1 and
   * jPanel3.
   */
  private void jbInit() throws Exception  {
    this.initTable();
    border1 = BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158));
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),
      "10. Inserimento grafici prospetti");
    this.setLayout(gridBagLayout3);
    jPanel1.setLayout(gridBagLayout1);
    prevJButTab.setText("< Precedente");
    nextJButTab.setText("Successivo >");
    jPanel1.setBorder(null);
    jPanel3.setLayout(gridBagLayout2);
    // The two table panels both have weighty 1.0, so extra height is split evenly between them,
    // while the button row, with weight 0, keeps its preferred height.
    this.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 4, 0, 5), 151, -107));
    jPanel1.add(jTable1,       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 3, 2), 448, 263));
    jPanel2.add(prevJButTab,  null);
    jPanel2.add(nextJButTab, null);
    this.add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 4, 0, 5), 151, -107));
    jPanel3.add(jTable2,       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 3, 2), 448, 263));
    this.add(jPanel2,       new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
  private void initTable() {
    // The facade-photo table gets two columns and the planimetric table only one.
    String[] columnsNames = {"Nome File", "Prospetto"};
    String[] columnsName = {"Nome File"};
    jTable1 = new JTableModFotoPro(20, columnsNames, "Gestione foto prospetti", stmt, main, code_ed);
    jTable2 = new JTableModInqPlanim(20, columnsName, "Gestione inquadramento planimetrico", stmt,main,code_ed);
  }

  /**
   * Both tables are refreshed in a fixed order: the photos table first, then the planimetric
   * table.
   */
  public void setComponent() {
    jTable1.setComponent();
    jTable2.setComponent();
  }
}
