/*
 * Displays a loan document as PDF pages inside a fragment and lets the user share it. On view
 * creation the fragment binds its views, styles the toolbar from the injected configuration,
 * observes the view model's result and then asks the view model to open the document. Each result
 * variant switches the screen to one of four states: a progress indicator, a vertical list of PDF
 * pages, a file-format error, or a retry panel. Every state switch sets shareEnabled and calls
 * invalidateOptionsMenu, and onPrepareOptionsMenu reads the flag back to show or hide the share
 * item. Sharing sends a chooser a content URI built by SingleLoanDocumentContentProvider, and the
 * view model's resources are released only when the fragment itself is destroyed.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.loan_document_viewer

import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.storage.StorageManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ScreenState6 as DocumentResult
import com.galdalor.android.identity.DocumentViewModel
import com.galdalor.android.identity.FileUploadPart
import com.galdalor.android.identity.LoanDocumentHolder
import com.galdalor.android.identity.LoanDocumentViewerScreenEntryArgs
import com.galdalor.android.identity.LoanDocumentViewerViewContainer
import com.galdalor.android.identity.PdfPagesAdapter
import com.galdalor.android.identity.applyRetryHiddenActionTemplate
import com.galdalor.android.identity.applyRetryTemplate
import com.galdalor.android.identity.setupDisplay
import com.galdalor.android.identity.fileFormatErrorParams
import org.koin.android.ext.android.inject
import com.galdalor.android.identity.logTag
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.textview.MaterialTextView

/**
 * The fragment inflates its layout through the constructor and must receive the bundle built by
 * newArguments, otherwise the first read of previewArgs throws.
 */
