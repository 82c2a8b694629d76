package com.galdalor.android.identity

import android.content.Intent

/**
 * The app's deep link resolver: reads the deep link of an intent through [interceptors] (the
 * "deepLinkResolvers" list), each in turn given what the ones before made of the link. A link none
 * of them claims goes to the navigation graph. An intent without data gives null.
 */
class IntentDataParser(private val interceptors: List<Interceptor>) {

    fun parse(intent: Intent): ControllerMarker? {
        val uri = intent.data ?: return null
        val data = interceptors.fold(null as ControllerMarker?) { data, interceptor -> interceptor.intercept(uri, data) }
        return data ?: AppDeepLink(uri)
    }
}
