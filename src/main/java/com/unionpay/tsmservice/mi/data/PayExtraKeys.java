/*
 * Holds only constants, with no methods or state: String keys that name entries in keyboard
 * settings and extra data, String values such entries can carry, and int status and error codes.
 * Every field is static final, and all but utf8 are compile-time constants, which Java copies into
 * each class that uses them, so a changed value reaches a caller only after that caller is
 * recompiled. Several names share one text, such as "merchantId", "phoneNumber", "interfaceId" and
 * "result". Numbers also repeat across code groups: 0 is both SUCCESS and
 * PARAM_ERROR_CALLBACK_NULL, and -1 is ERROR_UNKNOWN, ERROR_SERVICE_NOT_AVAILABLE and CODE_NONE.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * Every member is a static field read as PayExtraKeys.NAME, so there is nothing to set up and no
 * call order to keep; the fields are fixed once the class is initialised.
 */
public class PayExtraKeys {
    // 安全键盘相关
    /**
     * 密钥
     */
    public static final String SESSION_KEY = "sessionKey";
    /**
     * 键盘实例
     */
    public static final String KEYBOARD = "_keyboard";
    /**
     * 键盘回调函数
     */
    public static final String CALLBACK = "callback";
    /**
     * 返回回调函数类型
     */
    public static final String CALLBACK_FLAG = "callbackFlag";
    /**
     * 返回进度回调函数类型
     */
    public static final String PROGRESS_CALLBACK_FLAG = "progressCallbackFlag";
    /**
     * 内部接口识别码
     */
    public static final String INNER_INTERFACE_FLAG = "innerInterfaceFlag";

