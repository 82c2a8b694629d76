/*
 * Shows a PPI policy status passed in through the fragment arguments, together with insurer
 * contact details and links to related documents. Callers build the arguments with
 * createArguments, and onViewCreated reads the status back under the same key. onCreateView
 * inflates the binding, and onViewCreated then sets up the toolbar, binds the status, builds and
 * binds the insurer info, and wires the document links, all through that shared binding. The up
 * arrow is routed to the injected navigator.
 */
package com.zaldedor.mobile.ppi.presentation.screen.status

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.ppi.R
import com.zaldedor.mobile.common.utils.FlavorProvider
import com.zaldedor.mobile.ppi.databinding.PpiStatusScreenBinding
import com.zaldedor.mobile.ppi.domain.model.InsurerInfo
import com.zaldedor.mobile.ppi.domain.model.PpiState
import com.zaldedor.mobile.ppi.domain.model.PpiStatus
import com.galdalor.android.identity.BuildInfo
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding
import com.galdalor.android.identity.DocumentUrls
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PpiConfiguration
import com.galdalor.android.identity.IssuerInfoScreenTexts
import com.galdalor.android.identity.TextViewLinksKt
import com.galdalor.deferredresources.text.resolveToString

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import java.time.format.DateTimeFormatter

class PpiStatusScreen : Fragment(R.layout.ppi_status_screen) {

    companion object {

        /**
         * Key shared by createArguments and onViewCreated; both must use it or the lookup finds
         * nothing and the cast fails.
         */
        private const val PPI_STATUS_ARG = "PPISA"

        /**
         * The returned bundle must be set as this fragment's arguments, because onViewCreated
         * calls requireArguments and throws if none are present.
         */
        fun createArguments(ppiStatus: PpiStatus) = bundleOf(
            PPI_STATUS_ARG to ppiStatus,
        )
    }

