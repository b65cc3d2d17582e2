/*
 * Builds a Swing form page for entering technological data about a building's structures, and
 * keeps its checkboxes and count fields consistent with each other. Vertical structures offer a
 * standalone "Acciaio" choice and a "Mista" choice whose two sub-options can be used only while it
 * is ticked. Horizontal structures form a chain: "Volte" unlocks five vault kinds, each vault kind
 * unlocks three materials, and each material unlocks a numeric count field that starts at "0".
 * jbInit wires the listeners, disables every dependent control and lays everything out. After
 * that, actionPerformed opens one level per user click and clears every level below when a box is
 * unticked, while setComponent rebuilds the enabled states from the current selections without
 * touching typed counts.
 */
package BrameRex;

import MyUtil.VerifierInput;

import java.awt.Color;
import java.awt.Font;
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
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The public cB… checkboxes and tF… fields hold the form's data. A field named
 * tFstrutt_orizz_volte_a_G_M holds the count for the checkbox cBstrutt_orizz_volte_a_G_M, where M
 * is tufo, mtt or mtc. The parent boxes map to the groups as actionPerformed shows:
 * cBstrutt_orizz_volte_a_botte controls the botte group, cBstrutt_orizz_volte_a_crociera the croc
 * group, cBstrutt_orizz_volte_a_pad the pad group, cBstrutt_orizz_volte_a_schifo the sch group and
 * cBstrutt_orizz_volte_a_vela the vela group.
 */
