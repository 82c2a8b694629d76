/*
 * Builds an immutable preview-screen configuration: the private constructor forces callers through
 * Builder.build(), which takes the current image.
 */
package com.galdalor.android.retail.journey.accountstatements.preview

import com.galdalor.android.retail.accountstatements.R
import com.galdalor.deferredresources.DeferredDrawable

import dev.drewhamilton.extracare.DataApi

@DataApi
class AccountStatementPreviewScreenConfiguration private constructor(
    val fileFormatErrorImage: DeferredDrawable
) {

    class Builder {

        /**
         * Defaults to a bundled resource; reassign before build() to override.
         */
        var image: DeferredDrawable = DeferredDrawable.Resource(R.drawable.account_statements_file_format_error)

        fun build(): AccountStatementPreviewScreenConfiguration =
            AccountStatementPreviewScreenConfiguration(image)
    }
}