    // 键盘信息
    /**
     * 键盘相关信息
     */
    public static final String INFO = "info";
    /**
     * info中签名字符串
     */
    public static final String SIGNATURE = "signature";
    /**
     * info中包名字段
     */
    public static final String PACKAGE_NAME = "packageName";
    /**
     * 调用jar包的versionCode
     */
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    /**
     * info中标题字段
     */
    public static final String TITLE = "title";
    /**
     * info中键盘宽度
     */
    public static final String WIDTH = "width";
    /**
     * info中键盘高度
     */
    public static final String HEIGHT = "height";
    /**
     * info中标题栏高度
     */
    public static final String TITLE_HEIGHT = "titleHeight";
    /**
     * info中行数字段
     */
    public static final String ROW = "row";
    /**
     * info中列数字段
     */
    public static final String COL = "col";
    /**
     * info中键盘外部padding
     */
    public static final String OUT_PADDING_LEFT = "outPaddingLeft";
    /**
     * The top, right and bottom outer padding keys complete the set started by OUT_PADDING_LEFT;
     * each names a separate entry, so a value stored under one is not seen under the other three.
     */
    public static final String OUT_PADDING_TOP = "outPaddingTop";
    public static final String OUT_PADDING_RIGHT = "outPaddingRight";
    public static final String OUT_PADDING_BOTTOM = "outPaddingBottom";
    /**
     * info中键盘内部padding
     */
    public static final String INNER_PADDING_LEFT = "innerPaddingLeft";
    /**
     * The key text here is "innerPaadingTop", which does not follow the spelling of the other
     * three inner padding keys; both the writing and the reading code must use this constant
     * rather than retype the key, or the top padding is stored under one string and looked up
     * under another.
     */
    public static final String INNER_PADDING_TOP = "innerPaadingTop";
    public static final String INNER_PADDING_RIGHT = "innerPaddingRight";
    public static final String INNER_PADDING_BOTTOM = "innerPaddingBottom";
    /**
     * info中确定按钮外部padding
     */
    public static final String CONFIRM_BTN_OUT_PADDING_RIGHT = "confirmBtnOutPaddingRight";
    /**
     * info中确定按钮宽度
     */
    public static final String CONFIRM_BTN_WIDTH = "confirmBtnWidth";
    /**
     * info中确定按钮高度
     */
    public static final String CONFIRM_BTN_HEIGHT = "confirmBtnHeight";
    /**
     * info中键盘放置的x坐标
     */
    public static final String START_X = "startX";
    /**
     * info中键盘放置的y坐标
     */
    public static final String START_Y = "startY";
    /**
     * info中是否使用默认位置
     */
    public static final String IS_DEFAULT_POSITION = "isDefaultPosition";
    /**
     * info中按钮上数字文字的大小
     */
    public static final String NUM_SIZE = "numSize";
    /**
     * info中键盘的音频效果
     */
    public static final String IS_AUDIO = "isAudio";
    /**
     * info中键盘的振动效果
     */
    public static final String IS_VIBRATE = "isVibrate";
    /**
     * info中确认按钮是否可用
     */
    public static final String ENABLE_OK_BTN = "enableOKBtn";
    /**
     * info中确认按钮相对于键盘右边框的x轴坐标
     */
    public static final String DONE_RIGHT = "doneRight";
    /**
     * info中键盘的安全框宽度
     */
    public static final String SECURE_WIDTH = "secureWidth";
    /**
     * info中键盘的安全框高度
     */
    public static final String SECURE_HEIGHT = "secureHeight";
    /**
     * info中键盘标题内间距
     */
    public static final String TITLE_DRAWABLE_PADDING = "titleDrawablePadding";
    /**
     * info中键盘标题颜色
     */
    public static final String TITLE_COLOR = "titleColor";
    /**
     * info中键盘标题字体大小
     */
    public static final String TITLE_SIZE = "titleSize";
    /**
     * info中键盘数字颜色
     */
    public static final String NUMBER_KEY_COLOR = "numberKeyColor";
    /**
     * info中键盘标题字体类型
     */
    public static final String TITLE_FONT = "titleFont";
    /**
     * info中是否允许密码键盘状态栏文字设置成亮色
     */
    public static final String ENABLE_LIGHT_STATUS_BAR = "enableLightStatusBar";
    /**
     * info中是否允许密码键盘以外触摸退出
     */
    public static final String ENABLE_DISMISS_ON_OUTSIDE_TOUCH = "enableDismissOnOutsideTouch";
    /**
     * info中是否允许点击确认按钮时收起密码键盘
     */
    public static final String ENABLE_DISMISS_ON_CONFIRM_CLICK = "enableDismissOnConfirmClick";
    /**
     * info中背景图Bitmap
     */
    public static final String KEYBOARD_BG_BITMAP = "keyboardBgBitmap";
    /**
     * info中标题背景图Bitmap
     */
    public static final String TITLE_BG_BITMAP = "titleBgBitmap";
    /**
     * info中标题图标图Bitmap
     */
    public static final String TITLE_ICON_BITMAP = "titleIconBitmap";
    /**
     * info中下拉图标图Bitmap
     */
    public static final String TITLE_DROP_BITMAP = "titleDropBitmap";
    /**
     * info中确认按钮前景色Bitmap
     */
    public static final String DONE_FORE_BITMAP = "doneForeBitmap";
    /**
     * info中确认按钮背景色Bitmap
     */
    public static final String DONE_BG_BITMAP = "doneBgBitmap";
    /**
     * info中删除按钮前景色Bitmap
     */
    public static final String DEL_FORE_BITMAP = "delForeBitmap";
    /**
     * info中删除按钮背景色Bitmap
     */
    public static final String DEL_BG_BITMAP = "delBgBitmap";
    /**
     * info中数字按钮背景色Bitmap
     */
    public static final String NUM_BG_BITMAP = "numBgBitmap";
    /**
     * info中数字按钮前景色BitmapArray
     */
    public static final String NUM_FORE_BITMAPS = "numForeBitmaps";
    /**
     * info中键盘背景颜色
     */
    public static final String KEYBOARD_BG_COLOR = "keyboardBgColor";
    /**
     * info中标题背景颜色
     */
    public static final String TITLE_BG_COLOR = "titleBgColor";
    /**
     * info中确认按钮的背景颜色
     */
    public static final String DONE_BG_COLOR = "doneBgColor";
    /**
     * info中删除按钮的背景颜色
     */
    public static final String DEL_BG_COLOR = "delBgColor";
    /**
     * info中数字按钮的背景颜色
     */
    public static final String NUM_BG_COLOR = "numBgColor";
    /**
     * info中键盘背景九宫格信息
     */
    public static final String KEYBOARD_BG_NINE_PATCH = "keyboardBgNinePatch";
    /**
     * info中删除按钮背景九宫格信息
     */
    public static final String DEL_BG_NINE_PATCH = "delBgNinePatch";
    /**
     * info中确认按钮背景九宫格信息
     */
    public static final String DONE_BG_NINE_PATCH = "doneBgNinePatch";
    /**
     * info中数字按钮背景九宫格信息
     */
    public static final String NUM_BG_NINE_PATCH = "numBgNinePatch";
    /**
     * info中标题背景九宫格信息
     */
    public static final String TITLE_BG_NINE_PATCH = "titleBgNinePatch";

