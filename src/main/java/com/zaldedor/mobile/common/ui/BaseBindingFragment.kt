package com.zaldedor.mobile.common.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galdalor.zaldedor_translations.R
import org.koin.core.module.Module
import com.galdalor.android.identity.NetworkUtils2
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import com.galdalor.android.identity.BaseJobViewModel

/**
 * Subclasses provide the binding, the module list and the view model; this class wires them into
 * the fragment lifecycle.
 */
abstract class BaseBindingFragment<B : ViewBinding, VM : BaseJobViewModel<S, E>, S, E>(@LayoutRes layoutId: Int) :
    Fragment(layoutId) {

    lateinit var binding: B

    lateinit var viewModel: VM
    private lateinit var koinModules: List<Module>

    open fun shouldInterceptBackPress(): Boolean = false
    open fun onBackPressed(){}

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun createKoinModules(): List<Module>
    abstract fun createViewModel(): VM
    abstract fun setupView(savedInstanceState: Bundle?)

    /**
     * Handles an event when only the event itself is required.
     * @param event - the value emitted by the view model
     */
    abstract fun onEvent(event: E)

    /**
     * Renders a state together with the context of the binding fragment.
     * @param state - the value emitted by the view model
     * @param context - [Context] of the binding fragment
     */
    abstract fun renderState(state: S, context: Context)

    /**
     * Observing the view model and passing its values to the event handlers
     */
    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so a recreated view does not stack duplicate
        // observers.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { event -> event.consume()?.let { onEvent(it) } }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { renderState(it, requireContext()) }
    }

    fun checkInternetConnection(): Boolean {
        // Null when the fragment has no context; then no dialog is shown and false is returned.
        val isNetworkEnabled = context?.let { NetworkUtils2.isNetworkAvailable(it) }

        // Only an explicit false shows the dialog, and only while a view exists.
        if (isNetworkEnabled == false) {
            view?.let { view ->
                val title = getString(R.string.no_internet_title)
                val message = getString(R.string.no_internet_subtitle)

                MessageHandler.showDialog(view, title, message)
            }
        }
        return isNetworkEnabled == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked once at attach; the callback is tied to this fragment's lifecycle and is removed
        // with it.
        if (shouldInterceptBackPress()) {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is kept so that onDestroy passes the same modules to unloadKoinModules.
        koinModules = createKoinModules()
        loadKoinModules(koinModules)
        // Created after loadKoinModules receives the modules, and before onViewCreated starts observing it.
        viewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(koinModules)

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before observing, so views are ready when the first event arrives.
        setupView(savedInstanceState)
        observeViewModel()
    }
}
