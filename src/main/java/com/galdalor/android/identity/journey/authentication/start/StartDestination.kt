/*
 * Starts the authentication flow as a fragment that, in onCreate, registers a launcher for the
 * device's biometric settings and launches three collectors, each given this fragment. The
 * collectors run via lifecycleScope.launchWhenCreated, so they only run while the fragment is at
 * least created. When the settings screen returns, the result either starts custom passcode
 * authentication or runs the host's action callback. Optional host hooks are resolved lazily from
 * the global Koin context. Internal members such as navigateTo and settingsIntent are open to code
 * outside the class.
 */
package com.galdalor.android.identity.journey.authentication.start

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActionCallback
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.DeviceExtensionsKt
import com.galdalor.android.identity.BiometricStatusCollector
import com.galdalor.android.identity.ChangePasscodeStatusCollector
import com.galdalor.android.identity.ResourceReleaser
import com.galdalor.android.identity.SecurityStatusCollector
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.logTag
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The initialization screen of the authentication flow.
 */
internal class StartDestination : BaseErrorDialogFragment() {

    /**
     * Null when Koin has not been started or no ActionCallback is bound. The lookup runs once, on
     * first access.
     */
    private val actionCallback: ActionCallback? by lazy {
        GlobalContext.getOrNull()?.getOrNull<ActionCallback>()
    }

    private val resourceReleaser: ResourceReleaser? by lazy {
        GlobalContext.getOrNull()?.getOrNull<ResourceReleaser>()
    }

    internal val identityViewModel: StartDestinationViewModel by viewModel()

    internal lateinit var biometricLauncher: ActivityResultLauncher<Intent>

    internal fun settingsIntent(): Intent {
        // ACTION_BIOMETRIC_ENROLL exists from API 30 (R) and asks for strong biometrics. Older
        // devices open the general security settings instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            }
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
    }

    private fun releaseBiometricResource() {
        DependencyLogUtils.logMissingImplementation(resourceReleaser, logTag(this), ResourceReleaser::class)?.release()
    }

    internal fun runActionCallback() {
        // The safe call skips onAction whenever the logging helper returns null.
        DependencyLogUtils.logMissingImplementation(actionCallback, logTag(this), ActionCallback::class)?.onAction()
    }

    internal fun navigateTo(destinationId: Int, args: Bundle? = null) {
        findNavController().navigate(destinationId, args)
    }

    private fun navigateToLateEnrollSuccess() {
        findNavController().navigate(
            R.id.late_enroll_biometrics_success_screen,
            bundleOf(
                FlowCompleteScreen.SCREEN_MODE
                        to FlowCompleteScreen.Companion.ScreenMode.LATE_ENROLL_BIOMETRIC_SUCCESS
            )
        )
    }

    private fun collectBiometricState() {
        lifecycleScope.launchWhenCreated(BiometricStatusCollector(this))
    }

    private fun collectSecurityState() {
        lifecycleScope.launchWhenCreated(SecurityStatusCollector(this))
    }

    private fun createBiometricLauncher(): ActivityResultLauncher<Intent> {
        // The activity result itself is ignored; only device state after returning matters.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null context, such as when detached, counts as unavailable and falls through to
            // the action callback.
            if(context?.let { DeviceExtensionsKt.isBiometricAvailable(it) } == true && !identityViewModel.hasCredentials()){
                identityViewModel.launchCustomPasscodeAuth()
            } else {
                runActionCallback()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment is created, and it is assigned before the
        // collectors start, so the lateinit launcher is set before anything launched here can
        // reach it.
        biometricLauncher = createBiometricLauncher()
        collectBiometricState()
        collectSecurityState()
        lifecycleScope.launchWhenCreated(ChangePasscodeStatusCollector(this))
    }
}
