package ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

/** The home's car actions: the sheet the header's menu button opens. */
object CarActions {
    /** A modal bottom sheet with the car's Edit and Delete. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CarActionsSheet(onEdit: () -> Unit, onDelete: () -> Unit, onDismiss: () -> Unit, sheetState: SheetState) {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                TextButton(onClick = onEdit, modifier = Modifier.fillMaxWidth()) { Text("Edit") }
                TextButton(onClick = onDelete, modifier = Modifier.fillMaxWidth()) { Text("Delete") }
            }
        }
    }
}
