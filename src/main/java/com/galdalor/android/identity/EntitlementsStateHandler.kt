/*
 * Maps each entitlements ResultState onto the workspace selector fragment's UI. Loading shows the
 * spinner and hides the title, success builds a workspace selection and navigates to it, and
 * errors go to the fragment's failure handler. As a plain function type, it can be passed anywhere
 * a (ResultState) -> Unit observer is expected.
 */
package com.galdalor.android.identity

import android.os.Bundle
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment
import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement
import com.galdalor.android.utils.net.response.Response

internal class EntitlementsStateHandler(
    private val fragment: WorkspaceSelectorFragment
) : (ResultState) -> Unit {

    override fun invoke(entitlementsState: ResultState) {
        handleEntitlementsState(entitlementsState)
    }

    private fun handleEntitlementsState(entitlementsState: ResultState) {
        when (entitlementsState) {
            is ResultState.LoadingState -> {
                fragment.setLoadingVisible(true)
                fragment.setTitleVisible(false)
            }

            is WorkspacesSuccess -> {
                fragment.setLoadingVisible(true)
                fragment.setTitleVisible(false)
                val userEntitlements = entitlementsState.data as List<UserEntitlement>
                // The fragment fills the workspaceSelection builder from the entitlements, and the
                // selection's account name is later sent as the workspaceName argument.
                val selection = workspaceSelection {
                    fragment.applyEntitlements(this, userEntitlements)
                }
                fragment.updateTitle()
                val nav = fragment.navController
                // The fragment's navigator chooses the destination from the resulting selection.
                val dest = fragment.navigator.destinationFor(selection)

                val args = Bundle().apply {
                    putString("workspaceName", selection.account.name)
                }
                nav.safeNavigate(dest, args)
            }

            is ResultState.NetworkResultError -> fragment.handleFailedState(entitlementsState)

            else -> {
                // Any other state is turned into a synthetic network error, so the fragment still
                // shows its failure UI.
                val failedState =
                    ResultState.NetworkResultError(
                        Response("Empty", -60000, null)
                    )
                fragment.handleFailedState(failedState)
            }
        }
    }
}
