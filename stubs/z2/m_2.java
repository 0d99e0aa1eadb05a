// Stand-in for UMP's task that reports a privacy-options result to the dismissed listener.
package z2;

public final class m_2 implements Runnable {
    private static final String[] MESSAGES = {
        "No consent information.", "Consent information is not updated.",
        "Privacy options form is not required.", "No privacy options form is available."};
    private final p3.a_2 listener;
    private final int kind;

    public m_2(p3.a_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(new p3.f_2(kind + 1, MESSAGES[kind]));
    }
}
