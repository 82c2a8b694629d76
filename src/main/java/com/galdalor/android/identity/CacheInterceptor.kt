package com.galdalor.android.identity

/**
 * The entitlements use case (JourneyDependencies.entitlements): tells whether the user holds the entitlements
 * of a [Request2].
 */
interface CacheInterceptor {
    suspend fun intercept(request: Request2): Any

    /** The entitlements asked for, each one a resource, function and privilege joined as the server names it. */
    class Request2(val entitlements: List<String>)
}
