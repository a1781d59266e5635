package es.zalmetia.arq.transformer.xsdsource.validatortarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

/**
 * This class is a particular implementation of XsdToGenericCodeHandler for validator.
 */
public class XsdToValidatorHandler extends XsdToGenericCodeHandler {

    // Identifica si el validator se va a generar para todos los campos o para los campos de
    // entrada/salida
    private boolean todosCamposEntradaSalida;
    //Nombre del fichero xml para el validador
    private String xmlFileName;
    //nombre del frs
    private String nombreFormulario;
    //nombre del registro complejo
    private String registroComplejo;
    //Codigo del irsc
    private String codigoProyecto;
    //Nombre del fichero xsd
    private String nombreXsdFile;
    //El nombre del campo a tratar
    private String nombreCampo;
    //El nombre del campo que correspondera con las las reglas a tratar
    private String literalNombreCampo;
    //El nombre del campo año en un fecha compuesta
    private String nombreCampoAnyo;
    //El nombre del campo mes en una fecha compuesta
    private String nombreCampoMes;
    //El nombre del campo dias en una fecha compuesta
    private String nombreCampoDia;
    //El nombre del campo que correspondera con las las reglas de una fecha compuesta
    private String literalNombreCampoFecha;
    //Formato de la fecha
    private String formatFecha;
    //clave del campo de fecha compuesta en curso
    private String fechaEnCurso;
    //La cadena de prefijo para el nombre del campo seguida del códigoProyecto
    private String nombreCampoIni = "WJAV";
    //contador para las ultimas cinco posiciones de los nombres parciales validator
    private int contLiteral = 1;
    //buffer de validator
    private StringBuffer document = new StringBuffer();
    //literales para el fichero de las rules contenido en el validator
    private StringBuffer rulesliterales = new StringBuffer();
    //literales para el fichero de los mensajes de los validator
    private StringBuffer Msgliterales = new StringBuffer();
    //modelo document del validator
    private ValidatorSyntaxHelper validator = new ValidatorSyntaxHelper();
    //Se utiliza para insertar las literales en la lista de Reglas del resultado final
    //si encuentras una regla no la inserta
    private int req = 0; //REQUIRED
    private int max = 0; //MAXLENGTH
    private int sig = 0; //NUMSIGNO
    private int unsig = 0; //NUMSINSIGNO
    private int sigNoMask = 0; //NUMSIGNONOMASK
    private int unsigNoMask = 0; //NUMSINSIGNONOMASK
    private int fecha = 0; //FECHA
    private int fechaFormat = 0; //FECHA FORMAT
    private int numeric = 0; //NUMERIC
    private int numericNoDecimal = 0; //NUMERICNODECIMAL
    private int maxFecha = 0; //MAXLENGTHFECHA
    private int day = 0; //DAY
    private int month = 0; //MONTH
    private int year = 0; //YEAR
    private int uppercase = 0; //UPPERCASE
    private int lowercase = 0; //LOWERCASE
    //Página en la que se encuentra el campo en curso
   private String pagina;
    //Número de la página de donde se encuenta alojado el campo en curso
    private int pag = 0;
    
    // variable para tratar estructuras complejas en contraposición con la simples
    private String tmpName = "";

    // variable para controlar si la etiqueta complexType es una tabla.
    private boolean isTable = false;
    
    // variable para construir el nombre de campo cuando es tabla
    private String tableName = "";
    
    // contiene la etiqueta indicativa de que es una tabla.
    private String tableCodeKey = null;

    private boolean procesaCampoSimple;

    protected int currentLevel = 0;
    
