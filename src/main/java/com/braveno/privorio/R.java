package com.braveno.privorio;

public final class R {
  private R() {}

  // ---------------------------------------------------------------------------
  // Layouts
  // ---------------------------------------------------------------------------
  public static final class layout {
    private layout() {}
    public static int activity_call_logs = 2131558428;
    public static int activity_content_detail = 2131558429;
    public static int activity_create_order = 2131558430;
    public static int activity_followup_form = 2131558431;
    public static int activity_forgot_password = 2131558432;
    public static int activity_home = 2131558433;
    public static int activity_lead_detail = 2131558434;
    public static int activity_lead_form = 2131558435;
    public static int activity_leads_list = 2131558436;
    public static int activity_login_v2 = 2131558437;
    public static int activity_order_report = 2131558438;
    public static int activity_orders_list = 2131558439;
    public static int activity_profile = 2131558440;
    public static int activity_reports = 2131558441;
    public static int activity_search_leads = 2131558442;
    public static int activity_sms_test = 2131558443;
    public static int activity_social_media_content = 2131558444;
    public static int activity_splash_v2 = 2131558445;
    public static int custom_progress_layout = 2131558447;
    public static int dialog_change_password = 2131558463;
    public static int dialog_download_confirm = 2131558464;
    public static int item_alert_chip = 2131558478;
    public static int item_alert_chip_calls = 2131558479;
    public static int item_alert_chip_close = 2131558480;
    public static int item_all_lead = 2131558481;
    public static int item_banner = 2131558482;
    public static int item_bottom_nav = 2131558483;
    public static int item_call_log = 2131558484;
    public static int item_dashboard_feature = 2131558485;
    public static int item_followup_timeline = 2131558486;
    public static int item_hero_action = 2131558487;
    public static int item_hot_lead = 2131558488;
    public static int item_info_field = 2131558489;
    public static int item_lead_card = 2131558490;
    public static int item_lead_skeleton = 2131558491;
    public static int item_metric_card = 2131558492;
    public static int item_order_card = 2131558493;
    public static int item_product_row = 2131558494;
    public static int item_profile_menu = 2131558495;
    public static int item_profile_stat = 2131558496;
    public static int item_stat_card = 2131558497;
    public static int item_top_product = 2131558498;
    public static int social_content_item = 2131558568;
    public static int spinner_item_content = 2131558569;
    public static int version_update_layout = 2131558571;
    public static int view_bottom_nav = 2131558572;
    public static int view_empty_state = 2131558573;
    public static int view_gradient_header = 2131558574;
  }

  // ---------------------------------------------------------------------------
  // Menus
  // ---------------------------------------------------------------------------
  public static final class menu {
    private menu() {}
    public static int menu_bottom_nav = 2131689472;
  }

