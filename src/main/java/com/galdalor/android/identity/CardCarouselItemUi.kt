/*
 * Describes how one card is drawn in a carousel: its texts, icons, front and back backgrounds,
 * text colours and an optional status banner called the notch view. Instances come only from the
 * nested Builder. The builder is either filled by hand through chaining setters or prefilled from
 * a CardItem2, whose status, lock state, brand, type, expiry and masked number decide the
 * backgrounds, banner and labels. build() copies whatever the builder holds at that moment into
 * read-only properties. Equality, hashing and the string form cover all nineteen constructor
 * values.
 */
package com.galdalor.android.identity

import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galdalor.android.identity.IconResource.Resource as ResourceIcon
import com.galdalor.android.identity.TextColor.Attribute
import com.galdalor.android.identity.TextColor.ColorResource
import com.galdalor.android.identity.TextColor.Constant
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import com.galdalor.deferredresources.DeferredText

/**
 * The constructor is private, so Builder.build() is the only way to create an instance. The four
 * legacy getters below return the same properties under other names and hold no state of their
 * own.
 */
class CardCarouselItemUi private constructor(
    val cardType: DeferredText?,
    val brandIcon: IconResource?,
    val background: IconResource,
    val backBackground: IconResource,
    val bankIcon: IconResource?,
    val expiryDateTitle: DeferredText?,
    val expiryDate: String?,
    val maskedNumber: String?,
    val talkBackCardIdentifierText: DeferredText?,
    val holderName: String?,
    val fontColorType: TextColor?,
    val fontColorExpiryDateTitle: TextColor?,
    val fontColorExpiryDate: TextColor?,
    val fontColorMaskedNumber: TextColor?,
    val fontColorHolderName: TextColor?,
    val fontColorNotchViewText: TextColor?,
    val notchViewText: DeferredText?,
    val notchViewBackground: IconResource?,
    val notchViewIcon: IconResource?,
) {

    @Deprecated(
        message = "Use notchViewText instead",
        replaceWith = ReplaceWith("notchViewText"),
    )
    /**
     * Returns the same object as notchViewText, so reading it through either name always gives the
     * same result.
     */
    val legacyNotchViewText: DeferredText?
        get() = notchViewText

    @Deprecated(
        message = "Use fontColorNotchViewText instead",
        replaceWith = ReplaceWith("fontColorNotchViewText"),
    )
    val legacyFontColorNotchViewText: TextColor?
        get() = fontColorNotchViewText

    @Deprecated(
        message = "Use notchViewBackground instead",
        replaceWith = ReplaceWith("notchViewBackground"),
    )
    val legacyNotchViewBackground: IconResource?
        get() = notchViewBackground

    @Deprecated(
        message = "Use notchViewIcon instead",
        replaceWith = ReplaceWith("notchViewIcon"),
    )
    val legacyNotchViewIcon: IconResource?
        get() = notchViewIcon

    /**
     * Holds mutable copies of every item field. Each one can be set by assigning the var or by
     * calling the setter of the same name, and the setters return the builder for chaining. Values
     * set after the card constructor runs replace what that constructor derived.
     */
    class Builder {
        var cardType: DeferredText? = null
        var brandIcon: IconResource? = null
        /**
         * Defaults to the theme's colorPrimary attribute, so a hand-built item without a
         * background still follows the theme. The card constructor always replaces this value.
         */
        var background: IconResource = iconResourceOf(Attribute(R.attr.colorPrimary))
        var backBackground: IconResource = iconResourceOf(Attribute(R.attr.colorPrimary))
        var bankIcon: IconResource? = null
        /**
         * Present by default, but the card constructor clears it when the card has no usable
         * expiry date.
         */
        var expiryDateTitle: DeferredText? = DeferredText.Resource(R.string.cardsManagement_cardView_labels_validThru)
        var expiryDate: String? = null
        var maskedNumber: String? = null
        var talkBackCardIdentifierText: DeferredText? = null
        var holderName: String? = null
        /**
         * Card texts default to white and the banner text to black. The card constructor never
         * changes any font colour, so these defaults carry into every item built from a card
         * unless a setter overrides them.
         */
        var fontColorType: TextColor? = Constant(Color.WHITE)
        var fontColorExpiryDateTitle: TextColor? = Constant(Color.WHITE)
        var fontColorExpiryDate: TextColor? = Constant(Color.WHITE)
        var fontColorMaskedNumber: TextColor? = Constant(Color.WHITE)
        var fontColorHolderName: TextColor? = Constant(Color.WHITE)
        var fontColorNotchViewText: TextColor? = Constant(Color.BLACK)
        var notchViewText: DeferredText? = null
        var notchViewBackground: IconResource? = null
        var notchViewIcon: IconResource? = null

        @Deprecated(
            message = "Use notchViewText instead",
            replaceWith = ReplaceWith("notchViewText"),
        )
        /**
         * The getter and setter both go to notchViewText, so assigning through this name changes
         * the value that build() uses.
         */
        var legacyNotchViewText: DeferredText?
            get() = notchViewText
            set(value) {
                notchViewText = value
            }

        @Deprecated(
            message = "Use fontColorNotchViewText instead",
            replaceWith = ReplaceWith("fontColorNotchViewText"),
        )
        var legacyFontColorNotchViewText: TextColor?
            get() = fontColorNotchViewText
            set(value) {
                fontColorNotchViewText = value
            }

        @Deprecated(
            message = "Use notchViewBackground instead",
            replaceWith = ReplaceWith("notchViewBackground"),
        )
        var legacyNotchViewBackground: IconResource?
            get() = notchViewBackground
            set(value) {
                notchViewBackground = value
            }

        @Deprecated(
            message = "Use notchViewIcon instead",
            replaceWith = ReplaceWith("notchViewIcon"),
        )
        var legacyNotchViewIcon: IconResource?
            get() = notchViewIcon
            set(value) {
                notchViewIcon = value
            }

        /**
         * Leaves every field at its declared default, for building an item entirely by hand.
         */
        constructor()

        /**
         * Derives an item from a card in a fixed order: card type label, then brand icon,
         * background and banner chosen by status, then expiry, masked number, accessibility text
         * and holder name.
         */
        constructor(card: CardItem2) : this() {
            // Gives null for any type other than credit or debit, so no type label is shown for
            // those cards.
            cardType = getCardTypeText(card)

            // Only the first matching branch runs. A card whose status is active but whose lock
            // status is Locked gets the locked banner. An active, unlocked card falls to the else
            // branch, and so does any status string not tested here. All status comparisons ignore
            // case, so "BLOCKED" matches the blocked branch.
            when {
                // Every status branch passes false to applyBrandIcon and uses the same status
                // background colour. The branches differ only in the banner text and icon.
                isLockedActive(card) -> {
                    applyBrandIcon(card, false)
                    applyBackground(iconResourceOf(ColorResource(R.color.cardsManagementJourney_viewPagerItem_cardBackgroundWhenStatusShown)))
                    applyStatusBanner(
                        R.string.cardsManagement_cardView_bannerView_locked_labels_title,
                        R.drawable.card_management_journey_card_item_status_shape,
                        R.drawable.card_management_journey_ic_lock,
                    )
                }

                isCancelled(card) -> {
                    applyBrandIcon(card, false)
                    applyBackground(iconResourceOf(ColorResource(R.color.cardsManagementJourney_viewPagerItem_cardBackgroundWhenStatusShown)))
                    applyStatusBanner(
                        R.string.cardsManagement_cardView_bannerView_cancelled_labels_title,
                        R.drawable.card_management_journey_card_item_status_shape,
                        R.drawable.card_management_journey_ic_block,
                    )
                }

                isInactive(card) -> {
                    applyBrandIcon(card, false)
                    applyBackground(iconResourceOf(ColorResource(R.color.cardsManagementJourney_viewPagerItem_cardBackgroundWhenStatusShown)))
                    applyStatusBanner(
                        R.string.cardsManagement_cardView_bannerView_inactive_labels_title,
                        R.drawable.card_management_journey_card_item_status_shape,
                        R.drawable.card_management_journey_ic_inactive,
                    )
                }

                // Unlike the three branches above, this one supplies a ready-made icon object
                // instead of a drawable id, because its icon needs a tint applied to it.
                isBlocked(card) -> {
                    applyBrandIcon(card, false)
                    applyBackground(iconResourceOf(ColorResource(R.color.cardsManagementJourney_viewPagerItem_cardBackgroundWhenStatusShown)))
                    applyBlockedBanner(
                        R.string.cardsManagement_cardView_bannerView_blocked_labels_title,
                        R.drawable.card_management_journey_card_item_status_shape,
                        ResourceIcon(R.drawable.backbase_ic_remove_circle_outline) {
                            // Runs as configuration on the created icon resource, tinting the
                            // remove icon black.
                            setTint(Color.BLACK)
                        },
                    )
                }

                else -> {
                    // Only cards that show no status banner pass true for the brand icon tint and
                    // use a background based on the card itself. Their notch fields stay at their
                    // null defaults.
                    applyBrandIcon(card, true)
                    applyBackground(getCardBackground(card))
                }
            }

            // Items built from a card never get a bank icon unless bankIcon() is called
            // afterwards.
            bankIcon = null

            // Month and year are both required. If either one is null or empty, the date and its
            // title are both cleared, so the title never appears without a date.
            if (card.expiryMonth.isNullOrEmpty() || card.expiryYear.isNullOrEmpty()) {
                expiryDateTitle = null
                expiryDate = null
            } else {
                // Keeps the last two characters of each part. For example, month "03" and year
                // "2027" give "03/27", while month "3" gives "3/27".
                expiryDate = buildString {
                    append(card.expiryMonth!!.takeLast(2))
                    append('/')
                    append(card.expiryYear!!.takeLast(2))
                }

                // Set again here because a builder reused through the setters might have had its
                // title cleared earlier.
                expiryDateTitle = DeferredText.Resource(R.string.cardsManagement_cardView_labels_validThru)
            }

            // Prepends three masked groups to the card's masked number, for example "1234" becomes
            // "•••• •••• •••• 1234". An empty number is shown as a fourth masked group instead. A
            // longer masked number is appended whole, not cut to four characters.
            maskedNumber = "•••• •••• •••• ${card.maskedNumber.ifEmpty { "••••" }}"

            // Uses the same masked number as the line above, but the accessibility text keeps only
            // its last four characters.
            talkBackCardIdentifierText = Builder.buildTalkBackCardIdentifierText(card)

            holderName = card.holder
        }

        @Deprecated(
            message = "Use Builder(card) instead",
            replaceWith = ReplaceWith("Builder(card)"),
        )
        constructor(card: CardItem2, includeSetActivationStatusActionForCardsWithInactiveStatus: Int) : this(card)

        /**
         * A brand with no known drawable leaves brandIcon null, because let is skipped. Otherwise
         * the icon carries a tint object built from the isFadeIn flag.
         */
        private fun applyBrandIcon(card: CardItem2, isFadeIn: Boolean) {
            brandIcon = getBrandDrawable(card)?.let { brand -> ResourceIcon(brand, BrandIconTint(isFadeIn)) }
        }

        /**
         * Front and back always receive the same value here. The background() and backBackground()
         * setters can make them differ afterwards.
         */
        private fun applyBackground(background: IconResource) {
            this.background = background
            this.backBackground = background
        }

        /**
         * Each null argument clears the matching notch field, so passing all nulls removes the
         * banner. The three resource ids are wrapped as deferred text and icon resources.
         */
        private fun applyStatusBanner(
            @StringRes text: Int?,
            @DrawableRes background: Int?,
            @DrawableRes icon: Int?,
        ) {
            notchViewText = text?.let { DeferredText.Resource(it) }
            notchViewBackground = background?.let { ResourceIcon(it) }
            notchViewIcon = icon?.let { ResourceIcon(it) }
        }

        /**
         * Same as applyStatusBanner, except that the icon arrives already built, which lets the
         * caller attach a tint to it.
         */
        private fun applyBlockedBanner(
            @StringRes text: Int?,
            @DrawableRes background: Int?,
            icon: IconResource?,
        ) {
            notchViewText = text?.let { DeferredText.Resource(it) }
            notchViewBackground = background?.let { ResourceIcon(it) }
            notchViewIcon = icon
        }

        @Deprecated(
            message = "Use setNotchViewText(notchViewText) instead",
            replaceWith = ReplaceWith("setNotchViewText(lockedViewText)"),
        )
        /**
         * Forwards to notchViewText(), so it changes the same field and returns the builder.
         */
        fun legacyNotchViewText(lockedViewText: DeferredText?) = notchViewText(lockedViewText)

        @Deprecated(
            message = "Use setFontColorNotchViewText(fontColorNotchViewText) instead",
            replaceWith = ReplaceWith("setFontColorNotchViewText(fontColorLockedViewText)"),
        )
        fun legacyFontColorNotchViewText(fontColorLockedViewText: TextColor?) =
            fontColorNotchViewText(fontColorLockedViewText)

        @Deprecated(
            message = "Use setNotchViewBackground(notchViewBackground) instead",
            replaceWith = ReplaceWith("setNotchViewBackground(lockedViewBackground)"),
        )
        fun legacyNotchViewBackground(lockedViewBackground: IconResource?) =
            notchViewBackground(lockedViewBackground)

        @Deprecated(
            message = "Use setNotchViewIcon(notchViewIcon) instead",
            replaceWith = ReplaceWith("setNotchViewIcon(lockedViewIcon)"),
        )
        fun legacyNotchViewIcon(lockedViewIcon: IconResource?) = notchViewIcon(lockedViewIcon)

        /**
         * Like all the setters below, apply assigns the field and returns this builder, so calls
         * can be chained before build().
         */
        fun cardType(cardType: DeferredText?) = apply { this.cardType = cardType }

        fun background(background: IconResource) = apply { this.background = background }

        fun backBackground(backBackground: IconResource) = apply { this.backBackground = backBackground }

        fun bankIcon(bankIcon: IconResource?) = apply { this.bankIcon = bankIcon }

        fun brandIcon(brandIcon: IconResource?) = apply { this.brandIcon = brandIcon }

        fun expiryDateTitle(expiryDateTitle: DeferredText?) = apply { this.expiryDateTitle = expiryDateTitle }

        fun talkBackCardIdentifierText(talkBackCardIdentifierText: DeferredText?) = apply { this.talkBackCardIdentifierText = talkBackCardIdentifierText }

        fun expiryDate(expiryDate: String?) = apply { this.expiryDate = expiryDate }

        fun maskedNumber(maskedNumber: String?) = apply { this.maskedNumber = maskedNumber }

        fun holderName(holderName: String?) = apply { this.holderName = holderName }

        fun fontColorType(fontColorType: TextColor?) = apply { this.fontColorType = fontColorType }

        fun fontColorExpiryDateTitle(fontColorExpiryDateTitle: TextColor?) = apply { this.fontColorExpiryDateTitle = fontColorExpiryDateTitle }

        fun fontColorExpiryDate(fontColorExpiryDate: TextColor?) = apply { this.fontColorExpiryDate = fontColorExpiryDate }

        fun fontColorMaskedNumber(fontColorMaskedNumber: TextColor?) = apply { this.fontColorMaskedNumber = fontColorMaskedNumber }

        fun fontColorHolderName(fontColorHolderName: TextColor?) = apply { this.fontColorHolderName = fontColorHolderName }

        fun fontColorNotchViewText(fontColorNotchViewText: TextColor?) = apply { this.fontColorNotchViewText = fontColorNotchViewText }

        fun notchViewText(notchViewText: DeferredText?) = apply { this.notchViewText = notchViewText }

        fun notchViewBackground(notchViewBackground: IconResource?) = apply { this.notchViewBackground = notchViewBackground }

        fun notchViewIcon(notchViewIcon: IconResource?) = apply { this.notchViewIcon = notchViewIcon }

        /**
         * Takes a snapshot of the current fields. Calling build() again after more setter calls
         * gives a new item, and items already built are unaffected.
         */
        fun build(): CardCarouselItemUi = CardCarouselItemUi(
            cardType,
            brandIcon,
            background,
            backBackground,
            bankIcon,
            expiryDateTitle,
            expiryDate,
            maskedNumber,
            talkBackCardIdentifierText,
            holderName,
            fontColorType,
            fontColorExpiryDateTitle,
            fontColorExpiryDate,
            fontColorMaskedNumber,
            fontColorHolderName,
            fontColorNotchViewText,
            notchViewText,
            notchViewBackground,
            notchViewIcon,
        )

        companion object {

            // Matches the lowercased brand against six known names. lowercase() uses a
            // locale-independent root locale, so "VISA" and "Visa" both match "visa". Any other
            // brand, including an empty string, gives null.
            @DrawableRes
            private fun getBrandDrawable(card: CardItem2): Int? {
                return when (card.brand.lowercase()) {
                    "visa" -> R.drawable.card_management_journey_ic_visa_blue
                    "diners" -> R.drawable.card_management_journey_ic_diners_club
                    "maestro" -> R.drawable.card_management_journey_ic_maestro
                    "mastercard" -> R.drawable.card_management_journey_ic_mastercard
                    "american_express" -> R.drawable.card_management_journey_ic_american_express
                    "union_pay" -> R.drawable.card_management_journey_ic_union_pay
                    else -> null
                }
            }

            // These three checks compare the whole status string while ignoring case, so a status
            // with extra spaces around it matches none of them.
            private fun isBlocked(card: CardItem2): Boolean = card.status.equals("blocked", ignoreCase = true)

            private fun isInactive(card: CardItem2): Boolean = card.status.equals("Inactive", ignoreCase = true)

            private fun isCancelled(card: CardItem2): Boolean = card.status.equals("cancelled", ignoreCase = true)

            // Requires both an active status and a Locked lock status. It is tested first in the
            // card constructor's when, but it cannot overlap the other checks because those need a
            // different status.
            private fun isLockedActive(card: CardItem2): Boolean = card.status.equals("active", ignoreCase = true) && card.lockStatus == LockStatus.Locked

            // Accessibility text naming the last four digits of the card number
            private fun buildTalkBackCardIdentifierText(card: CardItem2): DeferredText {
                // When the masked number is empty, the undefined label is used. Otherwise the
                // accessibility template is filled with the last four characters, for example
                // "9876 1234" gives "1234". A number shorter than four characters is used whole.
                val number = card.maskedNumber
                return if (card.maskedNumber.isEmpty()) {
                    DeferredText.Resource(R.string.cardsManagement_cardView_labels_undefined)
                } else {
                    formatDeferredText(
                        TextTemplate.Resource(R.string.cardsManagement_cardView_labels_accessibilityCardIdentifier),
                        number.takeLast(4),
                    )
                }
            }

            // Lowercases the type before comparing, so "Credit" and "DEBIT" are both recognised.
            // Any other value returns null.
            private fun getCardTypeText(card: CardItem2): DeferredText.Resource? {
                val value = card.type.lowercase()
                return when {
                    value == "credit" -> DeferredText.Resource(R.string.cardsManagement_cardView_labels_cardTypeCredit)
                    value == "debit" -> DeferredText.Resource(R.string.cardsManagement_cardView_labels_cardTypeDebit)
                    else -> null
                }
            }
        }
    }

    /**
     * Compares all nineteen constructor values with their own equals. The legacy getters are not
     * compared because they only return fields that are already checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardCarouselItemUi) return false

        if (cardType != other.cardType) return false
        if (brandIcon != other.brandIcon) return false
        if (background != other.background) return false
        if (backBackground != other.backBackground) return false
        if (bankIcon != other.bankIcon) return false
        if (expiryDateTitle != other.expiryDateTitle) return false
        if (expiryDate != other.expiryDate) return false
        if (maskedNumber != other.maskedNumber) return false
        if (talkBackCardIdentifierText != other.talkBackCardIdentifierText) return false
        if (holderName != other.holderName) return false
        if (fontColorType != other.fontColorType) return false
        if (fontColorExpiryDateTitle != other.fontColorExpiryDateTitle) return false
        if (fontColorExpiryDate != other.fontColorExpiryDate) return false
        if (fontColorMaskedNumber != other.fontColorMaskedNumber) return false
        if (fontColorHolderName != other.fontColorHolderName) return false
        if (fontColorNotchViewText != other.fontColorNotchViewText) return false
        if (notchViewText != other.notchViewText) return false
        if (notchViewBackground != other.notchViewBackground) return false
        if (notchViewIcon != other.notchViewIcon) return false

        return true
    }

    /**
     * Combines the same nineteen fields that equals checks, using a multiplier of 31 and 0 for
     * each null, so items that are equal always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = cardType?.hashCode() ?: 0
        result = 31 * result + (brandIcon?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + backBackground.hashCode()
        result = 31 * result + (bankIcon?.hashCode() ?: 0)
        result = 31 * result + (expiryDateTitle?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (maskedNumber?.hashCode() ?: 0)
        result = 31 * result + (talkBackCardIdentifierText?.hashCode() ?: 0)
        result = 31 * result + (holderName?.hashCode() ?: 0)
        result = 31 * result + (fontColorType?.hashCode() ?: 0)
        result = 31 * result + (fontColorExpiryDateTitle?.hashCode() ?: 0)
        result = 31 * result + (fontColorExpiryDate?.hashCode() ?: 0)
        result = 31 * result + (fontColorMaskedNumber?.hashCode() ?: 0)
        result = 31 * result + (fontColorHolderName?.hashCode() ?: 0)
        result = 31 * result + (fontColorNotchViewText?.hashCode() ?: 0)
        result = 31 * result + (notchViewText?.hashCode() ?: 0)
        result = 31 * result + (notchViewBackground?.hashCode() ?: 0)
        result = 31 * result + (notchViewIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor value in declaration order. The cardType value is printed under the
     * label "type".
     */
    override fun toString(): String {
        return "CardCarouselItemUi(" +
            "type=$cardType, " +
            "brandIcon=$brandIcon, " +
            "background=$background, " +
            "backBackground=$backBackground, " +
            "bankIcon=$bankIcon, " +
            "expiryDateTitle=$expiryDateTitle, " +
            "expiryDate=$expiryDate, " +
            "maskedNumber=$maskedNumber, " +
            "talkBackCardIdentifierText=$talkBackCardIdentifierText, " +
            "holderName=$holderName, " +
            "fontColorType=$fontColorType, " +
            "fontColorExpiryDateTitle=$fontColorExpiryDateTitle, " +
            "fontColorExpiryDate=$fontColorExpiryDate, " +
            "fontColorMaskedNumber=$fontColorMaskedNumber, " +
            "fontColorHolderName=$fontColorHolderName, " +
            "fontColorNotchViewText=$fontColorNotchViewText, " +
            "notchViewText=$notchViewText, " +
            "notchViewBackground=$notchViewBackground, " +
            "notchViewIcon=$notchViewIcon" +
            ")"
    }
}
