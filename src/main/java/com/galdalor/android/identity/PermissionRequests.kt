package com.galdalor.android.identity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The notification permission request of a screen. [callback] gets (granted, asked): whether the
 * app may post notifications, and whether the user was asked this time.
 * Must be called while the fragment is created (as a field), before it reaches STARTED.
 */
fun Fragment.registerNotificationPermission(callback: (Boolean, Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> callback(granted, true) }

/**
 * Asks for the notification permission when the system needs it (API 33 and above) and it is not
 * granted yet; otherwise answers [callback] at once. With [askUser] false nobody is asked.
 */
fun Fragment.requestNotificationPermission(
    launcher: ActivityResultLauncher<String>,
    askUser: Boolean,
    callback: (Boolean, Boolean) -> Unit
) {
    if (Build.VERSION.SDK_INT < 33) {
        callback(true, false)
        return
    }
    val permission = Manifest.permission.POST_NOTIFICATIONS
    when {
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> callback(true, false)
        askUser -> launcher.launch(permission)
        else -> callback(false, false)
    }
}
