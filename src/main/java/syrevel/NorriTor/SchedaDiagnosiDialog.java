package syrevel.NorriTor;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Imports a diagnosis sheet, with its controls and interventions, from a facade of any building
 * into facade nomeProsp of building code_ed under the code code_sd. Modal and shown by its
 * constructor; getReturnStatus() gives RET_OK once the sheet is written, and scheda_diagnosi then
 * holds it.
 */
public class SchedaDiagnosiDialog extends JDialog {
	/** A return status code - returned if Cancel button has been pressed */
	public static final int RET_CANCEL = 0;
	/** A return status code - returned if OK button has been pressed */
	public static final int RET_OK = 1;

	/**
	 * The imported sheet, carrying the new keys. Set only when the status is RET_OK.
	 */
	public SchedaDiagnosi scheda_diagnosi;

	private Statement stmt;
	private String code_ed, code_sd, nomeProsp;
	private int returnStatus = RET_CANCEL;

	private ProspettiTableModel prospettiModel;
	private SchedeDiagnosiTableModel schedeModel;
	private OperazioniTableModel controlliModel, interventiModel;

	private JTable jTProspetti, jTSchede, jTControlli, jTInterventi;
	private JLabel jLProspetti, jLSchede, jLControlli, jLInterventi;
	private JPanel jPButtons;
	private JButton okButton, cancelButton;

