/*
 * Detects the running application server by finding which marker system property is set, then
 * derives that server's log directory from its properties. The marker-to-type table is filled once
 * at class load and only read afterwards; getLogDirectory relies on getAppserverType to pick its
 * case.
 */
package com.renlelia.web.util;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * Provides some information of application server.<br>
 */
public final class AppserverUtil {

  private static Map<String, AppserverType> mapping;

  static {
    mapping = new HashMap<>();
    mapping.put("catalina.base", AppserverType.TOMCAT);
    mapping.put("jboss.server.name", AppserverType.JBOSS);
    mapping.put("was.install.root", AppserverType.WEBSPHERE);
    mapping.put("com.sun.aas.installRoot", AppserverType.GLASSFISH);
  }


  private AppserverUtil() {
  }


  /**
   * @return @NotNull Appserver type or <i>UNKNOWN</i> if unresolvable
   */
  @NotNull
  public static AppserverType getAppserverType() {

    // HashMap iteration order is unspecified, so if several marker properties are set, the order
    // of insertion does not decide which type is returned.
    for (Map.Entry<String, AppserverType> e : mapping.entrySet()) {
      if (System.getProperty(e.getKey()) != null) {
        return e.getValue();
      }
    }
    return AppserverType.UNKNOWN;
  }


  /**
   * @return Appserver's log directory or <i>null</i> if unresolvable or
   *    <i>AppserverType.UNKNOWN</i>
   */
  public static Path getLogDirectory() {

    Path result = null;

    switch (getAppserverType()) {
      case TOMCAT:
        // For example, catalina.base=/opt/tomcat yields /opt/tomcat/logs.
        result = Paths.get(System.getProperty("catalina.base"), "logs");
        break;

      case JBOSS:
        // Reads the log-directory property directly, not the jboss.server.name key used for
        // detection.
        result = Paths.get(System.getProperty("jboss.server.log.dir"));
        break;

      case WEBSPHERE:
        result = Paths.get(System.getProperty("was.install.root"), "logs");
        break;

      case GLASSFISH:
        result = Paths.get(System.getProperty("com.sun.aas.installRoot"), "logs");
        break;

      case UNKNOWN:
        result = null;
        break;
    }

    return result;
  }
}
