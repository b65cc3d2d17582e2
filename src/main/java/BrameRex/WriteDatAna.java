/*
 * Saves the edited data of one building record, chosen by a code, by running one SQL UPDATE per
 * table on a JDBC connection and committing them together. The constructor does all the work. It
 * asks writeQuery for the statement texts, which read their values directly from the Swing input
 * components reachable through da. It then prepares and runs each text in array order, binding the
 * code to the single placeholder in each. If everything succeeds, it commits once and sets the
 * public state flag to true. An SQLException instead triggers a rollback and an error dialog, and
 * a failed rollback ends the process.
 */
package BrameRex;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Offers no callable behaviour beyond its constructor: creating an instance performs the save, and
 * the instance afterwards only carries the outcome in state. Several statements draw on the same
 * input objects. For example, ds1 feeds both Edifici_dati_generali and Edifici_dati_storici, and
 * the Edifici_dati_tecnologici2 text reads ds6, ds7, ds7Bis and ds8. Renaming or removing a
 * component therefore means checking every statement that uses it. A second save needs a new
 * instance, because nothing here resets state or runs the statements again.
 */
public class WriteDatAna 
{
    /**
     * Holds the outcome once the constructor has returned. It is true only after every UPDATE ran
     * and the commit returned without error. It is false after any SQLException handled by the
     * catch block. The field is public and not final, so other code can overwrite it. Its value is
     * only meaningful as read right after construction.
     */
    public boolean state;
    /**
     * Performs the save immediately. code_ed is bound as the right-hand side of WHERE cod_sirena
     * LIKE ? in every table. Without % or _ in it, LIKE matches only rows whose cod_sirena equals
     * it; those two characters act as wildcards and match more rows. stmt is used only to reach
     * its Connection, which JDBC defines as the one that created the statement. So every prepare,
     * the commit and the rollback act on that same connection. The updates form one unit only if
     * that connection has auto-commit switched off, which this class does not set itself.
     */
    public WriteDatAna (String code_ed, BrameRex_2 da, Statement stmt)
    {
        // Starts the flag at false before anything can fail, so every path that does not reach the
        // commit leaves it false. The field would default to false anyway; this line makes the
        // starting value explicit for each construction.
        state = false;
        
        // A single try covers building the texts, every preparation and execution, and the commit.
        // The first SQLException anywhere therefore skips the remaining updates and goes straight
        // to the rollback. With auto-commit off, updates already run in this pass are undone
        // together with the one that failed.
        try
        {
            // All eleven texts are built before the first one is sent. Every getText and
            // isSelected call happens at this point, so all values come from one moment, and edits
            // made in the form afterwards are not included. Building the texts throws no
            // SQLException. Any runtime exception raised here is not handled by the catch below:
            // it leaves the constructor with state still false and no statement run.
            String [] write = writeQuery(code_ed, da);
            
            // Runs the statements in array order, from Edifici_dati_generali first to
            // Edifici_dati_grafici last. The order only decides which tables were already touched
            // when a later statement fails. With auto-commit off, the rollback clears them all. So
            // a failure in the third text, Edifici_dati_storici, also leaves the first two tables
            // as they were before the save.
            for (String q: write)
            {
                // Creates a fresh PreparedStatement for each text, because each UPDATE has
                // different SQL. The values are already embedded as quoted literals, so the only
                // parameter left to bind is the code. If preparing fails, for instance on a column
                // the database does not know, the exception is raised here before ps exists. The
                // inner finally below does not run for that failure, and control goes directly to
                // the outer catch.
                PreparedStatement ps = stmt.getConnection().prepareStatement(q);
                // The inner try/finally ties ps to this iteration. Whatever happens while binding
                // or executing, the statement is closed before control moves on to the next text
                // or to the outer catch.
                try
                {
                    // Binds the code to parameter index 1, the only ? in each text. Every string
                    // returned by writeQuery must keep exactly one placeholder, in its WHERE
                    // clause, for this single binding to match the SQL.
                    ps.setString(1, code_ed);
                    // The returned row count is not checked. An UPDATE whose WHERE matches no row,
                    // because the code is absent from that table, counts the same as one that
                    // changed rows. The save can therefore end with state true while that table
                    // holds no row for the code.
                    ps.executeUpdate();
                }
                finally
                {
                    // Closing in finally releases the statement even when setString or
                    // executeUpdate throws. A SQLException from close itself also reaches the
                    // outer catch and causes the rollback. If both executeUpdate and close throw,
                    // Java's finally rules make the exception from close the one that is caught
                    // and shown in the dialog.
                    ps.close();
                }
            }
            
            // Commits once, only after all eleven updates have succeeded, so the whole edit
            // becomes visible as one unit. If commit itself throws, control goes to the catch
            // block, which rolls back and leaves state false.
            stmt.getConnection().commit();
            // Set only after commit has returned, so true means the database accepted the whole
            // edit and not just some of the tables.
            state = true;
            // Ends the successful path right after state is set. Nothing follows the try/catch, so
            // on an SQLException the catch block is the only code that still runs.
            return;
        }
        catch (SQLException ex)
        {
            // Reached on the first SQLException from preparing, binding, executing, closing or
            // committing; state is still false at this point.
            try
            {
                // Undoes everything run on this connection since its last commit. That includes
                // this pass's updates and any other uncommitted work on the same connection,
                // assuming auto-commit is off. The rollback comes before the dialog, so the tables
                // are already restored while the modal dialog waits for the user.
                stmt.getConnection().rollback();
            }
            catch (SQLException e)
            {
                // If even the rollback throws, the process ends at once with status -1. No dialog
                // appears, the caller never reads state, and neither the original exception ex nor
                // this one is reported anywhere. The pending changes are left neither committed
                // nor rolled back by this code.
                System.exit(-1);
            }
            // Shows ex.toString(), which is the exception's class name followed by its message, in
            // a modal error dialog titled Errore. The null parent means the dialog is not attached
            // to any window of the program. After the user closes it, the constructor returns
            // normally with state false, so the caller learns of the failure only through that
            // flag.
            JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    // Una UPDATE per tabella; gli apici nei testi vengono raddoppiati
    private String [] writeQuery (String code_ed, BrameRex_2 da)
    {
        // Holds eleven UPDATEs, run in this order: Edifici_dati_generali, dati_catastali,
        // dati_storici, dati_quantitativi, inq_territoriale, dati_urb_normativi, dati_tecnologici1
        // to 3, dati_tipologici and dati_grafici. Every value is written as a quoted literal
        // whatever the column type. Each text passes through replaceAll, so typed l'atrio becomes
        // 'l''atrio' and is stored as l'atrio. A check box adds Java's true or false. A radio
        // choice yields 'true' only when its TRUE button is selected. int_traffico yields A, else
        // M, else B. tipo, tipo_epoca_costruzione and rapp_altri_edifici fall back to C, P and I.
        return new String []
        {
            "UPDATE Edifici_dati_generali SET " +
            "via = '" + da.ds1.tFvia.getText().replaceAll("'", "''") + "', " + 
            "aaccessi = '" + da.ds1.tFaaccessi.getText().replaceAll("'", "''") + "', " + 
            "denominazione='" + da.ds1.tFdenominazione.getText().replaceAll("'", "''") + "', " + 
            "circoscrizione='" + da.ds1.tFcircoscrizione.getText().replaceAll("'", "''") + "', " +
            "tipo= '" + (da.ds1.rBtipo_U.isSelected()? "U" : "C") + "', " + 
            "num='" + da.ds1.tFnum.getText().replaceAll("'", "''") + "', " + 
            "nome='" + da.ds1.tFnome.getText().replaceAll("'", "''") + "', " + 
            "cognome='" + da.ds1.tFcognome.getText().replaceAll("'", "''") + "', " +
            "qualifica='" + da.ds1.tFqualifica.getText().replaceAll("'", "''") + "', " +
            "domicilio='" + da.ds1.tFdomicilio.getText().replaceAll("'", "''") + "', " +
            "tel='" + da.ds1.tFtel.getText().replaceAll("'", "''") + "', " +
            "licenza='" + da.ds1.tFlicenza.getText().replaceAll("'", "''") + "', " +
            "cert_ag='" + da.ds1.tFcert_ag.getText().replaceAll("'", "''") + "', " +
            "prog_arch='" + da.ds1.tFprog_arch.getText().replaceAll("'", "''") + "', " +
            "prog_imp='" + da.ds1.tFprog_imp.getText().replaceAll("'", "''") + "', " +
            "prog_strut='" + da.ds1.tFprog_strut.getText().replaceAll("'", "''") + "', " +
            "cal_strut='" + (da.ds1.rBcalc_strutt_TRUE.isSelected()? "true" : "false") + "', " +
            "impresa_esecutrice='" + da.ds1.tFimpresa_esecutrice.getText().replaceAll("'", "''") + "', " +
            "dir_lavori='" + da.ds1.tFdir_lavori.getText().replaceAll("'", "''") + "', " +
            "collaudatore='" + da.ds1.tFcollaudatore.getText().replaceAll("'", "''") + "', " +
            "nscale='" + da.ds1.tFnScale.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_dati_catastali SET " +
            "foglio='" + da.ds2.tFfoglio.getText().replaceAll("'", "''") + "', " +
            "sezione='" + da.ds2.tFsezione.getText().replaceAll("'", "''") + "', " +
            "p_lla='" + da.ds2.tFp_lla.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_dati_storici SET " +
            "epoca_costruzione = '" + da.ds1.tFepoca_costruzione.getText().replaceAll("'", "''") + "', " +
            "tipo_epoca_costruzione ='" + (da.ds1.rBtipo_epoca_costruzione_C.isSelected()? "C" : "P") + "', " +
            "schede_post_sisma ='" + (da.ds2.rBschede_post_sisma_TRUE.isSelected()? "true" : "false") + "', " +
            "num_schede_post_sisma ='" + da.ds2.tFnum_schede_post_sisma.getText().replaceAll("'", "''") + "', " +
            "interventi_eseguiti ='" + da.ds2.tAinterventi_eseguiti.getText().replaceAll("'", "''") + "', " +
            "int_provvisionali_spicconatura ='" + da.ds2.cBint_provvisionali_spicconatura.isSelected() + "', " +
            "int_provvisionali_puntellamento ='" + da.ds2.cBint_provvisionali_puntellamento.isSelected() + "', " +
            "int_provvisionali_altro ='" + da.ds2.cBint_provvisionali_altro.isSelected() + "', " +
            "data_verbale_diffida ='" + da.ds2.tFdata_verbale_diffida.getText().replaceAll("'", "''") + "', " +
            "descrizione_verbale_diffida ='" + da.ds2.tAdescrizione_verbale_diffida.getText().replaceAll("'", "''") + "', " +
            "cep_verbale_diffida ='" + da.ds2.tFcep_verbale_diffida.getText().replaceAll("'", "''") + "', " +
            "dati_storici_dia_prot ='" + da.ds2.tFdia_prot.getText().replaceAll("'", "''") + "', " +
            "dati_storici_relazione_assever ='" + da.ds2.tFrelazione_asseverata.getText().replaceAll("'", "''") + "', " +
            "dati_storici_calcoli_strutt='" + (da.ds2.rBesistenza_calcoli_strutturali_TRUE.isSelected()? "true" : "false") + "', " +
            "dati_storici_progettista_arch ='" + da.ds2.tFprogettista_architettonico.getText().replaceAll("'", "''") + "', " +
            "dati_storici_progettista_strut ='" + da.ds2.tFprogettista_strutturale.getText().replaceAll("'", "''") + "', " +
            "dati_storici_progettista_imp ='" + da.ds2.tFprogettista_impiantista.getText().replaceAll("'", "''") + "', " +
            "dati_storici_impresa_esecutrice ='" + da.ds2.tFimpresa_esecutrice.getText().replaceAll("'", "''") + "', " +
            "dati_storici_dir_lavori ='" + da.ds2.tFdirettore_dei_lavori.getText().replaceAll("'", "''") + "', " +
            "dati_storici_collaudatore ='" + da.ds2.tFcollaudatore.getText().replaceAll("'", "''") + "', " +
            "dati_storici_breve_desc_inter ='" + da.ds2.tAbreve_descrizione_dei_lavori_svolti.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_dati_quantitativi SET " +
            "area_sedime ='" + da.ds3.tFarea_sedime.getText().replaceAll("'", "''") + "', " + 
            "altezza_max_edificio = '" + da.ds3.tFaltezza_max_edificio.getText().replaceAll("'", "''") + "', " +
            "num_piani_fuori_terra = '" + da.ds3.tFnum_piani_fuori_terra.getText().replaceAll("'", "''") + "', " +
            "n_min = '" + da.ds3.tFn_min.getText().replaceAll("'", "''") + "', " +
            "n_max = '" + da.ds3.tFn_max.getText().replaceAll("'", "''") + "', " +
            "num_piani_entro_terra = '" + da.ds3.tFnum_piani_entro_terra.getText().replaceAll("'", "''") + "', " +
            "n_scale = '" + da.ds3.tFn_scale.getText().replaceAll("'", "''") + "', " +
            "vol_entro_terra = '" + da.ds3.tFvol_entro_terra.getText().replaceAll("'", "''") + "', " +
            "vol_fuori_terra = '" + da.ds3.tFvol_fuori_terra.getText().replaceAll("'", "''") + "', " +
            "cantinole = '" + da.ds3.tFcantinole.getText().replaceAll("'", "''") + "', " +
            "parch_coperti = '" + da.ds3.tFparch_coperti.getText().replaceAll("'", "''") + "', " +
            "parch_scoperti = '" + da.ds3.tFparch_scoperti.getText().replaceAll("'", "''") + "', " +
            "spazi_comuni = '" + da.ds3.tFspazi_comuni.getText().replaceAll("'", "''") + "', " +
            "loc_caldaia = '" + da.ds3.tFloc_caldaia.getText().replaceAll("'", "''") + "', " +
            "stenditoi = '" + da.ds3.tFstenditoi.getText().replaceAll("'", "''") + "', " +
            "giardini = '" + da.ds3.tFgiardini.getText().replaceAll("'", "''") + "', " +
            "terrazzi = '" + da.ds3.tFterrazzi.getText().replaceAll("'", "''") + "', " +
            "altrodq = '" + da.ds3.tFaltrodq.getText().replaceAll("'", "''") + "', " +
            "destinazione_uni_immobiliari = '" + da.ds3.tAdestinazione_uni_immobiliari.getText().replaceAll("'", "''") + "', " + 
            "sup_tot = '" + da.ds3.tFsup_tot.getText().replaceAll("'", "''") + "', " + 
            "sup_edi = '" + da.ds3.tFsup_edi.getText().replaceAll("'", "''") + "', " +
            "area_a_verde = '" + da.ds3.tFarea_a_verde.getText().replaceAll("'", "''") + "', " +
            "sup_scoperte = '" + da.ds3.tFsup_scoperte.getText().replaceAll("'", "''") + "', " +
            "altrodqmq = '" + da.ds3.tFaltromq.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_inq_territoriale SET " +
            "cav_sotterranee = '" + da.ds4.inquadramentoTerritoriale1.cBcav_sotterranee.isSelected() + "', " +
            "scheda_cav_sotterranee = '" + (da.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.isSelected()? "true" : "false") + "', " +
            "num_vie_accesso = '" + da.ds4.inquadramentoTerritoriale1.tFnum_vie_accesso.getText().replaceAll("'", "''") + "', " +
            "acces = '" + da.ds4.inquadramentoTerritoriale1.tFacces.getText().replaceAll("'", "''") + "', " +
            "int_traffico = '" + ( da.ds4.inquadramentoTerritoriale1.rBint_traffico_A.isSelected() ? "A" : ( da.ds4.inquadramentoTerritoriale1.rBint_traffico_M.isSelected() ? "M" : "B" ) ) + "', " +
            "rapp_altri_edifici = '" + ( da.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected() ? "C" : "I" ) + "', " +
            "n_lati = '" + da.ds4.inquadramentoTerritoriale1.tFn_lati.getText().replaceAll("'", "''") + "', " +
            "fabb_stat_autonomo = '" + ( da.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.isSelected() ? "true" : "false" ) + "', " +
            "planimetria_inquadramento_path = '" + da.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_dati_urb_normativi SET " +
            "var_salvaguardia_zona = '" + da.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.getText().replaceAll("'", "''") + "', " +
            "classificazione_tipol_edif ='" + da.ds4.datiUrbanistici1.tFclassificazione_tipol_edif.getText().replaceAll("'", "''") + "', " +
            "reg_vincolistico_art_2 = '" + da.ds4.datiUrbanistici1.cBreg_vincolistico_art_2.isSelected() + "', " +
            "reg_vincolistico_art_139 = '" + da.ds4.datiUrbanistici1.cBreg_vincolistico_art_139.isSelected() + "', " +
            "reg_vincolistico_idro = '" + da.ds4.datiUrbanistici1.cBreg_vincolistico_idro.isSelected() + "', " +
            "reg_vincolistico_archeo = '" + da.ds4.datiUrbanistici1.cBreg_vincolistico_archeo.isSelected() + "', " +
            "reg_vincolistico_altro = '" + da.ds4.datiUrbanistici1.cBreg_vincolistico_altro.isSelected() + "', " +
            "stralcio_numero = '" + da.ds4.datiUrbanistici1.tFnum_stralcio.getText().replaceAll("'", "''") + "', " +
            "stralcio_titolo = '" + da.ds4.datiUrbanistici1.tFtitolo_stralcio.getText().replaceAll("'", "''") + "', " +
            "stralcio_path_documento = '" + da.ds4.datiUrbanistici1.tFnome_file_stralcio.getText().replaceAll("'", "''") + "', " +
            "scheda_tipologica_numero = '" + da.ds4.datiUrbanistici1.tFnum_scheda.getText().replaceAll("'", "''") + "', " +
            "scheda_tipologica_titolo = '" + da.ds4.datiUrbanistici1.tFtitolo_scehda.getText().replaceAll("'", "''") + "', " +
            "scheda_tipologica_path_doc = '" + da.ds4.datiUrbanistici1.tFnome_file_scheda.getText().replaceAll("'", "''") + "', " +
            "stralcio_tav7_path_documento = '" + da.ds4.datiUrbanistici1.tFnome_file_tav7.getText().replaceAll("'", "''") + "', " +
            "stralcio_tav13_path_documento = '" + da.ds4.datiUrbanistici1.tFnome_file_tav13.getText().replaceAll("'", "''") + "', " +
            "stralcio_tav14_path_documento = '" + da.ds4.datiUrbanistici1.tFnome_file_tav14.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",


            "UPDATE Edifici_dati_tecnologici1 SET " +
            "fondazioni_profonde = '" + da.ds5.cBfondazioni_profonde.isSelected() + "', " +
            "fondazioni_su_pali = '" + da.ds5.cBfondazioni_su_pali.isSelected() + "', " +
            "fondazioni_superficiali = '" + da.ds5.cBfondazioni_superficiali.isSelected() + "', " +
            "fondazioni_superf_plinti_iso = '" + da.ds5.cBfondazioni_superf_plinti_iso.isSelected() + "', " +
            "fondazioni_superf_plinti_coll = '" + da.ds5.cBfondazioni_superf_plinti_coll.isSelected() + "', " +
            "fondazioni_superficiali_travi = '" + da.ds5.cBfondazioni_superficiali_travi.isSelected() + "', " +
            "fondazioni_superficiali_platea = '" + da.ds5.cBfondazioni_superficiali_platea.isSelected() + "', " +
            "fondazioni_superf_continue_tufo = '" + da.ds5.cBfondazioni_superf_continue_tufo.isSelected() + "', " +
            "fondazioni_superf_cont_pietrame = '" + da.ds5.cBfondazioni_superf_cont_pietrame.isSelected() + "', " +
            "fondazioni_prof_piano_di_posa = '" + da.ds5.tFfondazioni_prof_piano_di_posa.getText().replaceAll("'", "''") + "', " +
            "strutt_vert_muratura = '" + da.ds5.cBstrutt_vert_muratura.isSelected() + "', " +
            "strutt_vert_muratura_tufo = '" + da.ds5.cBstrutt_vert_muratura_tufo.isSelected() + "', " +
            "strutt_vert_murat_tufo_irre = '" + da.ds5.cBstrutt_vert_murat_tufo_irre.isSelected() + "', " +
            "strutt_vert_muratura_tufo_re = '" + da.ds5.cBstrutt_vert_muratura_tufo_re.isSelected() + "', " +
            "strutt_vert_murat_tufo_piet_seg = '" + da.ds5.cBstrutt_vert_murat_tufo_piet_seg.isSelected() + "', " +
            "strutt_vert_murat_tufo_mat_pie = '" + da.ds5.cBstrutt_vert_murat_tufo_mat_pie.isSelected() + "', " +
            "strutt_vert_muratura_listata = '" + da.ds5.cBstrutt_vert_muratura_listata.isSelected() + "', " +
            "strutt_vert_muratura_matt_pieni = '" + da.ds5.cBstrutt_vert_muratura_matt_pieni.isSelected() + "', " +
            "strutt_vert_muratura_pietrame = '" + da.ds5.cBstrutt_vert_muratura_pietrame.isSelected() + "', " +
            "strutt_vert_muratura_cordoli = '" + (da.ds5.rBstrutt_vert_muratura_cordoli_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_vert_muratura_catene = '" + (da.ds5.rBstrutt_vert_muratura_catene_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_vert_cong_cementiz_arm = '" + da.ds5.cBstrutt_vert_cong_cementiz_arm.isSelected() + "', " +
            "strutt_vert_cong_cem_arm_setti = '" + da.ds5.cBstrutt_vert_cong_cem_arm_setti.isSelected() + "', " +
            "strutt_vert_cong_cem_arm_telaio  = '" + da.ds5.cBstrutt_vert_cong_cem_arm_telaio.isSelected() + "', " +            
            "strutt_vert_mista = '" + da.ds6.cBstrutt_vert_mista.isSelected() + "', " +
            "strutt_vert_mista_vert = '" + da.ds6.cBstrutt_vert_mista_vert.isSelected() + "', " +
            "strutt_vert_mista_orizz = '" + da.ds6.cBstrutt_vert_mista_orizz.isSelected() + "', " +
            "strutt_vert_acciaio = '" + da.ds6.cBstrutt_vert_acciaio.isSelected() + "' " +
            "WHERE cod_sirena LIKE ?",
            
            "UPDATE Edifici_dati_tecnologici2 SET " +
            "strutt_orizz_volte = '" + da.ds6.cBstrutt_orizz_volte.isSelected() + "', " +
            "strutt_orizz_volte_a_botte = '" + da.ds6.cBstrutt_orizz_volte_a_botte.isSelected() + "', " +
            "strutt_orizz_volte_a_botte_tufo = '" + da.ds6.tFstrutt_orizz_volte_a_botte_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_botte_mtt = '" + da.ds6.tFstrutt_orizz_volte_a_botte_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_botte_mtc = '" + da.ds6.tFstrutt_orizz_volte_a_botte_mtc.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_vela = '" + da.ds6.cBstrutt_orizz_volte_a_vela.isSelected() + "', " +
            "strutt_orizz_volte_a_vela_tufo = '" + da.ds6.tFstrutt_orizz_volte_a_vela_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_vela_mtt = '" + da.ds6.tFstrutt_orizz_volte_a_vela_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_vela_mtc = '" + da.ds6.tFstrutt_orizz_volte_a_vela_mtc.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_crociera = '" + da.ds6.cBstrutt_orizz_volte_a_crociera.isSelected() + "', " +
            "strutt_orizz_volte_a_croc_tufo = '" + da.ds6.tFstrutt_orizz_volte_a_croc_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_croc_mtt = '" + da.ds6.tFstrutt_orizz_volte_a_croc_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_croc_mtc = '" + da.ds6.tFstrutt_orizz_volte_a_croc_mtc.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_pad = '" + da.ds6.cBstrutt_orizz_volte_a_pad.isSelected() + "', " +
            "strutt_orizz_volte_a_pad_tufo = '" + da.ds6.tFstrutt_orizz_volte_a_pad_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_pad_mtt = '" + da.ds6.tFstrutt_orizz_volte_a_pad_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_pad_mtc = '" + da.ds6.tFstrutt_orizz_volte_a_pad_mtc.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_schifo = '" + da.ds6.cBstrutt_orizz_volte_a_schifo.isSelected() + "', " +
            "strutt_orizz_volte_a_sch_tufo = '" + da.ds6.tFstrutt_orizz_volte_a_sch_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_sch_mtt = '" + da.ds6.tFstrutt_orizz_volte_a_sch_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_volte_a_sch_mtc = '" + da.ds6.tFstrutt_orizz_volte_a_sch_mtc.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai = '" + da.ds7.cBstrutt_orizz_solai.isSelected() + "', " +
            "strutt_orizz_solai_late_opera = '" + da.ds7.tFstrutt_orizz_solai_late_opera.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_late_semi = '" + da.ds7.tFstrutt_orizz_solai_late_semi.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_legno = '" + da.ds7.tFstrutt_orizz_solai_legno.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_ferro_tav = '" + da.ds7.tFstrutt_orizz_solai_ferro_tav.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_ferro_legno = '" + da.ds7.tFstrutt_orizz_solai_ferro_legno.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_non_noti = '" + da.ds7.tFstrutt_orizz_solai_non_noti.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_altro = '" + da.ds7.tFstrutt_orizz_solai_altro.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_solai_altro_num = '" + da.ds7.tFstrutt_orizz_solai_altro_num.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_coperture = '" + da.ds8.cBstrutt_orizz_coperture.isSelected() + "', " +
            "strutt_orizz_cop_tetto = '" + da.ds8.cBstrutt_orizz_cop_tetto.isSelected() + "', " +
            "strutt_orizz_cop_tetto_legno = '" + da.ds8.cBstrutt_orizz_cop_tetto_legno.isSelected() + "', " +
            "strutt_orizz_cop_tetto_legno_lt = '" + da.ds8.cBstrutt_orizz_cop_tetto_legno_lt.isSelected() + "', " +
            "strutt_orizz_cop_tetto_cls_arm = '" + da.ds8.cBstrutt_orizz_cop_tetto_cls_arm.isSelected() + "', " +
            "strutt_orizz_cop_tetto_cls_pre = '" + da.ds8.cBstrutt_orizz_cop_tetto_cls_pre.isSelected() + "', " +
            "strutt_orizz_cop_tetto_cordolo = '" + (da.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_orizz_cop_volta = '" + da.ds8.cBstrutt_orizz_cop_volta.isSelected() + "', " +
            "strutt_orizz_cop_volta_mur = '" + da.ds8.cBstrutt_orizz_cop_volta_mur.isSelected() + "', " +
            "strutt_orizz_cop_volta_cls_arm = '" + da.ds8.cBstrutt_orizz_cop_volta_cls_arm.isSelected() + "', " +
            "strutt_orizz_cop_volta_cls_pre = '" + da.ds8.cBstrutt_orizz_cop_volta_cls_pre.isSelected() + "', " +
            "strutt_orizz_cop_a_volta_cord = '" + (da.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_orizz_cop_piane = '" + da.ds8.cBstrutt_orizz_cop_piane.isSelected() + "', " +
            "strutt_orizz_cop_piane_legno = '" + da.ds8.cBstrutt_orizz_cop_piane_legno.isSelected() + "', " +
            "strutt_orizz_cop_piane_le_lat = '" + da.ds8.cBstrutt_orizz_cop_piane_le_lat.isSelected() + "', " +
            "strutt_orizz_cop_piane_cls_arm = '" + da.ds8.cBstrutt_orizz_cop_piane_cls_arm.isSelected() + "', " +
            "strutt_orizz_cop_piane_cls_pre = '" + da.ds8.cBstrutt_orizz_cop_piane_cls_pre.isSelected() + "', " +
            "strutt_orizz_cop_piane_cordolo = '" + (da.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_orizz_cop_legg_non_port = '" + da.ds8.cBstrutt_orizz_cop_legg_non_port.isSelected() + "', " +
            "strutt_orizz_cop_legg_n_por_lam = '" + da.ds8.cBstrutt_orizz_cop_legg_n_por_lam.isSelected() + "', " +
            "strutt_orizz_cop_legg_n_por_cem = '" + da.ds8.cBstrutt_orizz_cop_legg_n_por_cem.isSelected() + "', " +
            "strutt_orizz_cop_legg_n_por_fib = '" + da.ds8.cBstrutt_orizz_cop_legg_n_por_fib.isSelected() + "', " +
            "strutt_orizz_cop_legg_n_por_mat = '" + da.ds8.cBstrutt_orizz_cop_legg_n_por_mat.isSelected() + "', " +
            "strutt_orizz_cop_legg_n_por_cor = '" + (da.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.isSelected()? "true" : "false") + "', " +
            "strutt_orizz_scale = '" + da.ds7.cBstrutt_orizz_scale.isSelected() + "', " +
            "strutt_orizz_scale_cls = '" + da.ds7.cBstrutt_orizz_scale_cls.isSelected() + "', " +
            "strutt_orizz_scale_cls_soletta = '" + da.ds7.cBstrutt_orizz_scale_cls_soletta.isSelected() + "', " +
            "strutt_orizz_scale_cls_trave = '" + da.ds7.cBstrutt_orizz_scale_cls_trave.isSelected() + "', " +
            "strutt_orizz_scale_mur = '" + da.ds7.cBstrutt_orizz_scale_mur.isSelected() + "', " +
            "strutt_orizz_scale_mur_voltine = '" + da.ds7.cBstrutt_orizz_scale_mur_voltine.isSelected() + "', " +
            "strutt_orizz_scale_mur_altro = '" + da.ds7.cBstrutt_orizz_scale_mur_altro.isSelected() + "', " +
            "strutt_orizz_scale_ferro_lat = '" + da.ds7.cBstrutt_orizz_scale_ferro_lat.isSelected() + "', " +
            "strutt_orizz_balconi = '" + da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi.isSelected() + "', " +
            "strutt_orizz_bal_sol_opera = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_sol_opera.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_laterocem = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_laterocem_pref = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem_pref.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_prof_tavelloni = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_prof_tavelloni.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_profilati_mtt = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_mtt.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_profilati_tufo = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_tufo.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_staffe_pietra = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_staffe_pietra.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_bal_lastra_pietra = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_lastra_pietra.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_balconi_altro = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_balconi_altro_num = '" + da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro_num.getText().replaceAll("'", "''") + "', " +
            "strutt_orizz_cop_tetto_fer_lat = '" + da.ds8.cBstrutt_orizz_cop_tetto_fer_lat.isSelected() + "', " +
            "strutt_orizz_cop_piane_fer_lat = '" + da.ds8.cBstrutt_orizz_cop_piane_fer_lat.isSelected() + "' " +
            "WHERE cod_sirena LIKE ?",

            
            "UPDATE Edifici_dati_tecnologici3 SET " +
            "chiusure_esterne_mur_tufo = '" + da.ds9.cBchiusure_esterne_mur_tufo.isSelected() + "', " +
            "chiusure_esterne_mat_pieni = '" + da.ds9.cBchiusure_esterne_mat_pieni.isSelected() + "', " +
            "chiusure_esterne_lat = '" + da.ds9.cBchiusure_esterne_lat.isSelected() + "', " +
            "chiusure_esterne_cem = '" + da.ds9.cBchiusure_esterne_cem.isSelected() + "', " +
            "chiusure_esterne_pann = '" + da.ds9.cBchiusure_esterne_pann.isSelected() + "', " +
            "chiusure_esterne_altro = '" + da.ds9.tFchiusure_esterne_altro.getText().replaceAll("'", "''") + "', " +
            "chiusure_esterne_altro2 = '" + da.ds9.tFchiusure_esterne_altro2.getText().replaceAll("'", "''") + "', " +
            "finiture_est_intonaco = '" + da.ds9.cBfiniture_est_intonaco.isSelected() + "', " +
            "finiture_est_intonaco_liscio = '" + da.ds9.cBfiniture_est_intonaco_liscio.isSelected() + "', " +
            "finiture_est_intonaco_spa = '" + da.ds9.cBfiniture_est_intonaco_spa.isSelected() + "', " +
            "finiture_est_intonaco_sag = '" + da.ds9.cBfiniture_est_intonaco_sag.isSelected() + "', " +
            "finiture_est_riv_ceramici = '" + da.ds9.cBfiniture_est_riv_ceramici.isSelected() + "', " +
            "finiture_est_riv_ceramici_klink = '" + da.ds9.cBfiniture_est_riv_ceramici_klink.isSelected() + "', " +
            "finiture_est_riv_ceramici_altro = '" + da.ds9.tFfiniture_est_riv_ceramici_altro.getText().replaceAll("'", "''") + "', " +
            "finiture_est_facc_continue = '" + da.ds9.tFfiniture_est_facc_continue.getText().replaceAll("'", "''") + "', " +
            "finiture_est_laste_di_marmo = '" + da.ds9.tFfiniture_est_laste_di_marmo.getText().replaceAll("'", "''") + "', " +
            "finiture_est_altro = '" + da.ds9.tFfiniture_est_altro.getText().replaceAll("'", "''") + "', " +
            "finiture_est_ele_pregio_arch = '" + da.ds9.tAfiniture_est_ele_pregio_arch.getText().replaceAll("'", "''") + "', " +
            "basamento_lastre_di_pietra = '" + (da.ds10.rBbasamento_lastre_di_pietra_TRUE.isSelected()? "true" : "false") + "', " +
            "basamento_blocchi_di_pietra = '" + (da.ds10.rBbasamento_blocchi_di_pietra_TRUE.isSelected()? "true" : "false") + "', " +
            "basamento_lastre_di_marmo = '" + (da.ds10.rBbasamento_lastre_di_marmo_TRUE.isSelected()? "true" : "false") + "', " +
            "basamento_intonaco_lavorato = '" + (da.ds10.rBbasamento_intonaco_lavorato_TRUE.isSelected()? "true" : "false") + "', " +
            "basamento_altro = '" + da.ds10.tFbasamento_altro.getText().replaceAll("'", "''") + "', " +
            "serramenti_legno = '" + da.ds10.tFserramenti_legno.getText().replaceAll("'", "''") + "', " +
            "serramenti_all_preverniciato = '" + da.ds10.tFserramenti_all_preverniciato.getText().replaceAll("'", "''") + "', " +
            "serramenti_all_anodizzato = '" + da.ds10.tFserramenti_all_anodizzato.getText().replaceAll("'", "''") + "', " +
            "serramenti_ferro_verniciato = '" + da.ds10.tFserramenti_ferro_verniciato.getText().replaceAll("'", "''") + "', " +
            "serramenti_ferro_battuto = '" + da.ds10.tFserramenti_ferro_battuto.getText().replaceAll("'", "''") + "', " +
            "serramenti_altro = '" + da.ds10.tFserramenti_altro.getText().replaceAll("'", "''") + "', " +
            "serramenti_altro_val = '" + da.ds10.tFserramenti_altro_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_piastrelle_gres = '" + da.ds10.tFfin_interne_pav_piastrelle_gres.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_piastr_maiol = '" + da.ds10.tFfin_interne_pav_piastr_maiol.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_lastre_marmo = '" + da.ds10.tFfin_interne_pav_lastre_marmo.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_mar_val = '" + da.ds10.tFfin_interne_pav_last_mar_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_bollettonato = '" + da.ds10.tFfin_interne_pav_bollettonato.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_pietra = '" + da.ds10.tFfin_interne_pav_last_pietra.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_piet_val = '" + da.ds10.tFfin_interne_pav_last_piet_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cunetti = '" + da.ds10.tFfin_interne_pav_cunetti.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cunetti_val = '" + da.ds10.tFfin_interne_pav_cunetti_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro = '" + da.ds10.tFfin_interne_pav_altro.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro_val = '" + da.ds10.tFfin_interne_pav_altro_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_intonaco = '" + da.ds10.tFfin_interne_riv_intonaco.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_lastre_di_marmo = '" + da.ds10.tFfin_interne_riv_lastre_di_marmo.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_legno = '" + da.ds10.tFfin_interne_riv_legno.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_linoleum = '" + da.ds10.tFfin_interne_riv_linoleum.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_ceramici = '" + da.ds10.tFfin_interne_riv_riv_ceramici.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_plastici = '" + da.ds10.tFfin_interne_riv_riv_plastici.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro = '" + da.ds10.tFfin_interne_riv_altro.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro_val = '" + da.ds10.tFfin_interne_riv_altro_val.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_piast_gres_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_piast_mai_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_mai_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_mar_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_mar_val_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_val_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_bollett_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollett_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_las_pietra_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_pietra_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_last_pie_val_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_pie_val_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cunetti_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cun_val_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro_val_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_intonaco_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_intonaco_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_last_marmo_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_last_marmo_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_legno_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_linoleum_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linoleum_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_cer_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_cer_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_plas_sc = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_sc.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro_val_scale = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_scale.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_piast_gres_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_pias_maiol_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_pias_maiol_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_las_mar_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_las_mar_val_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_val_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_bollet_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollet_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_las_piet_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_las_piet_va_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_va_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cunetti_cortile = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_cortile.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_cun_val_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro_cortile = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_cortile.getText().replaceAll("'", "''") + "', " +
            "fin_interne_pav_altro_val_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_int_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_int_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_las_marmo_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_las_marmo_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_legno_cortile = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_cortile.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_linol_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linol_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_ceram_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_ceram_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_riv_plas_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_cor.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro_cortile = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_cortile.getText().replaceAll("'", "''") + "', " +
            "fin_interne_riv_altro_val_cor = '" + da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_cor.getText().replaceAll("'", "''") + "', " +
            "impianti_imp_ele_ill_part_com = '" + (da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_ele_cancelli_moto = '" + (da.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_ele_imp_terra = '" + (da.ds11.rBimpianti_imp_ele_imp_terra_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_ele_imp_pro = '" + (da.ds11.rBimpianti_imp_ele_imp_pro_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_ele_ill_par_com_l46_90 = '" + (da.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_ele_canc_moto_l46_90 = '" + (da.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_ele_terra_l46_90 = '" + (da.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_ele_imp_pro_l46_90 = '" + (da.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_idrico_allaccciato = '" + (da.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_idrico_scar_mis = '" + (da.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_idrico_staz_pomp = '" + (da.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_idrico_relaz_ril = '" + (da.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_anti_inc_allacc = '" + (da.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_anti_inc_serb_aut = '" + (da.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_anti_inc_est = '" + (da.ds11.rBimpianti_imp_anti_inc_est_TRUE.isSelected()? "true" : "false") + "', " +
            "impianti_imp_riscald_ali_cald = '" + da.ds11.tFimpianti_imp_riscald_ali_cald.getText().replaceAll("'", "''") + "', " +
            "impianti_imp_risc_ali_cald_met = '" + (da.ds11.cBimpianti_imp_risc_ali_cald_met.isSelected()? "true" : "false") + "', " +
            "impianti_imp_risc_ali_cald_gas = '" + (da.ds11.cBimpianti_imp_risc_ali_cald_gas.isSelected()? "true" : "false") + "', " +
            "impianti_imp_risc_ali_cald_gpl = '" + (da.ds11.cBimpianti_imp_risc_ali_cald_gpl.isSelected()? "true" : "false") + "', " +
            "impianti_imp_riscald_cam_fumar = '" + (da.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_distribuzione_gas = '" + (da.ds11.rBaltri_imp_distribuzione_gas_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_idrico_di_carico = '" + (da.ds11.rBaltri_imp_idrico_di_carico_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_citofonico = '" + (da.ds11.rBaltri_imp_citofonico_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_ascensore = '" + (da.ds11.rBaltri_imp_ascensore_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_montacarichi = '" + (da.ds11.rBaltri_imp_montacarichi_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_antenna_tv = '" + (da.ds11.rBaltri_imp_antenna_tv_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_condizionamento = '" + (da.ds11.rBaltri_imp_condizionamento_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_distr_ener_altern = '" + (da.ds11.rBaltri_imp_energia_alternativa_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_antenne_tel_mobile = '" + (da.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.isSelected()? "true" : "false") + "', " +
            "altri_imp_altri = '" + da.ds11.tFaltri_imp_altri.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",

            
            "UPDATE Edifici_dati_tipologici SET " + 
            "tipo_edilizio_a_corte = '" + da.ds12.cBtipo_edilizio_a_corte.isSelected() + "', " +
            "tipo_edilizio_a_schiera = '" + da.ds12.cBtipo_edilizio_a_schiera.isSelected() + "', " +
            "tipo_edilizio_a_blocco = '" + da.ds12.cBtipo_edilizio_a_blocco.isSelected() + "', " +
            "tipo_edilizio_in_linea = '" + da.ds12.cBtipo_edilizio_in_linea.isSelected() + "', " +
            "tipo_edilizio_a_torre = '" + da.ds12.cBtipo_edilizio_a_torre.isSelected() + "', " +
            "tipo_edilizio_a_ballatoio = '" + da.ds12.cBtipo_edilizio_a_ballatoio.isSelected() + "', " +
            "tipo_edilizio_a_galleria = '" + da.ds12.cBtipo_edilizio_a_galleria.isSelected() + "', " +
            "tipo_edilizio_altro = '" + da.ds12.cBtipo_edilizio_altro.isSelected() + "' " +
            "WHERE cod_sirena LIKE ?" ,

            
            "UPDATE Edifici_dati_grafici SET " +
            "path_pianta_piano_terra = '" + da.ds12.grafici_2_91.tFpianta_piano_terra.getText().replaceAll("'", "''") + "', " +
            "path_prospetti = '" + da.ds12.grafici_2_91.tFprospetti.getText().replaceAll("'", "''") + "', " +
            "path_planimetria = '" + da.ds12.grafici_2_91.tFplanimetria.getText().replaceAll("'", "''") + "' " +
            "WHERE cod_sirena LIKE ?",
        };
    }
}
