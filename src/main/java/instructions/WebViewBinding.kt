package instructions

/** The HTML view's web view factory (0) and update (1): the settings' web view content. */
typealias WebViewBinding = app.settings.ui.WebViewContent
