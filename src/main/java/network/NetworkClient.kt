package network

/** The car account repository's generic API calls (PelteLixManager.api); its calls join as their users do. */
class NetworkClient
