/*
 * Shows a summary of the pocket about to be created and lets the user confirm it. It reads a
 * PocketReviewEntryParams from its arguments, which createArguments builds, and hands it to
 * ReviewViewModel when the view model is created. onViewCreated first binds the views, then fills
 * them from the screen configuration and view model, then wires clicks, then observes the view
 * model. Every step after the first reads views through getBinding, which fails if nothing is
 * bound. The view model answers confirmation with navigation events, failure dialog events and a
 * loading flag that disables the confirm button.
 */
package com.galdalor.android.retail.journey.pockets.create

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CreatePocketReviewScreenConfiguration
import com.galdalor.android.identity.PocketReviewEntryParams
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.ReviewViewModel
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TransferDetailsViewHolder
import com.galdalor.android.identity.getResIdFromAttribute
import com.galdalor.android.retail.journey.pockets.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class CreatePocketReviewScreen : Fragment(R.layout.pockets_journey_pocket_creation_review_screen) {

    /**
     * Read lazily from the arguments. requireNotNull throws if nothing was stored under EXTRA_KEY,
     * as when the fragment was created without createArguments.
     */
    private val pocketArgs by lazy {
        requireNotNull(requireArguments().getParcelable<PocketReviewEntryParams>(EXTRA_KEY))
    }

    private val contentProvider: PocketsJourneyConfiguration by inject()

    /**
     * The arguments go to the view model's factory as its parameter, so pocketArgs is first read
     * when the view model is first used.
     */
    private val viewModel: ReviewViewModel by viewModel { parametersOf(pocketArgs) }

    private var binding: TransferDetailsViewHolder? = null

    /**
     * Non-null accessor for binding; it throws if called before bindViews has run.
     */
    private fun getBinding(): TransferDetailsViewHolder {
        return binding!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        renderReview()

        bindActions()

        observeReviewData()
    }

    private fun renderReview() {
        val config = contentProvider.createPocketReviewScreenConfiguration

        getBinding().toolbar.navigationIcon = config.navigationIcon.resolve(requireContext())
        getBinding().toolbar.title = config.title.resolve(requireContext())

        getBinding().image.setIcon(
            viewModel.icon.drawable.resolve(requireContext())
        )
        // The name is taken straight from the request parameters rather than from the view model.
        getBinding().name.text = pocketArgs.requestParams.name

        // The style comes from the theme attribute the view model supplies, resolved to a resource
        // id. The colour is set afterwards because applying a text appearance can replace the text
        // colour.
        TextViewCompat.setTextAppearance(
            getBinding().amount,
            requireContext().getResIdFromAttribute(viewModel.transferTo)
        )
        getBinding().amount.setTextColor(viewModel.transferToColor.resolve(requireContext()))
        // The amount view shows the view model's accountName.
        getBinding().amount.text =
            viewModel.accountName.resolve(requireContext())

        getBinding().deadlineIcon.setImageDrawable(config.goalDeadlineIcon.resolve(requireContext()))
        getBinding().deadlineDate.text =
            viewModel.deadlineDate.resolve(requireContext())
        // The transfer details section is hidden on this screen.
        getBinding().transferDetailsContainer.visibility = View.GONE

        getBinding().confirmAction.text = config.confirmActionTitle.resolve(requireContext())

        bindTransferDetails(config)
    }

    private fun bindTransferDetails(configuration: CreatePocketReviewScreenConfiguration) {}

    private fun bindViews(view: View) {
        // Each view is looked up by id and asserted non-null, so a layout missing any of these ids
        // fails here. The arguments must stay in the order of TransferDetailsViewHolder's
        // constructor parameters.
        binding = TransferDetailsViewHolder(
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_toolbar)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_img)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_name)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_goalAmount)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_goalDeadlineIcon)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_deadlineDate)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_transferDetailsTitle)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_transferDetailsContainer)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_transferDetailsAccountLabel)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_transferDetailsAmountLabel)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_transferDetailsAmount)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_termsAndConditionsAction)!!,
            view.findViewById(R.id.pocketsJourney_pocketCreationReviewScreen_confirmAction)!!)
    }

    private fun bindActions() {
        getBinding().confirmAction.setOnClickListener {
            viewModel.onConfirmClickAction()
        }
        getBinding().toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun observeReviewData() {
        // Each emitted value is handed straight to navigate.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        // The failure texts are resolved once, when observing starts, and reused for every dialog.
        val dialogTitle = contentProvider.createPocketReviewScreenConfiguration.failureTitle.resolve(requireContext())
        val dialogMessage = contentProvider.createPocketReviewScreenConfiguration.failureSubtitle.resolve(requireContext())
        val dialogButtonTitle = contentProvider.createPocketReviewScreenConfiguration.failureAcknowledgeActionTitle.resolve(requireContext())

        // Each failure event opens a new dialog. Its button has no listener, so pressing it only
        // dismisses the dialog.
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(dialogButtonTitle, null)
                .show()
        }

        // The confirm button stays disabled while loading, so it cannot be tapped again until
        // loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            getBinding().confirmAction.isEnabled = !it
        }
    }

    /**
     * Joins the two strings and styles only the tc part as a bold, primary-coloured link that
     * calls onTermsAndConditionsClickAction. For explanation "Read our " (9 characters) and tc
     * "terms", every span covers indices 9 to 14. The click span is inclusive at its end, so text
     * appended after it would join the link.
     */
    private fun buildTermsText(explanation: String, tc: String): CharSequence {
        val color = TextColor.AttributeColor(android.R.attr.colorPrimary).resolveColor(requireContext())
        val fullText = explanation + tc
        val spannableString = SpannableString(fullText)

        val spanStart = explanation.length
        val spanEnd = fullText.length

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.onTermsAndConditionsClickAction()
                }
            },
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(color),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            spanStart,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    companion object {

        private const val EXTRA_KEY = "pocket"

        /**
         * Builds the bundle that pocketArgs reads, storing the parameters under EXTRA_KEY as a
         * Parcelable.
         */
        @JvmStatic
        fun createArguments(pocket: PocketReviewEntryParams): Bundle {
            return bundleOf(EXTRA_KEY to pocket)
        }
    }
}
