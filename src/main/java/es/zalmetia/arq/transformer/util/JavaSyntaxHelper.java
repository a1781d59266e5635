/*
 * Holds Java source templates as string constants, which a code generator fills in to write bean,
 * form and model classes. Numbered placeholders such as {0} take arguments by index. Quoted braces
 * '{' and '}' follow the java.text.MessageFormat pattern syntax, so formatting turns them into
 * literal braces. A generated class is built by joining an import block, a class header, fields, a
 * constructor, accessor and helper methods, and END_CLASS_DEFINITION. Multi-line templates end
 * each line with CRLF, and body lines start with a tab.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Has only public static final String constants and no instance state, so callers read the
 * templates directly and never need an instance.
 */
public class JavaSyntaxHelper {
	/* Constantes de definición de paquete */
	public static final String PACKAGE_DEFINITION = "package {0};\r\n";

	/* Constantes de definición de constructor */
	public static final String CONSTRUCTOR_DEFINITION = "public {0}() '{'\r\n";
	/**
	 * Goes between CONSTRUCTOR_DEFINITION and END_CONSTRUCTOR; it takes no arguments, so it
	 * contains no placeholder.
	 */
	public static final String END_CONSTRUCTOR_INIT = "	init();\r\n";
	/**
	 * Like the line above, a single tab-indented call line with no placeholder, placed inside the
	 * generated constructor body.
	 */
	public static final String END_CONSTRUCTOR_INITBEANTOPAGERELATION = "	initBeanToPageRelation();\r\n";
	/**
	 * A third optional constructor-body call line; the generated class must define initRequired()
	 * for the output to compile.
	 */
	public static final String END_CONSTRUCTOR_INITREQUIRED = "	initRequired();\r\n";
	/**
	 * Closes the constructor opened by CONSTRUCTOR_DEFINITION.
	 */
	public static final String END_CONSTRUCTOR = "}\r\n";

	/* Constantes de definición de método */
	public static final String METHOD_DEFINITION = "protected void {0}() '{'\r\n";
	/**
	 * Has no placeholders and leaves its braces unquoted, so it reads as literal text. It opens
	 * arqValidate and seeds arqErrors from arqBaseValidate. CALL_ARQVALIDATE or BUCLE_ARQVALIDATE
	 * lines then chain onto the same variable, and END_METHOD_ARQVALIDATE returns it and closes
	 * the method.
	 */
	public static final String METHOD_ARQVALIDATE_DEFINITION = "public Vector arqValidate(Vector arqErrors, String path) {\r\n	arqErrors = arqBaseValidate(arqErrors, path);\r\n";
	/**
	 * Every {0} takes the same argument. With "Name" it yields getNameRefreshAsString(), which
	 * passes getRefreshFieldsName(), getRefreshServiceName(), getRefreshActionName(),
	 * getRefreshPassiveName() and getRefreshReloadName() to getRefreshAsString. Those five getters
	 * come from the GET_REFRESH_* templates, so they must be generated as well.
	 */
	public static final String METHOD_REFRESH_AS_STRING_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return getRefreshAsString(getRefreshFields{0}(), getRefreshService{0}(), getRefreshAction{0}(),getRefreshPassive{0}(),getRefreshReload{0}());\r\n'}'\r\n";
	/**
	 * Same method name as the template above, but it builds the string from the local-process text
	 * and the passive flag. getLocalProcess{0}AsString() matches what
	 * GET_LIST_LOCAL_PROCESS_DEFINITION_AS_STRING produces when that template's {0} is
	 * LocalProcess followed by this name.
	 */
	public static final String METHOD_LOCAL_REFRESH_AS_STRING_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return getLocalProcessAsString(getLocalProcess{0}AsString(), getRefreshPassive{0}());\r\n'}'\r\n";
	/**
	 * Checkbox variant: it reads the per-checked-value map from getLocalProcess{0}AsMap(), whose
	 * values are already strings, and flattens it with formatLocalProcessAsString before the
	 * passive flag is applied.
	 */
	public static final String METHOD_LOCAL_REFRESH_AS_STRING_CHECKBOX_DEFINITION = "public String get{0}RefreshAsString() '{'\r\n	return getLocalProcessAsString(formatLocalProcessAsString(getLocalProcess{0}AsMap()), getRefreshPassive{0}());\r\n'}'\r\n";

	/**
	 * Closes any method opened by METHOD_DEFINITION.
	 */
	public static final String END_METHOD_INIT = "}\r\n";
	/**
	 * Closes the method opened by METHOD_ARQVALIDATE_DEFINITION and returns the accumulated error
	 * vector.
	 */
	public static final String END_METHOD_ARQVALIDATE = "	return arqErrors;\r\n}\r\n";

