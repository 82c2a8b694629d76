/*
 * Collects a new passcode twice, clearing the field and changing the prompt between entries, and
 * passes it to onPasscodeSubmitted only when both entries are equal; a mismatch is reported as a
 * 400 failure instead.
 */
package com.galdalor.android.identity.view;

import com.galdalor.android.identity.R;
import com.galdalor.android.utils.net.response.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;

public abstract class TwoStepPasscodeHandler extends DefaultBBPasscodeAuthenticatorView.PasscodeController {

    private ArrayList enteredPasscodes;
    private int expectedEntryCount;

    public TwoStepPasscodeHandler(DefaultBBPasscodeAuthenticatorView view, int unused) {
        this(view);
    }

    private TwoStepPasscodeHandler(DefaultBBPasscodeAuthenticatorView view) {
        view.super(0);
    }

    @Override
    public final void setupViews() {
        super.setupViews();
        // Each call to setupViews replaces the list, so every setup starts a fresh pair of
        // entries.
        enteredPasscodes = new ArrayList<>();
        expectedEntryCount = 2;
        titleView.setText(R.string.enter_new_passcode);
        passcodeView.setText("");
    }

    @Override
    public final void onOkPressed() {
        String passcode = passcodeView.getText().toString();
        enteredPasscodes.add(passcode);
        // With two entries, for example "1234" then "1234", every entry equals the last one typed
        // and the first is submitted; "1234" then "4321" fails the loop's check.
        if (enteredPasscodes.size() == expectedEntryCount) {
            boolean allPasscodesMatch = true;
            for (int i = 0; i < enteredPasscodes.size(); i++) {
                if (!passcode.equals(enteredPasscodes.get(i))) {
                    allPasscodesMatch = false;
                    break;
                }
            }
            if (allPasscodesMatch) {
                onPasscodeSubmitted((String) enteredPasscodes.get(0));
            } else {
                showAuthenticatorFailure(new Response(HttpURLConnection.HTTP_BAD_REQUEST, "Passcodes do not match"));
            }
        } else {
            // After the first entry, ask for confirmation and clear the field for the second.
            titleView.setText(R.string.confirm_new_passcode);
            passcodeView.setText("");
        }
    }
}
