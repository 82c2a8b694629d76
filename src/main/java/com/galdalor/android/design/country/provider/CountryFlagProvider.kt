/*
 * Base for flag providers that need a context, which must be set before lookups.
 */
package com.galdalor.android.design.country.provider

import android.content.Context
import com.galdalor.android.identity.IconResource

abstract class CountryFlagProvider : CountryProvider<IconResource>() {
    @Suppress("UnstableApiUsage")
    var context: Context? = null
        set(value) {
            // Only the application context is kept, never the Activity passed in.
            field = value?.applicationContext
        }

    fun requireContext(): Context = context!!
}
