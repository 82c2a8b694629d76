package com.galdalor.android.identity

import androidx.annotation.ColorInt

internal data class UCButtonCustomization(
  @ColorInt val text: Int?,
  @ColorInt val background: Int?,
  val cornerRadius: Int,
) {

  internal companion object {

    /**
     * Both colours go through parseColorOrNull, so either one can end up null, as the nullable
     * fields allow; the corner radius is copied unchanged.
     */
    internal fun fromCustomization(customization: UCCustomization) =
      UCButtonCustomization(
        text = customization.text.parseColorOrNull(),
        background = customization.background.parseColorOrNull(),
        cornerRadius = customization.cornerRadius,
      )
  }
}
