package com.galdalor.android.identity

/*
 * The deep link interceptors KoinAppModule registers as the "deepLinkResolvers" list
 * (InterceptorListDefinition). The app's deep links are read by IntentDataParser; no caller reads a
 * member of these yet.
 */

/** One step of the deep link handling. */
interface Interceptor

/** Makes the SCA deep link data, through [ScaDeepLinkData]'s companion. */
class ScaDeepLinkDataProvider(private val factory: ScaDeepLinkData.Companion)

/** Handles the SCA deep links. */
class ScaDeepLinkInterceptor(private val dataProvider: ScaDeepLinkDataProvider) : Interceptor

/** Handles the transaction id of a deep link. */
class TransactionIdInterceptor : Interceptor

/** Handles deep links that need a session. */
class SessionInterceptor : Interceptor
