/*
 * Writes one planning JTable to a landscape A3 PDF with iText, and it all happens in the
 * constructor. It adds an optional title, a "PLANNING:" line and a table whose header row runs
 * "Funzione", consecutive numbers starting at now, then "AO". Errors opening or writing the file
 * are shown in a message dialog.
 */
package DraraRen;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class PdfPlanning {

	/*---------------------------------------------------------------------------------------------*/
	/*---------------------------------------------------------------------------------------------*/

	public PdfPlanning(JTable tmod,String tipo,int now,boolean printTitle,String outFile){
		com.lowagie.text.Document document = new com.lowagie.text.Document(com.lowagie.text.PageSize.A3.rotate());
		try{
            PdfWriter.getInstance(document, new FileOutputStream(outFile));
            document.open();
			
			if(printTitle){
				Paragraph title = new Paragraph("Planning Manutenzione Edificio");
				title.setAlignment(Paragraph.ALIGN_CENTER);
				document.add(title);
			}
			document.add(new Paragraph("PLANNING:"+tipo));
			document.add(new Paragraph(" "));

			float[] widths = new float[tmod.getColumnCount()];
			// The first column gets 0.15. Each other column gets 0.85 divided by the full column
			// count, for example 0.85/22 with 22 columns. These are relative weights scaled to the
			// locked total width of 1180.
			widths[0] = 0.15f;
			for(int i=1;i<tmod.getColumnCount();i++){
				  widths[i] = 0.85f/(tmod.getColumnCount());
			}
			PdfPTable table = new PdfPTable(widths);
			table.setTotalWidth(1180);
			table.setLockedWidth(true);
			PdfPCell cell = new PdfPCell(new Paragraph("Funzione"));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setMinimumHeight(20f);
			table.addCell(cell);
			// Header cells are filled for columns 0 to N-1: "Funzione", then N-2 numbers, then
			// "AO". For example, with N=5 and now=10 the header reads Funzione, 10, 11, 12, AO.
			for(int i=0;i<tmod.getColumnCount()-2;i++){
				cell = new PdfPCell(new Paragraph(String.valueOf(now+i)));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				cell.setMinimumHeight(20f);
				table.addCell(cell);
			}
			cell = new PdfPCell(new Paragraph("AO"));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setMinimumHeight(20f);
			table.addCell(cell);

			for(int i=0;i<tmod.getRowCount();i++){
				for(int j=0;j<tmod.getColumnCount();j++){
					// A value starting with "<h" loses its first 9 and last 11 characters and is
					// drawn on a gray cell. For example, a 30-character value keeps characters 9
					// to 18.
					if(tmod.getValueAt(i,j)!=null&&((String)tmod.getValueAt(i,j)).startsWith("<h")){
						cell = new PdfPCell(new Paragraph(((String)tmod.getValueAt(i,j)).substring(9,(((String)tmod.getValueAt(i,j)).length()-11))));
						cell.setBackgroundColor(Color.gray);
					}
					else if(j!=0){
						// Data columns after the first use a 6-point font. The first column uses
						// the default font.
						cell = new PdfPCell(new Paragraph(((String)tmod.getValueAt(i,j)),new Font(null,6.0f)));
					}
					else{
						cell = new PdfPCell(new Paragraph(((String)tmod.getValueAt(i,j))));
					}
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
					table.addCell(cell);
				}
			}

			// Marks the first row as a header, so iText repeats it on every page the table spans.
			table.setHeaderRows(1);
			document.add(table);
			document.close();
		}
		catch(DocumentException ex){
			JOptionPane.showMessageDialog(null, "Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
		}
		catch(IOException ex){
			JOptionPane.showMessageDialog(null, "Errore nell'apertura file","Errore",JOptionPane.ERROR_MESSAGE);
		}
		finally{
			// Closes the document when an exception left it open. After the normal close, isOpen
			// is false and nothing more is done here.
			if(document.isOpen()){
				document.close();
			}
		}
	}

	/*---------------------------------------------------------------------------------------------*/
	/*---------------------------------------------------------------------------------------------*/

	public static void main(String args[]){
	}

	/*---------------------------------------------------------------------------------------------*/
	/*---------------------------------------------------------------------------------------------*/

}
