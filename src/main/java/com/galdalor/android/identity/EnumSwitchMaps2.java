/*
 * Holds lookup tables that turn the ordinals of AppFlavor, Realm and Brand into small case numbers
 * starting at 1, for use as switch keys. Each array is sized to the enum's value count. Each
 * listed constant is set in its own try block, so a constant the enum lacks is skipped by catching
 * NoSuchFieldError. Its case number is then never written, and any ordinal not written reads 0,
 * which no case matches.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.AppFlavor;
import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.Realm;

public abstract class EnumSwitchMaps2  {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$AppFlavor;
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Realm;
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Brand;

    static {
        // Sizing by values().length keeps every ordinal in range, even for constants that are not
        // listed below.
        int[] appFlavorMap = new int[AppFlavor.values().length];
        try {
            // For example, if Dev had ordinal 2, appFlavorMap[2] would become 1, and any unlisted
            // ordinal stays 0.
            appFlavorMap[AppFlavor.Dev.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            appFlavorMap[AppFlavor.Qa.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            appFlavorMap[AppFlavor.Hotfix.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            appFlavorMap[AppFlavor.Prod.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            appFlavorMap[AppFlavor.Uat.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zaldedor$mobile$common$utils$AppFlavor = appFlavorMap;
        // Realm gets six case numbers, with DEFAULT last as 6.
        int[] realmMap = new int[Realm.values().length];
        try {
            realmMap[Realm.ESP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            realmMap[Realm.ITA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            realmMap[Realm.AUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            realmMap[Realm.DEU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            realmMap[Realm.FRA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            realmMap[Realm.DEFAULT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zaldedor$mobile$common$utils$Realm = realmMap;
        // Only CAPITOL is mapped, so every other Brand ordinal reads 0.
        int[] brandMap = new int[Brand.values().length];
        try {
            brandMap[Brand.CAPITOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zaldedor$mobile$common$utils$Brand = brandMap;
    }
}