internal class LoanDocumentViewerScreen :
    Fragment(
        R.layout.accounts_transactions_journey_loan_document_viewer_screen
    ) {

    private val accountDetailsState: AccountDetailsState by inject()
    /**
     * Captures the injected state on first access, and the same instance is then passed to the
     * Koin lookups for both the view model and the configuration.
     */
    private val initialAccountDetailsState: AccountDetailsState by lazy { accountDetailsState }
    private val previewArgs: LoanDocumentViewerScreenEntryArgs by lazy {
        // requireArguments throws when the fragment has no arguments, and requireNotNull throws
        // when the bundle lacks the parcelable stored under EXTRA_PREVIEW_ARGS.
        requireNotNull(requireArguments().getParcelable<LoanDocumentViewerScreenEntryArgs>(EXTRA_PREVIEW_ARGS))
    }
    private val documentViewModel: DocumentViewModel by viewModel(initialAccountDetailsState) {
        // The entry args are handed to the view model's constructor as Koin parameters.
        parametersOf(previewArgs)
    }
    private val accountsConfiguration: AccountsAndTransactionsConfiguration by inject(initialAccountDetailsState)

    /**
     * Non-null only between bindViews and onDestroyView, and viewContainer throws a
     * NullPointerException if it is read outside that window.
     */
    private var viewContainerOrNull: LoanDocumentViewerViewContainer? = null
    private val viewContainer get() = viewContainerOrNull!!

    /**
     * False until a state that allows sharing is shown, and each state switch sets it before
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again.
     */
    private var shareEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        configureToolbar()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so these
        // handlers do not run after viewContainerOrNull is cleared. A Failure wires startRequest
        // as the retry action, while Unavailable uses the hidden-action template.
        documentViewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DocumentResult.Loading -> toggleProgress(true)
                is DocumentResult.Success -> showPdf(result.descriptor)
                is FileUploadPart ->
                    showFileFormatError(previewArgs.fileName, previewArgs.contentType)
                is DocumentResult.Failure -> showRetry { startRequest() }
                is DocumentResult.Unavailable -> showRetryHidden()
            }
        }

        // Runs on every view creation, so a fragment that returns from the back stack requests the
        // document again.
        startRequest()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.accounts_transactions_journey_preview_screen_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After sharing, control falls through to the super call, whose result is returned.
            R.id.sharePdf -> shareDocument()
            // The navigateUp result is returned directly, so the super call is skipped for the
            // home item.
            android.R.id.home -> return findNavController().navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Icon, title and tooltip are resolved from configuration against the toolbar's context
        // each time the menu is prepared.
        with(menu.findItem(R.id.sharePdf)) {
            isVisible = shareEnabled
            icon = accountsConfiguration.accountsScreen.loanDocumentViewer.shareIcon
                .loadDrawable(viewContainer.toolbar.context)
            title =
                accountsConfiguration.accountsScreen.loanDocumentViewer.shareTitle.resolve(viewContainer.toolbar.context)
            // MenuItem.setTooltipText exists only from API 26, so older devices get no tooltip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tooltipText = accountsConfiguration.accountsScreen.loanDocumentViewer.shareIconAccessibilityLabel
                    .resolve(viewContainer.toolbar.context)
            }
        }
    }

    private fun bindViews(view: View) {
        // Each findViewById with !! throws if the layout lacks that id, so a missing view fails at
        // view creation rather than at first use.
        viewContainerOrNull = LoanDocumentViewerViewContainer(
            view.findViewById(R.id.accountsAndTransactionsJourney_previewScreen_toolbar)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_previewScreen_pdfViewer)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_previewScreen_fileFormatErrorImageView)!!,
            view.findViewById(
                R.id.accountsAndTransactionsJourney_previewScreen_fileFormatErrorTextView
            )!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_previewScreen_edgeCaseView)!!,
            view.findViewById(R.id.accountsAndTransactionsJourney_previewScreen_progressBar)!!
        )
        // The loading label is looked up inside the progress bar view and set once per view
        // creation.
        viewContainer.progressBar.findViewById<MaterialTextView>(R.id.loadingTextView)!!.text =
            accountsConfiguration.loadingIndicatorTitle.resolve(requireContext())
    }

    private fun configureToolbar() {
        viewContainer.toolbar.title = accountsConfiguration.accountsScreen.loanDocumentViewer.title
            .resolve(viewContainer.toolbar.context)
        viewContainer.toolbar.navigationIcon =
            accountsConfiguration.accountsScreen.loanDocumentViewer.closeIcon
                .loadDrawable(viewContainer.toolbar.context)
        viewContainer.toolbar.navigationContentDescription =
            accountsConfiguration.accountsScreen.loanDocumentViewer.closeIconAccessibilityLabel
                .resolve(viewContainer.toolbar.context)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(viewContainer.toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setupDisplay(true, true, true)
                setHasOptionsMenu(true)
            }
        }
    }

    /**
     * Resets the screen to the loading state and then asks the view model to open the document.
     * The same method serves as the retry action. ContextCompat.getSystemService can return null,
     * so openDocument may receive no StorageManager.
     */
    private fun startRequest() {
        toggleProgress(true)
        toggleFileFormatError(false)
        toggleRetry(false)
        documentViewModel.openDocument(
            ContextCompat.getSystemService(
                requireContext(), StorageManager::class.java
            )
        )
    }

    private fun showPdf(descriptor: ParcelFileDescriptor) {
        toggleProgress(false)
        toggleFileFormatError(false)
        toggleRetry(false)
        // Sharing is enabled before the renderer is built, and if construction throws, showRetry
        // turns it back off.
        shareEnabled = true
        activity?.invalidateOptionsMenu()
        viewContainer.pdfViewer.visibility = View.VISIBLE
        try {
            viewContainer.pdfViewer.layoutManager = LinearLayoutManager(context)
            // The renderer built from the descriptor is handed to PdfPagesAdapter, and the
            // LinearLayoutManager lays the pages out vertically.
            viewContainer.pdfViewer.adapter = PdfPagesAdapter(PdfRenderer(descriptor))
        } catch (exception: Exception) {
            // The PdfRenderer constructor throws on a descriptor it cannot parse; retry requests
            // the document again.
            showRetry { startRequest() }
        }
    }

    /**
     * Configures the edge-case panel with listener and hides the PDF list. Sharing is disabled in
     * this state.
     */
    private fun showRetry(listener: View.OnClickListener) {
        toggleProgress(false)
        toggleFileFormatError(false)
        applyRetryTemplate(viewContainer.edgeCaseView, accountsConfiguration, listener)
        toggleRetry(true)
        viewContainer.pdfViewer.visibility = View.GONE
        shareEnabled = false
        activity?.invalidateOptionsMenu()
    }

    /**
     * Uses the same layout as showRetry, but applies the hidden-action template and leaves sharing
     * enabled.
     */
    private fun showRetryHidden() {
        toggleProgress(false)
        toggleFileFormatError(false)
        applyRetryHiddenActionTemplate(viewContainer.edgeCaseView, accountsConfiguration)
        toggleRetry(true)
        viewContainer.pdfViewer.visibility = View.GONE
        shareEnabled = true
        activity?.invalidateOptionsMenu()
    }

    private fun toggleRetry(show: Boolean) {
        viewContainer.edgeCaseView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleProgress(show: Boolean) {
        viewContainer.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the error image and text and hides progress, retry and the PDF list, with sharing left
     * enabled. Each uiDataMapper entry is resolved with params built from the file name, content
     * type and configuration, then turned into a drawable, color, color state list, text or text
     * appearance against the target view's context.
     */
    private fun showFileFormatError(documentFileName: String, documentContentType: String) {
        toggleFileFormatError(true)
        toggleProgress(false)
        toggleFileFormatError(true)
        toggleRetry(false)
        viewContainer.pdfViewer.visibility = View.GONE
        shareEnabled = true
        activity?.invalidateOptionsMenu()
        val params = fileFormatErrorParams {
            this.documentFileName = documentFileName
            this.documentContentType = documentContentType
            configuration = accountsConfiguration
        }
        val icon = accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorImage.resolve(params)
            .loadDrawable(viewContainer.fileFormatErrorImageView.context)
        val iconColor = accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorImageColor.resolve(params)
            .resolveColor(viewContainer.fileFormatErrorImageView.context)
        val iconBackgroundTint =
            accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorImageBackgroundColor.resolve(params)
                .resolveColorStateList(viewContainer.fileFormatErrorImageView.context)
        val text = accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorText.resolve(params)
            .resolve(viewContainer.fileFormatErrorTextView.context)
        val textAppearance =
            accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorTextAppearance.resolve(params)
                .resolve(viewContainer.fileFormatErrorTextView.context)
        val textColor = accountsConfiguration.accountsScreen.loanDocumentViewer.uiDataMapper.fileFormatErrorTextColor.resolve(params)
            .resolveColor(viewContainer.fileFormatErrorTextView.context)
        viewContainer.fileFormatErrorImageView.apply {
            setIcon(icon)
            this.iconColor = iconColor
            backgroundTintList = iconBackgroundTint
        }
        viewContainer.fileFormatErrorTextView.apply {
            this.text = text
            setTextAppearance(textAppearance)
            setTextColor(textColor)
        }
    }

    private fun toggleFileFormatError(show: Boolean) {
        viewContainer.fileFormatErrorTextView.visibility = if (show) View.VISIBLE else View.GONE
        viewContainer.fileFormatErrorImageView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun shareDocument() {
        // Reads the same holder that the content provider serves. If no document is loaded, an
        // error is logged and no chooser opens.
        val loanDocument = LoanDocumentHolder.instance.loanDocument
        if (loanDocument == null) {
            BBLogger.error(logTag(this), "No loan document available!")
        } else {
            // The stream URI carries the document's file name as its last segment. The MIME type
            // set on the intent comes from the entry args rather than from the provider's getType.
            ShareCompat.IntentBuilder(requireContext())
                .setStream(
                    SingleLoanDocumentContentProvider.createUri(
                        requireContext(),
                        loanDocument.fileName
                    )
                )
                .setType(previewArgs.contentType)
                .startChooser()
        }
    }

    override fun onDestroyView() {
        // The view reference is dropped when the view is destroyed and rebound in onViewCreated.
        viewContainerOrNull = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Resources are released on fragment destruction, not view destruction, so they outlive a
        // view that is torn down while the fragment stays on the back stack.
        documentViewModel.releaseResources()
        super.onDestroy()
    }

    companion object {

        /**
         * This key is shared by newArguments and previewArgs and must match in both.
         */
        private const val EXTRA_PREVIEW_ARGS = "extra_preview_args"

        /**
         * Creates the arguments bundle for LoanDocumentViewerScreen.
         */
        @JvmStatic
        fun newArguments(args: LoanDocumentViewerScreenEntryArgs): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_PREVIEW_ARGS, args)
            }
        }
    }
}
