/*
 * Lays out a wizard step in which the DASTEP7Bis form sits inside a panel with an etched border
 * titled "7. Dati Tecnologici", with previous and next buttons in a row below it. This class only
 * builds the layout and registers no listeners; the buttons are package-visible fields.
 */
package BrameRex;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import syrevel.DASTEP7Bis;

public class DAStep7Bis extends JPanel {
    JPanel jPanel4 = new JPanel();
    JButton prevJButTab= new JButton();
    JButton nextJButTab= new JButton();
    GridBagLayout gridBagLayout3 = new GridBagLayout();


    public DASTEP7Bis dASTEP7Bis1=new DASTEP7Bis();


    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * Created with an empty title; jbInit sets the title and the etched outline.
     */
    TitledBorder titledBorder1 = new TitledBorder("");

    public DAStep7Bis() {
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.prevJButTab.setText("< Precedente");
        this.nextJButTab.setText("Successivo >");
        jPanel4.setLayout(gridBagLayout3);
        jPanel1.setBorder(titledBorder1);
        jPanel1.setLayout(borderLayout2);
        // The inner form's own border is removed, so only the titled border of jPanel1 shows.
        dASTEP7Bis1.setBorder(null);
        titledBorder1.setTitle("7. Dati Tecnologici");

        titledBorder1.setBorder(BorderFactory.createEtchedBorder());
        // The buttons sit in grid columns 0 and 1 with no gap between them, since prev has no
        // right inset and next has no left inset.
        jPanel4.add(prevJButTab, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        jPanel4.add(nextJButTab,new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel4, BorderLayout.SOUTH);
        // In the WEST slot of a BorderLayout the form keeps its preferred width and is stretched
        // only vertically.
        jPanel1.add(dASTEP7Bis1, BorderLayout.WEST);


    }

}