    // 常用Extra Bundle 键值
    /**
     * seId
     */
    public final static String SE_ID = "seId";
    /**
     * 完整的卡状态列表
     */
    public final static String CARD_LIST_STATUS = "_cardListStatus";
    /**
     * 新的卡状态列表
     */
    public final static String CARD_LIST_STATUS_NEW = "_cardListStatusNew";
    /**
     * encrypt data
     */
    public final static String ENCRYPT_DATA = "encryptData";
    /**
     * applicationAid
     */
    public final static String APP_AID = "appAid";
    /**
     * is QR card
     */
    public final static String IS_QR_CARD = "isQRCard";
    /**
     * application version
     */
    public final static String APP_VERSION = "appVersion";
    /**
     * application name
     */
    public final static String APP_NAME = "appName";
    /**
     * application icon
     */
    public final static String APP_ICON = "appIcon";
    /**
     * last digits of pan
     */
    public final static String LAST_DIGITS = "lastDigits";
    /**
     * mpan status
     */
    public final static String MPAN_STATUS = "mpanStatus";
    /**
     * mpan id
     */
    public final static String MPAN_ID = "mpanId";
    /**
     * issuer's name
     */
    public final static String ISSUER_NAME = "issuerName";
    /**
     * mpan
     */
    public final static String MPAN = "mpan";
    /**
     * card type
     */
    public final static String CARD_TYPE = "cardType";
    /**
     * operating status
     */
    public final static String OP_STATUS = "opStatus";
    /**
     * quota, which means tokens left for the card
     */
    public final static String QUOTA = "quota";
    /**
     * call center number
     */
    public final static String CALL_CENTER_NUMBER = "callCenterNumber";
    /**
     * email
     */
    public final static String EMAIL = "email";
    /**
     * website
     */
    public final static String WEBSITE = "website";
    /**
     * apk icon
     */
    public final static String APK_ICON = "apkIcon";
    /**
     * apk name
     */
    public final static String APK_NAME = "apkName";
    /**
     * apk package name
     */
    public final static String APK_PACKAGE_NAME = "apkPackageName";
    /**
     * apk download url
     */
    public final static String APK_DOWNLOAD_URL = "apkDownloadUrl";
    /**
     * apk signature
     */
    public final static String APK_SIGN = "apkSign";
    /**
     * QR card capabilities, which are of JSONArray type
     */
    public final static String CARD_CAPABILITY = "cardCapability";
    /**
     * token id
     */
    public final static String TOKEN_ID = "tokenId";
    /**
     * tag
     */
    public final static String TAG = "tag";
    /**
     * vendor pay name
     */
    public final static String VENDOR_PAY_NAME = "vendorPayName";
    /**
     * vendor pay alias type
     */
    public final static String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    /**
     * vendor pay status
     */
    public final static String VENDOR_PAY_STATUS = "vendorPayStatus";
    /**
     * vendor pay status for bank app
     */
    public final static String VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    /**
     * card number (or unique number for QR card or vendor pay card)
     */
    public static final String CARD_NUMBER = "cardNumber";
    /**
     * card number from vendor
     */
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    /**
     * account status for vendor pay card
     */
    public static final String ACCOUNT_STATUS = "accountStatus";
    /**
     * unsupported desc
     */
    public static final String UNSUPPORTED_DESC = "unsupportedDesc";
    /**
     * guide type
     */
    public static final String GUIDE_TYPE = "guideType";
    /**
     * NFC status
     */
    public static final String NFC_STATUS = "nfcStatus";
    /**
     * get card info channels
     */
    public static final String GET_CARD_INFO_CHANNELS = "getCardInfoChannels";
    /**
     * login status
     */
    public static final String LOGIN_STATUS = "loginStatus";
    /**
     * password for pay status
     */
    public static final String PASSWORD_FOR_PAY_STATUS = "passwordForPayStatus";
    /**
     * pay with NFC status
     */
    public static final String PAY_WITH_NFC_STATUS = "payWithNFCStatus";
    /**
     * 订单号
     */
    public static final String ORDER_NUMBER = "orderNumber";
    /**
     * 商户名称
     */
    public static final String MERCHANT_NAME = "merchantName";
    /**
     * 商户编号
     */
    public static final String MERCHANT_ID = "merchantId";
    /**
     * 订单金额
     */
    public static final String ORDER_AMOUNT = "orderAmount";
    /**
     * 优惠 金额
     */
    public static final String DISCOUNT_AMOUNT = "discountAmount";
    /**
     * 交易金额
     */
    public static final String PAY_AMOUNT = "payAmount";
    /**
     * 签名数据
     */
    public static final String SIGNED_DATA = "signedData";
    /**
     * 公钥索引
     */
    public static final String SIGN_KEY_INDEX = "signKeyIndex";
    /**
     * 货币类型
     */
    public static final String CURRENCY_CODE = "currencyCode";
    /**
     * mac
     */
    public static final String MAC = "mac";
    /**
     * mac key index
     */
    public static final String MAC_KEY_INDEX = "macKeyIndex";
    /**
     * IC卡数据
     */
    public static final String ICC_DATA = "iccData";
    /**
     * verify method
     */
    public static final String VERIFY_METHOD = "verifyMethod";
    /**
     * secret key for QR pay
     */
    public static final String SECRET_KEY = "secretKey";
    /**
     * extra info
     */
    public static final String EXTRA_INFO = "extraInfo";
    /**
     * supported card attribute
     */
    public static final String SUPPORT_CARD_ATTR = "supportCardAttr";
    /**
     * issuer id
     */
    public static final String ISSUER_ID = "issuerId";
    /**
     * card status
     */
    public static final String CARD_STATUS = "cardStatus";
    /**
     * DPAN(虚拟卡号)
     */
    public static final String DPAN = "dpan";
    /**
     * FPAN(真实卡号)
     */
    public static final String FPAN = "fpan";
    /**
     * device type
     */
    public static final String DEVICE_TYPE = "deviceType";
    /**
     * card info
     */
    public static final String CARD_INFO = "cardInfo";
    /**
     * 当当前应用于前台时是否允许启动
     */
    public static final String IS_START_IN_FOREGROUND = "isStartInForeground";
    /**
     * 设备插卡NFC状态(NFC为默认应用)
     */
    public static final String NFC_DEFAULT_APP = "01";
    /**
     * NFC Status: 默认应用为其他SE钱包
     */
    public static final String NFC_OTHER_SE_WALLET = "00";
    /**
     * 交易流程识别号
     */
    public static final String INTERFACE_ID = "interfaceId";
    /**
     * 金融类交易序列号
     */
    public static final String TRANS_ID = "transId";
    /**
     * 金融类交易类型
     */
    public static final String TRANS_TYPE = "transType";
    /**
     * 金融类交易业务日期
     */
    public static final String TRANS_DATE = "transDate";
    /**
     * 金融类交易金额
     */
    public static final String AMOUNT = "amount";
    /**
     * 金融类交易订单号
     */
    public static final String ORDER_NO = "orderNo";
    /**
     * 消息ID
     */
    public static final String MESSAGE_ID = "messageId";
    /**
     * 消息日期
     */
    public static final String MESSAGE_DATE = "messageDate";
    /**
     * 消息有效期
     */
    public static final String EXPIRATION_DATE = "expirationDate";
    /**
     * 消息优先级
     */
    public static final String MESSAGE_PRIORITY = "messagePriority";
    /**
     * 应用分区存储大小
     */
    public static final String WINDOW_SIZE = "windowSize";
    /**
     * 消息内容
     */
    public static final String CONTENT = "content";
    /**
     * 令牌服务优惠信息中的令牌编号
     */
    public static final String TOKEN = "token";
    /**
     * 交易流水号
     */
    public static final String QUERY_ID = "queryId";
    /**
     * 凭证标签
     */
    public static final String LABEL = "label";
    /**
     * 凭证值(令牌服务D1终端/HCE终端)
     */
    public static final String VALUE = "value";
    /**
     * 余量(令牌服务D1终端)
     */
    public static final String AVAILABLE = "available";
    /**
     * 已用次数(令牌服务HCE终端)
     */
    public static final String REL_VALUE = "rel_value";
    /**
     * 折扣信息(令牌服务HCE终端)
     */
    public static final String DISCOUNT_VALUE = "discount_value";
    /**
     * 活动ID(令牌服务HCE终端)
     */
    public static final String PROMOTION_ID = "promotionId";
    /**
     * 优惠参数
     */
    public static final String PARAMS = "params";
    /**
     * OTP有效期
     */
    public static final String OTP_EXPIRATION_DATE = "otpExpirationDate";
    /**
     * 用户名
     */
    public static final String USER_NAME = "userName";
    /**
     * 商户号
     */
    public static final String MERCHANT_NO = "merchantId";
    /**
     * The keys from here to ACTION_TYPE carry no doc comment; their texts differ from each other,
     * so entries stored under them do not collide.
     */
    public static final String WALLET_PHONE_NO = "walletPhoneNo";
    /**
     * SIM_NUM ("simNum") and SIM_NO ("simNo") differ by only two letters and name separate
     * entries, so swapping the constants still compiles but reads or writes the other entry;
     * SIM_NO_2 is a third key, "simNo2".
     */
    public static final String SIM_NUM = "simNum";
    public static final String SIM_NO = "simNo";
    public static final String SIM_NO_2 = "simNo2";
    public static final String ROOT_FLAG = "rootFlag";
    /**
     * SESSION_ID ("sessionId") is a different key from SESSION_KEY ("sessionKey") near the top of
     * the class, so a value put under one is not found under the other.
     */
    public static final String SESSION_ID = "sessionId";
    public static final String SCENE = "scene";
    /**
     * USER_REAL_NAME and USER_ID_CARD are only key names and hold no data themselves; the text
     * "userIDCard" keeps its upper-case ID, and string keys match case-sensitively, so
     * "userIdCard" would be a different entry.
     */
    public static final String USER_REAL_NAME = "userRealName";
    public static final String USER_ID_CARD = "userIDCard";
    /**
     * ACTION_TYPE is a String key, while ACTION_TYPE_0 to ACTION_TYPE_2 below are the ints 0, 1
     * and 2; nothing in this class ties the key to those values, and nothing limits an int to
     * those three.
     */
    public static final String ACTION_TYPE = "actionType";
    public static final int ACTION_TYPE_0 = 0;
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    /**
     * Flag values are the one-character Strings "0" and "1", not ints or booleans: FLAG_NO equals
     * FLAG_OFF and FLAG_YES equals FLAG_ON, so text written with one pair compares equal to the
     * other. Comparison needs String.equals, because "1" never equals the int 1.
     */
    public static final String FLAG_NO = "0";
    public static final String FLAG_YES = "1";
    public static final String FLAG_ON = "1";
    public static final String FLAG_OFF = "0";
    /**
     * 密码键盘名称前缀
     */
    public static final String PASSWORD_KEYBOARD_PREFIX = "passwordKeyBoard_";
    /**
     * These keyboard ints are named after their own values, for example KEYBOARD_CONST_245 is 245,
     * so changing a value leaves the name stating the old number. KEYBOARD_CONST_3 and
     * KEYBOARD_CONST_3_SECOND both hold 3 but remain separate fields, so editing one does not
     * change the other.
     */
    public static final int KEYBOARD_CONST_1000 = 1000;
    public static final int KEYBOARD_CONST_1001 = 1001;
    public static final int KEYBOARD_CONST_245 = 245;
    public static final int KEYBOARD_CONST_3 = 3;
    public static final int KEYBOARD_CONST_12 = 12;
    public static final int KEYBOARD_CONST_6 = 6;
    public static final int KEYBOARD_CONST_3_SECOND = 3;
    public static final int KEYBOARD_CONST_10 = 10;
    public static final int KEYBOARD_CONST_20 = 20;

