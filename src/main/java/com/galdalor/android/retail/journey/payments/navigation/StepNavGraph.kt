/*
 * Holds the resource IDs of the payments step navigation graph, its step destinations and its back
 * actions in one object, together with a start_destination value of 1. The object gives the
 * navigation code a single place to look up these IDs.
 */
package com.galdalor.android.retail.journey.payments.navigation

import com.galdalor.android.retail.journey.payments.R

internal object StepNavGraph {
    val navGraphId = R.id.retail_payments_nav_graph_id
    const val start_destination = 1
    val NO_MORE_STEPS = R.id.retail_payments_no_more_steps
    val FROM_PARTY_SELECTOR_STEP = R.id.retail_payments_from_party_selector_step
    val TO_PARTY_SELECTOR_STEP = R.id.retail_payments_to_party_selector_step
    val ACTION_BACK_FROM_FROM_PARTY_STEP = R.id.retail_payments_action_back_from_from_step
    val ACTION_BACK_FROM_TO_PARTY_STEP = R.id.retail_payments_action_back_from_to_step
    val ADD_CONTACT_STEP = R.id.retail_payments_add_contact_step
    val ACTION_BACK_FROM_ADD_CONTACT_STEP = R.id.retail_payments_action_back_from_add_contact_step
}
