/*
 * Builds the Swing form section titled "5. Inquadramento territoriale". It collects underground
 * cavities, road access, traffic intensity, relation to other buildings, accessibility, static
 * autonomy and a reference plan. The constructor calls initComponents to create and lay out every
 * widget, then adds a tooltip and disables the census-sheet radio pair. After that, the checkbox
 * listener SelectPresenzaCavita keeps that pair's enabled state matched to the checkbox. Input
 * widgets are public so outside code can read and fill them, and this class attaches no listeners
 * to the three plan buttons. main only shows the panel in a frame for preview.
 */
package syrevel;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Holds no data model of its own: every answer lives in the state of a public widget, a selected
 * radio button or a text field's string.
 */
public class InquadramentoTerritoriale extends javax.swing.JPanel {
	/**
	 * Each of the four ButtonGroups lets at most one of its radio buttons be selected. None is
	 * preselected, so a freshly built panel has no choice made in any group.
	 */
	private ButtonGroup buttonGroupAutonomo;
	private ButtonGroup buttonGroupCensimento;
	private ButtonGroup buttonGroupRapporto;
	private ButtonGroup buttonGroupTraffico;
	/**
	 * Only this checkbox has a listener. Its ActionEvent is what toggles the census-sheet radio
	 * buttons below.
	 */
	public JCheckBox cBcav_sotterranee;
	public JButton jBAddPlanimetria;
	public JButton jBRemPlanimetria;
	public JButton jBViewPlanimetria;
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
	public JRadioButton rBfabb_stat_autonomo_FALSE;
	public JRadioButton rBfabb_stat_autonomo_TRUE;
	public JRadioButton rBint_traffico_A;
	public JRadioButton rBint_traffico_B;
	public JRadioButton rBint_traffico_M;
	public JRadioButton rBrapp_altri_edifici_C;
	public JRadioButton rBrapp_altri_edifici_I;
	/**
	 * These two stay disabled until the cavity checkbox is ticked by the user.
	 */
	public JRadioButton rBscheda_cav_sotteranee_FALSE;
	public JRadioButton rBscheda_cav_sotteranee_TRUE;
	/**
	 * Read-only for the user, so its text can only change through code calling setText.
	 */
	public JTextField tFPlanimetria_inquadramento;
	public JTextField tFacces;
	/**
	 * Starts as the string "0", and nothing in this class checks that it holds a number.
	 */
	public JTextField tFn_lati;
	public JTextField tFnum_vie_accesso;

	/**
	 * initComponents must run first, because every field is null until it has created the widgets.
	 */
	public InquadramentoTerritoriale() {
		this.initComponents();
		this.tFacces.setToolTipText("indicare se veicolare o pedonale e da quanti fronti");
		// Disabling here matches the checkbox's initial unselected state. That is the same result
		// SelectPresenzaCavita would give for an unticked box.
		this.rBscheda_cav_sotteranee_FALSE.setEnabled(false);
		this.rBscheda_cav_sotteranee_TRUE.setEnabled(false);
	}

	/**
	 * Preview harness that builds a frame containing only this panel.
	 */
	public static void main(String args[]) {
		final javax.swing.JFrame f = new javax.swing.JFrame();
		// Closing the preview ends the JVM.
		f.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		// The panel is added to the frame's content pane before the frame is shown, so the first
		// paint already includes it.
		final InquadramentoTerritoriale g = new InquadramentoTerritoriale();
		g.setVisible(true);
		f.getContentPane().add(g);
		f.setSize(500, 500);
		f.setLocation(150, 150);
		f.setVisible(true);
	}

