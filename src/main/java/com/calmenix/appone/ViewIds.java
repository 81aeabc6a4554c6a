/*
 * Gives 632 named int constants, one for each resource the class comment describes. Their values
 * rise by exactly one, from 2131361792 to 2131362423, in the same order as the names. The names
 * are sorted by plain character codes. Names that start with an uppercase letter come first, an
 * underscore sorts after uppercase letters and digits but before lowercase letters, and numbered
 * names sort as text rather than by number. No methods exist and nothing is computed at run time.
 * Each field is a compile-time constant, so the Java compiler copies its literal value into any
 * class that reads it, and such classes share no state or call order with this one.
 */
package com.calmenix.appone;

/**
 * Resource ids of the app's views, navigation destinations and actions.
 */
public final class ViewIds {

    /**
     * Lowest value in the class and the base of the sequence. Each later constant equals this
     * value plus its zero-based position, so ABWord, the seventh name, is 2131361792 + 6 =
     * 2131361798, and wrap_content, the 632nd, is 2131361792 + 631 = 2131362423.
     */
    public static final int ABChangeLang = 2131361792;

    public static final int ABChangeStyle = 2131361793;

    /**
     * ABDoTask (2131361794) and action_a_b_grammar_fragment_to_ABDoTask (2131361871), whose name
     * ends with it, are separate numbers, so one cannot stand in for the other in any comparison
     * against these values.
     */
    public static final int ABDoTask = 2131361794;

    /**
     * No two constants here share a value, so any set of them can serve together as case labels in
     * one switch statement; two equal values there would be rejected at compile time as duplicate
     * labels.
     */
    public static final int ABFavorites = 2131361795;

    public static final int ABListVerbs = 2131361796;

    public static final int ABShowSentence = 2131361797;

    public static final int ABWord = 2131361798;

    /**
     * ALT, CTRL, FUNCTION, META, SHIFT and SYM are scattered among other uppercase names because
     * the order is purely by character code. Their values form no block of their own: ALT is
     * 2131361799, CTRL 2131361802 and META 2131361807, so no single range test over values picks
     * out just these six.
     */
    public static final int ALT = 2131361799;

    /**
     * BOTTOM_END, BOTTOM_START, TOP_END and TOP_START are not adjacent either. BOTTOM_END is
     * 2131361800 while TOP_END is 2131361816, sixteen positions later, because other uppercase
     * names fall between B and T in the sort.
     */
    public static final int BOTTOM_END = 2131361800;

    public static final int BOTTOM_START = 2131361801;

    public static final int CTRL = 2131361802;

    public static final int FUNCTION = 2131361803;

    /**
     * Java names are case-sensitive, so GrammarCardView (2131361804) and grammarCardView
     * (2131362076) are two unrelated constants 272 positions apart. The same holds for the
     * Sentences, Verbs and Word card-view pairs, and using the wrong case compiles fine but yields
     * a different number.
     */
    public static final int GrammarCardView = 2131361804;

    public static final int GridView = 2131361805;

    public static final int ListGroup = 2131361806;

    public static final int META = 2131361807;

    /**
     * Olumlu, Olumsuz and OlumsuzSoro take the consecutive values 2131361808 to 2131361810 only
     * because their names share a prefix and sort together. Inserting another name among them
     * while keeping the one-step sequence would shift every later value by one.
     */
    public static final int Olumlu = 2131361808;

    public static final int Olumsuz = 2131361809;

    public static final int OlumsuzSoro = 2131361810;

    public static final int RootOfVerb = 2131361811;

    public static final int SHIFT = 2131361812;

    public static final int SYM = 2131361813;

    public static final int SentencesCardView = 2131361814;

    public static final int Souru = 2131361815;

    public static final int TOP_END = 2131361816;

    public static final int TOP_START = 2131361817;

    public static final int VerbsCardView = 2131361818;

    /**
     * WordCardView is the last of 28 names that start with an uppercase letter, at positions 0 to
     * 27. Every name after it starts lowercase and has a value above 2131361819.
     */
    public static final int WordCardView = 2131361819;

    /**
     * The eight a_b_ names run from 2131361820 to 2131361827. They are distinct from the
     * AB-prefixed names at the top: a_b_change_lang_fragment is 2131361820 while ABChangeLang is
     * 2131361792.
     */
    public static final int a_b_change_lang_fragment = 2131361820;

    public static final int a_b_change_theme_fragment = 2131361821;

    public static final int a_b_favorite_fragment = 2131361822;

    public static final int a_b_first_fragment = 2131361823;

    public static final int a_b_grammar_fragment = 2131361824;

    public static final int a_b_sentences_fragment = 2131361825;

    public static final int a_b_verbs_fragment = 2131361826;

    /**
     * This exact spelling recurs inside action_a_b_first_fragment_to_a_b_vocabulary_fargment and
     * action_a_b_vocabulary_fargment_to_ABWord. Renaming this constant alone would leave those two
     * names out of step, even though everything would still compile.
     */
    public static final int a_b_vocabulary_fargment = 2131361827;

