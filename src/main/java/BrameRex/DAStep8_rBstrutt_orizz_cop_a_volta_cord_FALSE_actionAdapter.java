/*
 * Forwards each action event unchanged to rBstrutt_orizz_cop_a_volta_cord_FALSE_actionPerformed on
 * the DAStep8 instance given at construction.
 */
package BrameRex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAStep8_rBstrutt_orizz_cop_a_volta_cord_FALSE_actionAdapter implements ActionListener
{
  private DAStep8 adaptee;
  DAStep8_rBstrutt_orizz_cop_a_volta_cord_FALSE_actionAdapter(DAStep8 adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.rBstrutt_orizz_cop_a_volta_cord_FALSE_actionPerformed(e);
  }
}
