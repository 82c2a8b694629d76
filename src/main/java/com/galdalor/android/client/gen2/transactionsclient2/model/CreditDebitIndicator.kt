/*
 * Credit or debit marker; Moshi reads and writes the CRDT and DBIT codes.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

import com.squareup.moshi.Json

enum class CreditDebitIndicator(val value: String) {
    
    @Json(name = "CRDT")
    CRDT("CRDT"),
    
    @Json(name = "DBIT")
    DBIT("DBIT");
}
