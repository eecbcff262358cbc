package preferences

/** One entry of a settings section: its title, its icon (an asset uri) and what a tap runs. */
class SettingsItem(val title: String, val icon: String, val onClick: () -> Any)

/** A settings section: its title and its entries (privacy options are appended in place). */
class SettingsItemHolder(val title: String, val items: MutableList<SettingsItem>)
