/*
 * Holds a flat table of named int constants in one final class, so other code can refer to each
 * value by name instead of by its raw number. Every field is public static final with a literal
 * initializer, which makes each one a compile-time constant that javac copies into any class that
 * reads it. The values are all distinct and rise strictly from the first field to the last, with
 * the names grouped by prefix along the way. There is no state, no method and no required call
 * order; the class only supplies values.
 */
package app.ui.dimens;

/**
 * Declared final, so it cannot be extended, and it declares nothing but the constants below, so
 * callers use it only through its static fields, e.g. DimenIds.abc_switch_padding. Because each
 * field is a constant variable, any of them can serve as a case label in a switch, and since no
 * two share a value, any mix of them compiles without a duplicate-label error. Changing a value
 * here does not reach classes already compiled against the old number until those classes are
 * rebuilt as well.
 */
public final class DimenIds {

	/**
	 * The abc_ group starts here at 2131100308 and ends at 2131100385 with
	 * abc_text_size_title_material_toolbar. Inside it, neighbouring values differ by one except at
	 * three places. A range test such as id >= 2131100308 && id <= 2131100385 therefore matches
	 * every abc_ field, but it also matches a few numbers that belong to no field in this class.
	 */
	public static final int abc_action_bar_content_inset_material = 2131100308;
	public static final int abc_action_bar_content_inset_with_nav = 2131100309;
	public static final int abc_action_bar_default_height_material = 2131100310;
	public static final int abc_action_bar_default_padding_end_material = 2131100311;
	public static final int abc_action_bar_default_padding_start_material = 2131100312;
	public static final int abc_action_bar_elevation_material = 2131100313;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
	public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
	public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
	public static final int abc_action_bar_stacked_max_height = 2131100317;
	public static final int abc_action_bar_stacked_tab_max_width = 2131100318;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
	public static final int abc_action_button_min_height_material = 2131100321;
	public static final int abc_action_button_min_width_material = 2131100322;
	public static final int abc_action_button_min_width_overflow_material = 2131100323;
	public static final int abc_alert_dialog_button_bar_height = 2131100324;
	/**
	 * The value steps from 2131100324 on the line above to 2131100326 here, so 2131100325 is held
	 * by no constant in this class. A lookup keyed on value minus 2131100308 must allow for
	 * offsets with no field, such as 17 here.
	 */
	public static final int abc_button_inset_horizontal_material = 2131100326;
	public static final int abc_button_inset_vertical_material = 2131100327;
	public static final int abc_button_padding_horizontal_material = 2131100328;
	public static final int abc_button_padding_vertical_material = 2131100329;
	public static final int abc_cascading_menus_min_smallest_width = 2131100330;
	public static final int abc_config_prefDialogWidth = 2131100331;
	public static final int abc_control_corner_material = 2131100332;
	public static final int abc_control_inset_material = 2131100333;
	public static final int abc_control_padding_material = 2131100334;
	/**
	 * The value steps by two again, from 2131100334 to 2131100336, which leaves offset 27 from the
	 * group start without a field.
	 */
	public static final int abc_dialog_fixed_height_major = 2131100336;
	public static final int abc_dialog_fixed_height_minor = 2131100337;
	public static final int abc_dialog_fixed_width_major = 2131100338;
	public static final int abc_dialog_fixed_width_minor = 2131100339;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
	public static final int abc_dialog_list_padding_top_no_title = 2131100341;
	public static final int abc_dialog_min_width_major = 2131100342;
	public static final int abc_dialog_min_width_minor = 2131100343;
	public static final int abc_dialog_padding_material = 2131100344;
	public static final int abc_dialog_padding_top_material = 2131100345;
	public static final int abc_dialog_title_divider_material = 2131100346;
	public static final int abc_disabled_alpha_material_dark = 2131100347;
	public static final int abc_disabled_alpha_material_light = 2131100348;
	public static final int abc_dropdownitem_icon_width = 2131100349;
	public static final int abc_dropdownitem_text_padding_left = 2131100350;
	public static final int abc_dropdownitem_text_padding_right = 2131100351;
	public static final int abc_edit_text_inset_bottom_material = 2131100352;
	public static final int abc_edit_text_inset_horizontal_material = 2131100353;
	public static final int abc_edit_text_inset_top_material = 2131100354;
	public static final int abc_floating_window_z = 2131100355;
	/**
	 * The value jumps by four, from 2131100355 to 2131100359, so offsets 48 to 50 from the group
	 * start carry no field.
	 */
	public static final int abc_list_item_padding_horizontal_material = 2131100359;
	public static final int abc_panel_menu_list_width = 2131100360;
	public static final int abc_progress_bar_height_material = 2131100361;
	public static final int abc_search_view_preferred_height = 2131100362;
	public static final int abc_search_view_preferred_width = 2131100363;
	public static final int abc_seekbar_track_background_height_material = 2131100364;
	public static final int abc_seekbar_track_progress_height_material = 2131100365;
	public static final int abc_select_dialog_padding_start_material = 2131100366;
	public static final int abc_switch_padding = 2131100367;
	public static final int abc_text_size_body_1_material = 2131100368;
	public static final int abc_text_size_body_2_material = 2131100369;
	public static final int abc_text_size_button_material = 2131100370;
	public static final int abc_text_size_caption_material = 2131100371;
	public static final int abc_text_size_display_1_material = 2131100372;
	public static final int abc_text_size_display_2_material = 2131100373;
	public static final int abc_text_size_display_3_material = 2131100374;
	public static final int abc_text_size_display_4_material = 2131100375;
	public static final int abc_text_size_headline_material = 2131100376;
	public static final int abc_text_size_large_material = 2131100377;
	public static final int abc_text_size_medium_material = 2131100378;
	public static final int abc_text_size_menu_header_material = 2131100379;
	public static final int abc_text_size_menu_material = 2131100380;
	public static final int abc_text_size_small_material = 2131100381;
	public static final int abc_text_size_subhead_material = 2131100382;
	public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
	public static final int abc_text_size_title_material = 2131100384;
	public static final int abc_text_size_title_material_toolbar = 2131100385;
	/**
	 * The bsp_ group follows a step of three (2131100385 to 2131100388). It is the longest stretch
	 * with no holes: 83 fields from 2131100388 to 2131100470, each exactly one above the line
	 * before it, so value minus 2131100388 gives a dense index from 0 to 82.
	 */
	public static final int bsp_alert_dialog_action_area_height = 2131100388;
	public static final int bsp_alert_dialog_action_area_right_padding = 2131100389;
	public static final int bsp_alert_dialog_width = 2131100390;
	public static final int bsp_ampm_label_size = 2131100391;
	public static final int bsp_ampm_left_padding = 2131100392;
	public static final int bsp_bottom_sheet_dialog_width = 2131100393;
	public static final int bsp_bottom_sheet_edge_margin = 2131100394;
	public static final int bsp_bottom_sheet_grid_picker_fab_elevation = 2131100395;
	public static final int bsp_bottom_sheet_grid_picker_fab_margin = 2131100396;
	public static final int bsp_bottom_sheet_grid_picker_fab_size_large = 2131100397;
	public static final int bsp_bottom_sheet_grid_picker_padding_end = 2131100398;
	public static final int bsp_bottom_sheet_grid_picker_padding_start = 2131100399;
	public static final int bsp_bottom_sheet_grid_picker_padding_top = 2131100400;
	public static final int bsp_bottom_sheet_grid_picker_peek_height = 2131100401;
	public static final int bsp_bottom_sheet_vertical_space = 2131100402;
	public static final int bsp_bottom_sheet_width = 2131100403;
	public static final int bsp_date_picker_component_width = 2131100404;
	public static final int bsp_date_picker_header_height = 2131100405;
	public static final int bsp_date_picker_header_text_size = 2131100406;
	public static final int bsp_date_picker_view_animator_height = 2131100407;
	public static final int bsp_day_number_select_circle_radius = 2131100408;
	public static final int bsp_day_number_size = 2131100409;
	public static final int bsp_dialog_height = 2131100410;
	public static final int bsp_done_button_height = 2131100411;
	public static final int bsp_done_label_size = 2131100412;
	public static final int bsp_extra_time_label_margin = 2131100413;
	public static final int bsp_fab_elevation = 2131100414;
	public static final int bsp_fab_margin = 2131100415;
	public static final int bsp_fab_margin_top = 2131100416;
	public static final int bsp_footer_height = 2131100417;
	public static final int bsp_grid_element_text_size = 2131100418;
	public static final int bsp_gridpicker_button_height = 2131100419;
	public static final int bsp_gridpicker_button_text_size = 2131100420;
	public static final int bsp_gridpicker_padding_bottom = 2131100421;
	public static final int bsp_gridpicker_padding_end = 2131100422;
	public static final int bsp_gridpicker_padding_start = 2131100423;
	public static final int bsp_gridpicker_padding_top = 2131100424;
	public static final int bsp_half_day_icon_padding = 2131100425;
	public static final int bsp_half_day_icon_size = 2131100426;
	public static final int bsp_header_height = 2131100427;
	public static final int bsp_left_side_width = 2131100428;
	public static final int bsp_minimum_margin_sides = 2131100429;
	public static final int bsp_minimum_margin_top_bottom = 2131100430;
	public static final int bsp_month_day_label_text_size = 2131100431;
	public static final int bsp_month_label_size = 2131100432;
	public static final int bsp_month_list_item_header_height = 2131100433;
	public static final int bsp_month_list_item_header_height_no_title = 2131100434;
	public static final int bsp_month_navigation_bar_height = 2131100435;
	public static final int bsp_month_picker_month_label_size = 2131100436;
	public static final int bsp_month_select_circle_radius = 2131100437;
	public static final int bsp_month_view_edge_padding = 2131100438;
	public static final int bsp_month_view_top_padding = 2131100439;
	public static final int bsp_number_grid_24_hour_item_primary_text_size = 2131100440;
	public static final int bsp_number_grid_24_hour_item_secondary_text_size = 2131100441;
	public static final int bsp_number_grid_minute_text_size = 2131100442;
	public static final int bsp_numberpad_time_picker_alt_button_text_size = 2131100443;
	public static final int bsp_numberpad_time_picker_ampm_header_margin_end = 2131100444;
	public static final int bsp_numberpad_time_picker_ampm_header_margin_start = 2131100445;
	public static final int bsp_numberpad_time_picker_backspace_button_width = 2131100446;
	public static final int bsp_numberpad_time_picker_backspace_icon_size = 2131100447;
	public static final int bsp_numberpad_time_picker_header_height = 2131100448;
	public static final int bsp_numberpad_time_picker_input_ampm_text_size = 2131100449;
	public static final int bsp_numberpad_time_picker_input_time_text_size = 2131100450;
	public static final int bsp_numeric_keypad_backspace_height = 2131100451;
	public static final int bsp_numeric_keypad_cell_height = 2131100452;
	public static final int bsp_numeric_keypad_height = 2131100453;
	public static final int bsp_numeric_keypad_output_box_height = 2131100454;
	public static final int bsp_peek_height_upper_limit = 2131100455;
	public static final int bsp_picker_dimen = 2131100456;
	public static final int bsp_selected_calendar_layout_height = 2131100457;
	public static final int bsp_selected_calendar_layout_keyline = 2131100458;
	public static final int bsp_selected_calendar_layout_top_keyline = 2131100459;
	public static final int bsp_selected_date_day_size = 2131100460;
	public static final int bsp_selected_date_month_size = 2131100461;
	public static final int bsp_selected_date_year_size = 2131100462;
	public static final int bsp_separator_padding = 2131100463;
	public static final int bsp_tablet_fab_elevation = 2131100464;
	public static final int bsp_text_size_display_3 = 2131100465;
	public static final int bsp_time_label_size = 2131100466;
	public static final int bsp_time_picker_pad_height = 2131100467;
	public static final int bsp_year_label_height = 2131100468;
	public static final int bsp_year_label_selected_text_size = 2131100469;
	public static final int bsp_year_label_text_size = 2131100470;
	/**
	 * default_gap stands alone between the bsp_ and design_ groups at 2131100483, thirteen above
	 * the last bsp_ value. The design_ run then continues directly from 2131100484.
	 */
	public static final int default_gap = 2131100483;
	/**
	 * The design_ group spans 2131100484 to 2131100528 but holds only 38 fields, because seven
	 * values in that span are skipped: 2131100486, 2131100490, 2131100496, 2131100504, 2131100509,
	 * 2131100510 and 2131100515. Code that walks this span by adding one each time reaches those
	 * seven numbers, which name nothing here.
	 */
	public static final int design_appbar_elevation = 2131100484;
	public static final int design_bottom_navigation_active_item_max_width = 2131100485;
	public static final int design_bottom_navigation_active_text_size = 2131100487;
	public static final int design_bottom_navigation_elevation = 2131100488;
	public static final int design_bottom_navigation_height = 2131100489;
	public static final int design_bottom_navigation_item_max_width = 2131100491;
	public static final int design_bottom_navigation_item_min_width = 2131100492;
	public static final int design_bottom_navigation_margin = 2131100493;
	public static final int design_bottom_navigation_shadow_height = 2131100494;
	public static final int design_bottom_navigation_text_size = 2131100495;
	public static final int design_bottom_sheet_modal_elevation = 2131100497;
	public static final int design_bottom_sheet_peek_height_min = 2131100498;
	public static final int design_fab_border_width = 2131100499;
	public static final int design_fab_elevation = 2131100500;
	public static final int design_fab_image_size = 2131100501;
	public static final int design_fab_size_mini = 2131100502;
	public static final int design_fab_size_normal = 2131100503;
	public static final int design_fab_translation_z_pressed = 2131100505;
	public static final int design_navigation_elevation = 2131100506;
	public static final int design_navigation_icon_padding = 2131100507;
	public static final int design_navigation_icon_size = 2131100508;
	public static final int design_navigation_max_width = 2131100511;
	public static final int design_navigation_padding_bottom = 2131100512;
	public static final int design_navigation_separator_vertical_padding = 2131100513;
	public static final int design_snackbar_action_inline_max_width = 2131100514;
	public static final int design_snackbar_background_corner_radius = 2131100516;
	public static final int design_snackbar_elevation = 2131100517;
	public static final int design_snackbar_extra_spacing_horizontal = 2131100518;
	public static final int design_snackbar_max_width = 2131100519;
	public static final int design_snackbar_min_width = 2131100520;
	public static final int design_snackbar_padding_horizontal = 2131100521;
	public static final int design_snackbar_padding_vertical = 2131100522;
	public static final int design_snackbar_padding_vertical_2lines = 2131100523;
	public static final int design_snackbar_text_size = 2131100524;
	public static final int design_tab_max_width = 2131100525;
	public static final int design_tab_scrollable_min_width = 2131100526;
	public static final int design_tab_text_size = 2131100527;
	public static final int design_tab_text_size_2line = 2131100528;
	/**
	 * This pair sits at 2131100530 and 2131100531, one above the hole left at 2131100529 after the
	 * last design_ value. Its values do not equal those of the similarly named abc_disabled_alpha
	 * fields at 2131100347 and 2131100348, so the two pairs cannot be swapped for one another in
	 * comparisons.
	 */
	public static final int disabled_alpha_material_dark = 2131100530;
	public static final int disabled_alpha_material_light = 2131100531;
	/**
	 * After a jump of five from 2131100531, the highlight_ and hint_ fields run without holes from
	 * 2131100536 to 2131100542. The two hint_pressed_ fields are separate values, one above each
	 * plain hint_ field's pair.
	 */
	public static final int highlight_alpha_material_colored = 2131100536;
	public static final int highlight_alpha_material_dark = 2131100537;
	public static final int highlight_alpha_material_light = 2131100538;
	public static final int hint_alpha_material_dark = 2131100539;
	public static final int hint_alpha_material_light = 2131100540;
	public static final int hint_pressed_alpha_material_dark = 2131100541;
	public static final int hint_pressed_alpha_material_light = 2131100542;
	/**
	 * The three item_touch_helper_ fields carry straight on from the hint_ run at 2131100543,
	 * 2131100544 and 2131100545.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100543;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131100544;
	public static final int item_touch_helper_swipe_escape_velocity = 2131100545;
	/**
	 * The notification_ group opens after the widest jump in the class, 171 from 2131100545 to
	 * 2131100716. From there its 15 fields are contiguous up to 2131100730, so value minus
	 * 2131100716 gives an index from 0 to 14.
	 */
	public static final int notification_action_icon_size = 2131100716;
	public static final int notification_action_text_size = 2131100717;
	public static final int notification_big_circle_margin = 2131100718;
	public static final int notification_content_margin_start = 2131100719;
	public static final int notification_large_icon_height = 2131100720;
	public static final int notification_large_icon_width = 2131100721;
	public static final int notification_main_column_padding_top = 2131100722;
	public static final int notification_media_narrow_margin = 2131100723;
	public static final int notification_right_icon_size = 2131100724;
	public static final int notification_right_side_padding_top = 2131100725;
	public static final int notification_small_icon_background_padding = 2131100726;
	public static final int notification_small_icon_size_as_large = 2131100727;
	public static final int notification_subtext_size = 2131100728;
	public static final int notification_top_pad = 2131100729;
	/**
	 * This is the largest value in the class, 2131100730, and closes the ascending order that runs
	 * from the first field. Any value added here has to differ from every value above for all the
	 * fields to keep working together as case labels, since Java rejects a switch with two equal
	 * case constants.
	 */
	public static final int notification_top_pad_large_text = 2131100730;
}
