/*
 * Lets the user back up every building's records and the DataUser folder into one archive file, or
 * restore such an archive. A backup counts and lists the cod_sirena codes and dumps each
 * building's rows as INSERT lines into DataUser/BackUp.sql. It then packs DataUser with the jar
 * tool and copies the archive to a path the user picks. A restore moves the current DataUser
 * aside, unpacks the chosen archive, and replays BackUp.sql on the database. If that fails, it
 * puts the old folder back. The dumpOk and restoreOk flags carry success between the steps and end
 * up in the public state flag.
 */
package ImportExport;

import MyUtil.CopyFiles;
import MyUtil.DeleteFile;
import MyUtil.MoveDirectory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * Modal dialog that is also its own listener for the three buttons. Every action runs on the event
 * thread, so the jar process, the database replay and the file copies all block the dialog until
 * they finish.
 */
public class BackUpLibretti extends JDialog implements ActionListener
{
    /**
     * Read by the caller after the dialog closes. It is true only after a backup whose archive
     * reached the chosen file, or after a confirmed restore that committed. Cancelling or closing
     * the window leaves it false.
     */
    public boolean state = false;
    /**
     * Set by Restore with the user's file choice. actionPerformed reads its fileName afterwards,
     * so it must only be read once Restore has run.
     */
    private LoadImport li;
    /**
     * Statement shared by every query, update and commit in the class. It is used from the event
     * thread only, and its connection is the one committed or rolled back in restoreDB.
     */
    private Statement stmt;
    /**
     * Success flag for the backup chain. backUpDB clears it and sets it after a full dump, then
     * backUpDati clears it again and sets it only once the archive is copied.
     */
    private boolean dumpOk = false;
    /**
     * Success flag for the restore chain. Restore sets it before restoreData, restoreData clears
     * it on any exception, and restoreDB clears it first and sets it only after commit.
     */
    private boolean restoreOk = false;
    /**
     * Base folder for DataUser, the temporary archive and the SQL dump. It is taken from the JVM
     * working-directory property once, when the dialog is created.
     */
    private String workPath = System.getProperty("user.dir");

