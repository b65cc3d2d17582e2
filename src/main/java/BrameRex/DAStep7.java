/*
 * Builds one step of a Swing form: a panel titled "7. Dati tecnologici" where the user ticks the
 * kinds of horizontal structures present. These are floors (Solai), with a count per type, and
 * stairs (Scale), with nested material options. The constructor runs jbInit, which registers this
 * panel as ActionListener on eleven check boxes, disables every dependent control, sets captions
 * and default counts of "0", and lays everything out with GridBagLayout. After that,
 * actionPerformed reacts to each click by enabling the controls that depend on the clicked box, or
 * by disabling and clearing them. setComponent applies the same dependency rules from the boxes'
 * current selection without resetting any typed value.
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
 * One shared handler serves every registered box; actionPerformed tells them apart by the event
 * source, so any new dependent box needs both a registration and a branch there.
 */
public class DAStep7 extends JPanel implements ActionListener{

  /**
   * gridBagLayout1 lays out this panel itself, which holds only jPanelTab7; gridBagLayout25, 26
   * and 27 are installed on jPanelTab7, jPanel23 and jPanel24 in jbInit.
   */
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel86 = new JLabel();
  /**
   * jPanelTab7 stacks two rows: row 0 is the titled jPanel23 wrapping the jPanel24 grid of
   * controls, and row 1 is jPanel114 with the previous and next buttons.
   */
  JPanel jPanelTab7 = new JPanel();
  public JCheckBox cBstrutt_orizz_scale_mur = new JCheckBox();
  JLabel jLabel91 = new JLabel();
  public JCheckBox cBstrutt_orizz_solai_legno = new JCheckBox();
  /**
   * Each tFstrutt_orizz_solai_* count field pairs with the check box of the same suffix; it starts
   * as "0", is enabled only while that box is selected, and is written back to "0" whenever the
   * box is toggled by a click.
   */
  public JTextField tFstrutt_orizz_solai_non_noti = new JTextField();
  JLabel jLabel84 = new JLabel();
  JButton prevJButTab = new JButton();
  public JCheckBox cBstrutt_orizz_scale_cls_soletta = new JCheckBox();
  JLabel jLabel90 = new JLabel();
  public JCheckBox cBstrutt_orizz_solai_late_opera = new JCheckBox();
  public JTextField tFstrutt_orizz_solai_late_semi = new JTextField();
  JPanel jPanel114 = new JPanel();
  public JCheckBox cBstrutt_orizz_scale_ferro_lat = new JCheckBox();
  GridBagLayout gridBagLayout27 = new GridBagLayout();
  public JTextField tFstrutt_orizz_solai_late_opera = new JTextField();
  GridBagLayout gridBagLayout26 = new GridBagLayout();
  public JCheckBox cBstrutt_orizz_scale_cls = new JCheckBox();
  JLabel jLabel88 = new JLabel();
  JLabel jLabel85 = new JLabel();
  public JCheckBox cBstrutt_orizz_solai_non_noti = new JCheckBox();
  GridBagLayout gridBagLayout25 = new GridBagLayout();
  JLabel jLabel87 = new JLabel();
  public JCheckBox cBstrutt_orizz_scale_mur_altro = new JCheckBox();
  public JTextField tFstrutt_orizz_solai_ferro_tav = new JTextField();
  public JCheckBox cBstrutt_orizz_scale_cls_trave = new JCheckBox();
  public JCheckBox cBstrutt_orizz_solai_ferro_legno = new JCheckBox();
  /**
   * Master box for floors: while it is unselected, none of the seven floor-type boxes can be
   * ticked, and unticking it clears all of them.
   */
  public JCheckBox cBstrutt_orizz_solai = new JCheckBox();
  JButton nextJButTab = new JButton();
  public JCheckBox cBstrutt_orizz_solai_late_semi = new JCheckBox();
  JLabel jLabel89 = new JLabel();
  public JTextField tFstrutt_orizz_solai_ferro_legno = new JTextField();
  public JTextField tFstrutt_orizz_solai_legno = new JTextField();
  JPanel jPanel24 = new JPanel();
  /**
   * Master of a three-level tree: it gates scale_cls, scale_mur and scale_ferro_lat; scale_cls in
   * turn gates the soletta and trave boxes, and scale_mur gates the voltine and altro boxes.
   */
  public JCheckBox cBstrutt_orizz_scale = new JCheckBox();
  /**
   * Free-text description for the "altro (specificare)" floor type, starting empty, while
   * tFstrutt_orizz_solai_altro_num next to it holds that type's count; both follow
   * cBstrutt_orizz_solai_altro together.
   */
  public JTextField tFstrutt_orizz_solai_altro = new JTextField();
  public JCheckBox cBstrutt_orizz_solai_ferro_tav = new JCheckBox();
  public JTextField tFstrutt_orizz_solai_altro_num = new JTextField();
  public JCheckBox cBstrutt_orizz_scale_mur_voltine = new JCheckBox();
  JLabel jLabel92 = new JLabel();
  public JCheckBox cBstrutt_orizz_solai_altro = new JCheckBox();
  JPanel jPanel23 = new JPanel();

