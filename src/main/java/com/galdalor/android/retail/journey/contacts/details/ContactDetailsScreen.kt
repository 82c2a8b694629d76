/*
 * Shows the details of one contact passed in the fragment arguments. The screen has a toolbar with
 * back, edit and delete actions, a header, and one row per configured account identifier.
 * Dependencies come lazily from the contacts journey scope. The presenter receives the selected
 * contact and exposes the contact to show, navigation events and display state, which the fragment
 * collects in view-lifecycle coroutines. onViewCreated builds the static header first, then seeds
 * the presenter on first creation only, then starts the collectors. onDestroyView dismisses any
 * open dialog and detaches the message observer.
 */
package com.galdalor.android.retail.journey.contacts.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.avatar.AvatarView
import com.galdalor.android.design.product_number.ProductNumberTextView
import com.galdalor.android.identity.AccountIdentifierDetailField
import com.galdalor.android.identity.Contact
import com.galdalor.android.identity.ContactDetailsScreenObservabilityConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.NavigationListener2 as NavigationListener
import com.galdalor.android.identity.ContactDetailsViewModel
import com.galdalor.android.identity.ContactsConfiguration
import com.galdalor.android.identity.ViewEvent
import com.galdalor.android.identity.contactsJourneyScope
import com.galdalor.android.identity.contactsViewModel
import com.galdalor.android.retail.journey.contacts.form.ContactFormScreen
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.TextColor
import org.koin.core.parameter.parametersOf
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import kotlin.LazyThreadSafetyMode

class ContactDetailsScreen : Fragment(R.layout.rcj_contact_details_screen) {

    companion object {

        /**
         * Argument key under which a caller must put a Parcelable Contact; onViewCreated throws
         * IllegalStateException when it is absent.
         */
        const val ARGUMENT_CONTACT = "argsContact"
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these delegates must first be read from a single
     * thread. The navigator is built with this fragment as its parameter.
     */
    private val navigator: NavigationListener by lazy(LazyThreadSafetyMode.NONE) {
        contactsJourneyScope().get<NavigationListener> { parametersOf(this) }
    }
    private val viewModel: ContactsConfiguration by lazy(LazyThreadSafetyMode.NONE) { contactsJourneyScope().get() }
    /**
     * Uses the default synchronized lazy; read in onStart to name the screen-view event.
     */
    private val titleSource: ContactDetailsScreenObservabilityConfiguration by lazy {
        viewModel.contactDetailsScreen.observabilityConfiguration
    }
    private val presenter: ContactDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) { contactsViewModel<ContactDetailsViewModel>() }

    /**
     * Holds the delete confirmation while it is shown, so onDestroyView can dismiss it before the
     * view goes away.
     */
    private var dialog: AlertDialog? = null

    /**
     * Re-read from the configuration on every access rather than cached.
     */
    private val strings
        get() = viewModel.contactDetailsScreen

    /**
     * One instance for the fragment's whole life; it is added to each new view lifecycle and
     * removed again in onDestroyView.
     */
    private val transientMessageObserver = TransientMessageStateObserver()