    /**
     * Unsynchronized lazy injection: each dependency is resolved from Koin on first use, so it
     * must be first read on a single thread.
     */
    private val navigator: Navigator by inject(mode = LazyThreadSafetyMode.NONE)
    private val realmProvider: InitialBrandStorage by inject(mode = LazyThreadSafetyMode.NONE)
    private val configProvider: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)
    private val settingsProvider: FlavorProvider by inject(mode = LazyThreadSafetyMode.NONE)
    private val userProvider: BuildInfo by inject(mode = LazyThreadSafetyMode.NONE)

    // Texts of this screen, taken from the PPI configuration
    private val viewModel: IssuerInfoScreenTexts by lazy(LazyThreadSafetyMode.NONE) {
        get<PpiConfiguration>().let { it.ppiStatusScreenConfiguration }
    }

    /**
     * Assigned in onCreateView; every bind and setup method reads it, so none may run before the
     * view is created.
     */
    private lateinit var binding: PpiStatusScreenBinding
    private lateinit var collapsingToolbarLayoutBinding: CollapsingToolbarLayoutBinding

    /**
     * Filled from the arguments in onViewCreated on every view creation.
     */
    private lateinit var ppiStatus: PpiStatus

    /**
     * ACTION_DIAL only pre-fills the dialer and does not place the call. The resolveActivity check
     * skips the launch when no app can handle it, instead of throwing ActivityNotFoundException.
     */
    private fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    /**
     * The bare "mailto:" URI limits choosers to email apps, and the recipient travels in
     * EXTRA_EMAIL as an array. The subject is added only when it is non-null, and bindInsurerInfo
     * always passes null.
     */
    private fun composeEmail(email: String, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    /**
     * Resolves each deferred text from the PPI configuration against the current context, so the
     * fragment must be attached.
     */
    private fun buildInsurerInfo() = with(requireContext()) {
        InsurerInfo(
            name = viewModel.issuerName.resolveToString(this),
            address1 = viewModel.addressLine1.resolveToString(this),
            address2 = viewModel.addressLine2.resolveToString(this),
            phone = viewModel.contactPhone.resolveToString(this),
            email = viewModel.contactEmail.resolveToString(this),
        )
    }

    /**
     * Phone and email are first inserted into translated title strings. Each raw value is then
     * paired with a click listener for setLinks, which opens the dialer or an email app.
     */
    private fun bindInsurerInfo(insurerInfo: InsurerInfo) {
        with(binding) {
            insurerName.text = insurerInfo.name
            insurerAddress1.text = insurerInfo.address1
            insurerAddress2.text = insurerInfo.address2
            insurerPhone.text = requireContext().getString(
                com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_phone_title,
                insurerInfo.phone,
            )

            TextViewLinksKt.setLinks(
                insurerPhone,
                insurerInfo.phone to View.OnClickListener { dialPhone(insurerInfo.phone) },
            )

            insurerEmail.text = requireContext().getString(
                com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_email_title,
                insurerInfo.email,
            )

            TextViewLinksKt.setLinks(
                insurerEmail,
                insurerInfo.email to View.OnClickListener { composeEmail(insurerInfo.email, null) },
            )
        }
    }

    private fun bindStatus(status: PpiStatus) {
        with(binding) {
            // Produces day/month/four-digit-year with slashes. Stays null when the status has no
            // date, and is used only by the ACTIVE and CANCELLED texts.
            val formattedDate = status.date?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

            // Only ACTIVE shows the insurer contact group; PENDING and CANCELLED hide it. Any
            // other state leaves the views as the layout defines them.
            when (status.status) {
                PpiState.ACTIVE -> {
                    statusImage.setImageResource(R.drawable.ic_valid)
                    statusStatus.text =
                        requireContext().getString(com.galdalor.zaldedor_translations.R.string.ppi_status_active_title)
                    statusDate.text = requireContext().getString(
                        com.galdalor.zaldedor_translations.R.string.ppi_status_active_date,
                        formattedDate,
                    )
                    insurerGroup.visibility = View.VISIBLE
                }
                PpiState.PENDING -> {
                    statusImage.setImageResource(R.drawable.ic_pending)
                    statusStatus.text =
                        requireContext().getString(com.galdalor.zaldedor_translations.R.string.ppi_status_pending_title)
                    statusDate.text =
                        requireContext().getString(com.galdalor.zaldedor_translations.R.string.ppi_status_pending_date)
                    insurerGroup.visibility = View.GONE
                }
                PpiState.CANCELLED -> {
                    statusImage.setImageResource(R.drawable.ic_invalid)
                    statusStatus.text =
                        requireContext().getString(com.galdalor.zaldedor_translations.R.string.ppi_status_cancelled_title)
                    statusDate.text = requireContext().getString(
                        com.galdalor.zaldedor_translations.R.string.ppi_status_cancelled_date,
                        formattedDate,
                    )
                    insurerGroup.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    /**
     * Launches without a resolveActivity check, unlike dialPhone and composeEmail.
     */
    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The unused View parameter lets the function be passed as a click listener reference. The DEU
     * realm gets gtcUrl with the DEU code, and every other realm gets paymentProtectionUrl with
     * the AUT code.
     */
    private fun openFaqLink(v: View) {
        openUrl(
            if (realmProvider.realm == Realm.DEU) {
                DocumentUrls.INSTANCE.gtcUrl(settingsProvider.getFlavor(), Realm.DEU.property.countryData.iso3Code)
            } else {
                DocumentUrls.INSTANCE.paymentProtectionUrl(settingsProvider.getFlavor(), Realm.AUT.property.countryData.iso3Code)
            },
        )
    }

    /**
     * The URL depends on realm, brand and whether the build is production.
     */
    private fun openTermsLink(v: View) {
        openUrl(
            DocumentUrls.INSTANCE.contactUsUrl(
                realmProvider.realm,
                configProvider.brand,
                userProvider.isProduction(),
            ),
        )
    }

    /**
     * Both branches call factsheetUrl and differ only in the country code passed.
     */
    private fun openPrivacyLink(v: View) {
        openUrl(
            if (realmProvider.realm == Realm.DEU) {
                DocumentUrls.INSTANCE.factsheetUrl(settingsProvider.getFlavor(), Realm.DEU.property.countryData.iso3Code)
            } else {
                DocumentUrls.INSTANCE.factsheetUrl(settingsProvider.getFlavor(), Realm.AUT.property.countryData.iso3Code)
            },
        )
    }

    /**
     * Titles are set on both the toolbar and the collapsing layout. The toolbar becomes the
     * support action bar with an up arrow only when the host is an AppCompatActivity; the returned
     * activity is not used by onViewCreated.
     */
    private fun setupToolbar(): AppCompatActivity? = with(collapsingToolbarLayoutBinding) {
        toolbar.title = getString(com.galdalor.zaldedor_translations.R.string.ppi_title)
        collapsingToolbarLayout.title = getString(com.galdalor.zaldedor_translations.R.string.ppi_title)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * Only moreUrl1 gets its label from the configuration; moreUrl2 and moreUrl3 keep their layout
     * text.
     */
    private fun setupViews() = with(binding) {
        moreUrl1.text = viewModel.factSheetLink.resolve(requireContext())
        moreUrl1.setOnClickListener(::openFaqLink)
        moreUrl2.setOnClickListener(::openTermsLink)
        moreUrl3.setOnClickListener(::openPrivacyLink)
    }

    /**
     * Inflating here replaces the layout id given to the constructor. Passing false leaves
     * attaching the root to the fragment system.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PpiStatusScreenBinding.inflate(inflater, container, false)
        collapsingToolbarLayoutBinding = binding.collapsingAppBar
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // This is the up arrow enabled in setupToolbar. Returning true consumes the
        // event so it is not handled again.
        android.R.id.home -> {
            navigator.navigate()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment does not receive onOptionsItemSelected, so the up arrow would
        // never reach navigator.
        setHasOptionsMenu(true)

        // The status is read again on every view creation, so a recreated view shows the same
        // state.
        ppiStatus = requireArguments().get(PPI_STATUS_ARG) as PpiStatus

        // Runs after onCreateView has set both bindings, which every following call reads.
        setupToolbar()

        bindStatus(ppiStatus)
        // Insurer views are filled for every state, even where bindStatus has hidden their group.
        bindInsurerInfo(buildInsurerInfo())
        setupViews()
    }
}
