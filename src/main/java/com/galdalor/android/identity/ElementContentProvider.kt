package com.galdalor.android.identity

/**
 * Gives one piece of parent-loan screen content (the load-more action's text configuration, or
 * the load-more error message) for the parent loan in [ChildLoansConfigurationParams]. The
 * result type depends on the slot, so callers cast it.
 */
fun interface ElementContentProvider {
    fun provide(params: ChildLoansConfigurationParams): Any
}
