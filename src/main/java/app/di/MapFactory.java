/*
 * Serves every create call from the map it was given and calls the chosen provider each time, so
 * each call yields whatever that provider returns.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view model factory that screens hand to ViewModelProvider: it builds each view model through
 * the graph's provider bound to its class, or to a class it extends.
 */
public final class MapFactory implements ViewModelProvider.Factory {
    public final Map providers;

    public MapFactory(Map providers) {
        this.providers = providers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider provider = (Provider) this.providers.get(modelClass);
        if (provider == null) {
            for (Object entry : this.providers.entrySet()) {
                Map.Entry binding = (Map.Entry) entry;
                // The bound key must be modelClass or a subtype of it; when several keys qualify,
                // the first one in the map's iteration order wins.
                if (modelClass.isAssignableFrom((Class) binding.getKey())) {
                    provider = (Provider) binding.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            // A class with neither an exact nor a subtype binding ends here, rather than returning
            // null to the caller.
            throw new IllegalArgumentException("No view model bound for " + modelClass);
        }
        return (T) provider.get();
    }
}
