/*
 * Hosts the documents flow in a fragment built from its journey layout and, once the view exists,
 * calls applyInsets on the root layout through the handleSystemBars block.
 */
package com.zaldedor.mobile.documents

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.documents.R
import com.galdalor.android.identity.handleSystemBars

class DocumentsJourney : Fragment(R.layout.documents_journey) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no root_layout view.
        val rootView = view.findViewById<View>(R.id.root_layout)!!
        rootView.handleSystemBars {
            applyInsets()
        }
    }
}
