package com.galdalor.android.identity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.galdalor.android.card_images.client.api.CardImagesClientApi
import com.galdalor.android.clients.common.CallResult
import core.network.call.result.mapping.mapCallResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's [CardImagesUseCase]: the front image comes from the card images service (kept in
 * [registry] per card id once fetched), the back and any missing front from [configuration].
 */
class CardImagesUseCaseImpl(
    private val client: CardImagesClientApi,
    val configuration: CardImagesDataSource,
    private val registry: StringKeyedRegistry,
    private val themeProvider: ThemeProvider,
) : CardImagesUseCase {

    override suspend fun loadData(params: CardImageRequestParams): CardImagesResponse {
        val cardId = params.card.id
        val images = registry.get(cardId) as? CardImages
            ?: fetchImages(cardId)?.also { registry.put(cardId, it) }
        val builder = CardImagesResponse.Builder()
        CardImagesResponseInitializer(images, this).invoke(builder)
        return builder.build()
    }

    /** Null when the call fails or the bytes are no image, so the defaults are used. */
    private suspend fun fetchImages(cardId: String): CardImages? = withContext(Dispatchers.IO) {
        when (val result = client.fetchCardImage(cardId).mapCallResult()) {
            is CallResult.Success -> BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
                ?.let { CardImages(IconResource.Constant(BitmapDrawable(null, it))) }
            else -> null
        }
    }
}
