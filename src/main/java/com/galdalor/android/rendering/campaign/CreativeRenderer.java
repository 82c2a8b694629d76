/*
 * Renders a campaign creative in two network steps. start builds a GET to the targeting
 * select-campaign endpoint from the configured server URL, the space id and the item's dimensions
 * and locale, and runs it on a ServerRequestWorker with this object as listener. onRequestDone
 * reads the returned manifest into the campaign fields and, only for html creatives, requests the
 * bundle with a CreativeRendererRequestListener. extractZip passes bundle bytes to unzip, which
 * writes them under a folder named after the widget in the app's files directory. start must run
 * first, because the later steps read serverURL and widgetName, which start sets.
 */
package com.galdalor.android.rendering.campaign;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.CreativeContract;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.identity.CreativeRendererRequestListener;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeRenderer;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of a renderer for campaigns.
 */
@Deprecated
@DoNotObfuscate
public class CreativeRenderer extends NativeRenderer implements CreativeContract, RequestListener<Response> {

    /**
     * Package-visible because both the selection URL and campaignTargetUrl are built from it.
     */
    static final String INFIX = "/api/targeting";
    private static final String SUFFIX = "/select-campaign";
    /**
     * Joins the three parts of the space id: experience "home", parent "main" and widget "promo"
     * give spaceId=home.main.promo.
     */
    private static final String SPACE_ID_SEPARATOR = ".";

    private String campaignBasePath;

    @Nullable
    private String campaignType;

    private String widgetName;

    private String serverURL;

    private String campaignName;

    private String campaignTargetUrl;

    private String campaignDimensions;

    private String campaignId;

    /**
     * Starts empty, so getCampaignEntryAsset returns an empty string until a manifest has been
     * parsed.
     */
    private String campaignEntryAsset = "";

    @Nullable
    private String campaignBundlePath;

    @Nullable
    private ViewGroup insertPoint;

    private static final String LOGTAG = CreativeRenderer.class.getSimpleName();

    public static String getTag() {
        return LOGTAG;
    }

