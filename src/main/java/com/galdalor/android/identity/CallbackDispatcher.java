/*
 * Gathers many unrelated one-method callbacks into one class, where the int given at construction
 * decides which branch runs. The methods apply, apply2, areEqual, toText, h and then switch on
 * caseId, while getComponents, b, f and onShapeChanged ignore it and make the same call every
 * time. Each branch casts its arguments to the type its target expects, so an instance must be
 * built with an id that matches the interface it is used through.
 */
package com.galdalor.android.identity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.text.Editable;
import android.view.View;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public final class CallbackDispatcher implements CursorMapper.CursorFunction, com.google.android.material.shape.e.c, AnimatorHelper.AnimationApplier, com.google.android.material.search.c.a, TextInputLayout.b, InsetsTransformer, ConfigApplier, Resolvers.NameResolver, Processor, Publisher, Listener {
    // Selects which of the merged callbacks this instance performs.
    public final int caseId;

    public CallbackDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return CursorMapper.parseCursor((Cursor) obj);
            case 1:
                return CursorMapper.handleError((Throwable) obj);
            case 2:
                return CursorMapper.readCursor((Cursor) obj);
            case 3:
                return CursorMapper.handleFailure((Throwable) obj);
            case 4:
                return ((Cursor) obj).moveToNext();
            case 5:
                return CursorMapper.loadFromCursor((Cursor) obj);
            case 6:
                return CursorMapper.collectFromCursor((Cursor) obj);
            default:
                return ((ResultHolder) obj).toByteArray();
        }
    }

    @Override
    public final int b(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public final boolean areEqual(Object obj, Object obj2) {
        // Only id 28 uses textEquals; every other id falls through to textMatches.
        switch (this.caseId) {
            case 28:
                return TextUtils2.textEquals((CharSequence) obj, (CharSequence) obj2);
            default:
                return TextUtils2.textMatches((CharSequence) obj, (CharSequence) obj2);
        }
    }

    @Override
    public final String toText(Object obj) {
        // Ids 19, 20 and 21 select FirebaseCommonRegistrar.b, c and d, and any other id selects a;
        // each branch casts obj to Context.
        switch (this.caseId) {
            case 19:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 20:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 21:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    @Override
    public final void apply2(ValueAnimator valueAnimator, View view) {
        // Ids 8 to 15 map onto four animator handlers in pairs: 8 and 11 translate on X, 9 and 10
        // scale, 12 and 14 translate on Y, and 13 and any unlisted id set alpha.
        switch (this.caseId) {
            case 8:
                AnimatorHelper.onTranslationX(valueAnimator, view);
                return;
            case 9:
                AnimatorHelper.onScale(valueAnimator, view);
                return;
            case 10:
                AnimatorHelper.onScale(valueAnimator, view);
                return;
            case 11:
                AnimatorHelper.onTranslationX(valueAnimator, view);
                return;
            case 12:
                AnimatorHelper.onTranslationY(valueAnimator, view);
                return;
            case 13:
                AnimatorHelper.onAlpha(valueAnimator, view);
                return;
            case 14:
                AnimatorHelper.onTranslationY(valueAnimator, view);
                return;
            default:
                AnimatorHelper.onAlpha(valueAnimator, view);
                return;
        }
    }

    @Override
    public final InsetsCompat f(InsetsCompat insetsCompat) {
        return MaskableFrameLayout.b(insetsCompat);
    }

    @Override
    public final void onShapeChanged(ShapeConfig shapeConfig) {
        ShapeUtils.notifyShapeChanged(shapeConfig);
    }

    @Override
    public final void h(SearchBar.a callback) {
        // Id 16 calls b on the callback; every other id calls a.
        int i = this.caseId;
        switch (i) {
            case 16:
                callback.b();
                return;
            default:
                callback.a();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // Id 25 maps the task through TaskUtils.mapTask; every other id unwraps it.
        switch (this.caseId) {
            case 25:
                return TaskUtils.mapTask(task);
            default:
                return TaskUtils.unwrapTask(task);
        }
    }
}
