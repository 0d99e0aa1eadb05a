package notifications

/** A big-text style's title and summary; HostActivity.setStyle hands them on to NotificationCompat.BigTextStyle. */
class WriteMessage {
    var bigContentTitle: CharSequence? = null
    var summaryText: CharSequence? = null
}
