/*
 * Accepts only non-empty text that Float.parseFloat can read. When focus leaves an invalid field,
 * it shows a non-modal error, turns the field red and clears it. A valid field is reset to a
 * near-white background.
 */
package MyUtil;

import java.awt.Color;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

class NullAndNumberInputVerifier extends InputVerifier
{ //Error message box while enter an invalid input
  public boolean verify(JComponent comp){  
    boolean returnValue = true;
    JTextField textField = (JTextField) comp;
    String content = textField.getText();   
    if(content.length() != 0){
        try{
           // parseFloat trims surrounding whitespace and accepts forms such as "1e3" and "NaN",
           // but rejects a decimal comma: "3.5" passes and "3,5" fails.
           Float.parseFloat(textField.getText());
           } catch (NumberFormatException e) {
           returnValue = false; 
           }    
      } else {returnValue = false;}
    return returnValue; 
  }
  public boolean shouldYieldFocus(JComponent input){
    // The superclass implementation calls verify above.
    boolean valid = super.shouldYieldFocus(input);
    if (!valid){
       JOptionPane jop=new JOptionPane("Questo campo è obbligatorio\nSono ammessi sono valori numerici",JOptionPane.ERROR_MESSAGE);
           JDialog jd=jop.createDialog(input,"Errore");
           jd.setModal(false);
           jd.setVisible(true);
       ((JTextField)input).setBackground(new Color(0xFE,0,0));
       ((JTextField)input).setText("");
       }else{((JTextField)input).setBackground(new Color(0xFE,0xFE,0xFE));}
    return valid; 
  }
}
