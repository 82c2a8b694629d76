package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.util.concurrent.Future

internal class TransactionItemImageLoader(
    private val fallback: CoroutineFlowFactory,
    private val networkDispatcher: CoroutineDispatcher,
    private val drawableDownloader: DrawableLoader,
    private val configuration: TransactionsConfig
) :
    CoroutineFlowFactory {

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun awaitDownloadedDrawable(future: Future<out Drawable>): Drawable =
        withContext(networkDispatcher) {
            // get() blocks until the download ends, so it runs on networkDispatcher instead of the
            // collector's thread.
            future.get() // Blocking Method: Download file.
        }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        transactionItem: TransactionItem,
        context: Context
    ): Flow<Drawable> {
        // Items without a merchant icon URL use the fallback provider.
        val flow = if (transactionItem.merchantIconUrl == null) {
            fallback.create(transactionItem, context) as Flow<Drawable>
        } else {
            // Cold flow: each collection submits a new download request. The loader decodes the
            // image at its own size; the icon view scales it.
            flow {
                val bitmap = drawableDownloader.loadDrawable(
                    context,
                    transactionItem.merchantIconUrl
                )
                emit(awaitDownloadedDrawable(bitmap))
            }
        }
        // The delay applies to fallback flows too; zero or a negative value means no delay.
        return if (configuration.merchantIconShimmeringDelay > 0L) {
            flow.delayEmission(configuration.merchantIconShimmeringDelay)
        } else {
            flow
        }
    }
}

/**
 * Holds each value back by [delayMillis], so the row's shimmer shows at least that long.
 */
private fun <T> Flow<T>.delayEmission(delayMillis: Long): Flow<T> = onEach { delay(delayMillis) }
