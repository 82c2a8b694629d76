/*
 * Builds a DebitCardProductKinds by running the given block on a new Builder.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildDebitCardProductKinds(initializer: DebitCardProductKinds.Builder.() -> Unit): DebitCardProductKinds =
   DebitCardProductKinds.Builder().apply(initializer).build()
