/*
 * Builds one PresentationFunctionGroupsDataGroupsExtendedPair by applying the block to a new
 * Builder, then calling build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun presentationFunctionGroupsDataGroupsExtendedPair(initializer: PresentationFunctionGroupsDataGroupsExtendedPair.Builder.() -> Unit) = PresentationFunctionGroupsDataGroupsExtendedPair.Builder()
    .apply(initializer)
    .build()
