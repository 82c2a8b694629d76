package com.galdalor.android.identity.journey.authentication.passcode.change_passcode

import org.koin.core.context.GlobalContext

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.AbstractPasscodeFragment
import com.galdalor.android.identity.ChangePasscodeBackHandler
import com.galdalor.android.identity.ChangePasscodeLifecycleCollector
import com.galdalor.android.identity.ChangePasscodeResponseAction
import com.galdalor.android.identity.ChangePasscodeStateCollector
import com.galdalor.android.identity.ChangePasscodeStateProvider
import com.galdalor.android.identity.ChangePasscodeStateProviderFactory
import com.galdalor.android.identity.ChangePasscodeViewModel
import com.galdalor.android.identity.ChangePasscodeViewModelResolver
import com.galdalor.android.identity.CommonPasscodeScreenConfig
import com.galdalor.android.identity.ErrorDataModel
import com.galdalor.android.identity.ResourceReleaser
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen
import com.galdalor.android.identity.showError
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.launch

class ChangePasscodeScreen : AbstractPasscodeFragment() {

    /**
     * NONE skips locking, so this must only be read from one thread, as the fragment callbacks
     * here are.
     */
    private val passcodeViewModel: ChangePasscodeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ChangePasscodeViewModelResolver(this, null, null)
    )

    private val coordinator: ResourceReleaser? by lazy {
        GlobalContext.getOrNull()?.let {
            it.scopeRegistry.rootScope.get<ResourceReleaser>(ResourceReleaser::class, null, null)
        }
    }

    private val stateProvider: ChangePasscodeStateProvider by lazy(ChangePasscodeStateProviderFactory(this))

    override fun getScreenStrings(): CommonPasscodeScreenConfig = passcodeViewModel.passcodeStrings

    override fun onKeyPressed(char: Char) = passcodeViewModel.onDigitEntered(char)

    override fun onTroubleshoot() = resetPasscodeInput()

    override fun onBackspacePressed() = passcodeViewModel.onDeleteDigit()

    /**
     * Sets the blocked screen's title icon from the configuration and notifies the view model when it is destroyed.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Fires for any BlockedScreen destroyed in the parent manager, so its dismissal reaches
        // the view model.
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            when (fragment) {
                is BlockedScreen -> passcodeViewModel.requestDismiss()
            }
        }

        override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
            when (fragment) {
                is BlockedScreen -> {
                    // The icon is set only when both the blocked screen configuration and its
                    // titleIcon are non-null; otherwise the screen keeps its own.
                    passcodeViewModel.passcodeStrings.blockedScreenConfigurationValue?.titleIcon?.let {
                        fragment.setTitleDrawable(it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // provide handling for when blocked screen dismissed
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onDestroy() {
        // Without this, the parent manager would keep the destroyed screen reachable, and a later
        // BlockedScreen would still call into its view model.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        collectStateWhenCreated()

        observeErrors()

        // Register back press handler
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ChangePasscodeBackHandler(this)
        )
    }

    private fun collectStateWhenCreated() {
        // Runs only while the view lifecycle is at least CREATED and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            ChangePasscodeStateCollector(this, null)
        )
    }

    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launch(
            block = ChangePasscodeLifecycleCollector(
                this@ChangePasscodeScreen,
                passcodeViewModel.state,
                null,
                this@ChangePasscodeScreen
            )
        )
    }

    /**
     * Shows general error.
     */
    private fun showErrorDialog(
        error: ErrorDataModel
    ) {
        // Dismissing the error puts the view model back to creating a new passcode.
        showError(error, action = passcodeViewModel::resetToCreateNewPasscodeState)
    }

    /**
     * Show any unhandled errors.
     */
    private fun showResponseDialog(
        error: ErrorDataModel,
        response: Response?
    ) {
        showError(error, false, ChangePasscodeResponseAction(this, response))
    }

    private fun resetPasscodeInput() = passcodeViewModel.stopEmitter()
}
