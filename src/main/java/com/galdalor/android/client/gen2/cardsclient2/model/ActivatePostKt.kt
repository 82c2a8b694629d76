/*
 * Builds an ActivatePost by running the initializer on a fresh Builder.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

fun buildActivatePost(initializer: ActivatePost.Builder.() -> Unit): ActivatePost =
    ActivatePost.Builder().apply(initializer).build()
