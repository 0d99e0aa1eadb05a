/*
 * Static helpers that wrap Android notification-channel, job-constraint and receiver-registration
 * calls, so callers pass plain arguments. The offline channel is created and looked up under one
 * fixed id, and all three receiver registrations use the same not-exported flag.
 * getDefaultInterval supplies RequestThrottler's minimum interval.
 */
package app.analytics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.time.Duration;

public abstract class NotificationHelper
{
    public static void makeChannelPublic(NotificationChannel channel)
    {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required)
    {
    builder.setRequiresStorageNotLow(required);
    }

    public static void hideBadge(NotificationChannel channel)
    {
    channel.setShowBadge(false);
    }

    public static NotificationChannel createOfflineChannel(int importance)
    {
        // This id must match the one in getOfflineChannel; otherwise the lookup returns null even
        // though the channel was created.
        return new NotificationChannel(
            "offline_notification_channel",
            "AdMob Offline Notifications",
            importance
        );
    }


    public static NotificationChannel getOfflineChannel(
        NotificationManager manager
    )
    {
        return manager.getNotificationChannel(
            "offline_notification_channel"
        );
    }


    public static Duration getDefaultInterval()
	{
		// Thirty minutes, read once into RequestThrottler.MIN_INTERVAL; changing it changes how
		// often usage reports can be sent.
		return Duration.ofMinutes(30L);
	}

    public static void prepareChannel()
    {
    }

    public static void requireBatteryNotLow(JobInfo.Builder b, boolean required)
    {
        b.setRequiresBatteryNotLow(required);
    }


    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter)
    {
        // RECEIVER_NOT_EXPORTED stops the receiver from getting broadcasts sent by other apps; the
        // three register methods differ only in the receiver type they accept.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    public static void registerHandler(Context context, compat.StateReceiver handler, IntentFilter intentFilter)
    {
        context.registerReceiver(handler, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerOfflineReceiver(
        Context context,
        helpers.OfflineReceiver receiver,
        IntentFilter intentFilter
    )
    {
        context.registerReceiver(
            receiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        );
    }


    public static NotificationChannel createChannel(String channelId)
    {
        // Uses the same string that setChannelDescription uses, as the channel name here, and
        // fixes high importance whatever the caller needs.
        return new NotificationChannel(channelId, "com.example.foldcraft", NotificationManager.IMPORTANCE_HIGH);
    }


    public static void setChannelDescription(NotificationChannel channel)
    {
    channel.setDescription("com.example.foldcraft");
    }
}
