/*
 * ArrayList whose lookup and removal methods check the argument's type first for some variants.
 * For types 2, 7 and 8, contains, indexOf, lastIndexOf and remove(Object) return false or -1 on a
 * mismatched argument without searching. Every other type behaves exactly like ArrayList. add is
 * not overridden, so elements of any type can still be stored.
 */
package app.presentation.ui;

import java.util.ArrayList;

import prio.app.domain.models.StationType;

// Lookups only match elements of the variant's type: 2 StationType, 7 String or null, 8 String.
public final class FilteredArrayList extends ArrayList {

    /**
     * Set at construction; any value other than 2, 7 and 8 makes the list behave as a plain
     * ArrayList.
     */
    public final int type;

    public FilteredArrayList(int i) {
        super();
        this.type = i;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.type) {
            case 2:
                return !(obj instanceof StationType) ? false : super.contains((StationType) obj);
            case 7:
                // Null gets through for type 7, so contains(null) searches for a stored null,
                // while an Integer argument gives false.
                return (obj == null ? false : !(obj instanceof String)) ? false : super.contains((String) obj);
            case 8:
                // Unlike type 7, null fails the instanceof test here, so contains(null) is false
                // even when a null is stored.
                return !(obj instanceof String) ? false : super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.type) {
            case 2:
                return !(obj instanceof StationType) ? -1 : super.indexOf((StationType) obj);
            case 7:
                return (obj == null ? false : !(obj instanceof String)) ? -1 : super.indexOf((String) obj);
            case 8:
                return !(obj instanceof String) ? -1 : super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.type) {
            case 2:
                return !(obj instanceof StationType) ? -1 : super.lastIndexOf((StationType) obj);
            case 7:
                return (obj == null ? false : !(obj instanceof String)) ? -1 : super.lastIndexOf((String) obj);
            case 8:
                return !(obj instanceof String) ? -1 : super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.type) {
            case 2:
                return !(obj instanceof StationType) ? false : super.remove((StationType) obj);
            case 7:
                return (obj == null ? false : !(obj instanceof String)) ? false : super.remove((String) obj);
            case 8:
                // Removes only the first equal element; for example, removing "a" from ["a", "a"]
                // leaves ["a"].
                return !(obj instanceof String) ? false : super.remove((String) obj);
            default:
                return super.remove(obj);
        }
    }
}
