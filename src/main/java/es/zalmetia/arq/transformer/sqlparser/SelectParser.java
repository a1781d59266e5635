package es.zalmetia.arq.transformer.sqlparser;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lee la sentencia SELECT de un fichero .sql y obtiene la sentencia para la cláusula #sql, los
 * nombres de las columnas (el alias si lo hay), las tablas del FROM y las variables host
 * (predicados) sin los dos puntos, cada una una sola vez.
 */
public class SelectParser {

  private String fichero;
  private String sentencia;
  private Vector columnas = new Vector();
  private Vector tablas = new Vector();
  private Vector predicados = new Vector();

    public SelectParser(String fichero) {
    this.fichero = fichero;
  }

  public void parse() throws Exception{
    // Se lee el fichero quitando los comentarios -- y juntando los blancos, hasta el primer ;
    BufferedReader in = new BufferedReader(new FileReader(fichero));
    StringBuffer texto = new StringBuffer();
    String linea;
    while ((linea = in.readLine()) != null)
      texto.append(linea).append('\n');
    in.close();

    StringBuffer sql = new StringBuffer();
    char comilla = 0;
    for (int i = 0; i < texto.length(); i++) {
      char c = texto.charAt(i);
      if (comilla != 0) {
        if (c == comilla)
          comilla = 0;
        sql.append(c);
      } else if (c == '\'' || c == '"') {
        comilla = c;
        sql.append(c);
      } else if (c == '-' && i + 1 < texto.length() && texto.charAt(i + 1) == '-') {
        i = texto.indexOf("\n", i) - 1;
      } else if (c == ';') {
        break;
      } else if (Character.isWhitespace(c)) {
        if (sql.length() > 0 && sql.charAt(sql.length() - 1) != ' ')
          sql.append(' ');
      } else {
        sql.append(c);
      }
    }
    String s = sql.toString().trim();

    // Las palabras clave se buscan en una copia sin literales ni paréntesis, en mayúsculas
    String plano = enmascarar(s, true).toUpperCase();
    Matcher from = Pattern.compile("\\bFROM\\b").matcher(plano);
    if (!plano.startsWith("SELECT ") || !from.find())
      throw new Exception("El fichero " + fichero + " no contiene una sentencia SELECT");
    Matcher finFrom = Pattern.compile("\\b(WHERE|GROUP|HAVING|ORDER|UNION|FETCH|FOR|WITH)\\b").matcher(plano);
    int hasta = finFrom.find(from.end()) ? finFrom.start() : s.length();

    int desde = "SELECT ".length();
    Matcher distinct = Pattern.compile(" *(DISTINCT|ALL)\\b").matcher(plano);
    if (distinct.region(desde, from.start()).lookingAt())
      desde = distinct.end();

    Vector items = trocear(s, plano, desde, from.start(), ",");
    for (int i = 0; i < items.size(); i++) {
      String item = (String) items.elementAt(i);
      // Con alias (con o sin AS) el nombre es la última palabra; si no, la columna sin la tabla
      int espacio = enmascarar(item, true).lastIndexOf(' ');
      if (espacio >= 0)
        columnas.add(item.substring(espacio + 1));
      else
        columnas.add(item.substring(item.lastIndexOf('.') + 1));
    }

    items = trocear(s, plano, from.end(), hasta, ",|\\bJOIN\\b");
    for (int i = 0; i < items.size(); i++) {
      String item = (String) items.elementAt(i);
      tablas.add(item.split(" ")[0]);
    }

    Matcher variable = Pattern.compile(":(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)").matcher(enmascarar(s, false));
    while (variable.find())
      if (!predicados.contains(variable.group(1)))
        predicados.add(variable.group(1));

    sentencia = s;
  }

  /**
   * Copia del texto con el contenido de los literales (y de los paréntesis si se pide) cambiado
   * por '_', de la misma longitud.
   */
  private static String enmascarar(String texto, boolean parentesis) {
    StringBuffer plano = new StringBuffer(texto);
    char comilla = 0;
    int nivel = 0;
    for (int i = 0; i < plano.length(); i++) {
      char c = plano.charAt(i);
      if (comilla != 0) {
        if (c == comilla)
          comilla = 0;
        plano.setCharAt(i, '_');
      } else if (c == '\'' || c == '"') {
        comilla = c;
        plano.setCharAt(i, '_');
      } else if (parentesis && c == ')' && nivel > 0) {
        nivel--;
      } else if (nivel > 0) {
        plano.setCharAt(i, '_');
      }
      if (parentesis && comilla == 0 && c == '(')
        nivel++;
    }
    return plano.toString();
  }

  /**
   * Trozos (sin blancos a los lados) de texto entre desde y hasta, separados donde el separador
   * aparece en plano.
   */
  private static Vector trocear(String texto, String plano, int desde, int hasta, String separador) {
    Vector trozos = new Vector();
    Matcher m = Pattern.compile(separador).matcher(plano).region(desde, hasta);
    while (m.find()) {
      trozos.add(texto.substring(desde, m.start()).trim());
      desde = m.end();
    }
    trozos.add(texto.substring(desde, hasta).trim());
    return trozos;
  }

  public Vector getColumnas() {
    return columnas;
  }

  public Vector getTablas() {
    return tablas;
  }

  public Vector getPredicados() {
    return predicados;
  }

  public String getSentencia() {
    return sentencia;
  }
}
