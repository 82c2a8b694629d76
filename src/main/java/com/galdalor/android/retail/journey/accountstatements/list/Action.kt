/*
 * User actions that drive loading of the statements list.
 */
package com.galdalor.android.retail.journey.accountstatements.list

internal enum class Action {
    OnFirstLoad, OnTryAgain, OnRefresh, OnFilter, OnNextPage
}
