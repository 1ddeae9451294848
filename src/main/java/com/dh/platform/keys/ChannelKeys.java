package com.dh.platform.keys;

import com.dh.framework.config.DHScheme;
import com.dh.plugin.DHPluginScheme;

/**
 * Holds the config key names each channel plugin reads; nested classes only group the strings and
 * are never instantiated. Each value is a lookup key, not the setting itself, so renaming a value
 * breaks every config file that uses the old spelling.
 */
public class ChannelKeys extends DHScheme {

    /**
     * 占位keys, 无任何参数
     */
    public final class PlaceholderKeys {

    }

    /**
     * 渠道Uc keys, 这些 str 均为全局唯一
     */
    public final class UcGameKeys {
        /**
         * Only the string value is looked up, so UcGameKeys and UcAppKeys can coexist as long as
         * "uc_gameId" and "uc_appId" stay distinct.
         */
        public static final String gameId = "uc_gameId";
    }

    /**
     * 渠道Af keys, 这些 str 均为全局唯一
     */
    public final class AfKeys {
        public static final String appKey = "af_appKey";
    }

    /**
     * 渠道Cstv keys, 这些 str 均为全局唯一
     */
    public final class CstvKeys {
        public static final String appKey = "cstv_appKey";
        public static final String appId = "cstv_appId";
        public static final String appSecret = "cstv_appSecret";
    }

    /**
     * 渠道Uc keys, 这些 str 均为全局唯一
     */
    public final class UcAppKeys {
        /**
         * Named in upper case, unlike most fields here; callers must use APP_ID, not appId.
         */
        public static final String APP_ID = "uc_appId";
    }

    /**
     * 渠道Sogou keys, 这些 str 均为全局唯一
     */
    public final class SogouKeys {
        public static final String appKey = "sogou_appKey";
        public static final String gid = "sogou_gid";
    }

    /**
     * 渠道Onestore keys, 这些 str 均为全局唯一
     */
    public final class OnestoreKeys {
        public static final String appId = "onestore_appId";
        public static final String channelId = "onestore_channel_id";
    }

    /**
     * 渠道meitu keys, 这些 str 均为全局唯一
     */
    public final class MeituKeys {
        public static final String appKey = "meitu_appKey";
        public static final String appId = "meitu_appId";
    }

    /**
     * 渠道m4399 keys, 这些 str 均为全局唯一
     */
    public final class M4399Keys {
        public static final String appKey = "m4399_appKey";
    }

    /**
     * 渠道pipaw keys, 这些 str 均为全局唯一
     */
    public final class PipawKeys {
        public static final String appId = "pipaw_appId";
        public static final String merchantId = "pipaw_merchantId";
        public static final String merchantAppId = "pipaw_merchantAppId";
    }

    /**
     * 渠道samsung keys, 这些 str 均为全局唯一
     */
    public final class SamsungKeys {
        public static final String appId = "samsung_appId";
        /**
         * The value is all lower case ("privatekey") while the field is camel case; lookups match
         * on the exact string.
         */
        public static final String privateKey = "samsung_privatekey";
        public static final String clientId = "samsung_clientId";
        public static final String clientSecret = "samsung_clientSecret";
    }

    /**
     * 渠道anzhi keys, 这些 str 均为全局唯一
     */
    public final class AnzhiKeys {
        public static final String appKey = "anzhi_appKey";
        public static final String secret = "anzhi_secret";
    }

    /**
     * 渠道appchina keys, 这些 str 均为全局唯一
     */
    public final class AppchinaKeys {
        public static final String appId = "appchina_appId";
        public static final String loginId = "appchina_loginId";
        public static final String loginKey = "appchina_loginKey";
        public static final String privateKey = "appchina_privateKey";
        public static final String publicKey = "appchina_publicKey";
    }

    /**
     * 渠道baidu keys, 这些 str 均为全局唯一
     */
    public final class BaiduKeys {
        public static final String appId = "baidu_appId";
        public static final String appKey = "baidu_appKey";
    }

    /**
     * 渠道oppo keys, 这些 str 均为全局唯一
     */
    public final class OppoKeys {
        public static final String appId = "oppo_appId";
        public static final String appSecret = "oppo_appSecret";
    }

