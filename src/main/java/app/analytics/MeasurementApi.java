/*
 * Declares the calls a measurement backend offers: a timestamp, event logging, user and
 * conditional properties, the current screen, app instance and app ids, a per-origin user-property
 * limit, and beginning and ending ad unit sessions.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long getTimestamp();

    void setUserProperties(Bundle properties);

    void logEvent(String origin, String name, Bundle params);

    List getConditionalProperties(String origin, String name);

    String getAppInstanceId();

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setConditionalProperty(String origin, String name, Bundle params);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    void beginAdUnitSession(String adUnitId);

    void endAdUnitSession(String adUnitId);
}
