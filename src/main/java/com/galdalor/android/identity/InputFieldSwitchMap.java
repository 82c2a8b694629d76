/*
 * Builds, once when the class loads, a table from each PostalAddressViewModel.InputField ordinal
 * to a fixed number from 1 to 15. Code can then branch on those numbers without depending on the
 * order in which the constants are declared. The array is sized to the enum's current constant
 * count, and any constant not listed keeps the default 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;

public abstract class InputFieldSwitchMap {
    /**
     * Index this array with InputField.ordinal(). For example, if CITY were declared seventh in
     * the enum, slot 6 would hold 6; the slot of an unlisted constant reads 0.
     */
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$userprofile$address$PostalAddressViewModel$InputField;

    static {
        int[] iArr = new int[PostalAddressViewModel.InputField.values().length];
        // Each assignment sits in its own try block. A constant missing from InputField at run
        // time raises NoSuchFieldError, and this way it leaves only that slot at 0 instead of
        // stopping class initialization.
        try {
            iArr[PostalAddressViewModel.InputField.DEPARTMENT.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.SUBDEPARTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.BUILDING_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.STREET.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_LINE.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.CITY.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.POSTCODE.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.COUNTRY.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.SUBDIVISION.ordinal()] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_FORM_ADDRESS_LINE1.ordinal()] = 10;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_FORM_ADDRESS_LINE2.ordinal()] = 11;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_FORM_CITY.ordinal()] = 12;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_FORM_SUBDIVISION.ordinal()] = 13;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ADDRESS_FORM_ZIP.ordinal()] = 14;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            iArr[PostalAddressViewModel.InputField.ALL.ordinal()] = 15;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // The field is assigned only after all fifteen slots have been tried.
        $SwitchMap$com$backbase$android$identity$journey$userprofile$address$PostalAddressViewModel$InputField = iArr;
    }
}