    /**
     * Constructor
     * 
     * @param xsdFile
     *            : either absolute or relative path to the .xsd schema definition file.
     * @param newTargetPath
     *            : the absolute or relative directory path to place the generated
     *            validator file in.
     * @param newXmlFileName
     *            Nombre del fichero de salida
     */
    public XsdToValidatorHandler(String xsdFile, String newTargetPath,
	    String newXmlFileName, String nombreFormulario,
	    String registroComplejo, String pagina, String codigoProyecto)
    {
	super(xsdFile, newTargetPath);
	xmlFileName = newXmlFileName;
	this.nombreFormulario = nombreFormulario;
	this.registroComplejo = registroComplejo;
	this.pagina = pagina;

	if (codigoProyecto != null) {

	    StringBuffer proyecto = new StringBuffer();
	    StringTokenizer st = new StringTokenizer(codigoProyecto, "_");
	    while (st.hasMoreTokens())
		proyecto.append(st.nextToken().trim().toUpperCase());
	    
	    // proyecto is created just above, so this test is always true.
	    if (proyecto != null)
		this.codigoProyecto = proyecto.toString();

	    // Underscores are dropped and each token is uppercased, then the result is capped at 18
	    // characters. Example: "gestion_polizas" becomes "GESTIONPOLIZAS", which is 14 characters
	    // and so unchanged.
	    if (this.codigoProyecto.length() > 18)
		this.codigoProyecto = this.codigoProyecto.substring(0, 18);
	}
	
	if (xsdFile != null)
	{
		  //Saca el nombre del campo.
		   int index = xsdFile.lastIndexOf("/");
		   // Keeps the text after the last '/' and before the first ".xsd", uppercased. A Windows
		   // path with '\' keeps its directories, and a name with no ".xsd" makes indexOf return
		   // -1, so substring throws.
		   nombreXsdFile = xsdFile.substring(index + 1, xsdFile.indexOf( ".xsd" )).toUpperCase();
		   //Hay que guitar las vocales para que quepa.
		   nombreXsdFile = removeVowels(nombreXsdFile);
	
	}
    }

    /**
     * Queita las vocales  de la cadena
     */
    private String removeVowels(String str)
    {
	char[] strArray = str.toCharArray();
	
	char[] newStrArray = new char[str.length()];
	
	// Se quitan las vocales
	int i = 0, j = 0;
	for (i = 0; i < strArray.length;i++)
	{
		// Only uppercase vowels are removed. The constructor uppercases the name before calling
		// this, and accented vowels are kept.
		if (strArray[i] != 'A' && strArray[i] != 'E' && strArray[i] != 'I' && strArray[i] != 'O' && strArray[i] != 'U')
		{
			newStrArray[j++] = strArray[i];
		}
	}
	// j counts the kept characters, so only the filled part of the array becomes the result.
	return new String(newStrArray, 0, j);
    }
    
