/*
 * Resolves an inflated layout to its Android data-binding object: given a layout id and the
 * inflated root view or views, it returns a ViewDataBinding or null. The static layoutIds table
 * first turns the layout id into an internal id from 1 to 136, and every later decision is keyed
 * by that internal id. The method b checks the root view's tag against the exact "layout/<name>_0"
 * string for that id. It then builds the binding in one of two ways: by handing the view to a
 * binding class's single-View constructor, or by casting the slots of the array returned by
 * ViewDataBinding.G and wiring the binding's fields inline. Internal ids 1 to 50 are delegated to
 * bindFirstLayoutGroup, 51 to 136 are switched on inside b itself, and c covers the multi-view
 * case for one layout.
 */
package prio.app;

import util.MapUtil;

import binding.ActivityConsentsBinding;
import binding.ActivityPayInStoreReceiptBinding;
import binding.ActivityPayInStoreReceiptSuccessBinding;
import binding.ActivityPaymentMethodFrotaEditBinding;
import binding.ActivityPrioGoServiceCouponPickerBinding;
import binding.ActivityPrioGoServiceFrotaPinBinding;
import binding.ActivityPrioGoServiceFrotaReceiptBinding;
import binding.ActivityPrioGoServiceFrotaResumeBinding;
import binding.ActivityPrioGoServiceFrotaStep3Binding;
import binding.ActivityPrioGoServiceFrotaSupplyBinding;
import binding.ActivityPrioGoServiceSupplyBinding;
import binding.ActivityProfileChangePwdBinding;
import binding.ActivityWarningForPayInStoreBinding;
import binding.ComponentConsumptionsReceiptThankYouNoteBinding;
import app.ui.binding.CategoryListBinding;
import app.ui.binding.LoadingBinding2;
import app.ui.binding.PagerScreenBinding;
import binding.FragmentPayInStoreTabBinding;
import binding.FragmentPaymentMethodBinding;
import binding.FragmentPaymentMethodEmptyBinding;
import binding.FragmentProfileEmptyBinding;
import binding.FragmentProfileNormalBinding;
import binding.FragmentPromotionsPayInStoreBinding;
import binding.FragmentSelectableItemListBinding;
import app.ui.binding.LoadingButtonsBinding;
import binding.ViewDialogPromoDetailBinding;
import binding.ViewRowForConsentBinding;
import binding.ViewRowForFilterBinding;
import binding.ViewRowForFrotaCardChooserBinding;
import binding.ViewRowForMonthConsumptionAltBinding;
import binding.ViewRowForMonthConsumptionBinding;

import app.ui.binding.AccountFormBindingImpl;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.AnimationBinding;
import app.ui.binding.BannerFormBinding;
import app.ui.binding.CheckoutSheetBinding;
import app.ui.binding.ConsumptionBinding;
import app.ui.binding.ConsumptionsBinding;
import app.ui.binding.ContentListBinding;
import app.ui.binding.CoordinatorFormBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.EditFieldBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.FilterItemBinding3;
import app.ui.binding.FormInputBinding;
import app.ui.binding.FuelFilterBinding;
import app.ui.binding.HomeBannerBinding;
import app.ui.binding.HomeListBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.HomeScreenBinding2;
import app.ui.binding.ImageButtonAltBinding;
import app.ui.binding.ImageButtonBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.IntroBindingImpl;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.LabelRowBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.LottieLoadingBinding;
import app.ui.binding.LoginFormBindingImpl;
import app.ui.binding.LottieItemBinding;
import app.ui.binding.MainListBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.OnboardingFragmentBinding;
import app.ui.binding.PagerIndicatorBinding2;
import app.ui.binding.PagerLoadingBinding;
import app.ui.binding.PaymentSheetBinding;
import app.ui.binding.PinScreenBinding;
import app.ui.binding.PinScreenBinding2;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.PromoTilesBinding;
import app.ui.binding.PromotionBannerBinding;
import app.ui.binding.PromotionItemBinding;
import app.ui.binding.ReceiptBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.RecyclerLottieBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.StationDetailBinding;
import app.ui.binding.StationDetailBinding2;
import app.ui.binding.StationDetailBinding3;
import app.ui.binding.StationDetailBinding4;
import app.ui.binding.StationDetailBinding5;
import app.ui.binding.StationItemBinding;
import app.ui.binding.SummaryBindingImpl;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.TalleViaQrPageBinding;
import app.ui.binding.TourItemBinding;
import app.ui.binding.VehicleFormBinding;
import app.ui.binding.WebViewBinding;

import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.BannerOnlyBinding;
import app.ui.binding.BottomSheetBinding;
import app.ui.binding.ButtonFooterBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.CampaignBannerBinding;
import app.ui.binding.ChartScreenBinding;
import app.ui.binding.CouponDetailBinding;
import app.ui.binding.ImageGridBinding;
import app.ui.binding.ImageTextItemBindingImpl;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.NifDetailsBinding;
import app.ui.binding.NifEntryBinding;
import app.ui.binding.PaymentMethodItemBinding3;
import app.ui.binding.PaymentSummaryBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductItemBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.DualButtonBinding;
import app.ui.binding.SettingsLayoutBinding;
import app.ui.binding.StationItemBinding2;
import app.ui.binding.SuffixInputBinding3;
import app.ui.binding.TalleViaItemBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.ToolbarImageBinding;

import app.ui.binding.NavigationMenuBinding;
import app.ui.binding.AuthFormBinding;
import app.ui.binding.CoachmarkBinding;
import app.ui.binding.FilterItemBinding2;
import app.ui.binding.FuelPriceBinding;
import app.ui.binding.LoginFragmentBinding;
import app.ui.binding.PhoneNumberInputBinding;
import app.ui.binding.ToolbarSearchBinding;
import app.ui.binding.ViewLoadingBinding;
import app.ui.binding.FrotaInfoBinding;
import app.ui.binding.ViewTagHelper;
import app.ui.binding.PaymentMethodBinding;
import app.ui.binding.ImageTextItemBinding2;
import app.ui.binding.StationCardBinding2;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.LottieLoadingBinding2;
import app.ui.binding.ReceiptTotalBinding;
import app.ui.binding.TotalKmsBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.listeners.TaggedAdapter;

import app.lookup.LayoutIdMap;

import prio.app.presentation.view.views.PrioBannerView;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;


