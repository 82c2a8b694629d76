/*
 * Builds a PaginationDefTrait DSL-style, where the lambda edits a fresh Builder whose from and
 * size start at 0 and 10.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Returns a new [PaginationDefTrait].
 */
public inline fun paginationDefTrait(initializer: PaginationDefTrait.Builder.() -> Unit): PaginationDefTrait {
    val builder = PaginationDefTrait.Builder()
    builder.initializer()
    return builder.build()
}
