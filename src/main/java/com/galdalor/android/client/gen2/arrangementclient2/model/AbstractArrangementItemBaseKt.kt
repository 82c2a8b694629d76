/*
 * Builds an AbstractArrangementItemBase by applying the initializer block to a fresh Builder and
 * then calling build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

inline fun buildArrangementItemBase(initializer: AbstractArrangementItemBase.Builder.() -> Unit): AbstractArrangementItemBase {
    return AbstractArrangementItemBase.Builder().apply(initializer).build()
}
