package com.zaldedor.mobile.ppi.presentation.screen.completed

import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.ppi.R
import com.galdalor.android.identity.CompletedScreenFragment
import com.galdalor.android.identity.PpiConfiguration
import com.galdalor.android.identity.StatusScreenConfig
import org.koin.android.ext.android.inject

/**
 * Screen displaying the successful subscription of the PPI product to a user.
 * From here the user continues to the PPI check screen.
 */
internal class PpiSubscribeCompletedScreen : CompletedScreenFragment() {

    /**
     * Resolved on first use without synchronization, so it should only be read from one thread.
     */
    private val configuration by inject<PpiConfiguration>(mode = LazyThreadSafetyMode.NONE)

    override fun onPrimaryAction() {
        findNavController().navigate(R.id.action_ppi_completed_to_ppi_check)
    }

    override fun getViewModel(): StatusScreenConfig {
        // Screen texts and visuals come entirely from the injected configuration.
        return configuration.ppiCompletedScreenConfiguration
    }
}
