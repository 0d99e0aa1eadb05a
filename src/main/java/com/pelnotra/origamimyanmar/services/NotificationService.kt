/*
 * Receives Firebase Cloud Messaging data messages and handles each one in one of two ways. A
 * payload whose notificationType is "1" only updates the ad flag in the app's shared preferences
 * from its showAd value. Any other payload is shown as a system notification using its title and
 * description. In both cases the data map is converted to JSON, cleaned of backslashes and quoted
 * brackets, and parsed by Gson into a NotificationVO; payloads that fail to parse are dropped
 * silently. showNotification builds the notification, makes sure its channel exists on Android 8
 * and later, and posts it with a tap intent that opens MainActivity.
 */
package com.pelnotra.origamimyanmar.services

import app.analytics.NotificationHelper
import core.AppContextHolder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelnotra.origamimyanmar.R
import com.pelnotra.origamimyanmar.activities.MainActivity
import com.pelnotra.origamimyanmar.models.NotificationVO
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import androidx.core.app.NotificationCompat
import notifications.NotificationBuilder
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import java.util.regex.Pattern

class NotificationService : FirebaseMessagingService() {

    /**
     * A message with an empty data map is ignored entirely, so a payload that carries only a
     * notification does nothing here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("NotificationReceive", "Notification Received")

            if (remoteMessage.data["notificationType"] == "1") {
                // Data-map values arrive as strings, so nested JSON comes through quoted and
                // escaped. Removing every backslash and the quotes around [ and ] turns
                // "list":"[{\"a\":1}]" back into "list":[{"a":1}] for Gson.
                val data: String = org.json.JSONObject(remoteMessage.data as Map<*, *>).toString()
                val pattern = Pattern.compile("\\\\")
                val matcher = pattern.matcher(data)
                val newData = matcher.replaceAll("")
                val finalDataReplace = newData.replace("\"[", "[").replace("]\"", "]")
                try {
                    val result = Gson().fromJson(finalDataReplace, NotificationVO::class.java)
                    // Any showAd other than the exact string "true", including a missing value,
                    // stores false.
                    if (result.showAd == "true") {
                        // AppContextHolder.get() must already hold a context, or the !! throws.
                        val sharedPreferences =
                            AppContextHolder.get()!!.getSharedPreferences("PelnoTraOrigamiMyanmar", Context.MODE_PRIVATE)
                        // apply makes the flag visible in memory at once and writes it to disk in
                        // the background.
                        sharedPreferences.edit().putBoolean("is_admob_show", true).apply()
                    } else {
                        val sharedPreferences =
                            AppContextHolder.get()!!.getSharedPreferences("PelnoTraOrigamiMyanmar", Context.MODE_PRIVATE)
                        sharedPreferences.edit().putBoolean("is_admob_show", false).apply()
                    }
                } catch (e: JsonSyntaxException) {
                    // payloads that cannot be parsed are ignored
                }
            } else {
                val data: String = org.json.JSONObject(remoteMessage.data as Map<*, *>).toString()
                val pattern = Pattern.compile("\\\\")
                val matcher = pattern.matcher(data)
                val newData = matcher.replaceAll("")
                val finalDataReplace = newData.replace("\"[", "[").replace("]\"", "]")
                try {
                    val result = Gson().fromJson(finalDataReplace, NotificationVO::class.java)
                    // If the payload has no title or description, null is passed on unchanged.
                    showNotification(
                        result.title,
                        result.description
                    )
                } catch (e: JsonSyntaxException) {
                    // payloads that cannot be parsed are ignored
                }
            }

        }

    }

    override fun onNewToken(p0: String) {
        // Only logs the refreshed registration token; this method neither stores it nor sends it
        // anywhere.
        Log.e("Token", p0)
    }

    fun showNotification(title: String?, description: String?) {
        // The millisecond clock is truncated to Int, which can give a negative id, and notify
        // accepts that. Two calls in the same millisecond share an id, so the second notification
        // replaces the first.
        val mNotifyId = System.currentTimeMillis().toInt()
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(NotificationBuilder.fromText(title))
        bigTextStyle.setSummaryText(NotificationBuilder.fromText(description))
        // Uses the channel whose id is the notification_channel_id string, the same id under which
        // the channel is created below on Android 8 and later.
        val mBuilder = NotificationBuilder(this, getString(R.string.notification_channel_id))
        val notification = mBuilder.notification
        notification.icon = R.drawable.app_icon
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources,
            R.drawable.app_icon))
        mBuilder.color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        mBuilder.contentTitle = NotificationBuilder.fromText(title)
        // The first entry is the delay before vibration starts, and the later entries alternate
        // between on and off, so the device waits 1 s, vibrates 1 s, pauses 1 s and vibrates 1 s.
        // On Android 8 and later, the channel's sound and vibration settings apply instead.
        notification.vibrate = longArrayOf(1000, 1000, 1000, 1000, 1000)
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notification.audioStreamType = Notification.STREAM_DEFAULT
        notification.audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        mBuilder.contentText = NotificationBuilder.fromText(description)
        mBuilder.setStyle(bigTextStyle)
        // Priority only matters before Android 8; from Android 8 on, importance comes from the
        // channel.
        mBuilder.priority = Notification.PRIORITY_HIGH
        mBuilder.setAutoCancel(true)
        mBuilder.visibility = Notification.VISIBILITY_PUBLIC
        val intent = Intent(this, MainActivity::class.java)
        // Together, NEW_TASK and CLEAR_TASK replace any existing task with a fresh MainActivity
        // when the notification is tapped.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag. On earlier versions,
        // FLAG_UPDATE_CURRENT lets a later call with the same request code 0 update the existing
        // pending intent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }
        mBuilder.contentIntent = pendingIntent
        // On Android 8 and later a notification is not shown unless its channel exists, so the
        // channel is created before notify. Creating a channel that already exists does not reset
        // the settings the user has chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepareChannel()
            val notificationChannel = NotificationHelper.createChannel(getString(R.string.notification_channel_id))
            NotificationHelper.setChannelDescription(notificationChannel)
            NotificationHelper.makeChannelPublic(notificationChannel)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(mNotifyId, mBuilder.build())
    }
}
