/*
 * Puts a building's preliminary and definitive planning tables in two tabs above OK, Annulla and
 * Aiuto buttons. The constructor first reads the prospect names, which every JTablePlanning needs,
 * and jbInit then builds one table per entry of tipoPlanning, passing the entry's index as the
 * planning type. Only the help button is handled here.
 */
package Planning;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class PlanningPanel extends JPanel implements ActionListener{
    JTabbedPane jTPPlanning = new JTabbedPane();
    JPanel[] jPanelPlanning;
    public  JTablePlanning[] jTableProsp;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    Statement stmt;
    String code_ed;
    JFrame main;
    String[] nomeProspetti;
    /**
     * Order matters: index 0 becomes tipo 0, preliminary, and index 1 tipo 1, definitive, in the
     * tables jbInit builds.
     */
    String[] tipoPlanning={"Preliminare", "Definitivo"};
    JPanel jPanel3 = new JPanel();
    /**
     * No listener is added to OK or Annulla in this class; both are public fields.
     */
    public JButton chiudiJButt = new JButton();
    public JButton salvaJButt = new JButton();
    JButton helpJButt=new JButton();


    /**
     * Leaves every field unset and runs no jbInit, so the panel has no components.
     */
    public PlanningPanel(){

    }

    //costruttore
    public PlanningPanel(Statement stmt, String code_ed, JFrame main) {
        this.stmt=stmt;
        this.main=main;
        this.code_ed=code_ed;
        // Must run before jbInit, since each table receives this array; it is null when the lookup
        // fails.
        nomeProspetti=nomeProspetti(this.code_ed, this.stmt);
        jPanelPlanning=new JPanel[tipoPlanning.length];
        jTableProsp=new JTablePlanning[tipoPlanning.length];
        for (int i=0;i<tipoPlanning.length;i++){
            jPanelPlanning[i]=new JPanel();
        }
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout3);
        jTPPlanning.setRequestFocusEnabled(true);
        for (int i=0;i<tipoPlanning.length;i++){
            jPanelPlanning[i].setLayout(gridBagLayout1);
            jPanelPlanning[i].setEnabled(true);
            jPanelPlanning[i].setOpaque(true);
        }
        chiudiJButt.setText("Annulla");
        salvaJButt.setText("OK");
        helpJButt.setText("Aiuto");
        helpJButt.addActionListener(this);
        for (int i=0;i<tipoPlanning.length;i++) {
            // With 20 years and read false, building the preliminary table may ask whether to
            // recalculate, and the definitive one may open the deficit log, inside this loop.
            jTableProsp[i] = new JTablePlanning(20, nomeProspetti,code_ed, main, stmt, i, false);     //crea le tabelle
            jPanelPlanning[i].add(jTableProsp[i], new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            jTPPlanning.add(jPanelPlanning[i], tipoPlanning[i]);
        }
        this.add(jTPPlanning, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(salvaJButt, null);
        jPanel3.add(chiudiJButt, null);
        jPanel3.add(helpJButt, null);
        this.add(jPanel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 552, 0));
        // Opens on the preliminary tab.
        jTPPlanning.setSelectedComponent(jPanelPlanning[0]);

    }

    //mi ritorna un array di stringhe contenente i nomi dei vari prospetti esistenti
    //nell'edificio passato con codeEd e facente parte della connessione con DB
    private String[] nomeProspetti(String codeEd, Statement stmt){
        // Two passes: the count query sizes the array, then the name query fills it in name order.
        // Only prospects with a diagnosis card and chosen operations are counted, because of the
        // join with Scelta_operazioni.
        int numTotProsp=0;
        try{
            PreparedStatement ps= stmt.getConnection().prepareStatement("SELECT count(*) AS NumProsp FROM (SELECT DISTINCT Edifici_dati_tecnologici_prosp.nome  FROM (Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON (Edifici_dati_tecnologici_prosp.nome =Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena =Schede_diagnosi.cod_sirena)) JOIN Scelta_operazioni ON (Scelta_operazioni.nome_prospetto =Schede_diagnosi.nome_prospetto AND Scelta_operazioni.cod_sirena =Schede_diagnosi.cod_sirena AND Scelta_operazioni.cod_scheda_diagnosi =Schede_diagnosi.cod_scheda_diagnosi) WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? ORDER BY nome) AS Prosp");
            ps.setString(1, codeEd);
            ResultSet res= ps.executeQuery();
            while(res.next()){
                // The count query returns a single row; the loop keeps its value.
                numTotProsp=res.getInt("NumProsp");
            }
            ps.close();
            String[] nomeProsp=new String[numTotProsp];
            int i=0;
            ps= stmt.getConnection().prepareStatement("SELECT DISTINCT Edifici_dati_tecnologici_prosp.nome FROM (Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON (Edifici_dati_tecnologici_prosp.nome =Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena =Schede_diagnosi.cod_sirena)) JOIN Scelta_operazioni ON (Scelta_operazioni.nome_prospetto =Schede_diagnosi.nome_prospetto AND Scelta_operazioni.cod_sirena =Schede_diagnosi.cod_sirena AND Scelta_operazioni.cod_scheda_diagnosi =Schede_diagnosi.cod_scheda_diagnosi) WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+"ORDER BY nome");
            ps.setString(1, codeEd);
            res= ps.executeQuery();
            while(res.next()){
                nomeProsp[i++]=res.getString("nome");
            }
            ps.close();
            return nomeProsp;
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // Any exception, SQL or otherwise, shows a dialog and yields null.
        return null;
    }

    public void actionPerformed(ActionEvent e) {
        // The help button is the only source registered with this listener, and it is still
        // checked.
        if (e.getSource().equals(helpJButt)) {
            // The help file is looked up relative to the working directory.
            String workPath = System.getProperty("user.dir");
            try {
                // Opens the compiled help at the planning page through hh.exe, with a path
                // built from the working directory.
                Runtime.getRuntime().exec(new String[] {"hh.exe", workPath + "/Help/Guida.chm::/pianificazionelibretto.htm"});
            }
            catch(IOException ex) {
                JOptionPane.showMessageDialog(null, ex.toString(),
                        "Errore", JOptionPane.ERROR_MESSAGE);
            }
        }
    }


}
