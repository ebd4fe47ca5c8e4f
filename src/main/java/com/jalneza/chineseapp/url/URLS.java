/*
 * Holds the endpoint addresses the app calls, as public static strings grouped by feature. Two
 * base addresses are read from JVM system properties with built-in defaults, and almost every
 * other field is a path joined onto one of them when the class is first initialized. These plain
 * concatenations run once, in declaration order, so the properties must be set before the class
 * loads. Reassigning BaseURL or BLCUOnlineBaseURL later does not change any field already built
 * from it. A few entries are fixed absolute addresses or plain configuration values that follow
 * neither base.
 */
package com.jalneza.chineseapp.url;

public class URLS {

    /**
     * A bare file name, not joined to either base address.
     */
    public static String APPUpdateName = "portal_22051101.apk";

    /**
     * Base for web pages, documents and anonymous web endpoints further down. Starting the JVM
     * with -Dchineseapp.webUrl replaces the default for every field built from it, but only if the
     * property is set before this class is first touched.
     */
    public static String  BLCUOnlineBaseURL = System.getProperty("chineseapp.webUrl", "https://www.edu-portal.example");

    /**
     * Must stay declared above every field that uses it. Static initializers run top to bottom, so
     * a field concatenated before this one was assigned would read null and get the literal text
     * null as its prefix.
     */
    public static String BaseURL=System.getProperty("chineseapp.baseUrl", "https://data.edu-portal.example");

    /**
     * These four are plain configuration values rather than addresses; the port is kept as a
     * string.
     */
    public static  String appid= "phone";
    public static  String hst_port= "1089";
    public static  String hst_serverIp = "a.hst.com";
    public static  String orgCode = "blcuonline";

    /*
    首页接口
    */
      //获取首页轮播图信息
      public static String MyPreferURL = BaseURL+"/mychannel/myprefer";
      /**
       * Paths are appended with no separator handling, so a base given with a trailing slash
       * yields a double slash. With no property set, this field is the default data base followed
       * by /chineselanguage/getbanners.
       */
      public static String CLBannerURL = BaseURL+"/chineselanguage/getbanners";
      //首页中文语言课程列表
      public static String CLCourseInfoURL=BaseURL+"/chineselanguage/chineselanguageinfo";
      public static String CLCourseListURL = BaseURL+"/chineselanguage/coursebycategory";
      //单一课程详情相关介绍
      public static String SingleCourseInfoURL = BaseURL+"/course/courseinfobyid";

    /*
    登录注册
    */
    public static String LoginURL = BaseURL+"/ssoLogin/login";
    /**
     * Login, registration and the email verification code endpoints share the /ssoLogin prefix,
     * while user details come from a different controller.
     */
    public static String RegisterURL = BaseURL+"/ssoLogin/registAndLogin";
    public static String SendCodeURL = BaseURL+"/ssoLogin/sendVCodeEmail";
    public static String GetUserInfoURL = BaseURL+"/managerUser/getUserInfo";
    public static String HomeBannerURL = BaseURL+"/webRotation/getRotationList";
    /*
    动态列表接口 （新）
   */
    public static String SelectByLessonTypeURL = BaseURL+"/commodityInfo/selectByLessonType";
    public static String SelectListRecursionURL = BaseURL+"/courseCategoryInfo/selectListRecursion";
    public static String SelectListByCommodityInfoCenterVoURL = BaseURL+"/commodityInfo/selectListByCommodityInfoCenterVo";
    public static  String SearchListAllURL= BaseURL+"/commodityInfo/searchListAll";

    //获取课程详情信息
    public  static String  CourseDetailsURL=BaseURL+"/commodityInfo/selectByCommodityId";
    //获取音视频
    public static  String  GetVideoURL=BaseURL+"/file/getPlayUrl";
    //创建订单
    public static String CreatMallOrderInfoURL = BaseURL+"/mallOrderInfo/creatMallOrderInfo";
    //评论列表
    public static  String CommentListURL=BaseURL+"/mallCommentInfo/selectCommentListbByCommodity";
    //评论
    public static  String AddCommentURL=BaseURL+"/mallCommentInfo/saveMallCommentInfo";
    //上传用户头像
    public static String UploadUserHeadURL = BaseURL+"/managerFile/fdfs_upload";
    //保存用户信息
    public static  String SaveUserinfoURL=BaseURL+"/ssoUser/updateUser";
    /*我的订单*/
    //我的课程或者全部订单
    public static  String GetMyOrderURL=BaseURL+"/mallOrderInfo/selectMallOrderInfoVo";
    //我的课程详情
    public static  String GetOrderDetailsURL=BaseURL+"/mallOrderInfo/selectMallOrderInfoVoByMallOrderInfo";

