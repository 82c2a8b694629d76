package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.deferredresources.DeferredText

/**
 * Model class holding information for displaying accounts identifiers to users.
 *
 * It holds a [DeferredText] for the title of the identifier. For example, "Routing and transit
 * number" and its associated [ContactAccount.Identifier.Type].
 *
 * @param title [DeferredText] holding the title to be displayed alongside the identifier value.
 * @param identifierType [ContactAccount.Identifier.Type] type of identifier to be displayed.
 *
 * [AccountIdentifierDetailField] instances must be created using the [AccountIdentifierDetailFieldBuilder].
 */
public data class AccountIdentifierDetailField private constructor(
    val identifierType: ContactAccount.Identifier.Type,
    val title: DeferredText
) {

    /**
     * Builder for [AccountIdentifierDetailField] objects.
     *
     * Both [identifierType] and [title] must be set before calling [build].
     */
    public class AccountIdentifierDetailFieldBuilder {
        public var title: DeferredText? = null
        public var identifierType: ContactAccount.Identifier.Type? = null
        /**
         * build() throws IllegalStateException if either value is missing. The identifier type is
         * checked first, so when both are unset, the message names the identifier type.
         */
        public fun build(): AccountIdentifierDetailField {
            if (identifierType == null) {
                throw IllegalStateException("${AccountIdentifierDetailField::class.simpleName} must have an identifier type")
            }
            if (title == null) {
                throw IllegalStateException("${AccountIdentifierDetailField::class.simpleName} must have a title")
            }
            return AccountIdentifierDetailField(
                identifierType = identifierType!!,
                title = title!!
            )
        }
    }
}

/**
 * Builds a [AccountIdentifierDetailField] from the defaults of its builder, changed by [initializer].
 */
public fun AccountIdentifierDetailField(initializer: AccountIdentifierDetailField.AccountIdentifierDetailFieldBuilder.() -> Unit): AccountIdentifierDetailField = AccountIdentifierDetailField.AccountIdentifierDetailFieldBuilder().apply(initializer).build()
