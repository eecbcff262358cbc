/*
 * Runs one of several deferred jobs on a target, a context value and a long, with the job chosen
 * by kind. Kind 0 and kinds outside 0 to 5 record a rendered frame in the player's analytics and
 * may notify listeners. Kinds 1 to 4 pass the three values to static helpers. Kind 5, built by the
 * secondary constructor, updates the shared session record in SessionTracker and saves it.
 */
package tracker.tasks

import android.content.Context

import callbacks.ListenerCall

import com.my.tracker.ads.AdEvent
import com.my.tracker.miniapps.MiniAppEvent
import com.my.tracker.obfuscated.m_2

import playback.PlaybackRenderListener
import playback.events.FrameRenderedEvent

import records.SessionRecord

import sessions.SessionLogger
import sessions.SessionTracker

class TrackerTask(
    val target: Any?,
    val context: Any?,
    val version: Long,
    val kind: Int,
) : Runnable {

    /**
     * Stores the id in target and the Context in context; version is the event time, measured
     * against the session's last event time.
     */
    constructor(pack: Context, eppid: String, version: Long) : this(eppid, pack, version, 5)

    override fun run() {
        when (kind) {
            0 -> {
                val player = (target as RenderListener).owner.player
                val collector = player.analyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 26, FrameRenderedEvent(eventTime, version, context))
                // Listeners get event 26 only when the video output is this very context object,
                // compared by reference.
                if (player.videoOutput === context) {
                    player.listeners.send(26, com.google.firebase.remoteconfig.b_2(29))
                }
            }
            1 -> com.applovin.exoplayer2.m.n_2.a_2.c(target as com.applovin.exoplayer2.m.n_2.a_2, context, version)
            2 -> m_2.a(target as m_2, context as String, version)
            3 -> m_2.y(target as m_2, context as MiniAppEvent, version)
            4 -> m_2.q(target as m_2, context as AdEvent, version)
            5 -> {
                val eppid = target as String
                val appContext = context as Context
                // This is read before a session may be created below, so a fresh session skips the
                // gap checks; a record with no last event time skips them too.
                val lastEventTime = SessionTracker.currentSession?.lastEventTime
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = SessionRecord(version, null)
                    SessionLogger.logStart(appContext, eppid, SessionTracker.appId)
                } else if (lastEventTime != null) {
                    val sessionDiff = version - lastEventTime
                    val settings = com.facebook.internal.w_2.b(com.facebook.q_2.b())
                    // With the default limit of 60, a last time of 1000 and a version of 62000
                    // give a gap of 61000, which is above 60000, so the old session ends and a new
                    // one starts. A gap of 5000 only counts an interruption.
                    if (sessionDiff > (settings?.b ?: 60) * 1000) {
                        SessionLogger.logEnd(eppid, SessionTracker.currentSession, SessionTracker.appId)
                        SessionLogger.logStart(appContext, eppid, SessionTracker.appId)
                        SessionTracker.currentSession = SessionRecord(version, null)
                    } else if (sessionDiff > 1000L) {
                        val record = SessionTracker.currentSession
                        if (record != null) {
                            record.interruptionCount++
                        }
                    }
                }
                SessionTracker.currentSession?.lastEventTime = version
                SessionTracker.currentSession?.save()
            }
            else -> {
                val player = (target as PlaybackRenderListener).owner.player
                val collector = player.analyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 26, FrameRenderedEvent(eventTime, version, context))
                if (player.videoOutput === context) {
                    player.listeners.send(26, ListenerCall(9))
                }
            }
        }
    }
}
