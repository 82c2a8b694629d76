/*
 * Shows a completion screen. The fragment inflates CompletedScreenBinding and binds the subclass's
 * StatusScreenConfig to it through ViewBinder2. Each of the two buttons is routed through a
 * companion helper to onPrimaryAction or onSecondaryAction, which do nothing unless a subclass
 * overrides them.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galdalor.android.retail.app.common.R

abstract class CompletedScreenFragment :
    Fragment(R.layout.completed_screen) {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CompletedScreenBinding

    /**
     * Called on every onViewCreated, so each newly created view is bound to the configuration
     * afresh.
     */
    abstract fun getViewModel(): StatusScreenConfig

    open fun onPrimaryAction() {
    }

    open fun onSecondaryAction() {
    }

    companion object {
        fun onPrimaryClick(fragment: CompletedScreenFragment, view: View) {
            handlePrimaryClick(fragment, view)
        }

        fun onSecondaryClick(fragment: CompletedScreenFragment, view: View) {
            handleSecondaryClick(fragment, view)
        }

        private fun handlePrimaryClick(fragment: CompletedScreenFragment, view: View) {
            fragment.onPrimaryAction()
        }

        private fun handleSecondaryClick(fragment: CompletedScreenFragment, view: View) {
            fragment.onSecondaryAction()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        this.binding = CompletedScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val config = getViewModel()
        ViewBinder2.INSTANCE.bindConfiguration(
            requireContext(),
            binding,
            config
        )
        binding.primaryButton.setOnClickListener { onPrimaryClick(this, it) }
        binding.secondaryButton.setOnClickListener { onSecondaryClick(this, it) }
    }
}
