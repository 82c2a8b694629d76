/*
 * Builds a LockStatusPost from a configuration block; the block must set lockStatus, or build
 * throws.
 */
package com.galdalor.android.client.cardsclient2.model

public inline fun lockStatusPost(initializer: LockStatusPost.Builder.() -> Unit): LockStatusPost
  = LockStatusPost.Builder().apply(initializer).build()
