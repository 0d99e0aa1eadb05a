// Stand-in for Firebase's analytics connector registrar (Firebase is not on this machine): its component
// factory returns the connector that the container holds for it.
package com.google.firebase.analytics.connector.internal;

import components.ComponentSource;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentSource container) {
        return container.get(AnalyticsConnectorRegistrar.class);
    }
}