    /**
     * The two key labels are the fixed texts "OK" and "Del"; as compile-time literals they are
     * inlined into every user and are not taken from localized resources.
     */
    public static final String CONFIRM_KEY_TEXT = "OK";
    public static final String DELETE_KEY_TEXT = "Del";
    /**
     * 虚拟账户类(暂时用在下单和支付请求中)
     */
    public static final int TRANS_CATEGORY_VIRTUAL_ACCOUNT = 0;
    /**
     * 金融类交易(*.000)
     */
    public static final int TRANS_CATEGORY_FINANCIAL = 1;
    /**
     * NFC非金融类交易(*.100 / *.102)
     */
    public static final int TRANS_CATEGORY_NFC_NON_FINANCIAL = 2;
    /**
     * 终端异常处理类交易(*.800)
     */
    public static final int TRANS_CATEGORY_TERMINAL_EXCEPTION = 3;

    /**
     * 金融类交易只查询已开通钱包
     */
    public static final String FINANCIAL_QUERY_OPENED_ONLY = "01";
    /**
     * 状态 - 未发起真实下载(初始或终止安装)
     */
    public static final int DOWNLOAD_STATE_IDLE = 0;
    /**
     * 状态 - 真实下载中
     */
    public static final int DOWNLOAD_STATE_DOWNLOADING = 1;
    /**
     * 状态 - 下载完成启动安装
     */
    public static final int DOWNLOAD_STATE_INSTALLING = 2;
    /**
     * jar包文件后缀
     */
    public static final String JAR_SUFFIX = ".jar";
    /**
     * A literal manufacturer name; String.equals against it is case-sensitive, so a value that
     * differs only in letter case will not match unless it is compared with equalsIgnoreCase.
     */
    public static final String MANUFACTURER_NAME = "Xiaomi";
    /**
     * CODE_2000 to CODE_2002 are consecutive ints starting at 2000, so CODE_2000 + 2 gives
     * CODE_2002.
     */
    public static final int CODE_2000 = 2000;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    /**
     * CODE_NONE is -1, outside the 2000 to 2002 range, so it cannot be mistaken for one of those
     * codes; it shares -1 with ERROR_UNKNOWN and ERROR_SERVICE_NOT_AVAILABLE, so a -1 alone does
     * not tell which of the three was meant.
     */
    public static final int CODE_NONE = -1;
    /**
     * 跳转外部功能跳转页
     */
    public static final String START_ACTIVITY = "startActivity";
    /**
     * 高版本app跳转
     */
    public static final int START_ACTIVITY_HIGH_VERSION = 1;
    /**
     * activity路径
     */
    public static final String ACTIVITY_PATH = "activityPath";
    /**
     * activity包名
     */
    public static final String ACTIVITY_PACKAGE_NAME = "activityPackageName";
    /**
     * 启动跳转页面的activity是否最新的单独栈的标志
     */
    public static final String START_ACTIVITY_FLAG = "startActivityFlag";

