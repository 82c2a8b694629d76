package com.galdalor.android.identity

/**
 * Builds an [AccountIcon] badge from a builder block. create and badgeConfiguration are the same
 * call under the two names their callers use. The block must set backgroundColor.
 */
object AccountIconFactory {
    @JvmStatic
    fun create(init: AccountIcon.BadgeBuilder.() -> Unit): AccountIcon =
        AccountIcon.BadgeBuilder().apply(init).build()

    @JvmStatic
    fun badgeConfiguration(init: AccountIcon.BadgeBuilder.() -> Unit): AccountIcon = create(init)
}
