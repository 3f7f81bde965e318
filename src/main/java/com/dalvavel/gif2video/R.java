package com.dalvavel.gif2video;

public final class R {
    private R() {}

    public static final class array {
        public static final int pref_theme_id_entries = 2130903040;

        public static final int pref_theme_id_values = 2130903041;

        private array() {}
    }

    public static final class attr {
        public static final int color_on_overlay = 2130968787;

        public static final int color_overlay = 2130968788;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099681;

        public static final int black_60 = 2131099682;

        public static final int color_bottom_menu_nav_selected = 2131099696;

        public static final int color_stroke = 2131099697;

        public static final int custom_button_stroke = 2131099698;

        public static final int grey_200 = 2131099745;

        public static final int grey_800 = 2131099746;

        public static final int grey_900 = 2131099747;

        public static final int ic_launcher_background = 2131099750;

        public static final int teal_300 = 2131099860;

        public static final int white = 2131099865;

        public static final int white_70 = 2131099866;

        private color() {}
    }

    public static final class dimen {
        public static final int base_corner_radius = 2131165264;

        public static final int custom_button_size = 2131165276;

        public static final int gif_detail_buttons_guide_percent_left = 2131165331;

        public static final int gif_detail_buttons_guide_percent_right = 2131165332;

        public static final int gif_grid_item_title_size = 2131165333;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_bottom_menu_nav = 2131230821;

        public static final int bg_header_item = 2131230822;

        public static final int bg_stroke = 2131230823;

        public static final int ic_launcher_foreground = 2131230840;

        public static final int ic_save_to_gallery_24dp = 2131230845;

        public static final int ic_share_24dp = 2131230846;

        public static final int img_giphy = 2131230847;

        public static final int img_placeholder = 2131230848;

        public static final int img_powered_by_giphy = 2131230849;

        public static final int img_powered_by_giphy_on_dark = 2131230850;

        public static final int img_powered_by_giphy_on_light = 2131230851;

        public static final int img_powered_by_tenor = 2131230852;

        public static final int img_reddit = 2131230853;

        public static final int img_tenor = 2131230854;

        private drawable() {}
    }

    public static final class id {
        public static final int bottom_navigation_view = 2131296344;

        public static final int centerProgressBar = 2131296349;

        public static final int centerProgressCancelButton = 2131296350;

        public static final int centerProgressText = 2131296351;

        public static final int centerProgressView = 2131296352;

        public static final int emptyText = 2131296412;

        public static final int errorText = 2131296417;

        public static final int errorView = 2131296418;

        public static final int gifDetailFragment = 2131296435;

        public static final int gif_view = 2131296436;

        public static final int giphyFragment = 2131296437;

        public static final int headerRecyclerView = 2131296445;

        public static final int homeGraph = 2131296450;

        public static final int image = 2131296458;

        public static final int layout_buttons = 2131296468;

        public static final int leftGuideline = 2131296470;

        public static final int loadingView = 2131296477;

        public static final int mainGraph = 2131296480;

        public static final int menu_settings = 2131296501;

        public static final int nativeAdContainer = 2131296536;

        public static final int nav_host_fragment = 2131296538;

        public static final int powered_by_logo = 2131296570;

        public static final int recyclerView = 2131296579;

        public static final int redditFragment = 2131296581;

        public static final int retryButton = 2131296582;

        public static final int rightGuideline = 2131296585;

        public static final int saveToGallery = 2131296592;

        public static final int search_view = 2131296612;

        public static final int settingsFragment = 2131296619;

        public static final int share = 2131296620;

        public static final int startappBanner = 2131296650;

        public static final int subredditsSpinner = 2131296657;

        public static final int tenorFragment = 2131296673;

        public static final int text = 2131296678;

        public static final int title = 2131296695;

        public static final int toolbar = 2131296699;

        public static final int topProgressBar = 2131296702;

        public static final int topProgressCancelButton = 2131296703;

        public static final int topProgressText = 2131296704;

        public static final int topProgressView = 2131296705;

        private id() {}
    }

    public static final class integer {
        public static final int gif_grid_span_count = 2131361802;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_home = 2131492892;

        public static final int empty_recycler_view = 2131492909;

        public static final int empty_recycler_view_with_drop_down = 2131492910;

        public static final int empty_recycler_view_with_search = 2131492911;

        public static final int fragment_gif_detail = 2131492913;

        public static final int fragment_gif_detail_buttons = 2131492914;

        public static final int fragment_gif_detail_content = 2131492915;

        public static final int header_item = 2131492916;

        public static final int header_model = 2131492917;

        public static final int item_model = 2131492919;

        public static final int progress_center = 2131492985;

        public static final int progress_top = 2131492986;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_menu_nav = 2131558400;

        public static final int home_menu = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;

        public static final int ic_launcher_round = 2131623937;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int main_navigation = 2131689472;

        private navigation() {}
    }

    public static final class string {
        public static final int app_name = 2131820571;

        public static final int array_theme_id_dark = 2131820573;

        public static final int array_theme_id_follow_system = 2131820574;

        public static final int array_theme_id_light = 2131820575;

        public static final int btn_cancel = 2131820578;

        public static final int btn_ok = 2131820579;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820585;

        public static final int default_web_client_id = 2131820588;

        public static final int downloading = 2131820589;

        public static final int empty_remote_text = 2131820590;

        public static final int error_loading_retry_btn = 2131820592;

        public static final int error_loading_text = 2131820593;

        public static final int error_select_msg = 2131820594;

        public static final int error_title = 2131820595;

        public static final int gcm_defaultSenderId = 2131820600;

        public static final int gif_successfully_saved = 2131820601;

        public static final int google_api_key = 2131820602;

        public static final int google_app_id = 2131820603;

        public static final int google_crash_reporting_api_key = 2131820604;

        public static final int google_storage_bucket = 2131820605;

        public static final int on_permission_denied = 2131820667;

        public static final int on_show_rationale = 2131820668;

        public static final int open_app_details_settings = 2131820669;

        public static final int pref_privacy_and_terms_key = 2131820675;

        public static final int pref_theme_id_key = 2131820676;

        public static final int pref_theme_id_title = 2131820677;

        public static final int privacy_and_terms = 2131820679;

        public static final int project_id = 2131820680;

        public static final int save_to_gallery = 2131820681;

        public static final int search_hint = 2131820682;

        public static final int settings = 2131820684;

        public static final int share = 2131820685;

        public static final int share_via = 2131820686;

        public static final int tab_giphy = 2131820689;

        public static final int tab_reddit = 2131820690;

        public static final int tab_tenor = 2131820691;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886088;

        public static final int CustomButton_Outlined = 2131886313;

        public static final int __Android_Theme = 2131886836;

        public static final int __Android_V23_Theme = 2131886837;

        public static final int __Android_V27_Theme = 2131886838;

        public static final int __Android_V29_Theme = 2131886839;

        public static final int __Base_Theme_ShapeAppearance_SmallComponent = 2131886840;

        private style() {}
    }

    public static final class xml {
        public static final int fileprovider = 2132017152;

        public static final int settings = 2132017154;

        private xml() {}
    }
}