    //option jar api 接口版本
    public static final String API_VERSION_01_00_02 = "01.00.02";
    /**
     * Version texts use fixed two-digit fields, so String.compareTo orders them as the numbers
     * would: "01.00.19".compareTo("01.00.31") is negative because '1' < '3' at the first differing
     * place. A field written without its leading zero, such as "01.00.9", would sort after
     * "01.00.31" and break that order.
     */
    public static final String API_VERSION_01_00_19 = "01.00.19";
    public static final String API_VERSION_01_00_31 = "01.00.31";
    public static final String API_VERSION_01_00_38 = "01.00.38";

    //sbt option jar 接口版本
    public static final String SBT_API_VERSION_01_00_40 = "01.00.40";

    // qrc
    public final static int QRC_CONTENT_LENGTH = 47;
    /**
     * Three distinct account-state texts; nothing here binds them to ACCOUNT_STATUS or to any
     * other key, so any String can be stored there, and a receiver has to compare with equals
     * against these exact values.
     */
    public static final String ACCOUNT_NORMAL = "accountNormal";
    public static final String ACCOUNT_ABNORMAL_NEED_GUIDE = "accountAbnormalNeedGuide";
    public static final String ACCOUNT_ABNORMAL_OTHER_REASON = "accountAbnormalOtherReason";

