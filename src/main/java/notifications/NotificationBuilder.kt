package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * A notification builder that hands on to NotificationCompat.Builder: the icon, vibration, sound and audio
 * attributes set on [notification] are applied when the notification is built.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    val notification = Notification()
    var color = 0
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority = 0
    var visibility = 0
    var contentIntent: PendingIntent? = null

    fun setLargeIcon(icon: Bitmap?) = builder.setLargeIcon(icon)

    fun setStyle(style: NotificationCompat.Style) = builder.setStyle(style)

    fun setAutoCancel(autoCancel: Boolean) = builder.setAutoCancel(autoCancel)

    fun build(): Notification = builder.setSmallIcon(notification.icon).setVibrate(notification.vibrate)
        .setSound(notification.sound).setColor(color).setContentTitle(contentTitle).setContentText(contentText)
        .setPriority(priority).setVisibility(visibility).setContentIntent(contentIntent).build().also {
            it.audioStreamType = notification.audioStreamType
            it.audioAttributes = notification.audioAttributes
        }

    companion object {
        /** Text cut to NotificationCompat's limit of 5120 characters. */
        fun fromText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
