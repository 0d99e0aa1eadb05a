// Stand-in for a measurement library upload component (SessionStore).
package app.analytics;

public final class SessionStore extends UploadComponent {
    public SessionStore(UploadCore core) {
        super(core);
    }
}
