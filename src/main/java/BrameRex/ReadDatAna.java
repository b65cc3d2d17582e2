/*
 * Loads one building's survey record from a database into a many-page form object and its
 * image-path tables. The constructor builds one joined query over the building tables and five
 * photo queries, all filtered on the same building code, and runs them in turn on a single
 * Statement. readValue copies each column of the joined row into the form's text fields, check
 * boxes and radio buttons, and five smaller readers fill the arrays behind the form's photo
 * tables. When every query runs without SQLException, state becomes true and the form's
 * setComponent is called; on error a message dialog appears and state stays false. ExportFileName
 * builds a file name from the street column of res plus the current time.
 */
package BrameRex;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

//classe che carica i dati del database nei textand e nelle textarea del dialog
public class ReadDatAna
{
    /**
     * Becomes true only at the end of the constructor's try block, after the main query and, when
     * a form was given, every reader have finished. It stays false if any SQLException is thrown,
     * so a caller can read it to learn whether loading completed. Nothing in this class sets it
     * back to false.
     */
    public boolean state=false;
    /**
     * Result of the joined building query, kept as a field so ExportFileName can read from it
     * later. Under JDBC, running another query on the same Statement closes the ResultSet it had
     * open, so when a form is given, the photo queries that follow readValue close this one once
     * its rows have been copied.
     */
    public ResultSet res;
    
