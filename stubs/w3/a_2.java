// Stand-in for the analytics connector's checks: origins that may not log or register, valid event and parameter
// names (letters, digits and underscores, starting with a letter, up to 40 characters), and names starting with
// "_" kept for the SDK's own origins.
package w3;

import android.os.Bundle;

import java.util.Set;

public final class a_2 {
    public static final Set<String> c = Set.of("app", "am");
    private static final Set<String> INTERNAL_ORIGINS = Set.of("fiam", "clx", "fcm", "fdl");

    private static boolean validName(String name) {
        return name != null && name.matches("_?[A-Za-z][A-Za-z0-9_]{0,39}");
    }

    public static boolean a(String name, Bundle params) {
        if (!validName(name)) return false;
        if (params != null) {
            for (String key : params.keySet()) if (!validName(key)) return false;
        }
        return true;
    }

    public static boolean b(String origin, String name, Bundle params) {
        return !name.startsWith("_") || INTERNAL_ORIGINS.contains(origin);
    }
}
