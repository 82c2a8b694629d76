package com.zaldedor.mobile.sdd

import androidx.fragment.app.Fragment

/**
 * Fragment to host the SEPA Direct Debit journey
 */
internal class SEPADirectDebitJourney : Fragment(R.layout.sepa_direct_debit_journey)
