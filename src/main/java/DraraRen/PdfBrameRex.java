/*
 * Builds a building's booklet PDF by filling AcroForm templates with the com.lowagie PDF library,
 * using data read from the database for the building code codeEd. The constructor first loads all
 * the data into a BrameRex_2 object. It then writes a filled cover (tempCopertina.pdf) and a
 * filled data sheet (tempDA.pdf) into pathDest, and places the image on the cover through
 * PdfAddImage. PdfProspetti then writes one or more façade pages (tempPRO0.pdf, tempPRO1.pdf,
 * ...), filling each façade slot with readProspetto. PdfConcatenate joins cover, warnings
 * template, data sheet and façade pages into pathDest/nomeFile. Failures are reported in an error
 * dialog and are not rethrown, so the constructor always returns normally.
 */
package DraraRen;

import BrameRex.BrameRex_2;
import BrameRex.ReadDatAna;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.FileOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * This builds the building's booklet PDF entirely within the constructor. It fills the cover and
 * data-sheet templates, adds the image to the cover, fills the prospetti pages, and joins them all
 * into pathDest/nomeFile.
 */
public class PdfBrameRex 
{
	/**
	 * Templates are resolved under the process working directory, using "/" separators.
	 */
	private String workPath = System.getProperty("user.dir");
	/**
	 * Copy of the constructor's isLightVersion flag, kept as a field because PdfProspetti reads it
	 * when it picks the façade template; it is assigned before any page is built.
	 */
	private boolean isLightVersione;
	