    public static final int accessibility_action_clickable_span = 2131361828;

    /**
     * The 32 accessibility_custom_action constants, suffixes 0 to 31, are sorted as text, so the
     * suffix is not an offset. Suffix 0 is 2131361829 and suffix 1 is 2131361830, but suffix 10
     * comes next at 2131361831 and suffix 2 only at 2131361841. Finding the constant for a suffix
     * n therefore needs the name, not the suffix-0 value plus n.
     */
    public static final int accessibility_custom_action_0 = 2131361829;

    public static final int accessibility_custom_action_1 = 2131361830;

    public static final int accessibility_custom_action_10 = 2131361831;

    public static final int accessibility_custom_action_11 = 2131361832;

    public static final int accessibility_custom_action_12 = 2131361833;

    public static final int accessibility_custom_action_13 = 2131361834;

    public static final int accessibility_custom_action_14 = 2131361835;

    public static final int accessibility_custom_action_15 = 2131361836;

    public static final int accessibility_custom_action_16 = 2131361837;

    public static final int accessibility_custom_action_17 = 2131361838;

    public static final int accessibility_custom_action_18 = 2131361839;

    public static final int accessibility_custom_action_19 = 2131361840;

    public static final int accessibility_custom_action_2 = 2131361841;

    public static final int accessibility_custom_action_20 = 2131361842;

    public static final int accessibility_custom_action_21 = 2131361843;

    public static final int accessibility_custom_action_22 = 2131361844;

    public static final int accessibility_custom_action_23 = 2131361845;

    public static final int accessibility_custom_action_24 = 2131361846;

    public static final int accessibility_custom_action_25 = 2131361847;

    public static final int accessibility_custom_action_26 = 2131361848;

    public static final int accessibility_custom_action_27 = 2131361849;

    public static final int accessibility_custom_action_28 = 2131361850;

    public static final int accessibility_custom_action_29 = 2131361851;

    public static final int accessibility_custom_action_3 = 2131361852;

    public static final int accessibility_custom_action_30 = 2131361853;

    public static final int accessibility_custom_action_31 = 2131361854;

    public static final int accessibility_custom_action_4 = 2131361855;

    public static final int accessibility_custom_action_5 = 2131361856;

    public static final int accessibility_custom_action_6 = 2131361857;

    public static final int accessibility_custom_action_7 = 2131361858;

    public static final int accessibility_custom_action_8 = 2131361859;

    public static final int accessibility_custom_action_9 = 2131361860;

    /**
     * action0 comes before every action_ name because the digit 0 sorts before an underscore. That
     * gives it 2131361861, one below the first navigation action.
     */
    public static final int action0 = 2131361861;

    /**
     * Fourteen navigation action constants follow, 2131361862 to 2131361875. Each is named
     * action_, then a source, then _to_, then a destination, and nine of them start from
     * a_b_first_fragment. Each value differs from the constants named inside it: this one is
     * 2131361862 while ABChangeLang is 2131361792.
     */
    public static final int action_a_b_first_fragment_to_ABChangeLang = 2131361862;

    public static final int action_a_b_first_fragment_to_ABChangeStyle = 2131361863;

    /**
     * This constant (2131361864) is separate from the one without the trailing 2 (2131361863),
     * though both names end in ABChangeStyle; a comparison against one will not match the other.
     */
    public static final int action_a_b_first_fragment_to_ABChangeStyle2 = 2131361864;

    public static final int action_a_b_first_fragment_to_ABFavorites = 2131361865;

    public static final int action_a_b_first_fragment_to_a_b_grammar_fragment = 2131361866;

    public static final int action_a_b_first_fragment_to_a_b_sentences_fragment = 2131361867;

    public static final int action_a_b_first_fragment_to_a_b_verbs_fragment = 2131361868;

    public static final int action_a_b_first_fragment_to_a_b_vocabulary_fargment = 2131361869;

    /**
     * Destination names inside action names are used as they stand. myAnswers here is the constant
     * 2131362184 further down, and notificationsFragment, named in the sentences action below, is
     * 2131362200.
     */
    public static final int action_a_b_first_fragment_to_myAnswers = 2131361870;

    public static final int action_a_b_grammar_fragment_to_ABDoTask = 2131361871;

    public static final int action_a_b_sentences_fragment_to_ABShowSentence = 2131361872;

    public static final int action_a_b_sentences_fragment_to_notificationsFragment = 2131361873;

    public static final int action_a_b_verbs_fragment_to_ABListVerbs = 2131361874;

    /**
     * Last navigation action. The next name, action_bar at 2131361876, sorts after all fourteen
     * because the a in action_a_b precedes the b in action_bar.
     */
    public static final int action_a_b_vocabulary_fargment_to_ABWord = 2131361875;

    public static final int action_bar = 2131361876;

    public static final int action_bar_activity_content = 2131361877;

    public static final int action_bar_container = 2131361878;

    public static final int action_bar_root = 2131361879;

