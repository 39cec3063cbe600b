/*
 * Lists int identifiers for drawable resources in ascending order of their names, from
 * address_serch_boder_green at 2131230806 to yhc at 2131230993. A constant only names the
 * resource; the image or shape is loaded from resources at runtime when the id is passed to a
 * drawable-loading call. Several names here also exist in R$id, R$layout or R$mipmap with other
 * values, so the class a constant comes from decides which resource is meant.
 */
package com.quabetro.qtmaster;

public final class R$drawable {
    private R$drawable() {}

    public static final int address_serch_boder_green = 2131230806;

    /**
     * back here is 2131230812, while R$id.back is 2131296391. Passing this one to a view lookup
     * finds no view.
     */
    public static final int back = 2131230812;

    public static final int bank_ic = 2131230813;

    public static final int bg_dialog_loading = 2131230814;

    public static final int border_gray_tm = 2131230816;

    public static final int border_grey = 2131230817;

    public static final int border_red_tm = 2131230818;

    public static final int bottom_fade = 2131230819;

    public static final int caver_ic = 2131230830;

    public static final int checkbox_bg_w_false = 2131230831;

    public static final int checkbox_bg_w_true = 2131230832;

    public static final int checkbox_style_w = 2131230833;

    public static final int cire_green = 2131230834;

    public static final int cire_red = 2131230835;

    public static final int color_cursor = 2131230836;

    public static final int common_bg_card = 2131230837;

    public static final int common_bg_card_top = 2131230838;

    public static final int common_ic_close_v1 = 2131230839;

    public static final int common_ic_search = 2131230840;

    public static final int down = 2131230846;

    public static final int dw = 2131230847;

    public static final int edittext_code_bg = 2131230848;

    public static final int edittext_code_normal = 2131230849;

    public static final int edittext_code_selected = 2131230850;

    public static final int empty_data = 2131230851;

    public static final int empty_internet = 2131230852;

    public static final int empty_list_icon = 2131230853;

    public static final int garden_grey = 2131230854;

    public static final int home_bg_menu_main_item = 2131230856;

    public static final int home_jdwz = 2131230857;

    public static final int home_jrsj = 2131230858;

    public static final int home_jt = 2131230859;

    public static final int home_mt = 2131230860;

    public static final int home_rzxx = 2131230861;

    public static final int home_yqhy = 2131230862;

    public static final int ic_cire_jt = 2131230863;

    public static final int ic_home_srtx = 2131230865;

    public static final int ic_ht = 2131230866;

    public static final int ic_ht_un = 2131230867;

    public static final int ic_info_phone = 2131230868;

    public static final int ic_launcher_background = 2131230870;

    public static final int ic_launcher_foreground = 2131230871;

    public static final int ic_lxsj = 2131230872;

    public static final int ic_set = 2131230877;

    public static final int ic_shop_jy = 2131230878;

    public static final int ic_zz_rz = 2131230879;

    public static final int ic_zz_rz_select = 2131230880;

    public static final int icon_loading = 2131230881;

    public static final int icon_yszc = 2131230882;

    /**
     * loading also names a view id, 2131296660, and a layout, 2131492996. The three numbers
     * differ, and none can stand in for another.
     */
    public static final int loading = 2131230883;

    public static final int login_close = 2131230884;

    public static final int loginout = 2131230885;

    /**
     * master_place_hoder, spelled as here, also exists in R$mipmap at 2131558406. The two
     * constants point at two different resources even though the names match.
     */
    public static final int master_place_hoder = 2131230886;

    /**
     * more has a twin in R$mipmap at 2131558407. The class chosen decides which of the two files
     * is loaded.
     */
    public static final int more = 2131230897;

    public static final int more_red = 2131230898;

    public static final int ms = 2131230899;

    public static final int ms1 = 2131230900;

    public static final int my_order = 2131230911;

    public static final int my_tx = 2131230912;

    public static final int near_master = 2131230914;

    public static final int people = 2131230928;

    public static final int phone = 2131230929;

    public static final int posi_map = 2131230930;

    public static final int position_index_icon = 2131230931;

    public static final int qt1 = 2131230932;

    public static final int qt_icon = 2131230933;

    public static final int qt_master_icon = 2131230934;

    public static final int qt_start_bg = 2131230935;

    public static final int refresh = 2131230936;

    public static final int rm_city_grey_radio = 2131230938;

    public static final int seekbar_bg = 2131230939;

    public static final int seekbar_progress = 2131230940;

    public static final int seekbar_thumb = 2131230941;

    public static final int shape_btn_green = 2131230942;

    public static final int shape_btn_grey = 2131230943;

    public static final int shape_btn_login = 2131230944;

    public static final int shape_btn_radio = 2131230945;

    public static final int share = 2131230949;

    public static final int tab_busy = 2131230952;

    public static final int tab_home = 2131230953;

    public static final int tab_jd_icon = 2131230954;

    public static final int tab_jd_icon1 = 2131230955;

    public static final int tab_jd_icon_select = 2131230956;

    public static final int tab_message = 2131230957;

    public static final int tab_msg = 2131230958;

    public static final int tab_order = 2131230959;

    public static final int tab_wd = 2131230960;

    public static final int tab_xx = 2131230961;

    /**
     * top here is 2131230965 and R$id.top is 2131297036: the same name sits in two tables with
     * unrelated values.
     */
    public static final int top = 2131230965;

    /**
     * The twelve type_sub_ ids, 2131230966 to 2131230977, rise by one each, because no other name
     * sorts among them.
     */
    public static final int type_sub_bgred = 2131230966;

    public static final int type_sub_color = 2131230967;

    public static final int type_sub_color_bgblue = 2131230968;

    public static final int type_sub_color_bgred = 2131230969;

    public static final int type_sub_color_green = 2131230970;

    public static final int type_sub_color_grey = 2131230971;

    public static final int type_sub_color_light_green = 2131230972;

    public static final int type_sub_gray = 2131230973;

    public static final int type_sub_green = 2131230974;

    public static final int type_sub_green1 = 2131230975;

    public static final int type_sub_red = 2131230976;

    public static final int type_sub_white = 2131230977;

    public static final int user_set = 2131230986;

    public static final int verson_code = 2131230988;

    public static final int wd = 2131230989;

    public static final int wd1 = 2131230990;

    public static final int wd_user_head = 2131230991;

    public static final int yhc = 2131230993;
}
