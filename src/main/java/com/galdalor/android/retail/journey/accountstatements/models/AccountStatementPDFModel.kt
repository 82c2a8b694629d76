/*
 * Groups a content type, uid and url, each nullable, as one value.
 */
package com.galdalor.android.retail.journey.accountstatements.models

public data class AccountStatementPDFModel(
    val contentType: String?,
    val uid: String?,
    val url: String?
)
