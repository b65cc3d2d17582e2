/*
 * Builds a Swing panel that collects a building's quantitative data: numeric text fields, a set of
 * checkboxes that each unlock a matching area or count field, a length-limited free-text area, and
 * a bar with previous and next buttons. The constructor calls jbInit, which runs four setup
 * helpers, then sets labels and default texts and lays everything out in nested GridBag panels.
 * After that, actionPerformed keeps each dependent field's enabled state and value tied to its
 * checkbox when the user clicks. setComponent syncs only the enabled states from the current
 * checkbox selection and leaves the field texts as they are.
 */
package BrameRex;

import MyUtil.MaxLengthDocument;
import MyUtil.VerifierInput;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

public class DAStep3 extends JPanel implements ActionListener{
	/**
	 * Each layout object is used by exactly one container: gridBagLayout1 by this panel,
	 * gridBagLayout10 by jPanelTab3, gridBagLayout11 by the bordered form jPanel10, and
	 * flowLayout3 by the button bar jPanel9.
	 */
	GridBagLayout gridBagLayout10 = new GridBagLayout();
	GridBagLayout gridBagLayout11 = new GridBagLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	FlowLayout flowLayout3 = new FlowLayout();
	/**
	 * Public input fields that outside code can read and fill. jbInit gives every numeric field
	 * the default text "0" and gives tFaltrodq an empty text. Only the fields listed in
	 * setInputVerifier get a verifier.
	 */
	public JTextField tFaltrodq = new JTextField();
	public JTextField tFnum_piani_entro_terra = new JTextField();
	public JTextField tFsup_scoperte = new JTextField();
	public JTextField tFterrazzi = new JTextField();
	public JTextField tFcantinole = new JTextField();
	public JTextField tFaltezza_max_edificio = new JTextField();
	public JTextField tFnum_piani_fuori_terra = new JTextField();
	public JTextField tFparch_scoperti = new JTextField();
	public JTextField tFloc_caldaia = new JTextField();
	public JTextField tFn_min = new JTextField();
	public JTextField tFparch_coperti = new JTextField();
	public JTextField tFn_max = new JTextField();
	public JTextField tFvol_entro_terra = new JTextField();
	public JTextField tFstenditoi = new JTextField();
	public JTextField tFsup_tot = new JTextField();
	public JTextField tFarea_a_verde = new JTextField();
	/**
	 * Multi-line field for the units and their use; setMaxLength swaps its document for a
	 * MaxLengthDocument built with 490, and it is shown inside jscrollTa.
	 */
	public JTextArea tAdestinazione_uni_immobiliari = new JTextArea();
	public JTextField tFaltromq = new JTextField();
	public JTextField tFvol_fuori_terra = new JTextField();
	public JTextField tFgiardini = new JTextField();
	public JTextField tFsup_edi = new JTextField();
	public JTextField tFarea_sedime = new JTextField();
	public JTextField tFn_scale = new JTextField();
	public JTextField tFspazi_comuni = new JTextField();
	/**
	 * Caption labels; jbInit sets each text and uses setLabelFor to tie most of them to a field,
	 * and the last setText call on a label decides what it shows.
	 */
	JLabel jLabel411 = new JLabel();
	JLabel jLabel40 = new JLabel();
	JLabel jLabel412 = new JLabel();
	JLabel jLabel52 = new JLabel();
	JPanel jPanel10 = new JPanel();
	JLabel jLabel46 = new JLabel();
	JLabel jLabel212 = new JLabel();
	JLabel jLabel38 = new JLabel();
	JLabel jLabel214 = new JLabel();
	JLabel jLabel44 = new JLabel();
	JLabel jLabel37 = new JLabel();
	JLabel jLabel47 = new JLabel();
	JLabel jLabel213 = new JLabel();
	JLabel jLabel39 = new JLabel();
	JLabel jLabel42 = new JLabel();
	JLabel jLabel41 = new JLabel();
	JLabel jLabel410 = new JLabel();
	JLabel jLabel48 = new JLabel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel43 = new JLabel();
	JLabel jLabel24 = new JLabel();
	JLabel jLabel51 = new JLabel();
	JLabel jLabel45 = new JLabel();
	JLabel jLabel28 = new JLabel();
	JLabel jLabel53 = new JLabel();
	JLabel jLabel49 = new JLabel();
	JLabel jLabel50 = new JLabel();
	JLabel jLabel211 = new JLabel();
	JLabel jLabel413 = new JLabel();
	JScrollPane jscrollTa = new JScrollPane();
	JPanel jPanelTab3 = new JPanel();
	JPanel jPanel9 = new JPanel();

