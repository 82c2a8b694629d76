/*
 * Builds a PresentationFunctionGroupState by running the initializer on a fresh Builder, then
 * calling build(); @JvmSynthetic hides it from Java.
 */
@file:JvmName("PresentationFunctionGroupStateKt")

package com.galdalor.android.client.accesscontrolclient2.model

@JvmSynthetic
public inline fun buildPresentationFunctionGroupState(
  initializer: PresentationFunctionGroupState.Builder.() -> Unit,
): PresentationFunctionGroupState = PresentationFunctionGroupState.Builder().apply(initializer).build()
