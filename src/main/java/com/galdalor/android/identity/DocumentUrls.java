/*
 * Builds links to legal documents, fact sheets and web pages for the app's markets from the build
 * flavour, realm, brand and country ISO3 code. Document links start from blobStorageBaseUrl, whose
 * host depends on the flavour, and add a folder, the country code and a file name. Site links go
 * through buildSiteUrl, which picks a server, a b2b or b2c segment and a language tag. Some
 * methods accept only certain countries and throw IllegalArgumentException for others. The class
 * keeps no state and is reached through INSTANCE.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.AppFlavor;
import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.android.Backbase;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentUrls {
    @NotNull
    public static final DocumentUrls INSTANCE = new DocumentUrls();

    private DocumentUrls() {
    }

    /**
     * Maps the build flavour to a storage host prefix. Prod and Hotfix share the production
     * documents. The result is the three parts joined in this order.
     */
    private final String blobStorageBaseUrl(AppFlavor app) {
        String m;
        switch (app) {
            case Dev: {
                m = "docsdev";
                break;
            }
            case Prod:
            case Hotfix: {
                m = "docsprod";
                break;
            }
            case Uat: {
                m = "docsuat";
                break;
            }
            case Qa: {
                m = "docsqa";
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return "https://" + m + ".storage.example/blob-static-documents";
    }

    /**
     * Returns server + "/" + segment + "/" + language tag + path. Only B2B gets the "b2b" segment;
     * every other brand gets "b2c". CAPITOL always uses the en-GB tag and never reaches the realm
     * switch. For other brands, a realm outside the listed cases throws
     * NoWhenBranchMatchedException.
     */
    private final String buildSiteUrl(Realm realm, Brand brand, String path, boolean useStaticUrl) {
        String serverURL;
        String b2bOrb2c = (brand == Brand.B2B) ? "b2b" : "b2c";
        String countryCode;
        if (brand == Brand.CAPITOL) {
            countryCode = "en-GB";
        } else {
            switch (realm) {
                case ESP:
                    countryCode = "es";
                    break;
                case ITA:
                    countryCode = "it";
                    break;
                case AUT:
                    countryCode = "de-AT";
                    break;
                case DEU:
                    countryCode = "de";
                    break;
                case FRA:
                    countryCode = "fr";
                    break;
                case DEFAULT:
                    countryCode = "";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // With static URLs, B2B and non-CAPITOL brands get a fixed host per realm for DEU, AUT,
        // ITA and ESP and otherwise fall back to the configured server URL. CAPITOL always gets
        // its fixed UK host.
        if (useStaticUrl) {
            if (brand == Brand.B2B) {
                serverURL = realm == Realm.DEU ? "https://de-b2b.portal.example" : realm == Realm.AUT ? "https://at-b2b.portal.example" : realm == Realm.ITA ? "https://it-b2b.portal.example" : realm == Realm.ESP ? "https://es-b2b.portal.example" : Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL();
            } else {
                if (brand == Brand.CAPITOL) {
                    serverURL = "https://uk.portal.example";
                } else {
                    serverURL = realm == Realm.DEU ? "https://de-b2c.portal.example" : realm == Realm.AUT ? "https://at-b2c.portal.example" : realm == Realm.ITA ? "https://it-b2c.portal.example" : realm == Realm.ESP ? "https://es-b2c.portal.example" : Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL();
                }
            }
        } else {
            // Otherwise the configured server URL is rewritten: every occurrence of "app" becomes
            // "app-usa-" followed by the segment, a dash and a market code. For ITA with a b2c
            // brand this gives "app-usa-b2c-it". AUT's tag de-AT contains "AT", so its market code
            // is "at", and CAPITOL uses "ca".
            serverURL = Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL();
            Intrinsics.checkNotNullExpressionValue(serverURL, "requireInstance()\n      …               .serverURL");
            serverURL = serverURL.replace("app", "app-usa-" + b2bOrb2c + '-' + (brand == Brand.CAPITOL ? "ca" : countryCode.contains("AT") ? "at" : countryCode));
        }
        return serverURL + '/' + b2bOrb2c + '/' + countryCode + path;
    }

    @NotNull
    public final String contactUsUrl(@NotNull Realm realm, @NotNull Brand brand, boolean useStaticUrl) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(brand, "brand");
        // A thin wrapper, like faqUrl and mobilePaymentsUrl, that passes a fixed path to
        // buildSiteUrl.
        return buildSiteUrl(realm, brand, "/contact-us", useStaticUrl);
    }

    @NotNull
    public final String factsheetUrl(@NotNull AppFlavor appFlavor, @NotNull String countryIso3Code) {
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(countryIso3Code, "countryIso3Code");
        // The code is not checked against known countries. For example, Uat with "ESP" gives the
        // Uat base followed by /PPI/ESP/factsheet.pdf.
        return blobStorageBaseUrl(appFlavor) + "/PPI/" + countryIso3Code + "/factsheet.pdf";
    }

    @NotNull
    public final String faqUrl(@NotNull Realm realm, @NotNull Brand brand, boolean useStaticUrl) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(brand, "brand");
        return buildSiteUrl(realm, brand, "/faq", useStaticUrl);
    }

    @NotNull
    public final String legalPdfUrl(@NotNull AppFlavor appFlavor, @NotNull String isoRealm) {
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(isoRealm, "countryIso3Code");
        // The file name is chosen by comparing the code with the ISO3 codes held by the ESP and
        // ITA realms. Every other code gets the Impressum name.
        String fileName = Intrinsics.areEqual(isoRealm, Realm.ESP.getProperty().getCountryData().getIso3Code()) ? "Pie-de-Imprenta.pdf" : Intrinsics.areEqual(isoRealm, Realm.ITA.getProperty().getCountryData().getIso3Code()) ? "Informazioni-legali.pdf" : "Impressum.pdf";
        // FRA gets a fixed information page for every flavour. Any other non-empty code gets base
        // + /LEGAL/ + code + / + file name, so only an empty code produces an empty URL and
        // reaches the exception below.
        String url = Intrinsics.areEqual(isoRealm, Realm.FRA.getProperty().getCountryData().getIso3Code()) ? "https://fr.portal.example/fr-fr/informations" : (Intrinsics.areEqual(isoRealm, "") ? false : true) ? blobStorageBaseUrl(appFlavor) + "/LEGAL/" + isoRealm + '/' + fileName : "";
        if (!(url.length() == 0)) {
            return url;
        }
        throw new IllegalArgumentException("Only \"DEU\", \"AUT\", \"ESP\", \"ITA\", \"FRA\" have legal pdf link");
    }

    @NotNull
    public final String legalUrl(@NotNull Realm realm, @NotNull Brand brand, boolean useStaticUrl) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(brand, "brand");
        // FRA gets the same fixed page as in legalPdfUrl, so buildSiteUrl is never called for it
        // and useStaticUrl has no effect.
        return realm == Realm.FRA ? "https://fr.portal.example/fr-fr/informations" : buildSiteUrl(realm, brand, "/legal", useStaticUrl);
    }

    @NotNull
    public final String paymentProtectionUrl(@NotNull AppFlavor appFlavor, @NotNull String countryIso3Code) {
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(countryIso3Code, "countryIso3Code");
        // Only "AUT" has its own payment protection file. Every other code falls back to gtcUrl,
        // so "DEU" gives the PPI gtc.pdf and "ESP" gives the C2C one.
        return Intrinsics.areEqual(countryIso3Code, "AUT") ? blobStorageBaseUrl(appFlavor) + "/PPI/AUT/AVB-Zahlungsschutz-AT.pdf" : gtcUrl(appFlavor, countryIso3Code);
    }

    @NotNull
    public final String mobilePaymentsUrl(@NotNull Realm realm, @NotNull Brand brand, boolean useStaticUrl) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        Intrinsics.checkNotNullParameter(brand, "brand");
        return buildSiteUrl(realm, brand, "/mobile-payments", useStaticUrl);
    }

    @NotNull
    public final String gtcUrl(@NotNull AppFlavor appFlavor, @NotNull String countryIso3Code) {
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(countryIso3Code, "countryIso3Code");
        // DEU and AUT terms are in the PPI folder and all other codes are in C2C. For example, Qa
        // with "ITA" gives the Qa base followed by /C2C/ITA/gtc.pdf.
        return blobStorageBaseUrl(appFlavor) + '/' + ((Intrinsics.areEqual(countryIso3Code, "DEU") || Intrinsics.areEqual(countryIso3Code, "AUT")) ? "PPI" : "C2C") + "/" + countryIso3Code + "/gtc.pdf";
    }

    @NotNull
    public final String sddTermsUrl(@NotNull AppFlavor appFlavor, @NotNull String countryIso3Code) {
        String fileName;
        Intrinsics.checkNotNullParameter(appFlavor, "appFlavor");
        Intrinsics.checkNotNullParameter(countryIso3Code, "countryIso3Code");
        // Codes are matched against the realms' own ISO3 codes, and AUT and DEU share one file.
        // File names are stored already URL-escaped (the %20 sequences), so they are appended
        // without further encoding.
        if (Intrinsics.areEqual(countryIso3Code, Realm.AUT.getProperty().getCountryData().getIso3Code())) {
            fileName = "Bedingungen%20f%C3%BCr%20Zahlungen%20mittels%20SEPA%20Lastschriftverfahren.pdf";
        } else if (Intrinsics.areEqual(countryIso3Code, Realm.DEU.getProperty().getCountryData().getIso3Code())) {
            fileName = "Bedingungen%20f%C3%BCr%20Zahlungen%20mittels%20SEPA%20Lastschriftverfahren.pdf";
        } else if (Intrinsics.areEqual(countryIso3Code, Realm.ESP.getProperty().getCountryData().getIso3Code())) {
            fileName = "Condiciones%20SEPA.pdf";
        } else {
            if (!Intrinsics.areEqual(countryIso3Code, Realm.ITA.getProperty().getCountryData().getIso3Code())) {
                // Any code other than the four matched above, FRA included, throws here.
                throw new IllegalArgumentException("Only \"AUT\", \"DEU\", \"ESP\", \"ITA\", have SDD legal pdf link");
            }
            fileName = "Termini%20e%20condizioni%20per%20addebito%20diretto.pdf";
        }
        return blobStorageBaseUrl(appFlavor) + "/LEGAL/" + countryIso3Code + '/' + fileName;
    }
}
