/*
 * Shows one building's validation form in a window. The constructor keeps the Statement and the
 * building code, and jbInit wires the three buttons, lays out labels and text areas with
 * GridBagLayout, fills them through loadInfo and only then makes the window visible. loadInfo
 * reads the building line and phone from Edifici_dati_generali, the technician from Info_libretto
 * and the seven review texts from Validazione, each matched on cod_sirena. Salva sends the current
 * texts back through saveInfo, Stampa hands the whole frame to PDFScValidazione without saving
 * first, and Chiudi only hides the window.
 */
package WeldeDor;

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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/*
 * Scheda di validazione del libretto (utenti Sirena): il revisore valuta il libretto su sei
 * criteri e ne da' un giudizio complessivo; la scheda si salva in Validazione e si stampa in PDF.
 */
public class SchedaValid extends JFrame implements ActionListener
{
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton salvaJButt = new JButton();
	JButton stampaJButt = new JButton();
	JButton chiudiJButt = new JButton();
	JLabel jLTitle = new JLabel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel10 = new JLabel();
	// Campi letti da PDFScValidazione
	JLabel jLEdificio = new JLabel();
	JLabel jLTecnico = new JLabel();
	JLabel jLTel = new JLabel();
	JTextArea jTAAnagrafe = new JTextArea();
	JTextArea jTASchedeInt = new JTextArea();
	JTextArea jTAStrategia = new JTextArea();
	JTextArea jTAPlanning = new JTextArea();
	JTextArea jTACosti = new JTextArea();
	JTextArea jTADisagi = new JTextArea();
	JTextField jTFGiudizio = new JTextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	/**
	 * Only its Connection is used, to prepare every query and to commit in saveInfo.
	 */
	private Statement stmt;
	/**
	 * Value bound to cod_sirena in each SELECT, and parameter 8 of both the UPDATE and the INSERT.
	 */
	private String codeEdif;

