/*
 * Builds the text of validation-rule `field` elements, one method per kind of check, for a
 * generator that emits a validation XML file. Each public method takes a property name, a label
 * resource key, a message resource key, a page value and an optional indexed-list property name,
 * plus any limits or formats the check needs. It appends the XML pieces to a local `StringBuffer`
 * in a fixed order: the opening `field` tag, then `msg`, then the `argN` entries, then `var`
 * blocks, then the closing tag. The class keeps no fields, so methods can be called in any order
 * and any number of times. Every returned string is a complete, self-contained `field` element
 * that the caller joins with others. Arguments are concatenated as given, with no escaping, so
 * callers must pass text that is already valid inside XML attributes and element bodies.
 */
package es.zalmetia.arq.transformer.xsdsource.validatortarget;

/**
 * Clase de soporte que genera las entradas field de las reglas de validacion.
 */

public class ValidatorSyntaxHelper {

    /**
     * Takes no arguments and sets nothing, because the class has no fields. One instance can be
     * shared and reused for every call; each method builds its own buffer and returns a new
     * string.
     */
    public ValidatorSyntaxHelper() {
    }


    /**
     * Year check built as an integer range of 1000 to 9999, which is the set of four-digit years.
     * It delegates fully to `getIntRange`. For example, `getAñoFecha("anyo", "lit", "err", "1",
     * null)` yields `depends="integer,intRange"` with `min` 1000 and `max` 9999. Passing a
     * non-null last argument switches to the `indexedListProperty` form exactly as in
     * `getIntRange`.
     */
    public String getAñoFecha(String nombreCampo, String literalnombreCampo, String msg,
                              String pagina, String nombreCampoIndexedProperty) {
        return this.getIntRange(nombreCampo, literalnombreCampo, msg, 1000, 9999, pagina,
                                nombreCampoIndexedProperty);
    }

    /**
     * Month check as an integer range of 1 to 12, delegated to `getIntRange`. The `integer` rule
     * runs before `intRange` because of the depends order written there. Non-numeric input
     * therefore fails the integer check before the range is tested.
     */
    public String getMesFecha(String nombreCampo, String literalnombreCampo, String msg,
                              String pagina, String nombreCampoIndexedProperty) {
        return this.getIntRange(nombreCampo, literalnombreCampo, msg, 1, 12, pagina,
                                nombreCampoIndexedProperty);
    }

    /**
     * Day check limited to 1 to 31 through `getIntRange`. Only the bounds are checked; nothing
     * here relates the day to a month or year. That cross-field case is covered by
     * `getFechaFormatCompleta` and `getFechaFormatDiaMes`, which pass the other field names as
     * vars.
     */
    public String getDiaFecha(String nombreCampo, String literalnombreCampo, String msg,
                              String pagina, String nombreCampoIndexedProperty) {
        return this.getIntRange(nombreCampo, literalnombreCampo, msg, 1, 31, pagina,
                                nombreCampoIndexedProperty);
    }

