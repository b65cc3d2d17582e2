package MyUtil;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Event queue that adds a Taglia / Copia / Incolla popup menu to every text component, opened
 * with the popup (right) mouse button.
 */
public class CutCopyPast extends EventQueue {

	protected void dispatchEvent(AWTEvent event){
		super.dispatchEvent(event);

		if(!(event instanceof MouseEvent)) return;
		MouseEvent me = (MouseEvent)event;
		if(!me.isPopupTrigger()) return;
		if(me.getComponent()==null) return;

		// Mouse events reach the queue addressed to the window: the text component is the one
		// under the pointer.
		Component c = SwingUtilities.getDeepestComponentAt(me.getComponent(),me.getX(),me.getY());
		if(!(c instanceof JTextComponent)) return;
		// A popup menu already open takes the click itself.
		if(MenuSelectionManager.defaultManager().getSelectedPath().length>0) return;

		final JTextComponent tc = (JTextComponent)c;
		boolean editable = tc.isEnabled() && tc.isEditable();
		boolean selected = tc.getSelectedText()!=null;

		JPopupMenu menu = new JPopupMenu();
		JMenuItem taglia = new JMenuItem("Taglia");
		taglia.setEnabled(editable && selected);
		taglia.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){ tc.cut(); }
		});
		JMenuItem copia = new JMenuItem("Copia");
		copia.setEnabled(selected);
		copia.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){ tc.copy(); }
		});
		JMenuItem incolla = new JMenuItem("Incolla");
		incolla.setEnabled(editable);
		incolla.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){ tc.paste(); }
		});
		menu.add(taglia);
		menu.add(copia);
		menu.add(incolla);

		Point p = SwingUtilities.convertPoint(me.getComponent(),me.getPoint(),tc);
		menu.show(tc,p.x,p.y);
	}
}
