/*
 * A Fragment that previews one account statement. On view creation it binds its views, sets up the
 * toolbar, observes the preview view model's state and asks the view model to load the document.
 * Each state picks one visible panel: the progress bar, the error StateView, the file-format
 * error, or the PDFViewer. The share menu item follows shareEnabled, which is re-read each time
 * invalidateOptionsMenu runs. The instance id selects the journey-scoped view models and
 * configuration, and the arguments must be supplied through createArguments.
 */
package com.galdalor.android.retail.journey.accountstatements.preview

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountStatementTrackerViewModel
import com.galdalor.android.identity.AccountStatementsConfiguration
import com.galdalor.android.identity.FileBackedSource
import com.galdalor.android.identity.FileExtension
import com.galdalor.android.identity.SealedState
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs as StatementPreviewArgs
import com.galdalor.android.identity.StatementPreviewViewModel
import com.galdalor.android.identity.StatementsInstanceId
import com.galdalor.android.identity.setupDisplay as applyDisplayOptions
import org.koin.android.ext.android.inject
import com.galdalor.android.identity.koinStore as journeyScoped
import com.galdalor.android.identity.journeyViewModel
import com.galdalor.android.identity.setupErrorState
import com.galdalor.android.retail.accountstatements.R
import com.galdalor.android.retail.journey.accountstatements.custom.PDFViewer
import com.google.android.material.textview.MaterialTextView
import java.io.File
import kotlin.LazyThreadSafetyMode

