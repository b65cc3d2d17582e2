/*
 * Builds the Swing form section titled "9. Grafici". It has three rows: a ground or typical floor
 * plan, elevations and sections, and a plan of shared building services. Each row holds a
 * read-only text field and Aggiungi/Rimuovi/Visualizza buttons. Fields and buttons are public, and
 * this class adds no listeners, so their behaviour comes entirely from whatever code holds the
 * panel. main displays the panel alone in a frame for preview.
 */
package syrevel;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * All state lives in the widgets. The constructor's initComponents call is the only setup.
 */
public class grafici_2_9 extends JPanel {
    public JButton jBAddPianta_piano_terra;
    public JButton jBAddPlanimetria;
    public JButton jBAddProspetti;
    public JButton jBRemPianta_piano_terra;
    public JButton jBRemPlanimetria;
    public JButton jBRemProspetti;
    public JButton jBViewPianta_piano_terra;
    public JButton jBViewPlanimetria;
    public JButton jBViewProspetti;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    /**
     * All three fields are set non-editable, so their text only changes when code calls setText.
     */
    public JTextField tFpianta_piano_terra;
    public JTextField tFplanimetria;
    public JTextField tFprospetti;

    public grafici_2_9() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        tFpianta_piano_terra = new JTextField();
        jBAddPianta_piano_terra = new JButton();
        jBRemPianta_piano_terra = new JButton();
        jBViewPianta_piano_terra = new JButton();
        tFprospetti = new JTextField();
        tFplanimetria = new JTextField();
        jBAddProspetti = new JButton();
        jBRemProspetti = new JButton();
        jBViewProspetti = new JButton();
        jBAddPlanimetria = new JButton();
        jBRemPlanimetria = new JButton();
        jBViewPlanimetria = new JButton();
        jLabel4 = new JLabel();

        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "9. Grafici"));
        jLabel1.setText("Pianta piano terra o piano tipo");

        jLabel2.setText("Prospetti estrni/interni/sezioni (cortili, vanelle condominiali, ...)");

        tFpianta_piano_terra.setEditable(false);

        jBAddPianta_piano_terra.setText("Aggiungi");

        jBRemPianta_piano_terra.setText("Rimuovi");

        jBViewPianta_piano_terra.setText("Visualizza");

        tFprospetti.setEditable(false);

        tFplanimetria.setEditable(false);

        jBAddProspetti.setText("Aggiungi");

        jBRemProspetti.setText("Rimuovi");

        jBViewProspetti.setText("Visualizza");

        jBAddPlanimetria.setText("Aggiungi");

        jBRemPlanimetria.setText("Rimuovi");

        jBViewPlanimetria.setText("Visualizza");

        // The HTML markup with a BR splits this long label over two lines, which keeps the label
        // column narrower.
        jLabel4.setText("<html>Planimetria con indicazione reti impiantistiche condominiali <BR>(imp. elettrico, citofonico, tv/idrico di adduzione e scarico/gas)</html>");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The label column is a non-resizable parallel group (false). In each row, a gap that can
        // stretch to Short.MAX_VALUE pushes the text field to the right edge of the widest label's
        // row, so the three fields line up in one column. The button trios follow in a second
        // column, and the trailing container gap of at least 35 absorbs extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING, false).add(layout.createSequentialGroup().add(jLabel4).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(tFplanimetria, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(layout.createSequentialGroup().add(jLabel2).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(tFprospetti, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(layout.createSequentialGroup().add(jLabel1).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(tFpianta_piano_terra, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(jBAddPlanimetria).addPreferredGap(LayoutStyle.RELATED).add(jBRemPlanimetria).addPreferredGap(LayoutStyle.RELATED).add(jBViewPlanimetria)).add(layout.createSequentialGroup().add(jBAddPianta_piano_terra).addPreferredGap(LayoutStyle.RELATED).add(jBRemPianta_piano_terra).addPreferredGap(LayoutStyle.RELATED).add(jBViewPianta_piano_terra)).add(layout.createSequentialGroup().add(jBAddProspetti).addPreferredGap(LayoutStyle.RELATED).add(jBRemProspetti).addPreferredGap(LayoutStyle.RELATED).add(jBViewProspetti))).addContainerGap(35, Short.MAX_VALUE)));

        // Linking gives all three fields the largest preferred width among them. The plan field is
        // fixed at 120, so if the two default-sized fields prefer less, all three become 120
        // pixels wide.
        layout.linkSize(new Component[] {tFpianta_piano_terra, tFplanimetria, tFprospetti}, GroupLayout.HORIZONTAL);

        // The rows are placed top-down, each row aligned on its text baseline. The last row uses a
        // TRAILING group, so the bottom of the two-line HTML label lines up with the bottom of the
        // field-and-buttons row beside it.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel1).add(tFpianta_piano_terra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jBAddPianta_piano_terra).add(jBRemPianta_piano_terra).add(jBViewPianta_piano_terra)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.BASELINE).add(jLabel2).add(tFprospetti, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jBAddProspetti).add(jBRemProspetti).add(jBViewProspetti)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.TRAILING).add(layout.createParallelGroup(GroupLayout.BASELINE).add(tFplanimetria, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(jBAddPlanimetria).add(jBRemPlanimetria).add(jBViewPlanimetria)).add(jLabel4)).addContainerGap()));

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Closing the preview frame ends the JVM.
        JFrame f = new javax.swing.JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        grafici_2_9 g = new grafici_2_9();
        g.setVisible(true);
        f.getContentPane().add(g);
        f.setSize(500, 500);
        f.setLocation(150, 150);
        f.setVisible(true);
    }
}
