/*
 * Builds the Swing panel for step 7 as a fixed grid. A titled outer panel holds two rows of two
 * blocks each, and a button row sits beneath it. The constructor calls jbInit once. jbInit sets
 * every text, selects and groups the four radio pairs, and places each control with explicit
 * GridBagConstraints. The data controls are public fields that other classes read or fill
 * directly; labels, inner panels, layouts and the two buttons are package-private. setComponent
 * has an empty body, so nothing is recomputed after values are loaded.
 */
package BrameRex;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Step panel "7. Dati tecnologici": the rest of the external finishes (basamento and serramenti)
 * and the first page of the internal finishes (pavimentazioni and rivestimenti; the stairs and
 * courtyards follow on DAStep10Bis). The basamento kinds are si/no pairs that start on "no"; every
 * other field is free text, always enabled. Rows with two fields take the kind in the "tipo"
 * column and its state in the "stato di conservazione" column; the other rows take only the
 * state. No control here enables another, so the panel has no listeners.
 */
public class DAStep10 extends JPanel {

	/**
	 * One layout per container, as jbInit assigns them: gridBagLayout1 this panel, 2 jPanelTab10,
	 * 3 jPanel40, and 4 to 9 the panels jPanel41 to jPanel46 in that order.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout8 = new GridBagLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	/**
	 * The panel tree is this → jPanelTab10 → jPanel40 (titled) and jPanel119 (buttons). jPanel40
	 * holds jPanel41 (7.3) and jPanel42 (7.4). jPanel41 holds jPanel43 (basamento) and jPanel44
	 * (serramenti). jPanel42 holds jPanel45 (pavimentazioni) and jPanel46 (rivestimenti).
	 */
	JPanel jPanelTab10 = new JPanel();
	JPanel jPanel40 = new JPanel();
	JPanel jPanel41 = new JPanel();
	JPanel jPanel42 = new JPanel();
	JPanel jPanel43 = new JPanel();
	JPanel jPanel44 = new JPanel();
	JPanel jPanel45 = new JPanel();
	JPanel jPanel46 = new JPanel();
	JPanel jPanel119 = new JPanel();
	/**
	 * jLabel98 and jLabel99 are the section captions. jLabel101, 107, 116 and 126 are the bold
	 * block headings. 108/109, 117/118 and 127/128 are the "tipo" and "stato di conservazione"
	 * column headings. All the others are row labels.
	 */
	JLabel jLabel98 = new JLabel();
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
	JLabel jLabel131 = new JLabel();
	JLabel jLabel132 = new JLabel();
	JLabel jLabel133 = new JLabel();
	JLabel jLabel134 = new JLabel();
	JLabel jLabel135 = new JLabel();
	/**
	 * Neither button gets a listener in this class. Being package-private, they can be hooked up
	 * by other classes of the package.
	 */
	JButton prevJButTab = new JButton();
	JButton nextJButTab = new JButton();

	/**
	 * A pair's answer is read from whichever of its two buttons reports isSelected. Its
	 * ButtonGroup allows at most one of them to be selected at a time.
	 */
	public JRadioButton rBbasamento_lastre_di_pietra_TRUE = new JRadioButton();
	public JRadioButton rBbasamento_lastre_di_pietra_FALSE = new JRadioButton();
	public JRadioButton rBbasamento_blocchi_di_pietra_TRUE = new JRadioButton();
	public JRadioButton rBbasamento_blocchi_di_pietra_FALSE = new JRadioButton();
	public JRadioButton rBbasamento_lastre_di_marmo_TRUE = new JRadioButton();
	public JRadioButton rBbasamento_lastre_di_marmo_FALSE = new JRadioButton();
	public JRadioButton rBbasamento_intonaco_lavorato_TRUE = new JRadioButton();
	public JRadioButton rBbasamento_intonaco_lavorato_FALSE = new JRadioButton();
	/**
	 * The only free-text entry of the basamento block. It stands in for the si/no pair on the
	 * "Altro" row.
	 */
	public JTextField tFbasamento_altro = new JTextField();
	public JTextField tFserramenti_legno = new JTextField();
	public JTextField tFserramenti_all_preverniciato = new JTextField();
	public JTextField tFserramenti_all_anodizzato = new JTextField();
	public JTextField tFserramenti_ferro_verniciato = new JTextField();
	public JTextField tFserramenti_ferro_battuto = new JTextField();
	/**
	 * On "altro" rows, tFserramenti_altro takes the kind typed in the "tipo" column (column 1),
	 * and the _val field takes its state (column 2). The pavimentazioni rows for lastre di marmo,
	 * lastre di pietra, cunetti and altro, and the rivestimenti altro row, follow the same
	 * pairing.
	 */
	public JTextField tFserramenti_altro = new JTextField();
	public JTextField tFserramenti_altro_val = new JTextField();
	/**
	 * Fields without a _val partner sit in column 2 and hold only the state of a kind that is
	 * already named by its label.
	 */
	public JTextField tFfin_interne_pav_piastrelle_gres = new JTextField();
	public JTextField tFfin_interne_pav_piastr_maiol = new JTextField();
	public JTextField tFfin_interne_pav_lastre_marmo = new JTextField();
	public JTextField tFfin_interne_pav_last_mar_val = new JTextField();
	public JTextField tFfin_interne_pav_bollettonato = new JTextField();
	public JTextField tFfin_interne_pav_last_pietra = new JTextField();
	public JTextField tFfin_interne_pav_last_piet_val = new JTextField();
	public JTextField tFfin_interne_pav_cunetti = new JTextField();
	public JTextField tFfin_interne_pav_cunetti_val = new JTextField();
	public JTextField tFfin_interne_pav_altro = new JTextField();
	public JTextField tFfin_interne_pav_altro_val = new JTextField();
	public JTextField tFfin_interne_riv_intonaco = new JTextField();
	public JTextField tFfin_interne_riv_lastre_di_marmo = new JTextField();
	public JTextField tFfin_interne_riv_legno = new JTextField();
	public JTextField tFfin_interne_riv_linoleum = new JTextField();
	public JTextField tFfin_interne_riv_riv_ceramici = new JTextField();
	public JTextField tFfin_interne_riv_riv_plastici = new JTextField();
	public JTextField tFfin_interne_riv_altro = new JTextField();
	public JTextField tFfin_interne_riv_altro_val = new JTextField();

