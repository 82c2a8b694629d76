/*
 * Fragment that lists the user's documents and is driven by DocumentsListViewModel through the
 * BaseBindingFragment contract. It creates the binding and view model, sets up the toolbar and
 * list in setupView, then asks for documents once the view is created. Each view state switches a
 * ViewFlipper to its progress, content or error child. Navigation events either go back through
 * the injected router or open the document preview for the selected document. The adapter's click
 * listener routes taps back into the view model and is cleared when the view is destroyed.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.documents.R
import com.zaldedor.mobile.documents.databinding.DocumentsListScreenBinding
import com.zaldedor.mobile.documents.presentation.model.DocumentItemViewItem
import com.zaldedor.mobile.documents.router.DocumentsRouter
import com.galdalor.android.identity.DocumentItem
import com.galdalor.android.identity.FullScreenErrorViewConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.SpacingItemDecoration2
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class DocumentsListScreen :
    BaseBindingFragment<
        DocumentsListScreenBinding,
        DocumentsListViewModel,
        DocumentsListViewModel.ViewState,
        DocumentsListViewModel.Navigation
        >(R.layout.documents_list_screen) {

    private val utils: BrandStorage by inject()
    private val navigator: DocumentsRouter by inject()
    private val errorConfiguration: FullScreenErrorViewConfiguration by inject()

    // A retry re-runs showDocuments, which shows the cached list if there is one and loads again
    // otherwise.
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() = viewModel.showDocuments()
    }

    // Built lazily when the empty state is first shown, because it needs the injected
    // configuration and brand. The image provider's result is cast to IconResource, which throws
    // if the provider returns another type.
    private val errorState by lazy {
        FullScreenErrorView.FullscreenErrorData(
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_documents_title),
            DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_documents_subtitle),
            errorConfiguration.errorImageProvider.invoke(
                FullScreenErrorView.FullscreenErrorType.LOADING_FAILED, utils.brand
            ) as IconResource,
            true
        )
    }

    // The toolbar's up button goes through the view model, so back navigation comes back as a
    // Navigation.Back event and is handled in onEvent.
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DocumentsListScreenBinding =
        DocumentsListScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): DocumentsListViewModel =
        getViewModel()

    // The view model factory gets its GetDocumentsUseCase from Koin through get().
    override fun createKoinModules(): List<Module> = listOf(
        module {
            viewModel { DocumentsListViewModel(get()) }
        }
    )

    // The isInitialized check guards against the adapter never having been created. Clearing the
    // listener drops the adapter's reference to the view model's method.
    override fun onDestroyView() {
        super.onDestroyView()
        if (::documentsAdapter.isInitialized) {
            documentsAdapter.onItemClickListener = null
        }
    }

    // displayDocuments uses the lateinit adapter, so setupList has to run before any loaded state
    // is rendered.
    override fun setupView(savedInstanceState: Bundle?) {
        binding.documentsError.setRetryClickListener(retryListener)
        setHasOptionsMenu(true)
        setupToolbar()
        setupList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, for example when returning from the preview, and a
        // cached list is then shown again without reloading.
        viewModel.showDocuments()
    }

    override fun onEvent(event: DocumentsListViewModel.Navigation) {
        when (event) {
            DocumentsListViewModel.Navigation.Back -> navigator.goBack()
            is DocumentSelectedState -> {
                // Only the id and type are passed, wrapped in a DocumentItemViewItem under the
                // ARG_DOCUMENT_DATA key, and the preview destination has to read that same key.
                findNavController().navigate(
                    R.id.action_documents_list_to_docuemnt_preview,
                    bundleOf("ARG_DOCUMENT_DATA" to DocumentItemViewItem(event.document.documentId, event.document.documentType))
                )
            }
        }
    }

    // DocumentsLoadedState is matched by type instead of identity because each instance carries
    // its own list.
    override fun renderState(event: DocumentsListViewModel.ViewState, context: Context) {
        when (event) {
            DocumentsListViewModel.ViewState.Loading -> displayProgressState()
            DocumentsListViewModel.ViewState.Empty -> displayEmptyState()
            DocumentsListViewModel.ViewState.Error -> displayErrorState()
            is DocumentsLoadedState -> displayDocuments(event.documents)
            DocumentsListViewModel.ViewState.Idle -> {
                // Nothing to do here
            }
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
            supportActionBar?.title = getString(com.galdalor.zaldedor_translations.R.string.my_documents_screen_title)
        }
    }

    // A new adapter is created in setupList for each new view, because the RecyclerView belongs to
    // that view.
    private lateinit var documentsAdapter: DocumentsListAdapter

    private fun setupList() {
        documentsAdapter = DocumentsListAdapter()
        // The bound method reference keeps the view model reachable from the adapter until
        // onDestroyView clears it.
        documentsAdapter.onItemClickListener = viewModel::onDocumentClicked

        with(binding.documentsList) {
            adapter = documentsAdapter

            addItemDecoration(
                SpacingItemDecoration2(requireContext(), com.galdalor.android.retail.app.common.R.dimen.space_16, RecyclerView.VERTICAL)
            )
        }
    }

    private fun displayProgressState() {
        binding.documentsListViewFlipper.displayedChild = PROGRESS
    }

    // The empty and failure states share the ERROR child but bind different data: an empty result
    // shows the fixed no-documents texts, and a failure builds generic error data from the context
    // and brand.
    private fun displayEmptyState() {
        binding.documentsListViewFlipper.displayedChild = ERROR
        binding.documentsError.bindError(errorState)
    }

    private fun displayErrorState() {
        binding.documentsListViewFlipper.displayedChild = ERROR
        binding.documentsError.bindError(FullScreenErrorView.createErrorData(requireContext(), utils))
    }

    private fun displayDocuments(documents: List<DocumentItem>) {
        binding.documentsListViewFlipper.displayedChild = CONTENT
        documentsAdapter.submitList(documents)
    }

    // These indices select the ViewFlipper's children, so they must match the order of the
    // children in the layout.
    companion object {

        private const val PROGRESS = 0
        private const val CONTENT = 1
        private const val ERROR = 2
    }
}
