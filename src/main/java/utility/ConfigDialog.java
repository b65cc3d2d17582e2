/*
 * Shows the jar path read through Config in a text field and writes it back to the Configurazione
 * table. The constructor reads the value, builds the form and registers itself on both buttons
 * before showing itself. OK updates and commits, and closes only if that worked. Annulla or the
 * window's close button dispose the dialog without writing.
 */
package utility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that shows and edits the jar path of the configuration. It is shown by its
 * constructor; OK saves the path and commits, Annulla closes without saving.
 */
public class ConfigDialog extends JDialog implements ActionListener {

	private Statement stmt;
	private JTextField jTFJarPath = new JTextField(30);
	private JButton jBOK = new JButton("OK");
	private JButton jBAnnulla = new JButton("Annulla");

	public ConfigDialog(JFrame owner,boolean modal,Statement stmt){
		super(owner,"Configurazione",modal);
		this.stmt = stmt;

		Config config = new Config();
		config.ReadConfiguration(stmt);
		// The field stays empty when no row was found or the read failed, because Config then
		// leaves jar_path null.
		if(config.getJar_path()!=null) jTFJarPath.setText(config.getJar_path());

		JPanel jPanel1 = new JPanel(new FlowLayout());
		jPanel1.add(new JLabel("Percorso jar:"));
		jPanel1.add(jTFJarPath);
		JPanel jPanel2 = new JPanel(new FlowLayout());
		jPanel2.add(jBOK);
		jPanel2.add(jBAnnulla);
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(jPanel1,BorderLayout.CENTER);
		this.getContentPane().add(jPanel2,BorderLayout.SOUTH);

		jBOK.addActionListener(this);
		jBAnnulla.addActionListener(this);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	private boolean saveConfig(){
		try{
			// The UPDATE has no WHERE clause, so it sets jar_path on every row of the table; the
			// typed text goes in as a bound parameter.
			PreparedStatement ps = stmt.getConnection().prepareStatement("UPDATE Configurazione SET jar_path = ?");
			try{
				ps.setString(1,jTFJarPath.getText());
				ps.executeUpdate();
			}finally{
				ps.close();
			}
			// The commit runs only after the update succeeded and the prepared statement was
			// closed; any SQLException goes to the catch below.
			stmt.getConnection().commit();
			return true;
		}catch(SQLException ex){
			JOptionPane.showMessageDialog(this,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	public void actionPerformed(ActionEvent e){
		if(e.getSource().equals(jBOK)){
			// When the save fails, the message is shown and the dialog stays open with the typed
			// path still in the field.
			if(saveConfig()) dispose();
		}else if(e.getSource().equals(jBAnnulla)){
			dispose();
		}
	}
}
