/*
 * Provides string templates that produce the Java source of presentation beans whose fields live
 * in a property map, read and written through getProperty and setProperty. Templates with
 * placeholders use java.text.MessageFormat syntax, where {n} is an argument and a quoted '{' or
 * '}' is a literal brace. Fragments such as END_CONSTRUCTOR and METHOD_ARQVALIDATE_DEFINITION have
 * bare braces and no placeholders. Many templates call methods that other templates emit, so the
 * generated code only compiles when they are filled with matching names.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Clase de utilidad con los templates de creación de las clases de presentacion para Java
 */
public class JavaSyntaxHelperV2 {

    
    /**
     * {0} is the dotted package name; the line ends in CRLF like the other multi-line templates.
     */
    public static final String PACKAGE_DEFINITION = "package {0};\r\n";

    /**
     * {0} must equal the class name given to the class-definition template, or the generated code
     * will not compile as a constructor. The body is left open for the END_CONSTRUCTOR_* call
     * lines and is closed by END_CONSTRUCTOR.
     */
    public static final String CONSTRUCTOR_DEFINITION = "public {0}() '{'\r\n";
    
    /**
     * These three tab-indented call lines have no placeholders and go inside the constructor body.
     * Each needs a no-argument method of that name in the generated class or its superclass, such
     * as one opened with METHOD_DEFINITION.
     */
    public static final String END_CONSTRUCTOR_INIT = "	init();\r\n";
    
    public static final String END_CONSTRUCTOR_INITBEANTOPAGERELATION = "	initBeanToPageRelation();\r\n";
    
    public static final String END_CONSTRUCTOR_INITREQUIRED = "	initRequired();\r\n";
        
    public static final String END_CONSTRUCTOR = "}\r\n";
    
    /**
     * Opens a protected no-argument void method named {0}, closed by END_METHOD_INIT. Statement
     * fragments such as CALL_ASSIGNBEANTOPAGE and CALL_SETREQUIRED fit between the two.
     */
    public static final String METHOD_DEFINITION = "protected void {0}() '{'\r\n";
    
    /**
     * Seeds arqErrors from arqBaseValidate before any CALL_ARQVALIDATE lines add the errors of
     * nested beans. END_METHOD_ARQVALIDATE then returns the accumulated Vector and closes the
     * method.
     */
    public static final String METHOD_ARQVALIDATE_DEFINITION = "public Vector arqValidate(Vector arqErrors,String path) {\r\n	arqErrors = arqBaseValidate(arqErrors,path);\r\n";
    
    /**
     * {0} is the field suffix used in all five getters, so the GET_REFRESH_* templates must be
     * filled with the same suffix. For example, {0}="City" returns
     * getRefreshAsString(getRefreshFieldsCity(),getRefreshServiceCity(),getRefreshActionCity(),getRefreshPassiveCity(),getRefreshReloadCity()).
     */
    public static final String METHOD_REFRESH_AS_STRING_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return " +
    																"getRefreshAsString(getRefreshFields{0}(),getRefreshService{0}(),getRefreshAction{0}(),getRefreshPassive{0}(),getRefreshReload{0}());\r\n" +
    																"'}'\r\n";
    
    /**
     * Emits the same getter name as the server refresh template, so only one refresh-as-string
     * variant can be used per suffix. getLocalProcess{0}AsString() is what
     * GET_LIST_LOCAL_PROCESS_DEFINITION_AS_STRING emits when its {0} is "LocalProcess" followed by
     * the suffix.
     */
    public static final String METHOD_LOCAL_REFRESH_AS_STRING_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return " +
																			"getLocalProcessAsString(getLocalProcess{0}AsString(),getRefreshPassive{0}());\r\n" +
																			"'}'\r\n";

    /**
     * Checkbox variant: it reads the per-value map from getLocalProcess{0}AsMap() and formats that
     * map as a whole before combining it with the passive flag.
     */
    public static final String METHOD_LOCAL_REFRESH_AS_STRING_CHECKBOX_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return " +
																					"getLocalProcessAsString(formatLocalProcessAsString(getLocalProcess{0}AsMap()),getRefreshPassive{0}());\r\n" +
																					"'}'\r\n";
	
    public static final String END_METHOD_INIT = "}\r\n";

    /**
     * Must come after every CALL_ARQVALIDATE line, because the errors of any later line would not
     * be part of the returned Vector.
     */
    public static final String END_METHOD_ARQVALIDATE = "	return arqErrors;\r\n}\r\n";