	/**
	 * Each checkbox controls the text field that shares its suffix, and cBaltro controls both
	 * tFaltrodq and tFaltromq. Clicks reach actionPerformed because registerListener adds this
	 * panel as their listener.
	 */
	public JCheckBox cBgiardini = new JCheckBox();
	public JCheckBox cBcantinole = new JCheckBox();
	public JCheckBox cBparch_coperti = new JCheckBox();
	public JCheckBox cBparch_scoperti = new JCheckBox();
	public JCheckBox cBloc_caldaia = new JCheckBox();
	public JCheckBox cBaltro = new JCheckBox();
	public JCheckBox cBstenditoi = new JCheckBox();
	public JCheckBox cBspazi_comuni = new JCheckBox();
	public JCheckBox cBterrazzi = new JCheckBox();

	/**
	 * Placed side by side in jPanel9 under the form; this class registers no listener on either
	 * button.
	 */
	JButton nextJButTab = new JButton();
	JButton prevJButTab = new JButton();

	/**
	 * If jbInit throws, the stack trace is printed and the constructor still returns, so the panel
	 * may be only partly built.
	 */
	public DAStep3() {
    	try {
    		jbInit();
    	} catch(Exception e) {
      		e.printStackTrace();
    	}
	}
	/**
	 * The helpers run first, so the listeners, verifiers, text-area document and disabled states
	 * are in place before any text is set. Because setInitComponent runs before the setText calls
	 * below, those later calls set the final defaults. For example, tFaltrodq ends with an empty
	 * text rather than the "0" that setInitComponent gives it.
	 */
	private void jbInit() throws Exception {
		registerListener();
		setInputVerifier();
		setMaxLength();
		setInitComponent();
		// rappresenta il tipo di bordo da utilizzare nel pannello
		TitledBorder titledBorderDatQual = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
			new Color(156, 156, 158)),"4. Dati Quantitativi");

		// The bordered form panel asks for 720 by 401 pixels as both its minimum and its preferred
		// size, and GridBag layouts use these sizes when they place it.
		jPanel10.setBorder(titledBorderDatQual);
		jPanel10.setMinimumSize(new Dimension(720,401));
		jPanel10.setPreferredSize(new Dimension(720, 401));
		this.setLayout(gridBagLayout1);
		jPanel10.setLayout(gridBagLayout11);
		// These setText calls give the starting values the user sees; fields reset by
		// setInitComponent receive "0" again here.
		tFnum_piani_entro_terra.setText("0");
		jLabel52.setText("Area a verde:");
		jLabel52.setLabelFor(tFarea_a_verde);
		jLabel412.setText("mq:");
		jLabel412.setLabelFor(tFsup_edi);
		cBcantinole.setText("Cantinole");
		cBgiardini.setText("Giardini");
		jLabel40.setText("mq:");
		jLabel40.setLabelFor(tFcantinole);
		jLabel411.setText("mq:");
		jLabel411.setLabelFor(tFarea_a_verde);
		// This empty text replaces the "0" that setInitComponent put in this field, so the
		// description field of the "Altro" row starts blank.
		tFaltrodq.setText("");
		tFsup_scoperte.setText("0");
		jLabel46.setLabelFor(tFaltromq);
		jLabel46.setText("mq:");
		// Several labels get setText twice in a row; only the second text is shown, so this label
		// reads "N° max:" next to tFn_max.
		jLabel212.setText("Area di sedime:");
		jLabel212.setLabelFor(tFn_max);
		jLabel212.setText("N° max:");
		tFterrazzi.setText("0");
		jLabel38.setLabelFor(tFvol_fuori_terra);
		jLabel38.setText("Volume fuori terra:");
		jPanelTab3.setLayout(gridBagLayout10);
		jLabel214.setText("Numero piani entro terra:");
		jLabel214.setLabelFor(tFn_scale);
		jLabel214.setText("Numero scale:");
		jLabel44.setLabelFor(tFgiardini);
		jLabel44.setText("mq:");
		jLabel37.setLabelFor(tFvol_entro_terra);
		jLabel37.setText("Volume entro terra:");
		jLabel47.setLabelFor(tFparch_coperti);
		jLabel47.setText("N°auto:");
		jLabel213.setText("Numero piani fuori terra:");
		jLabel213.setText("Numero piani entro terra:");
		tFcantinole.setText("0");
		jLabel41.setLabelFor(tFstenditoi);
		jLabel41.setText("mq:");
		tFaltezza_max_edificio.setText("0");
		tFnum_piani_fuori_terra.setText("0");
		cBparch_coperti.setText("Parcheggi coperti");
		jLabel39.setText("Pertinenze:");
		cBparch_scoperti.setText("Parcheggi scoperti ");
		tFn_min.setText("0");
		jLabel42.setLabelFor(tFspazi_comuni);
		jLabel42.setText("mq:");
		tFparch_coperti.setText("0");
		cBloc_caldaia.setToolTipText("");
		cBloc_caldaia.setText("Locale caldaia");
		tFn_max.setText("0");
		tFvol_entro_terra.setText("0");
		jLabel410.setLabelFor(tFsup_tot);
		jLabel410.setText("mq:");
		cBaltro.setText("Altro (specificare)");
		tFstenditoi.setText("0");
		jLabel48.setLabelFor(tFparch_scoperti);
		jLabel48.setText("N°auto:");
		tFsup_tot.setText("0");
		tFarea_a_verde.setText("0");
		jLabel1.setText("1. Dati Generali");
		jLabel1.setLabelFor(tFarea_sedime);
		jLabel1.setText("Area di sedime:");
		cBstenditoi.setText("Stenditoi");
		jLabel43.setLabelFor(tFloc_caldaia);
		jLabel43.setText("mq:");
		// A plain black line border outlines the text area inside its scroll pane.
		tAdestinazione_uni_immobiliari.setBorder(BorderFactory.createLineBorder(Color.black));
		tAdestinazione_uni_immobiliari.setText("");
		prevJButTab.setEnabled(true);
		prevJButTab.setText("< Precedente");
		tFparch_scoperti.setText("0");
		tFloc_caldaia.setText("0");
		jLabel24.setText("Area di sedime:");
		jLabel24.setLabelFor(tFaltezza_max_edificio);
		jLabel24.setText("Altezza massima edificio:");
		jLabel51.setLabelFor(tFsup_edi);
		jLabel51.setText("Superficie edificata:");
		tFaltromq.setText("0");
		jLabel45.setLabelFor(tFterrazzi);
		jLabel45.setText("mq:");
		tFvol_fuori_terra.setText("0");
		tFgiardini.setText("0");
		cBspazi_comuni.setText("Spazi aperti comuni");
		tFsup_edi.setText("0");
		jLabel50.setLabelFor(tFsup_tot);
		jLabel50.setText("Superficie totale:");
		tFarea_sedime.setText("0");
		tFn_scale.setText("0");
		jLabel211.setText("Area di sedime:");
		jLabel211.setLabelFor(tFn_min);
		jLabel211.setText("N° min:");
		jLabel413.setLabelFor(tFsup_scoperte);
		jLabel413.setText("mq:");
		tFspazi_comuni.setText("0");
		cBterrazzi.setText("Terrazze");
		jLabel28.setText("Area di sedime:");
		jLabel28.setText("Numero piani fuori terra:");
		jLabel53.setLabelFor(tFsup_scoperte);
		jLabel53.setText("Superfici scoperte (escluse quelle a verde):");
		jPanel9.setLayout(flowLayout3);
		jLabel49.setLabelFor(tAdestinazione_uni_immobiliari);
		jLabel49.setText("N° e destinazione d'uso unità  immobilari:");
		nextJButTab.setText("Successivo >");

		// FlowLayout places the two buttons left to right in the order added, so "< Precedente"
		// comes before "Successivo >".
		jPanel9.add(prevJButTab, null);
		jPanel9.add(nextJButTab, null);

		// The form sits in row 0 with weights 1.0 and fill BOTH, so it takes all extra space in
		// jPanelTab3. The button bar in row 1 has zero weights and keeps its natural height.
		jPanelTab3.add(jPanel10, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0	,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 12, 37));
		jPanelTab3.add(jPanel9, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// area sedime e nummero piani fuori
		jPanel10.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 3, 0, 0), 0, 0));
		// Rows 0 to 2 pair each label with the field to its right. Row 0 holds sedime area,
		// maximum height and stair count. Row 1 holds floors above ground and the min and max
		// counts. Row 2 holds floors below ground and the two volumes.
		jPanel10.add(jLabel28, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 3, 0, 0), 6, 0));
		// An ipadx of 107 adds 107 pixels to the field's width in the layout, and weightx 1.0 lets
		// the field share any extra horizontal space.
		jPanel10.add(tFnum_piani_fuori_terra, new GridBagConstraints(2, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 11), 107, 0));
		jPanel10.add(tFarea_sedime, new GridBagConstraints(2, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 11), 107, 0));
		jPanel10.add(tFaltezza_max_edificio, new GridBagConstraints(7, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 9, 0, 12), 107, 0));
		jPanel10.add(jLabel24, new GridBagConstraints(4, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 2, 0));
		jPanel10.add(jLabel214, new GridBagConstraints(10, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0), 5, 0));
		jPanel10.add(tFn_scale, new GridBagConstraints(12, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 12), 38, 0));

		// n° minimi e MAssimi dell'edificio
		jPanel10.add(tFn_min, new GridBagConstraints(5, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 0), 67, 0));
		// The min field spans columns 5 and 6 and the max field spans columns 8 and 9, so each
		// pair sits inside the column span that row 0 uses for the height field.
		jPanel10.add(jLabel211, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 9, 0));
		jPanel10.add(jLabel212, new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 9, 0, 0), 6, 0));
		jPanel10.add(tFn_max, new GridBagConstraints(8, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 12), 67, 0));

		// quantitativi n piani e volumde edificio
		jPanel10.add(tFnum_piani_entro_terra, new GridBagConstraints(2, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 11), 107, 0));
		// The floors-below-ground label spans columns 0 and 1 like the floors-above-ground label
		// in row 1, so the two fields line up in columns 2 and 3.
		jPanel10.add(jLabel213, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 3, 0, 0), 3, 0));
		jPanel10.add(jLabel37, new GridBagConstraints(4, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		jPanel10.add(tFvol_entro_terra, new GridBagConstraints(6, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 30), 38, 0));
		jPanel10.add(jLabel38, new GridBagConstraints(8, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		jPanel10.add(tFvol_fuori_terra, new GridBagConstraints(10, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 25), 38, 0));

		// Rows 3 to 7 form two lists. The left list has checkboxes in columns 1 and 2, "mq:" or
		// "N°auto:" labels in column 3 and fields in columns 4 and 5. The right list has
		// checkboxes in column 8, labels in column 11 and fields in column 12.
		jPanel10.add(jLabel39, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST	, GridBagConstraints.NONE, new Insets(10, 3, 0, 27), 0, 0));
		jPanel10.add(cBcantinole, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 7, 0, 50), 0, 0));
		jPanel10.add(cBparch_scoperti, new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0));
		jPanel10.add(cBspazi_comuni, new GridBagConstraints(1, 6, 2, 1,0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0));
		jPanel10.add(cBloc_caldaia, new GridBagConstraints(1, 7, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 24), 0, 0));
		jPanel10.add(cBparch_coperti, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.NONE, new Insets(6, 7, 0, 10), 0, 0));
		jPanel10.add(cBstenditoi, new GridBagConstraints(8, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,GridBagConstraints.NONE, new Insets(6, 0, 0, 23), 0, 0));
		jPanel10.add(cBgiardini, new GridBagConstraints(8, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
		jPanel10.add(cBterrazzi, new GridBagConstraints(8, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(6, 0, 0, 21), 0, 0));
		// The "Altro" checkbox spans columns 8 to 10 in row 6, and its description field sits
		// below it in row 7 over the same three columns.
		jPanel10.add(cBaltro, new GridBagConstraints(8, 6, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
		jPanel10.add(tFaltrodq, new GridBagConstraints(8, 7, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 107, 0));
		// Cantinole uses top inset 10, like the other labels in rows 3 and 4; the labels in rows 5
		// to 7 use 6.
		jPanel10.add(jLabel40, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 8, 0, 18), 0, 0));

		jPanel10.add(jLabel42, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 8, 0, 18), 0, 0));
		jPanel10.add(jLabel43, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 8, 0, 18), 0, 0));
		jPanel10.add(jLabel41, new GridBagConstraints(11, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 25), 0, 0));
		jPanel10.add(jLabel44, new GridBagConstraints(11, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 25), 0, 0));
		jPanel10.add(jLabel45, new GridBagConstraints(11, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 25), 0, 0));
		jPanel10.add(jLabel46, new GridBagConstraints(11, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 25), 0, 0));
		jPanel10.add(jLabel47, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 8, 0, 0), 0, 0));
		jPanel10.add(jLabel48, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 8, 0, 0), 0, 0));

		jPanel10.add(tFcantinole, new GridBagConstraints(4, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(8, 9, 0, 36), 38, 0));
		jPanel10.add(tFparch_coperti, new GridBagConstraints(4, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 9, 0, 36), 38, 0));
		jPanel10.add(tFparch_scoperti, new GridBagConstraints(4, 5, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 36), 38, 0));
		jPanel10.add(tFspazi_comuni, new GridBagConstraints(4, 6, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 36), 38, 0));
		jPanel10.add(tFloc_caldaia, new GridBagConstraints(4, 7, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 36), 38, 0));
		jPanel10.add(tFstenditoi, new GridBagConstraints(12, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 12), 38, 0));
		jPanel10.add(tFgiardini, new GridBagConstraints(12, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 12), 38, 0));
		jPanel10.add(tFterrazzi, new GridBagConstraints(12, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 12), 38, 0));
		jPanel10.add(tFaltromq, new GridBagConstraints(12, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 12), 38, 0));

		// NORTHWEST anchoring keeps the caption at the top-left of row 8 even when the scroll pane
		// next to it grows taller.
		jPanel10.add(jLabel49, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(4, 3, 29, 13), 0, 0));
		// Adding the text area to the viewport makes it the scrolled view, so text longer than the
		// visible area can still be reached.
		jscrollTa.getViewport().add(tAdestinazione_uni_immobiliari);
		// This is the only cell in jPanel10 with weighty 1.0, so every extra pixel of form height
		// goes to row 8 and the text area. It spans columns 3 to 12, and its ipad of 421 by 32
		// sets its minimum footprint.
		jPanel10.add(jscrollTa, new GridBagConstraints(3, 8, 10, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,	GridBagConstraints.BOTH, new Insets(4, 8, 0, 12), 421, 32));
		// Rows 9 and 10 hold the surface totals. Total surface and green area go on the left with
		// "mq:" in column 1 and the field in column 2. Built surface and open surfaces go on the
		// right with "mq:" in column 8 and the field in columns 9 and 10.
		jPanel10.add(jLabel53, new GridBagConstraints(3, 10, 5, 1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10, 8, 0, 0), 0, 0));
		jPanel10.add(jLabel411, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 7, 0, 18), 0, 0));
		jPanel10.add(tFarea_a_verde, new GridBagConstraints(2, 10, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 11, 3, 24), 38, 0));
		jPanel10.add(tFsup_scoperte, new GridBagConstraints(9, 10, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 6), 38, 0));
		jPanel10.add(jLabel410, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 7, 0, 18), 0, 0));
		jPanel10.add(jLabel51, new GridBagConstraints(3, 9, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 8, 0, 22), 0, 0));
		jPanel10.add(jLabel413, new GridBagConstraints(8, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 19), 0, 0));
		jPanel10.add(jLabel412, new GridBagConstraints(8, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(19, 22, 0, 19), 0, 0));
		jPanel10.add(jLabel52, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 3, 0, 14), 0, 0));
		jPanel10.add(jLabel50, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 3, 0, 0), 0, 0));
		jPanel10.add(tFsup_edi, new GridBagConstraints(9, 9, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(19, 0, 0, 6), 38, 0));
		jPanel10.add(tFsup_tot, new GridBagConstraints(2, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(19, 11, 0, 24), 38, 0));
		// Fill NONE keeps jPanelTab3 at its preferred size plus the 263 by 139 internal padding,
		// anchored to the top-left corner, instead of stretching with this panel.
		this.add(jPanelTab3, new GridBagConstraints(0, 0, 3, 3, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 263, 139));
    }
    /**
     * One VerifierInput instance supplies the same nullAndNumberInput verifier to eight fields.
     * Swing consults an InputVerifier when focus tries to leave its field, so the check happens
     * only at that point. The volume, floors-below-ground and pertinenze fields get no verifier
     * here.
     */
    private void setInputVerifier(){
    	VerifierInput iv = new VerifierInput();
    	tFaltezza_max_edificio.setInputVerifier(iv.nullAndNumberInput);
    	tFnum_piani_fuori_terra.setInputVerifier(iv.nullAndNumberInput);
    	tFn_min.setInputVerifier(iv.nullAndNumberInput);
    	tFn_max.setInputVerifier(iv.nullAndNumberInput);
    	tFsup_tot.setInputVerifier(iv.nullAndNumberInput);
    	tFsup_edi.setInputVerifier(iv.nullAndNumberInput);
    	tFarea_sedime.setInputVerifier(iv.nullAndNumberInput);
    	tFn_scale.setInputVerifier(iv.nullAndNumberInput);
    }
    /**
     * setDocument replaces the area's whole document, and any text it held goes with it. This runs
     * before the setText("") in jbInit, so the area keeps the MaxLengthDocument built with 490.
     */
    private void setMaxLength(){
    	tAdestinazione_uni_immobiliari.setDocument(new MaxLengthDocument(490));
    }
    /**
     * Sets the ten dependent fields to "0" and disables them, matching the unchecked starting
     * state of their checkboxes. actionPerformed and setComponent expect this pairing: a field is
     * enabled only while its checkbox is selected.
     */
    private void setInitComponent(){
		tFterrazzi.setText("0");
    	tFcantinole.setText("0");
    	tFparch_scoperti.setText("0");
    	tFloc_caldaia.setText("0");
    	tFparch_coperti.setText("0");
    	tFstenditoi.setText("0");
    	tFaltrodq.setText("0");
    	tFaltromq.setText("0");
    	tFgiardini.setText("0");
    	tFspazi_comuni.setText("0");
		tFterrazzi.setEnabled(false);
	    tFcantinole.setEnabled(false);
	    tFparch_scoperti.setEnabled(false);
	    tFloc_caldaia.setEnabled(false);
	    tFparch_coperti.setEnabled(false);
	    tFstenditoi.setEnabled(false);
	    tFaltrodq.setEnabled(false);
	    tFaltromq.setEnabled(false);
	    tFgiardini.setEnabled(false);
	    tFspazi_comuni.setEnabled(false);
	}
    // il metodo registerListener() richiede che il componente
	// esprima l’interesse alle cliccate sui bottoni
    private void registerListener() {
			// The same listener (this panel) is added to all nine checkboxes, and actionPerformed
			// uses the event source to tell them apart.
			cBgiardini.addActionListener(this);
    	cBcantinole.addActionListener(this);
    	cBparch_coperti.addActionListener(this);
    	cBparch_scoperti.addActionListener(this);
    	cBloc_caldaia.addActionListener(this);
    	cBaltro.addActionListener(this);
    	cBstenditoi.addActionListener(this);
    	cBspazi_comuni.addActionListener(this);
    	cBterrazzi.addActionListener(this);
    }
    // ogni volta che l’utente clicca su un CheckBox viene chiamato questo metodo:
	// se il CheckBox é selezionato (isSelected) il campo di testo collegato
	// viene abilitato, altrimenti disabilitato; in entrambi i casi il valore
	// del campo viene riportato a quello iniziale
	@Override
	public void actionPerformed(ActionEvent ae) {
    	// The source is compared against each checkbox in turn and at most one branch runs; events
    	// from anything else match no branch and are ignored. Both the checked and the unchecked
    	// path reset the field to "0". For example, if a user checks Cantinole, types 25 and then
    	// unchecks it, the field shows 0 and is disabled, and checking it again still shows 0.
    	if (ae.getSource().equals(this.cBcantinole))
		{
	    	// The selection has already changed by the time this event is delivered, so isSelected
	    	// returns the new state after the click.
	    	if (this.cBcantinole.isSelected())
	    	{
		    	this.tFcantinole.setEnabled(true);
		    	this.tFcantinole.setText("0");
	    	}
	    	else
	    	{
		    	this.tFcantinole.setText("0");
		    	this.tFcantinole.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBparch_coperti))
		{
	    	if (this.cBparch_coperti.isSelected())
	    	{
		    	this.tFparch_coperti.setEnabled(true);
		    	this.tFparch_coperti.setText("0");
	    	}
	    	else
	    	{
		    	this.tFparch_coperti.setText("0");
		    	this.tFparch_coperti.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBparch_scoperti))
		{
	    	if (this.cBparch_scoperti.isSelected())
	    	{
		    	this.tFparch_scoperti.setEnabled(true);
		    	this.tFparch_scoperti.setText("0");
	    	}
	    	else
	    	{
		    	this.tFparch_scoperti.setText("0");
		    	this.tFparch_scoperti.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBspazi_comuni))
		{
	    	if (this.cBspazi_comuni.isSelected())
	    	{
		    	this.tFspazi_comuni.setEnabled(true);
		    	this.tFspazi_comuni.setText("0");
	    	}
	    	else
	    	{
		    	this.tFspazi_comuni.setText("0");
		    	this.tFspazi_comuni.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBloc_caldaia))
		{
	    	if (this.cBloc_caldaia.isSelected())
	    	{
		    	this.tFloc_caldaia.setEnabled(true);
		    	this.tFloc_caldaia.setText("0");
	    	}
	    	else
	    	{
		    	this.tFloc_caldaia.setText("0");
		    	this.tFloc_caldaia.setEnabled(false);
	    	}
		}
    	else if (ae.getSource().equals(this.cBstenditoi))
		{
	    	if (this.cBstenditoi.isSelected())
	    	{
		    	this.tFstenditoi.setEnabled(true);
		    	this.tFstenditoi.setText("0");
	    	}
	    	else
	    	{
		    	this.tFstenditoi.setText("0");
		    	this.tFstenditoi.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBgiardini))
		{
	    	if (this.cBgiardini.isSelected())
	    	{
		    	this.tFgiardini.setEnabled(true);
		    	this.tFgiardini.setText("0");
	    	}
	    	else
	    	{
		    	this.tFgiardini.setText("0");
		    	this.tFgiardini.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBterrazzi))
		{
	    	if (this.cBterrazzi.isSelected())
	    	{
		    	this.tFterrazzi.setEnabled(true);
		    	this.tFterrazzi.setText("0");
	    	}
	    	else
	    	{
		    	this.tFterrazzi.setText("0");
		    	this.tFterrazzi.setEnabled(false);
	    	}
    	}
    	else if (ae.getSource().equals(this.cBaltro))
		{
	    	// "Altro" drives two fields: the description is reset to empty text and the
	    	// square-metre field to "0". Both are enabled or disabled together.
	    	if (this.cBaltro.isSelected())
	    	{
		    	this.tFaltrodq.setEnabled(true);
		    	this.tFaltrodq.setText("");
		    	this.tFaltromq.setEnabled(true);
		    	this.tFaltromq.setText("0");
	    	}
	    	else
	    	{
		    	// The texts are cleared before the fields are disabled, so a later re-check starts
		    	// from empty and "0".
		    	this.tFaltrodq.setText("");
		    	this.tFaltromq.setText("0");
		    	this.tFaltrodq.setEnabled(false);
		    	this.tFaltromq.setEnabled(false);
	    	}
    	}
    }
    /**
     * Calling setSelected on a checkbox in code fires no ActionEvent, so actionPerformed does not
     * run. After selections are set in code, calling this method makes each field's enabled state
     * match its checkbox again. Unlike actionPerformed, it leaves every text unchanged, so values
     * put into the fields are kept.
     */
    public void setComponent(){
    	// Each checkbox is checked independently, so every pair is synced on every call whatever
    	// state it started in.
    	if (this.cBcantinole.isSelected()){
	    	this.tFcantinole.setEnabled(true);
    	}
    	else{
	    	this.tFcantinole.setEnabled(false);
    	}
    	if (this.cBparch_coperti.isSelected()){
	    	this.tFparch_coperti.setEnabled(true);
    	}
    	else{
	    	this.tFparch_coperti.setEnabled(false);
    	}
    	if (this.cBparch_scoperti.isSelected()){
	    	this.tFparch_scoperti.setEnabled(true);
    	}
    	else{
	    	this.tFparch_scoperti.setEnabled(false);
    	}
    	if (this.cBspazi_comuni.isSelected()){
	    	this.tFspazi_comuni.setEnabled(true);
    	}
    	else{
	    	this.tFspazi_comuni.setEnabled(false);
    	}
    	if (this.cBloc_caldaia.isSelected()){
	    	this.tFloc_caldaia.setEnabled(true);
    	}
    	else{
	    	this.tFloc_caldaia.setEnabled(false);
    	}
    	if (this.cBstenditoi.isSelected()){
	    	this.tFstenditoi.setEnabled(true);
    	}
    	else{
	    	this.tFstenditoi.setEnabled(false);
    	}
    	if (this.cBgiardini.isSelected()){
	    	this.tFgiardini.setEnabled(true);
    	}
    	else{
	    	this.tFgiardini.setEnabled(false);
    	}
    	if (this.cBterrazzi.isSelected()){
	    	this.tFterrazzi.setEnabled(true);
    	}
    	else{
	    	this.tFterrazzi.setEnabled(false);
    	}
    	// As in actionPerformed, the "Altro" checkbox switches both the description field and the
    	// square-metre field together.
    	if (this.cBaltro.isSelected()){
	    	this.tFaltrodq.setEnabled(true);
	    	this.tFaltromq.setEnabled(true);
    	}
    	else{
	    	this.tFaltrodq.setEnabled(false);
	    	this.tFaltromq.setEnabled(false);
    	}
	}
}
