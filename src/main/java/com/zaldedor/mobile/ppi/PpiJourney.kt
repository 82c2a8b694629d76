/*
 * Fragment that shows the ppi_journey layout and passes its root_layout view to handleSystemBars
 * with a block that calls applyInsets.
 */
package com.zaldedor.mobile.ppi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.handleSystemBars

class PpiJourney :
    Fragment(R.layout.ppi_journey) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout has no view with id root_layout.
        view.findViewById<View>(R.id.root_layout)!!.handleSystemBars {
            applyInsets()
        }
    }
}
