/*
 * Rewrites the stored consents buffer, keeping only entries whose f() differs from
 * consentsData.g(), so matching entries are removed.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData

public suspend fun ConsentsBufferManager.processDataForBuffer(
    consentsData: SaveConsentsData,
) {
    val consentsBufferList = storage.getConsentsBuffer().d()
    storage.saveConsentsBuffer(
        ConsentsBuffer(
            consentsBufferList.filterNot { it.f() == consentsData.g() }
        )
    )
}
