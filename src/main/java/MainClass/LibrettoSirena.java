/*
 * Builds and runs the main Swing window that creates, opens, deletes, exports, imports and prints
 * maintenance booklets ("libretti") held in a database. A toolbar, a menu bar and a left column of
 * buttons all send their events to this frame's actionPerformed, which calls one operation per
 * command. The constructor lays out the frame, registers the listeners and last creates a
 * ConnectionJDBC whose Statement every operation shares. The window's centre holds either a logo
 * panel or one editing panel at a time, tracked by three load flags. Most commands first require
 * that no panel is open and, when they act on a booklet, that one was loaded through new or open.
 */
package MainClass;

import BrameRex.BrameRex_2;
import BrameRex.ReadDatAna;
import BrameRex.WriteDatAna;

import FendaLin.ApriLibretto;
import FendaLin.ConnectionJDBC;
import FendaLin.DeleteLibretto;
import FendaLin.NuovoLibretto;
import FendaLin.SetInfo;

import ImportExport.BackUpLibretti;
import ImportExport.Exporter;
import ImportExport.Importer;

import MyUtil.CutCopyPast;

import Planning.PlanningPanel;
import Planning.SavePlanning;

import WeldeDor.SchedaValid;

import NorriTor.GestSchedDiagnosi;
import NorriTor.VerifyProspetti;

import DraraRen.PdfLibretto;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import utility.ConfigDialog;

/*
 * Classe main di Sirena
 */
public class LibrettoSirena extends JFrame implements ActionListener, WindowListener {

    /**
     * variabili per determinare se visualizzare il panel di pianificazione
     * e se si utilizza la Versione Light
     */
    private boolean pianificazione = true;
    /**
     * These flags are read only while the constructor builds the frame, so changing isLightVersion
     * or pianificazione afterwards does not rebuild the titles, buttons, menus or toolbar.
     * The full edition is started with -DisLightVersion=false; the light one is the default.
     */
    public boolean isLightVersion = !"false".equals(System.getProperty("isLightVersion"));
    //variabile per determinare se si utilizza la connessione locale o quella al server
    private boolean isServer = false;
    /**
     * The frame's CENTER component is always the object this field points to. Every panel switch
     * calls remove(mainPanel), reassigns the field, adds it at CENTER and calls validate. A panel
     * placed there without updating this field could not be removed later.
     */
    private JPanel mainPanel;       //panel centrale
    private JPanel leftPanel;         // conterrà panelFunc e panelInfo
    private JPanel panelFunc;          //conterrà i pulsanti di funzione
    private JPanel panelInfo;        //conterrà il nome progetto e le info
    /**
     * At most one of these three flags is true at a time. Each opener runs only when all three are
     * false and sets just its own flag, and each close handler clears just its own.
     */
    private boolean loadDatAnaPanel = false;            //indica se è aperto il pannello dati anagrafici
    private boolean loadSchDiaPanel = false;             //indica se è aperto il pannello schede diagnosi
    private boolean loadPinificPanel = false;                //indica se è aperto il pannello pianificazione
    /**
     * Set when new or open succeeds and cleared by delete. It gates every command that needs
     * codeEd.
     */
    private boolean loadLibretto = false;                   //controllo se è caricato un libretto
    //Menu
    private JMenuItem newMenuItem;          //nuovo Libretto
    private JMenuItem openMenuItem;         //apri Libretto
    private JMenuItem deleteMenuItem;       //cancella Libretto
    private JMenuItem exportMenuItem;       //esporta libretto
    private JMenuItem importMenuItem;       //importa libretto
    private JMenuItem exitMenuItem;         //esci dall applicazione
    private JMenuItem configMenuItem;         //per configurare sirena
    private JMenuItem datAnaMenuItem;         //visualizza pannello dati anagrafici
    private JMenuItem schDiaMenuItem;       //visualizza pannello schede diagnosi
    private JMenuItem piaLibMenuItem;          //visualizza pannello pianificazione
    private JMenuItem pdfcreateMenuItem;         //crea un pdf del libretto
    private JMenuItem setInfoMenuItem;         //imposta le informazioni del libretto
    private JMenuItem helpMenuItem;         //facciamo partire help
    private JMenuItem aboutMenuItem;        //voce about
    //etichette
    private JLabel titleFunction;
    private JLabel titleInfo;
    //buttons manu a sinistra
    private AbstractButton datAnaButton;             //apre Dati Anagrafici
    private AbstractButton schDiaButton;          //apre Schede Diagnosi
    private AbstractButton piaLibButton;            //apre Pianificazione
    private AbstractButton expPdfButton;         // esporta libretto
    //bottoni restanti del menù
    private AbstractButton newButtonLeftMenu;
    private AbstractButton openButtonLeftMenu;
    //bottori menu della barra degli strumenti
    private AbstractButton newButton;               //nuovo progetto
    private AbstractButton openButton;              //apri progetto
    private AbstractButton deleteButton;            //cancella progetto
    private AbstractButton datAnaTButton;             // apre dati anagrafici
    private AbstractButton schDiaTButton;          // apre schede diagnosi
    private AbstractButton piaLibTButton;         // apre pianificazione
    private AbstractButton exportButton;            //esporta progetto
    private AbstractButton importButton;            //importa progetto
    private AbstractButton pdfcreateButton;         // scrive su pdf
    private AbstractButton setInfoButton;         //setinfovariabili
    private AbstractButton helpButton;
    private AbstractButton exitButton;
    //textField info
    public JTextField nameProjField;              // nome del progetto
    public JTextField helpProjField;                          // help del progetto

