package es.zalmetia.arq.transformer.sqlparser;

import java.util.Vector;

/**
 * Every accessor throws UnsupportedOperationException, and the constructor and parse() do nothing.
 */
public class SelectParser {

    public SelectParser(String fichero) {
  }

  public void parse() throws Exception{
  }

  public Vector getColumnas() {
    throw new UnsupportedOperationException("Operación no implementada");
  }

  public Vector getTablas() {
    throw new UnsupportedOperationException("Operación no implementada");
  }

  public Vector getPredicados() {
    throw new UnsupportedOperationException("Operación no implementada");
  }

  public String getSentencia() {
    throw new UnsupportedOperationException("Operación no implementada");
  }
}