	/* Constantes de definición de Business Bean */
	/* Set & Get */
	public static final String GET_DEFINITION = "public {0} get{1}() '{'\r\n	return {2};\r\n'}'\r\n";
	/**
	 * Shares argument order with GET_DEFINITION: {0} type, {1} name suffix, {2} field. {3} adds
	 * the parameter name. For example, ("String","Name","name","newName") gives public void
	 * setName(String newName) { name = newName; }.
	 */
	public static final String SET_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	{2} = {3};\r\n'}'\r\n";
	/**
	 * {2} serves both as the prefix of the flag field {2}Readonly and as the object passed to
	 * propagateProperty. {0} must be a type with booleanValue(), such as Boolean. Any exception
	 * from propagation is printed and swallowed, so the setter does not throw from that step.
	 */
	public static final String SET_READONLY_DEFINITION = "public void setReadonly{1}({0} new{1}Readonly) '{'\r\n	{2}Readonly = new{1}Readonly.booleanValue();\r\n	try '{' BeanUtil.propagateProperty({2}, \"Readonly\", new{1}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * Boxes a primitive argument and delegates to the Boolean setter from the template above, so
	 * both must be generated for the call to resolve.
	 */
	public static final String SET_READONLY_DEFINITION2 = "public void setReadonly{1}({0} new{1}Readonly) '{'\r\n	setReadonly{1}(new Boolean(new{1}Readonly));\r\n'}'\r\n";
	/**
	 * Boxes the argument and delegates to a setBold{1} overload that takes a Boolean, which the
	 * generated class must also define.
	 */
	public static final String SET_BOLD_DEFINITION = "public void setBold{1}({0} new{1}Bold) '{'\r\n	setBold{1}(new Boolean(new{1}Bold));\r\n'}'\r\n";
	/**
	 * The style is derived from three generated getters for the same {1} suffix: state, type and
	 * bold.
	 */
	public static final String GET_STATE_STYLE_DEFINITION = "public {0} getStateStyle{1}() '{'\r\n	return FieldStyleFormWeb.getStateStyle(getState{1}(), getType{1}(), getBold{1}());\r\n'}'\r\n";
	/**
	 * Stores the value as given, with no unboxing, then propagates it to {2} under the property
	 * name "State".
	 */
	public static final String SET_STATE_DEFINITION = "public void setState{1}({0} new{1}State) '{'\r\n	{2}State = new{1}State;\r\n	try '{' BeanUtil.propagateProperty({2}, \"State\", new{1}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * Differs from GET_HIDDEN_STYLE_REQUIRED_DEFINITION only in the helper class that computes the
	 * style.
	 */
	public static final String GET_HIDDEN_STYLE_DEFINITION = "public {0} getHiddenStyle{1}() '{'\r\n	return FieldHiddenFormWeb.getHiddenStyle(getHidden{1}());\r\n'}'\r\n";
	/**
	 * Uses FieldRequiredFormWeb instead of FieldHiddenFormWeb; the method signature is identical,
	 * so only one of the two can be emitted per suffix.
	 */
	public static final String GET_HIDDEN_STYLE_REQUIRED_DEFINITION = "public {0} getHiddenStyle{1}() '{'\r\n	return FieldRequiredFormWeb.getHiddenStyle(getHidden{1}());\r\n'}'\r\n";
	/**
	 * Unboxes into the {2}Hidden field and propagates under "Hidden"; the required variant below
	 * propagates under "RequiredHidden" instead.
	 */
	public static final String SET_HIDDEN_DEFINITION = "public void setHidden{1}({0} new{1}Hidden) '{'\r\n	{2}Hidden = new{1}Hidden.booleanValue();\r\n	try '{' BeanUtil.propagateProperty({2}, \"Hidden\", new{1}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * Same field update as SET_HIDDEN_DEFINITION; only the propagated property name differs.
	 */
	public static final String SET_HIDDEN_REQUIRED_DEFINITION = "public void setHidden{1}({0} new{1}Hidden) '{'\r\n	{2}Hidden = new{1}Hidden.booleanValue();\r\n	try '{' BeanUtil.propagateProperty({2}, \"RequiredHidden\", new{1}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * Primitive overload that boxes its argument and delegates to the Boolean hidden setter.
	 */
	public static final String SET_HIDDEN_DEFINITION2 = "public void setHidden{1}({0} new{1}Hidden) '{'\r\n	setHidden{1}(new Boolean(new{1}Hidden));\r\n'}'\r\n";

