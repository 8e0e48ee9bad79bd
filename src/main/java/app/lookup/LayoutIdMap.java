/*
 * Builds a fixed table from integer layout ids to names of the form layout/<name>_0, once at class
 * initialisation, and exposes it as one public static HashMap. The static block fills it with 68
 * MapUtil.putEntries calls in ascending id order. The names run through four families in turn
 * (activity_, component_, fragment_, view_), and within each family they are in name order. Ids
 * are contiguous inside the first three families, with jumps between families and scattered gaps
 * among the view_ ids. An id in a gap has no entry, so HashMap.get returns null for it.
 */
package app.lookup;

import util.MapUtil;

import java.util.HashMap;

// Maps layout resource ids to their layout tag names; each call stores two entries.
public abstract class LayoutIdMap {
   /**
    * The initial capacity of 136 equals the entry count: 71 activity, 11 component, 19 fragment
    * and 35 view ids. HashMap rounds it up to a 256-slot table whose resize threshold at the
    * default 0.75 load factor is 192, so filling it never rehashes. The raw type leaves key and
    * value types unchecked. The final modifier fixes only the reference, so code elsewhere can
    * still put or remove entries.
    */
   public static final HashMap layoutNames = new HashMap(136);

   static {
      // The argument order is first id, target map, its name, second id, its name. The map sits
      // second rather than first, so when adding a pair keep each name directly after the id it
      // belongs to. Ids start at 2131558428 and rise by one per name through the whole activity_
      // run.
      MapUtil.putEntries(2131558428, layoutNames, "layout/activity_active_campaign_0", 2131558429,
              "layout/activity_auth_email_confirmation_0");
      MapUtil.putEntries(2131558430, layoutNames, "layout/activity_auth_email_create_0", 2131558431, "layout/activity_auth_email_login_0");
      MapUtil.putEntries(2131558432, layoutNames, "layout/activity_auth_email_pwd_reset_0", 2131558433, "layout/activity_authentication_0");
      MapUtil.putEntries(2131558434, layoutNames, "layout/activity_configurations_0", 2131558435, "layout/activity_consents_0");
      MapUtil.putEntries(2131558436, layoutNames, "layout/activity_consumption_details_0", 2131558437, "layout/activity_consumption_list_0");
      MapUtil.putEntries(2131558438, layoutNames, "layout/activity_consumptions_0", 2131558439, "layout/activity_contacts_0");
      MapUtil.putEntries(2131558440, layoutNames, "layout/activity_coupon_detail_0", 2131558441, "layout/activity_frota_card_approving_0");
      MapUtil.putEntries(2131558442, layoutNames, "layout/activity_frota_card_intro_0", 2131558443,
              "layout/activity_frota_card_plafond_error_0");
      MapUtil.putEntries(2131558444, layoutNames, "layout/activity_frota_card_register_0", 2131558445, "layout/activity_menu_pay_in_store_0");
      MapUtil.putEntries(2131558446, layoutNames, "layout/activity_menu_prio_go_0", 2131558447, "layout/activity_menu_settings_0");
      MapUtil.putEntries(2131558448, layoutNames, "layout/activity_menu_stations_0", 2131558449, "layout/activity_nif_detail_0");
      MapUtil.putEntries(2131558450, layoutNames, "layout/activity_nif_list_0", 2131558451, "layout/activity_nif_list_for_prio_go_0");
      MapUtil.putEntries(2131558452, layoutNames, "layout/activity_pay_in_store_basket_resume_0", 2131558453,
              "layout/activity_pay_in_store_frota_driver_data_0");
      MapUtil.putEntries(2131558454, layoutNames, "layout/activity_pay_in_store_frota_pin_0", 2131558455,
              "layout/activity_pay_in_store_qr_page_0");
      MapUtil.putEntries(2131558456, layoutNames, "layout/activity_pay_in_store_receipt_0", 2131558457,
              "layout/activity_pay_in_store_receipt_success_0");
      MapUtil.putEntries(2131558458, layoutNames, "layout/activity_payment_method_frota_edit_0", 2131558459,
              "layout/activity_payment_method_phone_0");
      MapUtil.putEntries(2131558460, layoutNames, "layout/activity_payment_methods_0", 2131558461,
              "layout/activity_prio_frota_payment_driver_data_0");
      MapUtil.putEntries(2131558462, layoutNames, "layout/activity_prio_frota_payment_pin_0", 2131558463,
              "layout/activity_prio_go_frota_value_picker_0");
      MapUtil.putEntries(2131558464, layoutNames, "layout/activity_prio_go_service_coupon_picker_0", 2131558465,
              "layout/activity_prio_go_service_frota_pin_0");
      MapUtil.putEntries(2131558466, layoutNames, "layout/activity_prio_go_service_frota_receipt_0", 2131558467,
              "layout/activity_prio_go_service_frota_resume_0");
      MapUtil.putEntries(2131558468, layoutNames, "layout/activity_prio_go_service_frota_step1_0", 2131558469,
              "layout/activity_prio_go_service_frota_step2_0");
      MapUtil.putEntries(2131558470, layoutNames, "layout/activity_prio_go_service_frota_step3_0", 2131558471,
              "layout/activity_prio_go_service_frota_supply_0");
      MapUtil.putEntries(2131558472, layoutNames, "layout/activity_prio_go_service_receipt_0", 2131558473,
              "layout/activity_prio_go_service_resume_0");
      MapUtil.putEntries(2131558474, layoutNames, "layout/activity_prio_go_service_step1_0", 2131558475,
              "layout/activity_prio_go_service_step2_0");
      MapUtil.putEntries(2131558476, layoutNames, "layout/activity_prio_go_service_supply_0", 2131558477,
              "layout/activity_prio_go_value_picker_0");
      MapUtil.putEntries(2131558478, layoutNames, "layout/activity_profile_0", 2131558479, "layout/activity_profile_change_pwd_0");
      MapUtil.putEntries(2131558480, layoutNames, "layout/activity_profile_delete_0", 2131558481, "layout/activity_profile_edit_0");
      MapUtil.putEntries(2131558482, layoutNames, "layout/activity_promocode_add_0", 2131558483, "layout/activity_promocode_share_0");
      MapUtil.putEntries(2131558484, layoutNames, "layout/activity_promotions_0", 2131558485, "layout/activity_route_planner_0");
      MapUtil.putEntries(2131558486, layoutNames, "layout/activity_splash_0", 2131558487, "layout/activity_station_detail_0");
      MapUtil.putEntries(2131558488, layoutNames, "layout/activity_stations_filters_0", 2131558489, "layout/activity_stations_list_0");
      MapUtil.putEntries(2131558490, layoutNames, "layout/activity_support_0", 2131558491, "layout/activity_tour_0");
      MapUtil.putEntries(2131558492, layoutNames, "layout/activity_warning_for_pay_in_store_0", 2131558493,
              "layout/activity_warning_for_payment_method_0");
      MapUtil.putEntries(2131558494, layoutNames, "layout/activity_warning_for_prio_go_unavailable_0", 2131558495,
              "layout/activity_warning_for_pump_in_use_0");
      MapUtil.putEntries(2131558496, layoutNames, "layout/activity_warning_for_pump_rejected_0", 2131558497,
              "layout/activity_warning_for_transaction_timout_0");
      // This call spans two families: the last activity_ id is 2131558498 and the first component_
      // id is 2131558504, so the five ids 2131558499 to 2131558503 have no entry.
      MapUtil.putEntries(2131558498, layoutNames, "layout/activity_webview_0", 2131558504, "layout/component_basket_resume_0");
      MapUtil.putEntries(2131558505, layoutNames, "layout/component_consumptions_bar_chart_0", 2131558506,
              "layout/component_consumptions_receipt_thank_you_note_0");
      MapUtil.putEntries(2131558507, layoutNames, "layout/component_consumptions_total_kms_0", 2131558508,
              "layout/component_consumptions_totals_info_0");
      MapUtil.putEntries(2131558509, layoutNames, "layout/component_nif_chooser_0", 2131558510, "layout/component_payment_type_chooser_0");
      MapUtil.putEntries(2131558511, layoutNames, "layout/component_receipt_frota_info_0", 2131558512,
              "layout/component_receipt_thank_you_note_0");
      MapUtil.putEntries(2131558513, layoutNames, "layout/component_receipt_total_value_0", 2131558514, "layout/component_station_header_0");
      // The component_ run ends at 2131558514 and the fragment_ run starts at 2131558533, leaving
      // the eighteen ids between them unmapped. The fragment_ ids then run contiguously to
      // 2131558551.
      MapUtil.putEntries(2131558533, layoutNames, "layout/fragment_auth_action_0", 2131558534, "layout/fragment_consumptions_chart_0");
      MapUtil.putEntries(2131558535, layoutNames, "layout/fragment_consumptions_empty_0", 2131558536, "layout/fragment_consumptions_list_0");
      MapUtil.putEntries(2131558537, layoutNames, "layout/fragment_fuel_triple_0", 2131558538, "layout/fragment_login_0");
      MapUtil.putEntries(2131558539, layoutNames, "layout/fragment_pay_in_store_tab_0", 2131558540, "layout/fragment_payment_method_0");
      MapUtil.putEntries(2131558541, layoutNames, "layout/fragment_payment_method_empty_0", 2131558542, "layout/fragment_profile_empty_0");
      MapUtil.putEntries(2131558543, layoutNames, "layout/fragment_profile_normal_0", 2131558544, "layout/fragment_promotions_coupons_0");
      MapUtil.putEntries(2131558545, layoutNames, "layout/fragment_promotions_pay_in_store_0", 2131558546,
              "layout/fragment_promotions_store_advertisements_0");
      MapUtil.putEntries(2131558547, layoutNames, "layout/fragment_selectable_item_list_0", 2131558548, "layout/fragment_service_triple_0");
      MapUtil.putEntries(2131558549, layoutNames, "layout/fragment_station_filter_list_0", 2131558550,
              "layout/fragment_station_nearby_detail_0");
      // The last fragment_ entry, 2131558551, is followed in the same call by the first view_
      // entry, 2131558654, and none of the 102 ids between them is a key.
      MapUtil.putEntries(2131558551, layoutNames, "layout/fragment_tour_0", 2131558654, "layout/view_bottom_card_picker_container_0");
      // From here the view_ ids are no longer contiguous: 2131558656 is skipped here, and the next
      // call skips 2131558658 and 2131558659.
      MapUtil.putEntries(2131558655, layoutNames, "layout/view_bottom_menu_0", 2131558657, "layout/view_coachmark_default_0");
      MapUtil.putEntries(2131558660, layoutNames, "layout/view_dialog_promo_detail_0", 2131558661, "layout/view_electric_triple_resizable_0");
      // 2131558662 and 2131558663 are skipped before this call. Its second id jumps from
      // 2131558664 to 2131558684, leaving nineteen ids unmapped.
      MapUtil.putEntries(2131558664, layoutNames, "layout/view_fuel_triple_resizable_0", 2131558684, "layout/view_loading_0");
      // After 2131558685 the ids 2131558686 to 2131558689 are skipped. From 2131558690 the
      // view_row_for_ entries are contiguous up to 2131558713.
      MapUtil.putEntries(2131558685, layoutNames, "layout/view_loading_elevated_0", 2131558690, "layout/view_row_for_card_chooser_0");
      MapUtil.putEntries(2131558691, layoutNames, "layout/view_row_for_consent_0", 2131558692, "layout/view_row_for_contact_0");
      MapUtil.putEntries(2131558693, layoutNames, "layout/view_row_for_filter_0", 2131558694, "layout/view_row_for_frota_card_chooser_0");
      MapUtil.putEntries(2131558695, layoutNames, "layout/view_row_for_fuel_0", 2131558696, "layout/view_row_for_fuel_pump_0");
      MapUtil.putEntries(2131558697, layoutNames, "layout/view_row_for_label_0", 2131558698, "layout/view_row_for_month_consumption_0");
      MapUtil.putEntries(2131558699, layoutNames, "layout/view_row_for_month_consumption_alt_0", 2131558700,
              "layout/view_row_for_near_station_0");
      MapUtil.putEntries(2131558701, layoutNames, "layout/view_row_for_nif_0", 2131558702, "layout/view_row_for_nif_alt_0");
      MapUtil.putEntries(2131558703, layoutNames, "layout/view_row_for_payment_method_0", 2131558704,
              "layout/view_row_for_prio_go_close_stations_header_0");
      MapUtil.putEntries(2131558705, layoutNames, "layout/view_row_for_promo_0", 2131558706, "layout/view_row_for_promo_pay_in_store_0");
      MapUtil.putEntries(2131558707, layoutNames, "layout/view_row_for_settings_menu_0", 2131558708,
              "layout/view_row_for_settings_menu_banner_0");
      MapUtil.putEntries(2131558709, layoutNames, "layout/view_row_for_settings_menu_social_0", 2131558710, "layout/view_row_for_station_0");
      MapUtil.putEntries(2131558711, layoutNames, "layout/view_row_for_store_product_0", 2131558712, "layout/view_row_for_supply_value_0");
      // The second id here skips 2131558714, and the next call starts at 2131558718, skipping
      // 2131558716 and 2131558717.
      MapUtil.putEntries(2131558713, layoutNames, "layout/view_row_pay_in_store_oil_product_0", 2131558715,
              "layout/view_toolbar_for_filters_0");
      // These are the last entries. The highest mapped id is 2131558719, so any id above it, like
      // any id in a gap, gets null from get.
      MapUtil.putEntries(2131558718, layoutNames, "layout/view_toolbar_with_profile_0", 2131558719,
              "layout/view_toolbar_with_profile_white_0");
   }
}
