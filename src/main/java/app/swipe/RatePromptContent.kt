/*
 * Builds a rounded dark card that asks the user to rate the app, with an asset image, a title, a
 * row of rating controls, a short intro line, a rate button and an underlined decline link,
 * stacked top to bottom. The same MutableIntState reaches both the rating row through RatingLambda
 * and the rate button through DeferredAction. The decline link also receives onAction, so the
 * host's callback serves both exits. Because invoke takes an explicit Composer, it has to run
 * inside an active composition.
 */
package app.swipe

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import key.connect.car.remote.R
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.DeferredAction
import app.settings.ui.ClickActionLambda
import app.support.AsyncImage
import app.support.ActionButton
import com.facebook.appevents.m
import rating.RatingLambda
import theme.TextStyles
import theme.Theme

/**
 * enabled and onAction are used as remember keys below, so changing either one rebuilds the
 * lambdas that depend on it.
 */
internal class RatePromptContent(
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val context: Context,
    private val ratingState: MutableIntState,
) {

    @Composable operator fun invoke(composer: Composer, melt: Int) {
        // Nothing changed since the last composition: skip this group
        if ((melt and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Using one 24 dp corner shape for both the background and the clip keeps the children
        // from drawing past the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF232323), RoundedCornerShape(24.dp))
                .clip(RoundedCornerShape(24.dp))
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = "file:///android_asset/images/img_rate.webp",
                modifier = Modifier.size(width = 200.dp, height = 130.dp),
            )
            Text(
                text = stringResource(R.string.str_title_rate_app),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = TextStyles.textStyle02,
            )
            // The row content is keyed only on enabled, so swapping in a different ratingState
            // object without changing enabled keeps the lambda built around the old state.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                content = remember(enabled) { RatingLambda(1, ratingState, enabled) },
            )
            Text(
                text = stringResource(R.string.str_intro_rate_app),
                modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                color = Theme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = TextStyles.textStyle01,
            )
            // The click lambda is keyed on onAction and context but not on ratingState, so it
            // keeps whatever state object it was first built with.
            ActionButton(
                text = stringResource(R.string.str_button_rate),
                onClick = remember(onAction, context) { DeferredAction(ratingState, onAction, context, 10) },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The modifier makes this text act as the decline control, and ClickActionLambda
            // receives only onAction, not ratingState.
            Text(
                text = stringResource(R.string.str_button_no),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .m(remember(onAction) { ClickActionLambda(onAction, 23) }),
                style = TextStyles.textStyle09.copy(
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 24.sp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