	// Extended
	public static final String GET_EXTENDED_STYLE_DEFINITION = "public {0} getExtendedStyle{1}() '{'\r\n	return FieldExtendedFormWeb.getExtendedStyle(getExtended{1}());\r\n'}'\r\n";
	/**
	 * {2} is a button suffix placed after "Button". For example, ("String","Save","1") gives
	 * getHiddenStyleSaveButton1(), which reads getHiddenSaveButton1().
	 */
	public static final String GET_HIDDEN_STYLE_BUTTON_DEFINITION = "public {0} getHiddenStyle{1}Button{2}() '{'\r\n	return FieldHiddenFormWeb.getHiddenStyle(getHidden{1}Button{2}());\r\n'}'\r\n";

	/* Multitabla */
	public static final String GET_HIDDEN_MTS_DEFINITION = "public {0} getHidden{1}(int position) '{'\r\n	return FieldHiddenFormWeb.getHiddenMTS(position, {2}Hidden);\r\n'}'\r\n";
	/**
	 * Takes the position as text and parses it. In the generated code a non-numeric position
	 * throws NumberFormatException from Integer.parseInt.
	 */
	public static final String GET_HIDDEN_STYLE_MTS_DEFINITION = "public {0} getHiddenStyle{1}(String position) '{'\r\n	return FieldHiddenFormWeb.getHiddenStyle(getHidden{1}(Integer.parseInt(position)));\r\n'}'\r\n";
	/**
	 * Writes into the {2}Hidden table held as a field, keyed by a boxed Integer position. Readers
	 * must look entries up with Integer keys to find them.
	 */
	public static final String SET_HIDDEN_MTS_DEFINITION = "public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n	{2}Hidden.put(new Integer(position), new Boolean(new{1}Hidden));\r\n'}'\r\n";

	/**
	 * Reads the per-position table from the hash property "{2}Hidden" instead of a field. The
	 * property must already hold a Hashtable, or the cast or lookup fails at run time.
	 */
	public static final String GET_HASH_HIDDEN_MTS_DEFINITION = "public {0} getHidden{1}(int position) '{'\r\n	return FieldHiddenFormWeb.getHiddenMTS(position, (Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n";
	/**
	 * Write side of the template above; it mutates the stored Hashtable in place rather than
	 * calling setProperty.
	 */
	public static final String SET_HASH_HIDDEN_MTS_DEFINITION = "public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n	((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position), new Boolean(new{1}Hidden));\r\n'}'\r\n";

	/**
	 * Negates the helper's result on read.
	 */
	public static final String GET_HASH_HIDDEN_MTS_DEFINITION_INVERSE = "public {0} getHidden{1}(int position) '{'\r\n	return !FieldHiddenFormWeb.getHiddenMTS(position, (Hashtable)getProperty(\"{2}Hidden\"));\r\n'}'\r\n";
	/**
	 * Stores the negation of the argument, so the table holds inverted flags. For example,
	 * setHidden(2, true) stores false at key 2, and the inverse getter above negates what it reads
	 * back.
	 */
	public static final String SET_HASH_HIDDEN_MTS_DEFINITION_INVERSE = "public void setHidden{1}(int position, {0} new{1}Hidden) '{'\r\n		((Hashtable)getProperty(\"{2}Hidden\")).put(new Integer(position), new Boolean(!new{1}Hidden));\r\n'}'\r\n";

	/**
	 * {0} return type, {1} method suffix, {2} hash property key holding the sort table; the
	 * selected sort is looked up by sort type and column.
	 */
	public static final String GET_HASH_SORT_MTS_DEFINITION = "public {0} get{1}(int sortType, int column) '{'\r\n	return FieldSortFormWeb.getSelectedSort(sortType, column, (Hashtable)getProperty(\"{2}\"));\r\n'}'\r\n";
	/**
	 * String-argument wrapper; both arguments are parsed as ints before calling the int overload
	 * from the template above.
	 */
	public static final String GET_STATE_STYLE_SORT_MTS_DEFINITION = "public {0} getStateStyle{1}(String sortType, String column) '{'\r\n	return FieldSortFormWeb.getStateStyle(get{1}(Integer.parseInt(sortType), Integer.parseInt(column)));\r\n'}'\r\n";
	/**
	 * Fixes the sort type to "0" for the ascending style.
	 */
	public static final String GET_STATE_STYLE_SORT_ASC_MTS_DEFINITION = "public {0} getStateStyle{1}Asc(String column) '{'\r\n	return getStateStyle{1}(\"0\", column);\r\n'}'\r\n";
	/**
	 * Fixes the sort type to "1" for the descending style; only the column is still variable.
	 */
	public static final String GET_STATE_STYLE_SORT_DESC_MTS_DEFINITION = "public {0} getStateStyle{1}Desc(String column) '{'\r\n	return getStateStyle{1}(\"1\", column);\r\n'}'\r\n";
	/**
	 * {0} setter suffix, {1} property key, {2} getter suffix. Every key in get{2}() is first reset
	 * to false, and then one entry is set to true. Its key joins sort type and column as text, so
	 * sortType 0 and column 3 give "03". The loop casts keys to String, so the table must hold
	 * String keys only.
	 */
	public static final String SET_HASH_SORT_MTS_DEFINITION = "public void set{0}(int sortType, int column) '{'\r\n	 Iterator selectSortIterator = get{2}().keySet().iterator();\r\n	 while(selectSortIterator.hasNext()) '{'\r\n		 get{2}().put((String)selectSortIterator.next(), new Boolean(false));\r\n	 '}'\r\n	((Hashtable)getProperty(\"{1}\")).put(\"\" + new Integer(sortType) + new Integer(column), new Boolean(true));\r\n'}'\r\n";