    /**
     * 渠道vivo keys, 这些 str 均为全局唯一
     */
    public final class VivoKeys {
        public static final String appId = "vivo_appId";
    }

    /**
     * 渠道WX/QQ offer keys, 这些 str 均为全局唯一
     */
    public final class WxOfferKeys {
        /**
         * These values have no channel prefix, so they are also the names other code or config may
         * share; they must not be reused by another group.
         */
        public static final String wxAppId = "WX_APP_ID";
        public static final String qqAppId = "QQ_APP_ID";
        public static final String offerId = "OFFER_ID";
        /**
         * The value's spelling is what config files match on; correcting it here would stop
         * existing entries being found.
         */
        public static final String alwaysShowLoginDialog = "IS_ALWAY_SHOW_LOGIN_DILOG";
    }

    /**
     * 渠道huawei keys, 这些 str 均为全局唯一
     */
    public final class HuaweiKeys {
        /**
         * Shares the "huawei_" prefix with HuaweiPayKeys; adding a key to either group must avoid
         * a value already used by the other.
         */
        public static final String cpId = "huawei_cpId";
        public static final String appId = "huawei_appId";
        public static final String privateKey = "huawei_privateKey";
    }

    /**
     * 渠道Qq keys, 这些 str 均为全局唯一
     */
    public final class QqKeys {
        public static final String appId = "qq_appId";
        public static final String channelId = "qq_channelId";
    }

    /**
     * 渠道wechat keys, 这些 str 均为全局唯一
     */
    public final class WechatKeys {
        public static final String appId = "wechat_appId";
        public static final String channelId = "wechat_channelId";
    }

    /**
     * 渠道zhangyue keys, 这些 str 均为全局唯一
     */
    public final class ZhangyueKeys {
        public static final String gameId = "zhangyue_gameId";
        public static final String signKey = "zhangyue_signKey";
        public static final String desKey = "zhangyue_desKey";
    }

    /**
     * 渠道wdj keys, 这些 str 均为全局唯一
     */
    public final class WdjKeys {
        public static final String appId = "wdj_appId";
        public static final String securityKey = "wdj_securityKey";
    }

    /**
     * 渠道lenovo keys, 这些 str 均为全局唯一
     */
    public final class LenovoKeys {
        /**
         * Uses dotted names instead of the underscore pattern; config must carry exactly these
         * dotted strings.
         */
        public static final String appKey = "lenovo.appkey";
        public static final String appId = "lenovo.open.appid";
    }

    /**
     * 渠道ouwan keys, 这些 str 均为全局唯一
     */
    public final class OuwanKeys {
        public static final String appId = "ouwan_appId";
        public static final String securityKey = "ouwan_securityKey";
    }

    /**
     * 渠道coolpad keys, 这些 str 均为全局唯一
     */
    public final class CoolpadKeys {
        public static final String appKey = "coolpad_appKey";
        public static final String appId = "coolpad_appId";
        public static final String payKey = "coolpad_payKey";
    }

    /**
     * 渠道downjoy keys, 这些 str 均为全局唯一
     */
    public final class DownjoyKeys {
        public static final String appKey = "downjoy_appKey";
        public static final String appId = "downjoy_appId";
        public static final String merchantId = "downjoy_merchantId";
    }

    /**
     * 渠道shunwang keys, 这些 str 均为全局唯一
     */
    public final class ShunwangKeys {
        public static final String gameId = "shunwang_gameId";
        public static final String siteId = "shunwang_siteId";
        public static final String md5Key = "shunwang_md5Key";
        public static final String rsaKey = "shunwang_rsaKey";
    }

    /**
     * 渠道sina keys, 这些 str 均为全局唯一
     */
    public final class SinaKeys {
        public static final String appKey = "sina_appKey";
        public static final String channelId = "sina_channelId";
        public static final String redirectUrl = "sina_redirectUrl";
        public static final String scope = "sina_scope";
    }

    /**
     * 渠道tt keys, 这些 str 均为全局唯一
     */
    public final class TtKeys {
        public static final String appKey = "tt_appKey";
        public static final String gameId = "tt_gameId";
    }

    /**
     * 渠道sy37 keys, 这些 str 均为全局唯一
     */
    public final class Sy37Keys {
        public static final String appKey = "sy37_appKey";
    }

