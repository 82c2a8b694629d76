package com.galdalor.android.design.header

import androidx.annotation.AttrRes

/**
 * Base for SummaryStackView rows. styleAttr is a theme attribute reference.
 */
public abstract class SummaryStackRow(
    /**
     * Custom style of the row.
     */
    @get:AttrRes val styleAttr: Int
) {

}
