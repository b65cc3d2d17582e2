/*
 * Adapts a BeansListSirena to a Swing table: each bean is one row, the header array fixes the
 * column count, and subclasses supply the cell value for a given bean and column.
 */
package syrevel.NorriTor;

import javax.swing.table.AbstractTableModel;

/**
 * table model backed by a list of beans
 */
public abstract class BeansTableModelSirena<T extends BeanSirena> extends AbstractTableModel {
	
	String columnNames[] = {"col 1", "col 2", " ... ", "col n"};
	
	BeansListSirena<T> beans;

	public BeansTableModelSirena(BeansListSirena listBeans){
		beans = listBeans;		
	}

	public BeansTableModelSirena(BeansListSirena listBeans, String[] columnHeader){
		beans = listBeans;
		columnNames = columnHeader;
	}
	
	public void setHeader(String[] columnHeader){
		columnNames = columnHeader;
	}
	
	/**
	 * Fires no event, so listeners refresh only when the caller notifies them.
	 */
	public void setBeans(BeansListSirena new_beans){
		beans = new_beans;
	}

	/**
	 * Appends to the shared list and reports the new last row, e.g. row 4 when the size becomes 5.
	 */
	public void addBean(T new_bean){
		beans.add(new_bean);
		fireTableRowsInserted(beans.getSize()-1, beans.getSize()-1);
	}
	
	public String getColumnName(int c){
		return columnNames[c];
	}

	public int getRowCount() {
		return beans.getSize();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	abstract public Object getValueAt(T bean, int column);
	
	public Object getValueAt(int r, int c) {
		T bean = beans.getBean(r);
		return getValueAt(bean, c);
	}
	
	public T getBean(int r){
		return beans.getBean(r);
	}
	
}