    /**
     * @param codeKey
     *            : the key to the code element where this code will be placed.
     * @param name
     *            : the name of the element being processed.
     * @param type
     *            : the type of the element being processed.
     * @throws GeneraliPdeException
     */
    @Override
    protected void writeCode(String codeKey[], String name, String type)
	    throws GeneraliPdeException
    {
	int sizeXsdField = 0;
	String nombreCampoIndexedProperty = null;

	
	// Si no estamos en el primer elemento que se corresponde con el registro
	// complejo.

		if (!name.equals(registroComplejo))
		{
			// Each "bean" element starts a new page, and pagina numbers pages from 1 in the order
			// they are met.
			if (getGraficoElement().getType().equals("bean")) //Si es una página
			{
			    pagina = Integer.toString(++pag);
			}
			
			// si el elemento no es del nivel del registro complejo generalmente
			// 3 niveles
			if (!getGraficoElement().isNivelN() && !getGraficoElement().getType().equals("bean"))
			{
			    // lo siguiente es para tratar las estructuras complejas
			    // Si es una tabla se trata de tableName sino tmpName
			
			    if (getGraficoElement().isRepetido()) //Si es una tabla
			    {	
				    
			       // tmpName holds the dotted path of the open complex elements. finishCode
			       // removes the last segment when an element closes, so the appends here and the
			       // removals there must stay paired.
			       if(!tmpName.equals("")){
			    	   tmpName = tmpName+"."+name;
			       }else{
			    	   tmpName = name;
			       }
				 
			        isTable = true;
			        // The part of the type before '[' is kept as the table key. finishCode
			        // compares it with the closing codeKey to know when the table ends.
			        int index = type.indexOf("[");
			        if (index != -1)
			        {
			            // nos quedamos con la parte del tipo anterior a '['
				    tableCodeKey = type.substring(0, index);
			        }
			        else{ // sino es tipo estandar
			            tableCodeKey = type;
			        }
			    } else {
				// si no es un tipo de fecha hacemos esto
				if ( !getGraficoElement().isDateDay()
					&& !getGraficoElement().isDateMonth()
					&& !getGraficoElement().isDateYear())
				{
				    // Solo se da como max 18 caracteres para el nombre del proyecto.
				                     
					// Con esto estamos mirando que si el codigo del proyecto
					// tiene menos de 18 caracteres,   
					// aumenta el tamaño del campo.
					
					if (codigoProyecto.length() < 18)
					sizeXsdField = 12 + (18 - codigoProyecto.length());
					String nombreXsdField = nombreXsdFile + name.toUpperCase();
					if (nombreXsdField.length() > sizeXsdField)
					{
								nombreXsdField = nombreXsdField.substring(0, sizeXsdField);
					}
					
					// The counter rises once per message literal, so every literal gets its own
					// suffix even when two field names truncate to the same text.
					String strContLiteral = new Integer(incContLiteral()).toString();
					int l = strContLiteral.length();
					// Left-pads the counter with zeros to five digits, so 7 becomes "00007".
					// Values of 100000 and above are kept whole and make the literal longer.
					if (l < 5) {
					    StringBuffer sb = new StringBuffer(5);
					    for (; l < 5; l++)
						sb.append("0");
					    sb.append(strContLiteral);
					    strContLiteral = sb.toString();
					}
					
					// The literal is built as prefix + project code + truncated file and field
					// name + five-digit counter. It is also the message id written to Msgliterales
					// just below.
					literalNombreCampo = nombreCampoIni + codigoProyecto + nombreXsdField + strContLiteral;
					// Aqui tenemos los literales para el MessageSet
					// generados.
					Msgliterales.append("<Message id=\"" + literalNombreCampo + '\"' + ">" + getGraficoElement().getLiteral() + "</Message>" + "\n");
				}
				
				// Si no es una tabla
				if (!isTable)
				{
				    // This compares references, not contents. It only works because tmpName is
				    // reset by assigning the literal "", which is the same interned instance.
				    if(tmpName != "")
				    	nombreCampo = tmpName+"."+name;
				    else
				    	nombreCampo = name;
				}
				else 
				{
				    // Inside a table, the indexed property is the complex path and nombreCampo is
				    // relative to the table through tableName.
				    nombreCampoIndexedProperty = tmpName;
				
				    // si tableName esta vacio el nombre del parametro es solo name
				    if(tableName != "")
				    	nombreCampo = tableName+"."+name;
				    else
				    	nombreCampo = name;
				}
				
				// Si el tipo del campo tiene algunas de extensiones disponibles
				if ( getGraficoElement().existField())
				{
				    int maxlength = 0;
				    int numeroPtos = 0;
				    int size = 0;
				    int numeroDec = 0;
				    int numeroEnt = 0;
                                    //Saca en una zona comun el tamaño
				    if (getGraficoElement().existSize())
				    {
					// getSize must hold a decimal integer, or parseInt throws
					// NumberFormatException. Without a size every length stays 0.
					size = Integer.parseInt(getGraficoElement().getSize());
				    }

				    // Si es caja numerica
				    // obtenemos el tamaño, los signos decimales, el maxlength
				    if (getGraficoElement().isCajaNumerica())
				    {
					// se consigue el numero de decimales.
					if (getGraficoElement().existDecimal())
					    numeroDec = Integer.parseInt(getGraficoElement().getDecimal());
					
					// se consigue el numero minimo de enteros
					if (size >= numeroDec)
					    numeroEnt = size - numeroDec;

					// tamaño del maxlegth
					if ( getGraficoElement().isMask())
					{
					    if (size >= numeroDec)
					    {
						// Counts the thousands separators for the integer digits. A multiple of 3
						// needs one separator fewer. Example: size 8 with 2 decimals gives 6
						// integer digits, 6/3 = 2, minus 1 = 1 separator, so maxlength is 9 before
						// the sign and decimal comma are added.
						numeroPtos = (size - numeroDec) / 3;
						if ((size - numeroDec) % 3 == 0)
						    numeroPtos--;
					    }
					    maxlength = size + numeroPtos;
					}
					else
					    maxlength = size;

					// tamaño final del maxlength
					if ( getGraficoElement().existSigned()
						&& getGraficoElement().isSigned())
					{
					    // One extra character for the sign.
					    maxlength++;
					}

					// comprueba si es necesario la coma en el maxlength
					if ( getGraficoElement().existDecimal()
					     && !getGraficoElement().getDecimal().equals("0") )
					{
					    // One extra character for the decimal comma. A declared value of "0" adds
					    // nothing.
					    maxlength++;
					}
				    }
				    else
				    {
					maxlength = size;
				    }
				    
				    // Los campos que componen una fecha usan el maxlength especifico de fecha
					   
					if (getGraficoElement().isDateDay()) {
					   // esto son los campos que componen la fecha.
					   document.append(validator.getMaxLengthFecha(
						    nombreCampo, getLiteralNombreDia(),
						    literalNombreCampoFecha,
						    getLiteralMaxLengthFecha(), maxlength, pagina, nombreCampoIndexedProperty));

					   // Each rule literal is added to rulesliterales only once, however many
					   // fields use it. The int fields serve as once-only flags.
					   if (maxFecha == 0) {
					      rulesliterales.append(getLiteralMaxLengthFecha());
					      rulesliterales.append("\n");
					      maxFecha++;
					   }
					   if (day == 0) {
					      rulesliterales.append(getLiteralNombreDia());
					      rulesliterales.append("\n");
					      day++;
					   }
				    }
				    else if (getGraficoElement().isDateMonth())
				    {
				    	document.append(validator.getMaxLengthFecha(nombreCampo, getLiteralNombreMes(),
						    literalNombreCampoFecha, getLiteralMaxLengthFecha(), maxlength, pagina, nombreCampoIndexedProperty));

					if (maxFecha == 0) {
					    rulesliterales.append(getLiteralMaxLengthFecha());
					    rulesliterales.append("\n");
					    maxFecha++;
					}
					if (month == 0) {
					    rulesliterales.append(getLiteralNombreMes());
					    rulesliterales.append("\n");
					    month++;
					}
				    }
				    else if (getGraficoElement().isDateYear())
				    {
					   document.append(validator.getMaxLengthFecha(nombreCampo, getLiteralNombreAnyo(),
							   literalNombreCampoFecha, getLiteralMaxLengthFecha(), maxlength, pagina, nombreCampoIndexedProperty));

					   if (maxFecha == 0) {
					       rulesliterales.append(getLiteralMaxLengthFecha());
					       rulesliterales.append("\n");
					       maxFecha++;
					   }
					   if (year == 0) {
					       rulesliterales.append(getLiteralNombreAnyo());
					       rulesliterales.append("\n");
					       year++;
					   }
				    }
				    else
				    {
				    	document.append(validator.getMaxLength(nombreCampo,
						    literalNombreCampo,getLiteralMaxLength(), maxlength,
						    pagina, nombreCampoIndexedProperty));

					if (max == 0) {
					    rulesliterales.append(getLiteralMaxLength());
					    rulesliterales.append("\n");
					    max++;
					}
				   }
				    document.append("\n\n");

				    if (getGraficoElement().isCajaNumerica())
				    {
					if ( getGraficoElement().isMask())
					{
					    if ( getGraficoElement().existSigned())
					    {
						if (!getGraficoElement().isSigned())
						{
						    if (numeroDec == 0)
						    {
							document.append(validator.getNumSinSigno(nombreCampo,
								literalNombreCampo, getLiteralNumSinSigno(), pagina, nombreCampoIndexedProperty));
						    }
						    else
						    {
							document.append(validator.getNumSinSignoConDecimales(
										nombreCampo, literalNombreCampo,
										getLiteralNumSinSigno(), numeroDec, pagina, nombreCampoIndexedProperty));
						    }
						    document.append("\n\n");
						    // unsig and sig are incremented on every use, not only the first time,
						    // but the test still adds the literal just once.
						    if (unsig == 0) {
							rulesliterales.append(getLiteralNumSinSigno());
							rulesliterales.append("\n");
						    }
						    unsig++;
						}
						else
						{
						    if (numeroDec == 0) {
							document.append(validator.getNumSigno(
								nombreCampo, literalNombreCampo,
								getLiteralNumSigno(), pagina, nombreCampoIndexedProperty));
						    }
						    else
						    {
							document.append(validator.getNumSignoConDecimales(
										nombreCampo, literalNombreCampo,
										getLiteralNumSigno(), numeroDec, pagina, nombreCampoIndexedProperty));
						    }
						    document.append("\n\n");
						    if (sig == 0) {
							rulesliterales.append(getLiteralNumSigno());
							rulesliterales.append("\n");
						    }
						    sig++;
						}
					    }
					    else
					    {
						if (numeroDec == 0)
						{
						    document.append(validator.getNumSinSigno(nombreCampo,
							    literalNombreCampo, getLiteralNumSinSigno(), pagina, nombreCampoIndexedProperty));
						}
						else
						{
						    document.append(validator.getNumSinSignoConDecimales(nombreCampo,
							    		literalNombreCampo, getLiteralNumSinSigno(), numeroDec, pagina, nombreCampoIndexedProperty));
						}
						document.append("\n\n");
						if (unsig == 0) {
						    rulesliterales.append(getLiteralNumSinSigno());
						    rulesliterales.append("\n");
						}
						unsig++;
					    }
					}
					else
					{
					    if ( getGraficoElement().existSigned()
							&& getGraficoElement().isSigned())
					    {
						if (numeroDec == 0)
						{
						    document.append(validator.getNumSignoNoMask(nombreCampo,
									    literalNombreCampo, getLiteralNumSignoNoMask(), numeroEnt, pagina, nombreCampoIndexedProperty));
						}
						else
						{
						    document.append(validator.getNumSignoConDecimalesNoMask(nombreCampo,
								    	literalNombreCampo, getLiteralNumSignoNoMask(), numeroEnt, numeroDec, pagina, nombreCampoIndexedProperty));
						}
						document.append("\n\n");
						if (sigNoMask == 0) {
						    rulesliterales.append(getLiteralNumSignoNoMask());
						    rulesliterales.append("\n");
						}
						sigNoMask++;
					    }
					    else
					    {
						if (numeroDec == 0)
						{
						    document.append(validator.getNumSinSignoNoMask(nombreCampo,
								literalNombreCampo, getLiteralNumSinSignoNoMask(),	numeroEnt, pagina, nombreCampoIndexedProperty));
						}
						else
						{
						    document.append(validator.getNumSinSignoConDecimalesNoMask(nombreCampo,
								literalNombreCampo, getLiteralNumSinSignoNoMask(), numeroEnt, numeroDec, pagina, nombreCampoIndexedProperty));
						}
						document.append("\n\n");
						if (unsigNoMask == 0)
						{
						    rulesliterales.append(getLiteralNumSinSignoNoMask());
						    rulesliterales.append("\n");
						}
						unsigNoMask++;
					    }
					}
					// A numeric rule is always added after the sign rule. The rule with decimals
					// is used only when numeroDec is not zero.
					if (numeroDec != 0)
					{
					    document.append(validator.getNumeric(nombreCampo,
						    		literalNombreCampo, getLiteralNumeric(),
								numeroEnt, numeroDec, pagina, nombreCampoIndexedProperty));
					    document.append("\n\n");
					    if (numeric == 0) {
						rulesliterales.append(getLiteralNumeric());
						rulesliterales.append("\n");
						numeric++;
					    }
					}
					else
					{
					    document.append(validator.getNumericNoDecimal(nombreCampo,
								literalNombreCampo, getLiteralNumericNoDecimal(),
								numeroEnt, pagina, nombreCampoIndexedProperty));
					    document.append("\n\n");
					    if (numericNoDecimal == 0) {
						rulesliterales.append(getLiteralNumericNoDecimal());
						rulesliterales.append("\n");
						numericNoDecimal++;
					    }
					}
				    }

				    // fin de caja numérica.

				    if (getGraficoElement().isCajaTexto())
				    {
					// uppercase or lowercase
					
					if (getGraficoElement().isUpperCase())
					{
					 		document.append(validator.getUpperCase(nombreCampo,
								literalNombreCampo, getLiteralUpperCase(),
								pagina, nombreCampoIndexedProperty));
							document.append("\n\n");
							if (uppercase == 0)
							{
								 	rulesliterales.append(getLiteralUpperCase());
									rulesliterales.append("\n");
									uppercase++;
							}
					}
					else
					if (getGraficoElement().isLowerCase())
					{
					 		document.append(validator.getLowerCase(nombreCampo,
								literalNombreCampo, getLiteralLowerCase(),
								pagina, nombreCampoIndexedProperty));
							document.append("\n\n");
							if (lowercase == 0)
							{
								rulesliterales.append(getLiteralLowerCase());
								rulesliterales.append("\n");
								lowercase++;
							}
					}
				    }
				    
				    if (getGraficoElement().isCajaFecha())
				    {
					// format
					
					   String format = "AAAA/MM/DD";
					   if (getGraficoElement().existFormat())
						format = getGraficoElement().getFormat();

					   // obtenemos el formato del SimpleDateFormat
					   // a partir del formato de la fecha (AAAA -> yyyy, DD -> dd)

					   StringBuffer sbFormat = new StringBuffer();
					   // Maps D to d, M to M and A to y to get a SimpleDateFormat pattern; other
					   // characters are copied. Example: "DD/MM/AAAA" becomes "dd/MM/yyyy".
					   // Lowercase letters in the source are copied unchanged.
					   for (int i = 0;i < format.length();i++)
					   {
						if (format.charAt(i) == 'D')
						{
						    sbFormat.append("d");
						}
						else if (format.charAt(i) == 'M')
						{
						    sbFormat.append("M");
						}
						else if (format.charAt(i) == 'A')
						{
						    sbFormat.append("y");
						}
						else
						{
						    sbFormat.append(format.charAt(i));
						}

					   }

					   document.append(validator.getFechaFormat(
						    nombreCampo, literalNombreCampo, getLiteralFechaFormat(),
						    format, sbFormat.toString(), pagina, nombreCampoIndexedProperty));
					   document.append("\n\n");
					   if (fechaFormat == 0)
					   {
						rulesliterales.append(getLiteralFechaFormat());
						rulesliterales.append("\n");
					   }
					   fechaFormat++;
				    }
				    
				    if (getGraficoElement().getField().equals("dateYear"))
				    {
					nombreCampoAnyo = nombreCampo;
					// Remembers the key of the element holding the part of a composite date.
					// finishCode produces the combined date rule when that key closes.
					fechaEnCurso = codeKey[codeKey.length - 1];
				    }
				    else if (getGraficoElement().getField().equals("dateMonth"))
				    {
					nombreCampoMes = nombreCampo;
					fechaEnCurso = codeKey[codeKey.length - 1];
				    }
				    else if (getGraficoElement().getField().equals("dateDay"))
				    {
					nombreCampoDia = nombreCampo;
					fechaEnCurso = codeKey[codeKey.length - 1];
				    }
				}
				
				// lo siguiente es para campos complejos de tipo fecha
				
				if (getGraficoElement().isComplexDate())
				{
					// A composite date opens a path level like any other complex element, so
					// finishCode must remove it in turn.
					if(!tmpName.equals(""))
						tmpName = tmpName+"."+name;
					else
						tmpName = name;
					
					// The composite date takes the literal of the last generated field, which is
					// itself, since it was not excluded by the day, month and year test. Its parts
					// are cleared so that values from an earlier date cannot leak in.
					literalNombreCampoFecha = literalNombreCampo;
					nombreCampoAnyo = null;
					nombreCampoMes = null;
					nombreCampoDia = null;

					formatFecha = "AAAA/MM/DD";
					if (getGraficoElement().existFormat())
					    formatFecha = getGraficoElement().getFormat();
			}// end of isComplexDate
		    }// else de 'Si es una tabla'
		}// 'Si el elemento no es del nivel del registro complejo generalmente
		 // 3 niveles'
		else if (!isTable) { //Sino es una tabla
		    
		    if(!tmpName.equals(""))
		    	tmpName = tmpName+"."+name;
		    else
			tmpName = name;
		    
		} else {

			    // Inside a table, nested levels build tableName instead of tmpName. This keeps
			    // field names relative to the table row.
			    if(!tableName.equals(""))
			    	tableName = tableName+"."+name;
			    else
				tableName = name;
		}
	}// 'Si no estamos en el primer elemento que se corresponde con el registro complejo.'
    }


