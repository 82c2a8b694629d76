/*
 * Exposes two read-only LiveData streams, one for a MaskableAttribute and one for a DeferredText
 * value, backed by private MutableLiveData that only updateValue writes. A CopyStateHolder row
 * must be set through setStatefulRow before copyValue runs, and before updateValue runs with a
 * non-null attribute. Both read the row and throw if it was never set. setStatefulRow resets each
 * row it receives, and copyValue fires the row's onCopy callback.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MaskableAttributeViewModel {
    /**
     * Unset until setStatefulRow is called, and left non-final so a later call can swap in another
     * row.
     */
    private CopyStateHolder copyStatefulRows;
    @NotNull
    private final LiveData<MaskableAttribute> attribute;
    @NotNull
    private final MutableLiveData<MaskableAttribute> attributeLiveData = new MutableLiveData<>();
    @NotNull
    private final LiveData<DeferredText> value;
    @NotNull
    private final MutableLiveData<DeferredText> valueLiveData = new MutableLiveData<>();

    /**
     * Each public LiveData is the same object as its mutable backer, typed read-only, so observers
     * receive every value posted to the backer.
     */
    public MaskableAttributeViewModel() {
        MutableLiveData mutableLiveData = this.attributeLiveData;
        this.attribute = mutableLiveData;
        MutableLiveData mutableLiveData2 = this.valueLiveData;
        this.value = mutableLiveData2;
    }

    public final void copyValue() {
        CopyStateHolder copyStateHolder = this.copyStatefulRows;
        if (copyStateHolder == null) {
            // The throw call never returns, so invoke is reached only when a row has been set.
            Intrinsics.throwUninitializedPropertyAccessException("copyStatefulRows");
        }
        copyStateHolder.getOnCopy().invoke();
    }

    @NotNull
    public final LiveData<MaskableAttribute> getAttribute() {
        return this.attribute;
    }

    @NotNull
    public final LiveData<DeferredText> getValue() {
        return this.value;
    }

    /**
     * Only the incoming row is reset; any previously held row is dropped untouched.
     */
    public final void setStatefulRow(@NotNull CopyStateHolder copyStateHolder) {
        Intrinsics.checkNotNullParameter(copyStateHolder, "row");
        this.copyStatefulRows = copyStateHolder;
        CopyStateHolder copyStateHolder2 = this.copyStatefulRows;
        if (copyStateHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyStatefulRows");
        }
        copyStateHolder2.reset();
    }

    public final void updateValue(@Nullable MaskableAttribute maskableAttribute, @NotNull DeferredText value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A non-null attribute signals loading and posts only the attribute, and value is
        // dropped. A null attribute posts value and needs no row.
        if (maskableAttribute != null) {
            CopyStateHolder copyStateHolder = this.copyStatefulRows;
            if (copyStateHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("copyStatefulRows");
            }
            copyStateHolder.getOnLoading().invoke();
            // postValue hands the value to the main thread later, so this may be called from any
            // thread. Several posts before delivery leave observers with only the last one.
            this.attributeLiveData.postValue(maskableAttribute);
            return;
        }
        this.valueLiveData.postValue(value);
    }
}
