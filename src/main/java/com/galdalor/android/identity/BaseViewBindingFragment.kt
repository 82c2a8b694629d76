/*
 * Base fragment for a fixed status screen layout. It inflates the completed-screen binding and
 * applies the subclass's screen configuration through ViewBinder2 once the view exists. It then
 * routes the primary and secondary buttons to hooks that do nothing unless overridden. Subclasses
 * must supply getScreenConfig.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.galdalor.android.retail.app.common.R

abstract class BaseViewBindingFragment<STATE, NAVIGATION, VM : BaseJobViewModel<STATE, NAVIGATION>> :
    BaseBindingFragment<CompletedScreenBinding, VM, STATE, NAVIGATION>(R.layout.completed_screen) {

    abstract fun getScreenConfig(): StatusScreenConfig

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = CompletedScreenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class finishes its own setup before the
        // configuration is bound.
        val screenConfig = getScreenConfig()
        ViewBinder2.INSTANCE.bindConfiguration(requireContext(), binding, screenConfig)
        binding.primaryButton.setOnClickListener { onPrimaryClick() }
        binding.secondaryButton.setOnClickListener { onSecondaryClick() }
    }

    open fun onPrimaryClick() {
        // Overridable no-op
    }

    open fun onSecondaryClick() {
        // Overridable no-op
    }
}
