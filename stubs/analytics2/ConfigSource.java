// Stand-in for the Crashlytics report sender's source (Firebase Crashlytics, a host these machines
// lack), under the name the app's code uses: where the reports it sends are stored.
package analytics2;

public final class ConfigSource {
    public final Object fileStore;

    public ConfigSource(Object fileStore) {
        this.fileStore = fileStore;
    }
}
