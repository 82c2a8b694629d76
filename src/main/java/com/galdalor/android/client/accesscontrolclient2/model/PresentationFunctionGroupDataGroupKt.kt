package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Builds a [PresentationFunctionGroupDataGroup] by applying [initializer] to a new
 * [PresentationFunctionGroupDataGroup.Builder].
 */
public inline fun PresentationFunctionGroupDataGroup(
  initializer: PresentationFunctionGroupDataGroup.Builder.() -> @JvmSuppressWildcards Unit
): PresentationFunctionGroupDataGroup = PresentationFunctionGroupDataGroup.Builder().apply(initializer).build()
