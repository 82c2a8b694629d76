/*
 * Shows the app's fixed set of modal dialogs, each built from string resources of a weakly held
 * activity and handed to the shared message handler with a fresh View made from that activity.
 * Every public method goes through withActivity, so a dialog appears only while the activity still
 * exists and reports itself active. Otherwise the call does nothing and no listener passed in ever
 * runs.
 */
package com.zaldedor.mobile.common.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.shared.core.extensions.activity.isActivityActive
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.galdalor.android.retail.app.common.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is held weakly so the presenter does not keep a finished screen in memory; the
 * dispatcher handler supplies the background dispatcher used by showSecurityViolation.
 */
internal class DialogPresenter(
    private val activity: WeakReference<AppCompatActivity>,
    private val dispatcherHandler: DispatcherHandler
) {

    /**
     * Not cancelable, so the accept button is the only way the caller's listener runs; session
     * expiry and account suspension below use the same shape.
     */
    fun showBackendError(listener: () -> Unit) {
        withActivity {
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                title = it.getString(R.string.shared_error_backend_title),
                message = it.getString(R.string.shared_error_backend_subtitle),
                cancelable = false,
                acceptButtonListener = listener
            )
        }
    }

    /**
     * Delegates with a no-op dismiss callback for callers that only care whether logout was
     * chosen.
     */
    fun showLogoutDialog(listener: () -> Unit) = showLogoutDialog(listener) {}

    /**
     * As [showLogoutDialog]; [onDismiss] runs whenever the dialog goes away (logout, cancel or back).
     */
    fun showLogoutDialog(listener: () -> Unit, onDismiss: () -> Unit) {
        withActivity {
            // The decline listener is empty, so a caller learns of a cancel only through
            // onDismiss.
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                title = it.getString(R.string.logout_alert_title),
                message = it.getString(R.string.logout_alert_message),
                acceptButton = it.getString(R.string.logout_alert_action_logout),
                declineButton = it.getString(R.string.shared_label_cancel),
                acceptButtonListener = { listener() },
                declineButtonListener = {},
                dismissListener = onDismiss
            )
        }
    }

    /**
     * Not cancelable, and accepting finishes the activity and removes its task, so the user cannot
     * carry on from this screen.
     */
    fun showMaintenanceError() {
        withActivity { activity ->
            ZaldedorMessageHandler.showDialog(
                view = View(activity),
                title = activity.getString(R.string.authentication_alerts_maintenance_error_title),
                message = activity.getString(R.string.authentication_alerts_maintenance_error_message),
                cancelable = false,
                acceptButtonListener = { activity.finishAndRemoveTask() }
            )
        }
    }

    /**
     * Message only, with no title and no accept listener, so closing it triggers nothing in the
     * caller.
     */
    fun showScaError() {
        withActivity {
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                message = it.getString(R.string.sca_error_backend_message)
            )
        }
    }

    /**
     * Shown for a card that can't be replaced (already new, being replaced or replaced): a plain
     * message with OK only.
     */
    fun showCardReplacementNotAvailable() {
        withActivity {
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                message = it.getString(R.string.card_replacement_not_available_message)
            )
        }
    }

    fun showSecurityViolation() {
        withActivity {
            // Runs in the activity's lifecycleScope, so the coroutine is cancelled if the activity
            // is destroyed first; the active check in withActivity happens once, before launch.
            it.lifecycleScope.launch(dispatcherHandler.getIoDispatcher()) {
                // A dialog can only be built on the main thread.
                withContext(Dispatchers.Main) {
                    ZaldedorMessageHandler.showDialog(
                        view = View(it),
                        title = it.getString(R.string.security_violation_dialog_title),
                        message = it.getString(R.string.security_violation_dialog_subtitle),
                        acceptButton = "",
                        cancelable = false
                    )
                }
            }
        }
    }


    fun showSessionExpired(listener: () -> Unit) {
        withActivity {
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                title = it.getString(R.string.authentication_alerts_session_expired_title),
                message = it.getString(R.string.authentication_alerts_session_expired_message),
                cancelable = false,
                acceptButtonListener = listener
            )
        }
    }

    fun showAccountSuspended(listener: () -> Unit) {
        withActivity {
            ZaldedorMessageHandler.showDialog(
                view = View(it),
                title = it.getString(R.string.account_suspended_title),
                message = it.getString(R.string.account_suspended_message),
                cancelable = false,
                acceptButtonListener = listener
            )
        }
    }

    /**
     * The reference is fixed at construction, so once it is cleared every later call on this
     * presenter does nothing.
     */
    private fun withActivity(function: (AppCompatActivity) -> Unit) {
        activity.get()?.let {
            if (it.isActivityActive) function(it)
        }
    }
}