    override fun onStart() {
        super.onStart()
        val scope = lifecycleScope
        // Runs on every start, passing the fragment's lifecycle scope, not the view's, together
        // with the resolved screen-view event name.
        presenter.observe(scope, titleSource.screenViewEventName.resolveToString(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarAndHeader(view)
        // A missing or differently typed argument throws here, after the toolbar has already been
        // built.
        val contact = arguments?.getParcelable<Contact>(ARGUMENT_CONTACT)
            ?: error("Contact should hold a value to show details.")

        // The selection is sent only on first creation; after a state restore the argument is not
        // re-applied to the presenter.
        if (savedInstanceState == null) {
            presenter.selectContact(contact)
        }
        launchStateCollector()
        viewLifecycleOwner.lifecycle.addObserver(transientMessageObserver)
        // launchWhenCreated suspends collection while the view lifecycle is below CREATED and
        // cancels it when the view is destroyed, so each new view gets fresh collectors. Each
        // emitted contact rebuilds the details rows.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.shownContact.collect { selected -> populateDetails(view, selected) }
        }
        launchEventCollector()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it was opened from; clearing
        // the field drops the reference.
        dialog?.dismiss()
        dialog = null
        viewLifecycleOwner.lifecycle.removeObserver(transientMessageObserver)
    }

    private fun setupToolbarAndHeader(view: View) {
        val backgroundColor = TextColor.AttributeColor(android.R.attr.colorBackground)
        (view as ViewGroup).setBackgroundColor(backgroundColor.resolveColor(view.context))
        val toolbar = view.findViewById<Toolbar>(R.id.rcj_contactDetailsScreen_toolbar)!!
        val iconTint = TextColor.AttributeColor(R.attr.colorOnBackground).run {
            resolveColor(toolbar.context)
        }
        toolbar.navigationIcon =
            IconResource.Resource(R.drawable.rcj_ic_arrow_back) { setTint(iconTint) }.loadDrawable(toolbar.context)
        toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
        toolbar.setNavigationOnClickListener { navigateUp(it) }
        toolbar.setBackgroundColor(backgroundColor.resolveColor(toolbar.context))
        // The menu is inflated before titles and tints are applied, because findItem and getItem
        // need the items to exist.
        toolbar.inflateMenu(R.menu.rcj_menu_contact_details_screen)
        val menu = toolbar.menu
        menu.findItem(R.id.rcj_menu_delete_contact)
            .setTitle(strings.deleteIconTitle.resolve(toolbar.context))
        menu.findItem(R.id.rcj_menu_edit_contact)
            .setTitle(strings.editIconTitle.resolve(toolbar.context))
        // Tints every menu item icon with the on-background colour; items without an icon are
        // skipped.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.setTint(iconTint)
        }
        toolbar.setOnMenuItemClickListener { handleMenuItem(toolbar, it) }

        view.findViewById<TextView>(R.id.rcj_contactDetailsScreen_cardTitle)!!.run {
            text = strings.cardTitle.resolve(context)
        }
        view.findViewById<TextView>(R.id.rcj_contactDetailsScreen_nameTitle)!!.run {
            text = strings.nameTitle.resolve(context)
        }

        val iconView = view.findViewById<AvatarView>(R.id.rcj_contactDetailsScreen_titleIcon)!!
        // Shown by the avatar when it has no image, tinted with the theme's supporting text
        // colour.
        iconView.emptyIcon =
            IconResource.Resource(R.drawable.rcj_ic_contact)
                .loadDrawable(iconView.context)
        iconView.emptyIconColor =
            getSecondaryTextColor(iconView.context)
                .resolveColor(iconView.context)
    }

