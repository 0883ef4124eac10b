package com.zenlalin.android.common.ui;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 0x7f01002d;
        public static int fade_out = 0x7f01002e;
        public static int pop_animation = 0x7f010043;
        public static int slide_down = 0x7f010044;
        public static int slide_in = 0x7f010045;
        public static int slide_out = 0x7f010046;
        public static int slide_up = 0x7f010047;

        private anim() {}
    }

    public static final class animator {
        public static int animator_always_up = 0x7f020000;

        private animator() {}
    }

    public static final class array {
        public static int avatar_backgrounds = 0x7f030000;
        public static int avatar_texts = 0x7f030001;
        public static int tag_background = 0x7f030002;
        public static int tag_text = 0x7f030003;

        private array() {}
    }

    public static final class attr {
        public static int alertVisible = 0x7f040030;
        public static int arrowVisible = 0x7f040045;
        public static int background = 0x7f040052;
        public static int backgroundColor = 0x7f040053;
        public static int borderColor = 0x7f040089;
        public static int borderWidth = 0x7f04008c;
        public static int bottomLeftCornerRadius = 0x7f040090;
        public static int bottomRightCornerRadius = 0x7f040092;
        public static int buttonText = 0x7f0400b1;
        public static int colorEnum = 0x7f040116;
        public static int containerColor = 0x7f040156;
        public static int descriptionText = 0x7f04019a;
        public static int emoji = 0x7f0401d0;
        public static int headerText = 0x7f04024c;
        public static int hintText = 0x7f040259;
        public static int icon = 0x7f040261;
        public static int iconBackgroundColor = 0x7f040262;
        public static int iconTint = 0x7f040268;
        public static int indicatorColor = 0x7f040276;
        public static int isNew = 0x7f040282;
        public static int label = 0x7f0402a6;
        public static int leftButtonText = 0x7f040301;
        public static int maxCharCount = 0x7f040367;
        public static int messageText = 0x7f040374;
        public static int modeEnum = 0x7f040384;
        public static int negativeButtonText = 0x7f0403bb;
        public static int neutralText = 0x7f0403bf;
        public static int overrideBackArrow = 0x7f0403cd;
        public static int overrideButtonTextColor = 0x7f0403ce;
        public static int pagingEnabled = 0x7f0403d8;
        public static int positiveButtonText = 0x7f0403f8;
        public static int primaryText = 0x7f040400;
        public static int progressBarColor = 0x7f040401;
        public static int rightButtonIcon = 0x7f04041b;
        public static int rightButtonText = 0x7f04041c;
        public static int showArrow = 0x7f040456;
        public static int showBackArrow = 0x7f040458;
        public static int showBetaTag = 0x7f04045a;
        public static int showCancelButton = 0x7f04045b;
        public static int showMandatoryBadge = 0x7f040461;
        public static int showUndoText = 0x7f040467;
        public static int startIcon = 0x7f04048a;
        public static int switchEnabled = 0x7f0404b0;
        public static int text = 0x7f0404d7;
        public static int textPadding = 0x7f040512;
        public static int titleText = 0x7f040542;
        public static int topLeftCornerRadius = 0x7f040551;
        public static int topRightCornerRadius = 0x7f040552;
        public static int typeEnum = 0x7f04056e;

        private attr() {}
    }

    public static final class bool {
        public static int is_tablet = 0x7f050005;
        public static int lightStatusBar = 0x7f050006;

        private bool() {}
    }

    public static final class color {
        public static int auth_form_grey = 0x7f06001d;
        public static int bg_color_chip_state_list_blue = 0x7f060022;
        public static int bg_color_chip_text_state_list_blue = 0x7f060023;
        public static int black = 0x7f060024;
        public static int black_constant = 0x7f060025;
        public static int blue_100 = 0x7f060026;
        public static int blue_200 = 0x7f060027;
        public static int blue_200_constant = 0x7f060028;
        public static int blue_200_constant_transparent = 0x7f060029;
        public static int blue_200_constant_transparent_more = 0x7f06002a;
        public static int blue_300 = 0x7f06002b;
        public static int blue_300_constant = 0x7f06002c;
        public static int blue_300_constant_transparent = 0x7f06002d;
        public static int blue_400 = 0x7f06002e;
        public static int blue_400_constant = 0x7f06002f;
        public static int blue_50 = 0x7f060030;
        public static int blue_500 = 0x7f060031;
        public static int blue_500_constant = 0x7f060032;
        public static int blue_500_constant_transparent = 0x7f060033;
        public static int blue_600 = 0x7f060034;
        public static int blue_600_constant = 0x7f060035;
        public static int blue_700 = 0x7f060036;
        public static int blue_700_constant = 0x7f060037;
        public static int blue_800 = 0x7f060038;
        public static int blue_900 = 0x7f060039;
        public static int blue_tint_dark_on_selected = 0x7f06003a;
        public static int blue_tint_on_selected = 0x7f06003b;
        public static int bottom_navigation = 0x7f06003c;
        public static int bottom_sheet_background = 0x7f06003d;
        public static int cell_background = 0x7f060050;
        public static int chart_limit_line = 0x7f060051;
        public static int chat_agent_bubble_bg = 0x7f060052;
        public static int chat_controls_icon_color_state_list = 0x7f060053;
        public static int chat_html_ai_link_color = 0x7f060054;
        public static int chat_html_link_color = 0x7f060055;
        public static int chat_visitor_fake_bubble_bg = 0x7f060056;
        public static int colorAccent = 0x7f06006e;
        public static int colorPrimary = 0x7f06006f;
        public static int colorPrimaryDark = 0x7f060070;
        public static int color_state_zenlalin_edit_text = 0x7f060071;
        public static int colors_state_bg_radio_button = 0x7f060072;
        public static int colors_state_container_button_primary_text = 0x7f060073;
        public static int colors_state_switch_track = 0x7f060074;
        public static int colors_states_contained_button_danger = 0x7f060075;
        public static int colors_states_contained_button_primary = 0x7f060076;
        public static int colors_states_contained_button_primary_transparent = 0x7f060077;
        public static int colors_states_contained_button_secondary_background = 0x7f060078;
        public static int colors_states_contained_button_secondary_danger_text = 0x7f060079;
        public static int colors_states_contained_button_secondary_text = 0x7f06007a;
        public static int green_100 = 0x7f0600b4;
        public static int green_100_constant = 0x7f0600b5;
        public static int green_200 = 0x7f0600b6;
        public static int green_200_constant = 0x7f0600b7;
        public static int green_300 = 0x7f0600b8;
        public static int green_300_constant = 0x7f0600b9;
        public static int green_400 = 0x7f0600ba;
        public static int green_500 = 0x7f0600bb;
        public static int green_500_constant = 0x7f0600bc;
        public static int green_600 = 0x7f0600bd;
        public static int green_600_constant = 0x7f0600be;
        public static int green_700 = 0x7f0600bf;
        public static int green_700_constant = 0x7f0600c0;
        public static int green_800 = 0x7f0600c1;
        public static int green_900 = 0x7f0600c2;
        public static int grey_000 = 0x7f0600c3;
        public static int grey_000_transparent = 0x7f0600c4;
        public static int grey_100 = 0x7f0600c5;
        public static int grey_200 = 0x7f0600c6;
        public static int grey_200_alpha_20 = 0x7f0600c7;
        public static int grey_200_alpha_80 = 0x7f0600c8;
        public static int grey_200_constant = 0x7f0600c9;
        public static int grey_300 = 0x7f0600ca;
        public static int grey_300_constant = 0x7f0600cb;
        public static int grey_400 = 0x7f0600cc;
        public static int grey_400_constant = 0x7f0600cd;
        public static int grey_500 = 0x7f0600ce;
        public static int grey_500_constant = 0x7f0600cf;
        public static int grey_600 = 0x7f0600d0;
        public static int grey_600_constant = 0x7f0600d1;
        public static int grey_700 = 0x7f0600d2;
        public static int grey_700_constant = 0x7f0600d3;
        public static int grey_800 = 0x7f0600d4;
        public static int grey_800_constant = 0x7f0600d5;
        public static int grey_900 = 0x7f0600d6;
        public static int grey_900_alpha_80 = 0x7f0600d7;
        public static int grey_900_constant = 0x7f0600d8;
        public static int grey_screen_background = 0x7f0600d9;
        public static int highlight_view_color = 0x7f0600da;
        public static int icon_background = 0x7f0600de;
        public static int input_background_active = 0x7f0600df;
        public static int input_background_disabled = 0x7f0600e0;
        public static int input_background_error = 0x7f0600e1;
        public static int input_placeholder = 0x7f0600e2;
        public static int input_text_disabled = 0x7f0600e3;
        public static int login_screen_background = 0x7f0600e4;
        public static int orange_100 = 0x7f060375;
        public static int orange_200 = 0x7f060376;
        public static int orange_300 = 0x7f060377;
        public static int orange_400 = 0x7f060378;
        public static int orange_50 = 0x7f060379;
        public static int orange_500 = 0x7f06037a;
        public static int orange_600 = 0x7f06037b;
        public static int orange_700 = 0x7f06037c;
        public static int orange_800 = 0x7f06037d;
        public static int orange_900 = 0x7f06037e;
        public static int pink_100 = 0x7f06037f;
        public static int pink_200 = 0x7f060380;
        public static int pink_200_constant = 0x7f060381;
        public static int pink_300 = 0x7f060382;
        public static int pink_300_constant = 0x7f060383;
        public static int pink_300_constant_transparent = 0x7f060384;
        public static int pink_400 = 0x7f060385;
        public static int pink_400_constant = 0x7f060386;
        public static int pink_400_constant_transparent_50 = 0x7f060387;
        public static int pink_500 = 0x7f060388;
        public static int pink_500_constant = 0x7f060389;
        public static int pink_500_constant_transparent = 0x7f06038a;
        public static int pink_600 = 0x7f06038b;
        public static int pink_600_constant = 0x7f06038c;
        public static int pink_700 = 0x7f06038d;
        public static int pink_700_constant = 0x7f06038e;
        public static int pink_800 = 0x7f06038f;
        public static int pink_800_constant = 0x7f060390;
        public static int pink_900 = 0x7f060391;
        public static int pink_chip_text_color = 0x7f060392;
        public static int primary_transparent = 0x7f06039b;
        public static int purple_100 = 0x7f06039c;
        public static int purple_200 = 0x7f06039d;
        public static int purple_300 = 0x7f06039e;
        public static int purple_400 = 0x7f06039f;
        public static int purple_500 = 0x7f0603a0;
        public static int purple_600 = 0x7f0603a1;
        public static int purple_700 = 0x7f0603a2;
        public static int purple_800 = 0x7f0603a3;
        public static int purple_900 = 0x7f0603a4;
        public static int red_100 = 0x7f0603a5;
        public static int red_200 = 0x7f0603a6;
        public static int red_300 = 0x7f0603a7;
        public static int red_400 = 0x7f0603a8;
        public static int red_400_constant = 0x7f0603a9;
        public static int red_500 = 0x7f0603aa;
        public static int red_500_constant = 0x7f0603ab;
        public static int red_600 = 0x7f0603ac;
        public static int red_600_constant = 0x7f0603ad;
        public static int red_700 = 0x7f0603ae;
        public static int red_800 = 0x7f0603af;
        public static int red_900 = 0x7f0603b0;
        public static int segmented_control_background = 0x7f0603b7;
        public static int segmented_control_button_background = 0x7f0603b8;
        public static int settings_chat_box_color = 0x7f0603b9;
        public static int shopify_green_color = 0x7f0603ba;
        public static int smarthub_card_accent_background = 0x7f0603bb;
        public static int smarthub_card_primary_background = 0x7f0603bc;
        public static int subscription_package_list = 0x7f0603bd;
        public static int success_400_constant = 0x7f0603be;
        public static int system_navigation_color = 0x7f0603c5;
        public static int text_color_chip_state_list = 0x7f0603c6;
        public static int text_color_primary = 0x7f0603c7;
        public static int tooltip_color = 0x7f0603ca;
        public static int transparent = 0x7f0603cb;
        public static int transparent_white = 0x7f0603cc;
        public static int unread_conversation_overlay = 0x7f0603cd;
        public static int white = 0x7f0603d0;
        public static int white_alpha_50_constant = 0x7f0603d1;
        public static int white_alpha_70 = 0x7f0603d2;
        public static int white_alpha_70_constant = 0x7f0603d3;
        public static int white_alpha_80 = 0x7f0603d4;
        public static int white_constant = 0x7f0603d5;
        public static int white_constant_pure = 0x7f0603d6;
        public static int widget_message_text = 0x7f0603d7;
        public static int yellow_100 = 0x7f0603d8;
        public static int yellow_200 = 0x7f0603d9;
        public static int yellow_200_constant = 0x7f0603da;
        public static int yellow_200_constant_transparent = 0x7f0603db;
        public static int yellow_300 = 0x7f0603dc;
        public static int yellow_300_constant = 0x7f0603dd;
        public static int yellow_300_constant_transparent_20 = 0x7f0603de;
        public static int yellow_300_constant_transparent_70 = 0x7f0603df;
        public static int yellow_400 = 0x7f0603e0;
        public static int yellow_400_constant = 0x7f0603e1;
        public static int yellow_500 = 0x7f0603e2;
        public static int yellow_500_constant = 0x7f0603e3;
        public static int yellow_500_constant_transparent_70 = 0x7f0603e4;
        public static int yellow_600 = 0x7f0603e5;
        public static int yellow_600_constant = 0x7f0603e6;
        public static int yellow_700 = 0x7f0603e7;
        public static int yellow_700_constant = 0x7f0603e8;
        public static int yellow_800 = 0x7f0603e9;
        public static int yellow_900 = 0x7f0603ea;
        public static int yellow_900_constant = 0x7f0603eb;
        public static int yellow_custom_100 = 0x7f0603ec;
        public static int yellow_custom_200 = 0x7f0603ed;
        public static int yellow_custom_300 = 0x7f0603ee;
        public static int yellow_custom_400 = 0x7f0603ef;
        public static int yellow_custom_50 = 0x7f0603f0;
        public static int yellow_custom_500 = 0x7f0603f1;
        public static int yellow_custom_600 = 0x7f0603f2;
        public static int yellow_custom_700 = 0x7f0603f3;
        public static int yellow_custom_800 = 0x7f0603f4;
        public static int yellow_custom_900 = 0x7f0603f5;

        private color() {}
    }

    public static final class dimen {
        public static int avatar_text_padding_chat = 0x7f070052;
        public static int avatar_text_padding_chat_system = 0x7f070053;
        public static int avatar_text_padding_complex_primary = 0x7f070054;
        public static int avatar_text_padding_visitor_list = 0x7f070055;
        public static int cell_top_margin = 0x7f07005b;
        public static int chat_block_divide_padding = 0x7f07005c;
        public static int chat_image_height = 0x7f07005d;
        public static int chat_message_off_side_padding = 0x7f07005e;
        public static int chat_message_spacing = 0x7f07005f;
        public static int chat_minimal_card_height = 0x7f070060;
        public static int chat_padding_vertical = 0x7f070061;
        public static int chat_round_corner_radius = 0x7f070062;
        public static int chat_round_corner_radius_file_card = 0x7f070063;
        public static int dp_16 = 0x7f0700a5;
        public static int report_bubble_inner_padding = 0x7f070331;
        public static int report_bubble_message_text = 0x7f070332;
        public static int report_bubble_slide_margin = 0x7f070333;
        public static int report_bubble_title_text = 0x7f070334;
        public static int report_extra_large_text = 0x7f070335;
        public static int report_large_text = 0x7f070336;
        public static int report_middle_text = 0x7f070337;
        public static int settings_item_spacing = 0x7f070338;
        public static int size_8_dp = 0x7f070339;
        public static int smart_hub_chatbot_tile_margin = 0x7f07033b;
        public static int text_12 = 0x7f070343;
        public static int text_14 = 0x7f070344;
        public static int text_16 = 0x7f070345;
        public static int text_20 = 0x7f070346;
        public static int text_24 = 0x7f070347;
        public static int text_28 = 0x7f070348;
        public static int text_34 = 0x7f070349;

        private dimen() {}
    }

  public static final class drawable {
    public static int agent_file_background=0x7f08009a;
    public static int agent_file_background_available=0x7f08009b;
    public static int agent_file_background_unavailable=0x7f08009c;
    public static int avatar_incircle=0x7f08009d;
    public static int avatar_man=0x7f08009e;
    public static int background_item_file_pending=0x7f0800a1;
    public static int background_system_message=0x7f0800a2;
    public static int bg_alert_box=0x7f0800a4;
    public static int bg_auth_form_field_checked=0x7f0800a5;
    public static int bg_auth_form_field_checked_perma=0x7f0800a6;
    public static int bg_auth_form_field_unchecked=0x7f0800a7;
    public static int bg_bottom_navigation=0x7f0800a8;
    public static int bg_cell_bottom=0x7f0800a9;
    public static int bg_cell_bottom_pair=0x7f0800aa;
    public static int bg_cell_middle=0x7f0800ab;
    public static int bg_cell_middle_last=0x7f0800ac;
    public static int bg_cell_single=0x7f0800ad;
    public static int bg_cell_top=0x7f0800ae;
    public static int bg_chat_bubble=0x7f0800af;
    public static int bg_chat_deleted_message=0x7f0800b0;
    public static int bg_circle_danger=0x7f0800b1;
    public static int bg_circle_primary=0x7f0800b2;
    public static int bg_dash_outline_primary=0x7f0800b3;
    public static int bg_dialog=0x7f0800b4;
    public static int bg_edit_text_box=0x7f0800b5;
    public static int bg_edit_text_box_active=0x7f0800b6;
    public static int bg_edit_text_box_circular_active=0x7f0800b7;
    public static int bg_edit_text_box_circular_default=0x7f0800b8;
    public static int bg_edit_text_box_circular_disabled=0x7f0800b9;
    public static int bg_edit_text_box_circular_error=0x7f0800ba;
    public static int bg_edit_text_box_default=0x7f0800bb;
    public static int bg_edit_text_box_disabled=0x7f0800bc;
    public static int bg_grey_200_round_corners=0x7f0800bd;
    public static int bg_highlight_circle_corners_primary=0x7f0800be;
    public static int bg_highlight_round_corners_primary=0x7f0800bf;
    public static int bg_oval_primary=0x7f0800c0;
    public static int bg_report_bar_chart_dashed_line=0x7f0800c1;
    public static int bg_report_bar_chart_line=0x7f0800c2;
    public static int bg_report_chat_bubble=0x7f0800c3;
    public static int bg_report_gradient_round=0x7f0800c4;
    public static int bg_report_gradient_top_round=0x7f0800c5;
    public static int bg_report_info_bubble=0x7f0800c6;
    public static int bg_round_corners_grey=0x7f0800c7;
    public static int bg_segmented_control=0x7f0800c8;
    public static int bg_segmented_control_button=0x7f0800c9;
    public static int bg_segmented_control_button_disabled=0x7f0800ca;
    public static int bg_segmented_control_button_enabled=0x7f0800cb;
    public static int bg_share_attachment=0x7f0800cc;
    public static int bg_white_bottom_round_corners_6=0x7f0800cd;
    public static int bg_white_circle=0x7f0800ce;
    public static int bg_white_round_corners_6=0x7f0800cf;
    public static int bg_white_round_top_corners=0x7f0800d0;
    public static int bg_widget_color_selected=0x7f0800d1;
    public static int bottom_sheet_rounded_top_corners_background=0x7f0800d2;
    public static int chat_controls_input_color_state_list=0x7f0800db;
    public static int chat_fallback_image=0x7f0800dc;
    public static int circle_full=0x7f0800e8;
    public static int circle_ring=0x7f0800e9;
    public static int circle_white_29=0x7f0800ea;
    public static int dashes=0x7f080100;
    public static int default_avatar=0x7f080101;
    public static int ic_123=0x7f080109;
    public static int ic_ab=0x7f08010a;
    public static int ic_abc=0x7f08010b;
    public static int ic_ai_reply=0x7f08010c;
    public static int ic_alert_outline=0x7f08010d;
    public static int ic_analytics=0x7f08010e;
    public static int ic_api_cloud=0x7f08010f;
    public static int ic_arrow_back_ios=0x7f080111;
    public static int ic_arrow_bottom_right=0x7f080112;
    public static int ic_arrow_down=0x7f080113;
    public static int ic_arrow_down_blue_circle=0x7f080114;
    public static int ic_arrow_down_white=0x7f080115;
    public static int ic_arrow_forward=0x7f080116;
    public static int ic_arrow_right=0x7f080117;
    public static int ic_arrow_right_bottom=0x7f080118;
    public static int ic_arrow_settings=0x7f080119;
    public static int ic_arrow_top_right=0x7f08011a;
    public static int ic_arrow_transfer=0x7f08011b;
    public static int ic_arrow_up=0x7f08011c;
    public static int ic_auth_form=0x7f08011d;
    public static int ic_base_arrow_back=0x7f08011e;
    public static int ic_bell=0x7f08011f;
    public static int ic_bell_outline_success=0x7f080120;
    public static int ic_block=0x7f080121;
    public static int ic_brush=0x7f080122;
    public static int ic_calendar=0x7f080123;
    public static int ic_camera=0x7f08012a;
    public static int ic_cancel=0x7f08012b;
    public static int ic_channel_chat=0x7f08012c;
    public static int ic_channel_chatbot=0x7f08012d;
    public static int ic_channel_integration=0x7f08012e;
    public static int ic_channel_live_chat=0x7f08012f;
    public static int ic_channel_mail=0x7f080130;
    public static int ic_channel_mail_alternate=0x7f080131;
    public static int ic_channel_messenger=0x7f080132;
    public static int ic_channel_whatsapp=0x7f080133;
    public static int ic_chat_bubble=0x7f080134;
    public static int ic_chat_multiple_outline=0x7f080135;
    public static int ic_chat_outline=0x7f080136;
    public static int ic_chat_visitor_outline=0x7f080137;
    public static int ic_chatbot=0x7f080138;
    public static int ic_chatbot_outline=0x7f080139;
    public static int ic_chatbot_round_yellow=0x7f08013a;
    public static int ic_chatbox=0x7f08013b;
    public static int ic_chats_active=0x7f08013c;
    public static int ic_check=0x7f08013d;
    public static int ic_check_bold=0x7f08013e;
    public static int ic_chrome=0x7f08013f;
    public static int ic_clip=0x7f080141;
    public static int ic_clock=0x7f080142;
    public static int ic_close=0x7f080144;
    public static int ic_close_circle=0x7f080145;
    public static int ic_close_red=0x7f080146;
    public static int ic_code=0x7f080147;
    public static int ic_color_bucket=0x7f080148;
    public static int ic_color_scheme=0x7f080149;
    public static int ic_contact_hub=0x7f08014a;
    public static int ic_conversation_bubble=0x7f08014b;
    public static int ic_conversation_outline=0x7f08014c;
    public static int ic_conversation_unread=0x7f08014d;
    public static int ic_conversation_usage_banner_background_image=0x7f08014e;
    public static int ic_copy=0x7f08014f;
    public static int ic_credit_card=0x7f080150;
    public static int ic_default_avatar=0x7f080151;
    public static int ic_developer_mode=0x7f080152;
    public static int ic_discount=0x7f080153;
    public static int ic_download=0x7f080154;
    public static int ic_dropper=0x7f080155;
    public static int ic_edge=0x7f080156;
    public static int ic_edit=0x7f080157;
    public static int ic_edit_outline=0x7f080158;
    public static int ic_email_check=0x7f080159;
    public static int ic_empty_chats=0x7f08015a;
    public static int ic_error_danger=0x7f08015b;
    public static int ic_error_warning=0x7f08015c;
    public static int ic_error_white=0x7f08015d;
    public static int ic_exchange=0x7f08015e;
    public static int ic_expand_message=0x7f08015f;
    public static int ic_explorer=0x7f080160;
    public static int ic_eye=0x7f080161;
    public static int ic_eye_off=0x7f080162;
    public static int ic_faq=0x7f080163;
    public static int ic_file_doc=0x7f080164;
    public static int ic_file_music=0x7f080165;
    public static int ic_file_video=0x7f080166;
    public static int ic_filter_grey=0x7f080167;
    public static int ic_filter_inactive=0x7f080168;
    public static int ic_firefox=0x7f080169;
    public static int ic_folder=0x7f08016a;
    public static int ic_gammar_check=0x7f08016b;
    public static int ic_gdpr_filled=0x7f08016c;
    public static int ic_gift=0x7f08016d;
    public static int ic_globe=0x7f08016e;
    public static int ic_hand_coin=0x7f08016f;
    public static int ic_heart=0x7f080170;
    public static int ic_help=0x7f080171;
    public static int ic_help_blue=0x7f080172;
    public static int ic_home_outline=0x7f080173;
    public static int ic_icon_notes=0x7f080174;
    public static int ic_icon_settings_general=0x7f080175;
    public static int ic_icon_trash=0x7f080176;
    public static int ic_image=0x7f080177;
    public static int ic_inbox=0x7f080178;
    public static int ic_info=0x7f080179;
    public static int ic_info_filled=0x7f08017a;
    public static int ic_interactions=0x7f08017b;
    public static int ic_invalid_attachment=0x7f08017c;
    public static int ic_ip_address=0x7f08017d;
    public static int ic_leadgen_collect=0x7f08017f;
    public static int ic_lighting=0x7f080180;
    public static int ic_link=0x7f080181;
    public static int ic_location_outline=0x7f080182;
    public static int ic_lock=0x7f080183;
    public static int ic_logout=0x7f080184;
    public static int ic_mail_fast=0x7f080188;
    public static int ic_mail_outline=0x7f080189;
    public static int ic_menu=0x7f08018a;
    public static int ic_message=0x7f08018b;
    public static int ic_message_outline=0x7f08018c;
    public static int ic_messenger=0x7f08018d;
    public static int ic_more_horizontal=0x7f08018e;
    public static int ic_more_round_grey=0x7f08018f;
    public static int ic_no_internet_connection=0x7f080194;
    public static int ic_no_results=0x7f080195;
    public static int ic_notification=0x7f080196;
    public static int ic_off=0x7f080197;
    public static int ic_opera=0x7f080198;
    public static int ic_paid_badge=0x7f080199;
    public static int ic_people=0x7f08019a;
    public static int ic_performance=0x7f08019b;
    public static int ic_person=0x7f08019c;
    public static int ic_person_transfer_filled=0x7f08019d;
    public static int ic_person_transfer_outline=0x7f08019e;
    public static int ic_phone=0x7f08019f;
    public static int ic_phone_outline=0x7f0801a0;
    public static int ic_play=0x7f0801a1;
    public static int ic_professional=0x7f0801a2;
    public static int ic_reply=0x7f0801a3;
    public static int ic_report_intro_splash_left=0x7f0801a4;
    public static int ic_report_intro_splash_right=0x7f0801a5;
    public static int ic_resend=0x7f0801a6;
    public static int ic_resolve=0x7f0801a7;
    public static int ic_resolve_black=0x7f0801a8;
    public static int ic_resolve_outline=0x7f0801a9;
    public static int ic_resolve_round_green=0x7f0801aa;
    public static int ic_resolve_round_green_400=0x7f0801ab;
    public static int ic_resolve_round_grey=0x7f0801ac;
    public static int ic_resolve_white=0x7f0801ad;
    public static int ic_resolved_conversations=0x7f0801ae;
    public static int ic_restart=0x7f0801af;
    public static int ic_rocket_outline=0x7f0801b0;
    public static int ic_safari=0x7f0801b1;
    public static int ic_school_hat=0x7f0801b2;
    public static int ic_search=0x7f0801b3;
    public static int ic_search_chart=0x7f0801b5;
    public static int ic_seen=0x7f0801b6;
    public static int ic_send=0x7f0801b7;
    public static int ic_share=0x7f0801b8;
    public static int ic_share_ios=0x7f0801b9;
    public static int ic_shopify=0x7f0801ba;
    public static int ic_shopify_letter=0x7f0801bb;
    public static int ic_shopping=0x7f0801bc;
    public static int ic_shopping_cart=0x7f0801bd;
    public static int ic_shopping_cart_heart=0x7f0801be;
    public static int ic_shortcuts=0x7f0801bf;
    public static int ic_shortcuts_outline=0x7f0801c0;
    public static int ic_zenlalin=0x7f0801c1;
    public static int ic_zenlalin_circle_primary_light=0x7f0801c2;
    public static int ic_zenlalin_circle_white=0x7f0801c3;
    public static int ic_zenlalin_logo_eyes=0x7f0801c4;
    public static int ic_zenlalin_logo_splash=0x7f0801c5;
    public static int ic_smile_angry=0x7f0801c6;
    public static int ic_smile_happy=0x7f0801c7;
    public static int ic_smile_happy_outline=0x7f0801c8;
    public static int ic_smile_meh=0x7f0801c9;
    public static int ic_smile_stars_around=0x7f0801ca;
    public static int ic_star=0x7f0801cb;
    public static int ic_start_chat=0x7f0801cc;
    public static int ic_status_delivered=0x7f0801cd;
    public static int ic_status_sent=0x7f0801ce;
    public static int ic_tada=0x7f0801cf;
    public static int ic_tag=0x7f0801d0;
    public static int ic_tag_outline=0x7f0801d1;
    public static int ic_tags_empty=0x7f0801d2;
    public static int ic_text=0x7f0801d3;
    public static int ic_textarea_expand=0x7f0801d4;
    public static int ic_textarea_shrink=0x7f0801d5;
    public static int ic_textarea_toggle=0x7f0801d6;
    public static int ic_touch=0x7f0801d7;
    public static int ic_trascript_to_mail=0x7f0801d8;
    public static int ic_trash_outline=0x7f0801d9;
    public static int ic_triangle_alert=0x7f0801da;
    public static int ic_troubleshooting=0x7f0801db;
    public static int ic_unexpected_error=0x7f0801dc;
    public static int ic_upload=0x7f0801dd;
    public static int ic_visitors=0x7f0801de;
    public static int ic_visitors_outlined=0x7f0801df;
    public static int ic_volume_off=0x7f0801e0;
    public static int ic_volume_on=0x7f0801e1;
    public static int ic_wave=0x7f0801e2;
    public static int ic_wifi_off=0x7f0801e3;
    public static int img_apple_subscription=0x7f0801e5;
    public static int img_ask_for_demo_banner=0x7f0801e6;
    public static int img_bar_chart_empty=0x7f0801e7;
    public static int img_bug_report_complete=0x7f0801e8;
    public static int img_chat_notifications=0x7f0801e9;
    public static int img_chatbot_banner_upsell=0x7f0801ea;
    public static int img_chatbot_onboarding_1=0x7f0801eb;
    public static int img_chatbot_onboarding_2=0x7f0801ec;
    public static int img_chatbot_onboarding_3=0x7f0801ed;
    public static int img_chatbot_onboarding_4=0x7f0801ee;
    public static int img_chatbot_onboarding_5=0x7f0801ef;
    public static int img_checklist_install_code=0x7f0801f0;
    public static int img_checklist_profile_picture=0x7f0801f1;
    public static int img_contact_hub_empty=0x7f0801f2;
    public static int img_empty_tag=0x7f0801f3;
    public static int img_facebook_messenger=0x7f0801f4;
    public static int img_onboarding_visitors=0x7f0801f5;
    public static int img_product_news_placeholder_1=0x7f0801f6;
    public static int img_product_news_placeholder_2=0x7f0801f7;
    public static int img_report_whats_new=0x7f0801f8;
    public static int img_repot_news_center_year_2022=0x7f0801f9;
    public static int img_shortcuts_in_notifications=0x7f0801fa;
    public static int img_smarthub_integration_banner=0x7f0801fb;
    public static int img_zenlalin_academy_auto_messages=0x7f0801fc;
    public static int img_zenlalin_academy_chatbot=0x7f0801fd;
    public static int img_zenlalin_academy_chatbox_texts=0x7f0801fe;
    public static int img_zenlalin_academy_install_code=0x7f0801ff;
    public static int img_zenlalin_academy_mobile_app=0x7f080200;
    public static int img_zenlalin_academy_video_recordings=0x7f080201;
    public static int img_zenlalin_error=0x7f080202;
    public static int img_zenlalin_setup_send_email=0x7f080203;
    public static int img_subscription=0x7f080204;
    public static int img_subscription_upsell_go_to_web=0x7f080205;
    public static int img_upsell_tags=0x7f080206;
    public static int img_visitor_engagement_banner=0x7f080207;
    public static int img_welcome=0x7f080208;
    public static int img_whats_new_ai_price_change=0x7f080209;
    public static int img_whats_new_facebook_in_free_package=0x7f08020a;
    public static int img_whats_new_file_sharing=0x7f08020b;
    public static int img_whats_new_groups_and_tags=0x7f08020c;
    public static int img_whats_new_mira_ai=0x7f08020d;
    public static int pager_dot_default=0x7f080257;
    public static int pager_dot_selected=0x7f080258;
    public static int pager_dot_selector=0x7f080259;
    public static int status_online=0x7f08025a;

    private drawable() {}
  }

  public static final class id {
    public static int accent=0x7f090015;
    public static int actionButton=0x7f09003b;
    public static int action_copy_customer_info=0x7f090068;
    public static int alertImageView=0x7f0900d5;
    public static int arrow=0x7f0900f0;
    public static int authForm=0x7f0900fb;
    public static int avatar=0x7f090108;
    public static int back=0x7f09010b;
    public static int backArrowImageView=0x7f09010c;
    public static int background=0x7f090110;
    public static int badge=0x7f090111;
    public static int betaChip=0x7f090125;
    public static int blockedVisitorImageView=0x7f09012a;
    public static int bottomPadding=0x7f090131;
    public static int bottomTitleLabel=0x7f090133;
    public static int button=0x7f090147;
    public static int buttons=0x7f09014c;
    public static int cancelButton=0x7f090150;
    public static int checkImageView=0x7f09018e;
    public static int clearButton=0x7f09019f;
    public static int closeButton=0x7f0901a5;
    public static int compose_view=0x7f0901b5;
    public static int container=0x7f0901c3;
    public static int currentlyUnread=0x7f0901dd;
    public static int danger=0x7f0901e2;
    public static int dangerButton=0x7f0901e3;
    public static int descriptionTextView=0x7f0901f2;
    public static int editText=0x7f090220;
    public static int enabledSwitch=0x7f09023e;
    public static int errorMessageTextView=0x7f09024a;
    public static int helpChip=0x7f0902ad;
    public static int iconImageView=0x7f0902bb;
    public static int imageGroup=0x7f0902c3;
    public static int imageView=0x7f0902c4;
    public static int imageWrapper=0x7f0902c5;
    public static int indicator=0x7f0902d6;
    public static int label=0x7f0902e8;
    public static int labelTextView=0x7f0902e9;
    public static int leftButton=0x7f0902f6;
    public static int loader=0x7f090304;
    public static int lottieAnimation=0x7f09030e;
    public static int lottieClickAnimation=0x7f090310;
    public static int mandatoryBadge=0x7f090314;
    public static int messageTextView=0x7f090334;
    public static int messages=0x7f090335;
    public static int newsChip=0x7f090395;
    public static int notice=0x7f0903ab;
    public static int onlineIndicator=0x7f0903c3;
    public static int primary=0x7f09040b;
    public static int primaryButton=0x7f09040d;
    public static int progress=0x7f090414;
    public static int progressBar=0x7f090415;
    public static int progressLayout=0x7f090418;
    public static int recyclerView=0x7f090431;
    public static int rightButton=0x7f090456;
    public static int searchInput=0x7f090479;
    public static int searchInputWrapper=0x7f09047a;
    public static int secondaryButton=0x7f090487;
    public static int secondaryImage=0x7f090488;
    public static int spacer=0x7f0904d2;
    public static int starImageView=0x7f0904e3;
    public static int starsContainer=0x7f0904e5;
    public static int success=0x7f090505;
    public static int successLayout=0x7f090506;
    public static int text=0x7f090531;
    public static int textLimitTextView=0x7f090534;
    public static int textView=0x7f09053c;
    public static int titleTextView=0x7f09054e;
    public static int toolbar=0x7f090554;
    public static int toolbarWrapper=0x7f090556;
    public static int tooltipButton=0x7f090557;
    public static int topLine=0x7f09055b;
    public static int topPadding=0x7f09055c;
    public static int upsellBadge=0x7f090581;
    public static int value=0x7f090589;
    public static int valueTextView=0x7f09058a;
    public static int visitorName=0x7f0905a2;

    private id() {}
  }

  public static final class integer {
    public static int design_snackbar_text_max_lines=0x7f0a0008;

    private integer() {}
  }

  public static final class layout {
    public static int activity_custom_tabs=0x7f0c001c;
    public static int bottom_sheet_base_search=0x7f0c0024;
    public static int compose_view_container=0x7f0c0050;
    public static int dialog_zenlalin=0x7f0c0064;
    public static int dummy=0x7f0c0065;
    public static int item_conversation_loader=0x7f0c00ab;
    public static int item_generic_list_header=0x7f0c00ae;
    public static int item_selection=0x7f0c00b3;
    public static int tooltip_email_whatsapp_notification=0x7f0c0102;
    public static int view_action_cell=0x7f0c0103;
    public static int view_action_value_cell=0x7f0c0104;
    public static int view_alert_box=0x7f0c0105;
    public static int view_bottom_sheet_header=0x7f0c0109;
    public static int view_button_with_progress_bar=0x7f0c010a;
    public static int view_cell_help=0x7f0c010b;
    public static int view_cell_selectable=0x7f0c010c;
    public static int view_cell_selector=0x7f0c010d;
    public static int view_chart_legend_item=0x7f0c010e;
    public static int view_complex_toolbar=0x7f0c0118;
    public static int view_dialog_buttons=0x7f0c0119;
    public static int view_no_content_screen=0x7f0c011b;
    public static int view_progress=0x7f0c011c;
    public static int view_progress_elevated_layout=0x7f0c011d;
    public static int view_segment_control=0x7f0c0124;
    public static int view_segment_control_button=0x7f0c0125;
    public static int view_zenlalin_rating_bar=0x7f0c0129;
    public static int view_zenlalin_rating_star=0x7f0c012a;
    public static int view_zenlalin_round_edit_text=0x7f0c012b;
    public static int view_switch_line=0x7f0c012e;
    public static int view_two_line=0x7f0c0131;

    private layout() {}
  }

    public final static class string {
        public static int upsell_usage_conversation_chat_title = 2131953528;
        public static int upsell_usage_conversation_description = 2131953529;
        public static int upsell_usage_conversation_free_description = 2131953530;
        public static int upsell_usage_conversation_free_description_2 = 2131953531;
        public static int upsell_usage_conversation_limit_description = 2131953532;
        public static int upsell_usage_conversation_limit_description_2 = 2131953533;
        public static int upsell_usage_conversation_paid_description = 2131953534;
        public static int upsell_usage_conversation_reached_description = 2131953535;
        public static int upsell_usage_conversation_reached_description_2 = 2131953536;
        public static int upsell_usage_conversation_title = 2131953537;
        public static int upsell_usage_conversation_upgrade_cta = 2131953538;
        public static int upsell_usage_conversation_upgrade_cta_2 = 2131953539;
        public static int upsell_usage_recordings_description = 2131953540;
        public static int upsell_usage_visitor_engagement_button_start_chat = 2131953541;
        public static int upsell_visitor_chat_engagement_description = 2131953542;
        public static int upsell_visitor_chat_engagement_title = 2131953543;
        public static int upsell_visitor_conversation_rating_description = 2131953544;
        public static int upsell_visitor_conversation_rating_title = 2131953545;
        public static int usage_conversation_badge_button_learn_more = 2131953546;
        public static int usage_conversation_badge_warning_notification_description = 2131953547;
        public static int visitor_detail_button_open_conversation = 2131953548;
        public static int visitor_detail_conversations_title = 2131953549;
        public static int visitor_detail_edit_error_name_empty = 2131953550;
        public static int visitor_detail_edit_placeholder_email = 2131953551;
        public static int visitor_detail_edit_placeholder_nickname = 2131953552;
        public static int visitor_detail_edit_placeholder_note = 2131953553;
        public static int visitor_detail_edit_placeholder_phone = 2131953554;
        public static int visitor_detail_edit_switch_block_visitor = 2131953555;
        public static int visitor_detail_edit_title = 2131953556;
        public static int visitor_detail_error_email_not_valid = 2131953557;
        public static int visitor_detail_gdpr_approved = 2131953558;
        public static int visitor_detail_ip_address_anonymous = 2131953559;
        public static int visitor_detail_pages_title = 2131953560;
        public static int visitor_detail_profile_conversations_count = 2131953561;
        public static int visitor_detail_profile_direct_visit = 2131953562;
        public static int visitor_detail_profile_section_detailed_info = 2131953563;
        public static int visitor_detail_profile_section_visitor_info = 2131953564;
        public static int visitor_detail_profile_title = 2131953565;
        public static int visitor_detail_profile_visits_count = 2131953566;
        public static int visitor_detail_quick_options_chat = 2131953567;
        public static int visitor_detail_quick_options_email = 2131953568;
        public static int visitor_detail_quick_options_phone = 2131953569;
        public static int visitor_detail_section_browsing_history = 2131953570;
        public static int visitor_detail_section_browsing_history_empty_text = 2131953571;
        public static int visitor_detail_section_conversations = 2131953572;
        public static int visitor_detail_section_conversations_empty_text = 2131953573;
        public static int visitor_detail_section_conversations_ongoing = 2131953574;
        public static int visitor_detail_section_customer_information = 2131953575;
        public static int visitor_detail_section_customer_information_copy_android = 2131953576;
        public static int visitor_detail_section_customer_information_empty_button = 2131953577;
        public static int visitor_detail_section_customer_information_empty_text = 2131953578;
        public static int visitor_detail_section_customer_information_premium_button = 2131953579;
        public static int visitor_detail_section_tags_title = 2131953580;
        public static int visitor_detail_tags_button_add = 2131953581;
        public static int visitor_detail_tags_empty = 2131953582;
        public static int visitor_detail_title_blocked_visitor = 2131953583;
        public static int visitor_detail_visitor_left_website_description = 2131953584;
        public static int visitor_detail_visitor_left_website_title = 2131953585;
        public static int visitor_list_more_options_edit_profile = 2131953586;
        public static int visitor_list_more_options_open_conversation = 2131953587;
        public static int visitors_empty_no_visitors_button = 2131953588;
        public static int visitors_empty_no_visitors_title = 2131953589;
        public static int visitors_item_state_in_chat = 2131953590;
        public static int visitors_title = 2131953591;
        public static int welcome_button_create_account = 2131953592;
        public static int welcome_button_start = 2131953593;
        public static int welcome_hello_subtitle = 2131953594;
        public static int welcome_hello_title = 2131953595;
        public static int welcome_registration_button = 2131953596;
        public static int welcome_welcome_text = 2131953597;
        public static int whats_new_cheaper_mira_cta = 2131953598;
        public static int whats_new_cheaper_mira_description = 2131953599;
        public static int whats_new_cheaper_mira_title = 2131953600;
        public static int whats_new_conversations_facebook_in_free_package_cta = 2131953601;
        public static int whats_new_conversations_facebook_in_free_package_description = 2131953602;
        public static int whats_new_conversations_facebook_in_free_package_title = 2131953603;
        public static int whats_new_conversations_long_press_description = 2131953604;
        public static int whats_new_conversations_long_press_title = 2131953605;
        public static int whats_new_conversations_tags_description = 2131953606;
        public static int whats_new_conversations_tags_title = 2131953607;
        public static int whats_new_mira_ai_description = 2131953608;
        public static int whats_new_mira_ai_title = 2131953609;
        public static int whats_new_notification_actions_description = 2131953610;
        public static int whats_new_notification_actions_title = 2131953611;
        public static int whats_new_share_extension_description = 2131953612;
        public static int whats_new_share_extension_title = 2131953613;
        public static int whats_new_title = 2131953614;
        public static int widget_color_style_custom_gradient = 2131953615;
        public static int widget_color_style_select_color = 2131953616;
        public static int widget_color_style_zenlalin_palette = 2131953617;
        public static int widget_color_style_solid_color = 2131953618;
        public static int widget_color_style_title = 2131953619;
        public static int widget_my_gdpr_data = 2131953620;
        public static int widget_policy_agree = 2131953621;
        public static int widget_power_by_zenlalin = 2131953622;
        public static int widget_your_choose_group = 2131953623;
        public static int widget_your_email = 2131953624;
        public static int widget_your_name = 2131953625;
        public static int widget_your_phone = 2131953626;

        private string() {}
    }

    public final static class style {
        public static int ActionImageButton = 2132017152;
        public static int BetaChip = 2132017452;
        public static int BlueThemedActionBar = 2132017453;
        public static int BlueThemedActionBarText = 2132017454;
        public static int BottomNavigation_Indicator = 2132017455;
        public static int BottomSheet = 2132017456;
        public static int BottomSheetDialog = 2132017458;
        public static int BottomSheet_ActionRow = 2132017457;
        public static int ComplexToolbarPage = 2132017468;
        public static int ComplexToolbarVisitorName = 2132017469;
        public static int ContainedButton = 2132017470;
        public static int ContainedButton_Large = 2132017471;
        public static int ContainedButton_Large_Danger = 2132017472;
        public static int ContainedButton_Large_Primary = 2132017473;
        public static int ContainedButton_Large_PrimarySecondary = 2132017474;
        public static int ContainedButton_Large_PrimaryTransparent = 2132017475;
        public static int ContainedButton_Large_Secondary = 2132017476;
        public static int ContainedButton_Large_SecondaryDanger = 2132017477;
        public static int ContainedButton_Normal = 2132017478;
        public static int ContainedButton_Normal_Danger = 2132017479;
        public static int ContainedButton_Normal_Primary = 2132017480;
        public static int ContainedButton_Normal_Secondary = 2132017481;
        public static int InfoLinkButton = 2132017485;
        public static int PopUpMenu = 2132017520;
        public static int PresentableChip_Notice = 2132017521;
        public static int PresentableChip_Success = 2132017522;
        public static int RadioButtonDayNightTextOnTop = 2132017523;
        public static int SearchTextInput = 2132017541;
        public static int SegmentedControlButton = 2132017542;
        public static int SelectableChip = 2132017543;
        public static int SelectableChip_Blue = 2132017544;
        public static int ZenlaLinTheme = 2132017607;
        public static int ZenlaLinTheme_Base = 2132017608;
        public static int ZenlaLinTheme_TextAppearance = 2132017609;
        public static int ZenlaLinTheme_Toolbar = 2132017610;
        public static int ZenlalinCard = 2132017611;
        public static int ZenlalinCard_Accent = 2132017612;
        public static int ZenlalinCard_Blue = 2132017613;
        public static int ZenlalinCard_Grey = 2132017614;
        public static int ZenlalinCard_Success = 2132017615;
        public static int ZenlalinDialog = 2132017616;
        public static int TextBold = 2132017737;
        public static int TextBold_ExtraExtraExtraLarge = 2132017738;
        public static int TextBold_ExtraExtraExtraLarge_AccentConstant = 2132017739;
        public static int TextBold_ExtraExtraExtraLarge_Dark = 2132017740;
        public static int TextBold_ExtraExtraExtraLarge_IntroAccentConstant = 2132017741;
        public static int TextBold_ExtraExtraExtraLarge_NoticeConstant = 2132017742;
        public static int TextBold_ExtraLarge = 2132017743;
        public static int TextBold_ExtraLarge_Dark = 2132017744;
        public static int TextBold_Large = 2132017745;
        public static int TextBold_Normal = 2132017746;
        public static int TextBold_Normal_Dark = 2132017747;
        public static int TextBold_Normal_Grey = 2132017748;
        public static int TextBold_Normal_Light = 2132017749;
        public static int TextBold_Small = 2132017750;
        public static int TextBold_Small_Dark = 2132017751;
        public static int TextBold_Small_Grey = 2132017752;
        public static int TextButton = 2132017753;
        public static int TextButton_Large = 2132017754;
        public static int TextButton_Large_Primary = 2132017755;
        public static int TextButton_Normal = 2132017756;
        public static int TextButton_Normal_Primary = 2132017757;
        public static int TextMedium = 2132017758;
        public static int TextMedium_ExtraExtraExtraLarge = 2132017759;
        public static int TextMedium_ExtraExtraExtraLarge_Dark = 2132017760;
        public static int TextMedium_ExtraExtraLarge = 2132017761;
        public static int TextMedium_ExtraExtraLarge_Dark = 2132017762;
        public static int TextMedium_Large = 2132017763;
        public static int TextMedium_Large_Dark = 2132017764;
        public static int TextMedium_Large_Grey = 2132017765;
        public static int TextMedium_MediumLarge = 2132017766;
        public static int TextMedium_MediumLarge_Dark = 2132017767;
        public static int TextMedium_Normal = 2132017768;
        public static int TextMedium_Normal_Dark = 2132017769;
        public static int TextMedium_Normal_Light = 2132017770;
        public static int TextMedium_ReportBubbleInfoMessage = 2132017771;
        public static int TextMedium_ReportSummaryTitle = 2132017772;
        public static int TextMedium_Small = 2132017773;
        public static int TextRegular = 2132017774;
        public static int TextRegular_ExtraLarge = 2132017775;
        public static int TextRegular_ExtraLarge_Dark = 2132017776;
        public static int TextRegular_ExtraLarge_Grey = 2132017777;
        public static int TextRegular_Large = 2132017778;
        public static int TextRegular_Large_Dark = 2132017779;
        public static int TextRegular_Large_Grey = 2132017780;
        public static int TextRegular_Large_Light = 2132017781;
        public static int TextRegular_MediumLarge = 2132017782;
        public static int TextRegular_MediumLarge_Dark = 2132017783;
        public static int TextRegular_MediumLarge_Grey = 2132017784;
        public static int TextRegular_Normal = 2132017785;
        public static int TextRegular_Normal_Dark = 2132017786;
        public static int TextRegular_Normal_Grey = 2132017787;
        public static int TextRegular_Normal_Light = 2132017788;
        public static int TextRegular_Small = 2132017789;
        public static int TextRegular_Small_Dark = 2132017790;
        public static int TextRegular_Small_Grey = 2132017791;
        public static int TextRegular_Small_Light = 2132017792;
        public static int Theme_AppSplash = 2132017815;
        public static int ToolbarTitle = 2132018017;

        private style() {}
    }

    public final static class styleable {
        public static int AlertBox_buttonText;
        public static int AlertBox_colorEnum = 1;
        public static int AlertBox_icon = 2;
        public static int AlertBox_messageText = 3;
        public static int AlertBox_overrideButtonTextColor = 4;
        public static int AlertBox_titleText = 5;
        public static int BannerView_messageText;
        public static int BannerView_negativeButtonText = 1;
        public static int BannerView_positiveButtonText = 2;
        public static int BannerView_startIcon = 3;
        public static int BottomSheetHeaderView_leftButtonText;
        public static int BottomSheetHeaderView_overrideBackArrow = 1;
        public static int BottomSheetHeaderView_rightButtonIcon = 2;
        public static int BottomSheetHeaderView_rightButtonText = 3;
        public static int BottomSheetHeaderView_showBackArrow = 4;
        public static int BottomSheetHeaderView_showBetaTag = 5;
        public static int BottomSheetHeaderView_showCancelButton = 6;
        public static int BottomSheetHeaderView_titleText = 7;
        public static int ButtonWithProgressBar_buttonText;
        public static int ButtonWithProgressBar_progressBarColor = 1;
        public static int ChatbotStatisticsTileView_indicatorColor;
        public static int ChatbotStatisticsTileView_titleText = 1;
        public static int DialogButtonsView_neutralText;
        public static int DialogButtonsView_primaryText = 1;
        public static int DialogButtonsView_typeEnum = 2;
        public static int ExpandableRecyclerView_headerText;
        public static int HelpCellView_icon;
        public static int HelpCellView_text = 1;
        public static int LockableViewPager_pagingEnabled;
        public static int NoContentScreenView_buttonText;
        public static int NoContentScreenView_containerColor = 1;
        public static int NoContentScreenView_descriptionText = 2;
        public static int NoContentScreenView_icon = 3;
        public static int NoContentScreenView_titleText = 4;
        public static int ProfileItem_icon;
        public static int ProfileItem_label = 1;
        public static int ProgressElevatedLayout_background;
        public static int ProgressElevatedLayout_backgroundColor = 1;
        public static int ReportActionButton_text;
        public static int ReportChatBubbleView_text;
        public static int ReportFeedbackView_emoji;
        public static int ReportFeedbackView_text = 1;
        public static int ReportInfoBubbleView_text;
        public static int RowWithToolTipView_background;
        public static int RowWithToolTipView_descriptionText = 1;
        public static int RowWithToolTipView_icon = 2;
        public static int RowWithToolTipView_titleText = 3;
        public static int SeparateCornersCard_bottomLeftCornerRadius;
        public static int SeparateCornersCard_bottomRightCornerRadius = 1;
        public static int SeparateCornersCard_topLeftCornerRadius = 2;
        public static int SeparateCornersCard_topRightCornerRadius = 3;
        public static int SettingsLinkValue_background;
        public static int SettingsLinkValue_icon = 1;
        public static int SettingsLinkValue_iconBackgroundColor = 2;
        public static int SettingsLinkValue_iconTint = 3;
        public static int SettingsLinkValue_showArrow = 4;
        public static int SettingsLinkValue_text = 5;
        public static int SettingsLink_alertVisible;
        public static int SettingsLink_arrowVisible = 1;
        public static int SettingsLink_background = 2;
        public static int SettingsLink_icon = 3;
        public static int SettingsLink_iconBackgroundColor = 4;
        public static int SettingsLink_isNew = 5;
        public static int SettingsLink_text = 6;
        public static int SettingsValueLink_text;
        public static int SimpleAvatar_borderColor;
        public static int SimpleAvatar_borderWidth = 1;
        public static int SimpleAvatar_textPadding = 2;
        public static int ZenlalinRoundEditText_hintText;
        public static int ZenlalinRoundEditText_icon = 1;
        public static int ZenlalinRoundEditText_iconTint = 2;
        public static int ZenlalinRoundEditText_maxCharCount = 3;
        public static int ZenlalinRoundEditText_showMandatoryBadge = 4;
        public static int ZenlalinRoundEditText_showUndoText = 5;
        public static int ZenlalinRoundEditText_titleText = 6;
        public static int StepToolbar_titleText;
        public static int SwitchLineView_background;
        public static int SwitchLineView_descriptionText = 1;
        public static int SwitchLineView_switchEnabled = 2;
        public static int SwitchLineView_titleText = 3;
        public static int TroubleshootingItemView_background;
        public static int TroubleshootingItemView_titleText = 1;
        public static int TwoLineView_background;
        public static int TwoLineView_descriptionText = 1;
        public static int TwoLineView_titleText = 2;
        public static int VisitorBigButton_icon;
        public static int VisitorBigButton_text = 1;
        public static int WidgetView_modeEnum;

        public static int[] AlertBox = {
            2130968753,
            2130968854,
            2130969185,
            2130969460,
            2130969550,
            2130969922
        };
        public static int[] BannerView = {
            2130969460,
            2130969531,
            2130969592,
            2130969738
        };
        public static int[] BottomSheetHeaderView = {
            2130969345,
            2130969549,
            2130969627,
            2130969628,
            2130969688,
            2130969690,
            2130969691,
            2130969922
        };
        public static int[] ButtonWithProgressBar = {
            2130968753,
            2130969601
        };
        public static int[] ChatbotStatisticsTileView = {
            2130969206,
            2130969922
        };
        public static int[] DialogButtonsView = {
            2130969535,
            2130969600,
            2130969966
        };
        public static int[] ExpandableRecyclerView = {
            2130969164
        };
        public static int[] HelpCellView = {
            2130969185,
            2130969815
        };
        public static int[] LockableViewPager = {
            2130969560
        };
        public static int[] NoContentScreenView = {
            2130968753,
            2130968918,
            2130968986,
            2130969185,
            2130969922
        };
        public static int[] ProfileItem = {
            2130969185,
            2130969254
        };
        public static int[] ProgressElevatedLayout = {
            2130968658,
            2130968659
        };
        public static int[] ReportActionButton = {
            2130969815
        };
        public static int[] ReportChatBubbleView = {
            2130969815
        };
        public static int[] ReportFeedbackView = {
            2130969040,
            2130969815
        };
        public static int[] ReportInfoBubbleView = {
            2130969815
        };
        public static int[] RowWithToolTipView = {
            2130968658,
            2130968986,
            2130969185,
            2130969922
        };
        public static int[] SeparateCornersCard = {
            2130968720,
            2130968722,
            2130969937,
            2130969938
        };
        public static int[] SettingsLink = {
            2130968624,
            2130968645,
            2130968658,
            2130969185,
            2130969186,
            2130969218,
            2130969815
        };
        public static int[] SettingsLinkValue = {
            2130968658,
            2130969185,
            2130969186,
            2130969192,
            2130969686,
            2130969815
        };
        public static int[] SettingsValueLink = {
            2130969815
        };
        public static int[] SimpleAvatar = {
            2130968713,
            2130968716,
            2130969874
        };
        public static int[] ZenlalinRoundEditText = {
            2130969177,
            2130969185,
            2130969192,
            2130969447,
            2130969697,
            2130969703,
            2130969922
        };
        public static int[] StepToolbar = {
            2130969922
        };
        public static int[] SwitchLineView = {
            2130968658,
            2130968986,
            2130969776,
            2130969922
        };
        public static int[] TroubleshootingItemView = {
            2130968658,
            2130969922
        };
        public static int[] TwoLineView = {
            2130968658,
            2130968986,
            2130969922
        };
        public static int[] VisitorBigButton = {
            2130969185,
            2130969815
        };
        public static int[] WidgetView = {
            2130969476
        };

        private styleable() {}
    }
}
