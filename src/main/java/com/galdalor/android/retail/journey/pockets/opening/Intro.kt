/*
 * A fragment with no layout that runs only a routing step. On creation it asks the tutorial state
 * store, and the answer sends the user either to the tutorial or to the pockets overview.
 */
package com.galdalor.android.retail.journey.pockets.opening

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.TutorialStateStore
import com.galdalor.android.retail.journey.pockets.R
import org.koin.android.ext.android.inject

/**
 * Checks tutorial state and decides whether to show - a tutorial flow, or a list of pockets.
 */
internal class Intro : Fragment() {

    private val tutorialPreferences: TutorialStateStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation happens in onCreate, so this fragment never builds a view.
        if (tutorialPreferences.claimTutorialShow()) {
            findNavController().navigate(R.id.pocketsJourney_action_intro_to_tutorialScreen)
        } else {
            findNavController().navigate(R.id.pocketsJourney_action_intro_to_overviewScreen)
        }
    }
}