  /**
   * The dialog is modal and jbInit ends with setVisible(true), so the constructor returns only
   * after the user has hidden the dialog. The caller can read state right after new returns.
   */
  public BackUpLibretti(java.sql.Statement stmt, JFrame main)
  {
    // The owner frame centres nothing here; jbInit positions the dialog on the screen itself. The
    // true flag makes the dialog modal, which is what lets the constructor block.
    super(main, "Gestione backup", true);
    this.stmt = stmt;
    try
    {
      jbInit();
    }
    catch(Exception ex)
    {
      // A failure inside jbInit is only printed. The constructor then returns at once with state
      // still false, and the dialog may never have been shown.
      ex.printStackTrace();
    }
  }
  /**
   * Swing components are created when the field initialisers run, which happens after super(...)
   * and before the constructor body calls jbInit.
   */
  JLabel jLabel1 = new JLabel();
  JRadioButton jRBBackup = new JRadioButton();
  JRadioButton jRBRestore = new JRadioButton();
  JPanel jPanel1 = new JPanel();
  JButton jBOk = new JButton();
  JButton jBAnnulla = new JButton();
  JButton helpJButt = new JButton();
  /**
   * Puts the two radio buttons in one group, so selecting one clears the other. actionPerformed
   * therefore sees exactly one of them selected.
   */
  ButtonGroup buttonGroup1 = new ButtonGroup();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  /**
   * Builds the layout and then shows the dialog. Since the dialog is modal, the call to setVisible
   * at the end does not return until the dialog is hidden.
   */
  private void jbInit() throws Exception
  {
    // Listeners are attached before the dialog is shown. The show at the end blocks, so anything
    // placed after it would run only once the dialog closed.
    registerListener();
    this.getContentPane().setLayout(gridBagLayout1);
    jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 20));
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText("Gestione BackUp");
    jBOk.setText("OK");
    jRBRestore.setText("Effettua il ripristino di un backup");
    jBAnnulla.setText("Annulla");
    helpJButt.setText("Aiuto");
    // Backup is the default choice, so pressing OK straight away makes a backup.
    jRBBackup.setSelected(true);
    jPanel1.add(jBOk);
    jPanel1.add(jBAnnulla);
    jPanel1.add(helpJButt);
    jRBBackup.setText("Crea backup di tutti i dati");
    buttonGroup1.add(jRBBackup);
    // Grid column 0 holds everything, one component per row: row 0 title, row 1 backup option, row
    // 2 restore option, row 3 button panel.
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
    this.getContentPane().add(jRBRestore, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 40, 0, 40), 0, 0));
    // The asymmetric insets (40 left, 74 right) shift the shorter backup label so that it lines up
    // roughly with the restore label above the buttons.
    this.getContentPane().add(jRBBackup, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(18, 40, 0, 74), 0, 0));
    buttonGroup1.add(jRBRestore);
    // NORTH anchoring with HORIZONTAL fill keeps the centred title across the full width at the
    // top.
    this.getContentPane().add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // The fixed 300x170 size is also used by the next line to centre the dialog.
    this.setSize(300,170);
    // The dialog is centred by subtracting half its size from half the screen. On a 1920x1080
    // screen this gives x = 960 - 150 = 810 and y = 540 - 85 = 455.
    this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - this.getSize().width / 2, Toolkit.getDefaultToolkit().getScreenSize().height / 2 - this.getSize().height / 2);
    // Closing the window only hides it, which releases the modal block just like Annulla does,
    // with state untouched.
    this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
    // Must stay last, because for a modal dialog this call blocks until actionPerformed or the
    // close box hides the dialog.
    this.setVisible(true);
  }

  /**
   * Handles OK, Annulla and Aiuto. OK runs the selected operation and always hides the dialog
   * afterwards. Annulla only hides it. Aiuto opens the help page and leaves the dialog open.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource().equals(jBOk))
    {
      // Backup path: BackUp runs the dump and the archive step, and dumpOk then reflects whether
      // both completed.
      if(jRBBackup.isSelected())
      {
        BackUp();
        // dumpOk is false if the dump failed, if the user cancelled the save dialog, or if the jar
        // or copy step threw.
        state = dumpOk;
      }
      else if(jRBRestore.isSelected())
      {
        // Asks for confirmation before restoring, because restoreDB empties tables before
        // replaying the dump. Any answer but Yes skips the restore, and the dialog still closes.
        int respons = JOptionPane.showConfirmDialog(this, "Tutti i dati non presenti nel backup andranno persi\nContinuare?", "Restore BackUp", JOptionPane.YES_NO_OPTION);
        if(respons == JOptionPane.YES_OPTION)
        {
          Restore();
          // The fileName check covers the case where the user cancels the file chooser. Then
          // Restore does nothing and restoreOk keeps whatever value it had before.
          if(li.fileName != null && restoreOk)
          {
            state = true;
          }
        }
      }
      // Hiding the modal dialog is what lets the constructor return to the caller, whatever the
      // outcome.
      this.setVisible(false);
    }
    else if(e.getSource().equals(jBAnnulla))
    {
      this.setVisible(false);
    }
    else if(e.getSource().equals(helpJButt))
    {
      // This local reads the same property again and hides the field of the same name inside this
      // branch.
      String workPath = System.getProperty("user.dir");
      try
      {
        // Launches the Windows HTML Help viewer on one topic of the compiled help file, using the
        // file::/topic form. The process is not waited for.
        Runtime.getRuntime().exec(new String[]{"hh.exe", workPath+"/Help/Guida.chm::/backuplibretti.htm"});
      }
      catch (IOException ex)
      {
        // Only a failure to start the viewer reaches here; a missing help file or topic is left to
        // the viewer.
        JOptionPane.showMessageDialog(null, ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
  }

  /**
   * Only the three buttons get listeners. The radio buttons are read when OK is pressed.
   */
  private void registerListener()
  {
    jBAnnulla.addActionListener(this);
    jBOk.addActionListener(this);
    helpJButt.addActionListener(this);
  }

  /**
   * Restores an archive in two halves: files first, then the database. The current DataUser is
   * kept as DataUser.old until the outcome is known, then either discarded or moved back.
   */
  private void Restore()
  {
    // Shows the file chooser titled "Ripristino Backup". A null fileName afterwards means nothing
    // was chosen, and the whole restore is skipped.
    li = new LoadImport("Ripristino Backup");
    if(li.fileName != null)
    {
      // Plain jar extraction of the copy of the archive placed in workPath. It unpacks into the
      // working directory of this process, where the archive's DataUser entries land.
      String [] extractJar = {"jar","xf",workPath+"/"+li.fileName};
      // i dati attuali sono messi da parte, e tornano al loro posto se il ripristino fallisce
      File oldData = new File(workPath+"/DataUser.old");
      // Clears any DataUser.old left over from an earlier run, so that the rename below has a free
      // target.
      new DeleteFile(oldData.getPath());
      // Moves the live data aside before extraction, so the archive's DataUser does not mix with
      // the current files.
      new File(workPath+"/DataUser").renameTo(oldData);
      // Set before restoreData, which can only clear it. The next check then means "file step did
      // not throw".
      restoreOk = true;
      restoreData(extractJar);
      // The dump file came out of the archive, because the backup stores BackUp.sql inside
      // DataUser before packing it.
      if (restoreOk)
        restoreDB(stmt, workPath+"/DataUser/BackUp.sql");
      // The dump is removed whether or not the replay worked, so it never stays in the live
      // DataUser folder.
      new DeleteFile(workPath+"/DataUser/BackUp.sql");
      // On a failure in either step, the partly extracted folder is dropped and the saved copy is
      // renamed back to DataUser.
      if (!restoreOk)
      {
        new DeleteFile(workPath+"/DataUser");
        oldData.renameTo(new File(workPath+"/DataUser"));
      }
      // After success this discards the previous data. After a failure the rename above has
      // usually moved it already.
      new DeleteFile(oldData.getPath());
    }
  }

  /**
   * Collects every building code, dumps their rows to DataUser/BackUp.sql, and only if the dump
   * completed, packs DataUser and asks where to save it.
   */
  private void BackUp()
  {
    String []  code_ed=null;
    // jar flags: c creates, f names the output file, M omits the manifest. "-C workPath DataUser"
    // stores entries as DataUser/..., so extraction recreates the folder by that name.
    String [] createJar = {"jar", "cfM", workPath + "/BackUp.sar", "-C", workPath, "DataUser"};
    try
    {
      // The count sizes the array. It is a single-row aggregate, so the loop body runs once.
      ResultSet res = stmt.executeQuery("SELECT count(cod_sirena) AS numedi FROM Edifici_dati_generali");
      // If the table is empty the count is 0, the array has length 0, and backUpDB writes an empty
      // dump file.
      while(res.next())
        code_ed = new String [res.getInt("numedi")];
      int i=0;
      // Fills the array in result order. i runs from 0 up to the number of rows returned.
      res = stmt.executeQuery("SELECT cod_sirena FROM Edifici_dati_generali");
      while(res.next())
        code_ed[i++]=res.getString("cod_sirena");
    }
    catch(SQLException ex)
    {
      // On an SQL error the message is shown and control still falls through to backUpDB with
      // whatever code_ed holds.
      JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
    // The dump is written inside DataUser, so the jar step that follows packs it together with the
    // user files.
    backUpDB(stmt,code_ed, workPath +"/DataUser/BackUp.sql");
    // The archive is only built from a dump that finished without an SQL or IO error.
    if (dumpOk)
      backUpDati(createJar);
  }

  /**
   * File half of a restore. It copies the chosen archive into workPath, unpacks it with jar, moves
   * the unpacked DataUser into place and deletes the copy. Any exception clears restoreOk and is
   * reported.
   */
  private void restoreData(String [] extractJar)
  {
    // Read again here, since extraction goes to the process working directory. workPath holds the
    // value of the same property taken when the dialog was built.
    String userDir=System.getProperty("user.dir");
    try
    {
      // The archive is copied next to the data first, because the extract command names
      // workPath/fileName rather than the original location.
      CopyFiles cf = new CopyFiles(li.filePath, workPath + "/" + li.fileName);
      // execCmd throws when jar exits with a non-zero code. This skips the move and the delete and
      // lands in the catch.
      execCmd(extractJar);
      // Moves the folder from where jar wrote it to where the rest of the class expects it. These
      // are the same place when the two properties agree.
      MoveDirectory md = new MoveDirectory(userDir + "/DataUser", workPath + "/DataUser");
      File file = new File(workPath + "/" + li.fileName);
      // Removes the temporary copy. The user's original archive at li.filePath is untouched.
      file.delete();
    }
    catch(Exception ex)
    {
      // Makes Restore skip restoreDB and put the old DataUser back.
      restoreOk = false;
      JOptionPane.showMessageDialog(null, ex.getMessage(), "Errore", JOptionPane.ERROR_MESSAGE);
    }
  }

  /*
    Salva il contenuto del DB per ogni edificio come istruzioni INSERT in un file .sql,
    che restoreDB riesegue per ripristinare i dati
  */
  private void backUpDB(java.sql.Statement stmt, String[] code_ed, String namePath)
  {
    // Initialised to null so the finally block can tell whether the file was ever opened.
    PrintWriter out = null;
    // Cleared first, so an exception anywhere below leaves the dump marked as failed.
    dumpOk = false;
    try
    {
      // FileWriter truncates any earlier BackUp.sql. The whole dump is rewritten on each backup.
      out = new PrintWriter(new BufferedWriter(new FileWriter(namePath)));
      String query1,query2,query3,query4,query5,query6,query7,query9,query10,query11,query13,query14,query15,
             query16,query17,query18, query19,query20,query21,query22,query23,query24,query25,query26,query27;
      // Each building gets its rows from every table, written in a fixed order, before the next
      // building starts. The file therefore groups lines by building, and restoreDB replays them
      // in that order.
      for(int i=0; i<code_ed.length;i++)//per ogni edificio
      {
        // The code comes from cod_sirena itself, so this pattern is compared against the very
        // values it was read from.
        query1="SELECT * FROM Edifici_dati_generali WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        // Each result set is read through the wrapper returned by Exporter.quoted. All the values
        // pasted into the INSERT text below come from that wrapper.
        ResultSet res1 = Exporter.quoted(stmt.executeQuery(query1));
        // One INSERT per row, each on its own line. restoreDB runs the file one line at a time, so
        // each statement must fit on a single line.
        while (res1.next())
           out.println("INSERT INTO Edifici_dati_generali (via, aaccessi, denominazione, circoscrizione, tipo, num, nome, cognome, qualifica, domicilio,"+
                       " tel,licenza,cert_ag, prog_arch, prog_imp,prog_strut, cal_strut,impresa_esecutrice, dir_lavori,collaudatore, cod_sirena, nscale)"+
                       " VALUES('"+res1.getString("via")+"','"+res1.getString("aaccessi")+"','"+res1.getString("denominazione")+"','"+res1.getString("circoscrizione")+"','"+
                       res1.getString("tipo")+"','"+res1.getString("num")+"','"+res1.getString("nome")+"','"+res1.getString("cognome")+"','"+
                       res1.getString("qualifica")+"','"+res1.getString("domicilio")+"','"+res1.getString("tel")+"','"+res1.getString("licenza")+"','"+res1.getString("cert_ag")+"','"+
                       res1.getString("prog_arch")+"','"+res1.getString("prog_imp")+"','"+res1.getString("prog_strut")+"','"+
                       res1.getString("cal_strut")+"','"+res1.getString("impresa_esecutrice")+"','"+res1.getString("dir_lavori")+"','"+
                       res1.getString("collaudatore")+"','"+res1.getString("cod_sirena")+"','"+res1.getString("nscale")+"');");

        // Same pattern as above for the cadastral data: a select per building, then one
        // four-column INSERT per row.
        query2="SELECT * FROM Edifici_dati_catastali WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res2 = Exporter.quoted(stmt.executeQuery(query2));
        while (res2.next())
           out.println("INSERT INTO Edifici_dati_catastali (foglio,sezione,p_lla,cod_sirena) VALUES('" +
                        res2.getString("foglio") + "','" + res2.getString("sezione") + "','" + res2.getString("p_lla") + "','" +
                        res2.getString("cod_sirena") + "');");

        // The quantity table is copied column by column. The column list and the VALUES list must
        // stay in the same order when a column is added.
        query3 = "SELECT * FROM Edifici_dati_quantitativi WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res3 = Exporter.quoted(stmt.executeQuery(query3));
        while (res3.next())
          out.println("INSERT INTO Edifici_dati_quantitativi (area_sedime,altezza_max_edificio,num_piani_fuori_terra,n_min,n_max,num_piani_entro_terra,n_scale,vol_entro_terra,vol_fuori_terra,cantinole,"+
                   "parch_coperti,parch_scoperti,spazi_comuni,loc_caldaia,stenditoi,giardini,terrazzi,altrodq,destinazione_uni_immobiliari,sup_tot,sup_edi,area_a_verde,sup_scoperte,cod_sirena,altrodqmq)"+
                   " VALUES('"+res3.getString("area_sedime")+"','"+res3.getString("altezza_max_edificio")+"','"+res3.getString("num_piani_fuori_terra")+"','"+res3.getString("n_min")+"','"+res3.getString("n_max")+"','"+
                   res3.getString("num_piani_entro_terra")+"','"+res3.getString("n_scale")+"','"+res3.getString("vol_entro_terra")+"','"+res3.getString("vol_fuori_terra")+"','"+
                   res3.getString("cantinole")+"','"+res3.getString("parch_coperti")+"','"+res3.getString("parch_scoperti")+"','"+res3.getString("spazi_comuni")+"','"+res3.getString("loc_caldaia")+"','"+
                   res3.getString("stenditoi")+"','"+res3.getString("giardini")+"','"+res3.getString("terrazzi")+"','"+res3.getString("altrodq")+"','"+
                   res3.getString("destinazione_uni_immobiliari")+"','"+res3.getString("sup_tot")+"','"+res3.getString("sup_edi")+"','"+res3.getString("area_a_verde")+"','"+res3.getString("sup_scoperte")+"','"+
                   res3.getString("cod_sirena")+"','"+res3.getString("altrodqmq")+"');");

        // Historical data. Every value, including the date-like data_verbale_diffida, is written
        // as a quoted string literal.
        query4 = "SELECT * FROM Edifici_dati_storici WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res4 = Exporter.quoted(stmt.executeQuery(query4));
        while (res4.next())
          out.println("INSERT INTO Edifici_dati_storici (epoca_costruzione,tipo_epoca_costruzione,schede_post_sisma,num_schede_post_sisma,interventi_eseguiti,int_provvisionali_spicconatura,int_provvisionali_puntellamento,"+
                   "int_provvisionali_altro,data_verbale_diffida,descrizione_verbale_diffida,cep_verbale_diffida,cod_sirena) VALUES('"+
                   res4.getString("epoca_costruzione")+"','"+res4.getString("tipo_epoca_costruzione")+"','"+res4.getString("schede_post_sisma")+"','"+res4.getString("num_schede_post_sisma")+"','"+res4.getString("interventi_eseguiti")+"','"+
                   res4.getString("int_provvisionali_spicconatura")+"','"+res4.getString("int_provvisionali_puntellamento")+"','"+res4.getString("int_provvisionali_altro")+"','"+
                   res4.getString("data_verbale_diffida")+"','"+res4.getString("descrizione_verbale_diffida") +"','"+res4.getString("cep_verbale_diffida") +"','"+res4.getString("cod_sirena") +"');");

        // First technology table. The getString names must match both the INSERT column list and
        // the table, or the select fails with an SQL error.
        query5 = "SELECT * FROM Edifici_dati_tecnologici1 WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res5 = Exporter.quoted(stmt.executeQuery(query5));
        while (res5.next())
          out.println("INSERT INTO Edifici_dati_tecnologici1 (fondazioni_profonde, fondazioni_su_pali,  fondazioni_superficiali, "+
                   "fondazioni_superf_plinti_iso,fondazioni_superf_plinti_coll,fondazioni_superficiali_travi,  "+
                   "fondazioni_superficiali_platea,  fondazioni_superf_continue_tufo,  fondazioni_superf_cont_pietrame,  "+
                   "fondazioni_prof_piano_di_posa,  strutt_vert_muratura,  strutt_vert_muratura_tufo,  "+
                   "strutt_vert_murat_tufo_irre,  strutt_vert_muratura_tufo_re,  strutt_vert_murat_tufo_piet_seg,  "+
                   "strutt_vert_murat_tufo_mat_pie,  strutt_vert_muratura_listata,  strutt_vert_muratura_matt_pieni,  "+
                   "strutt_vert_muratura_pietrame,  strutt_vert_muratura_cordoli,  strutt_vert_muratura_catene,  "+
                   "strutt_vert_cong_cementiz_arm,  strutt_vert_cong_cem_arm_setti,  strutt_vert_cong_cem_arm_telaio , "+
                   " strutt_vert_mista,strutt_vert_mista_vert,  strutt_vert_mista_orizz,  strutt_vert_acciaio,cod_sirena )"+
                   " VALUES('"+
                   res5.getString("fondazioni_profonde") +"','"+ res5.getString("fondazioni_su_pali")+"','"+ res5.getString("fondazioni_superficiali") +"','"+
                   res5.getString("fondazioni_superf_plinti_iso") +"','"+ res5.getString("fondazioni_superf_plinti_coll") +"','"+
                   res5.getString("fondazioni_superficiali_travi") +"','"+ res5.getString("fondazioni_superficiali_platea") +"','"+
                   res5.getString("fondazioni_superf_continue_tufo") +"','"+ res5.getString("fondazioni_superf_cont_pietrame") +"','"+
                   res5.getString("fondazioni_prof_piano_di_posa") +"','"+ res5.getString("strutt_vert_muratura") +"','"+ res5.getString("strutt_vert_muratura_tufo") +"','"+
                   res5.getString("strutt_vert_murat_tufo_irre") +"','"+ res5.getString("strutt_vert_muratura_tufo_re") +"','"+
                   res5.getString("strutt_vert_murat_tufo_piet_seg") +"','"+ res5.getString("strutt_vert_murat_tufo_mat_pie") +"','"+
                   res5.getString("strutt_vert_muratura_listata") +"','"+ res5.getString("strutt_vert_muratura_matt_pieni") +"','"+
                   res5.getString("strutt_vert_muratura_pietrame") +"','"+ res5.getString("strutt_vert_muratura_cordoli") +"','"+
                   res5.getString("strutt_vert_muratura_catene") +"','"+ res5.getString("strutt_vert_cong_cementiz_arm") +"','"+
                   res5.getString("strutt_vert_cong_cem_arm_setti") +"','"+ res5.getString("strutt_vert_cong_cem_arm_telaio") +"','"+
                   res5.getString("strutt_vert_mista") +"','"+ res5.getString("strutt_vert_mista_vert") +"','"+
                   res5.getString("strutt_vert_mista_orizz") +"','"+ res5.getString("strutt_vert_acciaio") +"','"+
                   res5.getString("cod_sirena") +"');");

        // Second technology table, the widest one. Its last three columns follow cod_sirena in the
        // same order in both lists.
        query6 = "SELECT * FROM Edifici_dati_tecnologici2 WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res6 = Exporter.quoted(stmt.executeQuery(query6));
        while (res6.next())
          out.println("INSERT INTO Edifici_dati_tecnologici2 (strutt_orizz_volte,strutt_orizz_volte_a_botte,strutt_orizz_volte_a_botte_tufo,"+
                   "strutt_orizz_volte_a_botte_mtt,strutt_orizz_volte_a_botte_mtc,strutt_orizz_volte_a_vela,strutt_orizz_volte_a_vela_tufo,"+
                   "strutt_orizz_volte_a_vela_mtt,strutt_orizz_volte_a_vela_mtc,strutt_orizz_volte_a_crociera,strutt_orizz_volte_a_croc_tufo,"+
                   "strutt_orizz_volte_a_croc_mtt,strutt_orizz_volte_a_croc_mtc,strutt_orizz_volte_a_pad,strutt_orizz_volte_a_pad_tufo,"+
                   "strutt_orizz_volte_a_pad_mtt,strutt_orizz_volte_a_pad_mtc,strutt_orizz_volte_a_schifo,strutt_orizz_volte_a_sch_tufo,"+
                   "strutt_orizz_volte_a_sch_mtt,strutt_orizz_volte_a_sch_mtc,strutt_orizz_solai,strutt_orizz_solai_late_opera,"+
                   "strutt_orizz_solai_late_semi,strutt_orizz_solai_legno,strutt_orizz_solai_ferro_tav,strutt_orizz_solai_ferro_legno,"+
                   "strutt_orizz_solai_non_noti,strutt_orizz_solai_altro, strutt_orizz_coperture, strutt_orizz_cop_tetto, "+
                   "strutt_orizz_cop_tetto_legno, strutt_orizz_cop_tetto_legno_lt, strutt_orizz_cop_tetto_cls_arm, "+
                   "strutt_orizz_cop_tetto_cls_pre, strutt_orizz_cop_tetto_cordolo, strutt_orizz_cop_volta, "+
                   "strutt_orizz_cop_volta_mur, strutt_orizz_cop_volta_cls_arm, strutt_orizz_cop_volta_cls_pre, "+
                   "strutt_orizz_cop_a_volta_cord, strutt_orizz_cop_piane, strutt_orizz_cop_piane_legno, "+
                   "strutt_orizz_cop_piane_le_lat, strutt_orizz_cop_piane_cls_arm, strutt_orizz_cop_piane_cls_pre, "+
                   "strutt_orizz_cop_piane_cordolo, strutt_orizz_cop_legg_non_port, strutt_orizz_cop_legg_n_por_lam, "+
                   "strutt_orizz_cop_legg_n_por_cem, strutt_orizz_cop_legg_n_por_fib, strutt_orizz_cop_legg_n_por_mat , "+
                   "strutt_orizz_cop_legg_n_por_cor, strutt_orizz_scale, strutt_orizz_scale_cls, "+
                   "strutt_orizz_scale_cls_soletta, strutt_orizz_scale_cls_trave, strutt_orizz_scale_mur, "+
                   "strutt_orizz_scale_mur_voltine, strutt_orizz_scale_mur_altro, strutt_orizz_scale_ferro_lat, "+
                   "cod_sirena, strutt_orizz_solai_altro_num, strutt_orizz_cop_tetto_fer_lat, strutt_orizz_cop_piane_fer_lat)"+
                   " VALUES('"+
                   res6.getString("strutt_orizz_volte") +"','"+ res6.getString("strutt_orizz_volte_a_botte") +"','"+
                   res6.getString("strutt_orizz_volte_a_botte_tufo") +"','"+ res6.getString("strutt_orizz_volte_a_botte_mtt") +"','"+
                   res6.getString("strutt_orizz_volte_a_botte_mtc") +"','"+ res6.getString("strutt_orizz_volte_a_vela") +"','"+
                   res6.getString("strutt_orizz_volte_a_vela_tufo") +"','"+ res6.getString("strutt_orizz_volte_a_vela_mtt") +"','"+
                   res6.getString("strutt_orizz_volte_a_vela_mtc") +"','"+ res6.getString("strutt_orizz_volte_a_crociera") +"','"+
                   res6.getString("strutt_orizz_volte_a_croc_tufo") +"','"+ res6.getString("strutt_orizz_volte_a_croc_mtt") +"','"+
                   res6.getString("strutt_orizz_volte_a_croc_mtc") +"','"+ res6.getString("strutt_orizz_volte_a_pad") +"','"+
                   res6.getString("strutt_orizz_volte_a_pad_tufo") +"','"+ res6.getString("strutt_orizz_volte_a_pad_mtt") +"','"+
                   res6.getString("strutt_orizz_volte_a_pad_mtc") +"','"+ res6.getString("strutt_orizz_volte_a_schifo") +"','"+
                   res6.getString("strutt_orizz_volte_a_sch_tufo") +"','"+ res6.getString("strutt_orizz_volte_a_sch_mtt") +"','"+
                   res6.getString("strutt_orizz_volte_a_sch_mtc") +"','"+ res6.getString("strutt_orizz_solai") +"','"+
                   res6.getString("strutt_orizz_solai_late_opera") +"','"+ res6.getString("strutt_orizz_solai_late_semi") +"','"+
                   res6.getString("strutt_orizz_solai_legno") +"','"+ res6.getString("strutt_orizz_solai_ferro_tav") +"','"+
                   res6.getString("strutt_orizz_solai_ferro_legno") +"','"+ res6.getString("strutt_orizz_solai_non_noti") +"','"+
                   res6.getString("strutt_orizz_solai_altro") +"','"+ res6.getString("strutt_orizz_coperture") +"','"+
                   res6.getString("strutt_orizz_cop_tetto") +"','"+ res6.getString("strutt_orizz_cop_tetto_legno") +"','"+
                   res6.getString("strutt_orizz_cop_tetto_legno_lt") +"','"+ res6.getString("strutt_orizz_cop_tetto_cls_arm") +"','"+
                   res6.getString("strutt_orizz_cop_tetto_cls_pre") +"','"+ res6.getString("strutt_orizz_cop_tetto_cordolo") +"','"+
                   res6.getString("strutt_orizz_cop_volta") +"','"+ res6.getString("strutt_orizz_cop_volta_mur") +"','"+
                   res6.getString("strutt_orizz_cop_volta_cls_arm") +"','"+ res6.getString("strutt_orizz_cop_volta_cls_pre") +"','"+
                   res6.getString("strutt_orizz_cop_a_volta_cord") +"','"+ res6.getString("strutt_orizz_cop_piane") +"','"+
                   res6.getString("strutt_orizz_cop_piane_legno") +"','"+ res6.getString("strutt_orizz_cop_piane_le_lat") +"','"+
                   res6.getString("strutt_orizz_cop_piane_cls_arm") +"','"+ res6.getString("strutt_orizz_cop_piane_cls_pre") +"','"+
                   res6.getString("strutt_orizz_cop_piane_cordolo") +"','"+ res6.getString("strutt_orizz_cop_legg_non_port") +"','"+
                   res6.getString("strutt_orizz_cop_legg_n_por_lam") +"','"+ res6.getString("strutt_orizz_cop_legg_n_por_cem") +"','"+
                   res6.getString("strutt_orizz_cop_legg_n_por_fib") +"','"+  res6.getString("strutt_orizz_cop_legg_n_por_mat") +"','"+
                   res6.getString("strutt_orizz_cop_legg_n_por_cor") +"','"+ res6.getString("strutt_orizz_scale") +"','"+
                   res6.getString("strutt_orizz_scale_cls") +"','"+ res6.getString("strutt_orizz_scale_cls_soletta") +"','"+
                   res6.getString("strutt_orizz_scale_cls_trave") +"','"+ res6.getString("strutt_orizz_scale_mur") +"','"+
                   res6.getString("strutt_orizz_scale_mur_voltine") +"','"+ res6.getString("strutt_orizz_scale_mur_altro") +"','"+
                   res6.getString("strutt_orizz_scale_ferro_lat") +"','"+ res6.getString("cod_sirena") +"','"+
                   res6.getString("strutt_orizz_solai_altro_num") +"','"+ res6.getString("strutt_orizz_cop_tetto_fer_lat") +"','"+
                   res6.getString("strutt_orizz_cop_piane_fer_lat") +"');") ;

        // Third technology table. Its column list ends with the extra *_val and
        // chiusure_esterne_altro2 columns after cod_sirena.
        query7 = "SELECT * FROM Edifici_dati_tecnologici3 WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res7 = Exporter.quoted(stmt.executeQuery(query7));
        while (res7.next())
          out.println("INSERT INTO Edifici_dati_tecnologici3 (chiusure_esterne_mur_tufo,chiusure_esterne_mat_pieni,chiusure_esterne_lat,"+
                   "chiusure_esterne_cem,chiusure_esterne_pann,chiusure_esterne_altro,finiture_est_intonaco,"+
                   "finiture_est_intonaco_liscio,finiture_est_intonaco_spa,finiture_est_intonaco_sag,finiture_est_riv_ceramici,"+
                   "finiture_est_riv_ceramici_klink,finiture_est_riv_ceramici_altro,finiture_est_facc_continue,"+
                   "finiture_est_laste_di_marmo,finiture_est_altro,finiture_est_ele_pregio_arch,basamento_lastre_di_pietra,"+
                   "basamento_blocchi_di_pietra,basamento_lastre_di_marmo,basamento_intonaco_lavorato,basamento_altro,"+
                   "serramenti_legno,serramenti_all_preverniciato,serramenti_all_anodizzato,serramenti_ferro_verniciato,"+
                   "serramenti_ferro_battuto,serramenti_altro,fin_interne_pav_piastrelle_gres,fin_interne_pav_piastr_maiol,"+
                   "fin_interne_pav_lastre_marmo,fin_interne_pav_bollettonato,fin_interne_pav_last_pietra,"+
                   "fin_interne_pav_cunetti,fin_interne_pav_altro,fin_interne_riv_intonaco,fin_interne_riv_lastre_di_marmo,"+
                   "fin_interne_riv_legno,fin_interne_riv_linoleum,fin_interne_riv_riv_ceramici,fin_interne_riv_riv_plastici,"+
                   "fin_interne_riv_altro,impianti_imp_ele_ill_part_com,impianti_imp_ele_cancelli_moto,"+
                   "impianti_imp_ele_imp_terra,impianti_imp_ele_imp_pro,impianti_imp_idrico_allaccciato,"+
                   "impianti_imp_idrico_scar_mis,impianti_imp_idrico_staz_pomp,impianti_imp_idrico_relaz_ril,"+
                   "impianti_imp_anti_inc_allacc,impianti_imp_anti_inc_serb_aut,impianti_imp_anti_inc_est,impianti_imp_riscald_ali_cald,"+
                   "impianti_imp_riscald_cam_fumar,altri_imp_distribuzione_gas,altri_imp_idrico_di_carico,"+
                   "altri_imp_citofonico,altri_imp_ascensore,altri_imp_montacarichi,altri_imp_antenna_tv,"+
                   "altri_imp_condizionamento,altri_imp_antenne_tel_mobile,altri_imp_altri,cod_sirena,serramenti_altro_val,"+
                   "fin_interne_pav_last_mar_val,fin_interne_pav_altro_val,fin_interne_pav_last_piet_val,"+
                   "fin_interne_pav_cunetti_val,fin_interne_riv_altro_val,chiusure_esterne_altro2) VALUES('"+
                   res7.getString("chiusure_esterne_mur_tufo")+"','"+res7.getString("chiusure_esterne_mat_pieni")+"','"+
                   res7.getString("chiusure_esterne_lat")+"','"+res7.getString("chiusure_esterne_cem")+"','"+
                   res7.getString("chiusure_esterne_pann")+"','"+res7.getString("chiusure_esterne_altro")+"','"+
                   res7.getString("finiture_est_intonaco")+"','"+res7.getString("finiture_est_intonaco_liscio")+"','"+
                   res7.getString("finiture_est_intonaco_spa")+"','"+res7.getString("finiture_est_intonaco_sag")+"','"+
                   res7.getString("finiture_est_riv_ceramici")+"','"+res7.getString("finiture_est_riv_ceramici_klink")+"','"+
                   res7.getString("finiture_est_riv_ceramici_altro")+"','"+res7.getString("finiture_est_facc_continue")+"','"+
                   res7.getString("finiture_est_laste_di_marmo")+"','"+res7.getString("finiture_est_altro")+"','"+
                   res7.getString("finiture_est_ele_pregio_arch")+"','"+res7.getString("basamento_lastre_di_pietra")+"','"+
                   res7.getString("basamento_blocchi_di_pietra")+"','"+res7.getString("basamento_lastre_di_marmo")+"','"+
                   res7.getString("basamento_intonaco_lavorato")+"','"+res7.getString("basamento_altro")+"','"+
                   res7.getString("serramenti_legno")+"','"+res7.getString("serramenti_all_preverniciato")+"','"+
                   res7.getString("serramenti_all_anodizzato")+"','"+res7.getString("serramenti_ferro_verniciato")+"','"+
                   res7.getString("serramenti_ferro_battuto")+"','"+res7.getString("serramenti_altro")+"','"+
                   res7.getString("fin_interne_pav_piastrelle_gres")+"','"+res7.getString("fin_interne_pav_piastr_maiol")+"','"+
                   res7.getString("fin_interne_pav_lastre_marmo")+"','"+res7.getString("fin_interne_pav_bollettonato")+"','"+
                   res7.getString("fin_interne_pav_last_pietra")+"','"+res7.getString("fin_interne_pav_cunetti")+"','"+
                   res7.getString("fin_interne_pav_altro")+"','"+res7.getString("fin_interne_riv_intonaco")+"','"+
                   res7.getString("fin_interne_riv_lastre_di_marmo")+"','"+res7.getString("fin_interne_riv_legno")+"','"+
                   res7.getString("fin_interne_riv_linoleum")+"','"+res7.getString("fin_interne_riv_riv_ceramici")+"','"+
                   res7.getString("fin_interne_riv_riv_plastici")+"','"+res7.getString("fin_interne_riv_altro")+"','"+
                   res7.getString("impianti_imp_ele_ill_part_com")+"','"+res7.getString("impianti_imp_ele_cancelli_moto")+"','"+
                   res7.getString("impianti_imp_ele_imp_terra")+"','"+res7.getString("impianti_imp_ele_imp_pro")+"','"+
                   res7.getString("impianti_imp_idrico_allaccciato")+"','"+res7.getString("impianti_imp_idrico_scar_mis")+"','"+
                   res7.getString("impianti_imp_idrico_staz_pomp")+"','"+res7.getString("impianti_imp_idrico_relaz_ril")+"','"+
                   res7.getString("impianti_imp_anti_inc_allacc")+"','"+res7.getString("impianti_imp_anti_inc_serb_aut")+"','"+
                   res7.getString("impianti_imp_anti_inc_est")+"','"+res7.getString("impianti_imp_riscald_ali_cald")+"','"+
                   res7.getString("impianti_imp_riscald_cam_fumar")+"','"+res7.getString("altri_imp_distribuzione_gas")+"','"+
                   res7.getString("altri_imp_idrico_di_carico")+"','"+res7.getString("altri_imp_citofonico")+"','"+
                   res7.getString("altri_imp_ascensore")+"','"+res7.getString("altri_imp_montacarichi")+"','"+
                   res7.getString("altri_imp_antenna_tv")+"','"+res7.getString("altri_imp_condizionamento")+"','"+
                   res7.getString("altri_imp_antenne_tel_mobile")+"','"+res7.getString("altri_imp_altri")+"','"+
                   res7.getString("cod_sirena")+"','"+res7.getString("serramenti_altro_val")+"','"+
                   res7.getString("fin_interne_pav_last_mar_val")+"','"+res7.getString("fin_interne_pav_altro_val")+"','"+
                   res7.getString("fin_interne_pav_last_piet_val")+"','"+res7.getString("fin_interne_pav_cunetti_val")+"','"+
                   res7.getString("fin_interne_riv_altro_val")+"','"+res7.getString("chiusure_esterne_altro2")+"');");

        // Facade data. The nome column here keeps the facade name that Foto_prospetti also
        // records.
        query9 = "SELECT * FROM Edifici_dati_tecnologici_prosp WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res9 = Exporter.quoted(stmt.executeQuery(query9));
        while (res9.next())
          out.println("INSERT INTO Edifici_dati_tecnologici_prosp (nome,carattere_unitario,unif_vani,unif_infissi,pluv_esterne,canne_fum_esterne,"+
                   "ser_aggancio,cara_unitario_piano_terra,tabelle_insegne,vetrine,tende,pensiline,insegne_pubblicitarie,ind_top_interesse_storico,"+
                   "descrizione_ele_riscontrati,cod_sirena) VALUES('"+res9.getString("nome")+"','"+res9.getString("carattere_unitario")+"','"+res9.getString("unif_vani")+"','"+res9.getString("unif_infissi")+"','"+
                   res9.getString("pluv_esterne")+"','"+res9.getString("canne_fum_esterne")+"','"+res9.getString("ser_aggancio")+"','"+
                   res9.getString("cara_unitario_piano_terra")+"','"+res9.getString("tabelle_insegne")+"','"+res9.getString("vetrine")+"','"+
                   res9.getString("tende")+"','"+res9.getString("pensiline")+"','"+res9.getString("insegne_pubblicitarie")+"','"+res9.getString("ind_top_interesse_storico")+"','"+
                   res9.getString("descrizione_ele_riscontrati")+"','"+res9.getString("cod_sirena")+"');");

        // Building-type flags, one row per building.
        query10 = "SELECT * FROM Edifici_dati_tipologici WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res10 = Exporter.quoted(stmt.executeQuery(query10));
        while (res10.next())
          out.println("INSERT INTO Edifici_dati_tipologici (tipo_edilizio_a_corte,tipo_edilizio_a_schiera,tipo_edilizio_a_blocco,"+
                   "tipo_edilizio_in_linea,tipo_edilizio_a_torre,tipo_edilizio_a_ballatoio,tipo_edilizio_a_galleria,"+
                   "tipo_edilizio_altro,cod_sirena) VALUES('"+res10.getString("tipo_edilizio_a_corte")+"','"+res10.getString("tipo_edilizio_a_schiera")+"','"+
                   res10.getString("tipo_edilizio_a_blocco")+"','"+res10.getString("tipo_edilizio_in_linea")+"','"+res10.getString("tipo_edilizio_a_torre")+"','"+
                   res10.getString("tipo_edilizio_a_ballatoio")+"','"+res10.getString("tipo_edilizio_a_galleria")+"','"+res10.getString("tipo_edilizio_altro")+"','"+
                   res10.getString("cod_sirena")+"');");

        // Planning and constraint data, written with the same column order as read.
        query11 = "SELECT * FROM Edifici_dati_urb_normativi WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res11 = Exporter.quoted(stmt.executeQuery(query11));
        while (res11.next())
          out.println("INSERT INTO Edifici_dati_urb_normativi(var_salvaguardia_zona,classificazione_tipol_edif,"+
                   "reg_vincolistico_art_2,reg_vincolistico_art_139,reg_vincolistico_idro,reg_vincolistico_archeo,"+
                   "reg_vincolistico_altro,cod_sirena) VALUES('"+res11.getString("var_salvaguardia_zona")+"','"+res11.getString("classificazione_tipol_edif")+"','"+
                   res11.getString("reg_vincolistico_art_2")+"','"+res11.getString("reg_vincolistico_art_139")+"','"+res11.getString("reg_vincolistico_idro")+"','"+
                   res11.getString("reg_vincolistico_archeo")+"','"+res11.getString("reg_vincolistico_altro")+"','"+res11.getString("cod_sirena")+"');");

        // Territorial data for the building.
        query13 = "SELECT * FROM Edifici_inq_territoriale WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res13 = Exporter.quoted(stmt.executeQuery(query13));
        while (res13.next())
          out.println("INSERT INTO Edifici_inq_territoriale (cav_sotterranee,scheda_cav_sotterranee,num_vie_accesso,acces,int_traffico,rapp_altri_edifici,"+
                   "n_lati,fabb_stat_autonomo,cod_sirena) VALUES('"+res13.getString("cav_sotterranee")+"','"+res13.getString("scheda_cav_sotterranee")+"','"+
                   res13.getString("num_vie_accesso")+"','"+res13.getString("acces")+"','"+res13.getString("int_traffico")+"','"+
                   res13.getString("rapp_altri_edifici")+"','"+res13.getString("n_lati")+"','"+res13.getString("fabb_stat_autonomo")+"','"+
                   res13.getString("cod_sirena")+"');");

        // The five photo tables only store a path and the code. The image files themselves live
        // under DataUser and travel in the jar archive.
        query14 = "SELECT * FROM Foto_altre WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res14 = Exporter.quoted(stmt.executeQuery(query14));
        while (res14.next())
          out.println("INSERT INTO Foto_altre (path_foto,cod_sirena) VALUES('"+res14.getString("path_foto")+"','"+res14.getString("cod_sirena")+"');");

        query15 = "SELECT * FROM Foto_inquadramento_planimetrico WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res15 = Exporter.quoted(stmt.executeQuery(query15));
        while (res15.next())
          out.println("INSERT INTO Foto_inquadramento_planimetrico (path_foto,cod_sirena) VALUES('"+res15.getString("path_foto")+"','"+res15.getString("cod_sirena")+"');");

        query16 = "SELECT * FROM Foto_piante WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res16 = Exporter.quoted(stmt.executeQuery(query16));
        while (res16.next())
          out.println("INSERT INTO Foto_piante (path_foto,cod_sirena) VALUES('"+res16.getString("path_foto")+"','"+res16.getString("cod_sirena")+"');");

        // Facade photos also carry the facade name, so they have three columns instead of two.
        query17 = "SELECT * FROM Foto_prospetti WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res17 = Exporter.quoted(stmt.executeQuery(query17));
        while (res17.next())
          out.println("INSERT INTO Foto_prospetti (path_foto,cod_sirena,nome) VALUES('"+res17.getString("path_foto")+"','"+res17.getString("cod_sirena")+"','"+res17.getString("nome")+"');");

        query18 = "SELECT * FROM Foto_sezioni WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res18 = Exporter.quoted(stmt.executeQuery(query18));
        while (res18.next())
          out.println("INSERT INTO Foto_sezioni (path_foto,cod_sirena) VALUES('"+res18.getString("path_foto")+"','"+res18.getString("cod_sirena")+"');");

        // Booklet metadata, such as cover image and revision, for the building.
        query19 = "SELECT * FROM Info_libretto WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res19 = Exporter.quoted(stmt.executeQuery(query19));
        while (res19.next())
          out.println("INSERT INTO Info_libretto (cod_sirena,nome_libretto,anno_bando,progettista,data_mese,data_anno,revisione,imm_copertina)"+
          " VALUES('"+res19.getString("cod_sirena")+"','"+res19.getString("nome_libretto")+"','"+res19.getString("anno_bando")+"','"+
          res19.getString("progettista")+"','"+res19.getString("data_mese")+"','"+res19.getString("data_anno")+"','"+res19.getString("revisione")+"','"+
          res19.getString("imm_copertina")+"');" );

        // Collects the solutions used by this building's diagnosis sheets by joining composition,
        // sheet, material type and technical-element rows on nome and tipo_soluzione. Rows whose
        // tipo_soluzione matches 'conoscenza' are left out, and there is one result row per join
        // match.
        query20 ="SELECT Composizione_soluzioni.nome AS nom,Composizione_soluzioni.tipo_soluzione AS tipo,Composizione_soluzioni.id AS iid, id_tipi_elementi_tecnici,numero_soluzione"+
                 " FROM ((Composizione_soluzioni JOIN Schede_diagnosi"+
                 " ON (Composizione_soluzioni.nome=Schede_diagnosi.nome AND Composizione_soluzioni.tipo_soluzione=Schede_diagnosi.tipo_soluzione)"+
                 " JOIN Tipi_materiali ON Tipi_materiali.id=Composizione_soluzioni.id)"+
                 " JOIN Soluzioni_tipi_elementi_tecnici ON (Soluzioni_tipi_elementi_tecnici.nome=Schede_diagnosi.nome AND "+
                 "Soluzioni_tipi_elementi_tecnici.tipo_soluzione=Schede_diagnosi.tipo_soluzione))"+
                 " WHERE cod_sirena LIKE '"+code_ed[i]+"' AND Composizione_soluzioni.tipo_soluzione NOT LIKE 'conoscenza'";
        // The columns are aliased as nom, tipo and iid because several joined tables share the
        // names nome, tipo_soluzione and id.
        ResultSet res20 = Exporter.quoted(stmt.executeQuery(query20));
      /*
        Per ogni riga si scrive prima l'INSERT in Soluzioni_tipi_elementi_tecnici
        e poi quello in Composizione_soluzioni
      */
        while (res20.next())
           out.println("INSERT INTO Soluzioni_tipi_elementi_tecnici (nome,id_tipi_elementi_tecnici,numero_soluzione,tipo_soluzione)"+
                   " VALUES('"+res20.getString("nom")+"','"+res20.getString("id_tipi_elementi_tecnici")+"','"+res20.getString("numero_soluzione")+"','"+
                    res20.getString("tipo")+"'); "+
                    "INSERT INTO Composizione_soluzioni (nome,tipo_soluzione,id) "+
                    "VALUES('"+res20.getString("nom")+"','"+res20.getString("tipo")+"','"+res20.getString("iid")+"');");

        // Diagnosis sheets for the building, one INSERT each.
        query21 ="SELECT * FROM Schede_diagnosi WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res21 = Exporter.quoted(stmt.executeQuery(query21));
        while (res21.next())
          out.println("INSERT INTO Schede_diagnosi (nome_prospetto,cod_sirena,cod_scheda_diagnosi,nome,tipo_soluzione,note,immagine,id_anomalia)"+
          " VALUES('"+res21.getString("nome_prospetto")+"','"+res21.getString("cod_sirena")+"','"+res21.getString("cod_scheda_diagnosi")+"','"+
          res21.getString("nome")+"','"+res21.getString("tipo_soluzione")+"','"+res21.getString("note")+"','"+
          res21.getString("immagine")+"','"+res21.getString("id_anomalia")+"');" );

        // Technical-element details, keyed by facade name, code and sheet code like the sheets
        // above.
        query22 ="SELECT * FROM Specifiche_elementi_tecnici WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res22 = Exporter.quoted(stmt.executeQuery(query22));
        while (res22.next())
          out.println("INSERT INTO Specifiche_elementi_tecnici (nome_prospetto,cod_sirena,cod_scheda_diagnosi,id_funzioni,id_materiali)"+
                   " VALUES('"+res22.getString("nome_prospetto")+"','"+res22.getString("cod_sirena")+"','"+res22.getString("cod_scheda_diagnosi")+"','"+
                   res22.getString("id_funzioni")+"','"+res22.getString("id_materiali")+"');" );

        // Chosen maintenance operations. Each row keeps both cod_sirena and cod_sirena_key.
        query23 ="SELECT * FROM Scelta_operazioni WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res23 = Exporter.quoted(stmt.executeQuery(query23));
        while (res23.next())
          out.println("INSERT INTO Scelta_operazioni(id_operazione,nome_prospetto,cod_sirena,cod_scheda_diagnosi,sigla,"+
                   "sigla_op,data,frequenza,time_s,cod_sirena_key)VALUES('"+
                   res23.getString("id_operazione")+"','"+res23.getString("nome_prospetto")+"','"+res23.getString("cod_sirena")+"','"+
                   res23.getString("cod_scheda_diagnosi")+"','"+res23.getString("sigla")+"','"+
                   res23.getString("sigla_op")+"','"+res23.getString("data")+"','"+res23.getString("frequenza")+"','"+res23.getString("time_s")+"','"+
                   res23.getString("cod_sirena_key")+"');" );


        // Control sheets. The value list follows the column list, including both procedura_con and
        // procedure_con.
        query24 ="SELECT * FROM Schede_controlli WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res24 = Exporter.quoted(stmt.executeQuery(query24));
        while (res24.next())
          out.println("INSERT INTO Schede_controlli (time_s,cod_sirena,elab_progettuali,manodopera,materiali,"+
                   "attrezzature,dispositivi,note,id_operazione,oggetto,procedura_con,durata,procedure_pre,procedure_con) VALUES('"+
                   res24.getString("time_s")+"','"+res24.getString("cod_sirena")+"','"+res24.getString("elab_progettuali")+"','"+res24.getString("manodopera")+"','"+res24.getString("materiali")+"','"+
                   res24.getString("attrezzature")+"','"+res24.getString("dispositivi")+"','"+res24.getString("note")+"','"+res24.getString("id_operazione")+"','"+res24.getString("oggetto")+"','"+res24.getString("procedura_con")+"','"+res24.getString("durata")+"','"+
                   res24.getString("procedure_pre")+"','"+res24.getString("procedure_con")+"');" );


        // Intervention sheets, with the same shared columns as the control sheets plus
        // description, procedure and reference norms.
        query25 ="SELECT * FROM Schede_interventi WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res25 = Exporter.quoted(stmt.executeQuery(query25));
        while (res25.next())
          out.println("INSERT INTO Schede_interventi (time_s,cod_sirena,elab_progettuali,manodopera,materiali,attrezzature,"+
          "dispositivi,note,id_operazione,descrizione,procedura_ese,norme_rif) VALUES('"+res25.getString("time_s")+"','"+res25.getString("cod_sirena")+"','"+
          res25.getString("elab_progettuali")+"','"+res25.getString("manodopera")+"','"+res25.getString("materiali")+"','"+res25.getString("attrezzature")+"','"+
          res25.getString("dispositivi")+"','"+res25.getString("note")+"','"+res25.getString("id_operazione")+"','"+res25.getString("descrizione")+"','"+
          res25.getString("procedura_ese")+"','"+res25.getString("norme_rif")+"');" );

        // Planning entries for the building.
        query26 ="SELECT * FROM Planning WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res26 = Exporter.quoted(stmt.executeQuery(query26));
        while (res26.next())
          out.println("INSERT INTO Planning (nome, cod_sirena, cod, data, tipo_planning) VALUES('"+
          res26.getString("nome")+"','"+res26.getString("cod_sirena")+"','"+res26.getString("cod")+"','"+res26.getString("data")+"','"+
          res26.getString("tipo_planning")+"');" );

        // Validation judgements. This is the last table written for each building.
        query27 = "SELECT * FROM Validazione WHERE cod_sirena LIKE '"+code_ed[i]+"'";
        ResultSet res27 = Exporter.quoted(stmt.executeQuery(query27));
        while (res27.next())
          out.println("INSERT INTO Validazione (anagrafe, sched_int, strategia, planning, costi, disagi, giudizio, cod_sirena) VALUES ('"+
          res27.getString("anagrafe")+"','"+res27.getString("sched_int")+"','"+res27.getString("strategia")+"','"+
          res27.getString("planning")+"','"+res27.getString("costi")+"','"+res27.getString("disagi")+"','"+
          res27.getString("giudizio")+"','"+res27.getString("cod_sirena")+"');" );
      }//end for
      // Closing flushes the buffered writer. Only after that does the next line mark the dump
      // complete.
      out.close();
      // Reached only when every query for every building succeeded and the file was closed.
      dumpOk = true;
    }
    catch (SQLException ex)
    {
      // An SQL error stops the dump at the failing table. The partial file is closed in finally
      // and dumpOk stays false.
      JOptionPane.showMessageDialog(null,ex.toString(),"Errore", JOptionPane.ERROR_MESSAGE);
    }
    catch (IOException ex1)
    {
      // Covers failing to create or write the dump file, for example when DataUser does not exist.
      JOptionPane.showMessageDialog(null,ex1.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      // Closes the writer on the error paths; a second close after a success has no effect on a
      // PrintWriter.
      if (out != null) out.close();
    }
  }

  /**
   * Runs an external command and waits for it. It succeeds only on exit code 0 and throws
   * otherwise, with the command line and the code in the message.
   */
  private static void execCmd(String []cmdParam) throws Exception
  {
    // The joined text is only for the log and the error message. The process is started from the
    // array, so arguments containing spaces stay whole.
    StringBuffer cmd=new StringBuffer();
    // For createJar the text becomes "jar cfM <workPath>/BackUp.sar -C <workPath> DataUser " with
    // a trailing space.
    cmd.append(cmdParam[0]).append(" ");
    for (int i=1;i<cmdParam.length;i++)
      cmd.append(cmdParam[i]).append(" ");
    System.out.println(cmd.toString());
    Process pr=Runtime.getRuntime().exec(cmdParam);
    // Blocks the event thread until the tool exits, so the next step sees a finished archive or a
    // finished extraction.
    pr.waitFor();
    System.out.println("Valore di uscita per :"+cmd+" e': "+pr.exitValue());
    // A non-zero exit turns into an exception. Callers treat it like any other failure:
    // restoreData clears restoreOk, and backUpDati leaves dumpOk false.
    if (pr.exitValue() != 0)
      throw new Exception("Valore di uscita per :"+cmd+" e': "+pr.exitValue());
  }

  /**
   * Database half of a restore. It empties four tables, runs each line of the dump as one update,
   * and commits. Any failure shows a message and triggers the rollback at the end.
   */
  private void restoreDB(java.sql.Statement stmt, String filePath)
  {
    BufferedReader in=null;
    // Cleared first, so any early return through a catch block leads to the rollback below.
    restoreOk = false;
    try
    {
      in = new BufferedReader(new FileReader(filePath));
      // Only these four tables are emptied explicitly before the replay.
      stmt.executeUpdate("DELETE FROM Edifici_dati_generali");
      stmt.executeUpdate("DELETE FROM Schede_controlli");
      stmt.executeUpdate("DELETE FROM Schede_diagnosi");
      stmt.executeUpdate("DELETE FROM Schede_interventi");
      String query;
      // Each line is one statement string. The solution lines written by backUpDB hold two INSERTs
      // joined by "; ", and that whole line goes to a single executeUpdate call.
      while ((query = in.readLine()) != null)
        stmt.executeUpdate(query);
      in.close();
      // The deletes and all the inserts are committed together once every line has run.
      stmt.getConnection().commit();
      // Set only after the commit, which is what lets Restore keep the new DataUser.
      restoreOk = true;
      // Deletes the dump after a successful replay. Restore also deletes the same path afterwards
      // in every case.
      new DeleteFile(filePath);
   }
   catch (FileNotFoundException ex)
   {
     // The three catch blocks only report the error. restoreOk stays false, so the reader is
     // closed and the connection rolled back below.
     JOptionPane.showMessageDialog(null,ex.getMessage(), "Errore",JOptionPane.ERROR_MESSAGE);
   }
   catch (java.sql.SQLException ex)
   {
     JOptionPane.showMessageDialog(null,ex.getMessage(), "Errore",JOptionPane.ERROR_MESSAGE);
   }
   catch(IOException ex)
   {
     JOptionPane.showMessageDialog(null,ex.getMessage(), "Errore",JOptionPane.ERROR_MESSAGE);
   }
   // Runs after success too; closing an already closed reader does nothing. Errors on close are
   // ignored.
   try { if (in != null) in.close(); } catch (IOException ex) {}
   // un ripristino interrotto lascia le tabelle come erano
   try { if (!restoreOk) stmt.getConnection().rollback(); } catch (SQLException ex) {}
  }

  /**
   * Asks for a destination, builds BackUp.sar in workPath with jar, copies it to the chosen path,
   * and deletes the temporary archive. dumpOk ends true only if all of that worked.
   */
  private void backUpDati(String []createJar)
  {
    // Shows the save chooser titled "Salvataggio Backup". A null filePath means the user
    // cancelled.
    SaveExport se = new SaveExport("Salvataggio Backup");
    // il backup riesce solo quando l'archivio arriva nel file scelto
    dumpOk = false;
    // A cancelled save skips the jar step entirely, so the backup reports failure even though
    // BackUp.sql was written.
    if (se.filePath != null)
    {
      try
      {
        // Packs the whole DataUser folder, including the fresh dump, into workPath/BackUp.sar.
        execCmd(createJar);
        // The archive is built next to the data and then copied, so the jar command never depends
        // on the chosen path.
        CopyFiles cf = new CopyFiles(workPath+"/BackUp.sar",se.filePath);
        File file = new File(workPath+"/BackUp.sar");
        // Removes the temporary archive once the copy has returned.
        file.delete();
        // Reached only after the jar exit code was 0 and the copy did not throw.
        dumpOk = true;
      }
      catch(Exception ex)
      {
        // Any failure from jar or the copy is reported here, and dumpOk stays false, so state is
        // false as well.
        JOptionPane.showMessageDialog(null,ex.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