    public String getLiteralRequired() {
	return "WJAVARQFRAMEWORKREQUIRED00001";
    }

    public String getLiteralMaxLength() {
	return "WJAVARQFRAMEWORKMAXLENGTH00001";
    }

    public String getLiteralNumSigno() {
	return "WJAVARQFRAMEWORKNUMSIGNO00001";
    }

    public String getLiteralNumSinSigno() {
	return "WJAVARQFRAMEWORKNUMSINSIGNO00001";
    }

    public String getLiteralFloat() {
	return "WJAVARQFRAMEWORKFLOAT00001";
    }

    public String getLiteralInteger() {
	return "WJAVARQFRAMEWORKINTEGER00001";
    }

    public String getLiteralFecha() {
	return "WJAVARQFRAMEWORKFECHA00001";
    }
    public String getLiteralFechaFormat() {
	return "WJAVARQFRAMEWORKFECHAFORMAT00001";
    }
    public String getLiteralLong() {
	return "WJAVARQFRAMEWORKLONG00001";
    }

    public String getLiteralNumeric() {
	return "WJAVARQFRAMEWORKNUMERIC00001";
    }
    public String getLiteralNumericNoDecimal() {
	return "WJAVARQFRAMEWORKNUMERICNODECIMAL00001";
    }

    public String getLiteralNumSignoNoMask() {
	return "WJAVARQFRAMEWORKNUMSIGNONOMASK00001";
    }

