/*
 * Builds a Swing panel that asks whether there are balconies and, if so, how many of each
 * construction type: one master "Balconi" checkbox gates nine type checkboxes, and each type has a
 * count field beside an "N°" label. The "Altro" type also has a free-text field for its
 * description. initComponents creates the widgets, lays them out with the org.jdesktop.layout
 * GroupLayout and wires each checkbox's ActionListener to a private handler. Each handler enables
 * or disables the matching fields and resets their text when a box is cleared. The public fields
 * let other code read and set the values. setComponent re-derives every enabled state from the
 * current selections, which matters because setSelected on a checkbox does not fire
 * ActionListeners, so the handlers never run for changes made in code.
 */
package syrevel;

import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * The panel owns every widget it shows and holds no other state. The only data is the checked
 * state of each checkbox and the text in each field, with counts kept as plain strings.
 */
public class DASTEP7Bis extends JPanel {
	/**
	 * The master checkbox. Its state decides whether the nine type checkboxes below it can be used
	 * at all.
	 */
	public JCheckBox cBstrutt_orizz_balconi;
	public JCheckBox cBstrutt_orizz_balconi_altro;
	public JCheckBox cBstrutt_orizz_bal_lastra_pietra;
	public JCheckBox cBstrutt_orizz_bal_laterocem;
	public JCheckBox cBstrutt_orizz_bal_laterocem_pref;
	public JCheckBox cBstrutt_orizz_bal_profilati_mtt;
	public JCheckBox cBstrutt_orizz_bal_prof_tavelloni;
	public JCheckBox cBstrutt_orizz_bal_profilati_tufo;
	public JCheckBox cBstrutt_orizz_bal_sol_opera;
	public JCheckBox cBstrutt_orizz_bal_staffe_pietra;
	/**
	 * The labels hold only static text: nine "N°" captions beside the count fields, plus the two
	 * headings jLabel10 and jLabel11.
	 */
	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	/**
	 * The count fields start as "0" and go back to "0" whenever their checkbox is cleared. The
	 * Altro description field starts with no text and is reset to "". The code never parses or
	 * checks these values.
	 */
	public JTextField tFstrutt_orizz_balconi_altro;
	public JTextField tFstrutt_orizz_balconi_altro_num;
	public JTextField tFstrutt_orizz_bal_lastra_pietra;
	public JTextField tFstrutt_orizz_bal_laterocem;
	public JTextField tFstrutt_orizz_bal_laterocem_pref;
	public JTextField tFstrutt_orizz_bal_profilati_mtt;
	public JTextField tFstrutt_orizz_bal_prof_tavelloni;
	public JTextField tFstrutt_orizz_bal_profilati_tufo;
	public JTextField tFstrutt_orizz_bal_sol_opera;
	public JTextField tFstrutt_orizz_bal_staffe_pietra;
	/** Creates new form DASTEP7Bis */
	public DASTEP7Bis() {
		// Only builds the widgets. No enable rule is applied here, so every checkbox and field
		// starts enabled until a checkbox is clicked or setComponent is called.
		initComponents();
	}
	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Standalone preview: puts a single panel in a frame that ends the JVM when it closes.
		JFrame f= new JFrame();
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		DASTEP7Bis g = new DASTEP7Bis();
		g.setVisible(true);
		f.getContentPane().add(g);
		// The frame gets a fixed 500 by 500 size and no pack(), so it ignores the panel's
		// preferred size.
		f.setSize(500,500);                        
		f.setLocation(150,150); 
		f.setVisible(true);
	} 
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	//GEN-BEGIN:initComponents
	private void initComponents() {
		// Every component must exist before the layout groups below refer to it. The order of
		// creation has no effect on where a component appears.
		cBstrutt_orizz_balconi = new JCheckBox();
		cBstrutt_orizz_bal_sol_opera = new JCheckBox();
		jLabel1 = new JLabel();
		tFstrutt_orizz_bal_sol_opera = new JTextField();
		cBstrutt_orizz_bal_laterocem = new JCheckBox();
		cBstrutt_orizz_bal_laterocem_pref = new JCheckBox();
		cBstrutt_orizz_bal_prof_tavelloni = new JCheckBox();
		cBstrutt_orizz_bal_profilati_mtt = new JCheckBox();
		cBstrutt_orizz_bal_profilati_tufo = new JCheckBox();
		cBstrutt_orizz_bal_staffe_pietra = new JCheckBox();
		cBstrutt_orizz_bal_lastra_pietra = new JCheckBox();
		cBstrutt_orizz_balconi_altro = new JCheckBox();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		tFstrutt_orizz_bal_laterocem = new JTextField();
		tFstrutt_orizz_bal_laterocem_pref = new JTextField();
		tFstrutt_orizz_bal_prof_tavelloni = new JTextField();
		tFstrutt_orizz_bal_profilati_mtt = new JTextField();
		tFstrutt_orizz_bal_profilati_tufo = new JTextField();
		tFstrutt_orizz_bal_staffe_pietra = new JTextField();
		tFstrutt_orizz_bal_lastra_pietra = new JTextField();
		tFstrutt_orizz_balconi_altro_num = new JTextField();
		tFstrutt_orizz_balconi_altro = new JTextField();
		jLabel10 = new JLabel();
		jLabel11 = new JLabel();
		cBstrutt_orizz_balconi.setText("Balconi");
		// The empty border and zero margin strip the padding around each checkbox, so its height
		// is close to its text. This keeps the rows tight when they are aligned on a shared
		// baseline.
		cBstrutt_orizz_balconi.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_balconi.setMargin(new Insets(0, 0, 0, 0));
		// A click on the master checkbox runs SelectBalconi, which turns the whole group of type
		// checkboxes on or off.
		cBstrutt_orizz_balconi.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 SelectBalconi(evt);
			}
		});
		cBstrutt_orizz_bal_sol_opera.setText("Soletta gettata in opera");
		cBstrutt_orizz_bal_sol_opera.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_sol_opera.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_sol_opera.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionSoletta_opera(evt);
			}
		});
		// jLabel1 to jLabel9 are all "N°". The number tells which row each one sits in, from the
		// first type down to Altro.
		jLabel1.setText("N°");
		// "0" is the same value the handlers write back when a type is cleared, so a field that
		// was never touched and one that was reset read the same.
		tFstrutt_orizz_bal_sol_opera.setText("0");
		cBstrutt_orizz_bal_laterocem.setText("Laterocementizi");
		cBstrutt_orizz_bal_laterocem.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_laterocem.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_laterocem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionLaterocementizi(evt);
			}
		});
		cBstrutt_orizz_bal_laterocem_pref.setText("Laterocementizi semi prefabbricati");
		cBstrutt_orizz_bal_laterocem_pref.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_laterocem_pref.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_laterocem_pref.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionLaterocementiziPrefabbricati(evt);
			}
		});
		cBstrutt_orizz_bal_prof_tavelloni.setText("Con profilati di ferro e tavelloni");
		cBstrutt_orizz_bal_prof_tavelloni.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_prof_tavelloni.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_prof_tavelloni.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionProfilati_tavelloni(evt);
			}
		});
		cBstrutt_orizz_bal_profilati_mtt.setText("Con profilati di ferro e voltine in mattoni");
		cBstrutt_orizz_bal_profilati_mtt.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_profilati_mtt.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_profilati_mtt.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionProfilati_mattoni(evt);
			}
		});
		cBstrutt_orizz_bal_profilati_tufo.setText("Con profilati di ferro e voltine in tufo");
		cBstrutt_orizz_bal_profilati_tufo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_profilati_tufo.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_profilati_tufo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionProfilati_tufo(evt);
			}
		});
		cBstrutt_orizz_bal_staffe_pietra.setText("Con staffe metalliche e lastra in pietra");
		cBstrutt_orizz_bal_staffe_pietra.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_staffe_pietra.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_staffe_pietra.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 // Routed to the handler under the name it has in this class.
 actionSatffe_pietra(evt);
			}
		});
		cBstrutt_orizz_bal_lastra_pietra.setText("Lastra in pietra");
		cBstrutt_orizz_bal_lastra_pietra.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_bal_lastra_pietra.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_bal_lastra_pietra.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionLastra_pietra(evt);
			}
		});
		// The Altro row is the only one with two inputs: a description field next to the checkbox
		// and a count field in the right-hand column.
		cBstrutt_orizz_balconi_altro.setText("Altro (specificare)");
		cBstrutt_orizz_balconi_altro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		cBstrutt_orizz_balconi_altro.setMargin(new Insets(0, 0, 0, 0));
		cBstrutt_orizz_balconi_altro.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
 actionAltro(evt);
			}
		});
		jLabel2.setText("N°");
		jLabel3.setText("N°");
		jLabel4.setText("N°");
		jLabel5.setText("N°");
		jLabel6.setText("N°");
		jLabel7.setText("N°");
		jLabel8.setText("N°");
		jLabel9.setText("N°");
		tFstrutt_orizz_bal_laterocem.setText("0");
		tFstrutt_orizz_bal_laterocem_pref.setText("0");
		tFstrutt_orizz_bal_prof_tavelloni.setText("0");
		tFstrutt_orizz_bal_profilati_mtt.setText("0");
		tFstrutt_orizz_bal_profilati_tufo.setText("0");
		tFstrutt_orizz_bal_staffe_pietra.setText("0");
		tFstrutt_orizz_bal_lastra_pietra.setText("0");
		// Only the Altro count gets a starting "0". The Altro description field starts with no
		// text.
		tFstrutt_orizz_balconi_altro_num.setText("0");
		// Font.BOLD marks the sub-heading. jLabel11 above it keeps the default font.
		jLabel10.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel10.setText("Strutture orizzontali");
		jLabel11.setText("7.1 Strutture");
		// GroupLayout places each component from two separate descriptions, one horizontal and one
		// vertical. A component added to one and not the other cannot be laid out, so any new
		// widget must be added to both groups.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally there are three columns. The master checkbox comes first, then a fixed
		// 51-pixel gap, then the nine type checkboxes, with the Altro description 168 pixels wide.
		// A gap that prefers 72 pixels and can grow without limit pushes the "N°" label and count
		// pairs to the right edge. The two headings share the leading edge with the rows.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.add(cBstrutt_orizz_balconi)
										.add(51, 51, 51)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(cBstrutt_orizz_bal_sol_opera)
												.add(cBstrutt_orizz_bal_laterocem)
												.add(cBstrutt_orizz_bal_laterocem_pref)
												.add(cBstrutt_orizz_bal_prof_tavelloni)
												.add(cBstrutt_orizz_bal_profilati_mtt)
												.add(cBstrutt_orizz_bal_profilati_tufo)
												.add(cBstrutt_orizz_bal_staffe_pietra)
												.add(cBstrutt_orizz_bal_lastra_pietra)
												.add(layout.createSequentialGroup()
														.add(cBstrutt_orizz_balconi_altro)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(tFstrutt_orizz_balconi_altro, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 168, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
														.addPreferredGap(LayoutStyle.RELATED, 72, Short.MAX_VALUE)
														.add(layout.createParallelGroup(GroupLayout.LEADING)
																.add(layout.createSequentialGroup()
																		.add(jLabel9)
																		.addPreferredGap(LayoutStyle.RELATED)
																		.add(tFstrutt_orizz_balconi_altro_num, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																		.add(layout.createSequentialGroup()
																				.add(jLabel8)
																				.addPreferredGap(LayoutStyle.RELATED)
																				.add(tFstrutt_orizz_bal_lastra_pietra, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																				.add(layout.createSequentialGroup()
																						.add(jLabel7)
																						.addPreferredGap(LayoutStyle.RELATED)
																						.add(tFstrutt_orizz_bal_staffe_pietra, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																						.add(layout.createSequentialGroup()
																								.add(jLabel6)
																								.addPreferredGap(LayoutStyle.RELATED)
																								.add(tFstrutt_orizz_bal_profilati_tufo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																								.add(layout.createSequentialGroup()
																										.add(jLabel5)
																										.addPreferredGap(LayoutStyle.RELATED)
																										.add(tFstrutt_orizz_bal_profilati_mtt, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																										.add(layout.createSequentialGroup()
																												.add(jLabel4)
																												.addPreferredGap(LayoutStyle.RELATED)
																												.add(tFstrutt_orizz_bal_prof_tavelloni, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																												.add(layout.createSequentialGroup()
																														.add(jLabel3)
																														.addPreferredGap(LayoutStyle.RELATED)
																														.add(tFstrutt_orizz_bal_laterocem_pref, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																														.add(layout.createSequentialGroup()
																																.add(jLabel2)
																																.addPreferredGap(LayoutStyle.RELATED)
																																.add(tFstrutt_orizz_bal_laterocem, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																																.add(layout.createSequentialGroup()
																																		.add(jLabel1)
																																		.addPreferredGap(LayoutStyle.RELATED)
																																		.add(tFstrutt_orizz_bal_sol_opera, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 124, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
																																		.add(jLabel10)
																																		.add(jLabel11))
																																		.addContainerGap())
				);

		// linkSize gives the nine count fields one shared width, equal to the largest preferred
		// width among them. Only the sol_opera field asks for 124 pixels, so every count field
		// becomes at least 124 wide and the right-hand column stays even.
		layout.linkSize(new java.awt.Component[] {tFstrutt_orizz_balconi_altro_num, tFstrutt_orizz_bal_lastra_pietra, tFstrutt_orizz_bal_laterocem, tFstrutt_orizz_bal_laterocem_pref, tFstrutt_orizz_bal_profilati_mtt, tFstrutt_orizz_bal_prof_tavelloni, tFstrutt_orizz_bal_profilati_tufo, tFstrutt_orizz_bal_sol_opera, tFstrutt_orizz_bal_staffe_pietra}, GroupLayout.HORIZONTAL);
		
		// Vertically the panel stacks the "7.1" heading, a fixed 6-pixel gap and the bold heading,
		// then nine rows. Each row aligns its checkbox, label and field on a shared baseline. The
		// master checkbox shares the first row. The closing gap prefers 40 pixels and can grow, so
		// extra height collects below the last row.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.add(jLabel11)
						.add(6, 6, 6)
						.add(jLabel10)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(cBstrutt_orizz_balconi)
								.add(cBstrutt_orizz_bal_sol_opera)
								.add(tFstrutt_orizz_bal_sol_opera, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(jLabel1))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.BASELINE)
										.add(cBstrutt_orizz_bal_laterocem)
										.add(jLabel2)
										.add(tFstrutt_orizz_bal_laterocem, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.BASELINE)
												.add(cBstrutt_orizz_bal_laterocem_pref)
												.add(jLabel3)
												.add(tFstrutt_orizz_bal_laterocem_pref, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.RELATED)
												.add(layout.createParallelGroup(GroupLayout.BASELINE)
														.add(cBstrutt_orizz_bal_prof_tavelloni)
														.add(jLabel4)
														.add(tFstrutt_orizz_bal_prof_tavelloni, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.RELATED)
														.add(layout.createParallelGroup(GroupLayout.BASELINE)
																.add(cBstrutt_orizz_bal_profilati_mtt)
																.add(jLabel5)
																.add(tFstrutt_orizz_bal_profilati_mtt, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(LayoutStyle.RELATED)
																.add(layout.createParallelGroup(GroupLayout.BASELINE)
																		.add(cBstrutt_orizz_bal_profilati_tufo)
																		.add(jLabel6)
																		.add(tFstrutt_orizz_bal_profilati_tufo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(LayoutStyle.RELATED)
																		.add(layout.createParallelGroup(GroupLayout.BASELINE)
																				.add(cBstrutt_orizz_bal_staffe_pietra)
																				.add(jLabel7)
																				.add(tFstrutt_orizz_bal_staffe_pietra, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																				.addPreferredGap(LayoutStyle.RELATED)
																				.add(layout.createParallelGroup(GroupLayout.BASELINE)
																						.add(cBstrutt_orizz_bal_lastra_pietra)
																						.add(jLabel8)
																						.add(tFstrutt_orizz_bal_lastra_pietra, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																						.addPreferredGap(LayoutStyle.RELATED)
																						.add(layout.createParallelGroup(GroupLayout.BASELINE)
																								.add(cBstrutt_orizz_balconi_altro)
																								.add(jLabel9)
																								.add(tFstrutt_orizz_balconi_altro_num, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																								.add(tFstrutt_orizz_balconi_altro, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																								.addContainerGap(40, Short.MAX_VALUE))
				);
	}
	//GEN-END:initComponents
	
	private void actionAltro(ActionEvent evt) {
		// Altro controls two fields. Checking it enables both. Clearing it empties the description
		// and sets the count back to "0", so a cleared type never keeps old input.
		if (cBstrutt_orizz_balconi_altro.isSelected()) {
			tFstrutt_orizz_balconi_altro.setEnabled(true);
			tFstrutt_orizz_balconi_altro_num.setEnabled(true);
		}else{
			tFstrutt_orizz_balconi_altro.setEnabled(false);
			tFstrutt_orizz_balconi_altro.setText("");
			tFstrutt_orizz_balconi_altro_num.setEnabled(false);
			tFstrutt_orizz_balconi_altro_num.setText("0");
		}
	}
	/**
	 * The same pattern holds for all eight single-field types: checking the box enables its count
	 * field, and clearing it disables the field and resets it to "0".
	 */
	private void actionLastra_pietra(ActionEvent evt) {
		if (cBstrutt_orizz_bal_lastra_pietra.isSelected()) {
			tFstrutt_orizz_bal_lastra_pietra.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
			tFstrutt_orizz_bal_lastra_pietra.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the metal brackets and stone slab type.
	 */
	private void actionSatffe_pietra(ActionEvent evt) {
		if (cBstrutt_orizz_bal_staffe_pietra.isSelected()) {
			tFstrutt_orizz_bal_staffe_pietra.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
			tFstrutt_orizz_bal_staffe_pietra.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the iron beams and tuff vaults type.
	 */
	private void actionProfilati_tufo(ActionEvent evt) {
		if (cBstrutt_orizz_bal_profilati_tufo.isSelected()) {
			tFstrutt_orizz_bal_profilati_tufo.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
			tFstrutt_orizz_bal_profilati_tufo.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the iron beams and brick vaults type.
	 */
	private void actionProfilati_mattoni(ActionEvent evt) {
		if (cBstrutt_orizz_bal_profilati_mtt.isSelected()) {
			tFstrutt_orizz_bal_profilati_mtt.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
			tFstrutt_orizz_bal_profilati_mtt.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the iron beams and hollow tiles type.
	 */
	private void actionProfilati_tavelloni(ActionEvent evt) {
		if (cBstrutt_orizz_bal_prof_tavelloni.isSelected()) {
			tFstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
			tFstrutt_orizz_bal_prof_tavelloni.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the semi-prefabricated type.
	 */
	private void actionLaterocementiziPrefabbricati(ActionEvent evt) {
		if (cBstrutt_orizz_bal_laterocem_pref.isSelected()) {
			tFstrutt_orizz_bal_laterocem_pref.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
			tFstrutt_orizz_bal_laterocem_pref.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the plain laterocementizi type.
	 */
	private void actionLaterocementizi(ActionEvent evt) {
        if (cBstrutt_orizz_bal_laterocem.isSelected()) {
			tFstrutt_orizz_bal_laterocem.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_laterocem.setEnabled(false);
			tFstrutt_orizz_bal_laterocem.setText("0");
		}
	}
	/**
	 * Enables or resets the count for the cast-in-place slab type.
	 */
	private void actionSoletta_opera(ActionEvent evt) {
        if (cBstrutt_orizz_bal_sol_opera.isSelected()) {
			tFstrutt_orizz_bal_sol_opera.setEnabled(true);
		}else{
			tFstrutt_orizz_bal_sol_opera.setEnabled(false);
			tFstrutt_orizz_bal_sol_opera.setText("0");
		}
	}
	/**
	 * Checking the master box only enables the nine type checkboxes. Their fields stay as they
	 * were, which is disabled if they were cleared before, until each type box is clicked in turn.
	 */
	private void SelectBalconi(ActionEvent evt) {
        if (cBstrutt_orizz_balconi.isSelected()) {
			cBstrutt_orizz_balconi_altro.setEnabled(true);
			cBstrutt_orizz_bal_lastra_pietra.setEnabled(true);
			cBstrutt_orizz_bal_laterocem.setEnabled(true);
			cBstrutt_orizz_bal_laterocem_pref.setEnabled(true);
			cBstrutt_orizz_bal_profilati_mtt.setEnabled(true);
			cBstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
			cBstrutt_orizz_bal_profilati_tufo.setEnabled(true);
			cBstrutt_orizz_bal_sol_opera.setEnabled(true);
			cBstrutt_orizz_bal_staffe_pietra.setEnabled(true);
		}else{
			cBstrutt_orizz_balconi_altro.setEnabled(false);
			cBstrutt_orizz_balconi_altro.setSelected(false);
			tFstrutt_orizz_balconi_altro_num.setEnabled(false);
			tFstrutt_orizz_balconi_altro_num.setText("0");
			tFstrutt_orizz_balconi_altro.setEnabled(false);
			tFstrutt_orizz_balconi_altro.setText("");
			cBstrutt_orizz_bal_lastra_pietra.setEnabled(false);
			cBstrutt_orizz_bal_lastra_pietra.setSelected(false);
			tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
			tFstrutt_orizz_bal_lastra_pietra.setText("0");
			cBstrutt_orizz_bal_laterocem.setEnabled(false);
			cBstrutt_orizz_bal_laterocem.setSelected(false);
			tFstrutt_orizz_bal_laterocem.setEnabled(false);
			tFstrutt_orizz_bal_laterocem.setText("0");
			cBstrutt_orizz_bal_laterocem_pref.setEnabled(false);
			cBstrutt_orizz_bal_laterocem_pref.setSelected(false);
			tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
			tFstrutt_orizz_bal_laterocem_pref.setText("0");
			cBstrutt_orizz_bal_profilati_mtt.setEnabled(false);
			cBstrutt_orizz_bal_profilati_mtt.setSelected(false);
			tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
			tFstrutt_orizz_bal_profilati_mtt.setText("0");
			cBstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
			cBstrutt_orizz_bal_prof_tavelloni.setSelected(false);
			tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
			tFstrutt_orizz_bal_prof_tavelloni.setText("0");
			cBstrutt_orizz_bal_profilati_tufo.setEnabled(false);
			cBstrutt_orizz_bal_profilati_tufo.setSelected(false);
			tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
			tFstrutt_orizz_bal_profilati_tufo.setText("0");
			cBstrutt_orizz_bal_sol_opera.setEnabled(false);
			cBstrutt_orizz_bal_sol_opera.setSelected(false);
			tFstrutt_orizz_bal_sol_opera.setEnabled(false);
			tFstrutt_orizz_bal_sol_opera.setText("0");
			cBstrutt_orizz_bal_staffe_pietra.setEnabled(false);
			cBstrutt_orizz_bal_staffe_pietra.setSelected(false);
			tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
			tFstrutt_orizz_bal_staffe_pietra.setText("0");
		}
    }
	/**
	 * Reapplies the same rules as the handlers, from whatever selections are present, for example
	 * after code has set checkboxes and text through the public fields. The first block repeats
	 * SelectBalconi, so clearing the master box still resets all counts to "0". The second pass
	 * only toggles enabled states and never changes text. For example, with Balconi and
	 * Laterocementizi checked and "3" in its count, the first block enables the type boxes, the
	 * second enables that count field, and "3" is kept.
	 */
	public void setComponent(){
		if (cBstrutt_orizz_balconi.isSelected()) {
			cBstrutt_orizz_balconi_altro.setEnabled(true);
			cBstrutt_orizz_bal_lastra_pietra.setEnabled(true);
			cBstrutt_orizz_bal_laterocem.setEnabled(true);
			cBstrutt_orizz_bal_laterocem_pref.setEnabled(true);
			cBstrutt_orizz_bal_profilati_mtt.setEnabled(true);
			cBstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
			cBstrutt_orizz_bal_profilati_tufo.setEnabled(true);
			cBstrutt_orizz_bal_sol_opera.setEnabled(true);
			cBstrutt_orizz_bal_staffe_pietra.setEnabled(true);
		}else{
			cBstrutt_orizz_balconi_altro.setEnabled(false);
			cBstrutt_orizz_balconi_altro.setSelected(false);
			tFstrutt_orizz_balconi_altro_num.setEnabled(false);
			tFstrutt_orizz_balconi_altro_num.setText("0");
			tFstrutt_orizz_balconi_altro.setEnabled(false);
			tFstrutt_orizz_balconi_altro.setText("");
			cBstrutt_orizz_bal_lastra_pietra.setEnabled(false);
			cBstrutt_orizz_bal_lastra_pietra.setSelected(false);
			tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
			tFstrutt_orizz_bal_lastra_pietra.setText("0");
			cBstrutt_orizz_bal_laterocem.setEnabled(false);
			cBstrutt_orizz_bal_laterocem.setSelected(false);
			tFstrutt_orizz_bal_laterocem.setEnabled(false);
			tFstrutt_orizz_bal_laterocem.setText("0");
			cBstrutt_orizz_bal_laterocem_pref.setEnabled(false);
			cBstrutt_orizz_bal_laterocem_pref.setSelected(false);
			tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
			tFstrutt_orizz_bal_laterocem_pref.setText("0");
			cBstrutt_orizz_bal_profilati_mtt.setEnabled(false);
			cBstrutt_orizz_bal_profilati_mtt.setSelected(false);
			tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
			tFstrutt_orizz_bal_profilati_mtt.setText("0");
			cBstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
			cBstrutt_orizz_bal_prof_tavelloni.setSelected(false);
			tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
			tFstrutt_orizz_bal_prof_tavelloni.setText("0");
			cBstrutt_orizz_bal_profilati_tufo.setEnabled(false);
			cBstrutt_orizz_bal_profilati_tufo.setSelected(false);
			tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
			tFstrutt_orizz_bal_profilati_tufo.setText("0");
			cBstrutt_orizz_bal_sol_opera.setEnabled(false);
			cBstrutt_orizz_bal_sol_opera.setSelected(false);
			tFstrutt_orizz_bal_sol_opera.setEnabled(false);
			tFstrutt_orizz_bal_sol_opera.setText("0");
			cBstrutt_orizz_bal_staffe_pietra.setEnabled(false);
			cBstrutt_orizz_bal_staffe_pietra.setSelected(false);
			tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
			tFstrutt_orizz_bal_staffe_pietra.setText("0");
		}
		// This pass runs after the master block on purpose. When the master box is cleared, every
		// type box is already unchecked, so each field below ends up disabled.
		if (cBstrutt_orizz_bal_sol_opera.isSelected()) {
            tFstrutt_orizz_bal_sol_opera.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_sol_opera.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_laterocem.isSelected()) {
            tFstrutt_orizz_bal_laterocem.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_laterocem.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_laterocem_pref.isSelected()) {
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_prof_tavelloni.isSelected()) {
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_profilati_mtt.isSelected()) {
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_profilati_tufo.isSelected()) {
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_staffe_pietra.isSelected()) {
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
        }
		if (cBstrutt_orizz_bal_lastra_pietra.isSelected()) {
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(true);
        }else{
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
        }
		// Altro again drives both its description and its count field. Unlike actionAltro, it
		// leaves their text alone when the box is clear.
		if (cBstrutt_orizz_balconi_altro.isSelected()) {
			tFstrutt_orizz_balconi_altro.setEnabled(true);
			tFstrutt_orizz_balconi_altro_num.setEnabled(true);
		}else{
			tFstrutt_orizz_balconi_altro.setEnabled(false);
			tFstrutt_orizz_balconi_altro_num.setEnabled(false);
		}
    }
}
