/*
 * One click listener class serves three actions of the add-postal-address screen. An int code
 * fixed at construction picks which static screen handler each click calls, and the clicked view
 * is passed through.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

public final class AddressScreenClickListener implements View.OnClickListener {
    public final int action;
    public final AddPostalAddressScreen screen;

    public AddressScreenClickListener(AddPostalAddressScreen screen, int type) {
        this.action = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddPostalAddressScreen screen = this.screen;
        // Code 0 goes back and 1 submits. Every other value cancels, so 2 and -1 both reach
        // handleCancel.
        switch (action) {
            case 0:
                AddPostalAddressScreen.handleNavigationBack(screen, view);
                break;
            case 1:
                AddPostalAddressScreen.handleSubmit(screen, view);
                break;
            default:
                AddPostalAddressScreen.handleCancel(screen, view);
                break;
        }
    }
}
