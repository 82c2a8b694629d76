/*
 * Builds a TC string, stores it, saves it with vendorsMap to device storage, then runs two
 * completion hooks in order.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF

private suspend fun TcfVendorRepository.invokeTcf() {
    val tcString = buildTcString()
    updateTcString(tcString)
    deviceStorage.saveTcf(
        StorageTCF(
            tcString,
            vendorsMap,
        )
    )
    afterStorageUpdate()
    completeStorageUpdate()
}
