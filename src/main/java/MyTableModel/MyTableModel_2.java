package MyTableModel;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table model over the caller's own array: the caller may write into data after the
 * model is built and repaint the table. Cells may be null. No cell is editable.
 */
public class MyTableModel_2 extends AbstractTableModel {

	private Object[][] data;
	private String[] columnNames;

	public MyTableModel_2(Object[][] data,String[] columnNames){
		this.data = data;
		this.columnNames = columnNames;
	}

	public int getColumnCount(){
		return columnNames.length;
	}

	public int getRowCount(){
		return data.length;
	}

	public String getColumnName(int col){
		return columnNames[col];
	}

	public Object getValueAt(int row,int col){
		return data[row][col];
	}

	public void setValueAt(Object value,int row,int col){
		data[row][col] = value;
		fireTableCellUpdated(row,col);
	}
}
