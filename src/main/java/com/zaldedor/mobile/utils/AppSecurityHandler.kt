/*
 * Runs the app's environment security checks and sends every detected problem to one
 * security-violation dialog through showSecurityDialog. Each check is started by its own public
 * method: activity-hijack detection, a repeating debugger poll, root verification, package
 * verification and a listener for violations that Backbase reports. The class enforces no call
 * order and keeps no state of its own. The debugger poll runs on coroutineScope until its first
 * detection.
 */
package com.zaldedor.mobile.utils

import android.app.Application
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.galdalor.android.Backbase
import com.galdalor.android.core.security.environment.ActivityHijackDetector
import com.galdalor.android.core.security.environment.EnvironmentVerification
import com.galdalor.android.listeners.SecurityViolationListener
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class AppSecurityHandler(
    private val application: Application,
    private val coroutineScope: CoroutineScope,
    private val backbase: Backbase,
    private val dialogPresenter: DialogPresenter,
    private val envVerification: EnvironmentVerification,
    private val dispatcherHandler: DispatcherHandler
) {

    /**
     * Every check ends here, so all violations produce the same dialog.
     */
    private fun showSecurityDialog() {
        dialogPresenter.showSecurityViolation()
    }

    fun activityHijackDetector(): ActivityHijackDetector {
        // Start the detector only if it is not running yet
        return envVerification.getActivityHijackDetector().apply {
            if (!isStarted()) start(this@AppSecurityHandler.application)
        }
    }

    fun startDebuggerDetection() {
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            // Shared by all child checks of this loop; compareAndSet lets only the first child
            // that sees a debugger show the dialog, even when checks overlap.
            val debuggerDetected = AtomicBoolean(false)
            // A new check is launched every two seconds without waiting for the previous one to
            // finish, and the loop stops after the first detection.
            while (debuggerDetected.get().not()) {
                launch(dispatcherHandler.getIoDispatcher()) {
                    if (envVerification.getDebuggerDetector().isDebuggerAttached() &&
                        debuggerDetected.compareAndSet(false, true)
                    ) showSecurityDialog()
                }
                delay(2000) // Check again after 2 seconds
            }
        }
    }

    fun registerViolationListener() {
        // Violations reported by the library take the same dialog path as the local checks.
        backbase.setSecurityViolationListener(object : SecurityViolationListener {
            override fun onSecurityViolation(response: Response) {
                showSecurityDialog()
            }
        })
    }

    fun checkRootVerification() {
        // Build the root verification with its checks, then run it
        if (envVerification
                .getRootVerification(application)
                .addSuCheck()
                .addContextCheck()
                .addHelperCheck()
                .addAllChecks()
                .addBuildTagsCheck()
                .addBusyboxCheck()
                .addPathChecks()
                .addPropertyChecks()
                .addWritablePathsCheck()
                .addFileChecks()
                .addCommonChecks()
                .verify()
        ) {
            showSecurityDialog()
        }
    }

    fun verifyAppContext() {
        // A false result from verifyPackage counts as a violation.
        if (!envVerification.verifyPackage(application.baseContext)) {
            showSecurityDialog()
        }
    }
}
