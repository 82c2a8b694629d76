package com.galdalor.android.core.security.environment;

import com.galdalor.android.core.utils.DoNotObfuscateInternal;

/**
 * One root check; RootVerification ORs the results of all added checkers.
 */
@DoNotObfuscateInternal
public interface RootChecker {

  /**
   * Perform the configured checks.
   * @return true if the device is rooted, false otherwise
   */
  boolean check();
}
