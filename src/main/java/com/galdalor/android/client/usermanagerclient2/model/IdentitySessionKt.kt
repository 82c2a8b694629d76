/*
 * Configures a new IdentitySession.Builder with the block and returns the result of build().
 */
package com.galdalor.android.client.usermanagerclient2.model

inline fun identitySession(initializer: IdentitySession.Builder.() -> Unit): IdentitySession = IdentitySession.Builder().apply(initializer).build()
