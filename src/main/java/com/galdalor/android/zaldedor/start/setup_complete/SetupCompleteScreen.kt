/*
 * Shows the final screen of the setup flow: the button label, the subtitle, the confetti
 * background and the icon tints are chosen once in onViewCreated from the injected brand and the
 * view model's login type. A tap on the button goes to the view model, and whatever navigation it
 * emits starts the main flow and then finishes the setup flow controller. Back presses are
 * blocked, and each blocked press only writes a debug log. The view model comes from a Koin module
 * built per screen, which passes the fragment's lifecycleScope along with three graph
 * dependencies. No state is rendered.
 */
package com.galdalor.android.zaldedor.start.setup_complete

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import base.BaseScreen
import color.ThemeColor
import com.zaldedor.mobile.common.utils.Brand
import com.galdalor.android.zaldedor.start.R
import com.galdalor.android.common.start.setup_complete.SetupCompleteViewModel
import com.galdalor.android.core.utils.BBLogger
import core.AppNavigator
import core.BrandProvider
import databinding.SetupcompleteScreenLayoutBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import setupflow.SetupCompleteFlowController
import systembars.applySystemBarInsets

class SetupCompleteScreen :
    BaseScreen<SetupcompleteScreenLayoutBinding, SetupCompleteViewModel.State, SetupCompleteViewModel.Navigation, SetupCompleteViewModel>(R.layout.setupcomplete_screen_layout) {

    private val tag = SetupCompleteScreen::class.simpleName.toString()

    private val flowController by inject<SetupCompleteFlowController>()
    private val navigator by inject<AppNavigator>()
    private val brandConfig by inject<BrandProvider>()
    /**
     * Paired with onBackBlocked below, which only logs, so nothing leaves this screen except the
     * button.
     */
    override val backBlocked: Boolean = true

    override fun onViewCreated(savedInstanceState: Bundle?) = with(binding) {
        root.applySystemBarInsets(bottom = true, ime = true)

        // The brand is read once and passed to every helper, so the label, the confetti and both
        // tints always agree on one brand.
        val brand = brandConfig.brand

        buttonNext.setOnClickListener { viewModel.onNextClicked() }
        buttonNext.text = getButtonTitle(brand)
        // The when covers both login types, so adding a type means adding a subtitle string here.
        binding.subtitle.text = getString(
            when (viewModel.copyLoginType) {
                SetupCompleteViewModel.CopyLoginType.PASS_CODE -> R.string.setup_completed_passcode_subtitle
                SetupCompleteViewModel.CopyLoginType.BIOMETRICS -> R.string.setup_completed_passcode_biometrics_subtitle
            }
        )
        fragmentContentConfettiContainer.background = ContextCompat.getDrawable(
            requireContext(),
            getConfettiDrawableRes(brand)
        )
        // The background and icon tints are mirrored, as the two helpers below show: B2B gets
        // green behind white, and other brands get white behind green. Change both helpers
        // together or the icon can vanish into its background.
        ViewCompat.setBackgroundTintList(iconNextBackground, getButtonBackgroundTint(brand))
        ImageViewCompat.setImageTintList(iconNext, getButtonTextTint(brand))
    }

    /**
     * B2B has its own confetti drawable, and every other brand shares the default one.
     */
    private fun getConfettiDrawableRes(brand: Brand): Int {
        return if (brand == Brand.B2B) {
            R.drawable.confetti_b2b
        } else {
            R.drawable.confetti
        }
    }

    /**
     * Colour resources are wrapped in ThemeColor.Resource and resolved against requireContext, so
     * these helpers must only run while the fragment is attached.
     */
    private fun getButtonBackgroundTint(brand: Brand): ColorStateList {
        val attribute = if (brand == Brand.B2B) {
            R.color.advz_green
        } else {
            R.color.white
        }
        return ThemeColor.Resource(attribute).resolveStateList(requireContext())
    }

    private fun getButtonTextTint(brand: Brand): ColorStateList {
        val attribute = if (brand == Brand.B2B) {
            R.color.white
        } else {
            R.color.advz_green
        }
        return ThemeColor.Resource(attribute).resolveStateList(requireContext())
    }

    /**
     * B2B gets a fixed label. Other brands fill the goto format string with their displayName, so
     * each brand's label names that brand.
     */
    private fun getButtonTitle(brand: Brand): CharSequence {
        return if (brand == Brand.B2B) {
            getString(R.string.setup_completed_get_started_button_title)
        } else {
            getString(
                R.string.setup_completed_goto_button_title,
                brand.property.displayName
            )
        }
    }

    /**
     * The navigation value is never inspected, so any emission starts the main flow in the hosting
     * activity and then finishes the setup flow controller.
     */
    override fun handleNavigation(navigation: SetupCompleteViewModel.Navigation) {
        navigator.startMainFlow(requireActivity())
        flowController.finish()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SetupcompleteScreenLayoutBinding.inflate(inflater, container, false)

    /**
     * Left empty because the screen is fully configured in onViewCreated and never changes with
     * state.
     */
    override fun renderState(state: SetupCompleteViewModel.State, context: Context) {}

    override fun createViewModel(): SetupCompleteViewModel = getViewModel()

    /**
     * The three get() calls are resolved from the Koin graph. The fragment's lifecycleScope ties
     * the view model's coroutines to this fragment's lifetime.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                viewModel {
                    SetupCompleteViewModel(
                        get(),
                        get(),
                        get(),
                        lifecycleScope,
                    )
                }
            }
        )
    }

    override fun onBackBlocked() {
        BBLogger.debug(tag, "Back blocked")
    }
}
