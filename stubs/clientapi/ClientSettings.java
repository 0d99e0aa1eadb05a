// Stand-in for Play services GoogleApi.Settings.
package clientapi;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