    /**
     * {0} is the parameter type and {1} the field suffix. The body calls the Boolean overload
     * setReadonly{1}, so {0} must be boolean or String to suit the Boolean constructor, and a
     * Boolean-typed setter with the same suffix must exist.
     */
    public static final String SET_READONLY_DEFINITION = "public void setReadonly{1}({0} new{1}Readonly) '{'\r\n	setReadonly{1}(new Boolean(new{1}Readonly));\r\n'}'\r\n";
    
    /**
     * Same pattern for Hidden, delegating to the Boolean setter that SET_HASH_HIDDEN_DEFINITION
     * emits.
     */
    public static final String SET_HIDDEN_DEFINITION = "public void setHidden{1}({0} new{1}Hidden) '{'\r\n	setHidden{1}(new Boolean(new{1}Hidden));\r\n'}'\r\n";	
    

    
    
    //Get MTS de ocultacion de columnas
    public static final String GET_HASH_HIDDEN_MTS_DEFINITION = "public {0} getHidden{1}(int position) '{'\r\n" +
    		"	return FieldHiddenFormWeb.getHiddenMTS(position,(Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n";
    
    //Set MTS de ocultacion de columnas
    public static final String SET_HASH_HIDDEN_MTS_DEFINITION = "public void setHidden{1}(int position,{0} new{1}Hidden) '{'\r\n" +
    		"	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position),new Boolean(new{1}Hidden));\r\n'}'\r\n";

    //Get MTS de estados MULTI TABLA
    public static final String GET_HASH_STATE_MTS_DEFINITION = "public {0} getState{1}(int position) '{'\r\n" +
			"	return FieldStateFormWeb.getStateMTS(position,(Hashtable)getProperty(\"{2}State\"));\r\n'}'\r\n";

    //Set MTS de estados MULTI TABLA
    public static final String SET_HASH_STATE_MTS_DEFINITION = "public void setState{1}(int position,{0} new{1}State) '{'\r\n" +
			"	((Hashtable)getProperty(\"{2}State\")).put(new Integer(position),new{1}State);\r\n'}'\r\n";
    
    //Get MTS de ocultacion de columnas (Inicialmente oculta)
    public static final String GET_HASH_HIDDEN_MTS_DEFINITION_INVERSE = "public {0} getHidden{1}(int position) '{'\r\n" +
		"	return !FieldHiddenFormWeb.getHiddenMTS(position,(Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n";

	 //Set MTS de ocultacion de columnas (Inicialmente oculta)
	 public static final String SET_HASH_HIDDEN_MTS_DEFINITION_INVERSE = "public void setHidden{1}(int position,{0} new{1}Hidden) '{'\r\n" +
		"	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position),new Boolean(!new{1}Hidden));\r\n'}'\r\n";
	    

	  //Get de ordenacion
	  public static final String GET_HASH_SORT_MTS_DEFINITION = "public {0} get{1}(int sortType,int column) '{'\r\n" +
	  		"	return FieldSortFormWeb.getSelectedSort(sortType,column,(Hashtable)getProperty(\"{2}\"));\r\n'}'\r\n";
  
      //Get de ordenacion
      public static final String GET_STATE_SORT_MTS_DEFINITION = "public {0} getState{1}(String sortType,String column) '{'\r\n" +
    		"	return FieldSortFormWeb.getState(get{1}(Integer.parseInt(sortType),Integer.parseInt(column)));\r\n'}'\r\n";     

      /**
       * Fixes sortType to "0" and forwards to getState{1}(String,String). That method parses both
       * arguments with Integer.parseInt, so a non-numeric column throws NumberFormatException in
       * the generated code.
       */
      public static final String GET_STATE_SORT_ASC_MTS_DEFINITION = "public {0} getState{1}Asc(String column) '{'\r\n" +
		"	return getState{1}(\"0\",column);\r\n'}'\r\n";     

