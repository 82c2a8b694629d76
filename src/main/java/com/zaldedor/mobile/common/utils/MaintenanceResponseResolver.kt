/*
 * Extends ErrorResponseResolver with an onMaintenance callback that implementations must supply.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.core.networking.error.ErrorResponseResolver

interface MaintenanceResponseResolver : ErrorResponseResolver {
    fun onMaintenance()
}
