/*
 * Maps ContactsActionResult ordinals to switch case numbers: MORE_CONTACTS gives 1, REFRESH gives
 * 2, and any other constant stays at the array default of 0.
 */
package com.galdalor.android.identity;

public abstract class ContactsActionSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$identity$vh4$e;

    static {
        int[] ordinals = new int[ContactsList.ContactsActionResult.values().length];
        ordinals[ContactsList.ContactsActionResult.MORE_CONTACTS.ordinal()] = 1;
        ordinals[ContactsList.ContactsActionResult.REFRESH.ordinal()] = 2;
        $SwitchMap$com$backbase$android$identity$vh4$e = ordinals;
    }
}