  // ---------------------------------------------------------------------------
  // IDs
  // ---------------------------------------------------------------------------
  public static final class id {
    private id() {}
    public static int actionDivider = 2131361841;
    public static int actionIcon = 2131361844;
    public static int actionLabel = 2131361845;
    public static int actionRow = 2131361846;
    public static int addFab = 2131361868;
    public static int addFollowupFab = 2131361869;
    public static int addLeadFab = 2131361870;
    public static int address = 2131361871;
    public static int audioPlayerLayout = 2131361887;
    public static int audioProgress = 2131361888;
    public static int avatarInitials = 2131361894;
    public static int backButton = 2131361895;
    public static int bannerViewPager = 2131361896;
    public static int bottomBar = 2131361904;
    public static int bottomNav = 2131361905;
    public static int btnCall = 2131361911;
    public static int btnCancel = 2131361912;
    public static int btnConfirmDownload = 2131361913;
    public static int btnCopyCaption = 2131361914;
    public static int btnDownload = 2131361915;
    public static int btnFollowUp = 2131361916;
    public static int btnLeads = 2131361917;
    public static int btnNotification = 2131361918;
    public static int btnOpenPdf = 2131361919;
    public static int btnPlayPause = 2131361920;
    public static int btnPost = 2131361921;
    public static int btnWhatsapp = 2131361922;
    public static int btnWishes = 2131361923;
    public static int callButton = 2131361926;
    public static int callName = 2131361928;
    public static int callSub = 2131361929;
    public static int callTime = 2131361930;
    public static int cancelButton = 2131361931;
    public static int cartItemsLabel = 2131361935;
    public static int cartTotal = 2131361936;
    public static int chipHotLeads = 2131361947;
    public static int chipReadyToClose = 2131361948;
    public static int chipUnansweredCalls = 2131361949;
    public static int clearFilter = 2131361952;
    public static int confirmPasswordInput = 2131361961;
    public static int confirmPasswordLayout = 2131361962;
    public static int createdAt = 2131361974;
    public static int createdDate = 2131361975;
    public static int customMessage = 2131361978;
    public static int dateInput = 2131361982;
    public static int dateText = 2131361983;
    public static int deleteButton = 2131361989;
    public static int detailHeroContent = 2131361997;
    public static int distanceInput = 2131362007;
    public static int districtSpinner = 2131362008;
    public static int divider2 = 2131362009;
    public static int editButton = 2131362024;
    public static int emptyIcon = 2131362029;
    public static int emptyState = 2131362030;
    public static int emptySub = 2131362031;
    public static int emptyTitle = 2131362032;
    public static int et_follow_date = 2131362040;
    public static int featureIcon = 2131362094;
    public static int featureIconContainer = 2131362095;
    public static int featureLabel = 2131362096;
    public static int fieldKey = 2131362097;
    public static int fieldValue = 2131362098;
    public static int filterChips = 2131362103;
    public static int firmText = 2131362104;
    public static int forgotPasswordText = 2131362117;
    public static int header = 2131362131;
    public static int headerActionButton = 2131362132;
    public static int headerBackButton = 2131362133;
    public static int headerContent = 2131362134;
    public static int headerSubtitle = 2131362135;
    public static int headerTitle = 2131362136;
    public static int heroCallAction = 2131362138;
    public static int heroSmsAction = 2131362139;
    public static int heroWhatsappAction = 2131362140;
    public static int iconContainer = 2131362148;
    public static int imageContainer = 2131362155;
    public static int imageProgress = 2131362156;
    public static int img = 2131362157;
    public static int infoDistrict = 2131362162;
    public static int infoMobile1 = 2131362163;
    public static int infoMobile2 = 2131362164;
    public static int infoPincode = 2131362165;
    public static int infoSource = 2131362166;
    public static int infoState = 2131362167;
    public static int isVisit = 2131362170;
    public static int isVisitedChips = 2131362171;
    public static int ivBannerBg = 2131362175;
    public static int ivFullImage = 2131362176;
    public static int ivLeadAvatar = 2131362177;
    public static int ivLogo = 2131362178;
    public static int ivProfile = 2131362179;
    public static int lastNRUpdate = 2131362183;
    public static int layout = 2131362184;
    public static int leadsRecycler = 2131362185;
    public static int lineState = 2131362193;
    public static int line_search = 2131362194;
    public static int loadMoreProgress = 2131362198;
    public static int loginButton = 2131362200;
    public static int loginHeroContent = 2131362201;
    public static int loginProgress = 2131362202;
    public static int logoCard = 2131362203;
    public static int logsLoader = 2131362204;
    public static int logsRecycler = 2131362205;
    public static int menuArrow = 2131362236;
    public static int menuIcon = 2131362237;
    public static int menuIconContainer = 2131362238;
    public static int menuSubtitle = 2131362239;
    public static int menuTitle = 2131362240;
    public static int messageInput = 2131362242;
    public static int metaLocation = 2131362243;
    public static int metaMobile = 2131362244;
    public static int metricIcon = 2131362245;
    public static int metricIconContainer = 2131362246;
    public static int metricLabel = 2131362247;
    public static int metricValue = 2131362248;
    public static int metricsGrid = 2131362249;
    public static int mobile1Input = 2131362252;
    public static int mobile2Input = 2131362253;
    public static int mobileInput = 2131362254;
    public static int mobileInputLayout = 2131362255;
    public static int mobileLayout = 2131362256;
    public static int mobileNumber = 2131362257;
    public static int moveButton = 2131362265;
    public static int nameInput = 2131362290;
    public static int nameText = 2131362291;
    public static int navHome = 2131362292;
    public static int navIcon = 2131362293;
    public static int navLabel = 2131362294;
    public static int navLeads = 2131362295;
    public static int navProfile = 2131362296;
    public static int navReports = 2131362297;
    public static int nav_home = 2131362299;
    public static int nav_leads = 2131362301;
    public static int nav_profile = 2131362302;
    public static int nav_reports = 2131362303;
    public static int newPasswordInput = 2131362314;
    public static int newPasswordLayout = 2131362315;
    public static int no = 2131362316;
    public static int noDataLayout = 2131362317;
    public static int nrButton = 2131362326;
    public static int nrCount = 2131362327;
    public static int number = 2131362328;
    public static int oldPasswordInput = 2131362330;
    public static int oldPasswordLayout = 2131362331;
    public static int orderAmount = 2131362349;
    public static int orderCustomer = 2131362350;
    public static int orderDate = 2131362351;
    public static int orderIconContainer = 2131362352;
    public static int orderNo = 2131362353;
    public static int orderProducts = 2131362354;
    public static int orderStatus = 2131362355;
    public static int orderSubtitle = 2131362356;
    public static int ordersRecycler = 2131362357;
    public static int otpBoxRow = 2131362358;
    public static int paginationProgress = 2131362363;
    public static int passwordInput = 2131362369;
    public static int passwordInputLayout = 2131362370;
    public static int pdfLayout = 2131362374;
    public static int phoneInput = 2131362377;
    public static int pincodeInput = 2131362379;
    public static int placeOrderButton = 2131362380;
    public static int playerView = 2131362381;
    public static int productName = 2131362386;
    public static int productOrders = 2131362387;
    public static int productPrice = 2131362388;
    public static int productRevenue = 2131362389;
    public static int productsLoader = 2131362390;
    public static int productsRecycler = 2131362391;
    public static int profileHeroContent = 2131362392;
    public static int progress = 2131362393;
    public static int progressBar = 2131362394;
    public static int qtyMinus = 2131362397;
    public static int qtyPlus = 2131362398;
    public static int qtyText = 2131362399;
    public static int rankBadge = 2131362402;
    public static int reachChips = 2131362404;
    public static int recyclerView = 2131362406;
    public static int remark2 = 2131362407;
    public static int remark2Input = 2131362408;
    public static int remarkSpinner = 2131362409;
    public static int reportLoader = 2131362410;
    public static int reportsLoader = 2131362412;
    public static int resendText = 2131362413;
    public static int resetPasswordButton = 2131362414;
    public static int responseCard = 2131362415;
    public static int responseText = 2131362416;
    public static int resultCount = 2131362418;
    public static int resultsRecycler = 2131362419;
    public static int revenueText = 2131362420;
    public static int roleChip = 2131362428;
    public static int rowAppearance = 2131362430;
    public static int rowChangePassword = 2131362431;
    public static int rowHelp = 2131362432;
    public static int rowLogout = 2131362433;
    public static int rowNotifications = 2131362434;
    public static int rowPersonalInfo = 2131362435;
    public static int rvHotLeads = 2131362438;
    public static int saveButton = 2131362439;
    public static int search = 2131362450;
    public static int searchInput = 2131362451;
    public static int searchProgress = 2131362452;
    public static int seekBar = 2131362463;
    public static int sendButton = 2131362467;
    public static int sendOtpButton = 2131362468;
    public static int sendProgress = 2131362469;
    public static int shimmer = 2131362472;
    public static int sn = 2131362483;
    public static int source = 2131362489;
    public static int sourceRemark = 2131362490;
    public static int sourceSpinner = 2131362491;
    public static int spinnerContentType = 2131362496;
    public static int spinnerDepartment = 2131362497;
    public static int spinnerProduct = 2131362498;
    public static int spinnerTag = 2131362499;
    public static int splashLoader = 2131362500;
    public static int statCancelled = 2131362515;
    public static int statDelivered = 2131362516;
    public static int statIcon = 2131362517;
    public static int statLabel = 2131362518;
    public static int statMyLeads = 2131362519;
    public static int statPending = 2131362520;
    public static int statPurchasers = 2131362521;
    public static int statRevenue = 2131362522;
    public static int statValue = 2131362523;
    public static int stateSpinner = 2131362524;
    public static int step1 = 2131362528;
    public static int step2 = 2131362529;
    public static int step3 = 2131362530;
    public static int step4 = 2131362531;
    public static int step5 = 2131362532;
    public static int stepContainer = 2131362533;
    public static int stepReset = 2131362534;
    public static int stepSendOtp = 2131362535;
    public static int stepVerifyOtp = 2131362536;
    public static int swipeRefresh = 2131362543;
    public static int thumbnail = 2131362575;
    public static int timelineBody = 2131362577;
    public static int timelineDate = 2131362578;
    public static int timelineEmpty = 2131362579;
    public static int timelineLoader = 2131362580;
    public static int timelineRecycler = 2131362581;
    public static int timelineTitle = 2131362582;
    public static int toolbarSubtitle = 2131362587;
    public static int toolbarTitle = 2131362588;
    public static int topProductsRecycler = 2131362591;
    public static int tvAudioTitle = 2131362605;
    public static int tvCaption = 2131362606;
    public static int tvContentType = 2131362607;
    public static int tvCreatedBy = 2131362608;
    public static int tvDate = 2131362609;
    public static int tvDepartment = 2131362610;
    public static int tvDetailDate = 2131362611;
    public static int tvDetailDepartment = 2131362612;
    public static int tvDetailFileSize = 2131362613;
    public static int tvDetailTag = 2131362614;
    public static int tvDetailTitle = 2131362615;
    public static int tvDownloadFileName = 2131362616;
    public static int tvDownloadSize = 2131362617;
    public static int tvDuration = 2131362618;
    public static int tvFileSize = 2131362619;
    public static int tvHotLeadsInfo = 2131362620;
    public static int tvLastContact = 2131362621;
    public static int tvLeadBudgetChip = 2131362622;
    public static int tvLeadName = 2131362623;
    public static int tvLeadProducts = 2131362624;
    public static int tvRemark = 2131362625;
    public static int tvTag = 2131362626;
    public static int tvTitle = 2131362627;
    public static int tvViewAll = 2131362628;
    public static int type = 2131362629;
    public static int typeChips = 2131362630;
    public static int typeIcon = 2131362631;
    public static int typeIconContainer = 2131362632;
    public static int typeSpinner = 2131362633;
    public static int updateButton = 2131362638;
    public static int userNameText = 2131362640;
    public static int verifyOtpButton = 2131362641;
    public static int verifySubText = 2131362642;
    public static int videoContainer = 2131362644;
    public static int videoProgress = 2131362645;
    public static int whatsappButton = 2131362656;
    public static int whatsappChoice = 2131362657;
    public static int yes = 2131362668;
  }

