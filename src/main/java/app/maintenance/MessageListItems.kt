package app.maintenance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.support.AppUtils
import maintenance.ServiceHistoryModel

/**
 * type 0 means data holds ServiceHistoryModel items; any other type means MessageModel. A
 * mismatched cast throws ClassCastException.
 */
class MessageListItems(private val data: List<*>, private val type: Int) {

    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        when (type) {
            0 -> {
                val item = data[index] as ServiceHistoryModel
                AppUtils.SectionWithItems(item.icon, item.title, item.data)
            }
            // Any other type (the assistant's chat messages) is moved aside (MessageListItems.2.kt)
            // until the assistant's parts are in the build.
        }
    }
}
