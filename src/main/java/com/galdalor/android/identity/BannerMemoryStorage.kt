package com.galdalor.android.identity

import com.galdalor.android.banners.data.model.AccountsBannerDataDto
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent
import com.squareup.moshi.Moshi

/**
 * Keeps the last selected accounts banner for the running session (in memory, as JSON), so the
 * accounts screen can show it at once while a fresh one loads. Null clears it.
 */
internal class BannerMemoryStorage(
    private val moshi: Moshi,
    private val storage: InMemoryStorageComponent
) {
    private val adapter get() = moshi.adapter(AccountsBannerDataDto::class.java)

    fun getSelectedBanner(): AccountsBannerDataDto? =
        storage.getItem(KEY_SELECTED_BANNER)?.let { json -> runCatching { adapter.fromJson(json) }.getOrNull() }

    fun setSelectedBanner(banner: AccountsBannerDataDto?) {
        if (banner == null) storage.removeItem(KEY_SELECTED_BANNER)
        else storage.setItem(KEY_SELECTED_BANNER, adapter.toJson(banner))
    }

    private companion object {
        const val KEY_SELECTED_BANNER = "advz.accountsBanner.selected"
    }
}
