package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** issue 11: the IO dispatcher under the name MapsRemoteSource uses. */
val IoDispatcher: CoroutineDispatcher get() = Dispatchers.IO
