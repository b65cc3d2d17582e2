/*
 * Builds a fixed panel of 44 labels and 38 text fields once, in the constructor, and keeps no
 * other state. initComponents first creates every widget, then sets the label texts and the titled
 * border, and last installs a GroupLayout whose horizontal groups form two blocks of four columns
 * and whose vertical groups pair each Scale row with the matching Cortili row. No listener is
 * registered, so typing in a field changes nothing else in the panel. Adding a widget needs its
 * declaration, its creation, its text and a place in both layout groups.
 */
package syrevel;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Form section for the inside finishes of the stairs (Scale) and of the courtyards (Cortili):
 * floorings and wall coverings, one free-text field each, and a second "specificare" field for
 * marble, stone, cunetti and "Altro". The two columns have the same rows, so each row of the
 * vertical layout holds the Scale and the Cortili widgets side by side. Callers read and fill the
 * public fields directly; nothing here checks their text.
 */
public class DASTEP10Bis extends JPanel {
	/**
	 * jLabel1 to jLabel22 belong to the Scale block and jLabel23 to jLabel44 to the Cortili block,
	 * in the same order: apart from the two headings jLabel1 and jLabel23, label n+22 carries the
	 * same text as label n, so jLabel6 and jLabel28 both read "specificare:".
	 */
	private JLabel jLabel1;
	/**
	 * jLabel2 and jLabel14 (and their mirrors jLabel24 and jLabel36) are sub-headings; their rows
	 * in the vertical layout hold no text field.
	 */
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	/**
	 * jLabel6, 9, 11, 13 and 22 are the Scale "specificare:" captions; they go in the third
	 * column, not in the name column with the other labels.
	 */
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JLabel jLabel10;
	private JLabel jLabel11;
	private JLabel jLabel12;
	private JLabel jLabel13;
	private JLabel jLabel14;
	private JLabel jLabel15;
	private JLabel jLabel16;
	private JLabel jLabel17;
	private JLabel jLabel18;
	private JLabel jLabel19;
	private JLabel jLabel20;
	private JLabel jLabel21;
	private JLabel jLabel22;
	private JLabel jLabel23;
	private JLabel jLabel24;
	private JLabel jLabel25;
	private JLabel jLabel26;
	private JLabel jLabel27;
	private JLabel jLabel28;
	private JLabel jLabel29;
	private JLabel jLabel30;
	private JLabel jLabel31;
	private JLabel jLabel32;
	private JLabel jLabel33;
	private JLabel jLabel34;
	private JLabel jLabel35;
	private JLabel jLabel36;
	private JLabel jLabel37;
	private JLabel jLabel38;
	private JLabel jLabel39;
	private JLabel jLabel40;
	private JLabel jLabel41;
	private JLabel jLabel42;
	private JLabel jLabel43;
	private JLabel jLabel44;
	/**
	 * Scale floorings, 11 fields in row order; the four whose names contain val are the second
	 * entries beside the marble, stone, Cunetti and Altro rows.
	 */
	public JTextField tFfin_interne_pav_piast_gres_sc;
	public JTextField tFfin_interne_pav_piast_mai_sc;
	public JTextField tFfin_interne_pav_last_mar_sc;
	/**
	 * Laid out in the fourth column after jLabel6, so its x position depends on the widest caption
	 * in column three, not on this row alone.
	 */
	public JTextField tFfin_interne_pav_last_mar_val_sc;
	public JTextField tFfin_interne_pav_bollett_sc;
	public JTextField tFfin_interne_pav_las_pietra_sc;
	public JTextField tFfin_interne_pav_last_pie_val_sc;
	public JTextField tFfin_interne_pav_cunetti_scale;
	public JTextField tFfin_interne_pav_cun_val_sc;
	public JTextField tFfin_interne_pav_altro_scale;
	public JTextField tFfin_interne_pav_altro_val_scale;
	/**
	 * Scale wall coverings: seven single-field rows, then the Altro row, which alone gets a second
	 * field.
	 */
	public JTextField tFfin_interne_riv_intonaco_scale;
	public JTextField tFfin_interne_riv_last_marmo_sc;
	public JTextField tFfin_interne_riv_legno_scale;
	public JTextField tFfin_interne_riv_linoleum_scale;
	public JTextField tFfin_interne_riv_riv_cer_sc;
	public JTextField tFfin_interne_riv_riv_plas_sc;
	public JTextField tFfin_interne_riv_altro_scale;
	public JTextField tFfin_interne_riv_altro_val_scale;
	/**
	 * Cortili floorings, in the same row order as the Scale floorings; the names of the two blocks
	 * do not follow one pattern, so each pair has to be matched by its row in the layout.
	 */
	public JTextField tFfin_interne_pav_piast_gres_cor;
	public JTextField tFfin_interne_pav_pias_maiol_cor;
	public JTextField tFfin_interne_pav_las_mar_cor;
	public JTextField tFfin_interne_pav_las_mar_val_cor;
	public JTextField tFfin_interne_pav_bollet_cor;
	public JTextField tFfin_interne_pav_las_piet_cor;
	public JTextField tFfin_interne_pav_las_piet_va_cor;
	public JTextField tFfin_interne_pav_cunetti_cortile;
	public JTextField tFfin_interne_pav_cun_val_cor;
	public JTextField tFfin_interne_pav_altro_cortile;
	public JTextField tFfin_interne_pav_altro_val_cor;
	/**
	 * Cortili wall coverings, mirroring the Scale rivestimenti rows one for one.
	 */
	public JTextField tFfin_interne_riv_int_cor;
	public JTextField tFfin_interne_riv_las_marmo_cor;
	public JTextField tFfin_interne_riv_legno_cortile;
	public JTextField tFfin_interne_riv_linol_cor;
	public JTextField tFfin_interne_riv_riv_ceram_cor;
	public JTextField tFfin_interne_riv_riv_plas_cor;
	public JTextField tFfin_interne_riv_altro_cortile;
	public JTextField tFfin_interne_riv_altro_val_cor;
	/** Creates new form DASTEP10Bis */
	public DASTEP10Bis() {
		// The public fields are null until this call returns; since it is the constructor's only
		// step, a constructed panel always has all its widgets in place.
		initComponents();
	}
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	//GEN-BEGIN:initComponents
	private void initComponents() {
		// Every widget is created before any text, border or layout is set, because the layout
		// groups below are built from these objects and each must already exist.
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jLabel8 = new JLabel();
		jLabel9 = new JLabel();
		jLabel10 = new JLabel();
		jLabel11 = new JLabel();
		jLabel12 = new JLabel();
		jLabel13 = new JLabel();
		jLabel14 = new JLabel();
		jLabel15 = new JLabel();
		jLabel16 = new JLabel();
		jLabel17 = new JLabel();
		jLabel18 = new JLabel();
		jLabel19 = new JLabel();
		jLabel20 = new JLabel();
		jLabel21 = new JLabel();
		jLabel22 = new JLabel();
		jLabel23 = new JLabel();
		jLabel24 = new JLabel();
		jLabel25 = new JLabel();
		jLabel26 = new JLabel();
		jLabel27 = new JLabel();
		jLabel28 = new JLabel();
		jLabel29 = new JLabel();
		jLabel30 = new JLabel();
		jLabel31 = new JLabel();
		jLabel32 = new JLabel();
		jLabel33 = new JLabel();
		jLabel34 = new JLabel();
		jLabel35 = new JLabel();
		jLabel36 = new JLabel();
		jLabel37 = new JLabel();
		jLabel38 = new JLabel();
		jLabel39 = new JLabel();
		jLabel40 = new JLabel();
		jLabel41 = new JLabel();
		jLabel42 = new JLabel();
		jLabel43 = new JLabel();
		jLabel44 = new JLabel();
		// Scale fields first; creation order has no effect on placement, which the layout groups
		// alone decide.
		tFfin_interne_pav_piast_gres_sc = new JTextField();
		tFfin_interne_pav_piast_mai_sc = new JTextField();
		tFfin_interne_pav_last_mar_sc = new JTextField();
		tFfin_interne_pav_last_mar_val_sc = new JTextField();
		tFfin_interne_pav_bollett_sc = new JTextField();
		tFfin_interne_pav_las_pietra_sc = new JTextField();
		tFfin_interne_pav_last_pie_val_sc = new JTextField();
		tFfin_interne_pav_cunetti_scale = new JTextField();
		tFfin_interne_pav_cun_val_sc = new JTextField();
		tFfin_interne_pav_altro_scale = new JTextField();
		tFfin_interne_pav_altro_val_scale = new JTextField();
		tFfin_interne_riv_intonaco_scale = new JTextField();
		tFfin_interne_riv_last_marmo_sc = new JTextField();
		tFfin_interne_riv_legno_scale = new JTextField();
		tFfin_interne_riv_linoleum_scale = new JTextField();
		tFfin_interne_riv_riv_cer_sc = new JTextField();
		tFfin_interne_riv_riv_plas_sc = new JTextField();
		tFfin_interne_riv_altro_scale = new JTextField();
		tFfin_interne_riv_altro_val_scale = new JTextField();
		// Cortili fields, 19 like the Scale fields, one for each Scale field.
		tFfin_interne_pav_piast_gres_cor = new JTextField();
		tFfin_interne_pav_pias_maiol_cor = new JTextField();
		tFfin_interne_pav_las_mar_cor = new JTextField();
		tFfin_interne_pav_las_mar_val_cor = new JTextField();
		tFfin_interne_pav_bollet_cor = new JTextField();
		tFfin_interne_pav_las_piet_cor = new JTextField();
		tFfin_interne_pav_las_piet_va_cor = new JTextField();
		tFfin_interne_pav_cunetti_cortile = new JTextField();
		tFfin_interne_pav_cun_val_cor = new JTextField();
		tFfin_interne_pav_altro_cortile = new JTextField();
		tFfin_interne_pav_altro_val_cor = new JTextField();
		tFfin_interne_riv_int_cor = new JTextField();
		tFfin_interne_riv_las_marmo_cor = new JTextField();
		tFfin_interne_riv_legno_cortile = new JTextField();
		tFfin_interne_riv_linol_cor = new JTextField();
		tFfin_interne_riv_riv_ceram_cor = new JTextField();
		tFfin_interne_riv_riv_plas_cor = new JTextField();
		tFfin_interne_riv_altro_cortile = new JTextField();
		tFfin_interne_riv_altro_val_cor = new JTextField();
		// The wrapping DAStep10Bis adds no border of its own, so the section title is set here.
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "7. Dati tecnologici"));
		// Only the two block headings, jLabel1 here and jLabel23, get a bold 11-point Dialog font;
		// every other label keeps the look-and-feel default.
		jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel1.setText("Finiture interne - Scale");
		// Sub-heading row: in the vertical layout it shares a baseline group only with jLabel24.
		jLabel2.setText("Pavimentazioni:");
		jLabel3.setText("Piastrelle in gres");
		jLabel4.setText("Piastrelle in maiolica");
		jLabel5.setText("Lastre di marmo");
		// Each "specificare:" caption lines up with the first field of its own row, leaving the
		// third column empty on the rows without one.
		jLabel6.setText("specificare:");
		jLabel7.setText("Bollettonato");
		jLabel8.setText("Lastre di pietra");
		jLabel9.setText("specificare:");
		jLabel10.setText("Cunetti");
		jLabel11.setText("specificare:");
		jLabel12.setText("Altro");
		jLabel13.setText("specificare:");
		// Above this row the vertical layout puts a fixed 18 px gap instead of the related gap
		// used between the other rows.
		jLabel14.setText("Rivestimenti:");
		jLabel15.setText("Intonaco");
		jLabel16.setText("Lastre di marmo");
		jLabel17.setText("Legno");
		jLabel18.setText("Linoleum");
		jLabel19.setText("Rivestimenti ceramici");
		jLabel20.setText("Rivestimenti plastici");
		jLabel21.setText("Altro");
		jLabel22.setText("specificare:");
		// From here jLabel24 to jLabel44 repeat the Scale texts in the same order, so a text
		// change in one block has to be repeated at label number plus or minus 22.
		jLabel23.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
		jLabel23.setText("Finiture interne - Cortili");
		jLabel24.setText("Pavimentazioni:");
		jLabel25.setText("Piastrelle in gres");
		jLabel26.setText("Piastrelle in maiolica");
		jLabel27.setText("Lastre di marmo");
		jLabel28.setText("specificare:");
		jLabel29.setText("Bollettonato");
		jLabel30.setText("Lastre di pietra");
		jLabel31.setText("specificare:");
		jLabel32.setText("Cunetti");
		jLabel33.setText("specificare:");
		jLabel34.setText("Altro");
		jLabel35.setText("specificare:");
		jLabel36.setText("Rivestimenti:");
		jLabel37.setText("Intonaco");
		jLabel38.setText("Lastre di marmo");
		jLabel39.setText("Legno");
		jLabel40.setText("Linoleum");
		jLabel41.setText("Rivestimenti ceramici");
		jLabel42.setText("Rivestimenti plastici");
		jLabel43.setText("Altro");
		jLabel44.setText("specificare:");
		// This GroupLayout is the org.jdesktop.layout one, not javax.swing.GroupLayout, so groups
		// take add instead of addComponent and gaps use LayoutStyle.RELATED. Every child must sit
		// in both a horizontal and a vertical group, or the layout cannot place it.
		GroupLayout layout = new GroupLayout(this);
		// Each text field is fixed at 110 px wide and at its preferred height, because minimum,
		// preferred and maximum are all PREFERRED_SIZE or 110, so resizing never stretches a
		// field; the trailing container gaps with Short.MAX_VALUE absorb any extra width and
		// height and keep the form packed in the top-left corner.
		this.setLayout(layout);
		// Each block has four columns: the names, the fields, the "specificare" labels and the
		// second fields. The Cortili block starts 30 px after the widest Scale column.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(
							layout.createSequentialGroup()
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(jLabel1)
									.add(jLabel2)
									.add(jLabel3)
									.add(jLabel4)
									.add(jLabel5)
									.add(jLabel7)
									.add(jLabel8)
									.add(jLabel10)
									.add(jLabel12)
									.add(jLabel14)
									.add(jLabel15)
									.add(jLabel16)
									.add(jLabel17)
									.add(jLabel18)
									.add(jLabel19)
									.add(jLabel20)
									.add(jLabel21)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(tFfin_interne_pav_piast_gres_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_piast_mai_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_last_mar_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_bollett_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_las_pietra_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_cunetti_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_altro_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_intonaco_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_last_marmo_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_legno_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_linoleum_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_riv_cer_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_riv_plas_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_altro_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(jLabel6)
									.add(jLabel9)
									.add(jLabel11)
									.add(jLabel13)
									.add(jLabel22)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(tFfin_interne_pav_last_mar_val_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_last_pie_val_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_cun_val_sc, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_altro_val_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_altro_val_scale, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
								)
						)
						.add(30, 30, 30)
						.add(
							layout.createSequentialGroup()
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(jLabel23)
									.add(jLabel24)
									.add(jLabel25)
									.add(jLabel26)
									.add(jLabel27)
									.add(jLabel29)
									.add(jLabel30)
									.add(jLabel32)
									.add(jLabel34)
									.add(jLabel36)
									.add(jLabel37)
									.add(jLabel38)
									.add(jLabel39)
									.add(jLabel40)
									.add(jLabel41)
									.add(jLabel42)
									.add(jLabel43)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(tFfin_interne_pav_piast_gres_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_pias_maiol_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_las_mar_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_bollet_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_las_piet_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_cunetti_cortile, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_altro_cortile, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_int_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_las_marmo_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_legno_cortile, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_linol_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_riv_ceram_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_riv_plas_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_altro_cortile, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(jLabel28)
									.add(jLabel31)
									.add(jLabel33)
									.add(jLabel35)
									.add(jLabel44)
								)
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING)
									.add(tFfin_interne_pav_las_mar_val_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_las_piet_va_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_cun_val_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_pav_altro_val_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
									.add(tFfin_interne_riv_altro_val_cor, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
								)
						)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		// Row i of Scale and row i of Cortili share one baseline group; the "Rivestimenti" heading
		// gets a wider gap above it.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel1)
								.add(jLabel23)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel2)
								.add(jLabel24)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel3)
								.add(tFfin_interne_pav_piast_gres_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel25)
								.add(tFfin_interne_pav_piast_gres_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel4)
								.add(tFfin_interne_pav_piast_mai_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel26)
								.add(tFfin_interne_pav_pias_maiol_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel5)
								.add(tFfin_interne_pav_last_mar_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel6)
								.add(tFfin_interne_pav_last_mar_val_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel27)
								.add(tFfin_interne_pav_las_mar_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel28)
								.add(tFfin_interne_pav_las_mar_val_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel7)
								.add(tFfin_interne_pav_bollett_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel29)
								.add(tFfin_interne_pav_bollet_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel8)
								.add(tFfin_interne_pav_las_pietra_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel9)
								.add(tFfin_interne_pav_last_pie_val_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel30)
								.add(tFfin_interne_pav_las_piet_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel31)
								.add(tFfin_interne_pav_las_piet_va_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel10)
								.add(tFfin_interne_pav_cunetti_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel11)
								.add(tFfin_interne_pav_cun_val_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel32)
								.add(tFfin_interne_pav_cunetti_cortile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel33)
								.add(tFfin_interne_pav_cun_val_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel12)
								.add(tFfin_interne_pav_altro_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel13)
								.add(tFfin_interne_pav_altro_val_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel34)
								.add(tFfin_interne_pav_altro_cortile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel35)
								.add(tFfin_interne_pav_altro_val_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.add(18, 18, 18)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel14)
								.add(jLabel36)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel15)
								.add(tFfin_interne_riv_intonaco_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel37)
								.add(tFfin_interne_riv_int_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel16)
								.add(tFfin_interne_riv_last_marmo_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel38)
								.add(tFfin_interne_riv_las_marmo_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel17)
								.add(tFfin_interne_riv_legno_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel39)
								.add(tFfin_interne_riv_legno_cortile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel18)
								.add(tFfin_interne_riv_linoleum_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel40)
								.add(tFfin_interne_riv_linol_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel19)
								.add(tFfin_interne_riv_riv_cer_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel41)
								.add(tFfin_interne_riv_riv_ceram_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel20)
								.add(tFfin_interne_riv_riv_plas_sc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel42)
								.add(tFfin_interne_riv_riv_plas_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(layout.createParallelGroup(GroupLayout.BASELINE)
								.add(jLabel21)
								.add(tFfin_interne_riv_altro_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel22)
								.add(tFfin_interne_riv_altro_val_scale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel43)
								.add(tFfin_interne_riv_altro_cortile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(jLabel44)
								.add(tFfin_interne_riv_altro_val_cor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
	}
	//GEN-END:initComponents

	/**
	 * Called by BrameRex_2 after a load, like the other steps. This panel has only free-text fields
	 * and no control that enables another, so there is nothing to work out again.
	 */
	public void setComponent(){
	}
}
