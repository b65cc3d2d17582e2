/*
 * Modal dialog for choosing which controls (type 0) or interventions (any other type) planned for
 * one element end up in the caller's toBe list. The constructor first runs existSD. Only if a
 * matching operation exists does createDataCB load the codes into two maps, build one checkbox per
 * code and tick those already in toBe; jbInit then lays out and shows the dialog. OK rewrites toBe
 * in place from the ticked boxes and sets state to true. Annulla only hides the dialog, leaving
 * toBe and state unchanged, so callers read both once the blocking constructor returns.
 */
package Planning;

import MyUtil.MyHashMap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class GestIntConPlanning extends JDialog implements ActionListener {
	JPanel jPanel1 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JScrollPane jScrollPane1 = new JScrollPane();
	JPanel jPControlli = new JPanel();
	GridLayout gridLayout1;
	JPanel jPanel6 = new JPanel();
	JButton okJButt = new JButton();
	JButton annullaJButt = new JButton();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	Border border3;
	TitledBorder titledBorder3;
	/**
	 * Index i of this array matches index i of listOp; refreshToBe and checkBox both rely on that.
	 */
	JCheckBox[] cbLisOp;
	JFrame main;
	Statement stmt;
	/**
	 * The caller's own list of selected codes. It is read to pre-tick boxes and overwritten on OK,
	 * and elements are cast to String.
	 */
	ArrayList toBe;
	String codeEd, idFunz, nomeProsp;
	int type, numCheOp;// type=1 ->interventi,type=0 controlli
	/**
	 * Both maps are keyed by operation code: listOp holds operation names, listAno anomaly names.
	 * listOp is created in createDataCB.
	 */
	MyHashMap listOp, listAno = new MyHashMap();
	/**
	 * True only after OK, so callers can tell a confirmed choice from a cancel or close.
	 */
	public boolean state = false;
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	public GestIntConPlanning(Statement stmt, JFrame main, String codeEd, String nomeProsp, String idFunz, ArrayList toBe,
			int type) {
		super(main, "Gestione " + (type == 0 ? "controlli" : "interventi") + " pianificazione", true);
		this.stmt = stmt;
		this.main = main;
		this.codeEd = codeEd;
		this.idFunz = idFunz;
		this.nomeProsp = nomeProsp;
		this.toBe = toBe;
		this.type = type;
		if (existSD()) {
			createDataCB();
			try {
				jbInit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			JOptionPane.showMessageDialog(this, "Nessuna anomalia diagnosticata per questo elemento,\n"
					+ "creare prima le schede diagnosi, controlli e interventi",
					"Controlli e interventi mancanti per l'elemento", JOptionPane.INFORMATION_MESSAGE);
	}

	private void jbInit() throws Exception {
		reisterListener();
		// One row per checkbox, so this must run after createDataCB has set numCheOp.
		gridLayout1 = new GridLayout(numCheOp, 1);
		border3 = BorderFactory.createLineBorder(new Color(127, 157, 185), 2);
		titledBorder3 = new TitledBorder(border3, type == 0 ? "Controlli" : "Interventi");
		this.getContentPane().setLayout(gridBagLayout2);
		jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 20));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel1.setText("Scelta " + (type == 0 ? "Controlli" : "Interventi"));
		jPanel1.setLayout(gridBagLayout1);
		jPanel2.setLayout(borderLayout1);
		jPControlli.setLayout(gridLayout1);
		jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jScrollPane1.setBorder(titledBorder3);
		okJButt.setText("OK");
		annullaJButt.setText("Annulla");
		jPControlli.setBackground(Color.white);
		jPControlli.setBorder(null);
		this.getContentPane().add(
				jPanel1,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		jPanel2.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jPControlli, null);
		this.getContentPane().add(
				jPanel6,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 352, 13));
		jPanel6.add(okJButt, null);
		jPanel6.add(annullaJButt, null);
		jPanel1.add(
				jPanel2,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 14, 10, 9), 452, 172));
		jPanel1.add(
				jLabel1,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 1), 0, 0));
		// Closing from the window frame disposes the dialog without touching toBe or state, just
		// like Annulla.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(500, 250);
		setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - getSize().width / 2,
				Toolkit.getDefaultToolkit().getScreenSize().height / 2 - getSize().height / 2);
		setVisible(true);
	}

	private void createDataCB() {
		listOp = new MyHashMap();
		// Same filter as existSD. The last parameter picks "controllo" or "intervento" from type.
		// DISTINCT covers the planning columns too, so one code can come back on several rows; how
		// repeated keys are kept depends on MyHashMap.putItem.
		try (PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT DISTINCT "
					+ "Planning.nome,Planning.cod_sirena,Operazioni.cod,Operazioni.nome AS nome_operazione,nome_anomalia "
					+ "FROM (((Planning JOIN Operazioni ON Planning.cod=Operazioni.cod) JOIN Anomalie "
					+ "ON Anomalie.id_anomalia=Operazioni.id_anomalia) JOIN Tipi_materiali "
					+ "ON Tipi_materiali.id=Anomalie.id) WHERE Planning.nome LIKE ? AND"
					+ " Planning.cod_sirena LIKE ? AND Planning.tipo_planning=1 "
					+ "AND Tipi_materiali.id_funzioni=? AND "
					+ "Operazioni.tipo_operazione LIKE ?")) {
			ps.setString(1, nomeProsp);
			ps.setString(2, codeEd);
			ps.setString(3, idFunz);
			ps.setString(4, type == 0 ? "controllo" : "intervento");
			ResultSet res = ps.executeQuery();
			while (res.next()) {
				listAno.putItem(res.getString("cod"), res.getString("nome_anomalia"));
				listOp.putItem(res.getString("cod"), res.getString("nome_operazione"));
			}
		} catch (SQLException ex) {
			// After an error the maps keep whatever rows were read, and checkboxes are still built
			// from them.
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Errore", JOptionPane.ERROR_MESSAGE);
		}
		// The count is taken from listOp, so the boxes follow what was actually loaded.
		// addCheckBox must come before checkBox, which indexes cbLisOp.
		numCheOp = listOp.size();
		addCheckBox();
		checkBox();
	}

	private void addCheckBox() {
		cbLisOp = new JCheckBox[numCheOp];
		for (int i = 0; i < numCheOp; i++) {
			// Two-line HTML label, for example "(C1): operation name" and then "Anomalia: anomaly
			// name", with the anomaly looked up by the same code.
			cbLisOp[i] = new JCheckBox("<html>(" + listOp.getKeyFromIndex(i) + "): " + listOp.getValueFromIndex(i)
					+ "<br>Anomalia: " + listAno.getValueFromKey(listOp.getKeyFromIndex(i)) + "</html>");
			jPControlli.add(cbLisOp[i]);
		}
	}

	/**
	 * Compares every loaded code with every toBe entry, so ticking costs listOp size times toBe
	 * size comparisons. A non-String element in toBe throws ClassCastException.
	 */
	private void checkBox() {
		for (int i = 0; i < listOp.size(); i++) {
			for (int j = 0; j < toBe.size(); j++) {
				if (listOp.getKeyFromIndex(i).equals((String) toBe.get(j))) {
					cbLisOp[i].setSelected(true);
				}
			}
		}
	}

	/**
	 * Clearing first means codes in toBe that the dialog did not list are dropped. The new order
	 * follows listOp, not the old toBe order.
	 */
	private void refreshToBe() {
		toBe.clear();
		for (int i = 0; i < cbLisOp.length; i++)
			if (cbLisOp[i].isSelected())
				toBe.add(listOp.getKeyFromIndex(i));
	}

	/**
	 * Returns true when the query yields at least one row. After an SQL error it shows the message
	 * and returns false, so the constructor then shows its information message as well.
	 */
	private boolean existSD() {
		boolean find = false;
		try (PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT DISTINCT Planning.nome,Planning.cod_sirena,"
					+ "Operazioni.cod,Operazioni.nome,nome_anomalia FROM (((Planning "
					+ "JOIN Operazioni ON Planning.cod=Operazioni.cod) JOIN Anomalie ON "
					+ "Anomalie.id_anomalia=Operazioni.id_anomalia) JOIN Tipi_materiali ON "
					+ "Tipi_materiali.id=Anomalie.id) WHERE Planning.nome LIKE ? AND "
					+ "Planning.cod_sirena LIKE ? AND Planning.tipo_planning=1 AND"
					+ " Tipi_materiali.id_funzioni=? AND Operazioni.tipo_operazione "
					+ "LIKE ?")) {
			ps.setString(1, nomeProsp);
			ps.setString(2, codeEd);
			ps.setString(3, idFunz);
			ps.setString(4, type == 0 ? "controllo" : "intervento");
			ResultSet res = ps.executeQuery();
			if (res.next())
				find = true;
		} catch (SQLException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Errore", JOptionPane.ERROR_MESSAGE);
		}
		return find;
	}

	/**
	 * Called at the start of jbInit, so the buttons are wired before the dialog becomes visible.
	 */
	private void reisterListener() {
		okJButt.addActionListener(this);
		annullaJButt.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(okJButt)) {
			// toBe is rebuilt before state is set, so a caller seeing state true always finds the
			// updated list.
			refreshToBe();
			state = true;
			setVisible(false);
		} else if (e.getSource().equals(annullaJButt))
			setVisible(false);
	}
}
