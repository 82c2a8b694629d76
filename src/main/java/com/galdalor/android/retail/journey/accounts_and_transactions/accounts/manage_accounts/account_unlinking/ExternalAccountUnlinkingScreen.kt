/*
 * A transparent full-screen dialog fragment that shows a confirmation alert for an account id
 * passed in its arguments, then reflects the resulting request's progress. The first onStart for a
 * view builds the alert and stores it in unlinkAlert. Its positive button asks the view model to
 * refresh either the arrangement or the account, and its negative button or a cancel closes this
 * fragment's own dialog. onViewCreated feeds the view model's fetchState to UnlinkingStateHandler,
 * which can call back into showMessage for a snackbar. onDestroyView dismisses the alert and
 * clears the field so the next view builds a new one.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ExternalAccountLinkViewModel
import com.galdalor.android.identity.ExternalAccountUnlinkingConfigurationInitializer
import com.galdalor.android.identity.ExternalAccountUnlinkingDependenciesInitializer
import com.galdalor.android.identity.ExternalAccountUnlinkingScopeInitializer
import com.galdalor.android.identity.ExternalAccountUnlinkingSnackbarBuilderInitializer
import com.galdalor.android.identity.ExternalAccountUnlinkingViewModelInitializer
import com.galdalor.android.identity.AccountDetailsState as JourneyScope
import com.galdalor.android.identity.SnackbarHelper2 as SnackbarBuilder
import com.galdalor.android.identity.UnlinkingSnackbarCallback
import com.galdalor.android.identity.UnlinkingStateHandler
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Externally linked account unlinking.
 */
class ExternalAccountUnlinkingScreen : DialogFragment() {

    companion object {

        /**
         * Both newArguments and unlinkAccount use this key, so the two must stay in step.
         */
        private const val EXTRA_EAA_UNLINK_ACCOUNT_ID = "extra_transactions_unlink_account_id"

        @JvmStatic
        fun newArguments(accountId: String) = Bundle().apply {
            putString(EXTRA_EAA_UNLINK_ACCOUNT_ID, accountId)
        }

        /**
         * When the arguments hold no id under the key, let is skipped and no request is made;
         * dialog and which are not read.
         */
        private fun unlinkAccount(currentView: ExternalAccountUnlinkingScreen, dialog: DialogInterface, which: Int) {
            currentView.requireArguments().getString(EXTRA_EAA_UNLINK_ACCOUNT_ID)?.let {
                when {
                    // The configuration flag picks the call: when set, refreshArrangement gets the
                    // id, otherwise refreshAccount gets the same id.
                    currentView.settings.useNewEndpointsForEAA -> currentView.viewModel.refreshArrangement(it)
                    else -> currentView.viewModel.refreshAccount(it)
                }
            }
        }

        /**
         * This dismisses the fragment's own full-screen dialog, not the alert passed in, so the
         * screen closes with the alert.
         */
        private fun dismissDialog(currentView: ExternalAccountUnlinkingScreen, dialog: DialogInterface, which: Int) {
            currentView.dialog?.dismiss()
        }

        /** The state handler's message: [message] in a snackbar over [view]. */
        @JvmStatic
        fun showMessage(screen: ExternalAccountUnlinkingScreen, view: View, message: String) = screen.showMessage(view, message)

        /**
         * Reached when the alert is cancelled by back or by a touch outside, so no empty
         * transparent screen is left behind.
         */
        private fun dismissDialogOnCancel(currentView: ExternalAccountUnlinkingScreen, dialog: DialogInterface) {
            currentView.dialog?.dismiss()
        }
    }

    /**
     * NONE mode builds the value on first read without locking, so these properties must be read
     * from one thread; scope uses the default synchronized lazy, and settings and snackbarBuilder
     * read it first.
     */
    private val dependencies: JourneyScope by lazy(
        LazyThreadSafetyMode.NONE,
        ExternalAccountUnlinkingDependenciesInitializer(this, null, null),
    )
    private val scope: JourneyScope by lazy(ExternalAccountUnlinkingScopeInitializer(this))
    private val settings: AccountsAndTransactionsConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ExternalAccountUnlinkingConfigurationInitializer(this, scope, null),
    )
    private val snackbarBuilder: SnackbarBuilder by lazy(
        LazyThreadSafetyMode.NONE,
        ExternalAccountUnlinkingSnackbarBuilderInitializer(this, scope, null),
    )
    private val viewModel: ExternalAccountLinkViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ExternalAccountUnlinkingViewModelInitializer(this, null, null),
    )

    /**
     * Non-null from showUnlinkDialog until onDestroyView, which lets onStart tell whether the
     * alert already exists.
     */
    private var unlinkAlert: Dialog? = null

    /**
     * The message is wrapped as constant text, and UnlinkingSnackbarCallback is given this screen
     * before the snackbar is shown.
     */
    private fun showMessage(view: View, message: String) {
        snackbarBuilder.makeSnackbar(view, DeferredText.Constant(message), null)
            .addCallback(UnlinkingSnackbarCallback(this))
            .show()
    }

    private fun showUnlinkDialog() {
        val alertDialog: Dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.accountsAndTransactions_transactions_labels_unlink_title))
            .setMessage(getString(R.string.accountsAndTransactions_transactions_labels_unlink_message))
            .setPositiveButton(
                getString(R.string.accountsAndTransactions_transactions_labels_unlink),
            ) { dialogInterface, which -> unlinkAccount(this, dialogInterface, which) }
            .setNegativeButton(
                getString(R.string.accountsAndTransactions_transactions_labels_unlink_cancel),
            ) { dialogInterface, which -> dismissDialog(this, dialogInterface, which) }
            .create()
            .apply {
                // A touch outside cancels the alert, which fires the cancel listener below.
                setCanceledOnTouchOutside(true)
                setOnCancelListener { dialogInterface ->
                    dismissDialogOnCancel(this@ExternalAccountUnlinkingScreen, dialogInterface)
                }
            }
        // Stored before show so onDestroyView can dismiss it even while it is visible.
        unlinkAlert = alertDialog
        alertDialog.show()
    }

    /**
     * Default Android callback.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment places the view itself.
        return inflater.inflate(R.layout.accounts_transactions_journey_external_account_unlinking_screen, container, false)
    }

    /**
     * Default Android callback.
     */
    override fun onDestroyView() {
        // Dismissing here keeps the alert from outliving the view, and nulling lets the onStart
        // after a new view show it again.
        unlinkAlert?.dismiss()
        unlinkAlert = null
        super.onDestroyView()
    }

    /**
     * Default Android callback.
     */
    override fun onStart() {
        super.onStart()
        // The window is transparent and fills the screen, so only the layout and the alert are
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // onStart runs on every start, so the alert is built and shown only once per view.
        if (unlinkAlert == null) showUnlinkDialog()
    }

    /**
     * Default Android callback.
     */
    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the layout lacks this progress bar.
        val progressBar =
            view.findViewById<ProgressBar>(R.id.accountsAndTransactionsJourney_externalAccountUnlinking_progressBar)!!

        // Tied to viewLifecycleOwner, so the handler stops receiving state when the view is
        // destroyed.
        viewModel.fetchState.observe(viewLifecycleOwner, UnlinkingStateHandler(this, progressBar, view))
    }
}
