/*
 * Shows the enrollment completion screen with a configurable title logo, and leaves it after a
 * configured timeout or when finishFlow is called. Both ways go through
 * EnrollmentCompleteViewModel: the screen asks it to exit, and a coroutine tied to the view
 * lifecycle consumes its navigationEvents channel and runs the flow controller Callback for each
 * event. onViewCreated launches that collector before scheduling the timed exit.
 */
package com.galdalor.android.identity.journey.authentication.enroll

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.Callback
import com.galdalor.android.identity.ComponentLazyGetter
import com.galdalor.android.identity.EnrollmentCompleteScreenConfiguration
import com.galdalor.android.identity.EnrollmentCompleteViewModelProvider
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.channels.consumeEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollmentCompleteScreen : FlowCompleteScreen() {

    private val viewModel: Lazy<EnrollmentCompleteViewModel> = viewModel()
    private val flowController: Lazy<Callback> =
        @Suppress("UNCHECKED_CAST")
        lazy(LazyThreadSafetyMode.NONE, ComponentLazyGetter(this, null, null) as () -> Callback)
    private val branding: Lazy<EnrollmentCompleteScreenConfiguration> =
        @Suppress("UNCHECKED_CAST")
        lazy(EnrollmentCompleteViewModelProvider(this) as () -> EnrollmentCompleteScreenConfiguration)

    private fun getFlowController(): Callback {
        return flowController.value
    }

    private fun getScreenViewModel(): EnrollmentCompleteViewModel {
        return viewModel.value
    }

    private fun getBranding(): EnrollmentCompleteScreenConfiguration {
        return branding.value
    }

    override fun initializeViews(view: View) {
        super.initializeViews(view)
        view.findViewById<ImageView>(R.id.authenticationJourney_flowCompleteScreen_titleLogoView)!!.apply {
            // With no configured titleIcon the drawable is null and the logo view is hidden.
            val titleIcon = getBranding().titleIcon?.loadDrawable(context)
            setImageDrawable(titleIcon)
            isVisible = titleIcon != null
            // When titleIconSize is set, only the height is overridden, resolved against this
            // view's context.
            getBranding().titleIconSize?.let {
                layoutParams.height = it.resolveAsSize(context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectState()
        getScreenViewModel().scheduleExit(getBranding().autoDismissTimeout)
    }

    // Hands control back to the flow once the view model reports the screen as finished
    private fun collectState() {
        // The block starts once the view lifecycle reaches CREATED and is cancelled when that view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every event received, repeats included, calls run() once more; reading stops when
            // the channel closes or the coroutine is cancelled.
            getScreenViewModel().navigationEvents.consumeEach {
                getFlowController().run()
            }
        }
    }

    override fun finishFlow() {
        // Completion is reported to the flow controller through navigationEvents, not directly from
        // here.
        getScreenViewModel().exitAfterDelay()
    }
}
