/*
 * Turns each stateNames entry into a "key: value" string and returns them as an array.
 */
package com.galdalor.android.identity

internal class MapEntryStrings : UsStateProvider() {
    override fun getStateCodes(): Array<String> = stateNames.map { stateEntry ->
        "${stateEntry.key}: ${stateEntry.value}"
    }.toTypedArray()
}
