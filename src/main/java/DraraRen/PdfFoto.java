/*
 * Builds one PDF from a building's photos of a single category. The tabel code picks the image
 * subfolder, the database table and the caption; the query lists the photos whose cod_sirena
 * matches codeEd, and each one is loaded from DataUser/<codeEd>/<subfolder> under the working
 * directory. Photos are written two per temporary file tempFoto<n>.pdf in pathDest, and those
 * files plus the target pathDest/nomeFile are handed to PdfConcatenate. The state field is false
 * when no photo was found or any exception was caught.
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

public class PdfFoto {

    /**
     * Stays true only when at least one temporary file was written and PdfConcatenate returned
     * without throwing.
     */
    boolean state=true;
    public PdfFoto(String codeEd,int tabel,Statement stmt,String pathDest,String nomeFile){
        String workDir = System.getProperty("user.dir");
        ResultSet res;
        int numFoto=0,numPagFoto=0;
        Document document=new Document();
        String subDir;
        String tabella;
        String paragraph;
        
         // Codes 0 to 3 select a category; any other value falls back to the same choices as 0.
         switch(tabel){
          case 0:
            subDir = "Inquadramento";
            tabella = "Foto_inquadramento_planimetrico";
            paragraph = "Inquadramento Planimetrico";
          break;
          case 1:
              subDir = "Piante";
              tabella = "Foto_piante";
              paragraph = "Piante con scala metrica";
          break;
          case 2:
            subDir = "Sezioni";
            tabella = "Foto_sezioni";
            paragraph = "Sezioni con scala metrica";
          break;
          case 3:
            subDir = "AltreFoto";
            tabella = "Foto_altre";
            paragraph = "Altre foto(androne,copertuta scale, particolari architettonici, etc.)";
          break;
          default:
              subDir = "Inquadramento";
              tabella = "Foto_inquadramento_planimetrico";
              paragraph = "Inquadramento Planimetrico"; 
         }

        // The table name comes only from the switch above, so it is one of four fixed names;
        // codeEd is bound as a LIKE pattern, so any % or _ in it acts as a wildcard.
        String readQuery ="SELECT * FROM "+tabella+" WHERE cod_sirena LIKE ?";
        // Query delle foto dell'edificio
        PreparedStatement ps=null;
        try{
            ps = stmt.getConnection().prepareStatement(readQuery);
            ps.setString(1, codeEd);
            res = ps.executeQuery();
            while(res.next()){
                // A new file starts at each even count, so 5 photos give tempFoto0 (photos 0 and
                // 1), tempFoto1 (2 and 3) and tempFoto2 (4), leaving numPagFoto at 3.
                if(numFoto%2==0){// two photos per page: start a new temporary file
                     if (numFoto!=0){
                         document.close();
                         // The previous page is closed first so its file is complete, and a fresh
                         // Document is needed for the next writer.
                         document=new Document();
                     }
                    PdfWriter.getInstance(document,new FileOutputStream(pathDest+"/tempFoto"+(numPagFoto++)+".pdf"));
                    document.open();
                    document.add(PageSize.A4);
                }
                Image png = Image.getInstance(workDir+"/DataUser/"+codeEd+"/"+subDir+"/"+res.getString("path_foto"));
                // 440x330 is about half an A4 page, so two photos fit on one page; the aspect
                // ratio is kept.
                png.scaleToFit(440,330);//two images in one page so 1/2
                png.setAlignment(Image.MIDDLE);
                document.add(new Paragraph(paragraph));
                document.add(png);
                document.add(new Paragraph(""));
                numFoto++;
            }
            document.close();
            // One slot past the temp files holds the target pathDest/nomeFile, handed to
            // PdfConcatenate together with them.
            String []listConc = new String [numPagFoto+1];
            
            for(int i=0;i<numPagFoto;i++)
                listConc[i]=pathDest+"/tempFoto"+i+".pdf";
            // With no photos the array has a single empty slot and nothing is concatenated.
            if(numPagFoto!=0){
                listConc[numPagFoto]=pathDest+"/"+nomeFile;
                new PdfConcatenate(listConc);
            }else    
                 state=false;
            
        }catch(Exception ex){
             JOptionPane.showMessageDialog(null,ex.toString(), "Errore", JOptionPane.ERROR_MESSAGE);
             state=false;
             // Closing a document left open lets its writer finish and release the output file.
             if(document.isOpen()){
                 try{ document.close(); }catch(Exception e){}
             }
        }finally{
            if(ps!=null){
                try{ ps.close(); }catch(Exception e){}
            }
        }
    }
}
