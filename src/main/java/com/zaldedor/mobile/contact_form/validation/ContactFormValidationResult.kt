/*
 * Wraps the list of contact form validation errors as one value.
 */
package com.zaldedor.mobile.contact_form.validation

data class ContactFormValidationResult(
    val errors: List<ContactFormValidationError>
)
