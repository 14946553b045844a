/*
 * Holds the app's HTTP endpoint table as string constants: one base address, many relative paths
 * starting with '/' grouped by feature (app settings, accounts and user roles, billing periods and
 * payments, products and orders, marketing, identity applications, step counting, friends and
 * chat, commission details), a separate image host ending in '/', and two absolute URLs on other
 * hosts. There are no methods or state, so a caller joins a relative path with BaseUrl itself.
 * Some names map to the same path string, so a path change has to be made on each name that
 * carries it.
 */
package com.zenderix.shop.net;

/**
 * Every value is a compile-time constant, which Java copies into each class that reads it, so
 * after editing one here rebuild every user of it, not just this class. These pairs share one
 * path: getProductList and getHomeData, productOrder and getOrder, addCard and getUserCard,
 * getProductJudge and addProductJudge, updateChatState and userChatRecord.
 */
public class Api {
    /**
     * Has no trailing slash, and each relative path below begins with '/', so BaseUrl + path gives
     * exactly one slash between port and path; adding a trailing slash here would double it.
     */
    public static final String BaseUrl = "http://shop-api.example:60023";

    /**
     * Typed int with value zero, so a status that arrives as text has to be parsed to int before
     * comparing; a String never equals a boxed Integer.
     */
    public static final int successCode = 0;


    //获取app版本
    public static final String getAppV = "/shop/app-v";
    //获取app客户端设置状态
    public static final String getAppSet = "/shop/app-set";
    //图片访问url
    public static final String imgUrl = "http://shop-api.example:60001/";

    //注册接口
    public static final String toRegister = "/gjk/register";
    //注册接口2
    public static final String toRegister2 = "/gjk/register2";
    //登录接口
    public static final String toLogin = "/gjk/login";
    //注册代理商接口
    public static final String toAgentRegister = "/shop/user/register/agent";
    //注册业务员接口
    public static final String toStaffRegister = "/shop/user/register/staff";
    //注册店员接口
    public static final String toClerkRegister = "/shop/user/register/clerk";
    //升级经销商接口
    public static final String toUpgradeDealer = "/shop/user/upgrade/dealer";
    //升级商家接口
    public static final String toUpgradeShop = "/shop/user/upgrade/shop2";
    //升级机电接口
    public static final String toUpgradeBus = "/shop/user/upgrade/bus";
    //重置密码
    public static final String toResetPwd = "/gjk/reset/pwd";
    //注销账号
    public static final String toUnregister = "/gjk/unregister";
    //修改手机号码/用户名等信息
    public static final String updateUserInfo = "/shop/user/update/user/info";
    //查询用户信息
    public static final String getUserInfo = "/shop/user/info";
    //根据手机号码查询用户信息
    public static final String getUserInfoByPhone = "/shop/user/info/by/phone";
    //修改用户详情
    public static final String updateUserDetails = "/shop/user-details";
    //修改是否接单
    public static final String updateAction = "/shop/user/update/action";
    //验证支付密码
    public static final String verifyPayPwd = "/shop/user/verify/pay/pwd";
    //获取支付标志
    public static final String getPayFlag = "/shop/user/get/pay/flag";
    //修改用户状态,设置支付密码
    public static final String updatePayFlag = "/shop/user/update/pay/flag";
    //修改支付密码
    public static final String updatePayPwd = "/shop/user/update/pay/pwd";


    //查询账期信息
    public static final String toQueryBonus = "/shop/account-bonus";
    //提交申请,积分兑换现金,报单,升级货金币
    public static final String toCreateBonus = "/shop/account-bonus/create";
    //提交申请,货金币转账
    public static final String toBonusTransfer = "/shop/account-bonus/transfer";
    //商家扫码付款给会员
    public static final String toChargeRecharge = "/shop/account-charge/recharge";
    //商家付款给总代理
    public static final String bonusRecharge = "/shop/account-bonus/recharge";
    //查询账期信息
    public static final String getBonusManage = "/shop/bonus-manage";
    //查询付款账户
    public static final String toQueryCharge = "/shop/account-charge";
    //提交付款申请
    public static final String toCreateCharge = "/shop/account-charge/create";

    //上传商品信息
    public static final String uploadProduct = "/shop/product/upload";
    //上传盘面商品
    public static final String uploadPlateProduct = "/shop/plate-product";
    //修改商品信息
    public static final String updateProduct = "/shop/product/update";
    //获取大盘商品列表
    public static final String getProductList = "/shop/product";
    //获取首页商品数据
    public static final String getHomeData = "/shop/product";
    //获取大盘机电商品列表
    public static final String getBusProductList = "/shop/product/bus";
    //v2版本大盘商品列表
    public static final String getProductList2 = "/shop/product/plate/type";

