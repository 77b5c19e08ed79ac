/*
 * Builds and manages one shared Socket.IO client, stored in MTService.socketDC, for pushing and
 * receiving events over a websocket. The order of calls is setSocket to create and register the
 * socket, then establishConnection to open it. addListener, removeListener, isSocketIOConnected
 * and closeConnection act on whatever socket is currently stored there, and do nothing when none
 * is set. Connect, error and disconnect events are only logged.
 */
package com.JalsaNo.KeepAlive.Socket

import com.JalsaNo.Main.MTService
import com.JalsaNo.logs.Log
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

object SocketIOHandler {
    @JvmStatic
    val socketPort = "3000"

    @JvmStatic
    fun getSocketUrl(): String? {
        // Only the first configured FQDN is used; an empty set yields null.
        val baseUrl = MTService.setOfAllFQDN.firstOrNull() ?: return null
        // Extract host (protocol may be http/https, and there may be a port)
        val scheme = if (baseUrl.startsWith("https://")) "wss://" else "ws://"
        val hostPort = baseUrl.split("://")[1] // host:port from config
        // Strip existing port and use our socketPort instead
        val host = hostPort.split(":")[0]
        
        return "$scheme$host:$socketPort"
    }

    @JvmStatic
    fun getSocket(): Socket? {
        synchronized(SocketIOHandler::class.java) {
            return MTService.socketDC
        }
    }

    @JvmStatic
    @Synchronized
    fun setSocket(authKey: String) {
        // Only URISyntaxException is caught here; other failures propagate to the caller.
        try {
            val url = getSocketUrl()

            // Client that checks the server's certificate and host, as the archiver's REST client
            // does, and sends the auth key header on every request
            val client = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // The auth key is added as a header on each HTTP and websocket request the
                        // client makes.
                        val request = chain.request().newBuilder()
                            .header("auth_key", authKey)
                            .build()
                        return chain.proceed(request)
                    }
                })
                .readTimeout(30, TimeUnit.SECONDS)
                .build()

            val opts = IO.Options()
            // Restricting transports to websocket skips the HTTP long-polling upgrade step.
            opts.transports = arrayOf("websocket")
            opts.callFactory = client
            opts.webSocketFactory = client
            
            // Disable automatic reconnection
            opts.reconnection = false
            // forceNew gives this socket its own manager rather than sharing one cached for the
            // same URL.
            opts.forceNew = true

            // Creating the socket does not connect it; establishConnection must be called
            // afterwards.
            val socket = IO.socket(url, opts)

            Log.v("PTT", "SocketIOHandler connecting to : $url")
            socket.on(Socket.EVENT_CONNECT) { args ->
                handleConnect(
                    args
                )
            }
            socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
                handleConnectionError(
                    args
                )
            }
            socket.on(Socket.EVENT_DISCONNECT) { args ->
                handleDisconnect(
                    args
                )
            }
            // Replacing socketDC does not disconnect a previously stored socket.
            MTService.socketDC = socket

        } catch (e: URISyntaxException) {
            Log.e("PTT", "Exception: " + e.message, e)
        }
    }

    private fun handleConnectionError(args: Array<Any>) {
        Log.e("PTT", "SocketIOHandler Connection Error: ${args[0]}")
        // A stack trace is printed only when the first argument is an Exception.
        if (args.isNotEmpty() && args[0] is Exception) {
            (args[0] as Exception).printStackTrace()
        }
    }

    private fun handleDisconnect(args: Array<Any>) {
        Log.e("PTT", "SocketIOHandler Connection Disconnect: ${args[0]}")
    }

    @JvmStatic
    @Synchronized
    fun addListener(event: String?, listener: Emitter.Listener?) {
        val socketDC = MTService.socketDC
        if (socketDC != null) {
            socketDC.on(
                event,
                listener
            )
            Log.v("PTT", "SocketIOHandler start listener for $event")
        }
    }

    @JvmStatic
    @Synchronized
    fun removeListener(event: String?, listener: Emitter.Listener?) {
        val socketDC = MTService.socketDC
        if (socketDC != null) {
            // off(event) removes every handler for the event, including ones registered by other
            // callers.
            socketDC.off(event)
            Log.v("PTT", "SocketIOHandler remove listener for $event")
        }
    }

    private fun handleConnect(args: Array<Any>) {
        Log.v("PTT", "SocketIOHandler connected")
    }

    @JvmStatic
    fun isSocketIOConnected(): Boolean {
        synchronized(SocketIOHandler::class.java) {
            return MTService.socketDC?.connected() ?: false
        }
    }

    @JvmStatic
    @Synchronized
    fun establishConnection() {
        try {
            // Connect is attempted only when a socket exists and is not already connected.
            if (MTService.socketDC != null && !MTService.socketDC!!.connected()) {
                MTService.socketDC!!.connect()
                Log.v("PTT", "SocketIOHandler establishConnection")
            } else {
                Log.v("PTT", "SocketIOHandler already connected or not initialized")
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers get no failure signal.
            Log.e("PTT", "SocketIOHandler Failed to establish connection: ${e.message}")
        }
    }

    @JvmStatic
    @Synchronized
    fun closeConnection() {
        val socketDC = MTService.socketDC
        // The socket stays stored after disconnecting, so establishConnection can reopen it with
        // the same listeners.
        if (socketDC != null) {
            socketDC.disconnect()
            Log.v("PTT", "SocketIOHandler disconnect")
        }
    }
}
