package com.ralvevia.catpay.http;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.bean.GoodsDetailsInfo;
import com.ralvevia.catpay.bean.HomeEntity;
import com.ralvevia.catpay.bean.HomeNoticeEntity;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.bean.ItemAgentEntity;
import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.bean.MessageEntity;
import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.bean.NextDetailEntity;
import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.bean.UserEntity;
import com.ralvevia.catpay.bean.VersionInfo;

import io.reactivex.z;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {


    //获取验证码
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/app/verifcode/get")
    z<BaseCallModel<String>> getVerifyCode(@Field("data") String data, @Field("encrypted") String encrypted);

    //修改密码
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/app/password/modify")
    z<BaseCallModel<String>> modifyPassword(@Field("data") String data, @Field("encrypted") String encrypted);

    //重置密码
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/app/password/reset")
    z<BaseCallModel<String>> resetPassword(@Field("data") String data, @Field("encrypted") String encrypted);

    //注册
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/app/register")
    z<BaseCallModel<LoginInfo>> register(@Field("data") String data, @Field("encrypted") String encrypted);

    //登录
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/app/login")
    z<BaseCallModel<UserEntity>> login(@Field("data") String data, @Field("encrypted") String encrypted);

    //添加地址
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/receiver/save")
    z<BaseCallModel<String>> saveAddress(@FieldMap Map<String, String> params);

    //修改地址
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/receiver/modify")
    z<BaseCallModel<String>> modifyAddress(@FieldMap Map<String, String> params);

    //删除地址
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/receiver/delete")
    z<BaseCallModel<String>> deleteAddress(@Field("id") String id);

    //获取地址列表
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/receiver/list")
    z<BaseCallModel<List<AddressInfo>>> listAddresses(@Field("userId") String userId);

    //添加银行卡
    @FormUrlEncoded
    @POST("api/bankCard/add")
    z<BaseCallModel<String>> addBankCard(@Field("data") String data, @Field("encrypted") String encrypted);

    //删除银行卡
    @FormUrlEncoded
    @POST("api/bankCard/delete")
    z<BaseCallModel<String>> deleteBankCard(@Field("cardId") String cardId);

    //获取机器用户列表
    @POST("api/device/transferDownAgent")
    z<BaseCallModel<List<MachineUserEntity>>> listTransferDownAgents();

    //下发
    @FormUrlEncoded
    @POST("api/device/transferDown")
    z<BaseCallModel<String>> transferDown(@Field("type") String type, @Field("vendor") String vendor, @Field("agentId") String agentId, @Field("deviceCodes") String deviceCodes);

    //卡bin查询
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/bankCard/institution/get")
    z<BaseCallModel<CardBinInfo>> getCardBinInfo(@Field("accNo") String accNo);

    //获取版本信息
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/Version/get")
    z<BaseCallModel<VersionInfo>> getVersion(@Field("appType") String appType, @Field("clientType") String clientType, @Field("appVersion") String appVersion);

    //邀请合伙人
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/agent/invite/agent")
    z<BaseCallModel<InvitePartnerInfo>> inviteAgent(@Field("agentId") String agentId);

    //获取banner列表
    @POST("https://www.open-api.example/catpay-openapi/api/banner/list")
    z<BaseCallModel<List<BannerInfo>>> listBanners();

    //获取商品详情
    @FormUrlEncoded
    @POST("api/device/detail")
    z<BaseCallModel<GoodsDetailsInfo>> getGoodsDetail(@Field("deviceId") String deviceId);

    //获取商城商品列表
    @FormUrlEncoded
    @POST("api/device/mall/get")
    z<BaseCallModel<List<MachinesListInfo>>> listMall(@Field("orgCode") String orgCode, @Field("start") String start, @Field("length") String length);

    //提交信息
    @FormUrlEncoded
    @POST("api/apply/submitInfo")
    z<BaseCallModel<String>> submitInfo(@Field("data") String data, @Field("encrypted") String encrypted);

    //获取提交信息
    @POST("api/apply/getSubmitInfo")
    z<BaseCallModel<SubmitEntity>> getSubmitInfo();

    //提交意见反馈
    @FormUrlEncoded
    @POST("https://www.open-api.example/catpay-openapi/api/feedback/submit")
    z<BaseCallModel<String>> submitFeedback(@Field("userId") String userId, @Field("realName") String realName, @Field("mobilePhone") String mobilePhone, @Field("email") String email, @Field("feedbackType") String feedbackType, @Field("feedbackContent") String feedbackContent);

    //首页信息
    @FormUrlEncoded
    @POST("api/personal/statistics/index")
    z<BaseCallModel<HomeEntity>> getPersonalIndex(@Field("isForce") String isForce);

    //获取我的信息
    @POST("api/app/refreshUser")
    z<BaseCallModel<LoginInfo>> refreshUser();

    //我的收益
    @FormUrlEncoded
    @POST("api/personal/statistics/myProfit")
    z<BaseCallModel<ProfitEntity>> getMyProfit(@Field("isForce") String isForce, @Field("month") String month);

    //发放提现
    @FormUrlEncoded
    @POST("api/draw/record")
    z<BaseCallModel<UserEntity>> drawRecord(@Field("data") String data, @Field("encrypted") String encrypted);

    //可用余额
    @POST("api/draw/availableBalance")
    z<BaseCallModel<List<ItemDrawEntity>>> getAvailableBalance();

    //提现金额校验
    @FormUrlEncoded
    @POST("api/draw/checkAmount")
    z<BaseCallModel<CheckAmountEntity>> checkAmount(@Field("data") String data, @Field("encrypted") String encrypted);

    //提现明细
    @FormUrlEncoded
    @POST("api/draw/list")
    z<BaseCallModel<List<ItemWithdrawEntity>>> listWithdrawals(@Field("length") String length, @Field("start") String start);

    //获取默认地址
    @POST("api/receiver/getDefault")
    z<BaseCallModel<AddressInfo>> getDefaultAddress();

    //获取所有银行卡
    @POST("api/bankCard/list")
    z<BaseCallModel<List<CardListInfo>>> listBankCards();

    //设置默认银行卡
    @FormUrlEncoded
    @POST("api/bankCard/setDeft")
    z<BaseCallModel<String>> setDefaultBankCard(@Field("cardId") String cardId);

    //查询我的托管机器
    @FormUrlEncoded
    @POST("api/device/myReceipt")
    z<BaseCallModel<List<ItemReceiptEntity>>> listMyReceipts(@Field("length") String length, @Field("start") String start);

    //查询我的回执详情
    @FormUrlEncoded
    @POST("api/device/myReceiptDetail")
    z<BaseCallModel<ReceiptReturnDetailEntity>> getMyReceiptDetail(@Field("receiptId") String receiptId);

    //可下发数量
    @POST("api/device/transferAbleCount")
    z<BaseCallModel<Integer>> getTransferableCount();

    //获取默认银行卡
    @POST("api/bankCard/deft")
    z<BaseCallModel<CardEntity>> getDefaultBankCard();

    //消息列表
    @FormUrlEncoded
    @POST("api/message/messageList")
    z<BaseCallModel<List<MessageListEntity>>> listMessages(@Field("start") String start, @Field("length") String length);

    //公告消息列表
    @FormUrlEncoded
    @POST("api/message/noticeList")
    z<BaseCallModel<List<ItemNoticeEntity>>> listNoticeMessages(@Field("start") String start, @Field("length") String length);

    //获取首页消息
    @POST("api/message/index")
    z<BaseCallModel<MessageEntity>> getMessageIndex();

    //代理等级列表
    @GET("api/agent/getAgentLevelList")
    z<BaseCallModel<List<AgentLevelInfo>>> listAgentLevels();

    //获取代理信息
    @FormUrlEncoded
    @POST("api/agent/getAgentInfo")
    z<BaseCallModel<LoginInfo>> getAgentInfo(@Field("id") String id);

    //取消申请
    @FormUrlEncoded
    @POST("api/agent/cancelApply")
    z<BaseCallModel<String>> cancelAgentApply(@Field("levelAuditRecordId") String levelAuditRecordId);

    //等级审核列表
    @FormUrlEncoded
    @POST("api/agent/list/agentLevel")
    z<BaseCallModel<List<AgentLevelAuditInfo>>> listAgentLevelAudits(@Field("start") String start, @Field("length") String length, @Field("auditStatus") String auditStatus);

    //公告列表
    @POST("api/notice/list")
    z<BaseCallModel<List<HomeNoticeEntity>>> listNotices();

    //查询已收回执
    @FormUrlEncoded
    @POST("api/device/toMeReceipt")
    z<BaseCallModel<List<ItemReceiptEntity>>> listReceivedReceipts(@Field("status") String status, @Field("length") String length, @Field("start") String start);

    //查询收到的回执详情
    @FormUrlEncoded
    @POST("api/device/toMeReceiptDetail")
    z<BaseCallModel<ReceiptReturnDetailEntity>> getReceivedReceiptDetail(@Field("receiptId") String receiptId);

    //确认回执
    @FormUrlEncoded
    @POST("api/device/confirmReceipt")
    z<BaseCallModel<String>> confirmReceipt(@Field("receiptId") String receiptId);

    //拒绝托管
    @FormUrlEncoded
    @POST("api/device/rejectReceipt")
    z<BaseCallModel<String>> rejectReceipt(@Field("receiptId") String receiptId, @Field("reason") String reason);

    //取消托管
    @FormUrlEncoded
    @POST("api/device/cancelReceipt")
    z<BaseCallModel<String>> cancelReceipt(@Field("receiptId") String receiptId);

    //查询下发回执
    @FormUrlEncoded
    @POST("api/device/transferDown/list")
    z<BaseCallModel<List<ItemNextEntity>>> listTransferDowns(@Field("start") String start, @Field("length") String length);

    //查询下发回执详情
    @FormUrlEncoded
    @POST("api/device/transferDown/detail")
    z<BaseCallModel<NextDetailEntity>> getTransferDownDetail(@Field("transferOutlineId") String transferOutlineId);

    //查询活跃商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/active")
    z<BaseCallModel<TotalMerchantEntity>> listActiveMerchants(@Field("start") String start, @Field("length") String length);

    //查询未激活商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/notActivate")
    z<BaseCallModel<NotMerchantEntity>> listNotActivatedMerchants(@Field("start") String start, @Field("length") String length);

    //查询不活跃商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/dormant")
    z<BaseCallModel<TotalMerchantEntity>> listDormantMerchants(@Field("start") String start, @Field("length") String length);

    //查询全部商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/all")
    z<BaseCallModel<TotalMerchantEntity>> listAllMerchants(@Field("start") String start, @Field("length") String length);

    //查询上级
    @FormUrlEncoded
    @POST("api/merchant/statistics/superior")
    z<BaseCallModel<TotalMerchantEntity>> listSuperiorMerchants(@Field("start") String start, @Field("length") String length);

    //交易明细
    @FormUrlEncoded
    @POST("api/merchant/statistics/tradeList")
    z<BaseCallModel<TradeEntity>> listTrades(@Field("deviceCode") String deviceCode);

    //团队统计详情
    @FormUrlEncoded
    @POST("api/team/statistics/detail")
    z<BaseCallModel<ItemTeamEntity>> teamDetail(@Field("month") String month, @Field("agentId") String agentId);

    //我的团队列表
    @FormUrlEncoded
    @POST("api/team/statistics/levelAgents")
    z<BaseCallModel<List<ItemTeamEntity>>> listLevelAgents(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //累计激活下级（等级）
    @POST("api/team/statistics/levelHead")
    z<BaseCallModel<List<LevelHeadEntity>>> getLevelHead();

    //分润等级统计
    @POST("api/team/profit/statistics/levelHead")
    z<BaseCallModel<List<LevelHeadEntity>>> getTeamProfitLevelHead();

    //获取我的上级
    @POST("api/team/statistics/referrer")
    z<BaseCallModel<ItemTeamEntity>> getReferrer();

    //收藏代理
    @FormUrlEncoded
    @POST("api/team/statistics/collect")
    z<BaseCallModel<String>> collectAgent(@Field("agentId") String agentId);

    //取消收藏代理
    @FormUrlEncoded
    @POST("api/team/statistics/cancelCollect")
    z<BaseCallModel<String>> cancelCollectAgent(@Field("agentId") String agentId);

    //查询代理分润（我的分润）
    @FormUrlEncoded
    @POST("api/team/profit/statistics/index")
    z<BaseCallModel<TeamProfitEntity>> teamProfitIndex(@Field("month") String month, @Field("isForce") String isForce);

    //查询代理分润
    @FormUrlEncoded
    @POST("api/team/profit/statistics/myAgent")
    z<BaseCallModel<TeamProfitEntity>> teamProfitMyAgent(@Field("month") String month, @Field("agentId") String agentId, @Field("isForce") String isForce);

    //代理分润设备列表
    @FormUrlEncoded
    @POST("api/team/profit/statistics/device")
    z<BaseCallModel<List<ItemProfitEntity>>> listTeamProfitDevices(@Field("month") String month, @Field("agentId") String agentId, @Field("start") String start, @Field("length") String length);

    //根据等级查询我的推广代理
    @FormUrlEncoded
    @POST("api/device/statistic/myPromoteAgent")
    z<BaseCallModel<List<ItemPromoteEntity>>> listPromoteAgents(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //根据等级查询我的推广代理(分润列表)
    @FormUrlEncoded
    @POST("api/device/statistic/myPromoteAgent")
    z<BaseCallModel<List<TeamProfitEntity>>> listPromoteTeamProfits(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //设备统计首页
    @POST("api/device/statistic/index")
    z<BaseCallModel<DeviceIndexEntity>> getDeviceIndex();

    //统计设备详情
    @FormUrlEncoded
    @POST("api/device/statistic/deviceDetail")
    z<BaseCallModel<DeviceDetailEntity>> getDeviceDetail(@Field("deviceCode") String deviceCode);

    //查询代理机器数量
    @FormUrlEncoded
    @POST("api/device/statistic/agent")
    z<BaseCallModel<ItemAgentEntity>> getAgentStatistic(@Field("agentId") String agentId);

    //查询代理下机器列表
    @FormUrlEncoded
    @POST("api/device/statistic/devices")
    z<BaseCallModel<TeamMachinesEntity>> listTeamDevices(@Field("agentId") String agentId, @Field("useStatus") String useStatus, @Field("length") String length, @Field("start") String start);

    //查询全部可下发设备
    @FormUrlEncoded
    @POST("api/device/allTransferAbleDevice")
    z<BaseCallModel<List<String>>> listAllTransferableDevices(@Field("start") String start, @Field("length") String length);

    //设备起始码下发-搜索
    @FormUrlEncoded
    @POST("api/device/transferDownSearch")
    z<BaseCallModel<List<String>>> searchTransferDown(@Field("type") String type, @Field("startCode") String startCode, @Field("endCode") String endCode);

    //查询可回收机器用户
    @FormUrlEncoded
    @POST("api/device/transferBack/agent/search")
    z<BaseCallModel<List<String>>> searchTransferBackAgent(@Field("agentId") String agentId, @Field("length") String length, @Field("start") String start, @Field("type") String type);

    //查询可回收设备
    @FormUrlEncoded
    @POST("api/device/transferBack/search")
    z<BaseCallModel<List<String>>> searchTransferBack(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("endCode") String endCode, @Field("type") String type);

    //查询机器结束编码
    @FormUrlEncoded
    @POST("api/device/transferBack/endCode/search")
    z<BaseCallModel<List<String>>> searchTransferBackEndCode(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("endCode") String endCode, @Field("type") String type);

    //查询机器起始编码
    @FormUrlEncoded
    @POST("api/device/transferBack/startCode/search")
    z<BaseCallModel<List<String>>> searchTransferBackStartCode(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("type") String type);

    //回收申请
    @FormUrlEncoded
    @POST("api/device/transferBack/receipt")
    z<BaseCallModel<String>> transferBackReceipt(@Field("agentId") String agentId, @Field("deviceCodes") String deviceCodes, @Field("reason") String reason, @Field("vendor") String vendor, @Field("type") String type);

    //查询下发所有代理(机器用户)
    @FormUrlEncoded
    @POST("api/device/transferDownAgent/search")
    z<BaseCallModel<List<MachineUserEntity>>> searchTransferDownAgent(@Field("searchInfo") String searchInfo);

    //收藏代理列表
    @POST("api/team/statistics/collectList")
    z<BaseCallModel<List<ItemTeamEntity>>> listCollects();

    //搜索团队（我的团队搜索）
    @FormUrlEncoded
    @POST("api/team/statistics/agentSearch")
    z<BaseCallModel<List<ItemTeamEntity>>> searchTeamAgents(@Field("searchInfo") String tel);

    //撤销订单
    @FormUrlEncoded
    @POST("api/credit/order/cancel")
    z<BaseCallModel<String>> cancelOrder(@Field("orderId") String orderId);

    //提醒接单
    @FormUrlEncoded
    @POST("api/credit/order/remind")
    z<BaseCallModel<String>> remindOrder(@Field("orderId") String orderId);

    //托管下发设备选择
    @FormUrlEncoded
    @POST("api/credit/order/apply/transferDown")
    z<BaseCallModel<String>> transferDownOrder(@Field("orderId") String orderId, @Field("deviceCodes") String deviceCodes);

    //同意升级申请
    @FormUrlEncoded
    @POST("api/agent/level/audit/pass")
    z<BaseCallModel<String>> passLevelAudit(@Field("levelAuditRecordId") String levelAuditRecordId);

    //不同意升级
    @FormUrlEncoded
    @POST("api/agent/level/audit/reject")
    z<BaseCallModel<String>> rejectLevelAudit(@Field("levelAuditRecordId") String levelAuditRecordId, @Field("remark") String remark);

    //拒绝接单
    @FormUrlEncoded
    @POST("api/credit/order/reject")
    z<BaseCallModel<String>> rejectOrder(@Field("orderId") String orderId, @Field("remark") String remark);

    //接单
    @FormUrlEncoded
    @POST("api/credit/order/receive")
    z<BaseCallModel<String>> receiveOrder(@Field("orderId") String orderId);

    //我的订单
    @FormUrlEncoded
    @POST("api/credit/order/list/my")
    z<BaseCallModel<List<ItemOrderEntity>>> listMyOrders(@Field("orderStatus") String orderStatus, @Field("start") String start, @Field("auditStatus") String auditStatus, @Field("length") String length);

    //申请订单列表
    @FormUrlEncoded
    @POST("api/credit/order/apply/get")
    z<BaseCallModel<List<ItemOrderEntity>>> listApplyOrders(@Field("auditStatus") String auditStatus, @Field("start") String start, @Field("length") String length);

    //订单设备列表
    @FormUrlEncoded
    @POST("api/credit/order/orderDevices")
    z<BaseCallModel<List<String>>> listOrderDevices(@Field("orderId") String orderId);

    //创建订单
    @FormUrlEncoded
    @POST("api/credit/order/create")
    z<BaseCallModel<Integer>> createOrder(@Field("data") String data, @Field("encrypted") String encrypted);

    //获取首页已读未读
    @POST("api/app/toReadCount")
    z<BaseCallModel<HomeReadCountEntity>> getReadCount();
}