	/**
	 * Creates every widget first and lays them out last, because the GroupLayout groups take the
	 * component references and so need them to exist.
	 */
	private void initComponents() {
		this.buttonGroupCensimento = new ButtonGroup();
		this.buttonGroupTraffico = new ButtonGroup();
		this.buttonGroupAutonomo = new ButtonGroup();
		this.buttonGroupRapporto = new ButtonGroup();
		this.jLabel1 = new JLabel();
		this.cBcav_sotterranee = new JCheckBox();
		this.jLabel2 = new JLabel();
		this.rBscheda_cav_sotteranee_FALSE = new JRadioButton();
		this.rBscheda_cav_sotteranee_TRUE = new JRadioButton();
		this.jLabel3 = new JLabel();
		this.jLabel4 = new JLabel();
		this.tFnum_vie_accesso = new JTextField();
		this.jLabel5 = new JLabel();
		this.rBint_traffico_B = new JRadioButton();
		this.rBint_traffico_M = new JRadioButton();
		this.rBint_traffico_A = new JRadioButton();
		this.jLabel6 = new JLabel();
		this.rBrapp_altri_edifici_I = new JRadioButton();
		this.rBrapp_altri_edifici_C = new JRadioButton();
		this.jLabel7 = new JLabel();
		this.tFn_lati = new JTextField();
		this.jLabel8 = new JLabel();
		this.jLabel9 = new JLabel();
		this.tFacces = new JTextField();
		this.jLabel10 = new JLabel();
		this.rBfabb_stat_autonomo_TRUE = new JRadioButton();
		this.rBfabb_stat_autonomo_FALSE = new JRadioButton();
		this.jLabel11 = new JLabel();
		this.tFPlanimetria_inquadramento = new JTextField();
		this.jBAddPlanimetria = new JButton();
		this.jBRemPlanimetria = new JButton();
		this.jBViewPlanimetria = new JButton();
		// The etched titled border labels the whole section for the surrounding form.
		this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "5. Inquadramento territoriale"));
		this.jLabel1.setText(" 5.1. Cavaità sotterranee");
		this.cBcav_sotterranee.setText("Presenza cavità sotterranee");
		this.cBcav_sotterranee.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.cBcav_sotterranee.setMargin(new Insets(0, 0, 0, 0));
		// An ActionEvent fires on a user click or doClick, but not on a direct setSelected call.
		// Code that ticks the box by setSelected therefore leaves the radio buttons' enabled state
		// unchanged.
		this.cBcav_sotterranee.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evt) {
				InquadramentoTerritoriale.this.SelectPresenzaCavita(evt);
			}
		});
		this.jLabel2.setText("Scheda censimento cavità sotterranee");
		// Joining the group is what makes "non presentata" and "presentata" mutually exclusive.
		// Selecting one deselects the other.
		this.buttonGroupCensimento.add(this.rBscheda_cav_sotteranee_FALSE);
		this.rBscheda_cav_sotteranee_FALSE.setText("non presentata");
		this.rBscheda_cav_sotteranee_FALSE.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBscheda_cav_sotteranee_FALSE.setMargin(new Insets(0, 0, 0, 0));
		this.buttonGroupCensimento.add(this.rBscheda_cav_sotteranee_TRUE);
		this.rBscheda_cav_sotteranee_TRUE.setText("presentata");
		this.rBscheda_cav_sotteranee_TRUE.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBscheda_cav_sotteranee_TRUE.setMargin(new Insets(0, 0, 0, 0));
		this.jLabel3.setText(" 5.2. Strade");
		this.jLabel4.setText("N° vie di accesso");
		// The field's default is the text "0", not an empty string. A reader parsing it gets 0
		// when the user never edits it.
		this.tFnum_vie_accesso.setText("0");
		this.jLabel5.setText("Intensità di traffico");
		// The three traffic levels bassa, media and alta share one group, so one level at most is
		// recorded.
		this.buttonGroupTraffico.add(this.rBint_traffico_B);
		this.rBint_traffico_B.setText("bassa");
		this.rBint_traffico_B.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBint_traffico_B.setMargin(new Insets(0, 0, 0, 0));
		this.buttonGroupTraffico.add(this.rBint_traffico_M);
		this.rBint_traffico_M.setText("media");
		this.rBint_traffico_M.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBint_traffico_M.setMargin(new Insets(0, 0, 0, 0));
		this.buttonGroupTraffico.add(this.rBint_traffico_A);
		this.rBint_traffico_A.setText("alta");
		this.rBint_traffico_A.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBint_traffico_A.setMargin(new Insets(0, 0, 0, 0));
		this.jLabel6.setText("Rapporto con altri edifici");
		// isolato and contiguo are exclusive. The "su n° … lati" field next to them is a separate
		// text field whose value is kept regardless of which one is chosen.
		this.buttonGroupRapporto.add(this.rBrapp_altri_edifici_I);
		this.rBrapp_altri_edifici_I.setText("isolato");
		this.rBrapp_altri_edifici_I.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBrapp_altri_edifici_I.setMargin(new Insets(0, 0, 0, 0));
		this.buttonGroupRapporto.add(this.rBrapp_altri_edifici_C);
		this.rBrapp_altri_edifici_C.setText("contiguo");
		this.rBrapp_altri_edifici_C.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBrapp_altri_edifici_C.setMargin(new Insets(0, 0, 0, 0));
		this.jLabel7.setText("su n°");
		this.tFn_lati.setText("0");
		this.jLabel8.setText("lati");
		this.jLabel9.setText("Accessibilità");
		this.jLabel10.setText("Fabbricato staticamente autonomo");
		// "si" and "no" share a group. With neither selected, the autonomy answer stays unset.
		this.buttonGroupAutonomo.add(this.rBfabb_stat_autonomo_TRUE);
		this.rBfabb_stat_autonomo_TRUE.setText("si");
		this.rBfabb_stat_autonomo_TRUE.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBfabb_stat_autonomo_TRUE.setMargin(new Insets(0, 0, 0, 0));
		this.buttonGroupAutonomo.add(this.rBfabb_stat_autonomo_FALSE);
		this.rBfabb_stat_autonomo_FALSE.setText("no");
		this.rBfabb_stat_autonomo_FALSE.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		this.rBfabb_stat_autonomo_FALSE.setMargin(new Insets(0, 0, 0, 0));
		this.jLabel11.setText("Planimetria di inquadramento scala 1:1000/1:2000 ");
		// Non-editable, so only code can fill this field, presumably through the Aggiungi button.
		this.tFPlanimetria_inquadramento.setEditable(false);
		this.jBAddPlanimetria.setText("Aggiungi");
		this.jBRemPlanimetria.setText("Rimuovi");
		this.jBViewPlanimetria.setText("Visualizza");
		// The GroupLayout is bound to this panel and must be installed with setLayout before the
		// groups are defined.
		final GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// A size triple (PREFERRED_SIZE, 95, PREFERRED_SIZE) fixes a width of 95. The autonomy
		// radio buttons come after the whole left parallel group, so they start past that group's
		// widest row.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.addContainerGap()
										.add(layout.createParallelGroup(GroupLayout.LEADING).add(
												layout.createSequentialGroup()
														.add(this.jLabel4)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.tFnum_vie_accesso, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)).add(
												layout.createSequentialGroup().add(this.jLabel5).addPreferredGap(LayoutStyle.RELATED).add(this.rBint_traffico_B).addPreferredGap(LayoutStyle.RELATED).add(this.rBint_traffico_M)
														.addPreferredGap(LayoutStyle.RELATED).add(this.rBint_traffico_A))))
								.add(this.jLabel1)
								.add(this.jLabel3)
								.add(layout.createSequentialGroup()
										.addContainerGap()
										.add(this.jLabel11)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.tFPlanimetria_inquadramento, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.jBAddPlanimetria)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.jBRemPlanimetria)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.jBViewPlanimetria))
								.add(layout
										.createSequentialGroup()
										.addContainerGap()
										.add(this.cBcav_sotterranee)
										.add(115, 115, 115)
										.add(layout.createParallelGroup(GroupLayout.LEADING)
												.add(layout.createSequentialGroup().add(this.jLabel9).addPreferredGap(LayoutStyle.RELATED).add(this.tFacces, GroupLayout.PREFERRED_SIZE, 169, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(this.jLabel10))
												.add(layout.createSequentialGroup().add(this.jLabel2).addPreferredGap(LayoutStyle.RELATED).add(this.rBscheda_cav_sotteranee_FALSE).addPreferredGap(LayoutStyle.RELATED)
														.add(this.rBscheda_cav_sotteranee_TRUE))
												.add(layout
														.createSequentialGroup()
														.add(this.jLabel6)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.rBrapp_altri_edifici_I)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.rBrapp_altri_edifici_C)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.jLabel7)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.tFn_lati, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.RELATED)
														.add(this.jLabel8))))).addPreferredGap(LayoutStyle.RELATED).add(this.rBfabb_stat_autonomo_TRUE).addPreferredGap(LayoutStyle.RELATED).add(this.rBfabb_stat_autonomo_FALSE)));
		// Rows are stacked top-down with fixed gaps of 19, 18 and 24 pixels. The accessibility row
		// and the access-count field sit in separate branches placed at fixed offsets of 81 and 85
		// pixels from the top, not chained after the rows above them. If the height of earlier
		// rows changes, for example through font size, those two widgets do not move with their
		// neighbouring labels. The final 11-pixel gap sets the bottom margin.
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.addContainerGap()
										.add(this.jLabel1)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.cBcav_sotterranee).add(this.jLabel2).add(this.rBscheda_cav_sotteranee_FALSE).add(this.rBscheda_cav_sotteranee_TRUE))
										.add(19, 19, 19)
										.add(this.jLabel3)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(this.jLabel4)
										.add(layout.createParallelGroup(GroupLayout.LEADING).add(
												layout.createSequentialGroup()
														.addPreferredGap(LayoutStyle.RELATED)
														.add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.jLabel5).add(this.rBint_traffico_B).add(this.rBint_traffico_M).add(this.rBint_traffico_A))
														.add(18, 18, 18))
												.add(GroupLayout.TRAILING,
														layout.createSequentialGroup().addPreferredGap(LayoutStyle.RELATED)
																.add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.jLabel6).add(this.rBrapp_altri_edifici_I).add(this.rBrapp_altri_edifici_C).add(this.jLabel7).add(this.tFn_lati, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																		.add(this.jLabel8)).add(24, 24, 24)))
										.add(layout.createParallelGroup(GroupLayout.BASELINE).add(this.jLabel11).add(this.tFPlanimetria_inquadramento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(this.jBAddPlanimetria).add(this.jBRemPlanimetria).add(this.jBViewPlanimetria)))
								.add(layout
										.createSequentialGroup()
										.add(81, 81, 81)
										.add(layout
												.createParallelGroup(GroupLayout.BASELINE)
												.add(this.jLabel9)
												.add(this.tFacces, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.add(this.jLabel10)
												.add(this.rBfabb_stat_autonomo_TRUE)
												.add(this.rBfabb_stat_autonomo_FALSE)))
								.add(layout.createSequentialGroup().add(85, 85, 85).add(this.tFnum_vie_accesso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).add(11, 11, 11)));
	}

	/**
	 * A ticked box enables both census radio buttons and an unticked one disables both. Disabling
	 * does not clear the group, so an answer chosen earlier stays selected, greyed out, after the
	 * box is unticked.
	 */
	private void SelectPresenzaCavita(final ActionEvent evt) {
		if (this.cBcav_sotterranee.isSelected()) {
			this.rBscheda_cav_sotteranee_FALSE.setEnabled(true);
			this.rBscheda_cav_sotteranee_TRUE.setEnabled(true);
		} else {
			this.rBscheda_cav_sotteranee_FALSE.setEnabled(false);
			this.rBscheda_cav_sotteranee_TRUE.setEnabled(false);
		}
	}

	public void setComponent() {
	}
}
