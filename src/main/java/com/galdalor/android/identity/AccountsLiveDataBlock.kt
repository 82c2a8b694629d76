package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

/**
 * Live data block that emits a loading state and then loads the preferences of the saved account.
 */
internal class AccountsLiveDataBlock(
    /** The view model that owns the block. */
    private val owner: NewTransactionNotificationSettingsViewModel,
) : suspend LiveDataScope<ActionResult>.() -> Unit {

    /**
     * The latestValue check keeps a re-run of this block from emitting Loading and fetching again
     * once any value exists.
     */
    override suspend fun invoke(scope: LiveDataScope<ActionResult>) {
        // Nothing to do once a value has already been emitted.
        if (scope.latestValue != null) return

        // Emit a loading state.
        scope.emit(ActionResult.Loading)

        // Loading is emitted first, so observers hold it while fetchPreferencesOf runs with this
        // same scope.
        val savedAccount = owner.args.account()
        owner.fetchPreferencesOf(savedAccount, scope)
    }
}
