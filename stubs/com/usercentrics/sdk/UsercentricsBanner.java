// Stand-in for com.usercentrics.sdk.UsercentricsBanner (Usercentrics SDK UI), which the registry does
// not serve. The first layer as a plain dialog naming the services, with "Accept all" and "Deny";
// the choice is saved in the store and handed to the callback (cancel: no interaction). The dialog is
// shown on the main thread, whichever thread asks.
package com.usercentrics.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class UsercentricsBanner {
    private final Context context;

    public UsercentricsBanner(Context context) {
        this.context = context;
    }

    public void showFirstLayer(final Function1<? super UsercentricsConsentUserResponse, ?> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showFirstLayer(callback));
            return;
        }
        final UsercentricsSDK sdk = Usercentrics.getInstance();
        StringBuilder names = new StringBuilder();
        for (UsercentricsServiceConsent consent : sdk.getConsents()) {
            names.append(names.length() == 0 ? "" : ", ").append(consent.getDataProcessor());
        }
        new AlertDialog.Builder(context)
                .setTitle("Privacy settings")
                .setMessage(names.length() == 0 ? "This app asks for your consent." : "This app uses: " + names + ".")
                .setPositiveButton("Accept all", (dialog, which) -> callback.invoke(new UsercentricsConsentUserResponse(
                        UsercentricsConsentUserResponse.Interaction.ACCEPT_ALL, sdk.acceptAll())))
                .setNegativeButton("Deny", (dialog, which) -> callback.invoke(new UsercentricsConsentUserResponse(
                        UsercentricsConsentUserResponse.Interaction.DENY_ALL, sdk.denyAll())))
                .setOnCancelListener(dialog -> callback.invoke(new UsercentricsConsentUserResponse(
                        UsercentricsConsentUserResponse.Interaction.NO_INTERACTION, sdk.getConsents())))
                .show();
    }
}
