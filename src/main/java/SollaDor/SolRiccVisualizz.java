/*
 * Shows a modal dialog that steps through recurring solutions and lists each solution's components
 * beside up to 15 function descriptions, with a scaled image named after the solution code. The
 * solutions come from an ordered map whose key is the solution code and whose value is a
 * component. The constructor builds the per-row arrays, then jbInit registers the listeners,
 * records where each solution starts in sol, shows the first one and lays out the window. Because
 * the dialog is modal and jbInit ends with setVisible(true), the constructor returns only once the
 * dialog is hidden. "Nuova Soluzione" replaces the component fields with combo boxes filled from
 * the database and computes the next free code; OK copies the shown code into nomeSolRic and, for
 * a new solution, first inserts it and its components through the connection behind stmt.
 */
package SollaDor;

import MyUtil.MyHashMap;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Handles all six buttons itself: actionPerformed tells them apart by the event source.
 */
public class SolRiccVisualizz extends JDialog implements ActionListener{//dialog contenitore
     /**
      * Number of rows, A to O; every per-row array is sized by it, while the layout code places
      * indices 0 to 14 by hand, so the two must stay in step.
      */
     private int numElementi = 15;
    /**
     * Read-only fields in column 2 that show the components of the current solution; newSolGUI
     * takes them out of the panel.
     */
    JTextField [] jTFcomponenti ;
    /**
     * Read-only fields in column 1, filled once by initFunz from the values of funzioni.
     */
    JTextField [] jTFfunzioni ;
    /**
     * Stays full of nulls until newSolGUI creates the combo boxes.
     */
    JComboBox[] jCBcomponenti ;
    
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanelImage = new JPanel();
    Border border1;
    TitledBorder titledBorder1;
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanel3 = new JPanel();
    JButton okJButt = new JButton();
    JButton annullaJButt = new JButton();
    JButton helpJButt = new JButton();
    JButton precJButt = new JButton();
    JButton succJButt = new JButton();
    JButton newJButt = new JButton();
    JPanel jPanel4 = new JPanel();
    JDialog main;
    /**
     * This becomes true once "Nuova Soluzione" is pressed and the new code is built, and it decides
     * whether OK writes to the database.
     */
    boolean newSol = false;
    //indici di resSolMap da cui inizia ogni soluzione
    Integer []sol;
    //indice della soluzione visualizzata
    int solcur = -1;
    /**
     * Number of distinct solutions found by createIndexSol, so solcur ranges from 0 to solmax-1.
     */
    int solmax = 0;
    /**
     * Entries must be grouped so that all components of one solution sit next to each other;
     * createIndexSol splits the map wherever the key changes.
     */
    MyHashMap resSolMap;
 /**
  * Result read by the caller after the dialog hides; Annulla leaves it as the empty string.
  */
 public String nomeSolRic = "";
 /**
  * Holds the current code in upper case; createNewLabel reads it as the existing solution's name
  * and then overwrites it with the new code, which OK saves.
  */
 JLabel jLCod = new JLabel();
 GridBagLayout gridBagLayout2 = new GridBagLayout();
 GridBagLayout gridBagLayout1 = new GridBagLayout();
 /**
  * Key is the function id used to look up material types; value is the text shown in column 1; its
  * size is the number of active rows.
  */
 MyHashMap funzioni;
/**
 * One map per row from material type id to type name, so that the name picked in a combo box can
 * be turned back into its id when inserting.
 */
MyHashMap selNewComp [] ; 
 /**
  * Set by createNewLabel and written as id_tipi_elementi_tecnici by insertNewSolRic.
  */
 String idTiSol = null;
 /**
  * Written as tipo_soluzione into both tables by insertNewSolRic.
  */
 String code_ed;
 /**
  * Solution number for a new solution: the highest stored number for the type plus one.
  */
 int newMax = 0;
 /**
  * Only its connection is used, to prepare every query in this dialog.
  */
 Statement stmt;


