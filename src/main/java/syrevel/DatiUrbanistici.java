/*
 * Builds a Swing form panel for the urban-planning section of a survey: a titled etched frame, two
 * free-text fields, a row of five check boxes, and a grid of five attached-document rows with
 * file-name fields and buttons. The constructor calls initComponents once. That method creates
 * every component, sets its texts, and then places them all with an org.jdesktop.layout
 * GroupLayout, using one horizontal and one vertical group over the same components. The only
 * state is what the Swing components themselves hold, and the inputs and buttons are public
 * fields, so outside code reads and writes values directly. No listener is registered in this
 * class, so the buttons do nothing until another class attaches one.
 */
package syrevel;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Form panel for section 6 of the survey ("Dati urbanistici"): the zone of the safeguard variant,
 * the typological classification, the constraint regimes and five documents (the stralcio of the
 * PRG rules, the typological sheet and the stralci of tables 7, 13 and 14). Each document has a
 * read-only file-name field and add, remove and view buttons; this class attaches no listener to
 * them, DAStep4 does. Callers read and fill the public fields directly.
 */
public class DatiUrbanistici extends JPanel {
	/**
	 * Five independent check boxes, one per constraint regime; no ButtonGroup ties them, so any
	 * combination can be selected, including none at all.
	 */
	public JCheckBox cBreg_vincolistico_altro;
	public JCheckBox cBreg_vincolistico_archeo;
	public JCheckBox cBreg_vincolistico_art_139;
	public JCheckBox cBreg_vincolistico_art_2;
	public JCheckBox cBreg_vincolistico_idro;
	/**
	 * The add, remove and view buttons come in five triplets, one per document row; only their
	 * text is set here, so each button's behaviour comes entirely from the listener a caller
	 * attaches to that exact field.
	 */
	public JButton jBAddScheda;
	public JButton jBAddStralcio;
	public JButton jBAddTav13;
	public JButton jBAddTav14;
	public JButton jBAddTav7;
	public JButton jBRemScheda;
	public JButton jBRemStralcio;
	public JButton jBRemTav13;
	public JButton jBRemTav14;
	public JButton jBRemTav7;
	public JButton jBViewScheda;
	public JButton jBViewStralcio;
	public JButton jBViewTav13;
	public JButton jBViewTav14;
	public JButton jBViewTav7;
	/**
	 * The labels stay private because their text is fixed at construction; jLabel1 and jLabel5 are
	 * the two subsection headings, and the rest caption a single field or a document row.
	 */
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	/**
	 * Every value is held as a plain string with no formatter, document filter or length limit, so
	 * whatever is typed, an empty string included, reaches the caller that calls getText.
	 */
	public JTextField tFclassificazione_tipol_edif;
	/**
	 * Of the text fields, only the five tFnome_file_ fields are made non-editable; the number and
	 * title fields exist only for the stralcio and scheda rows, and they stay editable.
	 */
	public JTextField tFnome_file_scheda;
	public JTextField tFnome_file_stralcio;
	public JTextField tFnome_file_tav13;
	public JTextField tFnome_file_tav14;
	public JTextField tFnome_file_tav7;
	public JTextField tFnum_scheda;
	public JTextField tFnum_stralcio;
	public JTextField tFtitolo_scehda;
	public JTextField tFtitolo_stralcio;
	public JTextField tFvar_salvaguardia_zona;

