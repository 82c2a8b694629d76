package com.galdalor.deferredresources.text

import android.content.Context

import com.galdalor.deferredresources.DeferredText

/**
 * Resolves the text and drops any styling spans.
 */
public fun DeferredText.resolveToString(context: Context): String = resolve(context).toString()

/** [text] resolved in [context], as a String. */
@JvmName("resolveTextToString")
public fun resolveToString(text: DeferredText, context: Context): String = text.resolveToString(context)
