/*
 * Defines view-type ids that separate header rows from activity rows.
 */
package com.tordafen.gain_fitness_sdk.ui.workouts_list

private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_ITEM = 1
