/*
 * Turns a payment order response into the completion screen's configuration. The response is not
 * read, so every payment gets the same screen. The three providers are kept and called only when
 * the screen passes a Context, so each lookup happens when the screen is shown.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse
import com.galdalor.deferredresources.DeferredText

/**
 * The completion screen configuration built from the given image, title and message providers
 * (PaymentCompleteFragment.createCompletionHandler).
 */
internal class SuccessScreenConfig(
    private val successImage: (Context) -> Drawable?,
    private val successTitle: (Context) -> String?,
    private val successMessage: (Context) -> String?
) : (PaymentOrderResponse) -> CompletionScreenConfiguration {

    override fun invoke(response: PaymentOrderResponse): CompletionScreenConfiguration =
        CompletionScreenConfiguration(
            image = object : IconResource {
                // A null drawable from successImage is passed through unchanged.
                override fun loadDrawable(context: Context): Drawable? = successImage(context)
            },
            title = DeferredText { successTitle(it).orEmpty() },
            message = DeferredText { successMessage(it).orEmpty() }
        )
}
