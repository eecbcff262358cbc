/*
 * Builds a fixed table of default remote-configuration values once, when the class is initialized,
 * and exposes it through one public static field. Each entry is a DeepLinkSpec built from a key
 * name and a string value. Many of the values are JSON documents: product id lists, subscription
 * item layouts, event token tables, error support entries and ordering lists or maps. The rest are
 * single numbers, booleans or words stored as text. Nothing here parses or checks the JSON, so
 * whoever reads these strings must convert and validate them.
 */
package app.config;

import jd.DeepLinkSpec;

import kd.ChatViewModel;

/**
 * The class is abstract and has no instance members, so it cannot be instantiated directly and is
 * used only through its static field.
 */
public abstract class RemoteConfigDefaults {

    /**
     * All entries go through ChatViewModel.mapOf, and the result is typed only as Object, so
     * callers must know the concrete type that call returns. Every value is a string, including
     * numbers such as "5" and booleans such as "true", so readers convert them. In the Java
     * source, "\\n" puts a backslash and n into the string, which a JSON parser turns into a line
     * break: "1\\nWeek" shows as 1 above Week. Each productId in both item lists also appears in
     * the product_ids subscriptions list, so keep them matching. The two item lists are separate
     * copies, so editing one leaves the other unchanged.
     */
    public static final Object defaults = ChatViewModel.mapOf(
            new DeepLinkSpec("product_ids", "{\n" +
                    "  \"subscriptions\": [\n" +
                    "    \"smc.subs.yearly_69_99\",\n" +
                    "    \"smc.subs.weekly_9_99\",\n" +
                    "    \"smc.subs.monthly_19_99\",\n" +
                    "    \"smc.subs.halfyearly_59_99\",\n" +
                    "    \"smc.subs.3months_39_99\",\n" +
                    "    \"smc.subs.weekly_7_99\"\n" +
                    "  ],\n" +
                    "  \"iaps\": [\n" +
                    "    \"smc.consumer.non.lifetime_29_99\"\n" +
                    "  ]\n" +
                    "}"),
            new DeepLinkSpec("subscription_items", "{\n" +
                    "  \"style\": \"horizontal\",\n" +
                    "  \"items\": [\n" +
                    "    {\n" +
                    "      \"id\": \"weekly\",\n" +
                    "      \"productId\": \"smc.subs.weekly_9_99\",\n" +
                    "      \"name\": \"1\\nWeek\",\n" +
                    "      \"subName\": \"Week\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Try {daytrial} days for free. Then {price}/week\",\n" +
                    "      \"order\": 1,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"monthly\",\n" +
                    "      \"productId\": \"smc.subs.monthly_19_99\",\n" +
                    "      \"name\": \"1\\nMonth\",\n" +
                    "      \"subName\": \"Month\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Monthly, Auto-renewable\",\n" +
                    "      \"order\": 2,\n" +
                    "      \"isPopularChoice\": true,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": true\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"yearly\",\n" +
                    "      \"productId\": \"smc.subs.yearly_69_99\",\n" +
                    "      \"name\": \"Yearly\",\n" +
                    "      \"subName\": \"Year\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Yearly, Auto-renewable\",\n" +
                    "      \"order\": 3,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": false,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"half-year\",\n" +
                    "      \"productId\": \"smc.subs.halfyearly_59_99\",\n" +
                    "      \"name\": \"Half\\nYear\",\n" +
                    "      \"subName\": \"6 Months\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"6\\nMonths, Auto-renewable\",\n" +
                    "      \"order\": 4,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"),
            new DeepLinkSpec("adjust_tokens", "{\n" +
                    "  \"ad_interstitial_impression\": \"YOUR_TOKEN_01\",\n" +
                    "  \"ad_open_impression\": \"YOUR_TOKEN_02\",\n" +
                    "  \"restore_success\": \"YOUR_TOKEN_03\",\n" +
                    "  \"ad_banner_request\": \"YOUR_TOKEN_04\",\n" +
                    "  \"ad_interstitial_revenue\": \"YOUR_TOKEN_05\",\n" +
                    "  \"ad_native_impression\": \"YOUR_TOKEN_06\",\n" +
                    "  \"ad_rewarded_request\": \"YOUR_TOKEN_07\",\n" +
                    "  \"ad_did_earn_reward\": \"YOUR_TOKEN_08\",\n" +
                    "  \"ad_native_revenue\": \"YOUR_TOKEN_09\",\n" +
                    "  \"ad_open_request\": \"YOUR_TOKEN_10\",\n" +
                    "  \"purchase_fail\": \"YOUR_TOKEN_11\",\n" +
                    "  \"purchase_success_onetime\": \"YOUR_TOKEN_12\",\n" +
                    "  \"ad_native_request\": \"YOUR_TOKEN_13\",\n" +
                    "  \"ad_interstitial_request\": \"YOUR_TOKEN_14\",\n" +
                    "  \"purchase_success_total\": \"YOUR_TOKEN_15\",\n" +
                    "  \"purchase_start\": \"YOUR_TOKEN_16\",\n" +
                    "  \"ad_rewarded_revenue\": \"YOUR_TOKEN_07\",\n" +
                    "  \"purchase_cancel\": \"YOUR_TOKEN_17\",\n" +
                    "  \"ad_open_revenue\": \"YOUR_TOKEN_18\",\n" +
                    "  \"restore_failed\": \"YOUR_TOKEN_19\",\n" +
                    "  \"ad_banner_revenue\": \"YOUR_TOKEN_20\",\n" +
                    "  \"ad_rewarded_impression\": \"YOUR_TOKEN_21\",\n" +
                    "  \"ad_banner_impression\": \"YOUR_TOKEN_22\"\n" +
                    "}"),
            new DeepLinkSpec("intro_subscription_items", "{\n" +
                    "  \"style\": \"horizontal\",\n" +
                    "  \"items\": [\n" +
                    "    {\n" +
                    "      \"id\": \"weekly\",\n" +
                    "      \"productId\": \"smc.subs.weekly_9_99\",\n" +
                    "      \"name\": \"1\\nWeek\",\n" +
                    "      \"subName\": \"Week\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Try {daytrial} days for free. Then {price}/week\",\n" +
                    "      \"order\": 1,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"monthly\",\n" +
                    "      \"productId\": \"smc.subs.monthly_19_99\",\n" +
                    "      \"name\": \"1\\nMonth\",\n" +
                    "      \"subName\": \"Month\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Monthly, Auto-renewable\",\n" +
                    "      \"order\": 2,\n" +
                    "      \"isPopularChoice\": true,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": true\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"yearly\",\n" +
                    "      \"productId\": \"smc.subs.yearly_69_99\",\n" +
                    "      \"name\": \"Yearly\",\n" +
                    "      \"subName\": \"Year\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"Yearly, Auto-renewable\",\n" +
                    "      \"order\": 3,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": false,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"half-year\",\n" +
                    "      \"productId\": \"smc.subs.halfyearly_59_99\",\n" +
                    "      \"name\": \"Half\\nYear\",\n" +
                    "      \"subName\": \"6 Months\",\n" +
                    "      \"discount\": 0,\n" +
                    "      \"dayTrial\": 0,\n" +
                    "      \"trialText\": \"6\\nMonths, Auto-renewable\",\n" +
                    "      \"order\": 4,\n" +
                    "      \"isPopularChoice\": false,\n" +
                    "      \"isActive\": true,\n" +
                    "      \"isHighlighted\": false\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"),
            new DeepLinkSpec("smart_car_api_key", "       "),
            new DeepLinkSpec("management_api_token", "        "),
            new DeepLinkSpec("default_measurement_unit", "0"),
            new DeepLinkSpec("enable_simulation_mode", "true"),
            new DeepLinkSpec("tab_count_interstitial", "5"),
            new DeepLinkSpec("error_support", "{\n" +
                    "  \"Error_Support\": [\n" +
                    "    {\n" +
                    "      \"code\": \"ACCOUNT_ISSUE\",\n" +
                    "      \"id\": \"CONNECTED_SERVICES_ACCOUNT_ACCOUNT_ISSUE\",\n" +
                    "      \"message_for_supporter\": \"Action needed in the user's connected services account. The user needs to log in and complete an outstanding task in their connected services account The user can resolve this error by logging into their connected services account and completing any outstanding tasks.\",\n" +
                    "      \"message_for_user\": \"Action required in your connected services account. Please log into your connected services app or web portal and complete any outstanding tasks (e.g. finish activating your account or accept the Terms of Service).\",\n" +
                    "      \"type\": \"CONNECTED_SERVICES_ACCOUNT\",\n" +
                    "      \"url_support\": \"https://peltelix.com/docs/errors/v2.0/connected-services-account/#subscription\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"code\": \"SUBSCRIPTION\",\n" +
                    "      \"id\": \"CONNECTED_SERVICES_ACCOUNT_SUBSCRIPTION\",\n" +
                    "      \"message_for_supporter\": \"The vehicle's connected services subscription is inactive or does not support the requested API endpoint. Suggested resolution The user can resolve this error by logging into their connected services account and either (re-)activating their subscription or purchasing the required subscription package.\",\n" +
                    "      \"message_for_user\": \"Your car's connected services subscription has either expired or it doesn't support the necessary features to connect to App. Please activate your subscription or contact us to upgrade your subscription\",\n" +
                    "      \"type\": \"CONNECTED_SERVICES_ACCOUNT\",\n" +
                    "      \"url_support\": \"https://peltelix.com/docs/errors/v2.0/connected-services-account/#subscription\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"code\": \"INVALID_DATA\",\n" +
                    "      \"id\": \"UPSTREAM_INVALID_DATA\",\n" +
                    "      \"message_for_supporter\": \"You can resolve this error by retrying your request at a later time.\",\n" +
                    "      \"message_for_user\": \"Your car is temporarily unable to connect to PelteLix. Please be patient while we're working to resolve this issue.\",\n" +
                    "      \"type\": \"UPSTREAM\",\n" +
                    "      \"url_support\": \"https://peltelix.com/docs/errors/api-errors/upstream-errors\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}"),
            new DeepLinkSpec("order_rate_intro", "2"),
            new DeepLinkSpec("car_brand_order", "[\n" +
                    "  \"DEMO_CAR\",\n" +
                    "  \"GMC\",\n" +
                    "  \"CHEVROLET\",\n" +
                    "  \"BMW\",\n" +
                    "  \"MERCEDES_BENZ\",\n" +
                    "  \"FORD\",\n" +
                    "  \"TOYOTA\",\n" +
                    "  \"LEXUS\",\n" +
                    "  \"KIA\",\n" +
                    "  \"HYUNDAI\",\n" +
                    "  \"BUICK\",\n" +
                    "  \"NISSAN\",\n" +
                    "  \"VOLVO\",\n" +
                    "  \"PORSCHE\",\n" +
                    "  \"CHRYSLER\",\n" +
                    "  \"HONDA_ACURA\",\n" +
                    "  \"INFINITI\",\n" +
                    "  \"JAGUAR\",\n" +
                    "  \"JEEP\",\n" +
                    "  \"LAND_ROVER\",\n" +
                    "  \"LINCOLN\",\n" +
                    "  \"MAZDA\",\n" +
                    "  \"MINI\",\n" +
                    "  \"RAM\",\n" +
                    "  \"RIVIAN\",\n" +
                    "  \"TESLA\",\n" +
                    "  \"VOLKSWAGEN\",\n" +
                    "  \"CITROEN\",\n" +
                    "  \"DODGE\",\n" +
                    "  \"DS\",\n" +
                    "  \"CADILLAC\",\n" +
                    "  \"OPEL\",\n" +
                    "  \"AUDI\",\n" +
                    "  \"PEUGEOT\",\n" +
                    "  \"RENAULT\",\n" +
                    "  \"SKODA\",\n" +
                    "  \"VAUXHALL\",\n" +
                    "  \"ALFA_ROMEO\",\n" +
                    "  \"CUPRA\",\n" +
                    "  \"DACIA\",\n" +
                    "  \"FIAT\",\n" +
                    "  \"MG\",\n" +
                    "  \"ACURA\",\n" +
                    "  \"HONDA\",\n" +
                    "  \"SUBARU\"\n" +
                    "]"),
            new DeepLinkSpec("subscription_step", "1"),
            new DeepLinkSpec("map_api_key", "        "),
            new DeepLinkSpec("limit_music_count", "3"),
            new DeepLinkSpec("api_definition", "" +
                    "FCF8C515B8DE0F43F0751EDE53132190B3ECD3C93CD6C382ED44F2ED03F2EC68AD35341AF0E19C7B6A2273B26C862468BE46AB006AAA83DB17BA886D79A64FBFB9C41EFEB7A41053BE7E56B33AF34859041E280A8D0AAB86ADA62AA8ADDE5982FF844F450A7D2F1EE8055838FEE408F820F172AAAC25778FA5E19C30F842F8CFBC03ED4892FA74A774EA32940905552D0CE378E0D0DB475E9C2F720113CFF2BBE927C03230CEC92B4B94A4F219F0CF8E63F78D842B865A36A4017244BE62E2A641B0BAC7B26F8DF24745A89CBF5546DFFB16B9FE25C7EA45F6E01769ED8227676025FA914FE2ED684C17919D139129B496F87CC7D4CF2D60BB35AA3103000AACB3FC8D38FC37A987F2F2BB83A75FF5AB8C65FA9FB86F228276C5B7413A8A52E8C2DA9C547889DBB515CC490D74A00ABD7E91C48A5C77D1907DA39A61ADC3514D140D0297B807A1CE12928CE49BE7417AC33A7E0EA93D9BD84039E72145C879D40533A86EE59B5D77E8DE478AAE2C0A9D827FE2DF9C02A15DF0C978A36ECA787EAD35341AF0E19C7B6A2273B26C862468BE46AB006AAA83DB17BA886D79A64FBF35995E7567C7636010468E6ED99FD28046A1DB51DD5D8A2D6DC7D4535BC93A41D4E67D569B4D35DCA35019620D35C482F8D318C3686146F7385A23DA1B9D29F5D31057BF988F042DB332F787C06757B030CEDD2CB4429723C5316DB99E69739F463E1589C1AA302E93F7037A8251620D1B0B06E7F360177B39D09A447AB56C9BC9A77EC09C353C11A39F61BF0B46075C2D0D50737D86DB50882EAF37B4AB34B9665842CFBC33F07379A108E31C374FCF79C89E8C4F9FF9DD0ADFB4423366AB672425A715D9DDDB6E1AFAD44F6BFE6E616082AFE8629B140564FC6186A6E4B18AE9C23C6B5F31A08FCA61914626CC8986C4374B98F3BFEA57706E8221027488711EFB72456CA45B3C91DA73FA55F50590E9B19499CB9823E7F7A75AC5BF179362EFE8AFE3879A13A551EFFDE8BC6DA6D8D79DEAECE44D887AB81843885BC8F01198CB7F54491464ABFDEE0F115863163A04BE916206DA177AA7B79307636D138094212528EB65109C304A5E1A9C280E528BFFDC12F352CC91A0116F3E9543BBA24949ACF16A9B00D6CFBED1DAE30806C3B22AB91EDC94E9C4A595B8ED8E616A0C"),
            new DeepLinkSpec("interestingly", "38A9EC1C989B99008639334276130AD4ED3EA88C105EEA3410CB0DA863081AEE76561D6325D4CB2B2508C17A682C5A9C"),
            new DeepLinkSpec("limit_gpt_message_count", "3"),
            new DeepLinkSpec("bottom_navigation_order", "{\n" +
                    "  \"dashboard\": 0,\n" +
                    "  \"statistics\": 1,\n" +
                    "  \"map\": 2,\n" +
                    "  \"driving\": 3,\n" +
                    "  \"assistant\": 4\n" +
                    "}"),
            new DeepLinkSpec("limit_chat_count", "5"),
            new DeepLinkSpec("assistant_show_message", "true"),
            new DeepLinkSpec("intro_style", "baseline"),
            new DeepLinkSpec("ad_open", "{\n" +
                    "  \"interstitialAdUnitId\": \"ca-app-pub-0000000000000000/0000000001\",\n" +
                    "  \"nativeAdUnitIt\": \"ca-app-pub-0000000000000000/0000000002\",\n" +
                    "  \"openAdUnitId\": \"ca-app-pub-0000000000000000/0000000003\",\n" +
                    "  \"bannerAdUnitId\": \"ca-app-pub-0000000000000000/0000000004\",\n" +
                    "  \"preloadInterstitial\": true,\n" +
                    "  \"enableOpenInterstitialAd\": false\n" +
                    "}")
    );
}