    public static final int action_bar_spinner = 2131361880;

    public static final int action_bar_subtitle = 2131361881;

    public static final int action_bar_title = 2131361882;

    public static final int action_container = 2131361883;

    public static final int action_context_bar = 2131361884;

    public static final int action_divider = 2131361885;

    public static final int action_image = 2131361886;

    public static final int action_menu_divider = 2131361887;

    public static final int action_menu_presenter = 2131361888;

    public static final int action_mode_bar = 2131361889;

    public static final int action_mode_bar_stub = 2131361890;

    public static final int action_mode_close_button = 2131361891;

    public static final int action_settings = 2131361892;

    public static final int action_text = 2131361893;

    /**
     * actions (2131361894) comes straight after action_text (2131361893) because the underscore
     * sorts before s.
     */
    public static final int actions = 2131361894;

    public static final int activity_chooser_view_content = 2131361895;

    /**
     * adView_v2 sorts ahead of every ad_ name because uppercase V precedes the underscore. The
     * twelve ad_ constants then run from ad_advertiser at 2131361897 to ad_view at 2131361908.
     */
    public static final int adView_v2 = 2131361896;

    public static final int ad_advertiser = 2131361897;

    public static final int ad_attribution = 2131361898;

    public static final int ad_body = 2131361899;

    public static final int ad_call_to_action = 2131361900;

    public static final int ad_container = 2131361901;

    public static final int ad_headline = 2131361902;

    public static final int ad_icon = 2131361903;

    public static final int ad_media = 2131361904;

    public static final int ad_price = 2131361905;

    public static final int ad_stars = 2131361906;

    public static final int ad_store = 2131361907;

    public static final int ad_view = 2131361908;

    public static final int add = 2131361909;

    /**
     * add_answer_group, add_by, add_question and add_question_button come directly after add
     * (2131361909), since a bare name sorts before any longer name that begins with it.
     */
    public static final int add_answer_group = 2131361910;

    public static final int add_by = 2131361911;

    public static final int add_question = 2131361912;

    public static final int add_question_button = 2131361913;

    public static final int add_sentence_button = 2131361914;

    public static final int adjust_height = 2131361915;

    public static final int adjust_width = 2131361916;

    public static final int alertTitle = 2131361917;

    public static final int alignBounds = 2131361918;

    public static final int alignMargins = 2131361919;

    public static final int all = 2131361920;

    public static final int always = 2131361921;

    public static final int anonymous_button = 2131361922;

    public static final int answer = 2131361923;

    public static final int answer_count = 2131361924;

    public static final int answer_of_word = 2131361925;

    public static final int answer_root = 2131361926;

    public static final int app_v = 2131361927;

    public static final int arbic_verb = 2131361928;

    public static final int ask_sentence = 2131361929;

    public static final int async = 2131361930;

    public static final int auto = 2131361931;

    public static final int barrier = 2131361932;

    public static final int beginning = 2131361933;

    public static final int blocking = 2131361934;

    public static final int bottom = 2131361935;

    public static final int browser_actions_header_text = 2131361936;

    public static final int browser_actions_menu_item_icon = 2131361937;

    public static final int browser_actions_menu_item_text = 2131361938;

    public static final int browser_actions_menu_items = 2131361939;

    public static final int browser_actions_menu_view = 2131361940;

    public static final int btn_holder = 2131361941;

    /**
     * button2 (2131361942) and buttonPanel (2131361943) come before the nine button_ names because
     * both the digit and the uppercase P sort before the underscore.
     */
    public static final int button2 = 2131361942;

    public static final int buttonPanel = 2131361943;

    public static final int button_back = 2131361944;

    public static final int button_continue = 2131361945;

    public static final int button_create = 2131361946;

    public static final int button_done = 2131361947;

    public static final int button_go_tospeech = 2131361948;

    public static final int button_next = 2131361949;

    public static final int button_resend_email = 2131361950;

    public static final int button_send = 2131361951;

    public static final int button_sign_in = 2131361952;

    public static final int buttonsLayout = 2131361953;

    public static final int cancel = 2131361954;

    public static final int cancel_action = 2131361955;

    public static final int cancel_button = 2131361956;

    public static final int cardview_later = 2131361957;

    public static final int cardview_rate = 2131361958;

    public static final int cardview_share = 2131361959;

    public static final int center = 2131361960;

    public static final int center_horizontal = 2131361961;

    public static final int center_vertical = 2131361962;

    public static final int chains = 2131361963;

    public static final int check = 2131361964;

    /**
     * checkBox_arabic and checkBox_english (2131361965 and 2131361966) precede checkbox
     * (2131361967) because uppercase B sorts before lowercase b; the two spellings are distinct
     * constants.
     */
    public static final int checkBox_arabic = 2131361965;

    public static final int checkBox_english = 2131361966;

    public static final int checkbox = 2131361967;

    public static final int checked = 2131361968;

    public static final int chip = 2131361969;

    public static final int chip_group = 2131361970;

