/*
 * Turns a fixed-column text definition of a communications record into two strings: an XML Schema
 * and a Register XML description made of Field and ComplexField elements. The caller loads the
 * definition with setRegis, runs generar, then reads getXsd and getXmlr. generar splits the text
 * into lines and cuts each line into columns held in instance fields. From the header line on, it
 * hands each line to analisisLinea, which decides between a plain field, a group opening or
 * closing, and a repeated block. rellenoXSD and rellenoXMLR append fragments to the shared output
 * strings, using the shared nivel counter for indentation and iterate for occurrence counts, so
 * their calls must keep the order opening, fields, closing.
 */
package es.zalmetia.arq.pde.conectorFenix.transform;

import java.io.FileInputStream;
import java.util.StringTokenizer;

/*
* Genera un XSD y un XML de registro a partir de la definicion de un registro de comunicaciones
*/

public class RegistroComuncaciones2XsdyXmls {
    
    /**
     * Definition text read by generar; while it is null, generar writes an error message into both
     * outputs.
     */
    private String regis;
    private byte[] regc;
    /**
     * Schema text built up by rellenoXSD; only its case 1 resets it, so it keeps an earlier value
     * or null until a header line is found.
     */
    private String xsd;
    private String xmlr;
    /**
     * Switches set by generar: a zero in flag_xsd or flag_xmlr makes rellenoXSD or rellenoXMLR
     * return without writing.
     */
    private int flag_xsd,flag_xmlv,flag_xmlr;
    // campos dentro  de un registro de comunicaciones
    private String concepto;                 
    private String nombre;                   
    private String longitud;                 
    /**
     * inis is the start column as text; registro is the record name taken from the line after a
     * NUMERO line, and generar does not clear it between calls.
     */
    private String inis,formato,registro;    
    private String decimal;                  
    private String observaciones;            
    
    /**
     * Becomes true on the header line and is not reset by generar, so on a reused instance it
     * stays true.
     */
    private boolean estado;
    /**
     * Nesting depth used only for indentation; generar starts it at 2, each group or repetition
     * opening adds one, and each FINN or FINR takes one away.
     */
    private int nivel;
    /**
     * iterate is the occurrence count written by the group and repetition openings;
     * numero_campos_iterate indexes the repeticion arrays.
     */
    private int  iterate,ini_iterate,numero_campos_iterate;
    
    //algunas variables auxiliares
    private boolean busca_nombre;
    /**
     * Parallel buffers of field attributes, replayed by the FINR branch; generar allocates 50
     * slots for them on every call.
     */
    private String repeticion_nombre[];
    private String repeticion_formato[];
    private String repeticion_longitud[];
    private String repeticion_decimal[];
    
    public 
    RegistroComuncaciones2XsdyXmls()
    {
        // campos dentro  de un registro de comunicaciones
        concepto=""; 
        nombre="";              
        longitud="";            
        inis=formato=registro="";    
        decimal="";            
        observaciones="";           
        nivel=0;
        iterate = 0;
        ini_iterate = 0;
        numero_campos_iterate = 0; 
    }
    
    /**
     * Reads a definition file from a fixed path in one read, generates both outputs and prints
     * them; any exception, including one thrown from generar, is printed.
     */
    public static void
    main(String as[])
    {

        String nom="e:/0516.dic"; 
                                                                                     
        byte[] buf= new byte[1];
        try
        {
        	FileInputStream dic = new FileInputStream( nom);
                
                buf= new byte[dic.available()];
                dic.read(buf);
                RegistroComuncaciones2XsdyXmls trans = new RegistroComuncaciones2XsdyXmls();
                trans.setRegis(buf);
                trans.generar(1,1);
                String sxsd=trans.getXsd();
                
                System.out.println("xsd:"+sxsd);
                
                String sxmlr=trans.getXmlr();
                
                System.out.println("xmlr:"+sxmlr);
                
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }
        
    }
    
