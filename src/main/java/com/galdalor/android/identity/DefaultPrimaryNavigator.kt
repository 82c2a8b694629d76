package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.AccountStatementListScreenAccountStatementSelectedNavigationAction
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs

/**
 * The journey's default for the statement-selected action: opens the preview screen of the journey's graph with the
 * selected statement's arguments, under the key the preview screen reads them from.
 */
internal class DefaultPrimaryNavigator(
    private val navController: NavController,
) : AccountStatementListScreenAccountStatementSelectedNavigationAction {

    override fun onAccountStatementSelected(args: AccountStatementPreviewArgs) {
        navController.navigate(R.id.accountStatementsJourney_action_list_to_preview, bundleOf(EXTRA_PREVIEW_ARGS to args))
    }

    private companion object {
        /** AccountStatementPreviewScreen's arguments key. */
        const val EXTRA_PREVIEW_ARGS = "extra_preview_args"
    }
}
