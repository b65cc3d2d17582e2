/*
 * Fills PDF form templates with one building's data and joins them into a single booklet. The
 * constructor builds a BrameRex_2 object for code_ed and runs ReadDatAna on it. It then copies
 * that object's text and selection state into two templates: a cover written to tempCopertina.pdf
 * and a data template written to tempDA.pdf, both flattened. PdfProspetti queries
 * Edifici_dati_tecnologici_prosp through the statement's connection and fills one prospetti page
 * for every four names, calling readProspetto once per name. The page count it returns sizes the
 * list passed to PdfConcatenate, and a return of -1 skips the merge; failures inside the try
 * blocks are shown in Swing error dialogs and not thrown to the caller.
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
 * Builds the booklet PDF for one building: fills the cover, the data template and the prospetti
 * pages, then merges them with the fixed warnings file into pathDest/fileDest. All work happens in
 * the constructor.
 */
public class __PdfBrameRex {

	/**
	 * Templates are looked up under PDFModelli in the working directory, so the program has to be
	 * started from the folder that contains it. All paths in this class are built with
	 * "/" separators.
	 */
	private String workPath = System.getProperty("user.dir");
	
	/**
	 * Copy of the constructor's isLightVersion flag, kept as a field because PdfProspetti has no
	 * such parameter and reads this to choose between ProspettiLV.pdf and Prospetti.pdf. It is
	 * assigned before any template is opened, so the data template and the prospetti pages come
	 * from the same variant.
	 */
	private boolean isLightVersione;
	
//------------------------------------------------------------------------------------
	public __PdfBrameRex(String code_ed, Statement stmt, String pathDest, 
			String fileDest, String tecnico, String data, String raev, 
			String imgLibretto, boolean isLightVersion) {
		
		// Must be assigned before PdfProspetti is called near the end of this constructor, since
		// that method reads the field rather than the parameter; placed after that call, the
		// prospetti pages would see the default false and use the full template even in a light
		// run.
		isLightVersione = isLightVersion;
		
		// This object is the source of the building data written below: the code reads getText()
		// and isSelected() from its ds1 to ds12, ds7Bis and ds10Bis members. It is built outside
		// the try block, so an exception thrown here reaches the caller instead of the error
		// dialog.
		BrameRex_2 ds = new BrameRex_2(null, code_ed, stmt);
		
		// Declared outside the try so the catch block can reach the last stamper opened and
		// attempt to close it; it is assigned first for the cover and then for the data template.
		PdfStamper stamper = null;
		// The new instance is discarded, so any effect of ReadDatAna happens inside its
		// constructor, which receives the same code_ed, BrameRex_2 object and statement. It runs
		// before any field is read below and, like the previous line, outside the try block.
		new ReadDatAna(code_ed, ds, stmt); 	
		
		// Holds the output path of the template being stamped. The image step and the merge list
		// rebuild the cover and data paths by concatenation, so the names here and there have to
		// stay identical.
		String temp_file; 
		
		try {
			
			// Templates are read from workPath while every temporary file goes to pathDest, so
			// pathDest must be an existing writable folder. The fixed names tempCopertina.pdf,
			// tempDA.pdf and tempPROn.pdf mean two runs into the same pathDest overwrite each
			// other's files.
			PdfReader reader = new PdfReader(workPath+"/PDFModelli/Copertina.pdf");
			
			temp_file = pathDest+"/tempCopertina.pdf";
			// The FileOutputStream is handed straight to the stamper, which closes it when
			// stamper.close() runs; the file is created or truncated here, before any field is
			// set.
			stamper = new PdfStamper(reader, new FileOutputStream(temp_file));
			
			// Field names are full paths such as F[0].P1[0].Name[0]. iText's AcroFields.setField
			// returns false rather than throwing when a name is absent from the template, so a
			// misspelled name leaves that field blank without any error.
			AcroFields form = stamper.getAcroFields();
			form.setField("F[0].P1[0].TFEdificio[0]", ds.ds1.tFdenominazione.getText());
			// The requester line joins surname and first name with one space: surname X and name Y
			// give "X Y", and two empty fields still produce a single space.
			form.setField("F[0].P1[0].TFIlRichiedente[0]",
					ds.ds1.tFcognome.getText() + " " + ds.ds1.tFnome.getText());
			// tecnico, data and raev come straight from the constructor arguments and are written
			// unchanged; they are the only cover values not read from the BrameRex_2 object.
			form.setField("F[0].P1[0].TFIlTecnico[0]",tecnico);
			form.setField("F[0].P1[0].TFData[0]",data);
			form.setField("F[0].P1[0].TFRevisioniAggiornamenti[0]",raev);
			// The same ds1.tFvia text is written again on the data template's P3 page, so the site
			// appears on both the cover and the data pages.
			form.setField("F[0].P1[0].TFSitoIn[0]", ds.ds1.tFvia.getText());
			
			// Flattening must be requested before close, because iText applies it while writing
			// the file; without it the cover would keep editable fields. Closing here also
			// completes tempCopertina.pdf, which the image step and the merge list open later by
			// name.
			stamper.setFormFlattening(true);
			stamper.setFullCompression();
			stamper.close();
			
			// Only the data template and the prospetti template have light variants; the cover and
			// Avvertenze.pdf paths are fixed. The same setField calls run against either data
			// template, so a field the light template lacks is simply not written.
			if(isLightVersion)
				reader = new PdfReader(workPath+"/PDFModelli/BrameRexLV.pdf");
			else
				reader = new PdfReader(workPath+"/PDFModelli/BrameRex.pdf");
			
			// The cover stamper was closed above, so from here the variable refers to the open
			// data-template stamper, which is the one the catch block would try to close on
			// failure.
			temp_file = pathDest+"/tempDA.pdf";
			stamper = new PdfStamper(reader, new FileOutputStream(temp_file));
			
			// One AcroFields object serves all six Parte sections below; fields on different pages
			// of the template are told apart only by the P2 to P6 prefix in their names.
			form = stamper.getAcroFields();			
		//------------------------------------ Parte 1 ----------------------------------------------//
					
		    form.setField("F[0].P2[0].TFAltriAccessi[0]", ds.ds1.tFaaccessi.getText());
			// Parte 1 writes the P2 page. Plain text fields take the getText() value unchanged,
			// and check boxes receive the literal strings "true" or "false", computed either from
			// a selection state or from whether a text is empty.
			form.setField("F[0].P2[0].TFDenominazione[0]", ds.ds1.tFdenominazione.getText());
			form.setField("F[0].P2[0].TFCircoscrizione[0]", ds.ds1.tFcircoscrizione.getText());
			// CBFabbricatUnico and CBComplesso are both driven by the single rBtipo_U button, one
			// as the negation of the other, so exactly one prints "true": selected gives
			// true/false, not selected gives false/true even if no complex option was chosen.
			form.setField("F[0].P2[0].CBFabbricatUnico[0]", ds.ds1.rBtipo_U.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CBComplesso[0]", ds.ds1.rBtipo_U.isSelected()?"false":"true");
			form.setField("F[0].P2[0].TFNFabbricati[0]", ds.ds1.tFnum.getText());
			form.setField("F[0].P2[0].TFNScale[0]", ds.ds1.tFnScale.getText());
			form.setField("F[0].P2[0].TFNome[0]", ds.ds1.tFnome.getText());
			form.setField("F[0].P2[0].TFCognome[0]", ds.ds1.tFcognome.getText());
			form.setField("F[0].P2[0].TFQualifica[0]", ds.ds1.tFqualifica.getText());
			form.setField("F[0].P2[0].TFDomicilio[0]", ds.ds1.tFdomicilio.getText());
			form.setField("F[0].P2[0].TFTel[0]", ds.ds1.tFtel.getText());
			form.setField("F[0].P2[0].TFLicenza[0]", ds.ds1.tFlicenza.getText());
			form.setField("F[0].P2[0].TFAgibilita[0]", ds.ds1.tFcert_ag.getText());
			form.setField("F[0].P2[0].TFImpiantistica[0]", ds.ds1.tFprog_imp.getText());
			// The designer box mirrors whether the name field has text: compareTo("")==0 holds
			// only for the empty string, so "" gives "false" while a lone space already gives
			// "true".
			form.setField("F[0].P2[0].CBprogettista_impiantista[0]", 
					ds.ds1.tFprog_imp.getText().compareTo("")==0?"false":"true");
			form.setField("F[0].P2[0].TFArchitettonico[0]", ds.ds1.tFprog_arch.getText());
			form.setField("F[0].P2[0].CBprogettista_architettonico[0]", 
					ds.ds1.tFprog_arch.getText().compareTo("")==0?"false":"true");
			form.setField("F[0].P2[0].TFStrutturale[0]", ds.ds1.tFprog_strut.getText());
			form.setField("F[0].P2[0].CBprogettista_strutturale[0]", 
					ds.ds1.tFprog_strut.getText().compareTo("")==0?"false":"true");
			// Availability uses the same single-button pattern as the building type: both boxes
			// derive from rBcalc_strutt_TRUE, so an unanswered question prints with FALSE checked.
			form.setField("F[0].P2[0].CBDisponibilita_TRUE[0]", ds.ds1.rBcalc_strutt_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CBDisponibilita_FALSE[0]", ds.ds1.rBcalc_strutt_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P2[0].TFImpresa[0]", ds.ds1.tFimpresa_esecutrice.getText());
			form.setField("F[0].P2[0].TFDirettore[0]", ds.ds1.tFdir_lavori.getText());
			form.setField("F[0].P2[0].TFCollaudatore[0]", ds.ds1.tFcollaudatore.getText());
			// The cadastral fields switch from ds1 to ds2 while staying on the P2 page; the page
			// prefix in the field name, not the ds member, decides where a value lands.
			form.setField("F[0].P2[0].TFFoglio[0]", ds.ds2.tFfoglio.getText());
			form.setField("F[0].P2[0].TFSezione[0]", ds.ds2.tFsezione.getText());
			form.setField("F[0].P2[0].TFPlla[0]", ds.ds2.tFp_lla.getText());
			// Only one of the two epoch fields is written, TFEpocaC when
			// rBtipo_epoca_costruzione_C is selected and TFEpocaP otherwise, each with the same
			// tFepoca_costruzione text; the other field keeps whatever the template holds.
			if(ds.ds1.rBtipo_epoca_costruzione_C.isSelected())
				form.setField("F[0].P2[0].TFEpocaC[0]", ds.ds1.tFepoca_costruzione.getText());
			else
				form.setField("F[0].P2[0].TFEpocaP[0]", ds.ds1.tFepoca_costruzione.getText());			
			// Post-earthquake form pair: TRUE mirrors the button and FALSE its negation, so
			// exactly one of the two prints checked, and the count text on the next line is
			// written regardless.
			form.setField("F[0].P2[0].CBSchedaPostSisma_TRUE[0]", ds.ds2.rBschede_post_sisma_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CBSchedaPostSisma_FALSE[0]", ds.ds2.rBschede_post_sisma_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P2[0].TFNumSchedePostSisma[0]", ds.ds2.tFnum_schede_post_sisma.getText());
			form.setField("F[0].P2[0].TAInterventiEseguiti[0]", ds.ds2.tAinterventi_eseguiti.getText());
			// The three provisional-work boxes each read their own cB member, so any combination,
			// including all three or none, can print checked.
			form.setField("F[0].P2[0].CBSpicconatura[0]", 
					ds.ds2.cBint_provvisionali_spicconatura.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CBPuntellamento[0]", 
					ds.ds2.cBint_provvisionali_puntellamento.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CBint_provvisionali_altro[0]", 
					ds.ds2.cBint_provvisionali_altro.isSelected()?"true":"false");
			// The warning-report date, description and cep fields are copied as typed; no box is
			// derived from them.
			form.setField("F[0].P2[0].TFdata_verbale_diffida[0]", ds.ds2.tFdata_verbale_diffida.getText());
			form.setField("F[0].P2[0].TAdescrizione_verbale_diffida[0]", ds.ds2.tAdescrizione_verbale_diffida.getText());
			form.setField("F[0].P2[0].TFcep_verbale_diffida[0]", ds.ds2.tFcep_verbale_diffida.getText());
			
			form.setField("F[0].P2[0].TFdia_prot[0]", ds.ds2.tFdia_prot.getText());
			form.setField("F[0].P2[0].TFrelazione_asseverata[0]", ds.ds2.tFrelazione_asseverata.getText());		
			// Unlike the pairs above, TRUE and FALSE here read two separate buttons,
			// rBesistenza_calcoli_strutturali_TRUE and rBesistenza_calcoli_strutturali_FALSE, so
			// if neither is selected both boxes print "false".
			form.setField("F[0].P2[0].CB_ds_eistenza_calcoli_strutturali_TRUE[0]", 
					ds.ds2.rBesistenza_calcoli_strutturali_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P2[0].CB_ds_eistenza_calcoli_strutturali_FALSE[0]", 
					ds.ds2.rBesistenza_calcoli_strutturali_FALSE.isSelected()?"true":"false");
			// These ds2 designer boxes repeat the emptiness test used for the ds1 designers
			// earlier on this page: a non-empty name checks the box, an empty one clears it.
			form.setField("F[0].P2[0].TFprogettista_architettonico[0]", ds.ds2.tFprogettista_architettonico.getText());
			form.setField("F[0].P2[0].CBds_progettista_architettonico[0]", 
					ds.ds2.tFprogettista_architettonico.getText().compareTo("")==0?"false":"true");
			form.setField("F[0].P2[0].TFprogettista_strutturale[0]", ds.ds2.tFprogettista_strutturale.getText());
			form.setField("F[0].P2[0].CBds_progettista_strutturale[0]", 
					ds.ds2.tFprogettista_strutturale.getText().compareTo("")==0?"false":"true");
			form.setField("F[0].P2[0].TFprogettista_impiantista[0]", ds.ds2.tFprogettista_impiantista.getText());
			form.setField("F[0].P2[0].CBds_progettista_impiantista[0]", 
					ds.ds2.tFprogettista_impiantista.getText().compareTo("")==0?"false":"true");
			form.setField("F[0].P2[0].TFimpresa_esecutrice[0]", ds.ds2.tFimpresa_esecutrice.getText());		
		//-------------------------------------- Parte 2 -------------------------------------//
			form.setField("F[0].P3[0].TFdirettore_dei_lavori[0]", ds.ds2.tFdirettore_dei_lavori.getText());	
			// Parte 2 continues on P3. The Parte markers do not match the page prefixes one to
			// one: Parte 5 and Parte 6 both write P6 fields.
			form.setField("F[0].P3[0].TFcollaudatore[0]", ds.ds2.tFcollaudatore.getText());
			form.setField("F[0].P3[0].TAbreve_descrizione_dei_lavori[0]", 
					ds.ds2.tAbreve_descrizione_dei_lavori_svolti.getText());
			// ds3 areas, heights, floor counts and volumes are copied as raw text; nothing here
			// parses or range-checks them, so a non-numeric entry reaches the PDF exactly as
			// typed.
			form.setField("F[0].P3[0].TFarea_sedime[0]", ds.ds3.tFarea_sedime.getText());
			form.setField("F[0].P3[0].TFaltezza_max_edificio[0]", ds.ds3.tFaltezza_max_edificio.getText());
			form.setField("F[0].P3[0].TFnum_piani_fuori_terra[0]", ds.ds3.tFnum_piani_fuori_terra.getText());	
			form.setField("F[0].P3[0].TFn_min[0]", ds.ds3.tFn_min.getText());
			form.setField("F[0].P3[0].TFn_max[0]", ds.ds3.tFn_max.getText());
			form.setField("F[0].P3[0].TFnum_piani_entro_terra[0]", ds.ds3.tFnum_piani_entro_terra.getText());	
			form.setField("F[0].P3[0].TFn_scale[0]", ds.ds3.tFn_scale.getText());
			form.setField("F[0].P3[0].TFvol_entro_terra[0]", ds.ds3.tFvol_entro_terra.getText());
			form.setField("F[0].P3[0].TFvol_fuori_terra[0]", ds.ds3.tFvol_fuori_terra.getText());
			form.setField("F[0].P3[0].TFcantinole[0]", ds.ds3.tFcantinole.getText());
			// Each space type pairs a text field with a box read from its own cB member, so a box
			// can print checked while its text is empty, and the reverse.
			form.setField("F[0].P3[0].CBcantinole[0]", ds.ds3.cBcantinole.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFparch_coperti[0]", ds.ds3.tFparch_coperti.getText());
			form.setField("F[0].P3[0].CBparch_coperti[0]", ds.ds3.cBparch_coperti.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFparch_scoperti[0]", ds.ds3.tFparch_scoperti.getText());
			form.setField("F[0].P3[0].CBparch_scoperti[0]", ds.ds3.cBparch_scoperti.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFspazi_comuni[0]", ds.ds3.tFspazi_comuni.getText());
			form.setField("F[0].P3[0].CBspazi_comuni[0]", ds.ds3.cBspazi_comuni.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFloc_caldaia[0]", ds.ds3.tFloc_caldaia.getText());
			form.setField("F[0].P3[0].CBloc_caldaia[0]", ds.ds3.cBloc_caldaia.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFstenditoi[0]", ds.ds3.tFstenditoi.getText());
			form.setField("F[0].P3[0].CBstenditoi[0]", ds.ds3.cBstenditoi.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFgiardini[0]", ds.ds3.tFgiardini.getText());
			form.setField("F[0].P3[0].CBgiardini[0]", ds.ds3.cBgiardini.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFterrazzi[0]", ds.ds3.tFterrazzi.getText());
			form.setField("F[0].P3[0].CBterrazzi[0]", ds.ds3.cBterrazzi.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFaltrodq[0]", ds.ds3.tFaltrodq.getText());
			// CBaltrodq takes its state from cBaltro while the text beside it comes from
			// tFaltrodq; TFaltromq on the next line has no box of its own.
			form.setField("F[0].P3[0].CBaltrodq[0]", ds.ds3.cBaltro.isSelected()?"true":"false");
			form.setField("F[0].P3[0].TFaltromq[0]", ds.ds3.tFaltromq.getText());
			form.setField("F[0].P3[0].TAdestinazione_uni_immobiliari[0]", ds.ds3.tAdestinazione_uni_immobiliari.getText());
			form.setField("F[0].P3[0].TFsup_tot[0]", ds.ds3.tFsup_tot.getText());
			form.setField("F[0].P3[0].TFsup_edi[0]", ds.ds3.tFsup_edi.getText());
			form.setField("F[0].P3[0].TFarea_a_verde[0]", ds.ds3.tFarea_a_verde.getText());
			form.setField("F[0].P3[0].TFsup_scoperte[0]", ds.ds3.tFsup_scoperte.getText());
			form.setField("F[0].P3[0].TFSitoIn[0]", ds.ds1.tFvia.getText());
			// ds4 is reached through inquadramentoTerritoriale1 for this group and through
			// datiUrbanistici1 further down. The underground-cavity report pair below reads two
			// separate buttons, so both boxes may print "false".
			form.setField("F[0].P3[0].CBcav_sotterranee[0]", ds.ds4.inquadramentoTerritoriale1.cBcav_sotterranee.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBscheda_cav_sotteranee_TRUE[0]", ds.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBscheda_cav_sotteranee_FALSE[0]", ds.ds4.inquadramentoTerritoriale1.rBscheda_cav_sotteranee_FALSE.isSelected()?"true":"false");			
			form.setField("F[0].P3[0].TFnum_vie_accesso[0]", ds.ds4.inquadramentoTerritoriale1.tFnum_vie_accesso.getText());			
			form.setField("F[0].P3[0].TFacces[0]", ds.ds4.inquadramentoTerritoriale1.tFacces.getText());
			// Traffic intensity writes three boxes from the three buttons B, M and A, each box
			// mirroring its own button, so the printed choice follows whichever button is
			// selected.
			form.setField("F[0].P3[0].CBint_traffico_B[0]", ds.ds4.inquadramentoTerritoriale1.rBint_traffico_B.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBint_traffico_M[0]", ds.ds4.inquadramentoTerritoriale1.rBint_traffico_M.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBint_traffico_A[0]", ds.ds4.inquadramentoTerritoriale1.rBint_traffico_A.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBrapp_altri_edifici_C[0]", ds.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBrapp_altri_edifici_I[0]", ds.ds4.inquadramentoTerritoriale1.rBrapp_altri_edifici_C.isSelected()?"false":"true");
			form.setField("F[0].P3[0].TFn_lati[0]", ds.ds4.inquadramentoTerritoriale1.tFn_lati.getText());
			form.setField("F[0].P3[0].CBfabb_stat_autonomo_TRUE[0]", ds.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBfabb_stat_autonomo_FALSE[0]", ds.ds4.inquadramentoTerritoriale1.rBfabb_stat_autonomo_TRUE.isSelected()?"false":"true");
			// The planimetry pair is derived from whether tFPlanimetria_inquadramento holds a file
			// name, not from a button: an empty string gives TRUE "false" and FALSE "true", any
			// other text the opposite.
			form.setField("F[0].P3[0].CBplanimetria_inquadramento_TRUE[0]", 
					ds.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBplanimetria_inquadramento_FALSE[0]", 
					ds.ds4.inquadramentoTerritoriale1.tFPlanimetria_inquadramento.getText().equals("")?"true":"false");		
			form.setField("F[0].P3[0].TFvar_salvaguardia_zona[0]", ds.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.getText());
			// CBzona is checked when the zone text is non-empty, using the same compareTo test as
			// the designer boxes.
			form.setField("F[0].P3[0].CBzona[0]", ds.ds4.datiUrbanistici1.tFvar_salvaguardia_zona.getText().compareTo("")==0?"false":"true");
			// The constraint-regime boxes each read their own cB member, so several may print
			// checked together.
			form.setField("F[0].P3[0].CBreg_vincolistico_art_2[0]", ds.ds4.datiUrbanistici1.cBreg_vincolistico_art_2.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBreg_vincolistico_art_139[0]", ds.ds4.datiUrbanistici1.cBreg_vincolistico_art_139.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBreg_vincolistico_idro[0]", ds.ds4.datiUrbanistici1.cBreg_vincolistico_idro.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBreg_vincolistico_archeo[0]", ds.ds4.datiUrbanistici1.cBreg_vincolistico_archeo.isSelected()?"true":"false");
			form.setField("F[0].P3[0].CBreg_vincolistico_altro[0]", ds.ds4.datiUrbanistici1.cBreg_vincolistico_altro.isSelected()?"true":"false");
			// Number and title of the PRG extract are written as text; they do not influence the
			// extract's TRUE/FALSE pair below.
			form.setField("F[0].P3[0].TFnum_stralcio_norme_PRG[0]", ds.ds4.datiUrbanistici1.tFnum_stralcio.getText());
			form.setField("F[0].P3[0].TFtitolo_stralcio_norme_PRG[0]", ds.ds4.datiUrbanistici1.tFtitolo_stralcio.getText());
			// The PRG extract pair depends on tFnome_file_stralcio, the file-name field, not on
			// the number or title just written, so a number and title without a file name still
			// print FALSE checked.
			form.setField("F[0].P3[0].CBstralcio_norme_PRG_TRUE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_stralcio.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBstralcio_norme_PRG_FALSE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_stralcio.getText().equals("")?"true":"false");
			// The norms-sheet block follows the same rule: number and title as text, and its pair
			// keyed only on tFnome_file_scheda being empty.
			form.setField("F[0].P3[0].TFnum_scheda_norme[0]", ds.ds4.datiUrbanistici1.tFnum_scheda.getText());
			form.setField("F[0].P3[0].TFtitolo_scheda_norme[0]", ds.ds4.datiUrbanistici1.tFtitolo_scehda.getText());
			form.setField("F[0].P3[0].CBscheda_norme_TRUE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_scheda.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBscheda_norme_FALSE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_scheda.getText().equals("")?"true":"false");
			// The tav 7, tav 13 and tav 14 pairs follow that rule too, each keyed on its own
			// file-name field, with no text of their own written.
			form.setField("F[0].P3[0].CBstralcio_tav_7_TRUE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav7.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBstralcio_tav_7_FALSE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav7.getText().equals("")?"true":"false");
			form.setField("F[0].P3[0].CBstralcio_tav_13_TRUE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav13.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBstralcio_tav_13_FALSE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav13.getText().equals("")?"true":"false");
			form.setField("F[0].P3[0].CBstralcio_tav_14_TRUE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav14.getText().equals("")?"false":"true");
			form.setField("F[0].P3[0].CBstralcio_tav_14_FALSE[0]", 
					ds.ds4.datiUrbanistici1.tFnome_file_tav14.getText().equals("")?"true":"false");
		//---------------------------------------- Parte 3 -----------------------------------------//		
			form.setField("F[0].P4[0].CBfondazioni_profonde[0]", ds.ds5.cBfondazioni_profonde.isSelected()?"true":"false");
			// Parte 3 fills P4 with foundation and structure data. The foundation options are
			// independent boxes, so several types can print checked together, and the depth
			// TFfondazioni_prof_piano_di_posa is the single text value of that group.
			form.setField("F[0].P4[0].CBfondazioni_su_pali[0]", ds.ds5.cBfondazioni_su_pali.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBfondazioni_superficiali[0]", ds.ds5.cBfondazioni_superficiali.isSelected()?"true":"false");	
			form.setField("F[0].P4[0].CBfondazioni_superf_plinti_iso[0]", ds.ds5.cBfondazioni_superf_plinti_iso.isSelected()?"true":"false");	
			form.setField("F[0].P4[0].CBfondazioni_superf_plinti_coll[0]", ds.ds5.cBfondazioni_superf_plinti_coll.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBfondazioni_superficiali_travi[0]", ds.ds5.cBfondazioni_superficiali_travi.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBfondazioni_superficiali_platea[0]", ds.ds5.cBfondazioni_superficiali_platea.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBfondazioni_superf_continue_tufo[0]", ds.ds5.cBfondazioni_superf_continue_tufo.isSelected()?"true":"false");		
			form.setField("F[0].P4[0].CBfondazioni_superf_cont_pietrame[0]", ds.ds5.cBfondazioni_superf_cont_pietrame.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFfondazioni_prof_piano_di_posa[0]", ds.ds5.tFfondazioni_prof_piano_di_posa.getText());
			// Masonry types are independent boxes as well; nothing here stops a main box being
			// cleared while one of its subtypes is checked.
			form.setField("F[0].P4[0].CBstrutt_vert_muratura[0]", ds.ds5.cBstrutt_vert_muratura.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo[0]", ds.ds5.cBstrutt_vert_muratura_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_murat_tufo_irre[0]", ds.ds5.cBstrutt_vert_murat_tufo_irre.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_tufo_re[0]", ds.ds5.cBstrutt_vert_muratura_tufo_re.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_murat_tufo_piet_seg[0]", ds.ds5.cBstrutt_vert_murat_tufo_piet_seg.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_murat_tufo_mat_pie[0]", ds.ds5.cBstrutt_vert_murat_tufo_mat_pie.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_listata[0]", ds.ds5.cBstrutt_vert_muratura_listata.isSelected()?"true":"false");			
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_matt_pieni[0]", ds.ds5.cBstrutt_vert_muratura_matt_pieni.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_pietrame[0]", ds.ds5.cBstrutt_vert_muratura_pietrame.isSelected()?"true":"false");
			// The ring-beam and tie-rod pairs use the single-button negation pattern, so an
			// unselected TRUE button prints FALSE checked.
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_cordoli_TRUE[0]", 
					ds.ds5.rBstrutt_vert_muratura_cordoli_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_cordoli_FALSE[0]", 
					ds.ds5.rBstrutt_vert_muratura_cordoli_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_catene_TRUE[0]", 
					ds.ds5.rBstrutt_vert_muratura_catene_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_muratura_catene_FALSE[0]", 
					ds.ds5.rBstrutt_vert_muratura_catene_TRUE.isSelected()?"false":"true");		
			// Reinforced-concrete structure boxes, read from their own ds5 members and written
			// independently of the masonry choices above.
			form.setField("F[0].P4[0].CBstrutt_vert_cong_cementiz_arm[0]", ds.ds5.cBstrutt_vert_cong_cementiz_arm.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_cong_cem_arm_setti[0]", ds.ds5.cBstrutt_vert_cong_cem_arm_setti.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_cong_cem_arm_telaio [0]", ds.ds5.cBstrutt_vert_cong_cem_arm_telaio.isSelected()?"true":"false");
			// Mixed and steel structures and all the vaults come from ds6 while still on P4; the
			// source member changes mid-page, so moving a value between ds members does not move
			// it on the PDF.
			form.setField("F[0].P4[0].CBstrutt_vert_mista[0]", ds.ds6.cBstrutt_vert_mista.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_mista_vert[0]", ds.ds6.cBstrutt_vert_mista_vert.isSelected()?"true":"false");	
			form.setField("F[0].P4[0].CBstrutt_vert_mista_orizz[0]", ds.ds6.cBstrutt_vert_mista_orizz.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_vert_acciaio[0]", ds.ds6.cBstrutt_vert_acciaio.isSelected()?"true":"false");
			// Each vault shape (botte, vela, crociera, pad, schifo) repeats one layout: an overall
			// box, then text-and-box pairs with suffixes tufo, mtt and mtc. Texts and boxes are
			// set independently, so a text can print beside an unchecked box.
			form.setField("F[0].P4[0].CBstrutt_orizz_volte[0]", ds.ds6.cBstrutt_orizz_volte.isSelected()?"true":"false");
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte[0]", ds.ds6.cBstrutt_orizz_volte_a_botte.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_tufo[0]", ds.ds6.tFstrutt_orizz_volte_a_botte_tufo.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_tufo[0]", ds.ds6.cBstrutt_orizz_volte_a_botte_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_mtt[0]", ds.ds6.tFstrutt_orizz_volte_a_botte_mtt.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_mtt[0]", ds.ds6.cBstrutt_orizz_volte_a_botte_mtt.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_botte_mtc[0]", ds.ds6.tFstrutt_orizz_volte_a_botte_mtc.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_botte_mtc[0]", ds.ds6.cBstrutt_orizz_volte_a_botte_mtc.isSelected()?"true":"false");			
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela[0]", ds.ds6.cBstrutt_orizz_volte_a_vela.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_tufo[0]", ds.ds6.tFstrutt_orizz_volte_a_vela_tufo.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_tufo[0]", ds.ds6.cBstrutt_orizz_volte_a_vela_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_mtt[0]", ds.ds6.tFstrutt_orizz_volte_a_vela_mtt.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_mtt[0]", ds.ds6.cBstrutt_orizz_volte_a_vela_mtt.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_vela_mtc[0]", ds.ds6.tFstrutt_orizz_volte_a_vela_mtc.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_vela_mtc[0]", ds.ds6.cBstrutt_orizz_volte_a_vela_mtc.isSelected()?"true":"false");			
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_crociera[0]", ds.ds6.cBstrutt_orizz_volte_a_crociera.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_croc_tufo[0]", ds.ds6.tFstrutt_orizz_volte_a_croc_tufo.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_croc_tufo[0]", ds.ds6.cBstrutt_orizz_volte_a_croc_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_croc_mtt[0]", ds.ds6.tFstrutt_orizz_volte_a_croc_mtt.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_croc_mtt[0]", ds.ds6.cBstrutt_orizz_volte_a_croc_mtt.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_croc_mtc[0]", ds.ds6.tFstrutt_orizz_volte_a_croc_mtc.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_croc_mtc[0]", ds.ds6.cBstrutt_orizz_volte_a_croc_mtc.isSelected()?"true":"false");			
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_pad[0]", ds.ds6.cBstrutt_orizz_volte_a_pad.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_pad_tufo[0]", ds.ds6.tFstrutt_orizz_volte_a_pad_tufo.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_pad_tufo[0]", ds.ds6.cBstrutt_orizz_volte_a_pad_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_pad_mtt[0]", ds.ds6.tFstrutt_orizz_volte_a_pad_mtt.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_pad_mtt[0]", ds.ds6.cBstrutt_orizz_volte_a_pad_mtt.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_pad_mtc[0]", ds.ds6.tFstrutt_orizz_volte_a_pad_mtc.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_pad_mtc[0]", ds.ds6.cBstrutt_orizz_volte_a_pad_mtc.isSelected()?"true":"false");			
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_schifo[0]", ds.ds6.cBstrutt_orizz_volte_a_schifo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_sch_tufo[0]", ds.ds6.tFstrutt_orizz_volte_a_sch_tufo.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_sch_tufo[0]", ds.ds6.cBstrutt_orizz_volte_a_sch_tufo.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_sch_mtt[0]", ds.ds6.tFstrutt_orizz_volte_a_sch_mtt.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_sch_mtt[0]", ds.ds6.cBstrutt_orizz_volte_a_sch_mtt.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_volte_a_sch_mtc[0]", ds.ds6.tFstrutt_orizz_volte_a_sch_mtc.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_volte_a_sch_mtc[0]", ds.ds6.cBstrutt_orizz_volte_a_sch_mtc.isSelected()?"true":"false");			
			// Floor slabs switch to ds7 with the same text-plus-box layout, each text and box
			// reading separate members.
			form.setField("F[0].P4[0].CBstrutt_orizz_solai[0]", ds.ds7.cBstrutt_orizz_solai.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_late_opera[0]", ds.ds7.tFstrutt_orizz_solai_late_opera.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_late_opera[0]", ds.ds7.cBstrutt_orizz_solai_late_opera.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_late_semi[0]", ds.ds7.tFstrutt_orizz_solai_late_semi.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_late_semi[0]", ds.ds7.cBstrutt_orizz_solai_late_semi.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_legno[0]", ds.ds7.tFstrutt_orizz_solai_legno.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_legno[0]", ds.ds7.cBstrutt_orizz_solai_legno.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_ferro_tav[0]", ds.ds7.tFstrutt_orizz_solai_ferro_tav.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_ferro_tav[0]", ds.ds7.cBstrutt_orizz_solai_ferro_tav.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_ferro_legno[0]", ds.ds7.tFstrutt_orizz_solai_ferro_legno.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_ferro_legno[0]", ds.ds7.cBstrutt_orizz_solai_ferro_legno.isSelected()?"true":"false");

			form.setField("F[0].P4[0].TFstrutt_orizz_solai_non_noti[0]", ds.ds7.tFstrutt_orizz_solai_non_noti.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_non_noti[0]", ds.ds7.cBstrutt_orizz_solai_non_noti.isSelected()?"true":"false");
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_altro[0]", ds.ds7.tFstrutt_orizz_solai_altro.getText());
			form.setField("F[0].P4[0].CBstrutt_orizz_solai_altro[0]", ds.ds7.cBstrutt_orizz_solai_altro.isSelected()?"true":"false");
			// The last slab entry, TFstrutt_orizz_solai_altro_num, is text only, with no box
			// derived from it.
			form.setField("F[0].P4[0].TFstrutt_orizz_solai_altro_num[0]", ds.ds7.tFstrutt_orizz_solai_altro_num.getText());
			
		//---------------------------------------- Parte 4 -----------------------------------------//						
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi.isSelected()?"true":"false");
			// Parte 4 writes P5, beginning with balconies from ds7Bis through its dASTEP7Bis1
			// member. The PDF field names spell out words that the member names shorten, so a
			// rename on either side has to be matched by hand.
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_soletta_opera[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_sol_opera.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_soletta_opera[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_sol_opera.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_laterocementizi[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_laterocementizi[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_laterocementizi_prefabbricati[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_laterocem_pref.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_laterocementizi_prefabbricati[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_laterocem_pref.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_tavelloni[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_prof_tavelloni.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_tavelloni[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_prof_tavelloni.isSelected()?"true":"false");		
			
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_mattoni[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_mtt.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_mattoni[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_mtt.isSelected()?"true":"false");	
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_profilati_tufo[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_profilati_tufo.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_profilati_tufo[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_profilati_tufo.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_staffe_pietra[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_staffe_pietra.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_staffe_pietra[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_staffe_pietra.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_lastra_pietra[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_bal_lastra_pietra.getText());
			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_lastra_pietra[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_bal_lastra_pietra.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_altro[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro.getText());

			form.setField("F[0].P5[0].CBstrutt_orizz_balconi_altro[0]", ds.ds7Bis.dASTEP7Bis1.cBstrutt_orizz_balconi_altro.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFstrutt_orizz_balconi_altro_num[0]", ds.ds7Bis.dASTEP7Bis1.tFstrutt_orizz_balconi_altro_num.getText());
			// Roof data come from ds8: an overall box, then groups for pitched roofs, vaults, flat
			// roofs and light non-bearing covers, each group ending with a cordolo pair.
			form.setField("F[0].P5[0].CBstrutt_orizz_coperture[0]", ds.ds8.cBstrutt_orizz_coperture.isSelected()?"true":"false");	
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto[0]", ds.ds8.cBstrutt_orizz_cop_tetto.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_legno[0]", ds.ds8.cBstrutt_orizz_cop_tetto_legno.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_legno_lt[0]", ds.ds8.cBstrutt_orizz_cop_tetto_legno_lt.isSelected()?"true":"false");		
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_fer_lat[0]", ds.ds8.cBstrutt_orizz_cop_tetto_fer_lat.isSelected()?"true":"false");	
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_cls_arm[0]", ds.ds8.cBstrutt_orizz_cop_tetto_cls_arm.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_cls_pre[0]", ds.ds8.cBstrutt_orizz_cop_tetto_cls_pre.isSelected()?"true":"false");
			// Cordolo pairs use the single-button negation pattern, so each prints exactly one
			// box, with FALSE checked when the TRUE button is not selected.
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_cordolo_TRUE[0]", 
					ds.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_tetto_cordolo_FALSE[0]", 
					ds.ds8.rBstrutt_orizz_cop_tetto_cordolo_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_volta[0]", ds.ds8.cBstrutt_orizz_cop_volta.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_volta_mur[0]", ds.ds8.cBstrutt_orizz_cop_volta_mur.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_volta_cls_arm[0]", ds.ds8.cBstrutt_orizz_cop_volta_cls_arm.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_volta_cls_pre[0]", ds.ds8.cBstrutt_orizz_cop_volta_cls_pre.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_a_volta_cord_TRUE[0]", 
					ds.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.isSelected()?"true":"false");			
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_a_volta_cord_FALSE[0]", 
					ds.ds8.rBstrutt_orizz_cop_a_volta_cord_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane[0]", ds.ds8.cBstrutt_orizz_cop_piane.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_legno[0]", ds.ds8.cBstrutt_orizz_cop_piane_legno.isSelected()?"true":"false");				
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_le_lat[0]", ds.ds8.cBstrutt_orizz_cop_piane_le_lat.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_fer_lat[0]", ds.ds8.cBstrutt_orizz_cop_piane_fer_lat.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_cls_arm[0]", ds.ds8.cBstrutt_orizz_cop_piane_cls_arm.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_cls_pre[0]", ds.ds8.cBstrutt_orizz_cop_piane_cls_pre.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_cordolo_TRUE[0]", 
					ds.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.isSelected()?"true":"false");	
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_piane_cordolo_FALSE[0]", 
					ds.ds8.rBstrutt_orizz_cop_piane_cordolo_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_non_port[0]", ds.ds8.cBstrutt_orizz_cop_legg_non_port.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_lam[0]", ds.ds8.cBstrutt_orizz_cop_legg_n_por_lam.isSelected()?"true":"false");			
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_cem[0]", ds.ds8.cBstrutt_orizz_cop_legg_n_por_cem.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_fib[0]", ds.ds8.cBstrutt_orizz_cop_legg_n_por_fib.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_mat [0]", ds.ds8.cBstrutt_orizz_cop_legg_n_por_mat.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_cor_TRUE[0]", 
					ds.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_cop_legg_n_por_cor_FALSE[0]", 
					ds.ds8.rBstrutt_orizz_cop_legg_n_por_cor_TRUE.isSelected()?"false":"true");
			// Stair fields go back to ds7, the member used for slabs on P4, although they print on
			// P5.
			form.setField("F[0].P5[0].CBstrutt_orizz_scale[0]", ds.ds7.cBstrutt_orizz_scale.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls[0]", ds.ds7.cBstrutt_orizz_scale_cls.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls_soletta[0]", 
					ds.ds7.cBstrutt_orizz_scale_cls_soletta.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_cls_trave[0]", ds.ds7.cBstrutt_orizz_scale_cls_trave.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur[0]", ds.ds7.cBstrutt_orizz_scale_mur.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur_voltine[0]", ds.ds7.cBstrutt_orizz_scale_mur_voltine.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_mur_altro[0]", ds.ds7.cBstrutt_orizz_scale_mur_altro.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBstrutt_orizz_scale_ferro_lat[0]", ds.ds7.cBstrutt_orizz_scale_ferro_lat.isSelected()?"true":"false");
			// External enclosures and finishes come from ds9; the two free texts
			// TFchiusure_esterne_altro and TFchiusure_esterne_altro2 are written whether or not
			// CBchiusure_esterne_altro is selected.
			form.setField("F[0].P5[0].CBchiusure_esterne_mur_tufo[0]", ds.ds9.cBchiusure_esterne_mur_tufo.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBchiusure_esterne_mat_pieni[0]", ds.ds9.cBchiusure_esterne_mat_pieni.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBchiusure_esterne_lat[0]", ds.ds9.cBchiusure_esterne_lat.isSelected()?"true":"false");			
			form.setField("F[0].P5[0].CBchiusure_esterne_cem[0]", ds.ds9.cBchiusure_esterne_cem.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBchiusure_esterne_pann[0]", ds.ds9.cBchiusure_esterne_pann.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFchiusure_esterne_altro[0]", ds.ds9.tFchiusure_esterne_altro.getText());
			form.setField("F[0].P5[0].CBchiusure_esterne_altro[0]", ds.ds9.cBchiusure_esterne_altro.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFchiusure_esterne_altro2[0]", ds.ds9.tFchiusure_esterne_altro2.getText());
			// Plaster and cladding finishes are independent boxes, with optional text beside
			// several of them written regardless of the box state.
			form.setField("F[0].P5[0].CBfiniture_est_intonaco[0]", ds.ds9.cBfiniture_est_intonaco.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBfiniture_est_intonaco_liscio[0]", ds.ds9.cBfiniture_est_intonaco_liscio.isSelected()?"true":"false");			
			form.setField("F[0].P5[0].CBfiniture_est_intonaco_spa[0]", ds.ds9.cBfiniture_est_intonaco_spa.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBfiniture_est_intonaco_sag[0]", ds.ds9.cBfiniture_est_intonaco_sag.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici[0]", ds.ds9.cBfiniture_est_riv_ceramici.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici_klink[0]", ds.ds9.cBfiniture_est_riv_ceramici_klink.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFfiniture_est_riv_ceramici_altro[0]", ds.ds9.tFfiniture_est_riv_ceramici_altro.getText());
			form.setField("F[0].P5[0].CBfiniture_est_riv_ceramici_altro[0]", ds.ds9.cBfiniture_est_riv_ceramici_altro.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFfiniture_est_facc_continue[0]", ds.ds9.tFfiniture_est_facc_continue.getText());
			form.setField("F[0].P5[0].CBfiniture_est_facc_continue[0]", ds.ds9.cBfiniture_est_facc_continue.isSelected()?"true":"false");			
			form.setField("F[0].P5[0].TFfiniture_est_laste_di_marmo[0]", ds.ds9.tFfiniture_est_laste_di_marmo.getText());
			form.setField("F[0].P5[0].CBfiniture_est_laste_di_marmo[0]", ds.ds9.cBfiniture_est_laste_di_marmo.isSelected()?"true":"false");
			form.setField("F[0].P5[0].TFfiniture_est_altro[0]", ds.ds9.tFfiniture_est_altro.getText());
			form.setField("F[0].P5[0].CBfiniture_est_altro[0]", ds.ds9.cBfiniture_est_altro.isSelected()?"true":"false");			
			// The text area of architecturally notable elements is copied as typed, separately
			// from its box on the next line.
			form.setField("F[0].P5[0].TAfiniture_est_ele_pregio_arch[0]", ds.ds9.tAfiniture_est_ele_pregio_arch.getText());
			form.setField("F[0].P5[0].CBfiniture_est_ele_pregio_arch[0]", ds.ds9.cBfiniture_est_ele_pregio_arch.isSelected()?"true":"false");
			// Base-cladding answers from ds10 use single-button negation pairs, so each of the
			// four prints exactly one of TRUE or FALSE.
			form.setField("F[0].P5[0].CBbasamento_lastre_di_pietra_TRUE[0]", 
					ds.ds10.rBbasamento_lastre_di_pietra_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBbasamento_lastre_di_pietra_FALSE[0]", 
					ds.ds10.rBbasamento_lastre_di_pietra_TRUE.isSelected()?"false":"true");		
			form.setField("F[0].P5[0].CBbasamento_blocchi_di_pietra_TRUE[0]", 
					ds.ds10.rBbasamento_blocchi_di_pietra_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBbasamento_blocchi_di_pietra_FALSE[0]", 
					ds.ds10.rBbasamento_blocchi_di_pietra_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P5[0].CBbasamento_lastre_di_marmo_TRUE[0]", 
					ds.ds10.rBbasamento_lastre_di_marmo_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBbasamento_lastre_di_marmo_FALSE[0]", 
					ds.ds10.rBbasamento_lastre_di_marmo_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P5[0].CBbasamento_intonaco_lavorato_TRUE[0]", 
					ds.ds10.rBbasamento_intonaco_lavorato_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P5[0].CBbasamento_intonaco_lavorato_FALSE[0]", 
					ds.ds10.rBbasamento_intonaco_lavorato_TRUE.isSelected()?"false":"true");		
			// The base and window-frame values from here to the end of Parte 4 are text only; no
			// box is derived from them.
			form.setField("F[0].P5[0].TFbasamento_altro[0]", ds.ds10.tFbasamento_altro.getText());
			form.setField("F[0].P5[0].TFserramenti_legno[0]", ds.ds10.tFserramenti_legno.getText());
			form.setField("F[0].P5[0].TFserramenti_all_preverniciato[0]", ds.ds10.tFserramenti_all_preverniciato.getText());
			form.setField("F[0].P5[0].TFserramenti_all_anodizzato[0]", ds.ds10.tFserramenti_all_anodizzato.getText());
			form.setField("F[0].P5[0].TFserramenti_ferro_verniciato[0]", ds.ds10.tFserramenti_ferro_verniciato.getText());
			form.setField("F[0].P5[0].TFserramenti_ferro_battuto[0]", ds.ds10.tFserramenti_ferro_battuto.getText());
			form.setField("F[0].P5[0].TFserramenti_altro[0]", ds.ds10.tFserramenti_altro.getText());
			form.setField("F[0].P5[0].TFserramenti_altro_val[0]", ds.ds10.tFserramenti_altro_val.getText());		
		//---------------------------------------- Parte 5 -----------------------------------------//					
			
			form.setField("F[0].P6[0].TFfin_interne_pav_piastrelle_gres[0]", ds.ds10.tFfin_interne_pav_piastrelle_gres.getText());
			// Parte 5 writes P6 text fields: floor and wall finishes from ds10, then two parallel
			// sets from ds10Bis.dASTEP10Bis1 marked by the suffixes _sc or _scale and _cor or
			// _cortile. Every value here is copied text, with no derived box.
			form.setField("F[0].P6[0].TFfin_interne_pav_piastr_maiol[0]", ds.ds10.tFfin_interne_pav_piastr_maiol.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_lastre_marmo[0]", ds.ds10.tFfin_interne_pav_lastre_marmo.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_last_mar_val[0]", ds.ds10.tFfin_interne_pav_last_mar_val.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_bollettonato[0]", ds.ds10.tFfin_interne_pav_bollettonato.getText());			
			form.setField("F[0].P6[0].TFfin_interne_pav_last_pietra[0]", ds.ds10.tFfin_interne_pav_last_pietra.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_last_piet_val[0]", ds.ds10.tFfin_interne_pav_last_piet_val.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cunetti[0]", ds.ds10.tFfin_interne_pav_cunetti.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_val[0]", ds.ds10.tFfin_interne_pav_cunetti_val.getText());		
			form.setField("F[0].P6[0].TFfin_interne_pav_altro[0]", ds.ds10.tFfin_interne_pav_altro.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_altro_val[0]", ds.ds10.tFfin_interne_pav_altro_val.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_intonaco[0]", ds.ds10.tFfin_interne_riv_intonaco.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_lastre_di_marmo[0]", ds.ds10.tFfin_interne_riv_lastre_di_marmo.getText());		
			form.setField("F[0].P6[0].TFfin_interne_riv_legno[0]", ds.ds10.tFfin_interne_riv_legno.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_linoleum[0]", ds.ds10.tFfin_interne_riv_linoleum.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_ceramici[0]", ds.ds10.tFfin_interne_riv_riv_ceramici.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_plastici[0]", ds.ds10.tFfin_interne_riv_riv_plastici.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_altro[0]", ds.ds10.tFfin_interne_riv_altro.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_altro_val[0]", ds.ds10.tFfin_interne_riv_altro_val.getText());		
			// Start of the first ds10Bis set; its field names mix short and long suffixes such as
			// _sc and _scale, and each PDF name has to be matched exactly as written in the
			// template.
			form.setField("F[0].P6[0].TFfin_interne_pav_piast_gres_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_piast_mai_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_mai_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_last_mar_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_sc.getText());			
			form.setField("F[0].P6[0].TFfin_interne_pav_last_mar_val_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_mar_val_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_bollett_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollett_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_las_pietra_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_pietra_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_last_pie_val_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_last_pie_val_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_scale.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cun_val_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_altro_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_scale.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_altro_val_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_scale.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_intonaco_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_intonaco_scale.getText());			
			form.setField("F[0].P6[0].TFfin_interne_riv_last_marmo_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_last_marmo_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_legno_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_scale.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_linoleum_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linoleum_scale.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_cer_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_cer_sc.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_plas_sc[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_sc.getText());			
			form.setField("F[0].P6[0].TFfin_interne_riv_altro_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_scale.getText());			
			form.setField("F[0].P6[0].TFfin_interne_riv_altro_val_scale[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_scale.getText());			
			// The second ds10Bis set uses the _cor and _cortile suffixes and the same order of
			// floor then wall entries as the set above.
			form.setField("F[0].P6[0].TFfin_interne_pav_piast_gres_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_piast_gres_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_pias_maiol_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_pias_maiol_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_las_mar_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_las_mar_val_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_mar_val_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_bollet_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_bollet_cor.getText());	
			form.setField("F[0].P6[0].TFfin_interne_pav_las_piet_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_las_piet_va_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_las_piet_va_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cunetti_cortile[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cunetti_cortile.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_cun_val_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_cun_val_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_pav_altro_cortile[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_cortile.getText());			
			form.setField("F[0].P6[0].TFfin_interne_pav_altro_val_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_pav_altro_val_cor.getText());			
			form.setField("F[0].P6[0].TFfin_interne_riv_int_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_int_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_las_marmo_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_las_marmo_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_legno_cortile[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_legno_cortile.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_linol_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_linol_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_ceram_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_ceram_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_riv_plas_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_riv_plas_cor.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_altro_cortile[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_cortile.getText());
			form.setField("F[0].P6[0].TFfin_interne_riv_altro_val_cor[0]", ds.ds10Bis.dASTEP10Bis1.tFfin_interne_riv_altro_val_cor.getText());		
		//---------------------------------------- Parte 6 -----------------------------------------//			

			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected()?"true":"false");
			// Parte 6 stays on P6 and writes ds11 system answers as negated pairs from a single
			// TRUE button, so each answer prints exactly one box, with FALSE checked when the TRUE
			// button is not selected.
			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_cancelli_moto_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_terra_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_terra_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_terra_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_terra_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_pro_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_pro_TRUE.isSelected()?"false":"true");
			// The conformity pairs read separate _legge_TRUE buttons, so whether a system exists
			// and whether it conforms are printed independently of each other.
			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_conf_legge_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_conf_legge_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_legge_TRUE.isSelected()?"false":"true");			
			form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_conf_legge_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_cancelli_moto_conf_legge_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_cancelli_moto_legge_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_terra_conf_legge_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_terra_conf_legge_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_terra_legge_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_conf_legge_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_imp_pro_conf_legge_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_imp_pro_legge_TRUE.isSelected()?"false":"true");
			// Water-supply pairs follow the same single-button negation rule as the electrical
			// ones above.
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_allaccciato_TRUE[0]",
					ds.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_allaccciato_FALSE[0]",
					ds.ds11.rBimpianti_imp_idrico_allaccciato_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_scar_mis_TRUE[0]",
					ds.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_scar_mis_FALSE[0]",
					ds.ds11.rBimpianti_imp_idrico_scar_mis_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_staz_pomp_TRUE[0]",
					ds.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_staz_pomp_FALSE[0]",
					ds.ds11.rBimpianti_imp_idrico_staz_pomp_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_relaz_ril_TRUE[0]",
					ds.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_idrico_relaz_ril_FALSE[0]",
					ds.ds11.rBimpianti_imp_idrico_relaz_ril_TRUE.isSelected()?"false":"true");
			// Fire-protection pairs follow the same rule.
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_allacc_TRUE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_allacc_FALSE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_allacc_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_serb_aut_TRUE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_serb_aut_FALSE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_serb_aut_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_est_TRUE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_est_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_anti_inc_est_FALSE[0]",
					ds.ds11.rBimpianti_imp_anti_inc_est_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_TRUE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBimpianti_imp_ele_ill_part_com_FALSE[0]",
					ds.ds11.rBimpianti_imp_ele_ill_part_com_TRUE.isSelected()?"false":"true");		
			// Boiler fuel boxes each read their own cB member, so more than one fuel can print
			// checked, and the free text written after them is written regardless of the altro
			// box.
			form.setField("F[0].P6[0].CBalimentazione_caldaia_metano[0]",
					ds.ds11.cBimpianti_imp_risc_ali_cald_met.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBalimentazione_caldaia_gpl[0]",
					ds.ds11.cBimpianti_imp_risc_ali_cald_gpl.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBalimentazione_caldaia_gasolio[0]",
					ds.ds11.cBimpianti_imp_risc_ali_cald_gas.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBalimentazione_caldaia_altro[0]",
					ds.ds11.cBimpianti_imp_riscald_ali_cald_altro.isSelected()?"true":"false");
			form.setField("F[0].P6[0].TFimpianti_imp_riscald_ali_cald[0]", ds.ds11.tFimpianti_imp_riscald_ali_cald.getText());
			// Flue pair, again from a single TRUE button, so an unanswered question prints FALSE
			// checked.
			form.setField("F[0].P6[0].CBimpianti_imp_riscald_cam_fumar_TRUE[0]",
					ds.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBimpianti_imp_riscald_cam_fumar_FALSE[0]",
					ds.ds11.rBimpianti_imp_riscald_cam_fumar_TRUE.isSelected()?"false":"true");
			// Other-systems pairs, from gas distribution to the altri entry, each derive both
			// boxes from one TRUE button.
			form.setField("F[0].P6[0].CBaltri_imp_distribuzione_gas_TRUE[0]",
					ds.ds11.rBaltri_imp_distribuzione_gas_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_distribuzione_gas_FALSE[0]",
					ds.ds11.rBaltri_imp_distribuzione_gas_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_idrico_di_carico_TRUE[0]",
					ds.ds11.rBaltri_imp_idrico_di_carico_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_idrico_di_carico_FALSE[0]",
					ds.ds11.rBaltri_imp_idrico_di_carico_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_citofonico_TRUE[0]",
					ds.ds11.rBaltri_imp_citofonico_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBaltri_imp_citofonico_FALSE[0]",
					ds.ds11.rBaltri_imp_citofonico_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_ascensore_TRUE[0]",
					ds.ds11.rBaltri_imp_ascensore_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_ascensore_FALSE[0]",
					ds.ds11.rBaltri_imp_ascensore_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_montacarichi_TRUE[0]",
					ds.ds11.rBaltri_imp_montacarichi_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_montacarichi_FALSE[0]",
					ds.ds11.rBaltri_imp_montacarichi_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_antenna_tv_TRUE[0]",
					ds.ds11.rBaltri_imp_antenna_tv_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBaltri_imp_antenna_tv_FALSE[0]",
					ds.ds11.rBaltri_imp_antenna_tv_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_condizionamento_TRUE[0]",
					ds.ds11.rBaltri_imp_condizionamento_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_condizionamento_FALSE[0]",
					ds.ds11.rBaltri_imp_condizionamento_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_antenne_tel_mobile_TRUE[0]",
					ds.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBaltri_imp_antenne_tel_mobile_FALSE[0]",
					ds.ds11.rBaltri_imp_antenne_tel_mobile_TRUE.isSelected()?"false":"true");
			form.setField("F[0].P6[0].CBaltri_imp_altri_TRUE[0]",
					ds.ds11.rBaltri_imp_altri_TRUE.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBaltri_imp_altri_FALSE[0]",
					ds.ds11.rBaltri_imp_altri_TRUE.isSelected()?"false":"true");		
			// Free text for other systems, written whether or not rBaltri_imp_altri_TRUE is
			// selected.
			form.setField("F[0].P6[0].TFaltri_imp_altri[0]", ds.ds11.tFaltri_imp_altri.getText());
			// The alternative-energy pair reads rBaltri_imp_energia_alternativa_TRUE while its PDF
			// names start with CBimp_, so field and member names differ here.
			form.setField("F[0].P6[0].CBimp_energia_alternativa_TRUE[0]",
					ds.ds11.rBaltri_imp_energia_alternativa_TRUE.isSelected()?"true":"false");		
			form.setField("F[0].P6[0].CBimp_energia_alternativa_FALSE[0]",
					ds.ds11.rBaltri_imp_energia_alternativa_TRUE.isSelected()?"false":"true");
			// Building-type boxes from ds12 are independent, so several types can print checked at
			// once and none is forced when nothing is selected.
			form.setField("F[0].P6[0].CBtipo_edilizio_a_corte[0]", ds.ds12.cBtipo_edilizio_a_corte.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_a_schiera[0]", ds.ds12.cBtipo_edilizio_a_schiera.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_a_blocco[0]", ds.ds12.cBtipo_edilizio_a_blocco.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_in_linea[0]", ds.ds12.cBtipo_edilizio_in_linea.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_a_torre[0]", ds.ds12.cBtipo_edilizio_a_torre.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_a_ballatoio[0]", ds.ds12.cBtipo_edilizio_a_ballatoio.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_a_galleria[0]", ds.ds12.cBtipo_edilizio_a_galleria.isSelected()?"true":"false");
			form.setField("F[0].P6[0].CBtipo_edilizio_altro[0]", ds.ds12.cBtipo_edilizio_altro.isSelected()?"true":"false");
					
			// Closing flattens the fields and completes tempDA.pdf; the merge later opens that
			// file by name, so it must be closed before the merge list is used.
			stamper.setFormFlattening(true);
			stamper.setFullCompression();
			stamper.close();
			
			// The image call receives the closed cover file, the imgLibretto argument and four
			// fixed integers; it follows the cover stamper's close, since tempCopertina.pdf is
			// only complete after that close.
			new PdfAddImage(pathDest+"/tempCopertina.pdf", imgLibretto, 145, 250, 320, 240);
			
			// PdfProspetti writes tempPRO0.pdf, tempPRO1.pdf and so on, returning the number of
			// pages written, 0 when the building has no prospetti, or -1 after showing its own
			// error dialog.
			int numeroPagineProspetti = PdfProspetti(code_ed,stmt,pathDest);	
			
			// On -1 nothing is merged and no further message is shown here, so the caller gets no
			// exception and the temporary files stay in pathDest.
			if(numeroPagineProspetti != -1){
			
				// Four fixed entries surround the prospetti pages. With 2 pages the array has 6
				// slots: [0] cover, [1] Avvertenze.pdf, [2] tempDA.pdf, [3] tempPRO0.pdf, [4]
				// tempPRO1.pdf, [5] pathDest/fileDest; with 0 pages it has 4 slots and the loop
				// below does not run.
				String[] list_doc = new String[numeroPagineProspetti+4];	
				list_doc[0] = pathDest+"/tempCopertina.pdf";
				list_doc[1] = workPath+"/PDFModelli/Avvertenze.pdf";
				list_doc[2] = pathDest+"/tempDA.pdf";		
				int i;
				// Slot i holds page i-3, matching the numbering in PdfProspetti, whose first file
				// is tempPRO0.pdf.
				for(i=3;i<numeroPagineProspetti+3;i++)
					list_doc[i] = pathDest+"/tempPRO"+(i-3)+".pdf";
				// The last slot is the destination path, so the array lists the booklet parts in
				// reading order with the output file after them.
				list_doc[numeroPagineProspetti+3] = pathDest+"/"+fileDest;
				
				// The instance is discarded, so all merging happens within the constructor call,
				// after every input file listed above has been closed.
				new PdfConcatenate(list_doc);	
			}		
			
		} catch (Exception de) {
			// The stack trace goes to standard error before the dialog, keeping the full cause
			// even though the dialog shows only de.toString().
			de.printStackTrace();
			// stamper refers to whichever of the cover or data stampers was assigned last and may
			// already be closed; any exception from this close is swallowed so the dialog below is
			// still shown.
			if (stamper != null) {
				try { stamper.close(); } catch (Exception ce) { }
			}
			// The dialog has no parent and blocks until dismissed; the constructor then returns
			// normally, so the caller cannot tell from the call alone that the booklet was not
			// written.
			JOptionPane.showMessageDialog(null, de.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		}
	}
		
//------------------------------------------------------------------------------------
	private int PdfProspetti(String code_ed, Statement stmt, String pathDest){
	
		// form is set when the first page is opened; since i=0 satisfies i%4==0, it is never null
		// when readProspetto is called.
		AcroFields form = null;
		PdfReader reader;
		// stamper stays null when there are no prospetti, which the final close step tests so that
		// no file is written in that case.
		PdfStamper stamper = null;		
		
		int i;
		// numPagesPro is both the number of pages opened so far and the index in the next file
		// name, so the first file is tempPRO0.pdf and the returned value equals the number of
		// files written.
		int numPagesPro = 0;
		int numProspetti = 0;

		
		try{
			// With LIKE, any % or _ inside code_ed acts as an SQL wildcard; without them the
			// pattern matches the code itself. count(nome) counts only rows whose nome is not
			// null.
			String query = "SELECT count(nome) AS NumProsp FROM Edifici_dati_tecnologici_prosp "
				+ " WHERE cod_sirena LIKE ?";
			// Both queries are prepared on stmt's connection; stmt itself is not executed and only
			// supplies that connection.
			PreparedStatement pstmt = stmt.getConnection().prepareStatement(query);
			pstmt.setString(1, code_ed);
			ResultSet res = pstmt.executeQuery();
			// The aggregate yields one row; if none came back, numProspetti would stay 0 and no
			// page would be written.
			while(res.next()) {
				numProspetti = res.getInt("NumProsp");
			}			
			// The array is sized by the count, so the fill loop below expects the second query to
			// return no more rows than were counted; an index past the end throws, and the catch
			// turns that into -1.
			String[] nomeProspetti = new String[numProspetti];	
			
			i=0;
			query = "SELECT nome FROM Edifici_dati_tecnologici_prosp "
				+ " WHERE cod_sirena LIKE ?";
			// The first result set and statement are closed before the same variables are reused
			// for the name query.
			res.close();
			pstmt.close();
			pstmt = stmt.getConnection().prepareStatement(query);
			pstmt.setString(1, code_ed);
			res = pstmt.executeQuery();
			// Names are stored in result order; with no ORDER BY, that order comes from the
			// database, and it decides both the page and the slot of each prospetto.
			while(res.next()) {
				nomeProspetti[i++] = res.getString("nome");
			}
			res.close();
			pstmt.close();
			
			// each template page holds four prospetti
			for(i=0;i<numProspetti ;i++){

				// A new page starts at i = 0, 4, 8 and so on. With 9 prospetti pages open at i=0,
				// 4 and 8, giving tempPRO0 to tempPRO2 and a return of 3; the ninth, i=8, fills
				// slot 0 of the third page and slots 1 to 3 stay blank.
				if( i % 4 == 0 ){				
					if(isLightVersione)
						reader = new PdfReader(workPath+"/PDFModelli/ProspettiLV.pdf");
					else
						reader = new PdfReader(workPath+"/PDFModelli/Prospetti.pdf");
					// Before the next page opens, the previous stamper is flattened and closed,
					// which writes its tempPROn.pdf; numPagesPro is nonzero exactly when a
					// previous page is open.
					if(numPagesPro!=0){
						stamper.setFormFlattening(true);
						stamper.setFullCompression();
						stamper.close();
					}
					// The file name uses the count before the increment below, so pages are
					// numbered from 0 without gaps.
					stamper = new PdfStamper(reader, new FileOutputStream(pathDest
							+ "/tempPRO"	+ numPagesPro + ".pdf"));
					numPagesPro++;
					// The new page's AcroFields replaces the previous one, so readProspetto writes
					// into the page currently open.
					form = stamper.getAcroFields();
				}
				
				// i % 4 picks the slot on the current page: the prospetto at i=5 goes to slot 1 of
				// the second page, written as field index [1].
				readProspetto(code_ed, nomeProspetti[i], i % 4, stmt, form);
			}
			
			// Closes the last page, which the loop leaves open; with zero prospetti stamper is
			// null, nothing is written and 0 is returned.
			if(stamper != null){
				stamper.setFormFlattening(true);
				stamper.setFullCompression();
				stamper.close();
			}
			
			// The count returned here is what the constructor uses to size its merge list and to
			// name tempPRO0 up to tempPRO(n-1).
			return numPagesPro;
		
		}catch (Exception ex) {
			// Failures in the queries or the stamping show a dialog and return -1, which makes the
			// constructor skip the merge.
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
			return -1;
		}
	}
	
//------------------------------------------------------------------------------------
	private void readProspetto(String code_ed, String nomeProspetto, int i,
			Statement stmt, AcroFields form) {
		
		// Reads the full row for one prospetto by name and building code; both are LIKE patterns,
		// so a name or code containing % or _ can match other rows too.
		String query = "SELECT * FROM Edifici_dati_tecnologici_prosp "
				+ " WHERE nome LIKE ?"
				+ " AND cod_sirena  LIKE ?";
		
		try {
			// A fresh prepared statement is built per prospetto on stmt's connection and closed at
			// the end of the try.
			PreparedStatement pstmt = stmt.getConnection().prepareStatement(query);
			pstmt.setString(1, nomeProspetto);
			pstmt.setString(2, code_ed);
			ResultSet res = pstmt.executeQuery();
			
			// Each matching row writes into the same slot i, so if several rows match, the name
			// and description end with the last row's values, while a TRUE box from one row and a
			// FALSE box from another can both stay checked.
			while (res.next()) {
				// The slot index goes into the field's instance bracket, so the four slots of a
				// page are instances [0] to [3] of the same field names.
				form.setField("F[0].P1[0].TFProspetto[" + i + "]", nomeProspetto);
				// Only one box of each pair is written, with "true"; the other keeps its template
				// value. JDBC getBoolean returns false for SQL NULL, so a null column prints the
				// FALSE box checked.
				if (res.getBoolean("carattere_unitario"))
					form.setField("F[0].P1[0].CBcarattere_unitario_TRUE[" + i	+ "]", "true");
				else
					form.setField("F[0].P1[0].CBcarattere_unitario_FALSE[" + i + "]",	"true");
				if (res.getBoolean("unif_vani"))
					form.setField("F[0].P1[0].CBunif_vani_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBunif_vani_FALSE[" + i + "]", "true");
								
				if (res.getBoolean("unif_infissi"))
					form.setField("F[0].P1[0].CBunif_infissi_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBunif_infissi_FALSE[" + i + "]","true");
				
				if (res.getBoolean("pluv_esterne"))
					form.setField("F[0].P1[0].CBpluv_esterne_TRUE[" + i + "]","true");
				else
					form.setField("F[0].P1[0].CBpluv_esterne_FALSE[" + i + "]","true");
							
				if (res.getBoolean("tabelle_insegne"))
					form.setField("F[0].P1[0].CBtabelle_insegne_TRUE[" + i + "]","true");
				else
					form.setField("F[0].P1[0].CBtabelle_insegne_FALSE[" + i	+ "]","true");
							
				if (res.getBoolean("canne_fum_esterne"))
					form.setField("F[0].P1[0].CBcanne_fum_esterne_TRUE["+ i + "]","true");
				else
					form.setField("F[0].P1[0].CBcanne_fum_esterne_FALSE[" + i	+ "]","true");
			
				if (res.getBoolean("cara_unitario_piano_terra"))
					form.setField("F[0].P1[0].CBcara_unitario_piano_terra_TRUE["+ i + "]", "true");
				else
					form.setField("F[0].P1[0].CBcara_unitario_piano_terra_FALSE["+ i + "]", "true");
				if (res.getBoolean("ser_aggancio"))
					form.setField("F[0].P1[0].CBser_aggancio_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBser_aggancio_FALSE[" + i + "]", "true");
				if (res.getBoolean("vetrine"))
					form.setField("F[0].P1[0].CBvetrine_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBvetrine_FALSE[" + i + "]", "true");
				if (res.getBoolean("tende"))
					form.setField("F[0].P1[0].CBtende_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBtende_FALSE[" + i + "]", "true");

				if (res.getBoolean("pensiline"))
					form.setField("F[0].P1[0].CBpensiline_TRUE[" + i + "]","true");
				else
					form.setField("F[0].P1[0].CBpensiline_FALSE[" + i + "]","true");

				if (res.getBoolean("ind_top_interesse_storico"))
					form.setField("F[0].P1[0].CBind_top_interesse_storico_TRUE[" + i + "]", "true");
				else
					form.setField("F[0].P1[0].CBind_top_interesse_storico_FALSE[" + i + "]", "true");
			
				if (res.getBoolean("insegne_pubblicitarie"))
					form.setField("F[0].P1[0].CBinsegne_pubblicitarie_TRUE[" + i+ "]", "true");
				else
					form.setField("F[0].P1[0].CBinsegne_pubblicitarie_FALSE[" + i	+ "]", "true");
				
				// The description text is written last, after the twelve yes/no pairs above, into
				// the same slot.
				form.setField("F[0].P1[0].TAdescrizione_ele_riscontrati[" + i	+ "]",
					res.getString("descrizione_ele_riscontrati"));
			}
			// Closing happens only after the row loop completes, once every matching row has been
			// written into the slot.
			res.close();
			pstmt.close();

		} catch (Exception ex) {
			// A failure shows a dialog but is not rethrown, so PdfProspetti goes on with the next
			// prospetto and this slot stays partly or fully blank.
			JOptionPane.showMessageDialog(null, ex.toString(), "Errore",
					JOptionPane.ERROR_MESSAGE);
		}
	}

}