	/** Creates new form SchedaDiagnosiDialog and shows it */
	public SchedaDiagnosiDialog(Frame parent, boolean modal, Statement stmt,
			String code_ed, String code_sd, String nomeProsp) {
		super(parent, modal);
		this.stmt = stmt;
		this.code_ed = code_ed;
		this.code_sd = code_sd;
		this.nomeProsp = nomeProsp;
		initComponents();
		readProspetti();
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	/** @return the return status of this dialog - one of RET_OK or RET_CANCEL */
	public int getReturnStatus() {
		return returnStatus;
	}

	private void initComponents() {
		prospettiModel = new ProspettiTableModel(new BeansListSirena<Prospetto>());
		schedeModel = new SchedeDiagnosiTableModel(new BeansListSirena<SchedaDiagnosi>());
		controlliModel = new OperazioniTableModel(new BeansListSirena<SchedaOperazione>());
		interventiModel = new OperazioniTableModel(new BeansListSirena<SchedaOperazione>());
		jTProspetti = new JTable(prospettiModel);
		jTSchede = new JTable(schedeModel);
		jTControlli = new JTable(controlliModel);
		jTInterventi = new JTable(interventiModel);
		jLProspetti = new JLabel("Prospetto di provenienza");
		jLSchede = new JLabel("Schede diagnosi del prospetto");
		jLControlli = new JLabel("Controlli");
		jLInterventi = new JLabel("Interventi");
		jPButtons = new JPanel();
		okButton = new JButton("OK");
		cancelButton = new JButton("Annulla");

		setTitle("Importa scheda diagnosi");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				doClose(RET_CANCEL);
			}
		});

		jTProspetti.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTSchede.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTControlli.setRowSelectionAllowed(false);
		jTInterventi.setRowSelectionAllowed(false);
		jTProspetti.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if(!evt.getValueIsAdjusting())
					prospettoSelected();
			}
		});
		jTSchede.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if(!evt.getValueIsAdjusting())
					schedaSelected();
			}
		});

		// OK stays disabled until a sheet is selected.
		okButton.setEnabled(false);
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doClose(RET_CANCEL);
			}
		});
		jPButtons.add(okButton);
		jPButtons.add(cancelButton);

		getContentPane().setLayout(new GridBagLayout());
		getContentPane().add(jLProspetti, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 8, 2, 8), 0, 0));
		getContentPane().add(new JScrollPane(jTProspetti), new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 8, 0, 8), 0, 0));
		getContentPane().add(jLSchede, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 8, 2, 8), 0, 0));
		getContentPane().add(new JScrollPane(jTSchede), new GridBagConstraints(0, 3, 2, 1, 1.0, 1.0
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 8, 0, 8), 0, 0));
		getContentPane().add(jLControlli, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 8, 2, 4), 0, 0));
		getContentPane().add(jLInterventi, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 4, 2, 8), 0, 0));
		getContentPane().add(new JScrollPane(jTControlli), new GridBagConstraints(0, 5, 1, 1, 1.0, 0.6
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 8, 0, 4), 0, 0));
		getContentPane().add(new JScrollPane(jTInterventi), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.6
				, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 4, 0, 8), 0, 0));
		getContentPane().add(jPButtons, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
				, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
		setSize(700, 600);
	}

	/**
	 * Lists the facades of every building: the sample's cod_sirena '%' matches them all.
	 */
	private void readProspetti() {
		Prospetto sample = new Prospetto();
		sample.setCod_sirena("%");
		BeansListSirena<Prospetto> prospetti = new BeansListSirena<Prospetto>();
		prospetti.readAllBean(sample, stmt);
		prospettiModel.setBeans(prospetti);
		prospettiModel.fireTableDataChanged();
	}

	/**
	 * Lists the sheets of the selected facade; each arrives with its controls and interventions.
	 */
	private void prospettoSelected() {
		BeansListSirena<SchedaDiagnosi> schede = new BeansListSirena<SchedaDiagnosi>();
		int row = jTProspetti.getSelectedRow();
		if(row != -1) {
			Prospetto p = prospettiModel.getBean(row);
			SchedaDiagnosi sample = new SchedaDiagnosi();
			sample.setCod_sirena(p.getCod_sirena());
			sample.setNome_prospetto(p.getNome_prospetto());
			schede.readAllBean(sample, stmt);
		}
		schedeModel.setBeans(schede);
		schedeModel.fireTableDataChanged();
		schedaSelected();
	}

	private void schedaSelected() {
		int row = jTSchede.getSelectedRow();
		if(row != -1) {
			SchedaDiagnosi sd = schedeModel.getBean(row);
			controlliModel.setBeans(sd.getSchede_controlli());
			interventiModel.setBeans(sd.getSchede_interventi());
		}
		else {
			controlliModel.setBeans(new BeansListSirena<SchedaOperazione>());
			interventiModel.setBeans(new BeansListSirena<SchedaOperazione>());
		}
		controlliModel.fireTableDataChanged();
		interventiModel.fireTableDataChanged();
		okButton.setEnabled(row != -1);
	}

	private void okButtonActionPerformed(ActionEvent evt) {
		int row = jTSchede.getSelectedRow();
		if(row == -1)
			return;
		SchedaDiagnosi sd = schedeModel.getBean(row);
		// The sheet is written first; without it the operations are not tried.
		try {
			sd.importAs(stmt, code_ed, nomeProsp, code_sd);
		} catch (SQLException ex) {
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			doClose(RET_CANCEL);
			return;
		}
		// The sheet exists from here on, so the status is RET_OK even if an operation fails.
		String time = new Date().toString();
		importOperazioni(sd.getSchede_controlli(), time);
		importOperazioni(sd.getSchede_interventi(), time);
		scheda_diagnosi = sd;
		doClose(RET_OK);
	}

	/**
	 * Writes each operation as a new card of building code_ed, as CreateNewSchedControllo and
	 * CreateNewSchedIntervento do: the card and its Scelta_operazioni row share the new time_s and
	 * point at code_ed, and sigla joins sigla_op and code_sd ("C2-D7").
	 */
	private void importOperazioni(BeansListSirena operazioni, String time) {
		Iterator it = operazioni.getIterator();
		while(it.hasNext()) {
			SchedaOperazione op = (SchedaOperazione) it.next();
			op.setCod_sirena(code_ed);
			op.setNome_prospetto(nomeProsp);
			op.setCode_scheda_diagnosi(code_sd);
			op.setSigla(op.getSigla_op() + "-" + code_sd);
			op.setTime_s(time);
			op.setCod_sirena_key(code_ed);
			try {
				op.insert(stmt);
			} catch (SQLException ex) {
				JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	private void doClose(int retStatus) {
		returnStatus = retStatus;
		setVisible(false);
		dispose();
	}

	/** The facades: building code and facade name. */
	static class ProspettiTableModel extends BeansTableModelSirena<Prospetto> {
		ProspettiTableModel(BeansListSirena listBeans) {
			super(listBeans, new String[] {"Edificio", "Prospetto"});
		}

		public Object getValueAt(Prospetto bean, int column) {
			if(column == 0)
				return bean.getCod_sirena();
			return bean.getNome_prospetto();
		}
	}

	/** The sheets of one facade, with the columns of JTableModSD plus the solution. */
	static class SchedeDiagnosiTableModel extends BeansTableModelSirena<SchedaDiagnosi> {
		SchedeDiagnosiTableModel(BeansListSirena listBeans) {
			super(listBeans, new String[] {"ID Scheda", "Componente Tecn.", "Soluzione", "Tipo Anomalia"});
		}

		public Object getValueAt(SchedaDiagnosi bean, int column) {
			switch(column) {
			case 0:
				return bean.getCode_scheda_diagnosi();
			case 1:
				return bean.getComponente_tecnologica();
			case 2:
				return String.valueOf(bean.getNome_soluzione()).toUpperCase();
			default:
				return bean.getAnomalia();
			}
		}
	}

	/** The controls or interventions of one sheet; frequency 0 shows as AO, as in JTableModC. */
	static class OperazioniTableModel extends BeansTableModelSirena<SchedaOperazione> {
		OperazioniTableModel(BeansListSirena listBeans) {
			super(listBeans, new String[] {"ID", "Anno", "Fq"});
		}

		public Object getValueAt(SchedaOperazione bean, int column) {
			switch(column) {
			case 0:
				return bean.getSigla_op();
			case 1:
				return String.valueOf(bean.getData());
			default:
				if(bean.getFrequenza() == 0)
					return "AO";
				return String.valueOf(bean.getFrequenza());
			}
		}
	}
}
