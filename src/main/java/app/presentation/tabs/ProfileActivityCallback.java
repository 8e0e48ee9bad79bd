/*
 * Serves ProfileActivity as a one-argument Kotlin function whose behavior is picked by the tag
 * given at construction. Tag 0 takes a ScreenEvent and starts the screen it names. Tag 1 takes a
 * set of account types and rebuilds the pager adapter's tabs from it. Any other tag takes an
 * account type and selects its tab. Tag 1 adds one accountTypes entry per fragment, which is what
 * lets the selection path turn a type into a tab index. Every path returns Unit.
 */
package app.presentation.tabs;

import app.account.AccountType;

import adapters.ProfilePagerAdapter;

import balance.AccountBalanceFragment;
import balance.EmptyAccountFragment;

import app.ui.binding.TabsBinding;

import app.event.ScreenEvent;

import helpers.ConsumptionsIntents;

import app.payments.PaymentMethodsIntents;

import app.events2.NavigationTarget;

import utils.ActivityExtensions;

import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;
import java.util.Set;

import prio.app.R;
import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.profile.ProfileActivity;
import prio.app.presentation.view.activities.profile.ProfileDeleteActivity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;

/**
 * Callbacks of ProfileActivity, chosen by tag: screen navigation, account tabs setup
 * and tab selection.
 */
public final class ProfileActivityCallback extends Lambda implements kotlin.jvm.functions.Function1 {

