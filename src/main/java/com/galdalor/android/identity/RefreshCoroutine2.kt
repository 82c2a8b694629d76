/*
 * When invoked within a CoroutineScope2, calls owner.tcfService.update with the index captured at
 * construction.
 */
package com.galdalor.android.identity

internal class RefreshCoroutine2(private val owner: TcfRepositoryImpl, private val index: Int) {
    suspend operator fun CoroutineScope2.invoke() {
        owner.tcfService.update(index)
    }
}
