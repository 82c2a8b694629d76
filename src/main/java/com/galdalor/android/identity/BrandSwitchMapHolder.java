/*
 * Builds a table from Brand ordinals to the case numbers 1 through 9, giving each listed brand a
 * fixed integer key that does not depend on the order of the enum's declaration; brands not listed
 * keep 0.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

public abstract class BrandSwitchMapHolder {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Brand;

    static {
        int[] map = new int[Brand.values().length];
        // Each assignment sits in its own try, so a constant missing from Brand at run time leaves
        // only its slot at 0 instead of failing class initialization.
        try {
            map[Brand.TARJETA_YOU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.CARTA_YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.FREE_AT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.GEBUHRENFREI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.CARTE_ZERO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.B2B.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.ZALDEDOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.CAPITOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Brand.CAPITOL_REGISTRATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$common$utils$Brand = map;
    }
}
