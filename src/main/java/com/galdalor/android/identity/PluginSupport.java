/*
 * Holds one shared marker object created at class load. getMarker returns that same instance on
 * every call, so callers can compare against it by identity.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class PluginSupport {
  @NotNull
  private static final String deprecationMessage = "This class is used only by the plugin in generated code and should not be used directly. Use corresponding factory functions instead";
  @NotNull
  private static final Object marker = new Object();

  private static void checkDeprecated() {
  }

  public static final Object getMarker() {
    return marker;
  }
}