	/**
	 * One group per si/no pair, so exactly one of the two stays selected.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	/**
	 * buttonGroup1 takes lastre di pietra, 2 blocchi di pietra, 3 lastre di marmo and 4 intonaco
	 * lavorato, in the order of the basamento rows.
	 */
	ButtonGroup buttonGroup2 = new ButtonGroup();
	ButtonGroup buttonGroup3 = new ButtonGroup();
	ButtonGroup buttonGroup4 = new ButtonGroup();

	/**
	 * If jbInit throws, the exception is only printed and the constructor still returns, leaving a
	 * partly built panel.
	 */
	public DAStep10() {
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
		//titolo del pannello
		TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
		// The titled etched border goes on jPanel40, so it frames both sections but not the button
		// row.
		jPanel40.setBorder(titledBorderDatTecn);

		this.setLayout(gridBagLayout1);
		jPanelTab10.setLayout(gridBagLayout2);
		jPanel40.setLayout(gridBagLayout3);
		jPanel41.setLayout(gridBagLayout4);
		// The six inner panels are painted with the desktop's control background colour. jPanel40,
		// jPanelTab10 and jPanel119 keep the look-and-feel default.
		jPanel41.setBackground(SystemColor.control);
		jPanel42.setLayout(gridBagLayout5);
		jPanel42.setBackground(SystemColor.control);
		jPanel43.setLayout(gridBagLayout6);
		jPanel43.setBackground(SystemColor.control);
		jPanel44.setLayout(gridBagLayout7);
		jPanel44.setBackground(SystemColor.control);
		jPanel45.setLayout(gridBagLayout8);
		jPanel45.setBackground(SystemColor.control);
		jPanel46.setLayout(gridBagLayout9);
		jPanel46.setBackground(SystemColor.control);

		// The two section captions use the default font. Only the four block headings are set in
		// bold Dialog 11.
		jLabel98.setText("7.3. Finiture esterne");
		jLabel99.setText("7.4. Finiture interne");
		// Font is written fully qualified because java.awt.Font is not among this file's imports.
		jLabel101.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel101.setText("Basamento:");
		jLabel102.setText("Lastre di pietra:");
		jLabel103.setText("Blocchi di pietra:");
		jLabel104.setText("Lastre di marmo:");
		jLabel105.setText("Intonaco lavorato:");
		jLabel106.setText("Altro (specificare):");
		jLabel107.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel107.setText("Serramenti:");
		// The "tipo" / "stato di conservazione" heading pair is repeated in each of the three
		// blocks that have those columns. It always sits at columns 1 and 2.
		jLabel108.setText("tipo");
		jLabel109.setText("stato di conservazione");
		jLabel110.setText("legno:");
		jLabel111.setText("alluminio preverniciato:");
		jLabel112.setText("alluminio anodizzato:");
		jLabel113.setText("ferro verniciato:");
		jLabel114.setText("ferro battuto:");
		jLabel115.setText("altro (specificare):");
		jLabel116.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel116.setText("Pavimentazioni:");
		jLabel117.setText("tipo");
		jLabel118.setText("stato di conservazione");
		jLabel119.setText("piastrelle in gres:");
		jLabel120.setText("piastrelle di maiolica:");
		jLabel121.setText("lastre di marmo:");
		jLabel122.setText("bollettonato:");
		jLabel123.setText("lastre di pietra:");
		jLabel124.setText("cunetti:");
		jLabel125.setText("altro (specificare):");
		jLabel126.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel126.setText("Rivestimenti:");
		jLabel127.setText("tipo");
		jLabel128.setText("stato di conservazione");
		jLabel129.setText("intonaco:");
		jLabel130.setText("lastre di marmo:");
		jLabel131.setText("legno:");
		jLabel132.setText("linoleum:");
		jLabel133.setText("rivestimenti ceramici:");
		jLabel134.setText("rivestimenti plastici:");
		jLabel135.setText("altro (specificare):");

		// Each "no" button is selected before it joins its ButtonGroup, so every pair starts on
		// "no".
		rBbasamento_lastre_di_pietra_FALSE.setSelected(true);
		rBbasamento_lastre_di_pietra_FALSE.setText("no");
		rBbasamento_lastre_di_pietra_TRUE.setText("si");
		rBbasamento_blocchi_di_pietra_FALSE.setSelected(true);
		rBbasamento_blocchi_di_pietra_FALSE.setText("no");
		rBbasamento_blocchi_di_pietra_TRUE.setText("si");
		rBbasamento_lastre_di_marmo_FALSE.setSelected(true);
		rBbasamento_lastre_di_marmo_FALSE.setText("no");
		rBbasamento_lastre_di_marmo_TRUE.setText("si");
		rBbasamento_intonaco_lavorato_FALSE.setSelected(true);
		rBbasamento_intonaco_lavorato_FALSE.setText("no");
		rBbasamento_intonaco_lavorato_TRUE.setText("si");
		// Raggruppo i radio button
		buttonGroup1.add(rBbasamento_lastre_di_pietra_FALSE);
		buttonGroup1.add(rBbasamento_lastre_di_pietra_TRUE);
		buttonGroup2.add(rBbasamento_blocchi_di_pietra_FALSE);
		buttonGroup2.add(rBbasamento_blocchi_di_pietra_TRUE);
		buttonGroup3.add(rBbasamento_lastre_di_marmo_FALSE);
		buttonGroup3.add(rBbasamento_lastre_di_marmo_TRUE);
		buttonGroup4.add(rBbasamento_intonaco_lavorato_FALSE);
		buttonGroup4.add(rBbasamento_intonaco_lavorato_TRUE);

		// The captions "< Precedente" and "Successivo >" match the button row of the other steps.
		prevJButTab.setText("< Precedente");
		prevJButTab.setEnabled(true);
		nextJButTab.setText("Successivo >");

		// jPanel41 (7.3: basamento left, serramenti right) sits above jPanel42 (7.4: pavimentazioni
		// left, rivestimenti right). The four blocks share the spare width equally.
		jPanel40.add(jPanel41, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 0, 0));
		jPanel40.add(jPanel42, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 0, 0));
		// The section caption spans both block columns, so its width does not widen either block.
		jPanel41.add(jLabel98, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 0), 0, 0));
		// Both blocks carry weightx 1.0, so jPanel41's spare width is halved between them: 100
		// spare pixels give 50 each. NORTHWEST keeps blocks of different heights aligned at the
		// top.
		jPanel41.add(jPanel43, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0));
		jPanel41.add(jPanel44, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0));
		// The top inset of 7 separates the 7.4 caption from the end of the 7.3 blocks above.
		jPanel42.add(jLabel99, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 1, 0, 0), 0, 0));
		// A bottom inset of 4 on the 7.4 blocks keeps their last row off the titled border.
		jPanel42.add(jPanel45, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));
		jPanel42.add(jPanel46, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(4, 0, 4, 0), 0, 0));

		// Each block: column 0 the labels, then the si/no buttons (basamento) or the "tipo" and
		// "stato di conservazione" fields; the last column takes the spare width.
		jPanel43.add(jLabel101, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel43.add(jLabel102, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		// A 20-pixel left inset on each "no" button and 10 on each "si" set the pair apart from
		// its label, with "no" shown first.
		jPanel43.add(rBbasamento_lastre_di_pietra_FALSE, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		// Only the "si" column carries weightx, so column 2 absorbs the block's spare width while
		// the label and both buttons stay packed to the left.
		jPanel43.add(rBbasamento_lastre_di_pietra_TRUE, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 10, 0, 0), 0, 0));
		jPanel43.add(jLabel103, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_blocchi_di_pietra_FALSE, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_blocchi_di_pietra_TRUE, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 10, 0, 0), 0, 0));
		jPanel43.add(jLabel104, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_lastre_di_marmo_FALSE, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_lastre_di_marmo_TRUE, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 10, 0, 0), 0, 0));
		jPanel43.add(jLabel105, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_intonaco_lavorato_FALSE, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 20, 0, 0), 0, 0));
		jPanel43.add(rBbasamento_intonaco_lavorato_TRUE, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 10, 0, 0), 0, 0));
		jPanel43.add(jLabel106, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 8, 0, 0), 0, 0));
		// Spanning columns 1–2, the "Altro" field takes the place of a radio pair. ipadx 100 adds
		// 100 pixels to the width the grid gives it, and the right inset of 10 keeps it off the
		// block edge.
		jPanel43.add(tFbasamento_altro, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(7, 20, 0, 10), 100, 0));
		// The block heading takes only column 0 here, because columns 1 and 2 of row 0 hold the
		// "tipo" and "stato" headings.
		jPanel44.add(jLabel107, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel44.add(jLabel108, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel44.add(jLabel109, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel44.add(jLabel110, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		// Column 1 of this row stays empty, since the kind is the label itself. ipadx 120 widens
		// the state field by 120 pixels over its preferred width.
		jPanel44.add(tFserramenti_legno, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel44.add(jLabel111, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel44.add(tFserramenti_all_preverniciato, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel44.add(jLabel112, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel44.add(tFserramenti_all_anodizzato, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel44.add(jLabel113, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel44.add(tFserramenti_ferro_verniciato, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel44.add(jLabel114, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel44.add(tFserramenti_ferro_battuto, new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel44.add(jLabel115, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		// The "tipo" field has weightx 0 and ipadx 90. Together with its heading it sets column
		// 1's width, and all spare width still goes to column 2.
		jPanel44.add(tFserramenti_altro, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel44.add(tFserramenti_altro_val, new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		// The pavimentazioni block uses the same three-column scheme as serramenti: label,
		// optional kind, state.
		jPanel45.add(jLabel116, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel45.add(jLabel117, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel45.add(jLabel118, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel45.add(jLabel119, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_piastrelle_gres, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel120, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_piastr_maiol, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel121, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		// Lastre di marmo fills both columns: a kind field of 90 extra pixels in column 1 and its
		// state field in column 2.
		jPanel45.add(tFfin_interne_pav_lastre_marmo, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel45.add(tFfin_interne_pav_last_mar_val, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel122, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_bollettonato, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel123, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_last_pietra, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel45.add(tFfin_interne_pav_last_piet_val, new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel124, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_cunetti, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel45.add(tFfin_interne_pav_cunetti_val, new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel45.add(jLabel125, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel45.add(tFfin_interne_pav_altro, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel45.add(tFfin_interne_pav_altro_val, new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		// The rivestimenti block repeats the same grid, with column 1 used only on its last,
		// "altro" row.
		jPanel46.add(jLabel126, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
		jPanel46.add(jLabel127, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel46.add(jLabel128, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		jPanel46.add(jLabel129, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_intonaco, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel130, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_lastre_di_marmo, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel131, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_legno, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel132, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_linoleum, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel133, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_riv_ceramici, new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel134, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		jPanel46.add(tFfin_interne_riv_riv_plastici, new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));
		jPanel46.add(jLabel135, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(4, 8, 0, 0), 0, 0));
		// The only rivestimenti row with a "tipo" entry. This field alone gives column 1 its width
		// below the heading.
		jPanel46.add(tFfin_interne_riv_altro, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 0), 90, 0));
		jPanel46.add(tFfin_interne_riv_altro_val, new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 0, 10), 120, 0));

		// Costruisco il pannello di tutte le componenti e quello dei bottoni
		jPanelTab10.add(jPanel40, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 1));
		// With zero weights the button row keeps its preferred height. Fill BOTH only spreads it
		// across the width of its cell.
		jPanelTab10.add(jPanel119, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// jPanel119 keeps the default FlowLayout: "< Precedente" left of "Successivo >".
		jPanel119.add(prevJButTab);
		jPanel119.add(nextJButTab);
		// Aggiungo il pannello principale
		this.add(jPanelTab10, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Nothing here depends on another control: the si/no pairs keep themselves consistent through
	 * their ButtonGroups and every text field stays enabled. Kept so BrameRex_2 can treat every
	 * step alike after ReadDatAna has loaded the values.
	 */
	public void setComponent() {
	}
}
