/*
 * Stands in for the payment repository with canned responses: each suspend call logs its
 * arguments, waits one second and returns a successful Result, with no network or device work. The
 * two image calls draw a tinted bitmap of the requested size with placeholder text centred on it.
 * Front-side requests show a card number, other sides a CVV, and the update call always shows a
 * PIN. No state is kept between calls, so they can be made in any order.
 */
package com.galdalor.android.identity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdCardSide
import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CsdSecurityLevel
import com.galdalor.android.core.utils.BBLogger

internal class CardSecureDisplay : PaymentRepository {

    /**
     * mock functionality
     */
    private fun renderMockImage(type: CardDataType, params: CardImageParams): Bitmap {
        // Width and height come straight from params and must both be positive, or bitmap creation
        // throws.
        val mockImage = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mockImage)
        when (type) {
            // Alpha 100 of 255 gives a see-through tint: yellow for the number, magenta for the
            // CVV and red for the PIN.
            CardDataType.CARD_NUMBER -> canvas.drawARGB(100, 255, 255, 0)
            CardDataType.CVV -> canvas.drawARGB(100, 255, 0, 255)
            CardDataType.PIN -> canvas.drawARGB(100, 255, 0, 0)
        }

        val text = when (type) {
            CardDataType.CARD_NUMBER -> "MOCK: 1234 5678 9012 3456"
            CardDataType.CVV -> "MOCK CVV: 123"
            CardDataType.PIN -> "MOCK PIN: 1234"
        }

        // The text is one ninth of the image height, so a 450 px tall image gets 50 px text.
        val textSize = params.height.toFloat() / 9.0f

        // Text Paint
        val textColor = params.color
        val textPaint = Paint()
        // The colour string must be parseable, such as "#FF000000"; otherwise parseColor throws
        // and no image is returned.
        textPaint.color = Color.parseColor(textColor)
        textPaint.textSize = textSize
        // The measured width centres the text horizontally: an 800 px image with 400 px of text
        // starts drawing at x = 200.
        val textWidth = textPaint.measureText(text)

        // Draw Text
        canvas.drawText(
            text,
            params.width.toFloat() / 2 - textWidth / 2,
            params.height.toFloat() / 2 + textSize / 2,
            textPaint
        )

        return mockImage
    }

    override suspend fun fetchConfig(): Result<CsdBindingDetails> {
        BBLogger.debug(CardSecureDisplay::class.java.simpleName, "CardSecureDisplay: bindDevice")
        // Suspends rather than blocks, so it simulates latency without freezing the caller's
        // thread and can be cancelled.
        kotlinx.coroutines.delay(1000)
        return Result.success(CsdBindingDetails("<Test Device ID>", CsdSecurityLevel.HIGH))
    }

    override suspend fun fetchStatus(deviceId: String, environmentId: String, cardId: String): Result<Unit> {
        BBLogger.debug(CardSecureDisplay::class.java.simpleName, "CardSecureDisplay: getCardPinImage $deviceId | $environmentId | $cardId")
        kotlinx.coroutines.delay(1000)
        return Result.success(Unit)
    }

    override suspend fun createPayment(
        deviceId: String,
        environmentId: String,
        cardId: String,
        params: CardImageParams,
    ): Result<CardDataImage> {
        BBLogger.debug(CardSecureDisplay::class.java.simpleName, "CardSecureDisplay: getCardDataImage $deviceId | $environmentId | $cardId | $params")
        kotlinx.coroutines.delay(1000)
        // Every side other than FRONT falls through to the CVV image.
        val type = when (params.side) {
            CsdCardSide.FRONT -> CardDataType.CARD_NUMBER
            else -> CardDataType.CVV
        }
        val data = renderMockImage(type, params)
        return Result.success(CardDataImage(data))
    }

    override suspend fun updatePayment(
        deviceId: String,
        environmentId: String,
        cardId: String,
        params: CardImageParams,
    ): Result<CardDataImage> {
        BBLogger.debug(CardSecureDisplay::class.java.simpleName, "CardSecureDisplay: getCardPinImage $deviceId | $environmentId | $cardId | $params")
        kotlinx.coroutines.delay(1000)
        // The side in params is ignored here; the image is always the PIN.
        val data = renderMockImage(CardDataType.PIN, params)
        return Result.success(CardDataImage(data))
    }
}
