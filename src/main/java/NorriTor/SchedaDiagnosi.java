/*
 * Shows a modal dialog for entering or editing the diagnosis sheet of one building facade,
 * identified by code_ed and code_sd. The user makes choices in a fixed chain. First comes a
 * technological component, then a recurring solution picked in a SolRiccVisualizz dialog, then the
 * affected part and its material, and last the anomaly picked in a VisualAnomalie dialog. Each
 * list is read through CreateValSchedDia using the ids of the earlier choices, and a MyHashMap per
 * list turns the shown text back into its id. OK stores the sheet through CreateNewSchedDia,
 * UpdateSchedDia or WriteModSchedDia on the shared Statement and copies any chosen picture under
 * the working directory. The controls and interventions tables are kept on the same anomaly id as
 * the dialog.
 */
package NorriTor;

import MyUtil.CopyFiles;
import MyUtil.LoadImage;
import MyUtil.MyHashMap;
import MyUtil.ResizeAndSaveImg;

import QuameLia.JTableModC;
import QuameLia.JTableModI;

import SollaDor.SolRiccVisualizz;

import DaltaRel.VisualAnomalie;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own listener for every combo, button and the photo panel, so actionPerformed tells
 * the sources apart by identity.
 */
public class SchedaDiagnosi extends JDialog implements ActionListener,MouseListener{

    

    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    TitledBorder titledBorder1;
    TitledBorder titledBorder2;
    TitledBorder titledBorder3;
    /**
     * Facade name; it goes into the first title and into every CreateValSchedDia and ReadSchedDia
     * call.
     */
    public String prospettoEdificio;
    public JComboBox jCBMaterialeParte = new JComboBox();
    public JComboBox jCBComponenteTecn = new JComboBox();
    public JTextField jTFSoluzioneRic = new JTextField();
    public JComboBox jCBParteInteressata = new JComboBox();
    public JTextField jTFAnomalia = new JTextField();
    public JLabel jLImg = new JLabel();
    /**
     * Reopens the recurring-solution chooser; it is enabled only once a component has been chosen
     * in insert mode.
     */
    public JButton solRicJButt = new JButton();
    public JButton anomaliaJButt = new JButton();
    JButton helpJButt = new JButton();
    /**
     * Controls table; it receives this dialog and idAnomalia so its rows can be tied to the chosen
     * anomaly.
     */
    JTableModC jTablControl;
    JTableModI jTablIntervent;
    JPanel jPMain = new JPanel();
    JPanel jPanel4 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JButton okJButt = new JButton();
    JButton annullaJButt = new JButton();
    JLabel jLabel6 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTextArea jTANote = new JTextArea();
    JLabel jLabel8 = new JLabel();
    /**
     * Component id to display name; filled by createjCBComponenteTecn, and getKeyFromValue on the
     * selected name gives the id passed to every later query.
     */
    MyHashMap compTecMap = new MyHashMap();
    /**
     * Recurring solutions read for the selected component; handed to SolRiccVisualizz for the
     * user's pick.
     */
    MyHashMap soluRicMap = new MyHashMap();
    /**
     * Affected parts for the current component and solution; its key for the selected item becomes
     * idFunzione.
     */
    MyHashMap partIntMap = new MyHashMap();
    /**
     * Anomalies for the current part, component and solution; its key for the chosen anomaly name
     * becomes idAnomalia.
     */
    MyHashMap tipoAnoMap = new MyHashMap();
    /**
     * Materials for the current part; its key for the selected item becomes idMateriale.
     */
    MyHashMap mateParMap = new MyHashMap();
    private boolean firstInsert=false;//true dopo la prima volta che viene inserito il record nel DB. Gli aggiornamenti successivi sono update
    /**
     * Becomes true only when confirmValue creates the record and the picture step raises no
     * IOException.
     */
    boolean state = false;  
    String componenteTecn;
    String idComponenteTecn;
    String anomalia;
    String nomeSoluzione;
    String idFunzione;
    String idMateriale;
    String idAnomalia;
    String nameImg;//nome dell'immagine con estensione
    String pathImg;
    /**
     * Source of all lookup lists; it is built in both branches of jbInit before any combo is
     * filled.
     */
    CreateValSchedDia rsd;
    JFrame main; 
    /**
     * Single Statement shared with every helper that reads or writes the sheet, the tables and the
     * choosers.
     */
    Statement stmt;
    public String code_ed;
    public String code_sd;
    public String id_scheda;
    boolean insert;//true in inserimento di una nuova scheda, false in modifica
    JPanel jPPhoto = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    Calendar cal = new GregorianCalendar();
    
