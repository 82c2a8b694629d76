/*
 * Builds a table from each Brand constant's ordinal to a fixed case number from 1 to 9. The table
 * is filled once, when the class is initialised, and then read through the public array.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

public abstract class BrandWhenMappings {
    /**
     * Indexed by Brand.ordinal(). A constant that is not assigned below keeps the array default of
     * 0.
     */
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Brand;

    static {
        // Sized from Brand.values() at run time, so every ordinal of the loaded enum is a valid
        // index.
        int[] is = new int[Brand.values().length];
        try {
            // Each assignment has its own try. If a constant is missing from the loaded Brand,
            // only its own slot stays 0 and the other entries are still filled.
            is[Brand.TARJETA_YOU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.CARTA_YOU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.FREE_AT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.GEBUHRENFREI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.CARTE_ZERO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.B2B.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.ZALDEDOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.CAPITOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Brand.CAPITOL_REGISTRATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$common$utils$Brand = is;
    }
}
