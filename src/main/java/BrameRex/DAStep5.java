/*
 * Lays out a form panel for foundation and vertical-structure data and keeps its dependent check
 * boxes in step with their parents. Construction runs jbInit once: it registers this panel as
 * listener on the parent boxes, disables every child, sets the texts and builds the nested GridBag
 * layout. After that, user clicks on a parent reach actionPerformed, while selections set from
 * code need a call to setComponent to bring the enabled states back in line. All inputs are public
 * fields, so other classes read and set them directly; the two navigation buttons get no listener
 * in this class.
 */
package BrameRex;

import MyUtil.VerifierInput;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Step panel "7. Dati tecnologici", subsection "7.1. Strutture": foundations and the first part of
 * the vertical structures (DAStep6 carries on with "Mista" and "Acciaio"). The check boxes form
 * parent/child groups: "Profonde" enables "su pali"; "Superficiali" enables its six kinds;
 * "Muratura" enables its kinds, and "in tufo" enables the four tufo kinds; "Conglomerato
 * cementizio armato" enables "a setti" and "a telaio". A child is enabled only while its parent is
 * selected; unticking a parent leaves every descendant deselected and disabled. The two si/no
 * pairs (cordoli, catene) start on "no" and stand outside that tree.
 */
public class DAStep5 extends JPanel implements ActionListener {

	/**
	 * Each layout goes to exactly one container in jbInit: this one to the panel itself, then 2 to
	 * jPanelTab5, 3 to jPanel17, 4 to jPanel18 and 5 to jPanel19.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	/**
	 * Nesting: this panel holds jPanelTab5, which stacks the bordered jPanel17 over the button
	 * strip jPanel114; jPanel17 in turn stacks the heading, jPanel18 and jPanel19.
	 */
	JPanel jPanelTab5 = new JPanel();
	JPanel jPanel17 = new JPanel();
	JPanel jPanel18 = new JPanel();
	JPanel jPanel19 = new JPanel();
	JPanel jPanel114 = new JPanel();
	/**
	 * Plain labels; only jLabel63 is tied to an input, the text field for the depth of the piano
	 * di posa.
	 */
	JLabel jLabel60 = new JLabel();
	JLabel jLabel61 = new JLabel();
	JLabel jLabel62 = new JLabel();
	JLabel jLabel63 = new JLabel();
	JLabel jLabel65 = new JLabel();
	JLabel jLabel66 = new JLabel();
	/**
	 * Neither button gets a listener here; they are package-private, so any class in BrameRex can
	 * wire the step navigation to them.
	 */
	JButton prevJButTab = new JButton();
	JButton nextJButTab = new JButton();

	// Fondazioni
	public JCheckBox cBfondazioni_profonde = new JCheckBox();
	/**
	 * Only child of "Profonde"; it is enabled and cleared together with that parent.
	 */
	public JCheckBox cBfondazioni_su_pali = new JCheckBox();
	/**
	 * Parent of the next six boxes, which sit in columns 1 and 2 of jPanel18.
	 */
	public JCheckBox cBfondazioni_superficiali = new JCheckBox();
	public JCheckBox cBfondazioni_superf_plinti_iso = new JCheckBox();
	public JCheckBox cBfondazioni_superf_plinti_coll = new JCheckBox();
	public JCheckBox cBfondazioni_superficiali_travi = new JCheckBox();
	public JCheckBox cBfondazioni_superficiali_platea = new JCheckBox();
	public JCheckBox cBfondazioni_superf_continue_tufo = new JCheckBox();
	public JCheckBox cBfondazioni_superf_cont_pietrame = new JCheckBox();
	/**
	 * Free text that no code in this class checks or limits, and it is never enabled or disabled
	 * with the foundation boxes.
	 */
	public JTextField tFfondazioni_prof_piano_di_posa = new JTextField();