    /**
     * Keeps only the plus signs at the separator positions listed in isInPosition and turns every
     * other plus into a space, so a plus inside a value cannot split a column.
     */
    private String eliminarMas(String linea)
    {
        char datos [] = linea.toCharArray();
        for (int i = 0; i < datos.length; i++) {
            if(datos[i] == '+'){
                
                if(isInPosition(i)){
                    continue;
                }else{
                    
                   datos[i] = ' '; 
                    
                }
                
            }
        }
        String salida = new String(datos);
        return salida; 
    }    
        
    /**
     * True for the ten character indexes where a column separator is expected, which leaves the
     * columns 1-4, 6-31, 33-40, 42-46, 48-52, 54-58, 60-61, 63-64 and 66-78.
     */
    private boolean isInPosition(int position)
    {
        switch(position){
            case 0:return true;
            case 5:return true;
            case 32:return true;
            case 41: return true;
            case 47:return true;
            case 53:return true;
            case 59:return true;
            case 62:return true;
            case 65:return true;
            case 79:return true;
        }
        return false;
        
    }
        
    /**
     * Builds both outputs from regis; a zero in xsdi or xmlri skips that output. Returns 1 only
     * when regis is null, and 0 otherwise, even when no header line was found.
     */
    public int
    generar(int xsdi,int xmlri)
    {
        
        flag_xsd=xsdi;
        flag_xmlr=xmlri;
        
        // New buffers on each call, but numero_campos_iterate is not reset here.
        repeticion_nombre = new String [50];
        repeticion_formato = new String [50];
        repeticion_longitud = new String [50];
        repeticion_decimal = new String [50];
                                          
        iterate = 0;
        formato="";
        nivel=2;
        busca_nombre = false;
        
        if(regis == null)
        {    
           xsd="registro de comunicaciones no informado";
           xmlr="registro de comunicaciones no informado";
           return 1;
        }   
        // Lines are split on newline only, and StringTokenizer drops empty lines.
        StringTokenizer lineas = new StringTokenizer(regis, "\n");
        while(lineas.hasMoreTokens())
        {
           String linea = lineas.nextToken();
           linea = eliminarMas(linea);
           // StringTokenizer skips the leading plus, so token 1 is columns 1-4, token 2 concepto,
           // 3 nombre, 4 longitud, 5 the start, 6 goes unused, 7 formato, 8 decimal and 9
           // observaciones.
           StringTokenizer campos =new StringTokenizer(linea, "+");
           // Every column is reset so a short line cannot keep values from the previous line.
           concepto=""; 
           nombre="";              
           longitud="";            
           inis=formato=""; 
           decimal="";            
           observaciones="";      
           int x = 1;
           while(campos.hasMoreTokens())
           {
              String cam = campos.nextToken();
              switch(x)
              {
                 case 2:
                     concepto = cam.trim();
                   break;  
                 case 3:
                     nombre = cam.trim();
                     // Lowercased, so names reach both outputs in lower case; the checks against
                     // NUMERO and SIMBOL use equalsIgnoreCase and still match.
                     nombre = nombre.toLowerCase();
                   break;  
                 case 4:
                     longitud = cam.trim();
                   break;  
                 case 5:
                     inis = cam.trim();
                   break;  
                 
                 case 7:
                     formato = cam.trim();
                   break;  
                 case 8:
                     decimal = cam.trim();
                   break;  
                 case 9:
                     observaciones = cam.trim();
                   break;  
              }
              x++;
              
           }
           // Two-line lookup: a line named NUMERO sets busca_nombre, and the name on the next line
           // becomes registro. The header output uses registro, so this pair must come before the
           // header line.
           if(busca_nombre){
               
               registro = nombre;
               busca_nombre = false;
               
           }else if(nombre.equalsIgnoreCase("NUMERO")){
               
               busca_nombre = true;
               
           }
           
           // The header line is recognised by its column titles and starts both documents; a
           // second header line would restart them, because case 1 clears the output.
           if((longitud.equalsIgnoreCase("LON")) && (nombre.equalsIgnoreCase("SIMBOL")) &&  (concepto.equalsIgnoreCase("CONCEPTO")) )
           { 
              estado = true;
              rellenoXSD(1, nivel, " ", " ");
              rellenoXMLR(1, nivel, " ", " ", " ",""); 
              
           }
           // Every line from the header on goes to analisisLinea, the header included; a header
           // whose start column is not a positive number matches no branch there.
           if(estado)
           {   
              analisisLinea();
           }  
        }
           // Closing tags are written only if a header was seen; otherwise a message is printed
           // and the outputs keep their previous values.
           if(estado)
           { 
             rellenoXSD(3, nivel, " ", " ");
             rellenoXMLR(5, nivel, " ", " ", " ","");
           }
           else
           { 
              System.out.println("Formato de la pantalla erroneo");
              
           }    
        return(0);    
    }
    /**
     * A positive start column makes the line a field; otherwise concepto selects NIVELN, FINN,
     * FINR or REPETIDO(n), and a line matching none of these produces nothing.
     */
    public void
    analisisLinea()
    {
                 
       // A blank or non-numeric start column leaves ini at 0, which treats the line as a structure
       // line.
       int ini=0;
       try
       {
           ini = Integer.parseInt(inis);
           
       }catch(Exception e){
           
       }   
       if(ini > 0){

           // While iterate is positive, the field is stored at index numero_campos_iterate of the
           // 50-slot buffers instead of being written.
           if(iterate > 0){

               repeticion_nombre[numero_campos_iterate] = nombre;
               repeticion_formato[numero_campos_iterate] = formato;
               repeticion_longitud[numero_campos_iterate] = longitud;
               repeticion_decimal[numero_campos_iterate] = decimal;
               numero_campos_iterate++;

           }else {
              
               // A field is written as Field opening, Format and Field closing, in that order,
               // plus one schema element; N and E map to xsd:int, A to xsd:string, and any other
               // format, SN or SE included, to the literal type Desconocido.
               rellenoXMLR(2, nivel, nombre, formato, longitud, decimal); 


               rellenoXMLR(3, nivel, nombre, formato, longitud, decimal);
               rellenoXMLR(4, nivel, nombre, formato, longitud, decimal);

              if(formato.equalsIgnoreCase("N"))
              {
                 rellenoXSD(2, nivel, nombre, "xsd:int");
              }
              else if(formato.equalsIgnoreCase("A"))
              {
                 rellenoXSD(2, nivel, nombre, "xsd:string");
              }
              else if(formato.equalsIgnoreCase("E"))
              {
                 rellenoXSD(2, nivel, nombre, "xsd:int");
              }
              else
                 rellenoXSD(2, nivel, nombre, "Desconocido");
           }  
       }
       else if(concepto.equalsIgnoreCase("NIVELN"))
       {
          rellenoXSD(4, nivel, nombre, "datoGrupo");
           
          // iterate is set to 1 only so the ComplexField gets occurs="1", then it is cleared;
          // nivel rises afterwards, so the group's own tags use the outer indentation.
          iterate = 1;
          rellenoXMLR(6, nivel, nombre, formato, longitud, decimal);
          iterate = 0;
          nivel++;       
       }
       else if(concepto.equalsIgnoreCase("FINN"))
       {
          // Lowered before writing, so the closing tags line up with the opening tags written
          // before the increment.
          nivel--;
          rellenoXSD(5, nivel, nombre, " ");
          rellenoXMLR(7, nivel, "", " ", "", "");
       }
       else if(concepto.equalsIgnoreCase("FINR"))
       {
           // Replays the buffered fields with the same output as the plain-field branch, at the
           // depth before it is lowered.
           for(int x = 0; x < numero_campos_iterate; x++){

               rellenoXMLR(2, nivel, repeticion_nombre[x], repeticion_formato[x], repeticion_longitud[x], repeticion_decimal[x]);

               rellenoXMLR(3, nivel, repeticion_nombre[x], repeticion_formato[x], repeticion_longitud[x], repeticion_decimal[x]);
               rellenoXMLR(4, nivel, repeticion_nombre[x], repeticion_formato[x], repeticion_longitud[x], repeticion_decimal[x]);


              if(repeticion_formato[x].equalsIgnoreCase("N"))
              {
                   rellenoXSD(2, nivel, repeticion_nombre[x], "xsd:int");
              }
              else if(repeticion_formato[x].equalsIgnoreCase("A"))
              {
                   rellenoXSD(2, nivel, repeticion_nombre[x], "xsd:string");
              }
              else if(repeticion_formato[x].equalsIgnoreCase("E"))
              {
                   rellenoXSD(2, nivel, repeticion_nombre[x], "xsd:int");
              }
              else
                   rellenoXSD(2, nivel, repeticion_nombre[x], "Desconocido");
           }  
          // Lowered after the replay, so replayed fields use the inner indentation and the closing
          // tags the outer one.
          nivel--;
          rellenoXSD(7, nivel, nombre, " ");
          rellenoXMLR(7, nivel, "", " ", "", "");
          iterate = 0;
       }
       else if((concepto.length() > 8) && (concepto.substring(0,8).equalsIgnoreCase("REPETIDO")))
       {
          // For example REPETIDO(10) gives i=8, f=11 and iterate 10, which becomes maxOccurs and
          // occurs. A missing parenthesis or a non-number makes substring or parseInt throw, and
          // the exception leaves generar.
          int i = concepto.indexOf("(");
          int f = concepto.indexOf(")");
          iterate = Integer.parseInt(concepto.substring(i+1,f));
          numero_campos_iterate = 0;
          rellenoXSD(6, nivel, nombre, "");
          rellenoXMLR(6, nivel, nombre, formato, longitud,decimal);
          // Cleared right after both opening tags have used it.
          iterate = 0;
          nivel++;       
       }
    }
    
