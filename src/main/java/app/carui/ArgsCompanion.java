/*
 * Returns the shared SubscriptionArgSerializer.INSTANCE whenever a KSerializer is requested from
 * this companion.
 */
package app.carui;

import kotlinx.serialization.KSerializer;

public final class ArgsCompanion {
	
	public final KSerializer serializer() {
		return SubscriptionArgSerializer.INSTANCE;
	}
}
