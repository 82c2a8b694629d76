/*
 * Fetches notification preferences through the view model's use case, passing a request whose
 * builder block sets nothing.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

internal class PreferencesLoaderLambda(
    private val store: NotificationAccountsViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope): ResponseHolder<GetPreferencesResponse?> {
        return store.getNotificationPreferencesUseCase().execute(
            GetPreferencesRequest { }
        )
    }
}
