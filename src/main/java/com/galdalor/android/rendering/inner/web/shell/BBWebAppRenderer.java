/*
 * Renders an item as a web app inside the WebView adapter. It builds an HTML shell from the HSDK
 * template configured under the item's id, then calls the page's hsdk-core renderer with the
 * item's JSON. Three flags decide where that render call goes. isRendered stops it from firing
 * twice, whether it was embedded in the template or evaluated after load. isPreload becomes true
 * once an item's preferences contain preloadedSPA and keeps the call out of the template.
 * isRefresh, set by refreshView and cleared in onPageFinished, puts it back into a rebuilt
 * template.
 */
package com.galdalor.android.rendering.inner.web.shell;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.HSDKTemplate;
import com.galdalor.android.configurations.Template;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.WidgetTemplateRenderer;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.inner.web.BBWebRenderer;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

@Deprecated
@DoNotObfuscate
public class BBWebAppRenderer extends BBWebRenderer {

    private boolean isRendered = false;
    private boolean isRefresh = false;
    private boolean isPreload = false;
    private HSDKTemplate hsdkTemplate;

    public BBWebAppRenderer(@NonNull final Context context) {
        super(context);
    }

    /**
     * Clears the cached template first, so a failed or missing lookup leaves it null rather than
     * stale. Any exception is logged and swallowed, including a ClassCastException when the entry
     * is not an HSDKTemplate.
     */
    private void loadHsdkTemplate() {
        hsdkTemplate = null;
        try {
            hsdkTemplate = (HSDKTemplate) BBConfigurationManager.getConfiguration().getHsdk().getTemplates()
                    .get(renderable.getId());
        } catch (Exception e) {
            BBLogger.warning(BBWebAppRenderer.class.getSimpleName(),
                    "Something went wrong while fetching template from config for " + renderable.getId());
            BBLogger.debug(BBWebAppRenderer.class.getSimpleName(), e.getMessage());
        }
    }

    @NonNull
    @Override
    public Template getTemplateConfigForHtml() {
        loadHsdkTemplate();
        // This reads the map again instead of using hsdkTemplate, so a template that failed the
        // HSDK cast is still returned. The loadHsdkTemplate call only refreshes the cached field.
        return BBConfigurationManager.getConfiguration().getHsdk().getTemplates().get(renderable.getId());
    }

    @Nullable
    @Override
    public WidgetTemplateRenderer getScriptTemplateGenerator() {
        loadHsdkTemplate();
        if (hsdkTemplate == null) {
            BBLogger.warning(BBWebAppRenderer.class.getSimpleName(),
                    "Template from config doesn't exist for " + renderable.getId());
            return null;
        }

        // A new generator is made on every call and is not prepared here.
        return new WebAppScriptTemplateGenerator();
    }

    @NonNull
    @Override
    public String getScriptTemplate(@NonNull Context context) {
        WebAppScriptTemplateGenerator templateGenerator =
                (WebAppScriptTemplateGenerator) getScriptTemplateGenerator();
        if (templateGenerator == null) {
            return "";
        } else {
            // prepare uses the cached hsdkTemplate, which getScriptTemplateGenerator has just
            // reloaded.
            templateGenerator.prepare(context, hsdkTemplate, renderable);
            // Example: after onPageFinished has set isPreload, a normal rebuild embeds no render
            // call (isPreload true, isRefresh false). After refreshView, isRefresh is true and the
            // call is embedded. isRendered then keeps onPageFinished from rendering again.
            if (!isPreload || isRefresh) {
                String script = String.format(
                        "window['hsdk-core'].getRenderer().then(function (renderer) {\n"
                                + "  renderer.renderItem(%s);\n"
                                + "});",
                        renderable.getJsonObject());
                templateGenerator.pushScript(script);
                isRendered = true;
            }
            return templateGenerator.buildTemplate();
        }
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable item, @NonNull ViewGroup insertPoint) {
        // The WebView's context is expected to be a MutableContextWrapper.
        ((MutableContextWrapper) ((WebViewAdapterImpl) webViewAdapter).getContext()).setBaseContext(context);
        // The WebView is added to the insert point after initialize, and if nothing has been
        // rendered yet the item is rendered at once by evaluating JavaScript.
        initialize(item, insertPoint);
        this.insertPoint.addView(((WebViewAdapterImpl) webViewAdapter).getView());

        if (!isRendered) {
            renderItemInWebView();
        }
    }

    @Override
    public void onPageFinished(Renderable item) {
        // The flag only ever goes from false to true, so once any item carries preloadedSPA it
        // stays set for this renderer.
        if (item.getPreferences().containsKey("preloadedSPA")) {
            isPreload = true;
        }
        super.onPageFinished(item);
        if (!isPreload && !isRendered) {
            renderItemInWebView();
        }
        // Cleared after each page load, so only the template built for a refresh carries the
        // render call.
        isRefresh = false;
    }

    @Override
    public boolean refreshView() {
        isRefresh = true;
        return super.refreshView();
    }

    /**
     * Same render script as in getScriptTemplate, but evaluated in the already loaded page instead
     * of being embedded in the template.
     */
    private void renderItemInWebView() {
        String script = String.format(
                "window['hsdk-core'].getRenderer().then(function (renderer) {\n"
                        + "  renderer.renderItem(%s);\n"
                        + "});",
                renderable.getJsonObject());
        ((WebViewAdapterImpl) webViewAdapter).evaluateJavascript(script);
        isRendered = true;
    }
}
