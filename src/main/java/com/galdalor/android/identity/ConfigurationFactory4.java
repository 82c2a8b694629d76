package com.galdalor.android.identity;

/**
 * Implementations turn one ConfigurationSource into a Configuration2 instance.
 */
public interface ConfigurationFactory4 {

  /**
   * Creates a configuration from the given source.
   */
  Configuration2 createConfiguration(ConfigurationSource configurationSource);
}