    public static final int chronometer = 2131361971;

    public static final int circular = 2131361972;

    public static final int clear_text = 2131361973;

    public static final int clip_horizontal = 2131361974;

    public static final int clip_vertical = 2131361975;

    public static final int collapseActionView = 2131361976;

    /**
     * The seven collection_ constants are consecutive, 2131361977 to 2131361983, ordered by the
     * letters after the prefix.
     */
    public static final int collection_en_random = 2131361977;

    public static final int collection_f_random = 2131361978;

    public static final int collection_image = 2131361979;

    public static final int collection_random_button = 2131361980;

    public static final int collection_speech_random = 2131361981;

    public static final int collection_title = 2131361982;

    public static final int collection_tr_random = 2131361983;

    public static final int confirm_button = 2131361984;

    public static final int confirmation_code = 2131361985;

    public static final int confirmation_code_layout = 2131361986;

    public static final int contact = 2131361987;

    public static final int container = 2131361988;

    public static final int content = 2131361989;

    public static final int contentPanel = 2131361990;

    public static final int contine_to_newpage = 2131361991;

    public static final int coordinator = 2131361992;

    public static final int country_list = 2131361993;

    public static final int cross_device_linking_body = 2131361994;

    public static final int custom = 2131361995;

    public static final int customPanel = 2131361996;

    public static final int cut = 2131361997;

    public static final int dark = 2131361998;

    public static final int date = 2131361999;

    public static final int date_insert = 2131362000;

    public static final int date_picker_actions = 2131362001;

    public static final int decor_content_parent = 2131362002;

    public static final int default_activity_button = 2131362003;

    public static final int demote_common_words = 2131362004;

    public static final int demote_rfc822_hostnames = 2131362005;

    public static final int design_bottom_sheet = 2131362006;

    public static final int design_menu_item_action_area = 2131362007;

    public static final int design_menu_item_action_area_stub = 2131362008;

    public static final int design_menu_item_text = 2131362009;

    public static final int design_navigation_view = 2131362010;

    public static final int dialog_button = 2131362011;

    public static final int dimensions = 2131362012;

    public static final int direct = 2131362013;

    public static final int disableHome = 2131362014;

    public static final int drawer_layout = 2131362015;

    public static final int dropdown_menu = 2131362016;

    public static final int dynamic = 2131362017;

    public static final int dynamicWord = 2131362018;

    /**
     * The five editText_ names take 2131362019 to 2131362023 and sort before edit_answer
     * (2131362024) because uppercase T precedes the underscore.
     */
    public static final int editText_answer = 2131362019;

    public static final int editText_name = 2131362020;

    public static final int editText_question = 2131362021;

    public static final int editText_sentence = 2131362022;

    public static final int editText_translate = 2131362023;

    public static final int edit_answer = 2131362024;

    public static final int edit_phone_number = 2131362025;

    public static final int edit_query = 2131362026;

    public static final int email = 2131362027;

    public static final int email_button = 2131362028;

    public static final int email_footer_tos_and_pp_text = 2131362029;

    public static final int email_layout = 2131362030;

    public static final int email_top_layout = 2131362031;

    public static final int email_tos_and_pp_text = 2131362032;

    public static final int emptyFragment = 2131362033;

    public static final int en_word = 2131362034;

    public static final int end = 2131362035;

    public static final int end_padder = 2131362036;

    public static final int enterAlways = 2131362037;

    public static final int enterAlwaysCollapsed = 2131362038;

    public static final int exit = 2131362039;

    public static final int exitUntilCollapsed = 2131362040;

    public static final int expand_activities_button = 2131362041;

    public static final int expanded_menu = 2131362042;

    public static final int fab = 2131362043;

    public static final int fade = 2131362044;

    public static final int favorite_recyclerView = 2131362045;

    public static final int favorite_word = 2131362046;

    public static final int feedback = 2131362047;

    public static final int fi_anymos = 2131362048;

    public static final int fi_email = 2131362049;

    public static final int fi_goolge = 2131362050;

    public static final int fi_phone = 2131362051;

    public static final int fill = 2131362052;

    public static final int fill_horizontal = 2131362053;

    public static final int fill_vertical = 2131362054;

    public static final int filled = 2131362055;

    public static final int filter_chip = 2131362056;

    public static final int fitToContents = 2131362057;

    public static final int fixed = 2131362058;

    /**
     * floatingActionButton and floatingActionButton_show_buttons (2131362059 and 2131362060)
     * precede the seven floating_ constants, 2131362061 to 2131362067, because uppercase A sorts
     * before the underscore.
     */
    public static final int floatingActionButton = 2131362059;

    public static final int floatingActionButton_show_buttons = 2131362060;

    public static final int floating_cloes = 2131362061;

    public static final int floating_fav = 2131362062;

    public static final int floating_feedback = 2131362063;

    public static final int floating_language = 2131362064;

    public static final int floating_rate = 2131362065;

    public static final int floating_share = 2131362066;

