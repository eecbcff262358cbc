package app.home

/**
 * The home screen's tabs, in the order of PagerPageContent's pages (by ordinal). Remote Config's
 * `bottom_navigation_order` orders them by their lowercased names; icon is the tab's picture.
 */
enum class HomeTab(val icon: String) {
    Dashboard("file:///android_asset/icons/ic_tab_dashboard.webp"),
    Statistics("file:///android_asset/icons/ic_tab_statistics.webp"),
    Map("file:///android_asset/icons/ic_tab_map.webp"),
    Driving("file:///android_asset/icons/ic_tab_driving.webp"),
    Assistant("file:///android_asset/icons/ic_tab_assistant.webp"),
}
