/*
 * Lets the user name a new pocket and choose its icon, then moves on to the goal step. The view
 * model also acts as the name field's text watcher. The screen detaches it whenever the screen
 * itself writes into the field, so only user edits reach it. Tapping the icon opens the picker,
 * and the chosen icon name comes back through the current back stack entry's saved state under
 * KEY_SELECTED_ICON. Submitting hands the text to submitName; the next event drives navigation,
 * while isError and validationError update the field.
 */
package com.galdalor.android.retail.journey.pockets.create

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CreatePocketImageAndNameViewModel
import com.galdalor.android.identity.CreatePocketViewHolder
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CreatePocketImageAndNameScreen : Fragment(
    R.layout.pockets_journey_create_pocket_image_and_name_screen
) {

    private val viewModel: CreatePocketImageAndNameViewModel by viewModel()

    private val contentProvider: PocketsJourneyConfiguration by inject()

    /**
     * Resolved lazily because it needs a context; it is first read in onViewCreated, when the
     * fragment is attached.
     */
    private val maxNameLength by lazy {
        contentProvider.createPocketImageAndNameScreenConfiguration.maxPocketNameLength.resolve(requireContext())
    }

    private var binding: CreatePocketViewHolder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewHolder = CreatePocketViewHolder(view)
        val config = contentProvider.createPocketImageAndNameScreenConfiguration

        viewHolder.toolbar.title = config.title.resolve(requireContext())
        viewHolder.toolbar.navigationIcon = config.navigationIcon.resolve(requireContext())
        viewHolder.headerTitle.text = config.headerTitle.resolve(requireContext())
        viewHolder.headerSubtitle.text = config.headerSubtitle.resolve(requireContext())
        viewHolder.editModeIcon.setImageDrawable(
            config.editIcon.resolve(requireContext())
        )

        // edit Pocket Name view
        viewHolder.nameQuestion.text = config.pocketNameTitle.resolve(requireContext())
        viewHolder.nameInputLayout.setBoxStrokeColorStateList(
            TextColor.ColorResource(R.color.text_input_stroke).resolveColorStateList(requireContext())
        )

        viewHolder.nextButton.text = config.nextActionTitle.resolve(requireContext())

        // Caps the field at the configured length, so typed or pasted text beyond maxNameLength is
        // cut off by the filter.
        viewHolder.nameEditText.filters = arrayOf(InputFilter.LengthFilter(maxNameLength))

        // Fills the field from the view model before any watcher is attached, so this write is not
        // reported back as a user edit.
        viewHolder.nameEditText.setText(viewModel.name.resolve(requireContext()))

        // The watcher is attached only when savedStateExists is false. Posting defers the attach
        // past the current pass, after the view state restore that follows onViewCreated. Removing
        // first guards against registering the same watcher twice.
        if (!viewModel.savedStateExists) {
            viewHolder.nameEditText.post {
                viewHolder.nameEditText.removeTextChangedListener(viewModel)
                viewHolder.nameEditText.addTextChangedListener(viewModel)
            }
        }

        binding = viewHolder

        observeViewModelData()

        observeSelectedIcon()

        // consume() yields the payload turned into the goal screen's arguments; a null result, as
        // for an event already consumed, navigates nowhere.
        viewModel.next.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                findNavController().navigate(R.id.pocketsJourney_action_createPocketIconAndNameScreen_to_createPocketGoalScreen, CreatePocketGoalScreen.toBundle(it))
            }
        }
    }

    /**
     * Nothing is observed if there is no current back stack entry. Each icon name stored under
     * KEY_SELECTED_ICON goes to setIcon, including one already present when observing starts.
     */
    private fun observeSelectedIcon() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>(KEY_SELECTED_ICON)
            ?.observe(viewLifecycleOwner) {
                viewModel.setIcon(it)
            }
    }

    /**
     * Click listeners are bound here, after onViewCreated has set binding, so the let block below
     * finds the views.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Shared by the image and the edit icon. It passes the current icon's name to the picker
        // and expects icon to already hold a value when tapped.
        val navigateAction: (View) -> Unit = {
            findNavController().navigate(
                R.id.pocketsJourney_action_createPocketIconAndNameScreen_to_defaultPocketPickerScreen,
                DefaultPocketPickerScreen.createArgs(viewModel.icon.value!!.name)
            )
        }

        binding?.let {
            it.editModeIcon.setOnClickListener(navigateAction)
            it.image.setOnClickListener(navigateAction)
            it.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // Sends the field's current text; the outcome comes back through next, isError or
            // validationError.
            it.nextButton.setOnClickListener { _ -> viewModel.submitName(it.nameEditText.text) }
        }
    }

    private fun observeViewModelData() {
        viewModel.icon.observe(viewLifecycleOwner) {
            binding?.image?.setImageIcon(it)
        }
        viewModel.isError.observe(viewLifecycleOwner) {
            binding?.nameInputLayout?.isErrorEnabled = it
        }

        // Each validation error rewrites the field with the view model's name via
        // refreshNameFieldText.
        viewModel.validationError.observe(viewLifecycleOwner) {
            refreshNameFieldText()
        }
    }

    /**
     * Detaches the watcher around setText so the rewrite is not fed back to the view model. It
     * then re-attaches the watcher under the same savedStateExists rule as onViewCreated.
     */
    private fun refreshNameFieldText() {
        binding?.nameEditText?.removeTextChangedListener(viewModel)
        binding?.nameEditText?.setText(viewModel.name.resolve(requireContext()))
        if (!viewModel.savedStateExists) {
            binding?.nameEditText?.addTextChangedListener(viewModel)
        }
    }

    /**
     * Stores the typed name before the screen leaves the foreground, so onViewCreated can set it
     * back into the field.
     */
    override fun onPause() {
        binding?.nameEditText?.let {
            viewModel.saveName(it.text)
            // hide keyboard
            it.hideKeyboard()
        }

        super.onPause()
    }

    /**
     * The view model outlives the view, so the watcher is removed and binding is cleared to stop
     * either one holding the destroyed views.
     */
    override fun onDestroyView() {
        binding?.nameEditText?.removeTextChangedListener(viewModel)
        binding = null

        super.onDestroyView()
    }

    companion object {

        /**
         * Key under which the selected icon name is read from the back stack entry's saved state
         * handle.
         */
        const val KEY_SELECTED_ICON = "com.galdalor.android.retail.journey.pockets.create.select.imageName"
    }
}
