/*
 * Builds the Swing form for the systems part of the technological-data step: twenty-six si/no
 * radio pairs, four boiler-fuel check boxes and two free-text fields, set out in nested
 * GridBagLayout panels above a row of navigation buttons. The constructor calls jbInit once.
 * jbInit first registers the listener and disables both text fields, then sets texts, preselects
 * answers, groups the pairs and places every component. After that the panel is its own
 * ActionListener, and actionPerformed keeps each text field in step with the control it depends
 * on. setComponent re-applies only the enabled states, for selections made in code, which fire no
 * ActionEvent.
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
 * Step panel "7. Dati tecnologici", subsection "7.5. Impianti": electrical, water and fire
 * systems, heating and the other systems. Each item is a si/no pair that starts on "no"; the
 * electrical items carry a second pair for compliance with L. 46/90. Two text fields depend on a
 * control: tFimpianti_imp_riscald_ali_cald on the "altro" fuel check box, tFaltri_imp_altri on the
 * "si" of "altri". ReadDatAna derives both controls from their texts (non-empty text = ticked /
 * "si"), so a control that is off always goes with an empty, disabled field.
 */
public class DAStep11 extends JPanel implements ActionListener {

	/**
	 * One layout per container, assigned in jbInit: 1 for this panel, 2 for jPanelTab11, 3 for
	 * jPanel49, 4 for jPanel50, 5 for jPanel51, 6 for jPanel52 and 7 for jPanel53. If a container
	 * changes, its setLayout call and the field here must change together.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	/**
	 * The only child of this panel. Row 0 holds the bordered content panel jPanel49 and row 1
	 * holds jPanel120 with the navigation buttons.
	 */
	JPanel jPanelTab11 = new JPanel();
	/**
	 * Carries the titled border and wraps jPanel50, which holds every input control on the page.
	 */
	JPanel jPanel49 = new JPanel();
	JPanel jPanel50 = new JPanel();
	/**
	 * Left-column grid of five columns: item labels, then the no and si of the presence pair, then
	 * the no and si of the compliance pair. Only the electrical rows use the last two columns.
	 */
	JPanel jPanel51 = new JPanel();
	/**
	 * Right-column grid for heating and the other systems. Its rows use label, no and si, and
	 * column 3 holds the altri text field.
	 */
	JPanel jPanel52 = new JPanel();
	/**
	 * A single-row panel nested in jPanel52, so the fuel boxes and their text field get their own
	 * columns and do not stretch jPanel52's label and button columns.
	 */
	JPanel jPanel53 = new JPanel();
	/**
	 * Button bar placed in row 1 of jPanelTab11, beneath the bordered content.
	 */
	JPanel jPanel120 = new JPanel();
	/**
	 * jLabel99 is the subsection title, and jLabel101 to jLabel130 get their text in jbInit. Six
	 * of them (101, 108, 113, 117, 120 and 130) are the bold block headings; the rest name single
	 * items or column headers.
	 */
	JLabel jLabel99 = new JLabel();
	JLabel jLabel101 = new JLabel();
	JLabel jLabel102 = new JLabel();
	JLabel jLabel103 = new JLabel();
	JLabel jLabel104 = new JLabel();
	JLabel jLabel105 = new JLabel();
	JLabel jLabel106 = new JLabel();
	JLabel jLabel107 = new JLabel();
	JLabel jLabel108 = new JLabel();
	JLabel jLabel109 = new JLabel();
	JLabel jLabel110 = new JLabel();
	JLabel jLabel111 = new JLabel();
	JLabel jLabel112 = new JLabel();
	JLabel jLabel113 = new JLabel();
	JLabel jLabel114 = new JLabel();
	JLabel jLabel115 = new JLabel();
	JLabel jLabel116 = new JLabel();
	JLabel jLabel117 = new JLabel();
	JLabel jLabel118 = new JLabel();
	JLabel jLabel119 = new JLabel();
	JLabel jLabel120 = new JLabel();
	JLabel jLabel121 = new JLabel();
	JLabel jLabel122 = new JLabel();
	JLabel jLabel123 = new JLabel();
	JLabel jLabel124 = new JLabel();
	JLabel jLabel125 = new JLabel();
	JLabel jLabel126 = new JLabel();
	JLabel jLabel127 = new JLabel();
	JLabel jLabel128 = new JLabel();
	JLabel jLabel129 = new JLabel();
	JLabel jLabel130 = new JLabel();
	/**
	 * Navigation buttons, shown side by side in jPanel120. Both are package-visible fields, and
	 * this class adds no listener to either of them.
	 */
	JButton prevJButTab = new JButton();
	JButton nextJButTab = new JButton();

