/*
 * Assembles the account-statements journey configuration for a brand from string, drawable and
 * theme-attribute resource IDs. getAccountStatementsConfiguration is the only public function. It
 * calls the private helpers for the list, filter and preview screens and passes their results into
 * its b.a block, together with the loading and loading-failed texts and icons. Brand is used only
 * for icon lookups in ErrorUtils, so the filter screen does not depend on it. The function also
 * attaches an anonymous formatter that turns temporals into text using two fixed patterns.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.ErrorUtils
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsConfiguration
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsTemporalFormatter
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreenConfiguration
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementsListScreenConfiguration
import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreenConfiguration
import com.galdalor.deferredresources.DeferredBoolean
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredFormattedString
import com.galdalor.deferredresources.DeferredText

import f.c.b.n.a.b.l.a
import f.c.b.n.a.b.l.b
import f.c.b.n.a.b.m.x
import f.c.b.n.a.b.n.n_2

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

object AccountStatementsConfigurationUtil {

    /**
     * Returns the result of the x.a block; it needs no brand because every entry is a fixed
     * resource ID or a constant.
     */
    private fun getFilterScreenConfiguration(): AccountStatementsFilterScreenConfiguration {
        return x.a {
            E(DeferredBoolean.Constant(false))
            C(DeferredText.Resource(R.string.account_statements_filter_screen_title))
            B(DeferredText.Resource(R.string.account_statements_filter_reset_title))
            x(DeferredText.Resource(R.string.account_statements_filter_date_range_title))
            v(DeferredText.Resource(R.string.account_statements_filter_from_title))
            z(DeferredText.Resource(R.string.account_statements_filter_to_title))
            n(DeferredText.Resource(R.string.account_statements_filter_apply_title))
            t(DeferredText.Resource(R.string.account_statements_filter_date_hint))
            p(
                DeferredText.Resource(R.string.account_statements_filter_from_content_description)
            )
            r(
                DeferredText.Resource(R.string.account_statements_filter_to_content_description)
            )
        }
    }

    /**
     * Brand picks two icons here: the no-search-results icon, placed among the empty-filter texts,
     * and the no-statements icon, placed among the empty texts; the back arrow drawable is the
     * same for every brand.
     */
    private fun getListScreenConfiguration(brand: Brand): AccountStatementsListScreenConfiguration {
        return n_2.a {
            T(DeferredText.Resource(R.string.account_statements_screen_title))
            P(DeferredText.Resource(R.string.account_statements_empty_filter_title))
            N(DeferredText.Resource(R.string.account_statements_empty_filter_subtitle))
            L(DeferredDrawable.Resource(ErrorUtils.getNoSearchResultsIcon(brand)))
            H(DeferredText.Resource(R.string.account_statements_empty_title))
            F(DeferredText.Resource(R.string.account_statements_empty_subtitle))
            D(DeferredDrawable.Resource(ErrorUtils.getNoStatementsIcon(brand)))
            // The from, to and range chip titles use DeferredFormattedString instead of
            // DeferredText, unlike the other texts in this block.
            x(DeferredFormattedString.Resource(R.string.account_statements_chip_from_title))
            B(DeferredFormattedString.Resource(R.string.account_statements_chip_to_title))
            z(DeferredFormattedString.Resource(R.string.account_statements_chip_range_title))
            J(DeferredDrawable.Resource(R.drawable.ic_arrow_back))
        }
    }

    /**
     * Returns the Builder itself rather than a built configuration, with only the brand's
     * no-statements icon set; it uses the same lookup as the list screen, so both screens get the
     * same icon for a given brand.
     */
    private fun getPreviewScreenConfiguration(brand: Brand): AccountStatementPreviewScreenConfiguration.Builder {
        val previewScreenConfiguration = AccountStatementPreviewScreenConfiguration.Builder()
        previewScreenConfiguration.c(DeferredDrawable.Resource(ErrorUtils.getNoStatementsIcon(brand)))
        return previewScreenConfiguration
    }

    /**
     * Each call builds a fresh configuration and a fresh formatter object; nothing is cached
     * between calls.
     */
    fun getAccountStatementsConfiguration(brand: Brand): AccountStatementsConfiguration {
        return b.a {
            q(a.a {
                // The background is a theme attribute, so its colour depends on the theme it is
                // resolved against rather than being fixed here.
                k(DeferredColor.Attribute(R.attr.iconBackgroundColor))
                i(DeferredDrawable.Resource(R.drawable.ic_document))
            })
            J(DeferredText.Resource(R.string.account_statements_loading_title))
            // The loading-failed texts come from shared string resources, while the matching icon
            // is chosen per brand.
            C(DeferredText.Resource(R.string.shared_loading_failed_title))
            A(DeferredText.Resource(R.string.shared_loading_failed_subtitle))
            y(DeferredDrawable.Resource(ErrorUtils.getLoadingFailedIcon(brand)))
            L(DeferredText.Resource(R.string.shared_loading_failed_button_title))
            w(getListScreenConfiguration(brand))
            s(getFilterScreenConfiguration())
            H(getPreviewScreenConfiguration(brand))
            // b and d both use the month-and-year pattern, so they return identical text; e adds
            // the day and uses the short month name.
            u(object : AccountStatementsTemporalFormatter {
                // ofPattern is given no locale, so both formatters take the default locale when
                // created and month names follow it.
                val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
                val defaultDateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

                override fun b(temporal: TemporalAccessor): String {
                    // The temporal must supply month and year fields; a time-only value makes
                    // format throw.
                    return dateFormatter.format(temporal)
                }

                override fun d(temporal: TemporalAccessor): String {
                    return dateFormatter.format(temporal)
                }

                override fun e(temporal: TemporalAccessor): String {
                    // The day is not padded, so day five prints as 5 and day twelve as 12.
                    return defaultDateFormatter.format(temporal)
                }
            })
        }
    }
}
