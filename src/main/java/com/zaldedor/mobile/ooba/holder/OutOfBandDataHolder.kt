package com.zaldedor.mobile.ooba.holder

import com.zaldedor.mobile.ooba.model.AuthData

/**
 * Holds the current [AuthData]
 */
internal class OutOfBandDataHolder {
    /**
     * Null until assigned; this holder never clears it by itself.
     */
    var authData: AuthData? = null
}
