/*
 * Rejects text in a text field that contains any of \ / : * " > < | or '. When focus leaves an
 * invalid field, it shows a non-modal error dialog and turns the field red. A valid field is reset
 * to a near-white background. An empty field passes.
 */
package MyUtil;

import java.awt.Color;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

class NamLibrInputVerifier extends InputVerifier
{ //Error message box while enter an invalid input
  public boolean verify(JComponent comp){  
    boolean returnValue = true;
    // The cast assumes the verifier is only attached to JTextField components; any other component
    // throws ClassCastException.
    JTextField textField = (JTextField) comp;
    String content = textField.getText();   
    if((content.indexOf("\\")!=-1)||(content.indexOf("/")!=-1)||(content.indexOf(":")!=-1)||(content.indexOf("*")!=-1)||(content.indexOf("\"")!=-1)||(content.indexOf(">")!=-1)||(content.indexOf("<")!=-1)||(content.indexOf("|")!=-1)||(content.indexOf("'")!=-1)){
      returnValue = false; 
      }
    return returnValue;
  }
  public boolean shouldYieldFocus(JComponent input){
    // The superclass implementation calls verify, so the colour and the dialog follow its result.
    boolean valid = super.shouldYieldFocus(input);
    if (!valid){
       JOptionPane jop=new JOptionPane("Caratteri non ammessi: \\/\"*?<>|",JOptionPane.ERROR_MESSAGE);
          JDialog jd=jop.createDialog(input,"Errore");
          // Non-modal, so the dialog does not block the event thread while focus stays in the
          // field.
          jd.setModal(false);
          jd.setVisible(true);
      ((JTextField)input).setBackground(new Color(0xFE,0,0));
      }else{((JTextField)input).setBackground(new Color(0xFE,0xFE,0xFE));}
    return valid; 
  }
}
