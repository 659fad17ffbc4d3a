/*
 * Shared constants: Intent extra keys, numeric status codes, verification status strings and
 * server endpoint paths. In ApiUrls some fields are full URLs built as HOST_URL + OPENAPI_PATH +
 * path, while others are bare relative paths such as "api/draw/list" that need a base prepended by
 * the caller. BASE_URL is a separate literal spelling the same text as HOST_URL + OPENAPI_PATH, so
 * a host change needs both edited. ShopAddressKeys.ADDRESS_INFO_KEY holds the same string as
 * IntentKeys.ADDRESS_INFO, so an extra put under one is read under the other. LoginCheck accepts
 * only AuthStatus.VERIFIED as passing.
 */
package com.ralvevia.catpay.constants;

/**
 * @description：图片浏览及其他传递Key、状态码与接口路径
 */
public final class PhotoViewConfig {

    /**
     * 图片列表传递Key
     */
    public static final String PHOTO_LIST_KEY = "key_photoview_list";

    /**
     * 图片位置传递Key
     */
    public static final String PHOTO_POSITION_KEY = "key_photoview_pos";

    /**
     * A compile-time int constant, so Java copies its value into each class that reads it; after
     * changing it, every user must be recompiled to see the new value.
     */
    public static final int PHOTO_LIMIT = 11;

    /**
     * If a millisecond value is needed, multiplying by TimeUnits.MILLIS_PER_SECOND gives 60 × 1000
     * = 60000.
     */
    public static final int PHOTO_TIMEOUT_SECONDS = 60;

    /**
     * Intent传递Key
     */
    public static class IntentKeys {
        /** 来源地址Key */
        public static final String SOURCE_ADDRESS = "source_address";
        /** 来自新增地址 */
        public static final String ADDRESS_FROM_ADD = "address_from_add";
        /** 来自编辑地址 */
        public static final String ADDRESS_FROM_EDIT = "address_from_edit";
        /** 来自订单地址 */
        public static final String ADDRESS_FROM_ORDER = "address_from_order";
        /** 地址信息Key */
        public static final String ADDRESS_INFO = "key_address_info";
        /** 地址数量Key */
        public static final String ADDRESS_QUANTITY = "key_address_quantity";
        /** 机具编号Key */
        public static final String DEVICE_CODE = "deviceCode";
        /** 机具ID Key */
        public static final String DEVICE_ID = "key_device_id";
        /** 商品信息Key */
        public static final String GOODS_INFO = "key_goods_info";
        /** 来源订单核对Key */
        public static final String SOURCE_ORDER_VERIFY = "source_order_verify";
        /** 积分兑换来源订单核对Key */
        public static final String ORDER_VERIFY_FROM_INTEGRAL = "order_verify_from_integral";
        /** 来源商品Key */
        public static final String SOURCE_GOODS = "source_goods";
        /** 来自机具的商品Key */
        public static final String GOODS_FROM_MACHINES = "goods_from_machines";
        /** 商品积分Key */
        public static final String GOODS_SCORE = "goods_score";
        /** 收货人Key */
        public static final String RECEIVER = "key_receiver";
        /** 电话Key */
        public static final String PHONE = "key_phone";
        /** 地址Key */
        public static final String ADDRESS = "key_address";
        /** 来源我的卡片Key */
        public static final String SOURCE_MY_CARD = "source_my_card";
        /** 来源提现Key */
        public static final String MY_CARD_FROM_WITHDRAW = "my_card_from_withdraw";
        /** 来源其他Key */
        public static final String MY_CARD_FROM_OTHER = "my_card_from_other";
        /** 来源添加卡片Key */
        public static final String SOURCE_ADD_CARD = "source_add_card";
        /** 来源新增Key */
        public static final String ADD_CARD_FROM_ADD = "add_card_from_add";
        /** 来源编辑Key */
        public static final String ADD_CARD_FROM_EDIT = "add_card_from_edit";
        /** 卡片信息Key */
        public static final String CARD_INFO = "key_card_info";
        /** 网页地址Key */
        public static final String HTML_URL = "key_html_url";
        /** 网页标题Key */
        public static final String HTML_TITLE = "key_html_title";

    }