    //课件收藏列表
    public static String  SelectMyFavoritesURL=BaseURL+"/commodityInfo/selectMyFavorite";

    /*
    我的课表
     */
    public static String  SelectMyCourseURL=BaseURL+"/question/selectStudentCourse?lang=en-US";
    //消息
    public static  String GetMessageClassify =BaseURL+"/messageWeb/getMessageCategory";// 消息分类名称
    /**
     * Takes a category id obtained from the classification endpoint just above.
     */
    public static  String GetMessageListURL=BaseURL+"/messageWeb/getMessageByCategoryId";//消息分类获取列表数据
    //获取所有课表列表数据
    public static  String  GetCustomCourseURL=BaseURL+"/question/selectBatchCourse?lang=en-US";

    //获取我的直播列表
    public  static String GetMyLiveURL=BaseURL+"/live/getStudentPreLiveRealTime";

    /**
     * The two schedule endpoints above already carry a lang=en-US query, so callers adding
     * parameters to them must join with an ampersand; this one has no query string.
     */
    public static  String  GetCourseCommentsURL=BaseURL+"/question/selectCourseCatalog";

    //收藏
    public static String AddFavoriteURL = BaseURL+"/commodityInfo/addMyFavorite";
    /**
     * Adding and removing a favorite are separate endpoints under the same commodity prefix.
     */
    public static String DeleteFavoriteURL = BaseURL+"/commodityInfo/deleteMyFavorite";

    //讨论区
    public static String GetDiscussListURL=BaseURL+"/discuss/getDiscussList";
    public static String AddDiscussURL=BaseURL+"/discuss/addDiscuss";
    /**
     * Replies are listed and added separately from the top-level discussion posts above.
     */
    public static  String  getDiscussReplyListURL=BaseURL+"/discuss/getReplyList";
    public static  String  AddReplyURL=BaseURL+"/discuss/addReply";

    public static  String GetHomeCourseConntent=BaseURL+"/catalog/getKnowledgePoints";

    //支付
    public static String PayURL=BaseURL+"/payment/payEase";
    /**
     * Pairs with PayURL: one starts a payment and this one queries its outcome afterwards.
     */
    public  static String  getPayResultURL=BaseURL+"/payment/queryPayEase";

    //语言点 开始学习接口
    public static   String  BeginStudyURL=BaseURL+"/question/beginStudy";
    public static String  GetCatalogTestPaperInfoURL=BaseURL+"/question/getCatalogTestPaperInfo";
    //结课考试列表
    public static String GetCoursesPapers=BaseURL+"/testResult/getCoursePapers";

    //提交试卷
    public static String SubmitAnswerURL=BaseURL+"/testResultDetail/saveTestResultDetailInfo";
    /**
     * Fetches the paper whose answers are later sent to SubmitAnswerURL.
     */
    public  static  String GetExamPapersURL=BaseURL+"/testResultDetail/selectTestPaperInfo";

    public  static String SelectTimeURL=BaseURL+"/appointmentManagerInfo/selectTime";

    public  static String AppointmentState=BaseURL+"/appointmentManagerInfo/selectListOrAppointmentManagerInfoByIsAppointment";//1.查询所有时间 是否但和不能预约  2.查询是否可以预约

    public  static String GetAppointmentTime=BaseURL+"/appointmentManagerInfo/selectSetByNoIsAppointment";// 获取预约时间
    public  static String AddAppointment=BaseURL+"/appointmentStudentInfo/addAppointmentStudentInfo";// 添加预约

    /**
     * Appointment endpoints are split across two controllers, one for the time slots and classroom
     * and one for the student's booking record. Creating and cancelling the classroom use the
     * first, while adding and cancelling a booking use the second.
     */
    public  static String AddAppointmentClassInURL= BaseURL+"/appointmentManagerInfo/createAppointmentClassin";
    public static  String  JoinLiveURL=BaseURL+"/appointmentManagerInfo/enterClassinStudent";// 进入教室
    public static String  CancelAppointment=BaseURL + "/appointmentStudentInfo/updateAppointmentStudentInfoByAppointmentStudentId";
    public static  String  CancelClassInAppointment= BaseURL +"/appointmentManagerInfo/cancelAppointmentClassin";
    public static  String uploadFile= BaseURL+"/file/fdfs_upload";

    public static String DeleteOrderURL=BaseURL+"/mallOrderInfo/updateMallOrderInfoVoByOrderIdAndPay";
    public static  String  GetUserByNameURL=BaseURL+"/ssoUser/getUserByName";
    public static String CheckEmailCodeURL = BaseURL+"/ssoUser/validateUser";
    public static String ResetPasswordURL = BaseURL+"/ssoUser/findPassword";

