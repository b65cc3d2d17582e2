-- Database schema of the program (Firebird 3, embedded; database default character set UTF8).
-- Every table and column the Java code reads or writes, typed from how the code uses them.
-- db/create-db.sh creates sirena_db.fdb from this script; db/catalogue.sql then fills the
-- catalogue tables, which are created here empty.
--
-- Rules kept throughout:
-- - Names are unquoted, so the code may write them in any case.
-- - Text is VARCHAR, never CHAR: CHAR pads with blanks and LIKE 'abc' then fails.
-- - Columns the code writes as 'true'/'false' and reads with getBoolean are BOOLEAN.
-- - Every column that holds a building code (cod_sirena, cod_sirena_key, tipo_soluzione) is
--   VARCHAR(64) and every facade name VARCHAR(100): a LIKE ? parameter takes the column length, and
--   PdfLibretto binds '%'+code+'%'.
-- - Long free text (text areas) is BLOB SUB_TYPE TEXT, so it counts neither against a length nor
--   against Firebird's 64 KB row limit (a UTF8 character takes 4 bytes of it).
-- - Tables that belong to one building refer to Edifici_dati_generali ON DELETE CASCADE: deleting
--   a booklet (DeleteLibretto, Importer) deletes only that row. Schede_controlli and
--   Schede_interventi are shared by all buildings and do not cascade.

-- The eleven tables of ReadDatAna's NATURAL JOIN: one row per building each (CreateNewDatAna
-- inserts only cod_sirena), sharing no column but cod_sirena. Every column has a default that
-- ReadDatAna can read and WriteDatAna can write back. Columns in the order of Exporter's INSERTs.

-- tipo is 'U' or 'C'.
CREATE TABLE Edifici_dati_generali (
  via VARCHAR(255) DEFAULT '' NOT NULL,
  aaccessi VARCHAR(255) DEFAULT '' NOT NULL,
  denominazione VARCHAR(255) DEFAULT '' NOT NULL,
  circoscrizione VARCHAR(255) DEFAULT '' NOT NULL,
  tipo VARCHAR(1) DEFAULT 'C' NOT NULL,
  num VARCHAR(255) DEFAULT '' NOT NULL,
  nome VARCHAR(255) DEFAULT '' NOT NULL,
  cognome VARCHAR(255) DEFAULT '' NOT NULL,
  qualifica VARCHAR(255) DEFAULT '' NOT NULL,
  domicilio VARCHAR(255) DEFAULT '' NOT NULL,
  tel VARCHAR(255) DEFAULT '' NOT NULL,
  licenza VARCHAR(255) DEFAULT '' NOT NULL,
  cert_ag VARCHAR(255) DEFAULT '' NOT NULL,
  prog_arch VARCHAR(255) DEFAULT '' NOT NULL,
  prog_imp VARCHAR(255) DEFAULT '' NOT NULL,
  prog_strut VARCHAR(255) DEFAULT '' NOT NULL,
  cal_strut BOOLEAN DEFAULT FALSE NOT NULL,
  impresa_esecutrice VARCHAR(255) DEFAULT '' NOT NULL,
  dir_lavori VARCHAR(255) DEFAULT '' NOT NULL,
  collaudatore VARCHAR(255) DEFAULT '' NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  nscale VARCHAR(255) DEFAULT '' NOT NULL
);

