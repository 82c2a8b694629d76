/*
 * Puts a StateView into one of several empty, error or no-results states. Each template method
 * builds a Custom renderer from an Icon, a title, a message and two Custom.Action values, or in
 * some methods picks a shared preset renderer when the configuration's getUseStateView is true. It
 * passes the renderer to setTemplate and only afterwards adjusts icon tinting or the primary
 * action's text, listener or visibility, so those later settings are the ones that remain. The
 * $default methods null out each parameter whose mask bit is set before delegating, and the show
 * and hide helpers forward directly to the UI kit's StateView extensions.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.galdalor.android.design.state.StateView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.kit.core.design.state.extensions.StateViewExtensionsKt;

/**
 * Fills a StateView from explicit values or from AccountsAndTransactionsConfiguration.
 * Configuration icons load with the view's context, and an unset icon gives a null drawable.
 * Extension-style helpers for StateView. Each one resolves theme attributes against the view's own
 * context before applying them, so the result follows that view's theme.
 */
public abstract class StateViewHelper {

    /**
     * Runs the given action on a primary-action click; a null action makes the click do nothing,
     * because the null check lives in invokeIfNotNull.
     */
    public static void onPrimaryActionClicked(Function0 action, View view) {
        invokeIfNotNull(action, view);
    }

    // Resolves a configuration text with the view's own context.
    private static String resolveText(View view, DeferredText text) {
        // Calling toString on the resolved CharSequence keeps only its characters, so any spans in
        // the text are dropped before it reaches the Custom template.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return text.resolve(context).toString();
    }

    /**
     * The outcome depends only on whether the function is non-null; the click paths that take a
     * Function0 go through here, so a missing callback never throws on click.
     */
    private static void invokeIfNotNull(Function0 $this$invokeIfNotNull, View it) {
        if ($this$invokeIfNotNull != null) {
            $this$invokeIfNotNull.invoke();
        }
    }

    /**
     * Default-argument entry point: each set mask bit replaces its parameter with null before
     * delegating. Bit 4 clears action, bit 16 clears onAction and bit 32 clears
     * backgroundIconTint. For example, mask 20 (4 plus 16) clears both the label and the callback,
     * so the primary Custom.Action gets a false flag.
     */
    public static void setTemplateWithAction$default(StateView view, String title, String message, CharSequence action, Drawable drawableFront, Function0 onAction, ColorStateList backgroundIconTint, int mask, Object handler) {
        if ((mask & 4) != 0) {
            action = null;
        }

        if ((mask & 16) != 0) {
            onAction = null;
        }

        if ((mask & 32) != 0) {
            backgroundIconTint = null;
        }

        setTemplateWithAction(view, title, message, action, drawableFront, onAction, backgroundIconTint);
    }

