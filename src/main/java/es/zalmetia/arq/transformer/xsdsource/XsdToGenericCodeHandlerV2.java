/*
 * Reads an XML Schema file through EMF XSD, then drives a recursive walk over a named complex
 * type, calling abstract hooks so subclasses can generate code from it. The constructor merges the
 * type definitions of all XSD resources in the resource set and lists as candidates the types in
 * the main schema's namespace. From the public processComplexType(String), each child of the type
 * is handled in turn: annotations reach processAnnotation, an all or sequence is bracketed by
 * initCode and finishCode around one call per member element, and a soapenc:Array restriction
 * moves on to the array's element type. The String array of type names from the root down to the
 * current type is passed along every call, and graficoElement is refreshed for each member element
 * before its hooks are called.
 */
package es.zalmetia.arq.transformer.xsdsource;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElementV2;
import es.zalmetia.arq.transformer.util.TypeMapper;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public  abstract  class XsdToGenericCodeHandlerV2  {
    /**
     * Merged type definitions: the first schema's list is reused and every later schema's types
     * are added to its end; searches go in this order.
     */
    private List allTypeDefinition;
    /**
     * Type names in the main schema's namespace, in list order, filled once by the constructor.
     */
    private  String[]        candidateElements;
    
    protected String                      targetPath;
    protected String                      targetSpace;
    /**
     * Holds the current member element's wrapper; each member replaces it, so a hook sees the
     * latest one.
     */
    protected  ComponenteGraficoElementV2  graficoElement;

    public XsdToGenericCodeHandlerV2(String xsdFile, String newTargetPath) {
        Resource.Factory.Registry registry = Resource.Factory.Registry.INSTANCE;
        Map m = registry.getExtensionToFactoryMap();
        // Registers the XSD resource factory for the "xsd" extension in the global registry, so
        // the file below loads as an XSDResourceImpl.
        m.put("xsd", new XSDResourceFactoryImpl());
        XSDFactory factory = XSDFactory.eINSTANCE;
        ResourceSet resourceSet = new ResourceSetImpl();
        // Loaded immediately because the second argument is true; the cast depends on the
        // registration above.
        XSDResourceImpl resource = (XSDResourceImpl) resourceSet.getResource(URI.createFileURI(xsdFile), true);
        
        // Every XSD resource now in the set contributes types, since it can hold more than the
        // requested file; the first one also sets targetSpace.
        Iterator iter = resourceSet.getResources().iterator();
        while (iter.hasNext()) {
            Resource curResource = (Resource) iter.next();
            if (curResource instanceof XSDResourceImpl) {
                XSDResourceImpl curXSDResource = (XSDResourceImpl)curResource;
                XSDSchema curXSDSchema = curXSDResource.getSchema();
                if (allTypeDefinition==null) {
                    allTypeDefinition = curXSDSchema.getTypeDefinitions();
                    targetSpace = curXSDSchema.getTargetNamespace();
                } else {
                    allTypeDefinition.addAll(curXSDSchema.getTypeDefinitions());
                }
            }
            
        }
        
        targetPath = newTargetPath;
        
        candidateElements = new String[0];
        // Depends on allTypeDefinition and targetSpace, so it has to run after the loop.
        initCandidateElements();
        
        
        
    }
    /**
     *
     * @param complexDefinition
     * @return Vector that consists of the element children, i.e. all or sequence elements
     * @throws GeneraliPdeException if there are no element children
     */
    private Vector getContentElement(Element complexDefinition)
        throws GeneraliPdeException {
        NodeList children = complexDefinition.getChildNodes();
        Vector elementos= new Vector();
        for (int i=0; i<children.getLength(); i++){
            if (children.item(i).getNodeType()==Node.ELEMENT_NODE){
                elementos.addElement((Element)children.item(i));
            }
        }
        if (elementos.size()==0){
          throw GeneraliPdeException.newGeneraliPdeException("No Element Found ",
              null);
        }


        return elementos;
    }
    private Element getSelectedElement(String elementName)
        throws GeneraliPdeException {
        // The first name match in list order wins, ignoring case; the complexType DOM node is
        // returned.
        Iterator iter = allTypeDefinition.iterator();
        while (iter.hasNext()) {
            XSDTypeDefinition curType = (XSDTypeDefinition) iter.next();
            
            if (curType.getName().equalsIgnoreCase(elementName)) {
                return curType.getElement();
            }
        }
        throw GeneraliPdeException.newGeneraliPdeException("Element " +
                                                            elementName +
                                                            " not found ", null);

    }
                  
    
    protected void processComplexType(String rootPackage, String[] complexTypeName)
        throws GeneraliPdeException {
        // The final path entry names the type to expand; for ["A","B"] that is B, nested in A.
        Element complexType = getSelectedElement(complexTypeName[complexTypeName.length-1]);
        Vector complexDefinition = getContentElement(complexType);
        for (int i=0; i<complexDefinition.size(); i++){
            // Matching on the suffix keeps this independent of the prefix the schema binds.
            if ( ((Element)complexDefinition.elementAt(i)).getNodeName().endsWith("annotation")){
                // The hook receives the annotation's parent, which is the complexType element.
                processAnnotation(complexTypeName, rootPackage,(Element)((Element)complexDefinition.elementAt(i)).getParentNode());
            } 
            // A child name ends in at most one of these suffixes, so the separate checks act as
            // alternatives.
            if (((Element)complexDefinition.elementAt(i)).getNodeName().endsWith("all")|| ((Element)complexDefinition.elementAt(i)).getNodeName().endsWith("sequence")){
               // For a nested type the parent learns of it first: ["A","B"] calls writeCode with
               // ["A"], rootPackage and "B". A single-entry path skips this step.
               if (complexTypeName.length>1){
                   String[] tmp = new String[complexTypeName.length-1];
                   System.arraycopy(complexTypeName, 0, tmp, 0, tmp.length);
                   writeCode(tmp, rootPackage, complexTypeName[complexTypeName.length-1]);
               }
                processComplexAll(complexTypeName, rootPackage,(Element)complexDefinition.elementAt(i));
            }  
            if (((Element)complexDefinition.elementAt(i)).getNodeName().endsWith("complexContent")){
                // Only a soapenc:Array restriction here ends up producing output.
                processComplexContent(complexTypeName, rootPackage,(Element)complexDefinition.elementAt(i));
            }
            
        }
    }
    /** Top Level Processing */

      public void processComplexType(String elementName)throws GeneraliPdeException {
          processComplexType(elementName, new String [] {elementName});
      }
      public void printTypeDef(){
          Iterator iter = allTypeDefinition.iterator();
          while (iter.hasNext()) {
              XSDTypeDefinition curType = (XSDTypeDefinition) iter.next();
              System.out.println("TYPE DEF "+curType.getName());
          }
      }
      private void processComplexAll(String[] entityClass, String rootPackage, Element complexDefinition)
          throws GeneraliPdeException {
          NodeList children = complexDefinition.getChildNodes();
          // The same path is passed to initCode, every member and finishCode, letting a subclass
          // open and close one unit per type.
          initCode(entityClass);
          for (int i=0; i<children.getLength(); i++){
              if (children.item(i).getNodeType()==Node.ELEMENT_NODE){
                  // Text and comment nodes between members are skipped.
                  processElement(entityClass,children.item(i));
                  
              }
          }
          finishCode(entityClass);
          
          
      }
    public abstract  void processAnnotation(String[] entityClass, String rootPackage, Element annotationParent)
        throws GeneraliPdeException;

    private void processComplexContent(String[] entityClass, String rootPackage, Element complexContent)
        throws GeneraliPdeException {
        // Stops at the first element child; only a restriction there is processed.
        NodeList children = complexContent.getChildNodes();
        boolean found = false;
        int i=0;
        while (!found){
            if (children.item(i).getNodeType()==Node.ELEMENT_NODE){
                found =true;
            } else {
                i++;
            }
        }
        if (children.item(i).getNodeName().equalsIgnoreCase("restriction")) {
            processRestriction(entityClass, rootPackage,(Element)children.item(i));
        }
    
    }
    private void processRestriction(String[] entityClass, String rootPackage, Element restriction)
        throws GeneraliPdeException {
        String attribute = restriction.getAttribute("base");
        // Matches the literal soapenc prefix, ignoring case; a different prefix for that namespace
        // is not recognised.
        if (attribute.equalsIgnoreCase("soapenc:Array")){
            processSoapArray(entityClass, rootPackage,restriction);
        }
    }
    private void processSoapArray(String[] entityClass, String rootPackage, Element restriction)
        throws GeneraliPdeException {
        // The first attribute element child carries the wsdl:arrayType value.
        NodeList children = restriction.getChildNodes();
        boolean found = false;
        int i=0;
        while (!found){
            if ((children.item(i).getNodeType()==Node.ELEMENT_NODE) && (children.item(i).getNodeName().equalsIgnoreCase("attribute"))){
                found =true;
            } else {
                i++;
            }
        }
        String arrayType = ((Element)children.item(i)).getAttribute("wsdl:arrayType");
        int tmpIndex = arrayType.indexOf(":");
        // Removes the prefix and the final two characters: "tns:Item[]" gives "Item". With no
        // colon, indexOf returns -1 and only the last two characters are cut.
        String arrayElementDefinition = arrayType.substring(tmpIndex+1, arrayType.length()-2);
        String[] tmp = new String[entityClass.length-1];
        System.arraycopy(entityClass, 0, tmp, 0, tmp.length);
        // The parent path receives the array as a member named with its brackets, e.g. "Item[]",
        // which isLista detects.
        writeCode(tmp, rootPackage,arrayType.substring(tmpIndex+1));
        // Restarts with a one-entry path for the element type instead of extending the current
        // path.
        processComplexType(arrayElementDefinition, new String[] {arrayElementDefinition});
    
    }
    protected abstract void writeCode(String[] entityClass, String rootPackage,String string) throws GeneraliPdeException;


    private void initCandidateElements() {
        Object [] objectList = allTypeDefinition.toArray();
        for (int i=0; i<objectList.length; i++) {
            XSDTypeDefinition tmpType= (XSDTypeDefinition)objectList[i];
            String tmpSpace = tmpType.getTargetNamespace();
            // A type qualifies only if its namespace equals the main schema's, ignoring case; a
            // type with no namespace qualifies only when the main schema has none either.
            if (tmpSpace == null ? targetSpace == null : tmpSpace.equalsIgnoreCase(targetSpace)) {
                addCandidate(tmpType.getName());
            }
            
        }
    }
    /**
     * Copies into an array one longer and appends, preserving order and keeping duplicates.
     */
    private void addCandidate(String element) {
        String[] tmpElements = candidateElements;
        candidateElements = new String[tmpElements.length+1];
        System.arraycopy(tmpElements, 0, candidateElements, 0, tmpElements.length);
        candidateElements[tmpElements.length]=element;
    }
    /**
     * Fills {0}, {1} and so on in pattern from parameters by position.
     */
    protected String formatMessage(String pattern, String[] parameters){
       
           MessageFormat formatter = new MessageFormat(pattern);
           return formatter.format(parameters);
       
      }
    protected abstract void initCode(String[] entityClass);



    protected static boolean isSimple(String type){
        
        // The prefix is removed only when the colon sits at index 1 or later: "xsd:date" becomes
        // "date", while ":date" stays unchanged.
        int tmpIndex = type.indexOf(":");
        String  strippedType = type;
        if (tmpIndex>0){
            strippedType = type.substring(tmpIndex+1);
    
        }
        return TypeMapper.isPrimitive(strippedType, TypeMapper.XSD_TYPE);
    }



    /**
     * Detects names with trailing array brackets, as written by the SOAP array path.
     */
    protected static boolean isLista(String complex){
    if (complex.endsWith("[]"))
        return true;
    return false;

    }
    protected abstract void finishCode(String[] entityClass)throws GeneraliPdeException ;

    private void processElement(String[] entityClass, Node item) throws GeneraliPdeException {
        Element curElement = ((Element)item);
        String type = curElement.getAttribute("type");
        String name = curElement.getAttribute("name");
         // Created before this member's hooks run so they can reach it through getGraficoElement;
         // nested members overwrite it.
         graficoElement = new ComponenteGraficoElementV2(curElement);
        
        if (isSimple(type)) {
            // Here the element name goes in the rootPackage position, with its prefixed type last.
            writeCode(entityClass, name, type);
        } else {
            // A copy of the path is extended, leaving the caller's array unchanged. Example: ["A"]
            // with "tns:B" gives ["A","B"]. A type already on the path is rejected.
            String newComplexTypeName = type.substring(type.indexOf(":")+1);
            for (int j=0; j<entityClass.length; j++)
                if (entityClass[j].equalsIgnoreCase(newComplexTypeName))
                    throw GeneraliPdeException.newGeneraliPdeException("Recursive type " + newComplexTypeName + " not supported", null);
            String[] tmp = entityClass;
            entityClass = new String[tmp.length+1];
            System.arraycopy(tmp, 0, entityClass, 0, tmp.length);
            entityClass[tmp.length]=newComplexTypeName;
            // The member's element name becomes the rootPackage for the nested type.
            processComplexType(name, entityClass);
        }
    }

    /**
     * Returns the internal array itself, so changes made by a caller are shared.
     */
    public String[] getCandidateElements() {
        return candidateElements;
    }




protected ComponenteGraficoElementV2 getGraficoElement() {
        return graficoElement;
    }
}