    /**
     * 渠道Jule keys, 这些 str 均为全局唯一
     */
    public final class JuleKeys {
        public static final String gameId = "jule_gameId";
    }

    /**
     * 渠道kkyx keys, 这些 str 均为全局唯一
     */
    public final class KkyxKeys {
        public static final String gameId = "kkyx_gameId";
    }

    /**
     * 渠道mhr keys, 这些 str 均为全局唯一
     */
    public final class MhrKeys {
        public static final String gameId = "mhr_gameId";
    }

    /**
     * 渠道yuewen keys, 这些 str 均为全局唯一
     */
    public final class YuewenKeys {
        public static final String gameId = "yuewen_gameId";
    }

    /**
     * 渠道ju keys, 这些 str 均为全局唯一
     */
    public final class JuKeys {
        public static final String gameId = "ju_gameId";
        public static final String cpId = "ju_cpId";
    }

    /**
     * 渠道fulu keys, 这些 str 均为全局唯一
     */
    public final class FuluKeys {
        public static final String gameId = "fulu_gameId";
    }

    /**
     * 渠道PPTV keys, 这些 str 均为全局唯一
     */
    public final class PptvKeys {
        public static final String gid = "pptv_gid";
    }

    /**
     * 渠道kugou keys, 这些 str 均为全局唯一
     */
    public final class KugouKeys {
        public static final String appKey = "kugou_appKey";
        public static final String gameId = "kugou_gameId";
        public static final String appId = "kugou_appId";
        /**
         * Capital M in "MerchantId" is part of the key and must match the config exactly.
         */
        public static final String merchantId = "kugou_MerchantId";
        public static final String code = "kugou_code";
    }

    /**
     * 渠道huawei 支付 keys, 这些 str 均为全局唯一
     */
    public final class HuaweiPayKeys {
        public static final String appKey = "huawei_appKey";
        public static final String appSecret = "huawei_appSecret";
        public static final String currencyCode = "huawei_currencyCode";
        public static final String countryCode = "huawei_countryCode";
    }

    /**
     * 渠道gm keys, 这些 str 均为全局唯一
     */
    public final class GmKeys {
        public static final String gameId = "gm_gameId";
    }

    /**
     * 渠道Fb keys, 这些 str 均为全局唯一
     */
    public final class FacebookKeys {
        /**
         * Upper-case, unprefixed values like this and the NAVER and GOOGLE groups follow a
         * different naming style; keep new keys in a group consistent with that group.
         */
        public static final String channelId = "FACEBOOK_CHANNELID";
    }

    /**
     * 渠道NAVER keys, 这些 str 均为全局唯一
     */
    public final class NaverKeys {
        public static final String oauthClientId = "NAVER_OAUTH_CLIENT_ID";
        public static final String oauthClientSecret = "NAVER_OAUTH_CLIENT_SECRET";
        public static final String channelId = "NAVER_CHANNEL_ID";
    }

    /**
     * 渠道Google keys, 这些 str 均为全局唯一
     */
    public final class GoogleKeys {
        public static final String channelId = "GOOGLE_CHANNELID";
        public static final String serverClientId = "GOOGLE_SERVER_CLIENTID";
        public static final String gameService = "GOOGLE_GAME_SERVICE";
    }

    /**
     * 渠道yxm keys, 这些 str 均为全局唯一
     */
    public final class YxmKeys {
        public static final String gameId = "yxm_gameId";
        public static final String aesKey = "yxm_aesKey";
    }

    /**
     * 渠道dy keys, 这些 str 均为全局唯一
     */
    public final class DyKeys {
        public static final String appId = "dy_appId";
        public static final String privateKey = "dy_privatekey";
    }

    /**
     * 渠道qxz keys, 这些 str 均为全局唯一
     */
    public final class QxzKeys {
        public static final String appId = "qxz_appId";
    }

    /**
     * 渠道meizu keys, 这些 str 均为全局唯一
     */
    public final class MzKeys {
        public static final String appKey = "mz_appKey";
        public static final String appId = "mz_appId";
    }

    /**
     * 渠道pyw keys, 这些 str 均为全局唯一
     */
    public final class PywKeys {
        public static final String gameKey = "pyw_gameKey";
    }