      /**
       * Descending twin that passes sortType "1"; for column "2" it ends up calling get{1}(1,2).
       */
      public static final String GET_STATE_SORT_DESC_MTS_DEFINITION = "public {0} getState{1}Desc(String column) '{'\r\n" +
		"	return getState{1}(\"1\",column);\r\n'}'\r\n";   

      
	   //Set de ordenacion
       public static final String SET_HASH_SORT_MTS_DEFINITION = "public void set{0}(int sortType,int column) '{'\r\n" +
	     		"	Iterator selectSortIterator = get{2}().keySet().iterator();\r\n" +
	     		"	while(selectSortIterator.hasNext()) '{'\r\n" +
	     	    "		get{2}().put((String)selectSortIterator.next(),new Boolean(false));\r\n	'}'\r\n" +
	     	    "	((Hashtable)getProperty(\"{1}\")).put(\"\" + new Integer(sortType) + new Integer(column),new Boolean(true));\r\n'}'\r\n";	
    
    
    
    
    /**
     * Imports the types the templates reference: HashMap, Hashtable, Vector and Iterator in
     * generated bodies, HashBeanUtil in the propagating setters, and the Field*FormWeb helpers in
     * the multi-table and sort accessors.
     */
    public static final String JAVA_BEAN_PRESENTACION_IMPORTS = "import java.util.HashMap;\r\n" +
                                                                "import java.util.Hashtable;\r\n" + 
											                    "import java.util.Vector;\r\n" +
											                    "import java.util.Iterator;\r\n" +
											                    "import es.zalmetia.arq.util.HashBeanUtil;\r\n" +
		                                                        "import es.zalmetia.arq.struts.genernet.control.FieldStateFormWeb;\r\n" +
		                                                        "import es.zalmetia.arq.struts.genernet.control.FieldHiddenFormWeb;\r\n" +
		                                                        "import es.zalmetia.arq.struts.genernet.control.FieldSortFormWeb;\r\n";  
    
    /**
     * Closes the class body and has no trailing line break, so it can be the last text of the
     * file.
     */
    public static final String END_CLASS_DEFINITION = "}";
    
    /**
     * The single-statement fragments end at their semicolon, so this CRLF must follow each of them
     * to keep statements on separate lines.
     */
    public static final String NEW_LINE = "\r\n";
    
    public static final String JAVA_ICON_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.bean.IconCatalogHelper;\r\n" +
    												"import es.zalmetia.arq.struts.genernet.control.FieldIconStateFormWeb;\r\n";
    
    public static final String JAVA_HASH_VIEW_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.bean.HashViewBean;\r\n";                                                      
    
    
    public static final String JAVA_HASH_ACTION_FORM_BEAN_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.HashGenerNetForm;\r\n";
    
    /**
     * Needs JAVA_HASH_VIEW_IMPORTS. {0} is the class name, and the body stays open until
     * END_CLASS_DEFINITION.
     */
    public static final String JAVA_HASH_VIEW_CLASS_DEFINITION = "public class {0} extends HashViewBean '{'\r\n";                                                      
    
    /**
     * Form-bean counterpart; it needs JAVA_HASH_ACTION_FORM_BEAN_IMPORTS.
     */
    public static final String JAVA_HASH_ACTION_FORM_BEAN_CLASS_DEFINITION = "public class {0} extends HashGenerNetForm '{'\r\n";    
    
    /**
     * {0} is the type, {1} the getter suffix and {2} the property key. For
     * ("String","Name","name") it yields public String getName() returning
     * (String)getProperty("name"), so a stored value of another type throws ClassCastException
     * when read.
     */
    public static final String GET_HASH_DEFINITION = "public {0} get{1}() '{'\r\n	return ({0})getProperty(\"{2}\");\r\n'}'\r\n";
    
    /**
     * Private variant. Filled with {0}="HashMap", it gives the no-argument map getter that the
     * local-process templates read.
     */
    public static final String GET_HASH_DEFINITION_PRIVATE = "private {0} get{1}() '{'\r\n	return ({0})getProperty(\"{2}\");\r\n'}'\r\n";
    
    /**
     * {2} is emitted verbatim as the returned expression rather than used as a key, so it must be
     * valid Java of type {0}.
     */
    public static final String GET_HASH_SPECIAL_DEFINITION = "public {0} get{1}() '{'\r\n	return {2};\r\n'}'\r\n";
    
    /**
     * {3} is the parameter name, used both in the signature and as the stored value; the value is
     * stored unboxed and unconverted under key {2}.
     */
    public static final String SET_HASH_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\",{3});\r\n'}'\r\n";
    
    /**
     * Required flags go through getRequired and setRequired with field key {1} rather than through
     * a property. CALL_SETREQUIRED calls setRequired{0}(true), so it needs this setter with the
     * same {0}.
     */
    public static final String GET_REQUIRED_DEFINITION = "public Object getRequired{0}() '{'\r\n	return getRequired(\"{1}\");\r\n'}'\r\n";
    
