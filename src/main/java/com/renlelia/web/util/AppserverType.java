/*
 * Lists the detectable application servers; each constant carries a display label, which toString
 * returns in place of the constant name.
 */
package com.renlelia.web.util;

/**
 * Enum helper type to determine application server.<br>
 */
public enum AppserverType {

  UNKNOWN  ("-- unknown --"),
  TOMCAT   ("Tomcat"),
  JBOSS    ("JBoss/Wildfly"),
  WEBSPHERE("WebSphere"),
  GLASSFISH("Glassfish");


  private String label;

  AppserverType(String label) {
    this.label = label;
  }

  public String toString() {
    return this.label;
  }
}
