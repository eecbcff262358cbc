package app.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cyneza.CynezaState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.DialogAction
import androidx.compose.foundation.pager.PagerState as PickerController
import app.dialog.ConfirmDialog
import app.intro.model.IntroPage
import app.intro.model.IntroViewModel
import androidx.compose.foundation.pager.HorizontalPager as IntroPager
import app.util.AppUtils
import androidx.navigation.NavHostController as ContentState
import app.theme.AppColors
import androidx.compose.runtime.currentComposer

// Builds the screen body: the page pager, the bottom action button and the optional confirm dialog.
internal object PickerColumn {

    // Lay out the pager over the full area, the button near the bottom, and the dialog when requested.
    fun content(
        show: Int,
        controller: PickerController,
        onSelect: IntroViewModel,
        items: ContentState,
        screenHeight: Int,
        labels: Array<IntroPage>,
        validSelection: State<CynezaState>,
        parentSelection: MutableState<Boolean>
    ): @Composable (PaddingValues) -> Unit = { padding ->
        Box(
            Modifier
                .padding(padding)
                .fillMaxSize()
                .background(Color(AppColors.introBackground))
        ) {
            // Swiping is turned off, so pages change only through controller calls such as the
            // bottom button. labels[page] throws if the pager has more pages than labels.
            IntroPager(
                controller,
                Modifier.fillMaxSize(),
                userScrollEnabled = false
            ) { page ->
                AppUtils.IntroContent(labels[page], currentComposer, 0)
            }
            // Bottom padding is 6% of screenHeight, so a height of 800 gives 48.dp.
            Box(
                Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (screenHeight * 0.06).toFloat().dp)
            ) {
                // The current page must have an entry.
                labels[controller.currentPage]
                val text = stringResource(2131952184)
                // The handler is kept across recompositions and rebuilt only when one of these
                // five keys changes. Its parentSelection value comes from the build that
                // created it.
                val onClick = remember(show, controller, onSelect, validSelection, items) {
                    PrimaryButton(show, controller, onSelect, items, parentSelection, validSelection)
                }
                AppUtils.ArrowTextButton(text, onClick, currentComposer, 0)
            }
            // The dialog shows only while parentSelection is true and show is nonzero. With show
            // == 0 it never appears.
            if (parentSelection.value && show != 0) {
                val onConfirm = remember(controller, onSelect, items) {
                    DialogAction(controller, onSelect, items, parentSelection)
                }
                ConfirmDialog(onConfirm, false)
            }
        }
    }
}
