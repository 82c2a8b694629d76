/*
 * Lays out a page's child views. init stores the insertion point and creates a NestedScrollView
 * that will hold a vertical LinearLayout. addView then places each child either straight into the
 * insertion point or into that scrolling list, depending on how many siblings the child's
 * renderable has. The lifecycle and restore callbacks only log, and saving returns the bundle
 * unchanged.
 */
package com.galdalor.android.rendering.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.page.core.PageContract;

@Deprecated
@DoNotObfuscate
public class DefaultPageRendererView extends LinearLayout implements PageRendererView {

    private static final String LOGTAG = DefaultPageRendererView.class.getSimpleName();

    @SuppressWarnings("FieldCanBeLocal")
    private final Context context;
    protected NestedScrollView scrollView;
    private ViewGroup insertPoint;
    private LinearLayout linearLayout;

    public DefaultPageRendererView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void addView(@NonNull View child, @NonNull Renderable renderable) {
        // Count the item and its siblings through its parent
        final boolean singleViewportItem = renderable.getItemParent().getChildren().size() < 2;
        // A single item goes straight into the insert point; several go into a scrolling vertical list
        if (singleViewportItem) {
            insertPoint.addView(child);
        } else {
            // Both checks attach the containers only on the first multi-child call, since an
            // Android view may have just one parent. With three children, the first call attaches
            // both containers and later calls only append, so children appear in call order.
            if (scrollView.indexOfChild(linearLayout) == -1) {
                scrollView.addView(linearLayout);
            }
            if (insertPoint.indexOfChild(scrollView) == -1) {
                insertPoint.addView(scrollView);
            }
            linearLayout.addView(child);
        }
    }

    @Override
    public void onDestroy() {
        BBLogger.info(LOGTAG, "On Destroy");
    }

    @Override
    public void onPause() {
        BBLogger.info(LOGTAG, "On Pause");
    }

    @Override
    public void onResume() {
        BBLogger.info(LOGTAG, "On Resume");
    }

    @Override
    public void onStop() {
        BBLogger.info(LOGTAG, "On Stop");
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        BBLogger.info(LOGTAG, "restoreInstanceState");
    }

    @Override
    public void init(@NonNull PageContract nativeContract, @NonNull ViewGroup insertPoint) {
        this.insertPoint = insertPoint;
        // init must run before addView, which depends on these views and on the insertion point.
        scrollView = new NestedScrollView(context);
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(VERTICAL);
        // Fill viewport stretches the list to the scroll view's height when its content is
        // shorter.
        scrollView.setFillViewport(true);
    }

    @Override
    public Bundle saveInstanceState(Bundle instanceStateToSave) {
        return instanceStateToSave;
    }
}
