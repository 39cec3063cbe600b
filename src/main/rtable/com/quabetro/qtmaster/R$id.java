/*
 * Gives an int identifier to each view id, plus a group of all-uppercase names. Uppercase sorts
 * before lowercase, so BL_TR, 2131296258, is the smallest value and zz_rz_ll, 2131297188, the
 * largest. Code passes these ids to view lookups such as findViewById, which returns null when the
 * inflated layout holds no view with that id, so each id has to be used with a layout that
 * contains it. Names that look alike, such as web_view and webview or signStatus and sign_status,
 * are separate constants with separate values.
 */
package com.quabetro.qtmaster;

public final class R$id {
    private R$id() {}

    /**
     * The uppercase names run from BL_TR to TR_BL, 2131296258 to 2131296308. They come before
     * every lowercase name, starting with add_btn at 2131296364, because capital letters sort
     * lower.
     */
    public static final int BL_TR = 2131296258;

    public static final int BOTTOM_TOP = 2131296263;

    public static final int BR_TL = 2131296264;

    /**
     * FILL, 2131296271, and Full, 2131296275, differ only in letter case, but they are two
     * constants with two values. Java names are case-sensitive, so one cannot replace the other.
     */
    public static final int FILL = 2131296271;

    public static final int Full = 2131296275;

    public static final int Half = 2131296276;

    public static final int LEFT_RIGHT = 2131296278;

    /**
     * LINE, 2131296279, LINEAR_GRADIENT, 2131296280, and lowercase linear, 2131296649, are three
     * separate ids even though they share letters.
     */
    public static final int LINE = 2131296279;

    public static final int LINEAR_GRADIENT = 2131296280;

    public static final int OVAL = 2131296290;

    public static final int RIGHT_LEFT = 2131296292;

    public static final int RING = 2131296293;

    public static final int STROKE = 2131296299;

    public static final int TL_BR = 2131296302;

    public static final int TOP_BOTTOM = 2131296304;

    public static final int TR_BL = 2131296308;

    public static final int add_btn = 2131296364;

    public static final int add_num_tv = 2131296365;

    public static final int address = 2131296366;

    public static final int address_info = 2131296367;

    public static final int address_now_tv = 2131296368;

    public static final int address_tv = 2131296369;

    public static final int age_ll = 2131296370;

    public static final int age_tv = 2131296371;

    public static final int all_num_tv = 2131296375;

    public static final int all_price_tv = 2131296376;

    public static final int all_with_draw_tv = 2131296377;

    /**
     * back also exists in R$drawable as 2131230812. This value, 2131296391, is the one for view
     * lookups.
     */
    public static final int back = 2131296391;

    public static final int balance_tv = 2131296393;

    public static final int bank_name_tv = 2131296394;

    public static final int bank_number_tv = 2131296395;

    public static final int bank_real_name_tv = 2131296396;

    public static final int bottom = 2131296406;

    /**
     * btnConfirm, 2131296408, layout_btn_confirm, 2131296642, and tv_dialog_confirm, 2131297056,
     * are each their own value despite the shared word.
     */
    public static final int btnConfirm = 2131296408;

    public static final int btn_login = 2131296411;

    public static final int cache_tv = 2131296414;

    public static final int cb_privacy = 2131296418;

    public static final int cb_special = 2131296419;

    public static final int circle = 2131296437;

    public static final int city_name_tv = 2131296440;

    public static final int city_rec = 2131296441;

    public static final int city_tv = 2131296442;

    public static final int clear_ll = 2131296443;

    public static final int clear_text = 2131296444;

    public static final int clear_tv = 2131296445;

    public static final int close_img = 2131296450;

    public static final int code_ed = 2131296451;

    public static final int code_tv = 2131296452;

    public static final int confir_tv = 2131296456;

    public static final int confirmSeekBar = 2131296457;

    public static final int content_tv = 2131296463;

    public static final int cyzg_btn = 2131296471;

    public static final int cyzg_img = 2131296472;

    public static final int cyzg_status = 2131296473;

    public static final int date = 2131296474;

    public static final int date_picker = 2131296475;

    public static final int date_rec = 2131296477;

    public static final int date_tv = 2131296478;

    public static final int del_tv = 2131296483;

    public static final int dw_ll = 2131296509;

    public static final int dw_name_ll = 2131296510;

    public static final int dw_name_tv = 2131296511;

    public static final int dw_tv = 2131296512;

    public static final int edt_search = 2131296517;

    public static final int fl_content = 2131296543;

    public static final int footer_left_icon = 2131296549;

