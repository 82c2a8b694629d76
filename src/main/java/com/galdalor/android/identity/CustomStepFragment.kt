package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.Custom

/**
 * The journey's step for a [Custom] configuration: shows the configured fragment inside the step. The
 * fragment gets the configured arguments together with the step's own (payment data, step indices), so
 * it can continue the journey itself.
 */
class CustomStepFragment : PaymentStepFragment(R.layout.payment_journey_custom_step_screen) {

    /**
     * Cast on first use; throws ClassCastException if the step is not a Custom step.
     */
    private val custom: Custom by lazy { step as Custom }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a configuration change the child fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, custom.fragment.name)
            fragment.arguments = Bundle(custom.arguments).apply { this@CustomStepFragment.arguments?.let { putAll(it) } }
            childFragmentManager.beginTransaction()
                .replace(R.id.customStepContainer, fragment)
                .commit()
        }
    }

    /**
     * The custom fragment has its own controls; the step itself has no action to complete.
     */
    override fun onPaymentComplete() = Unit

    override fun onStepBack() {
        stepBackAction.navigate(findNavController(), previousStepIndex(), paymentData)
    }
}
