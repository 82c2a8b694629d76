/*
 * Holds the icons and text style for managing accounts, created only through a mutable Builder
 * that starts from resource defaults. configure copies the current values into a new builder,
 * applies the caller's changes and builds a separate instance, leaving the receiver as it was. The
 * top-level function of the same name starts from the defaults instead. equals, hashCode and
 * toString cover the three values only, not the builder field.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R

class ManageAccountsConfiguration private constructor (
    val editAccountsIcon: IconResource,
    val connectExternalAccountIcon: IconResource,
    val manageAccountsBottomSheetItemTextStyle: TextAppearance,
) {
    class Builder {
        var editAccountsIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_edit)
        var connectExternalAccountIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_add)
        var manageAccountsBottomSheetItemTextStyle: TextAppearance = TextAppearance.Attribute(R.attr.textAppearanceSubtitle1)

        fun build(): ManageAccountsConfiguration {
            return ManageAccountsConfiguration(
                editAccountsIcon,
                connectExternalAccountIcon,
                manageAccountsBottomSheetItemTextStyle
            ).also {
                // configure starts from a new builder holding this instance's values, so this
                // builder is not changed by it.
                it.builder = this
            }
        }
    }

    /**
     * For example, configure { editAccountsIcon = x } returns a new instance that differs only in
     * editAccountsIcon.
     */
    fun configure(initializer: Builder.() -> Unit): ManageAccountsConfiguration {
        val builder = Builder().also {
            it.editAccountsIcon = editAccountsIcon
            it.connectExternalAccountIcon = connectExternalAccountIcon
            it.manageAccountsBottomSheetItemTextStyle = manageAccountsBottomSheetItemTextStyle
        }
        initializer.invoke(builder)
        return builder.build()
    }

    private lateinit var builder: Builder

    /**
     * Two instances built from equal values are equal, whichever builder made them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ManageAccountsConfiguration) return false
        if (editAccountsIcon != other.editAccountsIcon) return false
        if (connectExternalAccountIcon != other.connectExternalAccountIcon) return false
        if (manageAccountsBottomSheetItemTextStyle != other.manageAccountsBottomSheetItemTextStyle) return false
        return true
    }

    /**
     * Combines the three hashes with the usual factor of 31, in the same order as equals, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = editAccountsIcon.hashCode()
        result = 31 * result + connectExternalAccountIcon.hashCode()
        return 31 * result + manageAccountsBottomSheetItemTextStyle.hashCode()
    }

    override fun toString(): String =
        "ManageAccountsConfiguration(editAccountsIcon=$editAccountsIcon, connectExternalAccountIcon=$connectExternalAccountIcon" +
            ", manageAccountsBottomSheetItemTextStyle=$manageAccountsBottomSheetItemTextStyle)"
}

/**
 * Builds a [ManageAccountsConfiguration] from the defaults, changed by [initializer].
 */
fun ManageAccountsConfiguration(initializer: ManageAccountsConfiguration.Builder.() -> Unit): ManageAccountsConfiguration =
    ManageAccountsConfiguration.Builder().apply(initializer).build()
