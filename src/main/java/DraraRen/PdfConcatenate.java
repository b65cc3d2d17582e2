package DraraRen;

import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfReader;

/**
 * Joins PDF files in order. The last element of args is the output file, the others are the
 * inputs; an input that does not exist is skipped. With no existing input no output is written.
 */
public class PdfConcatenate {

	public PdfConcatenate(String[] args){
		Document document = null;
		PdfCopy writer = null;
		try{
			String outFile = args[args.length-1];
			for(int f=0;f<args.length-1;f++){
				if(!new File(args[f]).isFile()) continue;
				PdfReader reader = new PdfReader(args[f]);
				reader.consolidateNamedDestinations();
				int n = reader.getNumberOfPages();
				if(document==null){
					// The output is opened at the first input found.
					document = new Document(reader.getPageSizeWithRotation(1));
					writer = new PdfCopy(document,new FileOutputStream(outFile));
					document.open();
				}
				for(int i=1;i<=n;i++){
					writer.addPage(writer.getImportedPage(reader,i));
				}
				writer.freeReader(reader);
				reader.close();
			}
			if(document!=null) document.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
