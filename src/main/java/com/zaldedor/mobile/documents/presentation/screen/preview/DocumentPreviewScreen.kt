/*
 * Shows one PDF document passed in the fragment arguments, switching a view flipper between
 * progress, the rendered PDF and a full-screen error as the view model's states arrive. On view
 * creation and on each error retry it asks the view model to prepare the document in the external
 * cache directory. A ready state reveals the toolbar's share action by setting shareVisible and
 * invalidating the options menu. Toolbar up and share taps go to the view model, which answers
 * with navigation events that this fragment turns into a navigate-up or a PDF share.
 */
package com.zaldedor.mobile.documents.presentation.screen.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel.Navigation
import com.zaldedor.mobile.documents.presentation.screen.preview.DocumentPreviewViewModel.ViewState
import com.galdalor.android.documents.R
import com.zaldedor.mobile.documents.databinding.DocumentPreviewBinding
import com.zaldedor.mobile.documents.presentation.model.DocumentItemViewItem
import com.galdalor.android.identity.ViewExtensionsKt2
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class DocumentPreviewScreen : BaseBindingFragment<DocumentPreviewBinding, DocumentPreviewViewModel, DocumentPreviewViewModel.ViewState, DocumentPreviewViewModel.Navigation>(R.layout.document_preview) {

    /**
     * Resolved from Koin only on first use, which happens when an error state is rendered.
     */
    private val errorMessages: BrandStorage by lazy(LazyThreadSafetyMode.NONE) { get<BrandStorage>() }

    /**
     * Throws if the fragment has no arguments or the value under ARG_DOCUMENT_DATA is not a
     * DocumentItemViewItem; it supplies both the toolbar title and the id to download.
     */
    private val documentArgs: DocumentItemViewItem by lazy { requireArguments().get(ARG_DOCUMENT_DATA) as DocumentItemViewItem }
    /**
     * Starts false so the share item stays hidden until a ready state arrives;
     * onPrepareOptionsMenu reads it back.
     */
    private var shareVisible = false

    override fun createKoinModules(): List<Module> =
        listOf(
            module {
                // Koin resolves the single get() to the GetDocumentUseCase the view model needs.
                viewModel { DocumentPreviewViewModel(get()) }
            }
        )

    override fun setupView(savedInstanceState: Bundle?) {
        binding.documentError.setRetryClickListener(retryListener)

        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        // Without this the options-menu callbacks below are not called, so neither the up arrow
        // nor sharing would reach the view model.
        setHasOptionsMenu(true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DocumentPreviewBinding =
        DocumentPreviewBinding.inflate(inflater, container, false)

    override fun createViewModel(): DocumentPreviewViewModel = getViewModel()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.document_preview_screen_menu, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.navigateUp()
                true
            }
            R.id.shareDocument -> {
                viewModel.shareDocument()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The menu is left untouched if it has no share item.
        menu.findItem(R.id.shareDocument)?.isVisible = shareVisible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation; after a recreation the view model still holds its file, so
        // an existing download is shown again instead of fetched.
        loadDocument()
    }

    override fun onEvent(navigation: Navigation) {
        when (navigation) {
            is Navigation.NavigateUp -> {
                findNavController().navigateUp()
            }
            is PreviewDocumentLoaded -> {
                // The file comes from shareDocument, which only sends it when it exists and is
                // non-empty.
                ViewExtensionsKt2.sharePdfFile(requireContext(), navigation.document, SHARING_MIME_TYPE)
            }
        }
    }

    override fun renderState(state: ViewState, context: Context) {
        when (state) {
            is PreviewDocumentReady -> {
                shareVisible = true
                // Makes the host call onPrepareOptionsMenu again so the new shareVisible value is
                // applied.
                activity?.invalidateOptionsMenu()
                // The flipper indices PROGRESS, CONTENT and ERROR must match the order of its
                // children in the layout.
                binding.documentViewFlipper.displayedChild = CONTENT
                binding.documentPreview.loadPdf(state.document)
            }
            is ViewState.LoadingState -> {
                // shareVisible is not changed here, so the share item keeps whatever visibility
                // the last ready or error state gave it.
                binding.documentViewFlipper.displayedChild = PROGRESS
            }
            is ViewState.ErrorState -> {
                shareVisible = false
                activity?.invalidateOptionsMenu()
                binding.documentViewFlipper.displayedChild = ERROR
                binding.documentError.bindError(FullScreenErrorView.createErrorData(requireContext(), errorMessages))
            }
            is ViewState.IdleState -> {
                // no op
            }
        }
    }

    // region private
    private fun setupToolbar(toolbar: Toolbar) {

        // A host that is not an AppCompatActivity gets no action bar, title or up button.
        val appCompatActivity = this.activity as? AppCompatActivity ?: return
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // The document type from the arguments becomes the title.
        appCompatActivity.supportActionBar?.title = documentArgs.documentType
    }

    private fun loadDocument() {
        viewModel.prepareDocument(requireContext().externalCacheDir, documentArgs.documentId)
    }

    /**
     * Retrying repeats the same prepare call, which starts a new download when the failed attempt
     * left no usable file.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            loadDocument()
        }
    }

    companion object {

        /**
         * Public so callers can put the DocumentItemViewItem into the bundle under the same key.
         */
        const val ARG_DOCUMENT_DATA = "ARG_DOCUMENT_DATA"
        private const val SHARING_MIME_TYPE = "application/pdf"
        private const val PROGRESS = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
    // endregion
}
