package lists;

/**
 * Something that presents a list: the screens hand it the list's values.
 */
public interface ListPresenter {
}