    /**
     * Always returns true, so every menu click counts as handled, including ids that match neither
     * branch. Delete opens a confirmation whose positive button calls confirmDelete and whose
     * negative button only closes it. Edit calls reloadContacts on the presenter.
     */
    private fun handleMenuItem(toolbar: Toolbar, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rcj_menu_delete_contact -> {
                dialog = MaterialAlertDialogBuilder(toolbar.context)
                    .setTitle(viewModel.deleteAlertTitle.resolve(toolbar.context))
                    .setMessage(viewModel.deleteAlertMessage.resolve(toolbar.context))
                    .setPositiveButton(
                        viewModel.deleteAlertConfirmText.resolve(toolbar.context)
                    ) { dialogInterface, which -> confirmDelete(dialogInterface, which) }
                    .setNegativeButton(
                        viewModel.deleteAlertCancelText.resolve(toolbar.context)
                    ) { _, _ -> }
                    .show()
            }
            R.id.rcj_menu_edit_contact -> {
                presenter.reloadContacts()
            }
        }
        return true
    }

    private fun confirmDelete(dialogInterface: DialogInterface, which: Int) {
        // The dialog and the button index are not used; the request goes straight to the
        // presenter's loadContacts.
        presenter.loadContacts()
    }

    private fun navigateUp(v: View) {
        navigator.onNavigateUp()
    }

    private fun launchStateCollector() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Iterates presenter.eventFlow, handling each event in arrival order on the view's
            // scope.
            for (event in presenter.eventFlow) onEvent(event)
        }
    }

    private fun launchEventCollector() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // requireView returns the view here, since the block only runs under the view
            // lifecycle.
            transientMessageObserver.collectTransientMessages(requireView(), presenter.displayStateFlow)
        }
    }

    /** Edit opens the contact form on the contact; a deleted contact leaves the details. */
    private fun onEvent(event: ViewEvent) {
        // ContactSelected passes the contact to the form screen under the form's own argument key.
        when (event) {
            is ViewEvent.ContactSelected -> findNavController().navigate(
                R.id.rcj_contactFormScreen,
                bundleOf(ContactFormScreen.ARGUMENT_CONTACT to event.contact),
            )
            is ViewEvent.ContactDeleted -> navigator.onNavigateUp()
        }
    }

    private fun populateDetails(view: View, contact: Contact) {
        view.findViewById<TextView>(R.id.rcj_contactDetailsScreen_title)!!.text = contact.name
        // The same name fills both the title and the name field.
        view.findViewById<TextView>(R.id.rcj_contactDetailsScreen_contactName)!!.text = contact.name

        val holder = view.findViewById<LinearLayout>(R.id.rcj_contactDetailsScreen_detailsContainer)!!
        // Clearing first means a repeated emission replaces the rows instead of appending a second
        // set.
        holder.removeAllViews()

        // One row per configured field, in configuration order, when the contact has a matching identifier
        for (identifierField in strings.accountIdentifierFields) {
            // find takes the first identifier of the requested type, so a later duplicate of that
            // type is never shown. Example: fields IBAN then ACCOUNT_NUMBER, with a contact
            // holding only an account number, give one row.
            val identifier = contact.account.identifiers.find { it.type == identifierField.identifierType }
            if (identifier != null) {
                addIdentifierView(holder, identifier, identifierField)
            }
        }
    }

    private fun addIdentifierView(
        holder: ViewGroup,
        identifier: ContactAccount.Identifier,
        identifierField: AccountIdentifierDetailField,
    ) {
        val inflater = layoutInflater
        // attachToRoot is false, so the row gets the holder's layout params without being attached
        // yet. addView at childCount then appends it, keeping configuration order.
        val v = inflater.inflate(
            R.layout.rcj_contact_details_account_identifier_item,
            holder,
            false
        )
        v.findViewById<TextView>(R.id.rcj_contactDetailsScreen_identifierTitle)!!.run {
            text = identifierField.title.resolve(context)
        }
        val identifierValueView = v.findViewById<ProductNumberTextView>(R.id.rcj_contactDetailsScreen_identifierValue)!!

        // IBAN and account numbers go through setFormattedText after their attribute is set; every
        // other type is shown as the raw value.
        when (identifier.type) {
            ContactAccount.Identifier.Type.IBAN -> {
                identifierValueView.productNumberAttribute = ProductNumberTextView.ProductNumberAttribute.IBAN
                identifierValueView.setFormattedText(identifier.value)
            }
            ContactAccount.Identifier.Type.ACCOUNT_NUMBER -> {
                identifierValueView.productNumberAttribute = ProductNumberTextView.ProductNumberAttribute.ACCOUNT_NUMBER
                identifierValueView.setFormattedText(identifier.value)
            }
            else -> {
                identifierValueView.text = identifier.value
            }
        }
        holder.addView(v, holder.childCount)
    }
}

/** The theme's supporting (secondary) text colour. */
@Suppress("UNUSED_PARAMETER")
private fun getSecondaryTextColor(context: android.content.Context): TextColor = TextColor.AttributeColor(R.attr.colorTextSupport)
