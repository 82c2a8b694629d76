/*
 * Applies initializer to a new PaginationDefTrait Builder and builds; unset fields keep 0 and 10.
 */
@file:JvmName("PaginationDefTraitKt")

package com.galdalor.android.client.arrangementclient2.model

public inline fun paginationDefTrait(initializer: PaginationDefTrait.Builder.() -> Unit): PaginationDefTrait {
    return PaginationDefTrait.Builder()
        .apply(initializer)
        .build()
}