    /**
     * The guide type values begin with "guideType", the same text as the GUIDE_TYPE key, but as
     * full strings such as "guideTypeNone" they never equal the key itself.
     */
    public static final String GUIDE_TYPE_NONE = "guideTypeNone";
    public static final String GUIDE_TYPE_UNION_PAY = "guideTypeUnionPay";
    public static final String GUIDE_TYPE_VENDOR_PAY = "guideTypeVendorPay";

    /**
     * These three NFC texts differ from the two-digit NFC values NFC_DEFAULT_APP ("01") and
     * NFC_OTHER_SE_WALLET ("00"), so a value checked against one set never matches the other; "01"
     * is also the text of FINANCIAL_QUERY_OPENED_ONLY.
     */
    public static final String NFC_WITH_SE = "nfcWithSE";
    public static final String NFC_WITHOUT_SE = "nfcWithoutSE";
    public static final String NO_NFC = "noNfc";

    public static final String LOGGED_IN = "loggedIn";
    public static final String NOT_LOGGED_IN = "notLoggedIn";

    /**
     * The field setupIncomplete is lower-case, unlike the other constants, and its text
     * "setupInComplete" has a capital C that the field name lacks; a receiver matching on
     * "setupIncomplete" would miss it, so use the field rather than a retyped string.
     */
    public static final String SETUP_COMPLETE = "setupComplete";
    public static final String setupIncomplete = "setupInComplete";

