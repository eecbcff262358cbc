package peltelix

/** The car service as the account repository holds it (PelteLixManager.remoteService); PelteLixServiceImpl implements it. */
interface ApiServiceProvider
