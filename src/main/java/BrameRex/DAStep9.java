/*
 * Builds one page of a multi-page Swing form covering section 7 ("Dati tecnologici"): a 7.2 group
 * for exterior walls and a 7.3 group for exterior finishes. Most options are a parent checkbox
 * that controls dependent text fields or sub-checkboxes. Those dependents start disabled and are
 * switched on or off, and cleared, by actionPerformed as the user ticks the parents. setComponent
 * derives the same enabled states from whatever selections are present without clearing any text,
 * so it suits values filled in from outside through the public fields. The page ends in a row with
 * previous and next buttons; no listener is attached to them in this class.
 */
package BrameRex;

import MyUtil.MaxLengthDocument;
import MyUtil.VerifierInput;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The panel is itself the ActionListener for its parent checkboxes, so actionPerformed tells
 * events apart by their source component.
 */
public class DAStep9 extends JPanel implements ActionListener{

	/**
	 * Layout of this panel, which holds only jPanelTab9; gridBagLayout31 to 34 serve jPanelTab9,
	 * jPanel28, jPanel29 and jPanel30 respectively.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	public JCheckBox cBfiniture_est_intonaco = new JCheckBox();
	/**
	 * Scroll pane whose viewport holds tAfiniture_est_ele_pregio_arch, so a long multi-line
	 * description scrolls instead of growing the grid cell.
	 */
	JScrollPane jscrollTa = new JScrollPane();
	/**
	 * Receives a MaxLengthDocument built with 370 in setMaxLength, which replaces its default
	 * document.
	 */
	public JTextArea tAfiniture_est_ele_pregio_arch = new JTextArea();
	public JCheckBox cBchiusure_esterne_mat_pieni = new JCheckBox();
	public JCheckBox cBchiusure_esterne_mur_tufo = new JCheckBox();
	/**
	 * Package-visible navigation buttons placed in jPanel116; this class sets their text but
	 * registers no listener on them.
	 */
	JButton prevJButTab = new JButton();
	JPanel jPanel30 = new JPanel();
	public JCheckBox cBfiniture_est_facc_continue = new JCheckBox();
	/**
	 * Button row under the form; JPanel's default FlowLayout keeps the two buttons side by side.
	 */
	JPanel jPanel116 = new JPanel();
	JLabel jLabel100 = new JLabel();
	public JCheckBox cBfiniture_est_riv_ceramici = new JCheckBox();
	GridBagLayout gridBagLayout31 = new GridBagLayout();
	/**
	 * Second free-text field for the 7.2 "Altro" option; it is enabled, disabled and cleared
	 * together with tFchiusure_esterne_altro.
	 */
	public JTextField tFchiusure_esterne_altro2 = new JTextField();
	public JCheckBox cBfiniture_est_riv_ceramici_klink = new JCheckBox();
	public JTextField tFfiniture_est_facc_continue = new JTextField();
	public JTextField tFfiniture_est_altro = new JTextField();
	/**
	 * Outer panel with the titled border; it stacks jPanel29 (7.2) above jPanel30 (7.3).
	 */
	JPanel jPanel28 = new JPanel();
	public JCheckBox cBfiniture_est_ele_pregio_arch = new JCheckBox();
	public JCheckBox cBfiniture_est_intonaco_liscio = new JCheckBox();
	public JTextField tFchiusure_esterne_altro = new JTextField();
	public JCheckBox cBfiniture_est_intonaco_spa = new JCheckBox();
	public JCheckBox cBchiusure_esterne_altro = new JCheckBox();
	GridBagLayout gridBagLayout34 = new GridBagLayout();
	JLabel jLabel101 = new JLabel();
	JButton nextJButTab = new JButton();
	public JCheckBox cBfiniture_est_riv_ceramici_altro = new JCheckBox();
	GridBagLayout gridBagLayout33 = new GridBagLayout();
	public JTextField tFfiniture_est_riv_ceramici_altro = new JTextField();
	public JCheckBox cBchiusure_esterne_pann = new JCheckBox();
	public JCheckBox cBfiniture_est_altro = new JCheckBox();
	public JCheckBox cBfiniture_est_intonaco_sag = new JCheckBox();
	public JCheckBox cBchiusure_esterne_cem = new JCheckBox();
	public JCheckBox cBfiniture_est_laste_di_marmo = new JCheckBox();
	public JCheckBox cBchiusure_esterne_lat = new JCheckBox();
	JPanel jPanel29 = new JPanel();
	public JTextField tFfiniture_est_laste_di_marmo = new JTextField();
	JLabel jLabel99 = new JLabel();
	GridBagLayout gridBagLayout32 = new GridBagLayout();
	JPanel jPanelTab9 = new JPanel();

