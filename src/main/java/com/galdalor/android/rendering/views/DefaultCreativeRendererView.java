/*
 * Shows a creative campaign by inflating the campaign layout into the insertion point and loading
 * a locally stored entry asset into its WebView, with JavaScript enabled. The campaign target URL
 * is read from the contract at init and can be read back through the static accessor. The web view
 * client is given this view.
 */
package com.galdalor.android.rendering.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.galdalor.android.R;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.CreativeContract;
import com.galdalor.android.identity.CreativeWebViewClient;
import com.galdalor.android.rendering.android.NativeContract;
import com.galdalor.android.rendering.android.NativeView;

import java.io.File;

@Deprecated
@DoNotObfuscate
public class DefaultCreativeRendererView extends View implements NativeView {

    private String campaignTargetUrl;

    public DefaultCreativeRendererView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns null until init has run.
     */
    public static String campaignTargetUrlOf(DefaultCreativeRendererView view) {
        return view.campaignTargetUrl;
    }

    @Override
    public void init(@NonNull NativeContract nativeContract, @NonNull ViewGroup insertPoint) {
        // Narrows the contract to a CreativeContract; a contract of any other type fails here with
        // a ClassCastException.
        init((CreativeContract)nativeContract, insertPoint);
    }

    public void init(@NonNull CreativeContract nativeContract, @NonNull ViewGroup insertPoint) {
        this.campaignTargetUrl = nativeContract.getCampaignTargetUrl();
        View view = inflate(getContext(), R.layout.creative_campaign, insertPoint);
        WebView webView = view.findViewById(R.id.campaign_slot);
        String assetContent = nativeContract.getCampaignEntryAsset();
        String campaignFolderName = nativeContract.getRenderable().getName();
        // Points at a folder named after the renderable inside the app's files directory. For
        // example, renderable "summer" with asset "index.html" gives a URL ending in
        // "/summer/index.html".
        String url = "file:///" + new File(getContext().getFilesDir(), campaignFolderName).getAbsolutePath() + "/" + assetContent;
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CreativeWebViewClient(this));
    }

}