  // ---------------------------------------------------------------------------
  // Strings
  // ---------------------------------------------------------------------------
  public static final class string {
    private string() {}
    public static int action_back = 2131951643;
    public static int action_cancel = 2131951644;
    public static int action_close = 2131951645;
    public static int action_continue = 2131951646;
    public static int action_delete = 2131951647;
    public static int action_edit = 2131951648;
    public static int action_filter = 2131951649;
    public static int action_retry = 2131951650;
    public static int action_save = 2131951651;
    public static int action_search = 2131951652;
    public static int action_submit = 2131951653;
    public static int app_name = 2131951655;
    public static int app_tagline = 2131951656;
    public static int auth_confirm_password = 2131951658;
    public static int auth_forgot = 2131951659;
    public static int auth_forgot_sub = 2131951660;
    public static int auth_forgot_title = 2131951661;
    public static int auth_mobile_label = 2131951662;
    public static int auth_new_password = 2131951663;
    public static int auth_password_label = 2131951664;
    public static int auth_resend_in = 2131951665;
    public static int auth_reset_cta = 2131951666;
    public static int auth_reset_sub = 2131951667;
    public static int auth_reset_title = 2131951668;
    public static int auth_send_otp = 2131951669;
    public static int auth_signin_cta = 2131951670;
    public static int auth_signin_sub = 2131951671;
    public static int auth_signin_title = 2131951672;
    public static int auth_verify_cta = 2131951673;
    public static int auth_verify_otp_sub = 2131951674;
    public static int auth_verify_otp_title = 2131951675;
    public static int auth_welcome = 2131951676;
    public static int default_notification_channel_id = 2131951712;
    public static int empty_no_followups = 2131951714;
    public static int empty_no_followups_sub = 2131951715;
    public static int empty_no_leads = 2131951716;
    public static int empty_no_results = 2131951717;
    public static int err_generic = 2131951718;
    public static int err_invalid_mobile = 2131951719;
    public static int err_invalid_otp = 2131951720;
    public static int err_no_internet = 2131951721;
    public static int err_password_mismatch = 2131951722;
    public static int err_password_short = 2131951723;
    public static int err_required = 2131951724;
    public static int feat_all_leads = 2131951784;
    public static int feat_automation = 2131951785;
    public static int feat_call_logs = 2131951786;
    public static int feat_followups = 2131951787;
    public static int feat_lost_customers = 2131951788;
    public static int feat_manager = 2131951789;
    public static int feat_new_lead = 2131951790;
    public static int feat_orders = 2131951791;
    public static int feat_purchaser = 2131951792;
    public static int feat_reference = 2131951793;
    public static int feat_ring_rate = 2131951794;
    public static int feat_search = 2131951795;
    public static int gcm_defaultSenderId = 2131951796;
    public static int google_api_key = 2131951797;
    public static int google_app_id = 2131951798;
    public static int google_crash_reporting_api_key = 2131951799;
    public static int google_storage_bucket = 2131951800;
    public static int greeting_afternoon = 2131951801;
    public static int greeting_evening = 2131951802;
    public static int greeting_morning = 2131951803;
    public static int loading = 2131951807;
    public static int nav_home = 2131951910;
    public static int nav_leads = 2131951911;
    public static int nav_profile = 2131951912;
    public static int nav_reports = 2131951913;
    public static int please_wait = 2131951919;
    public static int project_id = 2131951920;
    public static int quick_actions = 2131951921;
    public static int see_all = 2131951926;
    public static int stat_all_leads = 2131951929;
    public static int stat_new_today = 2131951930;
    public static int stat_purchasers = 2131951931;
    public static int todays_followups = 2131951933;
  }