	/**
	 * Reads the Boolean stored for the position and unboxes it. No default is applied, so a
	 * position must be set before it is read.
	 */
	public static final String GET_HASH_VISIBLE_MTS_DEFINITION = "public {0} getVisible{1}(int position) '{'\r\n	return ((Boolean) ((Hashtable)getProperty(\"{2}Visible\")).get(new Integer(position))).booleanValue();\r\n'}'\r\n";
	/**
	 * Boxes the position and the flag, matching the key and value types the visible getter above
	 * expects.
	 */
	public static final String SET_HASH_VISIBLE_MTS_DEFINITION = "public void setVisible{1}(int position, {0} new{1}Visible) '{'\r\n	((Hashtable)getProperty(\"{2}Visible\")).put(new Integer(position), new Boolean(new{1}Visible));\r\n'}'\r\n";

	/**
	 * Parses the text position and passes the per-position state to FieldStateFormWeb.
	 */
	public static final String GET_STATE_STYLE_MTS_DEFINITION = "public {0} getStateStyle{1}(String position) '{'\r\n	return FieldStateFormWeb.getStateStyle(getState{1}(Integer.parseInt(position)));\r\n'}'\r\n";
	/**
	 * Reads per-position state from the Hashtable under the hash property "{2}State".
	 */
	public static final String GET_HASH_STATE_MTS_DEFINITION = "public {0} getState{1}(int position) '{'\r\n	return FieldStateFormWeb.getStateMTS(position, (Hashtable)getProperty(\"{2}State\"));\r\n'}'\r\n";
	/**
	 * Stores the value wrapped in new Boolean(...), so {0} must be a type that constructor
	 * accepts, such as boolean.
	 */
	public static final String SET_HASH_STATE_MTS_DEFINITION = "public void setState{1}(int position, {0} new{1}State) '{'\r\n	((Hashtable)getProperty(\"{2}State\")).put(new Integer(position), new Boolean(new{1}State));\r\n'}'\r\n";

	/**
	 * Has only {0}; the style depends on the parsed index alone, not on any stored property.
	 */
	public static final String GET_CLASS_STYLE_DEFINITION = "public String getClassStyle{0}(String indice) '{'\r\n	return FieldStyleFormWeb.getClassStyle(Integer.parseInt(indice));\r\n'}'\r\n";

	/* Medio general */
	public static final String NEW_INSTANCE_DEFINITION = "	{0} = new {1}();";
	/**
	 * Initialises {0} to an empty array of {1}, so the generated code can read its length without
	 * a null check.
	 */
	public static final String NEW_ARRAY_INSTANCE_DEFINITION = "	{0} = new {1}[0];";

	/* Imports Bean */
	public static final String JAVA_BEAN_IMPORTS = "import java.io.Serializable;\r\n";
	/**
	 * Supplies the collection types and FieldStateFormWeb, FieldStyleFormWeb, FieldHiddenFormWeb,
	 * FieldExtendedFormWeb, FieldSortFormWeb and FieldRequiredFormWeb, all of which the
	 * presentation templates call. Emit it with any of those templates.
	 */
	public static final String JAVA_BEAN_PRESENTACION_IMPORTS = "import java.util.HashMap;\r\n" +
		"import java.util.Hashtable;\r\n" +
		"import java.util.Vector;\r\n" +
		"import java.util.Iterator;\r\n" +
		"import es.zalmetia.arq.util.HashBeanUtil;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldStateFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldStyleFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldHiddenFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldExtendedFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldSortFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldRequiredFormWeb;\r\n";