	/**
	 * Public, like every input control below, so other classes read and set the answers directly
	 * on the components. In each electrical item the plain pair records presence and the _legge
	 * pair records compliance. No code in this class ties the answer of one pair to the other.
	 */
	public JRadioButton rBimpianti_imp_ele_ill_part_com_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_ill_part_com_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_ill_part_com_legge_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_ill_part_com_legge_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_cancelli_moto_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_cancelli_moto_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_cancelli_moto_legge_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_cancelli_moto_legge_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_terra_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_terra_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_terra_legge_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_terra_legge_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_pro_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_pro_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_pro_legge_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_ele_imp_pro_legge_FALSE = new JRadioButton();
	/**
	 * Water-supply pairs, placed in jPanel51 rows 6 to 9 under the Impianto idrico heading. They
	 * use only the label, no and si columns.
	 */
	public JRadioButton rBimpianti_imp_idrico_allaccciato_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_allaccciato_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_scar_mis_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_scar_mis_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_staz_pomp_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_staz_pomp_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_relaz_ril_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_idrico_relaz_ril_FALSE = new JRadioButton();
	/**
	 * Fire-system pairs, placed in jPanel51 rows 11 to 13 under their heading.
	 */
	public JRadioButton rBimpianti_imp_anti_inc_allacc_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_anti_inc_allacc_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_anti_inc_serb_aut_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_anti_inc_serb_aut_FALSE = new JRadioButton();
	public JRadioButton rBimpianti_imp_anti_inc_est_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_anti_inc_est_FALSE = new JRadioButton();
	/**
	 * The chimney pair is the only radio pair of the heating block. It sits in jPanel52 row 3,
	 * just under the fuel row.
	 */
	public JRadioButton rBimpianti_imp_riscald_cam_fumar_TRUE = new JRadioButton();
	public JRadioButton rBimpianti_imp_riscald_cam_fumar_FALSE = new JRadioButton();
	/**
	 * The ten rBaltri_ pairs fill jPanel52 rows 5 to 14, one row each.
	 */
	public JRadioButton rBaltri_imp_distribuzione_gas_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_distribuzione_gas_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_idrico_di_carico_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_idrico_di_carico_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_citofonico_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_citofonico_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_ascensore_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_ascensore_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_montacarichi_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_montacarichi_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_antenna_tv_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_antenna_tv_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_antenne_tel_mobile_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_antenne_tel_mobile_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_condizionamento_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_condizionamento_FALSE = new JRadioButton();
	/**
	 * This pair shares row 13 of jPanel52 with the text field it controls. Its two buttons are the
	 * only radio buttons that reach actionPerformed.
	 */
	public JRadioButton rBaltri_imp_altri_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_altri_FALSE = new JRadioButton();
	public JRadioButton rBaltri_imp_energia_alternativa_TRUE = new JRadioButton();
	public JRadioButton rBaltri_imp_energia_alternativa_FALSE = new JRadioButton();
	/**
	 * The four fuel boxes share no ButtonGroup, so any combination can be ticked, from none to all
	 * four. Only the altro box has a listener.
	 */
	public JCheckBox cBimpianti_imp_risc_ali_cald_met = new JCheckBox();
	public JCheckBox cBimpianti_imp_risc_ali_cald_gas = new JCheckBox();
	public JCheckBox cBimpianti_imp_risc_ali_cald_gpl = new JCheckBox();
	public JCheckBox cBimpianti_imp_riscald_ali_cald_altro = new JCheckBox();
	/**
	 * Holds the free-text fuel only while the altro box is ticked. Its usable width comes from the
	 * ipadx given when it is added to jPanel53.
	 */
	public JTextField tFimpianti_imp_riscald_ali_cald = new JTextField();
	/**
	 * Holds the free-text system only while altri is on si. It sits in column 3 of jPanel52 row
	 * 13.
	 */
	public JTextField tFaltri_imp_altri = new JTextField();

