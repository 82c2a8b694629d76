package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.retail.app.common.R

/**
 * A screen that shows a flow's status when it ends (e.g. the credit limit changed): the completed screen's icon,
 * texts and buttons from [viewModel]; the primary button runs [onPrimaryClicked].
 */
abstract class BaseStatusScreen : Fragment(R.layout.completed_screen) {

    /** What the screen shows. */
    abstract val viewModel: StatusScreenConfig

    open fun onPrimaryClicked() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CompletedScreenBinding.bind(view)
        ViewBinder2.INSTANCE.bindConfiguration(requireContext(), binding, viewModel)
        binding.primaryButton.setOnClickListener { onPrimaryClicked() }
    }
}
