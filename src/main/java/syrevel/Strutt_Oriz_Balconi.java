/*
 * A Swing form panel for recording balconies by construction type. A master "Balconi" checkbox
 * gates eight type checkboxes plus an "Altro" checkbox, and each type has a count text field
 * beside an "N°" label. Ticking a type enables its count field; unticking it disables the field
 * and puts it back to "0". Unticking the master cascades that reset to every type, including the
 * Altro description, which goes back to empty. Because the handlers only run on user clicks, code
 * that sets selections directly calls setComponent to bring enable states and reset values into
 * line.
 */
package syrevel;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class Strutt_Oriz_Balconi extends JPanel {
    /**
     * Master choice: while it is unselected, the handlers and setComponent keep every type
     * checkbox below disabled and unselected.
     */
    public JCheckBox cBstrutt_orizz_balconi;
    /**
     * "Altro" option, the only type with two fields: a free-text description and a count.
     */
    public JCheckBox cBstrutt_orizz_balconi_altro;
    /**
     * The eight named balcony types. Each one is paired by name with a tF... count field, and its
     * handler touches only that field.
     */
    public JCheckBox cBstrutt_orizz_bal_lastra_pietra;
    public JCheckBox cBstrutt_orizz_bal_laterocem;
    public JCheckBox cBstrutt_orizz_bal_laterocem_pref;
    public JCheckBox cBstrutt_orizz_bal_profilati_mtt;
    public JCheckBox cBstrutt_orizz_bal_prof_tavelloni;
    public JCheckBox cBstrutt_orizz_bal_profilati_tufo;
    public JCheckBox cBstrutt_orizz_bal_sol_opera;
    public JCheckBox cBstrutt_orizz_bal_staffe_pietra;
    /**
     * Every one of these labels shows "N°", one per count field. They are placed by the layout but
     * never changed after setup.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Free-text description for Altro. It starts empty and is cleared to "" whenever Altro or the
     * master is unticked, never to "0".
     */
    public JTextField tFstrutt_orizz_balconi_altro;
    /**
     * Count for Altro. Like the other counts it is kept as text and not parsed or checked here, so
     * any string typed by the user stays as typed.
     */
    public JTextField tFstrutt_orizz_balconi_altro_num;
    /**
     * Count fields for the named types. Each starts as "0" and is reset to "0" whenever its
     * checkbox or the master is unticked.
     */
    public JTextField tFstrutt_orizz_bal_lastra_pietra;
    public JTextField tFstrutt_orizz_bal_laterocem;
    public JTextField tFstrutt_orizz_bal_laterocem_pref;
    public JTextField tFstrutt_orizz_bal_profilati_mtt;
    public JTextField tFstrutt_orizz_bal_prof_tavelloni;
    public JTextField tFstrutt_orizz_bal_profilati_tufo;
    public JTextField tFstrutt_orizz_bal_sol_opera;
    public JTextField tFstrutt_orizz_bal_staffe_pietra;

    /**
         * Creates new form strutt_orizz_balconi
         */
    public Strutt_Oriz_Balconi() {
        // Only builds and lays out the components. No enable state is applied here, so components
        // stay enabled until a handler or setComponent changes them.
        initComponents();
    }

    /**
         * @param args the command line arguments
         */
    public static void main(String[] args) {
        // Stand-alone launcher. Closing the frame ends the whole JVM because of EXIT_ON_CLOSE.
        JFrame f = new JFrame();
                f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // The frame is given a DASTEP7Bis instance, not a Strutt_Oriz_Balconi, so this launcher
        // does not show this panel.
        DASTEP7Bis g = new DASTEP7Bis();
                g.setVisible(true);
                // The component is made visible before it is added. The frame itself only appears
                // at the last call, after its size and position are set.
                f.getContentPane().add(g);
                // The frame is 500 by 500 pixels with its top-left corner at screen point 150,150.
                f.setSize(500, 500);
                f.setLocation(150, 150);
                f.setVisible(true);
    }

    /**
     * Creates every component, gives it text and a listener, then builds a GroupLayout on this
     * panel. Each checkbox listener forwards to a handler, which reads the box's current
     * isSelected state, so the handlers behave the same whatever event triggers them.
     */
    private void initComponents() {

        // Components are all created first because the layout below refers to every field. Any
        // component left null here would make the GroupLayout calls fail.
        cBstrutt_orizz_balconi = new JCheckBox();
        cBstrutt_orizz_bal_sol_opera = new JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        tFstrutt_orizz_bal_sol_opera = new JTextField();
        cBstrutt_orizz_bal_laterocem = new JCheckBox();
        cBstrutt_orizz_bal_laterocem_pref = new JCheckBox();
        cBstrutt_orizz_bal_prof_tavelloni = new JCheckBox();
        cBstrutt_orizz_bal_profilati_mtt = new JCheckBox();
        cBstrutt_orizz_bal_profilati_tufo = new JCheckBox();
        cBstrutt_orizz_bal_staffe_pietra = new JCheckBox();
        cBstrutt_orizz_bal_lastra_pietra = new JCheckBox();
        cBstrutt_orizz_balconi_altro = new JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        tFstrutt_orizz_bal_laterocem = new JTextField();
        tFstrutt_orizz_bal_laterocem_pref = new JTextField();
        tFstrutt_orizz_bal_prof_tavelloni = new JTextField();
        tFstrutt_orizz_bal_profilati_mtt = new JTextField();
        tFstrutt_orizz_bal_profilati_tufo = new JTextField();
        tFstrutt_orizz_bal_staffe_pietra = new JTextField();
        tFstrutt_orizz_bal_lastra_pietra = new JTextField();
        tFstrutt_orizz_balconi_altro_num = new JTextField();
        tFstrutt_orizz_balconi_altro = new JTextField();

        // The master checkbox sits alone at the left of the first row and drives SelectBalconi.
        cBstrutt_orizz_balconi.setText("Balconi");
        // The empty border and zero margin strip the button's padding, so the box and its text
        // take only their own space and line up with the label and field on the same baseline row.
        cBstrutt_orizz_balconi.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_balconi.setMargin(new java.awt.Insets(0, 0, 0, 0));
        // Runs on user clicks (action events). A programmatic setSelected on this box does not
        // fire it, which is why setComponent exists.
        cBstrutt_orizz_balconi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SelectBalconi(evt);
            }
        });

        // Each type checkbox below repeats the same pattern: text, no padding, and a listener that
        // calls the handler for its own count field only.
        cBstrutt_orizz_bal_sol_opera.setText("Soletta gettata in opera");
        cBstrutt_orizz_bal_sol_opera.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_sol_opera.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_sol_opera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionSoletta_opera(evt);
            }
        });

        // "N°" label for the soletta count. Labels 2 to 9 follow the type order down the column.
        jLabel1.setText("N°");

        // Counts start at "0", the same value the handlers write back on untick, so an untouched
        // and a reset field look alike.
        tFstrutt_orizz_bal_sol_opera.setText("0");

        cBstrutt_orizz_bal_laterocem.setText("Laterocementizi");
        cBstrutt_orizz_bal_laterocem.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_laterocem.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_laterocem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionLaterocementizi(evt);
            }
        });

        cBstrutt_orizz_bal_laterocem_pref.setText("Laterocementizi semi prefabbricati");
        cBstrutt_orizz_bal_laterocem_pref.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_laterocem_pref.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_laterocem_pref.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionLaterocementiziPrefabbricati(evt);
            }
        });

        cBstrutt_orizz_bal_prof_tavelloni.setText("Con profilati di ferro e tavelloni");
        cBstrutt_orizz_bal_prof_tavelloni.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_prof_tavelloni.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_prof_tavelloni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionProfilati_tavelloni(evt);
            }
        });

        cBstrutt_orizz_bal_profilati_mtt.setText("Con profilati di ferro e voltine in mattoni");
        cBstrutt_orizz_bal_profilati_mtt.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_profilati_mtt.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_profilati_mtt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionProfilati_mattoni(evt);
            }
        });

        cBstrutt_orizz_bal_profilati_tufo.setText("Con profilati di ferro e voltine in tufo");
        cBstrutt_orizz_bal_profilati_tufo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_profilati_tufo.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_profilati_tufo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionProfilati_tufo(evt);
            }
        });

        cBstrutt_orizz_bal_staffe_pietra.setText("Con staffe metalliche e lastra in pietra");
        cBstrutt_orizz_bal_staffe_pietra.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_staffe_pietra.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_staffe_pietra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The handler name is spelled actionSatffe_pietra, and the listener must call it
                // under that exact name.
                actionSatffe_pietra(evt);
            }
        });

        cBstrutt_orizz_bal_lastra_pietra.setText("Lastra in pietra");
        cBstrutt_orizz_bal_lastra_pietra.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_bal_lastra_pietra.setMargin(new java.awt.Insets(0, 0, 0, 0));
        cBstrutt_orizz_bal_lastra_pietra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionLastra_pietra(evt);
            }
        });

        // Altro is the last row, and its handler manages both the description field and the Altro
        // count field.
        cBstrutt_orizz_balconi_altro.setText("Altro (specificare)");
        cBstrutt_orizz_balconi_altro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        cBstrutt_orizz_balconi_altro.setMargin(new java.awt.Insets(0, 0, 0, 0));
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

        // Default "0" for the remaining seven type counts and the Altro count. The Altro
        // description gets no initial text and so starts as the empty string.
        tFstrutt_orizz_bal_laterocem.setText("0");

        tFstrutt_orizz_bal_laterocem_pref.setText("0");

        tFstrutt_orizz_bal_prof_tavelloni.setText("0");

        tFstrutt_orizz_bal_profilati_mtt.setText("0");

        tFstrutt_orizz_bal_profilati_tufo.setText("0");

        tFstrutt_orizz_bal_staffe_pietra.setText("0");

        tFstrutt_orizz_bal_lastra_pietra.setText("0");

        tFstrutt_orizz_balconi_altro_num.setText("0");

        // The layout owns this panel's child placement. Every component must appear in both the
        // horizontal and the vertical group, or GroupLayout rejects it at layout time.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there are three columns: the master box, then a 51-pixel fixed gap, then
        // the type checkboxes (with the Altro description fixed at 168 wide), then a gap of
        // preferred width 72 that can grow without limit and takes all extra width, and finally
        // the label-and-count column. Resizing the panel wider therefore only pushes the count
        // column right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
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
                                                .add(tFstrutt_orizz_balconi_altro, GroupLayout.PREFERRED_SIZE, 168, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.RELATED, 72, Short.MAX_VALUE)
                                .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel9)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_balconi_altro_num, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel8)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_lastra_pietra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel7)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_staffe_pietra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel6)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_profilati_tufo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel5)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_profilati_mtt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel4)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_prof_tavelloni, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel3)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_laterocem_pref, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel2)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_laterocem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .add(layout.createSequentialGroup()
                                                .add(jLabel1)
                                                .addPreferredGap(LayoutStyle.RELATED)
                                                .add(tFstrutt_orizz_bal_sol_opera, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );

        // Links the nine count fields horizontally so they share one width, the largest of their
        // preferred widths. The soletta field's preferred width is fixed at 124 in the group
        // above. The Altro description is not in this list and keeps its own 168.
        layout.linkSize(new java.awt.Component[]{tFstrutt_orizz_balconi_altro_num, tFstrutt_orizz_bal_lastra_pietra, tFstrutt_orizz_bal_laterocem, tFstrutt_orizz_bal_laterocem_pref, tFstrutt_orizz_bal_profilati_mtt, tFstrutt_orizz_bal_prof_tavelloni, tFstrutt_orizz_bal_profilati_tufo, tFstrutt_orizz_bal_sol_opera, tFstrutt_orizz_bal_staffe_pietra}, GroupLayout.HORIZONTAL);

        // Vertically there is one baseline-aligned row per type. The master checkbox shares the
        // first row with the soletta type, and the Altro row holds four components. The final
        // container gap can grow to Short.MAX_VALUE, so extra height collects below the last row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_balconi)
                                        .add(cBstrutt_orizz_bal_sol_opera)
                                        .add(tFstrutt_orizz_bal_sol_opera, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(jLabel1))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_laterocem)
                                        .add(jLabel2)
                                        .add(tFstrutt_orizz_bal_laterocem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_laterocem_pref)
                                        .add(jLabel3)
                                        .add(tFstrutt_orizz_bal_laterocem_pref, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_prof_tavelloni)
                                        .add(jLabel4)
                                        .add(tFstrutt_orizz_bal_prof_tavelloni, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_profilati_mtt)
                                        .add(jLabel5)
                                        .add(tFstrutt_orizz_bal_profilati_mtt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_profilati_tufo)
                                        .add(jLabel6)
                                        .add(tFstrutt_orizz_bal_profilati_tufo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_staffe_pietra)
                                        .add(jLabel7)
                                        .add(tFstrutt_orizz_bal_staffe_pietra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_bal_lastra_pietra)
                                        .add(jLabel8)
                                        .add(tFstrutt_orizz_bal_lastra_pietra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(cBstrutt_orizz_balconi_altro)
                                        .add(jLabel9)
                                        .add(tFstrutt_orizz_balconi_altro_num, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .add(tFstrutt_orizz_balconi_altro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    /**
     * Altro handler. Ticking enables both Altro fields but keeps their text. Unticking disables
     * both and resets the description to "" and the count to "0".
     */
    private void actionAltro(ActionEvent evt) {//GEN-FIRST:event_actionAltro
        if (cBstrutt_orizz_balconi_altro.isSelected()) {
            tFstrutt_orizz_balconi_altro.setEnabled(true);
                        tFstrutt_orizz_balconi_altro_num.setEnabled(true);
                } else {
            tFstrutt_orizz_balconi_altro.setEnabled(false);
                        // Clearing on untick means text typed under an abandoned Altro choice does
                        // not survive into the form's values.
                        tFstrutt_orizz_balconi_altro.setText("");
                        tFstrutt_orizz_balconi_altro_num.setEnabled(false);
                        tFstrutt_orizz_balconi_altro_num.setText("0");
                }
    }//GEN-LAST:event_actionAltro

    /**
     * Each per-type handler from here to actionSoletta_opera works the same way. For example,
     * typing 3 into the count and then unticking the box sets it back to "0" and disables it;
     * ticking again enables the field with "0" still in it.
     */
    private void actionLastra_pietra(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionLastra_pietra
        if (cBstrutt_orizz_bal_lastra_pietra.isSelected()) {
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
                        // Reset happens only on untick. Ticking never restores a previous count.
                        tFstrutt_orizz_bal_lastra_pietra.setText("0");
                }
    }//GEN-LAST:event_actionLastra_pietra

    /**
     * Same enable-and-reset rule for the staffe_pietra count field.
     */
    private void actionSatffe_pietra(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionSatffe_pietra
        if (cBstrutt_orizz_bal_staffe_pietra.isSelected()) {
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
                        tFstrutt_orizz_bal_staffe_pietra.setText("0");
                }
    }//GEN-LAST:event_actionSatffe_pietra

    /**
     * Same enable-and-reset rule for the profilati_tufo count field.
     */
    private void actionProfilati_tufo(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionProfilati_tufo
        if (cBstrutt_orizz_bal_profilati_tufo.isSelected()) {
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
                        tFstrutt_orizz_bal_profilati_tufo.setText("0");
                }
    }//GEN-LAST:event_actionProfilati_tufo

    /**
     * Same enable-and-reset rule for the profilati_mtt count field.
     */
    private void actionProfilati_mattoni(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionProfilati_mattoni
        if (cBstrutt_orizz_bal_profilati_mtt.isSelected()) {
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
                        tFstrutt_orizz_bal_profilati_mtt.setText("0");
                }
    }//GEN-LAST:event_actionProfilati_mattoni

    /**
     * Same enable-and-reset rule for the prof_tavelloni count field.
     */
    private void actionProfilati_tavelloni(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionProfilati_tavelloni
        if (cBstrutt_orizz_bal_prof_tavelloni.isSelected()) {
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
                        tFstrutt_orizz_bal_prof_tavelloni.setText("0");
                }
    }//GEN-LAST:event_actionProfilati_tavelloni

    /**
     * Same enable-and-reset rule for the laterocem_pref count field.
     */
    private void actionLaterocementiziPrefabbricati(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionLaterocementiziPrefabbricati
        if (cBstrutt_orizz_bal_laterocem_pref.isSelected()) {
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
                        tFstrutt_orizz_bal_laterocem_pref.setText("0");
                }
    }//GEN-LAST:event_actionLaterocementiziPrefabbricati

    /**
     * Same enable-and-reset rule for the laterocem count field.
     */
    private void actionLaterocementizi(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionLaterocementizi
        if (cBstrutt_orizz_bal_laterocem.isSelected()) {
            tFstrutt_orizz_bal_laterocem.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_laterocem.setEnabled(false);
                        tFstrutt_orizz_bal_laterocem.setText("0");
                }
    }//GEN-LAST:event_actionLaterocementizi

    /**
     * Same enable-and-reset rule for the soletta count field.
     */
    private void actionSoletta_opera(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_actionSoletta_opera
        if (cBstrutt_orizz_bal_sol_opera.isSelected()) {
            tFstrutt_orizz_bal_sol_opera.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_sol_opera.setEnabled(false);
                        tFstrutt_orizz_bal_sol_opera.setText("0");
                }
    }//GEN-LAST:event_actionSoletta_opera

    /**
     * Master handler. Ticking only enables the nine type checkboxes and leaves every count and
     * Altro field as it was. Unticking disables and deselects every type box and disables and
     * resets every field.
     */
    private void SelectBalconi(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SelectBalconi
        if (cBstrutt_orizz_balconi.isSelected()) {
            // Fields are not enabled here. After a master off-then-on cycle every field stays
            // disabled until its own type box is ticked. For example, laterocem ticked with count
            // 4, then the master unticked and ticked again, gives laterocem unticked, count "0",
            // field disabled.
            cBstrutt_orizz_balconi_altro.setEnabled(true);
                        cBstrutt_orizz_bal_lastra_pietra.setEnabled(true);
                        cBstrutt_orizz_bal_laterocem.setEnabled(true);
                        cBstrutt_orizz_bal_laterocem_pref.setEnabled(true);
                        cBstrutt_orizz_bal_profilati_mtt.setEnabled(true);
                        cBstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
                        cBstrutt_orizz_bal_profilati_tufo.setEnabled(true);
                        cBstrutt_orizz_bal_sol_opera.setEnabled(true);
                        cBstrutt_orizz_bal_staffe_pietra.setEnabled(true);
                } else {
            // Each type is reset explicitly because setSelected(false) on the type boxes does not
            // fire their action listeners. Without these lines the fields would keep their old
            // enabled state and text.
            cBstrutt_orizz_balconi_altro.setEnabled(false);
                        // Deselecting before the text reset is not order-sensitive, since no
                        // listener runs in between. The same holds for the order of the nine type
                        // blocks.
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
    }//GEN-LAST:event_SelectBalconi

    /**
     * Re-applies the same rules from the current selections without any click. It is meant for
     * after code has set the checkboxes or fields directly, for example when filling the form from
     * stored values. It is public and can be called any number of times; repeated calls give the
     * same result.
     */
    public void setComponent() {
        // First pass: the master gate, matching SelectBalconi exactly. When the master is off,
        // every type is deselected here, so the per-type checks below then disable all fields.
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
                } else {
            // With the master off, stored counts and the Altro description are discarded, not just
            // hidden: they become "0" and "".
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
        // Second pass: sets each field's enabled state from its own box, but unlike the click
        // handlers it never writes "0". For example, with the master and tufo selected and tufo
        // count "2", only the tufo field becomes enabled and every other field keeps its current
        // text while disabled.
        if (cBstrutt_orizz_bal_sol_opera.isSelected()) {
            tFstrutt_orizz_bal_sol_opera.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_sol_opera.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_laterocem.isSelected()) {
            tFstrutt_orizz_bal_laterocem.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_laterocem.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_laterocem_pref.isSelected()) {
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_laterocem_pref.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_prof_tavelloni.isSelected()) {
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_prof_tavelloni.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_profilati_mtt.isSelected()) {
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_profilati_mtt.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_profilati_tufo.isSelected()) {
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_profilati_tufo.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_staffe_pietra.isSelected()) {
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_staffe_pietra.setEnabled(false);
                }
        if (cBstrutt_orizz_bal_lastra_pietra.isSelected()) {
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(true);
                } else {
            tFstrutt_orizz_bal_lastra_pietra.setEnabled(false);
                }
        // The Altro description and count follow the Altro box together. Their text is left as it
        // is in both branches.
        if (cBstrutt_orizz_balconi_altro.isSelected()) {
            tFstrutt_orizz_balconi_altro.setEnabled(true);
                        tFstrutt_orizz_balconi_altro_num.setEnabled(true);
                } else {
            tFstrutt_orizz_balconi_altro.setEnabled(false);
                        tFstrutt_orizz_balconi_altro_num.setEnabled(false);
                }
    }

}