	/* Definicion de Bean */
	public static final String JAVA_BEAN_CLASS_DEFINITION = "public class {0} implements Serializable '{'\r\n";
	/**
	 * Has no trailing line break, unlike the headers.
	 */
	public static final String END_CLASS_DEFINITION = "}";

	/* Definicion de variables */
	public static final String PRIVATE_VARIABLE_DEFINITON = "private {0} {1};";
	/**
	 * Like PRIVATE_VARIABLE_DEFINITON, it ends without CRLF, so NEW_LINE must follow it to
	 * separate declarations.
	 */
	public static final String PRIVATE_VARIABLE_VALUE_DEFINITON = "private {0} {1} = {2};";

	/**
	 * Line terminator used by every multi-line template; single-line templates rely on the caller
	 * appending it.
	 */
	public static final String NEW_LINE = "\r\n";

	/* Imports Action Form Bean */
	public static final String JAVA_ACTION_FORM_BEAN_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.GenerNetForm;\r\n";

	/* Definicion de Bean */
	public static final String JAVA_ACTION_FORM_BEAN_CLASS_DEFINITION = "public class {0} extends GenerNetForm '{'\r\n";

	/* File Form Bean */
	public static final String JAVA_FORMFILE_IMPORTS = "import org.apache.struts.upload.FormFile;\r\n";

	/* Icon manegement */
	public static final String JAVA_ICON_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.bean.IconCatalogHelper;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldIconStateFormWeb;\r\n" +
		"import es.zalmetia.arq.struts.genernet.control.FieldIconTypeContentFormWeb;\r\n";

	/* Imports Hash Bean */
	public static final String JAVA_HASH_BEAN_IMPORTS = "import es.zalmetia.arq.framework.model.HashModelBean;\r\n";
	/**
	 * Import needed by JAVA_HASH_VIEW_CLASS_DEFINITION.
	 */
	public static final String JAVA_HASH_VIEW_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.bean.HashViewBean;\r\n";
	/**
	 * Import needed by JAVA_HASH_ACTION_FORM_BEAN_CLASS_DEFINITION.
	 */
	public static final String JAVA_HASH_ACTION_FORM_BEAN_IMPORTS = "import es.zalmetia.arq.struts.genernet.control.HashGenerNetForm;\r\n";

	/* Definicion de Bean */
	public static final String JAVA_HASH_BEAN_CLASS_DEFINITION = "public class {0} extends HashModelBean '{'\r\n";
	/**
	 * Class header whose superclass comes from JAVA_HASH_VIEW_IMPORTS.
	 */
	public static final String JAVA_HASH_VIEW_CLASS_DEFINITION = "public class {0} extends HashViewBean '{'\r\n";
	/**
	 * Class header whose superclass comes from JAVA_HASH_ACTION_FORM_BEAN_IMPORTS.
	 */
	public static final String JAVA_HASH_ACTION_FORM_BEAN_CLASS_DEFINITION = "public class {0} extends HashGenerNetForm '{'\r\n";

	/* Definición de métodos de acceso para Hash propertie */
	public static final String GET_HASH_DEFINITION = "public {0} get{1}() '{'\r\n	return ({0})getProperty(\"{2}\");\r\n'}'\r\n";
	/**
	 * Same cast-and-read body as GET_HASH_DEFINITION but private, so the accessor is usable only
	 * inside the generated class.
	 */
	public static final String GET_HASH_DEFINITION_PRIVATE = "private {0} get{1}() '{'\r\n	return ({0})getProperty(\"{2}\");\r\n'}'\r\n";
	/**
	 * {3} is the stored wrapper type. For example, ("String","Age","age","Integer") gives return
	 * ((Integer)getProperty("age")).toString();.
	 */
	public static final String GET_HASH_DEFINITION_INTEGER = "public {0} get{1}() '{'\r\n	return (({3})getProperty(\"{2}\")).toString();\r\n'}'\r\n";
	/**
	 * Unboxes the stored wrapper of type {3}; SET_HASH_DEFINITION_INT is the matching setter that
	 * stores an Integer.
	 */
	public static final String GET_HASH_DEFINITION_INT = "public {0} get{1}() '{'\r\n	return (({3})getProperty(\"{2}\")).intValue();\r\n'}'\r\n";
	/**
	 * {2} is returned verbatim as an expression, so the caller controls the whole body.
	 */
	public static final String GET_HASH_SPECIAL_DEFINITION = "public {0} get{1}() '{'\r\n	return {2};\r\n'}'\r\n";
	/**
	 * {2} is the hash key and {3} the parameter name; the value is stored without conversion.
	 */
	public static final String SET_HASH_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\", {3});\r\n'}'\r\n";
	/**
	 * Boxes the int argument so GET_HASH_DEFINITION_INT can cast it back to Integer.
	 */
	public static final String SET_HASH_DEFINITION_INT = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\", new Integer({3}));\r\n'}'\r\n";

