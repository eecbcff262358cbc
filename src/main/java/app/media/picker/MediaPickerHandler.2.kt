// Parts of MediaPickerHandler.kt moved aside until their parts are in the build; not compiled.
// ---- from MediaPickerHandler.kt, the imports of the part below
import app.actions.ComposeLambdaWrapper
import app.assistant.AssistantFooterContent
import app.assistant.AssistantRowContent
import app.assistant.model.AssistantController
import app.assistant.AssistantState
import app.actions2.IndexAccessor
import app.keys.ItemKeySelector
import holders.MutableStateHolder
import holders.IndexedItemsWrapper
import ui.content.ContentLambda
import ui.lazy.ListBuilder
// ---- from MediaPickerHandler.kt, the else branch (the assistant's list: its row and footer content)
        else -> {
            // The receiver p1 is used as the list builder, and the first item added is always the
            // onSelect content wrapped in ComposeLambdaWrapper, so it comes ahead of any assistant
            // rows or footer.
            val l = p1 as ListBuilder
            l.addItem(
                ContentLambda(
                    1973156230,
                    ComposeLambdaWrapper(onSelect,
                        2),
                    true
                )
            )
            val home = store as MutableStateHolder
            // The assistant rows are added only when the held AssistantState has items; with an
            // empty list the builder holds just the first item and, possibly, the footer.
            if (!(home.value as AssistantState).items.isEmpty()) {
                val outAssistant =
                    (home.value as AssistantState).items
                val keySelector = ItemKeySelector(23)
                // One row per item: for three items, addItems gets a count of 3, keys from
                // ItemKeySelector, and an index accessor over the same list. Each row also gets
                // aPermissionsList, the controller and onSelect.
                l.addItems(
                    outAssistant.size,
                    IndexedItemsWrapper(16, keySelector, outAssistant),
                    IndexAccessor(outAssistant,
                        19),
                    ContentLambda(
                        -1091073711,
                        AssistantRowContent(outAssistant,
                            aPermissionsList,
                            aPermissionChecker as AssistantController,
                            onSelect),
                        true
                    )
                )
            }
            // The footer is added only while aPermissionsList is false, so when it is true the
            // list ends after the rows.
            if (!aPermissionsList) {
                l.addItem(
                    ContentLambda(
                        -105742092,
                        AssistantFooterContent(aPermissionsList,
                            home),
                        true
                    )
                )
            }
            Unit
        }
