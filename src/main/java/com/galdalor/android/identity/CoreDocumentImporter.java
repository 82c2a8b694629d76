/*
 * Imports a file by handing a block built from this importer and the file to
 * CoroutineSuspendHelper.fromBlock, and turns a DocumentSaver.DownloadResult into a
 * FileProcessor.FileOutcome. The three collaborators are set once in the constructor and never
 * reassigned. The static access methods let code outside the class reach the private collaborators
 * and mapResult. mapResult is the only place where download results become outcomes.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.FlavorProvider;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class CoreDocumentImporter implements FileProcessor {

    @NotNull
    private final InitialBrandStorage realmHandler;
    @NotNull
    private final FlavorProvider flavorProvider;
    @NotNull
    private final DocumentSaver getCoreDocumentUseCase;

    public CoreDocumentImporter(
            @NotNull InitialBrandStorage realmHandler,
            @NotNull FlavorProvider flavorProvider,
            @NotNull DocumentSaver getCoreDocumentUseCase) {
        // Each argument is checked before any field is assigned, so a null argument stops
        // construction and no half-built importer is left.
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(flavorProvider, "flavorProvider");
        Intrinsics.checkNotNullParameter(getCoreDocumentUseCase, "getCoreDocumentUseCase");
        this.realmHandler = realmHandler;
        this.flavorProvider = flavorProvider;
        this.getCoreDocumentUseCase = getCoreDocumentUseCase;
    }

    // Accessors used by the processing coroutine.
    public static final FlavorProvider access$getFlavorProvider$p(CoreDocumentImporter importer) {
        return importer.flavorProvider;
    }

    public static final DocumentSaver access$getGetCoreDocumentUseCase$p(CoreDocumentImporter importer) {
        return importer.getCoreDocumentUseCase;
    }

    public static final InitialBrandStorage access$getRealmHandler$p(CoreDocumentImporter importer) {
        return importer.realmHandler;
    }

    /**
     * Forwards to the private mapResult, so the mapping rules live in one place.
     */
    public static final FileProcessor.FileOutcome access$mapResult(CoreDocumentImporter importer,
            DocumentSaver.DownloadResult downloadResult) {
        return importer.mapResult(downloadResult);
    }

    @Nullable
    @Override
    public Object process(@NotNull File file, @NotNull Continuation continuation) {
        // The continuation argument is not used here; whatever fromBlock returns is handed
        // straight back to the caller.
        return CoroutineSuspendHelper.fromBlock(new CoreDocumentImporter$process$result$1(this, file, null));
    }

    /**
     * Picks the outcome by comparing against the two singleton results and testing for
     * DownloadedFile; a DownloadedFile becomes an ImportedFile that wraps the same File.
     */
    private final FileProcessor.FileOutcome mapResult(DocumentSaver.DownloadResult downloadResult) {
        FileProcessor.FileOutcome outcome;
        if (Intrinsics.areEqual(downloadResult, DocumentSaver.DownloadResult.Failure.INSTANCE)) {
            outcome = FileProcessor.FileOutcome.Done.INSTANCE;
        } else if (downloadResult instanceof DownloadedFile) {
            final DownloadedFile downloadedFile = (DownloadedFile) downloadResult;
            outcome = new ImportedFile(downloadedFile.getFile());
        } else {
            // Any result that is not one of the three known kinds reaches this check and throws
            // NoWhenBranchMatchedException rather than returning a default outcome.
            if (!Intrinsics.areEqual(downloadResult, DocumentSaver.DownloadResult.Unauthorized.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            outcome = FileProcessor.FileOutcome.Failed2.INSTANCE;
        }
        return outcome;
    }
}