	/* Definicion de métodos de accesos para required */
	public static final String GET_REQUIRED_DEFINITION = "public Object getRequired{0}() '{'\r\n	return getRequired(\"{1}\");\r\n'}'\r\n";
	/**
	 * {0} method suffix, {1} required-key name; CALL_SETREQUIRED emits the calls that set it to
	 * true.
	 */
	public static final String SET_REQUIRED_DEFINITION = "public void setRequired{0}(boolean required) '{'\r\n	setRequired(\"{1}\", required);\r\n'}'\r\n";

	/* Definicion de métodos de accesos para boolean de hash propertie */
	public static final String GET_HASH_BOOLEAN_DEFINITION = "public {0} get{1}() '{'\r\n	return ((Boolean)getProperty(\"{2}\")).booleanValue();\r\n'}'\r\n";
	/**
	 * Boxes the argument, which the boolean getter above unboxes again.
	 */
	public static final String SET_HASH_BOOLEAN_DEFINITION = "public void set{1}({0} {3}) '{'\r\n	setProperty(\"{2}\", new Boolean({3}));\r\n'}'\r\n";

	/* Asignar valor a variable de Map (inicializar variables de constructor) */
	public static final String SET_HASH_VARIABLE_VALUE = "	setProperty(\"{1}\", {2});";
	/**
	 * {0} does not appear; the key is argument 1 and the raw value text argument 2, which is
	 * wrapped in new Boolean(...).
	 */
	public static final String SET_HASH_BOOLEAN_VARIABLE_VALUE = "	setProperty(\"{1}\", new Boolean({2}));";

	/* Setters especiales para las Readonly */
	public static final String SET_HASH_READONLY_DEFINITION = "public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n	setProperty(\"{1}Readonly\", new{0}Readonly);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"Readonly\", new{0}Readonly); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * Generates a setter with an empty body, keeping the signature without storing or propagating
	 * anything.
	 */
	public static final String SET_HASH_READONLY_DEFINITION_EMPTY = "public void setReadonly{0}(Boolean new{0}Readonly) '{'\r\n'}'\r\n";

	/**
	 * Stores under "{1}Bold" and propagates to the object returned by get{0}(); propagation errors
	 * are printed and swallowed.
	 */
	public static final String SET_HASH_BOLD_DEFINITION = "public void setBold{0}(Boolean new{0}Bold) '{'\r\n	setProperty(\"{1}Bold\", new{0}Bold);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"Bold\", new{0}Bold); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";

	/**
	 * Same store-then-propagate pattern as the bold setter, with the property "State".
	 */
	public static final String SET_HASH_STATE_DEFINITION = "public void setState{0}(String new{0}State) '{'\r\n	setProperty(\"{1}State\", new{0}State);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"State\", new{0}State); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * The method is named setStateIcon{0}, while both the stored key and the propagated property
	 * use "IconState".
	 */
	public static final String SET_HASH_ICON_STATE_DEFINITION = "public void setStateIcon{0}(String new{0}IconState) '{'\r\n	setProperty(\"{1}IconState\", new{0}IconState);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"IconState\", new{0}IconState); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";


	/* Setters especiales para las Hidden */
	public static final String SET_HASH_HIDDEN_DEFINITION = "public void setHidden{0}(Boolean new{0}Hidden) '{'\r\n	setProperty(\"{1}Hidden\", new{0}Hidden);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"Hidden\", new{0}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";
	/**
	 * {2} names the method and parameter, {0} the getter whose object receives propagation, and
	 * {1} the key prefix. For example, ("Addr","addr","AddrReq") gives setHiddenAddrReq, which
	 * stores "addrRequiredHidden" and propagates to getAddr().
	 */
	public static final String SET_HASH_HIDDEN_REQUIRED_DEFINITION = "public void setHidden{2}(Boolean new{2}Hidden) '{'\r\n	setProperty(\"{1}RequiredHidden\", new{2}Hidden);\r\n	try '{' HashBeanUtil.propagateProperty(get{0}(), \"RequiredHidden\", new{2}Hidden); '}' catch (Exception e) '{' e.printStackTrace(); '}'\r\n'}'\r\n";

	/* Definición de inicialización de Bean to Page Relation */
	public static final String CALL_ASSIGNBEANTOPAGE = "	assignBeanToPage({0}, \"{1}\");";

