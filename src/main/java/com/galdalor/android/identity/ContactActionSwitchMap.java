/*
 * Lookup table from each ContactsLoad.Reason ordinal to a switch case number: MORE_CONTACTS gives
 * 1, REFRESH gives 2, and every other reason stays 0.
 */
package com.galdalor.android.identity;

public abstract class ContactActionSwitchMap {

    public static final int[] $SwitchMap$com$backbase$android$identity$ContactsLoad$Reason;

    static {
        int[] iArr = new int[ContactsLoad.Reason.values().length];
        iArr[ContactsLoad.Reason.MORE_CONTACTS.ordinal()] = 1;
        iArr[ContactsLoad.Reason.REFRESH.ordinal()] = 2;
        $SwitchMap$com$backbase$android$identity$ContactsLoad$Reason = iArr;
    }
}