	/**
	 * Any exception from jbInit is printed and swallowed, so the constructor still returns a
	 * panel, possibly only partly built.
	 */
	public DAStep9() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Order matters: listeners, document limit and initial disabled states are set before labels
	 * and layout, and setMaxLength must run before any text goes into the text area because
	 * setDocument replaces the content.
	 */
	private void jbInit() throws Exception {
		registerListener();

		setInputVerifier();

		setMaxLength();
		setInitComponent();

		// The etched border uses white highlight and grey shadow; the title text is the section
		// heading shown to the user.
		TitledBorder titledBorderDatTecn= new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
		jPanel28.setBorder(titledBorderDatTecn);

		jPanel30.setBackground(SystemColor.control);
		jPanel30.setLayout(gridBagLayout34);
		prevJButTab.setText("< Precedente");
		prevJButTab.setEnabled(true);
		cBchiusure_esterne_mur_tufo.setText("Muratura in tufo");
		cBchiusure_esterne_mat_pieni.setText("Mattoni pieni");
		tAfiniture_est_ele_pregio_arch.setBorder(BorderFactory.createLineBorder(Color.black));
		cBfiniture_est_intonaco.setText("Intonaco");
		this.setLayout(gridBagLayout1);
		cBfiniture_est_facc_continue.setText("Facciate continue (specificate tipo):");
		jLabel100.setText("7.3. Finiture Esterne");
		cBfiniture_est_riv_ceramici.setText("Rivestimenti ceramici");
		tFchiusure_esterne_altro2.setText("");
		cBfiniture_est_riv_ceramici_klink.setText("klinker");
		tFfiniture_est_facc_continue.setText("");
		tFfiniture_est_altro.setText("");
		jPanel28.setLayout(gridBagLayout32);
		cBfiniture_est_ele_pregio_arch.setText("Elementi di pregio architettonico:");
		cBfiniture_est_intonaco_liscio.setText("liscio");
		tFchiusure_esterne_altro.setText("");
		cBfiniture_est_intonaco_spa.setText("spatolato");
		cBchiusure_esterne_altro.setText("Altro (specificare)");
		jLabel101.setText("(elencare e descrivere sinteticamente)");
		nextJButTab.setText("Successivo >");
		cBfiniture_est_riv_ceramici_altro.setText("altro (specificare):");
		tFfiniture_est_riv_ceramici_altro.setText("");
		cBchiusure_esterne_pann.setText("Pannelli prefabbricati in c.a.");
		cBfiniture_est_altro.setText("Altro (specificare):");
		cBfiniture_est_intonaco_sag.setText("sagomato");
		cBchiusure_esterne_cem.setText("Blocchi di cemento cellulare");
		cBfiniture_est_laste_di_marmo.setText("Lastre di marmo (specificare tipo):");
		cBchiusure_esterne_lat.setText("Laterizi forati");
		jPanel29.setLayout(gridBagLayout33);
		jPanel29.setBackground(SystemColor.control);
		tFfiniture_est_laste_di_marmo.setText("");
		jLabel99.setText("7.2. Chiusure esterne");
		jPanelTab9.setLayout(gridBagLayout31);
		// jPanel29 grid: row 0 holds the 7.2 heading, row 1 four wall-type checkboxes, row 2 the
		// prefabricated-panel checkbox (columns 0 to 1), the "Altro" checkbox (column 2) and its
		// two text fields (columns 3 and 4).
		jPanel29.add(jLabel99,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel29.add(cBchiusure_esterne_mur_tufo,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 4, 0, 0), 0, 0));
		jPanel29.add(cBchiusure_esterne_mat_pieni,        new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 16, 0, 0), 0, 0));
		jPanel29.add(cBchiusure_esterne_lat,        new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 35, 0, 24), 0, 0));
		jPanel29.add(cBchiusure_esterne_cem,      new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 7, 0, 128), 0, 0));
		jPanel29.add(cBchiusure_esterne_altro,      new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 35, 0, 0), 0, 0));
		// weightx 1.0 with HORIZONTAL fill lets both "Altro" fields share spare width, and ipadx
		// 93 widens their minimum size.
		jPanel29.add(tFchiusure_esterne_altro,              new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 7, 0, 0), 93, 0));
		jPanel29.add(cBchiusure_esterne_pann,      new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 48), 0, 0));
		jPanel29.add(tFchiusure_esterne_altro2,                              new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 17, 0, 62), 93, 0));
		
		// The grid position, not the order of add calls, sets the stacking: jPanel29 at gridy 0
		// sits above jPanel30 at gridy 1 even though it is added second.
		jPanel28.add(jPanel30,   new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 61, 20));
		jPanel28.add(jPanel29,   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 62, 15));
		// jPanel30 grid: column 0 holds the 7.3 heading and the six main finish checkboxes in rows
		// 1 to 6, and columns 1 to 4 hold each option's sub-choices or text field on the same row.
		jPanel30.add(jLabel100,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 101), 0, 0));
		jPanel30.add(cBfiniture_est_intonaco,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 4, 0, 130), 0, 0));
		jPanel30.add(cBfiniture_est_riv_ceramici,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 72), 0, 0));
		jPanel30.add(cBfiniture_est_facc_continue,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 0), 0, 0));
		jPanel30.add(cBfiniture_est_laste_di_marmo,    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 6), 0, 0));
		jPanel30.add(cBfiniture_est_altro,    new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 80), 0, 0));
		jPanel30.add(cBfiniture_est_ele_pregio_arch,  new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 4, 0, 18), 0, 0));
		jPanel30.add(cBfiniture_est_intonaco_spa,         new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 0, 0));
		// weightx 1.0 on the last plaster sub-option in row 1 takes up spare width there, so the
		// three sub-options stay packed to the left.
		jPanel30.add(cBfiniture_est_intonaco_sag,   new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 11, 0, 0), 0, 0));
		jPanel30.add(cBfiniture_est_intonaco_liscio,   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 43, 0, 6), 0, 0));
		jPanel30.add(jLabel101,    new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 4, 12, 11), 0, 0));
		jPanel30.add(cBfiniture_est_riv_ceramici_klink,   new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(12, 43, 0, 0), 0, 0));
		jPanel30.add(cBfiniture_est_riv_ceramici_altro,                                 new GridBagConstraints(2, 2, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 0, 0, 38), 0, 0));
		// The three specify-type fields each span columns 1 to 3 with HORIZONTAL fill and ipadx
		// 165, so they line up under one another and stretch with the panel.
		jPanel30.add(tFfiniture_est_facc_continue,            new GridBagConstraints(1, 3, 3, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 43, 0, 37), 165, 0));
		jPanel30.add(tFfiniture_est_laste_di_marmo,               new GridBagConstraints(1, 4, 3, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 43, 0, 37), 165, 0));
		jPanel30.add(tFfiniture_est_altro,               new GridBagConstraints(1, 5, 3, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 43, 0, 37), 165, 0));
		jscrollTa.getViewport().add(tAfiniture_est_ele_pregio_arch);
		// The scroll pane spans rows 6 and 7, so it sits beside both the pregio checkbox and the
		// hint label jLabel101 below it; ipadx 344 and ipady 27 give the text area a usable
		// starting size.
		jPanel30.add(jscrollTa,    new GridBagConstraints(1, 6, 4, 2, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(12, 43, 4, 61), 344, 27));
		// Placed at column 4 so it follows the ceramic "altro" checkbox, which spans columns 2 to
		// 3 in row 2.
		jPanel30.add(tFfiniture_est_riv_ceramici_altro,      new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(16, 0, 0, 61), 118, 0));
		// jPanelTab9 puts the form in row 0 with weight 1.0 so it takes all extra space, and the
		// button row in row 1 with weight 0.
		jPanelTab9.add(jPanel116,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		jPanelTab9.add(jPanel28,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 0));
		jPanel116.add(prevJButTab);
		jPanel116.add(nextJButTab);
		this.add(jPanelTab9,    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));




	}


	/**
	 * Registers the checkboxes that control other components. The plaster sub-options and the
	 * klinker checkbox control nothing, so they get no listener. cBfiniture_est_riv_ceramici_altro
	 * is both controlled and controlling.
	 */
	private void registerListener(){
		cBchiusure_esterne_altro.addActionListener(this);
		cBfiniture_est_intonaco.addActionListener(this);
		cBfiniture_est_riv_ceramici.addActionListener(this);
		cBfiniture_est_facc_continue.addActionListener(this);
		cBfiniture_est_laste_di_marmo.addActionListener(this);
		cBfiniture_est_altro.addActionListener(this);
		cBfiniture_est_ele_pregio_arch.addActionListener(this);
		cBfiniture_est_riv_ceramici_altro.addActionListener(this);
	}

	private void setInputVerifier(){
		@SuppressWarnings("unused")
		VerifierInput verifica = new VerifierInput();
	}

	/**
	 * Every dependent control starts disabled, matching parents that start unticked; a new
	 * dependent added here must also be handled in actionPerformed and setComponent.
	 */
	private void setInitComponent(){
		tFchiusure_esterne_altro.setEnabled(false);
		tFchiusure_esterne_altro2.setEnabled(false);

		cBfiniture_est_intonaco_liscio.setEnabled(false);
		cBfiniture_est_intonaco_sag.setEnabled(false);
		cBfiniture_est_intonaco_spa.setEnabled(false);

		cBfiniture_est_riv_ceramici_klink.setEnabled(false);
		cBfiniture_est_riv_ceramici_altro.setEnabled(false);
		tFfiniture_est_riv_ceramici_altro.setEnabled(false);

		tFfiniture_est_facc_continue.setEnabled(false);

		tFfiniture_est_laste_di_marmo.setEnabled(false);
		tFfiniture_est_altro.setEnabled(false);

		tAfiniture_est_ele_pregio_arch.setEnabled(false);
	}

	private void setMaxLength(){
		tAfiniture_est_ele_pregio_arch.setDocument(new MaxLengthDocument(370));
	}
	/**
	 * Each branch follows one rule: ticking a parent enables its dependents and empties their
	 * text, unticking empties and disables them. So re-ticking an option always starts from a
	 * blank field, and a disabled field never keeps leftover text.
	 */
	public void actionPerformed(ActionEvent ae){

		// Both "Altro" fields of section 7.2 follow the one checkbox.
		if (ae.getSource().equals(cBchiusure_esterne_altro)){
			if(cBchiusure_esterne_altro.isSelected()){
				tFchiusure_esterne_altro.setEnabled(true);
				tFchiusure_esterne_altro.setText("");
				tFchiusure_esterne_altro2.setEnabled(true);
				tFchiusure_esterne_altro2.setText("");
			}	
			else{
				tFchiusure_esterne_altro.setEnabled(false);
				tFchiusure_esterne_altro.setText("");
				tFchiusure_esterne_altro2.setEnabled(false);
				tFchiusure_esterne_altro2.setText("");
			}
		}

		else if (ae.getSource().equals(cBfiniture_est_intonaco)){
			if(cBfiniture_est_intonaco.isSelected()){
				cBfiniture_est_intonaco_liscio.setEnabled(true);

				cBfiniture_est_intonaco_sag.setEnabled(true);

				cBfiniture_est_intonaco_spa.setEnabled(true);
			}			
			else{
				cBfiniture_est_intonaco_liscio.setSelected(false);
				cBfiniture_est_intonaco_sag.setSelected(false);
				cBfiniture_est_intonaco_spa.setSelected(false);
				cBfiniture_est_intonaco_liscio.setEnabled(false);
				cBfiniture_est_intonaco_sag.setEnabled(false);
				cBfiniture_est_intonaco_spa.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBfiniture_est_riv_ceramici)){
			if(cBfiniture_est_riv_ceramici.isSelected()){
				cBfiniture_est_riv_ceramici_klink.setEnabled(true);
				cBfiniture_est_riv_ceramici_altro.setEnabled(true);
			}			
			else{
				// Besides resetting its own sub-options, unticking the ceramic parent also empties
				// and disables the nested "altro" text field. setSelected(false) on
				// cBfiniture_est_riv_ceramici_altro fires no ActionEvent, so the branch below
				// would not run to do it.
				cBfiniture_est_riv_ceramici_klink.setSelected(false);
				cBfiniture_est_riv_ceramici_altro.setSelected(false);
				cBfiniture_est_riv_ceramici_klink.setEnabled(false);
				cBfiniture_est_riv_ceramici_altro.setEnabled(false);
				tFfiniture_est_riv_ceramici_altro.setText("");
				tFfiniture_est_riv_ceramici_altro.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBfiniture_est_riv_ceramici_altro)){
			if(cBfiniture_est_riv_ceramici_altro.isSelected()){
				tFfiniture_est_riv_ceramici_altro.setEnabled(true);
				tFfiniture_est_riv_ceramici_altro.setText("");
			}			
			else{
				tFfiniture_est_riv_ceramici_altro.setText("");
				tFfiniture_est_riv_ceramici_altro.setEnabled(false);
			}
		}

		else if (ae.getSource().equals(cBfiniture_est_facc_continue)){
			if(cBfiniture_est_facc_continue.isSelected()){
				tFfiniture_est_facc_continue.setEnabled(true);
				tFfiniture_est_facc_continue.setText("");
			}			
			else{
				tFfiniture_est_facc_continue.setText("");
				tFfiniture_est_facc_continue.setEnabled(false);
			}
		}

		else if (ae.getSource().equals(cBfiniture_est_laste_di_marmo)){
			if(cBfiniture_est_laste_di_marmo.isSelected()){
				tFfiniture_est_laste_di_marmo.setEnabled(true);
				tFfiniture_est_laste_di_marmo.setText("");
			}			
			else{
				tFfiniture_est_laste_di_marmo.setText("");
				tFfiniture_est_laste_di_marmo.setEnabled(false);
			}
		}

		else if (ae.getSource().equals(cBfiniture_est_altro)){
			if(cBfiniture_est_altro.isSelected()){
				tFfiniture_est_altro.setEnabled(true);
				tFfiniture_est_altro.setText("");
			}			
			else{
				tFfiniture_est_altro.setText("");
				tFfiniture_est_altro.setEnabled(false);
			}
		}

		else if (ae.getSource().equals(cBfiniture_est_ele_pregio_arch)){
			if(cBfiniture_est_ele_pregio_arch.isSelected()){
				tAfiniture_est_ele_pregio_arch.setEnabled(true);
				tAfiniture_est_ele_pregio_arch.setText("");
			}			
			else{
				tAfiniture_est_ele_pregio_arch.setText("");
				tAfiniture_est_ele_pregio_arch.setEnabled(false);
			}
		}

	}

	/**
	 * Sets every dependent's enabled state from the current selections; call it after filling the
	 * public fields from outside. Unlike actionPerformed it never empties text, so loaded values
	 * survive. It does unselect plaster and ceramic sub-options whose parent is unticked.
	 */
	public void setComponent(){
		// The 7.2 "Altro" fields follow their checkbox here too, keeping any text already loaded
		// in them.
		if (cBchiusure_esterne_altro.isSelected()){
			tFchiusure_esterne_altro.setEnabled(true);
			tFchiusure_esterne_altro2.setEnabled(true);
		}	
		else{
			tFchiusure_esterne_altro.setEnabled(false);
			tFchiusure_esterne_altro2.setEnabled(false);
		}

		if (cBfiniture_est_intonaco.isSelected()){
			cBfiniture_est_intonaco_liscio.setEnabled(true);
			cBfiniture_est_intonaco_sag.setEnabled(true);
			cBfiniture_est_intonaco_spa.setEnabled(true);
		}			
		else{
			cBfiniture_est_intonaco_liscio.setSelected(false);
			cBfiniture_est_intonaco_sag.setSelected(false);
			cBfiniture_est_intonaco_spa.setSelected(false);
			cBfiniture_est_intonaco_liscio.setEnabled(false);
			cBfiniture_est_intonaco_sag.setEnabled(false);
			cBfiniture_est_intonaco_spa.setEnabled(false);
		}

		// This block runs before the nested "altro" check below. Example: the parent is loaded
		// unticked but "altro" is loaded ticked. This block unselects "altro", so the next check
		// sees it unticked and leaves the text field disabled.
		if (cBfiniture_est_riv_ceramici.isSelected()){
			cBfiniture_est_riv_ceramici_klink.setEnabled(true);
			cBfiniture_est_riv_ceramici_altro.setEnabled(true);
		}			
		else{
			cBfiniture_est_riv_ceramici_klink.setSelected(false);
			cBfiniture_est_riv_ceramici_altro.setSelected(false);
			cBfiniture_est_riv_ceramici_klink.setEnabled(false);
			cBfiniture_est_riv_ceramici_altro.setEnabled(false);
			// Disabled here but not emptied, so text loaded into tFfiniture_est_riv_ceramici_altro
			// stays in the field even when the ceramic parent is unticked.
			tFfiniture_est_riv_ceramici_altro.setEnabled(false);
		}


		// Reads the selection that may have just been reset above; with the parent ticked and
		// "altro" ticked, the field ends up enabled.
		if (cBfiniture_est_riv_ceramici_altro.isSelected()){
			tFfiniture_est_riv_ceramici_altro.setEnabled(true);
		}			
		else{
			tFfiniture_est_riv_ceramici_altro.setEnabled(false);
		}

		// The three single-field finish options follow one pattern: each text field is enabled
		// exactly when its checkbox is ticked, with its contents left unchanged.
		if (cBfiniture_est_facc_continue.isSelected()){
			tFfiniture_est_facc_continue.setEnabled(true);
		}			
		else{
			tFfiniture_est_facc_continue.setEnabled(false);
		}

		if (cBfiniture_est_laste_di_marmo.isSelected()){
			tFfiniture_est_laste_di_marmo.setEnabled(true);
		}			
		else{
			tFfiniture_est_laste_di_marmo.setEnabled(false);
		}

		if (cBfiniture_est_altro.isSelected()){
			tFfiniture_est_altro.setEnabled(true);
		}			
		else{
			tFfiniture_est_altro.setEnabled(false);
		}
		// Same rule for the scrolling text area: it is enabled only while the pregio checkbox is
		// ticked, and its text is kept either way.
		if (cBfiniture_est_ele_pregio_arch.isSelected()){
			tAfiniture_est_ele_pregio_arch.setEnabled(true);
		}			
		else{
			tAfiniture_est_ele_pregio_arch.setEnabled(false);
		}
	}
}
