package prio.app.common.image;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, bound in the dependency graph; it keeps Glide's default options and
 * components.
 */
public final class PrioGlideModule extends AppGlideModule {
}
