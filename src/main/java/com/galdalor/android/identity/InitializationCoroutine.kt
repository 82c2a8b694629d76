package com.galdalor.android.identity

import android.content.Context
import androidx.navigation.navOptions
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun SessionLaunchHandler.initializeSession(context: Context, scope: CoroutineScope) {
    // Default flag of applyBrand: recreate = true.
    SessionLaunchHandler.getThemeHandler(this).applyBrand(Brand.ZALDEDOR, true)
    SessionLaunchHandler.getBackbaseConfigHelper(this).initialize(context)
    SessionLaunchHandler.getLanguageHandler(this).refreshLocale(context)
    SessionLaunchHandler.getBackbaseConfigHelper(this).refreshConfig()
    SessionLaunchHandler.getStartNewAnalyticsSessionUseCase(this).reset()
    // Fixed 500 ms pause after analytics session start, before the follow-up launch.
    delay(500L)
    // the follow-up step only needs the handler itself, not the context
    scope.launch(Dispatchers.IO) {
        continueLaunch()
    }
}

/**
 * A deregistered device has to register again, so the fresh session starts at the welcome
 * (registration) screen, as the out-of-band router does for a blocked account; the old back stack
 * is cleared.
 */
internal suspend fun SessionLaunchHandler.continueLaunch() {
    withContext(Dispatchers.Main) {
        SessionLaunchHandler.getNavController(this@continueLaunch).navigate(
            R.id.welcomeJourney, null, navOptions { popUpTo(R.id.launch_navigation) { inclusive = true } }
        )
    }
}
