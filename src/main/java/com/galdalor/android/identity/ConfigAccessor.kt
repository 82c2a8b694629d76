package com.galdalor.android.identity

/**
 * Exposes the value held by [ConfigHost].
 */
class ConfigAccessor private constructor() {

  /**
   * Read from ConfigHost on every access, so never cached here.
   */
  val config: Int
    get() = ConfigHost.currentValue()
}
