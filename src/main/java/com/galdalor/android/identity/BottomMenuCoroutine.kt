/*
 * Suspends for 250 ms, then launches bottomMenuBlock for the activity as a child of the receiver
 * scope, on the owner's dispatcher.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runBottomMenuCoroutine(owner: SddNavigator, activity: MainActivity) {
    val ownerRef = owner
    delay(250)
    val dispatcher = ownerRef.dispatcherHandler.dispatcher()
    launch(dispatcher, block = {
        bottomMenuBlock(activity)
    })
}
