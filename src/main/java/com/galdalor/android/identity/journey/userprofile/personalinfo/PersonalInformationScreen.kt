/*
 * Shows the user's name and three cards (email addresses, phone numbers and postal addresses),
 * each with a list, an empty-state heading and an add button. It shows a loading indicator, an
 * error panel or the scrolling content, depending on the view model's state. onViewCreated hands
 * the lifecycle to the view model and themes the status bar, then bindViews looks up every view,
 * sets its text and click handlers and asks the view model to refresh. It then starts two
 * collectors: one for one-off events, which show a dialog or navigate to an edit screen with a key
 * argument and a flag argument, and one for screen state. Each Success state rebuilds the three
 * list adapters. All view references live only between bindViews and onDestroyView.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ContextHolder
import com.galdalor.android.identity.EmailField
import com.galdalor.android.identity.HeadingText
import com.galdalor.android.identity.PersonalInformationScreenConfiguration
import com.galdalor.android.identity.StatusBarHelper
import com.galdalor.android.identity.ToEditEmail
import com.galdalor.android.identity.ToEditPhoneNumber
import com.galdalor.android.identity.ToEditPostalAddressEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.UserProfileConfiguration
import com.galdalor.android.identity.showAlertAwait
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.personalinfo.adapter.PersonalInformationCardAdapter
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base view for the personal info screen.
 */
class PersonalInformationScreen : Fragment(R.layout.identity_personal_information_screen) {

    /**
     * Resolved from Koin on first access, with no locking, so it must only be read from one
     * thread, which is the main thread in every use here.
     */
    private val themeConfig: UserProfileConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Fetched from Koin on first use and then reused, so every label, icon and flag below comes
     * from one configuration instance.
     */
    private val textResources: PersonalInformationScreenConfiguration by lazy { get<PersonalInformationScreenConfiguration>() }
    private val viewModel: PersonalInfoViewModel by viewModel()

    /**
     * View references are nullable because they exist only while the view does: bindViews assigns
     * them, onDestroyView clears them, and every use goes through ?. so a late call does nothing.
     */
    private var emailCard: LinearLayout? = null
    private var emailCardContent: MaterialCardView? = null
    private var emailCardTitle: TextView? = null
    private var emailRecyclerView: RecyclerView? = null
    private var emailEmptyHeading: TextView? = null
    private var emailAddDataTitle: TextView? = null

    private var phoneCard: LinearLayout? = null
    private var phoneCardContent: MaterialCardView? = null
    private var phoneCardTitle: TextView? = null
    private var phoneRecyclerView: RecyclerView? = null
    private var phoneEmptyHeading: TextView? = null
    private var phoneAddDataTitle: TextView? = null

    private var addressCard: LinearLayout? = null
    private var addressCardContent: MaterialCardView? = null
    private var addressCardTitle: TextView? = null
    private var addressRecyclerView: RecyclerView? = null
    private var addressEmptyHeading: TextView? = null
    private var addressAddDataTitle: TextView? = null

    private var scrollingContainer: NestedScrollView? = null