    public String getLiteralNumSinSignoNoMask() {
	return "WJAVARQFRAMEWORKNUMSINSIGNONOMASK00001";
    }

    public String getLiteralNombreDia() {
	return "WJAVARQFRAMEWORKDAY00001";
    }

    public String getLiteralNombreMes() {
	return "WJAVARQFRAMEWORKMONTH00001";
    }

    public String getLiteralNombreAnyo() {
	return "WJAVARQFRAMEWORKYEAR00001";
    }

    public String getLiteralMaxLengthFecha() {
	return "WJAVARQFRAMEWORKMAXLENGTHFECHA00001";
    }

    public String getLiteralUpperCase() {
	return "WJAVARQFRAMEWORKUPPERCASE00001";
    }

    public String getLiteralLowerCase() {
	return "WJAVARQFRAMEWORKLOWERCASE00001";
    }

    /**
     * @return the current literal counter value, incrementing it afterwards
     */
    public int incContLiteral() {
        return contLiteral++;
    }

    public String getRulesLiterales() {
	return rulesliterales.toString();
    }

    /**
     * Writes the XML prolog and opens the form. The form name is registroComplejo with its first
     * letter lowercased, so registroComplejo must not be empty. Call this before any writeCode
     * output, because document is only ever appended to.
     */
    public void getInicioCabezera(){
    	String cabecera =
    	   new String("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"+
    		   		  "<!DOCTYPE form-validation PUBLIC\n"+
				      "\"-//Apache Software Foundation//DTD Commons Validator Rules Configuration 1.0//EN\"\n"+
    		   		  "\"http://jakarta.apache.org/commons/dtds/validator_1_0.dtd\">\n"+
    		   		  "<form-validation>\n"+
    		   		  "<formset>\n"+
    		   		  "<form name=\"" + registroComplejo.substring(0, 1).toLowerCase() +
    		   		                    registroComplejo.substring(1)+'"' + ">");
    	document.append(cabecera);
    	document.append("\n\n");
    }

