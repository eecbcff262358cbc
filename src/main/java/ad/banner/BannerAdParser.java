/*
 * Turns one ad service reply into an ad result, taking one of two paths chosen by the variant
 * given at construction. Variant 0 reads either a JSON reply or a VAST XML document into an
 * AdResponse. Every other variant reads a JSON reply into a BannerResponse that holds one banner.
 * Both JSON paths store the root "mraid.js" string in the mraidScript field, and the later banner
 * parsing reads it from there, so parseResponse has to run before parseBanner for the script to be
 * used. JSON "additionalData" entries and VAST wrappers do not load anything here; they add child
 * sections to section.additionalSections, each one redirectDepth deeper than its parent, and
 * parents at depth 5 or more add none.
 */
package ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import runner.AdChoicesInfo;
import ads.adunit.AdEventListener;
import callback.AdCallback;
import format.MessageFormatter;
import holder.AdHolder;
import icon.AdIconLink;
import app.callback.AdJsonHelper;
import logging.AdLogger;
import manager.AdManager;
import mediation.MediationContent;
import mediator.MediationParser;
import parser.AdParserBase;
import reporting.AdErrorLog;
import reporting.ImageParser;
import stats.StatsMap;
import app.ui.util.ComposeUiHelpers;
import app.util4.AppUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/*
 * Parses service responses into banner or VAST ad results; the variant selects which format is handled.
 */
public final class BannerAdParser extends AdParserBase implements BannerParser {

    /**
     * Selects the branch in parseBanner and parseResponse. 0 takes the AdResponse path, which
     * handles both JSON and VAST; any other value takes the JSON-only BannerResponse path. It is
     * set once, in the constructor.
     */
    public final int variant;
    /**
     * State shared between calls. parseResponse overwrites it on every JSON reply with
     * optString("mraid.js"), which gives an empty string when the key is missing, so it is null
     * only before the first such call. parseBanner2 and BannerParser2.parse read it, so a banner
     * parsed on this instance uses the script from the most recent reply.
     */
    public String mraidScript;

    /**
     * The variant cannot be changed later, so one instance always follows the same path.
     */
    public BannerAdParser(int variant) {
        this.variant = variant;
    }

    /**
     * Builds a BannerAd from a single banner JSON object and returns null when the object cannot
     * be shown. It rejects any type other than "html" and a missing or empty source. A bad timeout
     * is reported but does not reject the banner. Both parseBanner and the default branch of
     * parseResponse rely on it, so any change here affects both paths.
     */
    public BannerAd parseBanner2(JSONObject jsonObject, AdSection section,
                                 AdContext context, Context applicationContext) {

        // The helper receives the section, the context and the application context so that fill
        // can copy the fields every ad shares onto the banner.
        AdJsonHelper helper = new AdJsonHelper(section, context, applicationContext, 5);
        BannerAd banner = new BannerAd();
        // Default timeout. It stays in place when the JSON has no "timeout" key or gives a value
        // below 5.
        banner.timeout = 60;
        // Read once into a local, so the whole method sees the same script even if parseResponse
        // replaces the field meanwhile.
        String mraidScript = this.mraidScript;

        // Fill the common ad fields
        helper.fill(jsonObject, banner);
        // Read after fill, so it holds whatever fill set on the banner. It decides whether the
        // timeout and source errors below are sent at all.
        boolean logErrors = banner.reportErrors;

        // Check banner type
        if (!"html".equals(banner.type)) {
            // Only "html" is accepted. The "mraid" type is assigned further down, after this
            // check, so a banner that arrives already typed "mraid" is rejected here. An
            // unsupported type is only logged, never reported through AdErrorLog.
            StringBuilder builder = new StringBuilder("StandardAdBannerParser: Standard banner with unsupported type ");
            AdLogger.logMessage(banner.type, builder);
            return null;
        }

        // Get banner timeout
        if (jsonObject.has("timeout")) {
            // optInt gives 0 for a value that is not numeric, and 0 falls into the error branch.
            // Example: "timeout": 3 keeps the default 60 and reports "Wrong banner timeout: 3",
            // while "timeout": 30 sets 30. The banner is still returned in both cases.
            int timeout = jsonObject.optInt("timeout");
            if (timeout >= 5) {
                banner.timeout = timeout;
            } else {
                String message = MessageFormatter.format(timeout, "Wrong banner timeout: ");
                String placement = banner.placementId;
                // Reporting is governed by the banner's own reportErrors flag. When it is false,
                // the bad value is dropped without any trace.
                if (logErrors) {
                    String url = section.name;
                    AdErrorLog errorLog = new AdErrorLog("Required field");
                    errorLog.message = message;
                    errorLog.slot = context.slot;
                    errorLog.placementId = placement;
                    // The section name is used as the error's url, and section.url is used only
                    // when the name is null. The same fallback recurs in every error report in
                    // this file.
                    errorLog.url = url != null ? url : section.url;
                    errorLog.send(applicationContext);
                }
            }
        }

        // Get banner source html
        String source = AdJsonHelper.getSource(jsonObject);
        // TextUtils.isEmpty treats null and "" alike, so a missing source key and an empty one
        // both end in null after an optional report.
        if (TextUtils.isEmpty(source)) {
            String placement = banner.placementId;
            if (logErrors) {
                String url = section.name;
                AdErrorLog errorLog = new AdErrorLog("Required field");
                errorLog.message = "Banner has no source field";
                errorLog.slot = context.slot;
                errorLog.placementId = placement;
                errorLog.url = url != null ? url : section.url;
                errorLog.send(applicationContext);
            }
            return null;
        }

        // Process mraid script
        if (!TextUtils.isEmpty(mraidScript)) {
            // The script is recorded on the banner whenever one exists, even when resolveMraid
            // below does not produce new content.
            banner.mraidScript = mraidScript;
            // When resolveMraid returns null, the original source and the "html" type are kept.
            // Otherwise the combined content replaces the source and the type becomes "mraid".
            String mraidHtmlContent = AdJsonHelper.resolveMraid(mraidScript, source);
            if (mraidHtmlContent != null) {
                source = mraidHtmlContent;
                banner.source = mraidHtmlContent;
                banner.type = "mraid";
            }
        }
        // A banner that declares an encoding has its source passed through SourceDecoder.decode;
        // otherwise the text is stored unchanged.
        banner.source = (banner.encoding != null) ? SourceDecoder.decode(source) : source;
        return banner;
    }