    public static  String GetSkuSelectPriceURL=BaseURL+"/commodityInfo/selectBySku";
    public static String SelectCommodityForBuyURL=BaseURL+"/commodityInfo/selectCommodityForBuy";
    public static String AddFreeCourseURL=BaseURL+"/mallOrderInfo/synchroMallOrderInfo";
    /**
     * 获取国籍
     */
    public static String GetNationalityURL = BaseURL+"/managerNationality/getList";

    public static String  GetVideoPlayAuthURL=BaseURL+"/videoInfo/getVODPlayAuth";

    //新闻更新
    public static String GetUpdateNewsURL = BaseURL+"/webNews/getNewsList";
    //记录视频播放 进度
    public static String  RecordVideoTimeURL=BaseURL+"/question/recordViewingProgress";
    //记录语言点  播放时间
    public static String RecordContextProTimeURL = BaseURL+"/question/recordContextProgress";

    /**
     * From here on, most fields are built on BLCUOnlineBaseURL rather than BaseURL, so they follow
     * the chineseapp.webUrl property instead.
     */
    public static String GetNewsDetailsURL = BLCUOnlineBaseURL + "/app/anonymous/web/getNewsDetailForApp";
    public static String about_url = BLCUOnlineBaseURL+"/images/web/portalvideo/1-AboutPortal.mp4";
    public static String about_img = BLCUOnlineBaseURL+"/images/web/portalvideo/1-AboutPortal.png";

    public static String GetHomeCourseURL =BLCUOnlineBaseURL+"/app/anonymous/web/showAppIndexCourse";
    /**
     * Ends with pdfUrl= so the caller appends the document location; the language parameter is
     * fixed to ZH.
     */
    public static String OpenPDFURL =BLCUOnlineBaseURL+"/app/anonymous/web/showPdf?lang=ZH&pdfUrl=";
    /**
     * Ends with a question mark, so callers append the query parameters themselves.
     */
    public static String ShowNewsDetailsURL =BLCUOnlineBaseURL+"/cn/app_news_detail?";



    public static String UpdateAppURL =BLCUOnlineBaseURL+"/app/anonymous/web/autoUpdateForChineseApp";
    /**
     * Update check and download are both under the web base, while APPUpdateName above is only a
     * local file name.
     */
    public static String AppDownLoadURL=BLCUOnlineBaseURL+"/js/apk/Portal_Chinese.apk";

    public  static String OpenClassURL=BLCUOnlineBaseURL+"/app/anonymous/web/getOpenClassList";
    public  static String GetTestPaperInfoURL=BLCUOnlineBaseURL+"/app/anonymous/web/showPaperQuestion";

    /**
     * Anonymous endpoint, so it needs no login.
     */
    public  static String  GetSystemTimeURL=BLCUOnlineBaseURL+"/app/anonymous/web/getCurrentTime";

    //在线客服
    public static String live800 = "https://chat56.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1";
    //分享
    public static String Shared_Course_EN_URL = BLCUOnlineBaseURL+"/app_course_detail?" +  "commodityId=";
    /**
     * The English and Chinese share links differ only by the /cn segment. Both end in
     * commodityId=, so appending an id of 42 gives the web base followed by
     * /cn/app_course_detail?commodityId=42.
     */
    public static String Shared_Course_ZH_URL = BLCUOnlineBaseURL+"/cn/app_course_detail?" +  "commodityId=";

    /**
     * Legal texts are served as page templates under /privacy on the web base.
     */
    public static String ServiceAgreementURL = BLCUOnlineBaseURL + "/privacy/Portal_service.ftl"; //用户服务协议
    public static String PrivacyAgreementURL = BLCUOnlineBaseURL + "/privacy/Portal_Privacy_Policy.ftl"; //用户隐私政策
    public static String ChildPrivacyAgreementURL = BLCUOnlineBaseURL + "/privacy/Portal_Privacy_Policy_Children.ftl"; //儿童隐私保护声明





    /**
     * A literal address that neither system property affects.
     */
    public static String WebMaintenanceURL = "http://upgrade.edu-portal.example/online-upgrade.html";
    public static String SharedAppURL = BLCUOnlineBaseURL +"/cn/app_share.ftl";

    /**
     * These two image addresses are written out in full rather than built from BLCUOnlineBaseURL,
     * so overriding chineseapp.webUrl does not move them.
     */
    public static String shareAPP_EN_URL = "https://www.edu-portal.example/images/app_share_en.jpg";
    public static String ShreaAPP_CN_URL = "https://www.edu-portal.example/images/app_share.png";

}
