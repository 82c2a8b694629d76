/*
 * Shows a referral page in a WebView, inside a view flipper that switches between content,
 * progress and error children. The presenter is asked to reload when the view is created, and its
 * view effects drive renderState: LoadWebViewContent builds HTML and loads it under an https base
 * URL made from the referral host, but only if the helper allows that URL. The WebView client
 * reports page completion and main-frame or SSL errors to the presenter, blocks requests the
 * helper rejects, and sends navigations to URLs outside the allowed set to an external app. Back
 * press and the toolbar home button both call presenter.onRefresh, and a Refresh command is what
 * navigates back. onResume switches the soft-input mode and status bar colour, and onPause sets
 * them back.
 */
package com.galdalor.android.referral.ui.screen.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.ErrorScreenConfiguration
import com.galdalor.android.identity.ReferralHtmlBuilder
import com.galdalor.android.identity.ReferralInfoData
import com.galdalor.android.identity.ReferralNavigation
import com.galdalor.android.identity.ScreenStateInjection
import com.galdalor.android.identity.SecureWebViewHelper
import com.galdalor.android.identity.WebReferralDrawableProvider
import com.galdalor.android.identity.WebReferralRetryListener
import com.galdalor.android.identity.WebReferralScreenBinding
import com.galdalor.android.identity.applyDisplayOptions
import com.galdalor.android.identity.handleSystemBars
import com.galdalor.android.identity.resolveAsString
import com.galdalor.android.identity.setAdjustPan
import com.galdalor.android.identity.setAdjustResize
import com.galdalor.android.identity.setStatusBarColor
import com.galdalor.android.referral.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class WebReferralScreen :
    BaseBindingFragment<ReferralWebViewModel.ViewCommand, ReferralWebViewModel.ViewEffect, WebReferralScreenBinding, ReferralWebViewModel>(
        R.layout.web_referral_screen
    ) {

    /**
     * Read lazily, so the resolver runs only when the screen first needs its texts or colours.
     */
    private val screenState: ErrorScreenConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ScreenStateInjection(this, null, null) { it.webReferralScreen }
    )
    private val utils by inject<BrandStorage>()
    private val navigationIcon: Drawable by lazy(WebReferralDrawableProvider(this))
    private val navigation by inject<ReferralNavigation>()
    private val htmlBuilder by inject<ReferralHtmlBuilder>()
    private val webViewHelper by inject<SecureWebViewHelper>()

    /**
     * Attached to the error view in setupView, so a retry tap on the error child reaches this
     * screen.
     */
    private val retryListener: FullScreenErrorView.RetryClickListener = WebReferralRetryListener(this)

    /**
     * Installed on the WebView in setupWebView. Each callback below logs under SCREEN_TAG, and the
     * ones that affect loading report to the presenter.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            BBLogger.debug(SCREEN_TAG, "WebView: On Page Finished: $url")
            presenter.onLoadingFinished()
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            BBLogger.debug(
                SCREEN_TAG,
                "WebViewError: Request ${request?.url} failed with ${error?.errorCode} ${error?.description}"
            )
            // Only failures of the main document are reported. Failed subresources, such as
            // images, are only logged.
            if (request?.isForMainFrame == true) {
                presenter.onLoadingStarted()
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            BBLogger.debug(
                SCREEN_TAG,
                "WebViewErrorSSL: Request ${error?.url} failed with ${error?.primaryError}"
            )
            // Every SSL error is reported. The default super implementation then cancels the load
            // through the handler.
            presenter.onLoadingStarted()
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            BBLogger.debug(SCREEN_TAG, "WebViewRequest: Intercepted ${request?.method} ${request?.url}")

            // Allowed requests fall through to super, whose default null result lets the WebView
            // fetch them normally.
            return if (webViewHelper.shouldAllowRequest(request)) {
                super.shouldInterceptRequest(view, request)
            } else {
                BBLogger.debug(SCREEN_TAG, "WebViewRequest: Intercepted Failure ${request?.method} ${request?.url}")
                // Blocked requests are answered with an empty response
                WebResourceResponse("text/plain", "UTF-8", null)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            BBLogger.debug(SCREEN_TAG, "WebView: Should override URL: ${request?.url}")
            // With no URL, false is returned and the WebView handles the load itself.
            val url = request?.url ?: return false

            // URLs outside the allowed set are handed to an external app
            return if (webViewHelper.isAllowedUrl(url).not()) {
                try {
                    BBLogger.debug(SCREEN_TAG, "WebView: Open external app")
                    // If no installed activity handles the link, the catch shows a message instead
                    // of letting the exception escape.
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    BBLogger.debug(SCREEN_TAG, "WebView: Failed to open external app")
                    showMessage()
                }
                // true stops the WebView from loading the URL, whether or not the external launch
                // worked.
                true
            } else {
                false
            }
        }
    }

    /**
     * Shown only when no app can open a link. It anchors to the binding root and builds all three
     * texts from screenState.
     */
    private fun showMessage() {
        MessageHandler.showWithDefaults(
            anchor = binding.root,
            errorMessage = screenState.errorMissingAppTitle.resolveAsString(requireContext()),
            errorDescription = screenState.scriptErrorText.resolveAsString(requireContext()),
            errorHeader = screenState.scriptTitle.resolveAsString(requireContext())
        )
    }

    /**
     * Declares ReferralWebViewModel with two dependencies resolved by Koin. createViewModel then
     * obtains it through getViewModel.
     */
    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel { ReferralWebViewModel(get(), get()) }
        }
    )

    override fun createViewModel(): ReferralWebViewModel = getViewModel()

    override fun setupView(savedInstanceState: Bundle?) {
        binding.contentContainer.handleSystemBars {
            applyInsets()
        }
        // Needed so that onOptionsItemSelected receives the toolbar's home button.
        setHasOptionsMenu(true)
        setupToolbar()
        setupWebView()

        binding.contentContainer.setBackgroundColor(screenState.backgroundColor.resolveColor(requireContext()))
        binding.errorView.setRetryClickListener(retryListener)
    }

    /**
     * Back is always taken over here; onBackPressed sends it to the presenter and does not pop
     * directly.
     */
    override fun shouldInterceptBackPress(): Boolean = true

    override fun onBackPressed() {
        presenter.onRefresh()
    }

    /**
     * Only a Refresh command navigates back; any other command is ignored here.
     */
    override fun handleNavigation(event: ReferralWebViewModel.ViewCommand) {
        if (event is ReferralWebViewModel.ViewCommand.Refresh) {
            navigation.navigateBack()
        }
    }

    /**
     * The flipper leaves the progress child only on Idle or ErrorState. HideLoading and
     * LoadWebViewContent leave the displayed child as it is.
     */
    override fun renderState(viewEffect: ReferralWebViewModel.ViewEffect, context: Context) {
        when (viewEffect) {
            ReferralWebViewModel.ViewEffect.HideLoading -> Unit
            ReferralWebViewModel.ViewEffect.ShowLoading -> {
                binding.viewFlipper.displayedChild = PROGRESS
            }
            is ReferralWebViewModel.ViewEffect.LoadWebViewContent -> loadContent(
                referralInfo = viewEffect.referralInfoData,
                locale = viewEffect.localeCode
            )
            ReferralWebViewModel.ViewEffect.Idle -> {
                binding.viewFlipper.displayedChild = CONTENT
            }
            ReferralWebViewModel.ViewEffect.ErrorState -> {
                binding.viewFlipper.displayedChild = ERROR
                // The error content is built from brand storage each time the error state is
                // shown.
                binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), utils))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebReferralScreenBinding {
        return WebReferralScreenBinding.inflate(inflater, container, false)
    }

    /**
     * The WebView is handed to the helper for teardown before the base class runs its own
     * onDestroyView.
     */
    override fun onDestroyView() {
        webViewHelper.destroyWebView(binding.webReferralWebView)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button takes the same path as a back press.
            android.R.id.home -> {
                presenter.onRefresh()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        activity?.let {
            // Restores adjustResize and sets the status bar from screenState.navigationIcon while
            // this screen is not in front, reversing what onResume set.
            it.setAdjustResize()
            it.setStatusBarColor(screenState.navigationIcon)
        }
        super.onPause()
    }

    override fun onResume() {
        requireActivity().run {
            // adjustPan while the page is visible; the status bar takes the screen background
            // colour.
            setAdjustPan()
            setStatusBarColor(screenState.backgroundColor)
        }
        super.onResume()
    }

    /**
     * The navigation icon is always set. The toolbar becomes the action bar only when the host is
     * an AppCompatActivity.
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(navigationIcon)
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.applyDisplayOptions(
                isHomeButtonEnabled = true,
                displayHomeAsUpEnabled = true,
                displayShowTitleEnabled = true
            )
            // The title is resolved against the activity, because run makes the activity the
            // receiver here.
            supportActionBar?.title = screenState.titleText.resolve(this)
        }
    }

    private fun loadContent(referralInfo: ReferralInfoData, locale: String) {
        binding.run {
            val baseUrl = "https://" + referralInfo.host
            // If the helper rejects the base URL, nothing is loaded and only
            // presenter.onLoadingStarted is called.
            if (webViewHelper.isAllowedUrl(Uri.parse(baseUrl)).not()) {
                presenter.onLoadingStarted()
            } else {
                // The built HTML is loaded with the base URL as its origin, so relative links
                // resolve against the referral host; the history URL is left null.
                webReferralWebView.loadDataWithBaseURL(
                    baseUrl,
                    htmlBuilder.buildReferralHtml(root.context, referralInfo, locale, screenState),
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    private fun setupWebView() {
        binding.webReferralWebView.run {
            // The helper configures the WebView before the client is installed.
            webViewHelper.configureWebView(this)
            // The qualified this selects the fragment's client field, because inside run the plain
            // name refers to the WebView's own property.
            webViewClient = this@WebReferralScreen.webViewClient
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reload is requested after super.onViewCreated returns, and its resulting view
        // effects come back through renderState.
        presenter.onReload()
    }

    companion object {
        /**
         * Tag for every debug log line written by this screen.
         */
        private const val SCREEN_TAG = "WebReferralScreen"

        // Child indexes of the view flipper
        private const val CONTENT = 0
        private const val PROGRESS = 1
        private const val ERROR = 2
    }
}
