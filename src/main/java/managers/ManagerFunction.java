/*
 * An RxJava map function that builds a mappers.Mapper from kind and target, then returns whatever
 * that Mapper's apply gives for each value.
 */
package managers;

/**
 * A Kotlin function handed to RxJava as a map function, under the name the start screen's version
 * check builds it by (kind 21, with the version mapper); mappers.Mapper does the work.
 */
public final class ManagerFunction implements io.reactivex.functions.Function {
    public final mappers.Mapper mapper;

    public ManagerFunction(int kind, Object target) {
        this.mapper = new mappers.Mapper(kind, target);
    }

    @Override
    public Object apply(Object value) {
        // Mapper.apply invokes the target as a Function1 whatever the kind.
        return this.mapper.apply(value);
    }
}
