/*
 * Builds the FAQ address from the current realm, brand and production flag and opens it with a
 * weakly held context. An empty address or a collected context makes openFaq do nothing.
 */
package com.zaldedor.mobile.common.utils

import android.content.Context
import app.shared.core.extensions.url.openUrl
import com.galdalor.android.identity.DocumentUrls
import java.lang.ref.WeakReference

class FaqNavigator(
    private val brandHandler: BrandHandler,
    private val realmHandler: RealmHandler,
    private val contextReference: WeakReference<Context>,
    private val buildInfo: BuildInfo
) {
    fun openFaq() {
        val url = DocumentUrls.INSTANCE.faqUrl(
            realmHandler.getRealm(),
            brandHandler.getBrand(),
            buildInfo.isProd
        )

        if (url.isEmpty())
            return

        contextReference.get()?.let {
            url.openUrl(it)
        }
    }
}
