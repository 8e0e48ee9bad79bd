/*
 * Runtime-visible annotation that carries a Class value and a nullSafe flag, which is true unless
 * set.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassNullSafe {

    Class value();

    boolean nullSafe() default true;
}
