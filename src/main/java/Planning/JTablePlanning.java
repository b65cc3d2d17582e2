/*
 * Shows a building's maintenance planning as a table with one row per technical-element function
 * and one column per year. It either recalculates the planning and stores it, or loads what the
 * Planning table already holds. The constructor reads the reference year, initTable picks create
 * or load, and loadPlannigDB fills three parallel structures: data holds the display text,
 * datPlann the code list behind each cell, and rowInt and rowProspetto tie each row to its
 * function and prospect. A double click on the definitive table hands one cell's list to
 * GestIntConPlanning, and aggiornaTabl then rebuilds the text from datPlann.
 */
package Planning;

import MyTableModel.MyTableModel_2;

import MyUtil.MyHashMap;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class JTablePlanning extends JPanel implements MouseListener {
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * Created in initTable, so registerListener and the viewport add must run after it, as jbInit
     * orders them.
     */
    public JTable jTablePlan;
    Statement stmt;
    Object[][] data;
    /**
     * Same shape as data; each cell keeps the individual codes whose space-joined text data shows,
     * and aggiornaTabl rewrites data from these lists.
     */
    public ArrayList[][] datPlann;
    /**
     * Holds a null entry for each separator and header row and an entry keyed by function id with
     * its label for function rows; mousePressed reads it by row position.
     */
    public MyHashMap rowInt;
    /**
     * Row index as a string mapped to the prospect name, empty on separator rows; the same names
     * filter the per-row Planning query.
     */
    public MyHashMap rowProspetto;
    public boolean[] rowNomeProsp;
    String[] columnNames;
    //array contenente il nome dei prospetti esistenti
    String[] nomeProspetti;
    //codice sirena
    String codeEd;
    //tipo di planning, preliminare o definitivo
    int tipo;
    /**
     * Reference year from getNow, shown in column 1; a planning date d lands in column d - now +
     * 1.
     */
    public int now;
    //numero di anni di planning
    int nYears;
    /**
     * When true, initTable never recalculates the preliminary plan or shows the deficit log; it
     * only loads.
     */
    boolean read;
    JFrame main;
    //in tipo si indica il valore '1' se si crea il definitivo, '0' se il preliminare

    public JTablePlanning(int nYears, String[] nomeProsp, String codeEd, JFrame main, Statement stmt, int tipo, boolean read) {
        this.nYears = nYears;
        this.main = main;
        this.stmt = stmt;
        this.nomeProspetti = nomeProsp;
        this.codeEd = codeEd;
        this.tipo = tipo;
        this.read = read;
        // Needs stmt and codeEd assigned above, and must run before jbInit because initTable
        // builds the year headings from it.
        now = getNow();
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        initTable();
        registerListener();
        this.setLayout(gridBagLayout1);
        this.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jScrollPane1.getViewport().add(jTablePlan, null);

    }

    private void initTable(){
        // One label column, nYears+1 year columns and the AO column: with nYears 20 there are 23
        // columns, column i showing year now+i-1 for i from 1 to 21.
        columnNames = new String[nYears+3];
        columnNames[0] = "Funzione";
        for (int i = 1; i < columnNames.length - 1; i++) {
            columnNames[i] = String.valueOf(now + i - 1);
        }
        columnNames[columnNames.length - 1] = "AO";
        //se il planning definitivo non esiste, mostro gli errori riportati in err.log
        if (existPlDB()==false  && read==false && tipo==1 ){
            // The deficit dialog does not block, so construction goes on and the final else still
            // loads the stored definitive plan.
            new PlanningDeficit(System.getProperty("user.dir")+"/err.log");
        }
        //se e' richiesta proprio la creazione del preliminare usare il metodo create altrimenti usare load
        if (existPlDB() && read==false && tipo==0){
            //il planning esiste gia' nel database
            //chiedo se ricalcolarlo
            if (questionRicalcPlan() == true){
                createPlanningPre();
            } else{
                loadPlannigDB();
            }
        } else if(read==false && tipo==0){
            createPlanningPre();
        }else {
            loadPlannigDB();
        }

        MyTableModel_2 tm = new MyTableModel_2(data, columnNames);
        jTablePlan = new JTable(tm){
            // Runs for each cell as it is painted and gives it a tooltip built by
            // CreateToolTipPlanning from that cell's code list.
            public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
                Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent) c;
                    jc.setToolTipText(new CreateToolTipPlanning(stmt,datPlann[rowIndex][vColIndex]).toolTip);
                }
                return c;
            }
        };
        jTablePlan.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With auto-resize off the minimum widths add up, for 23 columns 320 + 22 × 90 = 2300
        // pixels, so the scroll pane scrolls sideways.
        jTablePlan.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn column = null;
        // per il primo colonna impostare una dimensione diversa
        column = jTablePlan.getColumnModel().getColumn(0);
        column.setMinWidth(320);
        for (int i = 1; i < columnNames.length; i++) {
            column = jTablePlan.getColumnModel().getColumn(i);
            column.setMinWidth(90);
        }
    }

    private void registerListener() {
        jTablePlan.addMouseListener(this);
    }

    //controllo se all'interno del database è presente il planning
    private boolean existPlDB(){
        // True when at least one Planning row matches the building code and this table's tipo; an
        // SQL error shows a dialog and counts as not found.
        try{
            PreparedStatement ps=stmt.getConnection().prepareStatement("SELECT * FROM Planning WHERE cod_sirena LIKE ? AND tipo_planning ="+tipo);
            ps.setString(1, codeEd);
            ResultSet res=ps.executeQuery();
            boolean found=res.next();
            ps.close();
            return found;
        }catch (SQLException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        return false;
    }

    //fa la domanda se ricalcolare il planning
    private boolean questionRicalcPlan(){
        // Any answer other than Yes, including closing the dialog, keeps the stored plan.
        int respons=JOptionPane.showConfirmDialog(main, "Planning già presente nel database, si vuole ricalcolarlo?", "Ricalcolo planning", JOptionPane.YES_NO_OPTION);
        if (respons==JOptionPane.YES_OPTION)
            return true;
        else
            return false;
    }

    //ricalcolo il planning preliminare
    private void createPlanningPre(){
        try{
            // Removes the building's Planning rows of any tipo_planning before PlanningXSB writes
            // new ones.
            PreparedStatement ps=stmt.getConnection().prepareStatement("DELETE FROM Planning WHERE cod_sirena = ?");
            ps.setString(1, codeEd);
            ps.executeUpdate();
            ps.close();
            PlanningXSB p=new PlanningXSB();
            //passagli tutti i dati necessari pe planning
            p.Planning(codeEd, now, nYears);
            // Commits on the shared connection before reading back; if any step throws, the error
            // dialog shows and no load runs.
            stmt.getConnection().commit();
            loadPlannigDB();
        }catch (SQLException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    //riempio la tabella con il planning esistente
    private void loadPlannigDB(){
        // The maps are new on every load, so a recalculation starts empty. The counter i is the
        // key shared by rowIdFunz and rowProspetto.
        MyHashMap rowIdFunz= new MyHashMap();
        rowProspetto= new MyHashMap();  //mappa per tenere il prospetto azzerata
        rowInt=new MyHashMap();
        try{
            // Each prospect adds a separator, a header, then two rows per function, controls then
            // interventions. Every prospect adds an even count, so control rows are always even
            // and intervention rows odd: with one function, rows 0 and 1 are separator and header,
            // 2 controls, 3 interventions, and the next prospect starts at 4.
            int i=0;
            for(int j=0; j<nomeProspetti.length; j++){
                //riga vuota di separazione
                rowIdFunz.putItem(String.valueOf(i), null);rowInt.putItem(String.valueOf(i), null);
                rowProspetto.putItem(String.valueOf(i++), "");
                //salvo il nome del prospetto
                rowIdFunz.putItem(String.valueOf(i), null);rowInt.putItem(String.valueOf(i), null);
                rowProspetto.putItem(String.valueOf(i++), nomeProspetti[j]);
                PreparedStatement ps= stmt.getConnection().prepareStatement("SELECT DISTINCT Funzioni.id_funzioni,Tipi_elementi_tecnici.nome_tipo,Funzioni.nome_funzione FROM ((((((Schede_diagnosi JOIN Edifici_dati_tecnologici_prosp ON Edifici_dati_tecnologici_prosp.nome=Schede_diagnosi.nome_prospetto AND Edifici_dati_tecnologici_prosp.cod_sirena=Schede_diagnosi.cod_sirena) JOIN Soluzioni_tipi_elementi_tecnici ON Soluzioni_tipi_elementi_tecnici.nome=Schede_diagnosi.nome AND Soluzioni_tipi_elementi_tecnici.tipo_soluzione=Schede_diagnosi.tipo_soluzione) JOIN Composizione_soluzioni ON Composizione_soluzioni.nome=Schede_diagnosi.nome AND Composizione_soluzioni.tipo_soluzione=Schede_diagnosi.tipo_soluzione) JOIN Tipi_materiali ON Tipi_materiali.id= Composizione_soluzioni.id) JOIN Funzioni ON Tipi_materiali.id_funzioni= Funzioni.id_funzioni) JOIN Tipi_elementi_tecnici ON Tipi_elementi_tecnici.id_tipi_elementi_tecnici=Soluzioni_tipi_elementi_tecnici.id_tipi_elementi_tecnici) WHERE Edifici_dati_tecnologici_prosp.nome LIKE ? AND Edifici_dati_tecnologici_prosp.cod_sirena LIKE ?");
                ps.setString(1, nomeProspetti[j]);
                ps.setString(2, codeEd);
                ResultSet res= ps.executeQuery();
                while(res.next()){
                    // Both rows of a pair store the same function id in rowIdFunz; only the label
                    // suffix tells controls from interventions.
                    rowIdFunz.putItem(String.valueOf(i), res.getString("id_funzioni")); rowInt.putItem(res.getString("id_funzioni"), res.getString("nome_tipo")+"-"+res.getString("nome_funzione")+" (controlli)");
                    rowProspetto.putItem(String.valueOf(i++), nomeProspetti[j]);
                    rowIdFunz.putItem(String.valueOf(i), res.getString("id_funzioni")); rowInt.putItem(res.getString("id_funzioni"), res.getString("nome_tipo")+"-"+res.getString("nome_funzione")+" (interventi)");
                    rowProspetto.putItem(String.valueOf(i++), nomeProspetti[j]);
                }
                ps.close();
            }
        }catch(SQLException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // All three arrays share the row count collected above, so a row index addresses the same
        // line in each.
        rowNomeProsp= new boolean[rowIdFunz.size()];
        data= new Object[rowIdFunz.size()][columnNames.length];
        datPlann=new ArrayList[rowIdFunz.size()][columnNames.length];
        for(int i=0;i<datPlann.length;i++){
            for(int j=0; j<datPlann[i].length;j++){
                // Each cell gets its own list, so codes added to one cell never appear in another.
                datPlann[i][j]=new ArrayList();
            }
        }
            //Inserisco dentro il nome delle funzioni, la prima colonna
        for(int i=0; i<rowIdFunz.size(); i++){
            //controllo l'esistenza o meno del prospetto
            if (rowIdFunz.getValueFromIndex(i)!=null){
                // Function rows show their label; separator and header rows get the prospect name
                // in bold HTML, empty for separators.
                data[i][0]=rowInt.getValueFromIndex(i);
            }
            else
                data[i][0]="<html><b>"+rowProspetto.getValueFromIndex(i)+"</b></html>";
        }
        //popolo tutte le celle della tabella
        for(int j=0; j<data.length && j<rowIdFunz.size(); j++){
            //salto le righe di intestazione dei prospetti
            try{
                // Separator and header rows have a null function id and run no query.
                if (rowIdFunz.getValueFromIndex(j)!=null){
                    // The same query runs for both rows of a pair; the parity test below keeps
                    // only the operation type that row shows.
                    PreparedStatement ps= stmt.getConnection().prepareStatement("SELECT Planning.data,Planning.cod, Operazioni.tipo_operazione FROM ((((Operazioni JOIN Planning ON Operazioni.cod=Planning.cod) JOIN Anomalie ON Operazioni.id_anomalia=Anomalie.id_anomalia) JOIN Tipi_materiali ON Tipi_materiali.id= Anomalie.id) JOIN Funzioni ON Tipi_materiali.id_funzioni= Funzioni.id_funzioni) WHERE Planning.nome LIKE ? AND Funzioni.id_funzioni="+rowIdFunz.getValueFromIndex(j)+" AND Planning.cod_sirena LIKE ? AND tipo_planning="+tipo);
                    ps.setString(1, String.valueOf(rowProspetto.getValueFromIndex(j)));
                    ps.setString(2, codeEd);
                    ResultSet res= ps.executeQuery();
                    while(res.next()){
                        //imposto in quale cella andare a scrivere la voce del planning (intervento/controllo) controllando l'anno
                        int col=res.getInt("data") - now+1;
                        int row=j;
                        if (row%2!=0){   //vado a scrivere sulla riga per gli interventi, non su quella dei controlli
                            if(res.getString("tipo_operazione").equals("intervento")) {
                                // Several codes in one year are joined with spaces, while the list
                                // keeps them one by one for tooltips and editing.
                                data[row][col] = data[row][col] == null ? res.getString("cod") : data[row][col] + " " + res.getString("cod");
                                datPlann[row][col].add(res.getString("cod"));
                            }
                        }
                        else{
                            if(res.getString("tipo_operazione").equals("controllo")) {
                                data[row][col] = data[row][col] == null ? res.getString("cod") : data[row][col] + " " + res.getString("cod");
                                datPlann[row][col].add(res.getString("cod"));
                            }
                        }
                    }
                    ps.close();
                }
            }catch(SQLException ex){
                JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Rebuilds every year and AO cell from datPlann, joining codes with single spaces; an empty
     * list leaves the cell null and column 0 is left as is.
     */
    private void aggiornaTabl(){
        for (int i = 0; i < datPlann.length; i++) {
            for (int j = 1; j < datPlann[i].length; j++) {
                data[i][j]=null;
                for (int z = 0; z < datPlann[i][j].size(); z++) {
                    if (data[i][j]!=null){
                        data[i][j]=data[i][j]+" "+datPlann[i][j].get(z);
                    }else{
                        data[i][j]=(String)datPlann[i][j].get(z);
                    }
                }
            }
        }
    }

    //mi ritorna l'anno di riferimento del libretto
    private int getNow(){
        // Returns data_anno from the first Info_libretto row of the building, or 0 when there is
        // none or the query fails.
        ResultSet res=null;
        try{
            PreparedStatement ps=stmt.getConnection().prepareStatement("SELECT data_anno FROM Info_libretto WHERE cod_sirena LIKE ?");
            ps.setString(1, codeEd);
            res=ps.executeQuery();

            int anno=(res.next()==false) ? 0 : res.getInt("data_anno");
            ps.close();
            return anno;
        }
        catch(SQLException ex){
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        return 0;
    }

    public void planningDef(){

    }

    /**
     * Only presses are handled; the other MouseListener methods do nothing.
     */
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e){
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        // Only a left double press on a table whose tipo is not 0, the definitive one, opens the
        // editor.
        if(e.getButton() == MouseEvent.BUTTON1 && e.getClickCount()==2 && tipo!=0){    //doppio click
            int row=jTablePlan.getSelectedRow();
            int col=jTablePlan.getSelectedColumn();
            // A null rowInt value marks a header or separator row, and column 0 holds labels, so
            // neither opens the editor.
            if(rowInt.getValueFromIndex(row)!=null && col!=0) {
                // Passes the cell's own list and row % 2, which is 1 on intervention rows and 0 on
                // control rows.
                GestIntConPlanning gicp = new GestIntConPlanning(stmt, main, codeEd, rowProspetto.getValueFromIndex(row),
                        rowInt.getKeyFromIndex(row), datPlann[row][col], row % 2);
                // Only when gicp.state is true is the text rebuilt from datPlann and the table
                // repainted.
                if (gicp.state==true){
                    aggiornaTabl();
                    jTablePlan.repaint();
                }
            }
        }
    }
}