    public static final String SET_REQUIRED_DEFINITION = "public void setRequired{0}(boolean required) '{'\r\n	setRequired(\"{1}\",required);\r\n'}'\r\n";
    
    /**
     * Unboxes with booleanValue(), so the property must already hold a Boolean; a missing key
     * gives null and a NullPointerException in the generated getter.
     */
    public static final String GET_HASH_BOOLEAN_DEFINITION = "public {0} get{1}() '{'\r\n	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n";
    
    /**
     * Boxes with new Boolean({3}), so {0} must be boolean or String.
     */
    public static final String SET_HASH_BOOLEAN_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\",new Boolean({3}));\r\n'}'\r\n";

    /**
     * Returns the negation of get{2}(), which must return boolean. For example, when get{2}() is
     * false, get{1}() is true.
     */
    public static final String GET_HIDDEN_EXTENDED_DEFINITION = "public {0} get{1}() '{'\r\n	return (!get{2}());\r\n'}'\r\n";
    
    /**
     * Boxes with new Integer({3}), so {0} must be int or String; a non-numeric String makes the
     * generated setter throw NumberFormatException.
     */
    public static final String SET_HASH_INTEGER_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\",new Integer({3}));\r\n'}'\r\n";
    
    /**
     * {1} is inserted as a Java expression, so a string value must carry its own quotes, as
     * INITIAL_VALUE_FCKEDITOR does.
     */
    public static final String SET_HASH_VARIABLE_VALUE = "	setProperty(\"{0}\",{1});";
    
    public static final String SET_HASH_BOOLEAN_VARIABLE_VALUE = "	setProperty(\"{0}\",new Boolean({1}));";
    
    /**
     * {0} names the setter, the parameter and the nested-bean getter; {1} is the key prefix. The
     * value is stored first and then propagated as "Readonly" to get{0}(). Any exception there is
     * printed and swallowed, so the local property keeps the new value.
     */
    public static final String SET_HASH_READONLY_DEFINITION = "public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n" +
		                                                      "	setProperty(\"{1}Readonly\",new{0}Readonly);\r\n" +
		                                                      "	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Readonly\",new{0}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
    
    /**
     * Same store-then-propagate order for State; a failure in propagateProperty still leaves the
     * stored state set.
     */
    public static final String SET_HASH_STATE_DEFINITION = "public void setState{0}(String new{0}State) '{'\r\n" +
		                                                      "	setProperty(\"{1}State\",new{0}State);\r\n" +
		                                                      "	try '{' HashBeanUtil.propagateProperty(get{0}(),\"State\",new{0}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";	
    
   public static final String SET_HASH_ICON_STATE_DEFINITION = "public void setIconState{0}(String new{0}IconState) '{'\r\n" +
    	                                                      "	setProperty(\"{1}IconState\",new{0}IconState);\r\n" +
		                                                      "	try '{' HashBeanUtil.propagateProperty(get{0}(),\"IconState\",new{0}IconState); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
    
    /**
     * Stores a Boolean under {1}Hidden and propagates it to the nested bean as "Hidden".
     */
    public static final String SET_HASH_HIDDEN_DEFINITION = "public void setHidden{0}(Boolean new{0}Hidden) '{'\r\n" +
	     													"	setProperty(\"{1}Hidden\",new{0}Hidden);\r\n" +
     														"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"Hidden\",new{0}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
    
    /**
     * Uses three placeholders: {2} names the setter and its parameter, {1} prefixes the
     * RequiredHidden key, and {0} selects the nested getter. This lets the setter name differ from
     * the bean it propagates to.
     */
    public static final String SET_HASH_HIDDEN_REQUIRED_DEFINITION = "public void setHidden{2}(Boolean new{2}Hidden) '{'\r\n" +
  													"	setProperty(\"{1}RequiredHidden\",new{2}Hidden);\r\n" +
	     											"	try '{' HashBeanUtil.propagateProperty(get{0}(),\"RequiredHidden\",new{2}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";    
    
    /**
     * {0} is passed as a raw expression, while {1} is quoted as a string literal.
     */
    public static final String CALL_ASSIGNBEANTOPAGE = "	assignBeanToPage({0},\"{1}\");";
    
    /**
     * Only valid between METHOD_ARQVALIDATE_DEFINITION and END_METHOD_ARQVALIDATE, since it reads
     * and reassigns arqErrors and path. The bean from get{0}() validates under the path that
     * getPath(path,"{1}") builds.
     */
    public static final String CALL_ARQVALIDATE = "	arqErrors = get{0}().arqValidate(arqErrors,getPath(path,\"{1}\"));";
    
