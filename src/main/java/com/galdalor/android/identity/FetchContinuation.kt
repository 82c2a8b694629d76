/*
 * Builds a request configured by this view model and sends it to sectionFilter.
 */
package com.galdalor.android.identity

internal suspend fun ChildLoansViewModel.fetchContinuation() =
    sectionFilter.send(requestOf(ArrangementRequestConfigurer(this)))