    /**
     * Appends one schema fragment chosen by tipo: 1 starts the document with root element r plus
     * registro, 2 adds a required element, 3 closes the document, 4 and 6 open optional groups (6
     * takes maxOccurs from iterate), and 5 and 7 close them. Indentation is three spaces per level
     * above 2, so nivel 4 adds six spaces.
     */
    public void
    rellenoXSD(int tipo,int nivel,String datos,String elemen)
    {
        if(flag_xsd == 0)
           return;
        String iden="";
        for(int x=2; x<nivel; x++)
        {
           iden+="   ";   
        }
        
        switch(tipo)
        {
          case 1:
              // Only this case clears the output; every other case appends.
              xsd="";  
              xsd+="<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
              xsd+="<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\" attributeFormDefault=\"unqualified\">\n";
              xsd+="  <xsd:element name=\"r"+registro+"\">\n";
              xsd+="    <xsd:complexType>\n";
              xsd+="        <xsd:all>\n";
              break;
          case 2:
              xsd+="           "+iden+"<xsd:element name=\""+datos+"\" type=\""+elemen+"\" minOccurs=\"1\" maxOccurs=\"1\"/>\n";
              break;
          case 3:
              xsd+="        </xsd:all>\n";
              xsd+="  </xsd:complexType>\n"; 
              xsd+=" </xsd:element>\n";
              xsd+="</xsd:schema>\n";
              break;
          case 4:
              xsd+="           "+iden+"<xsd:element name=\""+datos+"\" minOccurs=\"0\" maxOccurs=\"1\">\n";
              xsd+="           "+iden+"<xsd:complexType >\n";
              xsd+="           "+iden+"<xsd:all>\n";
              break;   
          case 5:
              xsd+="           "+iden+"</xsd:all>\n";
              xsd+="           "+iden+"</xsd:complexType>\n";
              xsd+="           "+iden+"</xsd:element>\n";
              break;   
              
          case 6:
              xsd+="           "+iden+"<xsd:element name=\""+datos+"\" minOccurs=\"0\" maxOccurs=\""+iterate+"\" >\n";
              xsd+="           "+iden+"<xsd:complexType >\n";
              xsd+="           "+iden+"<xsd:all>\n";
              break;
              
          case 7:
              xsd+="           "+iden+"</xsd:all>\n";
              xsd+="           "+iden+"</xsd:complexType>\n";
              xsd+="           "+iden+"</xsd:element>\n";
              break;
                
            
        } 
    }
    
