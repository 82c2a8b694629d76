/*
 * A flow collector that hands each emitted address form state, with the collector's continuation,
 * to EventCollectingLambda.onEvent along with the captured AddressFormFragment. equals and
 * hashCode both come from a function reference to the fragment's applyUiState, so two collectors
 * are compared by that reference and not by object identity.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class AddressFormStateCollector implements FlowCollector, FunctionDelegateHolder {
    final AddressFormFragment viewModel;

    public AddressFormStateCollector(AddressFormFragment addressFormFragment) {
        this.viewModel = addressFormFragment;
    }

    @Nullable
    public final Object emitUiState(@NotNull AddressFormViewModel.AddressFormState addressFormState, @NotNull Continuation continuation) {
        Object onEvent = EventCollectingLambda.onEvent(this.viewModel, addressFormState, continuation);
        // Returning COROUTINE_SUSPENDED tells the caller the emission has not finished yet. Any
        // other result means it completed, and that is reported as Unit.
        return onEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? onEvent : Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emitUiState((AddressFormViewModel.AddressFormState) obj, continuation);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only an object that is both a FlowCollector and a FunctionDelegateHolder can be equal;
        // anything else, null included, gives false.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final MarkerInterface getFunctionDelegate() {
        return new FunctionReferenceBase(2, this.viewModel, AddressFormFragment.class, "applyUiState", "applyUiState(Lcom/galdalor/android/design/address/viewmodel/AddressFormViewModel$State;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