    public static final String CALL_SETREQUIRED = "	setRequired{0}(true);";    
    
    /**
     * Calls the two-argument setHidden{0}(int,...) that the multi-table hidden templates emit; {1}
     * is the position and {2} the flag. With the inverse variants, the Hashtable stores the
     * negation of {2} and the getter negates it back, so callers read the value they set.
     */
    public static final String CALL_SETSORT_HIDDEN = "	setHidden{0}({1},{2});";
    
    /**
     * Seeds property {0} with a fresh {1}, which needs an accessible no-argument constructor.
     */
    public static final String HASH_NEW_INSTANCE_DEFINITION = "	setProperty(\"{0}\",new {1}());";
    
    /**
     * Seeds property {0} with an empty {1} array, so a later read sees length 0 instead of a
     * missing value.
     */
    public static final String HASH_NEW_ARRAY_INSTANCE_DEFINITION = "	setProperty(\"{0}\",new {1}[0]);";   
    
    /**
     * Keyed overload of the no-argument get{1}(), which must return a HashMap. The raw map.get
     * returns Object, so {0} must be Object for the method to compile, and an absent key returns
     * null.
     */
    public static final String GET_LIST_LOCAL_PROCESS_DEFINITION = "private {0} get{1}(String value) '{'\r\n" +
															    	"	HashMap map = get{1}(); \r\n" +
															    	"	return map.get(value);\r\n" +
		    														"'}'\r\n";   
    
    /**
     * Writes into the map from get{0}() in place, with no setProperty call; a duplicate key
     * replaces the earlier configuration.
     */
    public static final String SET_LIST_LOCAL_PROCESS_DEFINITION = "private void set{0}(String value,Object valueConfig) '{'\r\n" +
																    "	HashMap map = get{0}(); \r\n" +
																    "	map.put(value,valueConfig);\r\n" +
				    												"'}'\r\n";    
    
    public static final String GET_LIST_LOCAL_PROCESS_DEFINITION_AS_STRING = "public String get{0}AsString() '{'\r\n" +
    																	"	HashMap map = get{0}(); \r\n" +
    																	"	return format{1}AsString(map);\r\n" +
    			    														"'}'\r\n";        
    
    /**
     * Delegates to getGeneric{1}AsMap, which GET_GENERIC_LOCAL_PROCESS_DEFINITION_AS_MAP emits
     * when the same name fills its {0}.
     */
    public static final String GET_LIST_LOCAL_PROCESS_DEFINITION_AS_MAP = "public HashMap get{0}AsMap() '{'\r\n"+
    																	"	HashMap map = get{0}(); \r\n" +
    																	"	return getGeneric{1}AsMap(map);\r\n" +
    			    														"'}'\r\n";        

    /**
     * Builds a new map with the same String keys, each HashMap value replaced by its
     * format{0}AsString text. An empty input gives an empty map, and a value that is not a HashMap
     * throws ClassCastException.
     */
    public static final String GET_GENERIC_LOCAL_PROCESS_DEFINITION_AS_MAP = "protected HashMap getGeneric{0}AsMap(HashMap map) '{'\r\n"+
																		"	HashMap resMap = new HashMap(); \r\n" +
																		"	String key; \r\n" +
																		"	HashMap value; \r\n" +
																		"	Iterator iterator = map.keySet().iterator(); \r\n" +
																		"	while(iterator.hasNext()) '{' \r\n" +
																		"		key = (String) iterator.next(); \r\n" +
																		"		value = (HashMap) map.get(key); \r\n" +
																		"		resMap.put(key,format{0}AsString(value)); \r\n" +
																		"	'}' \r\n" +
																		"	return resMap; \r\n" +
																		"'}'\r\n";

    /**
     * Read-modify-write on one value: get{2}(thisValue) gives the current String, or null for a
     * new value; add{3}Item returns the updated String; set{2} stores it back. {2} must therefore
     * match the keyed get/set templates.
     */
    public static final String ADD_LIST_LOCAL_PROCESS_DEFINITION = "public void add{0}To{1}(String thisValue,String type,String property,String propertyValue) '{'\r\n"+
    																"	String thisValueConfiguration = (String) get{2}(thisValue); \r\n" +
    																"	thisValueConfiguration = add{3}Item(thisValueConfiguration,type,property,propertyValue); \r\n" +
    																"	set{2}(thisValue,thisValueConfiguration);\r\n" +
    			    												"'}'\r\n";      
    
