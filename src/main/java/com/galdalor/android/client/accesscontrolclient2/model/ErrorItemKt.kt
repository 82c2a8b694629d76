/*
 * Configures a new ErrorItem Builder with the block, then builds it.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildErrorItem(initializer : ErrorItem.Builder.() -> Unit) : ErrorItem {
    return ErrorItem.Builder().apply(initializer).build()}