    public static final int floating_theme = 2131362067;

    public static final int forever = 2131362068;

    public static final int fragment_container_view_tag = 2131362069;

    public static final int fragment_phone = 2131362070;

    public static final int fragment_register_email = 2131362071;

    public static final int frameLayout = 2131362072;

    public static final int ghost_view = 2131362073;

    public static final int ghost_view_holder = 2131362074;

    public static final int gone = 2131362075;

    /**
     * Lowercase counterpart of GrammarCardView: 2131362076 here against 2131361804 there. The two
     * are never equal, so a check against one does not match a value taken from the other.
     */
    public static final int grammarCardView = 2131362076;

    public static final int grammar_text = 2131362077;

    public static final int gridViewWordActivity = 2131362078;

    public static final int group_divider = 2131362079;

    public static final int groups = 2131362080;

    public static final int header = 2131362081;

    public static final int header_text = 2131362082;

    public static final int heading = 2131362083;

    public static final int hideable = 2131362084;

    public static final int home = 2131362085;

    public static final int homeAsUp = 2131362086;

    public static final int horizontal = 2131362087;

    public static final int html = 2131362088;

    public static final int hybrid = 2131362089;

    public static final int icon = 2131362090;

    public static final int icon_group = 2131362091;

    public static final int icon_only = 2131362092;

    public static final int icon_uri = 2131362093;

    public static final int ifRoom = 2131362094;

    public static final int image = 2131362095;

    public static final int imageView8 = 2131362096;

    public static final int imageView_tenses = 2131362097;

    public static final int index_entity_types = 2131362098;

    public static final int info = 2131362099;

    public static final int instant_message = 2131362100;

    public static final int intent_action = 2131362101;

    public static final int intent_activity = 2131362102;

    public static final int intent_data = 2131362103;

    public static final int intent_data_id = 2131362104;

    public static final int intent_extra_data = 2131362105;

    public static final int invisible = 2131362106;

    public static final int invisible_frame = 2131362107;

    public static final int isEmpty = 2131362108;

    public static final int italic = 2131362109;

    public static final int item_touch_helper_previous_elevation = 2131362110;

    public static final int l1 = 2131362111;

    public static final int l2 = 2131362112;

    public static final int l3 = 2131362113;

    public static final int l4 = 2131362114;

    public static final int labeled = 2131362115;

    public static final int largeLabel = 2131362116;

    public static final int large_icon_uri = 2131362117;

    public static final int later_ask = 2131362118;

    public static final int later_sentence = 2131362119;

    public static final int lblListHeader = 2131362120;

    public static final int left = 2131362121;

    public static final int light = 2131362122;

    public static final int line1 = 2131362123;

    public static final int line3 = 2131362124;

    /**
     * linearLayout10 and linearLayout11 sort before linearLayout2 because names compare one
     * character at a time. linearLayout2 is therefore 2131362128, three above linearLayout
     * (2131362125), not one.
     */
    public static final int linearLayout = 2131362125;

    public static final int linearLayout10 = 2131362126;

    public static final int linearLayout11 = 2131362127;

    public static final int linearLayout2 = 2131362128;

    public static final int linearLayout3 = 2131362129;

    public static final int linearLayout4 = 2131362130;

    public static final int linearLayout5 = 2131362131;

    public static final int linearLayout6 = 2131362132;

    public static final int linearLayout7 = 2131362133;

    public static final int linearLayout8 = 2131362134;

    public static final int linearLayout9 = 2131362135;

    public static final int listMode = 2131362136;

    public static final int listView = 2131362137;

    public static final int list_is_empty = 2131362138;

    public static final int list_item = 2131362139;

    public static final int logo = 2131362140;

    public static final int logo_fi = 2131362141;

    public static final int lySentence = 2131362142;

    public static final int lyWord = 2131362143;

    public static final int ly_info = 2131362144;

    public static final int mWord = 2131362145;

    public static final int main = 2131362146;

    public static final int main_root = 2131362147;

    public static final int main_tos_and_pp = 2131362148;

    public static final int masked = 2131362149;

    public static final int match_global_nicknames = 2131362150;

    public static final int media_actions = 2131362151;

    public static final int message = 2131362152;

    public static final int message_message = 2131362153;

    public static final int message_title = 2131362154;

    public static final int middle = 2131362155;

    public static final int mini = 2131362156;

    public static final int month_grid = 2131362157;

    public static final int month_navigation_bar = 2131362158;

    public static final int month_navigation_fragment_toggle = 2131362159;

    public static final int month_navigation_next = 2131362160;

    public static final int month_navigation_previous = 2131362161;

    public static final int month_title = 2131362162;

