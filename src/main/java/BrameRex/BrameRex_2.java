/*
 * Builds a sixteen-tab form for one record, identified by code_ed, with an OK, Annulla and Aiuto
 * button row underneath. The constructor stores the frame, code and statement, creates every step
 * panel in initDs, then lays them out in jbInit, which also wires their buttons to this object. In
 * actionPerformed, a panel's previous or next button moves the selection one tab back or forward,
 * and Aiuto opens a help page. setComponent pushes the call down to every step panel.
 */
package BrameRex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Every prev/next button and the three bottom buttons share this one listener, so actionPerformed
 * tells them apart by event source.
 */
public class BrameRex_2 extends JPanel implements ActionListener{
	JTabbedPane tp = new JTabbedPane();
	/**
	 * The step panels are public so other code can reach their fields and buttons; jbInit shows
	 * them as tabs in this declaration order.
	 */
	public DAStep1 ds1;
	public DAStep2 ds2;
	public DAStep3 ds3;
	public DAStep4 ds4;
	public DAStep5 ds5;
	public DAStep6 ds6;
	public DAStep7 ds7;
	public DAStep7Bis ds7Bis;
	public DAStep8 ds8;
	public DAStep9 ds9;
	public DAStep10 ds10;
	public DAStep10Bis ds10Bis;
	public DAStep11 ds11;
	public DAStep12 ds12;
	public DAStep13 ds13;
	public DAStep14 ds14;
	JPanel jPanel1 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JFrame main;
	String code_ed;
	/**
	 * Passed on to ds4 and ds12 to ds14 only, together with code_ed.
	 */
	Statement stmt;
	public JButton okjBut = new JButton();
	public JButton annullajBut = new JButton();
	public JButton helpJButt = new JButton();

	/**
	 * Creates no step panels and no layout, so the ds fields stay null and setComponent and
	 * actionPerformed need the three-argument constructor.
	 */
	public BrameRex_2() {
	}

