package notifications

import android.media.AudioAttributes

/** AudioAttributes.Builder's calls as static helpers (as NotificationCompat's API 21 helpers). */
object StoreMessage {
    fun create() = AudioAttributes.Builder()

    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder =
        builder.setContentType(contentType)

    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