  // ---------------------------------------------------------------------------
  // Colors
  // ---------------------------------------------------------------------------
  public static final class color {
    private color() {}
    public static int accent_blue = 2131099673;
    public static int accent_gold = 2131099674;
    public static int accent_orange = 2131099677;
    public static int accent_pink = 2131099678;
    public static int accent_purple = 2131099679;
    public static int banner_gradient_end = 2131099686;
    public static int banner_gradient_start = 2131099687;
    public static int bg_app = 2131099688;
    public static int bg_input = 2131099689;
    public static int bg_light_grey = 2131099690;
    public static int bg_surface = 2131099691;
    public static int bg_white = 2131099692;
    public static int black = 2131099693;
    public static int brand_black = 2131099694;
    public static int brand_charcoal = 2131099695;
    public static int brand_primary = 2131099696;
    public static int brand_primary_dark = 2131099697;
    public static int brand_primary_light = 2131099698;
    public static int brand_primary_low = 2131099699;
    public static int chip_border_blue = 2131099714;
    public static int chip_border_green = 2131099715;
    public static int chip_border_orange = 2131099716;
    public static int chip_border_red = 2131099717;
    public static int colorAccent = 2131099718;
    public static int colorPrimary = 2131099719;
    public static int colorPrimaryDark = 2131099720;
    public static int color_blue = 2131099721;
    public static int color_blue_light = 2131099722;
    public static int color_call_blue = 2131099723;
    public static int color_green = 2131099724;
    public static int color_green_whatsapp = 2131099725;
    public static int color_grey_100 = 2131099726;
    public static int color_grey_200 = 2131099727;
    public static int color_grey_300 = 2131099728;
    public static int color_grey_400 = 2131099729;
    public static int color_grey_600 = 2131099730;
    public static int color_orange = 2131099731;
    public static int color_orange_light = 2131099732;
    public static int color_primary_red = 2131099733;
    public static int color_primary_red_dark = 2131099734;
    public static int color_primary_red_light = 2131099735;
    public static int color_purple = 2131099736;
    public static int color_purple_gradient_end = 2131099737;
    public static int divider = 2131099791;
    public static int ic_launcher_background = 2131099806;
    public static int neutral_0 = 2131100461;
    public static int neutral_100 = 2131100462;
    public static int neutral_200 = 2131100463;
    public static int neutral_300 = 2131100464;
    public static int neutral_400 = 2131100465;
    public static int neutral_50 = 2131100466;
    public static int neutral_500 = 2131100467;
    public static int neutral_600 = 2131100468;
    public static int neutral_700 = 2131100469;
    public static int neutral_800 = 2131100470;
    public static int neutral_900 = 2131100471;
    public static int overlay_scrim = 2131100475;
    public static int status_error = 2131100490;
    public static int status_error_light = 2131100491;
    public static int status_info = 2131100492;
    public static int status_info_light = 2131100493;
    public static int status_info_text = 2131100494;
    public static int status_success = 2131100495;
    public static int status_success_dark = 2131100496;
    public static int status_success_light = 2131100497;
    public static int status_warning = 2131100498;
    public static int status_warning_light = 2131100499;
    public static int status_warning_text = 2131100500;
    public static int text_dark = 2131100507;
    public static int text_hint = 2131100508;
    public static int text_muted = 2131100509;
    public static int text_primary = 2131100510;
    public static int text_secondary = 2131100511;
    public static int transparent = 2131100514;
    public static int white = 2131100515;
    public static int white_20 = 2131100516;
    public static int white_25 = 2131100517;
    public static int white_30 = 2131100518;
  }

