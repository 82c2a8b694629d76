/*
 * Maps a brand to the drawable resource id for each empty or error state illustration. The brand
 * constants are imported under country aliases, so each when matches five specific brands and
 * sends every other brand to the b2b variant. The no-friends icon takes no brand and returns the
 * same drawable for all.
 */
package com.zaldedor.mobile.common.utils

import com.zaldedor.mobile.common.utils.Brand.FREE_AT as Austria
import com.zaldedor.mobile.common.utils.Brand.CARTE_ZERO as France
import com.zaldedor.mobile.common.utils.Brand.GEBUHRENFREI as Germany
import com.zaldedor.mobile.common.utils.Brand.CARTA_YOU as Italy
import com.zaldedor.mobile.common.utils.Brand.TARJETA_YOU as Spain
import com.galdalor.android.retail.app.common.R

object ErrorUtils {

    /**
     * Example: Brand.CARTA_YOU, aliased Italy, yields ic_no_internet_it; any brand outside the
     * five aliases yields ic_no_internet_b2b.
     */
    fun getNoInternetIcon(brand: Brand): Int = when (brand) {
        Spain -> R.drawable.ic_no_internet_es
        Italy -> R.drawable.ic_no_internet_it
        Austria -> R.drawable.ic_no_internet_at
        Germany -> R.drawable.ic_no_internet_de
        France -> R.drawable.ic_no_internet_fr
        else -> R.drawable.ic_no_internet_b2b
    }

    fun getLoadingFailedIcon(brand: Brand): Int = when (brand) {
        Spain -> R.drawable.ic_loading_failed_es
        Italy -> R.drawable.ic_loading_failed_it
        Austria -> R.drawable.ic_loading_failed_at
        Germany -> R.drawable.ic_loading_failed_de
        France -> R.drawable.ic_loading_failed_fr
        else -> R.drawable.ic_loading_failed_b2b
    }

    fun getNoSearchResultsIcon(brand: Brand): Int = when (brand) {
        Spain -> R.drawable.ic_no_search_results_es
        Italy -> R.drawable.ic_no_search_results_it
        Austria -> R.drawable.ic_no_search_results_at
        Germany -> R.drawable.ic_no_search_results_de
        France -> R.drawable.ic_no_search_results_fr
        else -> R.drawable.ic_no_search_results_b2b
    }

    fun getNoStatementsIcon(brand: Brand): Int = when (brand) {
        Spain -> R.drawable.ic_no_statements_es
        Italy -> R.drawable.ic_no_statements_it
        Austria -> R.drawable.ic_no_statements_at
        Germany -> R.drawable.ic_no_statements_de
        France -> R.drawable.ic_no_statements_fr
        else -> R.drawable.ic_no_statements_b2b
    }

    fun getNoFriendsIcon(): Int = R.drawable.ic_no_friends_de
}