    /**
     * 商城地址相关Keys
     */
    public static class ShopAddressKeys {
        /** 来源商城地址Key */
        public static final String SOURCE_ADDRESS_FROM_SHOP = "source_address_from_shop";
        /** 地址信息Key */
        public static final String ADDRESS_INFO_KEY = "key_address_info";
        /** 来源商城地址Type */
        public static final int SOURCE_ADDRESS_FROM_SHOP_TYPE = 2;
    }
    /**
     * 状态码常量
     */
    public static class StatusCodes {
        /**
         * STATUS_DEFAULT and STATUS_0 share the value 0, so a switch on an int cannot use both as
         * case labels; the compiler rejects the duplicate.
         */
        public static final int STATUS_DEFAULT = 0;

        /**
         * Equal to STATUS_DEFAULT, so an == test against either name matches a value written with
         * the other.
         */
        public static final int STATUS_0 = 0;

        public static final int STATUS_1 = 1;

        public static final int STATUS_8 = 8;

        /**
         * LoginCheck compares the level audit status with the string "10", and a String never
         * equals an int; String.valueOf(STATUS_10) yields "10" when a string is needed.
         */
        public static final int STATUS_10 = 10;

        /**
         * STATUS_14 through STATUS_17 are consecutive, so a range test status >= STATUS_14 &&
         * status <= STATUS_17 covers exactly these four.
         */
        public static final int STATUS_14 = 14;

        public static final int STATUS_15 = 15;

        public static final int STATUS_16 = 16;

        public static final int STATUS_17 = 17;

        /**
         * String.valueOf(STATUS_20) gives "20", the level audit text LoginCheck requires before it
         * uses the stored verification status.
         */
        public static final int STATUS_20 = 20;

        /**
         * String.valueOf(STATUS_30) gives "30", the level audit text for which showAuthDialog asks
         * the user to apply again.
         */
        public static final int STATUS_30 = 30;
    }

    /**
     * 认证状态码
     */
    public static class AuthStatus {
        /** 未认证 */
        public static final String NOT_VERIFIED = "0";
        /** 待审核 */
        public static final String PENDING = "1";
        /** 通过 */
        public static final String VERIFIED = "2";
        /** 拒绝 */
        public static final String REJECTED = "3";
    }

    /**
     * API路径
     */
    public static class ApiUrls {

        /** 服务器地址 */
        private static final String HOST_URL = "https://www.api-server.example/";
        /** 接口路径 */
        private static final String OPENAPI_PATH = "catpay-openapi/";

        /** 申请订单拒绝 URL */
        public static final String ORDER_REJECT_URL = "api/credit/order/reject";

        /** 等级审核通过 URL */
        public static final String LEVEL_AUDIT_PASS_URL = "api/agent/level/audit/pass";

        /** 等级审核拒绝 URL */
        public static final String LEVEL_AUDIT_REJECT_URL = "api/agent/level/audit/reject";

        /** 申请订单获取 URL */
        public static final String ORDER_APPLY_GET_URL = "api/credit/order/apply/get";

        /** 申请订单收货确认 URL */
        public static final String ORDER_RECEIVE_URL = "api/credit/order/receive";

        /** 订单提醒 URL */
        public static final String ORDER_REMIND_URL = "api/credit/order/remind";

        /** 申请订单取消 URL */
        public static final String CREDIT_ORDER_CANCEL_URL = "api/credit/order/cancel";

        // ========== 个人中心 ==========

