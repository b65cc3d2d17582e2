/*
 * Builds a Swing form panel for a building's cadastral data and its history: cadastral
 * identifiers, post-earthquake cards, works done and temporary works, a notice of warning, and the
 * designers, builder, works director and tester. Nested panels with GridBagLayout place labels and
 * fields in a grid, and small FlowLayout panels hold the radio-button and checkbox rows. The input
 * components are public fields, so other code reads and fills them directly. The panel listens to
 * its own post-earthquake si/no pair and enables the card-count field from it. After that pair has
 * been set from code, call setComponent so the field's state matches the selection.
 */
package BrameRex;

import MyUtil.MaxLengthDocument;

import java.awt.Color;
import java.awt.Font;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Second step of the personal data: "2. Dati catastali" (foglio, sezione, particella) and "3. Dati
 * storici" (post-earthquake cards, works done, temporary works, notice of warning, later designers
 * and builders). The only dependent control is the number of post-earthquake cards, enabled while
 * "si" is selected.
 */
public class DAStep2 extends JPanel implements ActionListener {
	/**
	 * Each GridBagLayout instance stores the constraints of the components it lays out, so each
	 * container gets its own: 1 for this panel, 2 for jPanelTab2, 3 for jPanel1 and 4 for jPanel2.
	 */
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	/**
	 * jPanelTab2 fills this panel and stacks jPanel1 (cadastral), jPanel2 (historical) and jPanel3
	 * (buttons). jPanelSchede, jPanelProvv and jPanelCalcStrutt each gather a row of buttons into
	 * a single cell of jPanel2's grid.
	 */
	JPanel jPanelTab2 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JPanel jPanelSchede = new JPanel();
	JPanel jPanelProvv = new JPanel();
	JPanel jPanelCalcStrutt = new JPanel();

	/**
	 * The text fields get no length limit in this class, unlike the three text areas, and none of
	 * them is parsed or checked here.
	 */
	public JTextField tFfoglio = new JTextField();
	public JTextField tFsezione = new JTextField();
	public JTextField tFp_lla = new JTextField();
	/**
	 * This field holds free text, so nothing here makes sure the card count is a number. Its
	 * enabled state is the only one that changes after construction.
	 */
	public JTextField tFnum_schede_post_sisma = new JTextField();
	public JTextField tFdata_verbale_diffida = new JTextField();
	public JTextField tFcep_verbale_diffida = new JTextField();
	public JTextField tFdia_prot = new JTextField();
	public JTextField tFrelazione_asseverata = new JTextField();
	public JTextField tFprogettista_architettonico = new JTextField();
	public JTextField tFprogettista_strutturale = new JTextField();
	public JTextField tFprogettista_impiantista = new JTextField();
	public JTextField tFimpresa_esecutrice = new JTextField();
	public JTextField tFdirettore_dei_lavori = new JTextField();
	public JTextField tFcollaudatore = new JTextField();
	/**
	 * setMaxLength gives each text area its own MaxLengthDocument. The scroll panes below pair up
	 * with them in order: jscrollTa1 with interventi eseguiti, jscrollTa2 with the notice
	 * description and jscrollTa3 with the brief description of works.
	 */
	public JTextArea tAinterventi_eseguiti = new JTextArea();
	public JTextArea tAdescrizione_verbale_diffida = new JTextArea();
	public JTextArea tAbreve_descrizione_dei_lavori_svolti = new JTextArea();
	JScrollPane jscrollTa1 = new JScrollPane();
	JScrollPane jscrollTa2 = new JScrollPane();
	JScrollPane jscrollTa3 = new JScrollPane();

	/**
	 * The checkboxes belong to no group, so any combination of them can be checked, including
	 * none.
	 */
	public JCheckBox cBint_provvisionali_spicconatura = new JCheckBox();
	public JCheckBox cBint_provvisionali_puntellamento = new JCheckBox();
	public JCheckBox cBint_provvisionali_altro = new JCheckBox();

	/**
	 * Each si/no pair sits in its own ButtonGroup with "no" preselected, so exactly one button of
	 * it is selected.
	 */
	public JRadioButton rBschede_post_sisma_TRUE = new JRadioButton();
	public JRadioButton rBschede_post_sisma_FALSE = new JRadioButton();
	/**
	 * No listener is registered on the structural-calculations pair, and this class never reads
	 * its selection.
	 */
	public JRadioButton rBesistenza_calcoli_strutturali_TRUE = new JRadioButton();
	public JRadioButton rBesistenza_calcoli_strutturali_FALSE = new JRadioButton();
	/**
	 * buttonGroup1 holds the post-earthquake pair and buttonGroup2 holds the
	 * structural-calculations pair.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	ButtonGroup buttonGroup2 = new ButtonGroup();

	/**
	 * The labels are numbered in the order they appear: 1 to 3 in the cadastral panel and 4 to 22
	 * in the historical panel. Those given setLabelFor are tied to the component they name.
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

	/**
	 * This class only sets the text of these buttons and places them in jPanel3, and it registers
	 * no listener on them.
	 */
	JButton nextJButTab = new JButton();
	JButton prevJButTab = new JButton();

