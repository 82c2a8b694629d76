package com.galdalor.android.identity

/**
 * The accessibility text of one part (title or formatted value) of an account usage row without
 * completion. The card builder that reads it still names its parameters through missing helpers,
 * so the type has no members yet.
 */
interface AccessibilityLabel

/** Default for the title: the card builder falls back to the title itself. */
object DefaultTitleAccessibilityLabel : AccessibilityLabel

/** Default for the formatted value: the card builder falls back to the value itself. */
object DefaultFormattedValueAccessibilityLabel : AccessibilityLabel
