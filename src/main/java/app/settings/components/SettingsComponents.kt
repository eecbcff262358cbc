package app.settings.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.settings.ui.SettingsSection
import app.support.AsyncImage

/** The settings screen's top line: a back arrow and the title. */
@Composable
fun SettingsHeader(navController: NavHostController) {
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("<", Modifier.clickable { navController.popBackStack() }.padding(end = 16.dp), color = Color.White, fontSize = 22.sp)
        Text("Settings", color = Color.White, fontSize = 22.sp)
    }
}

/** A row with a title and its current value under it; a tap runs onClick. */
@Composable
fun RowInfo(title: String, des: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(title, color = Color.White, fontSize = 16.sp)
        Text(des, color = Color(0xFF9E9E9E), fontSize = 14.sp)
    }
}

/** A section: its title, then one row per entry (icon and title); a tap runs the entry's action. */
@Composable
fun CarSettingSection(section: SettingsSection) {
    Column(Modifier.fillMaxWidth()) {
        Text(section.title, color = Color(0xFF9E9E9E), fontSize = 14.sp)
        for (item in section.items) {
            Row(
                Modifier.fillMaxWidth().clickable { item.onClick() }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(item.icon, Modifier.size(24.dp))
                Text(item.title, Modifier.padding(start = 12.dp), color = Color.White, fontSize = 16.sp)
            }
        }
    }
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(Modifier.height(height))
}
