/*
 * The returned Observable is raw, so subscribers cast each emitted value themselves.
 */
package Y8;

import io.reactivex.Observable;

/**
 * A use case the station map follows (the DI graph hands it usecases.UserDataUseCase), under the
 * name the map imports it by: observe gives its values for the parameters and each change after.
 */
public interface EventBus {
    Observable observe(Object params);
}
