package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The IO dispatcher under the name MapsRemoteSource uses. */
val IoDispatcher: CoroutineDispatcher get() = Dispatchers.IO
