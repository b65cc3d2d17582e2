/*
 * Modal dialog that lists the names in Edifici_dati_tecnologici_prosp for one building code and
 * lets the user pick one. The constructor fills the combo from the database, lays the dialog out
 * and shows it. Because the dialog is modal, the constructor returns only after it is hidden, and
 * the caller then reads nomeProspetto. OK stores the selected name and hides the dialog; Annulla
 * or closing the window hides it and leaves the field unchanged.
 */
package BrameRex;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** Dialogo modale di scelta del prospetto dell'edificio
 * a cui associare una foto; */

public class SceltaProspettoFoto extends JDialog implements ActionListener 
{
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton okJButt = new JButton();
  JButton annullaJButt = new JButton();
  JLabel jLTitle = new JLabel();
  JComboBox jComboBox1 = new JComboBox();
  JLabel jLabel1 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  String code_ed;
  /**
   * Null until OK is pressed with an item selected; callers read it after the constructor returns.
   */
  public String nomeProspetto;
  
  public SceltaProspettoFoto(Statement stmt,JFrame f,String code_ed)
  {
    super(f,"Scelta prospetto",true);
    this.code_ed = code_ed;
    // The combo is filled before jbInit because jbInit ends by showing the modal dialog, and the
    // constructor does not go on until the dialog is closed.
    createComboList(stmt);
    try{ jbInit(); }
    catch(Exception e) { e.printStackTrace();} 
  }
// Costruisco una lista dei prospetti
  
  public void createComboList(Statement stmt)
  {
    // code_ed is bound as a LIKE pattern, so a code containing % or _ also matches other codes;
    // otherwise it works as a plain comparison. On SQLException an error dialog appears and the
    // combo keeps any names added before the failure.
    try (PreparedStatement ps = stmt.getConnection().prepareStatement(
                        "SELECT nome FROM Edifici_dati_tecnologici_prosp " +
                        "WHERE cod_sirena LIKE ? ORDER BY nome"))
      {
           ps.setString(1, code_ed);
           ResultSet res  =  ps.executeQuery();
            while(res.next())
            {
              // Rows arrive sorted by nome, so the first name becomes the default selection.
              jComboBox1.addItem(res.getString("nome"));
           }
           
         }
       catch (SQLException ex)
     {JOptionPane.showMessageDialog(null, ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE );}
       
  }
  
  private void jbInit() throws Exception 
  {
     registrListener();
     this.getContentPane().setLayout(gridBagLayout2);
    okJButt.setText("OK");
    annullaJButt.setText("Annulla");
    jLTitle.setFont(new Font("Dialog", Font.PLAIN, 20));
    jLTitle.setText("Scegliere prospetto per foto:");
    jPanel1.setLayout(gridBagLayout1);
    jLabel1.setText("Prospetto:");
    jPanel2.add(okJButt, null);
    jPanel2.add(annullaJButt,null);
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(7, -1, 0, 5), 0, 0));
    jPanel1.add(jLTitle, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    jPanel1.add(jComboBox1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(29, 22, 26, 26), 228, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));

    this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 273, 1));

    this.setSize(500,180);
    // Centres the 500 by 180 dialog on the screen; on a 1920 by 1080 screen its corner lands at
    // 710, 450.
    this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2-getSize().width/2,
                     Toolkit.getDefaultToolkit().getScreenSize().height/2-getSize().height/2);

    // Blocks here until actionPerformed or the window close hides the dialog.
    this.setVisible(true);
  }
  //Registro i listener
  
  private void registrListener() 
  {
    okJButt.addActionListener(this);
    annullaJButt.addActionListener(this);
  }
// Metodo di azione
  
@Override
public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource().equals(okJButt))
    {
    // With an empty list nothing is selected, so OK does nothing and the dialog stays open.
    if((String)jComboBox1.getSelectedItem()  != null)
     {
       nomeProspetto =  (String)jComboBox1.getSelectedItem();
       this.setVisible(false);
   }
    }
    else if(ae.getSource().equals(annullaJButt))
       this.setVisible(false);
}

}