    public String getFinCabezera(){
    	return new String("</form>\n"+
    			          "</formset>\n"+
    			          "</form-validation>");
    }

    public void writeGeneratedCode() throws Exception
    {
	// Closes the form and then appends the message and rule literals inside an XML comment after
	// the root element, to be copied by hand.
	document.append(getFinCabezera());
	document.append("\n\n<!--\n");
	document.append("Literales para definir el el archivo MessageSet_es.xml\n");
	document.append("\n"+Msgliterales+"\n");
	document.append(rulesliterales + "\n");
	document.append("-->");
	writeToFile(document.toString());
    }

	
	/**
	 * Creates a file with the given content on the destination path established in the constructor.
	 * 
	 * @param content the content of the file to create.
	 * @throws OverwriteFileException if a non-writable file with the target name already exists.
	 */
	private void writeToFile(String content)
			throws OverwriteFileException, GeneraliPdeException {
		String fileName = targetPath + "/" + xmlFileName;
		System.out.println("Creando el fichero " + fileName);
		File file = new File(fileName);
		
		// Only a file that exists and cannot be written is refused. A writable existing file is
		// overwritten.
		if (file.exists() && !file.canWrite()) {
			throw new OverwriteFileException("File " + fileName + " already exists ");
		}
					
		try {
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			// Encoded in ISO-8859-1, the charset the header declares.
			fo.write(content.getBytes("ISO-8859-1"));
			// close is skipped if write throws.
			fo.close();
		} catch (IOException foe) {
			throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File "+ fileName, foe);
		}
		
	}

    
    
