package com.zaldedor.mobile.sdd.screen.configuration;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A specialized continuation that saves the current status of the call before it becomes suspended, so that the
 * process can be restored when it resumes
 */
public final class ConfigurationResumeContinuation extends ContinuationImpl {
    final SddConfigurationViewModel viewModel;
    /**
     * Together with result, this holds what pushConfigurationWith needs to pick up where it
     * stopped.
     */
    Object savedItem;
    int resumeFlags;
    Object result;

    public ConfigurationResumeContinuation(SddConfigurationViewModel sddConfigurationViewModel, Continuation continuation) {
        super(continuation);

        this.viewModel = sddConfigurationViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit so pushConfigurationWith can tell a resumed call from a fresh one. The
        // other flag bits are kept.
        this.resumeFlags |= Integer.MIN_VALUE;

        // The arguments are null because the resumed call takes its state from this object.
        return SddConfigurationViewModel.pushConfigurationWith(viewModel, null, null, null, this);
    }
}
