package com.galdalor.android.identity

import androidx.appcompat.app.ActionBar

/**
 * Sets the action bar's up indicator, title and home button in one call.
 */
fun ActionBar.setupDisplay(backIndicatorEnable: Boolean, titleEnable: Boolean, homeEnable: Boolean) {
    setDisplayHomeAsUpEnabled(backIndicatorEnable)
    setDisplayShowTitleEnabled(titleEnable)
    setHomeButtonEnabled(homeEnable)
}
