package Planning;

import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class SavePlanning{
	
	public SavePlanning(Statement stmt,String codeEd,JTablePlanning[] jtp){
		try{
			int tipo=1;
			// Existing type-1 rows for this code are cleared so saving again replaces them.
			stmt.executeUpdate("DELETE FROM Planning WHERE cod_sirena = '"+escape(codeEd)+"' AND tipo_planning = "+tipo);
			// One row per list entry; column j is stored as data now+j-1, so with now 5, j=0 gives
			// 4.
			for(int i=0;i<jtp[tipo].datPlann.length;i++)
				for(int j=0;j<jtp[tipo].datPlann[i].length;j++)
					for(int k=0;k<jtp[tipo].datPlann[i][j].size();k++)
						stmt.executeUpdate("INSERT INTO Planning (nome,cod_sirena,cod,data,tipo_planning)" +
								" VALUES('"+escape(jtp[tipo].rowProspetto.getValueFromIndex(i))+"'" +
								",'"+escape(codeEd)+"',"+
								"'"+escape(jtp[tipo].datPlann[i][j].get(k))+"',"+
								((j+jtp[tipo].now)-1)+","+
								tipo+")");
			stmt.getConnection().commit();
		}catch(SQLException ex){
			// A failure stops the loop and undoes the statements already run in this transaction.
			try{
				stmt.getConnection().rollback();
			}catch(SQLException rex){
			}
			JOptionPane.showMessageDialog(null,ex.toString(),"Errore",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	// doubles single quotes so the value stays inside the SQL string literal
	private static String escape(Object value){
		return String.valueOf(value).replace("'","''");
	}

}
