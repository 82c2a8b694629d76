/*
 * Fetches the vendor list from tcfService and passes it to the block, throwing on null.
 */
package com.galdalor.android.identity

import com.usercentrics.tcf.core.model.gvl.VendorList

private suspend fun TcfRepositoryImpl.vendorListDelivery(
    function1: SingleArgBlock<VendorList>,
) {
    val tcfServiceResult = tcfService.vendorList()!!
    function1.invoke(tcfServiceResult)
}
