/*
 * Builds the Swing panel for a building's general data: labelled text fields, three radio-button
 * pairs and one "Successivo >" button, all laid out with GridBagLayout inside a titled border. The
 * constructor runs jbInit once. jbInit sets every text, selects one default button per pair,
 * groups each pair, and then places each control on a four-column grid. The input controls are
 * public fields, so other classes read and write their values directly, while the layouts, labels,
 * inner panels and the button stay package-private. setComponent has an empty body, so the panel
 * keeps no derived state to refresh.
 */
package BrameRex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * First step of the personal data ("1. Dati generali"): address, kind of building, applicant,
 * permits, designers, builders and construction epoch. Being the first tab it has only the
 * "Successivo >" button. No control here enables or disables another one.
 */
public class DAStep1 extends JPanel {
	/**
	 * Each layout serves exactly one container, as jbInit assigns them: gridBagLayout1 this panel,
	 * gridBagLayout2 jPanelTab1, gridBagLayout3 the titled jPanel1.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * jPanelTab1 stacks the titled data panel jPanel1 above the button row jPanel2. jPanelTipo,
	 * jPanelCalcStrutt and jPanelEpoca each hold one radio pair, so the whole pair fills a single
	 * grid cell.
	 */
	JPanel jPanelTab1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanelTipo = new JPanel();
	JPanel jPanelCalcStrutt = new JPanel();
	JPanel jPanelEpoca = new JPanel();

	/**
	 * The text fields start empty and nothing here checks their length or format, so whatever is
	 * typed stays as entered until another class reads it.
	 */
	public JTextField tFvia = new JTextField();
	public JTextField tFaaccessi = new JTextField();
	public JTextField tFdenominazione = new JTextField();
	public JTextField tFcircoscrizione = new JTextField();
	public JTextField tFnum = new JTextField();
	public JTextField tFnScale = new JTextField();
	public JTextField tFnome = new JTextField();
	public JTextField tFcognome = new JTextField();
	public JTextField tFqualifica = new JTextField();
	public JTextField tFdomicilio = new JTextField();
	public JTextField tFtel = new JTextField();
	public JTextField tFlicenza = new JTextField();
	public JTextField tFcert_ag = new JTextField();
	public JTextField tFprog_arch = new JTextField();
	public JTextField tFprog_strut = new JTextField();
	public JTextField tFprog_imp = new JTextField();
	public JTextField tFimpresa_esecutrice = new JTextField();
	public JTextField tFdir_lavori = new JTextField();
	public JTextField tFcollaudatore = new JTextField();
	/**
	 * Free text for the epoch itself. Whether that epoch is certain or presumed is held apart, by
	 * the epoca radio pair.
	 */
	public JTextField tFepoca_costruzione = new JTextField();

	/**
	 * Each pair sits in its own ButtonGroup, so exactly one button of it is selected. The defaults
	 * are those of a new building: complesso, no structural calculations, epoch certain.
	 */
	public JRadioButton rBtipo_U = new JRadioButton();
	public JRadioButton rBtipo_C = new JRadioButton();
	public JRadioButton rBcalc_strutt_TRUE = new JRadioButton();
	public JRadioButton rBcalc_strutt_FALSE = new JRadioButton();
	public JRadioButton rBtipo_epoca_costruzione_C = new JRadioButton();
	public JRadioButton rBtipo_epoca_costruzione_P = new JRadioButton();
	/**
	 * buttonGroup1 takes the tipo pair, buttonGroup2 the structural-calculations pair and
	 * buttonGroup3 the epoch pair. The mapping is made in jbInit.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	ButtonGroup buttonGroup2 = new ButtonGroup();
	ButtonGroup buttonGroup3 = new ButtonGroup();

	/**
	 * The label numbers do not follow grid order. For example, jLabel13 (Tel.) sits on row 7
	 * beside Qualifica, while jLabel12 (Domicilio) comes a row lower, on row 8.
	 */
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
	JLabel jLabel11 = new JLabel();
	JLabel jLabel12 = new JLabel();
	JLabel jLabel13 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel16 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	JLabel jLabel19 = new JLabel();
	JLabel jLabel20 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JLabel jLabel23 = new JLabel();
	JLabel jLabel24 = new JLabel();

	/**
	 * No listener is attached to this button in this class. Because the field is package-private,
	 * other classes of the package can reach it and hook it up.
	 */
	JButton nextJButTab = new JButton();

