/*
 * Assigns a fixed int identifier to each named field as a compile-time constant, with no methods
 * or state. The values run from 2131558400 to 2131558560, are all distinct and rise from each
 * field to the next. They do not overlap the DrawableIds or StringIds ranges.
 */
package app.resources;

/**
 * Final with only static fields, like the other tables in this package. Because each value is
 * inlined into the classes that read it, changing one requires recompiling those classes.
 */
public final class LayoutIds {

	public static final int abc_action_bar_title_item =
		2131558400;
	public static final int abc_action_bar_up_container =
		2131558401;
	public static final int abc_action_menu_item_layout =
		2131558402;
	public static final int abc_action_menu_layout =
		2131558403;
	public static final int abc_action_mode_bar =
		2131558404;
	public static final int abc_action_mode_close_item_material =
		2131558405;
	public static final int abc_activity_chooser_view =
		2131558406;
	public static final int abc_activity_chooser_view_list_item =
		2131558407;
	public static final int abc_alert_dialog_button_bar_material =
		2131558408;
	public static final int abc_alert_dialog_material =
		2131558409;
	public static final int abc_alert_dialog_title_material =
		2131558410;
	public static final int abc_cascading_menu_item_layout =
		2131558411;
	public static final int abc_dialog_title_material =
		2131558412;
	public static final int abc_expanded_menu_layout =
		2131558413;
	public static final int abc_list_menu_item_checkbox =
		2131558414;
	public static final int abc_list_menu_item_icon =
		2131558415;
	public static final int abc_list_menu_item_layout =
		2131558416;
	public static final int abc_list_menu_item_radio =
		2131558417;
	public static final int abc_popup_menu_header_item_layout =
		2131558418;
	public static final int abc_popup_menu_item_layout =
		2131558419;
	public static final int abc_screen_content_include =
		2131558420;
	public static final int abc_screen_simple =
		2131558421;
	public static final int abc_screen_simple_overlay_action_mode =
		2131558422;
	public static final int abc_screen_toolbar =
		2131558423;
	public static final int abc_search_dropdown_item_icons_2line =
		2131558424;
	public static final int abc_search_view =
		2131558425;
	public static final int abc_select_dialog_material =
		2131558426;
	public static final int abc_tooltip =
		2131558427;
	/**
	 * abc_tooltip closes the first run at 2131558427, and custom_dialog jumps to 2131558449. The
	 * 21 values 2131558428 through 2131558448 have no field here.
	 */
	public static final int custom_dialog =
		2131558449;
	public static final int notification_action =
		2131558541;
	public static final int notification_action_tombstone =
		2131558542;
	/**
	 * notification_action_tombstone is 2131558542 and notification_template_custom_big is
	 * 2131558549, so the six values 2131558543 through 2131558548 are unnamed. The last four
	 * fields, 2131558557 to 2131558560, run consecutively again.
	 */
	public static final int notification_template_custom_big =
		2131558549;
	public static final int notification_template_icon_group =
		2131558550;
	public static final int notification_template_part_chronometer =
		2131558554;
	public static final int notification_template_part_time =
		2131558555;
	public static final int select_dialog_item_material =
		2131558557;
	public static final int select_dialog_multichoice_material =
		2131558558;
	public static final int select_dialog_singlechoice_material =
		2131558559;
	public static final int support_simple_spinner_dropdown_item =
		2131558560;

}
