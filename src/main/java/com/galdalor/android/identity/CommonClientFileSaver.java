/*
 * Saves a remote document into a local file by returning a flow whose body is a SaveDocumentTask
 * built from this saver, the remote key, the content type and the target file. The task reaches
 * back into the saver through the public getter and writeFile, or the static access methods, to
 * get the CommonClientApi and to write bytes to the file. saveDocument does no I/O itself, because
 * a flow built this way runs its body only when it is collected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.commonclient.api.CommonClientApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

public final class CommonClientFileSaver implements DocumentSaver {
    @NotNull
    private final CommonClientApi commonClientApi;

    public CommonClientFileSaver(@NotNull CommonClientApi commonClientApi) {
        Intrinsics.checkNotNullParameter(commonClientApi, "commonClientApi");
        this.commonClientApi = commonClientApi;
    }

    public static final CommonClientApi access$getCommonClientApi(CommonClientFileSaver saver) {
        return saver.commonClientApi;
    }

    public static final void access$writeBytes(CommonClientFileSaver saver, File file, byte[] bytes)
            throws IOException {
        saver.writeBytes(file, bytes);
    }

    @Override
    @Nullable
    public Object saveDocument(@NotNull File file,
            @NotNull String remoteKey,
            @Nullable String contentType,
            @NotNull Continuation continuation) {
        // The continuation parameter is not used, and the flow is returned at once without
        // suspending.
        return FlowKt.flow((Function2) new SaveDocumentTask(this, remoteKey, contentType, file, null));
    }

    /** The client that SaveDocumentTask downloads with. */
    @NotNull
    public final CommonClientApi getCommonClientApi() {
        return commonClientApi;
    }

    /** Writes bytes into file, as writeBytes does; SaveDocumentTask calls it. */
    public final void writeFile(@NotNull File file, @NotNull byte[] bytes) throws IOException {
        writeBytes(file, bytes);
    }

    /**
     * Creates the file if it is absent, then overwrites it from the start with the whole array. A
     * missing parent directory makes createNewFile throw an IOException, which propagates to the
     * caller. The try-with-resources closes the stream even when write throws.
     */
    private final void writeBytes(File file, byte[] bytes) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(bytes);
            os.flush();
        }
    }
}
