/*
 * Inflates the targeting container layout and switches among overlapping panels as a selection
 * starts, succeeds or fails. The panels are a spinner, the placeholder for the chosen alternative,
 * and an error panel with a message and a retry button. Whichever panel is shown is also brought
 * in front of its siblings. The retry button calls selectAlternative on the contract stored at
 * init, which restarts the cycle.
 */
package com.galdalor.android.rendering.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalor.android.R;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.TargetingContract;
import com.galdalor.android.utils.net.response.Response;

@Deprecated
@DoNotObfuscate
public class DefaultTargetingRendererView extends View implements TargetingRendererView {

    /**
     * Package-private so that TargetingRetryListener can reach the contract when retrying.
     */
    TargetingContract targetingRendererContract;
    ProgressBar spinner;
    ViewGroup alternativePlaceholder;
    ViewGroup errorPanel;
    TextView errorTextView;
    Button retryButton;

    public DefaultTargetingRendererView(@NonNull Context context) {
        super(context);
    }

    private void showError(Response response) {
        // Shared by both error callbacks; it leaves the retry button's visibility unchanged, so
        // only selection errors reveal it.
        spinner.setVisibility(INVISIBLE);
        alternativePlaceholder.setVisibility(INVISIBLE);
        errorPanel.bringToFront();
        errorTextView.setText(response.getErrorMessage());
        errorPanel.setVisibility(VISIBLE);
    }

    @Override
    public void alternativeRenderingError(@NonNull Response response) {
        showError(response);
    }

    @Override
    public void alternativeSelectionError(@NonNull Response response) {
        showError(response);
        retryButton.setVisibility(VISIBLE);
    }

    @Override
    public void alternativeSelectionStarted() {
        // Hides the placeholder and the error panel before showing the spinner, so only the
        // loading state is visible.
        alternativePlaceholder.setVisibility(INVISIBLE);
        errorPanel.setVisibility(INVISIBLE);
        spinner.animate();
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    @Override
    public void alternativeSelectionSuccess() {
        errorPanel.setVisibility(INVISIBLE);
        spinner.setVisibility(INVISIBLE);
        alternativePlaceholder.setVisibility(VISIBLE);
        alternativePlaceholder.bringToFront();
    }

    @NonNull
    @Override
    public ViewGroup getAlternativePlaceholder() {
        return alternativePlaceholder;
    }

    @Override
    public void init(@NonNull TargetingContract nativeContract, @NonNull ViewGroup insertPoint) {
        View view = inflate(getContext(), R.layout.targeting_container, insertPoint);
        targetingRendererContract = nativeContract;
        alternativePlaceholder = view.findViewById(R.id.alternativePlaceholder);
        spinner = view.findViewById(R.id.spinner);
        errorPanel = view.findViewById(R.id.errorLayout);
        errorTextView = view.findViewById(R.id.errorText);
        retryButton = view.findViewById(R.id.retryButton);
        // The error panel and retry button start hidden until a failure is reported. The lookups
        // above require these ids to exist in the inflated layout.
        retryButton.setVisibility(INVISIBLE);
        errorPanel.setVisibility(INVISIBLE);
        retryButton.setOnClickListener(new TargetingRetryListener(this));
    }
}