	/** Creates new form DatiUrbanistici */
	public DatiUrbanistici() {
		// The component fields have no initializers, so they are all null until this call returns;
		// nothing may touch the public fields before construction finishes.
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	//GEN-BEGIN:initComponents
	private void initComponents() {
		// Every component is created before any property is set or the layout is built, because
		// the layout groups below refer to each of them by field, and each must already be a real
		// object.
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		tFvar_salvaguardia_zona = new JTextField();
		jLabel3 = new JLabel();
		tFclassificazione_tipol_edif = new JTextField();
		jLabel4 = new JLabel();
		cBreg_vincolistico_art_2 = new JCheckBox();
		cBreg_vincolistico_art_139 = new JCheckBox();
		cBreg_vincolistico_idro = new JCheckBox();
		cBreg_vincolistico_archeo = new JCheckBox();
		cBreg_vincolistico_altro = new JCheckBox();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		tFnum_stralcio = new JTextField();
		jLabel8 = new JLabel();
		tFtitolo_stralcio = new JTextField();
		tFnome_file_stralcio = new JTextField();
		jBAddStralcio = new JButton();
		jBRemStralcio = new JButton();
		jBViewStralcio = new JButton();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		tFnum_scheda = new JTextField();
		jLabel11 = new JLabel();
		tFtitolo_scehda = new JTextField();
		tFnome_file_scheda = new JTextField();
		jBAddScheda = new JButton();
		jBRemScheda = new JButton();
		jBViewScheda = new JButton();
		jLabel12 = new JLabel();
		tFnome_file_tav7 = new JTextField();
		jBAddTav7 = new JButton();
		jBRemTav7 = new JButton();
		jBViewTav7 = new JButton();
		jLabel13 = new JLabel();
		tFnome_file_tav13 = new JTextField();
		jBAddTav13 = new JButton();
		jBRemTav13 = new JButton();
		jBViewTav13 = new JButton();
		jLabel14 = new JLabel();
		tFnome_file_tav14 = new JTextField();
		jBAddTav14 = new JButton();
		jBRemTav14 = new JButton();
		jBViewTav14 = new JButton();
		// The titled border carries the section number and name, so no label inside the panel
		// repeats the "6." heading.
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "6. Dati urbanistici"));
		// The leading space in this text and in jLabel5's text offsets the two subsection headings
		// by one character from the captions aligned below them.
		jLabel1.setText(" 6.1. Dati urbanistici e normativi");
		jLabel2.setText("Variante di salvaguardia: zona");
		jLabel3.setText("Classificazione tipologica dell'edificio");
		jLabel4.setText("Regime vincolistico:");
		cBreg_vincolistico_art_2.setText("art. 2 D.Lgs. 490/99");
		// Border and margin are zeroed on every check box to remove Swing's default padding, so
		// the fixed 18-pixel gaps in the horizontal group alone set the spacing between boxes.
		cBreg_vincolistico_art_2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBreg_vincolistico_art_2.setMargin(new Insets(0, 0, 0, 0));
		cBreg_vincolistico_art_139.setText("art. 139 D.Lgs. 490/99");
		cBreg_vincolistico_art_139.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBreg_vincolistico_art_139.setMargin(new Insets(0, 0, 0, 0));
		cBreg_vincolistico_idro.setText("idrogeologico");
		cBreg_vincolistico_idro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBreg_vincolistico_idro.setMargin(new Insets(0, 0, 0, 0));
		cBreg_vincolistico_archeo.setText("archeologico");
		cBreg_vincolistico_archeo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBreg_vincolistico_archeo.setMargin(new Insets(0, 0, 0, 0));
		cBreg_vincolistico_altro.setText("altro");
		cBreg_vincolistico_altro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBreg_vincolistico_altro.setMargin(new Insets(0, 0, 0, 0));
		// The file types named in this caption are only text; nothing in this class checks which
		// kind of file is attached.
		jLabel5.setText(" 6.2. Documenti allegati (jpg, gif o pdf)");
		jLabel6.setText("Stralcio norme PRG");
		// The n° and titolo captions exist only for the stralcio and scheda rows; the three table
		// rows have just a name label, a file-name field and the three buttons.
		jLabel7.setText("n°");
		jLabel8.setText("titolo");
		// The five file-name fields are read-only for the user: DAStep4 writes the name of the file
		// it copied, and clears it on remove.
		tFnome_file_stralcio.setEditable(false);
		// The button texts are the same in every row, so a row is told apart only by which field
		// instance a handler is attached to; wiring the wrong triplet would act on the wrong
		// document.
		jBAddStralcio.setText("Aggiungi");
		jBRemStralcio.setText("Rimuovi");
		jBViewStralcio.setText("Visualizza");
		jLabel9.setText("Scheda tipologica");
		jLabel10.setText("n°");
		jLabel11.setText("titolo");
		tFnome_file_scheda.setEditable(false);
		jBAddScheda.setText("Aggiungi");
		jBRemScheda.setText("Rimuovi");
		jBViewScheda.setText("Visualizza");
		jLabel12.setText("Stralcio tav. 7");
		tFnome_file_tav7.setEditable(false);
		jBAddTav7.setText("Aggiungi");
		jBRemTav7.setText("Rimuovi");
		jBViewTav7.setText("Visualizza");
		jLabel13.setText("Stralcio tav. 13");
		tFnome_file_tav13.setEditable(false);
		jBAddTav13.setText("Aggiungi");
		jBRemTav13.setText("Rimuovi");
		jBViewTav13.setText("Visualizza");
		jLabel14.setText("Stralcio tav. 14");
		tFnome_file_tav14.setEditable(false);
		jBAddTav14.setText("Aggiungi");
		jBRemTav14.setText("Rimuovi");
		jBViewTav14.setText("Visualizza");
		// Each component is added to both the horizontal and the vertical group, because
		// GroupLayout sizes and positions a component separately on each axis.
		GroupLayout layout = new GroupLayout(this);
		// Field widths are pinned at their preferred size: 250 pixels for the two upper fields,
		// and 60, 200 and 150 for number, title and file name. For example, a stralcio row's three
		// fields take 60 + 200 + 150 = 410 pixels plus the gaps between them, and widening the
		// panel adds space only to the trailing container gap, which may grow up to
		// Short.MAX_VALUE.
		this.setLayout(layout);
		// The upper block is one label column and one field column; the check boxes follow their
		// label in a row. The documents form a grid: name, n° and number, titolo and title (only
		// the first two rows), then the file field and the three buttons, each in its own column
		// so that the five rows line up.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(jLabel1)
								.add(layout.createSequentialGroup()
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jLabel2)
												.add(jLabel3))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(tFvar_salvaguardia_zona, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
												.add(tFclassificazione_tipol_edif, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)))
								.add(layout.createSequentialGroup()
										.add(jLabel4)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(cBreg_vincolistico_art_2)
										.add(18, 18, 18)
										.add(cBreg_vincolistico_art_139)
										.add(18, 18, 18)
										.add(cBreg_vincolistico_idro)
										.add(18, 18, 18)
										.add(cBreg_vincolistico_archeo)
										.add(18, 18, 18)
										.add(cBreg_vincolistico_altro))
								.add(jLabel5)
								.add(layout.createSequentialGroup()
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jLabel6)
												.add(jLabel9)
												.add(jLabel12)
												.add(jLabel13)
												.add(jLabel14))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jLabel7)
												.add(jLabel10))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(tFnum_stralcio, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
												.add(tFnum_scheda, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jLabel8)
												.add(jLabel11))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(tFtitolo_stralcio, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
												.add(tFtitolo_scehda, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(tFnome_file_stralcio, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
												.add(tFnome_file_scheda, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
												.add(tFnome_file_tav7, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
												.add(tFnome_file_tav13, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
												.add(tFnome_file_tav14, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jBAddStralcio)
												.add(jBAddScheda)
												.add(jBAddTav7)
												.add(jBAddTav13)
												.add(jBAddTav14))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jBRemStralcio)
												.add(jBRemScheda)
												.add(jBRemTav7)
												.add(jBRemTav13)
												.add(jBRemTav14))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(jBViewStralcio)
												.add(jBViewScheda)
												.add(jBViewTav7)
												.add(jBViewTav13)
												.add(jBViewTav14))))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// Vertically the panel is one top-to-bottom sequence: the heading, two field rows, the
		// check-box row, a fixed 19-pixel gap, the second heading and the five document rows. Each
		// row is a BASELINE group, so captions, fields and buttons share one text baseline. The
		// closing gap can stretch to Short.MAX_VALUE, so extra height collects below the last row
		// and the rows stay at the top.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(jLabel1)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel2)
								.add(tFvar_salvaguardia_zona, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel3)
								.add(tFclassificazione_tipol_edif, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel4)
								.add(cBreg_vincolistico_art_2)
								.add(cBreg_vincolistico_art_139)
								.add(cBreg_vincolistico_idro)
								.add(cBreg_vincolistico_archeo)
								.add(cBreg_vincolistico_altro))
						.add(19, 19, 19)
						.add(jLabel5)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel6)
								.add(jLabel7)
								.add(tFnum_stralcio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel8)
								.add(tFtitolo_stralcio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(tFnome_file_stralcio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jBAddStralcio)
								.add(jBRemStralcio)
								.add(jBViewStralcio))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel9)
								.add(jLabel10)
								.add(tFnum_scheda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel11)
								.add(tFtitolo_scehda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(tFnome_file_scheda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jBAddScheda)
								.add(jBRemScheda)
								.add(jBViewScheda))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel12)
								.add(tFnome_file_tav7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jBAddTav7)
								.add(jBRemTav7)
								.add(jBViewTav7))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel13)
								.add(tFnome_file_tav13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jBAddTav13)
								.add(jBRemTav13)
								.add(jBViewTav13))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel14)
								.add(tFnome_file_tav14, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jBAddTav14)
								.add(jBRemTav14)
								.add(jBViewTav14))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
	}
	//GEN-END:initComponents

	/**
	 * No control of this panel enables another, so there is nothing to work out again after a
	 * load; kept like the other syrevel panels.
	 */
	public void setComponent() {
	}
}