    /**
     * Each of da, gsd and pp refers to the latest panel of its kind. actionPerformed recognises
     * that panel's own buttons through these fields, so a field must be replaced together with
     * registering the new instance's buttons.
     */
    private BrameRex_2 da;           //AREA dati anagrafici
    private GestSchedDiagnosi gsd;          //AREA Schede Diagnosi
    private PlanningPanel pp;                  //AREA pianificazione interventi
    private SchedaValid sv;                     //Scheda di validazione Sirena

    private ConnectionJDBC conn;              //connessione al database
    /**
     * Obtained once in createConn, at the end of the constructor, and then passed to every
     * database class this frame uses.
     */
    private Statement stmt;                    //statement
    
    /**
     * codeEd is the key of the loaded booklet that is handed to the database classes, while viewEd
     * is the text shown in nameProjField. Both are set together by new and open, and delete clears
     * both to empty strings.
     */
    private String codeEd;
    private String viewEd;
    /**
     * Read only by open and delete, which can run only after main has set it from the command
     * line, so its false default during construction does not matter.
     */
    private boolean isSirenaUser; // variabile che indica se l'utilizzatore è un utente Sirena
            
    /**
     * Order matters here. The components and menu items must exist before buildGui places them,
     * listeners are attached after that, and the connection comes last. Because main shows the
     * frame only after the constructor returns, no command can reach stmt before it is set.
     */
    public LibrettoSirena() {
        addWindowListener(this);
        setupFrame();
        setupFrameBehaviour();
        setupComponents();
        buildGui();

        registerListeners();

        createConn();
    }

    private void setupFrame() {
                
        setResizable(true);

        if (isLightVersion) {
            setTitle("SIRENA - Anagrafe Libretto di Manutenzione");
        } else {
            setTitle("SIRENA - Guida alla compilazione del Libretto di Manutenzione");
        }
        // The frame takes the full screen width and is 30 pixels shorter than the screen. For
        // example, on a 1920 by 1080 screen it starts at 1920 by 1050.
        setSize(Toolkit.getDefaultToolkit().getScreenSize().width,
                Toolkit.getDefaultToolkit().getScreenSize().height - 30);
    }

    private void setupFrameBehaviour() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    private void setupComponents() {
        // The panels are created here but are attached to the content pane only in buildGui.
        mainPanel = createMainPanel();
        leftPanel = createLeftPanel();
        buildButtons();

        buildMenuItems();
    }

    private JPanel createMainPanel() {
        final JPanel jp = new JPanel();
        jp.setLayout(new BorderLayout());
        jp.add(new JLabel(new ImageIcon("icon/logo.gif")), BorderLayout.CENTER);
        return jp;
    }

    /**
     * The labels, text fields and function buttons are built before the two sub-panels, because
     * createPanelFunc and createPanelInfo add those fields and would otherwise find them null.
     */
    private JPanel createLeftPanel() {
        final JPanel jp = new JPanel();
        
        buildLabels();
        buildTextField();
        buildFuncButton();
        panelFunc = createPanelFunc();
        panelInfo = createPanelInfo();


        
        // Two rows of equal height, with the function panel above the info panel.
        jp.setLayout(new GridLayout(2, 1, 2, 2));
        jp.add(panelFunc);
        jp.add(panelInfo);

        return jp;
    }

    private AbstractButton createFuncButton(String text, Dimension dim) {
        final JButton jb = new JButton(text);

        jb.setPreferredSize(dim);
        return jb;
    }