    /**
     * 渠道wifi keys, 这些 str 均为全局唯一
     */
    public final class WifiKeys {
        public static final String appId = "wifi_appId";
        public static final String md5 = "wifi_md5";
        public static final String aesKey = "wifi_aesKey";
        public static final String aesIv = "wifi_aesIv";
        /**
         * Unlike its siblings this value has no "wifi_" prefix, so it is the one most likely to
         * collide with another channel's key.
         */
        public static final String merchantNo = "merchant_no";
    }

    /**
     * 渠道mi keys, 这些 str 均为全局唯一
     */
    public final class MiKeys {
        public static final String appId = "mi_appId";
        public static final String appKey = "mi_appKey";
    }

    /**
     * 渠道sjyx keys, 这些 str 均为全局唯一
     */
    public final class SjyxKeys {
        public static final String appKey = "sjyx_appKey";
        public static final String appId = "sjyx_appId";
        public static final String agent = "sjyx_agent";
    }

    /**
     * 渠道snail keys, 这些 str 均为全局唯一
     */
    public final class SnailKeys {
        public static final String appKey = "snail_appKey";
        public static final String appId = "snail_appId";
    }


    /**
     * 渠道amigo keys, 这些 str 均为全局唯一
     */
    public final class AmigoKeys {
        public static final String apiKey = "amigo_apiKey";
        public static final String secretKey = "amigo_secretKey";
        /**
         * No "amigo_" prefix; any other group adding "open_dh_guest_login" would read the same
         * setting.
         */
        public static final String openDhGuestLogin = "open_dh_guest_login";
    }

    /**
     * 渠道huluxia keys, 这些 str 均为全局唯一
     */
    public final class HuluxiaKeys {
        public final static String appId = "huluxia_appId";
    }


    /**
     * 渠道huli keys, 这些 str 均为全局唯一
     */
    public final class HuliKeys {
        public final static String appId = "huli_appId";
    }

    /**
     * 渠道mcbg keys, 这些 str 均为全局唯一
     */
    public final class McbgKeys {
        public static final String payKey = "mcbg_payKey";
        public static final String gameKey = "mcbg_gameKey";
    }

    /**
     * 渠道xcs keys, 这些 str 均为全局唯一
     */
    public final class XcsKeys {
        public static final String appId = "xcs_appId";
    }

    /**
     * 渠道x7sy keys, 这些 str 均为全局唯一
     */
    public final class X7syKeys {
        public static final String appKey = "x7sy_appKey";
        public static final String payId = "x7sy_payId";
    }


    /**
     * 渠道paojiao keys, 这些 str 均为全局唯一
     */
    public final class PaojiaoKeys {
        public static final String appKey = "paojiao_appKey";
        public static final String appId = "paojiao_appId";
    }

    /**
     * 渠道guopan keys, 这些 str 均为全局唯一
     */
    public final class GuopanKeys {
        public static final String appKey = "guopan_appKey";
        public static final String appId = "guopan_appId";
    }

    /**
     * 渠道kick9 keys, 这些 str 均为全局唯一
     */
    public final class Kick9Keys {
        public static final String channelId = "kick9_channelId";
    }

    /**
     * 渠道dyd keys, 这些 str 均为全局唯一
     */
    public final class DydKeys {
        public static final String appKey = "dyd_appKey";
        public static final String appId = "dyd_appId";
    }

    /**
     * 渠道mumayi keys, 这些 str 均为全局唯一
     */
    public final class MumayiKeys {
        public final static String appKey = "mumayi_appKey";
    }

    /**
     * 渠道MYCARD keys, 这些 str 均为全局唯一
     */
    public final class MycardKeys {
        /**
         * The field is SERVER_ID but the value is "mycard_facserviceId"; config must use the
         * value.
         */
        public static final String SERVER_ID = "mycard_facserviceId";
    }

    /**
     * 渠道acfun keys, 这些 str 均为全局唯一
     */
    public final class AcfunKeys {
        public static final String cpUkey = "acfun_cpUkey";
        public static final String gameId = "acfun_gameId";
        public static final String gameUkey = "acfun_gameUkey";
    }

    /**
     * 渠道itmo keys, 这些 str 均为全局唯一
     */
    public final class ItmoKeys {
        public static final String appId = "itmo_appId";
    }

    /**
     * 渠道itools keys, 这些 str 均为全局唯一
     */
    public final class ItoolsKeys {
        public static final String appKey = "itools_appKey";
        public static final String appId = "itools_appId";
    }