    /**
     * Parses one banner object without a surrounding reply, using whatever mraidScript the last
     * parseResponse call stored. Variant 0 wraps the BannerParser2 result in an AdResponse; other
     * variants wrap the parseBanner2 result in a BannerResponse. Both return null when the banner
     * does not parse.
     */
    @Override
    public final AdManager parseBanner(JSONObject jsonObject, AdSection section, AdContext context, Context applicationContext) {
        switch (variant) {
            case 0:
                // The same parser and arguments as the non-additionalData entries in
                // parseResponse, so a banner gives the same content whichever way it enters.
                BannerParser2 parser = new BannerParser2(section, context, applicationContext, 0);
                AdContent ad = parser.parse(mraidScript, jsonObject);
                AdResponse adResponse = null;
                // The response is built only around a parsed ad, so the caller gets null rather
                // than an empty response.
                if (ad != null) {
                    adResponse = new AdResponse(14, false);
                    adResponse.ad = ad;
                }
                return adResponse;
            default:
                BannerResponse response = null;
                // Build {type: {"banners": [jsonObject]}}; fails when the context has no type
                try {
                    JSONArray banners = new JSONArray();
                    banners.put(jsonObject);
                    JSONObject array = new JSONObject();
                    array.put("banners", banners);
                    new JSONObject().put(context.type, array);
                } catch (Throwable t) {
                    return null;
                }
                // Parse the object itself as a banner
                response = new BannerResponse(14, false);
                // Matches the default that parseResponse gives a new BannerResponse, because this
                // path has no "settings" object that could change it.
                response.hasAdditionalAds = true;
                // Any rejection inside parseBanner2, such as a wrong type or an empty source,
                // discards the response created above.
                BannerAd result = parseBanner2(jsonObject, section, context, applicationContext);
                if (result != null) {
                    response.banner = result;
                    return response;
                }
                return null;
        }
    }

