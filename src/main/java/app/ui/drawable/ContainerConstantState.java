/*
 * Holds the shareable state behind a ContainerDrawable: its child drawables, a parallel array of
 * state sets, fade durations, tint and filter settings, and cached size, padding and opacity. A
 * new state either starts empty or copies another state. When copying, children that expose a
 * ConstantState are kept only as that state and are rebuilt later, one at a time by getChild or
 * all together by materializeChildren. addChild appends a child and clears the cached
 * measurements, and computeConstantSize refills the size cache from the materialized children.
 * newDrawable passes this state to a new ContainerDrawable.
 */
package app.ui.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import collection.SizeCache;
import collection.StateCache;

import compat.ResultKt;

public final class ContainerConstantState extends Drawable.ConstantState {
    public boolean mutated;
    public boolean autoMirrored;
    public boolean constantPaddingValid;
    public ColorFilter colorFilter;
    public boolean constantSize;
    public boolean constantSizeValid;
    /**
     * Maps a child index to the ConstantState that child will be rebuilt from. While an index is
     * here, its slot in children stays null. The field becomes null once getChild empties it or
     * materializeChildren runs.
     */
    public SparseArray childConstantStates;
    public int childConfigs;
    /**
     * Capacity grows in steps of 10, so only the first childCount slots are meaningful.
     */
    public Drawable[] children;
    public int childCount;
    /**
     * Taken from the given Resources if there are any, otherwise from the source state, and 160
     * when both give 0.
     */
    public int densityDpi;
    public int changingConfigs;
    public boolean hasColorFilter;
    public int enterFadeDuration;
    public boolean hasOpacity;
    public boolean hasPadding;
    public boolean hasTintList;
    public final ContainerDrawable owner;
    public boolean hasTintMode;
    public boolean hasTranslucent;
    public int exitFadeDuration;
    public int intrinsicHeight;
    public int intrinsicWidth;
    public int layoutDirection;
    public int minHeight;
    public int minWidth;
    public Rect padding;
    public Resources resources;
    public int opacity;
    public StateCache stateCache;
    public SizeCache sizeCache;
    /**
     * Indexed like children. A copy reuses the source's array itself, and addChild replaces it
     * with a larger one only when capacity runs out.
     */
    public int[][] stateSets;
    public boolean variablePadding;
    public boolean sizeValid;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public ContainerConstantState(ContainerConstantState containerConstantState, ContainerDrawable containerDrawable, Resources resources) {
        this.mutated = false;
        this.constantSize = false;
        this.variablePadding = true;
        this.enterFadeDuration = 0;
        this.exitFadeDuration = 0;
        this.owner = containerDrawable;
        // Resources passed in take priority; otherwise the copy keeps the source's Resources,
        // which may be null.
        if (resources != null) {
            this.resources = resources;
        } else {
            this.resources = containerConstantState != null ? containerConstantState.resources : null;
        }
        int sourceDensity = containerConstantState != null ? containerConstantState.densityDpi : 0;
        int mode = ActivityProviderFactory.mode;
        int density = resources != null ? resources.getDisplayMetrics().densityDpi : sourceDensity;
        // 0 means no density was known from either source, so the baseline 160 is used in its
        // place.
        if (density == 0) {
            density = 160;
        }
        this.densityDpi = density;
        // The fresh case allocates room for 10 children; the copy case sizes its arrays to the
        // source's capacity.
        if (containerConstantState == null) {
            this.children = new Drawable[10];
            this.childCount = 0;
        } else {
            this.changingConfigs = containerConstantState.changingConfigs;
            this.childConfigs = containerConstantState.childConfigs;
            // A copy starts with both constant flags set to true; addChild later clears
            // constantSizeValid but leaves constantPaddingValid unchanged.
            this.constantSizeValid = true;
            this.constantPaddingValid = true;
            this.mutated = containerConstantState.mutated;
            this.constantSize = containerConstantState.constantSize;
            this.variablePadding = containerConstantState.variablePadding;
            this.layoutDirection = containerConstantState.layoutDirection;
            this.enterFadeDuration = containerConstantState.enterFadeDuration;
            this.exitFadeDuration = containerConstantState.exitFadeDuration;
            this.autoMirrored = containerConstantState.autoMirrored;
            this.colorFilter = containerConstantState.colorFilter;
            this.hasColorFilter = containerConstantState.hasColorFilter;
            this.tintList = containerConstantState.tintList;
            this.tintMode = containerConstantState.tintMode;
            this.hasTintList = containerConstantState.hasTintList;
            this.hasTintMode = containerConstantState.hasTintMode;
            // Padding and sizes are pixel values, so they are kept only when both states use the
            // same density. For example, a 320 dpi source copied for 480 dpi Resources keeps
            // neither, and sizeValid stays false until computeConstantSize runs.
            if (containerConstantState.densityDpi == density) {
                if (containerConstantState.hasPadding) {
                    // A new Rect is made so that changing this state's padding cannot change the
                    // source's padding.
                    Rect rect = containerConstantState.padding != null ? new Rect(containerConstantState.padding) : null;
                    this.padding = rect;
                    this.hasPadding = true;
                }
                if (containerConstantState.sizeValid) {
                    this.intrinsicWidth = containerConstantState.intrinsicWidth;
                    this.intrinsicHeight = containerConstantState.intrinsicHeight;
                    this.minWidth = containerConstantState.minWidth;
                    this.minHeight = containerConstantState.minHeight;
                    this.sizeValid = true;
                }
            }
            // Opacity and translucency do not depend on density, so they are carried over either
            // way.
            if (containerConstantState.hasOpacity) {
                this.opacity = containerConstantState.opacity;
                this.hasOpacity = true;
            }
            if (containerConstantState.hasTranslucent) {
                this.hasTranslucent = true;
            }
            // The new children array starts empty. Children with a ConstantState go into
            // childConstantStates to be rebuilt for this state's Resources, and the rest are
            // shared as the same Drawable objects.
            Drawable[] sourceChildren = containerConstantState.children;
            this.children = new Drawable[sourceChildren.length];
            this.childCount = containerConstantState.childCount;
            SparseArray sparseArray = containerConstantState.childConstantStates;
            if (sparseArray != null) {
                this.childConstantStates = sparseArray.clone();
            } else {
                // A cloned map keeps the source's still-pending children, whose slots are null and
                // are skipped by the loop below.
                this.childConstantStates = new SparseArray(this.childCount);
            }
            int count = this.childCount;
            for (int i = 0; i < count; i++) {
                Drawable drawable = sourceChildren[i];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.childConstantStates.put(i, constantState);
                    } else {
                        this.children[i] = sourceChildren[i];
                    }
                }
            }
        }
        // A copy shares the same stateSets array and the same cache objects as its source instead
        // of duplicating them.
        if (containerConstantState != null) {
            this.stateSets = containerConstantState.stateSets;
        } else {
            this.stateSets = new int[this.children.length][];
        }
        if (containerConstantState != null) {
            this.stateCache = containerConstantState.stateCache;
            this.sizeCache = containerConstantState.sizeCache;
            return;
        }
        this.stateCache = new StateCache();
        this.sizeCache = new SizeCache();
    }

    /**
     * Appends a child and returns its index. When full, both arrays grow together by 10: at
     * childCount 10 with length 10, both become length 20 and the first 10 entries are copied. The
     * stateSets slot for the new index is left as it was.
     */
    public final int addChild(Drawable drawable) {
        int i = this.childCount;
        if (i >= this.children.length) {
            int newLength = i + 10;
            Drawable[] newChildren = new Drawable[newLength];
            Drawable[] oldChildren = this.children;
            if (oldChildren != null) {
                System.arraycopy(oldChildren, 0, newChildren, 0, i);
            }
            this.children = newChildren;
            int[][] newStateSets = new int[newLength][];
            System.arraycopy(this.stateSets, 0, newStateSets, 0, i);
            this.stateSets = newStateSets;
        }
        // Mutating keeps this child's state apart from other drawables built from the same
        // resource. Hiding it and setting the owner as callback routes its invalidations through
        // the container.
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.children[i] = drawable;
        this.childCount++;
        // The change bits are ORed in, so they only accumulate, and getChangingConfigurations
        // reports them together with changingConfigs.
        this.childConfigs |= drawable.getChangingConfigurations();
        // A new child can change opacity, padding and size, so every cached value is marked stale.
        this.hasOpacity = false;
        this.hasTranslucent = false;
        this.padding = null;
        this.hasPadding = false;
        this.sizeValid = false;
        this.constantSizeValid = false;
        return i;
    }

    /**
     * Each field becomes the maximum over all children. For example, children of 24x24 and 48x16
     * give an intrinsic size of 48x24.
     */
    public final void computeConstantSize() {
        this.sizeValid = true;
        // The loop below calls methods on every slot, so pending children must be built first or
        // their null slots would be dereferenced.
        materializeChildren();
        int count = this.childCount;
        Drawable[] drawables = this.children;
        // -1 is the Drawable value for having no intrinsic size, so with no children the intrinsic
        // size stays -1 and the minimum size stays 0.
        this.intrinsicHeight = -1;
        this.intrinsicWidth = -1;
        this.minHeight = 0;
        this.minWidth = 0;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawables[index];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.intrinsicWidth) {
                this.intrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.intrinsicHeight) {
                this.intrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.minWidth) {
                this.minWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.minHeight) {
                this.minHeight = minimumHeight;
            }
        }
    }

    /**
     * Builds every pending child at once, using the same steps as getChild. It then drops the
     * whole map rather than removing entries one by one.
     */
    public final void materializeChildren() {
        SparseArray sparseArray = this.childConstantStates;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = this.childConstantStates.keyAt(i);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childConstantStates.valueAt(i);
                Drawable[] drawables = this.children;
                Drawable newDrawable = constantState.newDrawable(this.resources);
                // Layout direction is applied only on API 23 and above.
                if (Build.VERSION.SDK_INT >= 23) {
                    ResultKt.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                newDrawable = newDrawable.mutate();
                newDrawable.setCallback(this.owner);
                drawables[keyAt] = newDrawable;
            }
            this.childConstantStates = null;
        }
    }

    /**
     * Checks live children through DrawableCompat and pending ones through their ConstantState, so
     * no child is built just to answer this.
     */
    @Override
    public final boolean canApplyTheme() {
        int count = this.childCount;
        Drawable[] drawables = this.children;
        for (int index = 0; index < count; index++) {
            Drawable drawable = drawables[index];
            if (drawable != null) {
                if (theming.DrawableCompat.canApplyTheme(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childConstantStates.get(index);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the live child if there is one. Otherwise it builds the child from its pending
     * ConstantState, stores it, and removes the map entry, so the next call for index 3 returns
     * the same object. It returns null when the index has neither.
     */
    public final Drawable getChild(int i) {
        Drawable drawable = this.children[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.childConstantStates;
        if (sparseArray != null) {
            int indexOfKey = sparseArray.indexOfKey(i);
            if (indexOfKey >= 0) {
                Drawable newDrawable = ((Drawable.ConstantState) this.childConstantStates.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    ResultKt.setLayoutDirection(newDrawable, this.layoutDirection);
                }
                newDrawable = newDrawable.mutate();
                newDrawable.setCallback(this.owner);
                this.children[i] = newDrawable;
                // Once the last pending entry is removed, the map is set to null, which marks that
                // nothing is left to build.
                this.childConstantStates.removeAt(indexOfKey);
                if (this.childConstantStates.size() == 0) {
                    this.childConstantStates = null;
                }
                return newDrawable;
            }
        }
        return null;
    }

    /**
     * Returns the first child, in index order, whose stored state set matches the given states, so
     * an earlier child wins over a later one. Returns -1 when none match or there are no children.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] sets = this.stateSets;
        int count = this.childCount;
        for (int index = 0; index < count; index++) {
            if (StateSet.stateSetMatches(sets[index], stateSet)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigs | this.childConfigs;
    }

    /**
     * Both overloads pass this state to a new ContainerDrawable; the one without an argument
     * passes null Resources.
     */
    @Override
    public final Drawable newDrawable() {
        return new ContainerDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new ContainerDrawable(this, resources);
    }
}
