/*
 * Builds one Swing step panel of a form: a titled "7. Dati tecnologici" box holds
 * horizontal-structure choices as a two-level cascade of checkboxes plus four yes/no radio pairs,
 * and a row below holds the "< Precedente" and "Successivo >" buttons. The constructor runs
 * jbInit, which wires this panel as listener of the "Coperture" checkbox and the four category
 * checkboxes, disables every dependent checkbox, then sets texts and lays everything out in nested
 * GridBagLayouts. At run time actionPerformed keeps each dependent checkbox unticked and disabled
 * while its parent is unticked. setComponent applies the same rule in one pass from the current
 * selections, which matters because setSelected fires no ActionEvent.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Panel that is also its own ActionListener: the five parent checkboxes report to actionPerformed
 * below, so the whole cascade lives in one method that switches on the event source.
 */
public class DAStep8 extends JPanel implements ActionListener{
    
    /**
     * Layout of the panel itself, which holds only jPanelTab8, stretched to fill it with weights
     * 1.0 and fill BOTH.
     */
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel93 = new JLabel();
    /**
     * Top-level switch labelled "Coperture". setInitComponent leaves it enabled, so every other
     * checkbox in the cascade becomes usable only after this one is ticked. Being public, it and
     * the other public controls can be read and set from other classes.
     */
    public JCheckBox cBstrutt_orizz_coperture = new JCheckBox();
    /**
     * Holds the two navigation buttons with JPanel's default FlowLayout, so they sit side by side,
     * centred, in the order they are added.
     */
    JPanel jPanel115 = new JPanel();
    /**
     * Titled box placed in row 0 of jPanelTab8; its row 0 holds the "7.1. Strutture" label and its
     * row 1 the grid jPanel27.
     */
    JPanel jPanel26 = new JPanel();
    public JCheckBox cBstrutt_orizz_cop_volta_mur = new JCheckBox();
    /**
     * Stacks jPanel26 in row 0, which takes all extra space, above the button row jPanel115 in row
     * 1.
     */
    JPanel jPanelTab8 = new JPanel();
    public JCheckBox cBstrutt_orizz_cop_piane = new JCheckBox();
    /**
     * Grid that holds every checkbox, label and radio button of the step.
     */
    JPanel jPanel27 = new JPanel();
    JLabel jLabel96 = new JLabel();
    /**
     * Each yes/no radio pair declared here belongs to one ButtonGroup, and jbInit selects the
     * FALSE button of every pair at start.
     */
    public JRadioButton rBstrutt_orizz_cop_legg_n_por_cor_FALSE = new JRadioButton();
    public JCheckBox cBstrutt_orizz_cop_tetto_legno = new JCheckBox();
    public JRadioButton rBstrutt_orizz_cop_a_volta_cord_TRUE = new JRadioButton();
    GridBagLayout gridBagLayout30 = new GridBagLayout();
    public JCheckBox cBstrutt_orizz_cop_volta_cls_arm = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_tetto_cls_pre = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_legg_n_por_mat = new JCheckBox();
    public JRadioButton rBstrutt_orizz_cop_piane_cordolo_TRUE = new JRadioButton();
    public JCheckBox cBstrutt_orizz_cop_tetto_fer_lat = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_piane_fer_lat = new JCheckBox();
    JLabel jLabel98 = new JLabel();
    public JRadioButton rBstrutt_orizz_cop_tetto_cordolo_TRUE = new JRadioButton();
    GridBagLayout gridBagLayout29 = new GridBagLayout();
    public JRadioButton rBstrutt_orizz_cop_tetto_cordolo_FALSE = new JRadioButton();
    public JCheckBox cBstrutt_orizz_cop_tetto_cls_arm = new JCheckBox();
    public JRadioButton rBstrutt_orizz_cop_piane_cordolo_FALSE = new JRadioButton();
    public JCheckBox cBstrutt_orizz_cop_volta = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_legg_non_port = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_legg_n_por_fib = new JCheckBox();
    JLabel jLabel95 = new JLabel();
    /**
     * Button "Successivo >", laid out in jPanel115 to the right of prevJButTab.
     */
    JButton nextJButTab = new JButton();
    GridBagLayout gridBagLayout28 = new GridBagLayout();
    public JCheckBox cBstrutt_orizz_cop_piane_cls_arm = new JCheckBox();
    public JRadioButton rBstrutt_orizz_cop_a_volta_cord_FALSE = new JRadioButton();
    public JCheckBox cBstrutt_orizz_cop_piane_legno = new JCheckBox();
    JLabel jLabel97 = new JLabel();
    public JCheckBox cBstrutt_orizz_cop_legg_n_por_lam = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_piane_le_lat = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_legg_n_por_cem = new JCheckBox();
    JLabel jLabel94 = new JLabel();
    public JRadioButton rBstrutt_orizz_cop_legg_n_por_cor_TRUE = new JRadioButton();
    JButton prevJButTab = new JButton();
    public JCheckBox cBstrutt_orizz_cop_tetto_legno_lt = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_tetto = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_volta_cls_pre = new JCheckBox();
    public JCheckBox cBstrutt_orizz_cop_piane_cls_pre = new JCheckBox();   
    