    /**
     * Appends one Register fragment: 1 starts the document, 2, 3 and 4 write a Field's opening
     * tag, Format and closing tag, 5 closes Register, and 6 and 7 open and close a ComplexField
     * whose occurs value comes from iterate.
     */
    public void
    rellenoXMLR(int tipo,int nivel,String nombre,String formato,String longitu, String decimal)
    {
        if(flag_xmlr == 0)
           return;
        
        String iden="";
        String tipocase="";
        for(int x=2; x<nivel; x++)
        {
           iden+="   ";   
        }
        switch(tipo)
        {
            
            case 1: 
                xmlr="";
                xmlr+="<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
                xmlr+="<!DOCTYPE Register SYSTEM \"register.dtd\">\n";
                xmlr+="<Register name=\"R"+registro+"\" version=\"1\">\n";
                break;
                
            case 2: 

                // Every field is declared as CHAR with its length column; the real type goes on
                // the Format line.
                xmlr+="   "+iden+"<Field name=\""+nombre+"\" type =\"CHAR\" length=\""+longitu+"\">\n";
                  
                break;
                
            case 3:
                
                String tipos;
                
                if(formato.equalsIgnoreCase("N"))
                    
                    tipos = "type=\"numeric\"";  
                
                else if(formato.equalsIgnoreCase("SN"))
                    
                   tipos = "type=\"numeric\" signed=\"true\"";  
                
                else if(formato.equalsIgnoreCase("E"))
                    
                    tipos = "type=\"numeric\" edit=\"true\"";  
                
                else if(formato.equalsIgnoreCase("SE"))
                    
                    tipos = "type=\"numeric\" edit=\"true\" signed=\"true\"";  
                else
                    
                    tipos = "type=\"character\"";  
                
                String deci;
                
                // The decimal attribute is added only when the column is not blank.
                if(decimal.trim().length() > 0)
                    
                    deci = " decimal=\"" + decimal + "\"";
                
                else 
                
                    deci = "";
                
                   
                // The case attribute comes from the object's observaciones field, not from a
                // parameter, so it reflects the line being analysed, replayed fields included.
                if(observaciones.equalsIgnoreCase("UPPER"))
                    
                    tipocase = " case=\"upper\"";
                
                else if(observaciones.equalsIgnoreCase("LOWER"))
                    
                    tipocase = " case=\"lower\"";
                
                else
                    
                    tipocase = "";
                
                xmlr+=" \t  "+iden+"<Format "+tipos+deci+tipocase+" />\n";
                break;
                
            case 4: 
                xmlr+="   "+iden+"</Field>\n";
                break;
                
            case 5:
                
                xmlr+="</Register>\n";
                break;
              
            case 6: 
                
                xmlr+="   "+iden+"<ComplexField name=\""+nombre+"\"  occurs=\""+iterate+"\">\n";
                break;
                
            case 7: 
                
                xmlr+="   "+iden+"</ComplexField>\n";
                break;
                
        }   
    
    }
    
    
    public String getXmlr()
    {
        return xmlr;
    }
    public String getXsd()
    {
        return xsd;
    }
    /**
     * Decodes the bytes with the platform default charset and keeps the raw array in regc.
     */
    public void 
    setRegis(byte buf[])
    {
        regc=buf;
        regis=new String(regc);
    }
    
    public void
    setRegis(String buf)
    {
        regis = buf;
    }
    
}
