package com.galdalor.android.identity.journey.authentication.terms_and_conditions

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.BaseErrorDialogFragment
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.TermsAcceptAction
import com.galdalor.android.identity.TermsAndConditionsStatusBarLambda
import com.galdalor.android.identity.TermsAndConditionsViewModel
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ViewModelLazyFactory2
import com.galdalor.android.identity.collectEvents
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.setSafeClickListener
import kotlinx.coroutines.launch

/**
 * The terms and conditions the identity server asks a user to accept during the sign-in (its
 * "terms-and-conditions" required action, shown by the navigator for CustomTermsAndConditionsAuthenticator).
 * The view model renders the authenticator, which fetches the terms; the accept button hands the
 * acceptance back to it, and the sign-in goes on once the server has saved it. The view model's
 * states reach the screen through [collectEvents].
 */
class TermsAndConditionsScreen :
    BaseErrorDialogFragment(R.layout.identity_terms_and_conditions_screen) {

    /**
     * Koin's view model of this screen (ViewModelLazyFactory2). Its JVM getter has its own name, as the
     * base class already has a getViewModel() for the text color.
     */
    @get:JvmName("getTermsViewModel")
    internal val viewModel: TermsAndConditionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazyFactory2(this, null, null).invoke() as TermsAndConditionsViewModel
    }

    override val state: IconResource by lazy { viewModel.getStrings().background }

    override val binding: TextColor? by lazy { viewModel.getStrings().textColor }

    /** Set by [collectEvents]: whether the last state was Declined. */
    private var declined = false

    // views
    private var termsView: TextView? = null
    private var acceptButton: BackbaseButton? = null
    private var progress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per screen: the view model survives a re-created view and keeps its listener.
        if (savedInstanceState == null) viewModel.startListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<View>(R.id.authenticationJourney_termsAndConditionsScreen_container)!!
        container.handleSystemBars {
            applyInsets()
            statusBar { TermsAndConditionsStatusBarLambda(this@TermsAndConditionsScreen).invoke(this) }
        }
        container.applyBackground(getBackgroundDrawable())

        // Closing cancels the terms (the same action as the user-disabled alert's).
        val close = view.findViewById<ImageView>(R.id.authenticationJourney_termsAndConditionsScreen_dismissView)!!
        close.applyIconTint(getTintList())
        close.setSafeClickListener { TermsAcceptAction(this).invoke() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { TermsAcceptAction(this@TermsAndConditionsScreen).invoke() }

        termsView = view.findViewById<TextView>(R.id.authenticationJourney_termsAndConditionsScreen_termsView)!!.apply {
            applyLabelTextColor(getTextColor())
        }
        progress = view.findViewById(R.id.authenticationJourney_termsAndConditionsScreen_progressIndicator)
        acceptButton = view.findViewById<BackbaseButton>(R.id.authenticationJourney_termsAndConditionsScreen_acceptButton)!!.apply {
            isEnabled = false
            setSafeClickListener { viewModel.onContinueClicked() }
        }

        viewLifecycleOwner.lifecycleScope.launch { collectEvents() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        termsView = null
        acceptButton = null
        progress = null
    }

    internal fun updateDeclined(declined: Boolean) {
        this.declined = declined
    }

    internal fun setLoading(loading: Boolean) {
        progress?.isVisible = loading
        acceptButton?.isEnabled = !loading && termsView?.text?.isNotEmpty() == true
    }

    /** Shows the terms the server sent (HTML) and lets the user accept them. */
    internal fun showTermsAndConditions(termsAndConditionsHtml: String) {
        termsView?.text = HtmlCompat.fromHtml(termsAndConditionsHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
        acceptButton?.isEnabled = true
    }

    companion object {
        /** The status bar's backdrop color: the screen's own text color, if configured. */
        @JvmStatic
        fun statusBarColorOf(screen: TermsAndConditionsScreen): TextColor? = screen.binding
    }
}