	/**
	 * An exception during construction is only printed, so a failure leaves the panel partly built
	 * but still returned to the caller.
	 */
	public DAStep2() {
		try {
			jbInit();
		} catch (Exception e) {
			// printStackTrace writes the trace to standard error, and the constructor then returns
			// normally.
			e.printStackTrace();
		}
	}

	/**
	 * setMaxLength replaces the text areas' documents, so it runs before any text is set.
	 */
	private void jbInit() throws Exception {
		// Adding listeners before the "no" buttons are preselected triggers nothing. The field's
		// initial disabled state comes from setInitComponent, not from actionPerformed.
		registerListener();
		setMaxLength();
		setInitComponent();
		// Both titled borders use the same etched border, with a white highlight and a grey
		// shadow, and differ only in their title.
		TitledBorder titledBorderDatCat = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
			new Color(156, 156, 158)), "2. Dati catastali");
		TitledBorder titledBorderDatStor = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
			new Color(156, 156, 158)), "3. Dati storici");
		jPanel1.setBorder(titledBorderDatCat);
		jPanel2.setBorder(titledBorderDatStor);
		this.setLayout(gridBagLayout1);
		jPanelTab2.setLayout(gridBagLayout2);
		jPanel1.setLayout(gridBagLayout3);
		jPanel2.setLayout(gridBagLayout4);
		// FlowLayout.LEFT with zero gaps keeps each button row flush with the left edge of its
		// grid cell, in line with the text fields of other rows.
		jPanelSchede.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jPanelProvv.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		jPanelCalcStrutt.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		jLabel1.setText("Foglio:");
		jLabel1.setLabelFor(tFfoglio);
		jLabel2.setText("Sezione:");
		jLabel2.setLabelFor(tFsezione);
		jLabel3.setText("P.lla:");
		jLabel3.setLabelFor(tFp_lla);
		jLabel4.setText("Schede post-sisma:");
		rBschede_post_sisma_TRUE.setText("si");
		rBschede_post_sisma_FALSE.setText("no");
		jLabel5.setText("N\u00b0 schede:");
		jLabel5.setLabelFor(tFnum_schede_post_sisma);
		jLabel6.setText("Interventi eseguiti:");
		jLabel6.setLabelFor(tAinterventi_eseguiti);
		jLabel7.setText("Interventi provvisionali:");
		cBint_provvisionali_spicconatura.setText("Spicconatura");
		cBint_provvisionali_puntellamento.setText("Puntellamento");
		cBint_provvisionali_altro.setText("Altro");
		// Font.BOLD marks the headings of the notice and designers blocks.
		jLabel8.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel8.setText("Verbale di diffida:");
		jLabel9.setText("Data:");
		jLabel9.setLabelFor(tFdata_verbale_diffida);
		jLabel10.setText("C.E.P.:");
		jLabel10.setLabelFor(tFcep_verbale_diffida);
		jLabel11.setText("Descrizione:");
		jLabel11.setLabelFor(tAdescrizione_verbale_diffida);
		jLabel12.setText("D.I.A. prot.:");
		jLabel12.setLabelFor(tFdia_prot);
		jLabel13.setText("Relazione asseverata:");
		jLabel13.setLabelFor(tFrelazione_asseverata);
		jLabel14.setText("Esistenza calcoli strutturali:");
		rBesistenza_calcoli_strutturali_TRUE.setText("si");
		rBesistenza_calcoli_strutturali_FALSE.setText("no");
		jLabel15.setFont(new Font("Dialog", Font.BOLD, 11));
		jLabel15.setText("Progettisti:");
		jLabel16.setText("Architettonico:");
		jLabel16.setLabelFor(tFprogettista_architettonico);
		jLabel17.setText("Strutturale:");
		jLabel17.setLabelFor(tFprogettista_strutturale);
		jLabel18.setText("Impiantistico:");
		jLabel18.setLabelFor(tFprogettista_impiantista);
		jLabel19.setText("Impresa esecutrice:");
		jLabel19.setLabelFor(tFimpresa_esecutrice);
		jLabel20.setText("Direttore dei lavori:");
		jLabel20.setLabelFor(tFdirettore_dei_lavori);
		jLabel21.setText("Collaudatore:");
		jLabel21.setLabelFor(tFcollaudatore);
		jLabel22.setText("Breve descrizione dei lavori svolti:");
		jLabel22.setLabelFor(tAbreve_descrizione_dei_lavori_svolti);
		// The black line border outlines each text area inside its scroll pane.
		tAinterventi_eseguiti.setBorder(BorderFactory.createLineBorder(Color.black));
		tAdescrizione_verbale_diffida.setBorder(BorderFactory.createLineBorder(Color.black));
		tAbreve_descrizione_dei_lavori_svolti.setBorder(BorderFactory.createLineBorder(Color.black));
		tAinterventi_eseguiti.setText("");
		tAdescrizione_verbale_diffida.setText("");
		tAbreve_descrizione_dei_lavori_svolti.setText("");
		// A JButton starts enabled, so this call does not change the button's state at
		// construction.
		prevJButTab.setEnabled(true);
		prevJButTab.setText("< Precedente");
		nextJButTab.setText("Successivo >");

		// Each "no" button is selected before it joins its ButtonGroup, so every pair starts on
		// "no".
		rBschede_post_sisma_FALSE.setSelected(true);
		rBesistenza_calcoli_strutturali_FALSE.setSelected(true);
		buttonGroup1.add(rBschede_post_sisma_TRUE);
		buttonGroup1.add(rBschede_post_sisma_FALSE);
		buttonGroup2.add(rBesistenza_calcoli_strutturali_TRUE);
		buttonGroup2.add(rBesistenza_calcoli_strutturali_FALSE);

		jPanelSchede.add(rBschede_post_sisma_TRUE);
		jPanelSchede.add(rBschede_post_sisma_FALSE);
		jPanelProvv.add(cBint_provvisionali_spicconatura);
		jPanelProvv.add(cBint_provvisionali_puntellamento);
		jPanelProvv.add(cBint_provvisionali_altro);
		jPanelCalcStrutt.add(rBesistenza_calcoli_strutturali_TRUE);
		jPanelCalcStrutt.add(rBesistenza_calcoli_strutturali_FALSE);

		// dati catastali: three label/field pairs on one row
		jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 6, 6), 0, 0));
		jPanel1.add(tFfoglio, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 6, 12), 0, 0));
		jPanel1.add(jLabel2, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 6, 6), 0, 0));
		jPanel1.add(tFsezione, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 6, 12), 0, 0));
		jPanel1.add(jLabel3, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 6, 6), 0, 0));
		jPanel1.add(tFp_lla, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 6, 12), 0, 0));

		// Grid of jPanel2: labels in columns 0 and 2, fields in columns 1 and 3. The three text
		// areas span columns 1 to 3 and share the extra height (weighty 1.0).
		// schede post-sisma e interventi
		jPanel2.add(jLabel4, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// Fill NONE keeps the si/no buttons at their natural size. The card-count field, with
		// weightx 1.0, takes the rest of the row.
		jPanel2.add(jPanelSchede, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel5, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel2.add(tFnum_schede_post_sisma, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel6, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// Adding to the viewport makes the text area the scroll pane's view, so long text scrolls
		// instead of enlarging the layout.
		jscrollTa1.getViewport().add(tAinterventi_eseguiti);
		// An ipady of 24 adds 24 pixels to the scroll pane's minimum height, so the area stays
		// visibly taller than a single-line field even when space is tight.
		jPanel2.add(jscrollTa1, new GridBagConstraints(1, 1, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(6, 0, 0, 12), 0, 24));
		jPanel2.add(jLabel7, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// Spanning columns 1 to 3 gives the three checkboxes the full row width, instead of the
		// width of column 1 alone.
		jPanel2.add(jPanelProvv, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 12), 0, 0));

		// verbale di diffida
		jPanel2.add(jLabel8, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 6), 0, 0));
		jPanel2.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel2.add(tFdata_verbale_diffida, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel10, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel2.add(tFcep_verbale_diffida, new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel11, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jscrollTa2.getViewport().add(tAdescrizione_verbale_diffida);
		jPanel2.add(jscrollTa2, new GridBagConstraints(1, 5, 3, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(6, 0, 0, 12), 0, 24));

		// D.I.A., relazione asseverata e calcoli strutturali
		jPanel2.add(jLabel12, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 6), 0, 0));
		jPanel2.add(tFdia_prot, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel13, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 6), 0, 0));
		jPanel2.add(tFrelazione_asseverata, new GridBagConstraints(3, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel14, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		// The structural-calculations pair fills only column 1, so columns 2 and 3 of row 7 stay
		// empty.
		jPanel2.add(jPanelCalcStrutt, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 12), 0, 0));

		// progettisti, impresa, direzione lavori e collaudo
		jPanel2.add(jLabel15, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 6), 0, 0));
		jPanel2.add(jLabel16, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel2.add(tFprogettista_architettonico, new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel17, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel2.add(tFprogettista_strutturale, new GridBagConstraints(3, 9, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel18, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel2.add(tFprogettista_impiantista, new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel19, new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel2.add(tFimpresa_esecutrice, new GridBagConstraints(3, 10, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel20, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 4, 0, 6), 0, 0));
		jPanel2.add(tFdirettore_dei_lavori, new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		jPanel2.add(jLabel21, new GridBagConstraints(2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 6), 0, 0));
		jPanel2.add(tFcollaudatore, new GridBagConstraints(3, 11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 0, 0));
		// This label spans all four columns because its text is wider than the label column. The
		// text area below it gets a row of its own.
		jPanel2.add(jLabel22, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 4, 0, 6), 0, 0));
		jscrollTa3.getViewport().add(tAbreve_descrizione_dei_lavori_svolti);
		// This scroll pane starts at column 0 and spans the full width. Its left inset of 4 lines
		// it up with the labels, and its bottom inset of 6 closes the panel.
		jPanel2.add(jscrollTa3, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(6, 4, 6, 12), 0, 24));

		// jPanel3 keeps the default FlowLayout, so "< Precedente" goes left of "Successivo >".
		jPanel3.add(prevJButTab, null);
		jPanel3.add(nextJButTab, null);

		// The cadastral panel keeps its natural height. The historical panel and its text areas
		// take the extra height, and the button row below keeps its natural height.
		jPanelTab2.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 0, 0));
		jPanelTab2.add(jPanel2, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 6, 0, 2), 0, 0));
		jPanelTab2.add(jPanel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// With weight 1.0 on both axes and fill BOTH, jPanelTab2 takes the whole area of this
		// panel, so resizing reaches the inner grids.
		this.add(jPanelTab2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Only the si/no pair that drives another control is registered.
	 */
	private void registerListener() {
		// Both buttons of the pair share one handler, which tells them apart by the event source.
		rBschede_post_sisma_TRUE.addActionListener(this);
		rBschede_post_sisma_FALSE.addActionListener(this);
	}

	private void setMaxLength() {
		// Each text area takes its length limit from MaxLengthDocument, built here with 490.
		tAinterventi_eseguiti.setDocument(new MaxLengthDocument(490));
		tAdescrizione_verbale_diffida.setDocument(new MaxLengthDocument(490));
		tAbreve_descrizione_dei_lavori_svolti.setDocument(new MaxLengthDocument(490));
	}

	/**
	 * "no" starts selected, so the number of cards starts empty and disabled.
	 */
	private void setInitComponent() {
		// Clearing before disabling matches what a "no" click does, so the field starts in the
		// same state a user would leave it in after choosing "no".
		tFnum_schede_post_sisma.setText("");
		tFnum_schede_post_sisma.setEnabled(false);
	}

	/**
	 * "si" enables the number of post-earthquake cards; "no" clears and disables it. A radio
	 * button fires again when clicked while already selected, so "si" only enables and leaves any
	 * typed number in place.
	 */
	public void actionPerformed(ActionEvent ae) {
		// getSource is compared against the button fields. Events from any other source match
		// neither branch and change nothing.
		if (ae.getSource().equals(rBschede_post_sisma_TRUE)) {
			tFnum_schede_post_sisma.setEnabled(true);
		}
		else if (ae.getSource().equals(rBschede_post_sisma_FALSE)) {
			// Outside code reading the field after a "no" click sees an empty string. Any count
			// typed earlier is lost, and choosing "si" again does not bring it back.
			tFnum_schede_post_sisma.setText("");
			tFnum_schede_post_sisma.setEnabled(false);
		}
	}

	/**
	 * Re-derives the enabled state from the current selection without touching any text. Needed
	 * after the pair is set in code, because setSelected fires no ActionEvent.
	 */
	public void setComponent() {
		// If code selects "no" and then writes "3" into the field, this branch check leaves "3"
		// shown in a disabled field. A later user click on "no" goes through actionPerformed and
		// clears it.
		if (rBschede_post_sisma_TRUE.isSelected()) {
			tFnum_schede_post_sisma.setEnabled(true);
		}
		else {
			tFnum_schede_post_sisma.setEnabled(false);
		}
	}
}