	/**
	 * One group per si/no pair, so exactly one of the two stays selected.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	/**
	 * Group n holds the nth pair in declaration order. Groups 1 to 8 are electrical, 9 to 12
	 * water, 13 to 15 fire, 16 chimneys, and 17 to 26 the rBaltri_ pairs. A new pair needs its own
	 * group, or its si and no could both stay selected.
	 */
	ButtonGroup buttonGroup2 = new ButtonGroup();
	ButtonGroup buttonGroup3 = new ButtonGroup();
	ButtonGroup buttonGroup4 = new ButtonGroup();
	ButtonGroup buttonGroup5 = new ButtonGroup();
	ButtonGroup buttonGroup6 = new ButtonGroup();
	ButtonGroup buttonGroup7 = new ButtonGroup();
	ButtonGroup buttonGroup8 = new ButtonGroup();
	ButtonGroup buttonGroup9 = new ButtonGroup();
	ButtonGroup buttonGroup10 = new ButtonGroup();
	ButtonGroup buttonGroup11 = new ButtonGroup();
	ButtonGroup buttonGroup12 = new ButtonGroup();
	ButtonGroup buttonGroup13 = new ButtonGroup();
	ButtonGroup buttonGroup14 = new ButtonGroup();
	ButtonGroup buttonGroup15 = new ButtonGroup();
	ButtonGroup buttonGroup16 = new ButtonGroup();
	ButtonGroup buttonGroup17 = new ButtonGroup();
	ButtonGroup buttonGroup18 = new ButtonGroup();
	ButtonGroup buttonGroup19 = new ButtonGroup();
	ButtonGroup buttonGroup20 = new ButtonGroup();
	ButtonGroup buttonGroup21 = new ButtonGroup();
	ButtonGroup buttonGroup22 = new ButtonGroup();
	ButtonGroup buttonGroup23 = new ButtonGroup();
	ButtonGroup buttonGroup24 = new ButtonGroup();
	ButtonGroup buttonGroup25 = new ButtonGroup();
	ButtonGroup buttonGroup26 = new ButtonGroup();

