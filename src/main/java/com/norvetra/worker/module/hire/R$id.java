/*
 * Maps names to fixed int values, declared as public static final fields of a single final class
 * that holds no other state and has no methods. The names run in code-point order, so uppercase
 * names precede lowercase ones and an underscore (95) precedes lowercase letters, and the values
 * climb as the names advance, from 2131361793 to 2131364042. Callers read the fields directly.
 * Because each field is a compile-time constant, a reader compiled against this class keeps the
 * number itself rather than a link to the field, and can use it as a switch case label.
 */
package com.norvetra.worker.module.hire;

/**
 * Declared final and with only static fields, so there is nothing to subclass or instantiate
 * usefully; no constructor is declared, so Java still supplies a default public one, but an
 * instance carries no data. Every field is a static final int with a literal initialiser, which
 * makes it a constant expression. Javac copies such values into any class that reads them, so
 * editing a number here changes nothing in classes already compiled against the old value until
 * they are rebuilt too.
 */
public final class R$id {
    /**
     * Uppercase names open the table because uppercase letters sort before lowercase ones by code
     * point: 'B' (66) and 'T' (84) both precede 'a' (97). So BOTTOM_END takes the lowest value
     * shown, 2131361793, and the lowercase run only begins after Text. Inserting a new uppercase
     * name would land it among these first entries, not beside a lowercase name with the same
     * spelling.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The values have gaps: Bitmap is 2131361795, and the next name, Circle, is 2131361797, so
     * 2131361796 is not named in this class. No field's value can be found by adding an offset to
     * a neighbour's; Bitmap + 1 gives 2131361796, which matches nothing here. Look each field up
     * by name.
     */
    public static final int Bitmap = 2131361795;
    /**
     * Circle (2131361797) and the lowercase circle further down (2131362027) are two separate
     * fields, because Java identifiers are case-sensitive. Confusing them gives a different
     * number, and the compiler does not warn, since both are plain ints of the same type.
     */
    public static final int Circle = 2131361797;
    /**
     * NO_DEBUG sits between Circle and OriginalText because 'N' (78) comes after 'C' (67) and
     * before 'O' (79). Its value, 2131361800, leaves 2131361798 and 2131361799 unnamed after
     * Circle's 2131361797, which is another case where counting up from a neighbour would not land
     * on a field.
     */
    public static final int NO_DEBUG = 2131361800;
    public static final int OriginalText = 2131361801;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share the SHOW_ prefix and so sort by the character
     * after it: 'A' before 'P', then "PATH" before "PROGRESS" because 'A' (65) precedes 'R' (82).
     * Their values are consecutive apart from the unnamed 2131361802 before SHOW_ALL: 2131361803,
     * 2131361804, 2131361805.
     */
    public static final int SHOW_ALL = 2131361803;
    public static final int SHOW_PATH = 2131361804;
    public static final int SHOW_PROGRESS = 2131361805;
    /**
     * StyleDefault, StyleOneself and StyleUnderLine use mixed case rather than the all-caps form
     * of their neighbours, yet they still sort by code point with them. "Style" follows "SHOW_"
     * because lowercase 't' (116) is greater than uppercase 'H' (72), so the three get 2131361807
     * to 2131361809.
     */
    public static final int StyleDefault = 2131361807;
    public static final int StyleOneself = 2131361808;
    public static final int StyleUnderLine = 2131361809;
    public static final int TOP_END = 2131361810;
    public static final int TOP_START = 2131361811;
    /**
     * Text is the last uppercase name, at 2131361812, and the lowercase run starts right after
     * with abfl_detect_layout at 2131361813. The lowercase text, near the end of the table, is a
     * different field with value 2131363588. Swapping one for the other would still compile and
     * silently use the wrong number.
     */
    public static final int Text = 2131361812;
    /**
     * The abfl_ names form one run from 2131361813 to 2131361877 with no gaps, 65 fields in all.
     * Inside it, abfl_detect_layout precedes abfl_dialog_content because at the third differing
     * position 'e' (101) comes before 'i' (105). Both in turn precede every abfl_widget name,
     * since "d" sorts before "w".
     */
    public static final int abfl_detect_layout = 2131361813;
    public static final int abfl_dialog_content = 2131361814;
    public static final int abfl_dialog_content_text = 2131361815;
    public static final int abfl_dialog_negative_btn = 2131361816;
    public static final int abfl_dialog_positive_btn = 2131361817;
    public static final int abfl_dialog_widget_detectaction = 2131361818;
    public static final int abfl_widget_camera = 2131361819;
    public static final int abfl_widget_camera_surface = 2131361820;
    /**
     * A name that is a full prefix of another sorts first. So abfl_widget_da_actionGuidance
     * (2131361821) precedes abfl_widget_da_actionGuidance_desc (2131361822), which precedes
     * abfl_widget_da_actionGuidance_image (2131361823). Within the suffixes, "desc" precedes
     * "image" because 'd' comes before 'i'.
     */
    public static final int abfl_widget_da_actionGuidance = 2131361821;
    public static final int abfl_widget_da_actionGuidance_desc = 2131361822;
    public static final int abfl_widget_da_actionGuidance_image = 2131361823;
    public static final int abfl_widget_da_imageImmediateGuidance = 2131361824;
    public static final int abfl_widget_da_mainPrompt = 2131361825;
    public static final int abfl_widget_da_maskview = 2131361826;
    public static final int abfl_widget_da_maskview_blurview = 2131361827;
    public static final int abfl_widget_da_name = 2131361828;
    public static final int abfl_widget_da_textImmediateGuidance = 2131361829;
    public static final int abfl_widget_da_textImmediateGuidance_text = 2131361830;
    public static final int abfl_widget_da_waiting = 2131361831;
    public static final int abfl_widget_da_waiting_image = 2131361832;
    public static final int abfl_widget_da_waiting_scan = 2131361833;
    public static final int abfl_widget_da_waiting_scan_line = 2131361834;
    public static final int abfl_widget_da_waiting_scan_mask = 2131361835;
    public static final int abfl_widget_da_waiting_text = 2131361836;
    /**
     * abfl_widget_dar_back_btn (2131361837) comes after all the abfl_widget_da_ names, even the
     * longer abfl_widget_da_waiting_text (2131361836). After the shared "abfl_widget_da", the next
     * character is '_' (95) in one and 'r' (114) in the other, and the underscore sorts lower.
     */
    public static final int abfl_widget_dar_back_btn = 2131361837;
    public static final int abfl_widget_dar_btn = 2131361838;
    public static final int abfl_widget_dar_content = 2131361839;
    public static final int abfl_widget_dar_icon = 2131361840;
    public static final int abfl_widget_dar_other_btn = 2131361841;
    public static final int abfl_widget_dar_title = 2131361842;
    public static final int abfl_widget_detectaction = 2131361843;
    public static final int abfl_widget_detectactionresult = 2131361844;
    /**
     * The abfl_widget_dialog_da_ run mirrors the abfl_widget_da_ run name for name: sixteen fields
     * each, from 2131361845 to 2131361860 against 2131361821 to 2131361836. Matching pairs differ
     * by 24 (for example 2131361821 + 24 = 2131361845). That spacing holds only in the numbers
     * shown here; code should still read each field rather than add 24.
     */
    public static final int abfl_widget_dialog_da_actionGuidance = 2131361845;
    public static final int abfl_widget_dialog_da_actionGuidance_desc = 2131361846;
    public static final int abfl_widget_dialog_da_actionGuidance_image = 2131361847;
    public static final int abfl_widget_dialog_da_imageImmediateGuidance = 2131361848;
    public static final int abfl_widget_dialog_da_mainPrompt = 2131361849;
    public static final int abfl_widget_dialog_da_maskview = 2131361850;
    public static final int abfl_widget_dialog_da_maskview_blurview = 2131361851;
    public static final int abfl_widget_dialog_da_name = 2131361852;
    public static final int abfl_widget_dialog_da_textImmediateGuidance = 2131361853;
    public static final int abfl_widget_dialog_da_textImmediateGuidance_text = 2131361854;
    public static final int abfl_widget_dialog_da_waiting = 2131361855;
    public static final int abfl_widget_dialog_da_waiting_image = 2131361856;
    public static final int abfl_widget_dialog_da_waiting_scan = 2131361857;
    public static final int abfl_widget_dialog_da_waiting_scan_line = 2131361858;
    public static final int abfl_widget_dialog_da_waiting_scan_mask = 2131361859;
    public static final int abfl_widget_dialog_da_waiting_text = 2131361860;
    public static final int abfl_widget_guide = 2131361861;
    public static final int abfl_widget_guide_back_btn = 2131361862;
    public static final int abfl_widget_guide_btn = 2131361863;
    public static final int abfl_widget_guide_copyright = 2131361864;
    public static final int abfl_widget_guide_icon = 2131361865;
    public static final int abfl_widget_guide_icon_text = 2131361866;
    public static final int abfl_widget_guide_subtext = 2131361867;
    public static final int abfl_widget_guide_text = 2131361868;
    public static final int abfl_widget_pda_bottom_image = 2131361869;
    public static final int abfl_widget_pda_image = 2131361870;
    public static final int abfl_widget_pda_top_image = 2131361871;
    public static final int abfl_widget_predetectaction = 2131361872;
    public static final int abfl_widget_tb_close = 2131361873;
    public static final int abfl_widget_tb_close_area = 2131361874;
    public static final int abfl_widget_tb_sound_switch = 2131361875;
    public static final int abfl_widget_tb_sound_switch_area = 2131361876;
    public static final int abfl_widget_titlebar = 2131361877;
    /**
     * accelerate, at 2131361878, immediately follows the last abfl_ name, abfl_widget_titlebar at
     * 2131361877. "acc" sorts after every "abf" name because 'c' (99) follows 'b' (98) in second
     * position, so the accessibility_ names come next as well.
     */
    public static final int accelerate = 2131361878;
    public static final int accessibility_action_clickable_span = 2131361879;
    /**
     * The 32 accessibility_custom_action_ fields take 2131361880 to 2131361911, but their suffixes
     * sort as strings, not numbers: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to
     * _9. So _2 is 2131361892 while _0 + 2 gives 2131361882, which is _10. Any code looping over
     * these by index needs an explicit ordered list of the fields, not arithmetic on _0.
     */
    public static final int accessibility_custom_action_0 = 2131361880;
    public static final int accessibility_custom_action_1 = 2131361881;
    public static final int accessibility_custom_action_10 = 2131361882;
    public static final int accessibility_custom_action_11 = 2131361883;
    public static final int accessibility_custom_action_12 = 2131361884;
    public static final int accessibility_custom_action_13 = 2131361885;
    public static final int accessibility_custom_action_14 = 2131361886;
    public static final int accessibility_custom_action_15 = 2131361887;
    public static final int accessibility_custom_action_16 = 2131361888;
    public static final int accessibility_custom_action_17 = 2131361889;
    public static final int accessibility_custom_action_18 = 2131361890;
    public static final int accessibility_custom_action_19 = 2131361891;
    /**
     * accessibility_custom_action_2 sits after _19 because the string "19" is less than "2": '1'
     * (49) precedes '2' (50) at the first digit. Its value, 2131361892, is one more than _19's
     * 2131361891. It is ten more than _1's, not one more.
     */
    public static final int accessibility_custom_action_2 = 2131361892;
    public static final int accessibility_custom_action_20 = 2131361893;
    public static final int accessibility_custom_action_21 = 2131361894;
    public static final int accessibility_custom_action_22 = 2131361895;
    public static final int accessibility_custom_action_23 = 2131361896;
    public static final int accessibility_custom_action_24 = 2131361897;
    public static final int accessibility_custom_action_25 = 2131361898;
    public static final int accessibility_custom_action_26 = 2131361899;
    public static final int accessibility_custom_action_27 = 2131361900;
    public static final int accessibility_custom_action_28 = 2131361901;
    public static final int accessibility_custom_action_29 = 2131361902;
    public static final int accessibility_custom_action_3 = 2131361903;
    public static final int accessibility_custom_action_30 = 2131361904;
    public static final int accessibility_custom_action_31 = 2131361905;
    public static final int accessibility_custom_action_4 = 2131361906;
    public static final int accessibility_custom_action_5 = 2131361907;
    public static final int accessibility_custom_action_6 = 2131361908;
    public static final int accessibility_custom_action_7 = 2131361909;
    public static final int accessibility_custom_action_8 = 2131361910;
    public static final int accessibility_custom_action_9 = 2131361911;
    /**
     * action (2131361912) precedes action0 (2131361913) because it is a prefix of it. action0 in
     * turn precedes action_bar (2131361914) because the digit '0' (48) sorts before '_' (95), so
     * appending a digit to "action" keeps a name ahead of the underscore family.
     */
    public static final int action = 2131361912;
    public static final int action0 = 2131361913;
    public static final int action_bar = 2131361914;
    public static final int action_bar_activity_content = 2131361915;
    public static final int action_bar_container = 2131361916;
    public static final int action_bar_root = 2131361917;
    public static final int action_bar_spinner = 2131361918;
    public static final int action_bar_subtitle = 2131361919;
    public static final int action_bar_title = 2131361920;
    public static final int action_container = 2131361921;
    public static final int action_context_bar = 2131361922;
    public static final int action_cope = 2131361923;
    public static final int action_cope_txt = 2131361924;
    public static final int action_divider = 2131361925;
    public static final int action_image = 2131361926;
    public static final int action_menu_divider = 2131361927;
    public static final int action_menu_presenter = 2131361928;
    public static final int action_mode_bar = 2131361929;
    public static final int action_mode_bar_stub = 2131361930;
    public static final int action_mode_close_button = 2131361931;
    public static final int action_open_browser = 2131361932;
    public static final int action_share_img = 2131361933;
    public static final int action_share_txt = 2131361934;
    public static final int action_share_web = 2131361935;
    public static final int action_text = 2131361936;
    /**
     * actionbarLayoutId (2131361937) comes after action_text (2131361936), at the end of the
     * action_ family, because after "action" the underscore (95) sorts before 'b' (98). actions
     * (2131361938) follows it, since 's' comes after 'b'.
     */
    public static final int actionbarLayoutId = 2131361937;
    public static final int actions = 2131361938;
    public static final int activity_chooser_view_content = 2131361939;
    public static final int add = 2131361940;
    public static final int alertTitle = 2131361941;
    public static final int align = 2131361942;
    public static final int aligned = 2131361943;
    /**
     * allsize_textview is 2131361945, two past aligned (2131361943), so 2131361944 is not named
     * here. appsize_textview (2131361951) follows a few entries later and is a separate field with
     * its own value.
     */
    public static final int allsize_textview = 2131361945;
    public static final int always = 2131361946;
    public static final int animateToEnd = 2131361947;
    public static final int animateToStart = 2131361948;
    public static final int appbar = 2131361949;
    public static final int appbar_layout = 2131361950;
    public static final int appsize_textview = 2131361951;
    public static final int arrow = 2131361952;
    public static final int arrow_view = 2131361953;
    public static final int asConfigured = 2131361954;
    public static final int async = 2131361955;
    /**
     * The fourteen authsdk_ fields run without gaps from 2131361956 to 2131361969.
     * authsdk_iv_loading comes before authsdk_login_view because 'i' precedes 'l'.
     * authsdk_progressBar comes after authsdk_nologobg_view and authsdk_number_view because 'p'
     * follows 'n'.
     */
    public static final int authsdk_back_btn = 2131361956;
    public static final int authsdk_checkbox_view = 2131361957;
    public static final int authsdk_iv_loading = 2131361958;
    public static final int authsdk_login_view = 2131361959;
    public static final int authsdk_logorl_view = 2131361960;
    public static final int authsdk_nologobg_view = 2131361961;
    public static final int authsdk_number_view = 2131361962;
    public static final int authsdk_progressBar = 2131361963;
    public static final int authsdk_protocol_view = 2131361964;
    public static final int authsdk_switch_view = 2131361965;
    public static final int authsdk_title_rl = 2131361966;
    public static final int authsdk_title_tv = 2131361967;
    public static final int authsdk_title_view = 2131361968;
    public static final int authsdk_webview = 2131361969;
    public static final int auto = 2131361970;
    /**
     * autoComplete (2131361971) follows auto (2131361970) because it extends it. autoCompleteToEnd
     * and autoCompleteToStart follow in turn, 'E' before 'S'. All four sort before back
     * (2131361974) only because 'a' precedes 'b'; their spellings are otherwise unrelated to it.
     */
    public static final int autoComplete = 2131361971;
    public static final int autoCompleteToEnd = 2131361972;
    public static final int autoCompleteToStart = 2131361973;
    public static final int back = 2131361974;
    public static final int banner_body = 2131361975;
    public static final int banner_content_root = 2131361976;
    public static final int banner_image = 2131361977;
    public static final int banner_image_only = 2131361978;
    public static final int banner_root = 2131361979;
    public static final int banner_text_container = 2131361980;
    public static final int banner_title = 2131361981;
    public static final int baseline = 2131361983;
    public static final int beginning = 2131361985;
    public static final int blocking = 2131361986;
    public static final int bottom = 2131361987;
    /**
     * bottomLine (2131361988) and bottom_line (2131361990) are different fields two apart.
     * bottom_layout (2131361989) falls between them: uppercase 'L' (76) sorts before '_' (95), and
     * within the underscore names "layout" precedes "line" because 'a' precedes 'i'. Pick by exact
     * spelling; the compiler accepts either.
     */
    public static final int bottomLine = 2131361988;
    public static final int bottom_layout = 2131361989;
    public static final int bottom_line = 2131361990;
    public static final int bottom_to_top = 2131361991;
    public static final int bounce = 2131361992;
    public static final int browser_fragment_layout = 2131361993;
    /**
     * btnCheck (2131361994) and btnOk (2131361995) precede btn_agree_contract (2131361996),
     * because uppercase 'C' and 'O' both sort below the underscore at the fourth position.
     * btn_cancel and btn_commit come after btn_agree_contract in the same way: 'a' before 'c',
     * then 'a' before 'o'.
     */
    public static final int btnCheck = 2131361994;
    public static final int btnOk = 2131361995;
    public static final int btn_agree_contract = 2131361996;
    public static final int btn_cancel = 2131361997;
    public static final int btn_commit = 2131361998;
    public static final int btn_contract_detail = 2131361999;
    public static final int buttonPanel = 2131362000;
    public static final int cameraView = 2131362002;
    public static final int cancel_action = 2131362003;
    public static final int cancel_bg = 2131362004;
    public static final int cancel_button = 2131362005;
    public static final int cancel_imageview = 2131362006;
    public static final int cancel_text = 2131362007;
    public static final int capture_layout = 2131362008;
    public static final int card_box = 2131362009;
    public static final int cbLoopViewPager = 2131362010;
    public static final int cb_item_tag = 2131362011;
    public static final int cb_original = 2131362012;
    public static final int center = 2131362013;
    public static final int chain = 2131362016;
    public static final int check = 2131362018;
    public static final int checkbox = 2131362019;
    public static final int checked = 2131362020;
    public static final int chip = 2131362021;
    public static final int chip1 = 2131362022;
    public static final int chip2 = 2131362023;
    public static final int chip3 = 2131362024;
    public static final int chip_group = 2131362025;
    public static final int chronometer = 2131362026;
    /**
     * circle (2131362027) is not Circle (2131361797); the two differ by 230 and by the case of one
     * letter. After circle there is a gap: cl_content is 2131362030, so 2131362028 and 2131362029
     * have no name in this class.
     */
    public static final int circle = 2131362027;
    public static final int cl_content = 2131362030;
    public static final int cl_evaluation = 2131362031;
    public static final int cl_header = 2131362032;
    public static final int cl_resume = 2131362033;
    public static final int clear_text = 2131362034;
    public static final int collapseActionView = 2131362038;
    public static final int confirm_button = 2131362039;
    public static final int container = 2131362040;
    public static final int content = 2131362041;
    public static final int contentPanel = 2131362042;
    public static final int content_layout = 2131362043;
    /**
     * content_text_view (2131362044) and content_textview (2131362045) differ by one underscore
     * and by one in value. The underscore (95) sorts below 'v' (118), which puts the spelled-out
     * form first.
     */
    public static final int content_text_view = 2131362044;
    public static final int content_textview = 2131362045;
    public static final int controls_shadow = 2131362047;
    public static final int controls_wrapper = 2131362048;
    public static final int convenientBanner = 2131362049;
    public static final int coordinator = 2131362050;
    public static final int cos = 2131362051;
    public static final int cover = 2131362053;
    public static final int custom = 2131362054;
    public static final int customPanel = 2131362055;
    public static final int cut = 2131362056;
    public static final int date_picker_actions = 2131362057;
    public static final int decelerate = 2131362058;
    public static final int decelerateAndComplete = 2131362059;
    public static final int decor_content_parent = 2131362060;
    public static final int default_activity_button = 2131362061;
    public static final int deltaRelative = 2131362062;
    public static final int design_bottom_sheet = 2131362064;
    public static final int design_menu_item_action_area = 2131362065;
    public static final int design_menu_item_action_area_stub = 2131362066;
    public static final int design_menu_item_text = 2131362067;
    public static final int design_navigation_view = 2131362068;
    public static final int detile_parent = 2131362069;
    public static final int dialog_button = 2131362070;
    /**
     * disableHome is 2131362073, three past dialog_button (2131362070), and divider jumps further
     * to 2131362077. Runs of unnamed values like these are common, so no field should be located
     * by a distance counted from another.
     */
    public static final int disableHome = 2131362073;
    public static final int divider = 2131362077;
    public static final int download_info_progress = 2131362079;
    public static final int dragDown = 2131362080;
    public static final int dragEnd = 2131362081;
    public static final int dragLeft = 2131362082;
    public static final int dragRight = 2131362083;
    public static final int dragStart = 2131362084;
    public static final int dragUp = 2131362085;
    public static final int dropdown_menu = 2131362086;
    public static final int easeIn = 2131362087;
    public static final int easeInOut = 2131362088;
    public static final int easeOut = 2131362089;
    public static final int edit_query = 2131362090;
    public static final int enable_service_text = 2131362095;
    public static final int end = 2131362096;
    public static final int end_padder = 2131362098;
    public static final int evHolder = 2131362101;
    public static final int evShadow = 2131362102;
    public static final int expand_activities_button = 2131362104;
    public static final int expanded_menu = 2131362105;
    public static final int face_dialog_widget_contract = 2131362106;
    public static final int fade = 2131362107;
    public static final int fill = 2131362108;
    public static final int fillCenter = 2131362109;
    public static final int fillEnd = 2131362110;
    public static final int fillStart = 2131362111;
    public static final int filled = 2131362114;
    public static final int first_image = 2131362115;
    public static final int fitCenter = 2131362116;
    public static final int fitEnd = 2131362117;
    public static final int fitStart = 2131362118;
    public static final int fixed = 2131362120;
    /**
     * fl_hire_container (2131362122) comes after fixed (2131362120) because 'l' (108) follows 'i'
     * (105) in second position, and before flip (2131362128) because '_' precedes 'i' in third.
     * The gap to flip leaves five values between them unnamed here.
     */
    public static final int fl_hire_container = 2131362122;
    public static final int flip = 2131362128;
    public static final int floating = 2131362129;
    public static final int folder_list = 2131362130;
    public static final int forever = 2131362131;
    public static final int fragment_container_view_tag = 2131362132;
    public static final int frame_parent = 2131362133;
    public static final int front = 2131362134;
    public static final int fullWebView = 2131362135;
    public static final int ghost_view = 2131362136;
    public static final int ghost_view_holder = 2131362137;
    public static final int glide_custom_view_target_tag = 2131362138;
    public static final int gone = 2131362139;
    public static final int group_divider = 2131362142;
    public static final int hms_message_text = 2131362150;
    public static final int hms_progress_bar = 2131362151;
    public static final int hms_progress_text = 2131362152;
    public static final int home = 2131362153;
    public static final int homeAsUp = 2131362154;
    public static final int honorRequest = 2131362155;
    public static final int horizontal = 2131362156;
    public static final int ib_delete = 2131362157;
    public static final int icon = 2131362158;
    public static final int icon_frame = 2131362159;
    public static final int icon_group = 2131362160;
    public static final int id_recycler = 2131362161;
    public static final int ifRoom = 2131362162;
    public static final int ignore = 2131362163;
    public static final int ignoreRequest = 2131362164;
    public static final int image = 2131362165;
    public static final int image_flash = 2131362166;
    public static final int image_preview = 2131362167;
    public static final int image_switch = 2131362168;
    public static final int image_view_crop = 2131362169;
    public static final int image_view_logo = 2131362170;
    public static final int image_view_state_aspect_ratio = 2131362171;
    public static final int image_view_state_rotate = 2131362172;
    public static final int image_view_state_scale = 2131362173;
    public static final int imgRichpushBtnBack = 2131362175;
    public static final int imgView = 2131362176;
    public static final int info = 2131362177;
    public static final int invisible = 2131362178;
    public static final int italic = 2131362180;
    public static final int item_touch_helper_previous_elevation = 2131362181;
    /**
     * ivArrow, ivImage, ivPicture and ivPlay (2131362182 to 2131362185) come before iv_bg
     * (2131362189), because uppercase letters sort below the underscore. ivPlay and iv_play
     * (2131362205) are therefore two fields twenty apart, told apart only by spelling.
     */
    public static final int ivArrow = 2131362182;
    public static final int ivImage = 2131362183;
    public static final int ivPicture = 2131362184;
    public static final int ivPlay = 2131362185;
    public static final int iv_bg = 2131362189;
    public static final int iv_close = 2131362190;
    public static final int iv_dot = 2131362192;
    public static final int iv_header = 2131362195;
    public static final int iv_left = 2131362196;
    public static final int iv_left_parent = 2131362197;
    public static final int iv_loading = 2131362198;
    public static final int iv_loading_line = 2131362199;
    public static final int iv_more = 2131362202;
    public static final int iv_photo = 2131362204;
    public static final int iv_play = 2131362205;
    public static final int iv_right = 2131362208;
    public static final int iv_right_parent = 2131362209;
    public static final int iv_right_rss = 2131362210;
    public static final int iv_right_rss_parent = 2131362211;
    public static final int iv_speaker = 2131362212;
    public static final int iv_splash_logo = 2131362213;
    public static final int iv_success = 2131362214;
    public static final int iv_switch_camera = 2131362215;
    public static final int iv_video = 2131362218;
    public static final int jumpToEnd = 2131362219;
    public static final int jumpToStart = 2131362220;
    public static final int labeled = 2131362222;
    public static final int largeLabel = 2131362223;
    public static final int layout = 2131362224;
    public static final int layout_aspect_ratio = 2131362225;
    public static final int layout_rotate_wheel = 2131362226;
    public static final int layout_scale_wheel = 2131362227;
    public static final int layout_version_2 = 2131362229;
    public static final int left = 2131362230;
    public static final int left_back = 2131362232;
    public static final int left_to_right = 2131362233;
    /**
     * line1 (2131362234) and line3 (2131362235) are adjacent with no line2 between them, so a name
     * with a missing digit cannot be assumed to exist. line_age (2131362238) follows both, since
     * the digits '1' and '3' sort below '_'.
     */
    public static final int line1 = 2131362234;
    public static final int line3 = 2131362235;
    public static final int line_age = 2131362238;
    public static final int line_amt = 2131362239;
    public static final int line_baidu_map = 2131362242;
    public static final int line_cancel = 2131362246;
    public static final int line_category_header = 2131362247;
    public static final int line_education = 2131362260;
    public static final int line_end_unit_price = 2131362265;
    public static final int line_evaluation = 2131362266;
    public static final int line_evaluation_header = 2131362267;
    public static final int line_filter_menu = 2131362269;
    public static final int line_gaode_map = 2131362271;
    public static final int line_guid = 2131362273;
    public static final int line_header = 2131362274;
    public static final int line_height = 2131362275;
    public static final int line_identity = 2131362278;
    public static final int line_invite_id = 2131362280;
    public static final int line_name = 2131362289;
    public static final int line_qualification = 2131362299;
    public static final int line_resume = 2131362306;
    public static final int line_sex = 2131362314;
    public static final int line_talent = 2131362324;
    public static final int line_title = 2131362330;
    public static final int line_work_experience = 2131362346;
    public static final int line_work_pic = 2131362347;
    public static final int line_work_qualification = 2131362348;
    public static final int line_work_years = 2131362350;
    public static final int linear = 2131362352;
    public static final int listMode = 2131362353;
    public static final int list_item = 2131362354;
    public static final int ll_end = 2131362357;
    public static final int ll_parant_contract_title = 2131362360;
    public static final int ll_parent_container = 2131362361;
    public static final int ll_picker = 2131362362;
    public static final int ll_resume = 2131362363;
    public static final int ll_talent = 2131362364;
    public static final int loPageTurningPoint = 2131362366;
    public static final int loading = 2131362367;
    public static final int longImg = 2131362368;
    /**
     * The m-prefixed names start at mAreaPicker (2131362369) and run to mYearPicker (2131363283).
     * They jump often: mChkFemale is 2131362381, twelve above mAreaPicker, and mChkMale is
     * 2131362383. Within the run, uppercase second letters decide the order, so mCityPicker
     * follows mChkMale because 'i' follows 'h'.
     */
    public static final int mAreaPicker = 2131362369;
    public static final int mChkFemale = 2131362381;
    public static final int mChkMale = 2131362383;
    public static final int mCityPicker = 2131362404;
    public static final int mCivAvatar = 2131362405;
    public static final int mClCertificateRoot = 2131362415;
    public static final int mClComplexCell = 2131362418;
    public static final int mClJobReleaseCell = 2131362434;
    public static final int mClQualification = 2131362441;
    public static final int mClTalentReleaseCell = 2131362455;
    public static final int mClWorkExperience = 2131362464;
    public static final int mCtlTitle = 2131362467;
    public static final int mCtlWebTitle = 2131362468;
    public static final int mDayPicker = 2131362481;
    public static final int mElTip = 2131362483;
    public static final int mEndAgePicker = 2131362487;
    public static final int mEtDescription = 2131362494;
    public static final int mEtEndAge = 2131362498;
    public static final int mEtEndUnitPrice = 2131362499;
    public static final int mEtInviteId = 2131362504;
    public static final int mEtName = 2131362506;
    public static final int mEtSearch = 2131362521;
    public static final int mEtStartAge = 2131362522;
    public static final int mEtStartUnitPrice = 2131362523;
    public static final int mEtUnitPrice = 2131362529;
    public static final int mFlHistory = 2131362539;
    public static final int mFlHot = 2131362540;
    public static final int mFlQualification = 2131362541;
    public static final int mGenderPicker = 2131362544;
    public static final int mHeightPicker = 2131362545;
    public static final int mHireDropDownMenu = 2131362546;
    public static final int mHireNoticeView = 2131362547;
    public static final int mHourPicker = 2131362548;
    public static final int mInviteDropDownMenu = 2131362550;
    public static final int mIvBack = 2131362554;
    public static final int mIvBannerImage = 2131362555;
    public static final int mIvCheck = 2131362557;
    public static final int mIvClear = 2131362559;
    public static final int mIvClose = 2131362560;
    public static final int mIvCompanyVerified = 2131362563;
    public static final int mIvComplexChecked = 2131362564;
    public static final int mIvDetete = 2131362566;
    public static final int mIvFav = 2131362570;
    public static final int mIvImage = 2131362573;
    public static final int mIvJobPic = 2131362574;
    public static final int mIvJoinGuild = 2131362575;
    public static final int mIvMore = 2131362578;
    public static final int mIvReceive = 2131362589;
    public static final int mIvRelatedCertificate = 2131362591;
    public static final int mIvRelatedCertificateAdd = 2131362592;
    public static final int mIvRelatedCertificateBorder = 2131362593;
    public static final int mIvRelatedCertificateDel = 2131362594;
    public static final int mIvReport = 2131362599;
    public static final int mIvShare = 2131362601;
    public static final int mIvSplash = 2131362604;
    public static final int mIvTalentType = 2131362607;
    public static final int mIvWorkPic = 2131362610;
    public static final int mIvWorkPicAdd = 2131362611;
    public static final int mIvWorkPicBorder = 2131362612;
    public static final int mIvWorkPicDel = 2131362613;
    public static final int mLlAmt = 2131362617;
    public static final int mLlHourlySalary = 2131362620;
    public static final int mLlPieceSalary = 2131362621;
    public static final int mLlSettlementAmount = 2131362622;
    public static final int mLlSettlementQuantity = 2131362623;
    public static final int mMinutePicker = 2131362626;
    public static final int mMonthPicker = 2131362627;
    public static final int mNsvResumeContent = 2131362630;
    public static final int mNsvUpdateContent = 2131362631;
    public static final int mPWeb = 2131362632;
    public static final int mPasswordView = 2131362633;
    public static final int mPbDownloadProgress = 2131362634;
    public static final int mPblBack = 2131362636;
    public static final int mProvincePicker = 2131362637;
    public static final int mRbAll = 2131362640;
    /**
     * mRbDot1, mRbDot2 and mRbDot3 take 2131362642, 2131362643 and 2131362644. Here string order
     * and numeric order agree because every suffix is a single digit. Adding a tenth field,
     * mRbDot10, would sort it between mRbDot1 and mRbDot2.
     */
    public static final int mRbDot1 = 2131362642;
    public static final int mRbDot2 = 2131362643;
    public static final int mRbDot3 = 2131362644;
    public static final int mRbGeneral = 2131362647;
    public static final int mRbHourlySalary = 2131362649;
    public static final int mRbPieceSalary = 2131362653;
    public static final int mRbVeryBad = 2131362656;
    public static final int mRbVeryGood = 2131362657;
    public static final int mRgEvaluation = 2131362660;
    public static final int mRgSalary = 2131362663;
    public static final int mRvCertificate = 2131362679;
    public static final int mRvComplex = 2131362681;
    public static final int mRvDlgEmployer = 2131362685;
    public static final int mRvDlgResume = 2131362686;
    public static final int mRvEmployerFilter = 2131362692;
    public static final int mRvEvaluation = 2131362695;
    public static final int mRvHire = 2131362702;
    public static final int mRvInviteRelease = 2131362707;
    public static final int mRvQualification = 2131362718;
    public static final int mRvSearch = 2131362725;
    public static final int mRvTalent = 2131362729;
    public static final int mRvTalentCell = 2131362730;
    public static final int mRvTalentType = 2131362732;
    public static final int mRvViolation = 2131362735;
    public static final int mRvWorkArea = 2131362743;
    public static final int mRvWorkExperience = 2131362744;
    public static final int mRvWorksPic = 2131362745;
    public static final int mSettlementMethodPicker = 2131362746;
    public static final int mSrlRefresh = 2131362747;
    public static final int mStartAgePicker = 2131362748;
    public static final int mToggleDoAtHome = 2131362762;
    public static final int mTvAge = 2131362776;
    public static final int mTvAllEvaluation = 2131362779;
    public static final int mTvAmount = 2131362781;
    public static final int mTvAppName = 2131362782;
    public static final int mTvBaiduMap = 2131362799;
    public static final int mTvCall = 2131362809;
    public static final int mTvCancel = 2131362810;
    public static final int mTvCellTitle = 2131362819;
    public static final int mTvChat = 2131362821;
    public static final int mTvCommentTime = 2131362831;
    public static final int mTvCompany = 2131362834;
    public static final int mTvConfirm = 2131362848;
    public static final int mTvContent = 2131362853;
    public static final int mTvDate = 2131362867;
    public static final int mTvDayCount = 2131362869;
    public static final int mTvDayPrice = 2131362870;
    public static final int mTvDescriptionCount = 2131362878;
    public static final int mTvDiffTime = 2131362880;
    public static final int mTvDlgAddEmployer = 2131362882;
    public static final int mTvDlgAddResume = 2131362883;
    public static final int mTvEducation = 2131362888;
    public static final int mTvEmploymentCount = 2131362906;
    public static final int mTvEndDate = 2131362910;
    public static final int mTvEndTime = 2131362911;
    public static final int mTvEvaluation = 2131362913;
    public static final int mTvFinishTimeLimit = 2131362926;
    public static final int mTvGaodeMap = 2131362929;
    public static final int mTvGo = 2131362932;
    public static final int mTvHeight = 2131362942;
    public static final int mTvHome = 2131362946;
    public static final int mTvIdentity = 2131362948;
    public static final int mTvImageCount = 2131362949;
    public static final int mTvIntroduction = 2131362950;
    public static final int mTvInviteTalent = 2131362958;
    public static final int mTvKey = 2131362962;
    public static final int mTvLabel = 2131362963;
    public static final int mTvLiveCity = 2131362966;
    public static final int mTvLocationCity = 2131362968;
    public static final int mTvNewJobRelease = 2131362994;
    public static final int mTvNewRelease = 2131362995;
    public static final int mTvNewTalentRelease = 2131362996;
    public static final int mTvNewTaskRelease = 2131362997;
    public static final int mTvNewVersion = 2131362998;
    public static final int mTvNoData = 2131363004;
    public static final int mTvOk = 2131363013;
    public static final int mTvParentTitle = 2131363027;
    public static final int mTvPasswordError = 2131363028;
    public static final int mTvPosition = 2131363039;
    public static final int mTvQualification = 2131363052;
    public static final int mTvRelatedCertificateTitle = 2131363076;
    public static final int mTvReset = 2131363096;
    public static final int mTvResumeCurrentCity = 2131363098;
    public static final int mTvResumeName = 2131363099;
    public static final int mTvSearch = 2131363108;
    public static final int mTvSendInvitation = 2131363112;
    public static final int mTvServiceArea = 2131363120;
    public static final int mTvSettlementMethod = 2131363130;
    public static final int mTvSex = 2131363133;
    public static final int mTvShareFriend = 2131363136;
    public static final int mTvShareFriendCircle = 2131363137;
    public static final int mTvShareQQ = 2131363138;
    public static final int mTvShareQZone = 2131363139;
    public static final int mTvSignSucccess = 2131363140;
    public static final int mTvSkip = 2131363148;
    public static final int mTvStartDate = 2131363151;
    public static final int mTvStartTime = 2131363152;
    public static final int mTvStatus = 2131363153;
    public static final int mTvSubmit = 2131363155;
    public static final int mTvTalentCell = 2131363162;
    public static final int mTvTalentCreditScore = 2131363166;
    public static final int mTvTalentDeleted = 2131363167;
    public static final int mTvTalentGuild = 2131363169;
    public static final int mTvTel = 2131363177;
    public static final int mTvTentcentMap = 2131363178;
    public static final int mTvTip = 2131363183;
    public static final int mTvTitle = 2131363190;
    public static final int mTvToolBarTitle = 2131363194;
    public static final int mTvTotalPrice = 2131363201;
    public static final int mTvUnitPrice = 2131363217;
    public static final int mTvUpdateContent = 2131363218;
    public static final int mTvUpdateNow = 2131363219;
    public static final int mTvUserId = 2131363223;
    public static final int mTvUserName = 2131363224;
    public static final int mTvWeight = 2131363238;
    public static final int mTvWorkArea = 2131363245;
    public static final int mTvWorkDate = 2131363248;
    public static final int mTvWorkPicTitle = 2131363250;
    public static final int mTvWorkYears = 2131363253;
    public static final int mViewChecked = 2131363255;
    public static final int mViewHead = 2131363261;
    public static final int mVpImage = 2131363273;
    public static final int mVpSplash = 2131363277;
    public static final int mWeightPicker = 2131363280;
    public static final int mWorkingHoursPicker = 2131363281;
    public static final int mWorkingYearsPicker = 2131363282;
    public static final int mYearPicker = 2131363283;
    /**
     * main_content (2131363284) comes directly after mYearPicker (2131363283) even though it is
     * spelled in lowercase, because uppercase 'Y' (89) sorts below lowercase 'a' (97). All the
     * m-plus-uppercase names therefore come before every m-plus-lowercase name.
     */
    public static final int main_content = 2131363284;
    public static final int masked = 2131363286;
    public static final int media_actions = 2131363306;
    public static final int menu_crop = 2131363307;
    public static final int menu_loader = 2131363308;
    public static final int message = 2131363309;
    public static final int middle = 2131363310;
    public static final int mini = 2131363312;
    public static final int mixed = 2131363313;
    public static final int month_grid = 2131363314;
    public static final int month_navigation_bar = 2131363315;
    public static final int month_navigation_fragment_toggle = 2131363316;
    public static final int month_navigation_next = 2131363317;
    public static final int month_navigation_previous = 2131363318;
    public static final int month_title = 2131363319;
    public static final int motion_base = 2131363320;
    /**
     * The mtrl_ names follow motion_base (2131363320) because 't' (116) follows 'o' (111) in
     * second position. They start at 2131363322, one value later than a plain count would give.
     * mtrl_calendar_ names precede mtrl_card_ because "cal" sorts before "car".
     */
    public static final int mtrl_calendar_day_selector_frame = 2131363322;
    public static final int mtrl_calendar_days_of_week = 2131363323;
    public static final int mtrl_calendar_frame = 2131363324;
    public static final int mtrl_calendar_main_pane = 2131363325;
    public static final int mtrl_calendar_months = 2131363326;
    public static final int mtrl_calendar_selection_frame = 2131363327;
    public static final int mtrl_calendar_text_input_frame = 2131363328;
    public static final int mtrl_calendar_year_selector_frame = 2131363329;
    public static final int mtrl_card_checked_layer_id = 2131363330;
    public static final int mtrl_child_content_container = 2131363331;
    public static final int mtrl_internal_children_alpha_tag = 2131363332;
    public static final int mtrl_motion_snapshot_view = 2131363333;
    public static final int mtrl_picker_fullscreen = 2131363334;
    public static final int mtrl_picker_header = 2131363335;
    public static final int mtrl_picker_header_selection_text = 2131363336;
    public static final int mtrl_picker_header_title_and_selection = 2131363337;
    public static final int mtrl_picker_header_toggle = 2131363338;
    public static final int mtrl_picker_text_input_date = 2131363339;
    public static final int mtrl_picker_text_input_range_end = 2131363340;
    public static final int mtrl_picker_text_input_range_start = 2131363341;
    public static final int mtrl_picker_title_text = 2131363342;
    public static final int multiply = 2131363344;
    public static final int musicSeekBar = 2131363345;
    public static final int my_surfaceView = 2131363346;
    public static final int name_layout = 2131363347;
    public static final int name_textview = 2131363348;
    public static final int navigation_header_container = 2131363350;
    public static final int never = 2131363355;
    public static final int next_button = 2131363356;
    public static final int none = 2131363358;
    public static final int normal = 2131363359;
    public static final int notification_background = 2131363360;
    public static final int notification_main_column = 2131363361;
    public static final int notification_main_column_container = 2131363362;
    public static final int off = 2131363363;
    public static final int on = 2131363364;
    public static final int outline = 2131363365;
    public static final int packed = 2131363367;
    public static final int panel_view = 2131363368;
    public static final int parallax = 2131363369;
    public static final int parent = 2131363370;
    public static final int parentPanel = 2131363371;
    public static final int parentRelative = 2131363372;
    public static final int parent_matrix = 2131363373;
    public static final int password_toggle = 2131363374;
    public static final int path = 2131363375;
    public static final int pathRelative = 2131363376;
    public static final int pb_webview = 2131363377;
    public static final int percent = 2131363379;
    public static final int picture = 2131363380;
    public static final int pictureLeftBack = 2131363381;
    public static final int picture_id_preview = 2131363382;
    public static final int picture_recycler = 2131363383;
    public static final int picture_right = 2131363384;
    public static final int picture_send = 2131363385;
    public static final int picture_title = 2131363386;
    public static final int picture_tvMediaNum = 2131363387;
    public static final int picture_tv_cancel = 2131363388;
    public static final int picture_tv_ok = 2131363389;
    public static final int picture_tv_photo = 2131363390;
    public static final int picture_tv_video = 2131363391;
    public static final int pin = 2131363392;
    public static final int pns_nav_return = 2131363393;
    public static final int pns_nav_title = 2131363394;
    public static final int pns_optional_layer_container = 2131363395;
    public static final int pns_protocol_checkbox = 2131363396;
    public static final int pns_protocol_textview = 2131363397;
    public static final int popLayoutId = 2131363398;
    public static final int popuplayout = 2131363399;
    public static final int position = 2131363400;
    public static final int postLayout = 2131363401;
    public static final int preview_image = 2131363402;
    public static final int preview_pager = 2131363403;
    public static final int progressBar = 2131363404;
    public static final int progress_circular = 2131363405;
    public static final int progress_horizontal = 2131363406;
    public static final int pushPrograssBar = 2131363407;
    /**
     * The push_ names take 2131363408 to 2131363453 without gaps. push_big_ names precede
     * push_notification_ names, which precede push_pure_ and push_root_view, following 'b', 'n',
     * 'p', 'r'. push_notification_fb_content_no_like1 to no_like4 (2131363428 to 2131363431) are
     * consecutive because their suffixes are single digits.
     */
    public static final int push_big_bigtext_defaultView = 2131363408;
    public static final int push_big_bigview_defaultView = 2131363409;
    public static final int push_big_defaultView = 2131363410;
    public static final int push_big_notification = 2131363411;
    public static final int push_big_notification_content = 2131363412;
    public static final int push_big_notification_date = 2131363413;
    public static final int push_big_notification_icon = 2131363414;
    public static final int push_big_notification_icon2 = 2131363415;
    public static final int push_big_notification_title = 2131363416;
    public static final int push_big_pic_default_Content = 2131363417;
    public static final int push_big_text_notification_area = 2131363418;
    public static final int push_notification_banner_icon = 2131363419;
    public static final int push_notification_banner_img = 2131363420;
    public static final int push_notification_banner_layout = 2131363421;
    public static final int push_notification_big_icon = 2131363422;
    public static final int push_notification_content = 2131363423;
    public static final int push_notification_content_one_line = 2131363424;
    public static final int push_notification_date = 2131363425;
    public static final int push_notification_dot = 2131363426;
    public static final int push_notification_fb_content = 2131363427;
    public static final int push_notification_fb_content_no_like1 = 2131363428;
    public static final int push_notification_fb_content_no_like2 = 2131363429;
    public static final int push_notification_fb_content_no_like3 = 2131363430;
    public static final int push_notification_fb_content_no_like4 = 2131363431;
    public static final int push_notification_for_bottom_margin = 2131363432;
    public static final int push_notification_header_expand = 2131363433;
    public static final int push_notification_header_neg_fb = 2131363434;
    public static final int push_notification_layout_lefttop = 2131363435;
    public static final int push_notification_layout_time = 2131363436;
    public static final int push_notification_main_layout = 2131363437;
    /**
     * push_notification_null is an ordinary int constant, 2131363438, like its neighbours; its
     * name does not make it the Java null or zero. Code that tests for an unset value by comparing
     * with zero will never match it.
     */
    public static final int push_notification_null = 2131363438;
    public static final int push_notification_small_icon = 2131363439;
    public static final int push_notification_style_1 = 2131363440;
    public static final int push_notification_style_1_banner_icon = 2131363441;
    public static final int push_notification_style_1_big_icon = 2131363442;
    public static final int push_notification_style_1_content = 2131363443;
    public static final int push_notification_style_1_date = 2131363444;
    public static final int push_notification_style_1_main_layout = 2131363445;
    public static final int push_notification_style_1_title = 2131363446;
    public static final int push_notification_style_default = 2131363447;
    public static final int push_notification_sub_title = 2131363448;
    public static final int push_notification_title = 2131363449;
    public static final int push_pure_bigview_banner = 2131363450;
    public static final int push_pure_bigview_expanded = 2131363451;
    public static final int push_pure_close = 2131363452;
    public static final int push_root_view = 2131363453;
    public static final int radio = 2131363454;
    public static final int rectangles = 2131363456;
    public static final int recycler_view = 2131363457;
    public static final int reget_button = 2131363458;
    public static final int reverseSawtooth = 2131363459;
    public static final int right = 2131363462;
    public static final int right_icon = 2131363464;
    public static final int right_side = 2131363465;
    public static final int right_to_left = 2131363466;
    public static final int rlAlbum = 2131363467;
    public static final int rlRichpushTitleBar = 2131363468;
    public static final int rlSeekBar = 2131363469;
    public static final int rl_bottom = 2131363470;
    public static final int rl_loading = 2131363471;
    public static final int rl_switch_camera_layout = 2131363472;
    public static final int rootView = 2131363473;
    public static final int rootViewBg = 2131363474;
    public static final int rotate_scroll_wheel = 2131363475;
    public static final int round_rect = 2131363476;
    public static final int rounded = 2131363477;
    /**
     * row_index_key (2131363478) sorts after rounded (2131363477) because, after the shared "ro",
     * 'w' (119) follows 'u' (117). rtv_des (2131363482) comes four values later, so 2131363479 to
     * 2131363481 hold the two rp_ fields and leave one value unnamed.
     */
    public static final int row_index_key = 2131363478;
    public static final int rp_preview_layout = 2131363479;
    public static final int rp_take_photo_layout = 2131363480;
    public static final int rtv_des = 2131363482;
    public static final int rv_gallery = 2131363494;
    public static final int save_non_transition_alpha = 2131363495;
    public static final int save_overlay_view = 2131363496;
    public static final int sawtooth = 2131363497;
    public static final int scale = 2131363498;
    public static final int scale_scroll_wheel = 2131363499;
    public static final int screen = 2131363501;
    public static final int scrollIndicatorDown = 2131363504;
    public static final int scrollIndicatorUp = 2131363505;
    public static final int scrollView = 2131363506;
    public static final int scroll_layout = 2131363507;
    public static final int scrollable = 2131363508;
    public static final int search_badge = 2131363509;
    public static final int search_bar = 2131363510;
    public static final int search_button = 2131363511;
    public static final int search_close_btn = 2131363512;
    public static final int search_edit_frame = 2131363513;
    public static final int search_go_btn = 2131363514;
    public static final int search_mag_icon = 2131363515;
    public static final int search_plate = 2131363516;
    public static final int search_src_text = 2131363517;
    public static final int search_voice_btn = 2131363518;
    public static final int seekbar = 2131363519;
    public static final int seekbar_value = 2131363520;
    public static final int select_bar_layout = 2131363521;
    public static final int select_dialog_listview = 2131363522;
    public static final int selected = 2131363523;
    public static final int shortcut = 2131363527;
    public static final int showCustom = 2131363528;
    public static final int showHome = 2131363529;
    public static final int showTitle = 2131363530;
    public static final int sin = 2131363531;
    public static final int size_layout = 2131363532;
    public static final int slide = 2131363534;
    public static final int smallLabel = 2131363535;
    public static final int snackbar_action = 2131363536;
    public static final int snackbar_text = 2131363537;
    public static final int spacer = 2131363540;
    public static final int spinner = 2131363541;
    public static final int spline = 2131363542;
    public static final int split_action_bar = 2131363543;
    public static final int spread = 2131363544;
    public static final int spread_inside = 2131363545;
    public static final int square = 2131363546;
    public static final int src_atop = 2131363547;
    public static final int src_in = 2131363548;
    public static final int src_over = 2131363549;
    public static final int standard = 2131363550;
    public static final int start = 2131363551;
    public static final int startHorizontal = 2131363552;
    public static final int startVertical = 2131363554;
    public static final int state_aspect_ratio = 2131363555;
    public static final int state_rotate = 2131363556;
    public static final int state_scale = 2131363557;
    public static final int staticLayout = 2131363558;
    public static final int staticPostLayout = 2131363559;
    public static final int status_bar = 2131363560;
    public static final int status_bar_latest_event_content = 2131363561;
    public static final int stop = 2131363564;
    public static final int stretch = 2131363565;
    public static final int stub_guide = 2131363566;
    public static final int stub_splash = 2131363567;
    public static final int submenuarrow = 2131363568;
    public static final int submit_area = 2131363569;
    public static final int surfaceView = 2131363570;
    public static final int switchWidget = 2131363571;
    public static final int tabMode = 2131363572;
    /**
     * The eight tag_ names take 2131363573 to 2131363580 in an unbroken run. tag_accessibility_
     * names precede tag_screen_reader_focusable, and tag_transition_group precedes both
     * tag_unhandled_ names, 's' before 't' before 'u'. Because the run is unbroken, inserting a
     * name into it would push every later value up, so it must be looked up by field and never
     * stored as a raw number.
     */
    public static final int tag_accessibility_actions = 2131363573;
    public static final int tag_accessibility_clickable_spans = 2131363574;
    public static final int tag_accessibility_heading = 2131363575;
    public static final int tag_accessibility_pane_title = 2131363576;
    public static final int tag_screen_reader_focusable = 2131363577;
    public static final int tag_transition_group = 2131363578;
    public static final int tag_unhandled_key_event_manager = 2131363579;
    public static final int tag_unhandled_key_listeners = 2131363580;
    public static final int take_modle_parent = 2131363581;
    public static final int take_photo = 2131363582;
    public static final int take_photo_background_img = 2131363583;
    public static final int test_checkbox_android_button_tint = 2131363584;
    public static final int test_checkbox_app_button_tint = 2131363585;
    public static final int test_radiobutton_android_button_tint = 2131363586;
    public static final int test_radiobutton_app_button_tint = 2131363587;
    public static final int text = 2131363588;
    public static final int text2 = 2131363589;
    public static final int textSpacerNoButtons = 2131363591;
    public static final int textSpacerNoTitle = 2131363592;
    public static final int text_input_end_icon = 2131363595;
    public static final int text_input_start_icon = 2131363597;
    public static final int text_view_crop = 2131363598;
    public static final int text_view_rotate = 2131363599;
    public static final int text_view_scale = 2131363600;
    public static final int textinput_counter = 2131363601;
    public static final int textinput_error = 2131363602;
    public static final int textinput_helper_text = 2131363603;
    public static final int textinput_placeholder = 2131363604;
    public static final int textinput_prefix_text = 2131363605;
    public static final int textinput_suffix_text = 2131363606;
    public static final int textureView = 2131363607;
    public static final int third_app_dl_progress_text = 2131363608;
    public static final int third_app_dl_progressbar = 2131363609;
    public static final int third_app_warn_text = 2131363610;
    public static final int time = 2131363611;
    public static final int title = 2131363612;
    public static final int titleDividerNoCustom = 2131363613;
    public static final int titleViewBg = 2131363614;
    public static final int title_template = 2131363615;
    public static final int title_text_view = 2131363616;
    public static final int toolbar = 2131363618;
    public static final int toolbar_title = 2131363619;
    public static final int top = 2131363620;
    public static final int topBar = 2131363621;
    public static final int topPanel = 2131363622;
    public static final int top_line = 2131363624;
    public static final int top_to_bottom = 2131363625;
    public static final int topbar_line = 2131363626;
    public static final int touch_auto_view = 2131363627;
    public static final int touch_outside = 2131363628;
    public static final int transition_current_scene = 2131363631;
    public static final int transition_layout_save = 2131363632;
    public static final int transition_position = 2131363633;
    public static final int transition_scene_layoutid_cache = 2131363634;
    public static final int transition_transform = 2131363635;
    public static final int triangle = 2131363636;
    public static final int tvCamera = 2131363637;
    public static final int tvCheck = 2131363638;
    public static final int tvMediaNum = 2131363639;
    public static final int tvRichpushTitle = 2131363640;
    public static final int tvTitle = 2131363641;
    /**
     * tv_PlayPause, tv_Quit and tv_Stop (2131363642 to 2131363644) come before tv_age (2131363666)
     * because uppercase letters follow "tv_" ahead of any lowercase one. The jump of 22 between
     * tv_Stop and tv_age leaves 21 values unnamed here.
     */
    public static final int tv_PlayPause = 2131363642;
    public static final int tv_Quit = 2131363643;
    public static final int tv_Stop = 2131363644;
    public static final int tv_age = 2131363666;
    public static final int tv_brand = 2131363689;
    public static final int tv_card_tips = 2131363694;
    public static final int tv_certificate = 2131363695;
    public static final int tv_class_name = 2131363699;
    public static final int tv_close_examples = 2131363700;
    public static final int tv_confirm = 2131363706;
    public static final int tv_content = 2131363708;
    public static final int tv_contract_detail = 2131363709;
    public static final int tv_day = 2131363720;
    public static final int tv_day_price = 2131363723;
    public static final int tv_day_price_yuan = 2131363725;
    public static final int tv_duration = 2131363731;
    public static final int tv_education = 2131363733;
    public static final int tv_empty = 2131363743;
    public static final int tv_evaluation = 2131363745;
    public static final int tv_exception_type = 2131363747;
    public static final int tv_folder_name = 2131363750;
    public static final int tv_full_exception = 2131363751;
    public static final int tv_gif = 2131363753;
    public static final int tv_hot_keyword = 2131363757;
    public static final int tv_introduction = 2131363765;
    public static final int tv_invite_id = 2131363766;
    public static final int tv_isGif = 2131363767;
    public static final int tv_left_back = 2131363770;
    public static final int tv_line_num = 2131363771;
    public static final int tv_live_city = 2131363772;
    public static final int tv_long_chart = 2131363773;
    public static final int tv_message = 2131363775;
    public static final int tv_method_name = 2131363776;
    public static final int tv_model = 2131363780;
    public static final int tv_musicStatus = 2131363782;
    public static final int tv_musicTime = 2131363783;
    public static final int tv_musicTotal = 2131363784;
    public static final int tv_name = 2131363788;
    public static final int tv_ok = 2131363790;
    public static final int tv_pkgname = 2131363802;
    public static final int tv_qualification = 2131363835;
    public static final int tv_resume = 2131363845;
    public static final int tv_right = 2131363852;
    public static final int tv_right_parent = 2131363853;
    public static final int tv_right_search_parent = 2131363854;
    public static final int tv_search_history = 2131363857;
    public static final int tv_selected = 2131363860;
    public static final int tv_service_area = 2131363863;
    public static final int tv_sex = 2131363875;
    public static final int tv_sign = 2131363877;
    public static final int tv_slogan = 2131363878;
    public static final int tv_switch_gesture = 2131363883;
    public static final int tv_take_photo_hint = 2131363884;
    public static final int tv_talent = 2131363885;
    public static final int tv_talent_credit_score = 2131363886;
    public static final int tv_time = 2131363909;
    public static final int tv_tip_content = 2131363940;
    public static final int tv_title = 2131363941;
    public static final int tv_title_label = 2131363942;
    public static final int tv_to = 2131363945;
    public static final int tv_total = 2131363946;
    public static final int tv_total_price_yuan = 2131363954;
    public static final int tv_unit_price = 2131363963;
    public static final int tv_version = 2131363971;
    public static final int tv_work_area = 2131363980;
    public static final int tv_work_experience = 2131363985;
    public static final int tv_work_pic = 2131363987;
    public static final int tv_work_years = 2131363990;
    public static final int tv_year_old = 2131363991;
    public static final int tv_yuan = 2131363992;
    public static final int ucrop = 2131363993;
    public static final int ucrop_frame = 2131363994;
    public static final int ucrop_photobox = 2131363995;
    public static final int unchecked = 2131363996;
    public static final int uniform = 2131363997;
    public static final int unlabeled = 2131363998;
    public static final int up = 2131363999;
    public static final int useLogo = 2131364000;
    /**
     * v21 is 2131364001, one more than useLogo (2131364000), and follows it because 'v' follows
     * 'u'. Its digits are part of the name and have no link to its value.
     */
    public static final int v21 = 2131364001;
    public static final int version_layout = 2131364002;
    public static final int version_textview = 2131364003;
    public static final int vertical = 2131364004;
    public static final int video = 2131364005;
    public static final int video_line = 2131364006;
    public static final int video_play_preview = 2131364007;
    public static final int video_view = 2131364008;
    public static final int viewBorder = 2131364009;
    public static final int view_count_tag = 2131364011;
    public static final int view_employ_bg = 2131364013;
    public static final int view_index_tag = 2131364016;
    public static final int view_offset_helper = 2131364018;
    public static final int view_overlay = 2131364019;
    public static final int view_tag = 2131364020;
    public static final int visible = 2131364024;
    public static final int visible_removing_fragment_view_tag = 2131364025;
    public static final int web_view = 2131364026;
    public static final int widget_abfl_detectaction = 2131364027;
    public static final int widget_abfl_detectactionresult = 2131364028;
    public static final int widget_abfl_guide = 2131364029;
    public static final int widget_dialog_abfl_detectaction = 2131364030;
    public static final int widget_pre_detect_action = 2131364031;
    public static final int widget_title_bar = 2131364032;
    public static final int withText = 2131364033;
    public static final int withinBounds = 2131364034;
    public static final int wrap = 2131364035;
    public static final int wrap_content = 2131364036;
    public static final int wrapper_controls = 2131364037;
    public static final int wrapper_reset_rotate = 2131364038;
    public static final int wrapper_rotate_by_angle = 2131364039;
    public static final int wrapper_states = 2131364040;
    /**
     * wvPopwin (2131364041) sorts after the widget_ and withinBounds names because 'v' (118)
     * follows 'i' (105) in second position. It also precedes wrap because 'v' sorts before 'r'?
     * No: 'r' (114) is lower, so wrap, wrap_content and the wrapper_ names come first, and
     * wvPopwin follows them.
     */
    public static final int wvPopwin = 2131364041;
    /**
     * zero_corner_chip closes the table with the highest value, 2131364042. From BOTTOM_END's
     * 2131361793 the span covers 2250 integers, while the class names 1016 of them, so 1234
     * numbers in that range have no field here. Both ends are far below Integer.MAX_VALUE
     * (2147483647), so the values stay positive and comparisons between them cannot overflow.
     */
    public static final int zero_corner_chip = 2131364042;
}
