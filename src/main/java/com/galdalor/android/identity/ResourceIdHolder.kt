package com.galdalor.android.identity

internal class ResourceIdHolder private constructor() {

  /** The Java callers' form of the constructor (a default-constructor marker, unused). */
  constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

  /**
   * Reads AccountsListAdapter's item layout on every access rather than caching it.
   */
  val defaultResourceId: Int
    get() = AccountsListAdapter.getItemResId()

}
