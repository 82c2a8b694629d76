/*
 * One click listener class serves three AddPhoneNumberScreen actions; the id given at construction
 * selects which one runs.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen;

public final class ScreenClickListener3 implements View.OnClickListener {
    public final int actionId;
    public final AddPhoneNumberScreen screen;


    public ScreenClickListener3(AddPhoneNumberScreen addPhoneNumberScreen, int i) {
        this.actionId = i;
        this.screen = addPhoneNumberScreen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AddPhoneNumberScreen addPhoneNumberScreen = this.screen;
        // Id 0 calls onBackClick and id 1 calls onPrimaryClick. Any other id, such as 2 or -1,
        // calls onSecondaryBackClick.
        switch (i) {
            case 0:
                AddPhoneNumberScreen.onBackClick(addPhoneNumberScreen, view);
                return;
            case 1:
                AddPhoneNumberScreen.onPrimaryClick(addPhoneNumberScreen, view);
                return;
            default:
                AddPhoneNumberScreen.onSecondaryBackClick(addPhoneNumberScreen, view);
                return;
        }
    }
}