  // ---------------------------------------------------------------------------
  // Styles & Themes
  // ---------------------------------------------------------------------------
  public static final class style {
    private style() {}
    public static int AppTheme = 2132017163;
    public static int AppThemeWithFullScreen = 2132017164;
    public static int ShapeAppearance_BalajiSales_Dialog = 2132017527;
    public static int ShapeAppearance_BalajiSales_Large = 2132017528;
    public static int ShapeAppearance_BalajiSales_Medium = 2132017529;
    public static int ShapeAppearance_BalajiSales_Small = 2132017530;
    public static int TextAppearance_Body = 2132017641;
    public static int TextAppearance_Caption = 2132017642;
    public static int TextAppearance_Display = 2132017664;
    public static int TextAppearance_Label = 2132017665;
    public static int TextAppearance_Section = 2132017719;
    public static int TextAppearance_Title = 2132017720;
    public static int Theme_BalajiSales = 2132017746;
    public static int Theme_BalajiSales_Dialog = 2132017747;
    public static int Theme_BalajiSales_Splash = 2132017748;
    public static int Widget_BalajiSales_Button_Outline = 2132018019;
    public static int Widget_BalajiSales_Button_Primary = 2132018020;
    public static int Widget_BalajiSales_Button_Text = 2132018021;
    public static int Widget_BalajiSales_Card = 2132018022;
    public static int Widget_BalajiSales_Chip_Filter = 2132018023;
    public static int Widget_BalajiSales_TextInputLayout = 2132018024;
    public static int actionButton = 2132018336;
    public static int actionText = 2132018337;
    public static int dotActive = 2132018338;
    public static int dotInactive = 2132018339;
  }

