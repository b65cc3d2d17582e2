-- Catalogue of the diagnosis sheets: element types, their functions, material types,
-- materials, anomalies, operations and the recurrent solutions of the 'conoscenza' kind.
-- Run by db/create-db.sh after db/schema.sql. Solution names are lower case: the element
-- type's nome_tipo followed by a two-digit number (SollaDor/SolRiccVisualizz builds new ones
-- the same way). Images: Resource/SolRicc/<nome_tipo>.jpg (DraraRen/PdfNorriTor) and
-- Resource/SolRicc/<solution name in upper case>.jpg (SollaDor/SolRiccVisualizz).

-- Tipi di elementi tecnici
INSERT INTO Tipi_elementi_tecnici (id_tipi_elementi_tecnici, nome_tipo, nome_tipo_esteso, sottotipo, rif_uni) VALUES (1, 'A', 'Chiusura verticale', 'muratura intonacata', 'UNI 8290-1');
INSERT INTO Tipi_elementi_tecnici (id_tipi_elementi_tecnici, nome_tipo, nome_tipo_esteso, sottotipo, rif_uni) VALUES (2, 'B', 'Copertura', 'a falde', 'UNI 8290-1');

-- Funzioni: posizione is the order of the parts within a solution (one digit)
INSERT INTO Funzioni (id_funzioni, nome_funzione, id_tipi_elementi_tecnici, posizione) VALUES (1, 'finitura esterna', 1, 1);
INSERT INTO Funzioni (id_funzioni, nome_funzione, id_tipi_elementi_tecnici, posizione) VALUES (2, 'struttura muraria', 1, 2);
INSERT INTO Funzioni (id_funzioni, nome_funzione, id_tipi_elementi_tecnici, posizione) VALUES (3, 'manto di copertura', 2, 1);
INSERT INTO Funzioni (id_funzioni, nome_funzione, id_tipi_elementi_tecnici, posizione) VALUES (4, 'struttura portante', 2, 2);

-- Tipi di materiali: 'assente' marks a part that is missing
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (1, 'intonaco di calce', 1);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (2, 'intonaco cementizio', 1);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (3, 'assente', 1);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (4, 'muratura in tufo', 2);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (5, 'muratura in mattoni', 2);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (6, 'assente', 2);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (7, 'coppi in laterizio', 3);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (8, 'tegole in cemento', 3);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (9, 'assente', 3);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (10, 'orditura in legno', 4);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (11, 'solaio in laterocemento', 4);
INSERT INTO Tipi_materiali (id, nome_tipo, id_funzioni) VALUES (12, 'assente', 4);

-- Materiali
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (1, 'calce idraulica');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (2, 'calce aerea');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (3, 'malta cementizia');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (4, 'malta bastarda');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (5, 'tufo giallo');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (6, 'tufo grigio');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (7, 'mattoni pieni');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (8, 'mattoni semipieni');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (9, 'laterizio naturale');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (10, 'laterizio smaltato');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (11, 'calcestruzzo colorato');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (12, 'fibrocemento');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (13, 'castagno');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (14, 'abete');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (15, 'pignatte in laterizio');
INSERT INTO Materiali (id_materiali, nome_materiali) VALUES (16, 'calcestruzzo armato');

-- Materiali dei tipi: the materials each material type can be made of
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (1, 1);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (1, 2);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (2, 3);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (2, 4);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (4, 5);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (4, 6);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (5, 7);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (5, 8);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (7, 9);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (7, 10);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (8, 11);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (8, 12);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (10, 13);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (10, 14);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (11, 15);
INSERT INTO Materiali_dei_tipi (id, id_materiali) VALUES (11, 16);

