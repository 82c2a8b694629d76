/*
 * Builds a PresentationFunctionGroupsDataGroupsPair by configuring a Builder inside the given
 * block.
 */
package com.galdalor.android.client.accesscontrolclient2.model

public inline fun PresentationFunctionGroupsDataGroupsPair(
  initializer: PresentationFunctionGroupsDataGroupsPair.Builder.() -> Unit,
): PresentationFunctionGroupsDataGroupsPair = PresentationFunctionGroupsDataGroupsPair.Builder().apply(initializer).build()
