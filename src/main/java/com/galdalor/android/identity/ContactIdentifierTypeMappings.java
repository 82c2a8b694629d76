/*
 * Maps each ContactAccount.Identifier.Type ordinal to a small switch label: IBAN to 1,
 * ACCOUNT_NUMBER to 2, and every other constant to 0, the array's default value.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.contacts.ContactAccount;

public abstract class ContactIdentifierTypeMappings {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$contacts$ContactAccount$Identifier$Type;

    static {
        // The array is sized from values(), so every constant's ordinal indexes within range.
        int[] mapping = new int[ContactAccount.Identifier.Type.values().length];
        mapping[ContactAccount.Identifier.Type.IBAN.ordinal()] = 1;
        mapping[ContactAccount.Identifier.Type.ACCOUNT_NUMBER.ordinal()] = 2;
        $SwitchMap$com$backbase$android$retail$journey$contacts$ContactAccount$Identifier$Type = mapping;
    }
}