    private JPanel createPanelFunc() {
        final JPanel jp = new JPanel();

        // With a non-zero row count, GridLayout ignores the column argument and derives the
        // columns as (components + rows - 1) / rows. Both editions add 5 components here (4
        // without planning), so (5 + 5) / 6 = 1. The result is a single column of six equal rows.
        jp.setLayout(new GridLayout(6, 2, 5, 5));
        jp.add(new JLabel());
        jp.add(titleFunction);

        
        // The light edition shows new, open and Dati Anagrafici. The full edition shows the
        // editing panels, with planning only when pianificazione is true.
        if (isLightVersion) {
            jp.add(newButtonLeftMenu);
            jp.add(openButtonLeftMenu);
            jp.add(datAnaButton);
        } else {
            jp.add(datAnaButton);
            jp.add(schDiaButton);
            if (pianificazione) {
                jp.add(piaLibButton);
            }
        }
        return jp;
    }

    private JPanel createPanelInfo() {
        final JPanel jp = new JPanel();

        // Six fixed rows for three components keep each row at one sixth of the panel's height,
        // which leaves the lower half empty.
        jp.setLayout(new GridLayout(6, 1, 5, 5));
        jp.add(titleInfo);
        jp.add(nameProjField);
        // Empty spacer cell below the project name.
        jp.add(new JLabel());

        return jp;
    }

    private void buildLabels() {
        titleFunction = new JLabel(" Funzioni");
        titleInfo = new JLabel(" Info Progetto");
    }

    private void buildTextField() {
        // Both fields are read-only. nameProjField changes only from code, when a booklet is
        // created, opened or deleted.
        nameProjField = new JTextField(10);
        nameProjField.setEditable(false);
        helpProjField = new JTextField(10);
        helpProjField.setEditable(false);
    }

    private void buildFuncButton() {
        // All function buttons share a preferred size of 115 by 25 pixels. The light labels use
        // HTML line breaks to split their text over two lines.
        datAnaButton = createFuncButton("Dati Anagrafici", new Dimension(115, 25));
        schDiaButton = createFuncButton("Schede Diagnosi", new Dimension(115, 25));
        piaLibButton = createFuncButton("Pianificazione", new Dimension(115, 25));
        expPdfButton = createFuncButton("Esporta Libretto", new Dimension(115, 25));
        
        if (isLightVersion) {
            newButtonLeftMenu = createFuncButton("<html>Nuova Sezione <br>Anagrafica</html>", new Dimension(115, 25));
            openButtonLeftMenu = createFuncButton("<html>Apri Sezione <br>Anagrafica</html>", new Dimension(115, 25));
        } else {
            newButtonLeftMenu = createFuncButton("Nuovo Libretto", new Dimension(115, 25));
            openButtonLeftMenu = createFuncButton("Apri Libretto", new Dimension(115, 25));
        }
    }

    /**
     * Toolbar buttons show only an icon, loaded from a file named relative to the working
     * directory, so the tooltips set below carry their meaning.
     */
    private void buildButtons() {
        newButton = createToolbarButton(new ImageIcon("icon/new.gif"));
        openButton = createToolbarButton(new ImageIcon("icon/open.gif"));
        deleteButton = createToolbarButton(new ImageIcon("icon/delete.gif"));
        

        datAnaTButton = createToolbarButton(new ImageIcon("icon/datana.gif"));
        schDiaTButton = createToolbarButton(new ImageIcon("icon/schdia.gif"));
        piaLibTButton = createToolbarButton(new ImageIcon("icon/pialib.gif"));

        exportButton = createToolbarButton(new ImageIcon("icon/export.gif"));
        importButton = createToolbarButton(new ImageIcon("icon/import.gif"));

        pdfcreateButton = createToolbarButton(new ImageIcon("icon/pdfcreate.gif"));
        setInfoButton = createToolbarButton(new ImageIcon("icon/setinfo.gif"));

        helpButton = createToolbarButton(new ImageIcon("icon/help.gif"));
        exitButton = createToolbarButton(new ImageIcon("icon/exit.gif"));

        // Only new, open and delete change their wording between editions. The remaining tooltips
        // are the same in both.
        if (isLightVersion) {
            newButton.setToolTipText("Nuova Sezione Anagrafica");
            openButton.setToolTipText("Apri Sezione Anagrafica");
            deleteButton.setToolTipText("Elimina Sezione Anagrafica");
        } else {
            newButton.setToolTipText("Nuovo Libretto");
            openButton.setToolTipText("Apri Libretto");
            deleteButton.setToolTipText("Elimina Libretto");
        }


        
        exportButton.setToolTipText("Esporta Libretto");
        importButton.setToolTipText("Importa Libretto");

        exitButton.setToolTipText("Esci");

        datAnaTButton.setToolTipText("Dati anagrafici");
        schDiaTButton.setToolTipText("Schede diagnosi");
        piaLibTButton.setToolTipText("Pianificazione Libretto");
        
        pdfcreateButton.setToolTipText("Crea PDF Libretto");
        setInfoButton.setToolTipText("Imposta informazioni libretto");

        helpButton.setToolTipText("Aiuto");
    }