    private var userNameView: TextView? = null
    private var waitingIndicator: ProgressBar? = null
    private var errorLayout: ConstraintLayout? = null
    private var requestErrorHeading: TextView? = null
    private var requestErrorBody: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the Fragment's own lifecycle, not viewLifecycleOwner's, and runs on every view
        // creation.
        viewModel.observeLifecycle(lifecycle)
        applyStatusBarColor()
        bindViews(view)
    }

    private fun applyStatusBarColor() {
        // Resolves the theme's colorBackground attribute to a color int against the current
        // context.
        val color = TextColor.AttributeColor(android.R.attr.colorBackground).resolveColor(requireContext())
        // activity is null when the fragment is detached, in which case the status bar is left
        // unchanged.
        activity?.let { StatusBarHelper.applyColor(it, color) }
    }

    private fun configureRecyclerView(recyclerView: RecyclerView): RecyclerView {
        // The outer NestedScrollView does the scrolling, so each list lays out fully inside it
        // instead of scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Returns the same instance so it can be chained with ?.run(::configureRecyclerView) in
        // bindViews.
        return recyclerView
    }

    /**
     * Applies the spacerMedium theme size, resolved to pixels, to the left and right sides only;
     * top and bottom padding are 0.
     */
    private fun applyCardPadding(materialCardView: MaterialCardView) = materialCardView.setContentPadding(
        DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(materialCardView.context),
        0,
        DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(materialCardView.context),
        0
    )

    //Setup all button and field callbacks and bind data to the views once they're all separately obtained
    private fun bindViews(container: View) {
        // Each view is looked up once here, and its text comes from configuration resolved against
        // this context.
        val context = container.context
        val background = themeConfig.background.loadDrawable(context)
        // The !! lookups throw if the layout lacks the id, so these ids are required; lookups
        // chained with ?. are skipped silently when missing.
        container.findViewById<MaterialToolbar>(R.id.identity_personal_information_toolbar)!!.apply {
            title = themeConfig.personalInformationScreen.titleText.resolve(context)
            // Back navigation goes through the activity's back handling rather than calling the
            // nav controller directly.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        scrollingContainer = container.findViewById(R.id.userProfileJourney_personalInformationScreen_scrollingContainer)!!

        // Each of the three cards includes the same child layout, so the child ids repeat; looking
        // them up on the card, not the container, picks that card's own copy.
        emailCard = container.findViewById(R.id.userProfileJourney_personalInformationScreen_emailCard)!!
        // Also stored in a field, but it is read nowhere except to be cleared in onDestroyView.
        emailCardContent = emailCard?.findViewById<MaterialCardView>(R.id.userProfileJourney_personalInformationScreen_cardContent)
            ?.apply { applyCardPadding(this) }
        emailCardTitle = emailCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_cardTitle)
            ?.apply { text = textResources.emailSectionHeadingText.resolve(requireContext()) }
        // The list's adapter is only set later, in renderState, once a Success state arrives.
        emailRecyclerView = emailCard?.findViewById<RecyclerView>(R.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView)
            ?.run(::configureRecyclerView)
        emailEmptyHeading = emailCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_emptyCardHeading)
            ?.apply { text = textResources.emailSectionEmptyText.resolve(requireContext()) }
        emailAddDataTitle = emailCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_addDataTitle)
            ?.apply {
                text = textResources.addEmailButtonText.resolve(requireContext())
                // Clicks only notify the view model; any resulting navigation or limit dialog
                // comes back through observeViewModelEvents.
                setOnClickListener { viewModel.onAddEmailClicked() }
            }

        phoneCard = container.findViewById(R.id.userProfileJourney_personalInformationScreen_phoneNumberCard)!!
        phoneCardContent = phoneCard?.findViewById<MaterialCardView>(R.id.userProfileJourney_personalInformationScreen_cardContent)
            ?.apply { applyCardPadding(this) }
        phoneCardTitle = phoneCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_cardTitle)
            ?.apply { text = textResources.phoneNumberSectionHeadingText.resolve(requireContext()) }
        phoneRecyclerView = phoneCard?.findViewById<RecyclerView>(R.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView)
            ?.run(::configureRecyclerView)
        phoneEmptyHeading = phoneCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_emptyCardHeading)
            ?.apply { text = textResources.phoneNumberSectionEmptyText.resolve(requireContext()) }
        phoneAddDataTitle = phoneCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_addDataTitle)
            ?.apply {
                text = textResources.addPhoneNumberButtonText.resolve(requireContext())
                // Same pattern as the email card, routed to the phone handler.
                setOnClickListener { viewModel.onAddPhoneClicked() }
            }

        addressCard = container.findViewById(R.id.userProfileJourney_personalInformationScreen_addressCard)!!
        addressCardContent = addressCard?.findViewById<MaterialCardView>(R.id.userProfileJourney_personalInformationScreen_cardContent)
            ?.apply { applyCardPadding(this) }
        addressCardTitle = addressCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_cardTitle)
            ?.apply { text = textResources.addressSectionHeadingText.resolve(requireContext()) }
        addressRecyclerView = addressCard?.findViewById<RecyclerView>(R.id.userProfileJourney_personalInformationScreen_cardContent_recyclerView)
            ?.run(::configureRecyclerView)
        addressEmptyHeading = addressCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_emptyCardHeading)
            ?.apply { text = textResources.addressSectionEmptyText.resolve(requireContext()) }
        addressAddDataTitle = addressCard?.findViewById<TextView>(R.id.userProfileJourney_personalInformationScreen_addDataTitle)
            ?.apply {
                text = textResources.addAddressButtonText.resolve(requireContext())
                // Same pattern as the email card, routed to the address handler.
                setOnClickListener { viewModel.onAddAddressClicked() }
            }

        //Main container background
        container.findViewById<ConstraintLayout>(R.id.userProfileJourney_personalInformationScreen_container)!!.apply {
            setBackground(background)
        }

        userNameView = container.findViewById(R.id.userProfileJourney_personalInformationScreen_userNameView)!!
        waitingIndicator = container.findViewById(R.id.userProfileJourney_personalInformationScreen_waitingIndicator)!!
        errorLayout = container.findViewById(R.id.userProfileJourney_personalInformationScreen_errorLayout)!!
        // The error icon is set once here and not kept in a field, since nothing changes it later.
        errorLayout?.findViewById<ImageView>(R.id.userProfileJourney_requestErrorIcon)?.apply {
            setImageDrawable(textResources.errorIcon.loadDrawable(context))
        }
        requestErrorHeading = errorLayout?.findViewById<TextView>(R.id.userProfileJourney_requestErrorHeading)?.apply {
            text = textResources.requestErrorMessageTextTitle.resolve(requireContext())
        }
        requestErrorBody = errorLayout?.findViewById<TextView>(R.id.userProfileJourney_requestErrorBody)?.apply {
            text = textResources.requestErrorMessageTextSubtitle.resolve(requireContext())
        }

        //Get the initial state of the screen
        viewModel.refresh()

        // The refresh is requested before either collector starts; both run in the view
        // lifecycle's scope, so they are cancelled when the view is destroyed.
        observeViewModelEvents()
        observeUiState()
        // Card visibility depends only on configuration, so it is set once per view rather than on
        // each state.
        updateVisibility()
    }

    private fun observeUiState() {
        // launchWhenStarted pauses collection while the view is below STARTED, so views are only
        // updated while visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is PersonalInfoViewModel.ScreenState.Success -> {
                        waitingIndicator?.visibility = View.GONE
                        errorLayout?.visibility = View.GONE
                        scrollingContainer?.visibility = View.VISIBLE
                        // Exactly one of the indicator, the error panel and the content is visible
                        // in each state. Only Success re-renders, so Error and Loading hide the
                        // last rendered lists without clearing them.
                        renderState(state)
                    }
                    is PersonalInfoViewModel.ScreenState.Error -> {
                        waitingIndicator?.visibility = View.GONE
                        errorLayout?.visibility = View.VISIBLE
                        scrollingContainer?.visibility = View.GONE
                    }
                    PersonalInfoViewModel.ScreenState.Loading -> {
                        waitingIndicator?.visibility = View.VISIBLE
                        errorLayout?.visibility = View.GONE
                        scrollingContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun observeViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // receiveAsFlow hands each channel element to a single collector once, so an event
            // consumed here is not delivered again after the view is recreated.
            viewModel.observeEvents().receiveAsFlow().collect { event ->
                if (event is PersonalInfoViewModel.ScreenEvent.ShowDataLimitReachedDialog) {
                    // showDialog suspends inside collect, so later events wait until it returns.
                    showDialog(event)
                }
                // an entry's edit screen, with its key and whether it is the last of its kind (as the journey routes it)
                if (event is ToEditEmail) findNavController().navigate(
                    R.id.action_userProfileJourney_personalInformationScreen_to_editEmailScreen,
                    bundleOf("email_key_arg" to event.emailKey, "last_email_arg" to event.isEmailRemaining),
                )
                // The argument names are plain strings that the destination must read under the
                // same names.
                if (event is ToEditPhoneNumber) findNavController().navigate(
                    R.id.action_userProfileJourney_personalInformationScreen_to_editPhoneNumberScreen,
                    bundleOf("phone_number_key_arg" to event.keyString, "last_phone_number_arg" to event.isOnePhoneNumberRemainingFlag),
                )
                if (event is ToEditPostalAddressEvent) findNavController().navigate(
                    R.id.action_userProfileJourney_personalInformationScreen_to_editPostalAddressScreen,
                    bundleOf("postal_address_key_arg" to event.key, "last_postal_address_arg" to event.isOneAddressRemainingFlag),
                )
            }
        }
    }

    private fun renderState(state: PersonalInfoViewModel.ScreenState.Success) {
        // A null or empty name hides the name view entirely instead of showing a blank line.
        if(!state.nameValue.isNullOrEmpty()){
            userNameView?.text = state.nameValue
            userNameView?.visibility = View.VISIBLE
        } else {
            userNameView?.visibility = View.GONE
        }

        // Each Success builds fresh adapters from the full lists rather than updating the existing
        // ones.
        bindEmailList(state.emailAddressesValue)
        bindPhoneList(state.phoneNumbersValue)
        bindAddressList(state.postalAddressesValue)

        emailAddDataTitle?.apply {
            // Traced: with max 1, the button shows for 0 entries and hides for 1. With max 3 and 5
            // entries, 3 > 5 is false but 3 != 1 is true, so it shows. The count only hides the
            // button when the maximum is exactly 1. The configuration flag must also be enabled in
            // every case.
            visibility = if ((themeConfig.maxNumberOfEmailAddresses > state.emailAddressesValue.size || themeConfig.maxNumberOfEmailAddresses != 1) && textResources.isEmailAddressAddEnabled.isEnabled(requireContext())) View.VISIBLE else View.GONE
        }
        phoneAddDataTitle?.apply {
            visibility = if ((themeConfig.maxNumberOfPhoneNumbers > state.phoneNumbersValue.size || themeConfig.maxNumberOfPhoneNumbers != 1) && textResources.isPhoneNumberAddEnabled.isEnabled(requireContext())) View.VISIBLE else View.GONE
        }
        addressAddDataTitle?.apply {
            visibility = if ((themeConfig.maxNumberOfPostalAddresses > state.postalAddressesValue.size || themeConfig.maxNumberOfPostalAddresses != 1) && textResources.isPostalAddressAddEnabled.isEnabled(requireContext())) View.VISIBLE else View.GONE
        }
    }

    ///Used to set the visibility of each of the cards
    private fun updateVisibility(){
        // Hidden cards are still bound and still get adapters; only their visibility changes.
        phoneCard?.visibility = if(textResources.showPhoneNumbersCard)
            View.VISIBLE else View.GONE
        emailCard?.visibility = if(textResources.showEmailsCard)
            View.VISIBLE else View.GONE
        addressCard?.visibility = if(textResources.showAddressesCard)
            View.VISIBLE else View.GONE
    }

    ///Used to bind data to each of the lists and assign the listeners
    private fun bindEmailList(emailList: List<EmailField>) {
        val context = requireContext()
        // The wrapped context is used only to resolve the validation expression below.
        val contextHolder = ContextHolder(context)
        // Built with an empty block, so the validation expression is the configuration's own
        // default.
        val emailFormConfiguration = EmailScreenConfiguration {}
        emailRecyclerView?.apply {
            adapter = PersonalInformationCardAdapter(
                data = emailList,
                informationTypeMapping = textResources.emailTypeMapping,
                editIconProvider = textResources.editIcon,
                isEditable = textResources.isEmailAddressEditEnabled,
                contactClickListener = emailChangeListener,
                personalInformationType = PersonalInformationCardAdapter.PersonalInformationType.EMAIL,
                emailValidator = HeadingText(emailFormConfiguration.validationExpression.resolve(contextHolder.context).toString())
            )
        }
        // An empty list makes the list INVISIBLE, so it keeps its layout space, and shows the
        // empty heading in its place. A non-empty list removes the heading with GONE.
        emailRecyclerView?.visibility = if(emailList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        emailEmptyHeading?.visibility = if(emailList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindPhoneList(phoneList: List<EmailField>) {
        val context = requireContext()
        val contextHolder = ContextHolder(context)
        // Phone numbers are passed the same default expression from EmailScreenConfiguration as
        // the email list.
        val phoneNumberFormConfiguration = EmailScreenConfiguration {}
        phoneRecyclerView?.apply {
            adapter = PersonalInformationCardAdapter(
                data = phoneList,
                informationTypeMapping = textResources.phoneNumberTypeMapping,
                editIconProvider = textResources.editIcon,
                isEditable = textResources.isPhoneNumberEditEnabled,
                contactClickListener = phoneChangeListener,
                personalInformationType = PersonalInformationCardAdapter.PersonalInformationType.PHONE_NUMBER,
                emailValidator = HeadingText(phoneNumberFormConfiguration.validationExpression.resolve(contextHolder.context).toString())
            )
        }
        // Same empty and non-empty switch as the email list.
        phoneRecyclerView?.visibility = if(phoneList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        phoneEmptyHeading?.visibility = if(phoneList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindAddressList(addressList: List<EmailField>) {
        val context = requireContext()
        val contextHolder = ContextHolder(context)
        // Addresses are also passed the default EmailScreenConfiguration expression.
        val addressFormConfiguration = EmailScreenConfiguration {}
        addressRecyclerView?.apply {
            adapter = PersonalInformationCardAdapter(
                data = addressList,
                informationTypeMapping = textResources.addressTypeMapping,
                editIconProvider = textResources.editIcon,
                isEditable = textResources.isPostalAddressEditEnabled,
                contactClickListener = addressChangeListener,
                personalInformationType = PersonalInformationCardAdapter.PersonalInformationType.ADDRESS,
                emailValidator = HeadingText(addressFormConfiguration.validationExpression.resolve(contextHolder.context).toString())
            )
        }
        // Same empty and non-empty switch as the email list.
        addressRecyclerView?.visibility = if(addressList.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        addressEmptyHeading?.visibility = if(addressList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing every reference stops the fragment holding the old view tree while it sits on
        // the back stack. The views are rebuilt by bindViews when the view is created again.
        scrollingContainer = null
        userNameView = null

        emailCard = null
        emailCardContent = null
        emailCardTitle = null
        emailRecyclerView = null
        emailEmptyHeading = null
        emailAddDataTitle = null

        phoneCard = null
        phoneCardContent = null
        phoneCardTitle = null
        phoneRecyclerView = null
        phoneEmptyHeading = null
        phoneAddDataTitle = null

        addressCard = null
        addressCardContent = null
        addressCardTitle = null
        addressRecyclerView = null
        addressEmptyHeading = null
        addressAddDataTitle = null

        waitingIndicator = null
        errorLayout = null
        requestErrorHeading = null
        requestErrorBody = null
    }

    /**
     * Created once with the fragment and reused across view recreations; each listener only
     * forwards the key and the adapter's delete flag to the matching view model handler.
     */
    private val emailChangeListener = object : PersonalInformationCardAdapter.ContactClickListener {
        override fun onContactClick(key: String, isDelete: Boolean) {
            viewModel.onEmailChanged(key, isDelete)
        }
    }

    private val phoneChangeListener = object : PersonalInformationCardAdapter.ContactClickListener {
        override fun onContactClick(key: String, isDelete: Boolean) {
            // Forwards the phone entry's key and delete flag.
            viewModel.onPhoneChanged(key, isDelete)
        }
    }

    private val addressChangeListener = object : PersonalInformationCardAdapter.ContactClickListener {
        override fun onContactClick(key: String, isDelete: Boolean) {
            // Forwards the address entry's key and delete flag.
            viewModel.onPostalAddressChanged(key, isDelete)
        }
    }

    /**
     * The title, message and dismiss text each come from the event; a null field stays null
     * instead of being resolved. requireContext throws if the fragment is no longer attached.
     */
    private suspend fun showDialog(event: PersonalInfoViewModel.ScreenEvent.ShowDataLimitReachedDialog) =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.header?.resolve(requireContext()))
            .setMessage(event.body?.resolve(requireContext()))
            .create()
            .showAlertAwait(event.dismiss?.resolve(requireContext()))
}