        /** 统计信息 URL */
        public static final String STATISTICS_INDEX_URL = "api/personal/statistics/index";
        /** 我的收益 URL */
        public static final String MY_PROFIT_URL = "api/personal/statistics/myProfit";
        /** 刷新用户信息 URL */
        public static final String REFRESH_USER_URL = "api/app/refreshUser";
        /** 待读数量 URL */
        public static final String TO_READ_COUNT_URL = "api/app/toReadCount";
        /** 登录 */
        public static final String LOGIN_URL = HOST_URL + OPENAPI_PATH + "api/app/login";
        /** 注册 */
        public static final String REGISTER_URL = HOST_URL  + OPENAPI_PATH + "api/app/register";
        /** 验证码 */
        public static final String VERIFY_CODE_URL = HOST_URL + OPENAPI_PATH + "api/app/verifcode/get";
        /** 重置密码 */
        public static final String PASSWORD_RESET_URL = HOST_URL + OPENAPI_PATH + "api/app/password/reset";
        /** 修改密码 */
        public static final String PASSWORD_MODIFY_URL = HOST_URL + OPENAPI_PATH + "api/app/password/modify";
        /** 银行卡机构 */
        public static final String BANK_INSTITUTION_URL = HOST_URL + OPENAPI_PATH + "api/bankCard/institution/get";
        /** 收货人列表 */
        public static final String RECEIVER_LIST_URL = HOST_URL + OPENAPI_PATH + "api/receiver/list";
        /** 收货人删除 */
        public static final String RECEIVER_DELETE_URL = HOST_URL + OPENAPI_PATH + "api/receiver/delete";
        /** 收货人保存 */
        public static final String RECEIVER_SAVE_URL = HOST_URL + OPENAPI_PATH + "api/receiver/save";
        /** 收货人修改 */
        public static final String RECEIVER_MODIFY_URL = HOST_URL + OPENAPI_PATH + "api/receiver/modify";
        /** 获取默认收货人 */
        public static final String RECEIVER_DEFAULT_URL = "api/receiver/getDefault";
        /** 意见反馈 */
        public static final String FEEDBACK_SUBMIT_URL = HOST_URL + OPENAPI_PATH + "api/feedback/submit";
        /** 版本信息 */
        public static final String VERSION_GET_URL = HOST_URL + OPENAPI_PATH + "api/Version/get";
        /** 邀请代理商 */
        public static final String INVITE_AGENT_URL = HOST_URL + OPENAPI_PATH + "api/agent/invite/agent";
        /** Banner列表 */
        public static final String BANNER_LIST_URL = HOST_URL + OPENAPI_PATH + "api/banner/list";

        // ========== 机具，提币，申请升级等级等 ==========
        /** 代理商信息获取 URL */
        public static final String AGENT_INFO_URL = "api/agent/getAgentInfo";
        /** 等级列表获取 URL */
        public static final String AGENT_LEVEL_LIST_URL = "api/agent/getAgentLevelList";
        /** 获取申请提交信息 URL */
        public static final String APPLY_SUBMIT_INFO_GET_URL = "api/apply/getSubmitInfo";
        /** 申请提交 URL */
        public static final String APPLY_SUBMIT_INFO_URL = "api/apply/submitInfo";
        /** 机具商城 URL */
        public static final String DEVICE_MALL_URL = "api/device/mall/get";

        /** 取消申请 URL */
        public static final String CANCEL_APPLY_URL = "api/agent/cancelApply";


        //----------------------提币------------------------------------
        /** 可用余额 URL */
        public static final String AVAILABLE_BALANCE_URL = "api/draw/availableBalance";
        /** 提币列表 URL */
        public static final String DRAW_LIST_URL = "api/draw/list";


        // ========== 申请订单/活动商城订单 ==========
        /** 创建申请订单 URL */
        public static final String CREDIT_ORDER_CREATE_URL = "api/credit/order/create";
        /** 订单机具列表 URL */
        public static final String ORDER_DEVICES_URL = "api/credit/order/orderDevices";

        // ========== 消息 ==========
        /** 消息列表 URL */
        public static final String MESSAGE_LIST_URL = "api/message/messageList";
        /** 通知列表 URL */
        public static final String MESSAGE_NOTICE_LIST_URL = "api/message/noticeList";
        /** 消息首页 URL */
        public static final String MESSAGE_INDEX_URL = "api/message/index";


        //----------------------银行卡------------------------------------
        /** 银行卡列表 URL */
        public static final String BANK_CARD_LIST_URL = "api/bankCard/list";

        //----------------------代理商列表------------------------------------
        /** 按等级获取代理商列表 URL */
        public static final String AGENT_LEVEL_BY_LEVEL_URL = "api/agent/list/agentLevel";

