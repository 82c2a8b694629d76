package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Future

internal class TransactionItemImageLoader(
    private val fallback: ItemFlowProvider,
    private val networkDispatcher: Dispatcher,
    private val drawableDownloader: DrawableLoader,
    private val configuration: TransactionsConfig
) :
    ItemFlowProvider {

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun awaitDownloadedDrawable(future: Future<out Drawable>): Drawable =
        withContext(networkDispatcher) {
            // get() blocks until the download ends, so it runs on networkDispatcher instead of the
            // collector's thread.
            future.get() // Blocking Method: Download file.
        }

    override fun loadImageFlow(
        transactionItem: ListItem2,
        context: Context
    ): Flow<Drawable> {
        // Items without a merchant icon URL use the fallback provider.
        val flow = if (transactionItem.merchantIconUrl == null) {
            fallback.loadImageFlow(transactionItem, context)
        } else {
            // Cold flow: each collection submits a new download request.
            flow {
                val dimensions = profileIconDimensions(context)
                val bitmap = drawableDownloader.submitRequest(
                    transactionItem.merchantIconUrl,
                    dimensions.widthPx,
                    dimensions.heightPx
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
