// Stand-in for the Firebase Cloud Messaging client, which would reach Google's servers: the auto-init flag, a
// token made on this device and the subscribed topics, kept here; each call's task completes at once.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import tasks.CompletableTask;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = new LinkedHashSet<>();
    private boolean autoInitEnabled;
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public synchronized CompletableTask getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        CompletableTask task = new CompletableTask();
        task.setResult(token);
        return task;
    }

    public synchronized CompletableTask subscribeToTopic(String topic) {
        topics.add(topic);
        CompletableTask task = new CompletableTask();
        task.setResult(null);
        return task;
    }
}
