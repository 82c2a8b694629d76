/*
 * Describes a tile by its configuration object, class and view id, assembled through a mutable
 * Builder. build throws IllegalArgumentException when the configuration or class is still null,
 * while tileId keeps its default of 0 if never set.
 */
package com.galdalor.android.identity

import androidx.annotation.IdRes
import kotlin.reflect.KClass

data class TileDefinition private constructor(
    @Suppress("MemberVisibilityCanBePrivate") internal val tileConfiguration: Any,
    val tileClass: KClass<out Any>,
    @IdRes val tileId: Int,
) {
    class Builder {
        var tileConfiguration: Any? = null
        var tileClass: KClass<out Any>? = null
        var tileId: Int = 0

        fun build() = TileDefinition(
            tileConfiguration = tileConfiguration
                ?: throw IllegalArgumentException("Tile configuration cannot be null"),
            tileClass = tileClass
                ?: throw IllegalArgumentException("Tile class cannot be null"),
            tileId = tileId,
        )
    }
}