    /**
     * Emits a `date` rule entry with a fixed `datePattern` var, unlike `getFechaFormat`, which
     * lets the caller choose the pattern. The output is the opening tag, a `msg` with the caller's
     * key, an `arg0` with the label key, and one `var`.
     */
    public String getFecha(String nombreCampo, String literalnombreCampo, String msg, String pagina,
                           String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // Pattern in `SimpleDateFormat` letters: a four-digit year, a two-digit month and a
        // two-digit day, separated by slashes. The `date` rule reads it through the `datePattern`
        // var name written below.
        final String eq = "yyyy/MM/dd";
        // A null `nombreCampoIndexedProperty` means a plain property. Any non-null value adds an
        // `indexedListProperty` attribute, so the rule is applied to each element of that list
        // property. Every method in the class makes this same choice.
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"date\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            // Attributes are separated by tab characters rather than spaces, which is still valid
            // XML. The order is property, indexedListProperty, depends, then page.
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"date\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        // `resource="true"` makes `msg` a message-bundle key rather than literal text. The `name`
        // must equal the rule in `depends` for the message to be used for that rule.
        res.append("\n<msg name=\"date\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg0` supplies the first placeholder of the message, here the field's label, also
        // looked up as a bundle key because `resource` is true.
        res.append("\n<arg0 name=\"date\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // The `var` block comes after `msg` and `arg0`, and the string closes the element. The
        // result is one well-formed `field` as long as the arguments contain no markup.
        res.append("\n<var>\n\t<var-name>datePattern</var-name>\n\t<var-value>" +
                   eq + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");
        return res.toString();
    }

    /**
     * Date check whose parse pattern is supplied by the caller. `formatStruts` becomes the
     * `datePattern` var that the `date` rule parses with. `formatFenix` is stored as a separate
     * `patternFenix` var and is only surfaced in the message through `arg1`. For example, passing
     * `"dd/MM/yyyy"` for both puts the same pattern text in both vars.
     */
    public String getFechaFormat(String nombreCampo, String literalnombreCampo, String msg,
                                 String formatFenix, String formatStruts, String pagina,
                                 String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // Same null test as the other builders. The `page` attribute is written even when `pagina`
        // is null, and string concatenation turns that into the text `null`.
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"date\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"date\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }

        res.append("\n<msg name=\"date\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"date\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg1` has `resource="false"`, so its key is used literally. The `${var:patternFenix}`
        // reference is replaced by that var's value, which lets the error message show the
        // expected format to the user.
        res.append(
                "\n<arg1 name=\"date\"" + '\t' + "key=" + "\"${var:patternFenix}\"" + '\t' +
                "resource=" + "\"false\"/>");

        // `datePattern` is the var the `date` rule reads. Swapping the two formats would change
        // what is parsed, not just what is displayed.
        res.append("\n<var>\n\t<var-name>datePattern</var-name>\n\t<var-value>" +
                   formatStruts + "</var-value>" + "\n" +
                   "</var>");
        // Only this last `var` closes the `field`. The previous append deliberately leaves the
        // element open.
        res.append("\n<var>\n\t<var-name>patternFenix</var-name>\n\t<var-value>" +
                   formatFenix + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");
        return res.toString();
    }

    /**
     * Builds a cross-field date check attached to the day property, using the `diafecha` rule
     * name. The month and year property names are passed to that rule as vars. The message gets
     * four arguments: the label, the display pattern, and the month and year references.
     */
    public String getFechaFormatCompleta(String nombreCampoAnyo, String nombreCampoMes,
                                         String nombreCampoDia, String literalnombreCampo,
                                         String msg, String formatFenix, String pagina,
                                         String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // The `property` is always the day field, `nombreCampoDia`. The month and year fields
        // never appear as attributes and are reachable only through the vars written at the end.
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampoDia + "\"" + '\t' +
                       "depends=" +
                       "\"diafecha\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        } else {
            res.append("<field property=\"" + nombreCampoDia + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" +
                       '\t' + "depends=" + "\"diafecha\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        // All of `msg`, `arg0` and the later args carry `name="diafecha"` so they apply to the
        // single rule listed in `depends`. A rename must change every occurrence together.
        res.append("\n<msg name=\"diafecha\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"diafecha\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg1`, `arg2` and `arg3` are literal (`resource="false"`) var references, resolved from
        // the `patternFenix`, `month` and `year` vars appended below.
        res.append(
                "\n<arg1 name=\"diafecha\"" + '\t' + "key=" + "\"${var:patternFenix}\"" + '\t' +
                "resource=" + "\"false\"/>");
        // The message's third placeholder receives the month var, whose value is the month
        // property name rather than a month number.
        res.append(
                "\n<arg2 name=\"diafecha\"" + '\t' + "key=" + "\"${var:month}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append(
                "\n<arg3 name=\"diafecha\"" + '\t' + "key=" + "\"${var:year}\"" + '\t' +
                "resource=" + "\"false\"/>");

        // The vars follow the args and must keep these exact names, because the args above
        // reference them as `${var:patternFenix}`, `${var:month}` and `${var:year}`.
        res.append("\n<var>\n\t<var-name>patternFenix</var-name>\n\t<var-value>" +
                   formatFenix + "</var-value>" + "\n" +
                   "</var>");
        // The `month` and `year` values are property names. For example, passing `"mes"` and
        // `"anyo"` writes those words as var values, so the `diafecha` rule can read the companion
        // fields by name.
        res.append("\n<var>\n\t<var-name>month</var-name>\n\t<var-value>" +
                   nombreCampoMes + "</var-value>" + "\n" +
                   "</var>");
        res.append("\n<var>\n\t<var-name>year</var-name>\n\t<var-value>" +
                   nombreCampoAnyo + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Variant of `getFechaFormatCompleta` without a year, using the `diames` rule name. It
     * attaches to the day property and passes only the display pattern and the month property
     * name. The message therefore has three placeholders: the label, the pattern and the month.
     */
    public String getFechaFormatDiaMes(String nombreCampoMes, String nombreCampoDia,
                                       String literalnombreCampo, String msg, String formatFenix,
                                       String pagina, String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            // The `depends` value, `diames`, must match the `name` on `msg` and on each `arg`
            // below, or those entries would not attach to this rule.
            res.append("<field property=\"" + nombreCampoDia + "\"" + '\t' +
                       "depends=" +
                       "\"diames\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        } else {
            res.append("<field property=\"" + nombreCampoDia + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" +
                       '\t' + "depends=" + "\"diames\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"diames\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"diames\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg1` and `arg2` are literal var references resolved from the `patternFenix` and
        // `month` vars written at the end.
        res.append(
                "\n<arg1 name=\"diames\"" + '\t' + "key=" + "\"${var:patternFenix}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append(
                "\n<arg2 name=\"diames\"" + '\t' + "key=" + "\"${var:month}\"" + '\t' +
                "resource=" + "\"false\"/>");

        res.append("\n<var>\n\t<var-name>patternFenix</var-name>\n\t<var-value>" +
                   formatFenix + "</var-value>" + "\n" +
                   "</var>");
        // Last `var`. It carries the month property name and closes the element. Unlike the
        // complete variant, no year var is written.
        res.append("\n<var>\n\t<var-name>month</var-name>\n\t<var-value>" +
                   nombreCampoMes + "</var-value>" + "\n" +
                   "</var>" + "\n" +
                   "</field>");

        return res.toString();
    }

    /**
     * Month check for a month/year input, written as `intRange` on the month property with fixed
     * bounds of 1 to 12. Unlike `getIntRange`, `depends` lists only `intRange`, with no preceding
     * `integer` check. The caller supplies only the display pattern, not the bounds.
     */
    public String getFechaFormatMesAnyo(String nombreCampoMes, String literalnombreCampo,
                                        String msg, String formatFenix, String pagina,
                                        String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            // The property attribute is `nombreCampoMes`. No year field name is accepted or
            // written by this method.
            res.append("<field property=\"" + nombreCampoMes + "\"" + '\t' +
                       "depends=" +
                       "\"intRange\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        } else {
            res.append("<field property=\"" + nombreCampoMes + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" +
                       '\t' + "depends=" + "\"intRange\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"intRange\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"intRange\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // Three literal args feed the message: the pattern in `arg1`, then the minimum and maximum
        // in `arg2` and `arg3`. Each resolves from the var of the same name appended after them.
        res.append(
                "\n<arg1 name=\"intRange\"" + '\t' + "key=" + "\"${var:patternFenix}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append(
                "\n<arg2 name=\"intRange\"" + '\t' + "key=" + "\"${var:min}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append(
                "\n<arg3 name=\"intRange\"" + '\t' + "key=" + "\"${var:max}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>patternFenix</var-name>\n\t<var-value>" +
                   formatFenix + "</var-value>" + "\n" +
                   "</var>");
        // The bounds are int literals concatenated into the text, producing `1` and `12`. The
        // `${var:min}` and `${var:max}` references in the args above depend on these var names.
        res.append("\n<var>\n\t<var-name>min</var-name>\n\t<var-value>" +
                   1 + "</var-value>\n</var>");
        res.append("\n<var>\n\t<var-name>max</var-name>\n\t<var-value>" +
                   12 + "</var-value>\n</var>\n</field>");

        return res.toString();
    }

    //validacion numerica

    public String getNumSinSigno(String nombreCampo, String literalnombreCampo, String msg,
                                 String pagina, String nombreCampoIndexedProperty) {
        // Emits a `mask` rule for unsigned integers with optional thousands separators. The regex
        // is fixed, so no length limit is applied. For example, `1234`, `1.234` and `12.345.678`
        // match, while `12.34` does not, because each dot must be followed by exactly three
        // digits.
        StringBuffer res = new StringBuffer();
        // Anchored regex: one or more digits, then any number of groups made of an optional dot
        // and three digits. The `mask` rule tests the whole value against this text.
        final String eq = "^([0-9]+)(([.]{0,1}[0-9][0-9][0-9])*)$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // The regex goes into the `mask` var unchanged. It contains no characters that need
        // escaping in XML, which allows the direct concatenation.
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Unsigned-integer `mask` with a caller-given maximum digit count and no separators.
     * `numeroEnt` is spliced into a `{0,n}` quantifier. For example, 5 yields `^([0-9]{0,5})$`, so
     * `12345` matches and `123456` does not.
     */
    public String getNumSinSignoNoMask(String nombreCampo, String literalnombreCampo, String msg,
                                       int numeroEnt, String pagina,
                                       String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // The regex is built in pieces because the count must be inserted between `eq` and `eq2`.
        // Because the lower bound is zero, the empty string also matches the pattern, and
        // `numeroEnt` of 0 leaves the empty string as the only match.
        final String eq = "^([0-9]{0,";
        final String eq2 = "})$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `numeroEnt` is concatenated as an int, producing its decimal text inside the quantifier.
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + numeroEnt + eq2 + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Unsigned number with optional thousands dots and an optional decimal part after a comma,
     * with at most `numeroDec` decimal digits. For example, `numeroDec` 2 accepts `1.234,56` and
     * `1234,5`, but rejects `1,234` because that has three decimals.
     */
    public String getNumSinSignoConDecimales(String nombreCampo, String literalnombreCampo,
                                             String msg, int numeroDec, String pagina,
                                             String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // Same integer part as `getNumSinSigno`, followed by an optional group of one comma and 1
        // to `numeroDec` digits. `eq2` closes that group and marks it optional with `{0,1}`.
        final String eq = "^([0-9]+)(([.]{0,1}[0-9][0-9][0-9])*)([,]{1}[0-9]{1,";
        final String eq2 = "}){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // The final mask reads `eq`, then the decimal count, then `eq2`. With 2 it becomes
        // `...([,]{1}[0-9]{1,2}){0,1}$`.
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + numeroDec + eq2 + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Unsigned mask with caller-set limits on both parts and no thousands separators. For example,
     * `numeroEnt` 3 and `numeroDec` 2 give `^([0-9]{0,3})([,]{1}[0-9]{1,2}){0,1}$`, which matches
     * `123,45` and `123` but not `1234`.
     */
    public String getNumSinSignoConDecimalesNoMask(String nombreCampo, String literalnombreCampo,
                                                   String msg, int numeroEnt, int numeroDec,
                                                   String pagina,
                                                   String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // Three fixed pieces surround the two inserted counts. `eq` opens the integer quantifier,
        // `eq2` closes it and opens the decimal quantifier, and `eq3` closes the decimal group as
        // optional.
        final String eq = "^([0-9]{0,";
        final String eq2 = "})([,]{1}[0-9]{1,";
        final String eq3 = "}){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // Order matters: the integer count must sit between `eq` and `eq2`, and the decimal count
        // between `eq2` and `eq3`. Swapping the two arguments would swap the limits.
        res.append(
                "\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" + eq + numeroEnt + eq2 +
                numeroDec + eq3 + "</var-value>" + "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    //con signos
    public String getNumSigno(String nombreCampo, String literalnombreCampo, String msg,
                              String pagina, String nombreCampoIndexedProperty) {
        // Signed counterpart of `getNumSinSigno`. It uses the same thousands-dot grouping, with
        // one optional sign character allowed before the first digit. For example, `-1.234` and
        // `+5` match, and `1.234` still matches without a sign.
        StringBuffer res = new StringBuffer();
        // The sign part is a character class followed by `{0,1}`, so at most one sign character is
        // accepted, and only at the start, because the expression is anchored with `^`.
        final String eq = "^([+|-]{0,1}[0-9]+)(([.]{0,1}[0-9][0-9][0-9])*)$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Signed mask with a maximum digit count and no separators. `numeroEnt` 4 gives
     * `^([+|-]{0,1}[0-9]{0,4})$`, so `-1234` matches and `12345` does not. The sign does not count
     * toward the limit.
     */
    public String getNumSignoNoMask(String nombreCampo, String literalnombreCampo, String msg,
                                    int numeroEnt, String pagina,
                                    String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // As in the unsigned version, the zero lower bound lets the empty string match. A lone
        // sign character with no digits also satisfies the pattern.
        final String eq = "^([+|-]{0,1}[0-9]{0,";
        final String eq2 = "})$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + numeroEnt + eq2 + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Signed number with thousands dots and up to `numeroDec` decimals after a comma. For example,
     * `numeroDec` 3 accepts `-1.234,567` and rejects `-1.234,5678`.
     */
    public String getNumSignoConDecimales(String nombreCampo, String literalnombreCampo,
                                          String msg, int numeroDec, String pagina,
                                          String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // This differs from the unsigned decimal pattern only in the leading optional sign class.
        // `eq2` supplies the closing of the decimal quantifier and the `{0,1}` that makes the
        // decimals optional.
        final String eq = "^([+|-]{0,1}[0-9]+)(([.]{0,1}[0-9][0-9][0-9])*)([,]{1}[0-9]{1,";
        final String eq2 = "}){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   eq + numeroDec + eq2 + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Signed version of `getNumSinSignoConDecimalesNoMask`. The integer part has zero to
     * `numeroEnt` digits and the decimal part one to `numeroDec` digits, with no thousands dots.
     * With 5 and 2, `-12345,67` matches and `123456` does not.
     */
    public String getNumSignoConDecimalesNoMask(String nombreCampo, String literalnombreCampo,
                                                String msg, int numeroEnt, int numeroDec,
                                                String pagina,
                                                String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        // The sign class is placed inside the first group, so it is limited to the start of the
        // integer part. The rest of the assembly matches the unsigned version piece for piece.
        final String eq = "^([+|-]{0,1}[0-9]{0,";
        final String eq2 = "})([,]{1}[0-9]{1,";
        final String eq3 = "}){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append(
                "\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" + eq + numeroEnt + eq2 +
                numeroDec + eq3 + "</var-value>" + "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    public String getCuentaBancaria(String nombreCampo, String literalnombreCampo, String msg,
                                    String pagina, String nombreCampoIndexedProperty) {
        // Emits a `creditCard` rule entry with only `msg` and `arg0`. No var is needed, so `arg0`
        // carries the closing `</field>` directly.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"creditCard\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"creditCard\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"creditCard\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // The leading tab before `arg0` only changes indentation. The closing tag is appended in
        // this same string, so nothing may be appended to `res` after this call.
        res.append("\n\t<arg0 name=\"creditCard\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    public String getNif(String nombreCampo, String literalnombreCampo, String msg, String pagina,
                         String nombreCampoIndexedProperty) {
        // Emits an entry for a rule named `nif`. The validator finds that rule by this exact name
        // in its rule definitions, so the name must match there. Like the other var-less builders,
        // the entry has just `msg` and `arg0`.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"nif\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"nif\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"nif\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"nif\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    //genericos

    public String getRequired(String nombreCampo, String literalnombreCampo, String msg,
                              String pagina, String nombreCampoIndexedProperty) {
        // Simplest entry: `depends="required"` with a message key and the label as `arg0`. The
        // same shape, with only the rule name changed, is used by the email, integer, long, float
        // and double builders below.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            // The rule name is split across two literals, `"\"required"` and `"\""`, which
            // concatenate to the quoted word `"required"`.
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"required" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"required" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"required\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"required\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }


    public String getEmail(String nombreCampo, String literalnombreCampo, String msg,
                           String pagina, String nombreCampoIndexedProperty) {
        // `email` entry with no vars. The `msg` and `arg0` names repeat the rule name so that they
        // apply to it.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"email" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"email" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"email\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"email\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    /**
     * `minlength` entry. `Minval` becomes the `minlength` var, and `arg1` repeats it in the
     * message through a literal `${var:minlength}`. For example, `Minval` 3 writes
     * `<var-value>3</var-value>`.
     */
    public String getMinLength(String nombreCampo, String literalnombreCampo, String msg,
                               int Minval, String pagina, String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"minlength" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"minlength" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"minlength\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"minlength\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg1` must be written with `resource="false"`. Otherwise `${var:minlength}` would be
        // treated as a bundle key instead of being replaced by the var value.
        res.append(
                "\n<arg1 name=\"minlength\"" + '\t' + "key=" + "\"${var:minlength}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>minlength</var-name>\n\t<var-value>" +
                   Minval + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * `maxlength` entry with the same layout as `getMinLength`. `Maxval` 5, as used in `main`,
     * produces a `maxlength` var of 5, which the message shows through `arg1`.
     */
    public String getMaxLength(String nombreCampo, String literalnombreCampo, String msg,
                               int Maxval, String pagina, String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"maxlength" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"maxlength" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"maxlength\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"maxlength\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append(
                "\n<arg1 name=\"maxlength\"" + '\t' + "key=" + "\"${var:maxlength}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>maxlength</var-name>\n\t<var-value>" +
                   Maxval + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * `maxlength` variant with one more placeholder. `arg0` takes `literalDiaMesAnyo` and `arg1`
     * takes the field label, both as bundle keys. `arg2` shows the limit, so the message text must
     * expect three arguments in that order.
     */
    public String getMaxLengthFecha(String nombreCampo, String literalDiaMesAnyo,
                                    String literalnombreCampo, String msg, int Maxval,
                                    String pagina,
                                    String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"maxlength" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"maxlength" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"maxlength\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"maxlength\"" + '\t' +
                   "key=" + "\"" + literalDiaMesAnyo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // The label moves to `arg1` here, unlike every other builder, where it is `arg0`. Message
        // texts used with this method must place the label in their second placeholder.
        res.append("\n<arg1 name=\"maxlength\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append(
                "\n<arg2 name=\"maxlength\"" + '\t' + "key=" + "\"${var:maxlength}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>maxlength</var-name>\n\t<var-value>" +
                   Maxval + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    public String getInteger(String nombreCampo, String literalnombreCampo, String msg,
                             String pagina, String nombreCampoIndexedProperty) {
        // `integer` entry without a range. `getIntRange` combines this check with bounds.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"integer" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"integer" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"integer\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"integer\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    public String getLong(String nombreCampo, String literalnombreCampo, String msg,
                          String pagina, String nombreCampoIndexedProperty) {
        // `long` entry with no vars. It has the same shape as `getInteger`, apart from the rule
        // name.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"long" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"long" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"long\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"long\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    public String getFloat(String nombreCampo, String literalnombreCampo, String msg,
                           String pagina, String nombreCampoIndexedProperty) {
        // `float` entry. The `arg0` text is built with a leading space before `key`, which stays
        // valid XML whitespace between attributes.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"float" + "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"float" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"float\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"float\"" + '\t' +
                   " key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    public String getDouble(String nombreCampo, String literalnombreCampo, String msg,
                            String pagina, String nombreCampoIndexedProperty) {
        // `double` entry with no vars. The closing tag is appended together with `arg0`.
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"double" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"double" + "\"" +
                       '\t' + "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"double\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n\t<arg0 name=\"double\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>" + "\n" +
                   "</field>");

        return res.toString();
    }

    /**
     * Integer range entry. `depends` lists `integer` before `intRange`, so the value must parse as
     * an integer before the bounds are checked. `msg` only replaces the `intRange` message, so the
     * `integer` check keeps its own. `getAñoFecha`, `getMesFecha` and `getDiaFecha` delegate here.
     */
    public String getIntRange(String nombreCampo, String literalnombreCampo, String msg,
                              int Minval, int Maxval, String pagina,
                              String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            // The quoted `depends` value contains a comma-separated pair of rules with no space.
            // Its order sets the order in which the checks run.
            res.append(
                    "<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" + "\"integer,intRange" +
                    "\"" + '\t' +
                    "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"integer,intRange" +
                       "\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"intRange\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"intRange\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // Args and vars are interleaved: `arg1`, the `min` var, `arg2`, then the `max` var. That
        // output order differs from the other builders, where all args come before the vars.
        res.append(
                "\n<arg1 name=\"intRange\"" + '\t' + "key=" + "\"${var:min}\"" + '\t' +
                "resource=" + "\"false\"/>");
        // `Minval` and `Maxval` are ints written as decimal text. The method does not compare
        // them, so passing a minimum larger than the maximum is written out as given.
        res.append("\n<var>\n\t<var-name>min</var-name>\n\t<var-value>" +
                   Minval + "</var-value>" +
                   "\n" + "</var>");
        res.append(
                "\n<arg2 name=\"intRange\"" + '\t' + "key=" + "\"${var:max}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>max</var-name>\n\t<var-value>" +
                   Maxval + "</var-value>" +
                   "\n" + "</var>" + "\n" +
                   "</field>");

        return res.toString();
    }


    /**
     * Float range entry with the same interleaved layout as `getIntRange`, checking `float` before
     * `floatRange`. The bounds are written with `Float.toString` formatting: 3 becomes `3.0`, and
     * values from 10 million upward appear in exponent form, such as `1.0E7`.
     */
    public String getFloatRange(String nombreCampo, String literalnombreCampo, String msg,
                                float Minval, float Maxval, String pagina,
                                String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"float,floatRange" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"float,floatRange" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }

        res.append("\n<msg name=\"floatRange\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"floatRange\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append(
                "\n<arg1 name=\"floatRange\"" + '\t' + "key=" + "\"${var:min}\"" + '\t' +
                "resource=" + "\"false\"/>");
        // Concatenating a float always writes a decimal point, so `main`'s call with 3 and 5
        // prints `3.0` and `5.0`.
        res.append("\n<var>\n\t<var-name>min</var-name>\n\t<var-value>" +
                   Minval + "</var-value>" +
                   "\n" + "</var>");
        res.append(
                "\n<arg2 name=\"floatRange\"" + '\t' + "key=" + "\"${var:max}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>max</var-name>\n\t<var-value>" +
                   Maxval + "</var-value>" +
                   "\n" + "</var>" + "\n" +
                   "</field>");

        return res.toString();
    }

    /**
     * Double range entry, mirroring `getFloatRange` with `double` and `doubleRange` rules. The
     * bounds are written through `Double.toString`, so 3 becomes `3.0` and large values use
     * exponent notation.
     */
    public String getDoubleRange(String nombreCampo, String literalnombreCampo, String msg,
                                 double Minval, double Maxval, String pagina,
                                 String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"double,doubleRange" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"double,doubleRange" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        // The `msg` and args are named `doubleRange`, so the custom message replaces only the
        // range rule's message, not the `double` check's.
        res.append("\n<msg name=\"doubleRange\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"doubleRange\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append(
                "\n<arg1 name=\"doubleRange\"" + '\t' + "key=" + "\"${var:min}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>min</var-name>\n\t<var-value>" +
                   Minval + "</var-value>" +
                   "\n" + "</var>");
        res.append(
                "\n<arg2 name=\"doubleRange\"" + '\t' + "key=" + "\"${var:max}\"" + '\t' +
                "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>max</var-name>\n\t<var-value>" +
                   Maxval + "</var-value>" +
                   "\n" + "</var>" + "\n" +
                   "</field>");

        return res.toString();
    }

    /**
     * Emits a `numeric` rule entry that passes two sizes. `numeroEnt` is stored in the `ent` var
     * and `numeroDec` in the `dec` var, and both are shown in the message through `arg1` and
     * `arg2`. For example, 8 and 2 write `ent` 8 and `dec` 2.
     */
    public String getNumeric(String nombreCampo, String literalnombreCampo, String msg,
                             int numeroEnt, int numeroDec, String pagina,
                             String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"numeric" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"numeric" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"numeric\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"numeric\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        // `arg1` and `arg2` are literal references to the `ent` and `dec` vars. Each arg is
        // appended just before its var, with the same interleaving as `getIntRange`.
        res.append("\n<arg1 name=\"numeric\"" + '\t' +
                   "key=" + "\"${var:ent}\"" +
                   '\t' + "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>ent</var-name>\n\t<var-value>" +
                   numeroEnt + "</var-value>" +
                   "\n" + "</var>");
        res.append("\n<arg2 name=\"numeric\"" + '\t' +
                   "key=" + "\"${var:dec}\"" +
                   '\t' + "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>dec</var-name>\n\t<var-value>" +
                   numeroDec + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    /**
     * Emits a `numericnodecimal` entry with only an integer-digit limit, stored in the `ent` var
     * and shown through `arg1`. It has the same layout as `getNumeric` without the `dec` parts.
     */
    public String getNumericNoDecimal(String nombreCampo, String literalnombreCampo, String msg,
                                      int numeroEnt, String pagina,
                                      String nombreCampoIndexedProperty) {
        StringBuffer res = new StringBuffer();
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"numericnodecimal" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"numericnodecimal" +
                       "\"" + '\t' + "page=" + "\"" + pagina + "\"" + '>');
        }
        res.append("\n<msg name=\"numericnodecimal\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"numericnodecimal\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg1 name=\"numericnodecimal\"" + '\t' +
                   "key=" + "\"${var:ent}\"" +
                   '\t' + "resource=" + "\"false\"/>");
        res.append("\n<var>\n\t<var-name>ent</var-name>\n\t<var-value>" +
                   numeroEnt + "</var-value>" +
                   "\n" + "</var>" + "\n" + "</field>");

        return res.toString();
    }

    public String getLowerCase(String nombreCampo, String literalnombreCampo, String msg,
                               String pagina, String nombreCampoIndexedProperty) {
        // `mask` entry that rejects any uppercase A to Z. The expression `^([^A-Z]*){0,1}$`
        // matches any text, including the empty string, that contains none of those letters. For
        // example, `abc1` matches and `aBc` does not.
        StringBuffer res = new StringBuffer();
        final String mask = "^([^A-Z]*){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   mask + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }

    public String getUpperCase(String nombreCampo, String literalnombreCampo, String msg,
                               String pagina, String nombreCampoIndexedProperty) {
        // Mirror of `getLowerCase` with the class `[^a-z]`, so any text without lowercase a to z
        // matches. For example, `ABC-1` matches and `ABc` does not.
        StringBuffer res = new StringBuffer();
        final String mask = "^([^a-z]*){0,1}$";
        if (nombreCampoIndexedProperty == null) {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' + "depends=" +
                       "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" + '>');
        } else {
            res.append("<field property=\"" + nombreCampo + "\"" + '\t' +
                       "indexedListProperty=" +
                       "\"" + nombreCampoIndexedProperty + "\"" + '\t' +
                       "depends=" + "\"mask\"" + '\t' +
                       "page=" + "\"" + pagina + "\"" +
                       '>');
        }
        res.append("\n<msg name=\"mask\"" + '\t' +
                   "key=" + "\"" + msg + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<arg0 name=\"mask\"" + '\t' +
                   "key=" + "\"" + literalnombreCampo + "\"" + '\t' +
                   "resource=" + "\"true\"" + "/>");
        res.append("\n<var>\n\t<var-name>mask</var-name>\n\t<var-value>" +
                   mask + "</var-value>" + "\n" +
                   "</var>" + "\n" + "</field>");

        return res.toString();
    }


    /**
     * Prints sample output for most builders, each followed by an extra blank line because
     * `println` adds its own newline after the appended one. Every call passes `"nomIndex"` as the
     * indexed property and `"1"` as the page, so only the `indexedListProperty` branch is shown.
     */
    public static void main(String[] args) {
        // One instance serves every call below, which works because the class keeps no state
        // between calls.
        ValidatorSyntaxHelper val = new ValidatorSyntaxHelper();
        System.out.println(val.getAñoFecha("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getMesFecha("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getDiaFecha("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getFecha("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getFecha("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getNumSinSigno("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getNumSigno("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getCuentaBancaria("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getNif("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getRequired("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getEmail("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getMinLength("nom", "literal", "msg", 1, "1", "nomIndex") + "\n");
        System.out.println(val.getMaxLength("nom", "literal", "msg", 5, "1", "nomIndex") + "\n");
        System.out.println(val.getInteger("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getFloat("nom", "literal", "msg", "1", "nomIndex") + "\n");
        System.out.println(val.getDouble("nom", "literal", "msg", "1", "nomIndex") + "\n");
        // `getIntRange` receives 3 and 5 as ints, while the same literals passed to the float and
        // double range builders widen and print as `3.0` and `5.0`.
        System.out.println(val.getIntRange("nom", "literal", "msg", 3, 5, "1", "nomIndex") +
                           "\n");
        System.out.println(val.getFloatRange("nom", "literal", "msg", 3, 5, "1", "nomIndex") +
                           "\n");
        System.out.println(val.getDoubleRange("nom", "literal", "msg", 3, 5, "1", "nomIndex") +
                           "\n");
    }

}
