/*
 * Resets the given TcfVendorRepository, as an extension on ResetScope.
 */
package com.galdalor.android.identity

internal suspend fun ResetScope.invokeTyped(service: TcfVendorRepository) {
    service.reset()
}
