/*
 * Builds, once at class initialisation, a table from each ChangePasscodeScreenMode ordinal to a
 * case number: CURRENT to 1, CREATE_NEW to 2, CONFIRM_NEW to 3.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreenMode;

public abstract class ChangePasscodeScreenModeMapping {
    public static final int[] $SwitchMap$com$backbase$android$identity$journey$authentication$passcode$change_passcode$ChangePasscodeScreenMode;

    static {
        // Sized to the enum's constant count at run time, so any ordinal not assigned below keeps
        // 0. A constant absent at run time raises NoSuchFieldError, which is caught so the other
        // entries are still filled.
        int[] mapping = new int[ChangePasscodeScreenMode.values().length];
        try {
            mapping[ChangePasscodeScreenMode.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangePasscodeScreenMode.CREATE_NEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangePasscodeScreenMode.CONFIRM_NEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$identity$journey$authentication$passcode$change_passcode$ChangePasscodeScreenMode = mapping;
    }
}