/**
 * Holds no instance state; the only shared state is the static layoutIds table, filled once by the
 * static initializer before any method of the class can run. No method in this class writes the
 * table afterwards, so b, c and bindFirstLayoutGroup only read it, and one instance can answer
 * lookups for any number of views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout id this mapper handles to an internal id; a key not in the table reads back
     * as 0 through SparseIntArray.get, which b and c both treat as "not handled here" and answer
     * with null. The initial capacity of 136 equals the number of entries put below, so filling
     * the table needs no growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(136);

    static {
        // Values run from 1 to 136 in key order with no repeats, and the switch cases below are
        // keyed by these values, not by the layout ids. Adding a layout therefore takes a new put
        // here plus a case with the same number in the right group; a value with no case falls
        // through to a default that returns null instead of a binding.
        SparseIntArray sparseIntArray = layoutIds;
        // Internal id 1 is the one case 1 of bindFirstLayoutGroup matches against the
        // activity_active_campaign tag string; each later value lines up the same way with the
        // case of the same number, so the order of these puts and the case numbers must stay in
        // step.
        sparseIntArray.put(2131558428, 1);
        sparseIntArray.put(2131558429, 2);
        sparseIntArray.put(2131558430, 3);
        sparseIntArray.put(2131558431, 4);
        sparseIntArray.put(2131558432, 5);
        sparseIntArray.put(2131558433, 6);
        sparseIntArray.put(2131558434, 7);
        sparseIntArray.put(2131558435, 8);
        sparseIntArray.put(2131558436, 9);
        sparseIntArray.put(2131558437, 10);
        sparseIntArray.put(2131558438, 11);
        sparseIntArray.put(2131558439, 12);
        sparseIntArray.put(2131558440, 13);
        sparseIntArray.put(2131558441, 14);
        sparseIntArray.put(2131558442, 15);
        sparseIntArray.put(2131558443, 16);
        sparseIntArray.put(2131558444, 17);
        sparseIntArray.put(2131558445, 18);
        sparseIntArray.put(2131558446, 19);
        sparseIntArray.put(2131558447, 20);
        sparseIntArray.put(2131558448, 21);
        sparseIntArray.put(2131558449, 22);
        sparseIntArray.put(2131558450, 23);
        sparseIntArray.put(2131558451, 24);
        sparseIntArray.put(2131558452, 25);
        sparseIntArray.put(2131558453, 26);
        sparseIntArray.put(2131558454, 27);
        sparseIntArray.put(2131558455, 28);
        sparseIntArray.put(2131558456, 29);
        sparseIntArray.put(2131558457, 30);
        sparseIntArray.put(2131558458, 31);
        sparseIntArray.put(2131558459, 32);
        sparseIntArray.put(2131558460, 33);
        sparseIntArray.put(2131558461, 34);
        sparseIntArray.put(2131558462, 35);
        sparseIntArray.put(2131558463, 36);
        sparseIntArray.put(2131558464, 37);
        sparseIntArray.put(2131558465, 38);
        sparseIntArray.put(2131558466, 39);
        sparseIntArray.put(2131558467, 40);
        sparseIntArray.put(2131558468, 41);
        sparseIntArray.put(2131558469, 42);
        sparseIntArray.put(2131558470, 43);
        sparseIntArray.put(2131558471, 44);
        sparseIntArray.put(2131558472, 45);
        sparseIntArray.put(2131558473, 46);
        sparseIntArray.put(2131558474, 47);
        sparseIntArray.put(2131558475, 48);
        sparseIntArray.put(2131558476, 49);
        sparseIntArray.put(2131558477, 50);
        sparseIntArray.put(2131558478, 51);
        sparseIntArray.put(2131558479, 52);
        sparseIntArray.put(2131558480, 53);
        sparseIntArray.put(2131558481, 54);
        sparseIntArray.put(2131558482, 55);
        sparseIntArray.put(2131558483, 56);
        sparseIntArray.put(2131558484, 57);
        sparseIntArray.put(2131558485, 58);
        sparseIntArray.put(2131558486, 59);
        sparseIntArray.put(2131558487, 60);
        sparseIntArray.put(2131558488, 61);
        sparseIntArray.put(2131558489, 62);
        sparseIntArray.put(2131558490, 63);
        sparseIntArray.put(2131558491, 64);
        sparseIntArray.put(2131558492, 65);
        sparseIntArray.put(2131558493, 66);
        sparseIntArray.put(2131558494, 67);
        sparseIntArray.put(2131558495, 68);
        sparseIntArray.put(2131558496, 69);
        sparseIntArray.put(2131558497, 70);
        sparseIntArray.put(2131558498, 71);
        // The keys stop running by one here, and again where internal ids 83 and 102 begin, while
        // the values keep counting by one; the internal id therefore cannot be worked out from the
        // layout id by subtraction, and this table is the only link between the two.
        sparseIntArray.put(2131558504, 72);
        sparseIntArray.put(2131558505, 73);
        sparseIntArray.put(2131558506, 74);
        sparseIntArray.put(2131558507, 75);
        sparseIntArray.put(2131558508, 76);
        sparseIntArray.put(2131558509, 77);
        sparseIntArray.put(2131558510, 78);
        sparseIntArray.put(2131558511, 79);
        sparseIntArray.put(2131558512, 80);
        sparseIntArray.put(2131558513, 81);
        sparseIntArray.put(2131558514, 82);
        sparseIntArray.put(2131558533, 83);
        sparseIntArray.put(2131558534, 84);
        sparseIntArray.put(2131558535, 85);
        sparseIntArray.put(2131558536, 86);
        sparseIntArray.put(2131558537, 87);
        sparseIntArray.put(2131558538, 88);
        sparseIntArray.put(2131558539, 89);
        sparseIntArray.put(2131558540, 90);
        sparseIntArray.put(2131558541, 91);
        sparseIntArray.put(2131558542, 92);
        sparseIntArray.put(2131558543, 93);
        sparseIntArray.put(2131558544, 94);
        sparseIntArray.put(2131558545, 95);
        sparseIntArray.put(2131558546, 96);
        sparseIntArray.put(2131558547, 97);
        sparseIntArray.put(2131558548, 98);
        sparseIntArray.put(2131558549, 99);
        sparseIntArray.put(2131558550, 100);
        sparseIntArray.put(2131558551, 101);
        sparseIntArray.put(2131558654, 102);
        sparseIntArray.put(2131558655, 103);
        sparseIntArray.put(2131558657, 104);
        sparseIntArray.put(2131558660, 105);
        sparseIntArray.put(2131558661, 106);
        sparseIntArray.put(2131558664, 107);
        sparseIntArray.put(2131558684, 108);
        sparseIntArray.put(2131558685, 109);
        sparseIntArray.put(2131558690, 110);
        sparseIntArray.put(2131558691, 111);
        sparseIntArray.put(2131558692, 112);
        sparseIntArray.put(2131558693, 113);
        sparseIntArray.put(2131558694, 114);
        sparseIntArray.put(2131558695, 115);
        sparseIntArray.put(2131558696, 116);
        sparseIntArray.put(2131558697, 117);
        sparseIntArray.put(2131558698, 118);
        sparseIntArray.put(2131558699, 119);
        sparseIntArray.put(2131558700, 120);
        sparseIntArray.put(2131558701, 121);
        sparseIntArray.put(2131558702, 122);
        sparseIntArray.put(2131558703, 123);
        sparseIntArray.put(2131558704, 124);
        sparseIntArray.put(2131558705, 125);
        sparseIntArray.put(2131558706, 126);
        sparseIntArray.put(2131558707, 127);
        sparseIntArray.put(2131558708, 128);
        sparseIntArray.put(2131558709, 129);
        sparseIntArray.put(2131558710, 130);
        sparseIntArray.put(2131558711, 131);
        sparseIntArray.put(2131558712, 132);
        sparseIntArray.put(2131558713, 133);
        sparseIntArray.put(2131558715, 134);
        sparseIntArray.put(2131558718, 135);
        // Internal id 136 is the largest value in the table, and it is the last case the group-2
        // switch in b handles; nothing above it is ever produced by a lookup.
        sparseIntArray.put(2131558719, 136);
    }

    /**
     * Builds the binding for internal ids 1 to 50, which b sends here when (id - 1) / 50 is 0; for
     * example internal id 36 gives 35 / 50 = 0. Every case compares the tag with one exact layout
     * string and throws IllegalArgumentException for any other value, including a tag that is not
     * a String, because equals is called on the literal. The method is public and static, so it
     * can be called without the table lookup, but then the caller must pass an internal id: a raw
     * layout id would miss every case and just return null.
     */
    public static ViewDataBinding bindFirstLayoutGroup(int localizedLayoutId, View view, Object tag) {
        // Cases are internal ids, so case 7 here is whatever layout the table maps to 7, checked
        // against the activity_configurations tag string.
        switch (localizedLayoutId) {
            case 1: {
                // The tag test runs before any view is read or changed, so a wrong layout string
                // throws while the view hierarchy is still untouched.
                if (!"layout/activity_active_campaign_0".equals(tag)) {
                    // MapUtil.messageFor receives the tag actually found together with a fixed
                    // prefix, and its result becomes the exception text; the prefix names the
                    // layout the internal id stands for, not the one the bad tag points to.
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_active_campaign is invalid. Received: "));
                }
                Object viewsWithIds = CampaignBannerBinding.sViewsWithIds;
                // ViewDataBinding.G is called here with the root view, a slot count of 10, null
                // for the include table and this binding class's sViewsWithIds; the casts below
                // read slots 0 to 9 from the array it returns. Each cast has to agree with the
                // object actually stored in that slot, or it throws ClassCastException before the
                // binding is built.
                Object[] bindings = ViewDataBinding.G(view, 10, null, CampaignBannerBinding.sViewsWithIds);
                Button button = (Button) bindings[5];
                ImageView firstImage = (ImageView) bindings[8];
                ImageView secondImage = (ImageView) bindings[1];
                LottieAnimationView animation = (LottieAnimationView) bindings[9];
                AppCompatTextView firstText = (AppCompatTextView) bindings[3];
                AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
                AppCompatTextView fourthText = (AppCompatTextView) bindings[6];
                View divider = (View) bindings[7];
                // The constructor takes a leading null, the root view and six slot views, and the
                // slot order differs from the argument order: the button from slot 5 comes first,
                // then slot 1, then slot 3 before slot 2, then slots 4 and 6. Swapping two
                // arguments of the same type would still compile but would put each view in the
                // wrong field.
                CampaignBannerBinding binding = new CampaignBannerBinding(null, view, button, secondImage, firstText, secondText, thirdText, fourthText);
                // -1L has all 64 bits set, so every tracked value of the new binding counts as
                // changed and is written when the first rebind runs.
                binding.mDirtyFlags = -1L;
                // These tag clears go through fields the constructor has just filled, so they have
                // to come after the constructor call; run earlier, those fields would still be
                // unset.
                binding.actionButton.setTag(null);
                binding.iconView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleView.setTag(null);
                binding.subtitleView.setTag(null);
                binding.priceView.setTag(null);
                binding.dateView.setTag(null);
                // setRootTag attaches the finished binding to the root view, after the root's own
                // tag, which held the layout string checked above, has been cleared; from here on
                // the view no longer matches that string.
                binding.setRootTag(view);
                // invalidateAll comes last, once the flags, the field tags and the root tag are
                // all in place, so the rebind it requests runs against a fully built binding.
                binding.invalidateAll();
                return binding;
            }
            // Cases like this one only check the tag and pass the root view to the binding class's
            // single-View constructor; mapping the views into fields and setting flags are then
            // left entirely to that class.
            case 2:
                if ("layout/activity_auth_email_confirmation_0".equals(tag)) {
                    return new LoadingButtonsBinding(view);
                }
                // Reached only when the tag differs from the expected string; a null tag cannot
                // reach this method through b, which throws its own RuntimeException for that
                // first.
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_auth_email_confirmation is invalid. Received: "));
            case 3:
                if ("layout/activity_auth_email_create_0".equals(tag)) {
                    return new AccountFormBindingImpl(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_auth_email_create is invalid. Received: "));
            case 4:
                if ("layout/activity_auth_email_login_0".equals(tag)) {
                    return new LoginFormBindingImpl(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_auth_email_login is invalid. Received: "));
            case 5:
                if ("layout/activity_auth_email_pwd_reset_0".equals(tag)) {
                    return new SearchBarBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_auth_email_pwd_reset is invalid. Received: "));
            case 6:
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActionBarBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_authentication is invalid. Received: "));
            // This layout reads 20 slots, 0 to 19, and passes null in place of sViewsWithIds; slot
            // 0 is the root LinearLayout and slot 1 holds an included view that may be absent.
            case 7: {
                if (!"layout/activity_configurations_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_configurations is invalid. Received: "));
                }
                Object viewsWithIds = null;
                // With both tables null, the slot numbers used below depend on G's handling of the
                // root view alone, so changing the layout's view tags shifts which slot each cast
                // reads.
                Object[] bindings = ViewDataBinding.G(view, 20, null, null);
                ConstraintLayout firstRow = (ConstraintLayout) bindings[2];
                ImageView firstIcon = (ImageView) bindings[3];
                ImageView secondIcon = (ImageView) bindings[5];
                TextView firstText = (TextView) bindings[4];
                ConstraintLayout secondRow = (ConstraintLayout) bindings[6];
                ImageView thirdIcon = (ImageView) bindings[7];
                TextView secondText = (TextView) bindings[8];
                SwitchCompat firstSwitch = (SwitchCompat) bindings[9];
                LinearLayout optionsLayout = (LinearLayout) bindings[10];
                TextView thirdText = (TextView) bindings[19];
                ConstraintLayout thirdRow = (ConstraintLayout) bindings[15];
                SeekBar seekBar = (SeekBar) bindings[18];
                ImageView fourthIcon = (ImageView) bindings[12];
                ConstraintLayout fourthRow = (ConstraintLayout) bindings[11];
                TextView fourthText = (TextView) bindings[17];
                TextView fifthText = (TextView) bindings[16];
                SwitchCompat secondSwitch = (SwitchCompat) bindings[14];
                TextView sixthText = (TextView) bindings[13];
                // Seven slot views reach the constructor, in the order slot 2, slot 6, switch 9,
                // text 19, row 15, seek bar 18 and switch 14; every other cast above still runs,
                // so a type change in any slot throws here even if that view is not passed on.
                SettingsLayoutBinding binding = new SettingsLayoutBinding(null, view, firstRow, secondRow, firstSwitch, thirdText, thirdRow, seekBar, secondSwitch);
                // This binding class names its flag field dirtyFlags instead of mDirtyFlags; the
                // spelling in each case follows the class being built, and using the other one
                // will not compile.
                binding.dirtyFlags = -1L;
                Object includedView = bindings[1];
                // Slot 1 is null when the layout has no such included view, so the helper is
                // called only for a view that exists.
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // Unlike the other inline cases, this one hands ActivityConsentsBinding.sIncludes to
            // G, which is why slot 3 is cast to a nested binding (LoadingBinding2) rather than to
            // a plain widget.
            case 8: {
                if (!"layout/activity_consents_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_consents is invalid. Received: "));
                }
                Object includes = ActivityConsentsBinding.sIncludes;
                // Eight slots are read, 0 to 7: the root FrameLayout at 0, the app bar at 1, an
                // included view at 2, the nested binding at 3 and the content views at 4 to 7.
                Object[] bindings = ViewDataBinding.G(view, 8, ActivityConsentsBinding.sIncludes, ActivityConsentsBinding.sViewsWithIds);
                FrameLayout container = (FrameLayout) bindings[5];
                Button button = (Button) bindings[7];
                TextView text = (TextView) bindings[6];
                RecyclerView list = (RecyclerView) bindings[4];
                LoadingBinding2 included = (LoadingBinding2) bindings[3];
                AppBarLayout appBar = (AppBarLayout) bindings[1];
                // The nested binding from slot 3 goes into the constructor along with the button,
                // text, list and app bar; the container FrameLayout from slot 5 is cast but is not
                // among the arguments.
                ActivityConsentsBinding binding = new ActivityConsentsBinding(null, view, button, text, list, included, appBar);
                binding.mDirtyFlags = -1L;
                // The nested binding is linked back to this outer one through mContainingBinding,
                // so the data binding runtime treats it as part of this binding; the null check
                // covers a layout whose include produced no binding.
                ViewDataBinding includedLayout = binding.includedLayout;
                if (includedLayout != null) {
                    includedLayout.mContainingBinding = binding;
                }
                ((FrameLayout) bindings[0]).setTag(null);
                // Slot 2 is a second included view, handled like the one in case 7 with the same
                // helper and the same null guard; it is separate from the nested binding in slot
                // 3.
                Object includedView = bindings[2];
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                // The app bar's tag is cleared through the binding field filled from slot 1, after
                // the root's, and before the binding is attached to the root.
                binding.appBarLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 9:
                if ("layout/activity_consumption_details_0".equals(tag)) {
                    return new ReceiptBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_consumption_details is invalid. Received: "));
            case 10:
                if ("layout/activity_consumption_list_0".equals(tag)) {
                    return new bindings.MonthReceiptsBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_consumption_list is invalid. Received: "));
            case 11:
                if ("layout/activity_consumptions_0".equals(tag)) {
                    return new bindings.ConsumptionsTabsBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_consumptions is invalid. Received: "));
            case 12: {
                if (!"layout/activity_contacts_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_contacts is invalid. Received: "));
                }
                Object viewsWithIds = ListBinding.sViewsWithIds;
                // Three slots: 0 the root ConstraintLayout, 1 an included view, and 2 the
                // RecyclerView, the only view this binding's constructor takes besides the root.
                Object[] bindings = ViewDataBinding.G(view, 3, null, ListBinding.sViewsWithIds);
                RecyclerView list = (RecyclerView) bindings[2];
                Object includedView = bindings[1];
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                // Here the included view is handed to the helper before the binding exists,
                // whereas case 7 does it after construction; in both orders it precedes setRootTag
                // and invalidateAll.
                ListBinding binding = new ListBinding(null, view, list);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 13: {
                if (!"layout/activity_coupon_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_coupon_detail is invalid. Received: "));
                }
                Object viewsWithIds = CouponDetailBinding.sViewsWithIds;
                // Fifteen slots, 0 to 14; slot 9 is the included view, checked for null and handed
                // to the helper in the middle of the casts, and slot 13 is a text view cast after
                // it.
                Object[] bindings = ViewDataBinding.G(view, 15, null, CouponDetailBinding.sViewsWithIds);
                View divider = (View) bindings[10];
                ImageView image = (ImageView) bindings[14];
                CardView card = (CardView) bindings[5];
                TextView cardText = (TextView) bindings[6];
                LottieAnimationView animation = (LottieAnimationView) bindings[11];
                Button button = (Button) bindings[8];
                Space space = (Space) bindings[12];
                Object includedView = bindings[9];
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                AppCompatTextView firstText = (AppCompatTextView) bindings[2];
                AppCompatTextView secondText = (AppCompatTextView) bindings[1];
                AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
                AppCompatTextView extraText = (AppCompatTextView) bindings[13];
                AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
                AppCompatTextView fifthText = (AppCompatTextView) bindings[7];
                // After the null and the root come eleven views: image 14, card 5, card text 6,
                // button 8, then the texts from slots 2, 1, 3, 4 and 7, so the local named
                // secondText (slot 1) follows firstText (slot 2) in the call. The local names do
                // not follow slot order, so check slot numbers, not names, when changing this
                // call.
                CouponDetailBinding binding = new CouponDetailBinding(null, view, image, card, cardText, button, firstText, secondText, thirdText, fourthText, fifthText);
                binding.mDirtyFlags = -1L;
                // Eight tags are cleared in all: seven through binding fields plus the root cast
                // from slot 0; the card text, divider, animation, space and slot 13 text keep
                // theirs.
                binding.couponCard.setTag(null);
                binding.titleText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.actionButton.setTag(null);
                binding.firstText.setTag(null);
                binding.secondText.setTag(null);
                binding.thirdText.setTag(null);
                binding.fourthText.setTag(null);
                binding.fifthText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 14: {
                if (!"layout/activity_frota_card_approving_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_frota_card_approving is invalid. Received: "));
                }
                Object viewsWithIds = ButtonFooterBinding.sViewsWithIds;
                // Eight slots including two Guidelines at 2 and 3; only the button from slot 1
                // reaches the constructor, and binding.target is the field whose tag is cleared
                // alongside the root's.
                Object[] bindings = ViewDataBinding.G(view, 8, null, ButtonFooterBinding.sViewsWithIds);
                LottieAnimationView animation = (LottieAnimationView) bindings[4];
                Guideline firstGuideline = (Guideline) bindings[3];
                Guideline secondGuideline = (Guideline) bindings[2];
                Button button = (Button) bindings[1];
                TextView firstText = (TextView) bindings[7];
                TextView secondText = (TextView) bindings[6];
                LinearLayout textContainer = (LinearLayout) bindings[5];
                ButtonFooterBinding binding = new ButtonFooterBinding(null, view, button);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.target.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 15: {
                if (!"layout/activity_frota_card_intro_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_frota_card_intro is invalid. Received: "));
                }
                Object viewsWithIds = ActionButtonsBinding.sViewsWithIds;
                // Ten slots are read, 0 to 9, with the two buttons at 1 and 2, the guidelines at 4
                // and 5, and an included view at 3.
                Object[] bindings = ViewDataBinding.G(view, 10, null, ActionButtonsBinding.sViewsWithIds);
                Guideline firstGuideline = (Guideline) bindings[5];
                Guideline secondGuideline = (Guideline) bindings[4];
                ImageView image = (ImageView) bindings[6];
                Button firstButton = (Button) bindings[2];
                Button secondButton = (Button) bindings[1];
                TextView firstText = (TextView) bindings[9];
                TextView secondText = (TextView) bindings[8];
                LinearLayout textContainer = (LinearLayout) bindings[7];
                Object includedView = bindings[3];
                if (includedView != null) {
                    // This layout's included view goes to ViewTagHelper.bindOtherIncluded, not the
                    // bindIncluded used by the other includes in this file; the helper stays
                    // paired with this layout when the case is edited.
                    ViewTagHelper.bindOtherIncluded((View) includedView);
                }
                // Slot 2 becomes the first button argument and slot 1 the second, and the tag
                // clears below go through primaryButton and then secondaryButton.
                ActionButtonsBinding binding = new ActionButtonsBinding(null, view, firstButton, secondButton);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.primaryButton.setTag(null);
                binding.secondaryButton.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 16: {
                if (!"layout/activity_frota_card_plafond_error_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_frota_card_plafond_error is invalid. Received: "));
                }
                Object viewsWithIds = null;
                // Same eight-slot shape as case 14, with guidelines at 2 and 3 and the button at
                // 1, but G gets null instead of a sViewsWithIds table and the result is a
                // ButtonItemBinding.
                Object[] bindings = ViewDataBinding.G(view, 8, null, null);
                LottieAnimationView animation = (LottieAnimationView) bindings[4];
                Guideline firstGuideline = (Guideline) bindings[3];
                Guideline secondGuideline = (Guideline) bindings[2];
                Button button = (Button) bindings[1];
                TextView firstText = (TextView) bindings[7];
                TextView secondText = (TextView) bindings[6];
                LinearLayout textContainer = (LinearLayout) bindings[5];
                // This class also spells its flag field dirtyFlags, and its actionButton field is
                // cast to Button before its tag is cleared.
                ButtonItemBinding binding = new ButtonItemBinding(null, view, button);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((Button) binding.actionButton).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 17:
                if ("layout/activity_frota_card_register_0".equals(tag)) {
                    // AuthFormBinding is also what case 88 returns for the fragment_login tag, so
                    // a change to its constructor affects both layouts.
                    return new AuthFormBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_frota_card_register is invalid. Received: "));
            case 18:
                if ("layout/activity_menu_pay_in_store_0".equals(tag)) {
                    return new TabPagerBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_menu_pay_in_store is invalid. Received: "));
            case 19:
                if ("layout/activity_menu_prio_go_0".equals(tag)) {
                    // The class returned need not share the layout's name; the tag string, not the
                    // binding's name, is what ties a case to its layout.
                    return new StationDetailBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_menu_prio_go is invalid. Received: "));
            case 20:
                if ("layout/activity_menu_settings_0".equals(tag)) {
                    return new HomeScreenBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_menu_settings is invalid. Received: "));
            case 21:
                if ("layout/activity_menu_stations_0".equals(tag)) {
                    return new StationDetailBinding3(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_menu_stations is invalid. Received: "));
            case 22:
                if ("layout/activity_nif_detail_0".equals(tag)) {
                    return new VehicleFormBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_nif_detail is invalid. Received: "));
            case 23:
                if ("layout/activity_nif_list_0".equals(tag)) {
                    return new HomeListBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_nif_list is invalid. Received: "));
            case 24:
                if ("layout/activity_nif_list_for_prio_go_0".equals(tag)) {
                    return new FilterItemBinding3(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_nif_list_for_prio_go is invalid. Received: "));
            case 25:
                if ("layout/activity_pay_in_store_basket_resume_0".equals(tag)) {
                    return new CheckoutSheetBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_basket_resume is invalid. Received: "));
            case 26:
                if ("layout/activity_pay_in_store_frota_driver_data_0".equals(tag)) {
                    return new FormInputBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_frota_driver_data is invalid. Received: "));
            case 27:
                if ("layout/activity_pay_in_store_frota_pin_0".equals(tag)) {
                    return new PinScreenBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_frota_pin is invalid. Received: "));
            case 28:
                if ("layout/activity_pay_in_store_qr_page_0".equals(tag)) {
                    return new TalleViaQrPageBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_qr_page is invalid. Received: "));
            case 29:
                if ("layout/activity_pay_in_store_receipt_0".equals(tag)) {
                    // This and the next case name their binding classes with the full package
                    // instead of an import; moving those classes means updating these two
                    // references by hand.
                    return new app.ui.binding.ActionListBindingImpl(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_receipt is invalid. Received: "));
            case 30:
                if ("layout/activity_pay_in_store_receipt_success_0".equals(tag)) {
                    return new app.ui.binding.SummaryBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_pay_in_store_receipt_success is invalid. Received: "));
            case 31:
                if ("layout/activity_payment_method_frota_edit_0".equals(tag)) {
                    return new ActivityPaymentMethodFrotaEditBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_payment_method_frota_edit is invalid. Received: "));
            case 32:
                if ("layout/activity_payment_method_phone_0".equals(tag)) {
                    return new PhoneNumberInputBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_payment_method_phone is invalid. Received: "));
            case 33:
                if ("layout/activity_payment_methods_0".equals(tag)) {
                    return new PagerScreenBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_payment_methods is invalid. Received: "));
            case 34:
                if ("layout/activity_prio_frota_payment_driver_data_0".equals(tag)) {
                    return new InputFormBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_frota_payment_driver_data is invalid. Received: "));
            case 35:
                if ("layout/activity_prio_frota_payment_pin_0".equals(tag)) {
                    return new PinScreenBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_frota_payment_pin is invalid. Received: "));
            case 36: {
                if (!"layout/activity_prio_go_frota_value_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_frota_value_picker is invalid. Received: "));
                }
                Object viewsWithIds = SuffixInputBinding3.sViewsWithIds;
                // Five slots: 1 the text input with a suffix, 2 the button, 3 an included view and
                // 4 the TextInputLayout, with the root ConstraintLayout at 0.
                Object[] bindings = ViewDataBinding.G(view, 5, null, SuffixInputBinding3.sViewsWithIds);
                TextInputEditTextWithSuffix valueInput = (TextInputEditTextWithSuffix) bindings[1];
                TextInputLayout inputLayout = (TextInputLayout) bindings[4];
                Button button = (Button) bindings[2];
                Object includedView = bindings[3];
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                // The TextInputLayout from slot 4 is the second view argument here; case 50 reads
                // the same five slots, but its TextInputBinding constructor takes only the input
                // and the button.
                SuffixInputBinding3 binding = new SuffixInputBinding3(null, view, valueInput, inputLayout, button);
                // The callback is given 16 (TaggedAdapter's default branch, for SuffixInputBinding2Impl), and the case for id 50 gives 12. The two picker
                // layouts are told apart only by this number, so it must stay unique across
                // bindings.
                binding.inputandroidTextAttrChanged = new TaggedAdapter(16, binding);
                // The flags, tags and root attachment all come after the text listener is stored,
                // so the rebind requested by invalidateAll below already has that listener on the
                // binding.
                binding.mDirtyFlags = -1L;
                binding.inputEditText.setTag(null);
                binding.submitButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 37:
                if ("layout/activity_prio_go_service_coupon_picker_0".equals(tag)) {
                    return new ActivityPrioGoServiceCouponPickerBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_coupon_picker is invalid. Received: "));
            case 38:
                if ("layout/activity_prio_go_service_frota_pin_0".equals(tag)) {
                    return new ActivityPrioGoServiceFrotaPinBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_pin is invalid. Received: "));
            case 39:
                if ("layout/activity_prio_go_service_frota_receipt_0".equals(tag)) {
                    return new ActivityPrioGoServiceFrotaReceiptBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_receipt is invalid. Received: "));
            case 40:
                if ("layout/activity_prio_go_service_frota_resume_0".equals(tag)) {
                    return new ActivityPrioGoServiceFrotaResumeBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_resume is invalid. Received: "));
            case 41:
                if ("layout/activity_prio_go_service_frota_step1_0".equals(tag)) {
                    return new PagerLoadingBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_step1 is invalid. Received: "));
            case 42:
                if ("layout/activity_prio_go_service_frota_step2_0".equals(tag)) {
                    return new CoordinatorFormBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_step2 is invalid. Received: "));
            case 43:
                if ("layout/activity_prio_go_service_frota_step3_0".equals(tag)) {
                    return new ActivityPrioGoServiceFrotaStep3Binding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_step3 is invalid. Received: "));
            case 44:
                if ("layout/activity_prio_go_service_frota_supply_0".equals(tag)) {
                    return new ActivityPrioGoServiceFrotaSupplyBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_frota_supply is invalid. Received: "));
            case 45:
                if ("layout/activity_prio_go_service_receipt_0".equals(tag)) {
                    return new ProductDetailBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_receipt is invalid. Received: "));
            case 46:
                if ("layout/activity_prio_go_service_resume_0".equals(tag)) {
                    return new HomeScreenBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_resume is invalid. Received: "));
            case 47:
                if ("layout/activity_prio_go_service_step1_0".equals(tag)) {
                    return new PagerIndicatorBinding2(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_step1 is invalid. Received: "));
            case 48:
                if ("layout/activity_prio_go_service_step2_0".equals(tag)) {
                    return new PaymentSheetBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_step2 is invalid. Received: "));
            case 49:
                if ("layout/activity_prio_go_service_supply_0".equals(tag)) {
                    return new ActivityPrioGoServiceSupplyBinding(view);
                }
                throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_service_supply is invalid. Received: "));
            // Mirrors case 36 slot for slot, but builds a TextInputBinding and gives its text
            // listener a different number, as the comment below the constructor states.
            case 50: {
                if (!"layout/activity_prio_go_value_picker_0".equals(tag)) {
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_prio_go_value_picker is invalid. Received: "));
                }
                Object viewsWithIds = TextInputBinding.sViewsWithIds;
                Object[] bindings = ViewDataBinding.G(view, 5, null, TextInputBinding.sViewsWithIds);
                TextInputEditTextWithSuffix valueInput = (TextInputEditTextWithSuffix) bindings[1];
                TextInputLayout inputLayout = (TextInputLayout) bindings[4];
                Button button = (Button) bindings[2];
                Object includedView = bindings[3];
                if (includedView != null) {
                    ViewTagHelper.bindIncluded((View) includedView);
                }
                // The constructor takes the input from slot 1 and the button from slot 2, the same
                // two views whose tags are cleared below through amountInput and confirmButton.
                TextInputBinding binding = new TextInputBinding(null, view, valueInput, button);
                // Kind 12 is the suffix input's text callback, which this picker's binding (a
                // SuffixInputBindingImpl) is; 15 fell to the fleet PIN input's branch.
                binding.mboundView1androidTextAttrChanged = new TaggedAdapter(12, binding);
                binding.mDirtyFlags = -1L;
                binding.amountInput.setTag(null);
                binding.confirmButton.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // b only sends ids 1 to 50 here, and each of them has a case, so this default is
            // reached only by a direct call with some other id.
            default:
                return null;
        }
    }

    /**
     * Builds a new list on each call, holding one fresh base-adapters mapper from androidx; the
     * data binding runtime consults the mappers listed here for layouts this class answers with
     * null.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single mapper added below; adding more dependencies only lets the
        // list grow.
        ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single inflated root view. Three hard-wired layout checks come first and need
     * both the layout id and the tag to match; next the table turns layoutId into an internal id,
     * returning null for an unknown layout before the tag is even read; then a null tag throws,
     * and the internal id is routed by (id - 1) / 50 to bindFirstLayoutGroup or to one of the two
     * switches below. For example, internal id 73 gives 72 / 50 = 1, so the group-1 switch builds
     * a ChartScreenBinding.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // The receipt rows (detail_item, which the receipts adapter inflates), which the table
        // below does not list.
        if (layoutId == prio.app.R.layout.detail_item && "layout/detail_item_0".equals(view.getTag())) {
            return new app.ui.binding.DetailItemBinding(view);
        }
        // The promotions page's list (fragment_promotion_stations, which stands for the list layout
        // activity_consumption_list and reads it as RecyclerLottieBinding).
        if (layoutId == prio.app.R.layout.fragment_promotion_stations && "layout/activity_consumption_list_0".equals(view.getTag())) {
            return new app.ui.binding.RecyclerLottieBinding(view);
        }
        // The consumptions chart's month rows (item_action, which BindingAdapters.bindItems inflates).
        if (layoutId == prio.app.R.layout.item_action && "layout/item_action_0".equals(view.getTag())) {
            return new binding.ItemActionBinding(view);
        }
        // SparseIntArray.get returns 0 for a missing key, and the table only stores 1 to 136, so 0
        // means this mapper does not own the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Returning null instead of throwing leaves the layout to the other mappers, such as the
        // one from collectDependencies.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only once the layout is known to belong here, so views of other layouts
        // are never required to carry one.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in groups of 50 internal ids.
        int group = (localizedLayoutId - 1) / 50;
        if (group == 0) {
            // The group-0 cases live in a separate static method; the groups below follow the same
            // tag-then-build pattern inline.
            return bindFirstLayoutGroup(localizedLayoutId, view, tag);
        }
        if (group == 1) {
            // Each case here checks the tag first, then either passes the root view to a
            // single-View constructor or wires slots by hand, exactly as in bindFirstLayoutGroup.
            switch (localizedLayoutId) {
                case 51:
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new DetailScreenBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_profile is invalid. Received: "));
                case 52:
                    if ("layout/activity_profile_change_pwd_0".equals(tag)) {
                        return new ActivityProfileChangePwdBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_profile_change_pwd is invalid. Received: "));
                case 53:
                    if ("layout/activity_profile_delete_0".equals(tag)) {
                        return new EditFieldBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_profile_delete is invalid. Received: "));
                case 54:
                    if ("layout/activity_profile_edit_0".equals(tag)) {
                        return new ProfileFormBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_profile_edit is invalid. Received: "));
                case 55:
                    if ("layout/activity_promocode_add_0".equals(tag)) {
                        return new BannerFormBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_promocode_add is invalid. Received: "));
                case 56:
                    if ("layout/activity_promocode_share_0".equals(tag)) {
                        return new SummaryBindingImpl(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_promocode_share is invalid. Received: "));
                case 57:
                    if ("layout/activity_promotions_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_promotions is invalid. Received: "));
                case 58:
                    if ("layout/activity_route_planner_0".equals(tag)) {
                        return new StationDetailBinding4(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_route_planner is invalid. Received: "));
                case 59:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new LottieItemBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_splash is invalid. Received: "));
                case 60:
                    if ("layout/activity_station_detail_0".equals(tag)) {
                        return new StationDetailBinding5(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_station_detail is invalid. Received: "));
                case 61:
                    if ("layout/activity_stations_filters_0".equals(tag)) {
                        return new ListScreenBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_stations_filters is invalid. Received: "));
                case 62:
                    if ("layout/activity_stations_list_0".equals(tag)) {
                        return new MainListBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_stations_list is invalid. Received: "));
                case 63:
                    if ("layout/activity_support_0".equals(tag)) {
                        return new ListItemBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_support is invalid. Received: "));
                case 64:
                    if ("layout/activity_tour_0".equals(tag)) {
                        return new IntroBindingImpl(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_tour is invalid. Received: "));
                case 65:
                    if ("layout/activity_warning_for_pay_in_store_0".equals(tag)) {
                        return new app.ui.binding.ActionPanelBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_pay_in_store is invalid. Received: "));
                case 66:
                    if ("layout/activity_warning_for_payment_method_0".equals(tag)) {
                        return new PromoTilesBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_payment_method is invalid. Received: "));
                case 67:
                    if ("layout/activity_warning_for_prio_go_unavailable_0".equals(tag)) {
                        return new PromotionItemBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_prio_go_unavailable is invalid. Received: "));
                case 68:
                    if ("layout/activity_warning_for_pump_in_use_0".equals(tag)) {
                        return new ImageButtonBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_pump_in_use is invalid. Received: "));
                case 69:
                    if ("layout/activity_warning_for_pump_rejected_0".equals(tag)) {
                        return new ImageButtonAltBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_pump_rejected is invalid. Received: "));
                case 70:
                    if ("layout/activity_warning_for_transaction_timout_0".equals(tag)) {
                        return new ItemCardBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_warning_for_transaction_timout is invalid. Received: "));
                case 71:
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new WebViewBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for activity_webview is invalid. Received: "));
                case 72:
                    if ("layout/component_basket_resume_0".equals(tag)) {
                        return new CategoryListBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_basket_resume is invalid. Received: "));
                // The root ConstraintLayout from slot 0 is passed into the constructor here
                // instead of being cast and cleared separately, as the third view after the chart
                // from slot 3 and the image from slot 2.
                case 73: {
                    if (!"layout/component_consumptions_bar_chart_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_consumptions_bar_chart is invalid. Received: "));
                    }
                    Object viewsWithIds = ChartScreenBinding.sViewsWithIds;
                    // Eight slots with three plain Views at 5, 6 and 7; the slot 4 container is
                    // cast but is not one of the constructor arguments.
                    Object[] bindings = ViewDataBinding.G(view, 8, null, ChartScreenBinding.sViewsWithIds);
                    BarChart chart = (BarChart) bindings[3];
                    ImageView image = (ImageView) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ConstraintLayout chartContainer = (ConstraintLayout) bindings[4];
                    View firstLine = (View) bindings[6];
                    View secondLine = (View) bindings[7];
                    View thirdLine = (View) bindings[5];
                    TextView text = (TextView) bindings[1];
                    ChartScreenBinding binding = new ChartScreenBinding(null, view, chart, image, container, firstLine, secondLine, thirdLine, text);
                    binding.mDirtyFlags = -1L;
                    binding.coverImage.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.captionLabel.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 74: {
                    if (!"layout/component_consumptions_receipt_thank_you_note_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_consumptions_receipt_thank_you_note is invalid. Received: "));
                    }
                    Object viewsWithIds = ComponentConsumptionsReceiptThankYouNoteBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.G(view, 3, null, ComponentConsumptionsReceiptThankYouNoteBinding.sViewsWithIds);
                    TextView firstText = (TextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView secondText = (TextView) bindings[2];
                    // This constructor has a different signature: the root view comes first with
                    // no leading null, then the text from slot 1 and the container from slot 0,
                    // then a trailing null.
                    ComponentConsumptionsReceiptThankYouNoteBinding binding = new ComponentConsumptionsReceiptThankYouNoteBinding(view, firstText, container, null);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 75: {
                    if (!"layout/component_consumptions_total_kms_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_consumptions_total_kms is invalid. Received: "));
                    }
                    Object viewsWithIds = TotalKmsBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.G(view, 3, null, TotalKmsBinding.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView firstText = (TextView) bindings[2];
                    TextView secondText = (TextView) bindings[1];
                    // Same argument shape as case 74, but the text passed is slot 1, held in the
                    // local named secondText, while firstText is slot 2; the local names do not
                    // follow slot order.
                    TotalKmsBinding binding = new TotalKmsBinding(view, secondText, container, null);
                    binding.mDirtyFlags = -1L;
                    binding.text.setTag(null);
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 76: {
                    if (!"layout/component_consumptions_totals_info_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_consumptions_totals_info is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    // Eight slots and no sViewsWithIds table; the root ConstraintLayout at 0 goes
                    // into the constructor along with six texts.
                    Object[] bindings = ViewDataBinding.G(view, 8, null, null);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView firstText = (TextView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    TextView thirdText = (TextView) bindings[3];
                    TextView fourthText = (TextView) bindings[4];
                    Guideline guideline = (Guideline) bindings[7];
                    TextView fifthText = (TextView) bindings[6];
                    TextView sixthText = (TextView) bindings[5];
                    // The six texts are passed as slots 1, 2, 3, 4, 6 and 5, so fifthText is slot
                    // 6 and sixthText is slot 5; six tags are cleared afterwards through the
                    // binding's fields.
                    PaymentSummaryBinding binding = new PaymentSummaryBinding(null, view, container, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.detailView.setTag(null);
                    binding.valueView.setTag(null);
                    binding.footerView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 77: {
                    if (!"layout/component_nif_chooser_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_nif_chooser is invalid. Received: "));
                    }
                    Object viewsWithIds = ImageTextItemBindingImpl.sViewsWithIds;
                    // Six slots: the root at 0, an image at 1, texts at 2 and 4, an arrow image at
                    // 3 and a divider at 5.
                    Object[] bindings = ViewDataBinding.G(view, 6, null, ImageTextItemBindingImpl.sViewsWithIds);
                    ImageView image = (ImageView) bindings[1];
                    TextView firstText = (TextView) bindings[2];
                    ImageView arrow = (ImageView) bindings[3];
                    TextView secondText = (TextView) bindings[4];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[5];
                    // Only the image from slot 1, the text from slot 2 and the root container go
                    // into the constructor, and those are the three tags cleared below.
                    ImageTextItemBindingImpl binding = new ImageTextItemBindingImpl(null, view, image, firstText, container);
                    binding.mDirtyFlags = -1L;
                    binding.icon.setTag(null);
                    binding.title.setTag(null);
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 78: {
                    if (!"layout/component_payment_type_chooser_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_payment_type_chooser is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    Object[] bindings = ViewDataBinding.G(view, 6, null, null);
                    ImageView firstImage = (ImageView) bindings[2];
                    TextView firstText = (TextView) bindings[3];
                    ImageView secondImage = (ImageView) bindings[1];
                    TextView secondText = (TextView) bindings[4];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[5];
                    // The views are passed as slots 2, 3, 1, 4 and 0, and this binding class uses
                    // the dirtyFlags spelling for its flag field.
                    ItemCardBinding2 binding = new ItemCardBinding2(null, view, firstImage, firstText, secondImage, secondText, container);
                    binding.dirtyFlags = -1L;
                    binding.iconView.setTag(null);
                    binding.labelView.setTag(null);
                    binding.arrowView.setTag(null);
                    binding.valueView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 79:
                    if ("layout/component_receipt_frota_info_0".equals(tag)) {
                        return new FrotaInfoBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_receipt_frota_info is invalid. Received: "));
                case 80: {
                    if (!"layout/component_receipt_thank_you_note_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_receipt_thank_you_note is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    // Four slots: the root at 0, an image at 1, a text at 2 and a divider at 3;
                    // only the root reaches the ListItemBinding constructor.
                    Object[] bindings = ViewDataBinding.G(view, 4, null, null);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[3];
                    ImageView image = (ImageView) bindings[1];
                    TextView text = (TextView) bindings[2];
                    ListItemBinding binding = new ListItemBinding(null, view, container);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) binding.target).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 81:
                    if ("layout/component_receipt_total_value_0".equals(tag)) {
                        return new ReceiptTotalBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_receipt_total_value is invalid. Received: "));
                case 82: {
                    if (!"layout/component_station_header_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for component_station_header is invalid. Received: "));
                    }
                    // No sViewsWithIds local or table here: G gets null for both and reads four
                    // slots.
                    Object[] bindings = ViewDataBinding.G(view, 4, null, null);
                    TextView firstText = (TextView) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ImageView image = (ImageView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    // The views go in as slots 3, 0, 1 and 2, and four tags are cleared
                    // afterwards, the root's among them through rootLayout.
                    StationItemBinding2 binding = new StationItemBinding2(null, view, firstText, container, image, secondText);
                    binding.dirtyFlags = -1L;
                    binding.addressView.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.iconView.setTag(null);
                    binding.nameView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 83:
                    if ("layout/fragment_auth_action_0".equals(tag)) {
                        return new LoginFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_auth_action is invalid. Received: "));
                case 84:
                    if ("layout/fragment_consumptions_chart_0".equals(tag)) {
                        return new ConsumptionsBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_consumptions_chart is invalid. Received: "));
                case 85:
                    if ("layout/fragment_consumptions_empty_0".equals(tag)) {
                        return new AnimationBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_consumptions_empty is invalid. Received: "));
                case 86:
                    if ("layout/fragment_consumptions_list_0".equals(tag)) {
                        return new ContentListBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_consumptions_list is invalid. Received: "));
                case 87:
                    if ("layout/fragment_fuel_triple_0".equals(tag)) {
                        return new FuelFilterBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_fuel_triple is invalid. Received: "));
                case 88:
                    if ("layout/fragment_login_0".equals(tag)) {
                        // Same binding class as case 17; two internal ids, and so two layouts,
                        // share AuthFormBinding.
                        return new AuthFormBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_login is invalid. Received: "));
                case 89:
                    if ("layout/fragment_pay_in_store_tab_0".equals(tag)) {
                        return new app.ui.binding.LoadingActionBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_pay_in_store_tab is invalid. Received: "));
                case 90:
                    if ("layout/fragment_payment_method_0".equals(tag)) {
                        return new FragmentPaymentMethodBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_payment_method is invalid. Received: "));
                case 91:
                    if ("layout/fragment_payment_method_empty_0".equals(tag)) {
                        return new FragmentPaymentMethodEmptyBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_payment_method_empty is invalid. Received: "));
                case 92:
                    if ("layout/fragment_profile_empty_0".equals(tag)) {
                        return new DualButtonBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_profile_empty is invalid. Received: "));
                case 93:
                    if ("layout/fragment_profile_normal_0".equals(tag)) {
                        return new ConsumptionBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_profile_normal is invalid. Received: "));
                case 94:
                    if ("layout/fragment_promotions_coupons_0".equals(tag)) {
                        return new HomeBannerBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_promotions_coupons is invalid. Received: "));
                case 95:
                    if ("layout/fragment_promotions_pay_in_store_0".equals(tag)) {
                        return new FragmentPromotionsPayInStoreBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_promotions_pay_in_store is invalid. Received: "));
                case 96:
                    if ("layout/fragment_promotions_store_advertisements_0".equals(tag)) {
                        return new OnboardingFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_promotions_store_advertisements is invalid. Received: "));
                case 97:
                    if ("layout/fragment_selectable_item_list_0".equals(tag)) {
                        return new FragmentSelectableItemListBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_selectable_item_list is invalid. Received: "));
                case 98:
                    if ("layout/fragment_service_triple_0".equals(tag)) {
                        return new FilterItemBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_service_triple is invalid. Received: "));
                case 99:
                    if ("layout/fragment_station_filter_list_0".equals(tag)) {
                        return new RecyclerLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_station_filter_list is invalid. Received: "));
                case 100:
                    if ("layout/fragment_station_nearby_detail_0".equals(tag)) {
                        return new StationDetailBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_station_nearby_detail is invalid. Received: "));
                // Ids 51 to 100 each have a case above, so this default is reached only if the
                // table gains a value in that range without a matching case.
                default:
                    return null;
            }
        }
        // Group 2 covers internal ids 101 to 150, but the table stops at 136.
        if (group == 2) {
            switch (localizedLayoutId) {
                case 101:
                    if ("layout/fragment_tour_0".equals(tag)) {
                        return new TourItemBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for fragment_tour is invalid. Received: "));
                case 102: {
                    if (!"layout/view_bottom_card_picker_container_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_bottom_card_picker_container is invalid. Received: "));
                    }
                    Object viewsWithIds = BottomSheetBinding.sViewsWithIds;
                    // Three slots: the root LinearLayout at 0, a RecyclerView at 1 and an inner
                    // LinearLayout at 2; the root is passed into the constructor rather than
                    // cleared through a local cast.
                    Object[] bindings = ViewDataBinding.G(view, 3, null, BottomSheetBinding.sViewsWithIds);
                    RecyclerView list = (RecyclerView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    LinearLayout innerContainer = (LinearLayout) bindings[2];
                    BottomSheetBinding binding = new BottomSheetBinding(null, view, list, container);
                    binding.mDirtyFlags = -1L;
                    binding.recyclerView.setTag(null);
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 103:
                    if ("layout/view_bottom_menu_0".equals(tag)) {
                        return new NavigationMenuBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_bottom_menu is invalid. Received: "));
                // In this single-view path no slot array is built: the root is wrapped in a
                // one-element array and CoachmarkBinding is made from it, the same constructor c
                // uses with a caller's array.
                case 104: {
                    if (!"layout/view_coachmark_default_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_coachmark_default is invalid. Received: "));
                    }
                    Object viewsWithIds = CoachmarkBinding.sViewsWithIds;
                    View[] views = {view};
                    // This is the only case in b that builds its binding from a View array rather
                    // than from a single View or a slot array.
                    return new CoachmarkBinding(views);
                }
                case 105:
                    if ("layout/view_dialog_promo_detail_0".equals(tag)) {
                        return new ViewDialogPromoDetailBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_dialog_promo_detail is invalid. Received: "));
                case 106:
                    if ("layout/view_electric_triple_resizable_0".equals(tag)) {
                        return new FilterItemBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_electric_triple_resizable is invalid. Received: "));
                case 107:
                    if ("layout/view_fuel_triple_resizable_0".equals(tag)) {
                        return new FuelPriceBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_fuel_triple_resizable is invalid. Received: "));
                case 108:
                    if ("layout/view_loading_0".equals(tag)) {
                        return new LottieLoadingBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_loading is invalid. Received: "));
                case 109:
                    if ("layout/view_loading_elevated_0".equals(tag)) {
                        return new LottieLoadingBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_loading_elevated is invalid. Received: "));
                case 110:
                    if ("layout/view_row_for_card_chooser_0".equals(tag)) {
                        return new PaymentMethodBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_card_chooser is invalid. Received: "));
                case 111:
                    if ("layout/view_row_for_consent_0".equals(tag)) {
                        return new ViewRowForConsentBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_consent is invalid. Received: "));
                case 112:
                    if ("layout/view_row_for_contact_0".equals(tag)) {
                        return new ItemHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_contact is invalid. Received: "));
                case 113:
                    if ("layout/view_row_for_filter_0".equals(tag)) {
                        return new app.ui.binding.FilterItemBinding4(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_filter is invalid. Received: "));
                case 114:
                    if ("layout/view_row_for_frota_card_chooser_0".equals(tag)) {
                        return new ViewRowForFrotaCardChooserBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_frota_card_chooser is invalid. Received: "));
                case 115:
                    if ("layout/view_row_for_fuel_0".equals(tag)) {
                        return new ImageTextItemBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_fuel is invalid. Received: "));
                case 116:
                    if ("layout/view_row_for_fuel_pump_0".equals(tag)) {
                        return new ImageTextBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_fuel_pump is invalid. Received: "));
                case 117:
                    if ("layout/view_row_for_label_0".equals(tag)) {
                        return new LabelRowBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_label is invalid. Received: "));
                case 118:
                    if ("layout/view_row_for_month_consumption_0".equals(tag)) {
                        return new ViewRowForMonthConsumptionBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_month_consumption is invalid. Received: "));
                case 119:
                    if ("layout/view_row_for_month_consumption_alt_0".equals(tag)) {
                        return new ViewRowForMonthConsumptionAltBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_month_consumption_alt is invalid. Received: "));
                case 120:
                    if ("layout/view_row_for_near_station_0".equals(tag)) {
                        return new StationCardBinding2(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_near_station is invalid. Received: "));
                case 121: {
                    if (!"layout/view_row_for_nif_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_nif is invalid. Received: "));
                    }
                    Object viewsWithIds = NifDetailsBinding.sViewsWithIds;
                    // Five slots: texts at 1, 2 and 3, an icon at 4 and the root at 0; the three
                    // texts are passed in slot order.
                    Object[] bindings = ViewDataBinding.G(view, 5, null, NifDetailsBinding.sViewsWithIds);
                    ImageView icon = (ImageView) bindings[4];
                    TextView firstText = (TextView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    TextView thirdText = (TextView) bindings[3];
                    NifDetailsBinding binding = new NifDetailsBinding(null, view, firstText, secondText, thirdText);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.valueView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 122: {
                    if (!"layout/view_row_for_nif_alt_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_nif_alt is invalid. Received: "));
                    }
                    Object viewsWithIds = NifEntryBinding.sViewsWithIds;
                    // Same five-slot shape as case 121, except slot 4 is a CheckBox and it is
                    // passed before the three texts.
                    Object[] bindings = ViewDataBinding.G(view, 5, null, NifEntryBinding.sViewsWithIds);
                    CheckBox checkBox = (CheckBox) bindings[4];
                    TextView firstText = (TextView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    TextView thirdText = (TextView) bindings[3];
                    // The three tag clears go through mHolderName, mNumber and mCarPlateLabel;
                    // despite the m prefix, these are the view fields the constructor filled.
                    NifEntryBinding binding = new NifEntryBinding(null, view, checkBox, firstText, secondText, thirdText);
                    binding.mDirtyFlags = -1L;
                    binding.mHolderName.setTag(null);
                    binding.mNumber.setTag(null);
                    binding.mCarPlateLabel.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 123: {
                    if (!"layout/view_row_for_payment_method_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_payment_method is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    // Eight slots with no sViewsWithIds, including two Guidelines at 4 and 5 and a
                    // divider at 7.
                    Object[] bindings = ViewDataBinding.G(view, 8, null, null);
                    ImageView arrow = (ImageView) bindings[6];
                    TextView firstText = (TextView) bindings[3];
                    ImageView icon = (ImageView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    View divider = (View) bindings[7];
                    Guideline firstGuideline = (Guideline) bindings[5];
                    Guideline secondGuideline = (Guideline) bindings[4];
                    // The views are passed as slots 3, 1 and 2, and this class also uses the
                    // dirtyFlags spelling.
                    PaymentMethodItemBinding3 binding = new PaymentMethodItemBinding3(null, view, firstText, icon, secondText);
                    binding.dirtyFlags = -1L;
                    binding.maskedNumberText.setTag(null);
                    binding.iconImage.setTag(null);
                    binding.typeLabelText.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 124: {
                    if (!"layout/view_row_for_prio_go_close_stations_header_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_prio_go_close_stations_header is invalid. Received: "));
                    }
                    // A single slot, the root LinearLayout, so the binding takes no child views.
                    Object[] bindings = ViewDataBinding.G(view, 1, null, null);
                    // This constructor takes 0 and null around the root view, instead of the
                    // leading null the other inline cases pass.
                    ViewLoadingBinding binding = new ViewLoadingBinding(0, view, null);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 125:
                    if ("layout/view_row_for_promo_0".equals(tag)) {
                        return new PromotionBannerBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_promo is invalid. Received: "));
                case 126: {
                    if (!"layout/view_row_for_promo_pay_in_store_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_promo_pay_in_store is invalid. Received: "));
                    }
                    Object viewsWithIds = TalleViaItemBinding.sViewsWithIds;
                    // Four slots with a CardView as the root at 0; only the image from slot 1 is
                    // passed to the constructor.
                    Object[] bindings = ViewDataBinding.G(view, 4, null, TalleViaItemBinding.sViewsWithIds);
                    ImageView image = (ImageView) bindings[1];
                    ImageView secondImage = (ImageView) bindings[2];
                    TextView text = (TextView) bindings[3];
                    TalleViaItemBinding binding = new TalleViaItemBinding(null, view, image);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((CardView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 127: {
                    if (!"layout/view_row_for_settings_menu_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_settings_menu is invalid. Received: "));
                    }
                    Object viewsWithIds = ItemDetailBinding.sViewsWithIds;
                    // Five slots; the views go into the constructor as slots 3, 1 and 2, and the
                    // root is cleared between the icon and the subtitle.
                    Object[] bindings = ViewDataBinding.G(view, 5, null, ItemDetailBinding.sViewsWithIds);
                    ImageView arrow = (ImageView) bindings[4];
                    TextView firstText = (TextView) bindings[3];
                    ImageView icon = (ImageView) bindings[1];
                    TextView secondText = (TextView) bindings[2];
                    ItemDetailBinding binding = new ItemDetailBinding(null, view, firstText, icon, secondText);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    binding.iconView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 128: {
                    if (!"layout/view_row_for_settings_menu_banner_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_settings_menu_banner is invalid. Received: "));
                    }
                    Object viewsWithIds = BannerOnlyBinding.sViewsWithIds;
                    // Two slots: the root FrameLayout at 0 and the banner view at 1, which is the
                    // only view passed to the constructor.
                    Object[] bindings = ViewDataBinding.G(view, 2, null, BannerOnlyBinding.sViewsWithIds);
                    PrioBannerView banner = (PrioBannerView) bindings[1];
                    BannerOnlyBinding binding = new BannerOnlyBinding(null, view, banner);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 129: {
                    if (!"layout/view_row_for_settings_menu_social_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_settings_menu_social is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    // Six slots and no sViewsWithIds table: four images and one text, with the
                    // root ConstraintLayout at 0.
                    Object[] bindings = ViewDataBinding.G(view, 6, null, null);
                    ImageView firstIcon = (ImageView) bindings[2];
                    ImageView secondIcon = (ImageView) bindings[3];
                    ImageView thirdIcon = (ImageView) bindings[5];
                    ImageView fourthIcon = (ImageView) bindings[4];
                    TextView text = (TextView) bindings[1];
                    // The four icons are passed as slots 2, 3, 5 and 4, then the text from slot 1;
                    // only the root and titleView have their tags cleared.
                    ImageGridBinding binding = new ImageGridBinding(null, view, firstIcon, secondIcon, thirdIcon, fourthIcon, text);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 130:
                    if ("layout/view_row_for_station_0".equals(tag)) {
                        return new StationItemBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_station is invalid. Received: "));
                case 131: {
                    if (!"layout/view_row_for_store_product_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_store_product is invalid. Received: "));
                    }
                    Object viewsWithIds = ProductItemBinding.sViewsWithIds;
                    // Five slots; the texts go in as slots 1, 3 and 2, and a divider sits at 4.
                    Object[] bindings = ViewDataBinding.G(view, 5, null, ProductItemBinding.sViewsWithIds);
                    TextView firstText = (TextView) bindings[1];
                    View divider = (View) bindings[4];
                    TextView secondText = (TextView) bindings[3];
                    TextView thirdText = (TextView) bindings[2];
                    ProductItemBinding binding = new ProductItemBinding(null, view, firstText, secondText, thirdText);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.addressView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 132:
                    if ("layout/view_row_for_supply_value_0".equals(tag)) {
                        return new ItemTitleBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_for_supply_value is invalid. Received: "));
                case 133: {
                    if (!"layout/view_row_pay_in_store_oil_product_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_row_pay_in_store_oil_product is invalid. Received: "));
                    }
                    Object viewsWithIds = ProductItemBindingImpl.sViewsWithIds;
                    // Six slots with a guideline at 4 and a divider at 5.
                    Object[] bindings = ViewDataBinding.G(view, 6, null, ProductItemBindingImpl.sViewsWithIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[5];
                    TextView firstText = (TextView) bindings[3];
                    TextView secondText = (TextView) bindings[2];
                    Guideline guideline = (Guideline) bindings[4];
                    TextView thirdText = (TextView) bindings[1];
                    // The root from slot 0 comes first, then the texts in reverse slot order, 3, 2
                    // and 1; four tags are cleared, the root's through rootLayout.
                    ProductItemBindingImpl binding = new ProductItemBindingImpl(null, view, container, firstText, secondText, thirdText);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.nameView.setTag(null);
                    binding.priceView.setTag(null);
                    binding.descriptionView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 134:
                    if ("layout/view_toolbar_for_filters_0".equals(tag)) {
                        return new ToolbarSearchBinding(view);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_toolbar_for_filters is invalid. Received: "));
                case 135: {
                    if (!"layout/view_toolbar_with_profile_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_toolbar_with_profile is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    Object[] bindings = ViewDataBinding.G(view, 3, null, null);
                    // The Toolbar is itself the root in slot 0, so it goes into the constructor
                    // and its tag is cleared through binding.toolbar rather than through a
                    // separate root cast.
                    Toolbar toolbar = (Toolbar) bindings[0];
                    ImageView image = (ImageView) bindings[1];
                    TextView text = (TextView) bindings[2];
                    ToolbarImageBinding binding = new ToolbarImageBinding(null, view, toolbar, image, text);
                    binding.mDirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    binding.iconView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case 136: {
                    if (!"layout/view_toolbar_with_profile_white_0".equals(tag)) {
                        throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_toolbar_with_profile_white is invalid. Received: "));
                    }
                    Object viewsWithIds = null;
                    // Five slots with the Toolbar root at 0; the image from slot 1 and the text
                    // from slot 2 are passed, while the LinearLayout at 3 and the text at 4 are
                    // cast only.
                    Object[] bindings = ViewDataBinding.G(view, 5, null, null);
                    Toolbar toolbar = (Toolbar) bindings[0];
                    ImageView image = (ImageView) bindings[1];
                    TextView secondText = (TextView) bindings[4];
                    TextView text = (TextView) bindings[2];
                    LinearLayout textContainer = (LinearLayout) bindings[3];
                    // This class uses the dirtyFlags spelling, and its three tag clears cover the
                    // toolbar, logo and title fields filled from slots 0, 1 and 2.
                    ProfileBinding binding = new ProfileBinding(null, view, toolbar, image, text);
                    binding.dirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    binding.logo.setTag(null);
                    binding.title.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                default:
                    // Reached for internal ids 137 to 150, which land in group 2 but never come
                    // out of the table.
                    return null;
            }
        }
        // Group 3 would begin at internal id 151, beyond the table's largest value of 136, so this
        // last return only catches what no group handles.
        return null;
    }

    /**
     * Multi-root variant for bindings built from several root views; only internal id 104 is
     * handled. An empty array returns null before any lookup, an unknown layout returns null
     * before the tag is read, and a null tag on a known layout throws RuntimeException.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // Same table lookup as in b, and 0 again means the layout belongs to another mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Only views[0] is checked; the other views' tags are never compared, so the caller's
        // array order decides which tag counts.
        Object tag = views[0].getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 104:
                    if ("layout/view_coachmark_default_0".equals(tag)) {
                        return new CoachmarkBinding(views);
                    }
                    throw new IllegalArgumentException(MapUtil.messageFor(tag, "The tag for view_coachmark_default is invalid. Received: "));
                // Every other known layout returns null here, even the ones b can build from one
                // view, because this switch lists only 104.
                default:
                    return null;
            }
        } else {
            // A null tag on the first view throws the same message b uses for a single untagged
            // view.
            throw new RuntimeException("view must have a tag");
        }
    }

    // Looks up the layout id registered for a layout tag.
    @Override
    public final int getLayoutId(String tag) {
        // 0 is the answer for a null tag and for a tag that matches no entry, the same value
        // layoutIds.get yields for a layout id it does not hold.
        int result = 0;
        if (tag == null) {
            return 0;
        }
        // LayoutIdMap holds each layout id with its tag name, so the id is the key of the entry
        // whose value is the tag.
        Integer layoutId = null;
        // A linear scan over every entry, so the cost grows with the map's size; if two entries
        // share a tag, the first one the entry set yields wins.
        for (Object entry : LayoutIdMap.layoutNames.entrySet()) {
            if (tag.equals(((java.util.Map.Entry) entry).getValue())) {
                // Each matching key must be an Integer, or this cast throws ClassCastException
                // instead of returning.
                layoutId = (Integer) ((java.util.Map.Entry) entry).getKey();
                break;
            }
        }
        // The boxed id is unboxed only when an entry matched; otherwise the 0 set at the start is
        // returned.
        return layoutId != null ? layoutId.intValue() : result;
    }
}