    /**
     * The mtrl_ names form a run of twenty consecutive constants, 2131362163 to 2131362182.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362163;

    public static final int mtrl_calendar_days_of_week = 2131362164;

    public static final int mtrl_calendar_frame = 2131362165;

    public static final int mtrl_calendar_main_pane = 2131362166;

    public static final int mtrl_calendar_months = 2131362167;

    public static final int mtrl_calendar_selection_frame = 2131362168;

    public static final int mtrl_calendar_text_input_frame = 2131362169;

    public static final int mtrl_calendar_year_selector_frame = 2131362170;

    public static final int mtrl_card_checked_layer_id = 2131362171;

    public static final int mtrl_child_content_container = 2131362172;

    public static final int mtrl_internal_children_alpha_tag = 2131362173;

    public static final int mtrl_picker_fullscreen = 2131362174;

    public static final int mtrl_picker_header = 2131362175;

    public static final int mtrl_picker_header_selection_text = 2131362176;

    public static final int mtrl_picker_header_title_and_selection = 2131362177;

    public static final int mtrl_picker_header_toggle = 2131362178;

    public static final int mtrl_picker_text_input_date = 2131362179;

    public static final int mtrl_picker_text_input_range_end = 2131362180;

    public static final int mtrl_picker_text_input_range_start = 2131362181;

    public static final int mtrl_picker_title_text = 2131362182;

    public static final int multiply = 2131362183;

    /**
     * myAnswers is the destination named in action_a_b_first_fragment_to_myAnswers (2131361870);
     * the action and the destination are distinct numbers.
     */
    public static final int myAnswers = 2131362184;

    public static final int name = 2131362185;

    public static final int name_layout = 2131362186;

    public static final int nav_controller_view_tag = 2131362187;

    /**
     * nav_host_fragment, nav_host_fragment_container and nav_host_v2 are three separate ids,
     * 2131362188 to 2131362190. A bare name sorts before its longer forms, and _f sorts before _v.
     */
    public static final int nav_host_fragment = 2131362188;

    public static final int nav_host_fragment_container = 2131362189;

    public static final int nav_host_v2 = 2131362190;

    public static final int nav_view = 2131362191;

    public static final int navigation_header_container = 2131362192;

    public static final int never = 2131362193;

    public static final int noScroll = 2131362194;

    public static final int none = 2131362195;

    public static final int normal = 2131362196;

    public static final int notification_background = 2131362197;

    public static final int notification_main_column = 2131362198;

    public static final int notification_main_column_container = 2131362199;

    /**
     * notificationsFragment (2131362200) is the destination named in
     * action_a_b_sentences_fragment_to_notificationsFragment (2131361873); the two values are
     * unrelated.
     */
    public static final int notificationsFragment = 2131362200;

    public static final int notifications_setting = 2131362201;

    public static final int off = 2131362202;

    public static final int omnibox_title_section = 2131362203;

    public static final int omnibox_url_section = 2131362204;

    public static final int on = 2131362205;

    public static final int outline = 2131362206;

    public static final int packed = 2131362207;

    public static final int parallax = 2131362208;

    public static final int parent = 2131362209;

    public static final int parentPanel = 2131362210;

    public static final int parent_matrix = 2131362211;

    public static final int password = 2131362212;

    public static final int password_layout = 2131362213;

    public static final int password_toggle = 2131362214;

    public static final int peekHeight = 2131362215;

    public static final int percent = 2131362216;

    public static final int phone_button = 2131362217;

    public static final int phone_layout = 2131362218;

    public static final int phone_number = 2131362219;

    public static final int pin = 2131362220;

    public static final int plain = 2131362221;

    public static final int progressBar = 2131362222;

    public static final int progress_circular = 2131362223;

    public static final int progress_horizontal = 2131362224;

    public static final int question = 2131362225;

    public static final int question_activity = 2131362226;

    public static final int question_id = 2131362227;

    public static final int questions_count = 2131362228;

    public static final int questions_number = 2131362229;

    public static final int radio = 2131362230;

    public static final int rating = 2131362231;

    public static final int recyclerView = 2131362232;

    public static final int recyclerViewanswers = 2131362233;

    public static final int report = 2131362234;

    public static final int resend_barrier = 2131362235;

    public static final int resend_code = 2131362236;

    /**
     * rfc822 (2131362237) and demote_rfc822_hostnames (2131362005) share a word but have unrelated
     * values, because sorting starts from each name's first character.
     */
    public static final int rfc822 = 2131362237;

    public static final int right = 2131362238;

    public static final int right_icon = 2131362239;

    public static final int right_side = 2131362240;

    public static final int root = 2131362241;

    public static final int rootLayout = 2131362242;

    public static final int root_answer_fragment = 2131362243;

    public static final int root_buttons = 2131362244;

    public static final int root_my_answer = 2131362245;

    public static final int rounded = 2131362246;

    public static final int satellite = 2131362247;

    public static final int save_non_transition_alpha = 2131362248;

    public static final int save_overlay_view = 2131362249;

    public static final int scale = 2131362250;

    public static final int screen = 2131362251;

    public static final int scroll = 2131362252;

    public static final int scrollIndicatorDown = 2131362253;

    public static final int scrollIndicatorUp = 2131362254;

    public static final int scrollView = 2131362255;

    public static final int scrollable = 2131362256;