    private AbstractButton createToolbarButton(Icon icon) {
        return new JButton(icon);
    }

    /**
     * Most commands get a menu item here and a toolbar button from buildButtons. actionPerformed
     * maps each such pair, plus any matching left-panel button, to one operation.
     */
    private void buildMenuItems() {

        if (isLightVersion) {
            newMenuItem = createMenuItem("Nuovo Sezione Anagrafica...", new ImageIcon("icon/new.gif"));
            openMenuItem = createMenuItem("Apri Sezione Anagrafica...", new ImageIcon("icon/open.gif"));
            deleteMenuItem = createMenuItem("Elimina Sezione Anagrafica...", new ImageIcon("icon/delete.gif"));
            exportMenuItem = createMenuItem("Esporta...", new ImageIcon("icon/export.gif"));
            importMenuItem = createMenuItem("Importa...", new ImageIcon("icon/import.gif"));
            
        } else {
            newMenuItem = createMenuItem("Nuovo Libretto...", new ImageIcon("icon/new.gif"));
            openMenuItem = createMenuItem("Apri Libretto...", new ImageIcon("icon/open.gif"));
            deleteMenuItem = createMenuItem("Elimina Libretto...", new ImageIcon("icon/delete.gif"));
            exportMenuItem = createMenuItem("Esporta Libretto...", new ImageIcon("icon/export.gif"));
            importMenuItem = createMenuItem("Importa Libretto...", new ImageIcon("icon/import.gif"));
            
        }

        exitMenuItem = createMenuItem("Esci", new ImageIcon("icon/exit.gif"));      
        configMenuItem = createMenuItem("Configura", new ImageIcon("icon/blank.gif"));

        datAnaMenuItem = createMenuItem("Dati anagrafici", new ImageIcon("icon/datana.gif"));
        schDiaMenuItem = createMenuItem("Schede diagnosi", new ImageIcon("icon/schdia.gif"));
        piaLibMenuItem = createMenuItem("Pianificazione Libretto", new ImageIcon("icon/pialib.gif"));
                
        pdfcreateMenuItem = createMenuItem("Crea PDF Libretto", new ImageIcon("icon/pdfcreate.gif"));
        setInfoMenuItem = createMenuItem("Imposta informazioni libretto", new ImageIcon("icon/setinfo.gif"));

        helpMenuItem = createMenuItem("Aiuto", new ImageIcon("icon/help.gif"));
        aboutMenuItem = createMenuItem("About", new ImageIcon("icon/about.gif"));
    }

    private JMenuItem createMenuItem(String name, Icon icon) {
        return new JMenuItem(name, icon);
    }

    private void buildGui() {

        final JMenuBar menuBar = createMenuBar();

        final JToolBar toolBar = createToolBar();

        // These instances come from the no-argument constructors and stand in until a panel is
        // opened. They let the checks on da.okjBut, gsd.chiudiJButt and pp.chiudiJButt in
        // actionPerformed read from a real object from the first event on.
        da = new BrameRex_2();
        gsd = new GestSchedDiagnosi();
        pp = new PlanningPanel();


        
        // Toolbar at the top, the function and info column on the left, and the logo or editing
        // panel in the centre.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(BorderLayout.NORTH, toolBar);
        getContentPane().add(BorderLayout.WEST, leftPanel);
        getContentPane().add(BorderLayout.CENTER, mainPanel);


        
        setJMenuBar(menuBar);
    }

    private JMenuBar createMenuBar() {
        final JMenu menuFile = new JMenu("File");

        menuFile.add(newMenuItem);
        menuFile.add(openMenuItem);
        menuFile.add(deleteMenuItem);
        menuFile.addSeparator();
        menuFile.add(exportMenuItem);
        menuFile.add(importMenuItem);
        menuFile.addSeparator();
        menuFile.add(exitMenuItem);

        final JMenu menuFunc = new JMenu("Funzioni");

        menuFunc.add(datAnaMenuItem);
        // The menu mirrors createPanelFunc. The light edition lists only Dati anagrafici, while
        // the full edition adds Schede diagnosi and, when pianificazione is true, Pianificazione.
        if (!isLightVersion) {
            menuFunc.add(schDiaMenuItem);
            if (pianificazione) {
                menuFunc.add(piaLibMenuItem);
            }
        }
        menuFunc.addSeparator();

        menuFunc.add(pdfcreateMenuItem);
        menuFunc.add(setInfoMenuItem);

        final JMenu menuHelp = new JMenu("Aiuto");
        menuHelp.add(helpMenuItem);
        menuHelp.addSeparator();
        menuHelp.add(aboutMenuItem);

        final JMenuBar menuBar = new JMenuBar();

        menuBar.add(menuFile);
        menuBar.add(menuFunc);
                
        menuBar.add(menuHelp);

        return menuBar;
    }