	/**
	 * The window is not modal: jbInit ends with setVisible(true) and the constructor returns at
	 * once. Closing it (or Chiudi) only hides it; the caller keeps the reference.
	 */
	public SchedaValid(Statement stmt, String code_ed)
	{
		super("Scheda di validazione");
		codeEdif = code_ed;
		this.stmt = stmt;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			// Any exception from jbInit is only printed, for example the NullPointerException a
			// null Statement raises in loadInfo; the window then stays hidden because
			// setVisible(true) is the last step of jbInit.
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		// Listeners are attached before the window can be shown, so no click is ever lost.
		registrListener();
		this.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		this.getContentPane().setLayout( gridBagLayout2 );
		salvaJButt.setText("Salva");
		stampaJButt.setText("Stampa");
		chiudiJButt.setText("Chiudi");
		jLTitle.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
		jLTitle.setHorizontalAlignment( SwingConstants.CENTER );
		jLTitle.setText("Scheda di validazione del Libretto");
		jPanel1.setLayout( gridBagLayout1 );
		jLabel1.setText("Edificio:");
		jLabel2.setText("Il tecnico:");
		jLabel3.setText("Telefono:");
		jLabel4.setText("Anagrafe:");
		jLabel5.setText("Schede d'intervento:");
		jLabel6.setText("Strategia:");
		jLabel7.setText("Planning:");
		jLabel8.setText("Costi:");
		jLabel9.setText("Disagi:");
		jLabel10.setText("Giudizio complessivo:");
		jPanel2.add(salvaJButt, null);
		jPanel2.add(stampaJButt, null);
		jPanel2.add(chiudiJButt, null);

		// jPanel1 gets weight 1.0 in both directions and takes all extra space on resize, while
		// jPanel2 below has weight 0 and keeps the buttons at their own height.
		this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// The title spans both grid columns; rows 1 to 10 below put captions in column 0 and
		// values in column 1.
		jPanel1.add(jLTitle, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(20, 0, 10, 0), 0, 0));
		// Rows 1 to 3 hold plain labels that only loadInfo fills; rows 4 to 9 hold editable areas
		// whose weighty of 1.0 makes the six share any extra height equally.
		addRow(jLabel1, jLEdificio, 1);
		addRow(jLabel2, jLTecnico, 2);
		addRow(jLabel3, jLTel, 3);
		addArea(jLabel4, jTAAnagrafe, 4);
		addArea(jLabel5, jTASchedeInt, 5);
		addArea(jLabel6, jTAStrategia, 6);
		addArea(jLabel7, jTAPlanning, 7);
		addArea(jLabel8, jTACosti, 8);
		addArea(jLabel9, jTADisagi, 9);
		jPanel1.add(jLabel10, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 30, 10, 10), 0, 0));
		jPanel1.add(jTFGiudizio, new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 6, 10, 30), 0, 0));

		this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(6, 0, 3, 0), 1, 1));
		this.setSize(600,700);
		// Centres the 600x700 window: on a 1920x1080 screen x = 960 - 300 = 660 and y = 540 - 350
		// = 190. setSize must run first because getSize feeds this sum.
		this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - this.getSize().width/2,Toolkit.getDefaultToolkit().getScreenSize().height/2 - this.getSize().height/2);

		// Filling before setVisible means the window opens with the stored data; a failed query
		// shows the error dialog first and leaves the remaining fields empty.
		loadInfo();

		this.setVisible(true);
	}
	/**
	 * Only the value column stretches (weightx 1.0), so captions keep their natural width and stay
	 * aligned at the left.
	 */
	private void addRow(JLabel label, JLabel value, int row)
	{
		jPanel1.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 30, 0, 10), 0, 0));
		jPanel1.add(value, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 6, 0, 30), 0, 0));
	}
	/**
	 * Word wrap plus the JScrollPane make long text scroll inside the area instead of widening the
	 * form; the caption anchors NORTHWEST so it stays at the top of a tall area.
	 */
	private void addArea(JLabel label, JTextArea area, int row)
	{
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		jPanel1.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 30, 0, 10), 0, 0));
		jPanel1.add(new JScrollPane(area), new GridBagConstraints(1, row, 1, 1, 1.0, 1.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 6, 0, 30), 0, 0));
	}
		// Carica edificio, tecnico e valutazioni dal database
	private void loadInfo()
	{
		PreparedStatement ps = null;
		try
		{
			ps = stmt.getConnection().prepareStatement(
					"SELECT denominazione, via, tel FROM Edifici_dati_generali WHERE cod_sirena = ?");
			ps.setString(1, codeEdif);
			ResultSet res = ps.executeQuery();
			// Only the first matching row is read; with no row the building and phone labels stay
			// empty.
			if(res.next())
			{
				// nv turns a NULL column into "", which the emptiness test below relies on.
				String den = nv(res.getString("denominazione"));
				String via = nv(res.getString("via"));
				// Example: denominazione "Scuola A" and via "Via Roma" give "Scuola A - Via Roma";
				// with via NULL the label reads just "Scuola A", and with both NULL it stays
				// empty.
				if(!den.equals("") && !via.equals(""))
					jLEdificio.setText(den + " - " + via);
				else
					jLEdificio.setText(den + via);
				jLTel.setText(nv(res.getString("tel")));
			}
			res.close();
			// Each statement is closed before ps is reassigned, because the finally block can only
			// reach the last one.
			ps.close();

			ps = stmt.getConnection().prepareStatement(
					"SELECT progettista FROM Info_libretto WHERE cod_sirena = ?");
			ps.setString(1, codeEdif);
			res = ps.executeQuery();
			if(res.next())
				jLTecnico.setText(nv(res.getString("progettista")));
			res.close();
			ps.close();

			ps = stmt.getConnection().prepareStatement(
					"SELECT anagrafe, sched_int, strategia, planning, costi, disagi, giudizio " +
					"FROM Validazione WHERE cod_sirena = ?");
			ps.setString(1, codeEdif);
			res = ps.executeQuery();
			// With no Validazione row yet the seven fields stay empty, and the first Salva then
			// takes the INSERT path of saveInfo.
			if(res.next())
			{
				jTAAnagrafe.setText(nv(res.getString("anagrafe")));
				jTASchedeInt.setText(nv(res.getString("sched_int")));
				jTAStrategia.setText(nv(res.getString("strategia")));
				jTAPlanning.setText(nv(res.getString("planning")));
				jTACosti.setText(nv(res.getString("costi")));
				jTADisagi.setText(nv(res.getString("disagi")));
				jTFGiudizio.setText(nv(res.getString("giudizio")));
			}
			res.close();
			ps.close();
		}catch(SQLException ex){JOptionPane.showMessageDialog(null,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}
		finally
		{
			// chiudere lo statement chiude anche il suo ResultSet
			if(ps != null)
				try { ps.close(); } catch(SQLException e) {}
		}
	}
		// Salva la scheda: aggiorna la riga dell'edificio in Validazione o, se manca, la crea
	private void saveInfo()
	{
		PreparedStatement ps = null;
		try
		{
			ps = stmt.getConnection().prepareStatement(
					"UPDATE Validazione SET anagrafe=?, sched_int=?, strategia=?, planning=?, costi=?, " +
					"disagi=?, giudizio=? WHERE cod_sirena=?");
			setValues(ps);
			// executeUpdate returns the number of rows changed; 0 means the building has no
			// Validazione row yet, and if several rows share the code all of them get the same
			// texts.
			int n = ps.executeUpdate();
			ps.close();
			if(n == 0)
			{
				ps = stmt.getConnection().prepareStatement(
						"INSERT INTO Validazione (anagrafe, sched_int, strategia, planning, costi, " +
						"disagi, giudizio, cod_sirena) VALUES (?,?,?,?,?,?,?,?)");
				setValues(ps);
				ps.executeUpdate();
				ps.close();
			}
			// Reached only when the update or insert succeeded; an SQLException before it skips
			// the commit and shows the message with this window as parent.
			stmt.getConnection().commit();
		}catch(SQLException ex){JOptionPane.showMessageDialog(this,  ex.toString(), "Errore",JOptionPane.ERROR_MESSAGE);}
		finally
		{
			if(ps != null)
				try { ps.close(); } catch(SQLException e) {}
		}
	}
	/**
	 * One binder serves both statements because both list the seven text columns in the same order
	 * and put cod_sirena at position 8 (as the WHERE value in the UPDATE, as the last column in
	 * the INSERT); changing either SQL text means changing this method too.
	 */
	private void setValues(PreparedStatement ps) throws SQLException
	{
		ps.setString(1, jTAAnagrafe.getText());
		ps.setString(2, jTASchedeInt.getText());
		ps.setString(3, jTAStrategia.getText());
		ps.setString(4, jTAPlanning.getText());
		ps.setString(5, jTACosti.getText());
		ps.setString(6, jTADisagi.getText());
		ps.setString(7, jTFGiudizio.getText());
		ps.setString(8, codeEdif);
	}
	/**
	 * Keeps null away from setText and from the equals tests in loadInfo.
	 */
	private String nv(String s)
	{
		return s == null ? "" : s;
	}
	private void registrListener()
	{
		salvaJButt.addActionListener(this);
		stampaJButt.addActionListener(this);
		chiudiJButt.addActionListener(this);
	}

	public void actionPerformed(ActionEvent ae)
	{
		// The source is compared by reference, since JButton does not override equals; an event
		// from any other source does nothing.
		if(ae.getSource().equals(salvaJButt))
			saveInfo();
		else if(ae.getSource().equals(stampaJButt))
			new PDFScValidazione(this);
		else if(ae.getSource().equals(chiudiJButt))
			this.setVisible(false);
	}
}
