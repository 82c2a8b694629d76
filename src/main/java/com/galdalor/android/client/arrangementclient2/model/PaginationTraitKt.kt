/*
 * Applies initializer to a new PaginationTrait Builder and builds; unset fields stay at from 0 and
 * size null.
 */
@file:JvmName("PaginationTraitKt")

package com.galdalor.android.client.arrangementclient2.model

public inline fun paginationTrait(initializer: PaginationTrait.Builder.() -> Unit): PaginationTrait {
    return PaginationTrait.Builder()
        .apply(initializer)
        .build()
}