    /**
    * Contruttore utilizzato per settare un parent per la main; in realtà le sue informazioni servono al costruttore di VisualAnomalie
    * per rendere visibile l'immagine
    */
    public SchedaDiagnosi(javax.swing.JFrame main,java.sql.Statement stmt,String code_ed, String code_sd, String nomeProsp, boolean insert) {
            // The dialog is modal, and jbInit ends with setVisible(true). The constructor
            // therefore does not return until the user hides or closes the dialog, so a caller
            // reading state after new sees the final value.
            super(main,"Scheda diagnosi prospetto:"+nomeProsp,true); 
        try {
            this.main = main;
            this.stmt = stmt;
            this.code_ed = code_ed;
            this.code_sd = code_sd;
            this.prospettoEdificio = nomeProsp;
            this.insert = insert;
            jbInit();
        }
        catch(Exception e) {
            // Any exception from jbInit is only printed, and the constructor returns normally with
            // whatever part of the dialog was already built.
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        // Modify mode. The sheet is read first, and the combos are rebuilt and set to the stored
        // values. This happens before registerListener, so these programmatic selections do not
        // start the chain of choosers.
        if (insert==false){
            // ReadSchedDia receives this dialog; the selections below use info_sd, which is
            // initialised at its declaration and so exists before this constructor body runs.
            new ReadSchedDia(stmt,code_ed,code_sd,prospettoEdificio,this);
            this.jCBComponenteTecn.setEnabled(false);
            this.jTFSoluzioneRic.setEnabled(false);
            this.jTFSoluzioneRic.setEditable(false);
            this.jCBParteInteressata.setEnabled(false);
            this.jCBMaterialeParte.setEnabled(true);
            this.rsd = new CreateValSchedDia(stmt,code_ed,prospettoEdificio);
            createjCBComponenteTecn();
            // Each create call must come before its select call, and component before part before
            // material. Each list query uses the selection made in the step before it.
            selectjCBComponenteTecn(info_sd.getComponenteTecn());
            // Uses jTFSoluzioneRic's current text as the solution name; this branch never opens
            // the solution chooser, so that text must already be present.
            createjCBParteInteressata();
            selectjCBParteInteressata(info_sd.getParteInteressata());
            createjCBMaterialeParte();
            selectjCBMaterialeParte(info_sd.getMaterialeParte());
            // Material is the only combo left editable in modify mode; the part, solution and
            // anomaly controls stay locked.
            this.jCBMaterialeParte.setEnabled(true);
            this.jTFAnomalia.setEnabled(false);
            this.jTFAnomalia.setEditable(false);
            this.anomaliaJButt.setEnabled(false);
            this.solRicJButt.setEnabled(false);
            
            }
        else {
            this.rsd = new CreateValSchedDia(stmt,code_ed,prospettoEdificio);
            initComponent();
            }
        // Listeners are attached only after the combos are filled, in both modes.
        registerListener();
        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"Interventi");
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"Controlli");
        String[] namcol ={"ID","Tipo","Anno","Fq"};
        // Both tables share the same column headers and the insert flag. In modify mode they get
        // idAnomalia just below. In insert mode they get it later, from createjTFAnomalia.
        jTablControl = new JTableModC(10,namcol, "Controlli",this,stmt,this,insert);
        jTablIntervent = new JTableModI(10,namcol,"Interventi",this,stmt,this,insert);
            if (insert==false){
            // Copies whatever idAnomalia holds at this point; nothing in this class assigns it
            // before here in modify mode.
            jTablControl.idAnomalia=idAnomalia;
            jTablIntervent.idAnomalia=idAnomalia;
            }
            
        titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158)),"Immagine");
        jPMain.setLayout(gridBagLayout4);
        jPMain.setFont(new Font("MS Sans Serif", Font.PLAIN, 11));
        jPMain.setDebugGraphicsOptions(0);
        jPMain.setMaximumSize(new Dimension(800,600));
        jPMain.setMinimumSize(new Dimension(800,600));
        jPMain.setPreferredSize(new Dimension(800,600));
        jLabel1.setText("Componente tecnologico:");
        jLabel2.setText("Soluzione ricorrente:");
        jLabel3.setText("Parte interessata dalla diagnosi:");
        jLabel4.setText("Materiale parte interessata:");
        jLabel5.setText("Note:");
        jPanel1.setLayout(gridBagLayout1);
        jPanel2.setLayout(gridBagLayout2);
        jPanel1.setBackground(SystemColor.control);
        okJButt.setMaximumSize(new Dimension(69, 23));
        okJButt.setMinimumSize(new Dimension(69, 23));
        okJButt.setPreferredSize(new Dimension(69, 23));
        okJButt.setText("OK");
        helpJButt.setText("Aiuto");
        jLabel6.setFont(new Font("Dialog", Font.PLAIN, 20));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("Scheda Diagnosi");
        jPanel3.setLayout(gridBagLayout5);
        jPanel2.setBackground(SystemColor.control);
        jPanel5.setLayout(gridBagLayout3);
        jLabel8.setText("Tipo di anomalia riscontrata:");
        jPPhoto.setBorder(titledBorder3);
        jPPhoto.setMinimumSize(new Dimension(150,150));
        jPPhoto.setPreferredSize(new Dimension(150,150));
        jPPhoto.setLayout(gridLayout1);
        jLImg.setHorizontalAlignment(SwingConstants.CENTER);
        solRicJButt.setText("Modifica soluzione ricorrente");
        anomaliaJButt.setText("Modifica scelta anomalia");
        annullaJButt.setText("Annulla");
        // jPMain stacks four rows in one column: the title at row 0, the form panel jPanel5 at row
        // 1, the two tables side by side in jPanel3 at row 2, and the OK, cancel and help buttons
        // at row 3.
        jPMain.add(jPanel4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        jPanel4.add(okJButt, null);
        jPanel4.add(annullaJButt, null);
        
        jPanel4.add(helpJButt, null);
        jPMain.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 722, 0));
        jPMain.add(jPanel3, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 11, 0, 14), 844, 136));
        jPanel3.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), -192, 58));
        jPanel2.add(jTablControl, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));
        jPanel3.add(jPanel1, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 17), -192, 58));
        jPanel1.add(jTablIntervent, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));
        jPMain.add(jPanel5, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 30), 0, -4));
        jPanel5.add(jScrollPane1, new GridBagConstraints(0, 8, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 606, 106));
        jScrollPane1.getViewport().add(jTANote, null);
        this.getContentPane().add(jPMain);
        // Inside jPanel5, labels sit in column 0 of rows 1 to 5 with their fields in columns 1 and
        // 2. The photo box spans rows 6 to 8 in column 2, and the notes area fills row 8 across
        // two columns.
        jPanel5.add(jCBComponenteTecn,new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 622, 0));
        jPanel5.add(jLabel1,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(9, 0, 0, 40), 0, 0));
        jPanel5.add(jLabel2,new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(11, 0, 0, 61), 0, 0));
        jPanel5.add(jLabel3,new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(16, 0, 0, 8), 0, 0));
        jPanel5.add(jLabel4,new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(14, 0, 0, 30), 0, 0));
        jPanel5.add(jLabel8, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0, 0, 0), 27, -2));
        jPanel5.add(jCBMaterialeParte,new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 622, 0));
        jPanel5.add(jCBParteInteressata,new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 12), 622, 0));
        jPanel5.add(jPPhoto, new GridBagConstraints(2, 6, 1, 3, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 100, 100));
        jPPhoto.add(jLImg, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        jPPhoto.add(jLImg , null);
        jPanel5.add(jLabel5, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 0, 0, 136), 0, 0));
        jPanel5.add(jTFAnomalia, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));
        jPanel5.add(jTFSoluzioneRic, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));
        jPanel5.add(solRicJButt, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        jPanel5.add(anomaliaJButt, new GridBagConstraints(2, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));

        this.setSize(700,650);
        // Centres the dialog on the screen, e.g. on 1920x1080 the 700x650 dialog goes to
        // 1920/2-350=610 and 1080/2-325=215.
        this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - this.getSize().width/2,
            Toolkit.getDefaultToolkit().getScreenSize().height/2 - this.getSize().height/2);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Blocks here because the dialog is modal; the next two lines run only after the dialog
        // has been hidden.
        this.setVisible(true);
        this.setTitle("Scheda Diagnosi");
        this.setModal(true); 
    }
    
    /**
     * Insert mode start: only the component combo and the photo panel respond. Each later control
     * is enabled by actionPerformed once the step before it has a value.
     */
    private void initComponent(){
        createjCBComponenteTecn();
        this.jTFSoluzioneRic.setEnabled(false);
        this.jTFSoluzioneRic.setEditable(false);
        this.solRicJButt.setEnabled(false);
        this.jCBParteInteressata.setEnabled(false);
        this.jCBMaterialeParte.setEnabled(false);
        this.jTFAnomalia.setEnabled(false);
        this.jTFAnomalia.setEditable(false);
        this.anomaliaJButt.setEnabled(false);
        this.jLImg.setText("Clicca qui per inserire una foto");
    }

    private void createjCBComponenteTecn(){
        // Index 0 is always a null entry, so a fresh combo shows no choice. The select methods
        // start at index 1, and the action handlers ignore a null selection, which also covers the
        // events that removeAllItems and addItem fire.
        this.jCBComponenteTecn.removeAllItems();
        this.compTecMap = rsd.readCompTecn();
        this.jCBComponenteTecn.addItem(null);
        for (int i=0; i<this.compTecMap.size();i++){
            // Items are added in the map's index order, so combo index i+1 matches map index i.
            this.jCBComponenteTecn.addItem(compTecMap.getValueFromIndex(i));
        }
        
    }

    /**
     * Linear search from index 1 that stops at the first item equal to the given name; if none
     * matches, the selection is left unchanged.
     */
    private void selectjCBComponenteTecn(String componenteTecn){
        int i=1;
        boolean trovato = false;
        while (!trovato && i<this.jCBComponenteTecn.getItemCount()){
            if(this.jCBComponenteTecn.getItemAt(i)!=null){
                if(this.jCBComponenteTecn.getItemAt(i).equals(componenteTecn)) {
                    trovato=true;
                    this.jCBComponenteTecn.setSelectedIndex(i);
                }
            }
            i++;
        }
    }
    
    private void createjTFSoluzioneRico(){
        MyHashMap funzioni = new MyHashMap();
        // The component's id is looked up from the selected display name. The chooser is then
        // opened on the solutions for that id, and the funzioni map is handed to both calls.
        this.soluRicMap=rsd.readSolRic(funzioni, this.compTecMap.getKeyFromValue((String) this.jCBComponenteTecn.getSelectedItem() ));
        SolRiccVisualizz sr = new SolRiccVisualizz(soluRicMap,funzioni,this,this.stmt,this.code_ed);
        // Shown in upper case. Every query that uses it lowercases the text again, and an empty
        // text stops the chain in actionPerformed.
        this.jTFSoluzioneRic.setText(sr.nomeSolRic.toUpperCase());
    }
    
    private void createjCBParteInteressata(){
        this.jCBParteInteressata.removeAllItems();
        // Passes the component id and the lowercased solution name; the result replaces partIntMap
        // and the combo is rebuilt with the null entry first.
        this.partIntMap = rsd.readPartInt(this.compTecMap.getKeyFromValue((String) this.jCBComponenteTecn.getSelectedItem()),
                                                jTFSoluzioneRic.getText().toLowerCase());
        this.jCBParteInteressata.addItem(null);
        for (int i=0; i<this.partIntMap.size();i++){
            this.jCBParteInteressata.addItem(this.partIntMap.getValueFromIndex(i));
        }
    }

    private void selectjCBParteInteressata(String parteInteressata){
        int i=1;
        boolean trovato = false;
        while (!trovato && i<this.jCBParteInteressata.getItemCount()){
            if(this.jCBParteInteressata.getItemAt(i)!=null){
                // Items in this combo carry a two-character prefix that the stored name lacks. An
                // item "ab"+name therefore matches name, and an item shorter than two characters
                // makes substring throw.
                String pi = ((String)this.jCBParteInteressata.getItemAt(i)).substring(2);
                if(pi.equals(parteInteressata)) {
                    trovato=true;
                    this.jCBParteInteressata.setSelectedIndex(i); 
                }
            }
            i++;
        }
    }

    private void createjCBMaterialeParte(){
        this.jCBMaterialeParte.removeAllItems();
        // Needs component, solution text and the selected part; the part is converted to its id
        // through partIntMap, so partIntMap must belong to the current component.
        this.mateParMap = this.rsd.readMatPartInt(this.compTecMap.getKeyFromValue((String)this.jCBComponenteTecn.getSelectedItem()),
                                                  this.jTFSoluzioneRic.getText().toLowerCase(),this.partIntMap.getKeyFromValue((String)this.jCBParteInteressata.getSelectedItem()));
        this.jCBMaterialeParte.addItem(null);
        for (int i=0; i<this.mateParMap.size();i++){
            this.jCBMaterialeParte.addItem(this.mateParMap.getValueFromIndex(i));
        } 
    }
    
    private void selectjCBMaterialeParte(String materialeParte){
        int i=1;
        boolean trovato = false;
       while (!trovato && i<this.jCBMaterialeParte.getItemCount()){
            if(this.jCBMaterialeParte.getItemAt(i)!=null){
                if(this.jCBMaterialeParte.getItemAt(i).equals(materialeParte)) {
                    trovato=true;
                    this.jCBMaterialeParte.setSelectedIndex(i); 
                }
            }
            i++;
        }
    }
    
    /**
     * Fills the material combo with the same query and the same null-first layout as
     * createjCBMaterialeParte.
     */
    private void createjCBMaterialeParte2(){
        this.jCBMaterialeParte.removeAllItems();
        this.mateParMap = this.rsd.readMatPartInt(this.compTecMap.getKeyFromValue((String)this.jCBComponenteTecn.getSelectedItem()),
                                                  this.jTFSoluzioneRic.getText().toLowerCase(),this.partIntMap.getKeyFromValue((String)this.jCBParteInteressata.getSelectedItem()));
        this.jCBMaterialeParte.addItem(null);
        for (int i=0; i<this.mateParMap.size();i++){
            this.jCBMaterialeParte.addItem(this.mateParMap.getValueFromIndex(i));
        } 
    }
    
    private void createjTFAnomalia(){
        // The anomaly list depends on part, component and solution, in that argument order; the
        // material chosen does not enter the query.
        this.tipoAnoMap=this.rsd.readAnomalia(this.partIntMap.getKeyFromValue((String) this.jCBParteInteressata.getSelectedItem()),
                                     this.compTecMap.getKeyFromValue((String) this.jCBComponenteTecn.getSelectedItem()),
                                     this.jTFSoluzioneRic.getText().toLowerCase());
        // Opens the anomaly chooser with the current picture path and name, so the chooser can
        // show them; main is its parent frame.
        VisualAnomalie vsa = new VisualAnomalie(this.stmt,this.main ,this.tipoAnoMap,this.pathImg,this.nameImg);
        // Only a confirmed choice changes anything; if state is false, the text, ids and picture
        // stay as they were.
        if (vsa.state==true){
            if (vsa.imgPath!=null){
                // The old label is removed and a new one added, so the photo panel always holds
                // exactly one picture label; revalidate makes the layout pick up the new label.
                this.jPPhoto.remove(this.jLImg);
                ImageIcon img = new ImageIcon(vsa.imgPath);
                // Fits the picture inside 150x130 before it is shown, keeping its proportions.
                resizeImg(img,150,130);
                this.jLImg = new JLabel(img);
                this.pathImg = vsa.imgPath;
                this.nameImg = vsa.imgName;
                this.jPPhoto.add(this.jLImg);
                this.jPPhoto.revalidate();
            }
            this.jTFAnomalia.setText(vsa.nomeAnomalia);
            // The chosen name is turned back into its id through tipoAnoMap. The same id is then
            // given to both tables and to the dialog's own field, so they stay in step.
            this.jTablControl.idAnomalia = this.tipoAnoMap.getKeyFromValue(vsa.nomeAnomalia);
            this.jTablIntervent.idAnomalia = this.tipoAnoMap.getKeyFromValue(vsa.nomeAnomalia);
            this.idAnomalia=this.tipoAnoMap.getKeyFromValue(vsa.nomeAnomalia);
        }
    }
    /**
    *
    metodo che ridimensiona l'immagine perché rientri nelle dimensioni indicate, preservandone le proporzioni
    */

    private void resizeImg(ImageIcon im, int ow, int oh){
        //ricalcolo le proporzioni per l'immagine
        float fact;

        // Scales by the side with the larger ratio to the box. 300x200 into 150x130: fact 2, giving 150x100. 200x400: fact
        // about 3.08, giving 65x130. Square images use the height branch: 200x200 gives 130x130.
        // Smaller images are enlarged: 75x50 gives 150x100.
        if ((float) im.getIconWidth() / (float) ow > (float) im.getIconHeight() / (float) oh){
            fact = (float) im.getIconWidth() / (float) ow;
        }
        else{
            fact = (float) im.getIconHeight() / (float) oh;
        }
      // setImage replaces the image inside the same ImageIcon, so the caller's icon is resized in
      // place. The new size is truncated to int, e.g. 200/3.0769 gives 65.
      im.setImage(im.getImage().getScaledInstance((int)(im.getIconWidth()/fact),(int) (im.getIconHeight()/fact), Image.SCALE_FAST));
}


    
    
    
    private void registerListener(){
        this.jCBComponenteTecn.addActionListener(this);
        // Listens on the anomaly field too, although it is kept non-editable throughout.
        this.jTFAnomalia.addActionListener(this);
        this.anomaliaJButt.addActionListener(this);
        this.jCBMaterialeParte.addActionListener(this);
        this.solRicJButt.addActionListener(this);
        this.jCBParteInteressata.addActionListener(this);
        this.okJButt.addActionListener(this);
        this.annullaJButt.addActionListener(this);
        this.helpJButt.addActionListener(this);
        // The photo panel takes mouse clicks so that pressing on it opens the picture loader.
        this.jPPhoto.addMouseListener(this);
    }


    public void actionPerformed(ActionEvent e) {
        // OK saves in different ways: confirmInsert in insert mode, confirmModify when editing.
        if (e.getSource().equals(this.okJButt)){
            if (this.insert){
                this.confirmInsert();
            }else {
                this.confirmModify();
            }  
        }
        else if (e.getSource().equals(this.annullaJButt)){
            // Cancel only hides the dialog; nothing is written, and any record that confirmValue
            // already created stays in place.
            this.setVisible(false);
        }
        else if (e.getSource().equals(this.helpJButt)){
               String workPath= System.getProperty("user.dir");
               try {
                   // Opens the help page with the Windows HTML Help viewer on the Guida.chm file
                   // under the working directory; if the program cannot be started, the
                   // IOException text is shown to the user.
                   Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/schedadiagnosi.htm"});
               } catch (java.io.IOException ex) {
                   JOptionPane.showMessageDialog(null, ex.toString(), "Errore", javax.swing.JOptionPane.ERROR_MESSAGE);
               }
        }
        else if (e.getSource().equals(this.jCBComponenteTecn)){
            // Choosing a new component clears the material and the anomaly text. It then opens the
            // solution chooser at once, and enables the part combo only if a solution name came
            // back.
            if (this.jCBComponenteTecn.getSelectedItem()!=null){
                this.jCBMaterialeParte.removeAllItems();
                this.jCBMaterialeParte.setEnabled(false);
                this.jTFAnomalia.setText("");
                this.createjTFSoluzioneRico();
                this.jTFSoluzioneRic.setEnabled(true);
                this.solRicJButt.setEnabled(true);
                if(!this.jTFSoluzioneRic.getText().equals("")){
                    this.createjCBParteInteressata();
                    this.jCBParteInteressata.setEnabled(true);
                }
            } 
        }
        else if (e.getSource().equals(this.solRicJButt)){
            // Same as a component change but without clearing material and anomaly, so the user
            // can pick a different solution for the same component.
            this.createjTFSoluzioneRico();
            this.jTFSoluzioneRic.setEnabled(true);
            if(!this.jTFSoluzioneRic.getText().equals("")){
                this.createjCBParteInteressata();
                this.jCBParteInteressata.setEnabled(true);
            }
        }
        else if (e.getSource().equals(this.jCBParteInteressata)){
                // A null selection, such as the placeholder or the events from rebuilding the
                // list, is ignored.
                if (this.jCBParteInteressata.getSelectedItem()!=null){
                    this.createjCBMaterialeParte();
                    this.jCBMaterialeParte.setEnabled(true);
                }
                
        } 
        else if (e.getSource().equals(this.jCBMaterialeParte)){
                if (this.jCBMaterialeParte.getSelectedItem()!=null){
                    // The anomaly chooser opens only while the part combo is enabled. In modify
                    // mode that combo stays disabled, so changing the material there does not
                    // reopen it.
                    if (this.jCBParteInteressata.isEnabled()){
                        this.createjTFAnomalia();
                        this.jTFAnomalia.setEnabled(true);
                        this.anomaliaJButt.setEnabled(true);
                    }
                }
        } 
        else if(e.getSource().equals(this.anomaliaJButt)){
                this.createjTFAnomalia();
                // Re-enables the part combo after a new anomaly choice, so later material changes
                // will open the chooser again.
                this.jCBParteInteressata.setEnabled(true);
            
        }
    }

    public boolean confirmValue(){
        String workPath= System.getProperty("user.dir");
        // Only the component and a non-empty anomaly text are required. Part and material are read
        // as they are, even if null.
        if (this.jCBComponenteTecn.getSelectedItem()!=null && this.jTFAnomalia.getText()!=null && !this.jTFAnomalia.getText().equals("")){
            this.componenteTecn = (String) this.jCBComponenteTecn.getSelectedItem();
            this.idComponenteTecn = this.compTecMap.getKeyFromValue((String)this.jCBComponenteTecn.getSelectedItem()); 
            this.anomalia = this.jTFAnomalia.getText();
            this.nomeSoluzione = jTFSoluzioneRic.getText().toLowerCase();
            this.idFunzione = this.partIntMap.getKeyFromValue((String)this.jCBParteInteressata.getSelectedItem());
            this.idMateriale = this.mateParMap.getKeyFromValue((String)this.jCBMaterialeParte.getSelectedItem());
            // The anomaly id is recomputed from the text shown, using the tipoAnoMap of the last
            // anomaly query.
            this.idAnomalia=this.tipoAnoMap.getKeyFromValue(this.jTFAnomalia.getText());
            // The record is created only on the first successful call; confirmValue is public, and
            // after it has run, OK takes the update path in confirmInsert.
            if (this.firstInsert==false){
                new CreateNewSchedDia(this.stmt,this);
                this.firstInsert = true;
                try{
                    if(this.nameImg!=null){
                        // The chosen picture is copied into DataUser/<code_ed>/ImgNorriTor under
                        // its own file name, and the copy is then passed to ResizeAndSaveImg with
                        // 1024.
                        new CopyFiles(this.pathImg,workPath+"/DataUser/"+this.code_ed+"/ImgNorriTor/"+this.nameImg);
                        new ResizeAndSaveImg(workPath+"/DataUser/"+this.code_ed+"/ImgNorriTor/"+this.nameImg,1024);
                    }
                    this.state=true;
                }catch(java.io.IOException ex){
                    javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage(), "Errore", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            }
            // Returns true once the fields are filled, also when the picture copy failed or when
            // the record already existed.
            return true;
        }else {
            javax.swing.JOptionPane.showMessageDialog(null, "Completare tutti i campi richiesti" , "Info" , javax.swing.JOptionPane.INFORMATION_MESSAGE );
            return false;
        }
    }

    private void confirmInsert(){
        if (this.firstInsert==false){
            if (this.confirmValue()){
                this.setVisible(false);
            }
        }
        else{
            // After the first insert, only the material id is refreshed before the update. The
            // other ids keep the values that confirmValue stored.
            this.idMateriale = this.mateParMap.getKeyFromValue((String)this.jCBMaterialeParte.getSelectedItem());
            new UpdateSchedDia(this.stmt,this);
            this.setVisible(false);
        }
 }

    private void confirmModify(){
        String workPath= System.getProperty("user.dir");
        // Part and material ids are recomputed from the combos, because material is the one choice
        // that can change in modify mode.
        this.idFunzione = this.partIntMap.getKeyFromValue((String)this.jCBParteInteressata.getSelectedItem());
        this.idMateriale = this.mateParMap.getKeyFromValue((String)this.jCBMaterialeParte.getSelectedItem());
        // Writes the changes for this building and sheet; the picture, if any, is copied
        // afterwards, and the dialog closes whether or not that copy succeeds.
        new WriteModSchedDia(stmt,this,this.code_ed,this.code_sd);
        try{
            if(this.nameImg!=null){
                new CopyFiles(this.pathImg,workPath+"/DataUser/"+this.code_ed+"/ImgNorriTor/"+this.nameImg);
                new ResizeAndSaveImg(workPath+"/DataUser/"+this.code_ed+"/ImgNorriTor/"+this.nameImg,1024);
            }
        } catch (java.io.IOException ex) {
            javax.swing.JOptionPane.showMessageDialog(null, ex.getMessage(), "Errore", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        this.setVisible(false);
    }
    
    public void mouseClicked(MouseEvent mouseevent) {
    }

    public void mouseEntered(MouseEvent mouseevent) {
        
    }

    public void mouseExited(MouseEvent mouseevent) {
        
    }

    public void mousePressed(MouseEvent e) {
        // Only the left button opens the picture loader; the 150x130 box matches the size that
        // createjTFAnomalia uses.
        if (e.getButton()==MouseEvent.BUTTON1){
            LoadImage li = new LoadImage(150,130);
            // A null image means no picture was loaded, and the current label and the stored name
            // and path stay unchanged.
            if (li.img!=null){
                this.jPPhoto.remove(this.jLImg);
                this.jLImg = new JLabel(li.img);
                // Name and path are saved so that OK can copy the file into the building's picture
                // folder.
                this.nameImg = li.fileName;
                this.pathImg = li.filePath;
                this.jPPhoto.add(this.jLImg);
                this.jPPhoto.revalidate();
            }
        }



    }

    public void mouseReleased(MouseEvent mouseevent) {
    }

    /**
     * Filled through this dialog during modify mode and read by jbInit to set the stored
     * component, part and material.
     */
    public InfoSchedaDiagnosi info_sd = new InfoSchedaDiagnosi();
    
}
