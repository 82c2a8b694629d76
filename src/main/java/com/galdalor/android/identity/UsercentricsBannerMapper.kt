package com.galdalor.android.identity

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILinkType
import com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/**
 * Turns Usercentrics settings, a customization config and UI labels into the configuration objects
 * of a consent banner. buildBannerConfig assembles the first layer and a layer of button groups
 * with an empty second-layer list. buildSecondLayerSettings builds a separate config of screen
 * items. Both read the same settings values for button titles and link names, and each creates its
 * deny-all entry only when isDenyAllEnabled holds.
 */
class UsercentricsBannerMapper(
    private val settings: UsercentricsSettings,
    private val customization: CustomizationConfig,
    private val labels: UiLabels
) {

    private fun buildLayer(): LayerConfig {

        val buttons = buildButtons()

        return LayerConfig(
            theme = buildTheme(),
            buttonGroups = buttons.buttonGroups,
            reversedButtonGroups = buttons.reversedButtonGroups
        )
    }

    private fun buildButtons(): PredefinedUIButtonGroups {
        val acceptAll = ButtonConfiguration(
            title = settings.v0().V1(),
            type = PredefinedUIButtonType.ACCEPT_ALL,
            style = customization.buttonStyles().acceptAll()
        )

        val manageSettings = ButtonConfiguration(
            title = settings.v0().g2(),
            type = PredefinedUIButtonType.MANAGE_SETTINGS,
            style = customization.buttonStyles().manageSettings()
        )

        // denyAll is null when deny-all is disabled. It fills the primaryButton slot, with
        // accept-all leading and manage-settings as quaternary.
        val denyAll = if (isDenyAllEnabled()) {
            ButtonConfiguration(
                title = settings.v0().e2(),
                type = PredefinedUIButtonType.DENY_ALL,
                style = customization.buttonStyles().denyAll()
            )
        } else null

        return PredefinedUIButtonGroups(
            leadingButton = acceptAll,
            primaryButton = denyAll,
            quaternaryButton = manageSettings
        )
    }

    private fun buildFirstLayerSettings(): FirstLayerSettings {

        // The logo URL is taken only when settings.W() is true. The description falls back to an
        // empty string when n0() is null.
        val logoUrl = if (settings.W()) settings.p0() else null
        // closeOption drives the close control. LINK supplies the close-link label, ICON makes
        // closeIsIconButton true, any other option makes it false, and a null m0() or option
        // leaves both null.
        val closeOption = settings.m0()?.n()
        val linkText = if (closeOption == FirstLayerCloseOption.LINK) labels.texts().closeLink() else null

        return FirstLayerSettings(
            title = settings.v0().V2(),
            logoUrl = logoUrl,
            description = settings.n0() ?: "",
            linkButtons = buildLinks(),
            logoPosition = settings.m0()?.s() ?: defaultLogoPosition,
            backgroundColor = settings.h0()?.n(),
            borderColor = null,
            closeLinkLabel = linkText.emptyToNull(),
            closeIsIconButton = closeOption?.let { it == FirstLayerCloseOption.ICON }
        )
    }

    private fun buildLinks(): List<List<LinkConfig>> {

        // Both links are built first and then dropped if isHidden() reports them hidden. The
        // survivors form a single group inside the outer list.
        val links = listOf(
            LinkConfig(
                name = settings.v0().Q3(),
                url = settings.C0(),
                type = PredefinedUILinkType.URL,
                eventType = UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK
            ),
            LinkConfig(
                name = settings.v0().m3(),
                url = settings.t0(),
                type = PredefinedUILinkType.URL,
                eventType = UsercentricsAnalyticsEventType.IMPRINT_LINK
            )
        ).filterNot { it.isHidden() }

        return listOf(links)
    }

    private fun buildButtonItems(): List<ScreenItem> {

        // Items are ordered accept, decline, then the More entry. Decline exists only when
        // deny-all is enabled, and any item with empty text is removed.
        val decline = if (isDenyAllEnabled()) ScreenItem(
            settings.v0().e2(),
            ScreenTarget.Close
        ) else null
        val accept = ScreenItem(settings.v0().V1(), ScreenTarget.Dismiss)
        val ccpa = ScreenItem(settings.v0().g2(), ScreenTarget.More())

        return listOfNotNull(
            accept,
            decline,
            ccpa
        ).filter { it.text.isNotEmpty() }
    }

    private fun buildLinkItems(): List<ScreenItem> {

        // A link item is created only when its URL from C0() or t0() is non-null, and it is
        // removed later if its name is empty.
        val privacyPolicy = settings.C0()?.let {
            ScreenItem(
                settings.v0().Q3(),
                ScreenTarget.Url(it)
            )
        }

        val imprint = settings.t0()?.let {
            ScreenItem(
                settings.v0().m3(),
                ScreenTarget.Url(it)
            )
        }

        return listOfNotNull(
            privacyPolicy,
            imprint
        ).filter { it.text.isNotEmpty() }
    }

    fun buildBannerConfig(): BannerConfig {

        return BannerConfig(
            firstLayer = buildFirstLayerSettings(),
            layer = buildLayer(),
            secondLayer = listOf()
        )
    }

    fun buildSecondLayerSettings(): SecondLayerConfig {

        // Uses p0() when W() is true and p0() is non-empty, otherwise "".
        val logo = (if (settings.W()) settings.p0().emptyToNull() else null) ?: ""

        return SecondLayerConfig(
            title = settings.v0().V2(),
            logoUrl = logo,
            backgroundColor = settings.h0()?.n(),
            buttonItems = buildButtonItems(),
            links = buildLinkItems()
        )
    }

    private fun buildTheme() = PoweredByMapper.map(
        PoweredByInput(
            bubbleColor = settings.l0()
        )
    )

    private fun isDenyAllEnabled(): Boolean {
        // Deny-all is enabled only when m0() is present and q() returns false. A null m0() or a
        // true q() disables it.
        return settings.m0()?.q() == false
    }

    companion object {
        /**
         * Used when m0() is null or yields no logo position.
         */
        private val defaultLogoPosition: FirstLayerLogoPosition = FirstLayerLogoPosition.LEFT
    }
}
