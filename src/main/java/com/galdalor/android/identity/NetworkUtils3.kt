/*
 * Runs an action only when a network connection is reported, and otherwise shows a no-network
 * dialog. showError takes the dialog texts from the configuration and passes them to
 * showErrorDialog. Each press of the dialog button goes through retryShowErrorDialog, which checks
 * the network again and either runs the action or shows the dialog again.
 */
@file:JvmName("NetworkUtils3")

package com.galdalor.android.identity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import com.galdalor.deferredresources.DeferredText

@SuppressLint("MissingPermission")
fun isNetworkAvailable(context: Context): Boolean {
    // If ACCESS_NETWORK_STATE is denied, the network is reported as available, so the action runs
    // instead of showing the dialog.
    return if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_DENIED) {
        true
    } else {
        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // When there is no active network, activeNetworkInfo is null, and the result is false.
        activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}

fun showError(context: Context, configuration: IdentityConfiguration, isCancelable:Boolean = false, action: () -> Unit) {
    configuration.apply {
        showErrorDialog(
            context,
            noNetworkTitle,
            noNetworkMessage,
            noNetworkButtonText,
            isCancelable,
            action
        )
    }
}

fun showErrorDialog(context: Context, errorTitle: DeferredText, errorMessage:DeferredText, errorButtonText: DeferredText, isCancelable:Boolean = false, action: () -> Unit) {
    if (isNetworkAvailable(context)){
        action()
    }else{
        MaterialAlertDialogBuilder(context)
            .apply {
                setTitle(errorTitle.resolve(context))
                setMessage(errorMessage.resolve(context))
                // The button starts another check, so the user keeps getting the dialog until a
                // connection is reported.
                setPositiveButton(errorButtonText.resolve(context)){ dialog, which ->
                    retryShowErrorDialog(context, errorTitle, errorMessage, errorButtonText, isCancelable, action, dialog, which)
                }
                // Defaults to false, which means the user can leave only by pressing the button.
                setCancelable(isCancelable)
            }
            .show()
    }
}

private fun retryShowErrorDialog(
    context: Context,
    errorTitle: DeferredText,
    errorMessage: DeferredText,
    errorButtonText: DeferredText,
    isCancelable: Boolean,
    action: () -> Unit,
    dialog: DialogInterface,
    which: Int
) {
    showErrorDialog(
        context,
        errorTitle,
        errorMessage,
        errorButtonText,
        isCancelable,
        action
    )
}
