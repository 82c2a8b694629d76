package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.galdalor.android.design.icon.IconButtonLayout
import com.galdalor.android.journey.dashboard.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.android.ext.android.inject

/**
 * [BaseTileFragment] implementation for [QuickActionTileConfiguration]
 */
internal class QuickActionsFragment(
    quickActionTileConfiguration: QuickActionTileConfiguration,
) : BaseTileFragment(quickActionTileConfiguration) {

    /**
     * Inflate [R.layout.bb_dashboard_journey_quick_actions] layout
     *
     * @param inflater [LayoutInflater] used to inflate [R.layout.bb_dashboard_journey_quick_actions] layout
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.bb_dashboard_journey_quick_actions, container, false)

    /**
     * View holding the buttons list
     */
    private var buttonContainer: LinearLayout? = null

    /**
     * Release references for [buttonContainer]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy;
        // later safe calls on the container then add nothing.
        buttonContainer = null
    }

    /**
     * Assign reference for [buttonContainer]
     *
     * @param view The [View] returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        buttonContainer =
            view.findViewById(R.id.bb_dashboard_journey_quick_action_button_container)
        // Must run after buttonContainer is assigned, because every button is added to it.
        populateQuickActions()
    }

    /**
     * List of at most three [QuickActionItemConfiguration] to be shown on the [QuickActionsFragment]
     */
    private val items = quickActionTileConfiguration.items.take(3)

    /**
     * Creates an [IconButtonLayout] for every [QuickActionItemConfiguration] and adds it to [buttonContainer]
     */
    private fun populateQuickActions() {
        // Only the first three configured items get a button; with an empty list nothing is added
        // and the container's visibility stays unchanged.
        items.forEachIndexed { index, quickActionItemConfiguration ->
            LayoutInflater.from(requireContext()).inflate(
                R.layout.bb_dashboard_journey_quick_actions_item,
                buttonContainer,
                false,
            ).let { button ->
                button as IconButtonLayout
                // Zero width plus weight 1 splits the row evenly: three buttons each take a third,
                // two take half.
                button.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    weight = 1f
                }
                // Every button comes from the same layout, so each gets a distinct generated id.
                button.id = View.generateViewId()
                buttonContainer?.addView(button)
                button.show()
                // The container is shown only once at least one button has been added.
                buttonContainer?.show()
                // A missing title yields an empty label.
                button.label =
                    quickActionItemConfiguration.title?.resolve(requireContext())?.toString() ?: ""
                button.setOnClickListener {
                    // The index is the position within the first three items; take keeps the
                    // order, so it matches the configuration index.
                    viewModel.dispatchItemClick(index)
                }
                val floatingActionButton =
                    button.findViewById<FloatingActionButton>(R.id.bb_dashboard_journey_quick_action_icon)
                // A null icon passes null and leaves the button without a drawable.
                floatingActionButton?.setImageDrawable(
                    quickActionItemConfiguration.icon?.loadDrawable(
                        requireContext(),
                    ),
                )
            }
        }
    }

    /**
     * [HomeDefinition] handling clicks on the quick action buttons
     */
    private val viewModel: HomeDefinition by inject(mode = LazyThreadSafetyMode.NONE)
}
