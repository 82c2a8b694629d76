/*
 * Koin single definition that builds one SelectionBuffer tied to the captured activity. matches
 * checks the activity, posts the snackbar work to the UI thread and returns at once. clear also
 * posts to the UI thread and dismisses the snackbar that matches stored last, so the shown field
 * is touched only on that thread.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single definition of the activity's in-app presenter: an item that arrives while the activity is
 * shown is presented as a snackbar with its title and subtitle; matches returns false when the
 * activity is finishing, so the caller falls back to a system notification.
 */
public final class SelectionBufferFactory extends Lambda implements Function2 {
    final UniversalAppActivity activity;

    public SelectionBufferFactory(UniversalAppActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final SelectionBuffer create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        final UniversalAppActivity activity = this.activity;
        return new SelectionBuffer() {
            // Holds the last snackbar made by matches; it is read and written only inside
            // runOnUiThread blocks.
            private Snackbar shown;

            @Override
            public void clear() {
                activity.runOnUiThread(() -> {
                    if (shown != null) {
                        shown.dismiss();
                        shown = null;
                    }
                });
            }

            @Override
            public boolean matches(@NotNull ConfigurableItem item) {
                Intrinsics.checkNotNullParameter(item, "configurableItem");
                // This check runs on the caller's thread before posting, so a true result only
                // means the snackbar was queued, not that it has appeared.
                if (activity.isFinishing()) {
                    return false;
                }
                activity.runOnUiThread(() -> {
                    View root = activity.findViewById(android.R.id.content);
                    // An empty subtitle gives the title alone. Otherwise, for example title "Paid"
                    // and subtitle "To savings" become "Paid\nTo savings" on two lines.
                    String text = item.getSubtitle().isEmpty() ? item.getTitle() : item.getTitle() + "\n" + item.getSubtitle();
                    shown = Snackbar.make(root, text, Snackbar.LENGTH_LONG);
                    Function0 clickAction = item.getClickAction();
                    // With no click action the snackbar gets no button and just times out after
                    // LENGTH_LONG.
                    if (clickAction != null) {
                        shown.setAction(android.R.string.ok, v -> clickAction.invoke());
                    }
                    shown.show();
                });
                return true;
            }
        };
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