    public static final int footer_right_icon = 2131296550;

    public static final int fw_btn = 2131296553;

    public static final int good_num = 2131296558;

    public static final int gr_jj_ll = 2131296559;

    public static final int gr_num = 2131296560;

    public static final int gr_tx_upload = 2131296561;

    public static final int gr_xc_ll = 2131296562;

    public static final int gz_tx_upload = 2131296569;

    public static final int height_ll = 2131296572;

    public static final int height_tv = 2131296573;

    public static final int hist_rec = 2131296575;

    public static final int hj_img1 = 2131296576;

    public static final int hj_img2 = 2131296577;

    public static final int hj_img3 = 2131296578;

    public static final int hj_ll = 2131296579;

    /**
     * hj_srl, hj_srl1 and hj_srl2 are three consecutive ids, 2131296580 to 2131296582. The digit
     * suffix is part of the name, not an offset to add.
     */
    public static final int hj_srl = 2131296580;

    public static final int hj_srl1 = 2131296581;

    public static final int hj_srl2 = 2131296582;

    public static final int home_server_rec = 2131296585;

    public static final int ht_q_ll = 2131296592;

    public static final int ht_wq_ll = 2131296593;

    public static final int icv = 2131296596;

    public static final int id_card_tv = 2131296597;

    public static final int identity_card_national_srl = 2131296598;

    public static final int identity_card_portrait_srl = 2131296599;

    public static final int img = 2131296604;

    public static final int img_rec = 2131296605;

    public static final int index_rec = 2131296609;

    public static final int index_tv = 2131296610;

    public static final int info_ed = 2131296613;

    public static final int info_ll = 2131296614;

    public static final int into_shop_ll = 2131296615;

    /**
     * ivEmpty, 2131296620, and tvEmpty, 2131297051, sit far apart because their first letters
     * differ. ivError and tvError are split the same way.
     */
    public static final int ivEmpty = 2131296620;

    public static final int ivError = 2131296621;

    public static final int jd_btn = 2131296623;

    public static final int jd_position_ll = 2131296624;

    public static final int jj_ed = 2131296625;

    public static final int jj_stv = 2131296626;

    public static final int jk_btn = 2131296627;

    public static final int jk_img = 2131296628;

    public static final int jk_status = 2131296629;

    public static final int job_ll = 2131296630;

    public static final int job_rec = 2131296631;

    public static final int join_bt = 2131296632;

    public static final int join_merchant = 2131296633;

    public static final int join_shop_ll = 2131296634;

    public static final int jy_ll = 2131296637;

    public static final int kf_ll = 2131296638;

    public static final int layout_btn_back = 2131296641;

    public static final int layout_btn_confirm = 2131296642;

    public static final int layout_titleBar_btn_close = 2131296643;

    public static final int left = 2131296644;

    public static final int linear = 2131296649;

    public static final int ll = 2131296652;

    public static final int llContent = 2131296653;

    public static final int llNoData = 2131296654;

    public static final int ll_add = 2131296655;

    /**
     * loading here is 2131296660. The same name also appears in R$drawable and R$layout with other
     * numbers.
     */
    public static final int loading = 2131296660;

    public static final int location_ll = 2131296663;

    public static final int login = 2131296664;

    public static final int login_out_btn = 2131296665;

    public static final int login_out_img = 2131296666;

    public static final int lottie_view = 2131296668;

    public static final int lxkf_ll = 2131296669;

    public static final int lxsj_ll = 2131296670;

    public static final int lxyh = 2131296671;

    public static final int mapview = 2131296672;

    public static final int master_num = 2131296674;

    public static final int mz_ll = 2131296730;

    public static final int mz_tv = 2131296731;

    public static final int name = 2131296732;

    public static final int name2_tv = 2131296733;

    public static final int name_ll = 2131296734;

    public static final int name_tv = 2131296735;

    public static final int nested_scroll_view = 2131296741;

    public static final int no_fz_btn = 2131296744;

    public static final int no_fz_img = 2131296745;

    public static final int no_fz_status = 2131296746;

    public static final int num = 2131296754;

    public static final int order_number = 2131296759;

    public static final int order_rec = 2131296760;

    public static final int order_tab = 2131296761;

    public static final int other_btn = 2131296762;

    public static final int other_img = 2131296763;

    public static final int other_status = 2131296764;

    public static final int overUser_ll = 2131296768;

    public static final int pdf_view = 2131296778;

    public static final int personal_img = 2131296781;

    public static final int phone_ed = 2131296782;

    public static final int phone_ll = 2131296783;

