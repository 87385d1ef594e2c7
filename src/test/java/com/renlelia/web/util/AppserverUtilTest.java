/*
 * Checks that AppserverUtil picks the server type and log directory from JVM system properties,
 * setting each property only around one check. The first assertions in each test expect that none
 * of these properties is set when the test starts.
 */
package com.renlelia.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Paths;

import org.junit.Test;

/**
 * Tests server detection and log directory of {@link AppserverUtil}.<br>
 */
public class AppserverUtilTest {

  /**
   * Clears the property in finally, so a failed assertion still leaves the next case with nothing
   * set; nesting two calls sets two properties at once.
   */
  private static void withProperty(String key, String value, Runnable check) {
    System.setProperty(key, value);
    try {
      check.run();
    } finally {
      System.clearProperty(key);
    }
  }

  @Test
  public void detectsServerFromItsProperty() {
    assertEquals(AppserverType.UNKNOWN, AppserverUtil.getAppserverType());
    assertEquals("-- unknown --", AppserverUtil.getAppserverType().toString());
    String[][] cases = {
      {"catalina.base", "Tomcat"},
      {"jboss.server.name", "JBoss/Wildfly"},
      {"was.install.root", "WebSphere"},
      {"com.sun.aas.installRoot", "Glassfish"}};
    // Detection needs only the property's presence, so "/srv" serves for every case.
    for (String[] c : cases) {
      withProperty(c[0], "/srv", () ->
          assertEquals(c[1], AppserverUtil.getAppserverType().toString()));
    }
  }

  @Test
  public void resolvesLogDirectory() {
    assertNull(AppserverUtil.getLogDirectory());
    // The directory is the property's value plus "logs": "/opt/tomcat" gives "/opt/tomcat/logs".
    withProperty("catalina.base", "/opt/tomcat", () ->
        assertEquals(Paths.get("/opt/tomcat/logs"), AppserverUtil.getLogDirectory()));
    withProperty("was.install.root", "/opt/was", () ->
        assertEquals(Paths.get("/opt/was/logs"), AppserverUtil.getLogDirectory()));
    withProperty("com.sun.aas.installRoot", "/opt/gf", () ->
        assertEquals(Paths.get("/opt/gf/logs"), AppserverUtil.getLogDirectory()));
    // JBoss's expected directory is jboss.server.log.dir as it stands, with nothing appended.
    withProperty("jboss.server.log.dir", "/var/log/jboss", () ->
        withProperty("jboss.server.name", "default", () ->
            assertEquals(Paths.get("/var/log/jboss"), AppserverUtil.getLogDirectory())));
  }
}