	public BrameRex_2(JFrame main, String code_ed, Statement stmt) {
		this.main = main;
		this.code_ed = code_ed;
		this.stmt = stmt;
		// initDs must run before jbInit, because registListener and addTab dereference the ds
		// fields. It must also run after the three assignments above, since ds4 and ds12 to ds14
		// receive stmt and code_ed.
		initDs();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setLayout(gridBagLayout1);
		okjBut.setText("OK");
		annullajBut.setText("Annulla");
		helpJButt.setText("Aiuto");
		// The negative internal padding shrinks the tab pane's minimum size, and weight 1.0 lets
		// it take all spare space.
		add(tp,        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 6, 0, 0), -467, -135));
		registListener();
		tp.addTab("Dati generali",ds1);
		tp.addTab("Dati catastali - Dati storici",ds2);
		tp.addTab("Dati quantitativi",ds3);
		tp.addTab("Inquadramento territoriale - Dati urbanistici",ds4);
		tp.addTab("Dati tecnologici: fondazioni - strutt.vert.",ds5);
		tp.addTab("Dati tecnologici: strutt.vert. - strutt.orizz.",ds6);
		tp.addTab("Dati tecnologici: strutt.orizz.",ds7);
		tp.addTab("Dati tecnologici: strutt.orizz.  Balconi",ds7Bis);
		tp.addTab("Dati tecnologici: strutt.orizz.",ds8);
		tp.addTab("Dati tecnologici: chiusure e finiture esterne",ds9);
		tp.addTab("dati tecnologici: finiture esterne - finiture interne 1",ds10);
		tp.addTab("Dati tecnologici: finiture interne 2",ds10Bis);
		tp.addTab("Dati tecnologici: impianti",ds11);
		tp.addTab("Dati tipologici - Prospetti",ds12);
		tp.addTab("Foto prospetti - Inquadramento planimetrico",ds13);
		tp.addTab("Piante - Sezioni - Altre foto",ds14);
		// Weight 0 keeps the button row at its own height below the tabs.
		add(jPanel1,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 213, -1));
		jPanel1.add(okjBut, null);
		jPanel1.add(annullajBut, null);
		jPanel1.add(helpJButt, null);
	}
	private void initDs(){
		ds1 = new DAStep1();
				ds2 = new DAStep2();
		ds3 = new DAStep3();
		ds4 = new DAStep4();
		// ds4 gets the statement and code through setters, while ds12 to ds14 take them in their
		// constructors.
		ds4.setStatement(stmt);
		ds4.setCode_Ed(code_ed);
		ds5 = new DAStep5();
		ds6 = new DAStep6();
		ds7 = new DAStep7();
		ds7Bis = new DAStep7Bis();
		ds8 = new DAStep8();
		ds9 = new DAStep9();
		ds10 = new DAStep10();
		ds10Bis = new DAStep10Bis();
		ds11 = new DAStep11();
		ds12 = new DAStep12(main,code_ed, stmt);
		ds13= new DAStep13(main,stmt,code_ed);
		ds14= new DAStep14( main, stmt, code_ed);

	}
	private void registListener() {

		// ds1 has only a next button wired and ds14 only a previous one, so navigation cannot run
		// past either end.
		ds1.nextJButTab.addActionListener(this);
		ds2.prevJButTab.addActionListener(this);
		ds2.nextJButTab.addActionListener(this);
		ds3.prevJButTab.addActionListener(this);
		ds3.nextJButTab.addActionListener(this);
		ds4.prevJButTab.addActionListener(this);
		ds4.nextJButTab.addActionListener(this);
		ds5.prevJButTab.addActionListener(this);
		ds5.nextJButTab.addActionListener(this);
		ds6.prevJButTab.addActionListener(this);
		ds6.nextJButTab.addActionListener(this);
		ds7.prevJButTab.addActionListener(this);
		ds7.nextJButTab.addActionListener(this);
		ds7Bis.prevJButTab.addActionListener(this);
		ds7Bis.nextJButTab.addActionListener(this);
		ds8.prevJButTab.addActionListener(this);
		ds8.nextJButTab.addActionListener(this);
		ds9.prevJButTab.addActionListener(this);
		ds9.nextJButTab.addActionListener(this);
		ds10.prevJButTab.addActionListener(this);
		ds10.nextJButTab.addActionListener(this);
		ds10Bis.prevJButTab.addActionListener(this);
		ds10Bis.nextJButTab.addActionListener(this);
		ds11.prevJButTab.addActionListener(this);
		ds11.nextJButTab.addActionListener(this);
		ds12.prevJButTab.addActionListener(this);
		ds12.nextJButTab.addActionListener(this);
		ds13.prevJButTab.addActionListener(this);
		ds13.nextJButTab.addActionListener(this);
		ds14.prevJButTab.addActionListener(this);
		// OK and Annulla reach actionPerformed but match none of its branches, so they do nothing
		// here; other code can add listeners to these public buttons.
		okjBut.addActionListener(this);
		annullajBut.addActionListener(this);
		helpJButt.addActionListener(this);

	}

	 public void actionPerformed(ActionEvent ae) {
	       // Previous buttons are tested first and move back one tab. For example, ds4.prevJButTab
	       // on index 3 selects index 2 (ds3).
	       if(!ae.getSource().equals(ds2.prevJButTab)  &&
	    	  !ae.getSource().equals(ds3.prevJButTab)  && 
	    	  !ae.getSource().equals(ds4.prevJButTab)  &&
	    	  !ae.getSource().equals(ds5.prevJButTab)  &&
	    	  !ae.getSource().equals(ds6.prevJButTab)  &&
	    	  !ae.getSource().equals(ds7.prevJButTab)  &&
	    	  !ae.getSource().equals(ds7Bis.prevJButTab) &&
	    	  !ae.getSource().equals(ds8.prevJButTab)  &&
	    	  !ae.getSource().equals(ds9.prevJButTab)  &&
	    	  !ae.getSource().equals(ds10.prevJButTab)  &&
	    	  !ae.getSource().equals(ds10Bis.prevJButTab)  &&
	    	  !ae.getSource().equals(ds11.prevJButTab)  &&
	    	  !ae.getSource().equals(ds12.prevJButTab)  &&
	    	  !ae.getSource().equals(ds13.prevJButTab)  &&
	    	  !ae.getSource().equals(ds14.prevJButTab))
	    	  
	    	  {
		    	  // Next buttons move forward one tab. For example, ds3.nextJButTab on index 2
		    	  // selects index 3 (ds4).
		    	  if(!ae.getSource().equals(ds1.nextJButTab)  &&
		    	!ae.getSource().equals(ds2.nextJButTab)  &&
		    	!ae.getSource().equals(ds3.nextJButTab)  &&
		    	!ae.getSource().equals(ds4.nextJButTab)  &&
		    	!ae.getSource().equals(ds5.nextJButTab)  &&
		    	!ae.getSource().equals(ds6.nextJButTab)  &&
		    	!ae.getSource().equals(ds7.nextJButTab)  &&
		    	!ae.getSource().equals(ds7Bis.nextJButTab)  &&
		    	!ae.getSource().equals(ds8.nextJButTab)  &&
		    	!ae.getSource().equals(ds9.nextJButTab)  &&
		    	!ae.getSource().equals(ds10.nextJButTab)  &&
		    	!ae.getSource().equals(ds10Bis.nextJButTab)  &&
		    	!ae.getSource().equals(ds11.nextJButTab)  &&
		    	!ae.getSource().equals(ds12.nextJButTab)  &&
		    	!ae.getSource().equals(ds13.nextJButTab))
		    	  
		    	  {
		    		  if(ae.getSource().equals(helpJButt)){
		    			  
		    				// The help file is looked up under Help/Guida.chm in the working
		    				// directory. The ds13 tab gets the photo page and every other tab the
		    				// general page.
		    				String workPath = System.getProperty("user.dir");
		    				try {
		    					// opens the help page matching the selected tab
		    					if(tp.getSelectedComponent().equals(ds13)) Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/fotoprospetti.htm"});
		    					else Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/bramerex.htm"});
		    				}
		    				catch(IOException ex) {
		    					// An IOException from starting hh.exe, for instance when the
		    					// program cannot be found, is shown in an error dialog instead of
		    					// being thrown.
		    					JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
		    				}  

		    		  } 
		    			   
		    		  } else tp.setSelectedIndex(tp.getSelectedIndex()+1);
		    	  
		      } else tp.setSelectedIndex(tp.getSelectedIndex()-1);
	       }
	/**
	 * Forwards the call to each step panel in tab order.
	 */
	public void setComponent(){
		ds1.setComponent();
		ds2.setComponent();
		ds3.setComponent();
		ds4.setComponent();
		ds5.setComponent();
		ds6.setComponent();
		ds7.setComponent();
		// For ds7Bis and ds10Bis the call goes through their inner dASTEP7Bis1 and dASTEP10Bis1
		// members.
		ds7Bis.dASTEP7Bis1.setComponent();
		ds8.setComponent();
		ds9.setComponent();
		ds10.setComponent();
		ds10Bis.dASTEP10Bis1.setComponent();
		ds11.setComponent();
		ds12.setComponent();
		ds13.setComponent();
		ds14.setComponent();
	}
}
