/*
 * Binds a station detail screen to a StationDetailPresenter through a 21-bit dirty mask. Bit 0x1
 * marks a new presenter or a change to its field 0, and bits 0x2 to 0x80000 each mark one observed
 * presenter property. Bit 0x100000 marks a full invalidation. executeBindings recomputes a value
 * only when its mask intersects the captured bits; each mask is one property bit plus 0x1 and
 * 0x100000. It then writes the value into the matching views. The included loading layout is
 * invalidated, given the lifecycle owner and checked for pending work together with this binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Calendar;

import app.map2.OriginStationClickListener;
import app.map2.StationDetailPresenter;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.domain.models.PaymentService;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;
import resources.ResourcesProvider;

public final class StationDetailBinding5 extends CollapsingPagerBinding {

    public static final IncludedLayouts includes;

    /**
     * Binding of the included loading layout taken from slot 29; executeBindings drives the
     * visibility of its loadingView from the presenter.
     */
    public final LoadingBinding2 loadingLayout;

    static {
        // Thirty-two binding slots; the root in slot 0 includes view_loading, which is placed in
        // slot 29.
        includes = new IncludedLayouts(32);
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{29}, new int[]{2131558684});
    }

    public final ImageView fenroTorBadge;

    public final ImageView stationImage;

    public final FrameLayout dieselContainer;

    public final android.view.View hoursDivider;

    public final android.view.View openingDivider;

    public final android.view.View servicesDivider;

    public final TextView directionsText;

    public final TextView hoursLabel;

    public final TextView hoursValue;

    public final TextView lastUpdateText;

    public final TextView openingHours;

    public final TextView openingTitle;

    public final TextView paymentServices;

    public final TextView paymentTitle;

    public final TextView servicesTitle;

    /**
     * Bit 0x1 means the presenter was replaced or its field 0 changed. One bit per observed
     * property, from 0x2 to 0x80000, is assigned in onChangeViewModel, and 0x100000 means a full
     * invalidation.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;
    static {
        // Maps two view ids to slots 30 and 31; the constructor reads slot 30 as an AppBarLayout
        // and passes slot 31 to the superclass as a LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362088, 30);
        viewsWithIds.put(2131361893, 31);
    }

    public StationDetailBinding5(View view) {
        this(view, ViewDataBinding.G(view, 32, includes, viewsWithIds));
    }

    private StationDetailBinding5(View view, Object[] bindings) {
        // Thirteen views from scattered slots go to the superclass; the superclass fields they
        // fill, such as primaryButton, fab and pager, have their tags cleared further down.
        super(null, view, (android.widget.Button) bindings[27], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[13], (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[14], (android.widget.LinearLayout) bindings[31], (androidx.viewpager.widget.ViewPager) bindings[18], (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[19], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[8]);
        final com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[30];
        this.dirtyFlags = -1L;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[0];
        coordinatorLayout.setTag(null);
        loadingLayout = (LoadingBinding2) bindings[29];
        if (loadingLayout != null) {
            loadingLayout.v = this;
        }
        Object includedView = bindings[28];
        if (includedView != null) {
            ViewTagHelper.bind((View) includedView);
        }
        directionsText = (TextView)bindings[11];
        directionsText.setTag(null);
        hoursDivider = (View)bindings[16];
        hoursDivider.setTag(null);
        hoursLabel = (TextView)bindings[12];
        hoursLabel.setTag(null);
        hoursValue = (TextView)bindings[15];
        hoursValue.setTag(null);
        servicesTitle = (TextView)bindings[17];
        servicesTitle.setTag(null);
        stationImage = (ImageView)bindings[2];
        stationImage.setTag(null);
        servicesDivider = (View)bindings[20];
        servicesDivider.setTag(null);
        openingTitle = (TextView)bindings[21];
        openingTitle.setTag(null);
        openingHours = (TextView)bindings[22];
        openingHours.setTag(null);
        openingDivider = (View)bindings[23];
        openingDivider.setTag(null);
        paymentTitle = (TextView)bindings[24];
        paymentTitle.setTag(null);
        paymentServices = (TextView)bindings[25];
        paymentServices.setTag(null);
        lastUpdateText = (TextView)bindings[26];
        lastUpdateText.setTag(null);
        dieselContainer = (FrameLayout)bindings[3];
        dieselContainer.setTag(null);
        fenroTorBadge = (ImageView)bindings[6];
        fenroTorBadge.setTag(null);
        primaryButton.setTag(null);
        fab.setTag(null);
        pager.setTag(null);
        pagerIndicator.setTag(null);
        secondaryPager.setTag(null);
        secondaryIndicator.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        toolbarLayout.setTag(null);
        footerView.setTag(null);
        imageView.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending for this screen too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x100000 is set. Every mask in executeBindings contains that bit, so every
            // view is rebound on the next pass.
            dirtyFlags = 1048576L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the presenter that setViewModel registers; other slots report no
                // change.
                return onChangeViewModel((StationDetailPresenter) object, fieldId);
        }
        return false;
    }

    // Each observed property of the view model marks its own dirty bit
    private boolean onChangeViewModel(StationDetailPresenter viewModel, int fieldId) {
        // Example: a change to property 209 sets 0x4000, which only the 0x104001 mask tests among
        // the per-property masks, so only the opening-hours text is recomputed and set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized (this) {
                dirtyFlags |= 8192L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized (this) {
                dirtyFlags |= 16384L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized (this) {
                dirtyFlags |= 32768L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized (this) {
                dirtyFlags |= 65536L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized (this) {
                dirtyFlags |= 131072L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized (this) {
                dirtyFlags |= 262144L;
            }
            return true;
        }
        else {
            if (fieldId == 97) {
                synchronized (this) {
                    dirtyFlags |= 524288L;
                }
                return true;
            }
        }
        // A property id not listed above returns false and leaves the dirty bits unchanged.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel(((StationDetailPresenter) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(StationDetailPresenter viewModel) {
        // Registering in slot 0 lets this presenter's property changes reach H. Setting only 0x1
        // is enough, because every mask in executeBindings includes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a property change that arrives
            // during the pass sets bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StationDetailPresenter viewModel = this.viewModel;
        String paymentServicesText = null;
        OriginStationClickListener primaryButtonListener;
        int loadingVisibility;
        int detailTextVisibility;
        int servicesVisibility;
        String lastUpdateValue;
        Drawable stationIcon;
        int has24PaymentVisibility;
        String address;
        int fuelTypesVisibility;
        SpannableString openingHoursText;
        int dieselVisibility;
        Uri imageUri;
        OriginStationClickListener fabListener;
        String detailText;
        String name;
        int fenroTorBadgeVisibility;
        int fenroTorVisibility;
        String directionMetadata;
        int openingVisibility;
        int paymentVisibility;
        // Any bit from 0x1 to 0x100000 enters the compute branch. Otherwise the else branch gives
        // every local a default, as Java's definite-assignment rule requires. No setter below runs
        // in that case, because every setter mask lies inside 0x1fffff.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            // A Uri is parsed only when both a presenter and a station exist; otherwise the image
            // is loaded with a null Uri. Property 202 (bit 0x2) triggers this.
            imageUri = (dirtyFlags & 0x100003L) != 0L && viewModel != null && viewModel.station != null ? Uri.parse(viewModel.station.getImageUrl()) : null;
            // There are three outcomes: null with no presenter, an empty string with a presenter
            // but no station, and otherwise the template formatted with the station's last update.
            lastUpdateValue = (dirtyFlags & 0x120001L) != 0L && viewModel != null
                    ? viewModel.station != null
                            ? String.format(viewModel.resourcesProvider.getString(2131886672), viewModel.station.getLastUpdate())
                            : ""
                    : null;
            // Both listeners wrap the same presenter and differ only in the integer passed. They
            // are rebuilt only when the presenter is replaced or everything is invalidated, since
            // their mask has no property bit.
            if ((dirtyFlags & 0x100001L) != 0L && viewModel != null) {
                fabListener = new OriginStationClickListener(viewModel, 1);
                primaryButtonListener = new OriginStationClickListener(viewModel, 0);
            } else {
                fabListener = null;
                primaryButtonListener = null;
            }
            if ((dirtyFlags & 0x100009L) != 0L && viewModel != null) {
                // The icon resource id is taken from the station and turned into a Drawable with
                // the presenter's context.
                int iconResId = StationExtensionsKt.getIconResId(viewModel.station);
                stationIcon = ContextCompat.getDrawable(viewModel.resourcesProvider.context, iconResId);
            } else {
                stationIcon = null;
            }
            // Without a presenter the loading view gets 0, which is View.VISIBLE.
            loadingVisibility = (dirtyFlags & 0x180001L) != 0L && viewModel != null ? viewModel.progressVisibility : 0;
            if ((dirtyFlags & 0x100401L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                directionMetadata = station != null ? station.getDirectionMetadata() : "";
            } else {
                directionMetadata = null;
            }
            // paymentVisibility starts at GONE (8), because its branch below can only switch it to
            // VISIBLE.
            paymentVisibility = 8;
            // The primary button is GONE unless the station reports hasFenroTor; without a
            // presenter it stays VISIBLE.
            if ((dirtyFlags & 0x140001L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                if (station == null || !station.hasFenroTor()) {
                    fenroTorVisibility = 8;
                } else {
                    fenroTorVisibility = 0;
                }
            } else {
                fenroTorVisibility = 0;
            }
            if ((dirtyFlags & 0x100041L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                if (station != null) {
                    name = station.getName();
                } else {
                    name = "";
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x102001L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                // Opening details are hidden when the station is missing or when either the
                // opening or the closure string is empty.
                if (station == null || station.getOpening().isEmpty() || viewModel.station.getClosure().isEmpty()) {
                    openingVisibility = 8;
                } else {
                    openingVisibility = 0;
                }
            } else {
                openingVisibility = 0;
            }
            // viewModel != null is part of the condition, so with no presenter the fuel-type views
            // stay VISIBLE; with a presenter they hide when there is no station or no fuel types.
            if ((dirtyFlags & 0x100801L) != 0L && viewModel != null && (viewModel.station == null || viewModel.getFuelTypes().isEmpty())) {
                fuelTypesVisibility = 8;
            } else {
                fuelTypesVisibility = 0;
            }
            if ((dirtyFlags & 0x100081L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                if (station != null) {
                    address = station.getAddress();
                } else {
                    address = "";
                }
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x100021L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                // INVISIBLE (4) rather than GONE is used, so titleView keeps its space in the
                // layout when has24Payment is false.
                if (station == null || !station.has24Payment()) {
                    has24PaymentVisibility = 4;
                } else {
                    has24PaymentVisibility = 0;
                }
            } else {
                has24PaymentVisibility = 0;
            }
            if ((dirtyFlags & 0x104001L) != 0L && viewModel != null) {
                ResourcesProvider resourcesProvider = viewModel.resourcesProvider;
                String statusTemplate = resourcesProvider.getString(2131886677);
                Calendar calendar = Calendar.getInstance();
                // The current time is formatted with the presenter's timeFormat and compared with
                // the opening and closure strings by String.compareTo, so the test follows time
                // order only when both sides share one fixed-width format. Example: at "09:30"
                // with "08:00" and "17:00" both comparisons pass and the first color and string
                // are used; at "18:05" the second pair is used.
                String currentTime = viewModel.timeFormat.format(calendar.getTime());
                Station station = viewModel.station;
                Context context = resourcesProvider.context;
                // The status text and its color depend on whether the current time lies within the opening hours
                String status = station != null && currentTime.compareTo(station.getOpening()) >= 0
                        && currentTime.compareTo(viewModel.station.getClosure()) <= 0
                        ? String.format(statusTemplate, Integer.valueOf(ContextCompat.getColor(context, android.R.color.holo_green_dark)),
                        resourcesProvider.getString(2131886676)) : String.format(statusTemplate, Integer.valueOf(ContextCompat.getColor(context, 2131099908)), resourcesProvider.getString(2131886675));
                // The joined line, for example "08:00 - 17:00, " followed by the status, is parsed
                // with Html.fromHtml and wrapped in a SpannableString; with no station an empty
                // string is parsed.
                openingHoursText = SpannableString.valueOf(Html.fromHtml(viewModel.station != null
                        ? viewModel.station.getOpening() + " - " + viewModel.station.getClosure() + ", " + status : ""));
            } else {
                openingHoursText = null;
            }
            // An empty detail text hides footerView; getDetailText is read again below for the
            // text itself.
            detailTextVisibility = (dirtyFlags & 0x100201L) != 0L && viewModel != null && viewModel.getDetailText().isEmpty() ? 8 : 0;
            if ((dirtyFlags & 0x100005L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                // instanceof is false for null, so a missing station also hides the diesel
                // container; only a PetroStation whose hasProfessionalDiesel is true shows it.
                if (!(station instanceof PetroStation) || !((PetroStation) station).hasProfessionalDiesel()) {
                    dieselVisibility = 8;
                } else {
                    dieselVisibility = 0;
                }
            } else {
                dieselVisibility = 0;
            }
            // This is the same hasFenroTor test as for the primary button, but it is driven by bit
            // 0x10 (property 108) instead of 0x40000, so the badge and the button update
            // separately.
            fenroTorBadgeVisibility = (dirtyFlags & 0x100011L) != 0L && viewModel != null && (viewModel.station == null || !viewModel.station.hasFenroTor()) ? 8 : 0;
            if ((dirtyFlags & 0x101001L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                // The services pager, its indicator, the title and the divider are hidden together
                // when there is no station or it lists no services.
                if (station == null || station.getServices().isEmpty()) {
                    servicesVisibility = 8;
                } else {
                    servicesVisibility = 0;
                }
            } else {
                servicesVisibility = 0;
            }
            detailText = (dirtyFlags & 0x100101L) != 0L && viewModel != null ? viewModel.getDetailText() : null;
            // Example: with the mask set and two payment services the value becomes 0, and with
            // the mask set but no station it stays 8. With no presenter, or with the mask clear,
            // the else branch gives 0.
            if ((dirtyFlags & 0x108001L) != 0L && viewModel != null) {
                Station station = viewModel.station;
                if (station != null && !station.getPaymentServices().isEmpty()) {
                    paymentVisibility = 0;
                }
            } else {
                paymentVisibility = 0;
            }
            if ((dirtyFlags & 0x110001L) != 0L && viewModel != null) {
                StringBuilder stringBuilder = new StringBuilder();
                Station station = viewModel.station;
                if (station != null) {
                    for (PaymentService paymentService : station.getPaymentServices()) {
                        stringBuilder.append(paymentService.getName());
                        stringBuilder.append(", ");
                    }
                }
                // Example: services "Card" and "Cash" build "Card, Cash, ", which becomes "Card,
                // Cash". No station or no services gives "", whose length 0 yields "-".
                String joinedServices = stringBuilder.toString();
                // Drop the trailing separator, or show a dash when there is nothing to list
                paymentServicesText = joinedServices.length() < 2 ? "-" : joinedServices.substring(0, joinedServices.length() - 2);
            }
        }
        else {
            fuelTypesVisibility = 0;
            directionMetadata = null;
            name = null;
            stationIcon = null;
            detailText = null;
            primaryButtonListener = null;
            fabListener = null;
            address = null;
            imageUri = null;
            openingHoursText = null;
            paymentServicesText = null;
            lastUpdateValue = null;
            has24PaymentVisibility = 0;
            fenroTorVisibility = 0;
            detailTextVisibility = 0;
            servicesVisibility = 0;
            loadingVisibility = 0;
            fenroTorBadgeVisibility = 0;
            dieselVisibility = 0;
            paymentVisibility = 0;
            openingVisibility = 0;
        }

        // Each setter block reuses the mask under which its value was computed, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x100001L) != 0L) {
            primaryButton.setOnClickListener(primaryButtonListener);
            fab.setOnClickListener(fabListener);
        }

        if ((dirtyFlags & 0x140001L) != 0L) {
            // The primary button's visibility follows hasFenroTor through bit 0x40000.
            primaryButton.setVisibility(fenroTorVisibility);
        }

        // One fuel-types value drives the pager, its indicator and the three hours views.
        if ((dirtyFlags & 0x100801L) != 0L) {
            pager.setVisibility(fuelTypesVisibility);
            pagerIndicator.setVisibility(fuelTypesVisibility);
            hoursLabel.setVisibility(fuelTypesVisibility);
            hoursValue.setVisibility(fuelTypesVisibility);
            hoursDivider.setVisibility(fuelTypesVisibility);
        }

        if ((dirtyFlags & 0x101001L) != 0L) {
            secondaryPager.setVisibility(servicesVisibility);
            secondaryIndicator.setVisibility(servicesVisibility);
            servicesTitle.setVisibility(servicesVisibility);
            servicesDivider.setVisibility(servicesVisibility);
        }

        if ((dirtyFlags & 0x100021L) != 0L) {
            // titleView shows or keeps its space according to has24Payment.
            titleView.setVisibility(has24PaymentVisibility);
        }

        if ((dirtyFlags & 0x100081L) != 0L) {
            // Address text goes to subtitleView and detail text to footerView, each under its own
            // bit.
            TextViewBindingAdapter.setText(subtitleView, address);
        }

        if ((dirtyFlags & 0x100101L) != 0L) {
            TextViewBindingAdapter.setText(footerView, detailText);
        }

        if ((dirtyFlags & 0x100201L) != 0L) {
            footerView.setVisibility(detailTextVisibility);
        }

        if ((dirtyFlags & 0x100009L) != 0L) {
            imageView.setImageDrawable(stationIcon);
        }

        if ((dirtyFlags & 0x100041L) != 0L) {
            TextViewBindingAdapter.setText(nameView, name);
        }

        if ((dirtyFlags & 0x180001L) != 0L) {
            // This binding sets the included layout's loadingView directly, using the presenter's
            // progressVisibility.
            loadingLayout.loadingView.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0x100401L) != 0L) {
            TextViewBindingAdapter.setText(directionsText, directionMetadata);
        }

        if ((dirtyFlags & 0x100003L) != 0L) {
            // Only the Uri depends on the presenter; every other argument is fixed as null or 0.
            BindingAdapters.loadImage(stationImage, null, null, imageUri, 0, null, null, null);
        }

        if ((dirtyFlags & 0x102001L) != 0L) {
            openingTitle.setVisibility(openingVisibility);
            openingHours.setVisibility(openingVisibility);
            openingDivider.setVisibility(openingVisibility);
        }

        if ((dirtyFlags & 0x104001L) != 0L) {
            // The spannable is set with TextView.setText directly rather than through
            // TextViewBindingAdapter.
            openingHours.setText(openingHoursText);
        }

        if ((dirtyFlags & 0x108001L) != 0L) {
            paymentTitle.setVisibility(paymentVisibility);
            paymentServices.setVisibility(paymentVisibility);
        }

        if ((dirtyFlags & 0x110001L) != 0L) {
            // Payment text is written only when bit 0x10000 (property 205), the presenter bit or
            // the full-invalidation bit is set.
            TextViewBindingAdapter.setText(paymentServices, paymentServicesText);
        }

        if ((dirtyFlags & 0x120001L) != 0L) {
            TextViewBindingAdapter.setText(lastUpdateText, lastUpdateValue);
        }

        if ((dirtyFlags & 0x100005L) != 0L) {
            // Diesel container and fenroTor badge each follow their own property bit, 0x4 and
            // 0x10.
            dieselContainer.setVisibility(dieselVisibility);
        }

        if ((dirtyFlags & 0x100011L) != 0L) {
            fenroTorBadge.setVisibility(fenroTorBadgeVisibility);
        }

        loadingLayout.A();
    }

}
