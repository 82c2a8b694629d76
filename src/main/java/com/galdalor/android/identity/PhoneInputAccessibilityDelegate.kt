package com.galdalor.android.identity

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.galdalor.android.identity.journey.userprofile.R

/** Announces the add phone number screen's field by its label rather than by what it holds. */
class PhoneInputAccessibilityDelegate(private val screen: Fragment) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = screen.getString(R.string.identity_userprofile_phonenumber_add_label)
    }
}
