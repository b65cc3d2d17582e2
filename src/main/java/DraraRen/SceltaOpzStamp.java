/*
 * A modal dialog lets the user choose which of five sections to include when the maintenance
 * booklet PDF is created. The constructor builds the interface and then shows it, and the call
 * blocks until OK or Annulla hides the dialog. Each checkbox click copies its state into stampaOn.
 * OK closes the dialog only if at least one section is selected, and Annulla closes it after
 * setting state to false. The caller reads stampaOn and state once the constructor returns.
 */
package DraraRen;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * classe che genera la pagina di scelta delle opzioni della stampa
 * in particolare le sezioni da stampare
 */

public class SceltaOpzStamp extends JDialog implements ActionListener
{
	
	/**
	 * One flag per section, by index: 0 Dati anagrafici, 1 Schede diagnosi, 2 Schede
	 * controllo/intervento, 3 Fotografie / Planimetrie, 4 Pianificazione. All start true to match
	 * the checkboxes that jbInit selects.
	 */
	public boolean []stampaOn	=	{true,true,true,true,true};
	/**
	 * Only Annulla sets this to false; OK leaves it true.
	 */
	public boolean state		=	true;
	
	private boolean isLightVersion = false;
	
	/**
	 * costruisce una finestra modale che permette la scelta delle opzioni per
	 * la stampa del libretto di manutenzione. se state va a false vuol dire
	 * che la scelta Ã¨ stata annullata
	 */
	public SceltaOpzStamp(JFrame main)
	{
		// This constructor form with only an owner and a title gives a non-modal dialog; jbInit
		// makes it modal before it is shown.
		super(main,"Scelta opzioni creazione PDF");
		try
		{
			jbInit();
			
			// The dialog is modal by now, so this call does not return until the dialog is hidden.
			// The constructor therefore finishes only after the user has decided.
			setVisible(true);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * metodo che registra i listener
	 */
	private void registerListener()
	{
		// CHECK BOX
		jCBDatAna.addActionListener(this);
		jCBSchedDia.addActionListener(this);
		jCBSchedIntCon.addActionListener(this);
		jCBPlanning.addActionListener(this);
		jCBFoto.addActionListener(this);
		
		// BOTTONI
		jBOK.addActionListener(this);
		jBAnnulla.addActionListener(this);
		helpJButt.addActionListener(this);
	}
	
	/**
	 * inizializza e genera l'interfaccia
	 */
	private void jbInit() throws Exception
	{
		// impostazioni iniziali
		jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 20));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("Scelta componenti da includere");
		// The content pane has three rows: the title in row 0, the checkbox panel in row 1 (the
		// only row that takes extra space) and the buttons in row 2.
		this.getContentPane().setLayout(gridBagLayout2);
		
		jCBDatAna.setSelected(true);
		jCBDatAna.setText("Dati anagrafici");
		
		jPanel1.setLayout(gridBagLayout1);
		
		jCBSchedDia.setSelected(true);
		jCBSchedDia.setText("Schede diagnosi");
		
		jCBSchedIntCon.setSelected(true);
		jCBSchedIntCon.setText("Schede controllo/intervento");
		
		jCBPlanning.setSelected(true);
		jCBPlanning.setText("Pianificazione");
		
		jCBFoto.setSelected(true);
		jCBFoto.setText("Fotografie / Planimetrie");
		
		jBOK.setText("OK");
		
		jPanel2.setLayout(flowLayout1);
		
		jBAnnulla.setText("Annulla");
		
		helpJButt.setText("Aiuto");
		
		// aggiungo i componenti
		jPanel2.add(jBOK);
		jPanel2.add(jBAnnulla);
		jPanel2.add(helpJButt);
		
		this.getContentPane().add(jLabel1,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
		this.getContentPane().add(jPanel2,
				new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
		this.getContentPane().add(jPanel1,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
		// The checkboxes sit in two columns: DatAna, SchedIntCon and Foto on the left in rows 0 to
		// 2, and SchedDia and Planning on the right. Their grid position does not follow their
		// stampaOn index.
		jPanel1.add(jCBDatAna,
				new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(15, 10, 0, 0), 0, 0));
		jPanel1.add(jCBSchedIntCon,
				new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(12, 10, 0, 0), 0, 0));
		jPanel1.add(jCBFoto,
				new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(12, 10, 21, 0), 0, 0));
		jPanel1.add(jCBSchedDia,
				new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(15, 10, 0, 0), 0, 0));
		jPanel1.add(jCBPlanning,
				new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(12, 10, 0, 0), 0, 0));
		
		// registro i listener
		this.registerListener();
		
		// imposto la grandezza della finestra e la sua posizione
		this.setSize(400, 250);
		// Centres the dialog on screen; for example, a 1920-wide screen gives x = 960 - 200 = 760.
		this.setLocation(	Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2,
				Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);
		
		// This must run before the setVisible call in the constructor, or that call would not
		// block.
		this.setModal(true);
		
	}
	
	// componenti della classe
	JLabel jLabel1 = new JLabel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	FlowLayout flowLayout1 = new FlowLayout();
	JButton jBOK = new JButton();
	JButton jBAnnulla = new JButton();
	JButton helpJButt = new JButton();
	JCheckBox jCBDatAna = new JCheckBox();
	JCheckBox jCBSchedDia = new JCheckBox();
	JCheckBox jCBSchedIntCon = new JCheckBox();
	JCheckBox jCBPlanning = new JCheckBox();
	JCheckBox jCBFoto = new JCheckBox();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	
	/**
	 * gestione di eventi
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Each checkbox writes only its own slot, so after any click stampaOn matches the
		// checkboxes one for one.
		if(e.getSource().equals(jCBDatAna))
		{
			stampaOn[0]	= jCBDatAna.isSelected();
		}
		else if(e.getSource().equals(jCBSchedDia))
		{
			stampaOn[1]	= jCBSchedDia.isSelected();
		}
		else if(e.getSource().equals(jCBSchedIntCon))
		{
			stampaOn[2] = jCBSchedIntCon.isSelected();
		}
		else if(e.getSource().equals(jCBFoto))
		{
			stampaOn[3]	= jCBFoto.isSelected();
		}
		else if(e.getSource().equals(jCBPlanning))
		{
			stampaOn[4]	= jCBPlanning.isSelected();
		}
		else if(e.getSource().equals(jBOK))
		{
			// controllo per assicurarmi che sia selezionato almeno un campo da stampare
			if(!stampaOn[0] && !stampaOn[1] && !stampaOn[2] && !stampaOn[3] && !stampaOn[4])
			{
				// With every box unchecked this message appears and the dialog stays open, so the
				// caller stays blocked until a valid choice is made or Annulla is pressed.
				JOptionPane.showMessageDialog(this,
						"Bisogna selezionare almeno una sezione",
						"Impossibile proseguire",
						JOptionPane.ERROR_MESSAGE);
			}
			// se Ã¨ selezionato almeno un campo prosegui
			else
			{
				// Hiding the modal dialog lets the constructor return to the caller, with state
				// still true.
				this.setVisible(false);
			}
		}
		else if(e.getSource().equals(jBAnnulla))
		{
			this.setVisible(false);
			state = false;
		}
		else if(e.getSource().equals(helpJButt))
		{
			// apre la guida in modo da leggere la parte di spiegazione
			// della pagina corrente
			String workPath = System.getProperty ("user.dir");
			try
			{
				// Starts hh.exe on the page of Guida.chm under the working directory that covers
				// this dialog. If it cannot be started, the IOException is shown in an error box.
				Runtime.getRuntime().exec(new String[] {"hh.exe", workPath+"/Help/Guida.chm::/creapdflibretto.htm"});
			}
			catch(IOException ex)
			{
				JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			}
			
		}
	}
	
}
