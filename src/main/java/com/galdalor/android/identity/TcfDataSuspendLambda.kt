package com.galdalor.android.identity

// Wrapper for launch/async lambdas passed as suspend functional types
private class TcfDataSuspendLambda(
    private val callback: SingleArgBlock,
    private val source: TcfVendorRepository
) {
    suspend operator fun invoke() {
        // tcfData must be set before this runs, because null throws NullPointerException.
        callback(source.tcfData!!)
    }
}