    //获取已投放商品
    public static final String getPushProduct = "/shop/product/push";
    //获取我已申请的商品
    public static final String getApplyProduct = "/shop/product/apply";
    //根据商品类别随机获取商品
    public static final String getRandTypeProduct = "/shop/product/rand/type";
    //随机获取商品
    public static final String getRandProduct = "/shop/product/rand";
    //产品详情
    public static final String getProductDetails2 = "/shop/product/details";
    //申请商品
    public static final String productOrder = "/shop/product-order";
    //订单信息
    public static final String getOrderInfo = "/shop/product-order/info";
    //商家撤展产品
    public static final String productExit = "/shop/product/exit";
    //撤展记录
    public static final String productRecord = "/shop/product-record";
    //获取商家已申请商品
    public static final String getOrder = "/shop/product-order";
    //获取保存的商品
    public static final String productSave = "/shop/product-save";
    //获取全部添加的商品
    public static final String productSaveList = "/shop/product-save/all";
    //修改产品状态
    public static final String productOrderBack = "/shop/product-order/back";
    //确认产品状态
    public static final String checkOrder = "/shop/product-order/check";
    //更新产品状态
    public static final String orderAction = "/shop/product-order-action";
    //查询已经评价的产品
    public static final String getProductJudge = "/shop/product-judge";
    //添加订单评价
    public static final String productJudge = "/shop/product/judge";
    //更新订单信息
    public static final String updateOrderInfo = "/shop/product-order/update/order/info";

    //添加营销策略
    public static final String getSelectTitle = "/shop/select-title";
    //随机策略分销
    public static final String getRealTimeSort = "/shop/real-time-sort";
    //自定义分销
    public static final String getFlowSelect = "/shop/flow-select-list";
    //营销设置
    public static final String getBranch = "/shop/account-branch/branch";
    //营销设置弹窗
    public static final String getBranchDialog = "/shop/branch-dialog";
    //营销分配提成
    public static final String getAwardBranch = "/shop/account-branch/branch/award";

    //获取商品图片
    public static final String getProductImg = "/shop/product-img";

    //经销商获取标签
    public static final String getPlateProductType = "/shop/product-type";
    //经销商获取二级标签
    public static final String getPlateProductSecondType = "/shop/product-type-second";
    //商家获取标签
    public static final String getShopType = "/shop/shop-type";
    //商家获取二级标签
    public static final String getShopTypeSecond = "/shop/shop-type-second";

    //申请成为经销商
    public static final String getDealerApply = "/shop/user-identity/dealer/apply";
    //申请成为机电商
    public static final String getBusApply = "/shop/user-identity/bus/apply";
    //申请成为商家
    public static final String getShopApply = "/shop/user-identity/shop/apply";
    //申请成为地方服务商
    public static final String bondAccountBus = "/shop/account-bus-bond";
    //申请成为经销商-查询
    public static final String toDealerJudge = "/shop/user-identity/dealer/judge";
    //申请地方服务商-查询
    public static final String toBusJudge = "/shop/user-identity/bus/judge";
    //申请成为商家-查询
    public static final String toShopJudge = "/shop/user-identity/shop/judge";
    //查询经销商列表-查询
    public static final String getDealerList = "/shop/user/dealer/list";
    //查询用户列表-查询
    public static final String getUserList = "/shop/user/list";
    //查询商家列表-查询
    public static final String getShopList = "/shop/user/shop/list";
    //查询代理商下代理列表
    public static final String getAgentList = "/shop/user/agent";
    //查询业务员下代理列表
    public static final String getStaffList = "/shop/user/staff";
    //查询店员列表
    public static final String getClerkList = "/shop/user/clerk";


    //经销商下级查询
    public static final String getUserBelow = "/shop/user/below";

    //设置商家快速上传金额
    public static final String getBusListType = "/shop/bus-list-type";
    //获取机电商上传商品列表
    public static final String getBusList2 = "/shop/user/bus/list";
    //获取用户下的商品列表
    public static final String getBusDetails2 = "/shop/bus-list/details2";

    //获取机电商上传商品列表
    public static final String getBusList = "/shop/bus-list/list";
    //获取机电商上传商品信息-修改
    public static final String getBusDetails = "/shop/bus-list/details";

    //设置支付方法
    public static final String getPayType = "/shop/user-pay-type";
    //设置用户银行卡
    public static final String addCard = "/shop/user-card";
    //获取用户银行卡
    public static final String getUserCard = "/shop/user-card";

    //移动记步数据
    public static final String recordStep = "/shop/user-step/record";
    //开启移动计步
    public static final String isStep = "/shop/user-step";
    //开启推广功能
    public static final String openStep = "/shop/user-step/open";
    //查询步数排行
    public static final String getStepRanking = "/shop/user-step/ranking";
    //查询余额
    public static final String getStepBalance = "/shop/user-step/balance";
    //兑换积分
    public static final String getStepAccount = "/shop/account-step";

