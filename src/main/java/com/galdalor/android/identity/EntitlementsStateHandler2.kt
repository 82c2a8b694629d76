/*
 * Handles entitlement load results for the workspace switcher bottom sheet and reaches the sheet's
 * views, view model and navigation through static accessors of WorkspaceSwitcherBottomSheet.
 * Because it implements Function1, invoke delegates to onStateChanged, so the handler can be
 * passed as a (NetworkResult<*>) -> Unit callback. On WorkspacesSuccess it hides the progress and
 * list groups, announces the selected workspace, dismisses the sheet and navigates to a
 * destination resolved from the entitlements. LoadingState changes nothing. Error and every other
 * result hide the same groups and show an error state.
 */
package com.galdalor.android.identity

import android.os.Bundle
import androidx.core.view.isVisible
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet
import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement
import com.galdalor.android.utils.net.response.Response
import kotlin.jvm.internal.Lambda

class EntitlementsStateHandler2(
    private val sheet: WorkspaceSwitcherBottomSheet,
) : Lambda<kotlin.Unit>(1), Function1<NetworkResult<*>, kotlin.Unit> {
    override fun invoke(it: NetworkResult<*>): kotlin.Unit = onStateChanged(it)

    fun onStateChanged(entitlementsState: NetworkResult<*>) {
        when (entitlementsState) {
            is NetworkResult.LoadingState -> {}
            is WorkspacesSuccess -> {
                WorkspaceSwitcherBottomSheet.getProgressGroupFor(sheet).isVisible = false
                WorkspaceSwitcherBottomSheet.getListGroupFor(sheet).isVisible = false
                val selected =
                    WorkspaceSwitcherBottomSheet.getViewModelFor(sheet).getSelectedWorkspace()?.getName().orEmpty()
                WorkspaceSwitcherBottomSheet.showWorkspaceSwitchedFor(sheet, selected)
                sheet.dismiss()

                @Suppress("UNCHECKED_CAST")
                val accounts = entitlementsState.data as List<UserEntitlement>
                val selection = workspaceSelection {
                    entitlements = accounts
                }
                val navController = WorkspaceSwitcherBottomSheet.getNavControllerFor(sheet)
                // The destination depends on the selection built from these entitlements.
                val action = WorkspaceSwitcherBottomSheet.getWorkspaceAdapterFor(sheet).resolveDestination(selection)
                val args = Bundle().apply {
                    // The destination receives the selection's workspace name under the key
                    // workspaceName.
                    putString("workspaceName", selection.getWorkspace().getName())
                }
                navController.navigateSafely(action, args)
            }
            is NetworkResult.Error -> {
                WorkspaceSwitcherBottomSheet.getProgressGroupFor(sheet).isVisible = false
                WorkspaceSwitcherBottomSheet.getListGroupFor(sheet).isVisible = false
                WorkspaceSwitcherBottomSheet.showErrorState(
                    sheet,
                    entitlementsState,
                )
            }
            else -> {
                // Any unmatched result is wrapped as an Error with a built Response, so
                // showErrorState gets the same type as a real failure.
                val error = NetworkResult.Error(
                    Response(
                        "Empty",
                        -60000,
                        null,
                    ),
                )
                WorkspaceSwitcherBottomSheet.getProgressGroupFor(sheet).isVisible = false
                WorkspaceSwitcherBottomSheet.getListGroupFor(sheet).isVisible = false
                WorkspaceSwitcherBottomSheet.showErrorState(
                    sheet,
                    error,
                )
            }
        }
    }
}