  public DAStep7() {
    // If any step of jbInit throws, the stack trace is printed and construction still completes,
    // leaving the panel in whatever state it had reached.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    // Listeners go on first; no handler runs during the setup that follows, because setEnabled,
    // setText and setLayout calls on these components raise no ActionEvent.
    registerListener();
    setInputVerifier();
    setMaxLength();
    // setInitComponent disables every dependent control, so the panel opens with only the Solai
    // and Scale check boxes usable; the setText calls below still fill the disabled count fields.
    setInitComponent();

    //  Dati Anagrafici - Pannello 7
    TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
    jPanel23.setBorder(titledBorderDatTecn);
    jPanelTab7.setOpaque(true);
    jPanelTab7.setLayout(gridBagLayout25);
    jLabel86.setText("N°:");
    setLayout(gridBagLayout1);
    cBstrutt_orizz_scale_mur.setText("in muratura");
    jLabel91.setText("N°:");
    cBstrutt_orizz_solai_legno.setText("con travi di legno e panconcelle");
    // Count fields receive "0" here, after they were disabled, so every count shows "0" and the
    // free-text field shows an empty string before the user touches anything.
    tFstrutt_orizz_solai_non_noti.setText("0");
    jLabel84.setText("7.1. Strutture");
    prevJButTab.setText("< Precedente");
    prevJButTab.setEnabled(true);
    cBstrutt_orizz_scale_cls_soletta.setText("a soletta rampante");
    jLabel90.setText("N°:");
    cBstrutt_orizz_solai_late_opera.setText("laterocementizi gettati in opera");
    tFstrutt_orizz_solai_late_semi.setText("0");
    cBstrutt_orizz_scale_ferro_lat.setText("in ferro e laterizi");
    tFstrutt_orizz_solai_late_opera.setText("0");
    cBstrutt_orizz_scale_cls.setText("in calcestruzzo armato");
    jLabel88.setText("N°:");
    // Only this heading gets an explicit bold font; the other captions keep the look-and-feel
    // default.
    jLabel85.setFont(new Font("Dialog", Font.BOLD, 11));
    jLabel85.setText("Strutture orizzontali:");
    cBstrutt_orizz_solai_non_noti.setText("non noti");
    jLabel87.setText("N°:");
    cBstrutt_orizz_scale_mur_altro.setText("altro");
    tFstrutt_orizz_solai_ferro_tav.setText("0");
    cBstrutt_orizz_scale_cls_trave.setText("con trave a ginocchio");
    cBstrutt_orizz_solai_ferro_legno.setText("con profilati di ferro e legno");
    cBstrutt_orizz_solai.setText("Solai");
    cBstrutt_orizz_solai.addActionListener(new DAStep7_cBstrutt_orizz_solai_actionAdapter(this));
    nextJButTab.setText("Successivo >");
    cBstrutt_orizz_solai_late_semi.setText("laterocementizi semiprefabbricati");
    jLabel89.setText("N°:");
    tFstrutt_orizz_solai_ferro_legno.setText("0");
    tFstrutt_orizz_solai_legno.setText("0");
    jPanel24.setLayout(gridBagLayout27);
    jPanel24.setBackground(SystemColor.control);
    cBstrutt_orizz_scale.setText("Scale");
    tFstrutt_orizz_solai_altro.setText("");
    cBstrutt_orizz_solai_ferro_tav.setText("con profilati di ferro e tavelloni");
    tFstrutt_orizz_solai_altro_num.setText("0");
    cBstrutt_orizz_scale_mur_voltine.setText("a voltine rampanti");
    jLabel92.setText("N°:");
    cBstrutt_orizz_solai_altro.setText("altro (specificare)");
    jPanel23.setLayout(gridBagLayout26);
    // jPanel114 keeps JPanel's default FlowLayout, so the two buttons sit side by side, previous
    // before next, centred in their row.
    jPanel114.add(prevJButTab);
    jPanel114.add(nextJButTab);
    // jPanel23 takes all extra space (weights 1.0 both ways) while the button row has weight 0, so
    // resizing grows only the form area and the buttons keep their preferred height at the bottom.
    jPanelTab7.add(jPanel23, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 1));
    jPanelTab7.add(jPanel114, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanel23.add(jLabel84, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 585), 0, 0));
    // jPanel24 fills jPanel23 below the "7.1. Strutture" label and is padded by 115 pixels in
    // width and 25 in height beyond its preferred size.
    jPanel23.add(jPanel24, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 115, 25));
    add(jPanelTab7, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Grid of jPanel24: column 0 holds the two master boxes, columns 1 and 2 the type options,
    // column 3 the "N°:" labels and column 4 the count fields; grid rows 1 to 7 are floor types
    // and rows 8 to 14 the stair options. The heading spans columns 0 and 1 of row 0.
    jPanel24.add(jLabel85, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 90), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai_late_opera, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 70), 0, 0));
    jPanel24.add(jLabel86, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    // Count fields have weightx 1.0, horizontal fill and ipadx 62, so column 4 absorbs the panel's
    // extra width, while the right inset of 115 keeps them clear of the border.
    jPanel24.add(tFstrutt_orizz_solai_late_opera, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(cBstrutt_orizz_solai_late_semi, new GridBagConstraints(1, 2, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 58), 0, 0));
    jPanel24.add(tFstrutt_orizz_solai_late_semi, new GridBagConstraints(4, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(jLabel87, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai_legno, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 64), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai_ferro_tav, new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 70), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai_ferro_legno, new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 84), 0, 0));
    // Unlike the floor types in rows 1 to 5, which span columns 1 and 2, the "non noti" box spans
    // only column 1.
    jPanel24.add(cBstrutt_orizz_solai_non_noti, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 0), 0, 0));
    jPanel24.add(jLabel88, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    jPanel24.add(tFstrutt_orizz_solai_legno, new GridBagConstraints(4, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(tFstrutt_orizz_solai_ferro_tav, new GridBagConstraints(4, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(jLabel89, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    jPanel24.add(jLabel90, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    jPanel24.add(jLabel91, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 103, 0, 0), 0, 0));
    jPanel24.add(tFstrutt_orizz_solai_ferro_legno, new GridBagConstraints(4, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(tFstrutt_orizz_solai_non_noti, new GridBagConstraints(4, 6, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    jPanel24.add(tFstrutt_orizz_solai_altro_num, new GridBagConstraints(4, 7, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 9, 0, 115), 62, 0));
    // The top inset of 7 on row 8 separates the stair group from the floor rows above it; its
    // first option, scale_cls, uses the same inset.
    jPanel24.add(cBstrutt_orizz_scale, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 4, 0, 0), 0, 0));
    jPanel24.add(cBstrutt_orizz_scale_cls, new GridBagConstraints(1, 8, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(7, 43, 0, 106), 0, 0));
    // Stair options form a tree down the rows: cls at row 8 with soletta and trave in column 2 at
    // rows 9 and 10, mur at row 11 with voltine and altro in column 2 at rows 12 and 13, and
    // ferro_lat at row 14.
    jPanel24.add(cBstrutt_orizz_scale_mur, new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 32), 0, 0));
    jPanel24.add(cBstrutt_orizz_scale_cls_soletta, new GridBagConstraints(2, 9, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 14), 0, 0));
    jPanel24.add(cBstrutt_orizz_scale_cls_trave, new GridBagConstraints(2, 10, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // ferro_lat is the only component in jPanel24 with weighty 1.0, and it is anchored NORTHWEST,
    // so all extra vertical space falls into row 14 below it and the rows above stay packed at the
    // top.
    jPanel24.add(cBstrutt_orizz_scale_ferro_lat, new GridBagConstraints(1, 14, 1, 1, 0.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 43, 0, 8), 0, 0));
    jPanel24.add(cBstrutt_orizz_scale_mur_voltine, new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 0));
    jPanel24.add(cBstrutt_orizz_scale_mur_altro, new GridBagConstraints(2, 13, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 82), 0, 0));
    // On row 7 the free-text field sits in column 2 beside the "altro (specificare)" box, with
    // ipadx 99 and horizontal fill, while its count goes in column 4 like the other rows; the
    // label there is anchored EAST instead of using the 103-pixel left inset of the other "N°:"
    // labels.
    jPanel24.add(tFstrutt_orizz_solai_altro, new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 99, 0));
    jPanel24.add(jLabel92, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel24.add(cBstrutt_orizz_solai_altro, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 43, 0, 0), 2, 0));
  }

  private void registerListener(){
    // Eleven boxes are registered: the two masters, the seven floor types, and scale_cls and
    // scale_mur, which gate further boxes; scale_ferro_lat and the four second-level stair boxes
    // get no listener here, and actionPerformed has no branch for them.
    cBstrutt_orizz_solai.addActionListener(this);
    cBstrutt_orizz_solai_non_noti.addActionListener(this);
    cBstrutt_orizz_solai_legno.addActionListener(this);
    cBstrutt_orizz_solai_late_semi.addActionListener(this);
    cBstrutt_orizz_solai_late_opera.addActionListener(this);
    cBstrutt_orizz_solai_ferro_tav.addActionListener(this);
    cBstrutt_orizz_solai_ferro_legno.addActionListener(this);
    cBstrutt_orizz_solai_altro.addActionListener(this);
    cBstrutt_orizz_scale.addActionListener(this);
    cBstrutt_orizz_scale_cls.addActionListener(this);
    cBstrutt_orizz_scale_mur.addActionListener(this);
  }

  private void setMaxLength(){
  }

  private void setInputVerifier(){
    new VerifierInput();
  }
  
  private void setInitComponent(){
    // Strutture    
    tFstrutt_orizz_solai_non_noti.setEnabled(false);
    cBstrutt_orizz_solai_non_noti.setEnabled(false);
    tFstrutt_orizz_solai_legno.setEnabled(false);
    cBstrutt_orizz_solai_legno.setEnabled(false);
    tFstrutt_orizz_solai_late_semi.setEnabled(false);
    cBstrutt_orizz_solai_late_semi.setEnabled(false);
    tFstrutt_orizz_solai_late_opera.setEnabled(false);
    cBstrutt_orizz_solai_late_opera.setEnabled(false);
    tFstrutt_orizz_solai_ferro_tav.setEnabled(false);
    cBstrutt_orizz_solai_ferro_tav.setEnabled(false);
    tFstrutt_orizz_solai_ferro_legno.setEnabled(false);
    cBstrutt_orizz_solai_ferro_legno.setEnabled(false);
    tFstrutt_orizz_solai_altro_num.setEnabled(false);
    tFstrutt_orizz_solai_altro.setEnabled(false);
    cBstrutt_orizz_solai_altro.setEnabled(false);
    
    // All seven stair options start disabled, including the second-level ones under cls and mur,
    // which later need both Scale and their own parent ticked.
    cBstrutt_orizz_scale_ferro_lat.setEnabled(false);
    cBstrutt_orizz_scale_cls.setEnabled(false);
    cBstrutt_orizz_scale_mur.setEnabled(false);
    cBstrutt_orizz_scale_cls_soletta.setEnabled(false);
    cBstrutt_orizz_scale_cls_trave.setEnabled(false);
    cBstrutt_orizz_scale_mur_altro.setEnabled(false);
    cBstrutt_orizz_scale_mur_voltine.setEnabled(false);
  }

  //  abilita o disabilita i campi dipendenti dalla casella selezionata
  @Override
  public void actionPerformed(ActionEvent ae) {
    // Branches compare the event source with each registered box, and each branch is symmetric:
    // selecting enables the direct dependents, deselecting disables them and clears their content.
    if(ae.getSource().equals(cBstrutt_orizz_solai)){
      if(cBstrutt_orizz_solai.isSelected()){
        cBstrutt_orizz_solai_non_noti.setEnabled(true);
        cBstrutt_orizz_solai_legno.setEnabled(true);
        cBstrutt_orizz_solai_late_semi.setEnabled(true);
        cBstrutt_orizz_solai_late_opera.setEnabled(true);
        cBstrutt_orizz_solai_ferro_tav.setEnabled(true);
        cBstrutt_orizz_solai_ferro_legno.setEnabled(true);
        cBstrutt_orizz_solai_altro.setEnabled(true);
      }else{
        // Unticking Solai must reset every floor control here itself: setSelected(false) on a
        // JCheckBox raises no ActionEvent, so the per-type branches below never run to clear the
        // counts. Example: with legno ticked and its count at "3", unticking Solai leaves legno
        // deselected and disabled and its field disabled showing "0".
        tFstrutt_orizz_solai_non_noti.setEnabled(false);
        tFstrutt_orizz_solai_non_noti.setText("0");
        cBstrutt_orizz_solai_non_noti.setEnabled(false);
        cBstrutt_orizz_solai_non_noti.setSelected(false);
        tFstrutt_orizz_solai_legno.setEnabled(false);
        tFstrutt_orizz_solai_legno.setText("0");
        cBstrutt_orizz_solai_legno.setEnabled(false);
        cBstrutt_orizz_solai_legno.setSelected(false);
        tFstrutt_orizz_solai_late_semi.setEnabled(false);
        tFstrutt_orizz_solai_late_semi.setText("0");
        cBstrutt_orizz_solai_late_semi.setEnabled(false);
        cBstrutt_orizz_solai_late_semi.setSelected(false);
        tFstrutt_orizz_solai_late_opera.setEnabled(false);
        tFstrutt_orizz_solai_late_opera.setText("0");
        cBstrutt_orizz_solai_late_opera.setEnabled(false);
        cBstrutt_orizz_solai_late_opera.setSelected(false);
        tFstrutt_orizz_solai_ferro_tav.setEnabled(false);
        tFstrutt_orizz_solai_ferro_tav.setText("0");
        cBstrutt_orizz_solai_ferro_tav.setEnabled(false);
        cBstrutt_orizz_solai_ferro_tav.setSelected(false);
        tFstrutt_orizz_solai_ferro_legno.setEnabled(false);
        tFstrutt_orizz_solai_ferro_legno.setText("0");
        cBstrutt_orizz_solai_ferro_legno.setEnabled(false);
        cBstrutt_orizz_solai_ferro_legno.setSelected(false);
        tFstrutt_orizz_solai_altro_num.setEnabled(false);
        tFstrutt_orizz_solai_altro_num.setText("0");
        tFstrutt_orizz_solai_altro.setEnabled(false);
        tFstrutt_orizz_solai_altro.setText("");
        cBstrutt_orizz_solai_altro.setEnabled(false);
        cBstrutt_orizz_solai_altro.setSelected(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_late_opera)){
      if(cBstrutt_orizz_solai_late_opera.isSelected()){
        // Ticking a type enables its count and writes "0", so a number left from an earlier tick
        // is discarded; unticking writes "0" before disabling, so a disabled field never keeps a
        // stale count.
        tFstrutt_orizz_solai_late_opera.setEnabled(true);
        tFstrutt_orizz_solai_late_opera.setText("0");
      }else{
        tFstrutt_orizz_solai_late_opera.setText("0");
        tFstrutt_orizz_solai_late_opera.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_late_semi)){
      if(cBstrutt_orizz_solai_late_semi.isSelected()){
        tFstrutt_orizz_solai_late_semi.setEnabled(true);
        tFstrutt_orizz_solai_late_semi.setText("0");
      }else{
        tFstrutt_orizz_solai_late_semi.setText("0");
        tFstrutt_orizz_solai_late_semi.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_legno)){
      if(cBstrutt_orizz_solai_legno.isSelected()){
        tFstrutt_orizz_solai_legno.setEnabled(true);
        tFstrutt_orizz_solai_legno.setText("0");
      }else{
        tFstrutt_orizz_solai_legno.setText("0");
        tFstrutt_orizz_solai_legno.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_ferro_tav)){
      if(cBstrutt_orizz_solai_ferro_tav.isSelected()){
        tFstrutt_orizz_solai_ferro_tav.setEnabled(true);
        tFstrutt_orizz_solai_ferro_tav.setText("0");
      }else{
        tFstrutt_orizz_solai_ferro_tav.setText("0");
        tFstrutt_orizz_solai_ferro_tav.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_ferro_legno)){
      if(cBstrutt_orizz_solai_ferro_legno.isSelected()){
        tFstrutt_orizz_solai_ferro_legno.setEnabled(true);
        tFstrutt_orizz_solai_ferro_legno.setText("0");
      }else{
        tFstrutt_orizz_solai_ferro_legno.setText("0");
        tFstrutt_orizz_solai_ferro_legno.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_non_noti)){
      // The "non noti" type follows the same rule as the other types: its count field is usable
      // only while the box is ticked.
      if(cBstrutt_orizz_solai_non_noti.isSelected()){
        tFstrutt_orizz_solai_non_noti.setEnabled(true);
        tFstrutt_orizz_solai_non_noti.setText("0");
      }else{
        tFstrutt_orizz_solai_non_noti.setText("0");
        tFstrutt_orizz_solai_non_noti.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_solai_altro)){
      if(cBstrutt_orizz_solai_altro.isSelected()){
        // The "altro" type drives two fields at once: on both tick and untick the description is
        // cleared to empty and the count set to "0".
        tFstrutt_orizz_solai_altro.setEnabled(true);
        tFstrutt_orizz_solai_altro.setText("");
        tFstrutt_orizz_solai_altro_num.setEnabled(true);
        tFstrutt_orizz_solai_altro_num.setText("0");
      }else{
        tFstrutt_orizz_solai_altro.setText("");
        tFstrutt_orizz_solai_altro.setEnabled(false);
        tFstrutt_orizz_solai_altro_num.setText("0");
        tFstrutt_orizz_solai_altro_num.setEnabled(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_scale)){
      if(cBstrutt_orizz_scale.isSelected()){
        cBstrutt_orizz_scale_ferro_lat.setEnabled(true);
        cBstrutt_orizz_scale_cls.setEnabled(true);
        cBstrutt_orizz_scale_mur.setEnabled(true);
      }else{
        // Unticking Scale clears all seven stair options, grandchildren included, because
        // deselecting scale_cls or scale_mur through code raises no ActionEvent, and their own
        // branches below would not cascade.
        cBstrutt_orizz_scale_ferro_lat.setEnabled(false);
        cBstrutt_orizz_scale_cls.setEnabled(false);
        cBstrutt_orizz_scale_mur.setEnabled(false);
        cBstrutt_orizz_scale_cls_soletta.setEnabled(false);
        cBstrutt_orizz_scale_cls_trave.setEnabled(false);
        cBstrutt_orizz_scale_mur_altro.setEnabled(false);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(false);
        cBstrutt_orizz_scale_ferro_lat.setSelected(false);
        cBstrutt_orizz_scale_cls.setSelected(false);
        cBstrutt_orizz_scale_mur.setSelected(false);
        cBstrutt_orizz_scale_cls_soletta.setSelected(false);
        cBstrutt_orizz_scale_cls_trave.setSelected(false);
        cBstrutt_orizz_scale_mur_altro.setSelected(false);
        cBstrutt_orizz_scale_mur_voltine.setSelected(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_scale_cls)){
      // Second-level boxes follow scale_cls: ticking enables soletta and trave without selecting
      // them, and unticking disables and deselects both.
      if(cBstrutt_orizz_scale_cls.isSelected()){
        cBstrutt_orizz_scale_cls_soletta.setEnabled(true);
        cBstrutt_orizz_scale_cls_trave.setEnabled(true);
      }else{
        cBstrutt_orizz_scale_cls_soletta.setEnabled(false);
        cBstrutt_orizz_scale_cls_trave.setEnabled(false);
        cBstrutt_orizz_scale_cls_soletta.setSelected(false);
        cBstrutt_orizz_scale_cls_trave.setSelected(false);
      }
    }else if(ae.getSource().equals(cBstrutt_orizz_scale_mur)){
      // Same pattern for the masonry stairs: voltine and altro are usable only while scale_mur is
      // ticked.
      if(cBstrutt_orizz_scale_mur.isSelected()){
        cBstrutt_orizz_scale_mur_altro.setEnabled(true);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(true);
      }else{
        cBstrutt_orizz_scale_mur_altro.setEnabled(false);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(false);
        cBstrutt_orizz_scale_mur_altro.setSelected(false);
        cBstrutt_orizz_scale_mur_voltine.setSelected(false);
      }
    }
  }
  
  /**
   * Re-derives every enabled flag from the current selections alone, so it gives consistent flags
   * even when selections were changed with setSelected, which raises no ActionEvent. Unlike
   * actionPerformed it writes no text, so numbers already in the fields are kept: a selected type
   * keeps its count, and a field is only disabled when its box is off.
   */
  public void setComponent(){
    if(cBstrutt_orizz_solai.isSelected()){
        cBstrutt_orizz_solai_non_noti.setEnabled(true);
        cBstrutt_orizz_solai_legno.setEnabled(true);
        cBstrutt_orizz_solai_late_semi.setEnabled(true);
        cBstrutt_orizz_solai_late_opera.setEnabled(true);
        cBstrutt_orizz_solai_ferro_tav.setEnabled(true);
        cBstrutt_orizz_solai_ferro_legno.setEnabled(true);
        cBstrutt_orizz_solai_altro.setEnabled(true);
      }else{
        // Order matters: this branch deselects the floor types first, so the per-type blocks
        // below, which run afterwards, see them unselected and keep their fields disabled.
        // Example: Solai off with legno still selected gives legno deselected and its field
        // disabled, while the text in that field is left unchanged.
        tFstrutt_orizz_solai_non_noti.setEnabled(false);
        cBstrutt_orizz_solai_non_noti.setEnabled(false);
        cBstrutt_orizz_solai_non_noti.setSelected(false);
        tFstrutt_orizz_solai_legno.setEnabled(false);
        cBstrutt_orizz_solai_legno.setEnabled(false);
        cBstrutt_orizz_solai_legno.setSelected(false);
        tFstrutt_orizz_solai_late_semi.setEnabled(false);
        cBstrutt_orizz_solai_late_semi.setEnabled(false);
        cBstrutt_orizz_solai_late_semi.setSelected(false);
        tFstrutt_orizz_solai_late_opera.setEnabled(false);
        cBstrutt_orizz_solai_late_opera.setEnabled(false);
        cBstrutt_orizz_solai_late_opera.setSelected(false);
        tFstrutt_orizz_solai_ferro_tav.setEnabled(false);
        cBstrutt_orizz_solai_ferro_tav.setEnabled(false);
        cBstrutt_orizz_solai_ferro_tav.setSelected(false);
        tFstrutt_orizz_solai_ferro_legno.setEnabled(false);
        cBstrutt_orizz_solai_ferro_legno.setEnabled(false);
        cBstrutt_orizz_solai_ferro_legno.setSelected(false);
        tFstrutt_orizz_solai_altro_num.setEnabled(false);
        tFstrutt_orizz_solai_altro.setEnabled(false);
        cBstrutt_orizz_solai_altro.setEnabled(false);
        cBstrutt_orizz_solai_altro.setSelected(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_late_opera.isSelected()){
        tFstrutt_orizz_solai_late_opera.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_late_opera.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_late_semi.isSelected()){
        tFstrutt_orizz_solai_late_semi.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_late_semi.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_legno.isSelected()){
        tFstrutt_orizz_solai_legno.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_legno.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_ferro_tav.isSelected()){
        tFstrutt_orizz_solai_ferro_tav.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_ferro_tav.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_ferro_legno.isSelected()){
        tFstrutt_orizz_solai_ferro_legno.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_ferro_legno.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_non_noti.isSelected()){
        tFstrutt_orizz_solai_non_noti.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_non_noti.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_solai_altro.isSelected()){
        tFstrutt_orizz_solai_altro.setEnabled(true);
        tFstrutt_orizz_solai_altro_num.setEnabled(true);
      }else{
        tFstrutt_orizz_solai_altro.setEnabled(false);
        tFstrutt_orizz_solai_altro_num.setEnabled(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_scale.isSelected()){
        cBstrutt_orizz_scale_ferro_lat.setEnabled(true);
        cBstrutt_orizz_scale_cls.setEnabled(true);
        cBstrutt_orizz_scale_mur.setEnabled(true);
      }else{
        cBstrutt_orizz_scale_ferro_lat.setEnabled(false);
        cBstrutt_orizz_scale_cls.setEnabled(false);
        cBstrutt_orizz_scale_mur.setEnabled(false);
        cBstrutt_orizz_scale_cls_soletta.setEnabled(false);
        cBstrutt_orizz_scale_cls_trave.setEnabled(false);
        cBstrutt_orizz_scale_mur_altro.setEnabled(false);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(false);
        cBstrutt_orizz_scale_ferro_lat.setSelected(false);
        cBstrutt_orizz_scale_cls.setSelected(false);
        cBstrutt_orizz_scale_mur.setSelected(false);
        cBstrutt_orizz_scale_cls_soletta.setSelected(false);
        cBstrutt_orizz_scale_cls_trave.setSelected(false);
        cBstrutt_orizz_scale_mur_altro.setSelected(false);
        cBstrutt_orizz_scale_mur_voltine.setSelected(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_scale_cls.isSelected()){
        cBstrutt_orizz_scale_cls_soletta.setEnabled(true);
        cBstrutt_orizz_scale_cls_trave.setEnabled(true);
      }else{
        cBstrutt_orizz_scale_cls_soletta.setEnabled(false);
        cBstrutt_orizz_scale_cls_trave.setEnabled(false);
        cBstrutt_orizz_scale_cls_soletta.setSelected(false);
        cBstrutt_orizz_scale_cls_trave.setSelected(false);
      }
//////////////////////////////////////////////////////////
      if(cBstrutt_orizz_scale_mur.isSelected()){
        cBstrutt_orizz_scale_mur_altro.setEnabled(true);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(true);
      }else{
        cBstrutt_orizz_scale_mur_altro.setEnabled(false);
        cBstrutt_orizz_scale_mur_voltine.setEnabled(false);
        cBstrutt_orizz_scale_mur_altro.setSelected(false);
        cBstrutt_orizz_scale_mur_voltine.setSelected(false);
      }
  }
}


/**
 * Listener attached in jbInit to cBstrutt_orizz_solai in addition to the panel itself; it keeps in
 * adaptee the DAStep7 it was created for.
 */
class DAStep7_cBstrutt_orizz_solai_actionAdapter implements java.awt.event.ActionListener {
  DAStep7 adaptee;

  DAStep7_cBstrutt_orizz_solai_actionAdapter(DAStep7 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {

  }
}