    private JToolBar createToolBar() {
        final JToolBar toolBar = new JToolBar();

        toolBar.add(newButton);
        toolBar.add(openButton);
        toolBar.add(deleteButton);
        toolBar.addSeparator();

        toolBar.add(datAnaTButton);
        // Same edition rule as the Funzioni menu, applied to the toolbar icons.
        if (!isLightVersion) {
            toolBar.add(schDiaTButton);
            if (pianificazione) {
                toolBar.add(piaLibTButton);
            }
        }
        toolBar.addSeparator();
        toolBar.add(exportButton);
        toolBar.add(importButton);
        toolBar.addSeparator();
        toolBar.add(pdfcreateButton);
        toolBar.add(setInfoButton);
        toolBar.addSeparator();

        toolBar.add(helpButton);       
        toolBar.addSeparator();
        toolBar.add(exitButton);

        return toolBar;
    }

    private void createConn() {
        // isServer selects the local or the server connection inside ConnectionJDBC. The
        // connection is made once here and closed only in exit.
        conn = new ConnectionJDBC(isServer);
        stmt = conn.getSttmt();
    }

    /**
     * Every control is wired to this same listener, including controls that the current edition
     * leaves off the menus and toolbar. actionPerformed tells them apart by the event source.
     */
    private void registerListeners() {
        newMenuItem.addActionListener(this);
        openMenuItem.addActionListener(this);
        deleteMenuItem.addActionListener(this);
        exportMenuItem.addActionListener(this);
        importMenuItem.addActionListener(this);
        exitMenuItem.addActionListener(this);

        configMenuItem.addActionListener(this);

        datAnaMenuItem.addActionListener(this);
        schDiaMenuItem.addActionListener(this);
        piaLibMenuItem.addActionListener(this);

        pdfcreateMenuItem.addActionListener(this);
        setInfoMenuItem.addActionListener(this);

        aboutMenuItem.addActionListener(this);
        helpMenuItem.addActionListener(this);

        newButton.addActionListener(this);
        openButton.addActionListener(this);
        deleteButton.addActionListener(this);

        datAnaTButton.addActionListener(this);
        schDiaTButton.addActionListener(this);
        piaLibTButton.addActionListener(this);

        exportButton.addActionListener(this);
        importButton.addActionListener(this);

        pdfcreateButton.addActionListener(this);
        setInfoButton.addActionListener(this);

        helpButton.addActionListener(this);
        exitButton.addActionListener(this);

        datAnaButton.addActionListener(this);
        schDiaButton.addActionListener(this);
        piaLibButton.addActionListener(this);
        expPdfButton.addActionListener(this);

        newButtonLeftMenu.addActionListener(this);
        openButtonLeftMenu.addActionListener(this);
    }

    /**
     * Must be called for each newly created BrameRex_2. Otherwise its ok and cancel buttons would
     * send no events to this frame.
     */
    private void registerListDatAna() {

        da.okjBut.addActionListener(this);
        da.annullajBut.addActionListener(this);

    }

    private void registerListSchDia() {

        gsd.chiudiJButt.addActionListener(this);

    }   
    /**
     * Both close and save of the planning panel are handled in actionPerformed.
     */
    private void registerListPP() {
        pp.chiudiJButt.addActionListener(this);
        pp.salvaJButt.addActionListener(this);
    }   

    /**
     * Crea un nuovo progetto
     */
    private void newp() {
        // Creating a booklet is refused while any panel is open. On success, codeEd and viewEd are
        // taken from NuovoLibretto and the booklet counts as loaded, replacing any earlier one.
        // When state is false, nothing changes.
        if (loadDatAnaPanel==false &&
            loadSchDiaPanel==false &&
            loadPinificPanel==false) {
            NuovoLibretto nl = new NuovoLibretto(stmt,this);
            
            if(nl.state){
                //aggiorno il textfiel con il nome del progetto
                codeEd = nl.codeEdif;
                viewEd = nl.viewEdif;
                nameProjField.setText(viewEd);        
                loadLibretto = true;
            }
            
        } else {
            JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
        }

    }

