/*
 * Turns consent settings, TCF data, customization and service lists into two UI models. buildLayer
 * assembles a first-layer header, card sections and a button footer, while buildSecondLayer
 * assembles a title, one message string and link lists. Both paths reuse the same section
 * builders, so the vendor cards shown as sections in the first layer are also flattened into text
 * appended to the second-layer message. The granularLayout flag, read once at construction,
 * decides which links, buttons and description shapes appear. Many reads go through
 * settings.J0()!!, so a null there makes building throw.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILinkType
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class ConsentLayerBuilder(
    private val settings: UsercentricsSettings,
    private val tcfData: TCFData,
    private val customization: CustomizationConfig,
    private val showVendors: Boolean,
    private val categories: List<UsercentricsCategory>,
    private val services: List<ServiceItem>,
) {
    /**
     * Negation of settings.J0()!!.w0(), evaluated at construction, so a null settings.J0() makes
     * the constructor itself throw.
     */
    private val granularLayout = !settings.J0()!!.w0()

    /**
     * A section exists only when tcfData.l() has entries; groups keep only stacks whose k() list
     * is non-empty, each carrying switches for the matching vendors.
     */
    private fun buildServicesSection(): PredefinedCardSection? = if (tcfData.l().isNotEmpty()) {
        val vendors = ConsentDataMapper.purposeConsents(tcfData).map { VendorProps(it, granularLayout) }
        buildSection(
            title = settings.J0()!!.L0(),
            vendors = vendors,
            groups = vendorGroups.filter { it.tcfStack.k().isNotEmpty() }.map { buildVendorGroup(it, vendors) },
        )
    } else {
        null
    }


    /**
     * Mirrors buildServicesSection, but keyed on tcfData.m() and each stack's l() list; groups are
     * built inline instead of through buildVendorGroup, with the same filterVendors result.
     */
    private fun buildCategoriesSection(): PredefinedCardSection? = if (tcfData.m().isNotEmpty()) {
        val vendors = ConsentDataMapper.specialFeatureConsents(tcfData).map {
            VendorProps(it, granularLayout = granularLayout)
        }
        buildSection(
            title = settings.J0()!!.H0(),
            vendors = vendors,
            groups = vendorGroups.filter { it.tcfStack.l().isNotEmpty() }.map {
                VendorProps(
                    it,
                    granularLayout = granularLayout,
                    switches = filterVendors(it.tcfStack.l(), vendors),
                )
            },
        )
    } else {
        null
    }

    /**
     * Keeps vendors that are included and whose id is listed; for ids [1, 3] against vendors 1, 2,
     * 3 where 3 is not included, one switch for vendor 1 results. Order follows vendors, not
     * vendorIds.
     */
    private fun filterVendors(vendorIds: List<Int>, vendors: List<VendorProps>): List<SwitchItem> = vendors
        .filter { it.isIncluded && it.id in vendorIds }
        .map { SwitchItem(it.label, SwitchSettings(it)) }

    private fun buildVendorGroup(stack: StackProps, vendors: List<VendorProps>): VendorProps {
        val vendorIds = stack.tcfStack.k()
        val switches = filterVendors(vendorIds, vendors)
        return VendorProps(stack, granularLayout = granularLayout, switches = switches)
    }

    /**
     * Only entries whose isIncluded is false become descriptions, so included vendors appear
     * solely as switches inside groups; details are attached only when settings.J0()!!.A0() is
     * true.
     */
    private fun buildSection(
        title: String,
        vendors: List<VendorProps>,
        groups: List<VendorProps>,
    ): PredefinedCardSection {
        val details = (vendors + groups)
            .filter { !it.isIncluded }
            .map {
                ServiceDescription(
                    vendor = it,
                    details = if (settings.J0()!!.A0()) VendorDetails(it.details) else null,
                )
            }
        return PredefinedCardSection(title, details)
    }

    /**
     * Requires E0() false, showVendors true and a non-empty category list; non-granular layouts
     * use the four-argument ServiceDescription, granular ones the three-argument form.
     */
    private fun buildVendorsSection(): PredefinedCardSection? = if (!settings.J0()!!.E0() && showVendors && categories.isNotEmpty()) {
        PredefinedCardSection(
            title = settings.J0()!!.J0(),
            description = ConsentDataMapper.categoryServices(categories, services)
                .map { if (!granularLayout) ServiceDescription(it, null, null, null) else ServiceDescription(it, null, null) },
        )
    } else {
        null
    }

    /**
     * Joins up to three trimmed, non-empty texts with single spaces, so "A", blank, "C" gives "A
     * C", then adds r0() after "<br><br>" when a1() is true and it is not blank; each separator is
     * added only if earlier text exists.
     */
    private fun buildMessageText(): String {
        val text = StringBuilder()
        settings.J0()!!.u0()?.trim()?.emptyToNull()?.let(text::append)
        settings.J0()!!.t0()?.trim()?.emptyToNull()?.let {
            if (text.isNotEmpty()) {
                text.append(" ")
            }
            text.append(it)
        }
        settings.J0()!!.i0()?.trim()?.emptyToNull()?.let {
            if (text.isNotEmpty()) {
                text.append(" ")
            }
            text.append(it)
        }
        val secondLayerMessage = (settings.J0()!!.r0() ?: "").trim()
        if (settings.J0()!!.a1() && secondLayerMessage.isNotBlank()) {
            if (text.isNotEmpty()) {
                text.append("<br><br>")
            }
            text.append(secondLayerMessage)
        }
        return text.toString()
    }

    /**
     * Each non-null section becomes "<br><br>title: names"; the sections are rebuilt here,
     * independently of buildSections.
     */
    private fun buildMessage(): String {
        val message = StringBuilder(buildMessageText())
        buildServicesSection()?.appendSection(message)
        buildCategoriesSection()?.appendSection(message)
        buildVendorsSection()?.appendSection(message)
        return message.toString()
    }

    /**
     * Candidate order is privacy policy, imprint, the granular-only manage-settings link, then
     * vendor list; disabled links are dropped before grouping.
     */
    private fun buildLinks(): List<List<LinkItem>> {
        val manageSettingsLink = if (granularLayout) {
            LinkItem(
                text = settings.J0()!!.M0(),
                url = null,
                bannerLinkType = PredefinedUILinkType.MANAGE_SETTINGS,
                analyticsEvent = UsercentricsAnalyticsEventType.MORE_INFORMATION_LINK,
            )
        } else {
            null
        }
        return listOfNotNull(
            LinkItem(
                text = settings.v0().Q3(),
                url = settings.C0(),
                bannerLinkType = PredefinedUILinkType.URL,
                analyticsEvent = UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
            ),
            LinkItem(
                text = settings.v0().m3(),
                url = settings.t0(),
                bannerLinkType = PredefinedUILinkType.URL,
                analyticsEvent = UsercentricsAnalyticsEventType.IMPRINT_LINK,
            ),
            manageSettingsLink,
            LinkItem(
                text = settings.J0()!!.N0(),
                url = null,
                bannerLinkType = PredefinedUILinkType.VENDOR_LIST,
                analyticsEvent = UsercentricsAnalyticsEventType.MORE_INFORMATION_LINK,
            ),
        ).filter { !it.disabled }
            .let { links ->
                // Three or more links are split into pairs; fewer stay in a single group.
                when {
                    links.isEmpty() -> emptyList()
                    // Four links give [[a, b], [c, d]] and three give [[a, b], [c]], while two
                    // stay as [[a, b]].
                    links.size >= 3 -> links.chunked(2)
                    else -> listOf(links)
                }
            }
    }

    /**
     * The selector is returned only when hasMultipleItems holds on the sorted list, so a single
     * language hides it; the selected value comes from settings.w0().
     */
    private fun buildLanguages(): ValueGroup? {
        val items = settings
            .x0()
            .map { ValueItem(it) }
        val sortedItems = items.sortedWith(KeyComparator())
        return if (sortedItems.hasMultipleItems()) {
            ValueGroup(items = sortedItems, value = ValueItem(settings.w0()))
        } else {
            null
        }
    }

    /**
     * The logo position falls back to LEFT; closeIcon is null when m0() or its n() is null,
     * otherwise whether that option equals ICON.
     */
    private fun buildFirstLayer(): FirstLayerUi = FirstLayerUi(
        title = settings.J0()!!.B0(),
        subtitle = null,
        description = buildMessageText(),
        links = buildLinks(),
        logoPosition = settings.m0()?.s() ?: defaultLogoPosition,
        logo = settings.h0()?.n(),
        languages = buildLanguages(),
        languageChangeText = null,
        closeIcon = settings.m0()?.n()?.let { it == FirstLayerCloseOption.ICON },
    )

    /**
     * Lazy, so stacks are mapped once and shared by the services and categories sections.
     */
    private val vendorGroups: List<StackProps> by lazy {
        tcfData
            .n()
            .map {
                StackProps(it)
            }
    }

    private fun buildCustomization(): Label = PoweredByMapper.map(
        PoweredByItem(settings.l0()),
    )

    /**
     * Order is accept, deny, manage, then vendor list targeting I0(); the deny link is omitted
     * when v0() is true, and any link whose text is empty, including null texts replaced by "", is
     * dropped.
     */
    private fun buildSettingsLinks(): List<SecondLayerLink> = listOf(
        SecondLayerLink(text = settings.J0()?.j0() ?: "", target = ScreenTarget.Dismiss),
        if (settings.J0()?.v0() == true) {
            null
        } else {
            SecondLayerLink(text = settings.J0()?.k0() ?: "", target = ScreenTarget.Close)
        },
        SecondLayerLink(text = settings.J0()?.M0() ?: "", target = ScreenTarget.More()),
        SecondLayerLink(
            text = settings.J0()?.N0() ?: "",
            target = ScreenTarget.More(settings.J0()?.I0()),
        ),
    ).filter { it?.text?.isNotEmpty() == true }.filterNotNull()

    /**
     * Privacy and imprint links appear only when their URL is non-null and their text is
     * non-empty.
     */
    private fun buildPrivacyLinks(): List<SecondLayerLink> = listOf(
        settings.C0()?.let { link ->
            SecondLayerLink(settings.v0().Q3(), ScreenTarget.Url(link))
        },
        settings.t0()?.let { link ->
            SecondLayerLink(settings.v0().m3(), ScreenTarget.Url(link))
        },
    )
        .filter { it?.text?.isNotEmpty() == true }
        .filterNotNull()

    /**
     * Builds header, sections and footer, each recomputed from settings on every call.
     */
    fun buildLayer(): BannerConfig = BannerConfig(
        header = buildFirstLayer(),
        blocks = buildSections(),
        footer = buildButtons(),
    )

    /**
     * Deny-all disappears when v0() is true; save-settings appears only in granular layouts and
     * manage-settings only otherwise, so exactly one of those two is set. The resulting groups are
     * wrapped with the powered-by footer.
     */
    private fun buildButtons() = ButtonsConfig(
        acceptAll = ButtonConfiguration(
            settings.J0()!!.j0(),
            PredefinedUIButtonType.ACCEPT_ALL,
            customization.buttons().acceptAll,
        ),
        denyAll = if (settings.J0()?.v0() == true) {
            null
        } else {
            ButtonConfiguration(
                settings.J0()!!.k0(),
                PredefinedUIButtonType.DENY_ALL,
                customization.buttons().denyAll,
            )
        },
        saveSettings = if (granularLayout) {
            ButtonConfiguration(
                settings.J0()!!.l0(),
                PredefinedUIButtonType.SAVE_SETTINGS,
                customization.buttons().saveSettings,
            )
        } else {
            null
        },
        manageSettings = if (!granularLayout) {
            ButtonConfiguration(
                settings.J0()!!.M0(),
                PredefinedUIButtonType.MANAGE_SETTINGS,
                customization.buttons().manageSettings,
            )
        } else {
            null
        },
    ).run { LayerConfig(footer = buildCustomization(), buttons = buttonGroups, reversedButtons = reversedButtonGroups) }

    private fun buildSections(): List<PredefinedCardSection> = listOfNotNull(
        buildServicesSection(),
        buildCategoriesSection(),
        buildVendorsSection(),
    )

    /**
     * The message combines the intro text with one-line summaries of every non-null section.
     */
    fun buildSecondLayer(): SecondLayerConfig = SecondLayerConfig(
        title = settings.J0()!!.B0(),
        message = buildMessage(),
        logo = settings.h0()?.n(),
        settingsLinks = buildSettingsLinks(),
        privacyLinks = buildPrivacyLinks(),
    )

    companion object {
        private val defaultLogoPosition = FirstLayerLogoPosition.LEFT

        // With title "Purposes" and items "A", "B" this appends "<br><br>Purposes: A, B", using
        // joinToString's default ", " separator.
        private fun PredefinedCardSection.appendSection(message: StringBuilder) {
            message
                .append("<br><br>")
                .append(title)
                .append(": ")
                .append(description.joinToString { it.title })
        }
    }
}
