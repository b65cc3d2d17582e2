/*
 * Shows the text of a log file in a read-only dialog about controls and interventions missing from
 * the diagnosis. The constructor lays out a title label, a scrolling text area and a Chiudi
 * button, loads the file into the text area and then shows the dialog.
 */
package Planning;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

//visualizza un messaggio con le informazioni riguardanti gli interventi e i conntrolli mancanti alla scheda di diagnosi
public class PlanningDeficit extends JDialog implements ActionListener {
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JButton jBChiudi = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTextArea jTAErrore = new JTextArea();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * Creating the dialog also fills and shows it; it has no owner and is modeless, so the caller
     * carries on while it stays open.
     */
    public PlanningDeficit(String file) {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        writeError(file);
        setVisible(true);
    }

    private void jbInit() throws Exception {
        getContentPane().setLayout(gridBagLayout2);
        jLabel1.setFont(new java.awt.Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel1.setLayout(gridBagLayout1);
        jBChiudi.setText("Chiudi");
        jTAErrore.setEditable(false);
        // Word wrapping with no horizontal scroll bar keeps long log lines within the dialog's
        // width.
        jTAErrore.setLineWrap(true);
        jTAErrore.setWrapStyleWord(true);
        jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.getViewport().add(jTAErrore);
        jPanel2.add(jBChiudi);
        jPanel1.add(jScrollPane1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 18, 2, 31), 490, 122));
        this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 0), 0, 1));
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jLabel1.setText("Controlli e interventi mancanti nella diagnosi");
        jBChiudi.addActionListener(this);
        setSize(550, 250);
        // Centres the 550 by 250 dialog on the screen; setSize must come first because the
        // position is computed from getSize.
        setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - getSize().width / 2,Toolkit.getDefaultToolkit().getScreenSize().height / 2 - getSize().height / 2);
        setTitle("Informazioni sul planning");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
    }

    /**
     * Chiudi only hides the dialog; the window's close button disposes it.
     */
    public void actionPerformed(ActionEvent e) {
        this.setVisible(false);
    }

    /**
     * Appends each line with a newline, so the text ends with one; a missing or unreadable file
     * shows an error dialog and leaves the area empty, yet the dialog still opens.
     */
    private void writeError(String file) {
        String errText= "";
        try{
            BufferedReader in= new BufferedReader(new FileReader(file));
            String temp;
            while((temp=in.readLine())!=null){
                errText+=temp+"\n";
            }
            jTAErrore.setText(errText);
            in.close();
        }catch(FileNotFoundException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }catch(IOException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }
}
