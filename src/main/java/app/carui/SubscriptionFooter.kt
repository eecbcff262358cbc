package app.carui

import androidx.compose.runtime.Composable
import legal.PolicyLinks
import org.koin.androidx.compose.koinViewModel

/** The footer under the manage-subscription button: the paywall's terms and privacy line. */
@Composable
fun SubscriptionFooter() = PolicyLinks(koinViewModel())
