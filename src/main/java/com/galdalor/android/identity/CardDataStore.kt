package com.galdalor.android.identity

/** Whether the device is online, asked before a card is pushed into a wallet. */
interface CardDataStore {
    fun isNetworkAvailable(): Boolean
}
