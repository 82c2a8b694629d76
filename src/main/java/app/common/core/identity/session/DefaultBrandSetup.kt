package app.common.core.identity.session

import android.content.Context
import com.galdalor.android.identity.ViewExtensionsKt2

/**
 * Prepares the app for a start on the default brand.
 */
object DefaultBrandSetup {

    /**
     * Wipes web and storage data (cookies, WebView cache, in-memory storage) before the default
     * brand and realm are set up again.
     */
    @JvmStatic
    fun prepare(context: Context) {
        ViewExtensionsKt2.clearAllWebAndStorageData(context)
    }
}