    /**
     * 渠道DH keys
     */
    public class DhPlatformScheme extends DHPluginScheme.Platform {
        public static final String appKey = "dh_appKey";
        public static final String SERVER_ID = "dh_serverId";
        public static final String appId = "dh_appId";
        public static final String channelId = "dh_channelId";
        public static final String regCode = "dh_regCode";
        /**
         * The next five values carry no "dh_" prefix; other groups must avoid them.
         */
        public static final String isCp = "isCP";
        public static final String openPay = "openPay";
        public static final String isLandScape = "isLandScape";
        /**
         * The misspelt value "gameAcitivityName" is what config files hold; SplashActivity reads it
         * through this constant to find the game's activity class.
         */
        public static final String gameActivityName = "gameAcitivityName";
        public static final String gameMoneyName = "gameMoneyName";
        public static final String mainChannel = "dh_mainchannel";
        public static final String secoChannel = "dh_secochannel";
        public static final String signinType = "dh_signinType";
        public static final String payType = "dh_payType";
        public static final String guest = "dh_guest";
        public static final String centerLogout = "dh_center_logout";
        public static final String center = "dh_center";

        /**
         * "auto_login" and "splash_time" below carry no "dh_" prefix either.
         */
        public static final String guestChannelId = "dh_guestChannelId";
        public static final String autoLogin = "auto_login";
        public static final String mode = "dh_mode";
        public static final String platform = "dh_platform";
        public static final String splashTime = "splash_time";
    }

    /**
     * 渠道lehihi keys
     */
    public final  class LehihiKeys{
        public static final String appKey = "lehihi_appKey";
        public static final String pId = "lehihi_pId";
    }

    public final  class XmlyKeys{
        public static final String gameId = "xmly_gameId";
        public static final String clientId = "xmly_clientId";
        public static final String appSecret = "xmly_appSecret";
        public static final String apiPrivateKey = "xmly_apiPrivatekey";
    }

    public final  class A07073Keys{
        public static final String gameId = "a07073_gameId";
        public static final String pId = "a07073_pId";
    }


    public final class  BzKeys{
        public static final String gameId = "bz_gameId";
        public static final String APP_ID = "bz_appId";
    }


    public final class BiliKeys{
        public static final String  appId="bili_appId";
        public static final String  SERVER_ID="bili_serverId";
        public static final String  merchantId="bili_merchantId";
        public static final String  appKey="bili_appKey";
    }

    public final class YeshenKeys{
        /**
         * "APPId" is mixed case in the value; lookups are case sensitive.
         */
        public static final String  appId="yeshen_APPId";
        public static final String  appKey="yeshen_appKey";
    }

    /**
     * 跨渠道登录/支付 keys, 这些 str 均为全局唯一
     */
    public final class CrossKeys {
        /**
         * Cross-channel switches use the "dh_" prefix shared with DhPlatformScheme, so values must
         * not duplicate those.
         */
        public static final String crossLogin = "dh_crossLogin";
        public static final String crossPay = "dh_crossPay";
    }


    /**
     * Interface fields are implicitly public static final, so this behaves like the class groups.
     */
    public interface JrttKeys {
        String payKey = "jrtt_payKey";
        String clientSecret = "jrtt_clientSecret";
        /**
         * The value ends in "clientID" with upper-case ID, unlike the field name.
         */
        String clientId = "jrtt_clientID";
    }

    /**
     * Aiqiyi
     */
    public interface AiqiyiKeys {
        /**
         * The value is spelt "aqiyi_gameID", differing from the group name; config must use the
         * value.
         */
        String gameId = "aqiyi_gameID";
    }

    /**
     * 渠道nubia keys
     */
    public interface NubiaKeys {
        String appId = "nubia_appID";
        String appKey = "nubia_appKey";
    }

    /*
    * 渠道Mol keys
    * */
    public final class MolKeys {
        /**
         * Values start with a capital M, unlike most channel prefixes.
         */
        public final static String applicationCode = "Mol_Application_Code";
        public final static String secretKey = "Mol_Secret_Key";
        public final static String openLevel = "Mol_Open_Level";
    }

    /*
    *   渠道hm keys
    * */
    public final class HmKeys {
        public final static String key = "hm_Key";
    }
}
