/*
 * Holds the display data for one account row: title, subtitle and right-side texts with their text
 * appearances, plus icon, badges and icon background colour. The constructor is private, so rows
 * come only from AccountRowItemBuilder. Callers set fields through chained with* calls or the
 * public vars, then call build. build requires an account id, turns a plain subtitle into constant
 * deferred text when no deferred one was given, and drops the balance text when displayBalance is
 * false. equals, hashCode and toString cover all fourteen properties, so two rows built from the
 * same inputs compare equal.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every property is read-only, so a changed row means building a new instance.
 */
class AccountRowItem private constructor(
  val accountId: String,
  val title: String?,
  val titleStyle: TextAppearance,
  val subtitle: String?,
  val deferredSubtitle: DeferredText?,
  val subtitleStyle: TextAppearance,
  val rightAccessoryText: String?,
  val rightAccessoryTextStyle: TextAppearance,
  val rightAccessorySubtitle: DeferredText?,
  val rightAccessorySubtitleStyle: TextAppearance,
  val icon: IconResource?,
  val badgeConfiguration: AccountIcon?,
  val iconBackgroundColor: TextColor,
  val textBadgeConfiguration: BadgeConfiguration?
) {

  /**
   * Compares the rows field by field. Because build keeps both subtitle forms, a row built with
   * withSubtitle("x") has subtitle "x" and deferredSubtitle Constant("x"). One built with
   * withDeferredSubtitle(Constant("x")) has subtitle null, so the two are not equal even though
   * they carry the same text.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountRowItem) return false

    if (accountId != other.accountId) return false
    if (title != other.title) return false
    if (titleStyle != other.titleStyle) return false
    if (subtitle != other.subtitle) return false
    if (deferredSubtitle != other.deferredSubtitle) return false
    if (subtitleStyle != other.subtitleStyle) return false
    if (rightAccessoryText != other.rightAccessoryText) return false
    if (rightAccessoryTextStyle != other.rightAccessoryTextStyle) return false
    if (rightAccessorySubtitle != other.rightAccessorySubtitle) return false
    if (rightAccessorySubtitleStyle != other.rightAccessorySubtitleStyle) return false
    if (icon != other.icon) return false
    if (badgeConfiguration != other.badgeConfiguration) return false
    if (iconBackgroundColor != other.iconBackgroundColor) return false
    if (textBadgeConfiguration != other.textBadgeConfiguration) return false

    return true
  }

  /**
   * Combines the same fields as equals, so equal rows hash alike. It starts from accountId's hash
   * h, then for each later field multiplies by 31 and adds that field's hash, using 0 for a null
   * nullable field. With title null, the second step gives 31 * h.
   */
  override fun hashCode(): Int {
    var result = accountId.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + titleStyle.hashCode()
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (deferredSubtitle?.hashCode() ?: 0)
    result = 31 * result + subtitleStyle.hashCode()
    result = 31 * result + (rightAccessoryText?.hashCode() ?: 0)
    result = 31 * result + rightAccessoryTextStyle.hashCode()
    result = 31 * result + (rightAccessorySubtitle?.hashCode() ?: 0)
    result = 31 * result + rightAccessorySubtitleStyle.hashCode()
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (badgeConfiguration?.hashCode() ?: 0)
    result = 31 * result + iconBackgroundColor.hashCode()
    result = 31 * result + (textBadgeConfiguration?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "AccountRowItem(accountId=$accountId, title=$title, titleStyle=$titleStyle, subtitle=$subtitle, " +
      "deferredSubtitle=$deferredSubtitle, subtitleStyle=$subtitleStyle, " +
      "rightAccessoryText=$rightAccessoryText, rightAccessoryTextStyle=$rightAccessoryTextStyle, " +
      "rightAccessorySubtitle=$rightAccessorySubtitle, " +
      "rightAccessorySubtitleStyle=$rightAccessorySubtitleStyle, icon=$icon, " +
      "badgeConfiguration=$badgeConfiguration, iconBackgroundColor=$iconBackgroundColor, " +
      "textBadgeConfiguration=$textBadgeConfiguration)"

  /**
   * Each with* call sets one field and returns this same builder, so calls chain and a later call
   * for a field replaces an earlier one. Only accountId has no usable default; the style fields
   * start from the values below and need no setter.
   */
  internal class AccountRowItemBuilder {

    var accountId: String? = null
    var title: String? = null
    /**
     * The title and right-hand text default to styles looked up from theme attributes, while both
     * supporting lines default to one fixed style resource.
     */
    var titleStyle: TextAppearance = TextAppearance.Attribute(R.attr.textAppearanceSubtitle1Medium)
    var subtitle: String? = null
    var deferredSubtitle: DeferredText? = null
    var subtitleStyle: TextAppearance = TextAppearance.Resource(R.style.AccountListItemSupportTextAppearance)
    var rightAccessoryText: String? = null
    var rightAccessoryTextStyle: TextAppearance =
      TextAppearance.Attribute(R.attr.textAppearanceSubtitle1)
    var rightAccessorySubtitle: DeferredText? = null
    var rightAccessorySubtitleStyle: TextAppearance =
      TextAppearance.Resource(R.style.AccountListItemSupportTextAppearance)
    var icon: IconResource? = null
    var badgeConfiguration: AccountIcon? = null
    var iconBackgroundColor: TextColor = TextColor.Constant(0)
    var textBadgeConfiguration: BadgeConfiguration? = null
    /**
     * When false, the row is built without its balance (the right accessory text).
     */
    var displayBalance: Boolean = true

    /**
     * Each setter whose field is nullable also accepts null, which clears anything set before.
     */
    fun withAccountId(accountId: String) = apply { this.accountId = accountId }
    fun withTitle(title: String?) = apply { this.title = title }
    fun withTitleStyle(titleStyle: TextAppearance) = apply { this.titleStyle = titleStyle }
    fun withSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun withDeferredSubtitle(deferredSubtitle: DeferredText?) = apply { this.deferredSubtitle = deferredSubtitle }
    fun withSubtitleStyle(subtitleStyle: TextAppearance) = apply { this.subtitleStyle = subtitleStyle }
    fun withRightAccessoryText(rightAccessoryText: String?) = apply { this.rightAccessoryText = rightAccessoryText }
    fun withRightAccessorySubtitle(rightAccessorySubtitle: DeferredText?) =
      apply { this.rightAccessorySubtitle = rightAccessorySubtitle }

    fun withRightAccessoryTextStyle(rightAccessoryTextStyle: TextAppearance) =
      apply { this.rightAccessoryTextStyle = rightAccessoryTextStyle }

    fun withRightAccessorySubtitleStyle(rightAccessorySubtitleStyle: TextAppearance) =
      apply { this.rightAccessorySubtitleStyle = rightAccessorySubtitleStyle }

    fun withIcon(icon: IconResource?) = apply { this.icon = icon }
    fun withBadgeConfiguration(badgeConfiguration: AccountIcon?) = apply { this.badgeConfiguration = badgeConfiguration }
    fun withIconBackgroundColor(iconBackgroundColor: TextColor) = apply { this.iconBackgroundColor = iconBackgroundColor }
    fun withTextBadgeConfiguration(textBadgeConfiguration: BadgeConfiguration?) =
      apply { this.textBadgeConfiguration = textBadgeConfiguration }

    /**
     * Snapshots the current fields into a new row; the builder can be changed and built again
     * without affecting rows already returned.
     */
    fun build(): AccountRowItem {
      // Throws IllegalStateException if accountId is still null, that is, withAccountId was never
      // called and the var was not assigned.
      val accountId = checkNotNull(this.accountId)
      // The plain subtitle is passed on unchanged even when it also becomes the deferred subtitle
      // below, so the row carries both.
      val subtitle = this.subtitle
      val title = this.title
      val titleStyle = this.titleStyle
      // A plain subtitle is wrapped as constant deferred text when no deferred subtitle was given
      val deferredSubtitle = this.deferredSubtitle ?: subtitle?.let { DeferredText.Constant(it) }
      val subtitleStyle = this.subtitleStyle
      // Hiding the balance clears only this text; its style and the right accessory subtitle are
      // still set on the row.
      val rightAccessoryText = if (displayBalance) this.rightAccessoryText else null
      val rightAccessoryTextStyle = this.rightAccessoryTextStyle
      val rightAccessorySubtitle = this.rightAccessorySubtitle
      val rightAccessorySubtitleStyle = this.rightAccessorySubtitleStyle
      val icon = this.icon
      val badgeConfiguration = this.badgeConfiguration
      val iconBackgroundColor = this.iconBackgroundColor
      val textBadgeConfiguration = this.textBadgeConfiguration
      return AccountRowItem(
        accountId = accountId,
        title = title,
        titleStyle = titleStyle,
        subtitle = subtitle,
        deferredSubtitle = deferredSubtitle,
        subtitleStyle = subtitleStyle,
        rightAccessoryText = rightAccessoryText,
        rightAccessoryTextStyle = rightAccessoryTextStyle,
        rightAccessorySubtitle = rightAccessorySubtitle,
        rightAccessorySubtitleStyle = rightAccessorySubtitleStyle,
        icon = icon,
        badgeConfiguration = badgeConfiguration,
        iconBackgroundColor = iconBackgroundColor,
        textBadgeConfiguration = textBadgeConfiguration
      )
    }
  }
}
