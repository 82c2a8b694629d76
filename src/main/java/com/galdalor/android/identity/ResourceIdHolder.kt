package com.galdalor.android.identity

internal class ResourceIdHolder private constructor() {

  /**
   * Reads accountListItemResId on every access rather than caching it.
   */
  val defaultResourceId: Int
    get() = accountListItemResId

}
