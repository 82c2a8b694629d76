package com.galdalor.android.identity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * The journey scope's DrawableLoader (AccountsAndTransactionsJourneyScopeImpl.ScopedRepositoryFactory): downloads the
 * image at the given address on a background thread and decodes it into a drawable for the context's resources.
 */
class DefaultDrawableLoader : DrawableLoader {

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    override fun loadDrawable(context: Context, str: String): Future<out Drawable> {
        val resources = context.applicationContext.resources
        return executor.submit<Drawable> {
            val bitmap = URL(str).openStream().use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Not an image: $str")
            BitmapDrawable(resources, bitmap)
        }
    }
}