    /**
     * code_ed is the building code matched against cod_sirena in every query. da is the form to
     * fill: when null, only the joined query runs, its ResultSet stays in res unread, and no form
     * method is called. stmt runs all six queries one after another and is not closed here; its
     * owner keeps it.
     */
    public ReadDatAna(String code_ed,BrameRex_2 da,Statement stmt)
    {
        //codice con gli apici raddoppiati per l'uso dentro la stringa SQL
        String code=escapeSql(code_ed);
        // NATURAL JOIN joins each pair of tables on every column they share by name. A building
        // therefore yields a row only if all eleven tables hold matching data for it; if any one
        // lacks it, the result is empty and readValue changes nothing in the form. LIKE with a
        // code holding no % or _ matches only rows whose cod_sirena equals the code.
        String readQuery="SELECT * FROM Edifici_dati_generali "
        +     "NATURAL JOIN Edifici_dati_catastali "
        +     "NATURAL JOIN Edifici_dati_storici "
        +     "NATURAL JOIN Edifici_dati_quantitativi "
        +     "NATURAL JOIN Edifici_inq_territoriale "
        +     "NATURAL JOIN Edifici_dati_urb_normativi "
        +     "NATURAL JOIN Edifici_dati_tecnologici1 "
        +     "NATURAL JOIN Edifici_dati_tecnologici2 "
        +     "NATURAL JOIN Edifici_dati_tecnologici3 "
        +     "NATURAL JOIN Edifici_dati_tipologici   "
        +     "NATURAL JOIN   Edifici_dati_grafici "
        +     "WHERE Edifici_dati_generali.cod_sirena LIKE '"+code+"'";
        
        // Only this photo query orders its rows, by nome, so the elevation photos land in the
        // table sorted by name. The four queries after it have no ORDER BY, so their rows come in
        // whatever order the database returns.
        String readFotoPro="SELECT path_foto,nome FROM Foto_prospetti "+
              "WHERE cod_sirena LIKE '"+code+"' ORDER BY nome";
        // Each of these path queries reads one column from its own photo table, filtered by the
        // same escaped code as the joined query. Each has its own reader method below, and each
        // reader writes into a different table of the form.
        String readInqPlanim="SELECT path_foto FROM Foto_inquadramento_planimetrico "+
              "WHERE cod_sirena LIKE '"+code+"'";
        String readPianteMetr="SELECT path_foto FROM Foto_piante "+
              "WHERE cod_sirena LIKE '"+code+"'";
        String readSezMetr="SELECT path_foto FROM Foto_sezioni "+
              "WHERE cod_sirena LIKE '"+code+"'";
        String readAltreFoto="SELECT path_foto FROM Foto_altre "+
              "WHERE cod_sirena LIKE '"+code+"'";
        
        // One try block covers all six queries and the form filling, so the first SQLException
        // stops the remaining steps at once. Fields already copied into the form before the
        // failure stay filled.
        try
        {
            // The joined query runs even when da is null; in that case its rows stay unread in res
            // and the cursor stays before the first row.
            res = stmt.executeQuery(readQuery);
            //riempe i campi di testo del dialog cornice
            if(da!=null)
            {
                readValue(res,da);
                // Each photo result set goes straight into its reader and is read in full there;
                // the next executeQuery on the same Statement then closes it. The readers run in
                // the same order as their queries were built.
                readFotoPro(stmt.executeQuery(readFotoPro),da);
                readInqPlanim(stmt.executeQuery(readInqPlanim),da);
                readPianteMetr(stmt.executeQuery(readPianteMetr),da);
                readSezMetr(stmt.executeQuery(readSezMetr),da);
                readAltreFoto(stmt.executeQuery(readAltreFoto),da);
            }
            
            // Reached only after the main query and, with a form, every reader have finished
            // without a SQLException. With da null, it is set right after the main query alone.
            state=true;//set caricato con successo
            // Called only when the form exists and every query finished, so it always runs after
            // the loaded values are in place and never after a failure.
            if(da!=null)da.setComponent();
        }
        catch(SQLException ex)
        {
            // Only SQLException is caught here. ex.toString() shows the exception's class name
            // followed by its message. With a null parent the dialog has no owner window. state
            // stays false and setComponent is not called, so the caller can spot the failure.
            JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    //raddoppia gli apici; null resta null
    private static String escapeSql(String value)
    {
        // A null code returns null; Java string concatenation then writes the text null into each
        // query, between the quotes.
        if(value==null)
            return null;
        // Doubling each single quote keeps it inside the SQL string literal. For example AB'1
        // becomes AB''1, which the database reads back as AB'1, so the quote cannot close the
        // literal early.
        return value.replace("'","''");
    }
    
    // cerco il nome da dare al file di export
    public String ExportFileName() throws SQLException
    {
        // Starts from an empty string and appends two parts. res must be open and positioned on a
        // row when this is called, because getString reads the current row's via column.
        String name="";
        //legge la via
        name=name+res.getString("via").replace(" ","");
        // Date.toString appends the current time in the form "EEE MMM dd HH:mm:ss zzz yyyy". Its
        // spaces and colons are removed so the text can be part of a file name.
        name=name+new Date().toString().replace(":","").replace(" ","");
        // The result is the street with all spaces removed, such as ViaRoma12 for Via Roma 12,
        // followed at once by the time text with no separator. No extension is added here, so the
        // caller supplies one.
        return name;
    }
    
    /**
     * Copies one joined row into the form's pages ds1 to ds12 and their nested panels. Radio pairs
     * and check boxes fed directly from a boolean are always set one way or the other. The count
     * and free-text entries that sit behind an if are only written when the value is nonzero or
     * non-empty, so otherwise their fields and boxes keep whatever they held before.
     */
    private void readValue(ResultSet res,BrameRex_2 da) throws SQLException
    {
        // Each matched row overwrites the same targets, so if the query returns several rows, the
        // last row's values are what remain. With no rows the loop body never runs and the form
        // stays as it was.
        while(res.next())
        {
            //DatiAnaEdilizia1
            da.ds1.tFvia.setText(res.getString("via"));
            // Each field of ds1 takes the column of the same name as text. JDBC getString returns
            // null for a SQL NULL, and that null goes straight to setText.
            da.ds1.tFaaccessi.setText(res.getString("aaccessi"));//aaccessi
            da.ds1.tFdenominazione.setText(res.getString("denominazione"));//denominazione
            da.ds1.tFcircoscrizione.setText(res.getString("circoscrizione"));//circoscrizione
            da.ds1.tFnum.setText(res.getString("num"));//num
            da.ds1.tFnScale.setText(res.getString("nscale"));//nscale
            // tipo is compared ignoring case: U or u selects rBtipo_U, and any other value, such
            // as C, selects rBtipo_C. One of the two buttons is selected for every row.
            if(res.getString("tipo").equalsIgnoreCase("U"))//tipo
                da.ds1.rBtipo_U.setSelected(true);
            else
                da.ds1.rBtipo_C.setSelected(true);
            da.ds1.tFcognome.setText(res.getString("cognome"));//cognome
            da.ds1.tFtel.setText(res.getString("tel"));//tel
            da.ds1.tFqualifica.setText(res.getString("qualifica"));//qualifica
            da.ds1.tFnome.setText(res.getString("nome"));//nome
            da.ds1.tFdomicilio.setText(res.getString("domicilio"));//domicilio
            da.ds1.tFprog_arch.setText(res.getString("prog_arch"));//prog_arch
            da.ds1.tFcollaudatore.setText(res.getString("collaudatore"));//collaudatore
            da.ds1.tFdir_lavori.setText(res.getString("dir_lavori"));//dir_lavori
            da.ds1.tFcert_ag.setText(res.getString("cert_ag"));//cert_ag
            da.ds1.tFlicenza.setText(res.getString("licenza"));//licenza
            da.ds1.tFprog_strut.setText(res.getString("prog_strut"));//prog_strut
            da.ds1.tFprog_imp.setText(res.getString("prog_imp"));//prog_imp
            da.ds1.tFimpresa_esecutrice.setText(res.getString("impresa_esecutrice"));//impresa_esecutrice
            // JDBC getBoolean returns false for SQL NULL and for a numeric 0, so a missing value
            // selects the FALSE button of this pair.
            if(res.getBoolean("cal_strut"))//cal_strut
                da.ds1.rBcalc_strutt_TRUE.setSelected(true);
            else
                da.ds1.rBcalc_strutt_FALSE.setSelected(true);
            da.ds1.tFepoca_costruzione.setText(res.getString("epoca_costruzione"));//epoca_costruzione
            // C in either case selects the C button; every other value, such as P or an unexpected
            // letter, falls to the P button.
            if(res.getString("tipo_epoca_costruzione").equalsIgnoreCase("C"))//tipo_epoca_costruzione
                da.ds1.rBtipo_epoca_costruzione_C.setSelected(true);
            else
                da.ds1.rBtipo_epoca_costruzione_P.setSelected(true);
            //DatiAnaEdilizia2
            da.ds2.tFfoglio.setText(res.getString("foglio"));
            da.ds2.tFsezione.setText(res.getString("sezione"));
            da.ds2.tFp_lla.setText(res.getString("p_lla"));
            // Same TRUE/FALSE pattern as cal_strut: a false or NULL schede_post_sisma selects the
            // FALSE button.
            if(res.getBoolean("schede_post_sisma"))//schede_post_sisma
                da.ds2.rBschede_post_sisma_TRUE.setSelected(true);
            else
                da.ds2.rBschede_post_sisma_FALSE.setSelected(true);
            // The count of post-earthquake forms is shown as text whatever the radio choice above,
            // so a FALSE choice can sit beside a filled count.
            da.ds2.tFnum_schede_post_sisma.setText(res.getString("num_schede_post_sisma"));//num_schede_post_sisma
            da.ds2.tAinterventi_eseguiti.setText(res.getString("interventi_eseguiti"));
            // These three check boxes take the boolean directly, so each is ticked or cleared on
            // every row, unlike the count-based boxes further down.
            da.ds2.cBint_provvisionali_spicconatura.setSelected(res.getBoolean("int_provvisionali_spicconatura"));
            da.ds2.cBint_provvisionali_puntellamento.setSelected(res.getBoolean("int_provvisionali_puntellamento"));
            da.ds2.cBint_provvisionali_altro.setSelected(res.getBoolean("int_provvisionali_altro"));
            da.ds2.tFdata_verbale_diffida.setText(res.getString("data_verbale_diffida"));
            da.ds2.tFcep_verbale_diffida.setText(res.getString("cep_verbale_diffida"));
            da.ds2.tAdescrizione_verbale_diffida.setText(res.getString("descrizione_verbale_diffida"));
            // The dati_storici_ columns fill ds2 fields whose names repeat those of ds1. For
            // example ds1.tFcollaudatore shows collaudatore, while ds2.tFcollaudatore below shows
            // dati_storici_collaudatore, so the two pages can differ.
            da.ds2.tFdia_prot.setText(res.getString("dati_storici_dia_prot"));
            da.ds2.tFrelazione_asseverata.setText(res.getString("dati_storici_relazione_assever"));
            if(res.getBoolean("dati_storici_calcoli_strutt"))//dati_storici_calcoli_strutt
                da.ds2.rBesistenza_calcoli_strutturali_TRUE.setSelected(true);
            else
                da.ds2.rBesistenza_calcoli_strutturali_FALSE.setSelected(true);
            da.ds2.tFprogettista_architettonico.setText(res.getString("dati_storici_progettista_arch"));
            da.ds2.tFprogettista_strutturale.setText(res.getString("dati_storici_progettista_strut"));
            da.ds2.tFprogettista_impiantista.setText(res.getString("dati_storici_progettista_imp"));
            da.ds2.tFimpresa_esecutrice.setText(res.getString("dati_storici_impresa_esecutrice"));
            da.ds2.tFdirettore_dei_lavori.setText(res.getString("dati_storici_dir_lavori"));
            da.ds2.tFcollaudatore.setText(res.getString("dati_storici_collaudatore"));
            // The short description of the works goes to a text area, which accepts multi-line
            // text.
            da.ds2.tAbreve_descrizione_dei_lavori_svolti.setText(res.getString("dati_storici_breve_desc_inter"));
            //DatiAnaEdilizia3
            da.ds3.tFarea_sedime.setText(res.getString("area_sedime"));
            // The ds3 quantity columns are shown as text exactly as the driver renders them, with
            // no number formatting applied here.
            da.ds3.tFaltezza_max_edificio.setText(res.getString("altezza_max_edificio"));
            da.ds3.tFnum_piani_fuori_terra.setText(res.getString("num_piani_fuori_terra"));
            da.ds3.tFn_min.setText(res.getString("n_min"));
            da.ds3.tFn_max.setText(res.getString("n_max"));
            da.ds3.tFnum_piani_entro_terra.setText(res.getString("num_piani_entro_terra"));
            da.ds3.tFn_scale.setText(res.getString("n_scale"));
            da.ds3.tFvol_entro_terra.setText(res.getString("vol_entro_terra"));
            da.ds3.tFvol_fuori_terra.setText(res.getString("vol_fuori_terra"));
            //"SUPERFICI ACCESSORI"
            if(res.getInt("cantinole")!=0)
            {
                // Reached only when getInt returns nonzero; JDBC getInt gives 0 for SQL NULL as
                // well. The same column is read twice, once as a number to test and once as text
                // to show. For example 4 ticks the box and shows 4, while 0 or NULL leaves both
                // the field and the box untouched.
                da.ds3.tFcantinole.setText(res.getString("cantinole"));
                da.ds3.cBcantinole.setSelected(true);
            }
            // The same nonzero test repeats for each of the eight accessory spaces; each has its
            // own text field and check box on ds3.
            if(res.getInt("parch_coperti")!=0)
            {
                da.ds3.tFparch_coperti.setText(res.getString("parch_coperti"));
                da.ds3.cBparch_coperti.setSelected(true);
            }
            if(res.getInt("parch_scoperti")!=0)
            {
                da.ds3.tFparch_scoperti.setText(res.getString("parch_scoperti"));
                da.ds3.cBparch_scoperti.setSelected(true);
            }
            if(res.getInt("spazi_comuni")!=0)
            {
                da.ds3.tFspazi_comuni.setText(res.getString("spazi_comuni"));
                da.ds3.cBspazi_comuni.setSelected(true);
            }
            if(res.getInt("loc_caldaia")!=0)
            {
                da.ds3.tFloc_caldaia.setText(res.getString("loc_caldaia"));
                da.ds3.cBloc_caldaia.setSelected(true);
            }
            if(res.getInt("stenditoi")!=0)
            {
                da.ds3.tFstenditoi.setText(res.getString("stenditoi"));
                da.ds3.cBstenditoi.setSelected(true);
            }
            if(res.getInt("giardini")!=0)
            {
                da.ds3.tFgiardini.setText(res.getString("giardini"));
                da.ds3.cBgiardini.setSelected(true);
            }
            if(res.getInt("terrazzi")!=0)
            {
                da.ds3.tFterrazzi.setText(res.getString("terrazzi"));
                da.ds3.cBterrazzi.setSelected(true);
            }
            // A non-empty altrodq ticks cBaltro and fills two fields; the second takes column
            // altrodqmq into tFaltromq. An empty string leaves all three untouched.
            if(!res.getString("altrodq").equalsIgnoreCase(""))
            {
                da.ds3.cBaltro.setSelected(true);
                da.ds3.tFaltrodq.setText(res.getString("altrodq"));
                da.ds3.tFaltromq.setText(res.getString("altrodqmq"));
            }
            // From here on ds3 fields are set on every row with no condition.
            da.ds3.tAdestinazione_uni_immobiliari.setText(res.getString("destinazione_uni_immobiliari"));
            da.ds3.tFsup_tot.setText(res.getString("sup_tot"));
            da.ds3.tFarea_a_verde.setText(res.getString("area_a_verde"));
            da.ds3.tFsup_edi.setText(res.getString("sup_edi"));
            da.ds3.tFsup_scoperte.setText(res.getString("sup_scoperte"));
            //DatiAnaEdilizia4
            
                                        //CAV_SOTTERRANEE
                     da.ds4.inquadramentoTerritoriale1.cBcav_sotterranee.setSelected(res.getBoolean("cav_sotterranee"));//cav_sotteranee
                     // Sits beside the check box above: the check box takes cav_sotterranee
                     // directly, while this radio pair follows the separate column
                     // scheda_cav_sotterranee.
                     if(res.getBoolean("scheda_cav_sotterranee"))//scheda_cav_sotteranee
                         da.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.setSelected(true);
                     else
                         da.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.setSelected(true);
                     
                     // In the int_traffico check below, the column is read up to twice: A or a
                     // selects A, M or m selects M, and every other value, for example b or X,
                     // falls to B.
                     da.ds4.inquadramentoTerritoriale1.tFnum_vie_accesso.setText(res.getString("num_vie_accesso"));//num_vie_accesso
                     //RadioButton Int_traffico
                     if(res.getString("int_traffico").equalsIgnoreCase("A"))//int_traffico
                         da.ds4.inquadramentoTerritoriale1.rBint_traffico_A.setSelected(true);
                     else
                         if(res.getString("int_traffico").equalsIgnoreCase("M"))
                             da.ds4.inquadramentoTerritoriale1.rBint_traffico_M.setSelected(true);
                         else
                             da.ds4.inquadramentoTerritoriale1.rBint_traffico_B.setSelected(true);
                     // acces is copied as text with no check.
                     da.ds4.inquadramentoTerritoriale1.tFacces.setText(res.getString("acces"));//acces
                     //valori di rapp_altri_edifici
                     if(res.getString("rapp_altri_edifici").equalsIgnoreCase("C"))
                     {
                         da.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.setSelected(true);
                         da.ds4.inquadramentoTerritoriale1.tFn_lati.setText(res.getString("n_lati"));//n_lati
                     }
                     else
                         da.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_I.setSelected(true);
                     //valori di fabb_stat_autonomo
                     if(res.getBoolean("fabb_stat_autonomo"))
                         da.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.setSelected(true);
                     else  
                         da.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_FALSE.setSelected(true);
                     //tfield planimetria_inquadramento_path
                     da.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.setText(res.getString("planimetria_inquadramento_path"));//planimetria_inquadramento_path
                 //DatiAnaEdilizia5
                 da.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.setText(res.getString("var_salvaguardia_zona"));//var_salvaguardia_zona
                 // The urban-planning fields sit on the datiUrbanistici1 panel inside ds4, a
                 // different panel from the territorial one filled just above.
                 da.ds4.datiUrbanistici1.tFclassificazione_tipol_edif.setText(res.getString("classificazione_tipol_edif"));//classificazione_tipol_edif
                     //REGIME VINCOLISTICO
                     da.ds4.datiUrbanistici1.cBreg_vincolistico_art_2.setSelected(res.getBoolean("reg_vincolistico_art_2"));//reg_vincolistico_art_2
                     // Each regime check box takes its own boolean column directly, so any mix of
                     // them can be ticked at once.
                     da.ds4.datiUrbanistici1.cBreg_vincolistico_art_139.setSelected(res.getBoolean("reg_vincolistico_art_139"));//reg_vincolistico_art_139
                     da.ds4.datiUrbanistici1.cBreg_vincolistico_idro.setSelected(res.getBoolean("reg_vincolistico_idro"));//reg_vincolistico_idro
                     da.ds4.datiUrbanistici1.cBreg_vincolistico_archeo.setSelected(res.getBoolean("reg_vincolistico_archeo"));//reg_vincolistico_archeo
                     da.ds4.datiUrbanistici1.cBreg_vincolistico_altro.setSelected(res.getBoolean("reg_vincolistico_altro"));//reg_vincolistico_altro
                     //campi di testo dello stralcio 
                     da.ds4.datiUrbanistici1.tFnum_stralcio.setText(res.getString("stralcio_numero"));//stralcio_numero
                     // The number, title and document path of the excerpt come from three
                     // stralcio_ columns and go into three separate fields.
                     da.ds4.datiUrbanistici1.tFtitolo_stralcio.setText(res.getString("stralcio_titolo"));//stralcio_titolo
                     // The document path is shown as stored; this method does not open or check
                     // the file.
                     da.ds4.datiUrbanistici1.tFnome_file_stralcio.setText(res.getString("stralcio_path_documento"));//stralcio_path_documento
                     //campi di testo della scheda
                     da.ds4.datiUrbanistici1.tFnum_scheda.setText(res.getString("scheda_tipologica_numero"));//scheda_tipologica_numero
                     // The type-sheet fields follow the same number, title and path pattern as the
                     // excerpt fields just above.
                     da.ds4.datiUrbanistici1.tFtitolo_scehda.setText(res.getString("scheda_tipologica_titolo"));//scheda_tipologica_titolo
                     // The three tav path fields after this line are also copied unconditionally,
                     // each from its own stralcio_ column.
                     da.ds4.datiUrbanistici1.tFnome_file_scheda.setText(res.getString("scheda_tipologica_path_doc"));//scheda_tipologica_path_doc
                     //campo di testo tav7
                     da.ds4.datiUrbanistici1.tFnome_file_tav7.setText(res.getString("stralcio_tav7_path_documento"));//stralcio_tav7_path_documento
                     //campo di testo tav13
                     da.ds4.datiUrbanistici1.tFnome_file_tav13.setText(res.getString("stralcio_tav13_path_documento"));//stralcio_tav13_path_documento
                     //campo di testo tav14
                     da.ds4.datiUrbanistici1.tFnome_file_tav14.setText(res.getString("stralcio_tav14_path_documento"));//stralcio_tav14_path_documento
               //DatiAnaEdilizia6
               //TIPOLOGIA DELLE FONDAZIONI
               da.ds5.cBfondazioni_profonde.setSelected(res.getBoolean("fondazioni_profonde"));//fondazioni_profonde
               // The foundation check boxes on ds5 each take a boolean column directly, so any
               // combination of types can be shown.
               da.ds5.cBfondazioni_su_pali.setSelected(res.getBoolean("fondazioni_su_pali"));//fondazioni_su_pali
               da.ds5.cBfondazioni_superficiali.setSelected(res.getBoolean("fondazioni_superficiali"));//fondazioni_superficiali
               da.ds5.cBfondazioni_superf_plinti_iso.setSelected(res.getBoolean("fondazioni_superf_plinti_iso"));//fondazioni_superf_plinti_iso
               da.ds5.cBfondazioni_superf_plinti_coll.setSelected(res.getBoolean("fondazioni_superf_plinti_coll"));//fondazioni_superf_plinti_coll
               da.ds5.cBfondazioni_superficiali_travi.setSelected(res.getBoolean("fondazioni_superficiali_travi"));//fondazioni_superficiali_travi
               da.ds5.cBfondazioni_superficiali_platea.setSelected(res.getBoolean("fondazioni_superficiali_platea"));//fondazioni_superficiali_platea
               da.ds5.cBfondazioni_superf_continue_tufo.setSelected(res.getBoolean("fondazioni_superf_continue_tufo"));//fondazioni_superf_continue_tufo
               da.ds5.cBfondazioni_superf_cont_pietrame.setSelected(res.getBoolean("fondazioni_superf_cont_pietrame"));//fondazioni_superf_cont_pietrame
               // The depth of the foundation base is the only text field in this group and is set
               // on every row.
               da.ds5.tFfondazioni_prof_piano_di_posa.setText(res.getString("fondazioni_prof_piano_di_posa"));//fondazioni_prof_piano_di_posa
                     //TIPOLOGIA DELLE STRUTTURE IN ELEVAZIONE
                     da.ds5.cBstrutt_vert_muratura.setSelected(res.getBoolean("strutt_vert_muratura"));//strutt_vert_muratura
                     da.ds5.cBstrutt_vert_muratura_tufo.setSelected(res.getBoolean("strutt_vert_muratura_tufo"));//strutt_vert_muratura_tufo
                     da.ds5.cBstrutt_vert_murat_tufo_irre.setSelected(res.getBoolean("strutt_vert_murat_tufo_irre"));//strutt_vert_murat_tufo_irre
                     da.ds5.cBstrutt_vert_muratura_tufo_re.setSelected(res.getBoolean("strutt_vert_muratura_tufo_re"));//strutt_vert_muratura_tufo_re
                     da.ds5.cBstrutt_vert_murat_tufo_piet_seg.setSelected(res.getBoolean("strutt_vert_murat_tufo_piet_seg"));//strutt_vert_murat_tufo_piet_seg
                     da.ds5.cBstrutt_vert_murat_tufo_mat_pie.setSelected(res.getBoolean("strutt_vert_murat_tufo_mat_pie"));//strutt_vert_murat_tufo_mat_pie
                     da.ds5.cBstrutt_vert_muratura_listata.setSelected(res.getBoolean("strutt_vert_muratura_listata"));//strutt_vert_muratura_listata
                     da.ds5.cBstrutt_vert_muratura_matt_pieni.setSelected(res.getBoolean("strutt_vert_muratura_matt_pieni"));//strutt_vert_muratura_matt_pieni
                     da.ds5.cBstrutt_vert_muratura_pietrame.setSelected(res.getBoolean("strutt_vert_muratura_pietrame"));//strutt_vert_muratura_pietrame
                           // The two muratura radio pairs, for cordoli and catene, each select
                           // TRUE or FALSE on every row, false when the column is NULL.
                           if(res.getBoolean("strutt_vert_muratura_cordoli"))
                               da.ds5.rBstrutt_vert_muratura_cordoli_TRUE.setSelected(true);
                           else
                               da.ds5.rBstrutt_vert_muratura_cordoli_FALSE.setSelected(true);
                           //strutt_vert_muratura_catene        
                           if(res.getBoolean("strutt_vert_muratura_catene"))
                               da.ds5.rBstrutt_vert_muratura_catene_TRUE.setSelected(true);
                           else
                               da.ds5.rBstrutt_vert_muratura_catene_FALSE.setSelected(true);
                     // The reinforced-concrete boxes continue the same direct boolean pattern as
                     // the masonry boxes above them.
                     da.ds5.cBstrutt_vert_cong_cem_arm_setti.setSelected(res.getBoolean("strutt_vert_cong_cem_arm_setti"));//strutt_vert_cong_cem_arm_setti
                     da.ds5.cBstrutt_vert_cong_cementiz_arm.setSelected(res.getBoolean("strutt_vert_cong_cementiz_arm"));//strutt_vert_cong_cementiz_arm
                     da.ds5.cBstrutt_vert_cong_cem_arm_telaio.setSelected(res.getBoolean("strutt_vert_cong_cem_arm_telaio"));//strutt_vert_cong_cem_arm_telaio
               //DatiAnaEdilizia7
               da.ds6.cBstrutt_vert_mista.setSelected(res.getBoolean("strutt_vert_mista"));//strutt_vert_mista
               // ds6 starts with four direct boolean boxes for mixed and steel vertical
               // structures.
               da.ds6.cBstrutt_vert_mista_vert.setSelected(res.getBoolean("strutt_vert_mista_vert"));//strutt_vert_mista_vert
               da.ds6.cBstrutt_vert_mista_orizz.setSelected(res.getBoolean("strutt_vert_mista_orizz"));//strutt_vert_mista_orizz
               da.ds6.cBstrutt_vert_acciaio.setSelected(res.getBoolean("strutt_vert_acciaio"));//strutt_vert_acciaio
               //STRUTTURE ORIZZONTALI/INCLINATE
               da.ds6.cBstrutt_orizz_volte.setSelected(res.getBoolean("strutt_orizz_volte"));//strutt_orizz_volte
               // Each vault type has a parent box set from a boolean column, plus three
               // sub-entries each gated by a nonzero count, as with the ds3 accessory spaces. The
               // parent box and its sub-entries are set independently, so a sub-entry can be
               // ticked while its parent is cleared.
               da.ds6.cBstrutt_orizz_volte_a_botte.setSelected(res.getBoolean("strutt_orizz_volte_a_botte"));//strutt_orizz_volte_a_botte
                     if(res.getInt("strutt_orizz_volte_a_botte_tufo")!=0)
                     {
                         // Like every count sub-entry, this field is written only when the count
                         // is nonzero, and the box beside it is only ever ticked here, never
                         // cleared.
                         da.ds6.tFstrutt_orizz_volte_a_botte_tufo.setText(res.getString("strutt_orizz_volte_a_botte_tufo"));//strutt_orizz_volte_a_botte_tufo
                         da.ds6.cBstrutt_orizz_volte_a_botte_tufo.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_botte_mtt")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_botte_mtt.setText(res.getString("strutt_orizz_volte_a_botte_mtt"));//strutt_orizz_volte_a_botte_mtt
                         da.ds6.cBstrutt_orizz_volte_a_botte_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_botte_mtc")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_botte_mtc.setText(res.getString("strutt_orizz_volte_a_botte_mtc"));//strutt_orizz_volte_a_botte_mtc
                         da.ds6.cBstrutt_orizz_volte_a_botte_mtc.setSelected(true);
                     }
                    
               // The sail vault reads its three counts in the order mtt, mtc, tufo; the barrel
               // vault above read tufo, mtt, mtc. The order does not change the result, since each
               // count fills only its own field.
               da.ds6.cBstrutt_orizz_volte_a_vela.setSelected(res.getBoolean("strutt_orizz_volte_a_vela"));//strutt_orizz_volte_a_vela
                     if(res.getInt("strutt_orizz_volte_a_vela_mtt")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_vela_mtt.setText(res.getString("strutt_orizz_volte_a_vela_mtt"));//strutt_orizz_volte_a_vela_mtt
                         da.ds6.cBstrutt_orizz_volte_a_vela_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_vela_mtc")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_vela_mtc.setText(res.getString("strutt_orizz_volte_a_vela_mtc"));//strutt_orizz_volte_a_vela_mtc
                         da.ds6.cBstrutt_orizz_volte_a_vela_mtc.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_vela_tufo")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_vela_tufo.setText(res.getString("strutt_orizz_volte_a_vela_tufo"));//strutt_orizz_volte_a_vela_tufo
                         da.ds6.cBstrutt_orizz_volte_a_vela_tufo.setSelected(true);
                     }
                    
               // Cross vaults follow the same pattern, with columns shortened to croc.
               da.ds6.cBstrutt_orizz_volte_a_crociera.setSelected(res.getBoolean("strutt_orizz_volte_a_crociera"));//strutt_orizz_volte_a_crociera
                     if(res.getInt("strutt_orizz_volte_a_croc_mtc")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_croc_mtc.setText(res.getString("strutt_orizz_volte_a_croc_mtc"));//strutt_orizz_volte_a_croc_mtc
                         da.ds6.cBstrutt_orizz_volte_a_croc_mtc.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_croc_mtt")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_croc_mtt.setText(res.getString("strutt_orizz_volte_a_croc_mtt"));//strutt_orizz_volte_a_croc_mtt
                         da.ds6.cBstrutt_orizz_volte_a_croc_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_croc_tufo")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_croc_tufo.setText(res.getString("strutt_orizz_volte_a_croc_tufo"));//strutt_orizz_volte_a_croc_tufo
                         da.ds6.cBstrutt_orizz_volte_a_croc_tufo.setSelected(true);
                     }
                    
               // Pavilion vaults follow the same pattern, with columns shortened to pad.
               da.ds6.cBstrutt_orizz_volte_a_pad.setSelected(res.getBoolean("strutt_orizz_volte_a_pad"));//strutt_orizz_volte_a_pad
                     if(res.getInt("strutt_orizz_volte_a_pad_tufo")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_pad_tufo.setText(res.getString("strutt_orizz_volte_a_pad_tufo"));//strutt_orizz_volte_a_pad_tufo
                         da.ds6.cBstrutt_orizz_volte_a_pad_tufo.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_pad_mtt")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_pad_mtt.setText(res.getString("strutt_orizz_volte_a_pad_mtt"));//strutt_orizz_volte_a_pad_mtt
                         da.ds6.cBstrutt_orizz_volte_a_pad_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_pad_mtc")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_pad_mtc.setText(res.getString("strutt_orizz_volte_a_pad_mtc"));//strutt_orizz_volte_a_pad_mtc
                         da.ds6.cBstrutt_orizz_volte_a_pad_mtc.setSelected(true);
                     }
                    
               // Cloister vaults follow the same pattern, with columns shortened to sch.
               da.ds6.cBstrutt_orizz_volte_a_schifo.setSelected(res.getBoolean("strutt_orizz_volte_a_schifo"));//strutt_orizz_volte_a_schifo
                     if(res.getInt("strutt_orizz_volte_a_sch_mtc")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_sch_mtc.setText(res.getString("strutt_orizz_volte_a_sch_mtc"));//strutt_orizz_volte_a_sch_mtc
                         da.ds6.cBstrutt_orizz_volte_a_sch_mtc.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_sch_mtt")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_sch_mtt.setText(res.getString("strutt_orizz_volte_a_sch_mtt"));//strutt_orizz_volte_a_sch_mtt
                         da.ds6.cBstrutt_orizz_volte_a_sch_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_volte_a_sch_tufo")!=0)
                     {
                         da.ds6.tFstrutt_orizz_volte_a_sch_tufo.setText(res.getString("strutt_orizz_volte_a_sch_tufo"));//strutt_orizz_volte_a_sch_tufo
                         da.ds6.cBstrutt_orizz_volte_a_sch_tufo.setSelected(true);
                     }
                    
               //DatiAnaEdilizia8
               da.ds7.cBstrutt_orizz_solai.setSelected(res.getBoolean("strutt_orizz_solai"));//strutt_orizz_solai
                     // ds7 floors: the six count-based sub-entries follow, then one free-text
                     // entry with its own number field.
                     if(res.getInt("strutt_orizz_solai_late_opera")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_late_opera.setText(res.getString("strutt_orizz_solai_late_opera"));//strutt_orizz_solai_late_opera
                         da.ds7.cBstrutt_orizz_solai_late_opera.setSelected(true);
                     }
                     
                     if(res.getInt("strutt_orizz_solai_late_semi")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_late_semi.setText(res.getString("strutt_orizz_solai_late_semi"));//strutt_orizz_solai_late_semi
                         da.ds7.cBstrutt_orizz_solai_late_semi.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_solai_legno")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_legno.setText(res.getString("strutt_orizz_solai_legno"));//strutt_orizz_solai_legno
                         da.ds7.cBstrutt_orizz_solai_legno.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_solai_ferro_tav")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_ferro_tav.setText(res.getString("strutt_orizz_solai_ferro_tav"));//strutt_orizz_solai_ferro_tav
                         da.ds7.cBstrutt_orizz_solai_ferro_tav.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_solai_ferro_legno")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_ferro_legno.setText(res.getString("strutt_orizz_solai_ferro_legno"));//strutt_orizz_solai_ferro_legno
                         da.ds7.cBstrutt_orizz_solai_ferro_legno.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_solai_non_noti")!=0)
                     {
                         da.ds7.tFstrutt_orizz_solai_non_noti.setText(res.getString("strutt_orizz_solai_non_noti"));//strutt_orizz_solai_non_noti
                         da.ds7.cBstrutt_orizz_solai_non_noti.setSelected(true);
                     }
                    
                     // The altro entry is gated on non-empty text rather than a nonzero count.
                     // When present it fills the text, its number and the box; when empty, all
                     // three keep their earlier state.
                     if(!res.getString("strutt_orizz_solai_altro").equalsIgnoreCase(""))
                     {
                         da.ds7.tFstrutt_orizz_solai_altro.setText(res.getString("strutt_orizz_solai_altro"));//strutt_orizz_solai_altro
                         da.ds7.tFstrutt_orizz_solai_altro_num.setText(res.getString("strutt_orizz_solai_altro_num"));//strutt_orizz_solai_altro_num
                         da.ds7.cBstrutt_orizz_solai_altro.setSelected(true);
                     }
                    
               // The stair boxes on ds7 are all direct booleans, so each is ticked or cleared on
               // every row.
               da.ds7.cBstrutt_orizz_scale.setSelected(res.getBoolean("strutt_orizz_scale"));//strutt_orizz_scale
                     // The sub-type boxes do not depend on the parent box: their columns are read
                     // whatever strutt_orizz_scale holds.
                     da.ds7.cBstrutt_orizz_scale_cls.setSelected(res.getBoolean("strutt_orizz_scale_cls"));//strutt_orizz_scale_cls
                     da.ds7.cBstrutt_orizz_scale_mur.setSelected(res.getBoolean("strutt_orizz_scale_mur"));//strutt_orizz_scale_mur
                     da.ds7.cBstrutt_orizz_scale_ferro_lat.setSelected(res.getBoolean("strutt_orizz_scale_ferro_lat"));//strutt_orizz_scale_ferro_lat
                     da.ds7.cBstrutt_orizz_scale_cls_trave.setSelected(res.getBoolean("strutt_orizz_scale_cls_trave"));//strutt_orizz_scale_cls_trave
                     da.ds7.cBstrutt_orizz_scale_cls_soletta.setSelected(res.getBoolean("strutt_orizz_scale_cls_soletta"));//strutt_orizz_scale_cls_soletta
                     da.ds7.cBstrutt_orizz_scale_mur_voltine.setSelected(res.getBoolean("strutt_orizz_scale_mur_voltine"));//strutt_orizz_scale_mur_voltine
                     da.ds7.cBstrutt_orizz_scale_mur_altro.setSelected(res.getBoolean("strutt_orizz_scale_mur_altro"));//strutt_orizz_scale_mur_altro
                     
               //DatiAnaEdilizia9
               da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi.setSelected(res.getBoolean("strutt_orizz_balconi"));//strutt_orizz_balconi
                     // Balconies live on the dASTEP7Bis1 panel of ds7Bis. Eight count-gated
                     // sub-entries follow, each filling its text field and ticking its box only
                     // for a nonzero count.
                     if(res.getInt("strutt_orizz_bal_sol_opera")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_sol_opera.setText(res.getString("strutt_orizz_bal_sol_opera"));//strutt_orizz_bal_sol_opera
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_sol_opera.setSelected(true);
                     }
                     
                     if(res.getInt("strutt_orizz_bal_laterocem")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem.setText(res.getString("strutt_orizz_bal_laterocem"));//strutt_orizz_bal_laterocem
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_laterocem_pref")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem_pref.setText(res.getString("strutt_orizz_bal_laterocem_pref"));//strutt_orizz_bal_laterocem_pref
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem_pref.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_prof_tavelloni")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_prof_tavelloni.setText(res.getString("strutt_orizz_bal_prof_tavelloni"));//strutt_orizz_bal_prof_tavelloni
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_prof_tavelloni.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_profilati_mtt")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_mtt.setText(res.getString("strutt_orizz_bal_profilati_mtt"));//strutt_orizz_bal_profilati_mtt
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_mtt.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_profilati_tufo")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_tufo.setText(res.getString("strutt_orizz_bal_profilati_tufo"));//strutt_orizz_bal_profilati_tufo
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_tufo.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_staffe_pietra")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_staffe_pietra.setText(res.getString("strutt_orizz_bal_staffe_pietra"));//strutt_orizz_bal_staffe_pietra
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_staffe_pietra.setSelected(true);
                     }
                    
                     if(res.getInt("strutt_orizz_bal_lastra_pietra")!=0)
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_lastra_pietra.setText(res.getString("strutt_orizz_bal_lastra_pietra"));//strutt_orizz_bal_lastra_pietra
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_lastra_pietra.setSelected(true);
                     }
                     
                     // As with floors, the balcony altro entry is gated on non-empty text and
                     // fills both its text and number fields.
                     if(!res.getString("strutt_orizz_balconi_altro").equalsIgnoreCase(""))
                     {
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro.setText(res.getString("strutt_orizz_balconi_altro"));//strutt_orizz_balconi_altro
                         da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro_num.setText(res.getString("strutt_orizz_balconi_altro_num"));//strutt_orizz_balconi_altro_num
                         da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi_altro.setSelected(true);
                     }
                  
               //DatiAnaEdilizia10
               da.ds8.cBstrutt_orizz_cop_tetto_fer_lat.setSelected(res.getBoolean("strutt_orizz_cop_tetto_fer_lat"));//strutt_orizz_cop_tetto_fer_lat
               // ds8 roof check boxes are all set from boolean columns with no gating, in the
               // order shown and not grouped by roof type.
               da.ds8.cBstrutt_orizz_cop_volta_mur.setSelected(res.getBoolean("strutt_orizz_cop_volta_mur"));//strutt_orizz_cop_volta_mur
               da.ds8.cBstrutt_orizz_cop_volta.setSelected(res.getBoolean("strutt_orizz_cop_volta"));//strutt_orizz_cop_volta
               da.ds8.cBstrutt_orizz_cop_tetto_legno.setSelected(res.getBoolean("strutt_orizz_cop_tetto_legno"));//strutt_orizz_cop_tetto_legno
               da.ds8.cBstrutt_orizz_cop_piane_cls_arm.setSelected(res.getBoolean("strutt_orizz_cop_piane_cls_arm"));//strutt_orizz_cop_piane_cls_arm
               da.ds8.cBstrutt_orizz_cop_legg_n_por_mat.setSelected(res.getBoolean("strutt_orizz_cop_legg_n_por_mat"));//strutt_orizz_cop_legg_n_por_mat
               // The trailing comment on this line is preceded by a space; it has no effect on the
               // call.
               da.ds8.cBstrutt_orizz_cop_tetto.setSelected(res.getBoolean("strutt_orizz_cop_tetto")); //strutt_orizz_cop_tetto
               da.ds8.cBstrutt_orizz_coperture.setSelected(res.getBoolean("strutt_orizz_coperture"));//strutt_orizz_coperture
               da.ds8.cBstrutt_orizz_cop_legg_n_por_lam.setSelected(res.getBoolean("strutt_orizz_cop_legg_n_por_lam"));//strutt_orizz_cop_legg_n_por_lam
               da.ds8.cBstrutt_orizz_cop_piane.setSelected(res.getBoolean("strutt_orizz_cop_piane"));//strutt_orizz_cop_piane
               da.ds8.cBstrutt_orizz_cop_legg_n_por_cem.setSelected(res.getBoolean("strutt_orizz_cop_legg_n_por_cem"));//strutt_orizz_cop_legg_n_por_cem
               da.ds8.cBstrutt_orizz_cop_tetto_cls_arm.setSelected(res.getBoolean("strutt_orizz_cop_tetto_cls_arm"));//strutt_orizz_cop_tetto_cls_arm
               da.ds8.cBstrutt_orizz_cop_piane_cls_pre.setSelected(res.getBoolean("strutt_orizz_cop_piane_cls_pre"));//strutt_orizz_cop_piane_cls_pre
               da.ds8.cBstrutt_orizz_cop_legg_non_port.setSelected(res.getBoolean("strutt_orizz_cop_legg_non_port"));//strutt_orizz_cop_legg_non_port
               da.ds8.cBstrutt_orizz_cop_tetto_cls_pre.setSelected(res.getBoolean("strutt_orizz_cop_tetto_cls_pre"));//strutt_orizz_cop_tetto_cls_pre
               da.ds8.cBstrutt_orizz_cop_volta_cls_arm.setSelected(res.getBoolean("strutt_orizz_cop_volta_cls_arm"));//strutt_orizz_cop_volta_cls_arm
               da.ds8.cBstrutt_orizz_cop_piane_le_lat.setSelected(res.getBoolean("strutt_orizz_cop_piane_le_lat"));//strutt_orizz_cop_piane_le_lat
               da.ds8.cBstrutt_orizz_cop_piane_legno.setSelected(res.getBoolean("strutt_orizz_cop_piane_legno"));//strutt_orizz_cop_piane_legno
               da.ds8.cBstrutt_orizz_cop_tetto_legno_lt.setSelected(res.getBoolean("strutt_orizz_cop_tetto_legno_lt"));//strutt_orizz_cop_tetto_legno_lt
               da.ds8.cBstrutt_orizz_cop_volta_cls_pre.setSelected(res.getBoolean("strutt_orizz_cop_volta_cls_pre"));//strutt_orizz_cop_volta_cls_pre
               da.ds8.cBstrutt_orizz_cop_legg_n_por_fib.setSelected(res.getBoolean("strutt_orizz_cop_legg_n_por_fib"));//strutt_orizz_cop_legg_n_por_fib
               da.ds8.cBstrutt_orizz_cop_piane_fer_lat.setSelected(res.getBoolean("strutt_orizz_cop_piane_fer_lat"));//strutt_orizz_cop_piane_fer_lat
               // The four ring-beam radio pairs below each select TRUE or FALSE on every row; a
               // NULL column selects FALSE.
               if(res.getBoolean("strutt_orizz_cop_tetto_cordolo"))//strutt_orizz_cop_tetto_cordolo
                   da.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.setSelected(true);
               else
                   da.ds8.rBstrutt_orizz_cop_tetto_cordolo_FALSE.setSelected(true);
               if(res.getBoolean("strutt_orizz_cop_a_volta_cord"))//strutt_orizz_cop_a_volta_cord
                   da.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.setSelected(true);
               else
                   da.ds8.rBstrutt_orizz_cop_a_volta_cord_FALSE.setSelected(true);
               if(res.getBoolean("strutt_orizz_cop_legg_n_por_cor"))//strutt_orizz_cop_legg_n_por_cor
                   da.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.setSelected(true);
               else
                   da.ds8.rBstrutt_orizz_cop_legg_n_por_cor_FALSE.setSelected(true);
               if(res.getBoolean("strutt_orizz_cop_piane_cordolo"))//strutt_orizz_cop_piane_cordolo
                   da.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.setSelected(true);
               else
                   da.ds8.rBstrutt_orizz_cop_piane_cordolo_FALSE.setSelected(true);
               
               //DatiAnaEdilizia11
               da.ds9.cBchiusure_esterne_mur_tufo.setSelected(res.getBoolean("chiusure_esterne_mur_tufo"));//chiusure_esterne_mur_tufo
               // ds9 external closure boxes are direct booleans.
               da.ds9.cBchiusure_esterne_mat_pieni.setSelected(res.getBoolean("chiusure_esterne_mat_pieni"));//chiusure_esterne_mat_pieni
               da.ds9.cBchiusure_esterne_lat.setSelected(res.getBoolean("chiusure_esterne_lat"));//chiusure_esterne_lat
               da.ds9.cBchiusure_esterne_cem.setSelected(res.getBoolean("chiusure_esterne_cem"));//chiusure_esterne_cem
               da.ds9.cBchiusure_esterne_pann.setSelected(res.getBoolean("chiusure_esterne_pann"));//chiusure_esterne_pann
               // The free-text closure entry fills two text fields, altro and altro2, and ticks
               // its box only when altro is non-empty. altro2 is not checked on its own, so it is
               // shown only when altro has text.
               if(!res.getString("chiusure_esterne_altro").equalsIgnoreCase(""))
                {
                   da.ds9.tFchiusure_esterne_altro.setText(res.getString("chiusure_esterne_altro"));//chiusure_esterne_altro
                   da.ds9.tFchiusure_esterne_altro2.setText(res.getString("chiusure_esterne_altro2"));//chiusure_esterne_altro2
                   da.ds9.cBchiusure_esterne_altro.setSelected(true);
                }
               //FINITURE ESTERNE
               da.ds9.cBfiniture_est_intonaco.setSelected(res.getBoolean("finiture_est_intonaco"));//finiture_est_intonaco
               // Finish boxes are direct booleans; the ceramic-cladding altro and the text-based
               // finishes after them are gated on non-empty text.
               da.ds9.cBfiniture_est_intonaco_liscio.setSelected(res.getBoolean("finiture_est_intonaco_liscio"));//finiture_est_intonaco_liscio
               da.ds9.cBfiniture_est_intonaco_spa.setSelected(res.getBoolean("finiture_est_intonaco_spa"));//finiture_est_intonaco_spa
               da.ds9.cBfiniture_est_intonaco_sag.setSelected(res.getBoolean("finiture_est_intonaco_sag"));//finiture_est_intonaco_sag
               da.ds9.cBfiniture_est_riv_ceramici.setSelected(res.getBoolean("finiture_est_riv_ceramici"));//finiture_est_riv_ceramici
               da.ds9.cBfiniture_est_riv_ceramici_klink.setSelected(res.getBoolean("finiture_est_riv_ceramici_klink"));//finiture_est_riv_ceramici_klink
               // Each non-empty-text gate writes both the text field and its box; an empty string
               // leaves both as they were.
               if(!res.getString("finiture_est_riv_ceramici_altro").equalsIgnoreCase(""))
               {
                   da.ds9.tFfiniture_est_riv_ceramici_altro.setText(res.getString("finiture_est_riv_ceramici_altro"));//finiture_est_riv_ceramici_altro
                   da.ds9.cBfiniture_est_riv_ceramici_altro.setSelected(true);
               }
                     // Curtain walls and marble slabs are stored as text rather than as booleans,
                     // so a non-empty value is what ticks their boxes.
                     if(!res.getString("finiture_est_facc_continue").equalsIgnoreCase(""))
                     {
                         da.ds9.tFfiniture_est_facc_continue.setText(res.getString("finiture_est_facc_continue"));//finiture_est_facc_continue
                         da.ds9.cBfiniture_est_facc_continue.setSelected(true);
                     }
                     
                     if(!res.getString("finiture_est_laste_di_marmo").equalsIgnoreCase(""))
                     {
                         da.ds9.tFfiniture_est_laste_di_marmo.setText(res.getString("finiture_est_laste_di_marmo"));//finiture_est_laste_di_marmo
                         da.ds9.cBfiniture_est_laste_di_marmo.setSelected(true);
                     }
               if(!res.getString("finiture_est_altro").equalsIgnoreCase(""))
                {
                   da.ds9.tFfiniture_est_altro.setText(res.getString("finiture_est_altro"));//finiture_est_altro
                   da.ds9.cBfiniture_est_altro.setSelected(true);
                }
               // The architectural-features value goes to a text area, tA rather than tF, so it
               // can hold several lines.
               if(!res.getString("finiture_est_ele_pregio_arch").equalsIgnoreCase(""))
               {
                   da.ds9.tAfiniture_est_ele_pregio_arch.setText(res.getString("finiture_est_ele_pregio_arch"));//finiture_est_ele_pregio_arch
                   da.ds9.cBfiniture_est_ele_pregio_arch.setSelected(true);
               }
               
               ////////////////////////////////////////////////
               //////SCHEDA ARCHITETTONICA avanzata
               //BASAMENTO
               if(res.getBoolean("basamento_lastre_di_pietra"))//RadioButton basamento_lastre_di_pietra
                   da.ds10.rBbasamento_lastre_di_pietra_TRUE.setSelected(true);
               else
                   da.ds10.rBbasamento_lastre_di_pietra_FALSE.setSelected(true);
               // Every basamento radio pair on ds10 selects TRUE or FALSE on each row, following
               // the same pattern as the one before it.
               if(res.getBoolean("basamento_blocchi_di_pietra"))//RadioButton basamento_blocchi_di_pietra
                   da.ds10.rBbasamento_blocchi_di_pietra_TRUE.setSelected(true);
               else
                   da.ds10.rBbasamento_blocchi_di_pietra_FALSE.setSelected(true);
               if(res.getBoolean("basamento_lastre_di_marmo"))//RadioButton basamento_lastre_di_marmo
                   da.ds10.rBbasamento_lastre_di_marmo_TRUE.setSelected(true);
               else
                   da.ds10.rBbasamento_lastre_di_marmo_FALSE.setSelected(true);
               if(res.getBoolean("basamento_intonaco_lavorato"))//RadioButton basamento_intonaco_lavorato
                   da.ds10.rBbasamento_intonaco_lavorato_TRUE.setSelected(true);
               else
                   da.ds10.rBbasamento_intonaco_lavorato_FALSE.setSelected(true);
               // basamento_altro is copied without a check, so an empty column clears the field.
               da.ds10.tFbasamento_altro.setText(res.getString("basamento_altro"));//basamento_altro
               
                     //"VALUTAZIONE SINTETICA DELLE CARATTERISTICHE E DELLO STATO DI CONSERVAZIONE DEGLI ELEMENTI COMPONENTI LE APERTURE"
               da.ds10.tFserramenti_legno.setText(res.getString("serramenti_legno"));
               // The window-frame assessment fields are plain text, each set unconditionally from
               // its own column.
               da.ds10.tFserramenti_all_preverniciato.setText(res.getString("serramenti_all_preverniciato"));
               da.ds10.tFserramenti_all_anodizzato.setText(res.getString("serramenti_all_anodizzato"));
               da.ds10.tFserramenti_ferro_verniciato.setText(res.getString("serramenti_ferro_verniciato"));
               da.ds10.tFserramenti_ferro_battuto.setText(res.getString("serramenti_ferro_battuto"));
               da.ds10.tFserramenti_altro.setText(res.getString("serramenti_altro"));
               da.ds10.tFserramenti_altro_val.setText(res.getString("serramenti_altro_val"));
               
                     //"VALUTAZIONE SINTETICA DELLE CARATTERISTICHE E DELLO STATO DI CONSERVAZIONE DELLE FINITURE E DEGLI ELEMENTI CARATTERIZZANTI COSTITUENTI GLI INVOLUCRI E PRECISAMENTE: "
               da.ds10.tFfin_interne_pav_piastrelle_gres.setText(res.getString("fin_interne_pav_piastrelle_gres"));
               // Internal paving values and their _val companions come in pairs of columns, each
               // pair shown in two text fields.
               da.ds10.tFfin_interne_pav_piastr_maiol.setText(res.getString("fin_interne_pav_piastr_maiol"));
               da.ds10.tFfin_interne_pav_lastre_marmo.setText(res.getString("fin_interne_pav_lastre_marmo"));
               da.ds10.tFfin_interne_pav_last_mar_val.setText(res.getString("fin_interne_pav_last_mar_val"));
               da.ds10.tFfin_interne_pav_bollettonato.setText(res.getString("fin_interne_pav_bollettonato"));
               da.ds10.tFfin_interne_pav_last_pietra.setText(res.getString("fin_interne_pav_last_pietra"));
               da.ds10.tFfin_interne_pav_last_piet_val.setText(res.getString("fin_interne_pav_last_piet_val"));
               da.ds10.tFfin_interne_pav_cunetti.setText(res.getString("fin_interne_pav_cunetti"));
               da.ds10.tFfin_interne_pav_cunetti_val.setText(res.getString("fin_interne_pav_cunetti_val"));
               da.ds10.tFfin_interne_pav_altro.setText(res.getString("fin_interne_pav_altro"));
               da.ds10.tFfin_interne_pav_altro_val.setText(res.getString("fin_interne_pav_altro_val"));
               
               // Internal cladding follows the same unconditional text pattern as the paving above
               // it.
               da.ds10.tFfin_interne_riv_intonaco.setText(res.getString("fin_interne_riv_intonaco"));
               da.ds10.tFfin_interne_riv_lastre_di_marmo.setText(res.getString("fin_interne_riv_lastre_di_marmo"));
               da.ds10.tFfin_interne_riv_legno.setText(res.getString("fin_interne_riv_legno"));
               da.ds10.tFfin_interne_riv_linoleum.setText(res.getString("fin_interne_riv_linoleum"));
               da.ds10.tFfin_interne_riv_riv_ceramici.setText(res.getString("fin_interne_riv_riv_ceramici"));
               da.ds10.tFfin_interne_riv_riv_plastici.setText(res.getString("fin_interne_riv_riv_plastici"));
               da.ds10.tFfin_interne_riv_altro.setText(res.getString("fin_interne_riv_altro"));
               da.ds10.tFfin_interne_riv_altro_val.setText(res.getString("fin_interne_riv_altro_val"));
               
              //DatiAnaEdilizia13 SCALE
              //"VALUTAZIONE SINTETICA DELLE CARATTERISTICHE E DELLO STATO DI CONSERVAZIONE DELLE FINITURE E DEGLI ELEMENTI CARATTERIZZANTI "
              //scale
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_sc.setText(res.getString("fin_interne_pav_piast_gres_sc"));
               // Stair finishes go to the dASTEP10Bis1 panel of ds10Bis and use columns ending in
               // _sc or _scale, mirroring the paving and cladding fields of ds10.
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_mai_sc.setText(res.getString("fin_interne_pav_piast_mai_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_sc.setText(res.getString("fin_interne_pav_last_mar_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_val_sc.setText(res.getString("fin_interne_pav_last_mar_val_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollett_sc.setText(res.getString("fin_interne_pav_bollett_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_pietra_sc.setText(res.getString("fin_interne_pav_las_pietra_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_pie_val_sc.setText(res.getString("fin_interne_pav_last_pie_val_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_scale.setText(res.getString("fin_interne_pav_cunetti_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_sc.setText(res.getString("fin_interne_pav_cun_val_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_scale.setText(res.getString("fin_interne_pav_altro_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_scale.setText(res.getString("fin_interne_pav_altro_val_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_intonaco_scale.setText(res.getString("fin_interne_riv_intonaco_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_last_marmo_sc.setText(res.getString("fin_interne_riv_last_marmo_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_scale.setText(res.getString("fin_interne_riv_legno_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linoleum_scale.setText(res.getString("fin_interne_riv_linoleum_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_cer_sc.setText(res.getString("fin_interne_riv_riv_cer_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_sc.setText(res.getString("fin_interne_riv_riv_plas_sc"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_scale.setText(res.getString("fin_interne_riv_altro_scale"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_scale.setText(res.getString("fin_interne_riv_altro_val_scale"));
               
              //DatiAnaEdilizia14 CORTILI
               //"VALUTAZIONE SINTETICA DELLE CARATTERISTICHE E DELLO STATO DI CONSERVAZIONE DELLE FINITURE E DEGLI ELEMENTI CARATTERIZZANTI "
               //cortili
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_cor.setText(res.getString("fin_interne_pav_piast_gres_cor"));
               // Courtyard finishes sit on the same panel, with columns ending in _cor or
               // _cortile, again each copied unconditionally.
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_pias_maiol_cor.setText(res.getString("fin_interne_pav_pias_maiol_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_cor.setText(res.getString("fin_interne_pav_las_mar_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_val_cor.setText(res.getString("fin_interne_pav_las_mar_val_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollet_cor.setText(res.getString("fin_interne_pav_bollet_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_cor.setText(res.getString("fin_interne_pav_las_piet_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_va_cor.setText(res.getString("fin_interne_pav_las_piet_va_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_cortile.setText(res.getString("fin_interne_pav_cunetti_cortile"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_cor.setText(res.getString("fin_interne_pav_cun_val_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_cortile.setText(res.getString("fin_interne_pav_altro_cortile"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_cor.setText(res.getString("fin_interne_pav_altro_val_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_int_cor.setText(res.getString("fin_interne_riv_int_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_las_marmo_cor.setText(res.getString("fin_interne_riv_las_marmo_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_cortile.setText(res.getString("fin_interne_riv_legno_cortile"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linol_cor.setText(res.getString("fin_interne_riv_linol_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_ceram_cor.setText(res.getString("fin_interne_riv_riv_ceram_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_cor.setText(res.getString("fin_interne_riv_riv_plas_cor"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_cortile.setText(res.getString("fin_interne_riv_altro_cortile"));
               da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_cor.setText(res.getString("fin_interne_riv_altro_val_cor"));
               
         //DatiAnaEdilizia15
         //"DATI SUGLI IMPIANTI"
            //impianto elettrico
            if(res.getBoolean("impianti_imp_ele_imp_terra"))//radiobutton impianti_imp_ele_imp_terra
                da.ds11.rBimpianti_imp_ele_imp_terra_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_imp_terra_FALSE.setSelected(true);
            // The ds11 plant radio pairs each pick TRUE or FALSE from one boolean column on every
            // row.
            if(res.getBoolean("impianti_imp_ele_cancelli_moto"))//radiobutton impianti_imp_ele_cancelli_moto
                da.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_cancelli_moto_FALSE.setSelected(true);
            if(res.getBoolean("impianti_imp_ele_imp_pro"))//radiobutton impianti_imp_ele_imp_pro
                da.ds11.rBimpianti_imp_ele_imp_pro_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_imp_pro_FALSE.setSelected(true);
            if(res.getBoolean("impianti_imp_ele_ill_part_com"))//radiobutton impianti_imp_ele_ill_part_com
                da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_ill_part_com_FALSE.setSelected(true);
            // The l46_90 columns feed buttons named with _legge_, so the column and button names
            // do not match: impianti_ele_ill_par_com_l46_90 drives
            // rBimpianti_imp_ele_ill_part_com_legge.
            if(res.getBoolean("impianti_ele_ill_par_com_l46_90"))//radiobutton impianti_ele_ill_par_com_l46_90
                da.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_ill_part_com_legge_FALSE.setSelected(true);
            if(res.getBoolean("impianti_ele_canc_moto_l46_90"))//radiobutton impianti_ele_canc_moto_l46_90
                da.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_cancelli_moto_legge_FALSE.setSelected(true);
            if(res.getBoolean("impianti_ele_terra_l46_90"))//radiobutton impianti_ele_terra_l46_90
                da.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_ele_imp_terra_legge_FALSE.setSelected(true);
                  
                  // This last electrical pair is the only one whose column keeps the full
                  // impianti_imp_ele_ prefix before l46_90.
                  if(res.getBoolean("impianti_imp_ele_imp_pro_l46_90"))//radiobutton impianti_imp_ele_imp_pro_l46_90
                      da.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.setSelected(true);
                  else
                     da.ds11.rBimpianti_imp_ele_imp_pro_legge_FALSE.setSelected(true);                   
            //impianto idrico
            if(res.getBoolean("impianti_imp_idrico_allaccciato"))//radiobutton impianti_imp_idrico_allaccciato
                da.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_idrico_allaccciato_FALSE.setSelected(true);                  
            // The water-system pairs continue the same pattern; the column
            // impianti_imp_idrico_allaccciato is spelled with three c's, matching its button.
            if(res.getBoolean("impianti_imp_idrico_scar_mis"))//radiobutton impianti_imp_idrico_scar_mis
                da.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_idrico_scar_mis_FALSE.setSelected(true);                  
            if(res.getBoolean("impianti_imp_idrico_staz_pomp"))//radiobutton impianti_imp_idrico_staz_pomp
                da.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_idrico_staz_pomp_FALSE.setSelected(true);                  
            if(res.getBoolean("impianti_imp_idrico_relaz_ril"))//radiobutton impianti_imp_idrico_relaz_ril
                da.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_idrico_relaz_ril_FALSE.setSelected(true);                  
            //impianto antincendio
            if(res.getBoolean("impianti_imp_anti_inc_allacc"))//radiobutton impianti_imp_anti_inc_allacc
                da.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_anti_inc_allacc_FALSE.setSelected(true);                  
            if(res.getBoolean("impianti_imp_anti_inc_serb_aut"))//radiobutton impianti_imp_anti_inc_serb_aut
                da.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_anti_inc_serb_aut_FALSE.setSelected(true);                  
            if(res.getBoolean("impianti_imp_anti_inc_est"))//radiobutton impianti_imp_anti_inc_est
                da.ds11.rBimpianti_imp_anti_inc_est_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_anti_inc_est_FALSE.setSelected(true);                  
            //riscaldamento
          if(res.getString("impianti_imp_riscald_ali_cald").compareTo("")!=0)
              da.ds11.cBimpianti_imp_riscald_ali_cald_altro.setSelected(true);
          else
              da.ds11.cBimpianti_imp_riscald_ali_cald_altro.setSelected(false);
          // The heating text is set on every row, while the check box just above is ticked for any
          // non-empty text and cleared for an empty one. compareTo("") is nonzero whenever the
          // string has at least one character.
          da.ds11.tFimpianti_imp_riscald_ali_cald.setText(res.getString("impianti_imp_riscald_ali_cald"));
          // The three fuel check boxes are explicitly set or cleared through if/else, with the
          // same effect as passing the boolean straight in.
          if(res.getBoolean("impianti_imp_risc_ali_cald_met"))
              da.ds11.cBimpianti_imp_risc_ali_cald_met.setSelected(true);
          else
              da.ds11.cBimpianti_imp_risc_ali_cald_met.setSelected(false);
          if(res.getBoolean("impianti_imp_risc_ali_cald_gas"))
              da.ds11.cBimpianti_imp_risc_ali_cald_gas.setSelected(true);
          else
              da.ds11.cBimpianti_imp_risc_ali_cald_gas.setSelected(false);
          if(res.getBoolean("impianti_imp_risc_ali_cald_gpl"))
              da.ds11.cBimpianti_imp_risc_ali_cald_gpl.setSelected(true);
          else
              da.ds11.cBimpianti_imp_risc_ali_cald_gpl.setSelected(false);
          
            // The chimney radio pair and the other-plant pairs below follow the same TRUE/FALSE
            // pattern.
            if(res.getBoolean("impianti_imp_riscald_cam_fumar"))//radiobutton impianti_imp_riscald_cam_fumar
                da.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.setSelected(true);
            else
                da.ds11.rBimpianti_imp_riscald_cam_fumar_FALSE.setSelected(true);               
            //altri impianti
            if(res.getBoolean("altri_imp_distribuzione_gas"))//radiobutton altri_imp_distribuzione_gas
                da.ds11.rBaltri_imp_distribuzione_gas_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_distribuzione_gas_FALSE.setSelected(true);               
            if(res.getBoolean("altri_imp_idrico_di_carico"))//radiobutton altri_imp_idrico_di_carico
                da.ds11.rBaltri_imp_idrico_di_carico_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_idrico_di_carico_FALSE.setSelected(true);                
            if(res.getBoolean("altri_imp_citofonico"))//radiobutton altri_imp_citofonico
                da.ds11.rBaltri_imp_citofonico_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_citofonico_FALSE.setSelected(true);                
            if(res.getBoolean("altri_imp_ascensore"))//radiobutton altri_imp_ascensore
                da.ds11.rBaltri_imp_ascensore_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_ascensore_FALSE.setSelected(true);                
            if(res.getBoolean("altri_imp_montacarichi"))//radiobutton altri_imp_montacarichi
                da.ds11.rBaltri_imp_montacarichi_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_montacarichi_FALSE.setSelected(true);
            if(res.getBoolean("altri_imp_antenne_tel_mobile"))//radiobutton altri_imp_antenne_tel_mobile
                da.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_antenne_tel_mobile_FALSE.setSelected(true);
            if(res.getBoolean("altri_imp_condizionamento"))//radiobutton altri_imp_condizionamento
                da.ds11.rBaltri_imp_condizionamento_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_condizionamento_FALSE.setSelected(true);                
            // Unlike the text-gated check boxes, this entry also has a FALSE radio. Non-empty text
            // fills the field and selects TRUE; empty text selects FALSE and leaves the field
            // unchanged.
            if(!res.getString("altri_imp_altri").equalsIgnoreCase(""))
            {
                da.ds11.tFaltri_imp_altri.setText(res.getString("altri_imp_altri"));
                da.ds11.rBaltri_imp_altri_TRUE.setSelected(true);
            }
            else
                da.ds11.rBaltri_imp_altri_FALSE.setSelected(true);                
            // The antenna pair and the alternative-energy pair after it read boolean columns; the
            // latter column altri_imp_distr_ener_altern drives buttons named energia_alternativa.
            if(res.getBoolean("altri_imp_antenna_tv"))//radiobutton altri_imp_antenna_tv
                da.ds11.rBaltri_imp_antenna_tv_TRUE.setSelected(true);
            else
                da.ds11.rBaltri_imp_antenna_tv_FALSE.setSelected(true);                
            //"ENERGIA ALTERNATIVA"
         if(res.getBoolean("altri_imp_distr_ener_altern"))//radiobutton altri_imp_distr_ener_altern
                 da.ds11.rBaltri_imp_energia_alternativa_TRUE.setSelected(true);
         else
         da.ds11.rBaltri_imp_energia_alternativa_FALSE.setSelected(true);                
        
         //tipo di edificio
         da.ds12.cBtipo_edilizio_a_corte.setSelected(res.getBoolean("tipo_edilizio_a_corte"));
         // The building-type boxes on ds12 are all direct booleans, so several types can be ticked
         // together.
         da.ds12.cBtipo_edilizio_a_schiera.setSelected(res.getBoolean("tipo_edilizio_a_schiera"));
         da.ds12.cBtipo_edilizio_a_blocco.setSelected(res.getBoolean("tipo_edilizio_a_blocco"));
         da.ds12.cBtipo_edilizio_in_linea.setSelected(res.getBoolean("tipo_edilizio_in_linea"));
         da.ds12.cBtipo_edilizio_a_torre.setSelected(res.getBoolean("tipo_edilizio_a_torre"));
         da.ds12.cBtipo_edilizio_a_ballatoio.setSelected(res.getBoolean("tipo_edilizio_a_ballatoio"));
         da.ds12.cBtipo_edilizio_a_galleria.setSelected(res.getBoolean("tipo_edilizio_a_galleria"));
         // tipo_edilizio_altro is a boolean here, with no text field attached.
         da.ds12.cBtipo_edilizio_altro.setSelected(res.getBoolean("tipo_edilizio_altro"));
            //grafici 2 di 91
            if(!res.getString("path_pianta_piano_terra").equalsIgnoreCase(""))
                da.ds12.grafici_2_91.tFpianta_piano_terra.setText(res.getString("path_pianta_piano_terra"));             
            // Each drawing path on grafici_2_91 is written only when non-empty, so an empty column
            // keeps the field's earlier text. No check box is tied to these paths.
            if(!res.getString("path_prospetti").equalsIgnoreCase(""))
                da.ds12.grafici_2_91.tFprospetti.setText(res.getString("path_prospetti"));            
            if(!res.getString("path_planimetria").equalsIgnoreCase(""))
                da.ds12.grafici_2_91.tFplanimetria.setText(res.getString("path_planimetria"));               
        }
    }
    //carica nella jTable i path delle img dei prospetti
    private void readFotoPro(ResultSet res,BrameRex_2 da)throws SQLException
    {
        // i is both the row count and the array index: in nome order, the first row goes to slot
        // 0, the second to slot 1, and so on. The arrays need at least as many slots as there are
        // rows; Java throws ArrayIndexOutOfBoundsException otherwise.
        int i=0;
        while(res.next())
        {
            // immagine and prospetto are parallel arrays, so slot i of each describes the same
            // photo.
            da.ds13.jTable1.immagine[i]=res.getString("path_foto");//path_foto
            da.ds13.jTable1.prospetto[i]=res.getString("nome");//nome prospetto
            // rowvoid[i] is cleared only for a non-null path; a null path leaves its earlier
            // value. Slots beyond the rows read are never touched, so entries from an earlier load
            // remain there.
            if(da.ds13.jTable1.immagine[i]!=null)
                da.ds13.jTable1.rowvoid[i]=false;
            i++;
        }
    }
    //carica nella jTable i path delle img di inquadramento planimetrico
    private void readInqPlanim(ResultSet res,BrameRex_2 da)throws SQLException
    {
        // Same pattern as readFotoPro, but it fills only the image array of ds13's second table;
        // this table has no name array.
        int i=0;
        while(res.next())
        {
            // Row order here is whatever the database returns, since this query has no ORDER BY.
            da.ds13.jTable2.immagine[i]=res.getString("path_foto");//path_foto
            if(da.ds13.jTable2.immagine[i]!=null)
                da.ds13.jTable2.rowvoid[i]=false;
            i++;
        }
    }
    //carica nella jTable i path delle img delle piante degli edifici
    private void readPianteMetr(ResultSet res,BrameRex_2 da)throws SQLException
    {
        // Fills the first table of ds14 with floor-plan paths, one slot per row in result order.
        int i=0;
        while(res.next())
        {
            // Slot i matches the i-th row returned; the arrays must have room for every row.
            da.ds14.jTable1.immagine[i]=res.getString("path_foto");//path_foto
            if(da.ds14.jTable1.immagine[i]!=null)
                da.ds14.jTable1.rowvoid[i]=false;
            i++;
        }
    }
    //carica nella jTable i path delle img delle sezioni metriche
    private void readSezMetr(ResultSet res,BrameRex_2 da)throws SQLException
    {
        // Fills the second table of ds14 with section paths, following the same index and rowvoid
        // rules as the readers above.
        int i=0;
        while(res.next())
        {
            // As in the other readers, a null path is stored but leaves rowvoid for its slot
            // unchanged.
            da.ds14.jTable2.immagine[i]=res.getString("path_foto");//path_foto
            if(da.ds14.jTable2.immagine[i]!=null)
                da.ds14.jTable2.rowvoid[i]=false;
            i++;
        }
    }
    //carica nella jTable i path delle img delle altre foto
    private void readAltreFoto(ResultSet res,BrameRex_2 da) throws SQLException 
    {
        // Fills the third table of ds14 with the other photos and is the last reader the
        // constructor runs before state is set.
        int i=0;
        while(res.next())
        {
            // The three ds14 tables are filled by separate readers, so each table's slots start at
            // index 0.
            da.ds14.jTable3.immagine[i]=res.getString("path_foto");//path_foto
            if(da.ds14.jTable3.immagine[i]!=null)
                da.ds14.jTable3.rowvoid[i]=false;
            // Incremented for null paths too, so every row takes one slot and later rows keep
            // their result positions.
            i++;
        }
    }
}
