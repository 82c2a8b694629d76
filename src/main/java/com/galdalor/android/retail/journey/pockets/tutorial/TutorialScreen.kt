/*
 * Renders a fixed three-item tutorial page whose texts and icons all come from the injected
 * journey configuration, and leaves closing to a view model. On view creation it looks up every
 * view by id and resolves each configured text and drawable against the fragment's context. It
 * then wires both the toolbar navigation icon and the action button to the view model's back
 * navigation. The view model receives the fragment's NavController as a parameter, so the
 * navigation itself happens inside the view model.
 */
package com.galdalor.android.retail.journey.pockets.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.PocketsJourneyScope
import com.galdalor.android.identity.TutorialViewModel
import com.galdalor.android.retail.journey.pockets.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TutorialScreen : Fragment(R.layout.pockets_journey_tutorial_screen) {

    private val contentProvider: PocketsJourneyConfiguration by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The qualifier must match the one the view model is registered under in Koin, or resolution
     * fails. The parameter lambda runs only when Koin creates the view model. Here the first
     * access comes from a click, when the fragment already has a NavController.
     */
    private val viewModel: TutorialViewModel by viewModel(
        qualifier = PocketsJourneyScope.qualifier,
        mode = LazyThreadSafetyMode.NONE
    ) { parametersOf(findNavController()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup ends in !!, so a layout missing any of these ids throws here, during view
        // creation, rather than later.
        val toolbar = view.findViewById<MaterialToolbar>(R.id.pocketsJourney_tutorialScreen_toolbar)!!
        val subtitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_subtitle)!!
        val firstItemIcon = view.findViewById<IconView>(R.id.pocketsJourney_tutorialScreen_firstItem_icon)!!
        val firstItemTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_firstItem_title)!!
        val firstItemContent = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_firstItem_content)!!
        val secondItemIcon = view.findViewById<IconView>(R.id.pocketsJourney_tutorialScreen_secondItem_icon)!!
        val secondItemTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_secondItem_title)!!
        val secondItemContent =
            view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_secondItem_content)!!
        val thirdItemIcon = view.findViewById<IconView>(R.id.pocketsJourney_tutorialScreen_thirdItem_icon)!!
        val thirdItemTitle = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_thirdItem_title)!!
        val thirdItemContent = view.findViewById<MaterialTextView>(R.id.pocketsJourney_tutorialScreen_thirdItem_content)!!
        val action = view.findViewById<MaterialButton>(R.id.pocketsJourney_tutorialScreen_nextAction)!!

        val config = contentProvider.tutorialScreenConfiguration
        val context = requireContext()

        toolbar.title = config.title.resolve(context)
        // The close icon comes from the configuration, replacing whatever navigation icon the
        // layout declares.
        toolbar.navigationIcon = config.closeIcon.loadDrawable(context)

        subtitle.text = config.subtitle.resolve(context)
        firstItemIcon.setIcon(config.firstItemConfiguration.icon.loadDrawable(context))
        firstItemTitle.text = config.firstItemConfiguration.title.resolve(context)
        // Item subtitles are optional in the configuration: a null subtitle sets the text to null,
        // which clears the view instead of leaving the layout's default text.
        firstItemContent.text = config.firstItemConfiguration.subtitle?.resolve(context)

        secondItemIcon.setIcon(config.secondItemConfiguration.icon.loadDrawable(context))
        secondItemTitle.text = config.secondItemConfiguration.title.resolve(context)
        secondItemContent.text = config.secondItemConfiguration.subtitle?.resolve(context)

        thirdItemIcon.setIcon(config.thirdItemConfiguration.icon.loadDrawable(context))
        thirdItemTitle.text = config.thirdItemConfiguration.title.resolve(context)
        thirdItemContent.text = config.thirdItemConfiguration.subtitle?.resolve(context)

        action.text = config.nextActionTitle.resolve(context)

        // The toolbar navigation and the next action share one click handler
        val onClose: (View) -> Unit = { viewModel.onNavigateBack() }
        // Both listeners hold the same lambda, so any change to onClose changes the close icon and
        // the action button together.
        toolbar.setNavigationOnClickListener(onClose)
        action.setOnClickListener(onClose)
    }
}
