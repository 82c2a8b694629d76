/*
 * Models one item with an image name, an optional deferred display name and an icon, compared by
 * value. Instances come only from the nested builder, which requires the image name and image. The
 * top-level function of the same name applies a DSL block to a fresh builder and builds it.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class PocketConfigurationItem private constructor(
    imageName: String,
    name: DeferredText?,
    image: IconResource
) {
    val imageName: String = imageName
    val name: DeferredText? = name
    val image: IconResource = image

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PocketConfigurationItem) {
            return false
        }
        if (imageName != other.imageName) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (image != other.image) {
            return false
        }
        return true
    }

    /**
     * Combines the fields with multiplier 31 so the hash agrees with equals, and a null name
     * contributes 0. For example, the hash is 31 * (31 * imageName.hashCode() + 0) +
     * image.hashCode().
     */
    override fun hashCode(): Int {
        var result = imageName.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String =
        "PocketConfigurationItem(imageName=$imageName, name=$name, image=$image)"

    class PocketConfigurationItemBuilder {
        var imageName: String? = null
        var name: DeferredText? = null
        var image: IconResource? = null

        // Image name and image are required; the name may stay unset.
        fun build(): PocketConfigurationItem {
            // requireNotNull throws IllegalArgumentException if imageName or image was never set.
            return PocketConfigurationItem(
                requireNotNull(imageName),
                name,
                requireNotNull(image)
            )
        }
    }
}

/**
 * Builds a [PocketConfigurationItem] with the [PocketConfigurationItem.PocketConfigurationItemBuilder] DSL.
 */
fun PocketConfigurationItem(initializer: PocketConfigurationItem.PocketConfigurationItemBuilder.() -> Unit): PocketConfigurationItem = PocketConfigurationItem.PocketConfigurationItemBuilder().apply(initializer).build()