-- Anomalie: two per material type; path_foto '' means no example photo
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (1, 'distacco', 'Perdita di aderenza dell''intonaco dal supporto murario.', 'Zone basse e spigoli della facciata.', 'Infiltrazioni d''acqua, cicli di gelo e disgelo.', 'Perdita della protezione della muratura.', 'UNI 11182', '', 1);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (2, 'fessurazione', 'Fessure sottili e diffuse nello strato di intonaco.', 'Intera superficie, attorno alle aperture.', 'Ritiro della malta, movimenti del supporto.', 'Ingresso di acqua nell''intonaco.', 'UNI 11182', '', 1);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (3, 'distacco', 'Perdita di aderenza dell''intonaco cementizio dal supporto.', 'Zone esposte alla pioggia.', 'Malta non compatibile con il supporto, infiltrazioni.', 'Caduta di frammenti, perdita della protezione.', 'UNI 11182', '', 2);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (4, 'efflorescenza', 'Depositi di sali biancastri sulla superficie.', 'Zona basamentale.', 'Migrazione di sali solubili con l''acqua.', 'Degrado estetico e polverizzazione superficiale.', 'UNI 11182', '', 2);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (5, 'erosione', 'Asportazione di materiale dalla superficie dei conci.', 'Conci esposti agli agenti atmosferici.', 'Pioggia battente, vento, sali.', 'Riduzione della sezione resistente.', 'UNI 11182', '', 4);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (6, 'risalita capillare', 'Acqua che risale dal terreno nella muratura.', 'Parte bassa della muratura.', 'Assenza di barriere contro l''acqua del terreno.', 'Distacco delle finiture, sali, muffe.', 'UNI 11182', '', 4);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (7, 'fessurazione', 'Lesioni passanti o superficiali nei mattoni e nei giunti.', 'Attorno alle aperture e agli angoli.', 'Cedimenti, dilatazioni termiche.', 'Separazione della muratura in parti.', 'UNI 11182', '', 5);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (8, 'efflorescenza', 'Sali cristallizzati sulla faccia dei mattoni.', 'Parte bassa e sotto i davanzali.', 'Acqua che trasporta sali solubili.', 'Degrado superficiale dei mattoni.', 'UNI 11182', '', 5);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (9, 'rottura', 'Coppi rotti o scheggiati.', 'Falde e linee di colmo.', 'Grandine, gelo, calpestio.', 'Infiltrazioni di acqua nel sottotetto.', 'UNI 9460', '', 7);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (10, 'scivolamento', 'Coppi spostati dalla loro sede.', 'Linee di gronda.', 'Vento, mancato fissaggio.', 'Aperture nel manto e infiltrazioni.', 'UNI 9460', '', 7);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (11, 'rottura', 'Tegole fessurate o spezzate.', 'Falde esposte.', 'Urti, gelo, invecchiamento.', 'Infiltrazioni di acqua.', 'UNI 9460', '', 8);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (12, 'vegetazione', 'Muschi e piante tra le tegole.', 'Falde in ombra e compluvi.', 'Ristagno di acqua e terriccio.', 'Ostacolo al deflusso dell''acqua.', 'UNI 9460', '', 8);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (13, 'attacco biologico', 'Presenza di insetti o funghi nel legno.', 'Teste delle travi negli appoggi.', 'Infiltrazioni, scarsa ventilazione.', 'Perdita di resistenza degli elementi.', 'UNI 11119', '', 10);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (14, 'inflessione', 'Deformazione eccessiva delle travi.', 'Mezzeria delle travi.', 'Sovraccarichi, deformazione lenta del legno.', 'Avvallamenti del manto.', 'UNI 11119', '', 10);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (15, 'sfondellamento', 'Distacco del fondello delle pignatte.', 'Intradosso del solaio.', 'Dilatazioni, corrosione, infiltrazioni.', 'Caduta di frammenti dal soffitto.', 'UNI 11182', '', 11);
INSERT INTO Anomalie (id_anomalia, nome_anomalia, descrizione, localizzazione, cause, decadimenti, norme, path_foto, id) VALUES (16, 'corrosione delle armature', 'Ruggine sulle barre con espulsione del copriferro.', 'Travetti e cordoli.', 'Carbonatazione, infiltrazioni.', 'Riduzione della sezione delle armature.', 'UNI EN 1504', '', 11);

