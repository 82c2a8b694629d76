/*
 * Builds a PaginationTrait DSL-style, where the lambda edits a fresh Builder that starts with from
 * 0 and size null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

/**
 * Returns a new [PaginationTrait].
 */
public inline fun paginationTrait(initializer: PaginationTrait.Builder.() -> Unit): PaginationTrait {
    val builder = PaginationTrait.Builder()
    builder.initializer()
    return builder.build()
}
