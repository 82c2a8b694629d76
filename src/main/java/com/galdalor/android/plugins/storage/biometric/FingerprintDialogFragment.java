/*
 * Shows a bottom-sheet fingerprint prompt through FingerprintManager and relays the outcome to a
 * BiometricCallback. The constructor takes the manager, the callback and the prompt texts, and
 * creates the one CancellationSignal. setupDialog builds the view, fills in the texts and starts
 * the scan, with results delivered on a dedicated HandlerThread. Every result closes the sheet
 * before it is forwarded. Closing the view cancels the scan through the shared signal.
 */
package com.galdalor.android.plugins.storage.biometric;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galdalor.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@SuppressLint("ValidFragment")
public class FingerprintDialogFragment extends BottomSheetDialogFragment {

    private FingerprintManager fingerprintManager;
    /**
     * Created once per fragment and cancelled in onDestroyView, so it ends the scan that
     * setupDialog starts whenever the sheet goes away.
     */
    private CancellationSignal cancellationSignal;
    private BiometricCallback biometricCallback;

    private Button cancelButton;
    private String title;
    private String subtitle;
    private String description;
    private String negativeButtonText;

    public FingerprintDialogFragment(FingerprintManager fingerPrintManager, BiometricCallback biometricCallback,
                                     String title, String subtitle, String description, String negativeButtonText) {
        this.fingerprintManager = fingerPrintManager;
        this.biometricCallback = biometricCallback;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.negativeButtonText = negativeButtonText;
        cancellationSignal = new CancellationSignal();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the running scan however the sheet closes: by the cancel button,
        // by a result callback or by the system.
        cancellationSignal.cancel();
        super.onDestroyView();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fingerprint_dialog_container, null);
        dialog.setContentView(view);

        // Scan callbacks run on this background thread rather than the main thread, and the
        // success and error handlers stop it.
        HandlerThread thread = new HandlerThread("FingerprintPromptHandler");
        thread.start();

        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.dialog_bg);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        // The sheet takes half the screen height, e.g. a 1920-pixel-high display gives a 960-pixel
        // sheet, and integer division drops any odd pixel.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height / 2));
        cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setText(negativeButtonText);
        TextView titleLabel = view.findViewById(R.id.fingerprint_title);
        titleLabel.setText(title);
        TextView subTitleLabel = view.findViewById(R.id.fingerprint_subtitle);
        subTitleLabel.setText(subtitle);
        TextView descriptionLabel = view.findViewById(R.id.fingerprint_description);
        descriptionLabel.setText(description);

        // The cancel button only dismisses; the onDestroyView that follows cancels the scan, which
        // then reports back as an error.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null CryptoObject and flags 0 mean the scan only checks the finger and yields no
        // cryptographic object, and the Handler routes every callback onto the thread started
        // above.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dismiss();
                super.onAuthenticationError(errorCode, errString);
                biometricCallback.onAuthenticationError(errorCode, errString);
                // An error, the cancel from onDestroyView included, is the last callback, so the
                // thread is quit only after it has been delivered.
                thread.quitSafely();
            }

            @Override
            public void onAuthenticationFailed() {
                // Dismissing on a single mismatch also cancels the scan, so the user gets no
                // second try within this sheet.
                dismiss();
                super.onAuthenticationFailed();
                biometricCallback.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // Help hints close the sheet as well, so a hint such as a partial read ends this
                // attempt.
                dismiss();
                super.onAuthenticationHelp(helpCode, helpString);
                biometricCallback.onAuthenticationHelp(helpCode, helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                dismiss();
                super.onAuthenticationSucceeded(authenticationResult);
                biometricCallback.onAuthenticationSucceeded();
                thread.quitSafely();
            }
        }, new Handler(thread.getLooper()));
    }

}
