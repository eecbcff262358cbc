/*
 * Turns one banner JSON object into an AdContent subtype picked by its "type" field: "banner" or
 * "fullscreen" become an image HtmlContent, "html" becomes an HtmlBanner, "promo" becomes an
 * AdModel, and any other type yields null. Every branch first fills shared fields through
 * parseCommonFields and AdJsonHelper.fillBanner. Promo banners may then gain cards, a video banner
 * parsed by parseVideoBanner in a second parser instance, and an end card parsed by calling
 * parseBanner again. Values set in AdSection override the matching JSON fields, and problems are
 * reported through logRequiredError and logError, which stay silent once a parsed banner turns
 * loggingEnabled off.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback.AdJsonHelper;
import app.support.AppScreensKt;
import app.util4.AppUtils;
import holder.AdHolder;
import logging.AdLogger;
import media.AdIconLink;
import media.VideoFile;
import parser.AdErrorLog;
import parser.ImageParser;
import shoppable.ShoppableAdItem;
import stats.StatsMap;

public final class BannerParser2 {
    public final Context context;
    public final AdSection settings;
    /**
     * Overwritten from each banner that parseCommonFields or parseVideoBanner fills, so it gates
     * both log methods according to the most recently filled banner.
     */
    public boolean loggingEnabled = true;
    public final AdContext slotParams;
    public final AdJsonHelper jsonParser;

    /**
     * Both switch branches store the same values, so the last argument does not change the result,
     * and the AdJsonHelper always receives 5 as its own last argument.
     */
    public BannerParser2(AdSection adSection, AdContext adParams, Context context, int dummy) {
        switch (dummy) {
            case 1:
                this.settings = adSection;
                this.slotParams = adParams;
                this.context = context;
                this.jsonParser = new AdJsonHelper(adSection, adParams, context, 5);
                return;
            default:
                this.settings = adSection;
                this.slotParams = adParams;
                this.context = context;
                this.jsonParser = new AdJsonHelper(adSection, adParams, context, 5);
                return;
        }
    }

    /**
     * Returns null for an unknown type, for an image banner whose image arrays yield nothing, and
     * for an html banner without a source. The adMeasurerScript is only used by html banners, and
     * it is passed on unchanged when an end card is parsed.
     */
    public AdContent parseBanner(String adMeasurerScript, JSONObject bannerJson) {
        // A missing type reads as the empty string, which matches no case and reaches the null
        // return.
        String bannerType = bannerJson.optString("type", "");
        switch (bannerType) {
            case "banner":
            case "fullscreen": {
                HtmlContent htmlBanner = new HtmlContent();
                this.parseCommonFields(bannerJson, htmlBanner);
                ImageParser imageParser = new ImageParser(this.settings, this.slotParams, this.context);
                // parseCommonFields has just copied the banner's loggingEnabled, so the image
                // parser follows the same switch.
                imageParser.loggingEnabled = htmlBanner.loggingEnabled;
                JSONArray portraitImagesJson = bannerJson.optJSONArray("portrait");
                JSONArray landscapeImagesJson = bannerJson.optJSONArray("landscape");
                // When both arrays are missing or empty, the error is logged and control falls
                // through to the break below, which gives null.
                if ((portraitImagesJson == null || portraitImagesJson.length() <= 0) &&
                        (landscapeImagesJson == null || landscapeImagesJson.length() <= 0)) {
                    imageParser.logError("No images in InterstitialAdImageBanner", htmlBanner.id);
                } else {
                    ArrayList portraitImages = htmlBanner.portraitImages;
                    if (portraitImagesJson != null) {
                        // Entries that are not objects, and images that parseImage rejects, are
                        // skipped without stopping the loop.
                        for (int i = 0, n = portraitImagesJson.length(); i < n; ++i) {
                            JSONObject imageJson = portraitImagesJson.optJSONObject(i);
                            if (imageJson != null) {
                                AdIconLink image = imageParser.parseImage(htmlBanner.id, imageJson);
                                if (image != null) {
                                    portraitImages.add(image);
                                }
                            }
                        }
                    }
                    ArrayList landscapeImages = htmlBanner.landscapeImages;
                    if (landscapeImagesJson != null) {
                        for (int i = 0, n = landscapeImagesJson.length(); i < n; ++i) {
                            JSONObject imageJson = landscapeImagesJson.optJSONObject(i);
                            if (imageJson != null) {
                                AdIconLink image = imageParser.parseImage(htmlBanner.id, imageJson);
                                if (image != null) {
                                    landscapeImages.add(image);
                                }
                            }
                        }
                    }
                    // The banner is returned only if at least one image parsed. For example, two
                    // portrait entries that parseImage both rejects, with no landscape array,
                    // reach the break and give null without the "No images" log.
                    ArrayList landscapeCopy = new ArrayList(landscapeImages);
                    ArrayList portraitCopy = new ArrayList(portraitImages);
                    if (!landscapeCopy.isEmpty() || !portraitCopy.isEmpty()) {
                        return htmlBanner;
                    }
                }
                break;
            }
            case "html": {
                HtmlBanner htmlBanner = new HtmlBanner();
                this.parseCommonFields(bannerJson, htmlBanner);
                String bannerSource = AdJsonHelper.getSource(bannerJson);
                // A missing or empty source is a required-field error and ends the branch with
                // null.
                if (TextUtils.isEmpty(bannerSource)) {
                    this.logRequiredError("Banner with type 'html' has no source field", htmlBanner.id);
                    break;
                } else {
                    // The type switches to "mraid" only when wrapping succeeds; a null result
                    // keeps the plain source and the previous type.
                    if (!TextUtils.isEmpty(adMeasurerScript)) {
                        String html = AdJsonHelper.wrapWithScript(adMeasurerScript, bannerSource);
                        if (html != null) {
                            htmlBanner.type = "mraid";
                            bannerSource = html;
                        }
                    }
                    // This runs after the measurer wrap, so wrapSource receives the already
                    // wrapped html when both apply.
                    if (htmlBanner.measurementData != null) {
                        bannerSource = AdCallback.wrapSource(bannerSource);
                    }
                    htmlBanner.forceWebMediaPlayback = bannerJson.optBoolean("forceWebMediaPlayback");
                    htmlBanner.source = bannerSource;
                    // A missing timeToReward keeps the value the banner already has.
                    htmlBanner.timeToReward = (float) bannerJson.optDouble("timeToReward", htmlBanner.timeToReward);
                    return htmlBanner;
                }
            }
            case "promo": {
                AdModel adModel = new AdModel();
                this.parseCommonFields(bannerJson, adModel);
                JSONObject styleSettingsJson = bannerJson.optJSONObject("styleSettings");
                // Each color falls back to the current style value, so absent keys keep their
                // defaults.
                if (styleSettingsJson != null) {
                    AdStyle adStyle = adModel.styleSettings;
                    adStyle.ctaButtonColor = AppScreensKt.optColor(styleSettingsJson, "ctaButtonColor", adStyle.ctaButtonColor);
                    adStyle.ctaButtonTouchColor = AppScreensKt.optColor(styleSettingsJson, "ctaButtonTouchColor", adStyle.ctaButtonTouchColor);
                    adStyle.ctaButtonTextColor = AppScreensKt.optColor(styleSettingsJson, "ctaButtonTextColor", adStyle.ctaButtonTextColor);
                    adStyle.backgroundColor = AppScreensKt.optColor(styleSettingsJson, "backgroundColor", adStyle.backgroundColor);
                    adStyle.textColor = AppScreensKt.optColor(styleSettingsJson, "textColor", adStyle.textColor);
                    // The fallback here is textColor, which was just read above. A JSON that sets
                    // textColor but no titleTextColor therefore gives the title the same color.
                    adStyle.titleTextColor = AppScreensKt.optColor(styleSettingsJson, "titleTextColor", adStyle.textColor);
                    adStyle.domainTextColor = AppScreensKt.optColor(styleSettingsJson, "domainTextColor", adStyle.domainTextColor);
                    adStyle.progressBarColor = AppScreensKt.optColor(styleSettingsJson, "progressBarColor", adStyle.progressBarColor);
                    adStyle.barColor = AppScreensKt.optColor(styleSettingsJson, "barColor", adStyle.barColor);
                    // An alpha outside the range is ignored rather than clamped: 1.5 or -0.2
                    // leaves the previous value, while 0.6 is stored.
                    float f = (float) styleSettingsJson.optDouble("barOverlayAlpha", adStyle.barOverlayAlpha);
                    if (0.0f <= f && f <= 1.0f) {
                        adStyle.barOverlayAlpha = f;
                    }
                    String storeIconLink = styleSettingsJson.optString("storeIcon");
                    if (!TextUtils.isEmpty(storeIconLink)) {
                        adStyle.storeIcon = new AdIconLink(storeIconLink);
                    }
                }
                // A positive forcedStyle in AdSection wins; zero or below lets the JSON "style"
                // apply, which defaults to the model's current style.
                int forcedStyle = this.settings.forcedStyle;
                String styleKey = "style";
                adModel.style = forcedStyle > 0 ? forcedStyle : bannerJson.optInt(styleKey, adModel.style);
                // This is read before the video is parsed below, so it only reflects a videoBanner
                // already on the model at this point. When one is present, closeOnClick defaults
                // to false if the JSON omits it.
                boolean hasVideoBanner = adModel.videoBanner != null;
                adModel.closeOnClick = bannerJson.optBoolean("closeOnClick", !hasVideoBanner && adModel.closeOnClick);
                adModel.videoRequired = bannerJson.optBoolean("videoRequired", adModel.videoRequired);
                JSONArray cardsJson = bannerJson.optJSONArray("cards");
                ArrayList cards = adModel.cards;
                if (cardsJson != null) {
                    // Cards need RecyclerView at runtime. If loading its class throws, every card
                    // is skipped and the list stays empty, which lets the video branch below run.
                    boolean recyclerViewAvailable = true;
                    try {
                        Class.forName(RecyclerView.class.getName());
                    } catch (Throwable e) {
                        AppUtils.logDebug("UiUtils: RecyclerView doesn't exist, add RecyclerView dependency to show cards");
                        recyclerViewAvailable = false;
                    }
                    if (recyclerViewAvailable) {
                        int n = cardsJson.length();
                        // Entries in "cards" that are not objects are skipped without logging.
                        for (int i = 0; i != n; ++i) {
                            JSONObject cardJson = cardsJson.optJSONObject(i);
                            if (cardJson != null) {
                                // Each card starts from the model's shared fields, and fillBanner
                                // then overrides whatever the card JSON supplies. clickArea ends
                                // with the model's value because the later assignments replace the
                                // default.
                                AdItem adCard = new AdItem();
                                adCard.clickArea = AdDefaults.defaultClickArea;
                                adCard.id = adModel.id;
                                adCard.deeplink = adModel.deeplink;
                                adCard.navigationType = adModel.navigationType;
                                adCard.advertisingLabel = adModel.advertisingLabel;
                                adCard.ageRestrictions = adModel.ageRestrictions;
                                adCard.disclaimer = adModel.disclaimer;
                                adCard.bundleId = adModel.bundleId;
                                adCard.urlscheme = adModel.urlscheme;
                                adCard.clickArea = adModel.clickArea;
                                adCard.rating = adModel.rating;
                                adCard.votes = adModel.votes;
                                adCard.domain = adModel.domain;
                                adCard.category = adModel.category;
                                adCard.subcategory = adModel.subcategory;
                                adCard.clickArea = adModel.clickArea;
                                this.jsonParser.fillBanner(cardJson, adCard);
                                // A card without a "title" key is flagged rather than rejected.
                                if (!cardJson.has("title")) {
                                    adCard.titleMissing = true;
                                }
                                // A card is kept only if it has a non-empty tracking link and an
                                // image. A kept card takes its id from "cardID", which defaults to
                                // the model id copied above.
                                if (TextUtils.isEmpty(adCard.trackingLink)) {
                                    this.logRequiredError("no tracking link in interstitialAdCard", adModel.id);
                                    adCard = null;
                                } else {
                                    if (adCard.image != null) {
                                        adCard.id = cardJson.optString("cardID", adCard.id);
                                    } else {
                                        this.logRequiredError("no image in interstitialAdCard", adModel.id);
                                        adCard = null;
                                    }
                                }
                                if (adCard != null) {
                                    cards.add(adCard);
                                }
                            }
                        }
                    }
                }
                // The video and end card are read only when no card survived, so a promo with even
                // one valid card ignores its "video" object.
                if (cards.isEmpty()) {
                    JSONObject videoBannerJson = bannerJson.optJSONObject("video");
                    if (videoBannerJson != null) {
                        ServiceCostData videoBanner = new ServiceCostData();
                        videoBanner.id = adModel.id;
                        videoBanner.loggingEnabled = adModel.loggingEnabled;
                        // A separate parser keeps the video's loggingEnabled value from changing
                        // this instance's flag.
                        BannerParser2 videoParser = new BannerParser2(this.settings, this.slotParams, this.context, 1);
                        if (videoParser.parseVideoBanner(videoBannerJson, videoBanner)) {
                            adModel.videoBanner = videoBanner;
                            // The close settings move to the model only for autoplay video.
                            if (videoBanner.autoplay) {
                                adModel.allowClose = videoBanner.allowClose;
                                adModel.allowCloseDelay = videoBanner.allowCloseDelay;
                            }
                        }
                        // The end card is read whenever a "video" object exists, even if
                        // parseVideoBanner returned false. It goes through parseBanner again, so
                        // it can be any supported type, and one with an empty id takes the model's
                        // id.
                        JSONObject endCardJson = bannerJson.optJSONObject("endcard");
                        if (endCardJson != null) {
                            AdContent endCard = this.parseBanner(adMeasurerScript, endCardJson);
                            if (endCard != null && endCard.id.length() == 0) {
                                endCard.id = adModel.id;
                            }
                            adModel.endCard = endCard;
                        }
                    }
                }
                // adIconClickLink is read only when an icon link is present.
                String adIcon = bannerJson.optString("adIconLink");
                if (!TextUtils.isEmpty(adIcon)) {
                    adModel.adIcon = new AdIconLink(adIcon);
                    adModel.adIconClickLink = bannerJson.optString("adIconClickLink");
                }
                // Promo banners are returned even when they have no cards and no video.
                return adModel;
            }
        }
        return null;
    }

    /**
     * Sends a "Required field" AdErrorLog for the current slot and banner, using fallbackSlotKey
     * when slotKey is null. Nothing is sent while loggingEnabled is false.
     */
    public void logRequiredError(String cause, String id) {
        if (!this.loggingEnabled) {
            return;
        }
        String slotKey = this.settings.slotKey;
        AdErrorLog event = new AdErrorLog("Required field");
        event.message = cause;
        event.slotId = this.slotParams.slotId;
        event.bannerId = id;
        if (slotKey == null) {
            slotKey = this.settings.fallbackSlotKey;
        }
        event.slotKey = slotKey;
        event.send(this.context);
    }

    /**
     * Works like logRequiredError, but uses the event type the caller passes, such as "Bad value"
     * or "Required field".
     */
    public void logError(String type, String message, String bannerId) {
        if (!this.loggingEnabled) {
            return;
        }
        AdSection adSection = this.settings;
        String slotKey = adSection.slotKey;
        AdErrorLog event = new AdErrorLog(type);
        event.message = message;
        event.slotId = this.slotParams.slotId;
        event.bannerId = bannerId;
        if (slotKey == null) {
            slotKey = adSection.fallbackSlotKey;
        }
        event.slotKey = slotKey;
        event.send(this.context);
    }

    /**
     * fillBanner runs first, so the copied loggingEnabled and the defaults used below come from
     * the filled banner. A non-null AdSection.allowBackButton overrides the JSON, a missing
     * allowCloseDelay keeps the current delay, and close_icon_hd sets the close icon only when it
     * is non-empty.
     */
    public void parseCommonFields(JSONObject json, AdContent banner) {
        this.jsonParser.fillBanner(json, banner);
        this.loggingEnabled = banner.loggingEnabled;
        Boolean bool = this.settings.allowBackButton;
        boolean optBoolean = bool != null ? bool.booleanValue() : json.optBoolean("allowBackButton", banner.allowBackButton);
        banner.allowBackButton = optBoolean;
        banner.allowCloseDelay = (float) json.optDouble("allowCloseDelay", banner.allowCloseDelay);
        String optString = json.optString("close_icon_hd");
        if (!TextUtils.isEmpty(optString)) {
            banner.closeIcon = new AdIconLink(optString);
        }
    }

    /**
     * Checks "point" and "pointP" only when the matching AdSection value is negative. For example,
     * with settings.point at -1 and a JSON point of -2.5, it logs "Wrong value -2.5 for point".
     */
    public void parseVideoPoints(JSONObject json, ServiceCostData serviceCostData) {
        AdSection adSection = this.settings;
        if (adSection.point < 0.0f && json.has("point")) {
            float optDouble = (float) json.optDouble("point");
            if (optDouble < 0.0f) {
                this.logError("Bad value", "Wrong value " + optDouble + " for point", serviceCostData.id);
            }
        }
        if (adSection.pointP < 0.0f && json.has("pointP")) {
            float optDouble2 = (float) json.optDouble("pointP");
            if (optDouble2 < 0.0f) {
                this.logError("Bad value", "Wrong value " + optDouble2 + " for pointP", serviceCostData.id);
            }
        }
    }

    /**
     * Returns true right after the point checks for "statistics" videos. Other videos need a
     * positive duration and at least one usable mediafile, which is chosen with
     * VideoFile.chooseBest and the slot's video quality. Every other outcome returns false.
     */
    public boolean parseVideoBanner(JSONObject videoJson, ServiceCostData videoBanner) {
        this.jsonParser.fillBanner(videoJson, videoBanner);
        this.loggingEnabled = videoBanner.loggingEnabled;
        if ("statistics".equals(videoBanner.type)) {
            this.parseVideoPoints(videoJson, videoBanner);
            return true;
        }
        if (videoBanner.duration > 0.0f) {
            // closeActionText falls back to the literal "Close", while the other two texts keep
            // their current values.
            videoBanner.closeActionText = videoJson.optString("closeActionText", "Close");
            videoBanner.replayActionText = videoJson.optString("replayActionText", videoBanner.replayActionText);
            videoBanner.closeDelayActionText = videoJson.optString("closeDelayActionText", videoBanner.closeDelayActionText);
            // This local is reused below for autoplay, allowClose and hasPause. In each case a
            // non-null AdSection Boolean wins over the JSON, and otherwise the JSON value or the
            // banner's current value applies.
            boolean autoMute;
            Boolean booleanValue = this.settings.autoMute;
            if (booleanValue != null) {
                autoMute = booleanValue.booleanValue();
            } else {
                autoMute = videoJson.optBoolean("automute", videoBanner.automute);
            }
            videoBanner.automute = autoMute;
            videoBanner.showPlayerControls = videoJson.optBoolean("showPlayerControls", videoBanner.showPlayerControls);

            Boolean booleanValue2 = this.settings.autoPlay;
            if (booleanValue2 != null) {
                autoMute = booleanValue2.booleanValue();
            } else {
                autoMute = videoJson.optBoolean("autoplay", videoBanner.autoplay);
            }
            videoBanner.autoplay = autoMute;
            videoBanner.hasCtaButton = videoJson.optBoolean("hasCtaButton", videoBanner.hasCtaButton);
            this.parseVideoPoints(videoJson, videoBanner);
            Boolean booleanValue3 = this.settings.allowClose;
            if (booleanValue3 != null) {
                autoMute = booleanValue3.booleanValue();
            } else {
                autoMute = videoJson.optBoolean("allowClose", videoBanner.allowClose);
            }
            videoBanner.allowClose = autoMute;
            booleanValue3 = this.settings.hasPause;
            if (booleanValue3 != null) {
                autoMute = booleanValue3.booleanValue();
            } else {
                autoMute = videoJson.optBoolean("hasPause", videoBanner.hasPause);
            }
            videoBanner.hasPause = autoMute;
            booleanValue3 = this.settings.allowReplay;
            videoBanner.allowReplay = booleanValue3 != null ? booleanValue3.booleanValue() : videoJson.optBoolean("allowReplay", videoBanner.allowReplay);
            float confs;
            // A negative AdSection.allowCloseDelay counts as unset. For example, -1 lets the JSON
            // or the current delay apply, while 0 or more, such as 3, overrides them.
            float optDouble = (confs = this.settings.allowCloseDelay) >= 0.0f ? confs : (float) videoJson.optDouble("allowCloseDelay", videoBanner.allowCloseDelay);

            videoBanner.allowCloseDelay = optDouble;
            JSONObject shoppableJsonObject = videoJson.optJSONObject("shoppable");
            if (shoppableJsonObject != null) {
                // The source is decoded as Base64 with default flags. A decode failure is logged
                // twice, leaves shoppableData null, and skips the rest of the shoppable block.
                String encodedShoppableData = shoppableJsonObject.optString("src");
                if (TextUtils.isEmpty(encodedShoppableData)) {
                    AppUtils.logDebug("CommonVideoParser: encoded shoppable source is empty or null");
                } else {
                    String shoppableData = null;
                    try {
                        shoppableData = new String(Base64.decode(encodedShoppableData, 0));
                    } catch (Exception ex) {
                        AppUtils.logDebug("CommonVideoParser: shoppable source parsing is ended with exception - " + ex);
                        this.logError("Bad value", "Shoppable banner has invalid or empty source", videoBanner.id);
                    }
                    if (shoppableData != null) {
                        // Defaults to 2. A missing key is logged and keeps 2, and a negative value
                        // such as -5 is logged and reset to 2.
                        int interactionTimeout = 2;
                        if (shoppableJsonObject.has("interactionTimeout")) {
                            interactionTimeout = shoppableJsonObject.optInt("interactionTimeout");
                        } else {
                            this.logError("Bad value", "Shoppable banner hasn't interactionTimeout", videoBanner.id);
                        }
                        if (interactionTimeout < 0) {
                            interactionTimeout = 2;
                            this.logError("Bad value", "Shoppable banner has invalid interactionTimeout", videoBanner.id);
                        }
                        Math.min(interactionTimeout, videoBanner.duration);
                        BaseBanner shoppableBanner = new ShoppableBanner();
                        shoppableBanner.type = "shoppable";
                        this.jsonParser.fillBanner(shoppableJsonObject, shoppableBanner);
                    }
                }
            }

            // Shoppable ads data is accepted only when AdHolder.parseStats yields at least one
            // "shoppableAdItemShow" stat and "items" is a non-empty array. Each failed requirement
            // ends with a debug message.
            JSONObject shoppableAdsJson = videoJson.optJSONObject("shoppableAdsData");
            AdContext adContext = this.slotParams;
            if (shoppableAdsJson != null) {
                String eventId2;
                String bannerId = videoBanner.id;
                StatsMap statsMap = new StatsMap();
                AdHolder adHolder = new AdHolder(this.settings, adContext, this.context);
                adHolder.parseStats(statsMap, shoppableAdsJson, bannerId, -1.0f);
                if (statsMap.getStats("shoppableAdsItemShow").size() == 0) {
                    eventId2 = "ShoppableAdsDataParser: can't parse – hasn't stats'";
                    AppUtils.logDebug(eventId2);
                } else {
                    JSONArray items = shoppableAdsJson.optJSONArray("items");
                    if (items == null) {
                        eventId2 = "ShoppableAdsDataParser: can't parse – ShoppableAdItems'";
                        AppUtils.logDebug(eventId2);
                    } else {
                        int length = items.length();
                        if (length == 0) {
                            eventId2 = "ShoppableAdsDataParser: can't parse – shoppableAdItems size is 0";
                            AppUtils.logDebug(eventId2);
                        } else {
                            ArrayList shoppableAdItems = new ArrayList();
                            for (int itemIndex = 0; itemIndex < length; itemIndex++) {
                                JSONObject shoppableAdItemJson = items.optJSONObject(itemIndex);
                                String eventId3;
                                if (shoppableAdItemJson == null) {
                                    eventId3 = "ShoppableAdsDataParser: can't parse – hasn't shoppableItemJson";
                                } else {
                                    ShoppableAdItem shoppableAdItem = null;
                                    try {
                                        // getString throws JSONException for a missing key, which
                                        // the catch below logs as a rejected item. Values that are
                                        // present but empty are caught by these checks, in the
                                        // order url, id, picture, text.
                                        if (TextUtils.isEmpty(shoppableAdItemJson.getString("url"))) {
                                            AppUtils.logDebug("ShoppableAdsDataParser: can't parse ShoppableAdsItem – hasn't url");
                                        } else if (TextUtils.isEmpty(shoppableAdItemJson.getString("id"))) {
                                            AppUtils.logDebug("ShoppableAdsDataParser: can't parse ShoppableAdsItem – hasn't id");
                                        } else if (TextUtils.isEmpty(shoppableAdItemJson.getString("picture"))) {
                                            AppUtils.logDebug("ShoppableAdsDataParser: can't parse ShoppableAdsItem – hasn't picture");
                                        } else if (TextUtils.isEmpty(shoppableAdItemJson.getString("text"))) {
                                            AppUtils.logDebug("ShoppableAdsDataParser: can't parse ShoppableAdsItem – hasn't text");
                                        } else {
                                            if (shoppableAdItemJson.has("oldPrice")) {
                                                shoppableAdItemJson.getString("oldPrice");
                                            }
                                            if (shoppableAdItemJson.has("price")) {
                                                shoppableAdItemJson.getString("price");
                                            }
                                            shoppableAdItem = new ShoppableAdItem(9);
                                        }
                                    } catch (Throwable th) {
                                        AdLogger.logWithPrefix(th, new StringBuilder("ShoppableAdsDataParser: can't parse ShoppableAdsItem – "));
                                        shoppableAdItem = null;
                                    }
                                    if (shoppableAdItem != null) {
                                        shoppableAdItems.add(shoppableAdItem);
                                        // continue skips the generic failure log below for
                                        // accepted items.
                                        continue;
                                    }
                                    eventId3 = "ShoppableAdsDataParser: can't parse shoppableAdsItem";
                                }
                                AppUtils.logDebug(eventId3);
                            }
                            // An items array whose entries all fail produces only this debug
                            // message, not an error event.
                            if (shoppableAdItems.size() == 0) {
                                eventId2 = "ShoppableAdsDataParser: can't parse – no one valid shoppableAdItem";
                                AppUtils.logDebug(eventId2);
                            }
                        }
                    }
                }
            }

            // Each companion entry is filled by fillBanner and dropped with a "Required field" log
            // when its width or height is zero.
            JSONArray companionAdsJson = videoJson.optJSONArray("companionAds");
            if (companionAdsJson != null) {
                for (int i = 0, n = companionAdsJson.length(); i < n; ++i) {
                    JSONObject companionBannerJson = companionAdsJson.optJSONObject(i);
                    if (companionBannerJson != null) {

                        String eventId4 = videoBanner.id;
                        CompanionBanner companionBanner = new CompanionBanner();
                        companionBanner.type = "companion";
                        this.jsonParser.fillBanner(companionBannerJson, companionBanner);
                        if (companionBanner.width == 0 || companionBanner.height == 0) {
                            this.logError("Required field", "Unable to add companion banner with width " +
                                            companionBanner.width + " and height " + companionBanner.height,
                                    eventId4);
                            companionBanner = null;
                        } else {
                            int assetWidth = companionBannerJson.optInt("assetWidth");
                            int assetHeight = companionBannerJson.optInt("assetHeight");
                            int expandedWidth = companionBannerJson.optInt("expandedWidth");
                            int expandedHeight = companionBannerJson.optInt("expandedHeight");

                            companionBanner.staticResource = companionBannerJson.optString("staticResource");
                            String iframeResource = companionBannerJson.optString("iframeResource");
                            companionBanner.htmlResource = companionBannerJson.optString("htmlResource");
                            String apiFramework = companionBannerJson.optString("apiFramework");
                            String adSlotId = companionBannerJson.optString("adSlotID");
                            String required = companionBannerJson.optString("required");
                            // An unexpected "required" value such as "some" is logged, but the
                            // companion is still kept; an empty value, "all", "any" and "none"
                            // pass silently.
                            if (!TextUtils.isEmpty(required) && !"all".equals(required) &&
                                    !"any".equals(required) && !"none".equals(required)) {
                                this.logError("Bad value", "Wrong companion required attribute:" + required, eventId4);
                            }
                        }
                        if (companionBanner != null) {
                            videoBanner.companionBanners.add(companionBanner);
                        }
                    }
                }
            }

            // The preview width and height default to 0 when absent.
            String previewSrc = videoJson.optString("previewLink");
            if (!TextUtils.isEmpty(previewSrc)) {
                int previewWidth = videoJson.optInt("previewWidth");
                int previewHeight = videoJson.optInt("previewHeight");
                AdIconLink previewLink = new AdIconLink(previewSrc);
                previewLink.width = previewWidth;
                previewLink.height = previewHeight;
                videoBanner.preview = previewLink;
            }

            JSONArray mediafiles = videoJson.optJSONArray("mediafiles");
            // A missing or empty array skips to the else branch below, which logs a required-field
            // error and returns false.
            if (mediafiles != null && mediafiles.length() != 0) {
                ArrayList mediafilesList = new ArrayList();

                for (int i = 0, n = mediafiles.length(); i < n; ++i) {
                    JSONObject mediafileObj = mediafiles.optJSONObject(i);
                    if (mediafileObj != null) {
                        VideoFile videoFile = null;
                        String eventId6 = videoBanner.id;
                        String src = mediafileObj.optString("src");
                        int width = mediafileObj.optInt("width");
                        int height = mediafileObj.optInt("height");
                        // Each entry needs a non-empty src and a positive width and height; any
                        // other entry is logged as a bad value and skipped.
                        if (TextUtils.isEmpty(src) || width <= 0 || height <= 0) {
                            this.logError(
                                    "Bad value",
                                    "bad mediafile object, src = " + src + ", width = " + width + ", height = " + height,
                                    eventId6);
                        } else {
                            videoFile = new VideoFile(src, width, height);
                            int bitrate = mediafileObj.optInt("bitrate");
                            // HLS playlists are dropped when VideoSupport.hlsSupported is false.
                            // For example, a.m3u8 at 1280x720 is skipped, while a.mp4 at the same
                            // size is kept.
                            if (src.endsWith(".m3u8") && !VideoSupport.hlsSupported) {
                                AppUtils.logDebug("CommonVideoParser: HLS Video does not supported, add com.google.android.exoplayer:exoplayer-hls dependency to play HLS video ");
                                videoFile = null;
                            }
                        }

                        if (videoFile != null) {
                            mediafilesList.add(videoFile);
                        }
                    }
                }

                if (mediafilesList.size() > 0) {
                    // If no entry survives, or chooseBest returns null, the method returns false
                    // with no further log.
                    VideoFile bestMediafile = VideoFile.chooseBest(this.slotParams.videoQuality, mediafilesList);
                    if (bestMediafile != null) {
                        videoBanner.mediaFile = bestMediafile;
                        return true;
                    }
                }
                return false;
            } else {
                String eventId6 = "CommonVideoParser: Mediafiles array is empty";
                AppUtils.logDebug(eventId6);
                this.logError("Required field", "unable to find mediaFiles in MediaBanner", videoBanner.id);
            }
        } else {
            // A zero or negative duration ends parsing with a "Bad value" log and false.
            this.logError("Bad value", "wrong videoBanner duration " + videoBanner.duration, videoBanner.id);
        }

        return false;
    }
}
