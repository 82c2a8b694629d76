/*
 * Builds an ArrangementGroupElement from a new Builder configured by initializer; build() throws
 * if id or attributes stay unset.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

@Suppress("UNUSED")
public inline fun buildArrangementGroupElement(initializer: ArrangementGroupElement.Builder.() -> Unit):
      ArrangementGroupElement = ArrangementGroupElement.Builder().apply(initializer).build()
