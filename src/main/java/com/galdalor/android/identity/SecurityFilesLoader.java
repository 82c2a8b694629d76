/*
 * Checks configured script and certificate files against the hashes in a BBConfiguration's
 * security section. Both load methods gather paths and pass them to loadFiles, which gets a
 * FileHashChecker from createFileLoader and calls verifyPaths. This loader is also that checker's
 * listener, so a failed load reaches onFailure, which throws.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.errorhandling.HashMismatchException;
import com.galdalor.android.utils.inner.test.ForTesting;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayList;
import java.util.List;

public class SecurityFilesLoader implements ConfigurationFileLoader, FileHashChecker.Listener {
    private TamperListener hashLoader = new SecurityBreachHandler(this);

    @Override
    public void onFailure(@NonNull Response response) {
        // Turns a failed file response into a HashMismatchException whose message holds the
        // response code and the error message.
        throw new HashMismatchException("Error loading the file: " + response.getResponseCode() + " " + response.getErrorMessage());
    }

    @Override
    public void loadScripts(Context context, BBConfiguration bBConfiguration) {
        List<String> styles = bBConfiguration.getTemplate().getStyles();
        List<String> extraLibraries = bBConfiguration.getTemplate().getExtraLibraries();
        // Paths are checked in this order: template styles, then template extra libraries, then
        // the default JS libraries.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(styles);
        arrayList.addAll(extraLibraries);
        arrayList.addAll(bBConfiguration.getDefaultJsLibraries());
        loadFiles(context, bBConfiguration, arrayList);
    }

    @Override
    public void loadCertificates(Context context, BBConfiguration bBConfiguration) {
        loadFiles(context, bBConfiguration, bBConfiguration.getSecurity().getSslPinning().getCertificates());
    }

    @ForTesting
    @NonNull
    public FileHashChecker createFileLoader(Context context) {
        // The checker gets this object's TamperListener together with this object as its listener.
        return new TamperCheckingHashValidator(this.hashLoader, context, this);
    }

    public void loadFiles(Context context, BBConfiguration bBConfiguration, List<String> list) {
        createFileLoader(context).verifyPaths(bBConfiguration.getSecurity().getHashes(), list);
    }
}