    /**
     * The arrays must exist before jbInit runs, because createIndexSol, called inside it, already
     * writes into the text fields; any exception while building the window is only printed.
     */
    public SolRiccVisualizz(MyHashMap resSolMap, MyHashMap funzioni, JDialog main, Statement stmt, String code_ed) {
        super(main, "Soluzione ricorrente", true);
        jTFcomponenti = new JTextField[numElementi];
        jTFfunzioni = new JTextField[numElementi];
        selNewComp = new MyHashMap[numElementi];
        jCBcomponenti = new JComboBox[numElementi];
        this.main = main;
        this.resSolMap=resSolMap;
        this.funzioni=funzioni;
        this.stmt = stmt;
        this.code_ed = code_ed;
        // Holds one start index per solution plus a closing sentinel, so size()+1 slots are enough
        // even when every entry is a solution of its own.
        sol = new Integer[resSolMap.size()+1];

        for (int i=0;i<(jTFcomponenti.length);i++){
            jTFcomponenti[i] =new JTextField();
            jTFfunzioni[i] =new JTextField();
            selNewComp[i] = new MyHashMap();
        }
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // This order matters: createIndexSol shows the first solution and nextSol enables
        // precJButt, so the later call that disables it must come after.
        registerListener();
        createIndexSol();
        
        border1 = BorderFactory.createEtchedBorder(Color.white,new Color(156, 156, 158));
        titledBorder1 = new TitledBorder(border1,"Schema");
        // Layout of the content pane: row 0 holds the title across both columns, column 0 holds
        // the image and the code label, and jPanel1 takes rows 1 and 2 of column 1. Row 3 holds
        // the navigation buttons and row 4 holds OK, Annulla and Aiuto.
        getContentPane().setLayout(gridBagLayout2);
        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 20));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Scelta soluzione ricorrente");
        jLabel2.setText("A:");
        jLabel3.setText("B:");
        jLabel4.setText("C:");
        jLabel5.setText("D:");
        jLabel6.setText("E:");
        jLabel7.setText("F:");
        jLabel8.setText("G:");
        jLabel9.setText("H:");
        jLabel10.setText("I:");
        jLabel11.setText("J:");
        jLabel12.setText("K:");
        jLabel13.setText("L:");
        jLabel14.setText("M:");
        jLabel15.setText("N:");
        jLabel16.setText("O:");

        // Fifteen rows in jPanel1: column 0 for the letters, column 1 for the function fields,
        // column 2 for the component fields, which newSolGUI later swaps for combo boxes.
        jPanel1.setLayout(gridBagLayout1);
        jPanelImage.setBorder(titledBorder1);
        jPanelImage.setMinimumSize(new Dimension(250,250));
        jPanelImage.setPreferredSize(new Dimension(250, 250));
        jPanelImage.setLayout(gridLayout1);
        // Rebuilds the image panel for the current solution; loadImageSolRic empties the panel
        // first, so the image added earlier by nextSol is replaced rather than duplicated.
        loadImageSolRic();
        okJButt.setText("OK");
        annullaJButt.setText("Annulla");
        helpJButt.setText("Aiuto");
        for (int i=0;i<( jTFcomponenti.length);i++){
            jTFcomponenti[i].setEditable(false);
            jTFfunzioni[i].setEditable(false);
        }
        precJButt.setText("< Precedente");
        // Disabled because the first solution is the one on display.
        precJButt.setEnabled(false);
        succJButt.setText("Successivo >");
        newJButt.setText("Nuova Soluzione");
        jLCod.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 25));
        jLCod.setHorizontalAlignment(SwingConstants.CENTER);
        getContentPane().add(jLabel1, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(15, 0, 0, 0), 0, 0));
        jPanel1.add(jLabel15, new GridBagConstraints(0, 13, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 9, 0));
        jPanel1.add(jLabel14, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 7, 0));
        jPanel1.add(jLabel7, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 9, 0));
        jPanel1.add(jLabel11, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 9, 0));
        jPanel1.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(14, 0, 0,0), 8, 0));
        jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(19, 0, 0,0), 7, 0));
        jPanel1.add(jLabel16, new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 20,0), 7, 0));
        jPanel1.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 8, 0));
        jPanel1.add(jLabel13, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 8, 0));
        jPanel1.add(jLabel9, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 8, 0));
        jPanel1.add(jLabel8, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 7, 0));
        jPanel1.add(jLabel10, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 13, 0));
        jPanel1.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 8, 0));
        jPanel1.add(jLabel12, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 7, 0));
        jPanel1.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(12, 0, 0,0), 9, 0));

        getContentPane().add(jPanelImage, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE 
                ,new Insets(0, 11, 0, 0), 150, 150));
        jPanel3.add(okJButt, null);
        jPanel3.add(annullaJButt, null);
        jPanel3.add(helpJButt, null);
        getContentPane().add(jLCod, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 227, 64));

        getContentPane().add(jPanel4, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 178, 0));

        getContentPane().add(jPanel1, new GridBagConstraints(1, 1, 1, 2, 1.0, 1.0
                ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(7, 8, 0, 10), 2, -11));

        jPanel4.add(precJButt, null);
        jPanel4.add(succJButt, null);
        jPanel4.add(newJButt, null);
        getContentPane().add(jPanel3, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 376, -1));
        // Component fields get weightx 1 and 201 pixels of internal padding so they widen with the
        // panel; the bottom inset of 20 on row 14 closes off the grid.
        jPanel1.add(jTFcomponenti[0], new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(19, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[1], new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 9, 0,12), 201, 0));
        jPanel1.add(jTFcomponenti[2], new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[3], new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[4], new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[5], new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[6], new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[7], new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[8], new GridBagConstraints(2, 8, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[9], new GridBagConstraints(2, 9, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[10], new GridBagConstraints(2, 10, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[11], new GridBagConstraints(2, 11, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[12], new GridBagConstraints(2, 12, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[13], new GridBagConstraints(2, 13, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 201, 0));
        jPanel1.add(jTFcomponenti[14], new GridBagConstraints(2, 14, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 20, 12), 201, 0));

                // Function fields fill column 1 in the same rows; the order of the add calls does
                // not matter because each constraint names its own cell.
                jPanel1.add(jTFfunzioni[0], new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(19, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[1], new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 0, 0,0), 179, 0));
        jPanel1.add(jTFfunzioni[2], new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[3], new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[4], new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[7], new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[6], new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));

                jPanel1.add(jTFfunzioni[5], new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[8], new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[9], new GridBagConstraints(1, 9, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[10], new GridBagConstraints(1, 10, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));

                jPanel1.add(jTFfunzioni[11], new GridBagConstraints(1, 11, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[12], new GridBagConstraints(1, 12, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));

                jPanel1.add(jTFfunzioni[13], new GridBagConstraints(1, 13, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 0, 0), 179, 0));
        jPanel1.add(jTFfunzioni[14], new GridBagConstraints(1, 14, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 0, 20, 0), 179, 0));
        
        this.setSize(new Dimension(1000, 650));
        // Centres the 1000 x 650 dialog on screen: on a 1920 x 1080 screen it is placed at 960-500
        // = 460 and 540-325 = 215.
        this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - getSize().width/2,Toolkit.getDefaultToolkit().getScreenSize().height/2 - getSize().height/2);
        // Blocks here while the modal dialog is open; control goes back to the caller once a
        // button handler hides it.
        this.setVisible(true);
    }
 
  private void createIndexSol(){//riempie il vettore sol con gli indici degli elementi che iniziano una nuova soluzione
      String nome = null;
      int j=0;
        // The first entry's code starts the first group.
        nome = resSolMap.getKeyFromValue(resSolMap.getValueFromIndex(0));//prendo la prima soluzione
        sol[j++]= new Integer(0);     
        for(int i=1;i<resSolMap.size();i++){ 
            // String.matches tests the whole key against nome read as a regular expression; for
            // codes made only of letters and digits this amounts to equality.
            if( !resSolMap.getKeyFromIndex(i).matches(nome)){
                sol[j++]= new Integer(i);     
                nome=resSolMap.getKeyFromIndex(i);
            }
         }
        // Closing sentinel, so sol[solcur+1] always marks where the current solution ends. Keys
        // a,a,b,b,b,c give sol = [0,2,5,6].
        sol[j++] = new Integer(resSolMap.size()); 
        // For the example, j ends at 4, so solmax = 3 solutions.
        solmax = j-1;//tolgo -1 perchè ho sommato 1 x distinguere le sol. dalle comp. di una soluzione
        // Moves solcur from -1 to 0 and shows the first solution.
        nextSol();
        initFunz();
    }
  private void initFunz(){
      // Assumes funzioni holds at most numElementi entries, one per row.
      for(int i=0;i<funzioni.size();i++){
          jTFfunzioni[i].setText(funzioni.getValueFromIndex(i));     
      }
   
  }
    /**
     * Despite its name, this clears the component text fields so that a shorter solution does not
     * keep entries left over from a longer one.
     */
    private void initComboBox(){
          for(int i=0;i<(jTFcomponenti.length);i++){
            jTFcomponenti[i].setText("");   
         } 
       }

    private void registerListener() {
        okJButt.addActionListener(this);
        annullaJButt.addActionListener(this);
        helpJButt.addActionListener(this);
        precJButt.addActionListener(this);
        succJButt.addActionListener(this);
        newJButt.addActionListener(this);
    }
    /**
     * Steps back one solution. It is reached only while precJButt is enabled, which keeps solcur
     * at 1 or above on entry.
     */
    private void prevSol(){ 
        int j = 0;
        initComboBox();
        solcur--;
        succJButt.setEnabled(true);
        if (solcur==0)
            precJButt.setEnabled(false);
        // The key at a solution's first entry is its code, shown in upper case.
        jLCod.setText(resSolMap.getKeyFromIndex(sol[solcur]).toUpperCase());
        // Copies the solution's half-open entry range into rows from A down. With sol = [0,2,5,6]
        // and solcur = 1, entries 2, 3 and 4 fill rows A, B and C; a solution needs no more than
        // numElementi entries.
        for(int i=sol[solcur];i<sol[solcur+1];i++){
            jTFcomponenti[j++].setText(resSolMap.getValueFromIndex(i)); 
        }
        loadImageSolRic();
    }
 
    /**
     * Steps forward one solution, mirroring prevSol; also used once at start-up to show solution
     * 0.
     */
    private void nextSol(){
        int j = 0;
        initComboBox();
              solcur++;
              precJButt.setEnabled(true);
              // With solmax = 3 the button turns off on reaching index 2; with a single solution
              // it is off straight away.
              if (solcur==solmax-1)
                succJButt.setEnabled(false);
              jLCod.setText(resSolMap.getKeyFromIndex(sol[solcur]).toUpperCase());
              for(int i=sol[solcur];i<sol[solcur+1];i++){
            jTFcomponenti[j++].setText(resSolMap.getValueFromIndex(i)); 
        }
        loadImageSolRic();
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(okJButt)) {
            // Without a pending new solution, the displayed code is simply returned.
            if(newSol == false){//no nuova sol da salvare
                nomeSolRic = jLCod.getText();
                this.setVisible(false);
            }
            //nuova sol --> salvo nel db
            else{
                // The insert runs first and reads jLCod, which then holds the code built by
                // createNewLabel, and that same code is returned.
                insertNewSolRic();
                nomeSolRic = jLCod.getText();
                this.setVisible(false);
            } 
        }
            
        else if (ae.getSource().equals(annullaJButt))
            this.setVisible(false);
      else if (ae.getSource().equals(helpJButt)) {          
            // The help file is resolved relative to the working directory and opened through
            // hh.exe; a launch failure is shown in an error dialog.
            String workPath = System.getProperty("user.dir");
        try {
                    Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/sollador.htm"});
        }
                catch(IOException ex) {
                    JOptionPane.showMessageDialog(null,ex.toString(),"Errore",
                                                  JOptionPane.ERROR_MESSAGE);
        }
        }
      else if (ae.getSource().equals(precJButt)){
          // Repaint so the fields and the reloaded image show the new solution.
          prevSol();
          this.repaint();
      } 
      else if (ae.getSource().equals(succJButt)){
         nextSol();
         this.repaint();
      }
      else if (ae.getSource().equals(newJButt)){
          // Disabled so the text fields are swapped for combo boxes only once.
          newJButt.setEnabled(false);
          // Set before newSolGUI, because createNewLabel clears it again if its queries fail, so
          // that OK then saves nothing.
          newSol = true;
          newSolGUI();
      }
    }
    
   private void newSolGUI(){
       for(int i=0;i<jTFcomponenti.length;i++){
           // Each text field leaves the panel and an empty combo box is created for the same row.
           jPanel1.remove(jTFcomponenti[i]);
           jCBcomponenti[i] = new JComboBox();
       }
       createComboBox();//Crea le com-boxes con i vari tipi di componenti possibili per una determinata funzione
       // Must run while jLCod still holds the code of the solution on display, since that code is
       // the lookup key for the new name.
       createNewLabel();
       jPanel1.add(jCBcomponenti[0], new GridBagConstraints(2, 0, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(19, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[1], new GridBagConstraints(2, 1, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 9, 0,12), 0, 0));
       jPanel1.add(jCBcomponenti[2], new GridBagConstraints(2, 2, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[3], new GridBagConstraints(2, 3, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[4], new GridBagConstraints(2, 4, 1, 1, .2,0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[5], new GridBagConstraints(2, 5, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[6], new GridBagConstraints(2, 6, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[7], new GridBagConstraints(2, 7, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[8], new GridBagConstraints(2, 8, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[9], new GridBagConstraints(2, 9, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[10], new GridBagConstraints(2, 10, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[11], new GridBagConstraints(2, 11, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[12], new GridBagConstraints(2, 12, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[13], new GridBagConstraints(2, 13, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 0, 12), 0, 0));
       jPanel1.add(jCBcomponenti[14], new GridBagConstraints(2, 14, 1, 1, .2, 0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(8, 9, 20, 12), 0, 0));

       // Rows with no function keep empty, disabled combo boxes; insertNewSolRic reads only the
       // first funzioni.size() rows.
       for(int i=funzioni.size();i<numElementi;i++)
           jCBcomponenti[i].setEnabled(false);
       // Navigation would overwrite jLCod, which now holds the new code, and would refill the
       // removed text fields, so both buttons are turned off.
       precJButt.setEnabled(false);
       succJButt.setEnabled(false);
       // The panel changed after it was shown, so it has to be laid out again before the combo
       // boxes appear.
       jPanel1.revalidate();                
       this.repaint();
     
   }
   
   /*Crea le com-boxes con i vari tipi 
    * di componenti possibili per una determinata funzione
    */
   private void createComboBox(){
       // Runs one query per active row, using that row's function id, so row i offers only the
       // material types for function i.
       for(int i=0;i<funzioni.size();i++){
           String query = "SELECT id,nome_tipo FROM Tipi_materiali WHERE id_funzioni=?"; 
           PreparedStatement pstmt = null;
           try {
                pstmt = stmt.getConnection().prepareStatement(query);
                pstmt.setString(1, funzioni.getKeyFromIndex(i));
                ResultSet res = pstmt.executeQuery();
                while(res.next()){
                    // Keeps the id under its display name so that the selection can be mapped back
                    // to the id later.
                    this.selNewComp[i].putItem(res.getString("id"), res.getString("nome_tipo"));//inserisco componente nella HashMap di com-boxes
                    this.jCBcomponenti[i].addItem(res.getString("nome_tipo"));//inserisco componente nella com-box
                }
                // closeStmt in the finally block closes it again; closing a statement that is
                // already closed has no effect under JDBC.
                pstmt.close();
            }
           catch(SQLException ex) {
            JOptionPane.showMessageDialog(null,ex.toString(),"Errore",
                                          JOptionPane.ERROR_MESSAGE);
           }
           finally {
               closeStmt(pstmt);
           }
       }
   }
   /**
   * Carica dinamicamente l'immagine
   */
  private JPanel loadImageSolRic() {
    // The image file is named after the uppercase solution code:
    // user.dir/Resource/SolRicc/<CODE>.jpg, using "/" path separators.
    String nomSol = resSolMap.getKeyFromIndex(sol[solcur]).toUpperCase();
    String workPath = System.getProperty("user.dir");
    ImageIcon img = new ImageIcon(workPath+"/Resource/SolRicc/"+nomSol+".jpg");
    // Fits the image into a 250 by 188 box before it is placed in the panel.
    resizeImg(img,250,188);
    
    // Emptying the panel first keeps exactly one image label in it.
    jPanelImage.removeAll();
    jPanelImage.add(new JLabel(img));
    // Always returns null; callers use only its effect on jPanelImage.
    return null;
  }
  
  /*crea la stringa con nome della soluzione ricorrente es.: A01.
   */
  private void createNewLabel(){
      String nomeSol = null;
      // Finds the type behind the current solution code. LIKE without wildcards in the value acts
      // as an equality test, and if several rows match, the last one read wins for both nomeSol
      // and idTiSol.
      String queryId = "SELECT id_tipi_elementi_tecnici,nome_tipo FROM Soluzioni_tipi_elementi_tecnici " +
              " NATURAL JOIN  Tipi_elementi_tecnici WHERE nome LIKE ?";
      String queryMax = null;
      PreparedStatement pstmtId = null;
      PreparedStatement pstmtMax = null;
      try {
            pstmtId = stmt.getConnection().prepareStatement(queryId);
            // Codes are shown in upper case but looked up in lower case.
            pstmtId.setString(1, jLCod.getText().toLowerCase());
            ResultSet res = pstmtId.executeQuery();
            while(res.next()){
                nomeSol = res.getString("nome_tipo");   
                idTiSol = res.getString("id_tipi_elementi_tecnici"); 
            }
            pstmtId.close();
            queryMax = "SELECT MAX (numero_soluzione) AS max_num_sol " +
               "FROM Soluzioni_tipi_elementi_tecnici WHERE id_tipi_elementi_tecnici=?";
            
            pstmtMax = stmt.getConnection().prepareStatement(queryMax);
            pstmtMax.setString(1, idTiSol);
            res = pstmtMax.executeQuery();
            while(res.next()){
              // MAX over no rows is SQL NULL and getInt returns 0 for it, so a type with no stored
              // solutions gets number 1.
              newMax = res.getInt("max_num_sol")+1;
          } 
            pstmtMax.close();
      }
      catch(SQLException ex) {
      JOptionPane.showMessageDialog(null,ex.toString(),"Errore",
                                    JOptionPane.ERROR_MESSAGE);
      // Clearing the flag makes OK skip the insert when the new code could not be worked out.
      newSol = false;
      return;
      }
      finally {
          closeStmt(pstmtId);
          closeStmt(pstmtMax);
      }
      // Pads to two digits: type name A with newMax 7 gives A07, and newMax 12 gives A12.
      if (newMax < 10)
          jLCod.setText(nomeSol+"0"+String.valueOf(newMax));
      else
          jLCod.setText(nomeSol+String.valueOf(newMax));
   }
   /**
    * Closes a statement that may be null or already closed and ignores any error, so the finally
    * blocks never throw.
    */
   private void closeStmt(PreparedStatement p){
       if (p != null)
           try { p.close(); } catch(SQLException ex) { }
   }
   /**
    * Writes the solution row first and then one composition row per active function, both under
    * the lowercase code and code_ed; an SQL error is reported in a dialog and the OK handler still
    * closes.
    */
   private void insertNewSolRic(){
       String queryInsert;
       PreparedStatement pstmtSol = null;
       PreparedStatement pstmtComp = null;
       String[] idCB = new String[numElementi];
       try {
           queryInsert = "INSERT INTO Soluzioni_tipi_elementi_tecnici (nome, id_tipi_elementi_tecnici, numero_soluzione, tipo_soluzione) " +
               "VALUES(?,?,?,?)";
           pstmtSol = stmt.getConnection().prepareStatement(queryInsert);
           pstmtSol.setString(1, jLCod.getText().toLowerCase());
           pstmtSol.setString(2, idTiSol);
           // The number is bound as a string, relying on the database to convert it to the column
           // type.
           pstmtSol.setString(3, String.valueOf(newMax));
           pstmtSol.setString(4, code_ed);
           pstmtSol.executeUpdate();
           pstmtSol.close();
           pstmtComp = stmt.getConnection().prepareStatement(
               "INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES(?,?,?)");
           for (int i=0;i<funzioni.size();i++){
               // Maps the type name chosen in row i back to its id through the map filled by
               // createComboBox.
               idCB[i] = selNewComp[i].getKeyFromValue((String)jCBcomponenti[i].getSelectedItem());
               pstmtComp.setString(1, jLCod.getText().toLowerCase());
               pstmtComp.setString(2, code_ed);
               pstmtComp.setString(3, idCB[i]);
               pstmtComp.executeUpdate();
           }
           pstmtComp.close();
       }
       catch(SQLException ex) {
        JOptionPane.showMessageDialog(null,ex.toString(),"Errore",
                                      JOptionPane.ERROR_MESSAGE); 
     }  
       finally {
           closeStmt(pstmtSol);
           closeStmt(pstmtComp);
       }
   }
     /**
   * Ridimensiona il formato dell'immagine in proporzione alla dimensione maggiore.
   * Es.: quando aumento le larghezza effettua il resize dell'altezza proporzionale
   * e viceversa. Ciò per continuare a mantenere le misure dell'immagine
   */
  private void resizeImg(ImageIcon im,int ow,int oh){
    // Scales by the longer side: a 1000 x 600 image gets fact = 1000/250 = 4 and becomes 250 x
    // 150; a 300 x 400 image gets fact = 400/188 ≈ 2.13 and becomes 141 x 188.
    float fact;
    if (im.getIconWidth() > im.getIconHeight())
      fact = ((float)im.getIconWidth()/(float)ow);
    else
      fact = ((float)im.getIconHeight()/(float)oh);
    // Replaces the icon's image in place, so the caller's ImageIcon shows the scaled version.
    im.setImage(im.getImage().getScaledInstance((int)((float)im.getIconWidth()/fact) , (int)((float)im.getIconHeight()/fact) , Image.SCALE_FAST));
  }
}
