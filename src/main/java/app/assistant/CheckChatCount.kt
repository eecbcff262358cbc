/*
 * Chat action wrapping a single ResultCallback, its isShowSub field.
 */
package app.assistant

data class CheckChatCount(
    val isShowSub : ResultCallback,
) : ChatAction()
