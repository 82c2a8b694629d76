package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a DocumentViewModel from the scope's LoanRepository and DispatcherScope2. Each is looked
 * up with a qualifier resolved from the same lazy holder.
 */
public final class DocumentViewModelFactory extends Lambda implements Function2 {

    final LazyHolder scope;

    public DocumentViewModelFactory(LazyHolder lazyHolder) {
        super(2);
        this.scope = lazyHolder;
    }

    @NotNull
    public final DocumentViewModel create(@NotNull Scope2 viewModel, @NotNull ParametersHolder it) {
        // The first parameter must be LoanDocumentViewerScreenEntryArgs; any other type throws
        // ClassCastException.
        LoanDocumentViewerScreenEntryArgs launchArgs = (LoanDocumentViewerScreenEntryArgs) ParameterChecks
                .checkedFirstComponent(viewModel, "$this$viewModel", it, "<name for destructuring parameter 0>");
        LaunchArgsQualifier repositoryQualifier = FragmentScopeViewModel.resolveLaunchArgs(this.scope);
        LoanRepository repository = (LoanRepository) viewModel.get(
                Reflection.getOrCreateKotlinClass(LoanRepository.class), repositoryQualifier, null);
        LaunchArgsQualifier dispatcherQualifier = FragmentScopeViewModel.resolveLaunchArgs(this.scope);
        DispatcherScope2 dispatcherScope = (DispatcherScope2) viewModel.get(
                Reflection.getOrCreateKotlinClass(DispatcherScope2.class), dispatcherQualifier, null);
        return new DocumentViewModel(launchArgs, repository, dispatcherScope);
    }

    @Override
    public Object invoke(Object viewModel, Object params) {
        return create((Scope2) viewModel, (ParametersHolder) params);
    }
}