	/**
	 * If jbInit throws, the exception is only printed and the constructor still returns, leaving a
	 * partly built panel.
	 */
	public DAStep11() {
		try {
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
		// The four setup calls run before any text, selection or layout is set. The later
		// setSelected and setText calls fire no ActionEvent, so registering the listener first
		// triggers nothing during construction.
		registerListener();
		setInputVerifier();
		setMaxLength();
		setInitComponent();

		//titolo del pannello
		TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
		// Only jPanel49 gets this etched border, with a white highlight and a grey shadow. Its
		// title therefore frames both block columns but not the navigation buttons.
		jPanel49.setBorder(titledBorderDatTecn);

		// Each container gets its own GridBagLayout instance, matching the field mapping above.
		this.setLayout(gridBagLayout1);
		jPanelTab11.setLayout(gridBagLayout2);
		jPanel49.setLayout(gridBagLayout3);
		jPanel50.setLayout(gridBagLayout4);
		// The four inner panels take the desktop's control colour rather than a fixed colour.
		jPanel50.setBackground(SystemColor.control);
		jPanel51.setLayout(gridBagLayout5);
		jPanel51.setBackground(SystemColor.control);
		jPanel52.setLayout(gridBagLayout6);
		jPanel52.setBackground(SystemColor.control);
		jPanel53.setLayout(gridBagLayout7);
		jPanel53.setBackground(SystemColor.control);

		jLabel99.setText("7.5. Impianti");
		// Bold Dialog 11 marks the six block headings; item labels keep the default font.
		jLabel101.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel101.setText("Impianto elettrico:");
		jLabel102.setText("presente");
		jLabel103.setText("conforme L. 46/90");
		jLabel104.setText("illuminazione parti comuni:");
		jLabel105.setText("cancelli motorizzati:");
		jLabel106.setText("impianto di terra:");
		jLabel107.setText("impianto di protezione:");
		jLabel108.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel108.setText("Impianto idrico:");
		jLabel109.setText("allacciato alla rete:");
		jLabel110.setText("scarico misto:");
		jLabel111.setText("stazione di pompaggio:");
		jLabel112.setText("relazione di rilievo:");
		jLabel113.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel113.setText("Impianto antincendio:");
		jLabel114.setText("allacciato alla rete:");
		jLabel115.setText("serbatoio autonomo:");
		jLabel116.setText("estintori:");
		jLabel117.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel117.setText("Impianto di riscaldamento:");
		jLabel118.setText("alimentazione caldaia:");
		jLabel119.setText("camini e canne fumarie:");
		jLabel120.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel120.setText("Altri impianti:");
		jLabel121.setText("distribuzione gas:");
		jLabel122.setText("idrico di carico:");
		jLabel123.setText("citofonico:");
		jLabel124.setText("ascensore:");
		jLabel125.setText("montacarichi:");
		jLabel126.setText("antenna TV:");
		jLabel127.setText("antenne di telefonia mobile:");
		jLabel128.setText("condizionamento:");
		jLabel129.setText("altri (specificare):");
		jLabel130.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel130.setText("Impianti a energia alternativa:");

		// Of the fuel boxes, only altro has a text field. The metano, gasolio and gpl boxes carry
		// just their label.
		cBimpianti_imp_risc_ali_cald_met.setText("metano");
		cBimpianti_imp_risc_ali_cald_gas.setText("gasolio");
		cBimpianti_imp_risc_ali_cald_gpl.setText("gpl");
		cBimpianti_imp_riscald_ali_cald_altro.setText("altro (specificare):");
		// Together with setInitComponent, this makes both fields start empty and disabled. That is
		// the same state actionPerformed restores when their controls turn off.
		tFimpianti_imp_riscald_ali_cald.setText("");
		tFaltri_imp_altri.setText("");

		// Each "no" button is selected before it joins its ButtonGroup, so every pair starts on
		// "no".
		rBimpianti_imp_ele_ill_part_com_FALSE.setSelected(true);
		rBimpianti_imp_ele_ill_part_com_FALSE.setText("no");
		rBimpianti_imp_ele_ill_part_com_TRUE.setText("si");
		rBimpianti_imp_ele_ill_part_com_legge_FALSE.setSelected(true);
		rBimpianti_imp_ele_ill_part_com_legge_FALSE.setText("no");
		rBimpianti_imp_ele_ill_part_com_legge_TRUE.setText("si");
		rBimpianti_imp_ele_cancelli_moto_FALSE.setSelected(true);
		rBimpianti_imp_ele_cancelli_moto_FALSE.setText("no");
		rBimpianti_imp_ele_cancelli_moto_TRUE.setText("si");
		rBimpianti_imp_ele_cancelli_moto_legge_FALSE.setSelected(true);
		rBimpianti_imp_ele_cancelli_moto_legge_FALSE.setText("no");
		rBimpianti_imp_ele_cancelli_moto_legge_TRUE.setText("si");
		rBimpianti_imp_ele_imp_terra_FALSE.setSelected(true);
		rBimpianti_imp_ele_imp_terra_FALSE.setText("no");
		rBimpianti_imp_ele_imp_terra_TRUE.setText("si");
		rBimpianti_imp_ele_imp_terra_legge_FALSE.setSelected(true);
		rBimpianti_imp_ele_imp_terra_legge_FALSE.setText("no");
		rBimpianti_imp_ele_imp_terra_legge_TRUE.setText("si");
		rBimpianti_imp_ele_imp_pro_FALSE.setSelected(true);
		rBimpianti_imp_ele_imp_pro_FALSE.setText("no");
		rBimpianti_imp_ele_imp_pro_TRUE.setText("si");
		rBimpianti_imp_ele_imp_pro_legge_FALSE.setSelected(true);
		rBimpianti_imp_ele_imp_pro_legge_FALSE.setText("no");
		rBimpianti_imp_ele_imp_pro_legge_TRUE.setText("si");
		rBimpianti_imp_idrico_allaccciato_FALSE.setSelected(true);
		rBimpianti_imp_idrico_allaccciato_FALSE.setText("no");
		rBimpianti_imp_idrico_allaccciato_TRUE.setText("si");
		rBimpianti_imp_idrico_scar_mis_FALSE.setSelected(true);
		rBimpianti_imp_idrico_scar_mis_FALSE.setText("no");
		rBimpianti_imp_idrico_scar_mis_TRUE.setText("si");
		rBimpianti_imp_idrico_staz_pomp_FALSE.setSelected(true);
		rBimpianti_imp_idrico_staz_pomp_FALSE.setText("no");
		rBimpianti_imp_idrico_staz_pomp_TRUE.setText("si");
		rBimpianti_imp_idrico_relaz_ril_FALSE.setSelected(true);
		rBimpianti_imp_idrico_relaz_ril_FALSE.setText("no");
		rBimpianti_imp_idrico_relaz_ril_TRUE.setText("si");
		rBimpianti_imp_anti_inc_allacc_FALSE.setSelected(true);
		rBimpianti_imp_anti_inc_allacc_FALSE.setText("no");
		rBimpianti_imp_anti_inc_allacc_TRUE.setText("si");
		rBimpianti_imp_anti_inc_serb_aut_FALSE.setSelected(true);
		rBimpianti_imp_anti_inc_serb_aut_FALSE.setText("no");
		rBimpianti_imp_anti_inc_serb_aut_TRUE.setText("si");
		rBimpianti_imp_anti_inc_est_FALSE.setSelected(true);
		rBimpianti_imp_anti_inc_est_FALSE.setText("no");
		rBimpianti_imp_anti_inc_est_TRUE.setText("si");
		rBimpianti_imp_riscald_cam_fumar_FALSE.setSelected(true);
		rBimpianti_imp_riscald_cam_fumar_FALSE.setText("no");
		rBimpianti_imp_riscald_cam_fumar_TRUE.setText("si");
		rBaltri_imp_distribuzione_gas_FALSE.setSelected(true);
		rBaltri_imp_distribuzione_gas_FALSE.setText("no");
		rBaltri_imp_distribuzione_gas_TRUE.setText("si");
		rBaltri_imp_idrico_di_carico_FALSE.setSelected(true);
		rBaltri_imp_idrico_di_carico_FALSE.setText("no");
		rBaltri_imp_idrico_di_carico_TRUE.setText("si");
		rBaltri_imp_citofonico_FALSE.setSelected(true);
		rBaltri_imp_citofonico_FALSE.setText("no");
		rBaltri_imp_citofonico_TRUE.setText("si");
		rBaltri_imp_ascensore_FALSE.setSelected(true);
		rBaltri_imp_ascensore_FALSE.setText("no");
		rBaltri_imp_ascensore_TRUE.setText("si");
		rBaltri_imp_montacarichi_FALSE.setSelected(true);
		rBaltri_imp_montacarichi_FALSE.setText("no");
		rBaltri_imp_montacarichi_TRUE.setText("si");
		rBaltri_imp_antenna_tv_FALSE.setSelected(true);
		rBaltri_imp_antenna_tv_FALSE.setText("no");
		rBaltri_imp_antenna_tv_TRUE.setText("si");
		rBaltri_imp_antenne_tel_mobile_FALSE.setSelected(true);
		rBaltri_imp_antenne_tel_mobile_FALSE.setText("no");
		rBaltri_imp_antenne_tel_mobile_TRUE.setText("si");
		rBaltri_imp_condizionamento_FALSE.setSelected(true);
		rBaltri_imp_condizionamento_FALSE.setText("no");
		rBaltri_imp_condizionamento_TRUE.setText("si");
		rBaltri_imp_altri_FALSE.setSelected(true);
		rBaltri_imp_altri_FALSE.setText("no");
		rBaltri_imp_altri_TRUE.setText("si");
		rBaltri_imp_energia_alternativa_FALSE.setSelected(true);
		rBaltri_imp_energia_alternativa_FALSE.setText("no");
		rBaltri_imp_energia_alternativa_TRUE.setText("si");
		// Raggruppo i radio button
		buttonGroup1.add(rBimpianti_imp_ele_ill_part_com_FALSE);
		// The no button of each pair is added first while already selected, so ButtonGroup.add
		// records it as the group's selection. The si button, unselected, joins without changing
		// anything. If a selected button were added to a group that already held a selection,
		// ButtonGroup.add would deselect it, so preselecting and then grouping keeps "no" as the
		// start value.
		buttonGroup1.add(rBimpianti_imp_ele_ill_part_com_TRUE);
		buttonGroup2.add(rBimpianti_imp_ele_ill_part_com_legge_FALSE);
		buttonGroup2.add(rBimpianti_imp_ele_ill_part_com_legge_TRUE);
		buttonGroup3.add(rBimpianti_imp_ele_cancelli_moto_FALSE);
		buttonGroup3.add(rBimpianti_imp_ele_cancelli_moto_TRUE);
		buttonGroup4.add(rBimpianti_imp_ele_cancelli_moto_legge_FALSE);
		buttonGroup4.add(rBimpianti_imp_ele_cancelli_moto_legge_TRUE);
		buttonGroup5.add(rBimpianti_imp_ele_imp_terra_FALSE);
		buttonGroup5.add(rBimpianti_imp_ele_imp_terra_TRUE);
		buttonGroup6.add(rBimpianti_imp_ele_imp_terra_legge_FALSE);
		buttonGroup6.add(rBimpianti_imp_ele_imp_terra_legge_TRUE);
		buttonGroup7.add(rBimpianti_imp_ele_imp_pro_FALSE);
		buttonGroup7.add(rBimpianti_imp_ele_imp_pro_TRUE);
		buttonGroup8.add(rBimpianti_imp_ele_imp_pro_legge_FALSE);
		buttonGroup8.add(rBimpianti_imp_ele_imp_pro_legge_TRUE);
		buttonGroup9.add(rBimpianti_imp_idrico_allaccciato_FALSE);
		buttonGroup9.add(rBimpianti_imp_idrico_allaccciato_TRUE);
		buttonGroup10.add(rBimpianti_imp_idrico_scar_mis_FALSE);
		buttonGroup10.add(rBimpianti_imp_idrico_scar_mis_TRUE);
		buttonGroup11.add(rBimpianti_imp_idrico_staz_pomp_FALSE);
		buttonGroup11.add(rBimpianti_imp_idrico_staz_pomp_TRUE);
		buttonGroup12.add(rBimpianti_imp_idrico_relaz_ril_FALSE);
		buttonGroup12.add(rBimpianti_imp_idrico_relaz_ril_TRUE);
		buttonGroup13.add(rBimpianti_imp_anti_inc_allacc_FALSE);
		buttonGroup13.add(rBimpianti_imp_anti_inc_allacc_TRUE);
		buttonGroup14.add(rBimpianti_imp_anti_inc_serb_aut_FALSE);
		buttonGroup14.add(rBimpianti_imp_anti_inc_serb_aut_TRUE);
		buttonGroup15.add(rBimpianti_imp_anti_inc_est_FALSE);
		buttonGroup15.add(rBimpianti_imp_anti_inc_est_TRUE);
		buttonGroup16.add(rBimpianti_imp_riscald_cam_fumar_FALSE);
		buttonGroup16.add(rBimpianti_imp_riscald_cam_fumar_TRUE);
		buttonGroup17.add(rBaltri_imp_distribuzione_gas_FALSE);
		buttonGroup17.add(rBaltri_imp_distribuzione_gas_TRUE);
		buttonGroup18.add(rBaltri_imp_idrico_di_carico_FALSE);
		buttonGroup18.add(rBaltri_imp_idrico_di_carico_TRUE);
		buttonGroup19.add(rBaltri_imp_citofonico_FALSE);
		buttonGroup19.add(rBaltri_imp_citofonico_TRUE);
		buttonGroup20.add(rBaltri_imp_ascensore_FALSE);
		buttonGroup20.add(rBaltri_imp_ascensore_TRUE);
		buttonGroup21.add(rBaltri_imp_montacarichi_FALSE);
		buttonGroup21.add(rBaltri_imp_montacarichi_TRUE);
		buttonGroup22.add(rBaltri_imp_antenna_tv_FALSE);
		buttonGroup22.add(rBaltri_imp_antenna_tv_TRUE);
		buttonGroup23.add(rBaltri_imp_antenne_tel_mobile_FALSE);
		buttonGroup23.add(rBaltri_imp_antenne_tel_mobile_TRUE);
		buttonGroup24.add(rBaltri_imp_condizionamento_FALSE);
		buttonGroup24.add(rBaltri_imp_condizionamento_TRUE);
		buttonGroup25.add(rBaltri_imp_altri_FALSE);
		buttonGroup25.add(rBaltri_imp_altri_TRUE);
		buttonGroup26.add(rBaltri_imp_energia_alternativa_FALSE);
		buttonGroup26.add(rBaltri_imp_energia_alternativa_TRUE);

		// The texts carry the arrows, so the pair reads as a back and forward step. FlowLayout in
		// jPanel120 centres them in the order they are added.
		prevJButTab.setText("< Precedente");
		prevJButTab.setEnabled(true);
		nextJButTab.setText("Successivo >");

		// jPanel50 holds the subsection label over two columns: jPanel51 (elettrico, idrico,
		// antincendio) on the left and jPanel52 (riscaldamento, altri impianti) on the right.
		jPanel49.add(jPanel50, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 0, 0));
		// gridwidth 2 lets the subsection title span both block columns, left-aligned with a
		// 1-pixel inset.
		jPanel50.add(jLabel99, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 0), 0, 0));
		// Both block panels have weightx 1.0, so spare width is split evenly between them.
		// NORTHWEST with HORIZONTAL fill keeps each at its natural height at the top when the
		// columns differ in length.
		jPanel50.add(jPanel51, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));
		jPanel50.add(jPanel52, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));

		// Each block: column 0 the labels, then "no" and "si" of each pair; the last column takes
		// the spare width. jPanel53 puts the four fuel boxes and the "altro" field on one row.
		jPanel51.add(jLabel101, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		// "presente" spans columns 1 to 2 above the presence pair, and "conforme L. 46/90" spans
		// columns 3 to 4 above the compliance pair. Both use the same 16-pixel left inset as the
		// no buttons below them, so the headers line up with the buttons.
		jPanel51.add(jLabel102, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(jLabel103, new GridBagConstraints(3, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		// Item labels use a left inset of 8 against 4 for the bold heading, so the items sit
		// indented under their heading.
		jPanel51.add(jLabel104, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		// Each no button gets a left inset of 16 and each si button only 6. The two halves of a
		// pair sit close together, with a wider gap before the next pair.
		jPanel51.add(rBimpianti_imp_ele_ill_part_com_FALSE, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_ill_part_com_TRUE, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_ill_part_com_legge_FALSE, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		// weightx 1.0 in column 4 makes that column absorb all spare width of jPanel51.
		// GridBagLayout uses the largest weight found in a column, so columns 0 to 3 stay packed
		// to the left.
		jPanel51.add(rBimpianti_imp_ele_ill_part_com_legge_TRUE, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel105, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_cancelli_moto_FALSE, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_cancelli_moto_TRUE, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_cancelli_moto_legge_FALSE, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_cancelli_moto_legge_TRUE, new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel106, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_terra_FALSE, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_terra_TRUE, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_terra_legge_FALSE, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_terra_legge_TRUE, new GridBagConstraints(4, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel107, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_pro_FALSE, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_pro_TRUE, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_pro_legge_FALSE, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_ele_imp_pro_legge_TRUE, new GridBagConstraints(4, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		// Block headings span all five columns so the label width does not widen column 0. The top
		// inset of 10 separates each block from the one above.
		jPanel51.add(jLabel108, new GridBagConstraints(0, 5, 5, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 0), 0, 0));
		jPanel51.add(jLabel109, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		// The water and fire rows leave columns 3 and 4 empty, so those columns take their width
		// from the electrical rows alone.
		jPanel51.add(rBimpianti_imp_idrico_allaccciato_FALSE, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_allaccciato_TRUE, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel110, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_scar_mis_FALSE, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_scar_mis_TRUE, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel111, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_staz_pomp_FALSE, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_staz_pomp_TRUE, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel112, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_relaz_ril_FALSE, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_idrico_relaz_ril_TRUE, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel113, new GridBagConstraints(0, 10, 5, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 0), 0, 0));
		jPanel51.add(jLabel114, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_allacc_FALSE, new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_allacc_TRUE, new GridBagConstraints(2, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel115, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_serb_aut_FALSE, new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_serb_aut_TRUE, new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel51.add(jLabel116, new GridBagConstraints(0, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_est_FALSE, new GridBagConstraints(1, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel51.add(rBimpianti_imp_anti_inc_est_TRUE, new GridBagConstraints(2, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		// jPanel52 has its own grid. Headings and the fuel row span four columns, and item rows
		// use columns 0 to 2, plus column 3 in the altri row.
		jPanel52.add(jLabel117, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel52.add(jLabel118, new GridBagConstraints(0, 1, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		// jPanel53 fills the four columns horizontally with weightx 1.0, so the fuel row can widen
		// with the panel.
		jPanel52.add(jPanel53, new GridBagConstraints(0, 2, 4, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
		// The top inset of 4 on all three cells of this row keeps the chimney label and its
		// buttons aligned, with a small gap under the fuel row.
		jPanel52.add(jLabel119, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel52.add(rBimpianti_imp_riscald_cam_fumar_FALSE, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 16, 0, 0), 0, 0));
		jPanel52.add(rBimpianti_imp_riscald_cam_fumar_TRUE, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel120, new GridBagConstraints(0, 4, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 0), 0, 0));
		jPanel52.add(jLabel121, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_distribuzione_gas_FALSE, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_distribuzione_gas_TRUE, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel122, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_idrico_di_carico_FALSE, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_idrico_di_carico_TRUE, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel123, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_citofonico_FALSE, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_citofonico_TRUE, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel124, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_ascensore_FALSE, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_ascensore_TRUE, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel125, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_montacarichi_FALSE, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_montacarichi_TRUE, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel126, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_antenna_tv_FALSE, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_antenna_tv_TRUE, new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel127, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_antenne_tel_mobile_FALSE, new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_antenne_tel_mobile_TRUE, new GridBagConstraints(2, 11, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel128, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_condizionamento_FALSE, new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_condizionamento_TRUE, new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		jPanel52.add(jLabel129, new GridBagConstraints(0, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_altri_FALSE, new GridBagConstraints(1, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_altri_TRUE, new GridBagConstraints(2, 13, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 6, 0, 0), 0, 0));
		// weightx 1.0 with HORIZONTAL fill makes column 3 take the spare width. ipadx 120 adds 120
		// pixels to the field's minimum width, because an empty JTextField built without a column
		// count is very narrow. The insets of 10 on each side keep it clear of the si button and
		// the panel edge.
		jPanel52.add(tFaltri_imp_altri, new GridBagConstraints(3, 13, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 120, 0));
		// Unlike the other headings, this one shares its row with a pair of its own. All three
		// cells carry the same top inset of 10, so the label and both buttons stay on one line.
		jPanel52.add(jLabel130, new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_energia_alternativa_FALSE, new GridBagConstraints(1, 14, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 16, 0, 0), 0, 0));
		jPanel52.add(rBaltri_imp_energia_alternativa_TRUE, new GridBagConstraints(2, 14, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 6, 0, 0), 0, 0));
		// Each fuel box has a right inset of 6 as spacing. No box has weight, so they keep their
		// natural width and stay packed left.
		jPanel53.add(cBimpianti_imp_risc_ali_cald_met, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 6), 0, 0));
		jPanel53.add(cBimpianti_imp_risc_ali_cald_gas, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 6), 0, 0));
		jPanel53.add(cBimpianti_imp_risc_ali_cald_gpl, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 6), 0, 0));
		jPanel53.add(cBimpianti_imp_riscald_ali_cald_altro, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 6), 0, 0));
		// The only weighted cell in jPanel53, so it takes all spare width of the fuel row. ipadx
		// 120 keeps it usable when empty, as with tFaltri_imp_altri.
		jPanel53.add(tFimpianti_imp_riscald_ali_cald, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 10), 120, 0));

		// Costruisco il pannello di tutte le componenti e quello dei bottoni
		jPanelTab11.add(jPanel49, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 1));
		// jPanel120 has weighty 0.0, so it gets only its preferred height, and all spare height
		// goes to jPanel49 in row 0.
		jPanelTab11.add(jPanel120, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// jPanel120 keeps the default FlowLayout: "< Precedente" left of "Successivo >".
		jPanel120.add(prevJButTab);
		jPanel120.add(nextJButTab);
		// Aggiungo il pannello principale
		this.add(jPanelTab11, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Only the controls that drive a text field get listeners. Both buttons of the "altri" pair
	 * are registered: a click fires an ActionEvent on the clicked button only, and the button it
	 * deselects fires none.
	 */
	private void registerListener() {
		// The panel itself is the listener, so one actionPerformed serves all three sources and
		// must tell them apart by the event source.
		cBimpianti_imp_riscald_ali_cald_altro.addActionListener(this);
		rBaltri_imp_altri_TRUE.addActionListener(this);
		rBaltri_imp_altri_FALSE.addActionListener(this);
	}

	private void setInputVerifier() {
		@SuppressWarnings("unused")
		VerifierInput input = new VerifierInput();
	}

	private void setMaxLength() {

	}

	/**
	 * Both dependent fields start disabled, matching "altro" unticked and "altri" on "no".
	 */
	private void setInitComponent() {
		tFimpianti_imp_riscald_ali_cald.setEnabled(false);
		tFaltri_imp_altri.setEnabled(false);
	}

	/**
	 * Ticking "altro" enables its field, empty; unticking empties and disables it. "si" of "altri"
	 * enables its field and keeps the text (clicking "si" again must not lose it); "no" empties
	 * and disables it.
	 */
	public void actionPerformed(ActionEvent ae) {
		// Components do not override equals, so this compares by identity. An event from any other
		// source matches none of the three branches and changes nothing.
		if (ae.getSource().equals(cBimpianti_imp_riscald_ali_cald_altro)) {
			// The action event fires after the box has flipped, so isSelected already gives the
			// new state: ticking gives true, unticking gives false.
			if (cBimpianti_imp_riscald_ali_cald_altro.isSelected()) {
				tFimpianti_imp_riscald_ali_cald.setEnabled(true);
				// Clearing on tick also drops any text that was put into the field while the box
				// was unticked, so a freshly ticked box always starts with an empty field.
				tFimpianti_imp_riscald_ali_cald.setText("");
			} else {
				tFimpianti_imp_riscald_ali_cald.setText("");
				tFimpianti_imp_riscald_ali_cald.setEnabled(false);
			}
		}
		else if (ae.getSource().equals(rBaltri_imp_altri_TRUE)) {
			// Example: the user clicks si, types "pannelli" and clicks no, which empties the
			// field. Clicking si again then shows an enabled but empty field, because this branch
			// never restores text.
			tFaltri_imp_altri.setEnabled(true);
		}
		else if (ae.getSource().equals(rBaltri_imp_altri_FALSE)) {
			// Clicking no while it is already selected fires another ActionEvent, and repeating
			// the clear and disable has no further effect.
			tFaltri_imp_altri.setText("");
			tFaltri_imp_altri.setEnabled(false);
		}
	}

	/**
	 * Re-derives the enabled state of the two dependent fields from the current selections
	 * without touching their text. Meant for selections set in code (ReadDatAna), where
	 * setSelected fires no ActionEvent.
	 */
	public void setComponent() {
		// Example: code calls setSelected(true) on rBaltri_imp_altri_TRUE. The group deselects the
		// no button and no ActionEvent fires, so tFaltri_imp_altri stays disabled until this
		// method runs and enables it. Text placed in the field before the call is kept.
		if (cBimpianti_imp_riscald_ali_cald_altro.isSelected()) {
			tFimpianti_imp_riscald_ali_cald.setEnabled(true);
		} else {
			tFimpianti_imp_riscald_ali_cald.setEnabled(false);
		}
		// Only the si button is checked, so any state in which si is not selected, including no,
		// leaves the field disabled.
		if (rBaltri_imp_altri_TRUE.isSelected()) {
			tFaltri_imp_altri.setEnabled(true);
		} else {
			tFaltri_imp_altri.setEnabled(false);
		}
	}
}