    /**
     * Parses a raw reply into the given response, or into a new one when parsed is null. For
     * variant 0, parsed must be an AdResponse or null, and for other variants a BannerResponse or
     * null, because the casts below fail on any other type. Results go into the response or into
     * section.additionalSections, so the caller must read both.
     */
    @Override
    public final AdManager parseResponse(String source, AdSection section, AdManager parsed,
                                         AdContext context, AdEventListener eventListener,
                                         AdCallback adCallback, ArrayList tasks,
                                         Context applicationContext) {
        switch (variant) {
            case 0:
                AdResponse response = (AdResponse) parsed;
                // The trimmed text is used only to choose between XML and JSON. The XML parser
                // below reads the untrimmed source.
                String trstr = source.trim();

                // 1. Process VAST/XML response
                if (!(trstr.startsWith("<VAST") || trstr.startsWith("<?xml"))) {
                    // 2. Not VAST/XML - Process jsonObject response
                    final JSONObject rootObject = parseJson(source, eventListener, adCallback, tasks);
                    if (rootObject != null) {
                        if (response == null) {
                            response = new AdResponse(14, false);
                        }
                        // Stored before the section lookup, so a reply served only by mediation
                        // still replaces the previous script.
                        this.mraidScript = rootObject.optString("mraid.js");

                        JSONObject sectionObject;
                        String type = context.type;
                        // Fullscreen and rewarded requests share a lookup: the "fullscreen" object
                        // is preferred and "rewarded" is used only when it is missing. Any other
                        // type reads the key equal to its own name.
                        if ("fullscreen".equals(type) || "rewarded".equals(type)) {
                            sectionObject = rootObject.optJSONObject("fullscreen");
                            if (sectionObject == null) {
                                sectionObject = rootObject.optJSONObject("rewarded");
                            }
                        } else {
                            sectionObject = rootObject.optJSONObject(type);
                        }

                        // A response with no section and no usable mediation is still returned,
                        // with no ad set, rather than null.
                        if (sectionObject == null) {
                            // No section for this type: fall back to mediation if it is enabled
                            if (context.mediationEnabled) {
                                JSONObject mediationObject = rootObject.optJSONObject("mediation");
                                if (mediationObject != null) {
                                    // The parser receives this instance, so the mediation parsing
                                    // can reach this parser and its current mraidScript.
                                    MediationContent mediation = new MediationParser(this, section, context, applicationContext).parse(mediationObject);
                                    if (mediation != null) {
                                        response.mediation = mediation;
                                    }
                                }
                            }
                        } else {

                            // Take the first entry of the banners array
                            JSONArray additionalAdsArray = sectionObject.optJSONArray("banners");
                            // Only the first entry is used; any further entries in "banners" are
                            // ignored, as is a first entry that is not an object.
                            if (additionalAdsArray != null && additionalAdsArray.length() > 0) {
                                JSONObject additionalAdObject = additionalAdsArray.optJSONObject(0);
                                if (additionalAdObject != null) {

                                    // Additional data points to another section that is loaded later
                                    if ("additionalData".equals(additionalAdObject.optString("type", ""))) {
                                        // Used only for the serviceStatistics and stats of the new
                                        // section.
                                        AdHolder adHolder = new AdHolder(section, context, applicationContext);
                                        // Counts how many additionalData or wrapper hops led to
                                        // this section. Example: a section at depth 4 creates a
                                        // child at depth 5, and that child can create no further
                                        // children.
                                        int depth = section.redirectDepth;
                                        AdSection additionalDataSection = null;
                                        int parsedId;
                                        if (depth < 5) {
                                            // A missing "id" makes the child inherit the parent's
                                            // id, which also becomes the key used for its stats
                                            // below.
                                            parsedId = additionalAdObject.optInt("id", section.id);
                                            String url = additionalAdObject.optString("url");
                                            if (!TextUtils.isEmpty(url)) {
                                                // The child section is only described here; loading
                                                // its url is left to whoever processes
                                                // additionalSections.
                                                additionalDataSection = new AdSection(url, null);
                                                additionalDataSection.redirectDepth = depth + 1;
                                                additionalDataSection.id = parsedId;
                                                // Passing the new section's own value as the default
                                                // keeps whatever the AdSection constructor set when
                                                // the key is absent.
                                                additionalDataSection.doAfter = additionalAdObject.optBoolean("doAfter", additionalDataSection.doAfter);
                                                additionalDataSection.doOnEmptyResponseFromId = additionalAdObject.optInt("doOnEmptyResponseFromId", additionalDataSection.doOnEmptyResponseFromId);
                                                additionalDataSection.midrollPoint = additionalAdObject.optBoolean("isMidrollPoint", additionalDataSection.midrollPoint);

                                                // Copy settings, preferring the values already set on the parent section
                                                float allowCloseDelay = section.allowCloseDelay;
                                                if (allowCloseDelay < 0) {
                                                    allowCloseDelay = (float) additionalAdObject.optDouble("allowCloseDelay", additionalDataSection.allowCloseDelay);
                                                }
                                                additionalDataSection.allowCloseDelay = allowCloseDelay;

                                                // Boolean settings are three-valued. A non-null
                                                // parent value is copied, otherwise the JSON value
                                                // is used if the key exists, otherwise the result
                                                // stays null. The same pattern repeats for each flag
                                                // through autoplay and for logErrors.
                                                Boolean bool = section.allowClose;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowClose") ? additionalAdObject.optBoolean("allowClose") : null;
                                                }
                                                additionalDataSection.allowClose = bool;

                                                bool = section.hasPause;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("hasPause") ? additionalAdObject.optBoolean("hasPause") : null;
                                                }
                                                additionalDataSection.hasPause = bool;

                                                bool = section.allowSeek;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowSeek") ? additionalAdObject.optBoolean("allowSeek") : null;
                                                }
                                                additionalDataSection.allowSeek = bool;

                                                bool = section.allowSkip;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowSkip") ? additionalAdObject.optBoolean("allowSkip") : null;
                                                }
                                                additionalDataSection.allowSkip = bool;

                                                bool = section.allowTrackChange;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowTrackChange") ? additionalAdObject.optBoolean("allowTrackChange") : null;
                                                }
                                                additionalDataSection.allowTrackChange = bool;

                                                bool = section.openInBrowser;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("openInBrowser") ? additionalAdObject.optBoolean("openInBrowser") : null;
                                                }
                                                additionalDataSection.openInBrowser = bool;

                                                bool = section.directLink;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("directLink") ? additionalAdObject.optBoolean("directLink") : null;
                                                }
                                                additionalDataSection.directLink = bool;

                                                bool = section.allowReplay;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowReplay") ? additionalAdObject.optBoolean("allowReplay") : null;
                                                }
                                                additionalDataSection.allowReplay = bool;

                                                bool = section.allowBackButton;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("allowBackButton") ? additionalAdObject.optBoolean("allowBackButton") : null;
                                                }
                                                additionalDataSection.allowBackButton = bool;

                                                bool = section.automute;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("automute") ? additionalAdObject.optBoolean("automute") : null;
                                                }
                                                additionalDataSection.automute = bool;

