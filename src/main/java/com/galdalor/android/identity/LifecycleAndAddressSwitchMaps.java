/*
 * Ordinal-indexed lookup tables for switch statements over Lifecycle.Event and
 * PostalAddressScreenType. ON_START maps to case 1, ADD_ADDRESS to 1 and EDIT_ADDRESS to 2. Every
 * other constant keeps 0 and falls to the default branch. Both tables are filled once, in the
 * static initializer.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Lifecycle;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration;

public abstract class LifecycleAndAddressSwitchMaps {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$userprofile$address$PostalAddressScreenConfiguration$PostalAddressScreenType;

    static {
        // Sized from values(), so any ordinal is in range.
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        try {
            lifecycleEvents[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        int[] addressScreenTypes = new int[PostalAddressScreenConfiguration.PostalAddressScreenType.values().length];
        // Each constant sits in its own try, so a NoSuchFieldError for one leaves only that slot
        // at 0 while the other is still set.
        try {
            addressScreenTypes[PostalAddressScreenConfiguration.PostalAddressScreenType.ADD_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            addressScreenTypes[PostalAddressScreenConfiguration.PostalAddressScreenType.EDIT_ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$backbase$android$identity$journey$userprofile$address$PostalAddressScreenConfiguration$PostalAddressScreenType = addressScreenTypes;
    }
}
