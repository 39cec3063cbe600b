/*
 * Assigns an int identifier to each layout resource in name order, from activity_add_server at
 * 2131492892 to widget_dialog_tips_privacy_agreement at 2131493090. These ids are what gets passed
 * to inflate or setContentView calls; the ids of the views inside each layout are in R$id.
 */
package com.quabetro.qtmaster;

public final class R$layout {
    private R$layout() {}

    public static final int activity_add_server = 2131492892;

    public static final int activity_certific = 2131492893;

    public static final int activity_city = 2131492894;

    public static final int activity_connection_position = 2131492895;

    public static final int activity_contract_home = 2131492896;

    public static final int activity_image = 2131492897;

    public static final int activity_login = 2131492898;

    public static final int activity_main = 2131492899;

    public static final int activity_merchant = 2131492900;

    public static final int activity_see_con_tract = 2131492901;

    public static final int activity_server_project = 2131492902;

    public static final int activity_set_bank = 2131492903;

    public static final int activity_set_connection_position = 2131492904;

    public static final int activity_set_user = 2131492905;

    public static final int activity_sign_name = 2131492906;

    public static final int activity_skill = 2131492907;

    public static final int activity_start_sign = 2131492908;

    public static final int activity_user_info = 2131492909;

    public static final int activity_user_introduction = 2131492910;

    public static final int activity_welcome = 2131492911;

    public static final int activity_with_draw = 2131492912;

    public static final int activity_with_draw_home = 2131492913;

    public static final int activity_ys_zc = 2131492914;

    public static final int activity_zz_rz = 2131492915;

    /**
     * Ids ascend but are not contiguous: activity_zz_rz is 2131492915 and common_layout_titlebar
     * is 2131492925. No layout id can be worked out from another by counting.
     */
    public static final int common_layout_titlebar = 2131492925;

    public static final int dialog_birthday_picker = 2131492942;

    public static final int dialog_confirm = 2131492943;

    public static final int dialog_input = 2131492951;

    /**
     * dialog_loading, dialog_loading1 and loading, at 2131492952, 2131492953 and 2131492996, are
     * three different layouts. loading is also an R$id and an R$drawable name, with other values.
     */
    public static final int dialog_loading = 2131492952;

    public static final int dialog_loading1 = 2131492953;

    public static final int fragment_account_statement_list = 2131492954;

    public static final int fragment_busy = 2131492955;

    public static final int fragment_home = 2131492956;

    public static final int fragment_message = 2131492957;

    public static final int fragment_my = 2131492958;

    public static final int fragment_order = 2131492959;

    public static final int fragment_status_dialog = 2131492960;

    public static final int fragment_withdrawal_record = 2131492961;

    public static final int item_account_statement = 2131492962;

    public static final int item_city = 2131492963;

    public static final int item_city_index = 2131492964;

    public static final int item_city_letter = 2131492965;

    public static final int item_date = 2131492966;

    public static final int item_home_server = 2131492967;

    public static final int item_img = 2131492968;

    public static final int item_img_add = 2131492969;

    public static final int item_near_address = 2131492970;

    public static final int item_order = 2131492971;

    public static final int item_rm_city = 2131492972;

    public static final int item_server = 2131492973;

    public static final int item_server_project = 2131492974;

    public static final int item_server_type = 2131492975;

    public static final int item_shop = 2131492976;

    public static final int item_signt_history = 2131492977;

    public static final int item_skill = 2131492978;

    public static final int item_skill2 = 2131492979;

    public static final int item_time = 2131492980;

    public static final int item_user_info_pop = 2131492981;

    public static final int item_withdrawal_record = 2131492982;

    public static final int item_zz_rz = 2131492983;

    public static final int layout_four_footer = 2131492984;

    public static final int layout_header_four = 2131492985;

    public static final int layout_list_empty = 2131492987;

    public static final int layout_network_error = 2131492988;

    public static final int layout_no_data = 2131492989;

    public static final int loading = 2131492996;

    public static final int over_user_dialog = 2131493047;

    /**
     * privacy_dialog_ keeps its trailing underscore as part of the name, so references must spell
     * it exactly that way.
     */
    public static final int privacy_dialog_ = 2131493048;

    public static final int snack_bar_layout = 2131493052;

    /**
     * title_bar, 2131493074, and common_layout_titlebar, 2131492925, are separate layouts with
     * separate ids.
     */
    public static final int title_bar = 2131493074;

    public static final int user_info_pop = 2131493080;

    /**
     * widget_dialog_tips, 2131493089, is a prefix of widget_dialog_tips_privacy_agreement, so it
     * sorts first and the longer name takes the next id, 2131493090.
     */
    public static final int widget_dialog_tips = 2131493089;

    public static final int widget_dialog_tips_privacy_agreement = 2131493090;
}