	// Strutture verticali
	public JCheckBox cBstrutt_vert_muratura = new JCheckBox();
	/**
	 * Sits at two levels: it is a child of "Muratura" and itself the parent of the four tufo kinds
	 * that follow.
	 */
	public JCheckBox cBstrutt_vert_muratura_tufo = new JCheckBox();
	public JCheckBox cBstrutt_vert_murat_tufo_irre = new JCheckBox();
	public JCheckBox cBstrutt_vert_muratura_tufo_re = new JCheckBox();
	public JCheckBox cBstrutt_vert_murat_tufo_piet_seg = new JCheckBox();
	public JCheckBox cBstrutt_vert_murat_tufo_mat_pie = new JCheckBox();
	/**
	 * Direct children of "Muratura", like "in tufo", but with no children of their own.
	 */
	public JCheckBox cBstrutt_vert_muratura_listata = new JCheckBox();
	public JCheckBox cBstrutt_vert_muratura_matt_pieni = new JCheckBox();
	public JCheckBox cBstrutt_vert_muratura_pietrame = new JCheckBox();
	/**
	 * The si/no buttons are never enabled, disabled or reset by actionPerformed or setComponent,
	 * whatever the state of "Muratura".
	 */
	public JRadioButton rBstrutt_vert_muratura_cordoli_TRUE = new JRadioButton();
	public JRadioButton rBstrutt_vert_muratura_cordoli_FALSE = new JRadioButton();
	public JRadioButton rBstrutt_vert_muratura_catene_TRUE = new JRadioButton();
	public JRadioButton rBstrutt_vert_muratura_catene_FALSE = new JRadioButton();
	/**
	 * Parent of "a setti" and "a telaio"; its own row sits at the bottom of jPanel19.
	 */
	public JCheckBox cBstrutt_vert_cong_cementiz_arm = new JCheckBox();
	public JCheckBox cBstrutt_vert_cong_cem_arm_setti = new JCheckBox();
	public JCheckBox cBstrutt_vert_cong_cem_arm_telaio = new JCheckBox();

	/**
	 * One group per si/no pair, so exactly one of the two stays selected.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	/**
	 * buttonGroup2 holds the catene pair, buttonGroup1 the cordoli pair.
	 */
	ButtonGroup buttonGroup2 = new ButtonGroup();

