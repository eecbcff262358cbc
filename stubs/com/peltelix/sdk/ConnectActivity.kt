// Stand-in for the car vendor's connect activity (com.peltelix.sdk.ConnectActivity), a sign-in
// service, which no registry serves. A plain stand-in: it sends the authorize request it is given
// to the car API (through the app's HTTP client, so the carremote.server setting applies), takes
// the code from the redirect the API answers with, and hands it to the waiting callback
// (app.util4.AppUtils.delegateCache), as the vendor's activity does once the user has signed in.
package com.peltelix.sdk

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.util4.AppUtils
import network.HttpClientHolder
import okhttp3.Request
import peltelix.auth.AuthResult

class ConnectActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val authorizeUrl = intent.getStringExtra("authorize_url") ?: return finishWith(AuthResult(null, error = "invalid_request"))
        val interceptPrefix = intent.getStringExtra("intercept_prefix").orEmpty()
        Thread {
            val result = try {
                val client = HttpClientHolder.client.newBuilder().followRedirects(false).build()
                client.newCall(Request.Builder().url(authorizeUrl).build()).execute().use { response ->
                    val location = response.header("Location")
                    if (location == null || !location.startsWith(interceptPrefix)) {
                        AuthResult(null, error = "access_denied", errorDescription = response.body?.string())
                    } else {
                        val uri = Uri.parse(location)
                        AuthResult(uri.getQueryParameter("code"), uri.getQueryParameter("state"), uri.getQueryParameter("error"))
                    }
                }
            } catch (e: Exception) {
                AuthResult(null, error = "server_error", errorDescription = e.message)
            }
            Handler(Looper.getMainLooper()).post { finishWith(result) }
        }.start()
    }

    private fun finishWith(result: AuthResult) {
        AppUtils.delegateCache?.handleResponse(result)
        finish()
    }
}
