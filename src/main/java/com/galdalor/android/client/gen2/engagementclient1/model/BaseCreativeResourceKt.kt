/*
 * Runs the initializer on a fresh Builder and then calls build(), so any unset property makes it
 * throw.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

fun create(initializer: (BaseCreativeResource.Builder).() -> Unit): BaseCreativeResource {
    val builder = BaseCreativeResource.Builder()
    builder.initializer()
    return builder.build()
}
