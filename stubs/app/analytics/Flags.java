// Stand-in for the measurement library's flag registry: each flag has a value that settings may change.
package app.analytics;

public final class Flags {
    public static final Flag triggerUriRegistration = new Flag(Boolean.TRUE);
    public static final Flag consentReset = new Flag(Boolean.FALSE);
    public static final Flag staleTriggerUriAge = new Flag(0L);

    public static final class Flag {
        private volatile Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get(Object appId) {
            return value;
        }

        public void set(Object value) {
            this.value = value;
        }
    }
}
