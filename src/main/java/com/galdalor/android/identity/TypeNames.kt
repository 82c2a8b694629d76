@file:JvmName("TypeTags")

package com.galdalor.android.identity

/**
 * Log tags of the identity journeys: the simple name of the object's class ([ClassNames.describeType]).
 */
object TypeNames {
    @JvmStatic
    fun describeType(source: Any): String = ClassNames.describeType(source)
}

fun describeType(source: Any): String = ClassNames.describeType(source)

@JvmName("describeTypeOf")
fun Any.describeType(): String = ClassNames.describeType(this)

val Any.describeType: String
    @JvmName("typeTagOf") get() = ClassNames.describeType(this)

fun logTag(source: Any): String = ClassNames.describeType(source)

val Any.logTag: String
    @JvmName("logTagOf") get() = ClassNames.describeType(this)