    public static final int phone_tv = 2131296784;

    public static final int pj_tv = 2131296786;

    public static final int position_address = 2131296788;

    public static final int position_tv = 2131296789;

    public static final int positioning_ll = 2131296790;

    public static final int price_ds = 2131296792;

    public static final int price_tv = 2131296793;

    public static final int product_dialog_categoryManage_titleBar = 2131296794;

    /**
     * qyTv, 2131296797, precedes qy_ht_tv, 2131296798, and sr_Srl, 2131296930, precedes sr_img.
     * Uppercase letters sort below both '_' and lowercase, so a single capital letter can move a
     * name's place in the table.
     */
    public static final int qyTv = 2131296797;

    public static final int qy_ht_tv = 2131296798;

    public static final int radial = 2131296799;

    public static final int radius_add_tv = 2131296801;

    public static final int radius_del_tv = 2131296802;

    public static final int radius_tv = 2131296803;

    /**
     * rb1, rb2, rb3 and rb5 take the consecutive values 2131296805 to 2131296808, so rb5 is just
     * one above rb3. The number in a name does not track its value.
     */
    public static final int rb1 = 2131296805;

    public static final int rb2 = 2131296806;

    public static final int rb3 = 2131296807;

    public static final int rb5 = 2131296808;

    public static final int re_pos = 2131296809;

    public static final int real_img = 2131296810;

    public static final int recyclerView = 2131296813;

    public static final int refresh_img = 2131296814;

    public static final int rg = 2131296818;

    public static final int right = 2131296819;

    public static final int rm_recy = 2131296823;

    public static final int rm_tv = 2131296824;

    public static final int rootView = 2131296825;

    public static final int root_lin = 2131296826;

    public static final int round = 2131296827;

    public static final int rv_classes = 2131296833;

    public static final int rz_bt = 2131296834;

    public static final int save_btn = 2131296835;

    public static final int save_tv = 2131296838;

    public static final int search_rv = 2131296855;

    public static final int select_cb = 2131296858;

    public static final int server_count = 2131296865;

    public static final int server_date = 2131296866;

    public static final int server_head = 2131296867;

    public static final int server_img = 2131296868;

    public static final int server_info_ll = 2131296869;

    public static final int server_ll = 2131296870;

    public static final int server_name = 2131296871;

    public static final int server_num = 2131296872;

    public static final int server_num_ll = 2131296873;

    public static final int server_num_tv = 2131296874;

    public static final int server_price = 2131296875;

    public static final int server_price_tv = 2131296876;

    public static final int server_rec = 2131296877;

    public static final int server_time = 2131296878;

    public static final int server_title_tv = 2131296879;

    public static final int server_tom_date = 2131296880;

    public static final int set = 2131296881;

    public static final int setPos = 2131296882;

    public static final int set_user_ll = 2131296883;

    public static final int sex_ll = 2131296884;

    public static final int sex_tv = 2131296885;

    public static final int sfz_f = 2131296886;

    public static final int sfz_z = 2131296887;

    public static final int shop_img = 2131296888;

    public static final int shop_list = 2131296889;

    public static final int shop_ll = 2131296890;

    public static final int shop_name = 2131296891;

    /**
     * signStatus, 2131296897, and sign_status, 2131296899, are two different ids. sign_name_tv
     * falls between them at 2131296898, because 'S' sorts below '_' and 'n' below 's'.
     */
    public static final int signStatus = 2131296897;

    public static final int sign_name_tv = 2131296898;

    public static final int sign_status = 2131296899;

    public static final int sign_time = 2131296900;

    public static final int signaturePad = 2131296901;

    public static final int skill2_rec = 2131296903;

    public static final int skills_tv = 2131296904;

    public static final int skip_tv = 2131296906;

    public static final int smartRefreshLayout = 2131296908;

    public static final int smrz_ll = 2131296909;

    public static final int snacl_bar_tip = 2131296912;

    public static final int snacl_bar_title = 2131296913;

    public static final int sp_img_ll = 2131296917;

    public static final int sp_num = 2131296918;

    public static final int sp_tx_upload = 2131296919;

    public static final int sr_Srl = 2131296930;

    public static final int sr_img = 2131296931;

    public static final int sr_tx_ll = 2131296932;

    /**
     * The six srl_classics_ ids, 2131296936 to 2131296941, are consecutive and each one is
     * distinct.
     */
    public static final int srl_classics_arrow = 2131296936;

    public static final int srl_classics_center = 2131296937;

    public static final int srl_classics_progress = 2131296938;

