package state;

/**
 * State that a BaseApiErrorHandler subclass hands out.
 */
public interface StateHolder {
}