    /**
     * Apre un progetto
     */
    private void open() {
        if (loadDatAnaPanel==false &&
            loadSchDiaPanel==false &&
            loadPinificPanel==false) {
            
            // Same gate as newp. For a Sirena user, any earlier SchedaValid is hidden and dropped,
            // and a new one is built for the opened codeEd, so only one stays referenced.
            ApriLibretto ap = new ApriLibretto(stmt,this);
            if(ap.state){
                //aggiorno il textfiel con il nome del progetto
                codeEd = ap.codeEdif;
                viewEd = ap.viewEdif;
                nameProjField.setText(viewEd);  
                loadLibretto = true;

                if(isSirenaUser){
                    if(sv != null){
                        sv.setVisible(false);
                        sv = null;
                    }
                    sv = new SchedaValid(stmt, codeEd);
                }
            }
            
        } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Cancella un progetto
     */
    private void delete() {
        // Deleting needs a loaded booklet and no open panel. After success, every load flag is
        // cleared and codeEd becomes empty, so booklet commands are refused until another booklet
        // is created or opened.
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false &&
                loadLibretto==true) {
            
            DeleteLibretto del = new DeleteLibretto(stmt,this,codeEd);
            if(del.state){
                codeEd = "";
                viewEd = "";
                nameProjField.setText(viewEd);
                loadDatAnaPanel = false;
                loadSchDiaPanel = false;
                loadPinificPanel = false;
                loadLibretto = false;

                if(isSirenaUser){   
                    if(sv != null){
                        sv.setVisible(false);
                        sv = null;
                    }
                }
            }
                        
        } else {
            // The missing-booklet message is checked first, so it is the one shown when both
            // conditions fail.
            if(!loadLibretto){
                String msg;
                if(isLightVersion) msg = "Bisogna prima caricare una sezione anagrafica";
                else msg = "Bisogna prima caricare un Libretto";
                JOptionPane.showMessageDialog(null, msg, "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                String msg;
                if(isLightVersion) msg = "Bisogna prima chiudere qualsiasi pannello aperto";
                else msg = "Bisogna prima chiudere qualsiasi pannello aperto";
                JOptionPane.showMessageDialog(null, msg, "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Esporta un progetto
     */
    private void exportF() throws HeadlessException, SQLException {
        if (loadDatAnaPanel==false &&
            loadSchDiaPanel==false &&
            loadPinificPanel==false &&
            loadLibretto==true) {
            // Exports the loaded codeEd and passes the edition flag along. A SQLException from
            // Exporter propagates to actionPerformed, which shows it in an error dialog.
            Exporter exp = new Exporter(stmt,codeEd,isLightVersion);
            if(exp.state){
                JOptionPane.showMessageDialog(null, "Esportazione conclusa con successo", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
            
        } else {
            if(!loadLibretto){
                JOptionPane.showMessageDialog(null, "Bisogna prima caricare un Libretto", "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    /**
     * Importa un progetto
     */
    private void importF() {
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false) {
            // Import needs only that no panel is open. It does not need a loaded booklet and does
            // not change codeEd or loadLibretto.
            Importer imp = new Importer(stmt,isLightVersion);
            if(imp.state){
                JOptionPane.showMessageDialog(null, "Importazione conclusa con successo", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
            
        } else {
            JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void backupF() {
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false) {
            // Same gate as importF, with this frame passed to BackUpLibretti.
            BackUpLibretti bul = new BackUpLibretti(stmt, this);
            if(bul.state){
                JOptionPane.showMessageDialog(null, "Backup concluso con successo", "Info", JOptionPane.INFORMATION_MESSAGE);
            }           
        } else {
            JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
        }
    } 
    

    private void pdfCreate() {
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false &&
                loadLibretto==true) {
            
            // The PDF is built only when VerifyProspetti reports find as true for codeEd.
            // Otherwise an edition-specific message says what must be completed first.
            VerifyProspetti vp = new VerifyProspetti(stmt,codeEd);
            if(vp.find==true){
                // PdfLibretto receives this frame, both the key and the display name, the shared
                // Statement, and the edition and connection flags.
                new PdfLibretto(this,codeEd,viewEd,stmt,this.isLightVersion,isServer);               
            } else {
                String msg;
                if(isLightVersion) msg = "Per la creazione del pdf è necessario completare la compilazione della Sezione Anagrafica del Libretto di Manutenzione";
                else msg = "Non è possibile proseguire senza prima aver \n compilato dati anagrafici e schede disgnosi";
                JOptionPane.showMessageDialog(null,msg , "Info", JOptionPane.INFORMATION_MESSAGE);
            }
            
        } else {
           if(!loadLibretto){
                String msg;
                if(isLightVersion) msg = "Per la creazione del pdf è necessario aprire una Sezione Anagrafica";
                else msg = "Bisogna prima caricare un Libretto";
                JOptionPane.showMessageDialog(null, msg, "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void setInfo() {
        // A changed year shifts the dates that an open panel still holds, so a panel must be closed first.
        if(loadLibretto==true && loadDatAnaPanel==false && loadSchDiaPanel==false && loadPinificPanel==false){
            // SetInfo works on the loaded codeEd with this frame passed in.
            SetInfo si = new SetInfo(stmt,this,codeEd);
        } else if(!loadLibretto){
            JOptionPane.showMessageDialog(null, "Bisogna prima caricare un Libretto", "Info", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private void brameRex() {
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false &&
                loadLibretto==true) {
            // The current centre component is removed before the new panel is built. JFrame.remove
            // forwards the call to the content pane.
            remove(mainPanel);
            da = new BrameRex_2(this,codeEd,stmt);
            registerListDatAna();
            // ReadDatAna fills the new panel from the database. Only when its state is true does
            // the panel go into the centre and loadDatAnaPanel become true.
            ReadDatAna rda = new ReadDatAna(codeEd,da,stmt);
            if(rda.state){
                mainPanel = da;
                getContentPane().add(BorderLayout.CENTER, mainPanel);
                this.loadDatAnaPanel = true;
                this.loadSchDiaPanel = false;
                this.loadPinificPanel = false;
                validate();
            }
        } else {
            if(!loadLibretto){
                JOptionPane.showMessageDialog(null, "Bisogna prima caricare un Libretto", "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void gestioneNorriTor() {
        if (loadDatAnaPanel==false &&
                loadSchDiaPanel==false &&
                loadPinificPanel==false &&
                loadLibretto==true){
            // Diagnosis sheets open only when VerifyProspetti.find is true for codeEd. Otherwise
            // the centre is left as it was and a message is shown.
            VerifyProspetti vp = new VerifyProspetti(stmt,codeEd);
            if(vp.find==true){
                remove(mainPanel);
                gsd = new GestSchedDiagnosi(this,stmt,codeEd);
                registerListSchDia();
                mainPanel = gsd;
                getContentPane().add(BorderLayout.CENTER, mainPanel);
                this.loadDatAnaPanel = false;
                this.loadSchDiaPanel = true;
                this.loadPinificPanel = false;
                validate();
            }else{
                JOptionPane.showMessageDialog(null, "Non è possibile proseguire senza prima inserire dei prospetti in dati anagrafici", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
        if(!loadLibretto){
                JOptionPane.showMessageDialog(null, "Bisogna prima caricare un Libretto", "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void pianificazioneLibretto(){
        if (loadDatAnaPanel==false &&
            loadSchDiaPanel==false &&
            loadPinificPanel==false &&
            loadLibretto==true){
            VerifyProspetti vp = new VerifyProspetti(stmt,codeEd);
             if(vp.find==true){
                remove(mainPanel);
                // Same sequence as the other openers: remove, build for codeEd, register
                // listeners, install as mainPanel, set only this panel's flag, then validate.
                pp = new PlanningPanel(stmt ,codeEd, this);
                registerListPP();
                mainPanel = pp;
                getContentPane().add(BorderLayout.CENTER, mainPanel);
                this.loadDatAnaPanel = false;
                this.loadSchDiaPanel = false;
                this.loadPinificPanel = true;
                validate();
            }else{
                 JOptionPane.showMessageDialog(null, "Non è possibile proseguire senza prima aver\n compilato dati anagrafici e schede diagnosi",
                     "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            if(!loadLibretto){
                JOptionPane.showMessageDialog(null, "Bisogna prima caricare un Libretto", "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Bisogna prima chiudere qualsiasi pannello aperto", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }


    private void help() {
        // The help file is looked up under the process's working directory and opened with hh.exe.
        // An IOException from starting the process is shown in an error dialog.
        String workPath = System.getProperty("user.dir");
        try {
            // argomenti separati, così un percorso con spazi resta intero
            Runtime.getRuntime().exec(new String[] {"hh.exe", workPath + "/Help/Guida.chm"});
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void exit() {
        // A failure while closing the connection is shown but does not stop the exit, because
        // System.exit(0) runs in every case.
        try {
            conn.closeConn();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        System.exit(0);
    }

    private void config() {
        // Modal dialog owned by this frame that uses the shared Statement.
        ConfigDialog cd = new ConfigDialog(this, true, stmt);

    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // The wait cursor stays on for the whole dispatch, including any modal dialog a handler
        // opens, and is reset after the chain.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Sources are compared in order and the first match wins. A source that matches no command
        // falls through to the checks for the current panels' buttons.
        if (ae.getSource().equals(newButton) || ae.getSource().equals(newMenuItem) || ae.getSource().equals(newButtonLeftMenu)) {
            newp();
        } else if (ae.getSource().equals(openButton) || ae.getSource().equals(openMenuItem) || ae.getSource().equals(openButtonLeftMenu)) {
            open();
        } else if (ae.getSource().equals(deleteButton) || ae.getSource().equals(deleteMenuItem)) {
            delete();
        } else if (ae.getSource().equals(expPdfButton) || ae.getSource().equals(exportButton) || ae.getSource().equals(exportMenuItem)) {
            try {
                exportF();
            } catch (HeadlessException ex) {
                JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
            } catch (SQLException ex) {
                JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
            }
        } else if (ae.getSource().equals(importButton) || ae.getSource().equals(importMenuItem)) {
            importF();
        } else if (ae.getSource().equals(pdfcreateButton) || ae.getSource().equals(pdfcreateMenuItem)) {
            pdfCreate();
        }else if (ae.getSource().equals(setInfoButton) || ae.getSource().equals(setInfoMenuItem)) {
            setInfo();
        } else if (ae.getSource().equals(helpButton) || ae.getSource().equals(helpMenuItem)) {
            help();
        } else if (ae.getSource().equals(exitButton) || ae.getSource().equals(exitMenuItem)) {
            exit();
        } else if (ae.getSource().equals(configMenuItem)) {
            config();
        } else if (ae.getSource().equals(datAnaButton) || ae.getSource().equals(datAnaTButton) || ae.getSource().equals(datAnaMenuItem)) {
            brameRex();
        } else if (ae.getSource().equals(schDiaButton) || ae.getSource().equals(schDiaTButton) || ae.getSource().equals(schDiaMenuItem)) {
            gestioneNorriTor();
        } else if (ae.getSource().equals(piaLibButton) || ae.getSource().equals(piaLibTButton) || ae.getSource().equals(piaLibMenuItem)) {
            pianificazioneLibretto();
        } else if (da.okjBut != null && ae.getSource().equals(da.okjBut)) {
            WriteDatAna wda = new WriteDatAna(codeEd,da,stmt);
            // When WriteDatAna's state is false, the panel stays in the centre and loadDatAnaPanel
            // stays true.
            if(wda.state){
                remove(mainPanel);
                mainPanel = createMainPanel();
                getContentPane().add(BorderLayout.CENTER, mainPanel);
                this.loadDatAnaPanel = false;
                validate();
            }
        } else if (da.annullajBut != null && ae.getSource().equals(da.annullajBut)) {
            remove(mainPanel);           
            mainPanel = createMainPanel();
            getContentPane().add(BorderLayout.CENTER, mainPanel);
            validate();
            this.loadDatAnaPanel = false;
       } else if (gsd.chiudiJButt != null && ae.getSource().equals(gsd.chiudiJButt)) {
            remove(mainPanel);
            mainPanel = createMainPanel();
            getContentPane().add(BorderLayout.CENTER, mainPanel);
            validate();
            this.loadSchDiaPanel = false;
       } else if (pp.chiudiJButt != null && ae.getSource().equals(pp.chiudiJButt)) {
            remove(mainPanel);
            mainPanel = createMainPanel();
            getContentPane().add(BorderLayout.CENTER, mainPanel);
            validate();
               this.loadPinificPanel = false;
       } else if (pp.salvaJButt != null && ae.getSource().equals(pp.salvaJButt)) {
           // The planning table is passed to SavePlanning, and then the panel is closed whatever
           // SavePlanning reports.
           SavePlanning sp = new SavePlanning(stmt, codeEd, pp.jTableProsp);
            remove(mainPanel);
            mainPanel = createMainPanel();
            getContentPane().add(BorderLayout.CENTER, mainPanel);
            validate();
               this.loadPinificPanel = false;
       }

        setCursor(Cursor.getDefaultCursor());
    }

    public static void main(String args[]) {

        try {
            // If the platform look and feel cannot be set, the exception is ignored and Swing's
            // default remains.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
        }

        LibrettoSirena lb = new LibrettoSirena();
        
        // Boolean.parseBoolean returns true only for "true" in any letter case. For example,
        // "TRUE" gives true, while "yes" or "1" give false. Without arguments, isSirenaUser stays
        // false.
        if(args.length != 0){         
            lb.isSirenaUser = Boolean.parseBoolean(args[0]);            
        }

        // push makes CutCopyPast the system event queue before the frame is shown, so every later
        // event is dispatched through it.
        Toolkit.getDefaultToolkit().getSystemEventQueue().push(new CutCopyPast());
        lb.setVisible(true);

    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowClosed(WindowEvent e) {
        exit();
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Window listeners receive windowClosing before the EXIT_ON_CLOSE default is applied. As a
        // result, exit() closes the connection and ends the JVM here.
        exit();
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }
}