internal class AccountStatementPreviewScreen :
    Fragment(R.layout.account_statements_journey_preview_screen) {

    private lateinit var toolbar: Toolbar
    private lateinit var pdfViewer: PDFViewer
    private lateinit var stateView: StateView
    private lateinit var fileErrorFormatTextView: MaterialTextView
    private lateinit var fileErrorFormatImageView: AppCompatImageView
    private lateinit var progressBar: LinearLayout

    private var shareEnabled = false
    /**
     * With LazyThreadSafetyMode.NONE, the injected id is resolved on first access without
     * synchronization.
     */
    private val injectedInstanceId: StatementsInstanceId by inject(mode = LazyThreadSafetyMode.NONE)
    private val instanceId: StatementsInstanceId? by lazy {
        // The journey's default instance uses the app's unqualified definitions.
        injectedInstanceId.takeUnless { it == StatementsInstanceId.Default }
    }
    private val pdfViewModel: StatementPreviewViewModel by journeyViewModel(instanceId)
    private val analytics: AccountStatementTrackerViewModel by journeyViewModel(instanceId)
    private val config: AccountStatementsConfiguration by journeyScoped(instanceId)
    /**
     * requireArguments throws if the fragment has no bundle, and requireNotNull throws if the key
     * is absent, so the fragment cannot run without the bundle from createArguments.
     */
    private val args: StatementPreviewArgs by lazy {
        requireNotNull(requireArguments().getParcelable<StatementPreviewArgs>(EXTRA_PREVIEW_ARGS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // A null date gives an empty toolbar title.
        setupToolbar(args.date.orEmpty())
        // This is registered after bindViews because handleState touches the bound views. Using
        // viewLifecycleOwner removes the observer when the view is destroyed.
        pdfViewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        reloadDocument()
    }

    /**
     * Each lookup uses !!, so an id missing from the layout fails here. The loading text and the
     * error image are taken from config.
     */
    private fun bindViews(view: View) = view.run {
        toolbar = findViewById(R.id.accountStatementJourney_previewScreen_toolbar)!!
        pdfViewer = findViewById(R.id.accountStatementJourney_previewScreen_pdfViewer)!!
        stateView = findViewById(R.id.accountStatementJourney_previewScreen_stateView)!!
        fileErrorFormatTextView =
            findViewById(R.id.accountStatementJourney_previewScreen_fileFormatErrorTextView)!!
        progressBar =
            findViewById(R.id.accountStatementJourney_previewScreen_progressBar)!!
        progressBar.findViewById<MaterialTextView>(R.id.loadingTextView)!!.text =
            config.progressBarText.resolve(requireContext())
        fileErrorFormatImageView =
            findViewById(R.id.accountStatementJourney_previewScreen_fileFormatErrorImageView)!!
        fileErrorFormatImageView.run {
            setImageDrawable(config.previewScreen.fileFormatErrorImage.loadDrawable(context))
        }
    }

    /**
     * StateA and StateB share the same error view and differ only in the button action: StateA
     * retries, StateB shares. A FileExtension state shows its first component as the error
     * message, and a FileBackedSource state renders its file.
     */
    private fun handleState(state: SealedState) {
        when (state) {
            is SealedState.StateC -> showProgress(true)
            is SealedState.StateA -> showState { onTryAgainClick(it) }
            is SealedState.StateB -> showState { onShareClick(it) }
            is FileExtension -> showError(state.component1())
            is FileBackedSource -> showPdf(state.file)
        }
    }

    /**
     * Unlike showState, this leaves sharing enabled while the PDF is hidden, so the menu can still
     * share the file.
     */
    private fun showError(message: String) {
        showProgress(false)
        showFileError(true)
        showStateView(false)
        pdfViewer.visibility = View.GONE
        shareEnabled = true
        activity?.invalidateOptionsMenu()
        fileErrorFormatTextView.text = message
    }

    /**
     * The click listener is handed to setupErrorState together with config, and sharing is
     * disabled.
     */
    private fun showState(listener: View.OnClickListener) {
        showProgress(false)
        showFileError(false)
        stateView.setupErrorState(config, listener)
        showStateView(true)
        pdfViewer.visibility = View.GONE
        shareEnabled = false
        activity?.invalidateOptionsMenu()
    }

    private fun showPdf(file: File) {
        showProgress(false)
        showFileError(false)
        showStateView(false)
        shareEnabled = true
        activity?.invalidateOptionsMenu()
        pdfViewer.visibility = View.VISIBLE
        // If loadPdf throws, for example on an empty file, an analytics event is tracked and the
        // screen switches to the error state. showState then resets shareEnabled to false.
        try {
            pdfViewer.loadPdf(file)
        } catch (e: Exception) {
            analytics.trackScreen("Account_Statements_Unsupported_file_format")
            showState { onUnsupportedProtocolAction(file, it) }
        }
    }

    private fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showStateView(show: Boolean) {
        stateView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showFileError(show: Boolean) {
        fileErrorFormatTextView.visibility = if (show) View.VISIBLE else View.GONE
        fileErrorFormatImageView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setupToolbar(title: String) {
        toolbar.title = title
        toolbar.backgroundTintList = config.previewScreen.toolbarBackground.resolveColorStateList(toolbar.context)
        toolbar.setNavigationContentDescription(config.previewScreen.homeAsUpActionAccessibilityText.resolve(toolbar.context))
        // The method returns early when the host is not an AppCompatActivity. setHasOptionsMenu
        // runs only when a support action bar exists, so without one the share item never appears.
        with(activity as? AppCompatActivity ?: return) {
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.applyDisplayOptions(true, true, true)
                setHasOptionsMenu(true)
            }
        }
    }

    private fun onTryAgainClick(view: View) {
        reloadDocument()
    }

    private fun onShareClick(view: View) {
        shareDocument()
    }

    /**
     * The progress bar is shown and the other panels are hidden before the view model receives the
     * app cache directory and the arguments.
     */
    private fun reloadDocument() {
        showProgress(true)
        showFileError(false)
        showStateView(false)
        pdfViewModel.load(requireContext().cacheDir, args)
    }

    private fun onUnsupportedProtocolAction(file: File, view: View) {
        // The file failed to parse, so it is downloaded again rather than parsed again.
        reloadDocument()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account_statements_journey_preview_screen_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Home returns the result of navigateUp. sharePDF and any other item fall through to the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sharePDF -> shareDocument()
            android.R.id.home -> return findNavController().navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs again after each invalidateOptionsMenu call. The safe call skips the step if the
     * menu has no share item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.sharePDF)?.isVisible = shareEnabled
    }

    /**
     * The analytics event is tracked even when getFileUri returns null and no chooser is launched.
     */
    private fun shareDocument() {
        analytics.trackScreen("Statements_share_document")
        pdfViewModel.getFileUri(requireContext())?.let { uri ->
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = args.contentType
                // This flag lets the receiving app read the content URI, and the MIME type comes
                // from args.contentType.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }.also {
                startActivity(Intent.createChooser(it, ""))
            }
        }
    }

    companion object {
        private const val EXTRA_PREVIEW_ARGS = "extra_preview_args"

        @JvmStatic
        fun createArguments(args: StatementPreviewArgs): Bundle = Bundle().apply {
            putParcelable(EXTRA_PREVIEW_ARGS, args)
        }
    }
}
