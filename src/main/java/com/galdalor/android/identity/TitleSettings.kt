package com.galdalor.android.identity

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.usercentrics.sdk.SectionAlignment

/**
 * Data class that holds the title settings.
 * @property font The typeface/font used for the text of the title.
 * @property textSizeInSp The text size of the title.
 * @property alignment The alignment of the title.
 * @property textColor The color int of the title.
 */
data class TitleSettings(
    val font: Typeface? = null,
    val textSizeInSp: Float? = null,
    val alignment: SectionAlignment? = null,
    @ColorInt val textColor: Int? = null
)
