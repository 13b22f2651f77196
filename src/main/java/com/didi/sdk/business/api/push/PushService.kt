/*
 * Keeps one push connection at a time and fans its lines out to listeners. refresh bumps a
 * generation counter, closes the old socket and starts a thread running listen. listen connects,
 * checks the status line, skips the headers and posts each non-blank line to the main thread for
 * dispatch. The generation guards shared state: only the newest connection may store its socket or
 * change the state notification.
 */
package com.didi.sdk.business.api.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.dmc.message.DmcMessage
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.Gson
import org.json.JSONObject
import java.io.IOException
import java.net.Socket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

/**
 * The push channel: a long connection (an HTTP/1.0 GET of [PushConfig.pushHost]) that streams one message a line,
 * each handed on the main thread to the listeners registered for its type. A line is either a
 * [UnifyReq] (its msg_type the type) or a JSON body with a type: {"type": 991003, "body": {...}}.
 * One notification shows the connection's state with the titles of the config's callback.
 */
class PushService private constructor() {
    private val dmcListeners = CopyOnWriteArrayList<DmcDiPushListener<*>>()
    private val commonListeners = CopyOnWriteArrayList<CommonDiPushListener>()
    private val startListeners = CopyOnWriteArrayList<OnStartPushListener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    var config: PushConfig? = null
        private set

    @Volatile
    private var socket: Socket? = null

    fun init(config: PushConfig) {
        this.config = config
        refresh()
    }

    /** Counts the connections opened; only the newest may deliver. */
    @Volatile
    private var generation = 0

    /** Opens the connection anew (closing the old one) and tells the start listeners. */
    fun refresh() {
        // A missing or empty host does nothing: the counter is not bumped, and any open connection
        // stays open.
        val host = config?.pushHost?.takeIf { it.isNotEmpty() } ?: return
        // Closing and counting under the lock pairs with listen's lock, so a thread from an older
        // refresh cannot store its socket after this point. Closing the old socket makes its
        // blocked read throw, which ends that thread.
        val current = synchronized(this) {
            socket?.close()
            socket = null
            ++generation
        }
        showState(current) { it.getPushConnectingTitle() }
        Thread({ listen(host, current) }, "push-connection").start()
    }

    fun registerDmcPushListener(listener: DmcDiPushListener<*>) {
        dmcListeners.addIfAbsent(listener)
    }

    fun registerPushListener(listener: CommonDiPushListener) {
        commonListeners.addIfAbsent(listener)
    }

    fun registerStartPushListener(listener: OnStartPushListener) {
        startListeners.addIfAbsent(listener)
    }

    private fun listen(host: String, current: Int) {
        val socket = try {
            val url = URL(host)
            val port = if (url.port > 0) url.port else url.defaultPort
            val factory = if (url.protocol == "https") SSLSocketFactory.getDefault() else SocketFactory.getDefault()
            factory.createSocket(url.host, port).also {
                synchronized(this) {
                    // A refresh came in while this socket was connecting, so the socket is stale:
                    // it is closed, and listen returns without touching state.
                    if (current != generation) {
                        it.close()
                        return
                    }
                    socket = it
                }
                // HTTP/1.0 keeps the answer free of chunked encoding, so body lines arrive as
                // sent; url.file keeps the query.
                it.getOutputStream().write("GET ${url.file.ifEmpty { "/" }} HTTP/1.0\r\nHost: ${url.authority}\r\n\r\n".toByteArray())
            }
        } catch (e: Exception) {
            LogService.getInstance().error(TAG, "push connection to $host failed", e)
            showState(current) { it.getPushDisconnectedTitle() }
            return
        }
        try {
            val lines = socket.getInputStream().bufferedReader()
            val status = lines.readLine().orEmpty()
            // "HTTP/1.1 200 OK" passes and "HTTP/1.1 404 Not Found" throws; the finally still
            // closes the socket.
            if (" 200" !in status) throw IOException("push host answered: $status")
            while (lines.readLine()?.isNotEmpty() == true) Unit
            showState(current) { it.getPushConnectedTitle() }
            mainHandler.post { startListeners.forEach { it.onStartPush(false) } }
            while (true) {
                val line = lines.readLine() ?: break
                if (line.isNotBlank()) mainHandler.post { dispatch(line) }
            }
        } catch (e: Exception) {
            LogService.getInstance().info(TAG, "push connection closed: ${e.message}")
        } finally {
            socket.close()
            showState(current) { it.getPushDisconnectedTitle() }
            mainHandler.post { startListeners.forEach { it.onStartPush(true) } }
        }
    }

    /**
     * Shows the title that [title] gives, on the main thread, while connection [current] is the newest;
     * an empty title leaves the notification as it is.
     */
    private fun showState(current: Int, title: (PushConfig.NotificationConfigProvider) -> String) = mainHandler.post {
        val config = config ?: return@post
        val provider = config.callback?.getNotificationConfigProvider() ?: return@post
        // The generation check runs when the post runs on the main thread, so a refresh made in
        // between hides this older state; an empty title also stops here.
        val text = title(provider).takeIf { current == generation && it.isNotEmpty() } ?: return@post
        val manager = config.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = config.app.applicationInfo.loadLabel(config.app.packageManager)
            manager.createNotificationChannel(NotificationChannel(CHANNEL, name, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(config.app, CHANNEL)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(config.app)
        }
        // Using the same id each time replaces the earlier state notification; it is ongoing, so
        // the user cannot swipe it away.
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(text).setOngoing(true).build())
    }

    /** Hands one pushed message to the listeners of its type; a message that does not parse is dropped. */
    fun dispatch(line: String) {
        val json = runCatching { JSONObject(line) }.getOrElse {
            LogService.getInstance().error(TAG, "dropped push that is no JSON: $line")
            return
        }
        // Only a line with msg_type is read as UnifyReq; a failed read leaves req null, and the
        // JSON fields are used instead.
        val req = if (json.has("msg_type")) runCatching { Gson().fromJson(line, UnifyReq::class.java) }.getOrNull() else null
        // {"type": 991003, "body": {...}} has no msg_type, so its type is 991003; with neither
        // field, the type is -1.
        val type = req?.msg_type?.toIntOrNull() ?: json.optInt("type", -1)
        val body = json.optJSONObject("body")
        dmcListeners.filter { type in it.getTargetMsgTypes() }.forEach { listener ->
            @Suppress("UNCHECKED_CAST")
            val typed = listener as DmcDiPushListener<Any?>
            // The request wins over body, and a missing body gives an empty object; a failed build
            // skips only this listener.
            val message = runCatching { if (req != null) DmcMessage(req, typed) else DmcMessage(body ?: JSONObject(), typed) }
                .onFailure { LogService.getInstance().error(TAG, "dropped push of type $type: ${it.message}") }
                .getOrNull() ?: return@forEach
            typed.onReceived(message)
        }
        // Common listeners get raw text: the request's msg_body when present, else the body object
        // as JSON text, else null.
        commonListeners.filter { it.getTargetMsgType() == type }
            .forEach { it.onReceived(req?.msg_body ?: body?.toString()) }
    }

    companion object {
        private const val TAG = "PushService"
        private const val CHANNEL = "push"
        private const val NOTIFICATION_ID = 990001
        private val INSTANCE = PushService()

        @JvmStatic
        fun getInstance(): PushService = INSTANCE
    }
}