        //----------------------申请订单列表------------------------------------
        /** 我的申请订单列表 URL */
        public static final String MY_CREDIT_ORDER_LIST_URL = "api/credit/order/list/my";
        //----------------------机具详情------------------------------------
        /** 机具详情 URL */
        public static final String DEVICE_DETAIL_URL = "api/device/detail";


        //----------------------协议------------------------------------
        /** 接口根地址 */
        public static final String BASE_URL = "https://www.api-server.example/catpay-openapi/";
        /** 协议页面(10) */
        public static final String PROTOCOL_10_URL = BASE_URL + "api/app/protocol/10";
        /** 协议页面(20) */
        public static final String PROTOCOL_20_URL = BASE_URL + "api/app/protocol/20";


        //--------------------商户统计-----------
        /** 商户统计-上级 URL */
        public static final String MERCHANT_STATS_SUPERIOR_URL = "api/merchant/statistics/superior";
        /** 商户统计-全部 URL */
        public static final String MERCHANT_STATS_ALL_URL = "api/merchant/statistics/all";
        /** 有交易指标统计 URL */
        public static final String MERCHANT_STATS_ACTIVE_URL = "api/merchant/statistics/active";
        /** 无交易指标统计 URL */
        public static final String MERCHANT_STATS_DORMANT_URL = "api/merchant/statistics/dormant";
        /** 未激活指标统计 URL */
        public static final String MERCHANT_STATS_NOT_ACTIVATE_URL = "api/merchant/statistics/notActivate";

        //--------------------团队--------------------------
        /** 团队统计详情 */
        public static final String TEAM_DETAIL_URL = "api/team/statistics/detail";
        /** 团队收益-我的代理商 */
        public static final String TEAM_PROFIT_MY_AGENT_URL = "api/team/profit/statistics/myAgent";


        //--------------------账户信息------------------------------------
        /** 添加银行卡 URL */
        public static final String BANK_CARD_ADD_URL = "api/bankCard/add";
        /** 删除银行卡 URL */
        public static final String BANK_CARD_DELETE_URL = "api/bankCard/delete";
        /** 设置默认 URL */
        public static final String BANK_CARD_SET_DEFAULT_URL = "api/bankCard/setDeft";
        /** 获取默认银行卡 URL */
        public static final String BANK_CARD_DEFAULT_URL = "api/bankCard/deft";

        //--------------------提币---------------------------------
        /** 校验提币金额 URL */
        public static final String DRAW_CHECK_AMOUNT_URL = "api/draw/checkAmount";
        /** 提币记录 URL */
        public static final String DRAW_RECORD_URL = "api/draw/record";


        // ========== 机具管理 ==========
        /** 机具统计首页 */
        public static final String DEVICE_STATS_INDEX_URL = "api/device/statistic/index";
        /** 机具统计列表 */
        public static final String DEVICE_STATS_DEVICES_URL = "api/device/statistic/devices";

        /** 公告列表 */
        public static final String NOTICE_LIST_URL = "api/notice/list";

        //----------------------代理商详情------------------------------------
        /** 代理商机具统计 URL */
        public static final String DEVICE_STATS_AGENT_URL = "api/device/statistic/agent";
        /** 机具统计详情 URL */
        public static final String DEVICE_STATS_DETAIL_URL = "api/device/statistic/deviceDetail";

        // ========== 机具相关 ==========
        /** 待我审批划拨列表 URL */
        public static final String TO_ME_RECEIPT_URL = "api/device/toMeReceipt";
        //----------------机具划拨-----------------------
        /** 查询起始机具编号 URL */
        public static final String TRANSFER_BACK_START_CODE_SEARCH_URL = "api/device/transferBack/startCode/search";
        /** 查询结束机具编号 URL */
        public static final String TRANSFER_BACK_END_CODE_SEARCH_URL = "api/device/transferBack/endCode/search";
        /** 查询区间机具数量 URL */
        public static final String TRANSFER_BACK_SEARCH_URL = "api/device/transferBack/search";
        /** 查询下级代理商 **/
        public static final String TRANSFER_BACK_AGENT_SEARCH_URL = "api/device/transferBack/agent/search";
        /** 提交申请 URL **/
        public static final String TRANSFER_BACK_RECEIPT_URL = "api/device/transferBack/receipt";
        /** 我的机具划拨查询 URL */
        public static final String MY_RECEIPT_URL = "api/device/myReceipt";