    /**
     * Checkbox counterpart that keeps a HashMap per value. add{0}CheckItem receives the existing
     * map, which is null on first use, and the result is stored back; these HashMap values are
     * what the generic AsMap conversion casts.
     */
    public static final String ADD_LOCAL_PROCESS_TO_CHECK_DEFINITION = "public void add{0}To{1}(String thisValue,String checked,String type,String property,String propertyValue) '{'\r\n"+
											                            "	HashMap allValueConfiguration = (HashMap) get{2}(thisValue); \r\n" +
											                            "	allValueConfiguration = add{0}CheckItem(checked,type,property,propertyValue,allValueConfiguration); \r\n" +
											                            "	set{2}(thisValue,allValueConfiguration);\r\n" +
											                            "'}'\r\n";    
    
    /**
     * Unboxes the stored flag, so {1}RefreshPassive must be set, for example by the setter below,
     * before this getter runs; otherwise it throws NullPointerException.
     */
    public static final String GET_REFRESH_PASSIVE_DEFINITION = "public boolean getRefreshPassive{0}() '{'\r\n"+
    															"	return ((Boolean) getProperty(\"{1}RefreshPassive\")).booleanValue(); \r\n" +
    	    													"'}'\r\n";
    
    /**
     * Each refresh setter stores its argument under {1} plus a fixed suffix. {0} names the method
     * and must match the suffix used by METHOD_REFRESH_AS_STRING_DEFINITION.
     */
    public static final String SET_REFRESH_PASSIVE_DEFINITION = "public void setRefreshPassive{0}(boolean passive) '{'\r\n"+
																"	setProperty(\"{1}RefreshPassive\",new Boolean(passive)); \r\n" +
																"'}'\r\n";
    
    public static final String SET_REFRESH_RELOAD_DEFINITION = "public void setRefreshReload{0}(boolean reload) '{'\r\n"+
																"	setProperty(\"{1}RefreshReload\",new Boolean(reload)); \r\n" +
																"'}'\r\n";    
    
    public static final String SET_REFRESH_ACTION_DEFINITION = "public void setRefreshAction{0}(String action) '{'\r\n"+
																"	setProperty(\"{1}RefreshAction\",action); \r\n" +
																"'}'\r\n";
    
    public static final String SET_REFRESH_SERVICE_DEFINITION = "public void setRefreshService{0}(String service) '{'\r\n"+
																"	setProperty(\"{1}RefreshService\",service); \r\n" +
																"'}'\r\n";    
 
    public static final String SET_REFRESH_FIELDS_DEFINITION = "public void setRefreshFields{0}(String fields) '{'\r\n"+
																"	setProperty(\"{1}RefreshFields\",fields); \r\n" +
																"'}'\r\n";    

    /**
     * Same unboxing rule as the passive getter, here for {1}RefreshReload.
     */
    public static final String GET_REFRESH_RELOAD_DEFINITION = "public boolean getRefreshReload{0}() '{'\r\n"+
    															"	return ((Boolean) getProperty(\"{1}RefreshReload\")).booleanValue(); \r\n" +
																"'}'\r\n";    
    
    /**
     * The String refresh getters cast without unboxing, so an unset key returns null rather than
     * throwing.
     */
    public static final String GET_REFRESH_ACTION_DEFINITION = "public String getRefreshAction{0}() '{'\r\n"+
    														   "	return (String) getProperty(\"{1}RefreshAction\"); \r\n" +
    														   "'}'\r\n";    
    
    public static final String GET_REFRESH_FIELDS_DEFINITION = "public String getRefreshFields{0}() '{'\r\n"+
    														"	return (String) getProperty(\"{1}RefreshFields\"); \r\n" +
    														"'}'\r\n";   

    public static final String GET_REFRESH_SERVICE_DEFINITION = "public String getRefreshService{0}() '{'\r\n"+
    														"	return (String) getProperty(\"{1}RefreshService\"); \r\n" +
    														"'}'\r\n";    
    
    /**
     * Java source for a string literal, with its quotes and escaped inner quotes included, holding
     * nested empty spans with an Arial font and a 12px size. It is meant to be inserted where an
     * expression is expected.
     */
    public static final String INITIAL_VALUE_FCKEDITOR = "\"<span style=\\\"font-family: Arial\\\"><span style=\\\"font-size: 12px\\\"></span></span>\"";
    
}