    /**
     * One group per yes/no pair, so selecting one button of a pair deselects the other: group 1
     * pairs the tetto_cordolo buttons, group 2 the piane_cordolo ones, group 3 the a_volta_cord
     * ones and group 4 the legg_n_por_cor ones.
     */
    ButtonGroup buttonGroup1 = new ButtonGroup();
    ButtonGroup buttonGroup2 = new ButtonGroup();
    ButtonGroup buttonGroup3 = new ButtonGroup();
    ButtonGroup buttonGroup4 = new ButtonGroup();

    /**
     * Costruttore Classe
     */
    public DAStep8() {
        // Any exception from jbInit is caught and printed, so the constructor still returns a
        // panel, built only up to the step that threw.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Componenti grafici
     * @throws Exception
     */
    private void jbInit() throws Exception {
        // Listeners are attached first. Disabling a checkbox in setInitComponent does not detach
        // its listener, so the parent checkboxes react as soon as they are enabled again.
        registerListener();
        setInputVerifier();
        setMaxLength();
        // Leaves every dependent checkbox disabled before the panel is shown; nothing is selected
        // yet, so no clearing is needed here.
        setInitComponent();
        // Etched border drawn with a white highlight and a grey shadow, captioned "7. Dati
        // tecnologici".
        TitledBorder titledBorderDatTecn = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"7. Dati tecnologici");
        jPanel26.setBorder(titledBorderDatTecn);
        cBstrutt_orizz_coperture.setText("Coperture");
        jLabel93.setText("Presenza di cordolo");
        this.setLayout(gridBagLayout1);
        jPanel26.setLayout(gridBagLayout29);
        cBstrutt_orizz_cop_volta_mur.setText("muratura");
        jPanelTab8.setLayout(gridBagLayout28);
        cBstrutt_orizz_cop_piane.setText("piane");
        jPanel27.setLayout(gridBagLayout30);
        // SystemColor.control is the platform's colour for control surfaces, so the grid matches
        // the look of the surrounding controls.
        jPanel27.setBackground(SystemColor.control);
        jLabel96.setText("Presenza di cordolo");
        // The FALSE ("no") button of this pair is selected before the pairs are grouped further
        // down; the other three pairs are set the same way in the lines that follow.
        rBstrutt_orizz_cop_legg_n_por_cor_FALSE.setSelected(true);
        rBstrutt_orizz_cop_legg_n_por_cor_FALSE.setText("no");
        cBstrutt_orizz_cop_tetto_legno.setText("legno");
        rBstrutt_orizz_cop_a_volta_cord_TRUE.setText("si");
        cBstrutt_orizz_cop_volta_cls_arm.setText("cls armato");
        cBstrutt_orizz_cop_tetto_cls_pre.setText("cls prefabbr.");
        cBstrutt_orizz_cop_legg_n_por_mat.setText("materiale plastico");
        rBstrutt_orizz_cop_piane_cordolo_TRUE.setText("si");
        cBstrutt_orizz_cop_tetto_fer_lat.setText("ferro/laterizio");
        cBstrutt_orizz_cop_piane_fer_lat.setText("ferro/laterizio");
        jLabel98.setText("Presenza di cordolo");
        rBstrutt_orizz_cop_tetto_cordolo_TRUE.setText("si");
        rBstrutt_orizz_cop_tetto_cordolo_FALSE.setSelected(true);
        rBstrutt_orizz_cop_tetto_cordolo_FALSE.setText("no");
        cBstrutt_orizz_cop_tetto_cls_arm.setText("cls armato");
        rBstrutt_orizz_cop_piane_cordolo_FALSE.setSelected(true);
        rBstrutt_orizz_cop_piane_cordolo_FALSE.setText("no");
        cBstrutt_orizz_cop_volta.setText("a volta");
        cBstrutt_orizz_cop_legg_non_port.setText("leggere non portanti");
        cBstrutt_orizz_cop_legg_n_por_fib.setText("fibro cemento");
        jLabel95.setText("7.1. Strutture");
        nextJButTab.setText("Successivo >");
        cBstrutt_orizz_cop_piane_cls_arm.setText("cls armato");
        rBstrutt_orizz_cop_a_volta_cord_FALSE.setSelected(true);
        rBstrutt_orizz_cop_a_volta_cord_FALSE.setText("no");
        // Only this radio button gets an adapter, which forwards its ActionEvent to
        // rBstrutt_orizz_cop_a_volta_cord_FALSE_actionPerformed.
        rBstrutt_orizz_cop_a_volta_cord_FALSE.addActionListener(new DAStep8_rBstrutt_orizz_cop_a_volta_cord_FALSE_actionAdapter(this));
        cBstrutt_orizz_cop_piane_legno.setText("legno");
        jLabel97.setText("Presenza di cordolo");
        cBstrutt_orizz_cop_legg_n_por_lam.setText("lamiera metallica");
        cBstrutt_orizz_cop_piane_le_lat.setText("legno/laterizio");
        cBstrutt_orizz_cop_legg_n_por_cem.setText("cemento amianto");
        // The "Strutture orizzontali:" heading is bold at 11 points.
        jLabel94.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
        jLabel94.setText("Strutture orizzontali:");
        rBstrutt_orizz_cop_legg_n_por_cor_TRUE.setText("si");
        // JButton starts enabled, so this call keeps the default state of the back button.
        prevJButTab.setEnabled(true);
        prevJButTab.setText("< Precedente");
        cBstrutt_orizz_cop_tetto_legno_lt.setText("legno/laterizio");
        cBstrutt_orizz_cop_tetto.setText("a tetto");
        cBstrutt_orizz_cop_volta_cls_pre.setText("cls prefabbr.");
        cBstrutt_orizz_cop_piane_cls_pre.setText("cls prefabbr.");
         
        // Costruisco il pannello del titolo con i JLabel al suo interno
        jPanel26.add(jLabel95, new GridBagConstraints(0, 0, 1, 1, 0, 0
                 , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 1, 0, 585), 0, 0));
        // Costruisco il pannello con i bottoni 'Successivo' e 'Precedente'
        jPanelTab8.add(jPanel115, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Costruisco il pannello con le componenti
        jPanel26.add(jPanel27, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 1, 0, 1), 59, 33));
        // Costruisco il pannello di tutte le componenti
        jPanelTab8.add(jPanel26, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(7, 6, 0, 2), 1, 1));
        // Aggiungo i due bottoni
        jPanel115.add(prevJButTab);
        // Added after prevJButTab, so FlowLayout shows "< Precedente" on the left and "Successivo
        // >" on the right.
        jPanel115.add(nextJButTab);
        // Aggiungo il pannello principale
        this.add(jPanelTab8, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Raggruppo i radio button
        buttonGroup1.add(rBstrutt_orizz_cop_tetto_cordolo_FALSE);
        // Each FALSE button is added first while already selected, so it becomes its group's
        // selection; the TRUE button added next is unselected and leaves that choice in place.
        buttonGroup1.add(rBstrutt_orizz_cop_tetto_cordolo_TRUE);
        buttonGroup2.add(rBstrutt_orizz_cop_piane_cordolo_FALSE);
        buttonGroup2.add(rBstrutt_orizz_cop_piane_cordolo_TRUE);
        buttonGroup3.add(rBstrutt_orizz_cop_a_volta_cord_FALSE);
        buttonGroup3.add(rBstrutt_orizz_cop_a_volta_cord_TRUE);
        buttonGroup4.add(rBstrutt_orizz_cop_legg_n_por_cor_FALSE);
        buttonGroup4.add(rBstrutt_orizz_cop_legg_n_por_cor_TRUE);
        
        //Costruisco jPanel27
        jPanel27.add(jLabel94,new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 34), 0, 0
                ));
        
        // Grid map of jPanel27: column 0 holds "Coperture" in row 1; columns 1 and 4 hold the
        // categories ("a tetto" and "piane" in row 1, "a volta" and "leggere non portanti" in row
        // 8); columns 2 to 4 and 5 to 6 hold each category's materials, its cordolo label and its
        // radio pair. The upper block uses rows 1 to 7, the lower block rows 8 to 13.
        // GridBagLayout places by gridx and gridy, so the order of these add calls does not change
        // the result.
        jPanel27.add(cBstrutt_orizz_coperture,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 4, 0, 0), 0, 0
                ));
        // The "a tetto" materials run down column 2 in rows 1 to 5, each spanning three columns.
        // The 53-pixel left inset indents them under the category, and the 175-pixel right inset
        // keeps the "piane" column at a distance; their widths are padded by differing ipadx
        // amounts.
        jPanel27.add(cBstrutt_orizz_cop_tetto_fer_lat,new GridBagConstraints(2, 3, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 7, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_tetto_legno,new GridBagConstraints(2, 1, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 45, 0
                ));        
        // Anchored EAST in column 1, so "a tetto" sits right beside its materials in column 2.
        jPanel27.add(cBstrutt_orizz_cop_tetto,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 19, 0, 0), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_tetto_cls_arm,new GridBagConstraints(2, 4, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 21, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_tetto_cls_pre,new GridBagConstraints(2, 5, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 9, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_tetto_legno_lt,new GridBagConstraints(2, 2, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 5, 0
                ));
        // The cordolo label of the upper-left block sits in row 6 under its five materials, and
        // its radio pair in row 7, with "no" in column 2 and "si" spanning columns 3 and 4.
        jPanel27.add(jLabel93,new GridBagConstraints(2, 6, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_tetto_cordolo_FALSE,new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 53, 0, 0), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_tetto_cordolo_TRUE,new GridBagConstraints(3, 7, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 26, 0, 175), 0, 0
                ));
        // "piane" sits in column 4, row 1, anchored east, so its materials in column 5 start right
        // beside it.
        jPanel27.add(cBstrutt_orizz_cop_piane,new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 19, 0, 70), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_piane_legno,new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 0), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_piane_cls_arm,new GridBagConstraints(5, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 92), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_piane_cls_pre,new GridBagConstraints(5, 5, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 80), 0, 0
                ));
        // This box carries weightx 1.0, as do the two "si" buttons in column 6, so any extra width
        // of jPanel27 goes to the columns on the right while the left blocks keep their packed
        // size.
        jPanel27.add(cBstrutt_orizz_cop_piane_le_lat,new GridBagConstraints(5, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 76), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_piane_fer_lat,new GridBagConstraints(5, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 78), 0, 0
                ));
        jPanel27.add(jLabel98,new GridBagConstraints(5, 6, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 75), 0, 0
                ));
        // Upper-right radio pair in row 7: "no" in column 5, "si" in column 6.
        jPanel27.add(rBstrutt_orizz_cop_piane_cordolo_FALSE,new GridBagConstraints(5, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 18), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_piane_cordolo_TRUE,new GridBagConstraints(6, 7, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 75), 0, 0
                ));
        // The "leggere non portanti" materials fill column 5 from row 8 (lamiera, added further
        // down) through rows 9 to 11 (cemento, fibro, plastico).
        jPanel27.add(cBstrutt_orizz_cop_legg_n_por_cem,new GridBagConstraints(5, 9, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 59), 0, 0
                ));
        // The "a volta" materials fill column 2 in rows 8 to 10 (muratura in row 8 is added
        // further down), so row 11 stays empty on the left while the right block uses it.
        jPanel27.add(cBstrutt_orizz_cop_volta_cls_arm,new GridBagConstraints(2, 9, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 12), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_volta_cls_pre,new GridBagConstraints(2, 10, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 0), 0, 0
                ));
        jPanel27.add(jLabel96,new GridBagConstraints(2, 12, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 53, 0, 175), 0, 0
                ));
        // The bottom inset of 18 on both row-13 pairs leaves space under the last row of the grid.
        jPanel27.add(rBstrutt_orizz_cop_a_volta_cord_FALSE,new GridBagConstraints(2, 13, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 53, 18, 0), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_a_volta_cord_TRUE,new GridBagConstraints(3, 13, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 26, 18, 175), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_legg_n_por_fib,new GridBagConstraints(5, 10, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 75), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_legg_n_por_mat,new GridBagConstraints(5, 11, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 7, 0, 59), 0, 0
                ));
        jPanel27.add(jLabel97,new GridBagConstraints(5, 12, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 73), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_legg_n_por_cor_FALSE,new GridBagConstraints(5, 13, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 18, 16), 0, 0
                ));
        jPanel27.add(rBstrutt_orizz_cop_legg_n_por_cor_TRUE,new GridBagConstraints(6, 13, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 18, 73), 0, 0
                ));
        // Every row-8 component gets a top inset of 15 to 18 pixels, which opens a gap between the
        // upper categories in rows 1 to 7 and the lower ones in rows 8 to 13.
        jPanel27.add(cBstrutt_orizz_cop_volta_mur,new GridBagConstraints(2, 8, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 53, 0, 18), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_legg_non_port,new GridBagConstraints(4, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(16, 19, 0, 0), 0, 0
                ));
        jPanel27.add(cBstrutt_orizz_cop_legg_n_por_lam,new GridBagConstraints(5, 8, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 7, 0, 59), 0, 0
                ));               
        // "a volta" sits in column 1, row 8, anchored east like "a tetto" above it, so it sits
        // beside its own materials.
        jPanel27.add(cBstrutt_orizz_cop_volta,new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(18, 19, 0, 0), 0, 0
                ));   
    
    }

    /**
     * Only the master checkbox and the four category checkboxes report to actionPerformed. The
     * material checkboxes get no listener and simply toggle, and the radio pairs take no part in
     * the cascade.
     */
    private void registerListener() {
        cBstrutt_orizz_coperture.addActionListener(this);
        cBstrutt_orizz_cop_tetto.addActionListener(this);
        cBstrutt_orizz_cop_volta.addActionListener(this);
        cBstrutt_orizz_cop_legg_non_port.addActionListener(this);
        cBstrutt_orizz_cop_piane.addActionListener(this);
    }

    private void setInputVerifier() {
        @SuppressWarnings("unused")
        VerifierInput input = new VerifierInput();
    }

    /**
     * setInitComponent: disabilita le checkbox all'inizializzazione
     * del form
     */
    private void setInitComponent() {
        // Disables 21 checkboxes: the four categories and all 17 materials (5 "a tetto", 3 "a
        // volta", 4 "leggere non portanti", 5 "piane"). "Coperture" and the radio buttons stay
        // enabled.
        cBstrutt_orizz_cop_tetto.setEnabled(false);
        cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(false);
        cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(false);
        cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(false);
        cBstrutt_orizz_cop_tetto_legno.setEnabled(false);
        cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(false);
        cBstrutt_orizz_cop_volta.setEnabled(false);
        cBstrutt_orizz_cop_volta_cls_arm.setEnabled(false);
        cBstrutt_orizz_cop_volta_cls_pre.setEnabled(false);
        cBstrutt_orizz_cop_volta_mur.setEnabled(false);
        cBstrutt_orizz_cop_legg_non_port.setEnabled(false);
        cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(false);
        cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(false);
        cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(false);
        cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(false);
        cBstrutt_orizz_cop_piane.setEnabled(false);
        cBstrutt_orizz_cop_piane_cls_arm.setEnabled(false);
        cBstrutt_orizz_cop_piane_cls_pre.setEnabled(false);
        cBstrutt_orizz_cop_piane_fer_lat.setEnabled(false);
        cBstrutt_orizz_cop_piane_legno.setEnabled(false);
        cBstrutt_orizz_cop_piane_le_lat.setEnabled(false);        
    }

    private void setMaxLength() {
        

    }

    /**
     * actionPerformed: abilita o disabilita le checkbox in base alla selezione
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Each branch handles one parent, chosen by the event source; JComponent does not override
        // equals, so this compares object references.
        if (ae.getSource().equals(cBstrutt_orizz_coperture)) {
            // Ticking the master enables only the four categories. Their materials stay disabled
            // because every category is unticked at this point, and each category's own branch
            // below enables its materials.
            if (cBstrutt_orizz_coperture.isSelected()) {
                cBstrutt_orizz_cop_tetto.setEnabled(true);
                cBstrutt_orizz_cop_volta.setEnabled(true);
                cBstrutt_orizz_cop_legg_non_port.setEnabled(true);
                cBstrutt_orizz_cop_piane.setEnabled(true);
            }else {
                // Turning the master off clears and then disables all 21 dependents. setSelected
                // fires no ActionEvent, so unticking a category here does not run its branch
                // below, and this list has to reach the materials as well. Example: with "a tetto"
                // and "legno" ticked, unticking "Coperture" leaves both unticked and greyed out,
                // and ticking it again re-enables only the four categories.
                cBstrutt_orizz_cop_tetto.setSelected(false);
                cBstrutt_orizz_cop_tetto_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_tetto_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_tetto_fer_lat.setSelected(false);
                cBstrutt_orizz_cop_tetto_legno.setSelected(false);
                cBstrutt_orizz_cop_tetto_legno_lt.setSelected(false);
                cBstrutt_orizz_cop_volta.setSelected(false);
                cBstrutt_orizz_cop_volta_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_volta_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_volta_mur.setSelected(false);
                cBstrutt_orizz_cop_legg_non_port.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_cem.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_fib.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_lam.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_mat.setSelected(false);
                cBstrutt_orizz_cop_piane.setSelected(false);
                cBstrutt_orizz_cop_piane_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_piane_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_piane_fer_lat.setSelected(false);
                cBstrutt_orizz_cop_piane_legno.setSelected(false);
                cBstrutt_orizz_cop_piane_le_lat.setSelected(false); 
                cBstrutt_orizz_cop_tetto.setEnabled(false);
                cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(false);
                cBstrutt_orizz_cop_tetto_legno.setEnabled(false);
                cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(false);
                cBstrutt_orizz_cop_volta.setEnabled(false);
                cBstrutt_orizz_cop_volta_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_volta_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_volta_mur.setEnabled(false);
                cBstrutt_orizz_cop_legg_non_port.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(false);
                cBstrutt_orizz_cop_piane.setEnabled(false);
                cBstrutt_orizz_cop_piane_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_piane_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_piane_fer_lat.setEnabled(false);
                cBstrutt_orizz_cop_piane_legno.setEnabled(false);
                cBstrutt_orizz_cop_piane_le_lat.setEnabled(false);   
            }
        }else if(ae.getSource().equals(cBstrutt_orizz_cop_tetto)) {
            // Ticking "a tetto" enables its five materials.
            if(cBstrutt_orizz_cop_tetto.isSelected()) {
                cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(true);
                cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(true);
                cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(true);
                cBstrutt_orizz_cop_tetto_legno.setEnabled(true);
                cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(true);
            }else {
                // Unticking "a tetto" clears its five materials before disabling them, so none is
                // left ticked while greyed out.
                cBstrutt_orizz_cop_tetto_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_tetto_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_tetto_fer_lat.setSelected(false);
                cBstrutt_orizz_cop_tetto_legno.setSelected(false);
                cBstrutt_orizz_cop_tetto_legno_lt.setSelected(false);    
                cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(false);
                cBstrutt_orizz_cop_tetto_legno.setEnabled(false);
                cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(false);   
            }
        }else if(ae.getSource().equals(cBstrutt_orizz_cop_piane)) {
            // Ticking "piane" enables its five materials.
            if(cBstrutt_orizz_cop_piane.isSelected()) {
                cBstrutt_orizz_cop_piane_cls_arm.setEnabled(true);
                cBstrutt_orizz_cop_piane_cls_pre.setEnabled(true);
                cBstrutt_orizz_cop_piane_fer_lat.setEnabled(true);
                cBstrutt_orizz_cop_piane_legno.setEnabled(true);
                cBstrutt_orizz_cop_piane_le_lat.setEnabled(true);
            }else {
                // Unticking "piane" clears its five materials and then disables them.
                cBstrutt_orizz_cop_piane.setSelected(false);
                cBstrutt_orizz_cop_piane_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_piane_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_piane_fer_lat.setSelected(false);
                cBstrutt_orizz_cop_piane_legno.setSelected(false);
                cBstrutt_orizz_cop_piane_le_lat.setSelected(false);
                cBstrutt_orizz_cop_piane_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_piane_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_piane_fer_lat.setEnabled(false);
                cBstrutt_orizz_cop_piane_legno.setEnabled(false);
                cBstrutt_orizz_cop_piane_le_lat.setEnabled(false);
            }
        }else if(ae.getSource().equals(cBstrutt_orizz_cop_volta)) {
            // "a volta" has three materials: cls armato, cls prefabbr. and muratura.
            if(cBstrutt_orizz_cop_volta.isSelected()) {
                cBstrutt_orizz_cop_volta_cls_arm.setEnabled(true);
                cBstrutt_orizz_cop_volta_cls_pre.setEnabled(true);
                cBstrutt_orizz_cop_volta_mur.setEnabled(true);
            }else {
                cBstrutt_orizz_cop_volta_cls_arm.setSelected(false);
                cBstrutt_orizz_cop_volta_cls_pre.setSelected(false);
                cBstrutt_orizz_cop_volta_mur.setSelected(false);
                cBstrutt_orizz_cop_volta_cls_arm.setEnabled(false);
                cBstrutt_orizz_cop_volta_cls_pre.setEnabled(false);
                cBstrutt_orizz_cop_volta_mur.setEnabled(false);
            }
        }else if(ae.getSource().equals(cBstrutt_orizz_cop_legg_non_port)) {
            // "leggere non portanti" has four materials, enabled together and cleared together.
            if(cBstrutt_orizz_cop_legg_non_port.isSelected()) {
                cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(true);
                cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(true);
                cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(true);
                cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(true);
            }else {
                cBstrutt_orizz_cop_legg_n_por_cem.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_fib.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_lam.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_mat.setSelected(false);
                cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(false);
                cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(false);
            }
        }
    }
        
    /**
     * Recomputes the cascade from the current selections rather than from one event: first the
     * master block, then each of the four categories in turn. The order matters: when "Coperture"
     * is off, the first block unticks every category, so each later block takes its else branch
     * and leaves all materials disabled. Since setSelected fires no ActionEvent, this brings
     * enablement back in line after checkboxes are ticked from code.
     */
    public void setComponent(){
        if (cBstrutt_orizz_coperture.isSelected()) {
            cBstrutt_orizz_cop_tetto.setEnabled(true);
            cBstrutt_orizz_cop_volta.setEnabled(true);
            cBstrutt_orizz_cop_legg_non_port.setEnabled(true);
            cBstrutt_orizz_cop_piane.setEnabled(true);
        }else {
            // Same 21-checkbox reset as in actionPerformed: first every dependent is unticked,
            // then every dependent is disabled.
            cBstrutt_orizz_cop_tetto.setSelected(false);
            cBstrutt_orizz_cop_tetto_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_tetto_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_tetto_fer_lat.setSelected(false);
            cBstrutt_orizz_cop_tetto_legno.setSelected(false);
            cBstrutt_orizz_cop_tetto_legno_lt.setSelected(false);
            cBstrutt_orizz_cop_volta.setSelected(false);
            cBstrutt_orizz_cop_volta_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_volta_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_volta_mur.setSelected(false);
            cBstrutt_orizz_cop_legg_non_port.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_cem.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_fib.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_lam.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_mat.setSelected(false);
            cBstrutt_orizz_cop_piane.setSelected(false);
            cBstrutt_orizz_cop_piane_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_piane_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_piane_fer_lat.setSelected(false);
            cBstrutt_orizz_cop_piane_legno.setSelected(false);
            cBstrutt_orizz_cop_piane_le_lat.setSelected(false);
            cBstrutt_orizz_cop_tetto.setEnabled(false);
            cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(false);
            cBstrutt_orizz_cop_tetto_legno.setEnabled(false);
            cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(false);
            cBstrutt_orizz_cop_volta.setEnabled(false);
            cBstrutt_orizz_cop_volta_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_volta_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_volta_mur.setEnabled(false);
            cBstrutt_orizz_cop_legg_non_port.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(false);
            cBstrutt_orizz_cop_piane.setEnabled(false);
            cBstrutt_orizz_cop_piane_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_piane_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_piane_fer_lat.setEnabled(false);
            cBstrutt_orizz_cop_piane_legno.setEnabled(false);
            cBstrutt_orizz_cop_piane_le_lat.setEnabled(false); 
        }
        // With the master off, "a tetto" was just unticked above, so this takes the else branch.
        // Example: master on, "a tetto" ticked and "piane" not: the five "a tetto" materials
        // become enabled, while the five "piane" materials are cleared and disabled by the next
        // block.
        if(cBstrutt_orizz_cop_tetto.isSelected()) {
            cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(true);
            cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(true);
            cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(true);
            cBstrutt_orizz_cop_tetto_legno.setEnabled(true);
            cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(true);
        }else {
            cBstrutt_orizz_cop_tetto_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_tetto_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_tetto_fer_lat.setSelected(false);
            cBstrutt_orizz_cop_tetto_legno.setSelected(false);
            cBstrutt_orizz_cop_tetto_legno_lt.setSelected(false);    
            cBstrutt_orizz_cop_tetto_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_tetto_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_tetto_fer_lat.setEnabled(false);
            cBstrutt_orizz_cop_tetto_legno.setEnabled(false);
            cBstrutt_orizz_cop_tetto_legno_lt.setEnabled(false);   
        }
        // Same rule for "piane": its five materials are enabled only while it is ticked.
        if(cBstrutt_orizz_cop_piane.isSelected()) {
            cBstrutt_orizz_cop_piane_cls_arm.setEnabled(true);
            cBstrutt_orizz_cop_piane_cls_pre.setEnabled(true);
            cBstrutt_orizz_cop_piane_fer_lat.setEnabled(true);
            cBstrutt_orizz_cop_piane_legno.setEnabled(true);
            cBstrutt_orizz_cop_piane_le_lat.setEnabled(true);
        }else {
            cBstrutt_orizz_cop_piane.setSelected(false);
            cBstrutt_orizz_cop_piane_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_piane_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_piane_fer_lat.setSelected(false);
            cBstrutt_orizz_cop_piane_legno.setSelected(false);
            cBstrutt_orizz_cop_piane_le_lat.setSelected(false);
            cBstrutt_orizz_cop_piane_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_piane_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_piane_fer_lat.setEnabled(false);
            cBstrutt_orizz_cop_piane_legno.setEnabled(false);
            cBstrutt_orizz_cop_piane_le_lat.setEnabled(false);
        }
        // Same rule for "a volta" and its three materials.
        if(cBstrutt_orizz_cop_volta.isSelected()) {
            cBstrutt_orizz_cop_volta_cls_arm.setEnabled(true);
            cBstrutt_orizz_cop_volta_cls_pre.setEnabled(true);
            cBstrutt_orizz_cop_volta_mur.setEnabled(true);
        }else {
            cBstrutt_orizz_cop_volta_cls_arm.setSelected(false);
            cBstrutt_orizz_cop_volta_cls_pre.setSelected(false);
            cBstrutt_orizz_cop_volta_mur.setSelected(false);
            cBstrutt_orizz_cop_volta_cls_arm.setEnabled(false);
            cBstrutt_orizz_cop_volta_cls_pre.setEnabled(false);
            cBstrutt_orizz_cop_volta_mur.setEnabled(false);
        }
        // Same rule for "leggere non portanti" and its four materials.
        if(cBstrutt_orizz_cop_legg_non_port.isSelected()) {
            cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(true);
            cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(true);
            cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(true);
            cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(true);
        }else {
            cBstrutt_orizz_cop_legg_n_por_cem.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_fib.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_lam.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_mat.setSelected(false);
            cBstrutt_orizz_cop_legg_n_por_cem.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_fib.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_lam.setEnabled(false);
            cBstrutt_orizz_cop_legg_n_por_mat.setEnabled(false);
        }
    }

    public void rBstrutt_orizz_cop_a_volta_cord_FALSE_actionPerformed(ActionEvent e) {
       
    }
 

}
    

/**
 * Adapter that lets a plain ActionListener reach a method of DAStep8. It keeps the panel it was
 * built with and passes each event from the radio button it is attached to,
 * rBstrutt_orizz_cop_a_volta_cord_FALSE, to that panel.
 */
class DAStep8_rBstrutt_orizz_cop_a_volta_cord_FALSE_actionAdapter implements java.awt.event.ActionListener {
    DAStep8 adaptee;

    /**
     * Stores the target panel; the reference is held for the adapter's lifetime, as long as the
     * radio button keeps it as a listener.
     */
    DAStep8_rBstrutt_orizz_cop_a_volta_cord_FALSE_actionAdapter(DAStep8 adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        // Forwards the event object unchanged, so the panel method sees the original source and
        // command.
        adaptee.rBstrutt_orizz_cop_a_volta_cord_FALSE_actionPerformed(e);
    }
}
