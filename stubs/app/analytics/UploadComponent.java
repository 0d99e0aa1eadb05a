// Stand-in for the measurement library's upload component base: counts itself on the core when initialized.
package app.analytics;

public abstract class UploadComponent {
    public final UploadCore core;
    public boolean initialized;

    protected UploadComponent(UploadCore core) {
        this.core = core;
    }

    public void initialize() {
        initialized = true;
        core.initializedCount++;
    }
}
