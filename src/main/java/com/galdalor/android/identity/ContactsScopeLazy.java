package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.Nullable;

public final class ContactsScopeLazy extends x0a implements v88 {
    final Fragment fragment;
    final v88 parameters;
    final gfe qualifier;

    public ContactsScopeLazy(Fragment fragment, gfe qualifier, v88 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Resolves NavigateUpListener from the scope of the ContactsJourneyViewModel kept in
     * ContactsScopeViewModelStoreProvider's store. It therefore uses that shared journey scope,
     * not one owned by this fragment.
     */
    @Override
    @Nullable
    public final Object invoke() {
        ContactsScopeViewModelStoreProvider contactsScopeViewModelStoreProvider = new ContactsScopeViewModelStoreProvider(this.fragment);
        dhf scope = ((ContactsJourneyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, aqe.d(ContactsJourneyViewModel.class), contactsScopeViewModelStoreProvider, null).getValue()).getScope();
        return scope.L(aqe.d(NavigateUpListener.class), this.qualifier, this.parameters);
    }
}
