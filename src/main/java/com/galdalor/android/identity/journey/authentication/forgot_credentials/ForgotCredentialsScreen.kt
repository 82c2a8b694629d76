/*
 * Shows the forgot username and forgot password options, with text, colors and background taken
 * from a configuration resolved once through getResolver(). Taps on the options go to the shared
 * AuthenticationViewModel. The screen navigates back either from the back icon or when the view
 * model emits a NavigateBackEffect. Effects are collected from onCreate for the fragment's whole
 * lifetime, while view state is collected from onViewCreated against the view lifecycle and only
 * drives the loading indicator.
 */
package com.galdalor.android.identity.journey.authentication.forgot_credentials

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.AuthenticationViewModel
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ForgotCredentialsOptionsScreenConfiguration
import com.galdalor.android.identity.NavigationEffect
import com.galdalor.android.identity.animateVisibility
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.hideSoftKeyboard
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.setSafeClickListener
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ForgotCredentialsScreen is responsible for providing options to the user in order to proceed with either a 'forgot username' or 'forgot password' request.
 */
class ForgotCredentialsScreen : BaseErrorDialogFragment(R.layout.identity_forgot_credentials_screen) {

    private val presenter: AuthenticationViewModel by viewModel()
    /**
     * Resolved lazily on first read and then kept for this fragment instance; state and binding
     * read from it, so whichever of these, or initializeViews, runs first triggers the resolution.
     */
    private val content: ForgotCredentialsOptionsScreenConfiguration by lazy {
        getResolver().forgotCredentials.forgotCredentialsOptionsScreen
    }
    /**
     * These overrides hand the configured background and text color to the base class; binding may
     * be null, and then no status bar backdrop color is applied in initializeViews.
     */
    override val state: IconResource by lazy { content.background }
    override val binding: TextColor? by lazy { content.textColor }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Effects are collected in the fragment's own lifecycleScope, not the view's, so this
        // collection survives the view being destroyed and recreated; the collector is launched
        // before presenter.start() is called.
        collectEvents()
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        view.hideSoftKeyboard()
        // State is collected only once the views exist, because setLoading looks them up through
        // view.
        collectViewEvents()
    }

    /**
     * Navigates back from this screen.
     */
    private fun navigateBack() {
        router.navigateToDestination()
    }

    /**
     * Initializes the views for the ForgotCredentials screen.
     *
     * @param view The root view of the fragment.
     */
    private fun initializeViews(view: View) {
        val context = requireContext()
        // Every lookup is asserted non-null, so a layout missing any of these ids throws here
        // instead of skipping that view.
        view.findViewById<TextView>(R.id.authenticationJourney_forgotCredentialsScreen_titleView)!!.apply {
            text = content.titleText.resolve(context)
            applyLabelTextColor(getTextColor())
        }
        view.findViewById<TextView>(R.id.authenticationJourney_forgotCredentialsScreen_descriptionView)!!.apply {
            text = content.descriptionText.resolve(context)
            applyLabelTextColor(getTextColor())
        }
        view.findViewById<ConstraintLayout>(R.id.authenticationJourney_forgotCredentialsScreen_container)!!.apply {
            handleSystemBars {
                applyInsets()
                statusBar { binding?.let { color -> setBackdropColor(color) } }
            }
            applyBackground(getBackgroundDrawable())
        }
        view.findViewById<View>(R.id.authenticationJourney_forgotCredentialsScreen_card)!!.apply {

        }
        view.findViewById<TextView>(R.id.authenticationJourney_forgotCredentialsScreen_forgotUsernameOptionView)!!.apply {
            text = content.forgotUsernameOptionText.resolve(context)
            // The compound drawable is tinted with the label's own ColorStateList, so the option's
            // icon takes the same color as its text in every view state.
            TextViewCompat.setCompoundDrawableTintList(this, textColors)
            // The tap only calls the view model; afterwards this screen reacts only to loading
            // state and to NavigateBackEffect.
            setSafeClickListener {
                presenter.forgotUsername()
            }
        }
        view.findViewById<TextView>(R.id.authenticationJourney_forgotCredentialsScreen_forgotPasswordOptionView)!!.apply {
            text = content.forgotPasswordOptionText.resolve(context)
            TextViewCompat.setCompoundDrawableTintList(this, textColors)
            setSafeClickListener {
                presenter.forgotPassword()
            }
        }
        view.findViewById<ImageView>(R.id.authenticationJourney_forgotCredentialsScreen_backView)!!.apply {
            contentDescription = content.backButtonContentDescriptionText.resolve(context)
            applyIconTint(getTintList())
            setSafeClickListener {
                navigateBack()
            }
        }
    }

    /**
     * Start collecting view model effects.
     */
    private fun collectEvents() {
        // launchWhenCreated suspends the block while the fragment is below CREATED; any effect
        // other than NavigateBackEffect is consumed and ignored.
        lifecycleScope.launchWhenCreated {
            presenter.effects.collect { effect ->
                when (effect) {
                    is NavigationEffect.NavigateBackEffect -> {
                        navigateBack()
                    }
                    else -> {
                        // no operation
                    }
                }
            }
        }
    }

    /**
     * Start collecting view state.
     */
    private fun collectViewEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // starts again when it returns, so loading updates are applied only while the view is
            // started.
            presenter.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                setLoading(state.isLoading)
            }
        }
    }

    /**
     * Sets the loading state of the forgot credentials screen.
     *
     * @param isLoading indicates whether the screen is in a loading state or not
     */
    private fun setLoading(isLoading: Boolean) {
        // view is null once the view is destroyed, and then both lookups are skipped. Example:
        // true animates the waiting indicator to VISIBLE and hides the main group at once; false
        // reverses both.
        view?.findViewById<View>(R.id.authenticationJourney_forgotCredentialsScreen_waitingIndicator)?.let { loadingView ->
            loadingView.animateVisibility(if (isLoading) VISIBLE else GONE)
        }

        view?.findViewById<View>(R.id.authenticationJourney_forgotCredentialsScreen_mainGroup)?.apply {
            visibility = if (isLoading) GONE else VISIBLE
        }
    }
}
