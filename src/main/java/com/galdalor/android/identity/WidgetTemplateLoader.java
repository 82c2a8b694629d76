/*
 * Builds a widget page's HTML by loading a template from the app's assets and replacing comment
 * placeholders. The values come from a Template and the page title. generateHtml fills the body
 * classes, meta tags, root element and title in that order. Any failure while opening or filling
 * the template is logged and rethrown as MissingTemplateException.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.AssetManager;

import com.galdalor.android.configurations.Template;
import com.galdalor.android.core.errorhandling.MissingTemplateException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;

import java.util.Map;

public final class WidgetTemplateLoader {
    private static final String TAG = "a";

    private String injectMetas(String html, Template template) {
        StringBuilder htmlBuilder;
        BBLogger.debug(TAG, "Injecting styles on the template");
        // A null template or null metas leaves the meta placeholder in the HTML untouched.
        if (!(template == null || template.getMetas() == null)) {
            htmlBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : template.getMetas().entrySet()) {
                // Each entry becomes one meta tag: key viewport with value width=device-width
                // gives <meta name="viewport" content="width=device-width">.
                htmlBuilder.append("<meta name=\"").append(entry.getKey()).append("\" content=\"").append(entry.getValue()).append("\">");
            }
            // String.replace substitutes every occurrence of the placeholder, not only the first.
            html = html.replace("<!--% meta %-->", htmlBuilder.toString());
        }
        return html;
    }

    public String generateHtml(Context context, Template template, String pageTitle) {
        AssetManager assetManager = context.getAssets();
        BBLogger.debug(TAG, "Template started to generate");
        try {
            BBLogger.debug(TAG, "Template started to generate");
            String htmlTemplate = StringUtils.getString(assetManager.open("backbase/web-sdk-mobile/html/widget_template.html"));
            BBLogger.debug(TAG, "Injecting body classes on the template");
            // With no template or no body classes, the placeholder is simply removed.
            String html = template != null && template.getBodyClasses() != null ? htmlTemplate.replace("<!--% body classes %-->", "class=\"" + template.getBodyClasses() + "\"") : htmlTemplate.replace("<!--% body classes %-->", "");
            String html2 = injectMetas(html, template);
            BBLogger.debug(TAG, "Injecting widget root div on the template");
            // With no template, the root element placeholder stays in the output, but the title is
            // still filled in.
            return (template != null ? html2.replace("<!--% root element %-->", template.getRootHtml()) : html2).replace("<!--% title %-->", pageTitle);
        } catch (Exception e) {
            BBLogger.error(TAG, e, "Html Template is missing from backbase/web-sdk-mobile/html/widget_template.html");
            throw new MissingTemplateException("Html Template is missing from backbase/web-sdk-mobile/html/widget_template.html");
        }
    }
}
