// Stand-in for the Mobile Ads network response listener.
package network;

import java.util.Map;

public interface ResponseListener {
    void onResponse(Object target, int code, Exception error, byte[] body, Map headers);
}
