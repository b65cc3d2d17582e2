/*
 * Builds a step panel that puts a DASTEP10Bis form on the west side of a central panel, with a "<
 * Precedente" / "Successivo >" button pair along the bottom edge. No listeners are registered on
 * the buttons in this class.
 */
package BrameRex;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import syrevel.DASTEP10Bis;

public class DAStep10Bis extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Public, so code outside the panel can reach the embedded form and its fields.
   */
  public DASTEP10Bis dASTEP10Bis1 = new DASTEP10Bis();
  JPanel jPanel2 = new JPanel();
  JButton prevJButTab = new JButton();
  JButton nextJButTab = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();


  /**
   * Any exception from jbInit is only printed, so construction still succeeds and may leave a
   * partly built panel.
   */
  public DAStep10Bis() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    prevJButTab.setText("< Precedente");
    nextJButTab.setText("Successivo >");
    jPanel2.setLayout(gridBagLayout1);
    this.add(jPanel1, BorderLayout.CENTER);
    // The 124-pixel left inset on the first button and the 125-pixel right inset on the second pad
    // the pair's outer edges, while the inner sides have no inset and the buttons sit side by
    // side.
    jPanel2.add(prevJButTab,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 124, 5, 0), 0, 0));
    jPanel2.add(nextJButTab,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 125), 0, 0));
    jPanel1.add(dASTEP10Bis1, BorderLayout.WEST);
    this.add(jPanel2, BorderLayout.SOUTH);
  }
}
