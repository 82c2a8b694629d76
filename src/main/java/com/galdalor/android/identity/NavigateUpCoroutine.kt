/*
 * When run as a coroutine body, moves the given ExternalAccountLinkingScreen's NavController up
 * one destination; the CoroutineScope argument is not used.
 */
package com.galdalor.android.identity

import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.ExternalAccountLinkingScreen
import kotlinx.coroutines.CoroutineScope

class NavigateUpCoroutine(
    private val navigator: ExternalAccountLinkingScreen
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        navigator.findNavController().navigateUp()
    }
}