	/**
	 * An exception during construction is only printed, so a failure leaves the panel partly built
	 * but still returned to the caller.
	 */
	public DAStep1() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs in a fixed order: border and layouts, then texts, then default selections and groups,
	 * then the radio rows, then grid placement. Each placement reuses the small panels filled just
	 * before it.
	 */
	private void jbInit() throws Exception {
		// An etched border with a white highlight and a grey shadow. Its title is the step caption
		// shown on screen.
		TitledBorder titledBorderDatGen = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
			new Color(156, 156, 158)), "1. Dati generali");
		jPanel1.setBorder(titledBorderDatGen);
		this.setLayout(gridBagLayout1);
		jPanelTab1.setLayout(gridBagLayout2);
		jPanel1.setLayout(gridBagLayout3);
		// A left-aligned FlowLayout with zero gaps keeps the two buttons of a pair flush together.
		// The small panel's preferred width is then just the two buttons, so it lines up with the
		// fields beside it.
		jPanelTipo.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jPanelCalcStrutt.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jPanelEpoca.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		jLabel1.setText("Via:");
		// setLabelFor links each label to its field for accessibility. The radio pairs get no such
		// link, because their label describes a panel rather than a single field.
		jLabel1.setLabelFor(tFvia);
		jLabel2.setText("Altri accessi:");
		jLabel2.setLabelFor(tFaaccessi);
		jLabel3.setText("Denominazione:");
		jLabel3.setLabelFor(tFdenominazione);
		jLabel4.setText("Circoscrizione:");
		jLabel4.setLabelFor(tFcircoscrizione);
		jLabel5.setText("Tipo:");
		rBtipo_U.setText("Fabbricato unico");
		rBtipo_C.setText("Complesso");
		jLabel6.setText("N\u00b0 fabbricati:");
		jLabel6.setLabelFor(tFnum);
		jLabel7.setText("N\u00b0 scale:");
		jLabel7.setLabelFor(tFnScale);
		// Font.BOLD marks the headings of the applicant and designers blocks.
		jLabel8.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel8.setText("Richiedente:");
		jLabel9.setText("Nome:");
		jLabel9.setLabelFor(tFnome);
		jLabel10.setText("Cognome:");
		jLabel10.setLabelFor(tFcognome);
		jLabel11.setText("Qualifica:");
		jLabel11.setLabelFor(tFqualifica);
		jLabel12.setText("Domicilio:");
		jLabel12.setLabelFor(tFdomicilio);
		jLabel13.setText("Tel.:");
		jLabel13.setLabelFor(tFtel);
		jLabel14.setText("Licenza/C.E.:");
		jLabel14.setLabelFor(tFlicenza);
		jLabel15.setText("Certificato di agibilit\u00e0:");
		jLabel15.setLabelFor(tFcert_ag);
		jLabel16.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel16.setText("Progettisti:");
		jLabel17.setText("Architettonico:");
		jLabel17.setLabelFor(tFprog_arch);
		jLabel18.setText("Strutturale:");
		jLabel18.setLabelFor(tFprog_strut);
		jLabel19.setText("Impiantistico:");
		jLabel19.setLabelFor(tFprog_imp);
		jLabel20.setText("Disponibilit\u00e0 calcoli strutturali:");
		// The yes/no captions are "si" and "no". Which one is selected is the pair's value.
		rBcalc_strutt_TRUE.setText("si");
		rBcalc_strutt_FALSE.setText("no");
		jLabel21.setText("Impresa esecutrice:");
		jLabel21.setLabelFor(tFimpresa_esecutrice);
		jLabel22.setText("Direttore dei lavori:");
		jLabel22.setLabelFor(tFdir_lavori);
		jLabel23.setText("Collaudatore:");
		jLabel23.setLabelFor(tFcollaudatore);
		jLabel24.setText("Epoca di costruzione:");
		jLabel24.setLabelFor(tFepoca_costruzione);
		rBtipo_epoca_costruzione_C.setText("certa");
		rBtipo_epoca_costruzione_P.setText("presunta");
		nextJButTab.setText("Successivo >");

		// The default button of each pair is selected before it joins its ButtonGroup, so it
		// becomes the group's selection.
		rBtipo_C.setSelected(true);
		rBcalc_strutt_FALSE.setSelected(true);
		rBtipo_epoca_costruzione_C.setSelected(true);
		buttonGroup1.add(rBtipo_U);
		buttonGroup1.add(rBtipo_C);
		buttonGroup2.add(rBcalc_strutt_TRUE);
		buttonGroup2.add(rBcalc_strutt_FALSE);
		buttonGroup3.add(rBtipo_epoca_costruzione_C);
		buttonGroup3.add(rBtipo_epoca_costruzione_P);

		// Each pair is added to its own small panel. That panel, not the buttons themselves, is
		// what enters the grid.
		jPanelTipo.add(rBtipo_U);
		jPanelTipo.add(rBtipo_C);
		jPanelCalcStrutt.add(rBcalc_strutt_TRUE);
		jPanelCalcStrutt.add(rBcalc_strutt_FALSE);
		jPanelEpoca.add(rBtipo_epoca_costruzione_C);
		jPanelEpoca.add(rBtipo_epoca_costruzione_P);

		// Grid of jPanel1: labels in columns 0 and 2, fields in columns 1 and 3. Only the field
		// columns have x weight, so they share the extra width.
		// indirizzo e denominazione
		jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 4, 0, 6), 0, 0));
		// gridwidth 3 lets tFvia run from column 1 through column 3, across label column 2.
		// tFaaccessi, tFdomicilio and tFimpresa_esecutrice span the same way, giving one wide
		// field per row.
		jPanel1.add(tFvia, new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFaaccessi, new GridBagConstraints(1, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// Column weight in GridBagLayout is the largest weightx among the column's single-width
		// cells. Columns 1 and 3 therefore both get 1.0 and split spare width evenly: 200 spare
		// pixels give 100 to each.
		jPanel1.add(tFdenominazione, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFcircoscrizione, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));

		// tipo di fabbricato, n° fabbricati e n° scale
		jPanel1.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// Zero weight with fill NONE keeps the tipo pair at its natural width. Column 1 still
		// widens, because of the weighted fields in other rows.
		jPanel1.add(jPanelTipo, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel6, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFnum, new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		// "N° scale" sits in columns 2–3 of row 4 and leaves columns 0–1 empty, so it lines up
		// under "N° fabbricati".
		jPanel1.add(jLabel7, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFnScale, new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));

		// richiedente
		jPanel1.add(jLabel8, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 4, 0, 6), 0, 0));
		jPanel1.add(jLabel9, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFnome, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel10, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFcognome, new GridBagConstraints(3, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel11, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFqualifica, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel13, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFtel, new GridBagConstraints(3, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel12, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFdomicilio, new GridBagConstraints(1, 8, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));

		// licenza e agibilità
		jPanel1.add(jLabel14, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 4, 0, 6), 0, 0));
		jPanel1.add(tFlicenza, new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel15, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 0, 0, 6), 0, 0));
		jPanel1.add(tFcert_ag, new GridBagConstraints(3, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 12), 0, 0));

		// progettisti e calcoli strutturali
		jPanel1.add(jLabel16, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 4, 0, 6), 0, 0));
		jPanel1.add(jLabel17, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFprog_arch, new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel18, new GridBagConstraints(2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFprog_strut, new GridBagConstraints(3, 11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel19, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFprog_imp, new GridBagConstraints(1, 12, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		// "Disponibilità calcoli strutturali:" is the longest single-column label in column 0. It
		// therefore sets that column's width, and every field in column 1 starts after it.
		jPanel1.add(jLabel20, new GridBagConstraints(0, 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// The pair fills only column 1, so columns 2–3 of row 13 stay empty.
		jPanel1.add(jPanelCalcStrutt, new GridBagConstraints(1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 12), 0, 0));

		// impresa, direzione lavori e collaudo
		jPanel1.add(jLabel21, new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 4, 0, 6), 0, 0));
		jPanel1.add(tFimpresa_esecutrice, new GridBagConstraints(1, 14, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel22, new GridBagConstraints(0, 15, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel1.add(tFdir_lavori, new GridBagConstraints(1, 15, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel1.add(jLabel23, new GridBagConstraints(2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel1.add(tFcollaudatore, new GridBagConstraints(3, 15, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));

		// epoca di costruzione: the last row takes the extra height (weighty 1.0, anchored NORTH),
		// so the rows above stay packed at the top of the titled panel.
		jPanel1.add(jLabel24, new GridBagConstraints(0, 16, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(12, 4, 8, 6), 0, 0));
		// Row height weight is the largest weighty among the row's cells. All three cells here
		// carry 1.0, so row 16 alone takes the spare height, and NORTHWEST keeps its controls at
		// the row's top.
		jPanel1.add(tFepoca_costruzione, new GridBagConstraints(1, 16, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 0, 8, 12), 0, 0));
		// The certa/presunta pair spans columns 2–3, to the right of the epoch field it qualifies.
		jPanel1.add(jPanelEpoca, new GridBagConstraints(2, 16, 2, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(12, 0, 8, 12), 0, 0));

		// jPanel2 keeps the default FlowLayout and holds only "Successivo >": the first tab has
		// no previous one.
		jPanel2.add(nextJButTab, null);

		// The data panel takes all extra space. The button row below has zero weights and keeps
		// its natural height.
		jPanelTab1.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 0, 0));
		// Fill BOTH has no effect on height here: with zero weights the row gets only its
		// preferred height, so the button row never stretches.
		jPanelTab1.add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Weights of 1.0 make jPanelTab1 take the whole area of this panel, anchored at the
		// top-left.
		this.add(jPanelTab1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Called by BrameRex_2 after ReadDatAna has loaded the values. No control of this step depends
	 * on another one, so there is no enabled state to work out again.
	 */
	public void setComponent() {
	}
}
