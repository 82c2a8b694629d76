/*
 * Fetches accounts and notification preferences concurrently, then turns them into a list of
 * account items. The accounts are required: any non-success result ends in an exception, and the
 * no-internet code raises NoInternetException. Preferences are optional only when their await
 * throws. A returned failure result still throws, and on success the preferences are merged into
 * the accounts.
 */
package com.galdalor.android.identity

import androidx.lifecycle.viewModelScope
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.utils.net.response.Response
import com.galdalor.engagementchannels.core.util.NoInternetException
import kotlinx.coroutines.async

internal suspend fun NotificationAccountsViewModel.invokeWithList(
    list: List<Any>,
): List<Any> {
    val accountsDeferred = viewModelScope.async { fetchAccounts() }
    val preferencesDeferred = viewModelScope.async { fetchNotificationPreferences() }

    // A failed accounts request is logged and replaced by an empty error response
    val accountsTag = logTag()
    val accountsFallback = ApiResult.Error(Response())
    // Exceptions from the await, cancellation included, are logged and turned into an error with a
    // default Response, so the error branch below handles them.
    val accountsResult = runCatching { accountsDeferred.await() }.getOrElse {
        logError(accountsTag, it)
        accountsFallback
    }
    if (accountsResult !is ApiResult.Success) {
        if (accountsResult !is ApiResult.Error) {
            throw UnsupportedOperationException()
        }
        if (accountsResult.response.responseCode == ErrorCodes.NO_INTERNET.code) {
            throw NoInternetException(accountsResult.response.errorMessage)
        }
        throw Exception(accountsResult.response.errorMessage)
    }
    @Suppress("UNCHECKED_CAST")
    val accounts = accountsResult.data as List<Any>

    // A failed preferences request is logged and the accounts are built without preferences
    val preferencesTag = logTag()
    val preferencesResult = runCatching { preferencesDeferred.await() }.getOrElse {
        logError(preferencesTag, it)
        // Null here means no preferences, so the code goes straight to buildAccountItems.
        null
    }
    if (preferencesResult != null) {
        if (preferencesResult !is PreferencesSuccess) {
            if (preferencesResult !is PreferencesFailure) {
                throw UnsupportedOperationException()
            }
            if (preferencesResult.response.responseCode == ErrorCodes.NO_INTERNET.code) {
                throw NoInternetException(preferencesResult.response.errorMessage)
            }
            throw Exception(preferencesResult.response.errorMessage)
        }
        @Suppress("UNCHECKED_CAST")
        val merged = mergeAccountPreferences(accounts, preferencesResult.data as List<Any>)
        // A null merge result falls back to building items from the accounts alone.
        if (merged != null) {
            return merged
        }
    }
    return buildAccountItems(accounts)
}
