package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle

/**
 * The self-enrollment welcome screen's view model (of the configuration's older main screen): finish
 * starts the new enrollment, the second button goes on with an existing account; each shown screen
 * is tracked as "Welcome".
 */
class MainScreenViewModel(
    private val existingAccountRouter: CompletionCallback3,
    private val newEnrollmentRouter: Disposable,
    tracker: PayloadSerializer?,
) : ScreenTrackingViewModel(tracker, "Welcome") {

    fun openNewEnrollment() = newEnrollmentRouter.dispose()

    fun openExistingAccount() = existingAccountRouter.onComplete()

    fun observe(lifecycle: Lifecycle) = observeLifecycle(lifecycle)
}
