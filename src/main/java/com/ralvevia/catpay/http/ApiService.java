/*
 * Declares the app's server endpoints as a Retrofit interface, with one method per endpoint. Each
 * call returns an RxJava Observable that emits the server reply, parsed into BaseCallModel
 * wrapping the declared payload type. Paths are relative, so the base URL comes from whichever
 * Retrofit instance creates the implementation. Most calls are POSTs with form-encoded fields.
 * Many send a pre-built data string together with an encrypted field. The address calls take a
 * ready-made map such as RequestParams builds. List calls page with start and length, both passed
 * as strings.
 */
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
import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.bean.EncourageEntity;
import com.ralvevia.catpay.bean.FinancialEntity;
import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import com.ralvevia.catpay.bean.ItemTopEntity;
import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.bean.PushEntity;
import com.ralvevia.catpay.bean.RechargeEntity;
import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.bean.WalletEntity;

import io.reactivex.Observable;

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
    @POST("api/app/verifcode/get")
    Observable<BaseCallModel<String>> getVerifyCode(@Field("data") String data, @Field("encrypted") String encrypted);

    //修改密码
    @FormUrlEncoded
    @POST("api/app/password/modify")
    Observable<BaseCallModel<String>> modifyPassword(@Field("data") String data, @Field("encrypted") String encrypted);

    //重置密码
    @FormUrlEncoded
    @POST("api/app/password/reset")
    Observable<BaseCallModel<String>> resetPassword(@Field("data") String data, @Field("encrypted") String encrypted);

    //注册
    @FormUrlEncoded
    @POST("api/app/register")
    Observable<BaseCallModel<LoginInfo>> register(@Field("data") String data, @Field("encrypted") String encrypted);

    //登录
    @FormUrlEncoded
    @POST("api/app/login")
    Observable<BaseCallModel<UserEntity>> login(@Field("data") String data, @Field("encrypted") String encrypted);

    //添加地址
    @FormUrlEncoded
    @POST("api/receiver/save")
    Observable<BaseCallModel<String>> saveAddress(@FieldMap Map<String, String> params);

    //修改地址
    @FormUrlEncoded
    @POST("api/receiver/modify")
    Observable<BaseCallModel<String>> modifyAddress(@FieldMap Map<String, String> params);

    //删除地址
    @FormUrlEncoded
    @POST("api/receiver/delete")
    Observable<BaseCallModel<String>> deleteAddress(@Field("id") String id);

    //获取地址列表
    @FormUrlEncoded
    @POST("api/receiver/list")
    Observable<BaseCallModel<List<AddressInfo>>> listAddresses(@Field("userId") String userId);

    //添加银行卡
    @FormUrlEncoded
    @POST("api/bankCard/add")
    Observable<BaseCallModel<String>> addBankCard(@Field("data") String data, @Field("encrypted") String encrypted);

    //删除银行卡
    @FormUrlEncoded
    @POST("api/bankCard/delete")
    Observable<BaseCallModel<String>> deleteBankCard(@Field("cardId") String cardId);

    //获取机器用户列表
    @POST("api/device/transferDownAgent")
    Observable<BaseCallModel<List<MachineUserEntity>>> listTransferDownAgents();

    //下发
    @FormUrlEncoded
    @POST("api/device/transferDown")
    Observable<BaseCallModel<String>> transferDown(@Field("type") String type, @Field("vendor") String vendor, @Field("agentId") String agentId, @Field("deviceCodes") String deviceCodes);

    //卡bin查询
    @FormUrlEncoded
    @POST("api/bankCard/institution/get")
    Observable<BaseCallModel<CardBinInfo>> getCardBinInfo(@Field("accNo") String accNo);

    //获取版本信息
    @FormUrlEncoded
    @POST("api/Version/get")
    Observable<BaseCallModel<VersionInfo>> getVersion(@Field("appType") String appType, @Field("clientType") String clientType, @Field("appVersion") String appVersion);

    //邀请合伙人
    @FormUrlEncoded
    @POST("api/agent/invite/agent")
    Observable<BaseCallModel<InvitePartnerInfo>> inviteAgent(@Field("agentId") String agentId);

    //获取banner列表
    @POST("api/banner/list")
    Observable<BaseCallModel<List<BannerInfo>>> listBanners();

    //获取商品详情
    @FormUrlEncoded
    @POST("api/device/detail")
    Observable<BaseCallModel<GoodsDetailsInfo>> getGoodsDetail(@Field("deviceId") String deviceId);

    //获取商城商品列表
    @FormUrlEncoded
    @POST("api/device/mall/get")
    Observable<BaseCallModel<List<MachinesListInfo>>> listMall(@Field("orgCode") String orgCode, @Field("start") String start, @Field("length") String length);

    //提交信息
    @FormUrlEncoded
    @POST("api/apply/submitInfo")
    Observable<BaseCallModel<String>> submitInfo(@Field("data") String data, @Field("encrypted") String encrypted);

    //获取提交信息
    @POST("api/apply/getSubmitInfo")
    Observable<BaseCallModel<SubmitEntity>> getSubmitInfo();

    //提交意见反馈
    @FormUrlEncoded
    @POST("api/feedback/submit")
    Observable<BaseCallModel<String>> submitFeedback(@Field("userId") String userId, @Field("realName") String realName, @Field("mobilePhone") String mobilePhone, @Field("email") String email, @Field("feedbackType") String feedbackType, @Field("feedbackContent") String feedbackContent);

    //首页信息
    @FormUrlEncoded
    @POST("api/personal/statistics/index")
    Observable<BaseCallModel<HomeEntity>> getPersonalIndex(@Field("isForce") String isForce);

    //获取我的信息
    @POST("api/app/refreshUser")
    Observable<BaseCallModel<LoginInfo>> refreshUser();

    //我的收益
    @FormUrlEncoded
    @POST("api/personal/statistics/myProfit")
    Observable<BaseCallModel<ProfitEntity>> getMyProfit(@Field("isForce") String isForce, @Field("month") String month);

    //发放提现
    @FormUrlEncoded
    @POST("api/draw/record")
    Observable<BaseCallModel<UserEntity>> drawRecord(@Field("data") String data, @Field("encrypted") String encrypted);

    //可用余额
    @POST("api/draw/availableBalance")
    Observable<BaseCallModel<List<ItemDrawEntity>>> getAvailableBalance();

    //提现金额校验
    @FormUrlEncoded
    @POST("api/draw/checkAmount")
    Observable<BaseCallModel<CheckAmountEntity>> checkAmount(@Field("data") String data, @Field("encrypted") String encrypted);

    //提现明细
    @FormUrlEncoded
    @POST("api/draw/list")
    Observable<BaseCallModel<List<ItemWithdrawEntity>>> listWithdrawals(@Field("length") String length, @Field("start") String start);

    //获取默认地址
    @POST("api/receiver/getDefault")
    Observable<BaseCallModel<AddressInfo>> getDefaultAddress();

    //获取所有银行卡
    @POST("api/bankCard/list")
    Observable<BaseCallModel<List<CardListInfo>>> listBankCards();

    //设置默认银行卡
    @FormUrlEncoded
    @POST("api/bankCard/setDeft")
    Observable<BaseCallModel<String>> setDefaultBankCard(@Field("cardId") String cardId);

    //查询我的托管机器
    @FormUrlEncoded
    @POST("api/device/myReceipt")
    Observable<BaseCallModel<List<ItemReceiptEntity>>> listMyReceipts(@Field("length") String length, @Field("start") String start);

    //查询我的回执详情
    @FormUrlEncoded
    @POST("api/device/myReceiptDetail")
    Observable<BaseCallModel<ReceiptReturnDetailEntity>> getMyReceiptDetail(@Field("receiptId") String receiptId);

    //可下发数量
    @POST("api/device/transferAbleCount")
    Observable<BaseCallModel<Integer>> getTransferableCount();

    //获取默认银行卡
    @POST("api/bankCard/deft")
    Observable<BaseCallModel<CardEntity>> getDefaultBankCard();

    //消息列表
    @FormUrlEncoded
    @POST("api/message/messageList")
    Observable<BaseCallModel<List<MessageListEntity>>> listMessages(@Field("start") String start, @Field("length") String length);

    //公告消息列表
    @FormUrlEncoded
    @POST("api/message/noticeList")
    Observable<BaseCallModel<List<ItemNoticeEntity>>> listNoticeMessages(@Field("start") String start, @Field("length") String length);

    //获取首页消息
    @POST("api/message/index")
    Observable<BaseCallModel<MessageEntity>> getMessageIndex();

    //代理等级列表
    @GET("api/agent/getAgentLevelList")
    Observable<BaseCallModel<List<AgentLevelInfo>>> listAgentLevels();

    //获取代理信息
    @FormUrlEncoded
    @POST("api/agent/getAgentInfo")
    Observable<BaseCallModel<LoginInfo>> getAgentInfo(@Field("id") String id);

    //取消申请
    @FormUrlEncoded
    @POST("api/agent/cancelApply")
    Observable<BaseCallModel<String>> cancelAgentApply(@Field("levelAuditRecordId") String levelAuditRecordId);

    //等级审核列表
    @FormUrlEncoded
    @POST("api/agent/list/agentLevel")
    Observable<BaseCallModel<List<AgentLevelAuditInfo>>> listAgentLevelAudits(@Field("start") String start, @Field("length") String length, @Field("auditStatus") String auditStatus);

    //公告列表
    @POST("api/notice/list")
    Observable<BaseCallModel<List<HomeNoticeEntity>>> listNotices();

    //查询已收回执
    @FormUrlEncoded
    @POST("api/device/toMeReceipt")
    Observable<BaseCallModel<List<ItemReceiptEntity>>> listReceivedReceipts(@Field("status") String status, @Field("length") String length, @Field("start") String start);

    //查询收到的回执详情
    @FormUrlEncoded
    @POST("api/device/toMeReceiptDetail")
    Observable<BaseCallModel<ReceiptReturnDetailEntity>> getReceivedReceiptDetail(@Field("receiptId") String receiptId);

    //确认回执
    @FormUrlEncoded
    @POST("api/device/confirmReceipt")
    Observable<BaseCallModel<String>> confirmReceipt(@Field("receiptId") String receiptId);

    //拒绝托管
    @FormUrlEncoded
    @POST("api/device/rejectReceipt")
    Observable<BaseCallModel<String>> rejectReceipt(@Field("receiptId") String receiptId, @Field("reason") String reason);

    //取消托管
    @FormUrlEncoded
    @POST("api/device/cancelReceipt")
    Observable<BaseCallModel<String>> cancelReceipt(@Field("receiptId") String receiptId);

    //查询下发回执
    @FormUrlEncoded
    @POST("api/device/transferDown/list")
    Observable<BaseCallModel<List<ItemNextEntity>>> listTransferDowns(@Field("start") String start, @Field("length") String length);

    //查询下发回执详情
    @FormUrlEncoded
    @POST("api/device/transferDown/detail")
    Observable<BaseCallModel<NextDetailEntity>> getTransferDownDetail(@Field("transferOutlineId") String transferOutlineId);

    //查询活跃商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/active")
    Observable<BaseCallModel<TotalMerchantEntity>> listActiveMerchants(@Field("start") String start, @Field("length") String length);

    //查询未激活商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/notActivate")
    Observable<BaseCallModel<NotMerchantEntity>> listNotActivatedMerchants(@Field("start") String start, @Field("length") String length);

    //查询不活跃商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/dormant")
    Observable<BaseCallModel<TotalMerchantEntity>> listDormantMerchants(@Field("start") String start, @Field("length") String length);

    //查询全部商户
    @FormUrlEncoded
    @POST("api/merchant/statistics/all")
    Observable<BaseCallModel<TotalMerchantEntity>> listAllMerchants(@Field("start") String start, @Field("length") String length);

    //查询上级
    @FormUrlEncoded
    @POST("api/merchant/statistics/superior")
    Observable<BaseCallModel<TotalMerchantEntity>> listSuperiorMerchants(@Field("start") String start, @Field("length") String length);

    //交易明细
    @FormUrlEncoded
    @POST("api/merchant/statistics/tradeList")
    Observable<BaseCallModel<TradeEntity>> listTrades(@Field("deviceCode") String deviceCode);

    //团队统计详情
    @FormUrlEncoded
    @POST("api/team/statistics/detail")
    Observable<BaseCallModel<ItemTeamEntity>> teamDetail(@Field("month") String month, @Field("agentId") String agentId);

    //我的团队列表
    @FormUrlEncoded
    @POST("api/team/statistics/levelAgents")
    Observable<BaseCallModel<List<ItemTeamEntity>>> listLevelAgents(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //累计激活下级（等级）
    @POST("api/team/statistics/levelHead")
    Observable<BaseCallModel<List<LevelHeadEntity>>> getLevelHead();

    //分润等级统计
    @POST("api/team/profit/statistics/levelHead")
    Observable<BaseCallModel<List<LevelHeadEntity>>> getTeamProfitLevelHead();

    //获取我的上级
    @POST("api/team/statistics/referrer")
    Observable<BaseCallModel<ItemTeamEntity>> getReferrer();

    //收藏代理
    @FormUrlEncoded
    @POST("api/team/statistics/collect")
    Observable<BaseCallModel<String>> collectAgent(@Field("agentId") String agentId);

    //取消收藏代理
    @FormUrlEncoded
    @POST("api/team/statistics/cancelCollect")
    Observable<BaseCallModel<String>> cancelCollectAgent(@Field("agentId") String agentId);

    //查询代理分润（我的分润）
    @FormUrlEncoded
    @POST("api/team/profit/statistics/index")
    Observable<BaseCallModel<TeamProfitEntity>> teamProfitIndex(@Field("month") String month, @Field("isForce") String isForce);

    //查询代理分润
    @FormUrlEncoded
    @POST("api/team/profit/statistics/myAgent")
    Observable<BaseCallModel<TeamProfitEntity>> teamProfitMyAgent(@Field("month") String month, @Field("agentId") String agentId, @Field("isForce") String isForce);

    //代理分润设备列表
    @FormUrlEncoded
    @POST("api/team/profit/statistics/device")
    Observable<BaseCallModel<List<ItemProfitEntity>>> listTeamProfitDevices(@Field("month") String month, @Field("agentId") String agentId, @Field("start") String start, @Field("length") String length);

    //根据等级查询我的推广代理
    @FormUrlEncoded
    @POST("api/device/statistic/myPromoteAgent")
    Observable<BaseCallModel<List<ItemPromoteEntity>>> listPromoteAgents(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //根据等级查询我的推广代理(分润列表)
    @FormUrlEncoded
    @POST("api/device/statistic/myPromoteAgent")
    Observable<BaseCallModel<List<TeamProfitEntity>>> listPromoteTeamProfits(@Field("levelId") String levelId, @Field("start") String start, @Field("length") String length);

    //设备统计首页
    @POST("api/device/statistic/index")
    Observable<BaseCallModel<DeviceIndexEntity>> getDeviceIndex();

    //统计设备详情
    @FormUrlEncoded
    @POST("api/device/statistic/deviceDetail")
    Observable<BaseCallModel<DeviceDetailEntity>> getDeviceDetail(@Field("deviceCode") String deviceCode);

    //查询代理机器数量
    @FormUrlEncoded
    @POST("api/device/statistic/agent")
    Observable<BaseCallModel<ItemAgentEntity>> getAgentStatistic(@Field("agentId") String agentId);

    //查询代理下机器列表
    @FormUrlEncoded
    @POST("api/device/statistic/devices")
    Observable<BaseCallModel<TeamMachinesEntity>> listTeamDevices(@Field("agentId") String agentId, @Field("useStatus") String useStatus, @Field("length") String length, @Field("start") String start);

    //查询全部可下发设备
    @FormUrlEncoded
    @POST("api/device/allTransferAbleDevice")
    Observable<BaseCallModel<List<String>>> listAllTransferableDevices(@Field("start") String start, @Field("length") String length);

    //设备起始码下发-搜索
    @FormUrlEncoded
    @POST("api/device/transferDownSearch")
    Observable<BaseCallModel<List<String>>> searchTransferDown(@Field("type") String type, @Field("startCode") String startCode, @Field("endCode") String endCode);

    //查询可回收机器用户
    @FormUrlEncoded
    @POST("api/device/transferBack/agent/search")
    Observable<BaseCallModel<List<String>>> searchTransferBackAgent(@Field("agentId") String agentId, @Field("length") String length, @Field("start") String start, @Field("type") String type);

    //查询可回收设备
    @FormUrlEncoded
    @POST("api/device/transferBack/search")
    Observable<BaseCallModel<List<String>>> searchTransferBack(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("endCode") String endCode, @Field("type") String type);

    //查询机器结束编码
    @FormUrlEncoded
    @POST("api/device/transferBack/endCode/search")
    Observable<BaseCallModel<List<String>>> searchTransferBackEndCode(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("endCode") String endCode, @Field("type") String type);

    //查询机器起始编码
    @FormUrlEncoded
    @POST("api/device/transferBack/startCode/search")
    Observable<BaseCallModel<List<String>>> searchTransferBackStartCode(@Field("agentId") String agentId, @Field("startCode") String startCode, @Field("type") String type);

    //回收申请
    @FormUrlEncoded
    @POST("api/device/transferBack/receipt")
    Observable<BaseCallModel<String>> transferBackReceipt(@Field("agentId") String agentId, @Field("deviceCodes") String deviceCodes, @Field("reason") String reason, @Field("vendor") String vendor, @Field("type") String type);

    //查询下发所有代理(机器用户)
    @FormUrlEncoded
    @POST("api/device/transferDownAgent/search")
    Observable<BaseCallModel<List<MachineUserEntity>>> searchTransferDownAgent(@Field("searchInfo") String searchInfo);

    //收藏代理列表
    @POST("api/team/statistics/collectList")
    Observable<BaseCallModel<List<ItemTeamEntity>>> listCollects();

    //搜索团队（我的团队搜索）
    @FormUrlEncoded
    @POST("api/team/statistics/agentSearch")
    Observable<BaseCallModel<List<ItemTeamEntity>>> searchTeamAgents(@Field("searchInfo") String searchInfo);

    //撤销订单
    @FormUrlEncoded
    @POST("api/credit/order/cancel")
    Observable<BaseCallModel<String>> cancelOrder(@Field("orderId") String orderId);

    //提醒接单
    @FormUrlEncoded
    @POST("api/credit/order/remind")
    Observable<BaseCallModel<String>> remindOrder(@Field("orderId") String orderId);

    //托管下发设备选择
    @FormUrlEncoded
    @POST("api/credit/order/apply/transferDown")
    Observable<BaseCallModel<String>> transferDownOrder(@Field("orderId") String orderId, @Field("deviceCodes") String deviceCodes);

    //同意升级申请
    @FormUrlEncoded
    @POST("api/agent/level/audit/pass")
    Observable<BaseCallModel<String>> passLevelAudit(@Field("levelAuditRecordId") String levelAuditRecordId);

    //不同意升级
    @FormUrlEncoded
    @POST("api/agent/level/audit/reject")
    Observable<BaseCallModel<String>> rejectLevelAudit(@Field("levelAuditRecordId") String levelAuditRecordId, @Field("remark") String remark);

    //拒绝接单
    @FormUrlEncoded
    @POST("api/credit/order/reject")
    Observable<BaseCallModel<String>> rejectOrder(@Field("orderId") String orderId, @Field("remark") String remark);

    //接单
    @FormUrlEncoded
    @POST("api/credit/order/receive")
    Observable<BaseCallModel<String>> receiveOrder(@Field("orderId") String orderId);

    //我的订单
    @FormUrlEncoded
    @POST("api/credit/order/list/my")
    Observable<BaseCallModel<List<ItemOrderEntity>>> listMyOrders(@Field("orderStatus") String orderStatus, @Field("start") String start, @Field("auditStatus") String auditStatus, @Field("length") String length);

    //申请订单列表
    @FormUrlEncoded
    @POST("api/credit/order/apply/get")
    Observable<BaseCallModel<List<ItemOrderEntity>>> listApplyOrders(@Field("auditStatus") String auditStatus, @Field("start") String start, @Field("length") String length);

    //订单设备列表
    @FormUrlEncoded
    @POST("api/credit/order/orderDevices")
    Observable<BaseCallModel<List<String>>> listOrderDevices(@Field("orderId") String orderId);

    //创建订单
    @FormUrlEncoded
    @POST("api/credit/order/create")
    Observable<BaseCallModel<Integer>> createOrder(@Field("data") String data, @Field("encrypted") String encrypted);

    //获取首页已读未读
    @POST("api/app/toReadCount")
    Observable<BaseCallModel<HomeReadCountEntity>> getReadCount();

    //搜索我的机具
    @FormUrlEncoded
    @POST("api/device/statistic/search")
    Observable<BaseCallModel<List<String>>> searchMyDevices(@Field("searchInfo") String searchInfo, @Field("start") String start, @Field("length") String length);

    //财务管理
    @POST("api/wallet/financial")
    Observable<BaseCallModel<FinancialEntity>> getFinancial();

    //钱包信息
    @POST("api/wallet/info")
    Observable<BaseCallModel<WalletEntity>> getWalletInfo();

    //钱包明细
    @FormUrlEncoded
    @POST("api/wallet/bill/list")
    Observable<BaseCallModel<List<ItemWalletEntity>>> listWalletBills(@Field("status") String status, @Field("start") String start, @Field("length") String length);

    //快捷支付银行卡列表
    @POST("api/quickPay/bankCard/list")
    Observable<BaseCallModel<List<ItemBankCardEntity>>> listPayBankCards();

    //删除快捷支付银行卡
    @FormUrlEncoded
    @POST("api/quickPay/bankCard/delete")
    Observable<BaseCallModel<String>> deletePayBankCard(@Field("cardId") String cardId);

    //添加快捷支付银行卡
    @FormUrlEncoded
    @POST("api/quickPay/bankCard/add")
    Observable<BaseCallModel<String>> addPayBankCard(@Field("realName") String realName, @Field("idCard") String idCard, @Field("phoneNo") String phoneNo, @Field("cardNo") String cardNo, @Field("bankName") String bankName, @Field("province") String province, @Field("city") String city, @Field("cardType") String cardType, @Field("cvn2") String cvn2, @Field("expired") String expired);

    //钱包充值
    @FormUrlEncoded
    @POST("api/wallet/recharge")
    Observable<BaseCallModel<RechargeEntity>> recharge(@Field("cardId") String cardId, @Field("amount") String amount);

    //充值短信验证码
    @FormUrlEncoded
    @POST("api/wallet/recharge/sms")
    Observable<BaseCallModel<String>> sendRechargeSms(@Field("orderId") String orderId);

    //确认充值
    @FormUrlEncoded
    @POST("api/wallet/recharge/confirm")
    Observable<BaseCallModel<String>> confirmRecharge(@Field("orderId") String orderId, @Field("smsCode") String smsCode);

    //鼓励金
    @POST("api/encourage/index")
    Observable<BaseCallModel<EncourageEntity>> getEncourage();

    //鼓励金列表
    @FormUrlEncoded
    @POST("api/encourage/list")
    Observable<BaseCallModel<List<ItemEncourageEntity>>> listEncourages(@Field("start") String start, @Field("length") String length);

    //鼓励金获取记录
    @FormUrlEncoded
    @POST("api/encourage/record")
    Observable<BaseCallModel<List<ItemGetEncourageEntity>>> listEncourageRecords(@Field("start") String start, @Field("length") String length);

    //与上级协议
    @POST("api/agreement/top")
    Observable<BaseCallModel<AgreementContentEntity>> getTopAgreement();

    //与下级协议
    @FormUrlEncoded
    @POST("api/agreement/bottom")
    Observable<BaseCallModel<AgreementContentEntity>> getBottomAgreement(@Field("agentId") String agentId);

    //协议签订情况（下级列表）
    @FormUrlEncoded
    @POST("api/agreement/agent/list")
    Observable<BaseCallModel<List<ItemAgreementUserEntity>>> listAgreementAgents(@Field("type") String type, @Field("searchInfo") String searchInfo, @Field("start") String start, @Field("length") String length);

    //可补签机具数量
    @FormUrlEncoded
    @POST("api/agreement/retroactive/count")
    Observable<BaseCallModel<Long>> getRetroactiveCount(@Field("agentId") String agentId);

    //扣款方案列表
    @POST("api/agreement/scheme/list")
    Observable<BaseCallModel<List<AgreementTypeEntity>>> listAgreementSchemes();

    //协议机具
    @FormUrlEncoded
    @POST("api/agreement/device")
    Observable<BaseCallModel<MachinesListInfo>> getAgreementDevice(@Field("agentId") String agentId);

    //签订协议（补货）
    @FormUrlEncoded
    @POST("api/agreement/sign")
    Observable<BaseCallModel<String>> signAgreement(@Field("agentId") String agentId, @Field("deviceId") String deviceId, @Field("deviceCount") String deviceCount, @Field("totalAmount") String totalAmount, @Field("initialAmount") String initialAmount, @Field("schemeCode") String schemeCode, @Field("remark") String remark);

    //补签协议
    @FormUrlEncoded
    @POST("api/agreement/retroactive")
    Observable<BaseCallModel<String>> retroactiveAgreement(@Field("agentId") String agentId, @Field("deviceId") String deviceId, @Field("deviceCount") String deviceCount, @Field("totalAmount") String totalAmount, @Field("initialAmount") String initialAmount, @Field("schemeCode") String schemeCode, @Field("remark") String remark);

    //确认协议
    @FormUrlEncoded
    @POST("api/agreement/supply/confirm")
    Observable<BaseCallModel<String>> confirmSupply(@Field("supplyId") String supplyId);

    //取消协议
    @FormUrlEncoded
    @POST("api/agreement/supply/cancel")
    Observable<BaseCallModel<String>> cancelSupply(@Field("supplyId") String supplyId, @Field("cancelRemark") String cancelRemark);

    //钱包支付首付款
    @FormUrlEncoded
    @POST("api/agreement/supply/pay")
    Observable<BaseCallModel<String>> paySupply(@Field("supplyId") String supplyId, @Field("amount") String amount, @Field("smsCode") String smsCode);

    //钱包还款
    @FormUrlEncoded
    @POST("api/agreement/repay")
    Observable<BaseCallModel<String>> repayAgreement(@Field("agreementId") String agreementId, @Field("amount") String amount, @Field("smsCode") String smsCode);

    //协议记录
    @FormUrlEncoded
    @POST("api/agreement/supply/list")
    Observable<BaseCallModel<List<ItemTopEntity>>> listSupplies(@Field("agreementId") String agreementId, @Field("type") String type, @Field("status") String status, @Field("start") String start, @Field("length") String length);

    //协议下拨机具
    @FormUrlEncoded
    @POST("api/agreement/supply/transferDown")
    Observable<BaseCallModel<String>> transferDownSupply(@Field("supplyId") String supplyId, @Field("agentId") String agentId, @Field("deviceCodes") String deviceCodes);

    //协议变更记录
    @FormUrlEncoded
    @POST("api/agreement/alter/list")
    Observable<BaseCallModel<List<ItemAlterRecordEntity>>> listAgreementAlters(@Field("agreementId") String agreementId, @Field("start") String start, @Field("length") String length);

    //协议回款记录
    @FormUrlEncoded
    @POST("api/agreement/repay/list")
    Observable<BaseCallModel<List<ItemBackMoneyEntity>>> listAgreementRepays(@Field("agreementId") String agreementId, @Field("start") String start, @Field("length") String length);

    //申请换机
    @FormUrlEncoded
    @POST("api/device/replace/apply")
    Observable<BaseCallModel<String>> applyReplace(@Field("inferiorAgentId") String inferiorAgentId, @Field("inferiorDeviceCodes") String inferiorDeviceCodes, @Field("superiorDeviceCodes") String superiorDeviceCodes, @Field("remark") String remark);

    //我的换机记录
    @FormUrlEncoded
    @POST("api/device/replace/my")
    Observable<BaseCallModel<List<ItemConfirmReplaceEntity>>> listMyReplaces(@Field("status") String status, @Field("start") String start, @Field("length") String length);

    //待我确认的换机
    @FormUrlEncoded
    @POST("api/device/replace/toMe")
    Observable<BaseCallModel<List<ItemConfirmReplaceEntity>>> listToMeReplaces(@Field("status") String status, @Field("start") String start, @Field("length") String length);

    //换机详情
    @FormUrlEncoded
    @POST("api/device/replace/detail")
    Observable<BaseCallModel<ReplaceDetailEntity>> getReplaceDetail(@Field("id") String id);

    //取消（拒绝）换机
    @FormUrlEncoded
    @POST("api/device/replace/cancel")
    Observable<BaseCallModel<String>> cancelReplace(@Field("id") String id, @Field("cancelRemark") String cancelRemark);

    //确认换机
    @FormUrlEncoded
    @POST("api/device/replace/confirm")
    Observable<BaseCallModel<String>> confirmReplace(@Field("id") String id);

    //获取推送设置
    @POST("api/push/setting/get")
    Observable<BaseCallModel<PushEntity>> getPushSetting();

    //修改推送设置
    @FormUrlEncoded
    @POST("api/push/setting/update")
    Observable<BaseCallModel<String>> updatePushSetting(@Field("isClose") String isClose, @Field("startTimeStr") String startTimeStr, @Field("endTimeStr") String endTimeStr);
}