        /** 我的机具划拨详情 URL */
        public static final String MY_RECEIPT_DETAIL_URL = "api/device/myReceiptDetail";

        /** 取消划拨申请 URL */
        public static final String CANCEL_RECEIPT_URL = "api/device/cancelReceipt";

        /** 待我审批机具详情 URL */
        public static final String TO_ME_RECEIPT_DETAIL_URL = "api/device/toMeReceiptDetail";

        /** 审批拒绝 URL */
        public static final String REJECT_RECEIPT_URL = "api/device/rejectReceipt";

        /** 审批通过 URL */
        public static final String CONFIRM_RECEIPT_URL = "api/device/confirmReceipt";
        //-----------------------我要划拨----------------------------
        /** 可划拨数量 URL */
        public static final String TRANSFER_ABLE_COUNT_URL = "api/device/transferAbleCount";
        /** 我要划拨查询 URL */
        public static final String TRANSFER_DOWN_SEARCH_URL = "api/device/transferDownSearch";
        /** 划拨代理商列表 URL */
        public static final String TRANSFER_DOWN_AGENT_URL = "api/device/transferDownAgent";
        /** 划拨代理商搜索 URL */
        public static final String TRANSFER_DOWN_AGENT_SEARCH_URL = "api/device/transferDownAgent/search";

        /** 划拨记录列表 URL */
        public static final String TRANSFER_DOWN_LIST_URL = "api/device/transferDown/list";
        /** 查询可划拨机具 URL */
        public static final String ALL_TRANSFER_ABLE_DEVICE_URL = "api/device/allTransferAbleDevice";

        /** 提交申请划拨 URL */
        public static final String TRANSFER_DOWN_URL = "api/device/transferDown";

        /** 划拨明细 URL */
        public static final String TRANSFER_DOWN_DETAIL_URL = "api/device/transferDown/detail";

        /** 申请订单划拨 URL */
        public static final String APPLY_TRANSFER_DOWN_URL = "api/credit/order/apply/transferDown";
        /** 我推广的代理商统计 URL */
        public static final String PROMOTE_AGENT_STATS_URL = "api/device/statistic/myPromoteAgent";

        /** 商户流水*/
        public static final String MERCHANT_TRADE_LIST_URL = "api/merchant/statistics/tradeList";
//----------------------团队----------------------------------------

        /** 团队等级头部 URL */
        public static final String TEAM_LEVEL_HEAD_URL = "api/team/statistics/levelHead";
        /** 等级代理商列表 URL */
        public static final String TEAM_LEVEL_AGENTS_URL = "api/team/statistics/levelAgents";
        /** 直属下级列表 URL */
        public static final String TEAM_REFERRER_URL = "api/team/statistics/referrer";
        /** 重要团队列表 URL */
        public static final String TEAM_COLLECT_LIST_URL = "api/team/statistics/collectList";
        /** 添加到重要团队 URL */
        public static final String TEAM_COLLECT_URL = "api/team/statistics/collect";
        /** 取消重要团队 URL */
        public static final String TEAM_CANCEL_COLLECT_URL = "api/team/statistics/cancelCollect";
        /** 代理商搜索 URL */
        public static final String TEAM_AGENT_SEARCH_URL = "api/team/statistics/agentSearch";
        /** 团队收益等级头部 URL */
        public static final String TEAM_PROFIT_LEVEL_HEAD_URL = "api/team/profit/statistics/levelHead";
        /** 团队收益首页 URL */
        public static final String TEAM_PROFIT_INDEX_URL = "api/team/profit/statistics/index";
        /** 团队收益机具 URL */
        public static final String TEAM_PROFIT_DEVICE_URL = "api/team/profit/statistics/device";
    }
}
