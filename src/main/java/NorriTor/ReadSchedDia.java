/*
 * Loads one diagnosis sheet, identified by building code, sheet code and facade name, into a
 * SchedaDiagnosi. readValue copies each result column both into the sheet's widgets and into its
 * info_sd record. If the sheet names an image, that image is loaded from the user data folder
 * under the working directory, scaled to fit 150x130 and placed in a new label on the sheet. state
 * turns true once the query and the copying have finished without an SQLException.
 */
package NorriTor;

import java.awt.Image;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class ReadSchedDia {
    public boolean state=false;
    /**
     * Set from the immagine column of the last row read; it stays null when there are no rows or
     * the column is NULL, and then no image is loaded.
     */
    private String nameImg; 
    public ReadSchedDia(Statement stmt, String code_ed,String code_sd,String nomeProsp,SchedaDiagnosi sd) {	
	String workPath = System.getProperty("user.dir");
	// Besides the sheet itself, the joins reach the function and material names through
	// Specifiche_elementi_tecnici, so a sheet can yield one row per material entry. The three
	// parameters are bound in the order building, sheet code, facade.
	String readQuery = "SELECT Anomalie.id_anomalia, Schede_diagnosi.cod_scheda_diagnosi,Edifici_dati_tecnologici_prosp.nome AS prosnome,"+
	     "Tipi_elementi_tecnici.nome_tipo,Soluzioni_tipi_elementi_tecnici.nome,Tipi_elementi_tecnici.sottotipo,Tipi_elementi_tecnici.nome_tipo_esteso,"+
	     "nome_funzione,nome_materiali,nome_anomalia,Schede_diagnosi.note,Schede_diagnosi.immagine "+
     	     "FROM ((((((((Edifici_dati_tecnologici_prosp JOIN Schede_diagnosi ON "+
     	     "Edifici_dati_tecnologici_prosp.nome = Schede_diagnosi.nome_prospetto AND "+
     	     "Edifici_dati_tecnologici_prosp.cod_sirena = Schede_diagnosi.cod_sirena)"+
     	     "JOIN Soluzioni_tipi_elementi_tecnici ON (Schede_diagnosi.nome=Soluzioni_tipi_elementi_tecnici.nome AND "+
     	     "Schede_diagnosi.tipo_soluzione=Soluzioni_tipi_elementi_tecnici.tipo_soluzione))  NATURAL JOIN  Tipi_elementi_tecnici)"+
	     "JOIN Anomalie ON Anomalie.id_anomalia=Schede_diagnosi.id_anomalia) "+
	     "JOIN Tipi_materiali ON Tipi_materiali.id=Anomalie.id) "+
	     "JOIN Funzioni ON Funzioni.id_funzioni=Tipi_materiali.id_funzioni) "+
	     "JOIN Specifiche_elementi_tecnici ON (Specifiche_elementi_tecnici.nome_prospetto=Schede_diagnosi.nome_prospetto "+
	     "AND Specifiche_elementi_tecnici.cod_sirena=Schede_diagnosi.cod_sirena "+
	     "AND Specifiche_elementi_tecnici.cod_scheda_diagnosi=Schede_diagnosi.cod_scheda_diagnosi) ) "+
	     "JOIN Materiali ON Materiali.id_materiali=Specifiche_elementi_tecnici.id_materiali) "+
	     "WHERE Edifici_dati_tecnologici_prosp.cod_sirena LIKE ? "+
	     "AND Schede_diagnosi.cod_scheda_diagnosi LIKE ? "+
	     "AND Edifici_dati_tecnologici_prosp.nome LIKE ?";

	// Closing the PreparedStatement at the end of this block also closes the ResultSet it
	// produced, as JDBC requires of a statement's current result set.
	try (PreparedStatement ps = stmt.getConnection().prepareStatement(readQuery)) {
            ps.setString(1,code_ed);
            ps.setString(2,code_sd);
            ps.setString(3,nomeProsp);
            ResultSet res = ps.executeQuery();
	    readValue(res,sd);
	    // Also reached when the query returns no rows; in that case the sheet's fields are left
	    // unchanged.
	    state=true;
	    if(nameImg!=null)
	    {
    		// Path form: <workPath>/DataUser/<code_ed>/ImgNorriTor/<nameImg>, with "/"
    		// separators.
    		ImageIcon img = new ImageIcon(workPath+"/DataUser/"+code_ed+
				    "/ImgNorriTor"+"/"+nameImg);
    		resizeImg(img,150,130);
    		// The label object on sd is replaced rather than updated, so the sheet must read jLImg
    		// after this constructor has run.
    		sd.jLImg = new JLabel(img);
	    }
	} catch (SQLException ex) {
	    JOptionPane.showMessageDialog (null, ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
	}
    }

    private void readValue(ResultSet res,SchedaDiagnosi sd) throws SQLException {
    	// The combo boxes gain one item for every row, while the text fields, idAnomalia, info_sd
    	// and nameImg are overwritten, so the last row wins. With two material rows,
    	// jCBMaterialeParte lists both materials and jTANote shows the second row's note.
    	while(res.next()) {
    	    sd.jCBComponenteTecn.addItem(res.getString("nome_tipo")+":"+res.getString("nome_tipo_esteso")+"("+res.getString("sottotipo")+")");
    		sd.info_sd.setComponenteTecn(res.getString("nome_tipo")+":"+res.getString("nome_tipo_esteso")+"("+res.getString("sottotipo")+")");
    	    sd.jTFSoluzioneRic.setText(res.getString("nome").toUpperCase());
    		sd.info_sd.setSoluzioneRic(res.getString("nome").toUpperCase());
    	    sd.jCBParteInteressata.addItem(res.getString("nome_funzione"));
    		sd.info_sd.setParteInteressata(res.getString("nome_funzione"));
    	    sd.jCBMaterialeParte.addItem(res.getString("nome_materiali"));
    		sd.info_sd.setMaterialeParte(res.getString("nome_materiali"));
    	    sd.jTFAnomalia.setText(res.getString("nome_anomalia"));
    		sd.info_sd.setAnomalia(res.getString("nome_anomalia"));
    	    sd.idAnomalia=res.getString("id_anomalia");
    		sd.info_sd.setIdAnomalia(res.getString("id_anomalia"));
    	    sd.jTANote.setText(res.getString("note"));
    		sd.info_sd.setNote(res.getString("note"));
    	    nameImg=res.getString("immagine");
	}
    }
    /**
     * Scales the image to fit the box: width against ow if that ratio is the larger, otherwise
     * height against oh. Aspect ratio is kept, and smaller images are enlarged. For example,
     * 600x400 with ow 150 gives fact 4, so 150x100. 300x600 with oh 130 gives fact about 4.615, so
     * 65x130.
     */
    private void resizeImg(ImageIcon im,int ow,int oh) {
	float fact;
	// The float casts keep the fractional ratios: for a 300x600 image, integer division would give
	// 300/150=2 and 600/130=4, while the float values are 2.0 and about 4.615.
	if((float)im.getIconWidth()/ow>(float)im.getIconHeight()/oh)
	    fact=(float)im.getIconWidth()/ow;
	else 
	    fact=(float)im.getIconHeight()/oh;
	
	// The new width and height are truncated by the int casts, so a result of 64.9 becomes 64.
	im.setImage(im.getImage().getScaledInstance((int)((float)im.getIconWidth()/fact),
						    (int)((float)im.getIconHeight()/fact),
						    Image.SCALE_FAST));
	
    }
}
