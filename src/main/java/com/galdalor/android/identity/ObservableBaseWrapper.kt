/*
 * Sealed subtype of ObservableBase.BaseConfiguration whose subclasses must stay in this package
 * and module.
 */
package com.galdalor.android.identity

sealed class ObservableBaseWrapper : ObservableBase.BaseConfiguration()
