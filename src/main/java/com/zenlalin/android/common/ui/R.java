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

}
