package com.galdalor.android.identity

/**
 * Calls refresh on the view event emitter that belongs to outer.
 */
suspend fun refreshCache(outer: OtpChannelViewModel) {


    OtpChannelViewModel.viewEventEmitterOf(outer).refresh()
}