  // ---------------------------------------------------------------------------
  // Drawables
  // ---------------------------------------------------------------------------
  public static final class drawable {
    private drawable() {}
    public static int automation = 2131230840;
    public static int baseline_phone_24 = 2131230843;
    public static int baseline_remove_red_eye_24 = 2131230844;
    public static int bg_badge_dot = 2131230845;
    public static int bg_badge_festive = 2131230846;
    public static int bg_badge_red = 2131230847;
    public static int bg_banner_diwali = 2131230848;
    public static int bg_btn_call = 2131230849;
    public static int bg_btn_primary = 2131230850;
    public static int bg_btn_share = 2131230851;
    public static int bg_btn_whatsapp = 2131230852;
    public static int bg_button = 2131230853;
    public static int bg_card = 2131230854;
    public static int bg_chip = 2131230855;
    public static int bg_chip_hot = 2131230856;
    public static int bg_chip_outline_blue = 2131230857;
    public static int bg_chip_outline_green = 2131230858;
    public static int bg_chip_outline_red = 2131230859;
    public static int bg_circle_dark = 2131230860;
    public static int bg_circle_empty = 2131230861;
    public static int bg_circle_glow = 2131230862;
    public static int bg_circle_green = 2131230863;
    public static int bg_circle_red = 2131230864;
    public static int bg_circle_whatsapp = 2131230865;
    public static int bg_content_type_badge = 2131230866;
    public static int bg_fab_gradient = 2131230867;
    public static int bg_hot_indicator = 2131230868;
    public static int bg_icon_button = 2131230869;
    public static int bg_icon_button_translucent = 2131230870;
    public static int bg_input = 2131230871;
    public static int bg_input_active = 2131230872;
    public static int bg_logo_tile = 2131230873;
    public static int bg_message = 2131230874;
    public static int bg_pill_status = 2131230875;
    public static int bg_pill_success = 2131230876;
    public static int bg_quick_action_blue = 2131230877;
    public static int bg_quick_action_orange = 2131230878;
    public static int bg_quick_action_purple = 2131230879;
    public static int bg_quick_action_red = 2131230880;
    public static int bg_round = 2131230881;
    public static int bg_step_filled = 2131230882;
    public static int bg_step_outline = 2131230883;
    public static int call_cut = 2131230892;
    public static int camera = 2131230893;
    public static int circle_bg = 2131230894;
    public static int circle_bg_red = 2131230895;
    public static int click_effect = 2131230896;
    public static int fire = 2131231000;
    public static int follow = 2131231001;
    public static int gift = 2131231002;
    public static int gradient_brand = 2131231005;
    public static int gradient_brand_corner = 2131231006;
    public static int gradient_brand_soft = 2131231007;
    public static int gradient_ember = 2131231008;
    public static int gradient_ember_hero = 2131231009;
    public static int gradient_fire = 2131231010;
    public static int gradient_fire_hero = 2131231011;
    public static int gradient_header = 2131231012;
    public static int gradient_night = 2131231013;
    public static int gradient_premium = 2131231014;
    public static int gradient_premium_hero = 2131231015;
    public static int gradient_royal = 2131231016;
    public static int gradient_success = 2131231017;
    public static int gradient_success_hero = 2131231018;
    public static int gradient_sunset = 2131231019;
    public static int group = 2131231020;
    public static int ic_add = 2131231021;
    public static int ic_baseline_arrow_forward_24 = 2131231023;
    public static int ic_baseline_beenhere_24 = 2131231024;
    public static int ic_baseline_calendar_month_24 = 2131231025;
    public static int ic_baseline_cancel_24 = 2131231026;
    public static int ic_baseline_check_circle_24 = 2131231027;
    public static int ic_baseline_delete_24 = 2131231028;
    public static int ic_baseline_delete_forever_24 = 2131231029;
    public static int ic_baseline_edit_24 = 2131231030;
    public static int ic_baseline_edit_24_black = 2131231031;
    public static int ic_baseline_filter_alt_24 = 2131231032;
    public static int ic_baseline_image_24 = 2131231033;
    public static int ic_baseline_keyboard_backspace_24 = 2131231034;
    public static int ic_baseline_location_on_24 = 2131231035;
    public static int ic_baseline_logout_24 = 2131231036;
    public static int ic_baseline_notifications_24 = 2131231037;
    public static int ic_baseline_person_24 = 2131231038;
    public static int ic_baseline_search_24 = 2131231039;
    public static int ic_baseline_sticky_note_2_24 = 2131231040;
    public static int ic_baseline_text_fields_24 = 2131231041;
    public static int ic_launcher_background = 2131231051;
    public static int ic_launcher_foreground = 2131231052;
    public static int ic_radio_button_checked_black_24dp = 2131231060;
    public static int ic_radio_button_unchecked_black_24dp = 2131231061;
    public static int leadership = 2131231064;
    public static int list = 2131231065;
    public static int logo_icon = 2131231066;
    public static int logo_new = 2131231067;
    public static int man = 2131231079;
    public static int management = 2131231080;
    public static int notification = 2131231129;
    public static int people = 2131231143;
    public static int person_icon = 2131231144;
    public static int phone = 2131231145;
    public static int phone_call = 2131231146;
    public static int placeorder_img = 2131231147;
    public static int product_return_image = 2131231148;
    public static int radio_btn = 2131231149;
    public static int rectangle_stroke_bg = 2131231150;
    public static int reference = 2131231151;
    public static int rounded_bg = 2131231152;
    public static int shopping_bag = 2131231153;
    public static int sort = 2131231154;
    public static int sourcing = 2131231155;
    public static int star = 2131231156;
    public static int update_app = 2131231160;
    public static int update_img = 2131231161;
    public static int walk = 2131231162;
    public static int whatsaap_white = 2131231163;
    public static int whatsapp = 2131231164;
    public static int whatsapp_black = 2131231165;
    public static int white_bg = 2131231166;
  }

