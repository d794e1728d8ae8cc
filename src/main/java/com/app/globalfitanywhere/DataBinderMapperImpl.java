/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding objects
 * for the androidx data binding library, and answers the reverse and name lookups that library
 * asks of a mapper. A call to getDataBinder with one view first maps the R.layout id to a dense
 * internal id from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the view's tag and
 * sends the request to one of two switch methods, picked by (internalId - 1) / 50, which compare
 * the tag with the expected string and construct the binding. getLayoutId goes the other way, from
 * tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * property id into its name through InnerBrLookup. All four tables are static, are filled once in
 * static initializers, and no method here writes to them afterwards.
 */
package com.app.globalfitanywhere;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.AddCardFormBinding;
import app.binding2.ActivityFilterBinding;
import app.binding2.ActivitySplashBinding;
import app.binding2.DialogCheckInInfoBinding;
import app.binding2.DialogResetPasswordBinding;
import app.binding2.FragmentPurchaseCodeBinding;
import app.binding2.ItemCardPaymentBinding;
import app.binding2.ActivityFilterItemBinding;
import app.binding2.ContactFormBinding;
import app.binding2.HomeScreenBinding;
import app.binding2.PlanItemBinding;
import app.binding2.CardItemBinding;
import app.binding2.SettingsBinding;
import app.binding2.DemandContentBinding;
import app.binding2.WexerContentDetailsBinding;
import app.binding2.LocationPermissionBinding;
import app.binding2.HomeBinding;
import app.binding2.ProfileFormBinding2;
import app.binding2.CardActionBinding;
import app.binding2.BookingItemBinding;
import app.binding2.PersonalInfoBinding;
import app.binding2.ProviderCardBinding;
import app.binding2.PaymentHistoryBinding;
import app.binding2.CardFormBindingImpl;
import app.binding2.LoginFragmentBindingImpl;
import app.binding2.WebViewActivityBindingImpl;
import app.binding2.ViewPagerActivityBindingImpl;
import app.binding2.ModalItemBindingImpl;
import app.binding2.DetailsItemBindingImpl;
import app.binding2.EquipmentItemBindingImpl;
import app.binding2.EmployerTypeBinding;
import app.binding2.NotificationBinding;
import app.binding2.GetStartedBinding;
import app.binding2.CalendarBinding;
import app.binding2.RegisterBinding;
import app.binding2.ListLoadingBinding;
import app.binding2.FocusAreaItemBindingImpl;
import app.binding2.ActivityDemandContentBinding;
import app.binding2.ActivityPhotoDetailsBinding;
import app.binding2.ActivityWexerFilterBinding;
import app.binding2.DialogDeleteCardBinding;
import app.binding2.FragmentCalenderBinding;
import app.binding2.FragmentTodayForteBinding;
import app.binding2.ItemHistoryBinding;
import app.binding2.DemandProviderBinding;
import app.binding2.ActivityPhotoGalleryBinding;
import app.binding2.ActivityWexerVideoBinding;
import app.binding2.DialogForgotPasswordBindingImpl;
import app.binding2.FragmentClientCodeBinding;
import app.binding2.FragmentTodayWorkoutBindingImpl;
import app.binding2.NotificationItemBinding;
import app.binding2.DemandContentBindingImpl;
import app.binding2.WebViewBinding;
import app.binding2.WexerContentBinding;
import app.binding2.DialogBinding;
import app.binding2.CovIdDetailBinding;
import app.binding2.ProgressListBinding;
import app.binding2.PhotoCardBinding;
import app.binding2.ActivityDemandVideoLandBinding;
import app.binding2.ActivityProfileBinding;
import app.binding2.BottomSheetBookItemBinding;
import app.binding2.DialogHistoryInfoBinding;
import app.binding2.FragmentDefaultWorkoutBinding;
import app.binding2.ItemPhotoGalleryBinding;
import app.binding2.ClassItemBinding;
import app.binding2.ActivityPurchaseHistoryBindingImpl;
import app.binding2.DialogBookInfoBinding;
import app.binding2.DialogOfferDetailsBinding;
import app.binding2.LoadingBinding;
import app.binding2.DateCardBinding;
import app.binding2.PhotoItemBinding;
import app.binding2.ActivityDetailsCheckInBinding;
import app.binding2.HistoryBinding;
import app.binding2.TitleInfoBinding;
import app.binding2.RatingBinding;
import app.binding2.WorkOutBinding;
import app.binding2.PromotionBinding;
import app.binding2.LoadMoreBinding;
import app.binding2.PaymentEditBinding;
import app.binding2.ActivityRegistrationBindingImpl;
import app.binding2.DialogCharityDetailsBinding;
import app.binding2.DialogRefundInfoBindingImpl;
import app.binding2.FragmentLocationBinding;
import app.binding2.ItemActivityTypesBinding;
import app.binding2.BookingItemBinding2;
import app.binding2.ActivityFeedbackBinding;
import app.binding2.ActivitySignUpBinding;
import app.binding2.DialogCheckInBinding;
import app.binding2.DialogReportSuccessBinding;
import app.binding2.FragmentPramotionBinding;
import app.binding2.ItemBookedBinding;
import app.binding2.ItemSuggestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that serves the layouts listed in its own tables and
 * names two more mappers through collectDependencies. It holds no instance state: every method
 * reads only the static tables and its own arguments, so separate instances behave the same. Each
 * supported layout appears in four places that must stay in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 92 with no gaps, in the same order as the layout names. Zero is
   * never used as an id, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout it does not
   * hold, and getDataBinder reads 0 as "not ours".
   */
  private static final int LAYOUT_ACTIVITYADDPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYBACKGROUNDLOCATION = 2;

  private static final int LAYOUT_ACTIVITYBILLING = 3;

  private static final int LAYOUT_ACTIVITYBOOKPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYDEMANDCONTENT = 6;

  private static final int LAYOUT_ACTIVITYDEMANDDETAILS = 7;

  private static final int LAYOUT_ACTIVITYDEMANDVIDEO = 8;

  private static final int LAYOUT_ACTIVITYDEMANDVIDEOLAND = 9;

  private static final int LAYOUT_ACTIVITYDETAILSBOOK = 10;

  private static final int LAYOUT_ACTIVITYDETAILSCHECKIN = 11;

  private static final int LAYOUT_ACTIVITYEDITPAYMENT = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFILTER = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHOME = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 19;

  private static final int LAYOUT_ACTIVITYPHOTOGALLERY = 20;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 23;

  private static final int LAYOUT_ACTIVITYREFUND = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 25;

  private static final int LAYOUT_ACTIVITYSIGNUP = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSTUDIO = 28;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 29;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 30;

  private static final int LAYOUT_ACTIVITYWELCOME = 31;

  private static final int LAYOUT_ACTIVITYWEXERFILTER = 32;

  private static final int LAYOUT_ACTIVITYWEXERVIDEO = 33;

  private static final int LAYOUT_ACTIVITYWEXERVIDEOLAND = 34;

  private static final int LAYOUT_BOTTOMSHEETBOOKITEM = 35;

  private static final int LAYOUT_DIALOGBOOKINFO = 36;

  private static final int LAYOUT_DIALOGCANCELSORRY = 37;

  private static final int LAYOUT_DIALOGCHARITYDETAILS = 38;

  private static final int LAYOUT_DIALOGCHECKIN = 39;

  private static final int LAYOUT_DIALOGCHECKININFO = 40;

  private static final int LAYOUT_DIALOGCHECKINSUCCESS = 41;

  private static final int LAYOUT_DIALOGCONFIRMBOOKING = 42;

  private static final int LAYOUT_DIALOGCOVID2019 = 43;

  private static final int LAYOUT_DIALOGDATEPICKER = 44;

  private static final int LAYOUT_DIALOGDELETECARD = 45;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 46;

  private static final int LAYOUT_DIALOGFORTEINFO = 47;

  private static final int LAYOUT_DIALOGHISTORYINFO = 48;

  private static final int LAYOUT_DIALOGOFFERDETAILS = 49;

  /**
   * 50 is the highest id that (internalId - 1) / 50 sends to block 0: (50 - 1) / 50 = 49 / 50 = 0.
   * This is why DIALOGRATING is the last case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGRATING = 50;

  /**
   * 51 is the first id in block 1: (51 - 1) / 50 = 1. So DIALOGREFUNDINFO starts
   * internalGetViewDataBinding1, and moving any constant across this boundary means moving its
   * case to the other switch method too.
   */
  private static final int LAYOUT_DIALOGREFUNDINFO = 51;

  private static final int LAYOUT_DIALOGREPORTSUCCESS = 52;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 53;

  private static final int LAYOUT_DIALOGRESETPASSWORDSUCCESS = 54;

  private static final int LAYOUT_DIALOGSTUDIOCANCEL = 55;

  private static final int LAYOUT_DIALOGVIRTUALINFO = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTSETUP = 57;

  private static final int LAYOUT_FRAGMENTCALENDER = 58;

  private static final int LAYOUT_FRAGMENTCLIENTCODE = 59;

  private static final int LAYOUT_FRAGMENTCOVID = 60;

  private static final int LAYOUT_FRAGMENTDEFAULTWORKOUT = 61;

  private static final int LAYOUT_FRAGMENTGYMS = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTLOCATION = 64;

  private static final int LAYOUT_FRAGMENTPRAMOTION = 65;

  private static final int LAYOUT_FRAGMENTPURCHASECODE = 66;

  private static final int LAYOUT_FRAGMENTSETTINGS = 67;

  private static final int LAYOUT_FRAGMENTSIGNUPINFO = 68;

  private static final int LAYOUT_FRAGMENTSPONSOREDCLASS = 69;

  private static final int LAYOUT_FRAGMENTSTUDIOS = 70;

  private static final int LAYOUT_FRAGMENTTODAYFORTE = 71;

  private static final int LAYOUT_FRAGMENTTODAYWORKOUT = 72;

  private static final int LAYOUT_FRAGMENTTRAINERS = 73;

  private static final int LAYOUT_INCLUDEDEFUALTBOOKEDITEM = 74;

  private static final int LAYOUT_INCLUDEPROMOTIONPRICE = 75;

  private static final int LAYOUT_ITEMACTIVITYTYPES = 76;

  private static final int LAYOUT_ITEMBOOKED = 77;

  private static final int LAYOUT_ITEMCARDPAYMENT = 78;

  private static final int LAYOUT_ITEMDEMANDCONTENT = 79;

  private static final int LAYOUT_ITEMDEMANDPROVIDER = 80;

  private static final int LAYOUT_ITEMEQUIPMENT = 81;

  private static final int LAYOUT_ITEMFOCUSAREA = 82;

  private static final int LAYOUT_ITEMHISTORY = 83;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 84;

  private static final int LAYOUT_ITEMPHOTO = 85;

  private static final int LAYOUT_ITEMPHOTOGALLERY = 86;

  private static final int LAYOUT_ITEMPHOTOPAGER = 87;

  private static final int LAYOUT_ITEMPROGRESS = 88;

  private static final int LAYOUT_ITEMSTUDIOS = 89;

  private static final int LAYOUT_ITEMSUGGESTION = 90;

  private static final int LAYOUT_ITEMWEXERACTIVITYTYPES = 91;

  /**
   * Highest id in use. Block 1 covers ids 51 to 100, so eight more layouts fit before the limit.
   * An id of 101 gives (101 - 1) / 50 = 2, and getDataBinder has no case 2, so that layout would
   * quietly get null until a third switch method and case are added.
   */
  private static final int LAYOUT_ITEMWEXERCONTENT = 92;

  /**
   * Maps each R.layout resource id to its dense LAYOUT_ constant so the switch methods can use
   * small case values. SparseIntArray returns 0 for a missing key, and that is how unknown layouts
   * are detected. The initial capacity of 92 equals the number of puts below, so filling it needs
   * no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Order does
    // not matter because every key is a different R.layout id. If two puts used the same key, the
    // later value would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment, LAYOUT_ACTIVITYADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_location, LAYOUT_ACTIVITYBACKGROUNDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_payment, LAYOUT_ACTIVITYBOOKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_account, LAYOUT_ACTIVITYCHOOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_content, LAYOUT_ACTIVITYDEMANDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_details, LAYOUT_ACTIVITYDEMANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_video, LAYOUT_ACTIVITYDEMANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_video_land, LAYOUT_ACTIVITYDEMANDVIDEOLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_book, LAYOUT_ACTIVITYDETAILSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_check_in, LAYOUT_ACTIVITYDETAILSCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_payment, LAYOUT_ACTIVITYEDITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_gallery, LAYOUT_ACTIVITYPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studio, LAYOUT_ACTIVITYSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wel_come, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wexer_filter, LAYOUT_ACTIVITYWEXERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wexer_video, LAYOUT_ACTIVITYWEXERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wexer_video_land, LAYOUT_ACTIVITYWEXERVIDEOLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_book_item, LAYOUT_BOTTOMSHEETBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_info, LAYOUT_DIALOGBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_sorry, LAYOUT_DIALOGCANCELSORRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charity_details, LAYOUT_DIALOGCHARITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_info, LAYOUT_DIALOGCHECKININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_success, LAYOUT_DIALOGCHECKINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_booking, LAYOUT_DIALOGCONFIRMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cov_id_2019, LAYOUT_DIALOGCOVID2019);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_card, LAYOUT_DIALOGDELETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forte_info, LAYOUT_DIALOGFORTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_info, LAYOUT_DIALOGHISTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offer_details, LAYOUT_DIALOGOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_info, LAYOUT_DIALOGREFUNDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_success, LAYOUT_DIALOGREPORTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password_success, LAYOUT_DIALOGRESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_studio_cancel, LAYOUT_DIALOGSTUDIOCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_virtual_info, LAYOUT_DIALOGVIRTUALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_set_up, LAYOUT_FRAGMENTACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_code, LAYOUT_FRAGMENTCLIENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cov_id, LAYOUT_FRAGMENTCOVID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_workout, LAYOUT_FRAGMENTDEFAULTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gyms, LAYOUT_FRAGMENTGYMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pramotion, LAYOUT_FRAGMENTPRAMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_code, LAYOUT_FRAGMENTPURCHASECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_info, LAYOUT_FRAGMENTSIGNUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsored_class, LAYOUT_FRAGMENTSPONSOREDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studios, LAYOUT_FRAGMENTSTUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_forte, LAYOUT_FRAGMENTTODAYFORTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_workout, LAYOUT_FRAGMENTTODAYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainers, LAYOUT_FRAGMENTTRAINERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_defualt_booked_item, LAYOUT_INCLUDEDEFUALTBOOKEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_promotion_price, LAYOUT_INCLUDEPROMOTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_types, LAYOUT_ITEMACTIVITYTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booked, LAYOUT_ITEMBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_payment, LAYOUT_ITEMCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_content, LAYOUT_ITEMDEMANDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_provider, LAYOUT_ITEMDEMANDPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment, LAYOUT_ITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_area, LAYOUT_ITEMFOCUSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_gallery, LAYOUT_ITEMPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_pager, LAYOUT_ITEMPHOTOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studios, LAYOUT_ITEMSTUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wexer_activity_types, LAYOUT_ITEMWEXERACTIVITYTYPES);
    // Last of the 92 pairs. A layout whose put is left out here makes getDataBinder return null
    // for it even if its switch case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wexer_content, LAYOUT_ITEMWEXERCONTENT);
  }

  /**
   * Handles internal ids 1 to 50, the block that getDataBinder selects when (internalId - 1) / 50
   * is 0. Every case follows the same rule: the tag must equal "layout/<layout name>_0" exactly,
   * and then a new binding is built from the component and root view. Any other tag throws
   * IllegalArgumentException. The caller has already made sure the tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one.
    switch(internalId) {
      // The tag is compared with String.equals called on the literal, so a tag of another type,
      // such as an Integer, is simply unequal and leads to the throw rather than a
      // ClassCastException.
      case  LAYOUT_ACTIVITYADDPAYMENT: {
        if ("layout/activity_add_payment_0".equals(tag)) {
          // The returned object is a fresh instance on every call, and this mapper keeps no
          // reference to it.
          return new AddCardFormBinding(component, view);
        }
        // Concatenation calls the tag's toString, which is why the message can show a tag that is
        // not a String. The caller has already thrown for a null tag, so this line never sees one.
        throw new IllegalArgumentException("The tag for activity_add_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKGROUNDLOCATION: {
        if ("layout/activity_background_location_0".equals(tag)) {
          // The binding class names do not follow the layout names, as here where
          // activity_background_location yields LocationPermissionBinding. To find which class a
          // layout produces, read its case here rather than guessing from the name.
          return new LocationPermissionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_background_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLING: {
        if ("layout/activity_billing_0".equals(tag)) {
          return new PaymentHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKPAYMENT: {
        if ("layout/activity_book_payment_0".equals(tag)) {
          // Classes with and without an Impl suffix are returned the same way, as ViewDataBinding.
          // Callers that need the concrete type must cast to exactly the class built in the
          // matching case.
          return new CardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEACCOUNT: {
        if ("layout/activity_choose_account_0".equals(tag)) {
          return new EmployerTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDCONTENT: {
        if ("layout/activity_demand_content_0".equals(tag)) {
          return new ActivityDemandContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDDETAILS: {
        if ("layout/activity_demand_details_0".equals(tag)) {
          return new DemandProviderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDVIDEO: {
        if ("layout/activity_demand_video_0".equals(tag)) {
          return new DemandContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDVIDEOLAND: {
        if ("layout/activity_demand_video_land_0".equals(tag)) {
          return new ActivityDemandVideoLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_video_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSBOOK: {
        if ("layout/activity_details_book_0".equals(tag)) {
          return new ClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSCHECKIN: {
        if ("layout/activity_details_check_in_0".equals(tag)) {
          return new ActivityDetailsCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPAYMENT: {
        if ("layout/activity_edit_payment_0".equals(tag)) {
          return new PaymentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTODETAILS: {
        if ("layout/activity_photo_details_0".equals(tag)) {
          return new ActivityPhotoDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOGALLERY: {
        if ("layout/activity_photo_gallery_0".equals(tag)) {
          return new ActivityPhotoGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDIO: {
        if ("layout/activity_studio_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_studio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          // Both ProfileFormBinding2 here and BookingItemBinding2 in the second block are separate
          // imported classes from their unsuffixed namesakes. Swapping one for the other would
          // build a binding of the wrong type for the view.
          return new ProfileFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new WebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_wel_come_0".equals(tag)) {
          return new GetStartedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wel_come is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEXERFILTER: {
        if ("layout/activity_wexer_filter_0".equals(tag)) {
          return new ActivityWexerFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wexer_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEXERVIDEO: {
        if ("layout/activity_wexer_video_0".equals(tag)) {
          return new ActivityWexerVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wexer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEXERVIDEOLAND: {
        if ("layout/activity_wexer_video_land_0".equals(tag)) {
          return new WexerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wexer_video_land is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOOKITEM: {
        if ("layout/bottom_sheet_book_item_0".equals(tag)) {
          return new BottomSheetBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKINFO: {
        if ("layout/dialog_book_info_0".equals(tag)) {
          return new DialogBookInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCELSORRY: {
        if ("layout/dialog_cancel_sorry_0".equals(tag)) {
          return new TitleInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_sorry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARITYDETAILS: {
        if ("layout/dialog_charity_details_0".equals(tag)) {
          return new DialogCharityDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKIN: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKININFO: {
        if ("layout/dialog_check_in_info_0".equals(tag)) {
          return new DialogCheckInInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKINSUCCESS: {
        if ("layout/dialog_check_in_success_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMBOOKING: {
        if ("layout/dialog_confirm_booking_0".equals(tag)) {
          return new CardActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOVID2019: {
        if ("layout/dialog_cov_id_2019_0".equals(tag)) {
          return new ViewPagerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cov_id_2019 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECARD: {
        if ("layout/dialog_delete_card_0".equals(tag)) {
          return new DialogDeleteCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORTEINFO: {
        if ("layout/dialog_forte_info_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forte_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORYINFO: {
        if ("layout/dialog_history_info_0".equals(tag)) {
          return new DialogHistoryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOFFERDETAILS: {
        if ("layout/dialog_offer_details_0".equals(tag)) {
          return new DialogOfferDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          // Last case of block 0, id 50. The next id, 51, belongs to internalGetViewDataBinding1.
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder passes this method only ids 1 to 50,
    // and each has a case, so through that caller this line is not reached.
    return null;
  }

  /**
   * Handles internal ids 51 to 92, the block picked when (internalId - 1) / 50 is 1. The tag
   * check, the construction and the exception follow exactly the same pattern as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, which is why this layout opens the second block.
      case  LAYOUT_DIALOGREFUNDINFO: {
        if ("layout/dialog_refund_info_0".equals(tag)) {
          return new DialogRefundInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTSUCCESS: {
        if ("layout/dialog_report_success_0".equals(tag)) {
          return new DialogReportSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETPASSWORD: {
        if ("layout/dialog_reset_password_0".equals(tag)) {
          return new DialogResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETPASSWORDSUCCESS: {
        if ("layout/dialog_reset_password_success_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_password_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUDIOCANCEL: {
        if ("layout/dialog_studio_cancel_0".equals(tag)) {
          // BookingItemBinding is built for dialog_studio_cancel, while BookingItemBinding2 is
          // built for item_studios below. The two must not be swapped.
          return new BookingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_studio_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIRTUALINFO: {
        if ("layout/dialog_virtual_info_0".equals(tag)) {
          return new ModalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_virtual_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETUP: {
        if ("layout/fragment_account_set_up_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_set_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDER: {
        if ("layout/fragment_calender_0".equals(tag)) {
          return new FragmentCalenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLIENTCODE: {
        if ("layout/fragment_client_code_0".equals(tag)) {
          return new FragmentClientCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_client_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVID: {
        if ("layout/fragment_cov_id_0".equals(tag)) {
          return new CovIdDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cov_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEFAULTWORKOUT: {
        if ("layout/fragment_default_workout_0".equals(tag)) {
          return new FragmentDefaultWorkoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_default_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGYMS: {
        if ("layout/fragment_gyms_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gyms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new WorkOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRAMOTION: {
        if ("layout/fragment_pramotion_0".equals(tag)) {
          return new FragmentPramotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pramotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASECODE: {
        if ("layout/fragment_purchase_code_0".equals(tag)) {
          return new FragmentPurchaseCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPINFO: {
        if ("layout/fragment_sign_up_info_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPONSOREDCLASS: {
        if ("layout/fragment_sponsored_class_0".equals(tag)) {
          return new DetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sponsored_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDIOS: {
        if ("layout/fragment_studios_0".equals(tag)) {
          return new ListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_studios is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYFORTE: {
        if ("layout/fragment_today_forte_0".equals(tag)) {
          return new FragmentTodayForteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_forte is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYWORKOUT: {
        if ("layout/fragment_today_workout_0".equals(tag)) {
          return new FragmentTodayWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_workout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINERS: {
        if ("layout/fragment_trainers_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainers is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDEFUALTBOOKEDITEM: {
        if ("layout/include_defualt_booked_item_0".equals(tag)) {
          return new DateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_defualt_booked_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROMOTIONPRICE: {
        if ("layout/include_promotion_price_0".equals(tag)) {
          return new PromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_promotion_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYTYPES: {
        if ("layout/item_activity_types_0".equals(tag)) {
          return new ItemActivityTypesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKED: {
        if ("layout/item_booked_0".equals(tag)) {
          return new ItemBookedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDPAYMENT: {
        if ("layout/item_card_payment_0".equals(tag)) {
          return new ItemCardPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMANDCONTENT: {
        if ("layout/item_demand_content_0".equals(tag)) {
          return new DemandContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEMANDPROVIDER: {
        if ("layout/item_demand_provider_0".equals(tag)) {
          return new ProviderCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEQUIPMENT: {
        if ("layout/item_equipment_0".equals(tag)) {
          return new EquipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSAREA: {
        if ("layout/item_focus_area_0".equals(tag)) {
          return new FocusAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONS: {
        if ("layout/item_notifications_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new PhotoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOGALLERY: {
        if ("layout/item_photo_gallery_0".equals(tag)) {
          return new ItemPhotoGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPAGER: {
        if ("layout/item_photo_pager_0".equals(tag)) {
          return new PhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new LoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDIOS: {
        if ("layout/item_studios_0".equals(tag)) {
          return new BookingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_studios is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new ItemSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEXERACTIVITYTYPES: {
        if ("layout/item_wexer_activity_types_0".equals(tag)) {
          return new ActivityFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wexer_activity_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEXERCONTENT: {
        if ("layout/item_wexer_content_0".equals(tag)) {
          return new WexerContentDetailsBinding(component, view);
        }
        // Last case, id 92. Any layout added after it takes id 93 and needs a case here, as long
        // as its id stays at or below 100.
        throw new IllegalArgumentException("The tag for item_wexer_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this block. Through getDataBinder only 51 to 92
    // arrive here, and all of them have cases.
    return null;
  }

  /**
   * Main entry point for binding a layout with a single root view. Worked example: for
   * R.layout.item_booked, the lookup yields 77, and (77 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 runs and returns an ItemBookedBinding if the tag is
   * "layout/item_booked_0". The method returns null for layouts this mapper does not list and
   * throws when the view has no tag or the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not a key, including layouts from other modules, and then skips
    // straight to the final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The root view's tag carries the layout name. Reading it is what lets this method verify
      // that the view really was inflated from the expected layout.
      Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so both switch methods may assume a non-null
      // tag in their messages and comparisons.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 92 ids into two switch methods: ids 1 to 50 give 0 and ids 51
      // to 100 give 1. A result of 2 or more matches no case and falls through to null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. It is never used for a
    // listed layout, which either returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, backed by InnerLayoutIdLookup. It returns
   * 0 both for a null tag and for a tag that is not in the table, so 0 means "unknown" to the
   * caller.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked here so that a null key never reaches the map. The answer is 0, the same as for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call to this method triggers the initialization of InnerLayoutIdLookup, so its map
    // is filled only when it is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a null Integer, which would throw
    // NullPointerException. A tag such as "layout/item_booked_1" is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. An empty or null array yields null before any
   * lookup. For a listed layout it reads only the first view's tag and throws if that tag is
   * missing. Every switch branch here returns null, so for a tagged view the result is null in all
   * cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked before indexing, so view[0] below cannot fail on an empty array.
    if (view == null || view.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first root's tag is consulted. Tags on the other views in the array are not read.
      Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same block arithmetic as the single-view getDataBinder, so the two overloads
      // agree on which ids fall in each block, even though both blocks return null here.
      switch ((internalId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. For example, 46 gives
   * "viewModel". An id that is not in the table gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int internalId) {
    // The first call loads InnerBrLookup, which fills its table in its static initializer at that
    // moment.
    String s = InnerBrLookup.sKeys.get(internalId);
    return s;
  }

  /**
   * Lists the other mappers the data binding library should also consult. It builds a new list
   * with two new mapper instances on every call and shares nothing between calls. The list's
   * capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the library's baseAdapters package, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper, from the package named on this line. The list order here is the order in
    // which the two are added.
    result.add(new com.tordafen.gain_fitness_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table in a nested class so that it is built only when
   * convertBrIdToString first touches it. The JVM initializes a nested class on its first active
   * use, and does so once.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 52 covers the contiguous keys 0 to 51 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 maps to "_all", the first entry in this table. Ids 1 to 51 follow in alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityTypeModel");
      sKeys.put(3, "bookInfoDialog");
      sKeys.put(4, "cancelSorryDialog");
      sKeys.put(5, "checkInDialog");
      sKeys.put(6, "checkInSuccessDialog");
      sKeys.put(7, "circuitCount");
      sKeys.put(8, "circuitInfo");
      sKeys.put(9, "circuitPosition");
      sKeys.put(10, "confirmBookingDialog");
      sKeys.put(11, "covIdModel");
      sKeys.put(12, "datePickerDialog");
      sKeys.put(13, "deleteCardDialog");
      sKeys.put(14, "demandContentModel");
      sKeys.put(15, "demandProvider");
      sKeys.put(16, "demandProviderModel");
      sKeys.put(17, "exerciseSet");
      sKeys.put(18, "exerciseSetMode");
      sKeys.put(19, "forgotPasswordDialog");
      sKeys.put(20, "geoFenceBookModel");
      sKeys.put(21, "historyInfoDialog");
      sKeys.put(22, "homeFragment");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "isBooked");
      sKeys.put(25, "isData");
      sKeys.put(26, "isEmpty");
      sKeys.put(27, "isEmptyDemandContent");
      sKeys.put(28, "isEmptyWexerContent");
      sKeys.put(29, "isError");
      sKeys.put(30, "isPlay");
      sKeys.put(31, "isProgress");
      sKeys.put(32, "isVisible");
      sKeys.put(33, "itemClickListener");
      sKeys.put(34, "itemModel");
      sKeys.put(35, "notificationModel");
      sKeys.put(36, "paymentModel");
      sKeys.put(37, "photoModel");
      sKeys.put(38, "ratingDialog");
      sKeys.put(39, "refundInfoDialog");
      sKeys.put(40, "reportSuccessDialog");
      sKeys.put(41, "resetPasswordDialog");
      sKeys.put(42, "resetPasswordSuccessDialog");
      sKeys.put(43, "settingsFragment");
      sKeys.put(44, "studioCancelDialog");
      sKeys.put(45, "userModel");
      sKeys.put(46, "viewModel");
      sKeys.put(47, "wexerContentModel");
      sKeys.put(48, "workoutDescription");
      sKeys.put(49, "workoutImageUrl");
      sKeys.put(50, "workoutName");
      // Last key, 51. Adding a property means giving it id 52 and adding a put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(51, "workout_count_str");
    }
  }

  /**
   * Holds the tag-to-layout-id map used by getLayoutId, built on first use like InnerBrLookup. Its
   * keys are the same tag strings that the switch methods compare against, which keeps getLayoutId
   * and getDataBinder consistent with each other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 92 up to a table of 128 buckets. With the default
     * load factor of 0.75 that gives a threshold of 96, so the 92 entries below fit without a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Each key has the form "layout/<layout name>_0" and must match the literal in the
      // corresponding switch case character for character. A mismatch would let getLayoutId return
      // an id whose binding then throws IllegalArgumentException.
      sKeys.put("layout/activity_add_payment_0", R.layout.activity_add_payment);
      sKeys.put("layout/activity_background_location_0", R.layout.activity_background_location);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_book_payment_0", R.layout.activity_book_payment);
      sKeys.put("layout/activity_choose_account_0", R.layout.activity_choose_account);
      sKeys.put("layout/activity_demand_content_0", R.layout.activity_demand_content);
      sKeys.put("layout/activity_demand_details_0", R.layout.activity_demand_details);
      sKeys.put("layout/activity_demand_video_0", R.layout.activity_demand_video);
      sKeys.put("layout/activity_demand_video_land_0", R.layout.activity_demand_video_land);
      sKeys.put("layout/activity_details_book_0", R.layout.activity_details_book);
      sKeys.put("layout/activity_details_check_in_0", R.layout.activity_details_check_in);
      sKeys.put("layout/activity_edit_payment_0", R.layout.activity_edit_payment);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_photo_details_0", R.layout.activity_photo_details);
      sKeys.put("layout/activity_photo_gallery_0", R.layout.activity_photo_gallery);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_studio_0", R.layout.activity_studio);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_wel_come_0", R.layout.activity_wel_come);
      sKeys.put("layout/activity_wexer_filter_0", R.layout.activity_wexer_filter);
      sKeys.put("layout/activity_wexer_video_0", R.layout.activity_wexer_video);
      sKeys.put("layout/activity_wexer_video_land_0", R.layout.activity_wexer_video_land);
      sKeys.put("layout/bottom_sheet_book_item_0", R.layout.bottom_sheet_book_item);
      sKeys.put("layout/dialog_book_info_0", R.layout.dialog_book_info);
      sKeys.put("layout/dialog_cancel_sorry_0", R.layout.dialog_cancel_sorry);
      sKeys.put("layout/dialog_charity_details_0", R.layout.dialog_charity_details);
      sKeys.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      sKeys.put("layout/dialog_check_in_info_0", R.layout.dialog_check_in_info);
      sKeys.put("layout/dialog_check_in_success_0", R.layout.dialog_check_in_success);
      sKeys.put("layout/dialog_confirm_booking_0", R.layout.dialog_confirm_booking);
      sKeys.put("layout/dialog_cov_id_2019_0", R.layout.dialog_cov_id_2019);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_delete_card_0", R.layout.dialog_delete_card);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_forte_info_0", R.layout.dialog_forte_info);
      sKeys.put("layout/dialog_history_info_0", R.layout.dialog_history_info);
      sKeys.put("layout/dialog_offer_details_0", R.layout.dialog_offer_details);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_refund_info_0", R.layout.dialog_refund_info);
      sKeys.put("layout/dialog_report_success_0", R.layout.dialog_report_success);
      sKeys.put("layout/dialog_reset_password_0", R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_reset_password_success_0", R.layout.dialog_reset_password_success);
      sKeys.put("layout/dialog_studio_cancel_0", R.layout.dialog_studio_cancel);
      sKeys.put("layout/dialog_virtual_info_0", R.layout.dialog_virtual_info);
      sKeys.put("layout/fragment_account_set_up_0", R.layout.fragment_account_set_up);
      sKeys.put("layout/fragment_calender_0", R.layout.fragment_calender);
      sKeys.put("layout/fragment_client_code_0", R.layout.fragment_client_code);
      sKeys.put("layout/fragment_cov_id_0", R.layout.fragment_cov_id);
      sKeys.put("layout/fragment_default_workout_0", R.layout.fragment_default_workout);
      sKeys.put("layout/fragment_gyms_0", R.layout.fragment_gyms);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_pramotion_0", R.layout.fragment_pramotion);
      sKeys.put("layout/fragment_purchase_code_0", R.layout.fragment_purchase_code);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_up_info_0", R.layout.fragment_sign_up_info);
      sKeys.put("layout/fragment_sponsored_class_0", R.layout.fragment_sponsored_class);
      sKeys.put("layout/fragment_studios_0", R.layout.fragment_studios);
      sKeys.put("layout/fragment_today_forte_0", R.layout.fragment_today_forte);
      sKeys.put("layout/fragment_today_workout_0", R.layout.fragment_today_workout);
      sKeys.put("layout/fragment_trainers_0", R.layout.fragment_trainers);
      sKeys.put("layout/include_defualt_booked_item_0", R.layout.include_defualt_booked_item);
      sKeys.put("layout/include_promotion_price_0", R.layout.include_promotion_price);
      sKeys.put("layout/item_activity_types_0", R.layout.item_activity_types);
      sKeys.put("layout/item_booked_0", R.layout.item_booked);
      sKeys.put("layout/item_card_payment_0", R.layout.item_card_payment);
      sKeys.put("layout/item_demand_content_0", R.layout.item_demand_content);
      sKeys.put("layout/item_demand_provider_0", R.layout.item_demand_provider);
      sKeys.put("layout/item_equipment_0", R.layout.item_equipment);
      sKeys.put("layout/item_focus_area_0", R.layout.item_focus_area);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_gallery_0", R.layout.item_photo_gallery);
      sKeys.put("layout/item_photo_pager_0", R.layout.item_photo_pager);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_studios_0", R.layout.item_studios);
      sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
      sKeys.put("layout/item_wexer_activity_types_0", R.layout.item_wexer_activity_types);
      // Last of the 92 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Each layout added
      // there needs a matching key here.
      sKeys.put("layout/item_wexer_content_0", R.layout.item_wexer_content);
    }
  }
}
