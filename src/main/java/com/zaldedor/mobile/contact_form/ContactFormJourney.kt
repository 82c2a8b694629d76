/*
 * Declares a fragment that only inflates the contact form journey layout.
 */
package com.zaldedor.mobile.contact_form

import androidx.fragment.app.Fragment

class ContactFormJourney : Fragment(R.layout.contact_form_journey)
