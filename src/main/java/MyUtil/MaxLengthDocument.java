package MyUtil;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text document that holds at most max characters: an insert that would go past the limit is
 * refused as a whole.
 */
public class MaxLengthDocument extends PlainDocument {

	private int max;

	public MaxLengthDocument(int max){
		this.max = max;
	}

	public void insertString(int offs,String str,AttributeSet a) throws BadLocationException{
		if(str==null) return;
		if(getLength()+str.length()<=max){
			super.insertString(offs,str,a);
		}
	}
}