	/**
	 * If jbInit throws, the exception is only printed and the constructor still returns, leaving a
	 * partly built panel.
	 */
	public DAStep5() {
		try {
			// jbInit must run only once; a second run would add listeners a second time, so each
			// click would be handled twice.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * inizializzazione dei componenti della form
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception {
		// The listeners and the initial enabled states are set before any layout. None of these
		// calls fires an ActionEvent, so actionPerformed never runs during construction.
		registerListener();
		setInputVerifier();
		setMaxLength();
		setInitComponent();

		//titolo del pannello
		TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
		jPanel17.setBorder(titledBorderDatTecn);

		// Each container gets its own GridBagLayout instance; sharing one instance between
		// containers would mix up their cell data.
		this.setLayout(gridBagLayout1);
		jPanelTab5.setLayout(gridBagLayout2);
		jPanel17.setLayout(gridBagLayout3);
		jPanel18.setLayout(gridBagLayout4);
		// The two inner panels use the system control colour, so they blend with the default
		// window background.
		jPanel18.setBackground(SystemColor.control);
		jPanel19.setLayout(gridBagLayout5);
		jPanel19.setBackground(SystemColor.control);

		jLabel60.setText("7.1. Strutture");
		// Font.BOLD: the two section headings.
		jLabel61.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel61.setText("Fondazioni:");
		jLabel62.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel62.setText("Strutture verticali:");
		// Links the label to the field for accessibility tools; with no mnemonic set, it adds no
		// keyboard shortcut.
		jLabel63.setLabelFor(tFfondazioni_prof_piano_di_posa);
		jLabel63.setText("Profondit\u00e0 del piano di posa:");
		jLabel65.setText("Presenza di cordoli:");
		jLabel66.setText("Presenza di catene:");

		cBfondazioni_profonde.setText("Profonde");
		cBfondazioni_su_pali.setText("su pali");
		cBfondazioni_superficiali.setText("Superficiali");
		cBfondazioni_superf_plinti_iso.setText("plinti isolati");
		cBfondazioni_superf_plinti_coll.setText("plinti collegati");
		cBfondazioni_superficiali_travi.setText("travi rovesce");
		cBfondazioni_superficiali_platea.setText("platea");
		cBfondazioni_superf_continue_tufo.setText("continue in tufo");
		cBfondazioni_superf_cont_pietrame.setText("continue in pietrame");
		// Starts empty; nothing in this class fills it, so a stored depth must be written by
		// whoever loads the data.
		tFfondazioni_prof_piano_di_posa.setText("");

		cBstrutt_vert_muratura.setText("Muratura");
		cBstrutt_vert_muratura_tufo.setText("in tufo");
		cBstrutt_vert_murat_tufo_irre.setText("a conci irregolari");
		cBstrutt_vert_muratura_tufo_re.setText("a conci regolari");
		cBstrutt_vert_murat_tufo_piet_seg.setText("con pietre segate");
		cBstrutt_vert_murat_tufo_mat_pie.setText("con mattoni pieni");
		cBstrutt_vert_muratura_listata.setText("listata");
		cBstrutt_vert_muratura_matt_pieni.setText("in mattoni pieni");
		cBstrutt_vert_muratura_pietrame.setText("in pietrame");
		cBstrutt_vert_cong_cementiz_arm.setText("Conglomerato cementizio armato");
		cBstrutt_vert_cong_cem_arm_setti.setText("a setti");
		cBstrutt_vert_cong_cem_arm_telaio.setText("a telaio");

		// Each "no" button is selected before it joins its ButtonGroup, so every pair starts on
		// "no".
		rBstrutt_vert_muratura_cordoli_FALSE.setSelected(true);
		rBstrutt_vert_muratura_cordoli_FALSE.setText("no");
		rBstrutt_vert_muratura_cordoli_TRUE.setText("si");
		rBstrutt_vert_muratura_catene_FALSE.setSelected(true);
		rBstrutt_vert_muratura_catene_FALSE.setText("no");
		rBstrutt_vert_muratura_catene_TRUE.setText("si");
		// Raggruppo i radio button
		buttonGroup1.add(rBstrutt_vert_muratura_cordoli_FALSE);
		buttonGroup1.add(rBstrutt_vert_muratura_cordoli_TRUE);
		buttonGroup2.add(rBstrutt_vert_muratura_catene_FALSE);
		buttonGroup2.add(rBstrutt_vert_muratura_catene_TRUE);

		prevJButTab.setText("< Precedente");
		// "< Precedente" is enabled explicitly, while "Successivo >" keeps the default enabled
		// state of a new JButton.
		prevJButTab.setEnabled(true);
		nextJButTab.setText("Successivo >");

		// Costruisco il pannello del titolo: jPanel18 (fondazioni) sits above jPanel19 (strutture
		// verticali); both fill and share the spare height.
		jPanel17.add(jLabel60, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 585), 0, 0));
		// Both sub-panels have weighty 1.0, so spare height is split evenly between them. For
		// example, 100 extra pixels give 50 to each.
		jPanel17.add(jPanel18, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 0, 0));
		jPanel17.add(jPanel19, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 0, 0));

		// jPanel18 grid: column 0 holds the two foundation families, columns 1 and 2 their kinds.
		// Column 2 takes the spare width, so the boxes stay packed to the left.
		jPanel18.add(jLabel61, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_profonde, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 4, 0, 0), 0, 0));
		// A left inset of 31 indents column 1 under its parent, while columns 2 and beyond use 20;
		// the same 31/20 pattern repeats in jPanel19.
		jPanel18.add(cBfondazioni_su_pali, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 31, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superficiali, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 4, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superf_plinti_iso, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 31, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superf_plinti_coll, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 20, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superficiali_travi, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superficiali_platea, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superf_continue_tufo, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 0), 0, 0));
		jPanel18.add(cBfondazioni_superf_cont_pietrame, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		// The depth row sits in column 0 under the families, with its field spanning columns 1 and
		// 2.
		jPanel18.add(jLabel63, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 8, 0, 0), 0, 0));
		// The field fills its two-column cell horizontally, minus 31 pixels on the left and 200 on
		// the right. ipadx 120 adds 120 pixels to its minimum and preferred width, so it stays
		// visible even though it declares no column count.
		jPanel18.add(tFfondazioni_prof_piano_di_posa, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 31, 0, 200), 120, 0));

		// jPanel19 grid: column 0 holds the families, column 1 the kinds of muratura, columns 2
		// and 3 the tufo kinds and the si/no pairs. Column 3 takes the spare width.
		jPanel19.add(jLabel62, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 4, 0, 0), 0, 0));
		// Row 1 holds "Muratura", then "in tufo" in column 1, with the four tufo kinds as a 2x2
		// block in columns 2 and 3 of rows 1 and 2.
		jPanel19.add(cBstrutt_vert_muratura, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 4, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_muratura_tufo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 31, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_murat_tufo_irre, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_muratura_tufo_re, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_murat_tufo_piet_seg, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_murat_tufo_mat_pie, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		// The other three kinds of muratura sit in column 1, rows 3 to 5, under "in tufo".
		jPanel19.add(cBstrutt_vert_muratura_listata, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_muratura_matt_pieni, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_muratura_pietrame, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 0), 0, 0));
		// A left inset of 35 aligns the cordoli and catene labels slightly past the muratura
		// kinds. Each "no" goes in column 2 and each "si" in column 3, so "no" shows to the left
		// of "si".
		jPanel19.add(jLabel65, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 35, 0, 0), 0, 0));
		jPanel19.add(rBstrutt_vert_muratura_cordoli_FALSE, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 20, 0, 0), 0, 0));
		jPanel19.add(rBstrutt_vert_muratura_cordoli_TRUE, new GridBagConstraints(3, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 20, 0, 0), 0, 0));
		jPanel19.add(jLabel66, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 35, 0, 0), 0, 0));
		jPanel19.add(rBstrutt_vert_muratura_catene_FALSE, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		jPanel19.add(rBstrutt_vert_muratura_catene_TRUE, new GridBagConstraints(3, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
		// Insets of 12 above and below set the concrete row apart from the muratura block and from
		// the bottom edge of jPanel19.
		jPanel19.add(cBstrutt_vert_cong_cementiz_arm, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 4, 12, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_cong_cem_arm_setti, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 31, 12, 0), 0, 0));
		jPanel19.add(cBstrutt_vert_cong_cem_arm_telaio, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(12, 20, 12, 0), 0, 0));

		// Costruisco il pannello di tutte le componenti e quello dei bottoni
		jPanelTab5.add(jPanel17, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 1));
		// With zero weights, the button strip keeps its preferred height and all spare space goes
		// to jPanel17 above it.
		jPanelTab5.add(jPanel114, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// jPanel114 keeps the default FlowLayout: "< Precedente" left of "Successivo >".
		jPanel114.add(prevJButTab);
		jPanel114.add(nextJButTab);
		// Aggiungo il pannello principale
		this.add(jPanelTab5, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Only the parent boxes get listeners: they are the only ones whose state changes other
	 * components.
	 */
	private void registerListener() {
		// The five parents are exactly the sources tested in actionPerformed; a box added here
		// also needs its own branch there.
		cBfondazioni_profonde.addActionListener(this);
		cBfondazioni_superficiali.addActionListener(this);
		cBstrutt_vert_muratura.addActionListener(this);
		cBstrutt_vert_muratura_tufo.addActionListener(this);
		cBstrutt_vert_cong_cementiz_arm.addActionListener(this);
	}

	private void setInputVerifier() {
		@SuppressWarnings("unused")
		VerifierInput input = new VerifierInput();
	}

	private void setMaxLength() {

	}

	/**
	 * setInitComponent: disabilita le checkbox dipendenti all'inizializzazione della form, to
	 * match the parent boxes that start unselected.
	 */
	private void setInitComponent() {
		cBfondazioni_su_pali.setEnabled(false);

		cBfondazioni_superf_plinti_iso.setEnabled(false);
		cBfondazioni_superf_plinti_coll.setEnabled(false);
		cBfondazioni_superficiali_travi.setEnabled(false);
		cBfondazioni_superficiali_platea.setEnabled(false);
		cBfondazioni_superf_continue_tufo.setEnabled(false);
		cBfondazioni_superf_cont_pietrame.setEnabled(false);

		// "in tufo" starts disabled together with its four kinds. A later tick on "Muratura"
		// enables "in tufo" but not those kinds, so each level opens only when its own parent is
		// ticked.
		cBstrutt_vert_muratura_tufo.setEnabled(false);
		cBstrutt_vert_murat_tufo_irre.setEnabled(false);
		cBstrutt_vert_muratura_tufo_re.setEnabled(false);
		cBstrutt_vert_murat_tufo_piet_seg.setEnabled(false);
		cBstrutt_vert_murat_tufo_mat_pie.setEnabled(false);
		cBstrutt_vert_muratura_listata.setEnabled(false);
		cBstrutt_vert_muratura_matt_pieni.setEnabled(false);
		cBstrutt_vert_muratura_pietrame.setEnabled(false);

		cBstrutt_vert_cong_cem_arm_setti.setEnabled(false);
		cBstrutt_vert_cong_cem_arm_telaio.setEnabled(false);
	}

	/**
	 * actionPerformed: abilita o disabilita le checkbox in base alla selezione. Ticking a parent
	 * enables its children; unticking it deselects and then disables them. setSelected fires no
	 * ActionEvent, so the "Muratura" branch clears the tufo kinds itself.
	 */
	public void actionPerformed(ActionEvent ae) {
		// The source is compared with each registered parent in turn; an event from any other
		// source matches no branch and changes nothing.
		if (ae.getSource().equals(cBfondazioni_profonde)) {
			// Swing toggles a check box before it fires the ActionEvent, so isSelected already
			// gives the state the user just chose.
			if (cBfondazioni_profonde.isSelected()) {
				cBfondazioni_su_pali.setEnabled(true);
			} else {
				// Clearing before disabling means a child can never stay ticked while its parent
				// is unticked, even though the disabled box no longer takes input.
				cBfondazioni_su_pali.setSelected(false);
				cBfondazioni_su_pali.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBfondazioni_superficiali)) {
			if (cBfondazioni_superficiali.isSelected()) {
				cBfondazioni_superf_plinti_iso.setEnabled(true);
				cBfondazioni_superf_plinti_coll.setEnabled(true);
				cBfondazioni_superficiali_travi.setEnabled(true);
				cBfondazioni_superficiali_platea.setEnabled(true);
				cBfondazioni_superf_continue_tufo.setEnabled(true);
				cBfondazioni_superf_cont_pietrame.setEnabled(true);
			} else {
				// All six kinds are cleared first and then disabled, so no foundation kind
				// survives once "Superficiali" is unticked.
				cBfondazioni_superf_plinti_iso.setSelected(false);
				cBfondazioni_superf_plinti_coll.setSelected(false);
				cBfondazioni_superficiali_travi.setSelected(false);
				cBfondazioni_superficiali_platea.setSelected(false);
				cBfondazioni_superf_continue_tufo.setSelected(false);
				cBfondazioni_superf_cont_pietrame.setSelected(false);
				cBfondazioni_superf_plinti_iso.setEnabled(false);
				cBfondazioni_superf_plinti_coll.setEnabled(false);
				cBfondazioni_superficiali_travi.setEnabled(false);
				cBfondazioni_superficiali_platea.setEnabled(false);
				cBfondazioni_superf_continue_tufo.setEnabled(false);
				cBfondazioni_superf_cont_pietrame.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBstrutt_vert_muratura)) {
			// Selecting "Muratura" only enables its kinds; the tufo kinds wait for "in tufo".
			if (cBstrutt_vert_muratura.isSelected()) {
				cBstrutt_vert_muratura_tufo.setEnabled(true);
				cBstrutt_vert_muratura_listata.setEnabled(true);
				cBstrutt_vert_muratura_matt_pieni.setEnabled(true);
				cBstrutt_vert_muratura_pietrame.setEnabled(true);
			} else {
				// Example: with "Muratura", "in tufo" and "a conci regolari" ticked, unticking
				// "Muratura" leaves all eight descendants unticked and disabled. Ticking it again
				// enables only "in tufo", "listata", "in mattoni pieni" and "in pietrame".
				cBstrutt_vert_muratura_tufo.setSelected(false);
				cBstrutt_vert_murat_tufo_irre.setSelected(false);
				cBstrutt_vert_muratura_tufo_re.setSelected(false);
				cBstrutt_vert_murat_tufo_piet_seg.setSelected(false);
				cBstrutt_vert_murat_tufo_mat_pie.setSelected(false);
				cBstrutt_vert_muratura_listata.setSelected(false);
				cBstrutt_vert_muratura_matt_pieni.setSelected(false);
				cBstrutt_vert_muratura_pietrame.setSelected(false);
				cBstrutt_vert_muratura_tufo.setEnabled(false);
				cBstrutt_vert_murat_tufo_irre.setEnabled(false);
				cBstrutt_vert_muratura_tufo_re.setEnabled(false);
				cBstrutt_vert_murat_tufo_piet_seg.setEnabled(false);
				cBstrutt_vert_murat_tufo_mat_pie.setEnabled(false);
				cBstrutt_vert_muratura_listata.setEnabled(false);
				cBstrutt_vert_muratura_matt_pieni.setEnabled(false);
				cBstrutt_vert_muratura_pietrame.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBstrutt_vert_muratura_tufo)) {
			// This branch can only be reached while "in tufo" is enabled, which means while
			// "Muratura" is ticked.
			if (cBstrutt_vert_muratura_tufo.isSelected()) {
				cBstrutt_vert_murat_tufo_irre.setEnabled(true);
				cBstrutt_vert_muratura_tufo_re.setEnabled(true);
				cBstrutt_vert_murat_tufo_piet_seg.setEnabled(true);
				cBstrutt_vert_murat_tufo_mat_pie.setEnabled(true);
			} else {
				cBstrutt_vert_murat_tufo_irre.setSelected(false);
				cBstrutt_vert_muratura_tufo_re.setSelected(false);
				cBstrutt_vert_murat_tufo_piet_seg.setSelected(false);
				cBstrutt_vert_murat_tufo_mat_pie.setSelected(false);
				cBstrutt_vert_murat_tufo_irre.setEnabled(false);
				cBstrutt_vert_muratura_tufo_re.setEnabled(false);
				cBstrutt_vert_murat_tufo_piet_seg.setEnabled(false);
				cBstrutt_vert_murat_tufo_mat_pie.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(cBstrutt_vert_cong_cementiz_arm)) {
			// The two concrete kinds are independent of each other; both can be ticked at once.
			if (cBstrutt_vert_cong_cementiz_arm.isSelected()) {
				cBstrutt_vert_cong_cem_arm_setti.setEnabled(true);
				cBstrutt_vert_cong_cem_arm_telaio.setEnabled(true);
			} else {
				cBstrutt_vert_cong_cem_arm_setti.setSelected(false);
				cBstrutt_vert_cong_cem_arm_telaio.setSelected(false);
				cBstrutt_vert_cong_cem_arm_setti.setEnabled(false);
				cBstrutt_vert_cong_cem_arm_telaio.setEnabled(false);
			}
		}
	}

	/**
	 * Re-derives every enable state from the current selections without touching any field text.
	 * It is meant for selections set in code (ReadDatAna), where setSelected fires no ActionEvent.
	 * The blocks run from parent to child: the "Muratura" block may clear "in tufo", and the tufo
	 * block then reads that cleared state.
	 */
	public void setComponent() {
		// Only the current selections are read. A child that is ticked while its parent is not
		// gets dropped: with "Profonde" unticked and "su pali" ticked, "su pali" ends up unticked
		// and disabled.
		if (cBfondazioni_profonde.isSelected()) {
			cBfondazioni_su_pali.setEnabled(true);
		} else {
			cBfondazioni_su_pali.setSelected(false);
			cBfondazioni_su_pali.setEnabled(false);
		}

		if (cBfondazioni_superficiali.isSelected()) {
			cBfondazioni_superf_plinti_iso.setEnabled(true);
			cBfondazioni_superf_plinti_coll.setEnabled(true);
			cBfondazioni_superficiali_travi.setEnabled(true);
			cBfondazioni_superficiali_platea.setEnabled(true);
			cBfondazioni_superf_continue_tufo.setEnabled(true);
			cBfondazioni_superf_cont_pietrame.setEnabled(true);
		} else {
			cBfondazioni_superf_plinti_iso.setSelected(false);
			cBfondazioni_superf_plinti_coll.setSelected(false);
			cBfondazioni_superficiali_travi.setSelected(false);
			cBfondazioni_superficiali_platea.setSelected(false);
			cBfondazioni_superf_continue_tufo.setSelected(false);
			cBfondazioni_superf_cont_pietrame.setSelected(false);
			cBfondazioni_superf_plinti_iso.setEnabled(false);
			cBfondazioni_superf_plinti_coll.setEnabled(false);
			cBfondazioni_superficiali_travi.setEnabled(false);
			cBfondazioni_superficiali_platea.setEnabled(false);
			cBfondazioni_superf_continue_tufo.setEnabled(false);
			cBfondazioni_superf_cont_pietrame.setEnabled(false);
		}

		// Unlike actionPerformed, this block clears only the four direct children of "Muratura";
		// the tufo block that follows clears the four tufo kinds once it sees "in tufo" unticked.
		if (cBstrutt_vert_muratura.isSelected()) {
			cBstrutt_vert_muratura_tufo.setEnabled(true);
			cBstrutt_vert_muratura_listata.setEnabled(true);
			cBstrutt_vert_muratura_matt_pieni.setEnabled(true);
			cBstrutt_vert_muratura_pietrame.setEnabled(true);
		} else {
			cBstrutt_vert_muratura_tufo.setSelected(false);
			cBstrutt_vert_muratura_listata.setSelected(false);
			cBstrutt_vert_muratura_matt_pieni.setSelected(false);
			cBstrutt_vert_muratura_pietrame.setSelected(false);
			cBstrutt_vert_muratura_tufo.setEnabled(false);
			cBstrutt_vert_muratura_listata.setEnabled(false);
			cBstrutt_vert_muratura_matt_pieni.setEnabled(false);
			cBstrutt_vert_muratura_pietrame.setEnabled(false);
		}
		// This must stay after the "Muratura" block, which may just have cleared "in tufo".
		if (cBstrutt_vert_muratura_tufo.isSelected()) {
			cBstrutt_vert_murat_tufo_irre.setEnabled(true);
			cBstrutt_vert_muratura_tufo_re.setEnabled(true);
			cBstrutt_vert_murat_tufo_piet_seg.setEnabled(true);
			cBstrutt_vert_murat_tufo_mat_pie.setEnabled(true);
		} else {
			cBstrutt_vert_murat_tufo_irre.setSelected(false);
			cBstrutt_vert_muratura_tufo_re.setSelected(false);
			cBstrutt_vert_murat_tufo_piet_seg.setSelected(false);
			cBstrutt_vert_murat_tufo_mat_pie.setSelected(false);
			cBstrutt_vert_murat_tufo_irre.setEnabled(false);
			cBstrutt_vert_muratura_tufo_re.setEnabled(false);
			cBstrutt_vert_murat_tufo_piet_seg.setEnabled(false);
			cBstrutt_vert_murat_tufo_mat_pie.setEnabled(false);
		}

		// The cordoli and catene radio buttons are not handled here either, so their stored si/no
		// values remain as set.
		if (cBstrutt_vert_cong_cementiz_arm.isSelected()) {
			cBstrutt_vert_cong_cem_arm_setti.setEnabled(true);
			cBstrutt_vert_cong_cem_arm_telaio.setEnabled(true);
		} else {
			cBstrutt_vert_cong_cem_arm_setti.setSelected(false);
			cBstrutt_vert_cong_cem_arm_telaio.setSelected(false);
			cBstrutt_vert_cong_cem_arm_setti.setEnabled(false);
			cBstrutt_vert_cong_cem_arm_telaio.setEnabled(false);
		}
	}
}
