package com.galdalor.android.common.utils.annotations

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Marks an element to be skipped by reflective tests.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(VALUE_PARAMETER, FIELD, FUNCTION)
@RestrictTo(LIBRARY_GROUP)
annotation class IgnoreReflectiveTest
