/*
 * Shows one row's tooltip popup from the account details as a full-screen dialog with a
 * transparent window background. onCreateView inflates the layout. onViewCreated then wraps the
 * found views in a TooltipViewContainer. It resolves the product's sections through a chain of
 * lazy properties: details state, then configuration, then router. It picks the tooltip by the
 * section and row indices in the entry params and binds its popup configuration. The views are
 * reachable only between onViewCreated and onDestroyView. The close icon navigates up, while the
 * acceptance button dismisses the dialog.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details.tooltip_icon

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.AccountDetailsStateProvider2
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountDetailsSection2
import com.galdalor.android.identity.ConfigurationScopeLazy
import com.galdalor.android.identity.ProductRouter
import com.galdalor.android.identity.detailsSectionsRouter
import com.galdalor.android.identity.TooltipArgsProvider
import com.galdalor.android.identity.TooltipPopupConfiguration
import com.galdalor.android.identity.TooltipScreenEntryParams
import com.galdalor.android.identity.TooltipViewContainer
import com.galdalor.android.retail.journey.accounts_and_transactions.R

internal class TooltipScreen : DialogFragment() {

    /**
     * Holds the bound views. It is set in onViewCreated and cleared in onDestroyView, so the
     * fragment keeps no destroyed views.
     */
    private var viewContainer: TooltipViewContainer? = null

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it has no locking. It is first read through the
     * lazy chain that onViewCreated starts.
     */
    private val primaryInteractor: AccountDetailsState by lazy(
        LazyThreadSafetyMode.NONE,
        AccountDetailsStateProvider2(this, null, null),
    )
    /**
     * Turns EmptyState into null, so the configuration lookup gets null rather than the empty
     * state.
     */
    private val secondaryInteractor: AccountDetailsState? by lazy {
        primaryInteractor.takeUnless { it == AccountDetailsState.EmptyState }
    }
    /**
     * Reading this forces secondaryInteractor, and through it primaryInteractor, so all three
     * resolve together on first use.
     */
    private val presenter: AccountsAndTransactionsConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ConfigurationScopeLazy(this, secondaryInteractor, null),
    )
    private val sectionsProvider: ProductRouter by lazy { presenter.detailsSectionsRouter() }
    private val entryParams: TooltipScreenEntryParams by lazy(TooltipArgsProvider(this))

    /**
     * Throws NullPointerException if called before onViewCreated or after onDestroyView.
     */
    private fun requireViewContainer(): TooltipViewContainer = viewContainer!!

    private fun bindTooltipConfig(config: TooltipPopupConfiguration) {
        requireViewContainer().toolbar.navigationIcon =
            config.closeIcon.image.loadDrawable(requireViewContainer().toolbar.context)
        requireViewContainer().toolbar
            .setNavigationIconTint(config.closeIcon.imageTint.resolveColor(requireViewContainer().toolbar.context))
        requireViewContainer().toolbar.navigationContentDescription =
            config.closeIcon.accessibilityText?.resolve(requireViewContainer().toolbar.context)
        // The close icon goes back through the navigation controller, unlike the acceptance
        // button, which calls dismiss().
        requireViewContainer().toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        requireViewContainer().title.text = config.title.resolve(requireViewContainer().title.context)
        requireViewContainer().title
            .setTextAppearance(config.titleTextAppearance.resolve(requireViewContainer().title.context))
        // When titleIcon is null, this method leaves the icon's visibility as the layout set it.
        config.titleIcon?.let { titleIconConfig ->
            requireViewContainer().titleIcon.isVisible = true
            requireViewContainer().titleIcon.icon =
                titleIconConfig.icon.loadDrawable(requireViewContainer().titleIcon.context)
            requireViewContainer().titleIcon.iconColor = titleIconConfig.tint
                .resolveColor(requireViewContainer().titleIcon.context)
            // Wraps the single resolved colour in a ColorStateList, so the same tint applies in
            // every view state.
            requireViewContainer().titleIcon.backgroundTintList = titleIconConfig.backgroundColor
                .resolveColor(requireViewContainer().titleIcon.context).let(ColorStateList::valueOf)
        }
        requireViewContainer().mainContent.text =
            config.mainContent.resolve(requireViewContainer().titleIcon.context)
        requireViewContainer().mainContent
            .setTextAppearance(config.mainContentTextAppearance.resolve(requireViewContainer().titleIcon.context))
        requireViewContainer().acceptanceAction.text =
            config.acceptanceText.resolve(requireViewContainer().acceptanceAction.context)
        requireViewContainer().acceptanceAction.setOnClickListener {
            dismiss()
        }
    }

    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.accounts_transactions_journey_account_details_tooltip_dialog, container, false)

    /**
     * The container is cleared before super so no view references outlive the view hierarchy.
     */
    override fun onDestroyView() {
        viewContainer = null
        super.onDestroyView()
    }

    /**
     * The dialog window exists by onStart. A transparent background lets the layout draw its own
     * shape, and MATCH_PARENT sizes the window to the full screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each findViewById is forced with !!, so a layout missing one of these ids fails right
        // here.
        viewContainer = TooltipViewContainer(
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_toolbar)!!,
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_titleIcon)!!,
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_title)!!,
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_mainContentWrapper)!!,
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_mainContent)!!,
            view.findViewById(R.id.accountsTransactionsJourney_accountsDetailsTooltipDialogScreen_acceptanceAction)!!,
        )
        // dispatch returns an untyped result that is cast to a section list. A null result throws
        // IllegalStateException with the entry params in the message.
        @Suppress("UNCHECKED_CAST")
        val sections = sectionsProvider.dispatch(entryParams.parcelableProduct) as List<AccountDetailsSection2>?
            ?: error("Sections cannot be found by given entry params: $entryParams")
        // Indices outside the section or row lists throw IndexOutOfBoundsException. A row without
        // a tooltip throws IllegalStateException.
        val tooltipConfig = sections[entryParams.sectionIndex]
            .rows[entryParams.rowIndex].tooltip
            ?: error(
                "The row with index ${entryParams.rowIndex} in section with index " +
                    "${entryParams.sectionIndex} has no tooltip config.",
            )
        bindTooltipConfig(tooltipConfig.popupConfiguration)
    }

    companion object {
        private const val ARGS_KEY = "TooltipPopupScreen.args"

        /**
         * Builds the argument bundle for opening this screen. bundleOf throws
         * IllegalArgumentException if the params are not a type a Bundle can hold.
         */
        @JvmStatic
        fun createArguments(entryParams: TooltipScreenEntryParams): Bundle =
            bundleOf(ARGS_KEY to entryParams)
    }
}
