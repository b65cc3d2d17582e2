/*
 * For each facade name in nomeProsp, queries the photo paths matching codeEd and that name, writes
 * them two per temporary file tempFTProsp<j><page>.pdf, and concatenates those into
 * tempFPRosP<j>.pdf. After the loop, the per-facade files that were produced are concatenated in
 * facade order into pathDest/nomeFile. An exception for one facade shows a dialog and the loop
 * moves on to the next facade. The state field is false when no facade produced a file.
 */
package DraraRen;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class PdfFotoProspetti {
    
    /**
     * Set false when no facade produced a concatenated file.
     */
    boolean state=true;
    public PdfFotoProspetti(String codeEd,String[]nomeProsp,Statement stmt,String pathDest,String nomeFile){
        String workDir = System.getProperty("user.dir");
        ResultSet res;
        int numFoto=0,numPagFoto=0;
        String subDir = "FotoProspetti";
        // printProsp[j] becomes true only after facade j's concatenation returned, so a facade
        // that failed midway is left out of the final file.
        boolean []printProsp=new boolean[nomeProsp.length]; 
        // Counts temporary files across all facades and is never reset, unlike numPagFoto.
        int numPagTot=0;

        for(int j=0;j<nomeProsp.length;j++){
            printProsp[j]=false;
            String paragraph = nomeProsp[j];
            Document document=new Document();
            //stampo tutte le pagine con le foto dei prospetti -------------------
             numFoto=0;//resetto contatore delle foto
             numPagFoto=0;//resetto contatore delle pagine delle foto
             try{
                 // elenco le foto dei prospetti
                 PreparedStatement ps = stmt.getConnection().prepareStatement("SELECT path_foto FROM Foto_prospetti WHERE cod_sirena LIKE ? AND nome LIKE ?");
                 ps.setString(1, codeEd);
                 ps.setString(2, nomeProsp[j]);
                 res = ps.executeQuery();
                 while(res.next()){
                      if(numFoto%2==0){
                         if(numFoto!=0){
                                document.close();
                                document=new Document();
                         }
                      // The name joins the facade index and the page number; facade 0 with 3
                      // photos gives tempFTProsp00.pdf and tempFTProsp01.pdf.
                      PdfWriter.getInstance(document,new FileOutputStream(pathDest+"/"+"tempFTProsp"+j+(numPagFoto++)+".pdf"));
                      numPagTot++;
                      document.open();
                      document.add(PageSize.A4);
                      // The caption appears once per page, before that page's first photo.
                      document.add(new Paragraph("Foto prospetto:"+paragraph));
                      }        
                        Image png = Image.getInstance(workDir+"/DataUser/"+codeEd+"/"+subDir+"/"+res.getString("path_foto"));
                        png.scaleToFit(440,330);//two images in one page so 1/2
                        png.setAlignment(Image.MIDDLE);
                        // Empty paragraphs add spacing around each photo.
                        document.add(new Paragraph(""));
                        document.add(png);
                        document.add(new Paragraph("")); 
                      numFoto++;
                 }
                 // The last document is closed before its file is read by PdfConcatenate below.
                 res.close();
                 ps.close();
                 document.close();
                 String []listConcPr=new String[numPagFoto+1];
                 for(int i=0;i<numPagFoto;i++)
                        listConcPr[i]=pathDest+"/tempFTProsp"+j+i+".pdf";
                 if(numPagFoto!=0){//concateno le stampe in stampe_prosp[j]
                        // The extra last slot is the per-facade output that the final step
                        // collects.
                        listConcPr[numPagFoto]=pathDest+"/tempFPRosP"+j+".pdf";
                        new PdfConcatenate(listConcPr);
                        printProsp[j]=true;
                 }
              }catch(Exception ex){
                     // Closing only if open lets the writer finish and release the file before the
                     // next facade.
                     if(document.isOpen())
                            document.close();
                     JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
              }
             //--------------------------------------------------------------------
          }
         
             //stampo il quadro d'unione di tutti i prospetti
          if(numPagTot!=0){
             // numPagTot can be nonzero while every facade failed after writing pages, so the
             // count is checked again here.
             int countPrint=0;
             for(int i=0;i<printProsp.length;i++)
                if(printProsp[i])
                   countPrint++;
             if(countPrint==0){
                state=false;
                return;
             }
            
             
             // One extra slot after the per-facade files holds the target pathDest/nomeFile.
             String []listConTot=new String[countPrint+1];
             // z packs only the facades that succeeded, keeping their order; printProsp
             // {true,false,true} gives tempFPRosP0, tempFPRosP2, then nomeFile at index 2.
             int z=0;
             for(int i=0;i<printProsp.length;i++)
                if(printProsp[i])
                   listConTot[z++]=pathDest+"/tempFPRosP"+i+".pdf";
             listConTot[countPrint]=pathDest+"/"+nomeFile;
             new PdfConcatenate(listConTot);
        }else 
             state=false;
    }
}