-- Operazioni: a control and an intervention per anomaly; periodicita in years
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (1, 'C01', 'controllo del distacco dell''intonaco', 'controllo', 2, 1);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (2, 'I01', 'rifacimento dell''intonaco di calce', 'intervento', 20, 1);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (3, 'C02', 'controllo delle fessure dell''intonaco', 'controllo', 2, 2);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (4, 'I02', 'stuccatura delle fessure', 'intervento', 10, 2);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (5, 'C03', 'controllo del distacco dell''intonaco cementizio', 'controllo', 2, 3);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (6, 'I03', 'rifacimento dell''intonaco cementizio', 'intervento', 20, 3);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (7, 'C04', 'controllo delle efflorescenze', 'controllo', 1, 4);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (8, 'I04', 'pulitura e trattamento antisale', 'intervento', 5, 4);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (9, 'C05', 'controllo dell''erosione dei conci', 'controllo', 2, 5);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (10, 'I05', 'sostituzione dei conci erosi', 'intervento', 25, 5);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (11, 'C06', 'controllo della risalita capillare', 'controllo', 1, 6);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (12, 'I06', 'realizzazione di barriera chimica', 'intervento', 25, 6);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (13, 'C07', 'controllo delle lesioni della muratura', 'controllo', 1, 7);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (14, 'I07', 'cuci e scuci della muratura', 'intervento', 25, 7);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (15, 'C08', 'controllo delle efflorescenze dei mattoni', 'controllo', 1, 8);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (16, 'I08', 'pulitura dei paramenti in mattoni', 'intervento', 5, 8);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (17, 'C09', 'controllo del manto in coppi', 'controllo', 1, 9);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (18, 'I09', 'sostituzione dei coppi rotti', 'intervento', 10, 9);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (19, 'C10', 'controllo della posa dei coppi', 'controllo', 1, 10);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (20, 'I10', 'riposizionamento e fissaggio dei coppi', 'intervento', 10, 10);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (21, 'C11', 'controllo del manto in tegole', 'controllo', 1, 11);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (22, 'I11', 'sostituzione delle tegole rotte', 'intervento', 10, 11);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (23, 'C12', 'controllo della vegetazione sul manto', 'controllo', 1, 12);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (24, 'I12', 'pulitura del manto di copertura', 'intervento', 3, 12);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (25, 'C13', 'controllo dello stato del legno', 'controllo', 2, 13);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (26, 'I13', 'trattamento antitarlo e consolidamento', 'intervento', 15, 13);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (27, 'C14', 'controllo delle deformazioni delle travi', 'controllo', 2, 14);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (28, 'I14', 'rinforzo delle travi in legno', 'intervento', 25, 14);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (29, 'C15', 'controllo dell''intradosso del solaio', 'controllo', 2, 15);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (30, 'I15', 'messa in sicurezza dell''intradosso', 'intervento', 20, 15);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (31, 'C16', 'controllo delle armature', 'controllo', 2, 16);
INSERT INTO Operazioni (id_operazione, cod, nome, tipo_operazione, periodicita, id_anomalia) VALUES (32, 'I16', 'ripristino del copriferro', 'intervento', 20, 16);

-- Soluzioni ricorrenti of the catalogue
INSERT INTO Soluzioni_tipi_elementi_tecnici (nome, id_tipi_elementi_tecnici, numero_soluzione, tipo_soluzione) VALUES ('a01', 1, 1, 'conoscenza');
INSERT INTO Soluzioni_tipi_elementi_tecnici (nome, id_tipi_elementi_tecnici, numero_soluzione, tipo_soluzione) VALUES ('a02', 1, 2, 'conoscenza');
INSERT INTO Soluzioni_tipi_elementi_tecnici (nome, id_tipi_elementi_tecnici, numero_soluzione, tipo_soluzione) VALUES ('b01', 2, 1, 'conoscenza');
INSERT INTO Soluzioni_tipi_elementi_tecnici (nome, id_tipi_elementi_tecnici, numero_soluzione, tipo_soluzione) VALUES ('b02', 2, 2, 'conoscenza');

-- Composizione delle soluzioni: one material type per function
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('a01', 'conoscenza', 1);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('a01', 'conoscenza', 4);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('a02', 'conoscenza', 2);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('a02', 'conoscenza', 5);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('b01', 'conoscenza', 7);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('b01', 'conoscenza', 10);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('b02', 'conoscenza', 8);
INSERT INTO Composizione_soluzioni (nome, tipo_soluzione, id) VALUES ('b02', 'conoscenza', 11);
