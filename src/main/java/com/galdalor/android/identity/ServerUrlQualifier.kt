package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

private val SERVER_URL_QUALIFIER: Qualifier = StringQualifier("serverUrl")

/**
 * Qualifies the String definition of the API root the app's own clients append their service paths to.
 */
fun serverUrlQualifier(): Qualifier = SERVER_URL_QUALIFIER