    /* En esta clase no hacemos nada */
    @Override
    public void processComplexType(String name) throws GeneraliPdeException  {
    	
	  super.processComplexType(name);

    }

    @Override
    public void processAnnotation(String[] codeKey, String name,
	    Element complexDefinition) throws GeneraliPdeException 
    {
    }

	@Override
	protected void initCode(String[] codeKey) {
		
	}

	@Override
	protected void finishCode(String[] codeKey) {
		
		// Mirrors writeCode: each closing element removes the last dotted segment from whichever
		// path is active.
		if(!isTable)
		{
			if(tmpName != null)
			{
				int index = tmpName.lastIndexOf(".");
				if(index != -1)
					tmpName = tmpName.substring(0, index);
				else
					tmpName = "";
			}
		}else{
			if(tableName != null)
			{
				int index = tableName.lastIndexOf(".");
				if(index != -1)
					tableName = tableName.substring(0, index);
				else
					tableName = "";
			}
			
			// Leaving the element whose key matches the table key ends the table and also pops the
			// table's own segment from tmpName. tableCodeKey is only null before any table has
			// opened, and that case never reaches here because isTable is still false.
			if(tableCodeKey.equals(codeKey[codeKey.length - 1]))
			{
				isTable = false;
				if(tmpName != null)
				{
					int index = tmpName.lastIndexOf(".");
					if(index != -1)
						tmpName = tmpName.substring(0, index);
					else
						tmpName = "";
				}
			}
		}
		
// Runs once, when the element that held the last date part closes. fechaEnCurso is cleared first
// so that the rule is not generated twice.
if(fechaEnCurso!= null && !fechaEnCurso.equals("") && fechaEnCurso.equals(codeKey[codeKey.length - 1]))
{
	fechaEnCurso = null;
	//Ha de ser parte de una fecha compuesta. Generar el código
	if(formatFecha.equals("DD/MM/AAAA")||
		(formatFecha.equals("AAAA/MM/DD") && nombreCampoDia != null && nombreCampoMes != null && nombreCampoAnyo != null
	    )
	)
	{
	   	 document.append(validator.getFechaFormatCompleta(nombreCampoAnyo, nombreCampoMes, nombreCampoDia,
					   			   				literalNombreCampoFecha, getLiteralFechaFormat(), formatFecha, pagina,null));

	}else
	if(formatFecha.equals("DD/MM")||
		(formatFecha.equals("MM/DD") && nombreCampoDia != null && nombreCampoMes != null
		    )	
	 )
	{
	   	 document.append(validator.getFechaFormatDiaMes(nombreCampoMes, nombreCampoDia,
									   				literalNombreCampoFecha, getLiteralFechaFormat(),
									   				formatFecha, pagina,null));
	}
	else
	if(formatFecha.equals("AAAA/MM")||
		(formatFecha.equals("MM/AAAA") && nombreCampoMes != null && nombreCampoAnyo != null)	
	 )
	{
	   	 document.append(validator.getFechaFormatMesAnyo(nombreCampoMes,
									   				literalNombreCampoFecha, getLiteralFechaFormat(),
									   				formatFecha, pagina,null));
	}
	document.append("\n\n");
	if (fechaFormat == 0) {
	    rulesliterales.append(getLiteralFechaFormat());
	    rulesliterales.append("\n");
	}
	fechaFormat++;
}
	}
}
