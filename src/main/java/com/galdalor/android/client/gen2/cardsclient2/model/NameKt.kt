/*
 * Creates a Name by running the block on a new Name.Builder and returning its build() result.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

inline fun buildName(initializer: Name.Builder.() -> Unit): Name {
    val builder = Name.Builder()
    builder.initializer()
    return builder.build()
}
