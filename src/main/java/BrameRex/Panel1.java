/*
 * Builds a static form panel of placeholder-text fields, labels, two radio buttons, three check
 * boxes and a scrolling text pane, with no listeners and no data loading. Every component sits in
 * jPanel1, which is stretched inside this panel's grid.
 */
package BrameRex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class Panel1 extends JPanel {
  JPanel jPanel1 = new JPanel();
  JTextField jTextField1 = new JTextField();
  JLabel jLabel2 = new JLabel();
  JTextField jTextField2 = new JTextField();
  JLabel jLabel4 = new JLabel();
  JRadioButton jRadioButton1 = new JRadioButton();
  JRadioButton jRadioButton2 = new JRadioButton();
  JTextField jTextField3 = new JTextField();
  JTextField jTextField4 = new JTextField();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JTextField jTextField5 = new JTextField();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextPane jTextPane1 = new JTextPane();
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JTextField jTextField6 = new JTextField();
  JLabel jLabel9 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();


  /**
   * Any exception from jbInit is printed, and the panel stays as far as it was built.
   */
  public Panel1()
  {
    try{
      jbInit();
    }catch(Exception e){ e.printStackTrace(); }
  }
  private void jbInit() throws Exception {
    jTextField1.setText("jTextField1");
    jLabel2.setText("Progettisti:");
    jTextField2.setText("jTextField3");
    jLabel4.setText("Esistenza calcoli strutturali");
    jRadioButton1.setText("jRadioButton1");
    jRadioButton2.setText("jRadioButton2");
    jTextField3.setText("jTextField5");
    jTextField4.setText("jTextField6");
    jLabel5.setText("Impresa esecutrice:");
    jLabel6.setText("Direttore dei lavori:");
    jLabel7.setText("Collaudatore:");
    jTextField5.setText("jTextField4");
    jTextPane1.setText("jTextPane1");
    jCheckBox1.setText("jCheckBox2");
    jCheckBox2.setText("jCheckBox1");
    jCheckBox3.setText("jCheckBox3");
    jTextField6.setText("jTextField2");
    jLabel9.setText("Breve descrizione dei lavori svolti:");
    this.setLayout(gridBagLayout1);
    // jPanel1 keeps the default FlowLayout of a JPanel, so components run left to right in the
    // order added and wrap. A label such as jLabel5 therefore follows jTextField3 and jTextField4
    // rather than sitting beside one particular field.
    jPanel1.add(jTextField1, null);
    jPanel1.add(jLabel2, null);
    jPanel1.add(jTextField2, null);
    jPanel1.add(jLabel4, null);
    // The two radio buttons are not put in a ButtonGroup here, so selecting one does not clear the
    // other.
    jPanel1.add(jRadioButton1, null);
    jPanel1.add(jRadioButton2, null);
    jPanel1.add(jTextField3, null);
    jPanel1.add(jTextField4, null);
    jPanel1.add(jLabel5, null);
    jPanel1.add(jLabel6, null);
    jPanel1.add(jLabel7, null);
    jPanel1.add(jTextField5, null);
    jPanel1.add(jScrollPane1, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jTextField6, null);
    jPanel1.add(jLabel9, null);
    // The text pane is shown through the scroll pane's viewport and is not added to jPanel1
    // directly.
    jScrollPane1.getViewport().add(jTextPane1, null);
    // jPanel1 fills the single grid cell, leaving 80 pixels above it and 182 below.
    this.add(jPanel1,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH, new Insets(80, 0, 182, 0), 0, 0));

  }
}
