package DaltaRel;

import MyUtil.LoadImage;
import MyUtil.MyHashMap;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * dialog che permette di scorrere le anomalie registrate nel database e di
 * sceglierne una, associandole, se l'utente lo vuole, una sua fotografia
 */
public class VisualAnomalie extends JDialog implements ActionListener, MouseListener
{
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton jBPrec = new JButton();
	JButton jBSucc = new JButton();
	JPanel jPanel3 = new JPanel();
	JButton jBOK = new JButton();
	JButton jBAnnulla = new JButton();
	JButton helpJButt = new JButton();
	JPanel jPanel4 = new JPanel();
	JPanel jPanel5 = new JPanel();
	Border border1 = BorderFactory.createEtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151));
	Border border2 = new TitledBorder(border1,"Anomalia di riferimento");
	Border border3 = BorderFactory.createEtchedBorder(EtchedBorder.RAISED,Color.white,new Color(165, 163, 151));
	Border border4 = new TitledBorder(border3,"Anomalia riscontrata");
	JPanel jPanel6 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTextArea jTADescrizione = new JTextArea();
	JLabel jLImgExm = new JLabel();
	JLabel jLImgUser = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	BorderLayout borderLayout3 = new BorderLayout();
	JLabel jLabel2 = new JLabel();
	JLabel jLTipoAnomalia = new JLabel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout4 = new BorderLayout();
	
	/** indica se Ã¨ stato premuto ok cioÃ¨ la visualizzazione 
	 * o no cioÃ¨ non la si vuole fare */
	public boolean state = false;
	
	// nome dell'anomalia
	public String nomeAnomalia;
	
	/* -------------- dati relativi all'immagine dell'utente -------------*/
	public ImageIcon imguser;
	/**
	 * null means no user image. A left click on the user image label replaces both imgPath and
	 * imgName.
	 */
	public String imgPath;
	public String imgName;
	/* -------------------------------------------------------------------*/
	
	/* ----------------------- dati riferiti all'anomalia --------------- */
	// vettore contenente gli id delle anomalie selezionabili
	private int []idSol;
	/**
	 * solcur starts at -1 so that the first nextSol moves to index 0. solmax is the number of
	 * selectable anomalies.
	 */
	private int solcur=-1,solmax=0;
	/* ------------------------------------------------------------------ */
	
	
	// mappatura tra codice anomalia e indice della tabella nel database
	private MyHashMap tipoAnoMap;
	
	/**
	 * This statement is reused for every query. Per JDBC, each new executeQuery closes the
	 * previous ResultSet.
	 */
	private Statement stmt;
	
	// directory di lavoro dell'applicazione
	private String workDir = System.getProperty ("user.dir");
	
	/**
	 * creo il dialogo per la scelta dell'anomalia.
	 * 
	 * @param stmt	riferimento allo statement per l'accesso al database
	 * @param main	riferimento al frame sul quale poggiarsi
	 * @param tipoAnoMap	identificativi dell'anomalia nel database
	 * @param imgPath	path dell'immagine dell'utente, null se assente
	 * @param imgName	nome stringa dell'immagine
	 */
	public VisualAnomalie(	Statement stmt,
			JFrame main,
			MyHashMap tipoAnoMap,
			String imgPath,
			String imgName)
	{
		// Modal dialog: the setVisible(true) at the end of jbInit blocks the constructor until OK
		// or Annulla hides it.
		super(main,"Scelta anomalia",true);
		
		this.stmt 			= stmt;
		this.tipoAnoMap 	= tipoAnoMap;
		
		this.imgPath	= imgPath;
		this.imgName	= imgName;
		
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			// If a map key is not numeric, parseInt throws, the dialog is never shown, and state
			// stays false.
			e.printStackTrace();
		}
	}
	
	/**
	 * inizializzo l'interfaccia
	 */
	private void jbInit() throws Exception
	{
		// registro il listner
		this.registerListener();
		
		// creo l'id delle soluzioni dalla tabella delle anomalie inizializzando il primo valore
		this.createIdSol();
		
		// createIdSol has already run and filled in the first anomaly, so the labels hold data
		// before the layout is built.
		this.getContentPane().setLayout(gridBagLayout1);
		
		jBOK.setText("OK");
		
		jBAnnulla.setText("Annulla");
		
		helpJButt.setText("Aiuto");
		
		jPanel1.setLayout(borderLayout4);
		
		jBPrec.setText("< Precedente");
		
		jBSucc.setText("Successiva >");
		
		jPanel4.setBorder(border2);
		jPanel4.setMinimumSize(new Dimension(320, 260));
		jPanel4.setPreferredSize(new Dimension(335, 150));
		jPanel4.setLayout(borderLayout2);
		
		jPanel5.setBorder(border4);
		jPanel5.setMinimumSize(new Dimension(320, 260));
		jPanel5.setPreferredSize(new Dimension(335, 150));
		jPanel5.setLayout(borderLayout3);
		
		jPanel6.setLayout(borderLayout1);
		
		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel1.setText("Descrizione Anomalia:");
		
		jLImgExm.setHorizontalAlignment(SwingConstants.CENTER);
		jLImgExm.setHorizontalTextPosition(SwingConstants.CENTER);
		
		jLImgUser.setHorizontalAlignment(SwingConstants.CENTER);
		jLImgUser.setHorizontalTextPosition(SwingConstants.CENTER);
		jLImgUser.setText("Clicca per aggiungere un'immagine");
		
		jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 20));
		jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
		jLabel2.setText("Anomalia:");
		
		jLTipoAnomalia.setFont(new Font("Tahoma", Font.PLAIN, 20));
		jLTipoAnomalia.setHorizontalAlignment(SwingConstants.LEFT);
		
		jScrollPane1.setMinimumSize(new Dimension(23, 100));
		jScrollPane1.setPreferredSize(new Dimension(2, 100));
		
		jPanel6.setMinimumSize(new Dimension(104, 100));
		jPanel6.setPreferredSize(new Dimension(104, 100));
		
		jPanel2.add(jBPrec);
		jPanel2.add(jBSucc);
		jPanel3.add(jBOK);
		jPanel3.add(jBAnnulla);
		jPanel3.add(helpJButt);
		jPanel6.add(jLabel1, BorderLayout.NORTH);
		jPanel6.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(jTADescrizione);
		jPanel4.add(jLImgExm, BorderLayout.CENTER);
		jPanel5.add(jLImgUser, BorderLayout.CENTER);
		this.getContentPane().add(jPanel1,
				new GridBagConstraints(
						0, 1, 2, 1, 1.0, 1.0
						,GridBagConstraints.CENTER
						,GridBagConstraints.BOTH
						,new Insets(0, 0, 0, 0)
						, 0, 0));
		this.getContentPane().add(jPanel3,
				new GridBagConstraints(
						0, 3, 2, 1, 0.0, 0.0
						,GridBagConstraints.CENTER
						,GridBagConstraints.BOTH
						,new Insets(0, 0, 0, 0)
						, 0, 0));
		this.getContentPane().add(jPanel2,
				new GridBagConstraints(
						0, 2, 2, 1, 0.0, 0.0
						,GridBagConstraints.CENTER
						,GridBagConstraints.BOTH
						,new Insets(0, 0, 0, 0)
						, 0, 0));
		this.getContentPane().add(jLabel2,
				new GridBagConstraints(
						0, 0, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER
						,GridBagConstraints.BOTH
						,new Insets(13, 0, 0, 0)
						, 0, 0));
		this.getContentPane().add(jLTipoAnomalia,
				new GridBagConstraints(
						1, 0, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER
						,GridBagConstraints.BOTH
						,new Insets(13, 0, 0, 0)
						, 0, 0));
		jPanel1.add(jPanel4, BorderLayout.WEST);
		jPanel1.add(jPanel6, BorderLayout.SOUTH);
		jPanel1.add(jPanel5, BorderLayout.EAST);
		
		// setta l'immagine dell'utente se esiste
		if(imgPath != null)
		{
			// The user image path is used as given, not resolved against workDir.
			imguser = new ImageIcon(imgPath);
			
			this.resizeImg(imguser,280,210);
			
			jLImgUser.setText("");
			jLImgUser.setIcon(imguser);
		}
		
		this.setSize(680,520);
		
		// posiziono il dialog
		this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2,
				 		 Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);
		
		// This must stay last: everything after this call would run only once the dialog closes.
		this.setVisible(true);
		
	}
	
	/**
	 * registrazione dei listener
	 */
	private void registerListener()
	{
		//	Bottoni
		jBOK.addActionListener(this);
		jBAnnulla.addActionListener(this);
		helpJButt.addActionListener(this);
		jBPrec.addActionListener(this);
		jBSucc.addActionListener(this);
		
		// registrazione del Mouse Listener su label immagine
		jLImgUser.addMouseListener(this);
		
	}
	
	/**
	 * genero l'indice delle tipologie di possibili soluzioni della tipologia di
	 * anomalia dentro la tabella
	 */
	private void createIdSol()
	{
		// One entry per key of tipoAnoMap. Each key must parse as an int anomaly id.
		this.solmax	= this.tipoAnoMap.size();
		this.idSol	= new int[this.solmax];
		for(int i=0;i<this.solmax;i++)
		{
			this.idSol[i] = Integer.parseInt(this.tipoAnoMap.getKeyFromIndex(i));
		}
		// aggiornare la visuale di questo oggetto
		if(this.solmax > 0)
			this.nextSol();
	}
	
	/**
	 * carico le info relative alla prossima anomalia
	 */
	private void nextSol()
	{
		// Buttons follow the position. Precedente is off at index 0 and Successiva is off at
		// solmax-1. With a single anomaly, both are off.
		this.solcur++;
		
		// Re-enabled first, so that a move away from index 0 turns it back on.
		jBPrec.setEnabled(true);
		
		if(solcur ==0)
			jBPrec.setEnabled(false);
		if(solcur == solmax-1)
			jBSucc.setEnabled(false);
		
		// esegue una query per far scaturire le informazioni di quell'anomalia
		if(idSol.length != 0)
		{
			try
			{
				// One row is expected per id. With several rows, the last one wins. With none, the
				// labels keep showing the previous anomaly.
				ResultSet res	= stmt.executeQuery(
						"SELECT nome_anomalia,descrizione,path_foto FROM "+
						" Anomalie WHERE "+
						"id_anomalia="+this.idSol[this.solcur]
				);
				
				while(res.next())
				{
					// recupero il nome dell'anomalia
					nomeAnomalia	= res.getString("nome_anomalia");
					
					// imposto il nome dell'anomalia nella label di nome_anomalia
					jLTipoAnomalia.setText(nomeAnomalia);
					
					// descrizione
					jTADescrizione.setText(res.getString("descrizione"));
					
					// immagine
					// pulisco la precedente anomalia
					jLImgExm.setIcon(null);

					// An empty path_foto means no example photo. A placeholder text is shown
					// instead of an icon.
					if(!res.getString("path_foto").equals(""))
					{
						// Example photos are resolved under the working directory's
						// Resource/Anomalie folder.
						ImageIcon img = new ImageIcon(workDir+"/Resource/Anomalie/"+res.getString("path_foto"));
						
						this.resizeImg(img, 280, 210);
						
						jLImgExm.setIcon(img);
						jLImgExm.setText("");
					}
					else
					{
						// se non c'Ã¨ nulla
						jLImgExm.setText("Foto di esempio mancante");
					}
				}
				
			
			}
			catch(SQLException e)
			{
				JOptionPane.showMessageDialog(null,e.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * carico le info relative all'anomalia precedente
	 */
	private void prevSol()
	{
		// Mirror of nextSol. After stepping back there is always a next entry, so Successiva is
		// re-enabled unconditionally.
		this.solcur--;
		
		jBSucc.setEnabled(true);
		
		if(solcur ==0)
			jBPrec.setEnabled(false);
		
		if(idSol.length != 0)	
		{
			try
			{
				ResultSet res	= stmt.executeQuery(
						"SELECT nome_anomalia,descrizione,path_foto FROM "+
						" Anomalie WHERE "+
						"id_anomalia="+this.idSol[this.solcur]
				);
				
				while(res.next())
				{
					// recupero il nome dell'anomalia
					nomeAnomalia	= res.getString("nome_anomalia");
					
					// imposto il nome dell'anomalia nella label di nome_anomalia
					jLTipoAnomalia.setText(nomeAnomalia);
					
					// descrizione
					jTADescrizione.setText(res.getString("descrizione"));
					
					// immagine
					// pulisco la precedente anomalia
					jLImgExm.setIcon(null);

					if(!res.getString("path_foto").equals(""))
					{
						ImageIcon img = new ImageIcon(workDir+"/Resource/Anomalie/"+res.getString("path_foto"));
						
						this.resizeImg(img, 280, 210);
						
						jLImgExm.setIcon(img);
						jLImgExm.setText("");
					}
					else
					{
						// se non c'Ã¨ nulla
						jLImgExm.setText("Foto di esempio mancante");
					}
				}
			}
			catch(SQLException e)
			{
				JOptionPane.showMessageDialog(null,e.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	
	/**
	 * dimensiona in modo proporzionato una immagine qualsiasi.
	 * il fattore di scala si calcola sul lato con il rapporto maggiore rispetto alle dimensioni finali
	 * @param im	immagine all'interno del icon
	 * @param ow	larghezza finale immagine
	 * @param oh	altezza finale immagine
	 */
	private void resizeImg(ImageIcon im,int ow,int oh)
	{
		// The scale comes from the side with the larger ratio to the box; a square image uses the
		// height. Examples: 1600x1200 into 280x210 gives fact 5.714 and 280x210. 600x900 gives
		// fact 4.286 and 140x210.
		float fact;
		
		if((float)im.getIconWidth()/ow>(float)im.getIconHeight()/oh)
			fact = (float)im.getIconWidth()/ow;
		else
			fact = (float)im.getIconHeight()/oh;
		
		// The icon's image is replaced in place, so the icon passed by the caller shows the scaled
		// size.
		im.setImage(im.getImage().
				getScaledInstance((int)(im.getIconWidth()/fact),
						(int)(im.getIconHeight()/fact),
						Image.SCALE_FAST));
	}
	
	
	/**
	 * gestione eventi
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// state becomes true only here. The assignment lands before the constructor returns,
		// because the modal wait ends after this handler.
		if(ae.getSource().equals(jBOK))
		{
			this.setVisible(false);
			state = true;
		}
		else if(ae.getSource().equals(jBAnnulla))
		{
			// state stays false. imgPath and imgName may already hold an image chosen during this
			// session, so callers must check state first.
			this.setVisible(false);
		}
		else if(ae.getSource().equals(helpJButt))
		{
			// apre la guida in modo da leggere la parte di spiegazione
			// della pagina corrente
			String workPath = System.getProperty ("user.dir");
			try
			{
				// Same help launcher as in the print options dialog, pointed at the anomaly-choice
				// topic.
				Runtime.getRuntime().exec(new String[] {"hh.exe", workPath+"/Help/Guida.chm::/sceltaanomalia.htm"});
			}
			catch(IOException ex)
			{
				JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
			}
			
		}
		else if(ae.getSource().equals(jBPrec))
		{
			this.prevSol();
			this.repaint();
		}
		else if(ae.getSource().equals(jBSucc))
		{
			this.nextSol();
			this.repaint();
		}
	}
	
	// -- gestione mouse per permettere il caricamento di un'immagine dentro la label dell'immagine --
	/**
	 * metodi di gestione dei mouse listner
	 */
	public void mouseClicked(MouseEvent e)
	{
		
	}
	public void mousePressed(MouseEvent e)
	{
		// Only the left button reacts. If no image comes back, the previous user image, path and
		// name are kept. imguser is not updated here; only imgPath and imgName track the new
		// choice.
		if(e.getButton() == MouseEvent.BUTTON1)
		{
			LoadImage li = new LoadImage(280,210);
			if(li.img != null)
			{
				this.jLImgUser.setIcon(li.img);
				jLImgUser.setText("");
				imgPath = li.filePath;
				imgName = li.fileName;
			}
		}
	}
	public void mouseReleased(MouseEvent e)
	{
		
	}
	public void mouseEntered(MouseEvent e)
	{
		
	}
	public void mouseExited(MouseEvent e)
	{
		
	}
	
}
