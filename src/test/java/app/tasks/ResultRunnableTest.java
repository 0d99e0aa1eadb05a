/*
 * Checks how ResultRunnable hands a result to the callback registered in a ReadMessage registry. A
 * request code maps to a key; a launched key with a callback gets the result once, while a key
 * whose callback is null keeps the result in parsedResults.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import activityresult.CallbackEntry;
import resultholder.ResultHolder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ResultRunnableTest {
    @Test
    public void resultReachesALaunchedKeyOnce() {
        ReadMessage registry = new ReadMessage();
        List<Object> received = new ArrayList<>();
        registry.getRequestKeys().put(7, "pick");
        registry.getCallbacksByKey().put("pick", new CallbackEntry(received::add));
        registry.getLaunchedKeys().add("pick");
        // The second run with the same code must not reach the callback again, so received holds
        // only the first value.
        new ResultRunnable(7, 0, registry, new ResultHolder("photo")).run();
        new ResultRunnable(7, 0, registry, new ResultHolder("again")).run();
        assertEquals(List.of("photo"), received);
        assertFalse(registry.getParsedResults().containsKey("pick"));
    }

    @Test
    public void resultIsParkedWithoutACallback() {
        ReadMessage registry = new ReadMessage();
        registry.getRequestKeys().put(7, "pick");
        registry.getCallbacksByKey().put("pick", new CallbackEntry(null));
        new ResultRunnable(7, 0, registry, new ResultHolder("photo")).run();
        // Code 8 maps to no key, so its result is dropped and parsedResults keeps one entry.
        new ResultRunnable(8, 0, registry, new ResultHolder("unknown")).run();
        assertEquals("photo", registry.getParsedResults().get("pick"));
        assertEquals(1, registry.getParsedResults().size());
    }
}