	public ProfileActivityCallback(ProfileActivity profileActivity, int tag) {
		super(1);
		this.tag = tag;
		this.profileActivity = profileActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		ProfileActivity profileActivity = this.profileActivity;
		switch (tag) {
            case 0:
                ScreenEvent event = (ScreenEvent) obj;
                // A null event throws here, before any navigation starts.
                Intrinsics.checkNotNullParameter(event, "event");
                NavigationTarget screen = event.screen;
                // A null target does nothing and still returns Unit.
                if (screen != null) {
                    switch (screen) {
                        case HOME:
                            int pagenumber = StationsActivity.DEFAULT_PAGE;
                            ActivityExtensions.launchActivity(profileActivity, StationsActivity.class, true);
                            break;
                        case NIF_LIST:
                            int codeAux = NifListActivity.DEFAULT_CODE;
                            // Started for a result with request code 1, the same code the edit
                            // screen uses when it opens this list.
                            profileActivity.startActivityForResult(new Intent(profileActivity, NifListActivity.class), 1);
                            break;
                        case PROFILE_DELETE:
                            int defAux = ProfileDeleteActivity.DEFAULT_CODE;
                            profileActivity.startActivity(new Intent(profileActivity, ProfileDeleteActivity.class));
                            break;
                        case SPLASH:
                            int i = SplashActivity.DEFAULT_FLAG;
                            Intent intent = new Intent(profileActivity, SplashActivity.class);
                            // The same flag value is set on the splash intent in the delete
                            // screen's consumer.
                            intent.setFlags(268468224);
                            profileActivity.startActivity(intent);
                            break;
                        case CONSUMPTIONS:
                            int defaultTagAux = ConsumptionsActivity.TAB_DEFAULT;
                            Intrinsics.checkNotNullParameter(profileActivity, "activity");
                            profileActivity.startActivity(ConsumptionsIntents.newIntent(profileActivity));
                            break;
                        case PROFILE_EDIT:
                            profileActivity.startActivity(new Intent(profileActivity, ProfileEditActivity.class));
                            break;
                        // The logout result is observed on the main thread, and completion
                        // re-enters this callback as a SPLASH event. A failure goes to the view
                        // model's error handler, and the screen stays open. The subscription is
                        // registered with the activity through addDisposable.
                        case LOGOUT:
                            // The server ends the session and the app forgets it; the app then
                            // starts again at the splash screen.
                            profileActivity.addDisposable(profileActivity.loginManager.logout()
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(() -> invoke(new ScreenEvent(NavigationTarget.SPLASH, null)),
                                            profileActivity.viewModel::handleError));
                            break;
                        case PAYMENT_METHODS:
                            int tabDefault = PaymentMethodsActivity.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(profileActivity, "activity");
                            profileActivity.startActivity(PaymentMethodsIntents.newIntent(profileActivity));
                            break;
                        // Any other target, such as PWD_CHANGE, is ignored on this screen.
                        default: break;
                    }
                }

                return unit;

			case 1:
				Set list = (Set) obj;
				int tabDefault2 = ProfileActivity.FIRST_TAB;
				// The adapter is cleared before any tab is added for the new set.
				profileActivity.getPagerAdapter().clear();
				// An empty set still gets one tab: an EmptyAccountFragment with an empty title,
				// recorded as UNKNOWN so that it has an accountTypes entry like every other tab.
				if (list.isEmpty()) {
					SpannableString emptyTab = SpannableString.valueOf("");
					Intrinsics.checkNotNullExpressionValue(emptyTab, "valueOf(this)");
					ProfilePagerAdapter pagerAdapter = profileActivity.getPagerAdapter();
					EmptyAccountFragment emptyFragment = new EmptyAccountFragment();
					AccountType unknownType = AccountType.UNKNOWN;
					pagerAdapter.accountTypes.add(unknownType);
					pagerAdapter.addFragment(emptyFragment, emptyTab);
				} else {
					// Tabs follow the set's iteration order. Types other than the two handled
					// below add no tab, so a non-empty set holding only such types leaves the
					// pager with no tabs.
					for (AccountType accountType : (Set<AccountType>) list) {
						switch (accountType) {
							case PERSONAL_ACCOUNT: {
								String balanceTab = profileActivity.getString(R.string.tag_pricebalance);
								Intrinsics.checkNotNullExpressionValue(balanceTab, "getString(...)");
								Locale locale = Locale.getDefault();
								Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
								// The tab title is upper-cased with the device's default locale.
								String tagAux = balanceTab.toUpperCase(locale);
								Intrinsics.checkNotNullExpressionValue(tagAux, "toUpperCase(...)");
								SpannableString personalSecTag = SpannableString.valueOf(tagAux);
								Intrinsics.checkNotNullExpressionValue(personalSecTag, "valueOf(this)");
								ProfilePagerAdapter adapter = profileActivity.getPagerAdapter();
								Fragment fragment = new AccountBalanceFragment();
								Bundle bundle = new Bundle();
								// Both account branches use the same fragment class; only
								// EXTRA_IS_FROTA in its arguments differs, false here and true in
								// the card branch.
								bundle.putBoolean("EXTRA_IS_FROTA", false);
								fragment.setArguments(bundle);
								// The type is added together with its fragment so that
								// accountTypes stays index-aligned with the tabs, which the
								// selection branch relies on.
								adapter.accountTypes.add(accountType);
								adapter.addFragment(fragment, personalSecTag);
								break;
							}
							case FROTA_CARD: {
								String tagAux2 = profileActivity.getString(R.string.prio_frota_tag_pricebalance);
								Intrinsics.checkNotNullExpressionValue(tagAux2, "getString(...)");
								Locale locale2 = Locale.getDefault();
								Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
								String balanceTab2 = tagAux2.toUpperCase(locale2);
								Intrinsics.checkNotNullExpressionValue(balanceTab2, "toUpperCase(...)");
								SpannableString frotaSecTag = SpannableString.valueOf(balanceTab2);
								Intrinsics.checkNotNullExpressionValue(frotaSecTag, "valueOf(this)");
								ProfilePagerAdapter frotaAdapter = profileActivity.getPagerAdapter();
								Fragment frotaFragment = new AccountBalanceFragment();
								Bundle frotaBundle = new Bundle();
								frotaBundle.putBoolean("EXTRA_IS_FROTA", true);
								frotaFragment.setArguments(frotaBundle);
								frotaAdapter.accountTypes.add(accountType);
								frotaAdapter.addFragment(frotaFragment, frotaSecTag);
								break;
							}
							default:
								break;
						}
					}
				}

				// Refresh runs once after all tabs are added, in the empty case too.
				profileActivity.getPagerAdapter().refresh();
				return unit;

			default:
				AccountType type = (AccountType) obj;
				int tabAux = ProfileActivity.FIRST_TAB;
				// For example, with tabs for PERSONAL_ACCOUNT and FROTA_CARD, FROTA_CARD gives
				// index 1 and selects the second tab. A type with no tab gives -1, and getTabAt
				// returns null for it.
				int itemPosition = profileActivity.getPagerAdapter().accountTypes.indexOf(type);
				com.google.android.material.tabs.TabLayout.Tab tabToSelect = ((TabsBinding) profileActivity.binding).tabLayout.getTabAt(itemPosition);
				((TabsBinding) profileActivity.binding).tabLayout.selectTab(tabToSelect, true);
                return unit;
		}
	}

	/**
	 * Set once at construction. Values 0 and 1 have their own branches, and every other value
	 * selects a tab.
	 */
	public final int tag;

	/**
	 * The screen that every branch reads from and acts on.
	 */
	public final ProfileActivity profileActivity;
}
