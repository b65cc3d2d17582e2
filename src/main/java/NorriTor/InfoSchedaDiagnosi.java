package NorriTor;

/**
 * Classe utilizzata per memorizzare i dati di una scheda di diagnosi
 *
 *  <p><i>Variabili</i>:</p>
 * <p>ComponenteTecn:String. Stringa utilizzata per memorizzare la sigla di riferimento a un componente tecnologico.</p>
 * <p>SoluzioneRic:String. Stringa utilizzata per memorizzare la soluzione ricorrente abbinata alla scheda di diagnosi.</p>
 * <p>ParteInteressata:String. Stringa utilizzata per memorizzare la parte interessata dalla scheda di diagnosi.</p>
 * <p>MaterialeParte:String. Stringa utilizzata per memorizzare il materiale della parte interessata.</p>
 * <p>Anomalia:String. Stringa utilizzata per memorizzare il tipo di anomalia abbinata a una precisa parte della soluzione ricorrente.</p>
 * <p>idAnomalia:String. Stringa utilizzata per memorizzare il codice dell'anomalia.</p>
 * <p>Note:String. Stringa utilizzata per memorizzare la nota sulla scheda di diagnosi.</p>
 */


public class InfoSchedaDiagnosi {
  private String ComponenteTecn;
  private String SoluzioneRic;
  private String ParteInteressata;
  private String MaterialeParte;
  /**
   * Anomalia and idAnomalia are set separately. Nothing in this class keeps the name and the code
   * consistent with each other.
   */
  private String Anomalia;
  private String idAnomalia;
  private String Note;

  /**
   * Costruttore della classe
   */
  public InfoSchedaDiagnosi() {
  }

  /**
   * Precedura utilizzata per restituire il tipo di componente tecnologico
   * @return String. Parametro che indica il tipo di componente tecnico a cui la scheda di diagnosi appartiene.
   */
  public String getComponenteTecn() {
    return ComponenteTecn;
  }

  /**
   * Precedura utilizzata per inserire il tipo di componente tecnologico
   * @param ComponenteTecn String. Parametro che indica il tipo di componente tecnico a cui la scheda di diagnosi appartiene.
   */
  public void setComponenteTecn(String ComponenteTecn) {
    this.ComponenteTecn = ComponenteTecn;
  }

  /**
   * Precedura utilizzata per restituire la soluzione ricorrente abbinata alla scheda di diagnosi
   * @return String. Parametro contenente la soluzione ricorrente abbinata.
   */
  public String getSoluzioneRic() {
    return SoluzioneRic;
  }

  /**
   * Precedura utilizzata per inserire la soluzione ricorrente abbinata alla scheda di diagnosi
   * @param SoluzioneRic String. Parametro contenente la soluzione ricorrente abbinata.
   */
  public void setSoluzioneRic(String SoluzioneRic) {
    this.SoluzioneRic = SoluzioneRic;
  }

  /**
   * Precedura utilizzata per ricevere la parte interessata dalla scheda di diagnosi
   * @return String. Parametro contenente la parte interessata dalla diagnosi.
   */
  public String getParteInteressata() {
    return ParteInteressata;
  }

  /**
   * Precedura utilizzata per inserire la parte interessata dalla scheda di diagnosi
   * @param ParteInteressata String. Parametro contenente la parte interessata dalla diagnosi.
   */
  public void setParteInteressata(String ParteInteressata) {
    this.ParteInteressata = ParteInteressata;
  }

  /**
   * Precedura utilizzata per restituire il materiale relativo alla parte interessata dalla scheda di diagnosi
   * @return String. Parametro contenente il materiale relativo alla parte interessata dalla diagnosi.
   */
  public String getMaterialeParte() {
    return MaterialeParte;
  }

  /**
   * Precedura utilizzata per inserire il materiale relativo alla parte interessata dalla scheda di diagnosi
   * @param MaterialeParte String. Parametro contenente il materiale relativo alla parte interessata dalla diagnosi.
   */
  public void setMaterialeParte(String MaterialeParte) {
    this.MaterialeParte = MaterialeParte;
  }

  /**
   * Precedura utilizzata per restituire l'anomalia abbinata alla scheda di diagnosi
   * @return String. Parametro contenente l'anomalia abbinata alla scheda di diagnosi
   */
  public String getAnomalia() {
    return Anomalia;
  }

  /**
   * Precedura utilizzata per inserire l'anomalia abbinata alla scheda di diagnosi
   * @param Anomalia String. Parametro contenente l'anomalia abbinata alla scheda di diagnosi
   */
  public void setAnomalia(String Anomalia) {
    this.Anomalia = Anomalia;
  }

  /**
   * Precedura utilizzata per restituire l'identificativo dell'anomalia abbinata alla scheda di diagnosi
   * @return String. Parametro contenente il codice dell'anomalia abbinata alla scheda di diagnosi
   */
  public String getIdAnomalia() {
    return idAnomalia;
  }

  /**
   * Precedura utilizzata per inserire l'identificativo dell'anomalia abbinata alla scheda di diagnosi
   * @param idAnomalia String. Parametro contenente il codice dell'anomalia abbinata alla scheda di diagnosi
   */
  public void setIdAnomalia(String idAnomalia) {
    this.idAnomalia = idAnomalia;
  }

  /**
   * Precedura utilizzata per restituire le note abbinate alla scheda di diagnosi
   * @return String. Parametro contenente le note abbinate alla scheda di diagnosi
   */
  public String getNote() {
    return Note;
  }

  /**
   * Precedura utilizzata per inserire le note abbinate alla scheda di diagnosi
   * @param Note String. Parametro contenente le note abbinate alla scheda di diagnosi
   */
  public void setNote(String Note) {
    this.Note = Note;
  }
}
