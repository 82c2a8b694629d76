package com.galdalor.android.identity.utils

/**
 * Marks a field as required when mapping JSON.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonRequired
