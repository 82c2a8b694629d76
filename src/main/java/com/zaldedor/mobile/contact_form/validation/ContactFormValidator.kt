package com.zaldedor.mobile.contact_form.validation

/**
 * Checks the contact form's fields before it is sent. The account counts only when the account
 * selector is shown.
 */
class ContactFormValidator(
    private val category: String,
    private val isAccountSelectorEnabled: Boolean,
    private val account: String,
    private val content: String,
) {
    fun validate(): ContactFormValidationResult {
        val errors = mutableListOf<ContactFormValidationError>()
        if (category.isBlank()) errors.add(ContactFormValidationError.EmptyCategory)
        if (isAccountSelectorEnabled && account.isBlank()) errors.add(ContactFormValidationError.EmptyAccount)
        if (content.isBlank()) errors.add(ContactFormValidationError.EmptyContent)
        return ContactFormValidationResult(errors)
    }
}