    public static final int search_badge = 2131362257;

    public static final int search_bar = 2131362258;

    public static final int search_button = 2131362259;

    public static final int search_close_btn = 2131362260;

    public static final int search_edit_frame = 2131362261;

    public static final int search_go_btn = 2131362262;

    public static final int search_mag_icon = 2131362263;

    public static final int search_plate = 2131362264;

    public static final int search_src_text = 2131362265;

    public static final int search_voice_btn = 2131362266;

    public static final int see_translate = 2131362267;

    public static final int select_dialog_listview = 2131362268;

    public static final int selected = 2131362269;

    public static final int send = 2131362270;

    public static final int send_answer = 2131362271;

    public static final int send_code = 2131362272;

    public static final int send_sentence = 2131362273;

    public static final int send_sms_tos = 2131362274;

    public static final int send_word = 2131362275;

    /**
     * The five sentence_ constants, sentence_favorite to sentence_speak (2131362276 to
     * 2131362280), sort before sentencesCardView because the underscore precedes s.
     */
    public static final int sentence_favorite = 2131362276;

    public static final int sentence_like = 2131362277;

    public static final int sentence_recycleView = 2131362278;

    public static final int sentence_share = 2131362279;

    public static final int sentence_speak = 2131362280;

    /**
     * Lowercase twin of SentencesCardView (2131361814); the two are 467 positions apart and never
     * interchangeable.
     */
    public static final int sentencesCardView = 2131362281;

    public static final int sentences_text = 2131362282;

    public static final int setting_button = 2131362283;

    public static final int share = 2131362284;

    public static final int share_verb = 2131362285;

    public static final int shortcut = 2131362286;

    public static final int showCustom = 2131362287;

    public static final int showHome = 2131362288;

    public static final int showSentence = 2131362289;

    public static final int showTitle = 2131362290;

    public static final int showWord = 2131362291;

    public static final int show_answer = 2131362292;

    public static final int show_my_answer = 2131362293;

    public static final int sign_in_email_sent_header_text = 2131362294;

    public static final int sign_in_email_sent_text = 2131362295;

    public static final int skipCollapsed = 2131362296;

    public static final int slide = 2131362297;

    public static final int smallLabel = 2131362298;

    public static final int snackbar_action = 2131362299;

    public static final int snackbar_text = 2131362300;

    public static final int snap = 2131362301;

    public static final int snapMargins = 2131362302;

    public static final int spacer = 2131362303;

    public static final int speech_word = 2131362304;

    public static final int split_action_bar = 2131362305;

    public static final int spread = 2131362306;

    public static final int spread_inside = 2131362307;

    public static final int src_atop = 2131362308;

    public static final int src_in = 2131362309;

    public static final int src_over = 2131362310;

    public static final int standard = 2131362311;

    public static final int start = 2131362312;

    public static final int status_bar_latest_event_content = 2131362313;

    public static final int stretch = 2131362314;

    public static final int submenuarrow = 2131362315;

    public static final int submit_area = 2131362316;

    public static final int submit_confirmation_code = 2131362317;

    /**
     * The three switch_ constants take 2131362318 to 2131362320. switch_word_of_day is separate
     * from both wordOfDay and word_of_day below.
     */
    public static final int switch_new_question = 2131362318;

    public static final int switch_new_sentnce_viewed = 2131362319;

    public static final int switch_word_of_day = 2131362320;

    public static final int tabMode = 2131362321;

    /**
     * The eight tag_ constants run consecutively from 2131362322 to 2131362329.
     */
    public static final int tag_accessibility_actions = 2131362322;

    public static final int tag_accessibility_clickable_spans = 2131362323;

    public static final int tag_accessibility_heading = 2131362324;

    public static final int tag_accessibility_pane_title = 2131362325;

    public static final int tag_screen_reader_focusable = 2131362326;

    public static final int tag_transition_group = 2131362327;

    public static final int tag_unhandled_key_event_manager = 2131362328;

    public static final int tag_unhandled_key_listeners = 2131362329;

    public static final int terrain = 2131362330;

    public static final int test_checkbox_android_button_tint = 2131362331;

    public static final int test_checkbox_app_button_tint = 2131362332;

    public static final int text = 2131362333;

    public static final int text1 = 2131362334;

    public static final int text2 = 2131362335;

    public static final int textEnd = 2131362336;

    public static final int textSpacerNoButtons = 2131362337;

    public static final int textSpacerNoTitle = 2131362338;

    public static final int textStart = 2131362339;

    /**
     * The textView names sort as text: textView12 comes right after textView, then textView2 to
     * textView8. So textView2 is 2131362342 and textView8 is 2131362348.
     */
    public static final int textView = 2131362340;

    public static final int textView12 = 2131362341;

    public static final int textView2 = 2131362342;

    public static final int textView3 = 2131362343;

    public static final int textView4 = 2131362344;

    public static final int textView5 = 2131362345;

    public static final int textView6 = 2131362346;

    public static final int textView7 = 2131362347;