    //增加预览订单评价
    public static final String addProductJudge = "/shop/product-judge";

    //订单状态数字统计
    public static final String getOrderStateNum = "/shop/product-order/order/state";

    //查询营销号下下级分销
    public static final String queryFriend = "/shop/user/query/friend";

    //查询商家下下级分销
    public static final String getDealerBindStaff = "/shop/dealer-bind-staff";
    /**
     * Shop counterpart of getDealerBindStaff; the staff, dealer, admin and agent groups here each
     * come as a dealer- and a shop- prefixed pair, all relative to BaseUrl.
     */
    public static final String getShopBindStaff = "/shop/shop-bind-staff";

    /**
     * Same dealer/shop split as the staff pair, with dealer as the bound target.
     */
    public static final String getDealerBindDealer = "/shop/dealer-bind-dealer";
    /**
     * Differs from getDealerBindDealer only in its first path word.
     */
    public static final String getShopBindDealer = "/shop/shop-bind-dealer";

    /**
     * Admin pair, laid out like the pairs above.
     */
    public static final String getDealerBindAdmin = "/shop/dealer-bind-admin";
    /**
     * Shop form of the admin binding path.
     */
    public static final String getShopBindAdmin = "/shop/shop-bind-admin";

    /**
     * Agent pair, the last of the four dealer/shop groups.
     */
    public static final String getDealerBindAgent = "/shop/dealer-bind-agent";
    /**
     * Shop form of the agent binding path.
     */
    public static final String getShopBindAgent = "/shop/shop-bind-agent";

    /**
     * Stands alone with no shop- counterpart, unlike the four binding pairs before it.
     */
    public static final String getDealerDetails = "/shop/dealer-details";

    //提交实名认证信息
    public static final String userRealName = "/shop/user-id";

    //查询好友申请
    public static final String queryApplyFriend = "/shop/user-friends/apply";
    //加好友
    public static final String userFriend = "/shop/user-friends";
    //好友操作
    public static final String friendsAction = "/shop/user-friends-action";
    //我的收藏夹
    public static final String productCat = "/shop/product-cat";

    //修改聊天记录
    public static final String updateChatState = "/shop/chat-record";
    //查询聊天会话列表
    public static final String chatSessionList = "/shop/chat-record/session";
    //查询聊天记录
    public static final String chatRecord = "/shop/chat-record/record";

    //更新用户头像
    public static final String updateHeadImg = "/shop/user/head/img";
    //用户地址
    public static final String userAddress = "/shop/user-address";

    //用户聊天记录
    public static final String userChatRecord = "/shop/chat-record";
    //商家升级已付使用者信息查询
    public static final String getRechargeData = "/shop/recharge-data";
    /**
     * Shares the /shop/user-up-grade/ prefix with the next constant and differs only in the final
     * segment, so a change to that prefix must be made in both strings.
     */
    public static final String upGradeDealerMoney = "/shop/user-up-grade/dealer";  //经销商
    /**
     * Its final bus segment matches the one used by toUpgradeBus and getBusApply.
     */
    public static final String upGradeBusMoney = "/shop/user-up-grade/bus";        //机电商

    //获取个人账户大盘理论产值
    public static final String cashMoney = "/shop/account-money";
    //获取分佣提成
    public static final String getCashDetails = "/shop/account-money-details";
    /**
     * The detail paths come as a base form plus a form ending in /clerk: this one and the next for
     * bonus details, getChargeDetails and getClerkChargeDetails for charge details.
     */
    public static final String getBonusDetails = "/shop/account-bonus-details";
    /**
     * getBonusDetails with /clerk appended; it is written out in full rather than built from that
     * constant, so a prefix change has to be repeated here.
     */
    public static final String getClerkBonusDetails = "/shop/account-bonus-details/clerk";
    //商家付款账期
    public static final String getChargeDetails = "/shop/account-charge-details";
    /**
     * Clerk form of getChargeDetails, likewise spelled out in full, so keep its prefix in step
     * with that constant by hand.
     */
    public static final String getClerkChargeDetails = "/shop/account-charge-details/clerk";

    /**
     * Has no clerk form, unlike the bonus and charge detail paths just above.
     */
    public static final String getBusBondDetails = "/shop/account-bus-bond-details";

    //查询物流信息
    public static final String flowQuery2 = "https://poll.kuaidi100.com/poll/maptrack.do";
    /**
     * An absolute URL on another host, like flowQuery2, so it must not be prefixed with BaseUrl;
     * it already carries a query string, so any further parameters go after '&', not '?'.
     */
    public static final String getCardInfo = "https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8";


}
