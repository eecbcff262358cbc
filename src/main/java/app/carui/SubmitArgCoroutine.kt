/*
 * Forwards a non-null argument to ChatController with this config; null does nothing.
 */
package app.carui

import subscription.AppConfig

private suspend fun AppConfig.submitArg(arg: SubscriptionArg?) {
	arg?.let { ChatController.handleSubscriptionArg(this, it) }
}