	/**
	 * codeEd identifies the building both for loading its data and for the façade queries. tecn,
	 * data and rev go unchanged into cover fields. image is handed to PdfAddImage, and nomeFile is
	 * the name of the joined booklet inside pathDest. Every temporary and final file is written
	 * under pathDest, so that directory must already exist or the first FileOutputStream fails and
	 * nothing is produced.
	 */
	public PdfBrameRex(String codeEd, Statement stmt, String pathDest, String nomeFile, String tecn, String data, String rev, String image, boolean isLightVersion)
	{
		// Set first so that the flag is in place before PdfProspetti runs at the end of the
		// constructor.
		isLightVersione=isLightVersion;
		// da's ds1 to ds12 members, including the nested ds4, ds7Bis and ds10Bis parts, expose
		// components whose getText and isSelected values feed every form field below; the first
		// constructor argument is passed as null.
		BrameRex_2 da = new BrameRex_2(null, codeEd, stmt);
		// The ReadDatAna object is not kept; only its construction matters. It receives da,
		// whose ds fields are read throughout below.
		new ReadDatAna(codeEd, da, stmt);
		
		// Declared outside the try so that the catch block can close whichever stamper was open
		// when the failure happened.
		PdfStamper stamp = null;
		try 
		{
			// The cover template is read from the PDFModelli folder under the working directory,
			// so the program must be started from the directory that holds PDFModelli.
			PdfReader reader2 = new PdfReader(workPath+"/PDFModelli/Copertina.pdf");//copertina
			// Opening the FileOutputStream creates or overwrites pathDest/tempCopertina.pdf at
			// once, before any field is filled.
			stamp = new PdfStamper(reader2, new FileOutputStream(pathDest+"/tempCopertina.pdf")); 
            // Field names are fully qualified form paths such as F[0].P1[0].TFEdificio[0], where
            // each bracketed number selects one instance of a repeated name; setField returns
            // false for a name missing from the template, and every return value here is ignored,
            // so a misspelt name simply leaves the field blank.
            AcroFields form = stamp.getAcroFields();
            /////////////////////////////////////////////////// CARICO I DATI NELLA COPERTINA ///////////////////////////////////////////////////////
            
            form.setField("F[0].P1[0].TFEdificio[0]",da.ds1.tFdenominazione.getText());//Edificio
            // The applicant is written as surname, one space, first name; with both fields empty
            // the cover gets a single space.
            form.setField("F[0].P1[0].TFIlRichiedente[0]",da.ds1.tFcognome.getText()+" "+da.ds1.tFnome.getText());//Il richiedente
            // tecn, data and rev are written exactly as the caller passed them, with no formatting
            // or checks.
            form.setField("F[0].P1[0].TFIlTecnico[0]",tecn);//Il Tecnico
            form.setField("F[0].P1[0].TFData[0]",data);//Data                      
            form.setField("F[0].P1[0].TFRevisioniAggiornamenti[0]",rev);//Revisioni e Aggiornamenti
            // The same street text is written again on page P3 of the data sheet, so both pages
            // always show the same address.
            form.setField("F[0].P1[0].TFSitoIn[0]",da.ds1.tFvia.getText());//Sito in                       
           
            // Flattening turns the filled fields into fixed page content, so the joined booklet
            // has no editable fields; it has to be set before close, which is when the output is
            // written.
            stamp.setFormFlattening(true);
            // Full compression only makes the written file smaller; it changes no field values.
            stamp.setFullCompression();
            // Closing writes tempCopertina.pdf to disk; this must happen before PdfAddImage later
            // opens that file.
            stamp.close();   
            
            /////////////////////////////////////////////////// CARICO DATI ANAGRAFICI LIBRETTO ///////////////////////////////////////////////////////
            
            if(isLightVersion)
			    reader2 = new PdfReader(workPath+"/PDFModelli/BrameRex.pdf");
			else
				reader2 = new PdfReader(workPath+"/PDFModelli/BrameRex.pdf");
			// The data sheet goes to pathDest/tempDA.pdf; reader2 and stamp are reused for this
			// second template.
			stamp = new PdfStamper(reader2, new FileOutputStream(pathDest+"/tempDA.pdf")); 
            // form must be fetched again from the new stamper, because the previous AcroFields
            // belonged to the cover stamper that is now closed.
            form = stamp.getAcroFields();
            
            // From here to the end of page P2 the values come from ds1 (identity, owner and
            // designers) and then ds2 (cadastral data and past works).
            form.setField("F[0].P2[0].TFAltriAccessi[0]",da.ds1.tFaaccessi.getText()); // 1. Altri Accessi
            form.setField("F[0].P2[0].TFDenominazione[0]",da.ds1.tFdenominazione.getText()); // 1. Denominazione Edificio
            form.setField("F[0].P2[0].TFCircoscrizione[0]",da.ds1.tFcircoscrizione.getText());  // 1. Circoscrizione Edificio
            // Each checkbox pair built from one radio button always has exactly one box set to
            // "true": with rBtipo_U selected CBFabbricatUnico gets "true" and CBComplesso "false",
            // and otherwise the other way round, even when no radio in the group is selected.
            form.setField("F[0].P2[0].CBFabbricatUnico[0]",da.ds1.rBtipo_U.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CBComplesso[0]",da.ds1.rBtipo_U.isSelected() ? "false" : "true");
            // Counts such as the number of buildings and stairs are copied as text and are not
            // checked as numbers.
            form.setField("F[0].P2[0].TFNFabbricati[0]",da.ds1.tFnum.getText());
            form.setField("F[0].P2[0].TFNScale[0]",da.ds1.tFnScale.getText());
            form.setField("F[0].P2[0].TFNome[0]",da.ds1.tFnome.getText()); // 1. Nome
            form.setField("F[0].P2[0].TFCognome[0]",da.ds1.tFcognome.getText()); // 1. Cognome
            form.setField("F[0].P2[0].TFQualifica[0]",da.ds1.tFqualifica.getText()); // 1. Qualifica
            form.setField("F[0].P2[0].TFDomicilio[0]",da.ds1.tFdomicilio.getText()); // 1. Domicilio
            form.setField("F[0].P2[0].TFTel[0]",da.ds1.tFtel.getText()); // 1. Telefono
            form.setField("F[0].P2[0].TFLicenza[0]",da.ds1.tFlicenza.getText()); // 1. Licenza C.E.
            form.setField("F[0].P2[0].TFAgibilita[0]",da.ds1.tFcert_ag.getText()); // 1. Certificato di agibilità
            form.setField("F[0].P2[0].TFImpiantistica[0]",da.ds1.tFprog_imp.getText());  // 1. Progettisti Impiantistica
            // compareTo("") != 0 holds exactly when the text is not empty, so the designer
            // checkbox is ticked whenever a name was typed: "abc" gives "true" and "" gives
            // "false"; a text of only spaces still counts as not empty.
            form.setField("F[0].P2[0].CBprogettista_impiantista[0]",da.ds1.tFprog_imp.getText().compareTo("") != 0 ? "true" : "false");          
            form.setField("F[0].P2[0].TFArchitettonico[0]",da.ds1.tFprog_arch.getText());  // 1. Progettisti Architettonico
            form.setField("F[0].P2[0].CBprogettista_architettonico[0]",da.ds1.tFprog_arch.getText().compareTo("") != 0 ? "true" : "false");
            form.setField("F[0].P2[0].TFStrutturale[0]",da.ds1.tFprog_strut.getText());  // 1. Progettisti Strutturale
            form.setField("F[0].P2[0].CBprogettista_strutturale[0]",da.ds1.tFprog_strut.getText().compareTo("") != 0 ? "true" : "false");
            // As with the building type, CBDisponibilita_FALSE is ticked whenever the TRUE radio
            // is not selected, which includes the case where neither radio was chosen.
            form.setField("F[0].P2[0].CBDisponibilita_TRUE[0]",da.ds1.rBcalc_strutt_TRUE.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CBDisponibilita_FALSE[0]",da.ds1.rBcalc_strutt_TRUE.isSelected() ? "false" : "true");
            form.setField("F[0].P2[0].TFImpresa[0]",da.ds1.tFimpresa_esecutrice.getText()); // 1. tFimpresa_esecutrice
            form.setField("F[0].P2[0].TFDirettore[0]",da.ds1.tFdir_lavori.getText()); // 1. tFdir_lavori
            form.setField("F[0].P2[0].TFCollaudatore[0]",da.ds1.tFcollaudatore.getText());  // 1. tFcollaudatore
            // Cadastral sheet, section and parcel come from ds2, not ds1.
            form.setField("F[0].P2[0].TFFoglio[0]",da.ds2.tFfoglio.getText());
            form.setField("F[0].P2[0].TFSezione[0]",da.ds2.tFsezione.getText());
            form.setField("F[0].P2[0].TFPlla[0]",da.ds2.tFp_lla.getText());
            // The single construction-period text goes to only one of two form fields, chosen by
            // the radio: TFEpocaC when rBtipo_epoca_costruzione_C is selected, otherwise TFEpocaP;
            // the other field keeps its template value.
            if(da.ds1.rBtipo_epoca_costruzione_C.isSelected())
            	form.setField("F[0].P2[0].TFEpocaC[0]",da.ds1.tFepoca_costruzione.getText());
            else
            	form.setField("F[0].P2[0].TFEpocaP[0]",da.ds1.tFepoca_costruzione.getText());
            // Post-earthquake survey pair derived from one radio, so one of the two boxes is
            // always ticked.
            form.setField("F[0].P2[0].CBSchedaPostSisma_TRUE[0]",da.ds2.rBschede_post_sisma_TRUE.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CBSchedaPostSisma_FALSE[0]",da.ds2.rBschede_post_sisma_TRUE.isSelected() ? "false" : "true");
            // The number of survey forms is copied as text even when the FALSE box is ticked.
            form.setField("F[0].P2[0].TFNumSchedePostSisma[0]",da.ds2.tFnum_schede_post_sisma.getText());
            form.setField("F[0].P2[0].TAInterventiEseguiti[0]",da.ds2.tAinterventi_eseguiti.getText());
            // The three temporary-work checkboxes are independent, so any number of them,
            // including none, can be ticked.
            form.setField("F[0].P2[0].CBSpicconatura[0]",da.ds2.cBint_provvisionali_spicconatura.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CBPuntellamento[0]",da.ds2.cBint_provvisionali_puntellamento.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CBint_provvisionali_altro[0]",da.ds2.cBint_provvisionali_altro.isSelected() ? "true" : "false");
            // Date and description of the formal notice are copied as plain text with no date
            // parsing.
            form.setField("F[0].P2[0].TFdata_verbale_diffida[0]",da.ds2.tFdata_verbale_diffida.getText());
            form.setField("F[0].P2[0].TAdescrizione_verbale_diffida[0]",da.ds2.tAdescrizione_verbale_diffida.getText());
            form.setField("F[0].P2[0].TFcep_verbale_diffida[0]",da.ds2.tFcep_verbale_diffida.getText());
            form.setField("F[0].P2[0].TFdia_prot[0]",da.ds2.tFdia_prot.getText());
            form.setField("F[0].P2[0].TFrelazione_asseverata[0]",da.ds2.tFrelazione_asseverata.getText());
            // Unlike the pairs above, each of these two boxes reads its own radio button, so both
            // are "false" when neither button is selected.
            form.setField("F[0].P2[0].CB_ds_eistenza_calcoli_strutturali_TRUE[0]",da.ds2.rBesistenza_calcoli_strutturali_TRUE.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].CB_ds_eistenza_calcoli_strutturali_FALSE[0]",da.ds2.rBesistenza_calcoli_strutturali_FALSE.isSelected() ? "true" : "false");
            form.setField("F[0].P2[0].TFprogettista_architettonico[0]",da.ds2.tFprogettista_architettonico.getText());
            // The ds2 designer checkboxes use the same non-empty test as the ds1 ones above.
            form.setField("F[0].P2[0].CBds_progettista_architettonico[0]",da.ds2.tFprogettista_architettonico.getText().compareTo("") != 0 ? "true" : "false");
            form.setField("F[0].P2[0].TFprogettista_strutturale[0]",da.ds2.tFprogettista_strutturale.getText());
            form.setField("F[0].P2[0].CBds_progettista_strutturale[0]",da.ds2.tFprogettista_strutturale.getText().compareTo("") != 0 ? "true" : "false");
            form.setField("F[0].P2[0].TFprogettista_impiantista[0]",da.ds2.tFprogettista_impiantista.getText());
            form.setField("F[0].P2[0].CBds_progettista_impiantista[0]",da.ds2.tFprogettista_impiantista.getText().compareTo("") != 0 ? "true" : "false");
            form.setField("F[0].P2[0].TFimpresa_esecutrice[0]",da.ds2.tFimpresa_esecutrice.getText());
            
            // Page P3 of the form begins with the rest of ds2 and then the dimensional data of
            // ds3.
            form.setField("F[0].P3[0].TFdirettore_dei_lavori[0]",da.ds2.tFdirettore_dei_lavori.getText());
            form.setField("F[0].P3[0].TFcollaudatore[0]",da.ds2.tFcollaudatore.getText());
            form.setField("F[0].P3[0].TAbreve_descrizione_dei_lavori[0]",da.ds2.tAbreve_descrizione_dei_lavori_svolti.getText());
            // Areas, heights, floor counts and volumes are copied as typed, with no units added
            // and no arithmetic done.
            form.setField("F[0].P3[0].TFarea_sedime[0]",da.ds3.tFarea_sedime.getText());
            form.setField("F[0].P3[0].TFaltezza_max_edificio[0]",da.ds3.tFaltezza_max_edificio.getText());
            form.setField("F[0].P3[0].TFnum_piani_fuori_terra[0]",da.ds3.tFnum_piani_fuori_terra.getText());
            // TFn_min and TFn_max are filled from the two ds3 components of the same names.
            form.setField("F[0].P3[0].TFn_min[0]",da.ds3.tFn_min.getText());
            form.setField("F[0].P3[0].TFn_max[0]",da.ds3.tFn_max.getText());
            form.setField("F[0].P3[0].TFnum_piani_entro_terra[0]",da.ds3.tFnum_piani_entro_terra.getText());
            form.setField("F[0].P3[0].TFn_scale[0]",da.ds3.tFn_scale.getText());
            form.setField("F[0].P3[0].TFvol_entro_terra[0]",da.ds3.tFvol_entro_terra.getText());
            form.setField("F[0].P3[0].TFvol_fuori_terra[0]",da.ds3.tFvol_fuori_terra.getText());
            // In each text and checkbox pair from here on, the checkbox reads its own component
            // and is not derived from whether the text is empty, so a ticked box with empty text,
            // or the reverse, is copied as it stands.
            form.setField("F[0].P3[0].TFcantinole[0]",da.ds3.tFcantinole.getText());
            form.setField("F[0].P3[0].CBcantinole[0]",da.ds3.cBcantinole.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFparch_coperti[0]",da.ds3.tFparch_coperti.getText());
            form.setField("F[0].P3[0].CBparch_coperti[0]",da.ds3.cBparch_coperti.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFparch_scoperti[0]",da.ds3.tFparch_scoperti.getText());
            form.setField("F[0].P3[0].CBparch_scoperti[0]",da.ds3.cBparch_scoperti.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFspazi_comuni[0]",da.ds3.tFspazi_comuni.getText());
            form.setField("F[0].P3[0].CBspazi_comuni[0]",da.ds3.cBspazi_comuni.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFloc_caldaia[0]",da.ds3.tFloc_caldaia.getText());
            form.setField("F[0].P3[0].CBloc_caldaia[0]",da.ds3.cBloc_caldaia.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFstenditoi[0]",da.ds3.tFstenditoi.getText());
            form.setField("F[0].P3[0].CBstenditoi[0]",da.ds3.cBstenditoi.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFgiardini[0]",da.ds3.tFgiardini.getText());
            form.setField("F[0].P3[0].CBgiardini[0]",da.ds3.cBgiardini.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFterrazzi[0]",da.ds3.tFterrazzi.getText());
            form.setField("F[0].P3[0].CBterrazzi[0]",da.ds3.cBterrazzi.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFaltrodq[0]",da.ds3.tFaltrodq.getText());
            // The form field CBaltrodq is filled from the component cBaltro.
            form.setField("F[0].P3[0].CBaltrodq[0]",da.ds3.cBaltro.isSelected() ? "true" : "false");
            // TFaltromq is the only item in this group written without a checkbox.
            form.setField("F[0].P3[0].TFaltromq[0]",da.ds3.tFaltromq.getText());
            // Text-area fields (TA prefix) receive multi-line text as it stands.
            form.setField("F[0].P3[0].TAdestinazione_uni_immobiliari[0]",da.ds3.tAdestinazione_uni_immobiliari.getText());
            form.setField("F[0].P3[0].TFsup_tot[0]",da.ds3.tFsup_tot.getText());
            form.setField("F[0].P3[0].TFsup_edi[0]",da.ds3.tFsup_edi.getText());
            form.setField("F[0].P3[0].TFarea_a_verde[0]",da.ds3.tFarea_a_verde.getText());
            form.setField("F[0].P3[0].TFsup_scoperte[0]",da.ds3.tFsup_scoperte.getText());
            form.setField("F[0].P3[0].TFSitoIn[0]",da.ds1.tFvia.getText());
            // Site data comes from the nested ds4.inquadramentoTerritoriale1 part.
            form.setField("F[0].P3[0].CBcav_sotterranee[0]",da.ds4.inquadramentoTerritoriale1.cBcav_sotterranee.isSelected() ? "true" : "false");
            // Both boxes of the underground-cavity form pair read their own radios, so neither is
            // ticked if no radio was chosen.
            form.setField("F[0].P3[0].CBscheda_cav_sotteranee_TRUE[0]",da.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBscheda_cav_sotteranee_FALSE[0]",da.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].TFnum_vie_accesso[0]",da.ds4.inquadramentoTerritoriale1.tFnum_vie_accesso.getText());
            form.setField("F[0].P3[0].TFacces[0]",da.ds4.inquadramentoTerritoriale1.tFacces.getText());
            // The three traffic levels each read their own radio button; at most one is expected
            // to be selected, and none ticked is possible.
            form.setField("F[0].P3[0].CBint_traffico_B[0]",da.ds4.inquadramentoTerritoriale1.rBint_traffico_B.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBint_traffico_M[0]",da.ds4.inquadramentoTerritoriale1.rBint_traffico_M.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBint_traffico_A[0]",da.ds4.inquadramentoTerritoriale1.rBint_traffico_A.isSelected() ? "true" : "false");
            // The pair is derived from the C radio alone, so CBrapp_altri_edifici_I is ticked
            // whenever C is not selected.
            form.setField("F[0].P3[0].CBrapp_altri_edifici_C[0]",da.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBrapp_altri_edifici_I[0]",da.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected() ? "false" : "true");
            form.setField("F[0].P3[0].TFn_lati[0]",da.ds4.inquadramentoTerritoriale1.tFn_lati.getText());
            // Structurally-independent-building pair, derived from the TRUE radio in the same way.
            form.setField("F[0].P3[0].CBfabb_stat_autonomo_TRUE[0]",da.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBfabb_stat_autonomo_FALSE[0]",da.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.isSelected() ? "false" : "true");
            // The site plan counts as present when its file-name field is not empty; !equals("")
            // is the same non-empty test as compareTo("") != 0, and exactly one box of the pair is
            // ticked.
            form.setField("F[0].P3[0].CBplanimetria_inquadramento_TRUE[0]",!(da.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.getText().equals("")) ? "true" : "false");
            form.setField("F[0].P3[0].CBplanimetria_inquadramento_FALSE[0]",!(da.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.getText().equals("")) ? "false" : "true");
            // Planning data comes from the nested ds4.datiUrbanistici1 part.
            form.setField("F[0].P3[0].TFvar_salvaguardia_zona[0]",da.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.getText());
            // CBzona is ticked whenever the protection-zone text is not empty, so typing a zone is
            // enough to tick it.
            form.setField("F[0].P3[0].CBzona[0]",da.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.getText().compareTo("") != 0 ? "true" : "false");
            // The constraint checkboxes are independent, so several can be ticked together.
            form.setField("F[0].P3[0].CBreg_vincolistico_art_2[0]",da.ds4.datiUrbanistici1.cBreg_vincolistico_art_2.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBreg_vincolistico_art_139[0]",da.ds4.datiUrbanistici1.cBreg_vincolistico_art_139.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBreg_vincolistico_idro[0]",da.ds4.datiUrbanistici1.cBreg_vincolistico_idro.isSelected() ? "true" : "false");
            form.setField("F[0].P3[0].CBreg_vincolistico_archeo[0]",da.ds4.datiUrbanistici1.cBreg_vincolistico_archeo.isSelected() ? "true" : "false");
           	form.setField("F[0].P3[0].CBreg_vincolistico_altro[0]",da.ds4.datiUrbanistici1.cBreg_vincolistico_altro.isSelected() ? "true" : "false");
           	// Number and title of the planning-rules extract are copied whether or not a file is
           	// attached; the pair below depends only on the file-name field.
           	form.setField("F[0].P3[0].TFnum_stralcio_norme_PRG[0]",da.ds4.datiUrbanistici1.tFnum_stralcio.getText());
           	form.setField("F[0].P3[0].TFtitolo_stralcio_norme_PRG[0]",da.ds4.datiUrbanistici1.tFtitolo_stralcio.getText());
           	form.setField("F[0].P3[0].CBstralcio_norme_PRG_TRUE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_stralcio.getText().equals("")) ? "true" : "false");
           	form.setField("F[0].P3[0].CBstralcio_norme_PRG_FALSE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_stralcio.getText().equals("")) ? "false" : "true");
           	// The component tFtitolo_scehda is used by that name.
           	form.setField("F[0].P3[0].TFnum_scheda_norme[0]",da.ds4.datiUrbanistici1.tFnum_scheda.getText());
           	form.setField("F[0].P3[0].TFtitolo_scheda_norme[0]",da.ds4.datiUrbanistici1.tFtitolo_scehda.getText());
          	// Presence of the rules sheet is again decided by a non-empty file name, never by the
          	// number or title.
          	form.setField("F[0].P3[0].CBscheda_norme_TRUE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_scheda.getText().equals("")) ? "true" : "false");
          	form.setField("F[0].P3[0].CBscheda_norme_FALSE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_scheda.getText().equals("")) ? "false" : "true");
          	// Each of the three map extracts (tav7, tav13, tav14) gets a TRUE and FALSE pair based
          	// on whether its file-name field is filled; with "" FALSE is ticked.
          	form.setField("F[0].P3[0].CBstralcio_tav_7_TRUE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav7.getText().equals("")) ? "true" : "false");
          	form.setField("F[0].P3[0].CBstralcio_tav_7_FALSE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav7.getText().equals("")) ? "false" : "true");
           	form.setField("F[0].P3[0].CBstralcio_tav_13_TRUE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav13.getText().equals("")) ? "true" : "false");
           	form.setField("F[0].P3[0].CBstralcio_tav_13_FALSE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav13.getText().equals("")) ? "false" : "true");
          	form.setField("F[0].P3[0].CBstralcio_tav_14_TRUE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav14.getText().equals("")) ? "true" : "false");
          	form.setField("F[0].P3[0].CBstralcio_tav_14_FALSE[0]",!(da.ds4.datiUrbanistici1.tFnome_file_tav14.getText().equals("")) ? "false" : "true");
          	
          	
          	// Page P4 is filled with structural data: foundations and vertical structures from
          	// ds5.
          	form.setField("F[0].P4[0].CBfondazioni_profonde[0]",da.ds5.cBfondazioni_profonde.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_su_pali[0]",da.ds5.cBfondazioni_su_pali.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali[0]",da.ds5.cBfondazioni_superficiali.isSelected() ? "true" : "false"); 
          	// Sub-type checkboxes are copied as they are, with no check that their parent box,
          	// such as shallow foundations, is also ticked.
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_plinti_iso[0]",da.ds5.cBfondazioni_superf_plinti_iso.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_plinti_coll[0]",da.ds5.cBfondazioni_superf_plinti_coll.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_travi[0]",da.ds5.cBfondazioni_superficiali_travi.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_platea[0]",da.ds5.cBfondazioni_superficiali_platea.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_continue_tufo[0]",da.ds5.cBfondazioni_superf_continue_tufo.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBfondazioni_superficiali_continue_pietrame[0]",da.ds5.cBfondazioni_superf_cont_pietrame.isSelected() ? "true" : "false"); 
          	// Foundation depth is a free text value.
          	form.setField("F[0].P4[0].TFfondazioni_prof_piano_di_posa[0]",da.ds5.tFfondazioni_prof_piano_di_posa.getText()); 
          	// The masonry kinds are independent checkboxes; the form gets each one as "true" or
          	// "false" on its own.
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura[0]",da.ds5.cBstrutt_vert_muratura.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo[0]",da.ds5.cBstrutt_vert_muratura_tufo.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo_con_irre[0]",da.ds5.cBstrutt_vert_murat_tufo_irre.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo_con_re[0]",da.ds5.cBstrutt_vert_muratura_tufo_re.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo_pietre_seg[0]",da.ds5.cBstrutt_vert_murat_tufo_piet_seg.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo_mat_pieni[0]",da.ds5.cBstrutt_vert_murat_tufo_mat_pie.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_listata[0]",da.ds5.cBstrutt_vert_muratura_listata.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_matt_pieni[0]",da.ds5.cBstrutt_vert_muratura_matt_pieni.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_pietrame[0]",da.ds5.cBstrutt_vert_muratura_pietrame.isSelected() ? "true" : "false"); 
          	// Ring-beam and tie-rod pairs are each derived from their TRUE radio, so FALSE is
          	// ticked whenever TRUE is not.
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_cordoli_TRUE[0]",da.ds5.rBstrutt_vert_muratura_cordoli_TRUE.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_cordoli_FALSE[0]",da.ds5.rBstrutt_vert_muratura_cordoli_TRUE.isSelected() ? "false" : "true"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_catene_TRUE[0]",da.ds5.rBstrutt_vert_muratura_catene_TRUE.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_muratura_catene_FALSE[0]",da.ds5.rBstrutt_vert_muratura_catene_TRUE.isSelected() ? "false" : "true"); 
          	// Reinforced-concrete structure and its wall and frame sub-types.
          	form.setField("F[0].P4[0].CBstrutt_vert_cong_cementizio_armato[0]",da.ds5.cBstrutt_vert_cong_cementiz_arm.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_cong_cementizio_armato_setti[0]",da.ds5.cBstrutt_vert_cong_cem_arm_setti.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].CBstrutt_vert_cong_cementizio_armato_telaio[0]",da.ds5.cBstrutt_vert_cong_cem_arm_telaio.isSelected() ? "true" : "false"); 
          	// From here the values come from ds6: mixed and steel vertical structures, then
          	// vaults.
          	form.setField("F[0].P4[0].CBstrutt_vert_mista[0]",da.ds6.cBstrutt_vert_mista.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_mista_vert[0]",da.ds6.cBstrutt_vert_mista_vert.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_mista_orizz[0]",da.ds6.cBstrutt_vert_mista_orizz.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_vert_acciaio[0]",da.ds6.cBstrutt_vert_acciaio.isSelected() ? "true" : "false");
          	// Each vault kind (barrel, sail, cross, pavilion, and the one named a_schifo) has a
          	// parent checkbox and three materials, each with a text and a checkbox; the
          	// components' mtt and mtc endings feed the form's mattoni and mattoncelle fields.
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte[0]",da.ds6.cBstrutt_orizz_volte.isSelected() ? "true" : "false"); 
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte[0]",da.ds6.cBstrutt_orizz_volte_a_botte.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_tufo[0]",da.ds6.tFstrutt_orizz_volte_a_botte_tufo.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_tufo[0]",da.ds6.cBstrutt_orizz_volte_a_botte_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_mattoni[0]",da.ds6.tFstrutt_orizz_volte_a_botte_mtt.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_mattoni[0]",da.ds6.cBstrutt_orizz_volte_a_botte_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_mattoncelle[0]",da.ds6.tFstrutt_orizz_volte_a_botte_mtc.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_mattoncelle[0]",da.ds6.cBstrutt_orizz_volte_a_botte_mtc.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela[0]",da.ds6.cBstrutt_orizz_volte_a_vela.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_tufo[0]",da.ds6.tFstrutt_orizz_volte_a_vela_tufo.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_tufo[0]",da.ds6.cBstrutt_orizz_volte_a_vela_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_mattoni[0]",da.ds6.tFstrutt_orizz_volte_a_vela_mtt.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_mattoni[0]",da.ds6.cBstrutt_orizz_volte_a_vela_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_mattoncelle[0]",da.ds6.tFstrutt_orizz_volte_a_vela_mtc.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_mattoncelle[0]",da.ds6.cBstrutt_orizz_volte_a_vela_mtc.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_crociera[0]",da.ds6.cBstrutt_orizz_volte_a_crociera.isSelected() ? "true" : "false");
          	// Component names shorten crociera to croc, padiglione to pad and schifo to sch, while
          	// the form names keep the full word.
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_crociera_tufo[0]",da.ds6.tFstrutt_orizz_volte_a_croc_tufo.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_crociera_tufo[0]",da.ds6.cBstrutt_orizz_volte_a_croc_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_crociera_mattoni[0]",da.ds6.tFstrutt_orizz_volte_a_croc_mtt.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_crociera_mattoni[0]",da.ds6.cBstrutt_orizz_volte_a_croc_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_crociera_mattoncelle[0]",da.ds6.tFstrutt_orizz_volte_a_croc_mtc.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_crociera_mattoncelle[0]",da.ds6.cBstrutt_orizz_volte_a_croc_mtc.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_padiglione[0]",da.ds6.cBstrutt_orizz_volte_a_pad.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_padiglione_tufo[0]",da.ds6.tFstrutt_orizz_volte_a_pad_tufo.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_padiglione_tufo[0]",da.ds6.cBstrutt_orizz_volte_a_pad_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_padiglione_mattoni[0]",da.ds6.tFstrutt_orizz_volte_a_pad_mtt.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_padiglione_mattoni[0]",da.ds6.cBstrutt_orizz_volte_a_pad_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_padiglione_mattoncelle[0]",da.ds6.tFstrutt_orizz_volte_a_pad_mtc.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_padiglione_mattoncelle[0]",da.ds6.cBstrutt_orizz_volte_a_pad_mtc.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_schifo[0]",da.ds6.cBstrutt_orizz_volte_a_schifo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_schifo_tufo[0]",da.ds6.tFstrutt_orizz_volte_a_sch_tufo.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_schifo_tufo[0]",da.ds6.cBstrutt_orizz_volte_a_sch_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_schifo_mattoni[0]",da.ds6.tFstrutt_orizz_volte_a_sch_mtt.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_schifo_mattoni[0]",da.ds6.cBstrutt_orizz_volte_a_sch_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_schifo_mattoncelle[0]",da.ds6.tFstrutt_orizz_volte_a_sch_mtc.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_schifo_mattoncelle[0]",da.ds6.cBstrutt_orizz_volte_a_sch_mtc.isSelected() ? "true" : "false");
          	// Floor slabs come from ds7; each kind has a text and a checkbox read from separate
          	// components.
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai[0]",da.ds7.cBstrutt_orizz_solai.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_late_opera[0]",da.ds7.tFstrutt_orizz_solai_late_opera.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_late_opera[0]",da.ds7.cBstrutt_orizz_solai_late_opera.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_late_semi[0]",da.ds7.tFstrutt_orizz_solai_late_semi.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_late_semi[0]",da.ds7.cBstrutt_orizz_solai_late_semi.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_legno[0]",da.ds7.tFstrutt_orizz_solai_legno.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_legno[0]",da.ds7.cBstrutt_orizz_solai_legno.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_ferro_tav[0]",da.ds7.tFstrutt_orizz_solai_ferro_tav.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_ferro_tav[0]",da.ds7.cBstrutt_orizz_solai_ferro_tav.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_ferro_legno[0]",da.ds7.tFstrutt_orizz_solai_ferro_legno.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_ferro_legno[0]",da.ds7.cBstrutt_orizz_solai_ferro_legno.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_non_noti[0]",da.ds7.tFstrutt_orizz_solai_non_noti.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_non_noti[0]",da.ds7.cBstrutt_orizz_solai_non_noti.isSelected() ? "true" : "false");
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_altro[0]",da.ds7.tFstrutt_orizz_solai_altro.getText());
          	form.setField("F[0].P4[0].CBstrutt_orizz_solai_altro[0]",da.ds7.cBstrutt_orizz_solai_altro.isSelected() ? "true" : "false");
          	// TFstrutt_orizz_solai_altro_num is a free text field with no checkbox.
          	form.setField("F[0].P4[0].TFstrutt_orizz_solai_altro_num[0]",da.ds7.tFstrutt_orizz_solai_altro_num.getText());
          	// Page P5 starts with balconies from the nested ds7Bis.dASTEP7Bis1 part, again as text
          	// and checkbox pairs.
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_soletta_opera[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_sol_opera.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_soletta_opera[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_sol_opera.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_laterocementizi[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_laterocementizi[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_laterocementizi_prefabbricati[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem_pref.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_laterocementizi_prefabbricati[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem_pref.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_tavelloni[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_prof_tavelloni.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_tavelloni[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_prof_tavelloni.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_mattoni[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_mtt.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_mattoni[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_mtt.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_tufo[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_tufo.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_tufo[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_staffe_pietra[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_staffe_pietra.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_staffe_pietra[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_staffe_pietra.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_lastra_pietra[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_lastra_pietra.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_lastra_pietra[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_lastra_pietra.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_altro[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro.getText());
          	form.setField("F[0].P5[0].CBstrutt_orizz_balconi_altro[0]",da.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi_altro.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFstrutt_orizz_balconi_altro_num[0]",da.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro_num.getText());
          	// Roof data comes from ds8: four roof kinds, each with material checkboxes and a
          	// ring-beam pair.
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture[0]",da.ds8.cBstrutt_orizz_coperture.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto[0]",da.ds8.cBstrutt_orizz_cop_tetto.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_legno[0]",da.ds8.cBstrutt_orizz_cop_tetto_legno.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_legno_lat[0]",da.ds8.cBstrutt_orizz_cop_tetto_legno_lt.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_ferro_lat[0]",da.ds8.cBstrutt_orizz_cop_tetto_fer_lat.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_cls_arm[0]",da.ds8.cBstrutt_orizz_cop_tetto_cls_arm.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_cls_pre[0]",da.ds8.cBstrutt_orizz_cop_tetto_cls_pre.isSelected() ? "true" : "false");
          	// Each roof kind's ring-beam pair is derived from its TRUE radio, so the FALSE box is
          	// ticked even when the roof kind itself is not ticked.
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_cordolo_TRUE[0]",da.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_tetto_cordolo_FALSE[0]",da.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta[0]",da.ds8.cBstrutt_orizz_cop_volta.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta_mur[0]",da.ds8.cBstrutt_orizz_cop_volta_mur.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta_cls_arm[0]",da.ds8.cBstrutt_orizz_cop_volta_cls_arm.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta_cls_pre[0]",da.ds8.cBstrutt_orizz_cop_volta_cls_pre.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta_cordolo_TRUE[0]",da.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_a_volta_cordolo_FALSE[0]",da.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane[0]",da.ds8.cBstrutt_orizz_cop_piane.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_legno[0]",da.ds8.cBstrutt_orizz_cop_piane_legno.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_legno_lat[0]",da.ds8.cBstrutt_orizz_cop_piane_le_lat.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_ferro_lat[0]",da.ds8.cBstrutt_orizz_cop_piane_fer_lat.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_cls_arm[0]",da.ds8.cBstrutt_orizz_cop_piane_cls_arm.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_cls_pre[0]",da.ds8.cBstrutt_orizz_cop_piane_cls_pre.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_cordolo_TRUE[0]",da.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_piane_cordolo_FALSE[0]",da.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.isSelected() ? "false" : "true");
          	// Light non-bearing roofs have four material checkboxes and their own ring-beam pair.
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti[0]",da.ds8.cBstrutt_orizz_cop_legg_non_port.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_lam[0]",da.ds8.cBstrutt_orizz_cop_legg_n_por_lam.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_cem[0]",da.ds8.cBstrutt_orizz_cop_legg_n_por_cem.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_fib[0]",da.ds8.cBstrutt_orizz_cop_legg_n_por_fib.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_mat[0]",da.ds8.cBstrutt_orizz_cop_legg_n_por_mat.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_cordolo_TRUE[0]",da.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_coperture_legg_non_portanti_cordolo_FALSE[0]",da.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.isSelected() ? "false" : "true");
          	// Stair data is read from ds7 again, after ds8; the order of the data sources follows
          	// the page layout of the form, not the ds numbering.
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale[0]",da.ds7.cBstrutt_orizz_scale.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls[0]",da.ds7.cBstrutt_orizz_scale_cls.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls_soletta[0]",da.ds7.cBstrutt_orizz_scale_cls_soletta.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls_trave[0]",da.ds7.cBstrutt_orizz_scale_cls_trave.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur[0]",da.ds7.cBstrutt_orizz_scale_mur.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur_voltine[0]",da.ds7.cBstrutt_orizz_scale_mur_voltine.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur_altro[0]",da.ds7.cBstrutt_orizz_scale_mur_altro.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBstrutt_orizz_scale_ferro_lat[0]",da.ds7.cBstrutt_orizz_scale_ferro_lat.isSelected() ? "true" : "false");
          	// External walls and finishes come from ds9.
          	form.setField("F[0].P5[0].CBchiusure_esterne_mur_tufo[0]",da.ds9.cBchiusure_esterne_mur_tufo.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBchiusure_esterne_mat_pieni[0]",da.ds9.cBchiusure_esterne_mat_pieni.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBchiusure_esterne_lat[0]",da.ds9.cBchiusure_esterne_lat.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBchiusure_esterne_cem[0]",da.ds9.cBchiusure_esterne_cem.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBchiusure_esterne_pann[0]",da.ds9.cBchiusure_esterne_pann.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFchiusure_esterne_altro[0]",da.ds9.tFchiusure_esterne_altro.getText());
          	form.setField("F[0].P5[0].CBchiusure_esterne_altro[0]",da.ds9.cBchiusure_esterne_altro.isSelected() ? "true" : "false");
          	// TFchiusure_esterne_altro2 is a second free text with no checkbox of its own.
          	form.setField("F[0].P5[0].TFchiusure_esterne_altro2[0]",da.ds9.tFchiusure_esterne_altro2.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_intonaco[0]",da.ds9.cBfiniture_est_intonaco.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBfiniture_est_intonaco_liscio[0]",da.ds9.cBfiniture_est_intonaco_liscio.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBfiniture_est_intonaco_spa[0]",da.ds9.cBfiniture_est_intonaco_spa.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBfiniture_est_intonaco_sag[0]",da.ds9.cBfiniture_est_intonaco_sag.isSelected() ? "true" : "false");
          	// Ceramic cladding has a klinker checkbox plus an "other" text and checkbox pair.
          	form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici[0]",da.ds9.cBfiniture_est_riv_ceramici.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici_klinker[0]",da.ds9.cBfiniture_est_riv_ceramici_klink.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFfiniture_est_riv_ceramici_altro[0]",da.ds9.tFfiniture_est_riv_ceramici_altro.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici_altro[0]",da.ds9.cBfiniture_est_riv_ceramici_altro.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFfiniture_est_facc_continue[0]",da.ds9.tFfiniture_est_facc_continue.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_facc_continue[0]",da.ds9.cBfiniture_est_facc_continue.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFfiniture_est_laste_di_marmo[0]",da.ds9.tFfiniture_est_laste_di_marmo.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_laste_di_marmo[0]",da.ds9.cBfiniture_est_laste_di_marmo.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].TFfiniture_est_altro[0]",da.ds9.tFfiniture_est_altro.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_altro[0]",da.ds9.cBfiniture_est_altro.isSelected() ? "true" : "false");
          	// The architecturally valuable elements go into a text area paired with its own
          	// checkbox.
          	form.setField("F[0].P5[0].TAfiniture_est_ele_pregio_arch[0]",da.ds9.tAfiniture_est_ele_pregio_arch.getText());
          	form.setField("F[0].P5[0].CBfiniture_est_ele_pregio_arch[0]",da.ds9.cBfiniture_est_ele_pregio_arch.isSelected() ? "true" : "false");
          	// Base-course data comes from ds10; each of the four materials is a pair derived from
          	// its TRUE radio.
          	form.setField("F[0].P5[0].CBbasamento_lastre_di_pietra_TRUE[0]",da.ds10.rBbasamento_lastre_di_pietra_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBbasamento_lastre_di_pietra_FALSE[0]",da.ds10.rBbasamento_lastre_di_pietra_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P5[0].CBbasamento_blocchi_di_pietra_TRUE[0]",da.ds10.rBbasamento_blocchi_di_pietra_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBbasamento_blocchi_di_pietra_FALSE[0]",da.ds10.rBbasamento_blocchi_di_pietra_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P5[0].CBbasamento_lastre_di_marmo_TRUE[0]",da.ds10.rBbasamento_lastre_di_marmo_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBbasamento_lastre_di_marmo_FALSE[0]",da.ds10.rBbasamento_lastre_di_marmo_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P5[0].CBbasamento_intonaco_lavorato_TRUE[0]",da.ds10.rBbasamento_intonaco_lavorato_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P5[0].CBbasamento_intonaco_lavorato_FALSE[0]",da.ds10.rBbasamento_intonaco_lavorato_TRUE.isSelected() ? "false" : "true");
          	// The "other" base course is free text only.
          	form.setField("F[0].P5[0].TFbasamento_altro[0]",da.ds10.tFbasamento_altro.getText());
          	// Window-frame materials are text fields only; the form gets no checkbox for them.
          	form.setField("F[0].P5[0].TFserramenti_legno[0]",da.ds10.tFserramenti_legno.getText());
          	form.setField("F[0].P5[0].TFserramenti_all_preverniciato[0]",da.ds10.tFserramenti_all_preverniciato.getText());
          	form.setField("F[0].P5[0].TFserramenti_all_anodizzato[0]",da.ds10.tFserramenti_all_anodizzato.getText());
          	form.setField("F[0].P5[0].TFserramenti_ferro_verniciato[0]",da.ds10.tFserramenti_ferro_verniciato.getText());
          	form.setField("F[0].P5[0].TFserramenti_ferro_battuto[0]",da.ds10.tFserramenti_ferro_battuto.getText());
          	form.setField("F[0].P5[0].TFserramenti_altro[0]",da.ds10.tFserramenti_altro.getText());
          	form.setField("F[0].P5[0].TFserramenti_altro_val[0]",da.ds10.tFserramenti_altro_val.getText());
          	
          	
          	// Page P6 begins with internal finishes from ds10: floorings and then wall coverings,
          	// all text fields, several with a separate _val text.
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_gres[0]",da.ds10.tFfin_interne_pav_piastrelle_gres.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_maiolica[0]",da.ds10.tFfin_interne_pav_piastr_maiol.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo[0]",da.ds10.tFfin_interne_pav_lastre_marmo.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo_val[0]",da.ds10.tFfin_interne_pav_last_mar_val.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_bollettonato[0]",da.ds10.tFfin_interne_pav_bollettonato.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra[0]",da.ds10.tFfin_interne_pav_last_pietra.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra_val[0]",da.ds10.tFfin_interne_pav_last_piet_val.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti[0]",da.ds10.tFfin_interne_pav_cunetti.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_val[0]",da.ds10.tFfin_interne_pav_cunetti_val.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro[0]",da.ds10.tFfin_interne_pav_altro.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro_val[0]",da.ds10.tFfin_interne_pav_altro_val.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_intonaco[0]",da.ds10.tFfin_interne_riv_intonaco.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_lastre_di_marmo[0]",da.ds10.tFfin_interne_riv_lastre_di_marmo.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_legno[0]",da.ds10.tFfin_interne_riv_legno.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_linoleum[0]",da.ds10.tFfin_interne_riv_linoleum.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_ceramici[0]",da.ds10.tFfin_interne_riv_riv_ceramici.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_plastici[0]",da.ds10.tFfin_interne_riv_riv_plastici.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro[0]",da.ds10.tFfin_interne_riv_altro.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro_val[0]",da.ds10.tFfin_interne_riv_altro_val.getText());
          	
          	// The same flooring and covering list is repeated for stairs, from the nested
          	// ds10Bis.dASTEP10Bis1 part, with form names ending in _scale.
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_gres_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_maiolica_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_mai_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo_val_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_val_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_bollettonato_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollett_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_pietra_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra_val_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_pie_val_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_val_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro_val_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_intonaco_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_intonaco_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_lastre_di_marmo_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_last_marmo_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_legno_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_linoleum_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linoleum_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_ceramici_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_cer_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_plastici_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_sc.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_scale.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro_val_scale[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_scale.getText());
          	// And a third time for the courtyard, form names ending in _cortile, from the same
          	// nested part.
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_gres_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_maiolica_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_pias_maiol_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo_val_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_val_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_bollettonato_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollet_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_lastre_di_pietra_val_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_va_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_cortile.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_val_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_cortile.getText());
          	form.setField("F[0].P6[0].TFfin_interne_pav_altro_val_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_intonaco_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_int_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_lastre_di_marmo_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_las_marmo_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_legno_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_cortile.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_linoleum_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linol_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_ceramici_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_ceram_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_riv_plastici_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_cor.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_cortile.getText());
          	form.setField("F[0].P6[0].TFfin_interne_riv_altro_val_cortile[0]",da.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_cor.getText());
          	
          	// Installation data from ds11: each electrical item is a pair derived from its TRUE
          	// radio, so one box per pair is always ticked.
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_TRUE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_FALSE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_TRUE[0]",da.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_FALSE[0]",da.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_impianto_di_terra_TRUE[0]",da.ds11.rBimpianti_imp_ele_imp_terra_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_impianto_di_terra_FALSE[0]",da.ds11.rBimpianti_imp_ele_imp_terra_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_TRUE[0]",da.ds11.rBimpianti_imp_ele_imp_pro_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_FALSE[0]",da.ds11.rBimpianti_imp_ele_imp_pro_TRUE.isSelected() ? "false" : "true");
          	
          	// A second pair per electrical item, whose names say conformity to law, is filled from
          	// separate legge radios in the same way.
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_conf_legge_TRUE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_conf_legge_FALSE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_conf_legge_TRUE[0]",da.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_conf_legge_FALSE[0]",da.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_impianto_di_terra_conf_legge_TRUE[0]",da.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_impianto_di_terra_conf_legge_FALSE[0]",da.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_conf_legge_TRUE[0]",da.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_conf_legge_FALSE[0]",da.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.isSelected() ? "false" : "true");
          	
          	
          	// Water-supply items follow the same single-radio pair pattern.
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_allaccciato_TRUE[0]",da.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_allaccciato_FALSE[0]",da.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_scarico_misto_TRUE[0]",da.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_scarico_misto_FALSE[0]",da.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_stazione_pompaggio_TRUE[0]",da.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_stazione_pompaggio_FALSE[0]",da.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_relazione_ril_TRUE[0]",da.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_idrico_relazione_ril_FALSE[0]",da.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.isSelected() ? "false" : "true");          	
          	
          	// Fire-protection items follow the same pattern.
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_allacciato_TRUE[0]",da.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_allacciato_FALSE[0]",da.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_serbatoio_autonomo_TRUE[0]",da.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_serbatoio_autonomo_FALSE[0]",da.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_estintori_TRUE[0]",da.ds11.rBimpianti_imp_anti_inc_est_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_anti_incendio_estintori_FALSE[0]",da.ds11.rBimpianti_imp_anti_inc_est_TRUE.isSelected() ? "false" : "true");
          	
          	
          	
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_TRUE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_parti_comuni_FALSE[0]",da.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected() ? "false" : "true");
          	
          	// The boiler fuel checkboxes are independent, so several fuels or none can be ticked;
          	// the free text beside them is copied separately.
          	form.setField("F[0].P6[0].CBalimentazione_caldaia_metano[0]",da.ds11.cBimpianti_imp_risc_ali_cald_met.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBalimentazione_caldaia_gpl[0]",da.ds11.cBimpianti_imp_risc_ali_cald_gpl.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBalimentazione_caldaia_gasolio[0]",da.ds11.cBimpianti_imp_risc_ali_cald_gas.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBalimentazione_caldaia_altro[0]",da.ds11.cBimpianti_imp_riscald_ali_cald_altro.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].TFimpianti_imp_riscaldamento_ali_caldaia[0]",da.ds11.tFimpianti_imp_riscald_ali_cald.getText());
          	
          	// Chimney and flue pair, derived from its TRUE radio.
          	form.setField("F[0].P6[0].CBimpianti_imp_riscaldamento_camini_canne_fumarie_TRUE[0]",da.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimpianti_imp_riscaldamento_camini_canne_fumarie_FALSE[0]",da.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.isSelected() ? "false" : "true");
          	
          	// Each other installation (gas, water loading, intercom, lift, goods lift, TV aerial,
          	// air conditioning, mobile aerials, others) is a pair derived from one TRUE radio.
          	form.setField("F[0].P6[0].CBaltri_imp_distribuzione_gas_TRUE[0]",da.ds11.rBaltri_imp_distribuzione_gas_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_distribuzione_gas_FALSE[0]",da.ds11.rBaltri_imp_distribuzione_gas_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_idrico_di_carico_TRUE[0]",da.ds11.rBaltri_imp_idrico_di_carico_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_idrico_di_carico_FALSE[0]",da.ds11.rBaltri_imp_idrico_di_carico_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_citofonico_TRUE[0]",da.ds11.rBaltri_imp_citofonico_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_citofonico_FALSE[0]",da.ds11.rBaltri_imp_citofonico_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_ascensore_TRUE[0]",da.ds11.rBaltri_imp_ascensore_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_ascensore_FALSE[0]",da.ds11.rBaltri_imp_ascensore_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_montacarichi_TRUE[0]",da.ds11.rBaltri_imp_montacarichi_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_montacarichi_FALSE[0]",da.ds11.rBaltri_imp_montacarichi_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_antenna_tv_TRUE[0]",da.ds11.rBaltri_imp_antenna_tv_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_antenna_tv_FALSE[0]",da.ds11.rBaltri_imp_antenna_tv_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_condizionamento_TRUE[0]",da.ds11.rBaltri_imp_condizionamento_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_condizionamento_FALSE[0]",da.ds11.rBaltri_imp_condizionamento_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_antenne_tel_mobile_TRUE[0]",da.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_antenne_tel_mobile_FALSE[0]",da.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.isSelected() ? "false" : "true");
          	form.setField("F[0].P6[0].CBaltri_imp_altri_TRUE[0]",da.ds11.rBaltri_imp_altri_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBaltri_imp_altri_FALSE[0]",da.ds11.rBaltri_imp_altri_TRUE.isSelected() ? "false" : "true");
          	// Free description of other installations, copied whether or not the "others" pair is
          	// TRUE.
          	form.setField("F[0].P6[0].TFaltri_imp_altri[0]",da.ds11.tFaltri_imp_altri.getText());
          	
          	
          	
          	// The form names this pair CBimp_energia_alternativa while the component is named
          	// rBaltri_imp_energia_alternativa_TRUE.
          	form.setField("F[0].P6[0].CBimp_energia_alternativa_TRUE[0]",da.ds11.rBaltri_imp_energia_alternativa_TRUE.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBimp_energia_alternativa_FALSE[0]",da.ds11.rBaltri_imp_energia_alternativa_TRUE.isSelected() ? "false" : "true");
    
          	
          	
          	// Building-type checkboxes from ds12 are independent, so several types can be ticked
          	// together.
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_corte[0]",da.ds12.cBtipo_edilizio_a_corte.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_schiera[0]",da.ds12.cBtipo_edilizio_a_schiera.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_blocco[0]",da.ds12.cBtipo_edilizio_a_blocco.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_in_linea[0]",da.ds12.cBtipo_edilizio_in_linea.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_torre[0]",da.ds12.cBtipo_edilizio_a_torre.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_ballatoio[0]",da.ds12.cBtipo_edilizio_a_ballatoio.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_a_galleria[0]",da.ds12.cBtipo_edilizio_a_galleria.isSelected() ? "true" : "false");
          	form.setField("F[0].P6[0].CBtipo_edilizio_altro[0]",da.ds12.cBtipo_edilizio_altro.isSelected() ? "true" : "false");
                      
          	// Closing writes tempDA.pdf; it has to be complete before PdfConcatenate reads it.
          	stamp.setFormFlattening(true);
            stamp.setFullCompression();
            stamp.close();
            
            // The image is placed on the cover only after the cover stamper has been closed,
            // because PdfAddImage works on the file tempCopertina.pdf, which is then the first
            // entry of the joined booklet; the four numbers are fixed layout arguments passed as
            // they are.
            new PdfAddImage(pathDest+"/tempCopertina.pdf", image, 145,250, 320, 240);

            // Returns the number of façade page files written, possibly 0, or -1 after
            // PdfProspetti has already shown its own error dialog.
            int numPagProsp = PdfProspetti(codeEd, stmt, pathDest);
            
            // On -1 the booklet is not assembled and no further dialog is shown; 0 still builds a
            // booklet of cover, warnings and data sheet only.
            if(numPagProsp != -1)
            {
	            // The array holds three fixed inputs, then one entry per façade page, then the
	            // destination: with numPagProsp = 2 it has 6 slots, cover, Avvertenze, tempDA,
	            // tempPRO0, tempPRO1 and pathDest/nomeFile.
	            String[] listConc = new String[numPagProsp+4];
	            listConc[0] = pathDest+"/tempCopertina.pdf";
			    // The warnings page is a static template from the working directory and is
			    // inserted unfilled.
			    listConc[1] = workPath+"/PDFModelli/Avvertenze.pdf";
			    listConc[2] = pathDest+"/tempDA.pdf";
	            
	            // i runs from 3 to numPagProsp+2 and i-3 gives 0, 1, ..., matching the names
	            // PdfProspetti writes starting from tempPRO0.pdf.
	            for(int i=3; i<numPagProsp+3; i++)
			      listConc[i] = pathDest+"/tempPRO"+(i-3)+".pdf";
		        // The destination is the last element, after every input, which is how
		        // PdfConcatenate receives it here.
		        listConc[numPagProsp+3] = pathDest+"/"+nomeFile;
		            
			    new PdfConcatenate(listConc);
            }
		} 
		catch (Exception de) 
		{
			// Any failure in building the cover, the data sheet or the image ends the whole build
			// here, so none of the later steps run.
			de.printStackTrace();
			// stamp may still point to a stamper that was already closed, or to one that failed
			// half-way; a second close can throw, and that exception is swallowed so the dialog
			// still appears.
			if(stamp != null)
			{
				try { stamp.close(); } catch (Exception ce) { }
			}
			// The dialog has no parent window and shows only the exception text; the constructor
			// then returns without the booklet.
			JOptionPane.showMessageDialog(null, de.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * This fills one prospetti page per four façades of building codeEd, writing
	 * pathDest/tempPRO0.pdf onward. It returns the number of page files written, or -1 after
	 * showing an error dialog.
	 */
	private int PdfProspetti(String codeEd, Statement stmt, String pathDest)
	{	
		// form and stamp outlive single loop passes: one stamper is open per page and is reused
		// for up to four façades before it is closed.
		AcroFields form = null;
    	PdfStamper stamp = null;
    	// numProsp is the index of the next façade to place, numPagProsp counts the page files
    	// opened so far, and numTotProsp is the façade count read from the database.
    	int numProsp = 0;
    	int numPagProsp = 0;
    	int numTotProsp = 0;
		
		try
		{
			// The building code is bound as a parameter of a LIKE match on cod_sirena; the same
			// filter is used by the name query below and by readProspetto.
			PreparedStatement countStmt = stmt.getConnection().prepareStatement("SELECT count(nome) AS NumProsp " +
					"FROM Edifici_dati_tecnologici_prosp " +
					"WHERE cod_sirena LIKE ?");
			countStmt.setString(1, codeEd);
			ResultSet res = countStmt.executeQuery();
			
			// A count query returns a single row, so the loop sets numTotProsp once; with no
			// matching rows the count is 0 and no page is written.
			while(res.next())
				numTotProsp = res.getInt("NumProsp");
			res.close();
			countStmt.close();
			
			// The array gets one slot per counted façade, filled in turn by the name query.
			String[] nomeProsp = new String[numTotProsp];
			int i=0;
			
			// There is no ORDER BY, so the order of façades, and therefore which page and slot
			// each lands in, is whatever order the database returns.
			PreparedStatement nameStmt = stmt.getConnection().prepareStatement("SELECT nome " +
					"FROM Edifici_dati_tecnologici_prosp " +
					"WHERE cod_sirena LIKE ?");
			nameStmt.setString(1, codeEd);
			res = nameStmt.executeQuery();
			
			// i is advanced once per returned name, so slot k holds the k-th name returned.
			while(res.next())
				nomeProsp[i++] = res.getString("nome");
			res.close();
			nameStmt.close();
			
			// ogni pagina del modello contiene al massimo 4 prospetti
			while(numProsp < numTotProsp)
			{
				// A new page starts at façade 0, 4, 8 and so on. With 6 façades, indices 0 to 3
				// fill slots 0 to 3 of tempPRO0.pdf, indices 4 and 5 fill slots 0 and 1 of
				// tempPRO1.pdf, slots 2 and 3 of that page stay empty, and the method returns 2.
				if(numProsp%4==0)
				{
					PdfReader reader;
					
					// The template is chosen by isLightVersione and is read again from disk for
					// each new page.
					if(isLightVersione)
						reader = new PdfReader(workPath+"/PDFModelli/ProspettiLV.pdf");
					else
						reader = new PdfReader(workPath+"/PDFModelli/ProspettiLV.pdf");
					
					// The previous page is flattened and closed before the next stamper replaces
					// it; on the first page numPagProsp is 0 and stamp is still null, so this step
					// is skipped.
					if(numPagProsp!=0)
					{
						stamp.setFormFlattening(true);
				        stamp.setFullCompression();
				        stamp.close();
					}
					
					// The post-increment names the file with the current page count and then
					// raises it, so the first page is tempPRO0.pdf and numPagProsp becomes 1.
					stamp = new PdfStamper(reader, new FileOutputStream(pathDest+"/tempPRO"+(numPagProsp++)+".pdf"));
			        form = stamp.getAcroFields();
				}
				
				// numProsp%4 is the slot on the current page (0 to 3) and becomes the bracket
				// index of every field readProspetto sets.
				readProspetto(codeEd, nomeProsp[numProsp], numProsp%4, stmt, form);
				numProsp++;
			}
			
			// This closes the stamper for the last page, which the loop only closes when it moves
			// on to a new page. With no prospetti no stamper was opened.
			if(stamp!=null)
			{
				// Flattening removes the editable fields of the last page, as for every earlier
				// page.
				stamp.setFormFlattening(true);
		        stamp.setFullCompression();
		        stamp.close();
			}
		}
		catch(Exception ex)
		{
			// A failure in either query or in writing a page ends the loop and returns -1, so the
			// constructor skips joining the booklet.
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
			return -1;
		}
        		
		// Equal to ceil(numTotProsp / 4), for example 2 for 6 façades and 0 for none.
		return numPagProsp;
	}
	
	/**
	 * Fills slot numProsp (0 to 3) of the current façade page with the row whose name and building
	 * code match, using the form of the stamper PdfProspetti has open.
	 */
	private void readProspetto(String code_ed, String nomeProspetto, int numProsp, Statement stmt, AcroFields form)
	{		
		// The façade name and the building code are both bound as parameters of LIKE matches.
		String query = "SELECT * FROM Edifici_dati_tecnologici_prosp " +
				"WHERE nome LIKE ? AND cod_sirena  LIKE ?"; 
		
		try
		{
			PreparedStatement prospStmt = stmt.getConnection().prepareStatement(query);
			prospStmt.setString(1, nomeProspetto);
			prospStmt.setString(2, code_ed);
			ResultSet res = prospStmt.executeQuery();			
			// Every matching row writes the same slot; with duplicates the last row's text wins,
			// while a "true" set by an earlier row in the other box of a pair is not cleared.
			while(res.next())
			{
				// The name shown is the one passed in by PdfProspetti, not read from the row.
				form.setField("F[0].P1[0].TFProspetto["+numProsp+"]", nomeProspetto);
				// Each boolean column ticks only one box of its TRUE and FALSE pair and leaves the
				// other at its template value. getBoolean returns false for SQL NULL, so a NULL
				// column ticks the FALSE box: for slot 2, carattere_unitario true sets
				// CBcarattere_unitario_TRUE[2] to "true".
				if(res.getBoolean("carattere_unitario"))
					form.setField("F[0].P1[0].CBcarattere_unitario_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBcarattere_unitario_FALSE["+numProsp+"]", "true");
				// Uniformity of openings and of window frames follows the same one-box-per-pair
				// rule.
				if(res.getBoolean("unif_vani"))
					form.setField("F[0].P1[0].CBunif_vani_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBunif_vani_FALSE["+numProsp+"]", "true");
				if(res.getBoolean("unif_infissi"))
					form.setField("F[0].P1[0].CBunif_infissi_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBunif_infissi_FALSE["+numProsp+"]", "true");
				// External downpipes, signs and boards, and external flues each tick one box of
				// their pair.
				if(res.getBoolean("pluv_esterne"))
					form.setField("F[0].P1[0].CBpluv_esterne_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBpluv_esterne_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("tabelle_insegne"))
					form.setField("F[0].P1[0].CBtabelle_insegne_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBtabelle_insegne_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("canne_fum_esterne"))
					form.setField("F[0].P1[0].CBcanne_fum_esterne_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBcanne_fum_esterne_FALSE["+numProsp+"]", "true");
				
				// Ground-floor uniformity and the column ser_aggancio use the same pattern.
				if(res.getBoolean("cara_unitario_piano_terra"))
					form.setField("F[0].P1[0].CBcara_unitario_piano_terra_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBcara_unitario_piano_terra_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("ser_aggancio"))
					form.setField("F[0].P1[0].CBser_aggancio_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBser_aggancio_FALSE["+numProsp+"]", "true");
				
				// Shop windows, awnings and canopies each tick one box of their pair.
				if(res.getBoolean("vetrine"))
					form.setField("F[0].P1[0].CBvetrine_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBvetrine_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("tende"))
					form.setField("F[0].P1[0].CBtende_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBtende_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("pensiline"))
					form.setField("F[0].P1[0].CBpensiline_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBpensiline_FALSE["+numProsp+"]", "true");
				
				// Historic toponymic signs and advertising signs complete the set of boolean pairs
				// for the slot.
				if(res.getBoolean("ind_top_interesse_storico"))
					form.setField("F[0].P1[0].CBind_top_interesse_storico_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBind_top_interesse_storico_FALSE["+numProsp+"]", "true");
				
				if(res.getBoolean("insegne_pubblicitarie"))
					form.setField("F[0].P1[0].CBinsegne_pubblicitarie_TRUE["+numProsp+"]", "true");
				else
					form.setField("F[0].P1[0].CBinsegne_pubblicitarie_FALSE["+numProsp+"]", "true");
				
				// The free description of the elements found goes into the text area of the same
				// slot.
				form.setField("F[0].P1[0].TAdescrizione_ele_riscontrati["+numProsp+"]", res.getString("descrizione_ele_riscontrati"));
			}
			// The statement is closed once per façade, since a new one is prepared on every call.
			res.close();
			prospStmt.close();
		}
		catch(Exception ex)
		{
			// The error is shown but not passed back, so PdfProspetti goes on with the next façade
			// and still writes the page, with this slot only partly filled or empty.
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
		}
	}
}
