/*
 * Static helpers for Android views, covering focus, layout listeners, view bounds, window-inset
 * padding, unit conversion, view-tree lookups and the soft keyboard. Inset handling runs in a set
 * order. setupWindowInsets reads three boolean padding attributes into an InsetsPaddingConfig.
 * setInsetsListener then records the current padding and installs a WindowInsetsDispatcher.
 * Finally requestInsetsWhenAttached asks for insets at once, or hands off to an
 * AttachStateListener while the view is detached. The keyboard helpers try the view's
 * WindowInsetsControllerCompat first and use InputMethodManager otherwise.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils3 {
    private ViewUtils3() {
    }

    /**
     * Focus is requested at once, and a FocusRequester built on the view is also posted to run
     * after the work already queued on the view's thread.
     */
    public static void requestFocusAndPost(@NonNull View view) {
        view.requestFocus();
        view.post(new FocusRequester(view));
    }

    /**
     * A null view is ignored, so callers need no null check.
     */
    public static void addGlobalLayoutListener(@Nullable View view, @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    public static void removeGlobalLayoutListener(@Nullable View view, @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            removeLayoutListener(view.getViewTreeObserver(), listener);
        }
    }

    public static void removeLayoutListener(@NonNull ViewTreeObserver observer, @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    @NonNull
    public static Rect getViewRect(@NonNull View view) {
        return getViewRectWithOffset(view, 0);
    }

    @NonNull
    public static Rect getViewRectWithOffset(@NonNull View view, int yOffset) {
        // Uses layout positions relative to the parent and shifts only top and bottom. Left 0, top
        // 10, right 100, bottom 50 with offset 5 gives Rect(0, 15, 100, 55).
        return new Rect(view.getLeft(), view.getTop() + yOffset, view.getRight(), view.getBottom() + yOffset);
    }

    /**
     * Writes the layout positions directly without requesting layout, so the parent's next layout
     * pass can overwrite them.
     */
    public static void setBounds(@NonNull View view, @NonNull Rect bounds) {
        view.setLeft(bounds.left);
        view.setTop(bounds.top);
        view.setRight(bounds.right);
        view.setBottom(bounds.bottom);
    }

    public static void applyInsetPaddingAttrs(@NonNull View view, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setupWindowInsets(view, attrs, defStyleAttr, defStyleRes, null);
    }

    public static void setupWindowInsets(@NonNull View view, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, @Nullable WindowInsetsListener previousWindowInsetsListener) {
        // Each attribute defaults to false when it is set nowhere. The TypedArray is recycled
        // right after the three reads and must not be used after that.
        TypedArray a = view.getContext()
                .obtainStyledAttributes(attrs, com.google.android.material.R.styleable.Insets, defStyleAttr, defStyleRes);
        boolean paddingBottomInsets = a.getBoolean(com.google.android.material.R.styleable.Insets_paddingBottomSystemWindowInsets, false);
        boolean paddingLeftInsets = a.getBoolean(com.google.android.material.R.styleable.Insets_paddingLeftSystemWindowInsets, false);
        boolean paddingRightInsets = a.getBoolean(com.google.android.material.R.styleable.Insets_paddingRightSystemWindowInsets, false);
        a.recycle();
        setInsetsListener(view, new InsetsPaddingConfig(paddingBottomInsets, paddingLeftInsets, paddingRightInsets, previousWindowInsetsListener));
    }

    public static void setInsetsListener(@NonNull View view, @NonNull WindowInsetsListener insetsPaddingConfig) {
        // Records the padding at install time. Start and end are used rather than left and right,
        // so the values follow layout direction.
        InitialPadding initialPadding = new InitialPadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsDispatcher(insetsPaddingConfig, initialPadding));
        requestInsetsWhenAttached(view);
    }

    public static void requestInsetsWhenAttached(@NonNull View view) {
        // A detached view registers a new AttachStateListener instead of asking now, and each call
        // made while detached adds one more listener.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    public static float dpToPx(@NonNull Context context, @Dimension(unit = 0) int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the density, left
        // unrounded. For example, 16 dp at density 2.0 gives 32.0f.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public static Integer getBackgroundColor(@NonNull View view) {
        // Only a plain ColorDrawable background gives a color. Any other drawable, or no
        // background, gives null.
        if (view.getBackground() instanceof ColorDrawable) {
            return Integer.valueOf(((ColorDrawable) view.getBackground()).getColor());
        }
        return null;
    }

    @NonNull
    public static List<View> getChildViews(@Nullable View view) {
        List<View> childViews = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                childViews.add(viewGroup.getChildAt(i));
            }
        }
        return childViews;
    }

    @Nullable
    public static ViewGroup findContentView(@Nullable View view) {
        if (view == null) {
            return null;
        }
        View viewRoot = view.getRootView();
        ViewGroup contentView = (ViewGroup) viewRoot.findViewById(android.R.id.content);
        if (contentView != null) {
            return contentView;
        }
        // Falls back to the root only if it is a ViewGroup other than the view itself. A view with
        // no parent is its own root, so it gets null if the search finds no content container.
        if (!(viewRoot == view) && (viewRoot instanceof ViewGroup)) {
            return (ViewGroup) viewRoot;
        }
        return null;
    }

    @Nullable
    public static DrawableCollection createHostForView(@NonNull View view) {
        return createHost(findContentView(view));
    }

    @Nullable
    private static InputMethodManager getInputMethodManager(@NonNull View view) {
        return ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    }

    @Nullable
    public static DrawableCollection createHost(@Nullable View view) {
        if (view == null) {
            return null;
        }
        return new ViewDrawableCollection(view);
    }

    public static float getAccumulatedElevation(@NonNull View view) {
        float elevation = 0.0f;
        // Adds up the elevation of every View ancestor and stops at the first parent that is not a
        // View. The view's own elevation is left out. Ancestors at 2, 4 and 0 give 6.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            elevation += ViewCompat.getElevation((View) parent);
        }
        return elevation;
    }

    public static void showImeCompat(@NonNull View input) {
        showIme(input, true);
    }

    public static void hideImeCompat(@NonNull View input) {
        hideIme(input, true);
    }

    public static void showIme(@NonNull View input, boolean useInsetsController) {
        // When a controller is found, the method returns early and InputMethodManager is never
        // fetched.
        if (useInsetsController) {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(input);
            if (insetsController != null) {
                insetsController.show(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        getInputMethodManager(input).showSoftInput(input, 1);
    }

    public static void hideIme(@NonNull View input, boolean useInsetsController) {
        if (useInsetsController) {
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(input);
            if (insetsController != null) {
                insetsController.hide(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        InputMethodManager imm = getInputMethodManager(input);
        // Hides the keyboard using the view's window token and no flags. A null manager leaves the
        // keyboard as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    @RequiresApi(16)
    public static final int EDGE_TO_EDGE_FLAGS = 768;

    public static boolean isRtl(View view) {
        // 1 is ViewCompat.LAYOUT_DIRECTION_RTL, and any other direction gives false.
        return ViewCompat.getLayoutDirection(view) == 1;
    }

    /**
     * Maps six integer codes to modes and returns the caller's default for any other code. For
     * example, 9 gives SRC_ATOP, 14 gives MULTIPLY, and 7 returns defaultPorterDuffMode unchanged,
     * which may be null.
     */
    public static PorterDuff.Mode blendModeFromCode(int blendModeCode, PorterDuff.Mode defaultPorterDuffMode) {
        if (blendModeCode != 3) {
            if (blendModeCode != 5) {
                if (blendModeCode != 9) {
                    switch (blendModeCode) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultPorterDuffMode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }
}
