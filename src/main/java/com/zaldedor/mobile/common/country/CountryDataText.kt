package com.zaldedor.mobile.common.country

import android.content.Context
import com.zaldedor.mobile.common.utils.CountryData
import com.galdalor.deferredresources.DeferredText

/**
 * The country's localized name followed by its dialing code, e.g. "Germany (+49)".
 */
fun CountryData.toDialingCodeText(context: Context): String =
    "${DeferredText.Resource(stringKey).resolve(context)} ($dialingCode)"
