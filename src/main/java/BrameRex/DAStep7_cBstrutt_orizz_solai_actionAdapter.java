/*
 * Holds a DAStep7 reference as an action listener, but its handler takes no action when an event
 * arrives.
 */
package BrameRex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAStep7_cBstrutt_orizz_solai_actionAdapter implements ActionListener {

    private DAStep7 adaptee;

    DAStep7_cBstrutt_orizz_solai_actionAdapter(DAStep7 adaptee) {

        this.adaptee = adaptee;

    }

    public void actionPerformed(ActionEvent e) {
    }
}