public class DAStep6 extends JPanel implements ActionListener {
  /**
   * Caption "N°:" placed at column 7, row 5 of jPanel22, on the same row as
   * tFstrutt_orizz_volte_a_sch_mtt.
   */
  JLabel jLabel205 = new JLabel();
  /**
   * Count for the "a crociera" vault built "in mattoncelle". It starts as "0" and can be edited
   * only while cBstrutt_orizz_volte_a_croc_mtc is ticked; it sits on the last row of jPanel22.
   */
  public JTextField tFstrutt_orizz_volte_a_croc_mtc = new JTextField("0");
  /**
   * Sub-option "in orizzontale" of the mixed vertical structure. It has no listener of its own; it
   * is enabled only while cBstrutt_vert_mista is ticked, and it is unticked whenever that box is
   * unticked.
   */
  public JCheckBox cBstrutt_vert_mista_orizz = new JCheckBox();
  /**
   * Count for the "a crociera" vault "in mattoni pieni". It is enabled and reset to "0" by its own
   * checkbox, and reset and disabled again when the crociera or Volte box is unticked.
   */
  public JTextField tFstrutt_orizz_volte_a_croc_mtt = new JTextField("0");
  /**
   * Count for the "a vela" vault "in mattoni pieni". It follows the same enable and reset rules as
   * every other count field.
   */
  public JTextField tFstrutt_orizz_volte_a_vela_mtt = new JTextField("0");
  /**
   * Holds the two navigation buttons in its default layout; it is placed in row 1 of jPanelTab6,
   * below the titled section.
   */
  JPanel jPanel110 = new JPanel();
  /**
   * Material "in conci di tufo" for the "a botte" vault. Ticking it opens
   * tFstrutt_orizz_volte_a_botte_tufo.
   */
  public JCheckBox cBstrutt_orizz_volte_a_botte_tufo = new JCheckBox();
  /**
   * Caption for tFstrutt_orizz_volte_a_vela_mtt, linked to it with setLabelFor.
   */
  JLabel jLabel79 = new JLabel();
  public JTextField tFstrutt_orizz_volte_a_croc_tufo = new JTextField("0");
  /**
   * Caption "N°:" at column 7, row 1, on the same row as the pad tufo count field. It has a top
   * inset of 7 like the other first-row controls of the right half.
   */
  JLabel jLabel204 = new JLabel();
  /**
   * Vault kind "a padiglione". It is enabled only while Volte is ticked, and ticking it enables
   * the three pad material boxes.
   */
  public JCheckBox cBstrutt_orizz_volte_a_pad = new JCheckBox();
  /**
   * GridBag layout for jPanel20. It stacks the heading, the vertical group and the horizontal
   * group in rows 0 to 2.
   */
  GridBagLayout gridBagLayout22 = new GridBagLayout();
  /**
   * Caption for tFstrutt_orizz_volte_a_croc_tufo.
   */
  JLabel jLabel81 = new JLabel();
  public JTextField tFstrutt_orizz_volte_a_botte_mtc = new JTextField("0");
  JLabel jLabel82 = new JLabel();
  public JTextField tFstrutt_orizz_volte_a_vela_mtc = new JTextField("0");
  /**
   * Vault kind "a vela". It controls the three vela material boxes below it in rows 4 to 6 of
   * column 2.
   */
  public JCheckBox cBstrutt_orizz_volte_a_vela = new JCheckBox();
  public JTextField tFstrutt_orizz_volte_a_pad_mtt = new JTextField("0");
  /**
   * Button labelled "Successivo >". This class places it in jPanel110 and registers no listener on
   * it.
   */
  JButton nextJButTab = new JButton();
  JLabel jLabel80 = new JLabel();
  /**
   * Material "in conci di tufo" for the crociera vault, at row 7 of column 2.
   */
  public JCheckBox cBstrutt_orizz_volte_a_croc_tufo = new JCheckBox();
  JLabel jLabel206 = new JLabel();
  public JTextField tFstrutt_orizz_volte_a_sch_tufo = new JTextField("0");
  /**
   * Vault kind "a crociera". It controls the three croc material boxes in rows 7 to 9 of column 2.
   */
  public JCheckBox cBstrutt_orizz_volte_a_crociera = new JCheckBox();
  JLabel jLabel72 = new JLabel();
  JLabel jLabel208 = new JLabel();
  public JCheckBox cBstrutt_orizz_volte_a_pad_tufo = new JCheckBox();
  /**
   * Sub-option "in verticale" of the mixed vertical structure. It is governed by
   * cBstrutt_vert_mista exactly like "in orizzontale".
   */
  public JCheckBox cBstrutt_vert_mista_vert = new JCheckBox();
  public JTextField tFstrutt_orizz_volte_a_vela_tufo = new JTextField("0");
  /**
   * Button labelled "< Precedente". It is explicitly enabled and placed before the next button in
   * jPanel110.
   */
  JButton prevJButTab = new JButton();
  public JCheckBox cBstrutt_orizz_volte_a_pad_mtc = new JCheckBox();
  JLabel jLabel207 = new JLabel();
  JLabel jLabel78 = new JLabel();
  public JCheckBox cBstrutt_orizz_volte_a_croc_mtt = new JCheckBox();
  JLabel jLabel64 = new JLabel();
  JLabel jLabel77 = new JLabel();
  /**
   * GridBag layout for jPanelTab6: the titled section goes in row 0 and the button strip in row 1.
   */
  GridBagLayout gridBagLayout21 = new GridBagLayout();
  public JTextField tFstrutt_orizz_volte_a_sch_mtc = new JTextField("0");
  JLabel jLabel76 = new JLabel();
  /**
   * Root of the horizontal-structures chain. It is always enabled, and unticking it clears every
   * vault kind, material and count below it in a single step.
   */
  public JCheckBox cBstrutt_orizz_volte = new JCheckBox();
  public JCheckBox cBstrutt_orizz_volte_a_vela_mtc = new JCheckBox();
  /**
   * "Mista" vertical structure. It is the only parent of the two vertical sub-options and is
   * always enabled.
   */
  public JCheckBox cBstrutt_vert_mista = new JCheckBox();
  /**
   * Inner container that fills this whole panel through gridBagLayout1.
   */
  JPanel jPanelTab6 = new JPanel();
  public JCheckBox cBstrutt_orizz_volte_a_pad_mtt = new JCheckBox();
  public JTextField tFstrutt_orizz_volte_a_sch_mtt = new JTextField("0");
  public JCheckBox cBstrutt_orizz_volte_a_sch_tufo = new JCheckBox();
  public JTextField tFstrutt_orizz_volte_a_pad_mtc = new JTextField("0");
  public JTextField tFstrutt_orizz_volte_a_botte_tufo = new JTextField("0");
  public JCheckBox cBstrutt_orizz_volte_a_botte = new JCheckBox();
  public JTextField tFstrutt_orizz_volte_a_pad_tufo = new JTextField("0");
  public JCheckBox cBstrutt_orizz_volte_a_vela_tufo = new JCheckBox();
  JLabel jLabel73 = new JLabel();
  JLabel jLabel74 = new JLabel();
  public JCheckBox cBstrutt_orizz_volte_a_croc_mtc = new JCheckBox();
  public JCheckBox cBstrutt_orizz_volte_a_sch_mtt = new JCheckBox();
  /**
   * "Acciaio" vertical structure. It is a standalone choice with no listener and no dependent
   * controls, and no method in this class disables it.
   */
  public JCheckBox cBstrutt_vert_acciaio = new JCheckBox();
  JLabel jLabel75 = new JLabel();
  /**
   * Grid for the horizontal structures, using columns 0 to 8 and rows 0 to 9. jbInit places each
   * control in it.
   */
  JPanel jPanel22 = new JPanel();
  public JTextField tFstrutt_orizz_volte_a_botte_mtt = new JTextField("0");
  public JCheckBox cBstrutt_orizz_volte_a_sch_mtc = new JCheckBox();
  GridBagLayout gridBagLayout24 = new GridBagLayout();
  GridBagLayout gridBagLayout23 = new GridBagLayout();
  /**
   * Vault kind "a schifo". It controls the three sch material boxes in rows 4 to 6 of column 6.
   */
  public JCheckBox cBstrutt_orizz_volte_a_schifo = new JCheckBox();
  public JCheckBox cBstrutt_orizz_volte_a_botte_mtc = new JCheckBox();
  JLabel jLabel83 = new JLabel();
  public JCheckBox cBstrutt_orizz_volte_a_vela_mtt = new JCheckBox();
  /**
   * Grid for the vertical structures: a heading, "Mista" with its two sub-options, and "Acciaio".
   */
  JPanel jPanel21 = new JPanel();
  public JCheckBox cBstrutt_orizz_volte_a_botte_mtt = new JCheckBox();
  /**
   * Section panel framed by the titled border "7. Dati tecnologici"; it is row 0 of jPanelTab6.
   */
  JPanel jPanel20 = new JPanel();
  /**
   * Layout of this panel itself, which holds jPanelTab6 as its single child.
   */
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * Builds the whole form through jbInit. An exception thrown there is printed to standard error
   * and not rethrown, so the constructor returns even if the form is only partly built.
   */
  public DAStep6() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
   /**
	 * inizializzazione dei componenti della form
	 * @throws java.lang.Exception
	 */
	private void jbInit() throws Exception
  {
	// Listeners are attached before setInitComponent disables controls. setEnabled fires no
	// ActionEvent, so this order runs no handler during setup.
	registerListener();
	setInputVerifier();
    setMaxLength();
    // Disables every dependent control, so the form opens with only "Acciaio", "Mista" and "Volte"
    // usable and all counts at "0".
    setInitComponent();
	//titolo del pannello
	TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
    jPanel20.setBorder(titledBorderDatTecn);
    // The captions and texts set from here on change only what is displayed. Enabled and selected
    // states were already fixed by setInitComponent, and none of these calls alter them.
    tFstrutt_orizz_volte_a_vela_mtt.setText("0");
    tFstrutt_orizz_volte_a_croc_mtt.setText("0");
    cBstrutt_vert_mista_orizz.setText("in orizzontale");
    tFstrutt_orizz_volte_a_croc_mtc.setText("0");
    jLabel205.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_botte_tufo.setText("in conci di tufo");
    // setLabelFor links the caption to the count field it describes, for use by assistive
    // technology.
    jLabel79.setLabelFor(tFstrutt_orizz_volte_a_vela_mtt);
    jLabel79.setText("N\u00b0:");
    tFstrutt_orizz_volte_a_croc_tufo.setText("0");
    jLabel204.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_pad.setText("a padiglione");
    jLabel81.setLabelFor(tFstrutt_orizz_volte_a_croc_tufo);
    jLabel81.setText("N\u00b0:");
    tFstrutt_orizz_volte_a_botte_mtc.setText("0");
    jLabel82.setLabelFor(tFstrutt_orizz_volte_a_croc_mtt);
    jLabel82.setText("N\u00b0:");
    tFstrutt_orizz_volte_a_vela_mtc.setText("0");
    cBstrutt_orizz_volte_a_vela.setText("a vela");
    nextJButTab.setText("Successivo >");
    jLabel80.setLabelFor(tFstrutt_orizz_volte_a_vela_tufo);
    jLabel80.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_croc_tufo.setText("in conci di tufo");
    jLabel206.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_crociera.setText("a crociera");
    // Subsection heading placed in row 0 of jPanel20, above both groups.
    jLabel72.setText("7.1. Strutture");
    jLabel208.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_pad_tufo.setText("in conci di tufo");
    cBstrutt_vert_mista_vert.setText("in verticale");
    tFstrutt_orizz_volte_a_vela_tufo.setText("0");
    prevJButTab.setText("< Precedente");
    prevJButTab.setEnabled(true);
    cBstrutt_orizz_volte_a_pad_mtc.setText("in mattoncelle");
    jLabel207.setText("N\u00b0:");
    jLabel78.setLabelFor(tFstrutt_orizz_volte_a_vela_mtc);
    jLabel78.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_croc_mtt.setText("in mattoni pieni");
    jLabel64.setText("N\u00b0:");
    jLabel77.setText("N\u00b0:");
    jLabel76.setLabelFor(tFstrutt_orizz_volte_a_botte_mtt);
    jLabel76.setText("N\u00b0:");
    cBstrutt_orizz_volte.setText("Volte");
    cBstrutt_orizz_volte_a_vela_mtc.setText("in mattoncelle");
    cBstrutt_vert_mista.setText("Mista");
    // jPanelTab6 gets its layout here, before children are added to it further down.
    jPanelTab6.setLayout(gridBagLayout21);
    cBstrutt_orizz_volte_a_pad_mtt.setText("in mattoni pieni");
    cBstrutt_orizz_volte_a_sch_tufo.setText("in conci di tufo");
    tFstrutt_orizz_volte_a_botte_tufo.setText("0");
    cBstrutt_orizz_volte_a_botte.setText("a botte");
    cBstrutt_orizz_volte_a_vela_tufo.setText("in conci di tufo");
    // Font.BOLD marks the two section headings "Strutture orizzontali" and
    // "Strutture verticali".
    jLabel73.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    jLabel73.setText("Strutture orizzontali:");
    jLabel74.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
    jLabel74.setText("Strutture verticali:");
    cBstrutt_orizz_volte_a_croc_mtc.setText("in mattoncelle");
    cBstrutt_orizz_volte_a_sch_mtt.setText("in mattoni pieni");
    cBstrutt_vert_acciaio.setText("Acciaio");
    jLabel75.setLabelFor(tFstrutt_orizz_volte_a_botte_tufo);
    jLabel75.setText("N\u00b0:");

    // jPanel22 and jPanel21 use the platform's standard control colour, so the groups blend with
    // the surrounding window.
    jPanel22.setLayout(gridBagLayout24);
    jPanel22.setBackground(SystemColor.control);
    tFstrutt_orizz_volte_a_botte_mtt.setText("0");
    cBstrutt_orizz_volte_a_sch_mtc.setText("in mattoncelle");
    cBstrutt_orizz_volte_a_schifo.setText("a schifo");
    cBstrutt_orizz_volte_a_botte_mtc.setText("in mattoncelle");
    jLabel83.setLabelFor(tFstrutt_orizz_volte_a_croc_mtc);
    jLabel83.setText("N\u00b0:");
    cBstrutt_orizz_volte_a_vela_mtt.setText("in mattoni pieni");
    jPanel21.setLayout(gridBagLayout23);
    jPanel21.setBackground(SystemColor.control);
    cBstrutt_orizz_volte_a_botte_mtt.setText("in mattoni pieni");
    // Each container receives its GridBag layout before any add call with GridBagConstraints
    // targets it.
    jPanel20.setLayout(gridBagLayout22);
    this.setLayout(gridBagLayout1);
    // Row 0 of jPanel20 holds the heading. The large right inset reserves width in this column,
    // and the WEST anchor keeps the text at the left edge.
    jPanel20.add(jLabel72,             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 585), 0, 0));
    // Row 1 holds the vertical group. Weights of 1.0 with BOTH fill let it grow with the panel,
    // and the internal padding widens its minimum size.
    jPanel20.add(jPanel21,         new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 466, 2));
    // jPanel21 layout: the heading spans columns 0 and 1 in row 0, "Mista" sits at (0,1) with "in
    // verticale" at (1,1) and "in orizzontale" at (1,2) to its right, and "Acciaio" stands alone
    // at (0,3).
    jPanel21.add(cBstrutt_vert_acciaio,      new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    jPanel21.add(cBstrutt_vert_mista_orizz,    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 466), 0, 0));
    jPanel21.add(cBstrutt_vert_mista_vert,   new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 31, 0, 478), 0, 0));
    jPanel21.add(cBstrutt_vert_mista,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 10), 0, 0));
    jPanel21.add(jLabel74,      new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 548), 0, 0));
    // Row 2 holds the horizontal grid. Like jPanel21 it has weight 1.0 in both directions, so the
    // two groups share any extra height.
    jPanel20.add(jPanel22,      new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 17, 18));
    // jPanel22 columns: 0 holds Volte, 1 and 5 hold the vault kinds, 2 and 6 their materials, 3
    // and 7 the "N°:" captions, and 4 and 8 the count fields. Left half: botte in rows 1–3, vela
    // in rows 4–6, crociera in rows 7–9. Right half: pad in rows 1–3, schifo in rows 4–6.
    jPanel22.add(jLabel73,       new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 4, 0, 61), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte,      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_botte,             new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 41, 0, 23), 0, 0));
    // The first row of each vault group after the top one gets a top inset, which opens a gap
    // between groups. The tufo box, caption and field on that row also get top insets, so the row
    // stays aligned.
    jPanel22.add(cBstrutt_orizz_volte_a_vela,            new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 41, 0, 23), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_crociera,             new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 41, 0, 0), 7, 0));
    // The last row of the grid gets a bottom inset of 12 on its box, caption and field. This
    // leaves space below the grid.
    jPanel22.add(cBstrutt_orizz_volte_a_croc_mtc,        new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 12, 0), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_botte_tufo,    new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_botte_mtt,             new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_botte_mtc,            new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_vela_tufo,          new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_vela_mtt,        new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_vela_mtc,         new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_croc_tufo,   new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 0, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_croc_mtt,     new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Count fields take weightx 1.0 with HORIZONTAL fill, so they absorb extra width. An ipadx of
    // 24 keeps them wide enough to show a few digits.
    jPanel22.add(tFstrutt_orizz_volte_a_botte_tufo,   new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_croc_mtc,       new GridBagConstraints(4, 9, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 12, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_botte_mtt,      new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_vela_mtc,       new GridBagConstraints(4, 6, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_botte_mtc,           new GridBagConstraints(4, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_vela_mtt,       new GridBagConstraints(4, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(jLabel75,        new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel79,      new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_croc_tufo,        new GridBagConstraints(4, 7, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(11, 9, 0, 0), 24, 0));
    jPanel22.add(jLabel76,        new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_vela_tufo,         new GridBagConstraints(4, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(11, 9, 0, 0), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_croc_mtt,             new GridBagConstraints(4, 8, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 0), 24, 0));
    jPanel22.add(jLabel80,        new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(13, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel77,        new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel78,        new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel81,        new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(13, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel82,        new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel83,       new GridBagConstraints(3, 9, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 12, 0), 0, 0));
    // "a padiglione" starts the right half in column 5; its left inset of 32 separates the two
    // halves.
    jPanel22.add(cBstrutt_orizz_volte_a_pad,     new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 32, 0, 0), 10, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_schifo,            new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 32, 0, 10), 18, 0));
    // Right-half count fields carry a right inset of 17, which keeps them off the panel's edge.
    jPanel22.add(tFstrutt_orizz_volte_a_pad_mtc,  new GridBagConstraints(8, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 17), 24, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_pad_mtc,     new GridBagConstraints(6, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_pad_tufo,        new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_pad_mtt,             new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_sch_mtc,       new GridBagConstraints(8, 6, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 17), 24, 0));
    jPanel22.add(jLabel64,       new GridBagConstraints(7, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel205,      new GridBagConstraints(7, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_sch_mtc,      new GridBagConstraints(6, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 4, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_sch_tufo,             new GridBagConstraints(6, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(8, 7, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_sch_tufo,       new GridBagConstraints(8, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(12, 9, 0, 17), 24, 0));
    jPanel22.add(cBstrutt_orizz_volte_a_sch_mtt,            new GridBagConstraints(6, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_sch_mtt,      new GridBagConstraints(8, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 17), 24, 0));
    jPanel22.add(jLabel207,      new GridBagConstraints(7, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(14, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel208,      new GridBagConstraints(7, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel206,      new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    jPanel22.add(jLabel204,      new GridBagConstraints(7, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 10, 0, 0), 0, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_pad_tufo,   new GridBagConstraints(8, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 17), 24, 0));
    jPanel22.add(tFstrutt_orizz_volte_a_pad_mtt,      new GridBagConstraints(8, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 17), 24, 0));
    // jPanelTab6 holds the button strip in row 1. With zero weights it keeps its preferred height
    // while the section above takes the extra space.
    jPanelTab6.add(jPanel110,      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanelTab6.add(jPanel20,         new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 21));
    // Null constraints add the buttons in flow order, so "< Precedente" appears to the left of
    // "Successivo >".
    jPanel110.add(prevJButTab, null);
    jPanel110.add(nextJButTab, null);
    // Full weights with BOTH fill make jPanelTab6 fill this panel; the NORTHWEST anchor pins it to
    // the top-left corner.
    this.add(jPanelTab6,          new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

  }
  /**
	 * inizializzazione di attributi del verifier
	 */
	private void setInputVerifier()
	{
		VerifierInput vI = new VerifierInput();

	}

	private void setMaxLength()
	{

	}
	/**
	 * inizializzazione dei componenti del pannello
	 */
	private void setInitComponent()
	{
		// The Mista sub-options start disabled and open only when "Mista" is ticked.
		cBstrutt_vert_mista_orizz.setEnabled(false);
		cBstrutt_vert_mista_vert.setEnabled(false);
		// Every vault kind, material box and count field starts disabled. Only "Volte" opens them,
		// one level per click through actionPerformed. Selected flags are left untouched here;
		// setComponent rebuilds the enabled states from them.
		cBstrutt_orizz_volte_a_botte.setEnabled(false);
		cBstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
		tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
		cBstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
		tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
		cBstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
		tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
		cBstrutt_orizz_volte_a_crociera.setEnabled(false);
		cBstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		cBstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		cBstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
		tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
		cBstrutt_orizz_volte_a_pad.setEnabled(false);
		cBstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
		tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
		cBstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
		tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
		cBstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
		tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
		cBstrutt_orizz_volte_a_schifo.setEnabled(false);
		cBstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		cBstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		cBstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
		tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
		cBstrutt_orizz_volte_a_vela.setEnabled(false);
		cBstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
		tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
		cBstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
		tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
		cBstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
		tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
	}
	/**
	 * registrazione degli listener nella form
	 */
	private void registerListener()
	{
		// One shared handler serves all 22 checkboxes below, and actionPerformed tells them apart
		// by event source. "Acciaio" and the two Mista sub-options are not registered and have no
		// branch there.
		cBstrutt_vert_mista.addActionListener(this);
		cBstrutt_orizz_volte.addActionListener(this);
		// The five vault kinds are registered here; each one toggles its own three material boxes.
		cBstrutt_orizz_volte_a_botte.addActionListener(this);
		// The fifteen material boxes are registered here; each one toggles only its own count
		// field.
		cBstrutt_orizz_volte_a_botte_mtc.addActionListener(this);
		cBstrutt_orizz_volte_a_botte_mtt.addActionListener(this);
		cBstrutt_orizz_volte_a_botte_tufo.addActionListener(this);
		cBstrutt_orizz_volte_a_crociera.addActionListener(this);
		cBstrutt_orizz_volte_a_croc_mtc.addActionListener(this);
		cBstrutt_orizz_volte_a_croc_mtt.addActionListener(this);
		cBstrutt_orizz_volte_a_croc_tufo.addActionListener(this);
		cBstrutt_orizz_volte_a_pad.addActionListener(this);
		cBstrutt_orizz_volte_a_pad_mtc.addActionListener(this);
		cBstrutt_orizz_volte_a_pad_mtt.addActionListener(this);
		cBstrutt_orizz_volte_a_pad_tufo.addActionListener(this);
		cBstrutt_orizz_volte_a_schifo.addActionListener(this);
		cBstrutt_orizz_volte_a_sch_mtc.addActionListener(this);
		cBstrutt_orizz_volte_a_sch_mtt.addActionListener(this);
		cBstrutt_orizz_volte_a_sch_tufo.addActionListener(this);
		cBstrutt_orizz_volte_a_vela.addActionListener(this);
		cBstrutt_orizz_volte_a_vela_mtc.addActionListener(this);
		cBstrutt_orizz_volte_a_vela_mtt.addActionListener(this);
		cBstrutt_orizz_volte_a_vela_tufo.addActionListener(this);
	}
	/**
	 * controllo delle azioni eseguite sui listener
	 */
	public void actionPerformed(ActionEvent ae) {
    // Branches are tested in order and at most one runs per event. Components compare by identity,
    // so the source must be one of these exact checkboxes. An event from any other source matches
    // no test and changes nothing.
    if (ae.getSource().equals(cBstrutt_vert_mista))
    {
      // isSelected already reflects the click that raised the event, so each branch acts on the
      // new state.
      if (cBstrutt_vert_mista.isSelected())
      {
      	cBstrutt_vert_mista_orizz.setEnabled(true);
      	cBstrutt_vert_mista_vert.setEnabled(true);
      }

      else
      {
      	// Unticking "Mista" also unticks both sub-options before disabling them, so no selection
      	// is left on a box the user can no longer change.
      	cBstrutt_vert_mista_orizz.setSelected(false);
      	cBstrutt_vert_mista_vert.setSelected(false);
        cBstrutt_vert_mista_orizz.setEnabled(false);
      	cBstrutt_vert_mista_vert.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte))
    {
      // Ticking "Volte" enables only the five vault kinds; materials and counts stay disabled
      // until their own parent is ticked.
      if (cBstrutt_orizz_volte.isSelected())
      {
      	cBstrutt_orizz_volte_a_botte.setEnabled(true);
      	cBstrutt_orizz_volte_a_crociera.setEnabled(true);
      	cBstrutt_orizz_volte_a_pad.setEnabled(true);
      	cBstrutt_orizz_volte_a_schifo.setEnabled(true);
      	cBstrutt_orizz_volte_a_vela.setEnabled(true);
      }

      else
      {
        // Unticking "Volte" must clear the whole chain here. setSelected raises no ActionEvent, so
        // unticking a vault kind in this block does not run that kind's branch further down.
        cBstrutt_orizz_volte_a_botte.setSelected(false);
      	cBstrutt_orizz_volte_a_crociera.setSelected(false);
      	cBstrutt_orizz_volte_a_pad.setSelected(false);
      	cBstrutt_orizz_volte_a_schifo.setSelected(false);
      	cBstrutt_orizz_volte_a_vela.setSelected(false);
      	cBstrutt_orizz_volte_a_botte.setEnabled(false);
      	cBstrutt_orizz_volte_a_crociera.setEnabled(false);
      	cBstrutt_orizz_volte_a_pad.setEnabled(false);
      	cBstrutt_orizz_volte_a_schifo.setEnabled(false);
      	cBstrutt_orizz_volte_a_vela.setEnabled(false);
      	// botte group: materials unticked and disabled, and counts disabled and reset. For
      	// example, a botte mattoni pieni count of "3" now reads "0" and can no longer be edited.
      	cBstrutt_orizz_volte_a_botte_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtc.setText("0");
      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtt.setText("0");
      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_tufo.setText("0");

      	// crociera group, cleared in the same way as botte.
      	cBstrutt_orizz_volte_a_croc_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtc.setText("0");
      	cBstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtt.setText("0");
      	cBstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_tufo.setText("0");

      	// padiglione group, cleared in the same way.
      	cBstrutt_orizz_volte_a_pad_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtc.setText("0");
      	cBstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtt.setText("0");
      	cBstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_tufo.setText("0");

      	// schifo group, cleared in the same way.
      	cBstrutt_orizz_volte_a_sch_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtc.setText("0");
      	cBstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtt.setText("0");
      	cBstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_tufo.setText("0");

      	// vela group, cleared in the same way; after this block every horizontal control except
      	// "Volte" is back in its startup state.
      	cBstrutt_orizz_volte_a_vela_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtc.setText("0");
      	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtt.setText("0");
      	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_tufo.setText("0");
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_botte))
    {
      // Ticking a vault kind enables its three material boxes but not their count fields; each
      // field opens only when its own material is ticked.
      if (cBstrutt_orizz_volte_a_botte.isSelected())
      {
			cBstrutt_orizz_volte_a_botte_mtc.setEnabled(true);
	      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(true);
	      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(true);
      	}

      else
      {
		    // Unticking a vault kind returns its materials and counts to their startup state:
		    // unselected, disabled and "0". Other vault kinds are not touched.
		    cBstrutt_orizz_volte_a_botte_mtc.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_mtt.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_tufo.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtc.setText("0");
	      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtt.setText("0");
	      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_tufo.setText("0");
      	}
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_crociera))
    {
      // Same two-way rule as the botte branch, applied to the croc group.
      if (cBstrutt_orizz_volte_a_crociera.isSelected())
      {
		      cBstrutt_orizz_volte_a_croc_mtc.setEnabled(true);
		      cBstrutt_orizz_volte_a_croc_mtt.setEnabled(true);
		      cBstrutt_orizz_volte_a_croc_tufo.setEnabled(true);
      }

      else
      {
		      cBstrutt_orizz_volte_a_croc_mtc.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_mtt.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_tufo.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtc.setText("0");
		      cBstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtt.setText("0");
		      cBstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_tufo.setText("0");
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_pad))
    {
      // Same two-way rule applied to the pad group.
      if (cBstrutt_orizz_volte_a_pad.isSelected())
      {
	      cBstrutt_orizz_volte_a_pad_mtc.setEnabled(true);
	      cBstrutt_orizz_volte_a_pad_mtt.setEnabled(true);
	      cBstrutt_orizz_volte_a_pad_tufo.setEnabled(true);
      }

      else
      {
	      cBstrutt_orizz_volte_a_pad_mtc.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_mtt.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_tufo.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtc.setText("0");
	      cBstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtt.setText("0");
	      cBstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_tufo.setText("0");
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_schifo))
    {
      // Same two-way rule applied to the sch group.
      if (cBstrutt_orizz_volte_a_schifo.isSelected())
      {
		      cBstrutt_orizz_volte_a_sch_mtc.setEnabled(true);
		      cBstrutt_orizz_volte_a_sch_mtt.setEnabled(true);
		      cBstrutt_orizz_volte_a_sch_tufo.setEnabled(true);
      }

      else
      {
		      cBstrutt_orizz_volte_a_sch_mtc.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_mtt.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_tufo.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtc.setText("0");
		      cBstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtt.setText("0");
		      cBstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_tufo.setText("0");
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_vela))
    {
      // Same two-way rule applied to the vela group; this is the last vault-kind branch.
      if (cBstrutt_orizz_volte_a_vela.isSelected())
      {
        	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(true);
        	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(true);
        	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(true);
      }

      else
      {
        	cBstrutt_orizz_volte_a_vela_mtc.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_mtt.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_tufo.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtc.setText("0");
        	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtt.setText("0");
        	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_tufo.setText("0");
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_botte_mtc))
    {
      // A material toggle resets its count to "0" in both directions, so a count typed earlier is
      // lost on any untick. Example: tick botte "in mattoncelle" and type 4, then untick: the
      // field shows "0" and is disabled; tick again: it is enabled and still shows "0".
      if (cBstrutt_orizz_volte_a_botte_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(true);
      	tFstrutt_orizz_volte_a_botte_mtc.setText("0");
      }

      else
      {
      	// The text is reset before the field is disabled, so a disabled count field always reads
      	// "0" after a user untick.
      	tFstrutt_orizz_volte_a_botte_mtc.setText("0");
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_botte_mtt))
    {
      // Same rule for botte "in mattoni pieni".
      if (cBstrutt_orizz_volte_a_botte_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(true);
      	tFstrutt_orizz_volte_a_botte_mtt.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_botte_mtt.setText("0");
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_botte_tufo))
    {
      if (cBstrutt_orizz_volte_a_botte_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(true);
      	tFstrutt_orizz_volte_a_botte_tufo.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_botte_tufo.setText("0");
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_croc_mtc))
    {
      // The crociera materials follow the identical enable-and-reset rule.
      if (cBstrutt_orizz_volte_a_croc_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(true);
      	tFstrutt_orizz_volte_a_croc_mtc.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_mtc.setText("0");
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_croc_mtt))
    {
      if (cBstrutt_orizz_volte_a_croc_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(true);
      	tFstrutt_orizz_volte_a_croc_mtt.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_mtt.setText("0");
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_croc_tufo))
    {
      if (cBstrutt_orizz_volte_a_croc_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(true);
      	tFstrutt_orizz_volte_a_croc_tufo.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_tufo.setText("0");
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_pad_mtc))
    {
      // The padiglione materials follow the identical rule.
      if (cBstrutt_orizz_volte_a_pad_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(true);
      	tFstrutt_orizz_volte_a_pad_mtc.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_mtc.setText("0");
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_pad_mtt))
    {
      if (cBstrutt_orizz_volte_a_pad_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(true);
      	tFstrutt_orizz_volte_a_pad_mtt.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_mtt.setText("0");
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_pad_tufo))
    {
      if (cBstrutt_orizz_volte_a_pad_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(true);
      	tFstrutt_orizz_volte_a_pad_tufo.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_tufo.setText("0");
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_sch_mtc))
    {
      // The schifo materials follow the identical rule.
      if (cBstrutt_orizz_volte_a_sch_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(true);
      	tFstrutt_orizz_volte_a_sch_mtc.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_sch_mtc.setText("0");
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_sch_mtt))
    {
      if (cBstrutt_orizz_volte_a_sch_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(true);
      	tFstrutt_orizz_volte_a_sch_mtt.setText("0");
      }

      else
      {
      	tFstrutt_orizz_volte_a_sch_mtt.setText("0");
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_sch_tufo))
    {
      if (cBstrutt_orizz_volte_a_sch_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(true);
      	tFstrutt_orizz_volte_a_sch_tufo.setText("0");
      }
      else
      {
      	tFstrutt_orizz_volte_a_sch_tufo.setText("0");
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_vela_mtc))
    {
      // The vela materials follow the identical rule; each branch touches only its own field.
      if (cBstrutt_orizz_volte_a_vela_mtc.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(true);
        	tFstrutt_orizz_volte_a_vela_mtc.setText("0");
      }
      else
      {
        	tFstrutt_orizz_volte_a_vela_mtc.setText("0");
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      }

    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_vela_mtt))
    {
      if (cBstrutt_orizz_volte_a_vela_mtt.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(true);
        	tFstrutt_orizz_volte_a_vela_mtt.setText("0");
      }
      else
      {
        	tFstrutt_orizz_volte_a_vela_mtt.setText("0");
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      }
    }
    else if (ae.getSource().equals(cBstrutt_orizz_volte_a_vela_tufo))
    {
      if (cBstrutt_orizz_volte_a_vela_tufo.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(true);
        	tFstrutt_orizz_volte_a_vela_tufo.setText("0");
      }
      else
      {
        	tFstrutt_orizz_volte_a_vela_tufo.setText("0");
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      }
    }
	}
	/**
	 * metodo per l'impostazione dello stato iniziale dei componenti della form
	 */
	public void setComponent()
	{
	// Rebuilds enabled states from whatever selections are present, for example selections changed
	// in code, since setSelected raises no ActionEvent. The checks run top-down, and each parent's
	// else branch unticks its children before their own checks run. Unlike actionPerformed, no
	// count text is reset, so values already in the fields are kept even where a field ends up
	// disabled.
	if (cBstrutt_vert_mista.isSelected())
      {
      	cBstrutt_vert_mista_orizz.setEnabled(true);
      	cBstrutt_vert_mista_vert.setEnabled(true);
      }

      else
      {
      	cBstrutt_vert_mista_orizz.setSelected(false);
      	cBstrutt_vert_mista_vert.setSelected(false);
        cBstrutt_vert_mista_orizz.setEnabled(false);
      	cBstrutt_vert_mista_vert.setEnabled(false);
      }
      // The "Volte" selected branch re-enables the vault kinds, which setInitComponent left
      // disabled.
      if (cBstrutt_orizz_volte.isSelected())
      {
      	cBstrutt_orizz_volte_a_botte.setEnabled(true);
      	cBstrutt_orizz_volte_a_crociera.setEnabled(true);
      	cBstrutt_orizz_volte_a_pad.setEnabled(true);
      	cBstrutt_orizz_volte_a_schifo.setEnabled(true);
      	cBstrutt_orizz_volte_a_vela.setEnabled(true);
      }

      else
      {
        // Example: "Volte" unticked, but "a vela" and its "in mattoni pieni" ticked with count
        // "2". This block unticks both and disables the field; the later vela checks then see them
        // unticked and keep everything disabled, while the field still shows "2".
        cBstrutt_orizz_volte_a_botte.setSelected(false);
      	cBstrutt_orizz_volte_a_crociera.setSelected(false);
      	cBstrutt_orizz_volte_a_pad.setSelected(false);
      	cBstrutt_orizz_volte_a_schifo.setSelected(false);
      	cBstrutt_orizz_volte_a_vela.setSelected(false);
      	cBstrutt_orizz_volte_a_botte.setEnabled(false);
      	cBstrutt_orizz_volte_a_crociera.setEnabled(false);
      	cBstrutt_orizz_volte_a_pad.setEnabled(false);
      	cBstrutt_orizz_volte_a_schifo.setEnabled(false);
      	cBstrutt_orizz_volte_a_vela.setEnabled(false);
      	cBstrutt_orizz_volte_a_botte_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);

      	cBstrutt_orizz_volte_a_croc_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      	cBstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      	cBstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);

      	cBstrutt_orizz_volte_a_pad_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      	cBstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      	cBstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);

      	cBstrutt_orizz_volte_a_sch_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      	cBstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      	cBstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);

      	cBstrutt_orizz_volte_a_vela_mtc.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_mtt.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_tufo.setSelected(false);
      	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      }
      // Vault-kind checks run after the "Volte" check, so they see any unticking it has just done.
      if (cBstrutt_orizz_volte_a_botte.isSelected())
      {
		cBstrutt_orizz_volte_a_botte_mtc.setEnabled(true);
      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(true);
      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(true);
      	}

      else
      {
		    // A vault kind that is unticked here unticks its materials, so the material checks
		    // below turn their fields off.
		    cBstrutt_orizz_volte_a_botte_mtc.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_mtt.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_tufo.setSelected(false);
	      	cBstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
	      	cBstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
	      	cBstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
	      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
	      	}
	  // The crociera group is handled by the same parent-first rule.
	  if (cBstrutt_orizz_volte_a_crociera.isSelected())
      {
		      cBstrutt_orizz_volte_a_croc_mtc.setEnabled(true);
		      cBstrutt_orizz_volte_a_croc_mtt.setEnabled(true);
		      cBstrutt_orizz_volte_a_croc_tufo.setEnabled(true);
      }

      else
      {
		      cBstrutt_orizz_volte_a_croc_mtc.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_mtt.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_tufo.setSelected(false);
		      cBstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
		      cBstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
		      cBstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      }
      // The padiglione group is handled by the same parent-first rule.
      if (cBstrutt_orizz_volte_a_pad.isSelected())
      {
	      cBstrutt_orizz_volte_a_pad_mtc.setEnabled(true);
	      cBstrutt_orizz_volte_a_pad_mtt.setEnabled(true);
	      cBstrutt_orizz_volte_a_pad_tufo.setEnabled(true);
      }

      else
      {
	      cBstrutt_orizz_volte_a_pad_mtc.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_mtt.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_tufo.setSelected(false);
	      cBstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
	      cBstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
	      cBstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
	      tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      }
      // The schifo group is handled by the same parent-first rule.
      if (cBstrutt_orizz_volte_a_schifo.isSelected())
      {
		      cBstrutt_orizz_volte_a_sch_mtc.setEnabled(true);
		      cBstrutt_orizz_volte_a_sch_mtt.setEnabled(true);
		      cBstrutt_orizz_volte_a_sch_tufo.setEnabled(true);
      }

      else
      {
		      cBstrutt_orizz_volte_a_sch_mtc.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_mtt.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_tufo.setSelected(false);
		      cBstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
		      cBstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
		      cBstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
		      tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      }
      // The vela group is the last vault kind checked before the materials.
      if (cBstrutt_orizz_volte_a_vela.isSelected())
      {
        	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(true);
        	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(true);
        	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(true);
      }

      else
      {
        	cBstrutt_orizz_volte_a_vela_mtc.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_mtt.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_tufo.setSelected(false);
        	cBstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
        	cBstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
        	cBstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
      }
      // Material checks come last and set each field's enabled flag only from its own box. By this
      // point a material can still be ticked only if its vault kind and "Volte" are ticked, so an
      // enabled count always has a ticked chain above it.
      if (cBstrutt_orizz_volte_a_botte_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_botte_mtc.setEnabled(false);
      }
      // Same one-line rule for botte "in mattoni pieni".
      if (cBstrutt_orizz_volte_a_botte_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_botte_mtt.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_botte_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_botte_tufo.setEnabled(false);
      }
      // The crociera counts follow the same rule.
      if (cBstrutt_orizz_volte_a_croc_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_mtc.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_croc_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_mtt.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_croc_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_croc_tufo.setEnabled(false);
      }
      // The padiglione counts follow the same rule.
      if (cBstrutt_orizz_volte_a_pad_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_mtc.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_pad_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_mtt.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_pad_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_pad_tufo.setEnabled(false);
      }
      // The schifo counts follow the same rule.
      if (cBstrutt_orizz_volte_a_sch_mtc.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_sch_mtc.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_sch_mtt.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_sch_mtt.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_sch_tufo.isSelected())
      {
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(true);
      }

      else
      {
      	tFstrutt_orizz_volte_a_sch_tufo.setEnabled(false);
      }
      // The vela counts follow the same rule; none of these checks changes text or selection.
      if (cBstrutt_orizz_volte_a_vela_mtc.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(true);
      }

      else
      {
        	tFstrutt_orizz_volte_a_vela_mtc.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_vela_mtt.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(true);
      }

      else
      {
        	tFstrutt_orizz_volte_a_vela_mtt.setEnabled(false);
      }
      if (cBstrutt_orizz_volte_a_vela_tufo.isSelected())
      {
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(true);
      }

      else
      {
        	// After this final check every count field's enabled flag matches its material box.
        	tFstrutt_orizz_volte_a_vela_tufo.setEnabled(false);
    }
  }
}
