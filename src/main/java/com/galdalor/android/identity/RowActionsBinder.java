/*
 * Wires the action views of an account details row to the mediators in RowActionMediators: copy
 * button, value mask toggle, external action icons, loan document icon and tooltip. Each bind
 * method checks its RowActionFlags switch and the row's data before calling any view provider, so
 * a provider is never invoked for a disabled feature. Copy and masking register a state holder
 * built from the views it updates. The other bind methods set click listeners, and the private
 * static handlers forward clicks to a mediator.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskingState;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.copy.CopyState;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RowActionsBinder {

    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    @NotNull
    private final RowActionMediators rowActionMediatorsContainer;

    @NotNull
    private final RowActionFlags rowActionFlags;

    public RowActionsBinder(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull RowActionMediators rowActionMediatorsContainer, @NotNull RowActionFlags rowActionFlags) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(rowActionMediatorsContainer, "rowActionMediatorsContainer");
        Intrinsics.checkNotNullParameter(rowActionFlags, "rowActionFlags");
        this.configuration = configuration;
        this.rowActionMediatorsContainer = rowActionMediatorsContainer;
        this.rowActionFlags = rowActionFlags;
    }

    public final void bindCopyAction(@NotNull Function0 loadingViewProvider, @NotNull Function0 copyViewProvider, @NotNull AccountDetailsRow row, boolean shouldClearValueWhenCopy) {
        Intrinsics.checkNotNullParameter(loadingViewProvider, "loadingViewProvider");
        Intrinsics.checkNotNullParameter(copyViewProvider, "copyViewProvider");
        Intrinsics.checkNotNullParameter(row, "row");
        // The masking attribute may be null here, because unlike bindValueEyeToggle this method
        // does not test it before giving it to the click listener.
        MaskableAttribute maskingAttr = row.getUnmaskingAttributeName();
        // Copy is bound only when the flag allows it and the caller passes
        // shouldClearValueWhenCopy; otherwise neither provider is invoked.
        if (this.rowActionFlags.isCopyEnabled() && shouldClearValueWhenCopy) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) copyViewProvider.invoke();
            ProgressBar progressBar = (ProgressBar) loadingViewProvider.invoke();
            // The holder starts in CopyState.Idle with two callbacks built over the progress bar
            // and icon, and is handed to the copy mediator through setStatefulRow.
            CopyStateHolder copyStateHolder = new CopyStateHolder(CopyState.Idle, new LoadingStateUpdater(progressBar, shapeableImageView), new CopyOnViewBinder(shapeableImageView, this, progressBar));
            shapeableImageView.setOnClickListener(new ItemClickListener(row, this, maskingAttr, 0));
            this.rowActionMediatorsContainer.getCopyMediator().setStatefulRow(copyStateHolder);
        }
    }

    public final void bindValueEyeToggle(@NotNull Function0 loadingViewProvider, @NotNull Function0 eyeOnViewProvider, @NotNull MaterialTextView valueView, @NotNull AccountDetailsRow row) {
        Intrinsics.checkNotNullParameter(loadingViewProvider, "loadingViewProvider");
        Intrinsics.checkNotNullParameter(eyeOnViewProvider, "eyeOnViewProvider");
        Intrinsics.checkNotNullParameter(valueView, "valueView");
        Intrinsics.checkNotNullParameter(row, "row");
        MaskableAttribute maskingAttr = row.getUnmaskingAttributeName();
        DeferredText expectedMaskedValueText = row.getValue();
        // A masking attribute, a value text and the mask flag are all required; if any is missing
        // the row gets no eye toggle and no providers are called.
        if (maskingAttr != null && expectedMaskedValueText != null && this.rowActionFlags.isValueMaskEnabled()) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) eyeOnViewProvider.invoke();
            ProgressBar progressBar = (ProgressBar) loadingViewProvider.invoke();
            shapeableImageView.setOnClickListener(new ViewClickListener(this, maskingAttr, 22));
            Context context = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "eyeOnView.context");
            // The row registers under its masking attribute in the Masked state. Its value text is
            // resolved once against the icon's context at bind time, and three actions are built
            // over the progress bar, icon and value view.
            this.rowActionMediatorsContainer.getAttributeMediator().registerRow(maskingAttr, new MaskedFieldState(MaskingState.Masked, expectedMaskedValueText.resolve(context), new ProgressVisibilityAction(progressBar, shapeableImageView), new MaskedValueAction(valueView, shapeableImageView, this, progressBar), new UnmaskedValueAction(valueView, shapeableImageView, this, progressBar)));
        }
    }

    public final void bindExternalActionIcons(@NotNull Function0 externalActionIconViewProvider, @NotNull AccountDetailsRow row) {
        Intrinsics.checkNotNullParameter(externalActionIconViewProvider, "externalActionIconViewProvider");
        Intrinsics.checkNotNullParameter(row, "row");
        if (!this.rowActionFlags.isExternalActionsEnabled()) {
            return;
        }
        // Configurations that ExternalActionMapper maps to null are dropped, so only mapped
        // actions get an icon.
        Iterable externalActionConfigurations = row.getExternalActionConfigurations();
        ArrayList arrayList = new ArrayList<>();
        for (ExternalActionConfiguration externalActionItem : (Iterable<ExternalActionConfiguration>) externalActionConfigurations) {
            ExternalActionConfig mappedConfig = ExternalActionMapper.map(externalActionItem);
            if (mappedConfig != null) {
                arrayList.add(mappedConfig);
            }
        }
        for (ExternalActionConfig externalActionConfig : (ArrayList<ExternalActionConfig>) arrayList) {
            // The provider is invoked once per mapped action; three mapped actions request three
            // views, and each gets its own icon, description and click listener.
            ShapeableImageView externalActionIconView = (ShapeableImageView) externalActionIconViewProvider.invoke();
            IconResource iconResource = externalActionConfig.getIconResource();
            Context context = externalActionIconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "externalActionIconView.context");
            externalActionIconView.setImageDrawable(iconResource.loadDrawable(context));
            DeferredText contentDescription = externalActionConfig.getContentDescription();
            Context context2 = externalActionIconView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "externalActionIconView.context");
            externalActionIconView.setContentDescription(contentDescription.resolve(context2));
            externalActionIconView.setOnClickListener(new ViewClickListener(this, externalActionConfig, 23));
        }
    }

    public final void bindLoanDocActionIcon(@NotNull Function0 loanDocActionIconViewProvider, @NotNull AccountDetailsRow row) {
        Intrinsics.checkNotNullParameter(loanDocActionIconViewProvider, "loanDocActionIconViewProvider");
        Intrinsics.checkNotNullParameter(row, "row");
        // Returns before touching the provider when the flag is off, the row has no loan document
        // exit configuration, or that configuration has no icon.
        if (!this.rowActionFlags.isLoanDocEnabled() || row.getLoanDocExitConfiguration() == null || row.getLoanDocExitConfiguration().getIconResource() == null) {
            return;
        }
        ShapeableImageView docActionIconView = (ShapeableImageView) loanDocActionIconViewProvider.invoke();
        IconResource iconResource = row.getLoanDocExitConfiguration().getIconResource();
        Context context = docActionIconView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "docActionIconView.context");
        docActionIconView.setImageDrawable(iconResource.loadDrawable(context));
        DeferredText contentDescription = row.getLoanDocExitConfiguration().getContentDescription();
        Context context2 = docActionIconView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "docActionIconView.context");
        docActionIconView.setContentDescription(contentDescription.resolve(context2));
        docActionIconView.setOnClickListener(new ViewClickListener(this, row, 21));
    }

    public final void bindTooltip(int headerPosition, int position, @NotNull View tooltipView) {
        Intrinsics.checkNotNullParameter(tooltipView, "tooltipView");
        // The header and item positions are fixed when the listener is set, so clicks report those
        // values until bindTooltip is called again and replaces the listener.
        tooltipView.setOnClickListener(view -> handleTooltipClick(this, headerPosition, position, view));
    }

    /**
     * The public static on* methods take the binder as an explicit argument and forward unchanged
     * to their private handlers.
     */
    public static void onLoanDocClick(RowActionsBinder binder, AccountDetailsRow row, View view) {
        handleLoanDocClick(binder, row, view);
    }

    public static void onExternalActionClick(RowActionsBinder binder, ExternalActionConfig config, View view) {
        handleExternalActionClick(binder, config, view);
    }

    public static void onValueEyeClick(AccountDetailsRow row, RowActionsBinder binder, MaskableAttribute maskingAttr, View view) {
        handleValueEyeClick(row, binder, maskingAttr, view);
    }

    public static void onValueMaskClick(RowActionsBinder binder, MaskableAttribute maskingAttr, View view) {
        handleValueMaskClick(binder, maskingAttr, view);
    }

    /**
     * Static accessor that exposes the private configuration outside the class.
     */
    public static final AccountsAndTransactionsConfiguration getConfiguration(RowActionsBinder binder) {
        return binder.configuration;
    }

    private static final void handleValueEyeClick(AccountDetailsRow row, RowActionsBinder this$0, MaskableAttribute maskingAttr, View view) {
        Intrinsics.checkNotNullParameter(row, "$row");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DeferredText expectedMaskedValueText = row.getValue();
        // A row without a value text leaves the copy mediator untouched.
        if (expectedMaskedValueText != null) {
            this$0.rowActionMediatorsContainer.getCopyMediator().updateValue(maskingAttr, expectedMaskedValueText);
        }
    }

    private static final void handleExternalActionClick(RowActionsBinder this$0, ExternalActionConfig externalActionConfig, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(externalActionConfig, "$externalActionConfig");
        // The external action's id goes to the unmask mediator's onAction.
        this$0.rowActionMediatorsContainer.getUnmaskMediator().onAction(externalActionConfig.getActionId());
    }

    private static final void handleLoanDocClick(RowActionsBinder this$0, AccountDetailsRow row, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(row, "$row");
        // Requires the row to carry a loan document exit configuration, whose action is posted to
        // the reveal mediator.
        this$0.rowActionMediatorsContainer.getRevealMediator().postAction(row.getLoanDocExitConfiguration().getAction());
    }

    private static final void handleValueMaskClick(RowActionsBinder this$0, MaskableAttribute maskingAttr, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each click toggles the masking state of the attribute in the attribute mediator.
        this$0.rowActionMediatorsContainer.getAttributeMediator().toggleMasking(maskingAttr);
    }

    private static final void handleTooltipClick(RowActionsBinder this$0, int headerPosition, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Passes the tooltip's header and item positions to the tooltip mediator.
        this$0.rowActionMediatorsContainer.getTooltipMediator().select(headerPosition, position);
    }
}
