/*
 * Provides a base Fragment that wires a view binding, a ViewModel and a set of Koin modules into
 * the fragment lifecycle. onAttach registers a back-press callback when enabled, onCreate loads
 * the subclass's Koin modules before building the ViewModel, onCreateView inflates the binding,
 * and onViewCreated calls initView and then starts observing state and navigation. onDestroy
 * unloads the same module list that onCreate loaded.
 */
package com.zaldedor.mobile.common.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galdalor.android.retail.app.common.R
import app.core.logging.tags.LogTags
import com.galdalor.android.identity.NetworkUtils2
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

abstract class BaseFragment<VB : ViewBinding, STATE, NAVIGATION, VM : BaseViewModel<STATE, NAVIGATION>>(
    @LayoutRes layout: Int
) : Fragment(layout) {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Only available from onCreateView on; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    lateinit var viewModel: VM

    /**
     * Kept as a field so that onDestroy unloads exactly the list that onCreate loaded.
     */
    lateinit var koinModules: List<Module>

    /**
     * Read once in onAttach, so it must already have its value when the fragment attaches.
     */
    open val backPressEnabled: Boolean = false

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun render(state: STATE, context: Context)

    abstract fun handleNavigation(event: NAVIGATION)

    abstract fun createViewModel(): VM

    abstract fun createKoinModules(): List<Module>

    open fun isBackPressEnabled() = backPressEnabled

    open fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The modules are loaded before createViewModel runs, and the order must stay that way.
        koinModules = createKoinModules()
        loadKoinModules(koinModules)
        viewModel = createViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observeViewModel, so the views are set up before the first render.
        initView(savedInstanceState)
        observeViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isBackPressEnabled()) {
            // The callback is bound to this fragment's lifecycle, so the dispatcher drops it when
            // the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                onBackPressed()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(koinModules)
    }

    /**
     * Observe events from viewModel
     * render to layout views with state
     * handle navigation
     */
    private fun observeViewModel() {
        // viewLifecycleOwner drops these observers when the view is destroyed, so a recreated view
        // does not get duplicate callbacks. A state that arrives with no context is logged but not
        // rendered.
        // States are rendered again for a new view; a navigation event is handled only once.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            val state = event.peekContent()
            Log.d(LogTags.getTag(this), state.toString())
            context?.let { context -> render(state = state, context = context) }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { handleNavigation(event = it) }
        }
    }

    /**
     * Returns false when there is no context, and also when the network is unavailable; in that
     * case a dialog is shown only while a view exists.
     */
    fun checkInternetConnection(): Boolean {
        return context?.run {
            if (!NetworkUtils2.isNetworkAvailable(this)) {
                view?.let {
                    val title = this@BaseFragment.getString(R.string.no_internet_title)
                    val subTitle = this@BaseFragment.getString(R.string.no_internet_subtitle)
                    ZaldedorMessageHandler.showDialog(it, title, subTitle)
                }
                // This return leaves checkInternetConnection itself, not just the run block.
                return false
            }
            return true
        } ?: false
    }
}
