@file:JvmName("TypeTags")

package com.galdalor.android.identity

import app.core.logging.tags.LogTags

/**
 * Log tags of the identity journeys: the simple name of the object's class ([LogTags.getTag]).
 */
object TypeNames {
    @JvmStatic
    fun describeType(source: Any): String = LogTags.getTag(source)
}

fun describeType(source: Any): String = LogTags.getTag(source)

@JvmName("describeTypeOf")
fun Any.describeType(): String = LogTags.getTag(this)

val Any.describeType: String
    @JvmName("typeTagOf") get() = LogTags.getTag(this)

fun logTag(source: Any): String = LogTags.getTag(source)

val Any.logTag: String
    @JvmName("logTagOf") get() = LogTags.getTag(this)