    public static final int srl_classics_title = 2131296939;

    public static final int srl_classics_title_lin = 2131296940;

    public static final int srl_classics_update = 2131296941;

    public static final int start_time_tv = 2131296947;

    public static final int status = 2131296950;

    /**
     * statusView and statusView1 come before every status_ name because 'V' sorts below '_'. The
     * trailing 1 makes a separate id, 2131296952, not an index.
     */
    public static final int statusView = 2131296951;

    public static final int statusView1 = 2131296952;

    public static final int status_bac_vw = 2131296953;

    public static final int status_cancel = 2131296954;

    public static final int status_city_tv = 2131296955;

    public static final int status_img = 2131296956;

    public static final int status_jd = 2131296957;

    public static final int status_ll = 2131296958;

    public static final int status_stv = 2131296959;

    public static final int status_tv = 2131296960;

    public static final int status_ztjd = 2131296961;

    public static final int store = 2131296965;

    public static final int sweep = 2131296977;

    public static final int sx_ll = 2131296978;

    public static final int sx_tv = 2131296979;

    public static final int tab = 2131296980;

    public static final int tab_rec = 2131296982;

    public static final int time_rec = 2131297020;

    public static final int time_tv = 2131297021;

    public static final int tips_tv_content = 2131297022;

    public static final int title = 2131297023;

    public static final int title_layout = 2131297027;

    public static final int title_ll = 2131297028;

    public static final int title_tv = 2131297030;

    public static final int toContractLl = 2131297031;

    public static final int toSignLl = 2131297032;

    public static final int today_rl = 2131297033;

    public static final int tomorrow_rl = 2131297035;

    /**
     * top here is 2131297036, and R$drawable.top is 2131230965.
     */
    public static final int top = 2131297036;

    public static final int tsrq_tv = 2131297047;

    public static final int tv = 2131297048;

    public static final int tvEmpty = 2131297051;

    public static final int tvError = 2131297052;

    public static final int tv_cancel = 2131297053;

    public static final int tv_city = 2131297054;

    public static final int tv_dialog_cancel = 2131297055;

    public static final int tv_dialog_confirm = 2131297056;

    public static final int tv_dialog_content = 2131297057;

    public static final int tv_dialog_title = 2131297058;

    public static final int tv_letter = 2131297059;

    public static final int tv_loading_tip = 2131297060;

    public static final int tv_name = 2131297061;

    public static final int tv_privacy = 2131297062;

    public static final int tv_save = 2131297064;

    public static final int tv_service = 2131297065;

    public static final int tv_title = 2131297067;

    public static final int tx_btn = 2131297068;

    public static final int tx_ll = 2131297069;

    public static final int type_name = 2131297070;

    public static final int update_btn = 2131297090;

    public static final int userName_tv = 2131297102;

    public static final int user_brief_tv = 2131297103;

    public static final int user_img = 2131297104;

    public static final int user_info_ll = 2131297105;

    public static final int user_name = 2131297106;

    public static final int user_status = 2131297107;

    public static final int user_tv = 2131297108;

    public static final int version_ll = 2131297113;

    public static final int version_tv = 2131297114;

    public static final int vp = 2131297122;

    public static final int vw = 2131297123;

    public static final int waite_server = 2131297124;

    public static final int waite_server_num = 2131297125;

    public static final int waite_tom_server = 2131297126;

    public static final int waite_tom_server_num = 2131297127;

    /**
     * web_view, 2131297128, comes just before webview, 2131297129, since '_' sorts below 'v'. A
     * lookup with one of these ids will not find a view that carries the other.
     */
    public static final int web_view = 2131297128;

    public static final int webview = 2131297129;

    public static final int week_tv = 2131297130;

    public static final int width_ll = 2131297163;

    public static final int width_tv = 2131297164;

    public static final int with_draw_bank_ll = 2131297166;

    public static final int with_draw_price_ed = 2131297167;

    public static final int worker_Id_tv = 2131297169;

    public static final int worker_img = 2131297170;

    public static final int xl_btn = 2131297174;

    public static final int xl_img = 2131297175;

    public static final int xl_status = 2131297176;

    public static final int xx = 2131297177;

    public static final int xz_ll = 2131297178;

    public static final int xz_tv = 2131297179;

    public static final int yszc_ll = 2131297182;

    public static final int zp_img = 2131297184;

    public static final int zp_srl = 2131297185;

    public static final int zz_name = 2131297186;

    public static final int zz_rv = 2131297187;

    public static final int zz_rz_ll = 2131297188;
}
