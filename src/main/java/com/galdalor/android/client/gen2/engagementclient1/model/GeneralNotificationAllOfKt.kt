/*
 * Creates a GeneralNotificationAllOf by running initializer on a new Builder, then calling build
 * on it.
 */
@file:JvmName("GeneralNotificationAllOfKt")

package com.galdalor.android.client.gen2.engagementclient1.model


public inline fun buildGeneralNotificationAllOf(initializer:
    GeneralNotificationAllOf.Builder.() -> Unit): GeneralNotificationAllOf {
  val builder = GeneralNotificationAllOf.Builder()
  initializer.invoke(builder)
  return builder.build()
}
