/*
 * Defines an opt-in marker for functions: callers must opt in explicitly, and the marker is kept
 * in compiled binaries but not at runtime.
 */
package com.galdalor.android.business.journey.common.annotation

@RequiresOptIn(message = "This routing is experimental or temporary. It may be changed or removed in the future without notice.")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ExperimentalRouting
