package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.utils.net.response.Response;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Checks bundled asset files against the hashes of the security configuration ("assetsHashes":
 * asset path -> SHA-256, hex or Base64). A file whose hash differs, or that cannot be read, is
 * reported to the mismatch listener. With no hashes configured there is nothing to check.
 */
public class FileHashChecker {
    private static final String TAG = FileHashChecker.class.getSimpleName();

    /** Told about a file that failed its check. */
    public interface MismatchListener {
        void onFailure(@NonNull Response response);
    }

    /** A loader's listener for failed checks. */
    public interface Listener extends MismatchListener {
    }

    /** Receives the response of a hash-checked load. */
    public interface Callback {
        void onResponse(@NonNull Response response);
    }

    @NonNull
    private final Context context;
    @NonNull
    private final MismatchListener mismatchListener;

    public FileHashChecker(@NonNull Context context, @NonNull MismatchListener mismatchListener) {
        this.context = context;
        this.mismatchListener = mismatchListener;
    }

    public void verifyFile(String filePath, String hash) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = context.getAssets().open(filePath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) digest.update(buffer, 0, n);
        } catch (IOException e) {
            fail("Cannot read " + filePath + ": " + e.getMessage());
            return;
        }
        byte[] actual = digest.digest();
        StringBuilder hex = new StringBuilder();
        for (byte b : actual) hex.append(String.format("%02x", b));
        if (!hex.toString().equalsIgnoreCase(hash) && !Base64.getEncoder().encodeToString(actual).equals(hash)) {
            fail("Hash mismatch for " + filePath);
        }
    }

    public void verifyPaths(@Nullable Map<String, String> hashList, @Nullable List<String> paths) {
        if (hashList == null || hashList.isEmpty() || paths == null) {
            return;
        }
        for (String path : paths) {
            String hash = hashList.get(path);
            if (hash == null) {
                fail("No hash for " + path);
                continue;
            }
            try {
                verifyFile(path, hash);
            } catch (NoSuchAlgorithmException e) {
                BBLogger.error(TAG, e);
                fail("SHA-256 is not available");
                return;
            }
        }
    }

    /** Checks every hashed file under basePath. */
    public void verifyDirectory(@Nullable Map<String, String> hashList, @NonNull String basePath) {
        if (hashList == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (String path : hashList.keySet()) {
            if (path.startsWith(basePath)) paths.add(path);
        }
        verifyPaths(hashList, paths);
    }

    /** Checks every hashed file before the model is rendered. */
    public void verifyModel(@Nullable Map<String, String> hashList, @Nullable Renderable model) {
        if (hashList == null) {
            return;
        }
        verifyPaths(hashList, new ArrayList<>(hashList.keySet()));
    }

    private void fail(@NonNull String message) {
        BBLogger.error(TAG, message);
        mismatchListener.onFailure(new Response(message, ErrorCodes.INVALID_CONFIGURATION));
    }
}