                                                bool = section.autoplay;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("autoplay") ? additionalAdObject.optBoolean("autoplay") : null;
                                                }
                                                additionalDataSection.autoplay = bool;

                                                // The variable is reused for clickArea below. For
                                                // both integers a negative parent value means unset,
                                                // and the JSON or the child's default takes its
                                                // place.
                                                int style = section.style;
                                                if (style < 0) {
                                                    style = additionalAdObject.optInt("style", additionalDataSection.style);
                                                }
                                                additionalDataSection.style = style;

                                                style = section.clickArea;
                                                if (style < 0) {
                                                    style = additionalAdObject.optInt("clickArea", additionalDataSection.clickArea);
                                                }
                                                additionalDataSection.clickArea = style;

                                                bool = section.logErrors;
                                                if (bool == null) {
                                                    bool = additionalAdObject.has("logErrors") ? additionalAdObject.optBoolean("logErrors") : null;
                                                }
                                                additionalDataSection.logErrors = bool;
                                                // Only an explicit false disables reporting, so both
                                                // null and true count as true. The flag governs the
                                                // adChoices parsing below.
                                                boolean logErrors = bool == null || bool;

                                                // Taken from the JSON only when the parent has none
                                                // and the key exists. A negative JSON value is
                                                // replaced by -1 and reported as a bad value, so the
                                                // child never holds any other negative number.
                                                float point = section.point;
                                                if (point < 0 && additionalAdObject.has("point")) {
                                                    point = (float) additionalAdObject.optDouble("point");
                                                    if (point < 0) {
                                                        point = -1.0f;
                                                        String name = section.name;
                                                        AdErrorLog errorLog = new AdErrorLog("Bad value");
                                                        errorLog.message = "Wrong value " + point + " for point in additionalData object";
                                                        errorLog.slot = context.slot;
                                                        errorLog.url = name != null ? name : section.url;
                                                        errorLog.send(applicationContext);
                                                    }
                                                }
                                                additionalDataSection.point = point;

                                                // Valid range is 0 to 100 inclusive. Example: 150 or
                                                // -3 becomes -1 and is reported, while 40 is kept.
                                                point = section.pointP;
                                                if (point < 0 && additionalAdObject.has("pointP")) {
                                                    point = (float) additionalAdObject.optDouble("pointP");
                                                    if (point < 0 || point > 100.0f) {
                                                        point = -1.0f;
                                                        String name = section.name;
                                                        AdErrorLog errorLog = new AdErrorLog("Bad value");
                                                        errorLog.message = "Wrong value " + point + " for pointP in additionalData object";
                                                        errorLog.slot = context.slot;
                                                        errorLog.url = name != null ? name : section.url;
                                                        errorLog.send(applicationContext);
                                                    }
                                                }
                                                additionalDataSection.pointP = point;

                                                // Merge impression urls from the parent section
                                                ArrayList<String> oldList = section.impressionUrls;
                                                // A copy is made so the child's list never shares
                                                // storage with the parent's list. The copy is
                                                // assigned when the child has no list yet, and
                                                // appended to the child's list otherwise.
                                                ArrayList<String> cacheList = oldList != null ? new ArrayList(oldList) : null;
                                                ArrayList<String> newCacheList = additionalDataSection.impressionUrls;
                                                if (newCacheList == null) {
                                                    additionalDataSection.impressionUrls = cacheList;
                                                } else if (cacheList != null) {
                                                    newCacheList.addAll(cacheList);
                                                }

                                                AdOmData oldOmData = section.omData;
                                                JSONObject omDataObject = additionalAdObject.optJSONObject("omdata");
                                                // A JSON "omdata" object is parsed by ImageParser
                                                // with the parent's data as the base. Without one,
                                                // the child keeps the parent's data object itself.
                                                AdOmData omData = omDataObject != null ? new ImageParser(context, section.url, true, applicationContext).parse(oldOmData, omDataObject) : oldOmData;
                                                additionalDataSection.omData = omData;

                                                // Parse serviceStat <serviceStatistics>
                                                JSONArray serviceStatisticsArray = additionalAdObject.optJSONArray("serviceStatistics");
                                                // Every object in the array is parsed with -1 as the
                                                // last argument. Entries that are not objects, or
                                                // that parse to null, are skipped.
                                                if (serviceStatisticsArray != null) {
                                                    for (int j = 0; j < serviceStatisticsArray.length(); j++) {
                                                        JSONObject serviceStatisticJson = serviceStatisticsArray.optJSONObject(j);
                                                        if (serviceStatisticJson != null) {
                                                            ParamBase serviceStat = adHolder.parseServiceStat(serviceStatisticJson, -1f);
                                                            if (serviceStat != null) {
                                                                additionalDataSection.serviceStatistics.add(serviceStat);
                                                            }
                                                        }
                                                    }
                                                }

                                                // Parse stats <stats>
                                                String str = String.valueOf(additionalDataSection.id);
                                                adHolder.parseStatsInto(additionalDataSection.stats, additionalAdObject, str, -1);

                                                // Parse ad choices
                                                AdChoicesInfo adChoices = section.adChoices;
                                                if (adChoices == null) {
                                                    JSONObject adChoicesObject = additionalAdObject.optJSONObject("adChoices");
                                                    if (adChoicesObject != null) {
                                                        adChoices = ComposeUiHelpers.parseAdChoices(adChoicesObject, null, additionalDataSection.name, context.slot, logErrors, applicationContext);
                                                    }
                                                }
                                                additionalDataSection.adChoices = adChoices;

                                                // Parse advertisingLabel
                                                String label = section.advertisingLabel;
                                                // A parent label, even an empty one, wins over the
                                                // JSON. Only a null parent label lets the JSON value
                                                // in.
                                                if (label == null && additionalAdObject.has("advertisingLabel")) {
                                                    label = additionalAdObject.optString("advertisingLabel");
                                                }
                                                additionalDataSection.advertisingLabel = label;
                                            } else {
                                                // Reached when the entry has no url. The error is
                                                // sent whatever the logErrors setting, no section is
                                                // created, and the reply ends with no ad.
                                                String message = MessageFormatter.format(parsedId, "No url in additionalData Id = ");
                                                String name = section.name;
                                                AdErrorLog errorLog = new AdErrorLog("Required field");
                                                errorLog.message = message;
                                                errorLog.slot = context.slot;
                                                errorLog.url = name != null ? name : section.url;
                                                errorLog.send(applicationContext);
                                            }
                                        } else {
                                            // At depth 5 or more the entry is only logged, which
                                            // prevents endless additionalData chains.
                                            AppUtils.logDebug("AdditionalDataParser: Got additional data, but max redirects limit exceeded");
                                        }
                                        if (additionalDataSection != null) {
                                            // Only children that were actually built are queued on
                                            // the parent section, for the caller to load.
                                            section.additionalSections.add(additionalDataSection);
                                        }
                                    } else {
                                        // Otherwise parse the entry as a banner
                                        BannerParser2 parser2 = new BannerParser2(section, context, applicationContext, 0);
                                        AdContent ad = parser2.parse(mraidScript, additionalAdObject);
                                        // A banner that fails to parse leaves any ad already in a
                                        // passed-in response untouched.
                                        if (ad != null) {
                                            response.ad = ad;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // May return a response with no ad and no mediation, for example when only an
                    // additionalData child was queued.
                    return response;
                }

                // Parse the VAST document
                NextAction nextAction = new NextAction(context, section);

                // Refers to the ad list held by nextAction, so it sees every ad the readers add
                // while the document is walked.
                ArrayList<ServiceCostData> cachedList = nextAction.ads;
                XmlPullParser xmlParser = Xml.newPullParser();
                // A labelled block, so that a failed parser setup jumps straight to the result
                // assembly. There the ad list is empty and the response is returned unchanged.
                vastParsing:
                {
                    try {
                        // Namespace processing is turned off, so tag names are compared as plain
                        // strings such as "VAST" or "Ad".
                        xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                        xmlParser.setInput(new StringReader(source));
                    } catch (Throwable e) {
                        AdLogger.logException(e, new StringBuilder("VastParser: Unable to parse VAST - "));
                        break vastParsing;
                    }

                    ArrayList<String> impressionList;
                    ArrayList<CompanionBanner> companionList;
                    AdSection currentSection = nextAction.section;
                    // Impressions from earlier wrappers in the chain are carried forward. The copy
                    // goes into nextAction.urls, so new impressions never land in the parent's own
                    // list.
                    ArrayList<String> oldList = currentSection.impressionUrls;
                    if (oldList != null) {
                        impressionList = new ArrayList(oldList);
                    } else {
                        impressionList = null;
                    }
                    ArrayList<String> currentImpressions = nextAction.urls;
                    if (impressionList != null) {
                        currentImpressions.addAll(impressionList);
                    }
                    ArrayList<CompanionBanner> oldCompanionList = currentSection.companions;
                    // Unlike the impressions, the companions are not copied; their entries are
                    // added to nextAction's list.
                    if (oldCompanionList != null) {
                        companionList = oldCompanionList;
                    } else {
                        companionList = null;
                    }

                    ArrayList<CompanionBanner> currentCompanions = nextAction.companions;
                    if (companionList != null) {
                        currentCompanions.addAll(companionList);
                    }
                    // Per XmlPullParser, 1 is END_DOCUMENT and 2 is START_TAG. The walk also stops
                    // when the helper returns Integer.MIN_VALUE.
                    int xmlEvent = NextAction.firstEvent(xmlParser);

                    while (xmlEvent != 1 && xmlEvent != Integer.MIN_VALUE) {
                        String xmlTagName;
                        // The root tag is matched without regard to case, but "Ad", "Wrapper",
                        // "InLine" and the child tags must match exactly. Other elements are
                        // skipped, except a non-VAST start tag, which is moved past by the
                        // nextEvent call below.
                        if (xmlEvent == 2 && "VAST".equalsIgnoreCase(xmlParser.getName())) {
                            while (NextAction.nextChild(xmlParser) == 2) {
                                if (NextAction.firstEvent(xmlParser) == 2 && "Ad".equals(xmlParser.getName())) {
                                    while (NextAction.nextChild(xmlParser) == 2) {
                                        if (NextAction.firstEvent(xmlParser) == 2) {
                                            xmlTagName = xmlParser.getName();
                                            boolean isWrapper = "Wrapper".equals(xmlTagName);
                                            // These values are read before the element's children,
                                            // and are later copied into the next section or into
                                            // each ad.
                                            ArrayList<VastTrackerEntry> oldTrackers = nextAction.trackers;
                                            ArrayList<String> oldEventUrls = nextAction.eventUrls;
                                            StatsMap oldStats = currentSection.stats;
                                            if (isWrapper) {
                                                nextAction.wrapper = true;
                                                AppUtils.logDebug("VastParser: VAST file contains wrapped ad information");
                                                int depth = currentSection.redirectDepth;
                                                // Wrappers share the depth limit with
                                                // additionalData. At depth 5 or more the wrapper is
                                                // logged and skipped entirely.
                                                if (depth < 5) {
                                                    String nextUrl = null;
                                                    while (NextAction.nextChild(xmlParser) == 2) {
                                                        if (NextAction.firstEvent(xmlParser) == 2) {
                                                            String tagName = xmlParser.getName();
                                                            if ("Impression".equals(tagName)) {
                                                                nextAction.readImpression(xmlParser);
                                                            } else if ("Creatives".equals(tagName)) {
                                                                nextAction.readCreatives(xmlParser);
                                                            } else if ("Extensions".equals(tagName)) {
                                                                nextAction.readExtensions(xmlParser);
                                                            } else if ("VASTAdTagURI".equals(tagName)) {
                                                                // Read as text. When several tags occur, the last
                                                                // one wins.
                                                                nextUrl = NextAction.readText(xmlParser);
                                                            } else if ("AdVerifications".equals(tagName)) {
                                                                nextAction.readVerifications(xmlParser);
                                                            } else {
                                                                NextAction.skipElement(xmlParser);
                                                            }
                                                        }
                                                    }
                                                    // A wrapper without a target url records what it
                                                    // read, but queues nothing.
                                                    if (nextUrl != null) {
                                                        String vastLabel = currentSection.title;
                                                        AdSection nextSection = new AdSection(nextUrl, null);
                                                        nextAction.nextSection = nextSection;
                                                        nextSection.redirectDepth = depth + 1;
                                                        // The next section receives the impressions gathered
                                                        // so far, the omData and the title, so the chain's
                                                        // final inline document can report all of them.
                                                        nextSection.impressionUrls = currentImpressions;
                                                        nextSection.omData = nextAction.omData;
                                                        // The current section's title is used unless it is
                                                        // empty, in which case the label read from the
                                                        // wrapper is used.
                                                        nextSection.title = TextUtils.isEmpty(vastLabel) ? nextAction.advertisingLabel : vastLabel;

                                                        AdSection newSection = nextAction.nextSection;
                                                        // The companions and the player flags are copied
                                                        // from the current section, so settings from the top
                                                        // of the chain reach the final ad.
                                                        newSection.companions = currentCompanions;
                                                        newSection.allowClose = currentSection.allowClose;
                                                        newSection.hasPause = currentSection.hasPause;
                                                        newSection.allowSeek = currentSection.allowSeek;
                                                        newSection.allowSkip = currentSection.allowSkip;
                                                        newSection.allowTrackChange = currentSection.allowTrackChange;
                                                        newSection.directLink = currentSection.directLink;
                                                        newSection.openInBrowser = currentSection.openInBrowser;
                                                        newSection.allowCloseDelay = currentSection.allowCloseDelay;
                                                        newSection.allowReplay = currentSection.allowReplay;
                                                        newSection.adChoices = currentSection.adChoices;
                                                        newSection.advertisingLabel = currentSection.advertisingLabel;

                                                        // The next section's stats receive this wrapper's
                                                        // event urls and trackers, plus the current
                                                        // section's stats merged with weight -1.
                                                        StatsMap newStats = newSection.stats;
                                                        newStats.addAll(oldEventUrls);
                                                        ((HashSet) newStats.items).addAll(oldTrackers);
                                                        newStats.merge(oldStats, -1);
                                                        // The wrapper does not produce an ad itself; the
                                                        // caller must load this queued section to reach the
                                                        // real ad.
                                                        currentSection.additionalSections.add(nextAction.nextSection);
                                                    } else {
                                                        AppUtils.logDebug("VastParser: Got VAST wrapper, but no vastAdTagUri");
                                                    }
                                                } else {
                                                    AppUtils.logDebug("VastParser: Got VAST wrapper, but max redirects limit exceeded");
                                                    // Moves the parser past the rest of the Wrapper
                                                    // element, so the walk continues with the next
                                                    // sibling.
                                                    NextAction.skipElement(xmlParser);
                                                }
                                            } else if ("InLine".equals(xmlTagName)) {
                                                nextAction.wrapper = false;
                                                AppUtils.logDebug("VastParser: VAST file contains inline ad information.");

                                                // Same readers as for a wrapper, except that
                                                // VASTAdTagURI is skipped because an inline ad has
                                                // no further hop.
                                                while (NextAction.nextChild(xmlParser) == 2) {
                                                    if (NextAction.firstEvent(xmlParser) == 2) {
                                                        xmlTagName = xmlParser.getName();
                                                        if ("Impression".equals(xmlTagName)) {
                                                            nextAction.readImpression(xmlParser);
                                                        } else if ("Creatives".equals(xmlTagName)) {
                                                            nextAction.readCreatives(xmlParser);
                                                        } else if ("Extensions".equals(xmlTagName)) {
                                                            nextAction.readExtensions(xmlParser);
                                                        } else if ("AdVerifications".equals(xmlTagName)) {
                                                            nextAction.readVerifications(xmlParser);
                                                        } else {
                                                            NextAction.skipElement(xmlParser);
                                                        }
                                                    }
                                                }

                                                // Each collected ad receives the section's stats,
                                                // scaled by its own weight, the title, the trackers,
                                                // the event urls and all companions.
                                                for (int i = 0; i < cachedList.size(); i++) {
                                                    ServiceCostData data = cachedList.get(i);
                                                    StatsMap stats = data.stats;
                                                    stats.merge(oldStats, data.weight);

                                                    String vastLabel = currentSection.title;
                                                    data.title = TextUtils.isEmpty(vastLabel) ? nextAction.advertisingLabel : vastLabel;

                                                    Iterator<VastTrackerEntry> trackerIterator = oldTrackers.iterator();
                                                    while (trackerIterator.hasNext()) {
                                                        VastTrackerEntry oldTracker = trackerIterator.next();
                                                        // Trackers are added per ad through addTracker, so
                                                        // each ad owns its own entries.
                                                        nextAction.addTracker(oldTracker.url, oldTracker.eventName, data);
                                                    }

                                                    stats.addAll(oldEventUrls);
                                                    Iterator<CompanionBanner> companionIterator = currentCompanions.iterator();
                                                    while (companionIterator.hasNext()) {
                                                        CompanionBanner companion = companionIterator.next();
                                                        data.companions.add(companion);
                                                    }

                                                    // Impressions go to the first ad only
                                                    if (i == 0) {
                                                        stats.addAll(currentImpressions);
                                                    }
                                                    data.omData = nextAction.omData;
                                                }
                                            } else {
                                                NextAction.skipElement(xmlParser);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Advances to the next event. The outer loop ends at the end of the
                        // document or at the helper's sentinel.
                        xmlEvent = NextAction.nextEvent(xmlParser);
                    }
                }

                // Only the first collected ad becomes the model. With no ads, for example after a
                // wrapper or a failed setup, the response is returned as it was passed in,
                // possibly null.
                if (!cachedList.isEmpty()) {
                    if (response == null) {
                        response = new AdResponse(14, false);
                    }
                    ServiceCostData content = cachedList.get(0);
                    AdModel adModel = new AdModel();
                    adModel.title = content.getName();
                    adModel.serviceCost = content;
                    // The model gets type 1 and takes its title and duration from the first ad.
                    adModel.type = 1;
                    adModel.duration = content.duration;
                    adModel.adChoices = section.adChoices;

                    // Section settings override the ad's own values only when they are set. Each
                    // null Boolean leaves the VAST value in place, as does a negative delay.
                    Boolean sectionParam = section.allowClose;
                    if (sectionParam != null) {
                        content.allowClose = sectionParam;
                    }
                    sectionParam = section.hasPause;
                    if (sectionParam != null) {
                        content.hasPause = sectionParam;
                    }
                    sectionParam = section.allowReplay;
                    if (sectionParam != null) {
                        content.allowReplay = sectionParam;
                    }
                    sectionParam = section.directLink;
                    if (sectionParam != null) {
                        adModel.directLink = sectionParam;
                    }
                    sectionParam = section.openInBrowser;
                    if (sectionParam != null) {
                        adModel.openInBrowser = sectionParam;
                    }
                    float floatParam = section.allowCloseDelay;
                    if (floatParam >= 0 ) {
                        content.allowCloseDelay = floatParam;
                    }
                    // Only the entries listed under "click" in the ad's stats are copied to the
                    // model's stats.
                    for (ParamBase clickEntry : (ArrayList<ParamBase>) content.stats.getList("click")) {
                        adModel.stats.add(clickEntry);
                    }
                    response.ad = adModel;
                    // The model falls back to the ad's omData only when it has none of its own.
                    if (adModel.omData == null) {
                        adModel.omData = content.omData;
                    }

                    // The first companion that yields content is used
                    Iterator<CompanionBanner> adModelCompanionListIterator = new ArrayList(content.companions).iterator();

                    while (adModelCompanionListIterator.hasNext()) {
                        CompanionBanner companion = adModelCompanionListIterator.next();
                        String html = companion.htmlResource;
                        StatsMap stats = companion.stats;

                        AdContent companionAd;
                        if (html != null) {
                            HtmlBanner htmlContent = new HtmlBanner();
                            companionAd = htmlContent;
                            companionAd.order = companion.order;
                            htmlContent.html = companion.htmlResource;
                            // The companion's stats are merged with weight 0 into the new content.
                            // The resource branch below does the same.
                            companionAd.stats.merge(stats, 0.0f);
                            companionAd.duration = companion.duration;
                        } else if (companion.resourceUrl != null) {
                            HtmlContent content2 = new HtmlContent();
                            companionAd = content2;
                            companionAd.order = companion.order;
                            String resourceUrl = companion.resourceUrl;
                            if (resourceUrl != null) {
                                int width = companion.width;
                                int height = companion.height;
                                // A static resource becomes a single media resource of the
                                // companion's width and height.
                                MediaResource mediaResource = new AdIconLink(resourceUrl);
                                mediaResource.width = width;
                                mediaResource.height = height;
                                content2.mediaResources.add(mediaResource);
                                companionAd.stats.merge(stats, 0.0f);
                                companionAd.duration = companion.duration;
                            }
                        } else {
                            // A companion with neither HTML nor a resource url is skipped, and the
                            // search moves to the next one.
                            companionAd = null;
                        }
                        if (companionAd != null) {
                            adModel.content = companionAd;
                            break;
                        }
                    }
                }
                // The model is placed in the response even when no companion gave content, leaving
                // the model's content unset.
                return response;
            default:
                // JSON-only path: the result is a BannerResponse with one banner, or a
                // mediation-only response, or null.
                BannerResponse bannerResponse = (BannerResponse) parsed;

                // 1. Get root JSONObject
                final JSONObject rootObject = parseJson(source, eventListener, adCallback, tasks);
                // Unlike variant 0, a reply that does not parse returns null, even when a response
                // was passed in.
                if (rootObject == null) return null;

                // 2. Create the response if none was passed in
                if (bannerResponse == null) {
                    // A passed-in response keeps its own hasAdditionalAds value, while a new
                    // response starts at true.
                    bannerResponse = new BannerResponse(14, false);
                    bannerResponse.hasAdditionalAds = true;
                }
                // 3. Keep the mraid script for banner parsing
                this.mraidScript = rootObject.optString("mraid.js");

                // Get section
                JSONObject sectionObject;
                String type = context.type;
                // context.type must not be null, because a switch on a null String throws
                // NullPointerException. The sized standard types prefer the generic "standard"
                // object and then try their own key. Plain "standard" tries the generic key, then
                // 320x50, then 728x90.
                switch (type) {
                    case "standard_320x50":
                        sectionObject = rootObject.optJSONObject("standard");
                        if (sectionObject == null)
                            sectionObject = rootObject.optJSONObject("standard_320x50");
                        break;

                    case "standard_728x90":
                        sectionObject = rootObject.optJSONObject("standard");
                        if (sectionObject == null)
                            sectionObject = rootObject.optJSONObject("standard_728x90");
                        break;

                    case "standard":
                        sectionObject = rootObject.optJSONObject("standard");
                        if (sectionObject == null)
                            sectionObject = rootObject.optJSONObject("standard_320x50");
                        if (sectionObject == null)
                            sectionObject = rootObject.optJSONObject("standard_728x90");
                        break;
                    default:
                        sectionObject = rootObject.optJSONObject(type);
                        break;
                }

                // 4. No section: fall back to mediation if it is enabled
                if (sectionObject == null) {
                    // Mediation is tried only when no section matched, and a disabled or failed
                    // mediation gives null rather than an empty response.
                    if (!context.mediationEnabled) return null;
                    JSONObject mediationObject = rootObject.optJSONObject("mediation");
                    if (mediationObject == null) return null;
                    MediationContent mediation = new MediationParser(this, section, context, applicationContext).parse(mediationObject);
                    if (mediation == null) return null;
                    bannerResponse.mediation = mediation;
                    return bannerResponse;
                }

                // 5. No banners in the section
                JSONArray bannersArray = sectionObject.optJSONArray("banners");
                // A missing or empty "banners" array ends the parse with null.
                if (bannersArray == null || bannersArray.length() <= 0) {
                    return null;
                }

                // 6. Check any additionalAds from settings object
                JSONObject infoObject = sectionObject.optJSONObject("settings");
                if (infoObject != null) {
                    // The "settings" object can override hasAdditionalAds. A missing key keeps the
                    // current value.
                    bannerResponse.hasAdditionalAds = infoObject.optBoolean("hasAdditionalAds", bannerResponse.hasAdditionalAds);
                }

                // 7. Get ad object
                if (bannersArray.length() <= 0) return null;
                // Only the first entry is parsed, and an entry that is not an object gives null.
                JSONObject objAd = bannersArray.optJSONObject(0);
                if (objAd == null) return null;

                // 8. Parse banner object
                BannerAd banner = parseBanner2(objAd, section, context, applicationContext);
                // A banner rejected by parseBanner2 discards the whole response, even one passed
                // in by the caller.
                if (banner == null) return null;

                // 9. Add parsed banner to response
                bannerResponse.banner = banner;
                // On success the banner replaces any banner the passed-in response already held.
                return bannerResponse;
        }
    }
}
