package com.galdalor.android.identity

import android.content.Context
import com.zaldedor.mobile.common.utils.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun SessionLaunchHandler.initializeSession(context: Context, scope: CoroutineScope) {
    themeHandler.applyBrand(Brand.ZALDEDOR)
    backbaseConfigHelper.initialize(context)
    languageHandler.refreshLocale(context)
    backbaseConfigHelper.refreshConfig()
    startNewAnalyticsSessionUseCase()
    // Fixed 500 ms pause after analytics session start, before the follow-up launch.
    delay(500L)
    // the follow-up step only needs the handler itself, not the context
    scope.launch(Dispatchers.IO) {
        continueLaunch()
    }
}
