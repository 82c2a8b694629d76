/*
 * Builds a GetOwnUser by configuring a Builder inside the lambda.
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun buildGetOwnUser(initializer: GetOwnUser.Builder.() -> Unit) = GetOwnUser.Builder().apply {initializer()}.build()
