package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.fragment.app.Fragment;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves PostalAddressViewModel from Koin for the fragment.
 */
public final class PostalAddressViewModelProvider extends Lambda<PostalAddressViewModel> implements Function0<PostalAddressViewModel> {
    final Fragment $this_viewModel;
    final TextSource $qualifier;
    final Function0 $parameters;



    public PostalAddressViewModelProvider(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }



    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final PostalAddressViewModel invoke() {
        // The view model from the app's Koin (UserProfileModule's scope is in no file), kept in the store of the
        // owner that the parameters give (the screen itself).
        return (PostalAddressViewModel) FragmentExtKt.getViewModel(this.$this_viewModel, null, null, this.$parameters, Reflection.getOrCreateKotlinClass(PostalAddressViewModel.class), null);
    }
}