CREATE TABLE Edifici_dati_catastali (
  foglio VARCHAR(255) DEFAULT '' NOT NULL,
  sezione VARCHAR(255) DEFAULT '' NOT NULL,
  p_lla VARCHAR(255) DEFAULT '' NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- tipo_epoca_costruzione is 'C' or 'P'.
CREATE TABLE Edifici_dati_storici (
  epoca_costruzione VARCHAR(255) DEFAULT '' NOT NULL,
  tipo_epoca_costruzione VARCHAR(1) DEFAULT 'C' NOT NULL,
  schede_post_sisma BOOLEAN DEFAULT FALSE NOT NULL,
  num_schede_post_sisma VARCHAR(255) DEFAULT '' NOT NULL,
  interventi_eseguiti BLOB SUB_TYPE TEXT DEFAULT '' NOT NULL,
  int_provvisionali_spicconatura BOOLEAN DEFAULT FALSE NOT NULL,
  int_provvisionali_puntellamento BOOLEAN DEFAULT FALSE NOT NULL,
  int_provvisionali_altro BOOLEAN DEFAULT FALSE NOT NULL,
  data_verbale_diffida VARCHAR(255) DEFAULT '' NOT NULL,
  descrizione_verbale_diffida BLOB SUB_TYPE TEXT DEFAULT '' NOT NULL,
  cep_verbale_diffida VARCHAR(255) DEFAULT '' NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  dati_storici_impresa_esecutrice VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_dir_lavori VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_collaudatore VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_breve_desc_inter BLOB SUB_TYPE TEXT DEFAULT '' NOT NULL,
  dati_storici_calcoli_strutt BOOLEAN DEFAULT FALSE NOT NULL,
  dati_storici_progettista_arch VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_progettista_strut VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_progettista_imp VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_dia_prot VARCHAR(255) DEFAULT '' NOT NULL,
  dati_storici_relazione_assever VARCHAR(255) DEFAULT '' NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Areas and volumes are DOUBLE PRECISION (ReadDatAna shows them with getString, e.g. '12.0'),
-- counts INTEGER; their fields start at '0'.
CREATE TABLE Edifici_dati_quantitativi (
  area_sedime DOUBLE PRECISION DEFAULT 0 NOT NULL,
  altezza_max_edificio DOUBLE PRECISION DEFAULT 0 NOT NULL,
  num_piani_fuori_terra INTEGER DEFAULT 0 NOT NULL,
  n_min INTEGER DEFAULT 0 NOT NULL,
  n_max INTEGER DEFAULT 0 NOT NULL,
  num_piani_entro_terra INTEGER DEFAULT 0 NOT NULL,
  n_scale INTEGER DEFAULT 0 NOT NULL,
  vol_entro_terra DOUBLE PRECISION DEFAULT 0 NOT NULL,
  vol_fuori_terra DOUBLE PRECISION DEFAULT 0 NOT NULL,
  cantinole DOUBLE PRECISION DEFAULT 0 NOT NULL,
  parch_coperti DOUBLE PRECISION DEFAULT 0 NOT NULL,
  parch_scoperti DOUBLE PRECISION DEFAULT 0 NOT NULL,
  spazi_comuni DOUBLE PRECISION DEFAULT 0 NOT NULL,
  loc_caldaia DOUBLE PRECISION DEFAULT 0 NOT NULL,
  stenditoi DOUBLE PRECISION DEFAULT 0 NOT NULL,
  giardini DOUBLE PRECISION DEFAULT 0 NOT NULL,
  terrazzi DOUBLE PRECISION DEFAULT 0 NOT NULL,
  altrodq VARCHAR(255) DEFAULT '' NOT NULL,
  destinazione_uni_immobiliari VARCHAR(490) DEFAULT '' NOT NULL,
  sup_tot DOUBLE PRECISION DEFAULT 0 NOT NULL,
  sup_edi DOUBLE PRECISION DEFAULT 0 NOT NULL,
  area_a_verde DOUBLE PRECISION DEFAULT 0 NOT NULL,
  sup_scoperte DOUBLE PRECISION DEFAULT 0 NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  altrodqmq DOUBLE PRECISION DEFAULT 0 NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- int_traffico is 'A', 'M' or 'B'; rapp_altri_edifici 'C' or 'I'.
CREATE TABLE Edifici_inq_territoriale (
  cav_sotterranee BOOLEAN DEFAULT FALSE NOT NULL,
  scheda_cav_sotterranee BOOLEAN DEFAULT FALSE NOT NULL,
  num_vie_accesso INTEGER DEFAULT 0 NOT NULL,
  acces VARCHAR(255) DEFAULT '' NOT NULL,
  int_traffico VARCHAR(1) DEFAULT 'B' NOT NULL,
  rapp_altri_edifici VARCHAR(1) DEFAULT 'I' NOT NULL,
  n_lati INTEGER DEFAULT 0 NOT NULL,
  fabb_stat_autonomo BOOLEAN DEFAULT FALSE NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  planimetria_inquadramento_path VARCHAR(255) DEFAULT '' NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Edifici_dati_urb_normativi (
  var_salvaguardia_zona VARCHAR(255) DEFAULT '' NOT NULL,
  classificazione_tipol_edif VARCHAR(255) DEFAULT '' NOT NULL,
  reg_vincolistico_art_2 BOOLEAN DEFAULT FALSE NOT NULL,
  reg_vincolistico_art_139 BOOLEAN DEFAULT FALSE NOT NULL,
  reg_vincolistico_idro BOOLEAN DEFAULT FALSE NOT NULL,
  reg_vincolistico_archeo BOOLEAN DEFAULT FALSE NOT NULL,
  reg_vincolistico_altro BOOLEAN DEFAULT FALSE NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  stralcio_numero VARCHAR(255) DEFAULT '' NOT NULL,
  stralcio_titolo VARCHAR(255) DEFAULT '' NOT NULL,
  stralcio_path_documento VARCHAR(255) DEFAULT '' NOT NULL,
  scheda_tipologica_numero VARCHAR(255) DEFAULT '' NOT NULL,
  scheda_tipologica_titolo VARCHAR(255) DEFAULT '' NOT NULL,
  scheda_tipologica_path_doc VARCHAR(255) DEFAULT '' NOT NULL,
  stralcio_tav7_path_documento VARCHAR(255) DEFAULT '' NOT NULL,
  stralcio_tav13_path_documento VARCHAR(255) DEFAULT '' NOT NULL,
  stralcio_tav14_path_documento VARCHAR(255) DEFAULT '' NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Edifici_dati_tecnologici1 (
  fondazioni_profonde BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_su_pali BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superficiali BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superf_plinti_iso BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superf_plinti_coll BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superficiali_travi BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superficiali_platea BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superf_continue_tufo BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_superf_cont_pietrame BOOLEAN DEFAULT FALSE NOT NULL,
  fondazioni_prof_piano_di_posa VARCHAR(255) DEFAULT '' NOT NULL,
  strutt_vert_muratura BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_tufo BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_murat_tufo_irre BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_tufo_re BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_murat_tufo_piet_seg BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_murat_tufo_mat_pie BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_listata BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_matt_pieni BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_pietrame BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_cordoli BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_muratura_catene BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_cong_cementiz_arm BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_cong_cem_arm_setti BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_cong_cem_arm_telaio BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_mista BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_mista_vert BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_mista_orizz BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_vert_acciaio BOOLEAN DEFAULT FALSE NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Edifici_dati_tecnologici2 (
  strutt_orizz_volte BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_botte BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_botte_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_botte_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_botte_mtc INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_vela BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_vela_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_vela_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_vela_mtc INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_crociera BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_croc_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_croc_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_croc_mtc INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_pad BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_pad_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_pad_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_pad_mtc INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_schifo BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_volte_a_sch_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_sch_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_volte_a_sch_mtc INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_solai_late_opera INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_late_semi INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_legno INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_ferro_tav INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_ferro_legno INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_non_noti INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_solai_altro VARCHAR(255) DEFAULT '' NOT NULL,
  strutt_orizz_coperture BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto_legno BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto_legno_lt BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto_cls_arm BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto_cls_pre BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_tetto_cordolo BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_volta BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_volta_mur BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_volta_cls_arm BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_volta_cls_pre BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_a_volta_cord BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_legno BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_le_lat BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_cls_arm BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_cls_pre BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_cordolo BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_non_port BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_n_por_lam BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_n_por_cem BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_n_por_fib BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_n_por_mat BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_legg_n_por_cor BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_cls BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_cls_soletta BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_cls_trave BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_mur BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_mur_voltine BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_mur_altro BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_scale_ferro_lat BOOLEAN DEFAULT FALSE NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  strutt_orizz_solai_altro_num VARCHAR(255) DEFAULT '0' NOT NULL,
  strutt_orizz_cop_tetto_fer_lat BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_cop_piane_fer_lat BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_balconi BOOLEAN DEFAULT FALSE NOT NULL,
  strutt_orizz_bal_sol_opera INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_laterocem INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_laterocem_pref INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_prof_tavelloni INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_profilati_mtt INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_profilati_tufo INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_staffe_pietra INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_bal_lastra_pietra INTEGER DEFAULT 0 NOT NULL,
  strutt_orizz_balconi_altro_num VARCHAR(255) DEFAULT '0' NOT NULL,
  strutt_orizz_balconi_altro VARCHAR(255) DEFAULT '' NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- 74 text columns: VARCHAR(150) keeps the row under Firebird's 64 KB limit in UTF8.
-- finiture_est_ele_pregio_arch is capped at 370 characters by its text area (DAStep9).
CREATE TABLE Edifici_dati_tecnologici3 (
  chiusure_esterne_mur_tufo BOOLEAN DEFAULT FALSE NOT NULL,
  chiusure_esterne_mat_pieni BOOLEAN DEFAULT FALSE NOT NULL,
  chiusure_esterne_lat BOOLEAN DEFAULT FALSE NOT NULL,
  chiusure_esterne_cem BOOLEAN DEFAULT FALSE NOT NULL,
  chiusure_esterne_pann BOOLEAN DEFAULT FALSE NOT NULL,
  chiusure_esterne_altro VARCHAR(150) DEFAULT '' NOT NULL,
  finiture_est_intonaco BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_intonaco_liscio BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_intonaco_spa BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_intonaco_sag BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_riv_ceramici BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_riv_ceramici_klink BOOLEAN DEFAULT FALSE NOT NULL,
  finiture_est_riv_ceramici_altro VARCHAR(150) DEFAULT '' NOT NULL,
  finiture_est_facc_continue VARCHAR(150) DEFAULT '' NOT NULL,
  finiture_est_laste_di_marmo VARCHAR(150) DEFAULT '' NOT NULL,
  finiture_est_altro VARCHAR(150) DEFAULT '' NOT NULL,
  finiture_est_ele_pregio_arch VARCHAR(370) DEFAULT '' NOT NULL,
  basamento_lastre_di_pietra BOOLEAN DEFAULT FALSE NOT NULL,
  basamento_blocchi_di_pietra BOOLEAN DEFAULT FALSE NOT NULL,
  basamento_lastre_di_marmo BOOLEAN DEFAULT FALSE NOT NULL,
  basamento_intonaco_lavorato BOOLEAN DEFAULT FALSE NOT NULL,
  basamento_altro VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_legno VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_all_preverniciato VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_all_anodizzato VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_ferro_verniciato VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_ferro_battuto VARCHAR(150) DEFAULT '' NOT NULL,
  serramenti_altro VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_piastrelle_gres VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_piastr_maiol VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_lastre_marmo VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_bollettonato VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_pietra VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cunetti VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_intonaco VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_lastre_di_marmo VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_legno VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_linoleum VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_ceramici VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_plastici VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro VARCHAR(150) DEFAULT '' NOT NULL,
  impianti_imp_ele_ill_part_com BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_ele_cancelli_moto BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_ele_imp_terra BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_ele_imp_pro BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_idrico_allaccciato BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_idrico_scar_mis BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_idrico_staz_pomp BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_idrico_relaz_ril BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_anti_inc_allacc BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_anti_inc_serb_aut BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_anti_inc_est BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_riscald_ali_cald VARCHAR(150) DEFAULT '' NOT NULL,
  impianti_imp_riscald_cam_fumar BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_distribuzione_gas BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_idrico_di_carico BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_citofonico BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_ascensore BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_montacarichi BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_antenna_tv BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_condizionamento BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_antenne_tel_mobile BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_altri VARCHAR(150) DEFAULT '' NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  serramenti_altro_val VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_mar_val VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro_val VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_piet_val VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cunetti_val VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro_val VARCHAR(150) DEFAULT '' NOT NULL,
  chiusure_esterne_altro2 VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_piast_gres_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_piast_mai_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_mar_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_bollett_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_las_pietra_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cunetti_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_mar_val_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro_val_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_last_pie_val_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cun_val_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_intonaco_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_last_marmo_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_legno_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_linoleum_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_cer_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_plas_sc VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro_val_scale VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_piast_gres_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_pias_maiol_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_las_mar_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_bollet_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_las_piet_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cunetti_cortile VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro_cortile VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_las_mar_val_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_altro_val_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_las_piet_va_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_pav_cun_val_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_int_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_las_marmo_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_legno_cortile VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_linol_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_ceram_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_riv_plas_cor VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro_cortile VARCHAR(150) DEFAULT '' NOT NULL,
  fin_interne_riv_altro_val_cor VARCHAR(150) DEFAULT '' NOT NULL,
  impianti_imp_risc_ali_cald_met BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_risc_ali_cald_gas BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_risc_ali_cald_gpl BOOLEAN DEFAULT FALSE NOT NULL,
  altri_imp_distr_ener_altern BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_ele_ill_par_com_l46_90 BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_ele_canc_moto_l46_90 BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_ele_terra_l46_90 BOOLEAN DEFAULT FALSE NOT NULL,
  impianti_imp_ele_imp_pro_l46_90 BOOLEAN DEFAULT FALSE NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Edifici_dati_tipologici (
  tipo_edilizio_a_corte BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_a_schiera BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_a_blocco BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_in_linea BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_a_torre BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_a_ballatoio BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_a_galleria BOOLEAN DEFAULT FALSE NOT NULL,
  tipo_edilizio_altro BOOLEAN DEFAULT FALSE NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Edifici_dati_grafici (
  cod_sirena VARCHAR(64) NOT NULL PRIMARY KEY,
  path_pianta_piano_terra VARCHAR(255) DEFAULT '' NOT NULL,
  path_prospetti VARCHAR(255) DEFAULT '' NOT NULL,
  path_planimetria VARCHAR(255) DEFAULT '' NOT NULL,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Facades of a building: exactly these 16 columns, in this order.
CREATE TABLE Edifici_dati_tecnologici_prosp (
  nome VARCHAR(100) NOT NULL,
  carattere_unitario BOOLEAN DEFAULT FALSE NOT NULL,
  unif_vani BOOLEAN DEFAULT FALSE NOT NULL,
  unif_infissi BOOLEAN DEFAULT FALSE NOT NULL,
  pluv_esterne BOOLEAN DEFAULT FALSE NOT NULL,
  canne_fum_esterne BOOLEAN DEFAULT FALSE NOT NULL,
  ser_aggancio BOOLEAN DEFAULT FALSE NOT NULL,
  cara_unitario_piano_terra BOOLEAN DEFAULT FALSE NOT NULL,
  tabelle_insegne BOOLEAN DEFAULT FALSE NOT NULL,
  vetrine BOOLEAN DEFAULT FALSE NOT NULL,
  tende BOOLEAN DEFAULT FALSE NOT NULL,
  pensiline BOOLEAN DEFAULT FALSE NOT NULL,
  insegne_pubblicitarie BOOLEAN DEFAULT FALSE NOT NULL,
  ind_top_interesse_storico BOOLEAN DEFAULT FALSE NOT NULL,
  descrizione_ele_riscontrati BLOB SUB_TYPE TEXT,
  cod_sirena VARCHAR(64) NOT NULL,
  PRIMARY KEY (cod_sirena, nome),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Photo tables: the code inserts them with VALUES(?,?) / VALUES(?,?,?) and no column list, so
-- the columns and their order are exactly these.
CREATE TABLE Foto_altre (
  path_foto VARCHAR(255),
  cod_sirena VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Foto_inquadramento_planimetrico (
  path_foto VARCHAR(255),
  cod_sirena VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Foto_piante (
  path_foto VARCHAR(255),
  cod_sirena VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Foto_sezioni (
  path_foto VARCHAR(255),
  cod_sirena VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Foto_prospetti (
  path_foto VARCHAR(255),
  cod_sirena VARCHAR(64),
  nome VARCHAR(100),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Booklet header (NuovoLibretto, SetInfo). data_anno is a year; data_mese an Italian month name.
CREATE TABLE Info_libretto (
  cod_sirena VARCHAR(64),
  nome_libretto VARCHAR(255),
  anno_bando VARCHAR(255),
  progettista VARCHAR(255),
  data_mese VARCHAR(20),
  data_anno INTEGER,
  revisione VARCHAR(255),
  imm_copertina VARCHAR(255),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Diagnosis sheets ("D"+n) of a facade. nome is the solution code, tipo_soluzione 'conoscenza'
-- or the cod_sirena of the building that made the solution; immagine a file name.
CREATE TABLE Schede_diagnosi (
  nome_prospetto VARCHAR(100) NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL,
  cod_scheda_diagnosi VARCHAR(20) NOT NULL,
  id_anomalia INTEGER,
  nome VARCHAR(50),
  tipo_soluzione VARCHAR(64),
  note BLOB SUB_TYPE TEXT,
  immagine VARCHAR(255),
  PRIMARY KEY (cod_sirena, nome_prospetto, cod_scheda_diagnosi),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Specifiche_elementi_tecnici (
  nome_prospetto VARCHAR(100),
  cod_sirena VARCHAR(64),
  cod_scheda_diagnosi VARCHAR(20),
  id_funzioni INTEGER,
  id_materiali INTEGER,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Controls and interventions chosen for a diagnosis sheet. sigla is e.g. 'C2-D7', sigla_op 'C2'
-- or 'I1'; data is a year; frequenza a number of years (0 = when needed). time_s and
-- cod_sirena_key name the card in Schede_controlli / Schede_interventi (cod_sirena_key is the
-- building that wrote the card).
CREATE TABLE Scelta_operazioni (
  id_operazione INTEGER,
  nome_prospetto VARCHAR(100),
  cod_sirena VARCHAR(64),
  cod_scheda_diagnosi VARCHAR(20),
  sigla VARCHAR(50),
  sigla_op VARCHAR(20) NOT NULL,
  data INTEGER,
  frequenza INTEGER NOT NULL,
  time_s VARCHAR(50),
  cod_sirena_key VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Control and intervention cards, shared across buildings (no cascade). time_s holds
-- Date.toString(); cod_sirena is the building that wrote the card.
CREATE TABLE Schede_controlli (
  time_s VARCHAR(50) NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL,
  elab_progettuali BLOB SUB_TYPE TEXT,
  manodopera BLOB SUB_TYPE TEXT,
  materiali BLOB SUB_TYPE TEXT,
  attrezzature BLOB SUB_TYPE TEXT,
  dispositivi BLOB SUB_TYPE TEXT,
  note BLOB SUB_TYPE TEXT,
  id_operazione INTEGER NOT NULL,
  oggetto BLOB SUB_TYPE TEXT,
  procedura_con BLOB SUB_TYPE TEXT,
  durata VARCHAR(255),
  procedure_pre BLOB SUB_TYPE TEXT,
  procedure_con BLOB SUB_TYPE TEXT,
  PRIMARY KEY (id_operazione, time_s, cod_sirena)
);

CREATE TABLE Schede_interventi (
  time_s VARCHAR(50) NOT NULL,
  cod_sirena VARCHAR(64) NOT NULL,
  elab_progettuali BLOB SUB_TYPE TEXT,
  manodopera BLOB SUB_TYPE TEXT,
  materiali BLOB SUB_TYPE TEXT,
  attrezzature BLOB SUB_TYPE TEXT,
  dispositivi BLOB SUB_TYPE TEXT,
  note BLOB SUB_TYPE TEXT,
  id_operazione INTEGER NOT NULL,
  descrizione BLOB SUB_TYPE TEXT,
  procedura_ese BLOB SUB_TYPE TEXT,
  norme_rif BLOB SUB_TYPE TEXT,
  PRIMARY KEY (id_operazione, time_s, cod_sirena)
);

-- Maintenance plan: operation cod (Operazioni.cod) planned on a facade in a year;
-- tipo_planning 0 preliminary, 1 definitive.
CREATE TABLE Planning (
  nome VARCHAR(100),
  cod_sirena VARCHAR(64),
  cod VARCHAR(50),
  data INTEGER,
  tipo_planning SMALLINT,
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

CREATE TABLE Validazione (
  anagrafe BLOB SUB_TYPE TEXT,
  sched_int BLOB SUB_TYPE TEXT,
  strategia BLOB SUB_TYPE TEXT,
  planning BLOB SUB_TYPE TEXT,
  costi BLOB SUB_TYPE TEXT,
  disagi BLOB SUB_TYPE TEXT,
  giudizio VARCHAR(255),
  cod_sirena VARCHAR(64),
  FOREIGN KEY (cod_sirena) REFERENCES Edifici_dati_generali (cod_sirena) ON DELETE CASCADE
);

-- Recurrent solutions and their components: catalogue rows (tipo_soluzione 'conoscenza') plus
-- the rows a building adds (tipo_soluzione = its cod_sirena). nome is lower case, e.g. 'a01'.
CREATE TABLE Soluzioni_tipi_elementi_tecnici (
  nome VARCHAR(50),
  id_tipi_elementi_tecnici INTEGER,
  numero_soluzione INTEGER,
  tipo_soluzione VARCHAR(64)
);

-- id is a Tipi_materiali.id, one per function of the element type.
CREATE TABLE Composizione_soluzioni (
  nome VARCHAR(50),
  tipo_soluzione VARCHAR(64),
  id INTEGER
);

-- Catalogue (read only; content in db/catalogue.sql). Tipi_elementi_tecnici is NATURAL JOINed
-- onto Schede_diagnosi, Soluzioni_tipi_elementi_tecnici and Funzioni: it shares only
-- id_tipi_elementi_tecnici with them.
CREATE TABLE Tipi_elementi_tecnici (
  id_tipi_elementi_tecnici INTEGER NOT NULL PRIMARY KEY,
  nome_tipo VARCHAR(50),
  nome_tipo_esteso VARCHAR(255),
  sottotipo VARCHAR(255),
  rif_uni VARCHAR(255)
);

-- posizione is a single digit (NorriTor.SchedaDiagnosi reads it with substring).
CREATE TABLE Funzioni (
  id_funzioni INTEGER NOT NULL PRIMARY KEY,
  nome_funzione VARCHAR(255),
  id_tipi_elementi_tecnici INTEGER,
  posizione SMALLINT
);

-- nome_tipo 'assente' marks a part that is absent.
CREATE TABLE Tipi_materiali (
  id INTEGER NOT NULL PRIMARY KEY,
  nome_tipo VARCHAR(255),
  id_funzioni INTEGER
);

CREATE TABLE Materiali (
  id_materiali INTEGER NOT NULL PRIMARY KEY,
  nome_materiali VARCHAR(255)
);

CREATE TABLE Materiali_dei_tipi (
  id INTEGER NOT NULL,
  id_materiali INTEGER NOT NULL,
  PRIMARY KEY (id, id_materiali)
);

-- id is a Tipi_materiali.id; path_foto '' means no photo.
CREATE TABLE Anomalie (
  id_anomalia INTEGER NOT NULL PRIMARY KEY,
  nome_anomalia VARCHAR(255),
  descrizione BLOB SUB_TYPE TEXT,
  localizzazione BLOB SUB_TYPE TEXT,
  cause BLOB SUB_TYPE TEXT,
  decadimenti BLOB SUB_TYPE TEXT,
  norme BLOB SUB_TYPE TEXT,
  path_foto VARCHAR(255) DEFAULT '' NOT NULL,
  id INTEGER
);

-- tipo_operazione is 'controllo' or 'intervento'; periodicita a number of years.
CREATE TABLE Operazioni (
  id_operazione INTEGER NOT NULL PRIMARY KEY,
  cod VARCHAR(50) UNIQUE,
  nome VARCHAR(255),
  tipo_operazione VARCHAR(20),
  periodicita INTEGER,
  id_anomalia INTEGER
);

-- Configuration read by utility.Config: the jar command used for export and import.
CREATE TABLE Configurazione (
  jar_path VARCHAR(255)
);
INSERT INTO Configurazione (jar_path) VALUES ('jar');

COMMIT;
