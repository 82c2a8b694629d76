/*
 * A Fragment that inflates the sepa_credit_transfer_journey layout and adds no behaviour.
 */
package com.zaldedor.mobile.sct

import androidx.fragment.app.Fragment

class SEPACreditTransferJourney : Fragment(R.layout.sepa_credit_transfer_journey)
