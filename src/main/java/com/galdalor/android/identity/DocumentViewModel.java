/*
 * Holds the state for viewing one loan document described by args and publishes screen states
 * through the result LiveData. openDocument decides by content type: a non-PDF document yields a
 * FileUploadPart carrying its name and type, while a PDF posts Loading and starts
 * DocumentDescriptorCoroutine in the view model scope. The static access$ methods let coroutine
 * classes call the private suspend helpers, which ask the use case for the document and pass
 * received bytes to documentPipe. Clearing the view model closes the shared LoanDocumentHolder
 * instance.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.storage.StorageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class DocumentViewModel extends ViewModel {

    @NotNull
    private final SuspendActionHandler useCase;

    @NotNull
    private final DispatcherScope2 ioDispatcher;

    @NotNull
    private final LoanDocumentViewerScreenEntryArgs args;

    @NotNull
    private final MutableLiveData<ScreenState6> result;

    public DocumentViewModel(@NotNull LoanDocumentViewerScreenEntryArgs args, @NotNull SuspendActionHandler useCase, @NotNull DispatcherScope2 ioDispatcherWrapper) {
        super();
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        this.args = args;
        this.useCase = useCase;
        this.ioDispatcher = ioDispatcherWrapper;
        this.result = new MutableLiveData<ScreenState6>();
    }

    // Accessors used by the coroutine classes to reach the private suspend functions.
    public static final Object access$fetchFromUseCase(DocumentViewModel viewModel, Continuation continuation) {
        return viewModel.fetchFromUseCase(continuation);
    }

    public static final Object access$handleDocumentBytes(DocumentViewModel viewModel, byte[] bytes, Continuation continuation) {
        return viewModel.handleDocumentBytes(bytes, continuation);
    }

    /**
     * Suspend call that asks the use case for the document described by the entry args.
     */
    private final Object fetchFromUseCase(Continuation continuation) {
        return this.useCase.handleResponse(this.args, continuation);
    }

    private final Object handleDocumentBytes(byte[] bytes, Continuation continuation) {
        return DocumentPipeCoroutineKt.documentPipe(this, bytes, continuation);
    }

    @NotNull
    public final LoanDocumentViewerScreenEntryArgs getArgs() {
        return this.args;
    }

    @NotNull
    public final DispatcherScope2 getIoDispatcher() {
        return this.ioDispatcher;
    }

    @NotNull
    public final MutableLiveData<ScreenState6> getResult() {
        return this.result;
    }

    @NotNull
    public final SuspendActionHandler getUseCase() {
        return this.useCase;
    }

    public final void openDocument(@Nullable StorageManager storageManager) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so a type such as
        // APPLICATION/PDF still matches.
        String contentType = this.args.getContentType().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(contentType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (!Intrinsics.areEqual(contentType, "application/pdf")) {
            this.result.postValue(new FileUploadPart(this.args.getDocumentName(), this.args.getContentType()));
         } else {
            // Loading is posted first so observers have a state while the coroutine runs;
            // postValue may be called from any thread.
            this.result.postValue(ScreenState6.Loading.INSTANCE);
            // viewModelScope cancels this coroutine when the view model is cleared; the storage
            // manager passed in may be null.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DocumentDescriptorCoroutine(this, storageManager, null));
         }
    }

    public final void releaseResources() {
        LoanDocumentHolder.instance.close();
    }

    @Override
    public void onCleared() {
        // Closes the document holder before super.onCleared, so its lifetime ends with this view
        // model.
        this.releaseResources();
        super.onCleared();
    }
}
