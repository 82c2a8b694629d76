/*
 * Names the three triggers for loading the transactions list.
 */
package com.galdalor.android.retail.journey.pockets.details.transactions.list

enum class Action {
    OnFirstLoad, OnReload, OnNextPage
}
