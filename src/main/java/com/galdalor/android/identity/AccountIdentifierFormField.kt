/*
 * Describes one account-identifier input field: which identifier it collects, optional label,
 * placeholder and error texts, an Android input type and a validator. Instances come only from the
 * nested Builder. Its build() insists on an identifier type and otherwise falls back to a
 * text-class keyboard and a not-blank validator. Equality, hashing and toString cover all six
 * properties, with absent texts hashing as zero.
 */
package com.galdalor.android.identity

import android.text.InputType
import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.deferredresources.DeferredText

class AccountIdentifierFormField private constructor(
    val identifierType: ContactAccount.Identifier.Type,
    val identifierLabel: DeferredText?,
    val identifierPlaceholder: DeferredText?,
    val identifierErrorText: DeferredText?,
    val identifierInputType: Int,
    val identifierValidator: ContactFormScreenConfiguration.FieldValidator
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountIdentifierFormField) return false
        // Validators are compared with their own equals, so fields that both keep the shared
        // defaultValidator match on that property because it is the same object.
        return identifierType == other.identifierType &&
            identifierLabel == other.identifierLabel &&
            identifierPlaceholder == other.identifierPlaceholder &&
            identifierErrorText == other.identifierErrorText &&
            identifierInputType == other.identifierInputType &&
            identifierValidator == other.identifierValidator
    }

    override fun hashCode(): Int {
        var result = identifierType.hashCode()
        result = 31 * result + (identifierLabel?.hashCode() ?: 0)
        result = 31 * result + (identifierPlaceholder?.hashCode() ?: 0)
        result = 31 * result + (identifierErrorText?.hashCode() ?: 0)
        result = 31 * result + identifierInputType
        result = 31 * result + identifierValidator.hashCode()
        return result
    }

    override fun toString(): String =
        "AccountIdentifierFormField(identifierType=$identifierType, identifierLabel=$identifierLabel" +
            ", identifierPlaceholder=$identifierPlaceholder, identifierErrorText=$identifierErrorText" +
            ", identifierInputType=$identifierInputType, identifierValidator=$identifierValidator)"

    class Builder {
        var identifierType: ContactAccount.Identifier.Type? = null
        var identifierLabel: DeferredText? = null
        var identifierPlaceholder: DeferredText? = null
        var identifierErrorText: DeferredText? = null
        var identifierInputType: Int = InputType.TYPE_CLASS_TEXT
        var identifierValidator: ContactFormScreenConfiguration.FieldValidator =
            defaultValidator

        /**
         * Throws IllegalStateException when identifierType was never set, before any instance
         * exists; the nullable texts pass through unchanged, so a field may have no label,
         * placeholder or error text.
         */
        fun build(): AccountIdentifierFormField {
            return AccountIdentifierFormField(
                identifierType ?: throw IllegalStateException(
                    "${AccountIdentifierFormField::class.simpleName} must have an identifier type"
                ),
                identifierLabel,
                identifierPlaceholder,
                identifierErrorText,
                identifierInputType,
                identifierValidator
            )
        }
    }

    companion object {
        /**
         * Accepts input with at least one non-whitespace character: "" and "   " are rejected,
         * while " a" is accepted.
         */
        val defaultValidator = ContactFormScreenConfiguration.FieldValidator {
            it.isNotBlank()
        }
    }
}
