package com.facebook.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int buttonSize = 2130903116;
        public static final int circleCrop = 2130903130;
        public static final int colorScheme = 2130903147;
        public static final int fastScrollEnabled = 2130903204;
        public static final int fastScrollHorizontalThumbDrawable = 2130903205;
        public static final int fastScrollHorizontalTrackDrawable = 2130903206;
        public static final int fastScrollVerticalThumbDrawable = 2130903207;
        public static final int fastScrollVerticalTrackDrawable = 2130903208;
        public static final int font = 2130903209;
        public static final int fontProviderAuthority = 2130903212;
        public static final int fontProviderCerts = 2130903213;
        public static final int fontProviderFetchStrategy = 2130903214;
        public static final int fontProviderFetchTimeout = 2130903215;
        public static final int fontProviderPackage = 2130903216;
        public static final int fontProviderQuery = 2130903217;
        public static final int fontStyle = 2130903218;
        public static final int fontWeight = 2130903219;
        public static final int imageAspectRatio = 2130903235;
        public static final int imageAspectRatioAdjust = 2130903236;
        public static final int layoutManager = 2130903249;
        public static final int reverseLayout = 2130903359;
        public static final int scopeUris = 2130903371;
        public static final int spanCount = 2130903385;
        public static final int stackFromEnd = 2130903391;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034163;
        public static final int common_google_signin_btn_text_dark_default = 2131034164;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034165;
        public static final int common_google_signin_btn_text_dark_focused = 2131034166;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034167;
        public static final int common_google_signin_btn_text_light = 2131034168;
        public static final int common_google_signin_btn_text_light_default = 2131034169;
        public static final int common_google_signin_btn_text_light_disabled = 2131034170;
        public static final int common_google_signin_btn_text_light_focused = 2131034171;
        public static final int common_google_signin_btn_text_light_pressed = 2131034172;
        public static final int notification_action_color_filter = 2131034206;
        public static final int notification_icon_bg_color = 2131034207;
        public static final int notification_material_background_media_default_color = 2131034208;
        public static final int primary_text_default_material_dark = 2131034213;
        public static final int ripple_material_light = 2131034219;
        public static final int secondary_text_default_material_dark = 2131034220;
        public static final int secondary_text_default_material_light = 2131034221;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_control_corner_material = 2131099730;
        public static final int fastscroll_default_thickness = 2131099771;
        public static final int fastscroll_margin = 2131099772;
        public static final int fastscroll_minimum_range = 2131099773;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099782;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099783;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099784;
        public static final int notification_action_icon_size = 2131099790;
        public static final int notification_action_text_size = 2131099791;
        public static final int notification_big_circle_margin = 2131099792;
        public static final int notification_content_margin_start = 2131099793;
        public static final int notification_large_icon_height = 2131099794;
        public static final int notification_large_icon_width = 2131099795;
        public static final int notification_main_column_padding_top = 2131099796;
        public static final int notification_media_narrow_margin = 2131099797;
        public static final int notification_right_icon_size = 2131099798;
        public static final int notification_right_side_padding_top = 2131099799;
        public static final int notification_small_icon_background_padding = 2131099800;
        public static final int notification_small_icon_size_as_large = 2131099801;
        public static final int notification_subtext_size = 2131099802;
        public static final int notification_top_pad = 2131099803;
        public static final int notification_top_pad_large_text = 2131099804;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165279;
        public static final int common_google_signin_btn_icon_dark = 2131165280;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165281;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165282;
        public static final int common_google_signin_btn_icon_light = 2131165285;
        public static final int common_google_signin_btn_icon_light_focused = 2131165286;
        public static final int common_google_signin_btn_icon_light_normal = 2131165287;
        public static final int common_google_signin_btn_text_dark = 2131165289;
        public static final int common_google_signin_btn_text_dark_focused = 2131165290;
        public static final int common_google_signin_btn_text_dark_normal = 2131165291;
        public static final int common_google_signin_btn_text_light = 2131165294;
        public static final int common_google_signin_btn_text_light_focused = 2131165295;
        public static final int common_google_signin_btn_text_light_normal = 2131165296;
        public static final int notification_action_background = 2131165310;
        public static final int notification_bg = 2131165311;
        public static final int notification_bg_low = 2131165312;
        public static final int notification_bg_low_normal = 2131165313;
        public static final int notification_bg_low_pressed = 2131165314;
        public static final int notification_bg_normal = 2131165315;
        public static final int notification_bg_normal_pressed = 2131165316;
        public static final int notification_icon_background = 2131165317;
        public static final int notification_template_icon_bg = 2131165318;
        public static final int notification_template_icon_low_bg = 2131165319;
        public static final int notification_tile_bg = 2131165320;
        public static final int notify_panel_notification_icon_bg = 2131165321;
    }

    public static final class id {
        public static final int action0 = 2131230735;
        public static final int action_container = 2131230744;
        public static final int action_divider = 2131230749;
        public static final int action_image = 2131230751;
        public static final int action_text = 2131230759;
        public static final int actions = 2131230760;
        public static final int adjust_height = 2131230763;
        public static final int adjust_width = 2131230764;
        public static final int async = 2131230768;
        public static final int auto = 2131230769;
        public static final int blocking = 2131230773;
        public static final int cancel_action = 2131230808;
        public static final int center = 2131230809;
        public static final int chronometer = 2131230814;
        public static final int dark = 2131230827;
        public static final int end_padder = 2131230845;
        public static final int forever = 2131230856;
        public static final int icon = 2131230862;
        public static final int icon_group = 2131230863;
        public static final int icon_only = 2131230864;
        public static final int info = 2131230872;
        public static final int italic = 2131230880;
        public static final int item_touch_helper_previous_elevation = 2131230881;
        public static final int light = 2131230895;
        public static final int line1 = 2131230896;
        public static final int line3 = 2131230897;
        public static final int media_actions = 2131230901;
        public static final int none = 2131230911;
        public static final int normal = 2131230912;
        public static final int notification_background = 2131230913;
        public static final int notification_main_column = 2131230914;
        public static final int notification_main_column_container = 2131230915;
        public static final int radio = 2131230940;
        public static final int right_icon = 2131230945;
        public static final int right_side = 2131230946;
        public static final int standard = 2131230986;
        public static final int status_bar_latest_event_content = 2131230988;
        public static final int text = 2131230993;
        public static final int text2 = 2131230994;
        public static final int time = 2131231000;
        public static final int title = 2131231001;
        public static final int wide = 2131231025;
        public static final int wrap_content = 2131231029;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296263;
        public static final int status_bar_notification_info_maxnum = 2131296266;
    }

    public static final class layout {
        public static final int notification_action = 2131361836;
        public static final int notification_action_tombstone = 2131361837;
        public static final int notification_media_action = 2131361838;
        public static final int notification_media_cancel_action = 2131361839;
        public static final int notification_template_big_media = 2131361840;
        public static final int notification_template_big_media_custom = 2131361841;
        public static final int notification_template_big_media_narrow = 2131361842;
        public static final int notification_template_big_media_narrow_custom = 2131361843;
        public static final int notification_template_custom_big = 2131361844;
        public static final int notification_template_icon_group = 2131361845;
        public static final int notification_template_lines_media = 2131361846;
        public static final int notification_template_media = 2131361847;
        public static final int notification_template_media_custom = 2131361848;
        public static final int notification_template_part_chronometer = 2131361849;
        public static final int notification_template_part_time = 2131361850;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131492914;
        public static final int common_google_play_services_enable_text = 2131492915;
        public static final int common_google_play_services_enable_title = 2131492916;
        public static final int common_google_play_services_install_button = 2131492917;
        public static final int common_google_play_services_install_text = 2131492918;
        public static final int common_google_play_services_install_title = 2131492919;
        public static final int common_google_play_services_notification_ticker = 2131492921;
        public static final int common_google_play_services_unknown_issue = 2131492922;
        public static final int common_google_play_services_unsupported_text = 2131492923;
        public static final int common_google_play_services_update_button = 2131492924;
        public static final int common_google_play_services_update_text = 2131492925;
        public static final int common_google_play_services_update_title = 2131492926;
        public static final int common_google_play_services_updating_text = 2131492927;
        public static final int common_google_play_services_wear_update_text = 2131492928;
        public static final int common_open_on_phone = 2131492929;
        public static final int common_signin_button_text = 2131492930;
        public static final int common_signin_button_text_long = 2131492931;
        public static final int status_bar_notification_info_overflow = 2131492955;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131558660;
        public static final int TextAppearance_Compat_Notification_Info = 2131558661;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558662;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558663;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558664;
        public static final int TextAppearance_Compat_Notification_Media = 2131558665;
        public static final int TextAppearance_Compat_Notification_Time = 2131558666;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558667;
        public static final int TextAppearance_Compat_Notification_Title = 2131558668;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558669;
        public static final int Theme_IAPTheme = 2131558707;
        public static final int Widget_Compat_NotificationActionContainer = 2131558788;
        public static final int Widget_Compat_NotificationActionText = 2131558789;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = { 2130903074, 2130903075, 2130903076 };
        public static final int[] FontFamily = { 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217 };
        public static final int[] FontFamilyFont = { 2130903209, 2130903218, 2130903219 };
        public static final int[] LoadingImageView = { 2130903130, 2130903235, 2130903236 };
        public static final int[] RecyclerView = new int[] { 16842948, 16842993, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903249, 2130903359, 2130903385, 2130903391 };
        public static final int[] SignInButton = { 2130903116, 2130903147, 2130903371 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