	/* Definición de validación */
	public static final String CALL_ARQVALIDATE = "	arqErrors = get{0}().arqValidate(arqErrors, getPath(path, \"{1}\"));";
	/**
	 * Validates every element of the array property with the same path segment {1}. An empty array
	 * adds no errors.
	 */
	public static final String BUCLE_ARQVALIDATE = "	for (int i=0;i<get{0}().length;i++) arqErrors = get{0}()[i].arqValidate(arqErrors, getPath(path, \"{1}\"));";

	/* Definición de initRequired */
	public static final String CALL_SETREQUIRED = "	setRequired{0}(true);";

	/* Definición de relleno de sort en inicialización en el modelo */
	public static final String CALL_SETSORT_HIDDEN = "	setHidden{0}({1}, {2});";


	/**
	 * Hash-property counterpart of NEW_INSTANCE_DEFINITION; the new object is stored under key
	 * {0}.
	 */
	public static final String HASH_NEW_INSTANCE_DEFINITION = "	setProperty(\"{0}\", new {1}());";
	/**
	 * Stores an empty array of {1} under key {0}, so array getters never return null for the
	 * length check in BUCLE_ARQVALIDATE.
	 */
	public static final String HASH_NEW_ARRAY_INSTANCE_DEFINITION = "	setProperty(\"{0}\", new {1}[0]);";

	/**
	 * Import needed by JAVA_HASH_MODEL_BEAN_CLASS_DEFINITION.
	 */
	public static final String JAVA_HASH_MODEL_BEAN_IMPORTS = "import es.zalmetia.arq.framework.model.HashGenericCicsModelBean;\r\n";

	/**
	 * Class header whose superclass comes from JAVA_HASH_MODEL_BEAN_IMPORTS.
	 */
	public static final String JAVA_HASH_MODEL_BEAN_CLASS_DEFINITION = "public class {0} extends HashGenericCicsModelBean '{'\r\n";

	/* Proceso local de envío de datos accesorios de la operación cics */
	public static final String GET_LIST_LOCAL_PROCESS_DEFINITION = "private {0} get{1}(String value) '{'\r\n	HashMap map = get{1}(); \r\n	return map.get(value);\r\n'}'\r\n";

	/**
	 * Mutates the HashMap returned by get{0}() in place, so that map must already exist; nothing
	 * is stored back through setProperty.
	 */
	public static final String SET_LIST_LOCAL_PROCESS_DEFINITION = "private void set{0}(String value, Object valueConfig) '{'\r\n	HashMap map = get{0}(); \r\n	map.put(value, valueConfig);\r\n'}'\r\n";

	/**
	 * {0} names the map getter and {1} the formatter, format{1}AsString, that the generated class
	 * must provide.
	 */
	public static final String GET_LIST_LOCAL_PROCESS_DEFINITION_AS_STRING = "public String get{0}AsString() '{'\r\n	HashMap map = get{0}(); \r\n	return format{1}AsString(map);\r\n'}'\r\n";

	/**
	 * Delegates to getGeneric{1}AsMap, produced by the template below with the same {1}.
	 */
	public static final String GET_LIST_LOCAL_PROCESS_DEFINITION_AS_MAP = "public HashMap get{0}AsMap() '{'\r\n	HashMap map = get{0}(); \r\n	return getGeneric{1}AsMap(map);\r\n'}'\r\n";

	/**
	 * Builds a new map and leaves the input unchanged. Each key is cast to String and each value
	 * to HashMap, then formatted with format{0}AsString. Values must therefore be inner maps, such
	 * as those built by the generated add...CheckItem method.
	 */
	public static final String GET_GENERIC_LOCAL_PROCESS_DEFINITION_AS_MAP = "protected HashMap getGeneric{0}AsMap(HashMap map) '{'\r\n	HashMap resMap = new HashMap(); \r\n	String key; \r\n	HashMap value; \r\n	Iterator iterator = map.keySet().iterator(); \r\n	while(iterator.hasNext()) '{' \r\n		key = (String) iterator.next(); \r\n		value = (HashMap) map.get(key); \r\n		resMap.put(key, format{0}AsString(value)); \r\n	'}' \r\n	return resMap; \r\n'}'\r\n";

	/* Añadimos un dato o dos a un valor concreto del set */
	public static final String ADD_LIST_LOCAL_PROCESS_DEFINITION = "public void add{0}To{1}(String thisValue, String type, String property, String propertyValue) '{'\r\n	String thisValueConfiguration = (String) get{2}(thisValue); \r\n	thisValueConfiguration = add{3}Item(thisValueConfiguration, type, property, propertyValue); \r\n	set{2}(thisValue, thisValueConfiguration);\r\n'}'\r\n";