  // ---------------------------------------------------------------------------
  // Dimensions
  // ---------------------------------------------------------------------------
  public static final class dimen {
    private dimen() {}
    public static int avatar_lg = 2131165266;
    public static int avatar_md = 2131165267;
    public static int avatar_sm = 2131165268;
    public static int avatar_xl = 2131165269;
    public static int btn_height = 2131165270;
    public static int btn_height_sm = 2131165271;
    public static int elev_1 = 2131165334;
    public static int elev_2 = 2131165335;
    public static int elev_3 = 2131165336;
    public static int elev_4 = 2131165337;
    public static int fab_size = 2131165373;
    public static int input_height = 2131165384;
    public static int radius_2xl = 2131166026;
    public static int radius_3xl = 2131166027;
    public static int radius_lg = 2131166028;
    public static int radius_md = 2131166029;
    public static int radius_pill = 2131166030;
    public static int radius_sm = 2131166031;
    public static int radius_xl = 2131166032;
    public static int sp_10 = 2131166034;
    public static int sp_12 = 2131166035;
    public static int sp_14 = 2131166036;
    public static int sp_16 = 2131166037;
    public static int sp_18 = 2131166038;
    public static int sp_2 = 2131166039;
    public static int sp_20 = 2131166040;
    public static int sp_24 = 2131166041;
    public static int sp_32 = 2131166042;
    public static int sp_4 = 2131166043;
    public static int sp_40 = 2131166044;
    public static int sp_48 = 2131166045;
    public static int sp_56 = 2131166046;
    public static int sp_6 = 2131166047;
    public static int sp_64 = 2131166048;
    public static int sp_8 = 2131166049;
    public static int text_2xl = 2131166050;
    public static int text_3xl = 2131166051;
    public static int text_base = 2131166052;
    public static int text_display = 2131166053;
    public static int text_lg = 2131166054;
    public static int text_sm = 2131166055;
    public static int text_xl = 2131166056;
    public static int text_xs = 2131166057;
  }

