/*
 * Holds a button label with optional url and device storage entries.
 */
package com.galdalor.android.identity

data class PredefinedUIStorageInformationButtonInfo(val label: String, val url: String? = null, val deviceStorage: List<PredefinedUIDeviceStorageContent>? = null)
