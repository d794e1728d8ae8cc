/*
 * Holds int ids for data binding, numbered 0 to 51 in sorted order of their names. Code and
 * layouts use these ids to name a bindable variable or property, such as viewModel or
 * itemClickListener.
 */
package com.tordafen.gain_fitness_sdk;

/**
 * All fields are compile-time constants, so their numbers are copied into the classes that use
 * them; any class that relies on them must be rebuilt if a value changes.
 */
public class BR {
  /**
   * Data binding treats id 0 as "every property", so notifying a change with it refreshes all
   * bound expressions at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activityTypeModel = 2;

  public static final int bookInfoDialog = 3;

  public static final int cancelSorryDialog = 4;

  public static final int checkInDialog = 5;

  public static final int checkInSuccessDialog = 6;

  public static final int circuitCount = 7;

  public static final int circuitInfo = 8;

  public static final int circuitPosition = 9;

  public static final int confirmBookingDialog = 10;

  public static final int covIdModel = 11;

  public static final int datePickerDialog = 12;

  public static final int deleteCardDialog = 13;

  public static final int demandContentModel = 14;

  public static final int demandProvider = 15;

  public static final int demandProviderModel = 16;

  public static final int exerciseSet = 17;

  public static final int exerciseSetMode = 18;

  public static final int forgotPasswordDialog = 19;

  public static final int geoFenceBookModel = 20;

  public static final int historyInfoDialog = 21;

  public static final int homeFragment = 22;

  public static final int imageUrl = 23;

  /**
   * The is* names are boolean-style flags, used as names in the same way as the object ids.
   */
  public static final int isBooked = 24;

  public static final int isData = 25;

  public static final int isEmpty = 26;

  public static final int isEmptyDemandContent = 27;

  public static final int isEmptyWexerContent = 28;

  public static final int isError = 29;

  public static final int isPlay = 30;

  public static final int isProgress = 31;

  public static final int isVisible = 32;

  public static final int itemClickListener = 33;

  public static final int itemModel = 34;

  public static final int notificationModel = 35;

  public static final int paymentModel = 36;

  public static final int photoModel = 37;

  public static final int ratingDialog = 38;

  public static final int refundInfoDialog = 39;

  public static final int reportSuccessDialog = 40;

  public static final int resetPasswordDialog = 41;

  public static final int resetPasswordSuccessDialog = 42;

  public static final int settingsFragment = 43;

  public static final int studioCancelDialog = 44;

  public static final int userModel = 45;

  public static final int viewModel = 46;

  public static final int wexerContentModel = 47;

  public static final int workoutDescription = 48;

  public static final int workoutImageUrl = 49;

  public static final int workoutName = 50;

  public static final int workout_count_str = 51;
}
