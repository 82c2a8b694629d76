/*
 * Holds one part of a multi-part request: a part name, a file name, the raw file bytes and an
 * optional content type, all set once in the constructor and only read back through getters.
 */
package com.galdalor.android.utils.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * This class represents instance of a single part content for multi-part request.
 */
@DoNotObfuscate
public class PartContent {
    @NonNull
    private String fileName;
    @NonNull
    private String name;
    @NonNull
    private byte[] fileContent;
    @Nullable
    private String contentType;

    /**
     * Delegates to the four-argument constructor with a null content type, so getContentType
     * returns null for parts built this way.
     */
    public PartContent(@NonNull String name, @NonNull String fileName, @NonNull byte[] fileContent) {
        this(name, fileName, fileContent, null);
    }

    public PartContent(@NonNull String name, @NonNull String fileName, @NonNull byte[] fileContent, @Nullable String contentType) {
        this.fileName = fileName;
        this.name = name;
        this.fileContent = fileContent;
        this.contentType = contentType;
    }

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @NonNull
    public byte[] getFileContent() {
        // Returns the same array given to the constructor, so later changes to that array show up
        // in the part.
        return fileContent;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
