@file:JvmName("PostalAddressScreenConfigurationDsl")

package com.galdalor.android.identity.journey.userprofile.address

/**
 * Configuration of the add/edit postal address screen. So far it carries only what its built
 * callers read: which of the two screens it configures.
 */
class PostalAddressScreenConfiguration private constructor(
    val screenType: PostalAddressScreenType,
) {
    /** Whether the screen adds a new address or edits an existing one. */
    enum class PostalAddressScreenType { ADD_ADDRESS, EDIT_ADDRESS }

    class Builder {
        var screenType: PostalAddressScreenType = PostalAddressScreenType.ADD_ADDRESS

        fun withScreenType(screenType: PostalAddressScreenType) = apply { this.screenType = screenType }

        fun build() = PostalAddressScreenConfiguration(screenType)
    }

    override fun equals(other: Any?): Boolean =
        other is PostalAddressScreenConfiguration && screenType == other.screenType

    override fun hashCode(): Int = screenType.hashCode()

    override fun toString(): String = "PostalAddressScreenConfiguration(screenType=$screenType)"
}

fun PostalAddressScreenConfiguration(initializer: PostalAddressScreenConfiguration.Builder.() -> Unit): PostalAddressScreenConfiguration =
    PostalAddressScreenConfiguration.Builder().apply(initializer).build()
