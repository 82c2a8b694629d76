package com.galdalor.android.common.utils.annotations

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Marks a field or parameter that holds a date/time value.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(VALUE_PARAMETER, FIELD)
@RestrictTo(LIBRARY_GROUP)
annotation class DateTimeField