	/* Cuando es tipo ckecked asociamos un Item al valor ckecked */
	public static final String ADD_LOCAL_PROCESS_TO_CHECK_DEFINITION = "public void add{0}To{1}(String thisValue, String checked, String type, String property, String propertyValue) '{'\r\n	HashMap allValueConfiguration = (HashMap) get{2}(thisValue); \r\n	allValueConfiguration = add{0}CheckItem(checked, type, property, propertyValue, allValueConfiguration); \r\n	set{2}(thisValue, allValueConfiguration);\r\n'}'\r\n";

	/* Añadimos un dato o dos a una posición dentro de un valor tipo check (un get, no un set) */
	public static final String ADD_CHECK_LOCAL_PROCESS_DEFINITION = "protected HashMap add{0}CheckItem(String checked, String type, String property, String propertyValue, HashMap allValueConfiguration) '{'\r\n	String thisValueConfiguration = null; \r\n	if (allValueConfiguration != null) \r\n		thisValueConfiguration = (String) allValueConfiguration.get(checked); \r\n	thisValueConfiguration = add{0}Item(thisValueConfiguration, type, property, propertyValue); \r\n	if(allValueConfiguration == null) \r\n		allValueConfiguration = new HashMap(); \r\n	allValueConfiguration.put(checked, thisValueConfiguration); \r\n	return allValueConfiguration; \r\n'}'\r\n";

	/* Get y set para refresco de pantalla */
	public static final String GET_REFRESH_PASSIVE_DEFINITION = "public boolean getRefreshPassive{0}() '{'\r\n	return ((Boolean) getProperty(\"{1}RefreshPassive\")).booleanValue(); \r\n'}'\r\n";
	/**
	 * Boxes the flag; GET_REFRESH_PASSIVE_DEFINITION unboxes it, so a get before any set finds no
	 * Boolean to unbox.
	 */
	public static final String SET_REFRESH_PASSIVE_DEFINITION = "public void setRefreshPassive{0}(boolean passive) '{'\r\n	setProperty(\"{1}RefreshPassive\", new Boolean(passive)); \r\n'}'\r\n";
	/**
	 * Boxes the reload flag under "{1}RefreshReload", the key GET_REFRESH_RELOAD_DEFINITION reads.
	 */
	public static final String SET_REFRESH_RELOAD_DEFINITION = "public void setRefreshReload{0}(boolean reload) '{'\r\n	setProperty(\"{1}RefreshReload\", new Boolean(reload)); \r\n'}'\r\n";
	/**
	 * Stores the action text unchanged under "{1}RefreshAction".
	 */
	public static final String SET_REFRESH_ACTION_DEFINITION = "public void setRefreshAction{0}(String action) '{'\r\n	setProperty(\"{1}RefreshAction\", action); \r\n'}'\r\n";
	/**
	 * Stores the service text unchanged under "{1}RefreshService".
	 */
	public static final String SET_REFRESH_SERVICE_DEFINITION = "public void setRefreshService{0}(String service) '{'\r\n	setProperty(\"{1}RefreshService\", service); \r\n'}'\r\n";
	/**
	 * Stores the field list text unchanged under "{1}RefreshFields".
	 */
	public static final String SET_REFRESH_FIELDS_DEFINITION = "public void setRefreshFields{0}(String fields) '{'\r\n	setProperty(\"{1}RefreshFields\", fields); \r\n'}'\r\n";

	/* Get para refresco de pantalla */
	public static final String GET_REFRESH_RELOAD_DEFINITION = "public boolean getRefreshReload{0}() '{'\r\n	return ((Boolean) getProperty(\"{1}RefreshReload\")).booleanValue(); \r\n'}'\r\n";
	/**
	 * Casts the stored value to String; the key must match the one SET_REFRESH_ACTION_DEFINITION
	 * writes.
	 */
	public static final String GET_REFRESH_ACTION_DEFINITION = "public String getRefreshAction{0}() '{'\r\n	return (String) getProperty(\"{1}RefreshAction\"); \r\n'}'\r\n";
	/**
	 * Reads the fields text written by SET_REFRESH_FIELDS_DEFINITION.
	 */
	public static final String GET_REFRESH_FIELDS_DEFINITION = "public String getRefreshFields{0}() '{'\r\n	return (String) getProperty(\"{1}RefreshFields\"); \r\n'}'\r\n";
	/**
	 * Reads the service text written by SET_REFRESH_SERVICE_DEFINITION;
	 * METHOD_REFRESH_AS_STRING_DEFINITION uses it together with the other refresh getters.
	 */
	public static final String GET_REFRESH_SERVICE_DEFINITION = "public String getRefreshService{0}() '{'\r\n	return (String) getProperty(\"{1}RefreshService\"); \r\n'}'\r\n";
}
