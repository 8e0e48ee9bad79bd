package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can read the key and alternates.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonKey {

    /**
     * The key on the json
     */
    String value();

    /**
     * Alternate keys
     */
    String[] alternate() default {};
}