    /**
     * ENABLED and DISABLED are word texts, so they never equal the "1" and "0" of FLAG_ON and
     * FLAG_OFF; a value must be compared against the set it was written from.
     */
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";

    // vendor pay status
    public static final int VENDOR_PAY_STATUS_VALUE_1 = 1;
    /**
     * VENDOR_PAY_STATUS_VALUE_1 and VENDOR_PAY_STATUS_VALUE_2 are ints, unlike the String state
     * values above, so they are stored and compared as numbers, and 0 is not among them.
     */
    public static final int VENDOR_PAY_STATUS_VALUE_2 = 2;

    // vendor pay alias type
    /**
     * credit card
     */
    public static final int ALIAS_TYPE_CREDIT = 0;
    /**
     * debit card
     */
    public static final int ALIAS_TYPE_DEBIT = 1;
    /**
     * recharge card
     */
    public static final int ALIAS_TYPE_RECHARGE = 2;
    /**
     * unsupported card type
     */
    public static final int ALIAS_TYPE_UNSUPPORTED = 3;
    /**
     * vendor pay preload card
     */
    public static final int ALIAS_TYPE_PRELOAD = 4;

    /**
     * 信用卡类型
     */
    public static final String CARD_TYPE_CREDIT = "CREDIT";
    /**
     * 借记卡类型
     */
    public static final String CARD_TYPE_DEBIT = "DEBIT";

    public static final String ALL_ZEROS = "0000000000000000000000";

    /**
     * An Android package name literal; package names are matched exactly, so this must equal the
     * target app's package name character for character.
     */
    public static final String TSM_CLIENT_PACKAGE = "com.miui.tsmclient";

    /**
     * rsa encrypted seId
     */
    public static final String RSA_ENCRYPT_SE_ID = "rsaEncryptSeId";

    /**
     * sm2 encrypted seId
     */
    public static final String SM2_ENCRYPT_SE_ID = "sm2EncryptSeId";
    /**
     * PHONE_NUMBER_KEY and PHONE_NUMBER further down both hold "phoneNumber", so either name reads
     * and writes the same entry.
     */
    public final static String PHONE_NUMBER_KEY = "phoneNumber";
    /**
     * Charset.forName accepts names case-insensitively, and UTF-8 is one of the charsets every
     * Java platform must support, so this lookup does not throw during class initialisation.
     * Unlike the other fields it is an object, not a compile-time constant, so it is not inlined
     * into callers.
     */
    public final static Charset utf8 = Charset.forName("utf-8");

    // 警告码
    /**
     * Error code: max fail
     */
    public static final int ERROR_MAX_FAIL = 9;
    /**
     * Error code: probably no need to monitor
     */
    public static final int ERROR_NO_NEED_MONITOR = 4;
    /**
     * Error code: Inner error
     */
    public static final int ERROR_INNER = 7;
    /**
     * Error code: Called function not over yet
     */
    public static final int ERROR_NOT_OVER_YET = 10;
    /**
     * Error code: exchange not complete
     */
    public static final int ERROR_EXCHANGE_NOT_COMPLETE = 11;
    /**
     * Error code: Invalid SIM card which can not be processed
     */
    public static final int ERROR_INVALID_SIM = 12;
    /**
     * Error code: exchange over max times
     */
    public static final int ERROR_EXCHANGE_OVER_MAX_TIMES = 13;
    /**
     * Error code: EE busy
     */
    public static final int ERROR_EE_BUSY = 14;
    /**
     * Error code: EE power status error
     */
    public static final int ERROR_EE_POWER_STATUS = 15;
    /**
     * Error code: sdk access denied ,for example , business without certification
     */
    public static final int ERROR_ACCESS_DENIED = 16;
    /**
     * Error code:upgrading or over network error
     */
    public static final int ERROR_UPGRADING_OR_NETWORK = 17;
    /**
     * Error code:exchange not support the type
     */
    public static final int ERROR_EXCHANGE_TYPE_NOT_SUPPORTED = 18;
    /**
     * Error code: server is busy
     */
    public static final int ERROR_SERVER_BUSY = 19;

    // 警告码 1开头
    /**
     * Error code: pay service error
     */
    public final static int ERROR_PAY_SERVICE = 111;
    /**
     * 成功
     */
    public final static int SUCCESS = 0;

    // 错误码 -- unknown错误
    /**
     * 未知错误
     */
    public final static int ERROR_UNKNOWN = -1;