    public static final void setTemplateWithAction(@NotNull StateView view, @Nullable String title, @Nullable String message, @Nullable CharSequence action, @Nullable Drawable drawableFront, @Nullable final Function0 onAction, @Nullable ColorStateList backgroundIconTint) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The primary action's flag is true only when both a label and a callback are given; for
        // example, a label with a null onAction gives false. String.valueOf turns a null label
        // into the text null, and that case always comes with a false flag.
        Custom stateViewModel = new Custom(new Custom.Icon(backgroundIconTint, com.galdalor.android.design.R.attr.stateViewIconColor, drawableFront), title, message, new Custom.Action(action != null && onAction != null, String.valueOf(action), onAction), new Custom.Action());
        view.setTemplate(stateViewModel);
        // Applied after setTemplate, so false is the value the icon view holds afterwards,
        // whatever the template set.
        view.getIconView().setVectorTintingEnabled(false);
        // The listener checks onAction at click time, so a null callback leaves a button that does
        // nothing on click instead of throwing.
        view.getPrimaryActionView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                invokeIfNotNull(onAction, it);
            }
        });
        // Visibility is set last, after the template, tinting and listener are in place.
        ViewExtensionsKt3.setVisible(view);
    }

    /** With no icon tint and the view's own vector tinting (the Kotlin callers' defaults). */
    public static final void setStateTemplate(@NotNull StateView view, @NotNull String title, @NotNull String message, @NotNull Drawable drawable) {
        // Both optional arguments are passed as null; the full overload then uses a null icon tint
        // and turns the null tinting flag into false.
        setStateTemplate(view, title, message, drawable, null, null);
    }

    /**
     * Mask bit 8 nulls backgroundIconTint and bit 16 nulls isVectorTintingEnabled. For example,
     * mask 24 nulls both and gives the same result as the four-argument overload, while mask 8
     * keeps the caller's tinting flag.
     */
    public static void setStateTemplate$default(StateView view, String title, String message, Drawable drawable, ColorStateList backgroundIconTint, Boolean isVectorTintingEnabled, int mask, Object handler) {
        if ((mask & 8) != 0) {
            backgroundIconTint = null;
        }

        if ((mask & 16) != 0) {
            isVectorTintingEnabled = null;
        }

        setStateTemplate(view, title, message, drawable, backgroundIconTint, isVectorTintingEnabled);
    }

    public static final void setStateTemplate(@NotNull StateView view, @NotNull String title, @NotNull String message, @NotNull Drawable drawable, @Nullable ColorStateList backgroundIconTint, @Nullable Boolean isVectorTintingEnabled) {
        // All these checks run before the view is touched, so a null title, message or drawable
        // throws and leaves the StateView unchanged.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Custom.Icon icon = new Custom.Icon(backgroundIconTint, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
        Custom stateViewModel = new Custom(icon, title, message, new Custom.Action(), new Custom.Action());
        // Unlike setTemplateWithAction, this installs no click listener, so a listener set earlier
        // on the primary action view stays attached.
        view.setTemplate(stateViewModel);
        // A null flag counts as false; only true turns vector tinting on.
        view.getIconView().setVectorTintingEnabled(isVectorTintingEnabled != null ? isVectorTintingEnabled.booleanValue() : false);
        ViewExtensionsKt3.setVisible(view);
    }

    /**
     * Fills the no-accounts state from the accounts screen section of the configuration. Unlike
     * the setStateTemplate overloads, it changes neither icon tinting, listeners nor visibility,
     * so a caller that needs the view shown must show it separately.
     */
    public static final void applyDefaultTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        IconResource iconResource = configuration.getAccountsScreen().getNoAccountsImage();
        Drawable drawable;
        if (iconResource != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = iconResource.loadDrawable(context);
        } else {
            drawable = null;
        }

        // The explicit tint is null, so the stateViewIconColor theme attribute id is the only
        // colour input given to the Icon; every configuration-driven Custom template below follows
        // the same pattern.
        Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
        String title = resolveText(view, configuration.getAccountsScreen().getNoAccountsTitle());
        String message = resolveText(view, configuration.getAccountsScreen().getNoAccountsSubtitle());
        view.setTemplate(new Custom(icon, title, message, new Custom.Action(), new Custom.Action()));
    }

    /**
     * Fills the loading-failed state. When getUseStateView is true, the LoadingFailedState preset
     * is used and the configuration's loading-failed image and texts are not read. Otherwise a
     * Custom template is built from them, with the retry button title as the primary action's
     * label and its flag set to true.
     */
    public static final void applyRetryTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull View.OnClickListener onTryAgain) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        StateViewRenderer renderer;
        if (configuration.getUseStateView()) {
            renderer = LoadingFailedState.INSTANCE;
        } else {
            IconResource iconResource = configuration.getLoadingFailedImage();
            Drawable drawable;
            if (iconResource != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                drawable = iconResource.loadDrawable(context);
            } else {
                drawable = null;
            }

            Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
            String title = resolveText(view, configuration.getLoadingFailedTitle());
            String message = resolveText(view, configuration.getLoadingFailedSubtitle());
            String actionText = resolveText(view, configuration.getRetryButtonTitle());
            // The template's callback is null because clicks are handled by the onTryAgain
            // listener attached below, not by the template.
            Custom.Action primaryAction = new Custom.Action(true, actionText, null);
            renderer = new Custom(icon, title, message, primaryAction, new Custom.Action());
        }

        view.setTemplate(renderer);
        // Runs in both branches, so the preset renderer also ends up with tinting switched off.
        view.getIconView().setVectorTintingEnabled(false);
        // Installed after setTemplate in both branches; a later setTemplateWithAction on the same
        // view replaces it with its own listener.
        view.getPrimaryActionView().setOnClickListener(onTryAgain);
    }

    /**
     * Follows the same steps as applyDefaultTemplate, but takes the hidden-accounts image, title
     * and subtitle from the accounts screen section; it changes no listener, tinting or
     * visibility.
     */
    public static final void applyWarningTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        IconResource iconResource = configuration.getAccountsScreen().getHiddenAccountsImage();
        Drawable drawable;
        if (iconResource != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = iconResource.loadDrawable(context);
        } else {
            drawable = null;
        }

        Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
        String title = resolveText(view, configuration.getAccountsScreen().getHiddenAccountsTitle());
        String message = resolveText(view, configuration.getAccountsScreen().getHiddenAccountsSubtitle());
        view.setTemplate(new Custom(icon, title, message, new Custom.Action(), new Custom.Action()));
    }

    /**
     * Not-connected counterpart of applyRetryTemplate, using the NoInternetStateConfig preset and
     * the not-connected image and texts. It leaves icon tinting alone, so whatever an earlier call
     * set on the icon view carries over.
     */
    public static final void applySecondaryRetryTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration, @NotNull View.OnClickListener onTryAgain) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        StateViewRenderer renderer;
        if (configuration.getUseStateView()) {
            renderer = NoInternetStateConfig.INSTANCE;
        } else {
            IconResource iconResource = configuration.getNotConnectedImage();
            Drawable drawable;
            if (iconResource != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                drawable = iconResource.loadDrawable(context);
            } else {
                drawable = null;
            }

            Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
            String title = resolveText(view, configuration.getNotConnectedTitle());
            String message = resolveText(view, configuration.getNotConnectedSubtitle());
            // The button label reuses the same retry title as the loading-failed templates.
            String actionText = resolveText(view, configuration.getRetryButtonTitle());
            Custom.Action primaryAction = new Custom.Action(true, actionText, null);
            renderer = new Custom(icon, title, message, primaryAction, new Custom.Action());
        }

        view.setTemplate(renderer);
        view.getPrimaryActionView().setOnClickListener(onTryAgain);
    }

    /**
     * Fills the no-search-results state for transactions: the EmptySearchStateStyle preset when
     * getUseStateView is true, otherwise a Custom template from the transactions section with no
     * action label. Listener, tinting and visibility keep whatever earlier calls set.
     */
    public static final void applyNoActionTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        StateViewRenderer renderer;
        if (configuration.getUseStateView()) {
            renderer = EmptySearchStateStyle.INSTANCE;
        } else {
            IconResource iconResource = configuration.getTransactions().getNoSearchResultsImage();
            Drawable drawable;
            if (iconResource != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                drawable = iconResource.loadDrawable(context);
            } else {
                drawable = null;
            }

            Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
            String title = resolveText(view, configuration.getTransactions().getNoSearchResultsTitle());
            String message = resolveText(view, configuration.getTransactions().getNoSearchResultsSubtitle());
            renderer = new Custom(icon, title, message, new Custom.Action(), new Custom.Action());
        }

        view.setTemplate(renderer);
    }

    /**
     * Fills the no-transactions state from the transactions section. Unlike applyNoActionTemplate,
     * it has no preset branch, so it builds a Custom template even when getUseStateView is true.
     */
    public static final void applyInfoTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        IconResource iconResource = configuration.getTransactions().getNoTransactionsImage();
        Drawable drawable;
        if (iconResource != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = iconResource.loadDrawable(context);
        } else {
            drawable = null;
        }

        Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
        String title = resolveText(view, configuration.getTransactions().getNoTransactionsTitle());
        String message = resolveText(view, configuration.getTransactions().getNoTransactionsSubtitle());
        view.setTemplate(new Custom(icon, title, message, new Custom.Action(), new Custom.Action()));
    }

    /**
     * Shows the loading-failed state with its primary action hidden and no click listener
     * attached. The renderer is chosen as in applyRetryTemplate, but icon tinting is not changed
     * here.
     */
    public static final void applyRetryHiddenActionTemplate(@NotNull StateView view, @NotNull AccountsAndTransactionsConfiguration configuration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        StateViewRenderer renderer;
        if (configuration.getUseStateView()) {
            renderer = LoadingFailedState.INSTANCE;
        } else {
            IconResource iconResource = configuration.getLoadingFailedImage();
            Drawable drawable;
            if (iconResource != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                drawable = iconResource.loadDrawable(context);
            } else {
                drawable = null;
            }

            Custom.Icon icon = new Custom.Icon(null, com.galdalor.android.design.R.attr.stateViewIconColor, drawable);
            String title = resolveText(view, configuration.getLoadingFailedTitle());
            String message = resolveText(view, configuration.getLoadingFailedSubtitle());
            String actionText = resolveText(view, configuration.getRetryButtonTitle());
            // The false flag is the only difference from the Custom branch of applyRetryTemplate.
            Custom.Action primaryAction = new Custom.Action(false, actionText, null);
            renderer = new Custom(icon, title, message, primaryAction, new Custom.Action());
        }

        view.setTemplate(renderer);
        TextView primaryActionView = view.getPrimaryActionView();
        DeferredText text = configuration.getRetryButtonTitle();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Written after setTemplate, so the retry title is the button's text whichever branch ran,
        // even though the button is hidden right after.
        primaryActionView.setText(text.resolve(context).toString());
        // With View.GONE the button takes no layout space rather than just being invisible.
        view.getPrimaryActionView().setVisibility(View.GONE);
    }

    public static final void setStateIcon(@NotNull StateView $this$setStateIcon, int stateIcon, @Nullable Integer iconColor) {
        Intrinsics.checkNotNullParameter($this$setStateIcon, "<this>");
        // stateIcon and iconColor are theme attribute ids; a null iconColor clears any tint.
        StateViewExtensionsKt.setIcon($this$setStateIcon, stateIcon, iconColor);
    }

    // Default-argument variant: bit 2 of the mask drops the icon color.
    public static void setStateIcon$default(StateView $this$setStateIcon, int stateIcon, Integer iconColor, int mask, Object marker) {
        // For example, mask 2 passes null even when an iconColor was supplied, while mask 0
        // forwards the given color.
        setStateIcon($this$setStateIcon, stateIcon, (mask & 2) != 0 ? null : iconColor);
    }

    /**
     * title, message and primaryAction are theme attribute ids, resolved with references followed;
     * the view is shown even when nothing resolved.
     */
    public static final void showTitle(@NotNull StateView $this$showTitle, int title) {
        Intrinsics.checkNotNullParameter($this$showTitle, "<this>");
        StateViewExtensionsKt.setTitle($this$showTitle, title);
    }

    /**
     * Like showTitle, this forwards the attribute id unchanged and does no check on it here.
     */
    public static final void showMessage(@NotNull StateView $this$showMessage, int message) {
        Intrinsics.checkNotNullParameter($this$showMessage, "<this>");
        StateViewExtensionsKt.setMessage($this$showMessage, message);
    }

    public static final void showPrimaryAction(@NotNull StateView $this$showPrimaryAction, int primaryAction) {
        Intrinsics.checkNotNullParameter($this$showPrimaryAction, "<this>");
        StateViewExtensionsKt.setPrimaryAction($this$showPrimaryAction, primaryAction);
    }

    /**
     * The secondary action is GONE, so it takes no layout space.
     */
    public static final void hideSecondaryAction(@NotNull StateView $this$hideSecondaryAction) {
        Intrinsics.checkNotNullParameter($this$hideSecondaryAction, "<this>");
        StateViewExtensionsKt.hideSecondaryAction($this$hideSecondaryAction);
    }

    /** The places map's error states: a title, a message and an action that runs onAction; the state view shows. */
    public static void showError(@NotNull StateView view, @NotNull CharSequence title, @NotNull CharSequence message, @NotNull CharSequence action, @NotNull Function0 onAction) {
        // Both texts are flattened with toString, while the action label stays a CharSequence
        // until setTemplateWithAction converts it. With a non-null action and onAction, as the
        // annotations require, the primary action's flag is true, and the icon gets a null
        // drawable and a null tint.
        setTemplateWithAction(view, title.toString(), message.toString(), action, null, onAction, null);
        view.setVisibility(android.view.View.VISIBLE);
    }

    public static void showLoadingFailed(@NotNull StateView view, @NotNull CharSequence title, @NotNull CharSequence message, @NotNull CharSequence action, @NotNull Function0 onAction) {
        // Behaves exactly like showError with the same arguments, including the direct VISIBLE
        // call.
        showError(view, title, message, action, onAction);
    }
}
