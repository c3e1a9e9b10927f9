/*
 * Holds a default mode constant; class loading also requests a logger.
 */
package app.auth.service;

import java.util.logging.Logger;

public final class Defaults {
  static {
    Logger.getLogger(Defaults.class.getName());
  }

  public static final int DEFAULT_MODE = 0;
}