    /**
     * Writes one entry under rootDir. An entry resolving outside rootDir is reported through
     * ExternalLibraries notifier, and nothing is written for it.
     */
    private void writeZipEntry(ZipInputStream zipInputStream, ZipEntry anEntry, File rootDir) {

        // The entry name can hold ".." segments, so this path is only used once the canonical
        // check below accepts it.
        File targetFile = new File(rootDir, anEntry.getName());
        try {
            // Canonical paths resolve ".." segments and symbolic links. With root /files/promo,
            // the entry "../x" resolves to /files/x, which does not start with "/files/promo/" and
            // is rejected.
            String canonicalizedDestinationPath = rootDir.getCanonicalPath();
            String canonicalizedTargetPath = targetFile.getCanonicalPath();

            // The separator keeps sibling folders sharing the root's name prefix out.
            boolean isPathTraversal =
                    !canonicalizedTargetPath.startsWith(canonicalizedDestinationPath + File.separator);
            // An entry that resolves to rootDir itself is also rejected, because the check
            // requires the separator after the root path.
            if (isPathTraversal) {
                BBLogger.error(LOGTAG, "Zip path traversal detected");
                ExternalLibraries.getInstance().notifySecurityViolation(
                        new Response("Zip path traversal detected", ErrorCodes.SECURITY_BREACH_ZIP_PATH_TRAVERSAL));
                // The rejected entry's data is left unread, and the next getNextEntry call in
                // unzip skips past it.
                return;
            }

            // Directory entries only create folders. The mkdirs result is not checked.
            if (anEntry.isDirectory()) {
                targetFile.mkdirs();
                return;
            }
            // Parent folders are created here, so a file entry still gets written when its
            // directory was not listed before it.
            File parentDir = targetFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }

            try (FileOutputStream fileOutputStream = new FileOutputStream(targetFile)) {
                byte[] data = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read reports the end of the current entry.
                while ((length = zipInputStream.read(data)) > 0) {
                    fileOutputStream.write(data, 0, length);
                }
                zipInputStream.closeEntry();
            }
        } catch (IOException e) {
            // The error is logged for this entry only, and unzip goes on to the next entry.
            BBLogger.error(LOGTAG, e);
        }
    }

    public CreativeRenderer(@NonNull Context context) {
        super();
        // The context is stored directly, because unzip needs getFilesDir before any
        // initializeView call.
        this.context = context;
    }

    /**
     * @return {@link #LOGTAG}
     */
    public static String getLogTag() {
        return LOGTAG;
    }

    /**
     * Sets the protected view field from outside the class and returns the same view.
     */
    public static NativeView assignView(CreativeRenderer creativeRenderer, NativeView nativeView) {
        return creativeRenderer.view = nativeView;
    }

    public static void extractZip(CreativeRenderer creativeRenderer, byte[] bytes) {
        creativeRenderer.unzip(bytes);
    }

    private void unzip(byte[] responseStream) {
        ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(responseStream));
        try {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                // The folder depends on widgetName, which start sets, so every entry of one bundle
                // lands under the same widget folder.
                File currentBundle = new File(context.getFilesDir(), widgetName);
                if (!currentBundle.exists()) {
                    currentBundle.mkdirs();
                }

                writeZipEntry(zipInputStream, entry, currentBundle);
            }
        } catch (IOException e) {
            BBLogger.error(LOGTAG, e);
        }
    }

    /**
     * @return {@link #renderable}
     */
    public static Renderable getRenderableOf(CreativeRenderer creativeRenderer) {
        return creativeRenderer.renderable;
    }

    /**
     * Fetches the campaign bundle.
     */
    private void requestCampaignBundle() {
        // The bundle URL is serverURL, then "/api/", then the manifest's bundle path.
        NetworkConnectorBuilder connectorBuilder = new NetworkConnectorBuilder(
                serverURL + "/api/" + campaignBundlePath);
        connectorBuilder.addRequestMethod(RequestMethods.GET);
        // The bundle response goes to CreativeRendererRequestListener, so onRequestDone in this
        // class only handles the campaign selection response.
        new ServerRequestWorker(connectorBuilder.buildConnection(), new CreativeRendererRequestListener(this)).start();
    }

    /**
     * @return {@link #insertPoint}
     */
    public static ViewGroup getInsertPoint(CreativeRenderer creativeRenderer) {
        return creativeRenderer.insertPoint;
    }

    /**
     * Getter for the entry point of the creative into the asset.
     *
     * @return {@link #campaignEntryAsset}
     */
    @Override
    @Nullable
    public String getCampaignEntryAsset() {
        return campaignEntryAsset;
    }

    /**
     * Getter for the target url of the campaign.
     *
     * @return {@link #campaignTargetUrl}
     */
    @Override
    @Nullable
    public String getCampaignTargetUrl() {
        return campaignTargetUrl;
    }

    /**
     * Requests the campaign selected for the item and keeps the point to insert the view into.
     *
     * @param item        The renderable to fetch.
     * @param insertPoint The point to insert the final view into.
     */
    @Override
    public void start(@NonNull Renderable item, @NonNull ViewGroup insertPoint) {
        // The server URL is read from the configuration on each start call and is reused later for
        // the bundle and target URLs.
        this.serverURL = BBConfigurationManager.getConfiguration()
                .getExperienceConfiguration().getServerURL();
        this.renderable = item;
        this.widgetName = item.getName();
        // These dimensions are sent in the selection query. onRequestDone later replaces them with
        // the creative's dimensions.
        this.campaignDimensions = item.getPreference("dimensions");
        this.insertPoint = insertPoint;

        // The resulting URL is serverURL +
        // "/api/targeting/select-campaign?spaceId=E.P.W&dimensions=D&locale=L", where E is the
        // experience name, P the parent item name and W the widget name.
        NetworkConnectorBuilder connectorBuilder = new NetworkConnectorBuilder(
                new StringBuilder(serverURL).append(INFIX)
                        .append(SUFFIX)
                        .append("?spaceId=")
                        .append(Backbase.getInstance().getCurrentModel().getExperience().getName())
                        .append(SPACE_ID_SEPARATOR)
                        .append(renderable.getItemParent().getName())
                        .append(SPACE_ID_SEPARATOR)
                        .append(widgetName)
                        .append("&dimensions=")
                        .append(campaignDimensions)
                        .append("&locale=")
                        .append(Backbase.getInstance().getAcceptedLanguage()).toString());

        connectorBuilder.addRequestMethod(RequestMethods.GET);
        // The request runs on a worker, and onRequestDone of this object receives its result.
        new ServerRequestWorker(connectorBuilder.buildConnection(), this).start();
    }

    /**
     * @return {@link #context}
     */
    public static Context getContext(CreativeRenderer creativeRenderer) {
        return creativeRenderer.context;
    }

    @Override
    @Nullable
    public Renderable getRenderable() {
        return renderable;
    }

    /**
     * Callback that is called when the campaign selection is received.
     * Reads the creative details and, for html creatives, requests the campaign bundle.
     *
     * @param result The result of the request. Can be success or failure.
     */
    @Override
    public void onRequestDone(@NonNull Response result) {
        try {
            if (!result.isErrorResponse()) {
                // getJSONObject and getString throw JSONException on a missing key. That exception
                // is caught below, so fields read before the missing key keep their new values.
                JSONObject manifest = new JSONObject(result.getStringResponse());
                JSONObject creative = manifest.getJSONObject("creative");
                // The manifest's targetUrl is appended to serverURL plus INFIX, the same prefix
                // the selection request used.
                campaignTargetUrl = serverURL + INFIX + manifest.getString("targetUrl");
                campaignId = creative.getString("uuid");
                campaignDimensions = creative.getString("dimensions");
                campaignType = creative.getString("type");
                campaignEntryAsset = creative.getString("entryAsset");
                campaignBasePath = creative.getString("basePath");
                campaignBundlePath = creative.getString("bundle");

                // Only the exact type "html" triggers the bundle download. Any other type stops
                // here after logging.
                if (campaignType.equals("html")) {
                    requestCampaignBundle();
                } else {
                    BBLogger.error(LOGTAG, "Type is not html, thus not supported");
                }
            } else {
                // For error responses, the message is only logged and no campaign field changes.
                BBLogger.error(LOGTAG, result.getErrorMessage());
            }

        } catch (JSONException exception) {
            BBLogger.error(LOGTAG, exception.getMessage());
        }
    }
}