    public static final int textView8 = 2131362348;

    /**
     * textView_tennses and textView_tennses2 follow the numbered textView names because the
     * underscore sorts after digits. imageView_tenses (2131362097) has a different spelling and is
     * a separate value.
     */
    public static final int textView_tennses = 2131362349;

    public static final int textView_tennses2 = 2131362350;

    public static final int text_answer_cloes = 2131362351;

    public static final int text_input_end_icon = 2131362352;

    public static final int text_input_start_icon = 2131362353;

    public static final int text_slideshow = 2131362354;

    public static final int textinput_counter = 2131362355;

    public static final int textinput_error = 2131362356;

    public static final int textinput_helper_text = 2131362357;

    public static final int thing_proto = 2131362358;

    public static final int ticker = 2131362359;

    public static final int time = 2131362360;

    public static final int timesting = 2131362361;

    public static final int title = 2131362362;

    public static final int titleDividerNoCustom = 2131362363;

    public static final int title_template = 2131362364;

    public static final int toolbar = 2131362365;

    public static final int top = 2131362366;

    public static final int topPanel = 2131362367;

    public static final int top_level_view = 2131362368;

    public static final int top_progress_bar = 2131362369;

    public static final int touch_outside = 2131362370;

    public static final int tr_word = 2131362371;

    public static final int transition_current_scene = 2131362372;

    public static final int transition_layout_save = 2131362373;

    public static final int transition_position = 2131362374;

    public static final int transition_scene_layoutid_cache = 2131362375;

    public static final int transition_transform = 2131362376;

    public static final int trouble_signing_in = 2131362377;

    public static final int trouble_signing_in_possible_fixes = 2131362378;

    public static final int true_false = 2131362379;

    public static final int turk_verb = 2131362380;

    /**
     * The seven tx_ constants run from 2131362381 to 2131362387. tx_word_tr, tr_word (2131362371)
     * and word_tr (2131362421) are three distinct ids despite sharing their words.
     */
    public static final int tx_data_insert = 2131362381;

    public static final int tx_how_added = 2131362382;

    public static final int tx_likes_numbers = 2131362383;

    public static final int tx_message_dialog = 2131362384;

    public static final int tx_translate = 2131362385;

    public static final int tx_turkish_sentence = 2131362386;

    public static final int tx_word_tr = 2131362387;

    /**
     * unchecked (2131362388) and checked (2131361968) are far apart, because the sort places each
     * by its own first letter.
     */
    public static final int unchecked = 2131362388;

    public static final int uniform = 2131362389;

    public static final int unlabeled = 2131362390;

    public static final int up = 2131362391;

    public static final int update_later = 2131362392;

    /**
     * update_later (2131362392) sorts and numbers just below update_now (2131362393).
     */
    public static final int update_now = 2131362393;

    public static final int url = 2131362394;

    public static final int useLogo = 2131362395;

    public static final int user_image = 2131362396;

    public static final int user_name = 2131362397;

    public static final int verb_text = 2131362398;

    /**
     * verbsCardView (2131362399) and VerbsCardView (2131361818) differ only in the case of the
     * first letter and are 581 positions apart.
     */
    public static final int verbsCardView = 2131362399;

    public static final int vertical = 2131362400;

    public static final int view = 2131362401;

    public static final int viewPager = 2131362402;

    public static final int view_offset_helper = 2131362403;

    public static final int viewers = 2131362404;

    public static final int visible = 2131362405;

    public static final int visible_removing_fragment_view_tag = 2131362406;

    public static final int was_seen = 2131362407;

    public static final int webView = 2131362408;

    public static final int welcome_back_email_link_body = 2131362409;

    public static final int welcome_back_idp_button = 2131362410;

    public static final int welcome_back_idp_prompt = 2131362411;

    public static final int welcome_back_password_body = 2131362412;

    public static final int wide = 2131362413;

    public static final int withText = 2131362414;

    /**
     * wordCardView (2131362415) matches WordCardView (2131361819) in name only; the two values are
     * unrelated.
     */
    public static final int wordCardView = 2131362415;

    /**
     * wordOfDay (2131362416) and word_of_day (2131362418) are different constants two apart.
     * wordOfDay comes first because uppercase O sorts before the underscore.
     */
    public static final int wordOfDay = 2131362416;

    public static final int word_en = 2131362417;

    public static final int word_of_day = 2131362418;

    public static final int word_text = 2131362419;

    public static final int word_to_send = 2131362420;

    public static final int word_tr = 2131362421;

    public static final int wrap = 2131362422;

    /**
     * Highest value and last name. A new name appended after it with 2131362424 keeps the one-step
     * sequence without moving any existing value. Inserting a name earlier, in sort order, while
     * keeping the sequence would renumber every later constant. Since these values are copied into
     * compiled callers, classes built against the old numbers keep them until recompiled. The int
     * range still leaves 2147483647 - 2131362423 = 16121224 further steps.
     */
    public static final int wrap_content = 2131362423;
}
