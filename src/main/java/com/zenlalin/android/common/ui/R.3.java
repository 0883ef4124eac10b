package com.zenlalin.android.common.ui;

public final class R {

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