  // ---------------------------------------------------------------------------
  // Animations
  // ---------------------------------------------------------------------------
  public static final class anim {
    private anim() {}
    public static int fade_in = 2130771996;
    public static int fade_out = 2130771997;
    public static int item_fall_down = 2130771999;
    public static int layout_fall_down = 2130772000;
    public static int slide_up = 2130772025;
    public static int scale_pulse = 2130772020;
    public static int slide_in_left = 2130772021;
    public static int slide_in_right = 2130772022;
    public static int slide_out_left = 2130772023;
    public static int slide_out_right = 2130772024;
    public static int zoom_in = 2130772026;
  }

  // ---------------------------------------------------------------------------
  // Arrays
  // ---------------------------------------------------------------------------
  public static final class array {
    private array() {}
    public static int com_google_android_gms_fonts_certs = 2130903040;
    public static int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static int com_google_android_gms_fonts_certs_prod = 2130903042;
    public static int preloaded_fonts = 2130903044;
    public static int stateList = 2130903045;
    public static int typeList = 2130903046;
  }

  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;
  }

  /* ==================================================
     FONTS & ASSETS
  ================================================== */

  public static final class font {
    private font() {}

    public static int roboto = 2131296256;
    public static int roboto_black = 2131296257;
    public static int roboto_slab = 2131296259;
  }

  public static final class raw {
    private raw() {}

    public static int empty = 2131886080;
    public static int notification = 2131886082;
  }

  public static final class xml {
    private xml() {}

    public static int provider_paths = 2132148225;
  }
}
