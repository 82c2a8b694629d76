/*
 * A fragment that only inflates the version_management_journey layout.
 */
package com.zaldedor.mobile.version_management

import androidx.fragment.app.Fragment

internal class VersionManagementJourney : Fragment(R.layout.version_management_journey)