    // 错误码 -- 系统调用错误
    /**
     * 设备未开机
     */
    public final static int ERROR_DEVICE_NOT_BOOTED = -2;
    /**
     * SIM卡不存在
     */
    public final static int ERROR_NO_SIM = -5;
    /**
     * service绑定失败
     */
    public final static int ERROR_BIND_SERVICE = -4;
    /**
     * 系统没有支持aidl通信的功能机制
     */
    public final static int ERROR_NO_AIDL_SUPPORT = -6;
    /**
     * app未跳转到主界面
     */
    public final static int ERROR_APP_NOT_AT_MAIN = -7;
    /**
     * 权限错误， 非system权限
     */
    public final static int ERROR_PERMISSION = -8;

    // 错误码 -- 参数错误
    /**
     * context为null
     */
    public final static int PARAM_ERROR_CONTEXT_NULL = 2;
    /**
     * cardQueryParam为null
     */
    public final static int PARAM_ERROR_QUERY_PARAM_NULL = 1;
    /**
     * callback为null
     */
    public final static int PARAM_ERROR_CALLBACK_NULL = 0;

    // 错误码 -- 依赖错误
    /**
     * 获取依赖版本失败
     */
    public final static int ERROR_GET_DEPENDENCY_VERSION = -3;

    // 错误码 -- 业务相关错误
    /**
     * Error code: Iss disabled
     */
    public static final int ERROR_ISS_DISABLED = 3;
    /**
     * Error code: TSM timeout
     */
    public static final int ERROR_TSM_TIMEOUT = 8;
    /**
     * Error code: TSM disabled
     */
    public static final int ERROR_TSM_DISABLED = 6;
    /**
     * Error code: accept tos not yet
     */
    public static final int ERROR_TOS_NOT_ACCEPTED = 5;
    /**
     * Error code: service not available
     */
    public final static int ERROR_SERVICE_NOT_AVAILABLE = -1;

    // 错误码
    public final static int SERVICE_ERROR_BASE = 1000;
    /**
     * SERVICE_ERROR_BASE and SERVICE_ERROR_1000 are both 1000, and the next four rise by one, so
     * SERVICE_ERROR_BASE + 3 gives 1003, the value of SERVICE_ERROR_1003. This range sits above
     * every ERROR_ and PARAM_ERROR_ constant, the largest of which is ERROR_PAY_SERVICE at 111,
     * but KEYBOARD_CONST_1000 and KEYBOARD_CONST_1001 hold the same numbers as the first two.
     */
    public final static int SERVICE_ERROR_1000 = 1000;
    public final static int SERVICE_ERROR_1001 = 1001;
    public final static int SERVICE_ERROR_1002 = 1002;
    public final static int SERVICE_ERROR_1003 = 1003;
    public final static int SERVICE_ERROR_1004 = 1004;

    /**
     * errorDesc
     */
    public final static String ERROR_DESC = "errorDesc";
    /**
     * 手机号
     */
    public final static String PHONE_NUMBER = "phoneNumber";
    /**
     * EXTRA_INTERFACE_ID has the same text, "interfaceId", as INTERFACE_ID, so both names address
     * one entry.
     */
    public final static String EXTRA_INTERFACE_ID = "interfaceId";
    /**
     * VERIFY_MSG and VERIFY_STATUS are separate keys, and both differ from VERIFY_METHOD
     * ("verifyMethod"), so each names its own entry.
     */
    public final static String VERIFY_MSG = "verifyMsg";
    public final static String VERIFY_STATUS = "verifyStatus";
    public final static String HOST_HASH = "hostHash";
    /**
     * RESULT holds "result", the same text as RESULT_KEY below.
     */
    public final static String RESULT = "result";
    /**
     * errorCode
     */
    public final static String ERROR_CODE = "errorCode";

    /**
     * SRC_PACKAGE_NAME and HOST_PACKAGE_NAME differ in text from PACKAGE_NAME ("packageName"),
     * APK_PACKAGE_NAME and ACTIVITY_PACKAGE_NAME, so a package name stored under one is not found
     * under the others.
     */
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final String HOST_PACKAGE_NAME = "hostPackageName";

    /**
     * RESULT_KEY repeats the text of RESULT, so code may use either name for the same entry;
     * changing one value without the other would split them into two keys.
     */
    public static final String RESULT_KEY = "result";

    /**
     * Private and the only constructor, so no instance can be created outside the class, and no
     * outside class can extend it, because a subclass must call some constructor.
     */
    private PayExtraKeys() {}
}
