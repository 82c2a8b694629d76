@file:JvmName("LockStatusPostKt")

package com.galdalor.android.client.gen2.cardsclient2.model

/**
 * Builds a [LockStatusPost] by applying [initializer] to a new builder.
 */
public inline fun buildLockStatusPost(initializer: LockStatusPost.Builder.() -> Unit): LockStatusPost
    {
  // build() throws NullPointerException if the initializer leaves lockStatus unset.
  return LockStatusPost.Builder().apply(initializer).build()
}
