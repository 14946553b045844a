/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one route and verb,
 * and the request is built from the annotated arguments and sent only when the returned RxJava
 * Observable is subscribed. Lookups pass their arguments as URL query parameters, structured
 * writes send one object serialized by the configured converter as the request body, and
 * image-bearing forms are sent as multipart requests built from parts the caller prepares. Most
 * calls answer with a ResultBean wrapper around the payload, and paged lists wrap their items in a
 * PageBean selected by page and size. Two methods name full external URLs and return their bean
 * directly instead of a ResultBean. The interface holds no state, so callers pass identifiers such
 * as userId or phone numbers on every call.
 */
package com.zenderix.shop.net;

import com.zenderix.shop.bean.AccountBonusBean;
import com.zenderix.shop.bean.AccountBonusDetailsBean;
import com.zenderix.shop.bean.AccountBusBondDetailsBean;
import com.zenderix.shop.bean.AccountChargeBean;
import com.zenderix.shop.bean.AccountChargeDetailsBean;
import com.zenderix.shop.bean.AccountMoneyBean;
import com.zenderix.shop.bean.AccountMoneyDetailsBean;
import com.zenderix.shop.bean.AgentBean;
import com.zenderix.shop.bean.AppSetBean;
import com.zenderix.shop.bean.AppVBean;
import com.zenderix.shop.bean.BondAccountBusBean;
import com.zenderix.shop.bean.BonusManageBean;
import com.zenderix.shop.bean.BranchBean;
import com.zenderix.shop.bean.BranchDialogBean;
import com.zenderix.shop.bean.BusDetailsMap;
import com.zenderix.shop.bean.BusListBean;
import com.zenderix.shop.bean.BusListTypeMap;
import com.zenderix.shop.bean.CardInfoBean;
import com.zenderix.shop.bean.ClerkBean;
import com.zenderix.shop.bean.DealerBean;
import com.zenderix.shop.bean.DealerBindAdminBean;
import com.zenderix.shop.bean.DealerBindAgentBean;
import com.zenderix.shop.bean.DealerBindDealerBean;
import com.zenderix.shop.bean.DealerBindStaffBean;
import com.zenderix.shop.bean.DealerDetailsBean;
import com.zenderix.shop.bean.FlowBean;
import com.zenderix.shop.bean.FlowSelectBean;
import com.zenderix.shop.bean.HomeDataBean;
import com.zenderix.shop.bean.OrderActionBean;
import com.zenderix.shop.bean.OrderBean;
import com.zenderix.shop.bean.OrderMap;
import com.zenderix.shop.bean.OrderStateNumBean;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.bean.ProductCatBean;
import com.zenderix.shop.bean.ProductDetailsBean;
import com.zenderix.shop.bean.ProductImgBean;
import com.zenderix.shop.bean.ProductJudgeBean;
import com.zenderix.shop.bean.ProductMap;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.bean.ProductRecordBean;
import com.zenderix.shop.bean.ProductSaveBean;
import com.zenderix.shop.bean.ProductTypeBean;
import com.zenderix.shop.bean.ProductTypeSecondBean;
import com.zenderix.shop.bean.RealTimeShopSortMap;
import com.zenderix.shop.bean.RechargeDataBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResetPwdBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SessionListBean;
import com.zenderix.shop.bean.ShopBindAdminBean;
import com.zenderix.shop.bean.ShopBindAgentBean;
import com.zenderix.shop.bean.ShopBindDealerBean;
import com.zenderix.shop.bean.ShopBindStaffBean;
import com.zenderix.shop.bean.ShopBusBean;
import com.zenderix.shop.bean.ShopTypeBean;
import com.zenderix.shop.bean.ShopTypeSecondBean;
import com.zenderix.shop.bean.StaffBean;
import com.zenderix.shop.bean.StepAccountBean;
import com.zenderix.shop.bean.TransferBean;
import com.zenderix.shop.bean.UserAddressBean;
import com.zenderix.shop.bean.UserBean;
import com.zenderix.shop.bean.UserCardBean;
import com.zenderix.shop.bean.UserFriendsActionBean;
import com.zenderix.shop.bean.UserFriendsBean;
import com.zenderix.shop.bean.UserIdBean;
import com.zenderix.shop.bean.UserIdentityBean;
import com.zenderix.shop.bean.UserPayTypeBean;
import com.zenderix.shop.bean.UserStepBean;
import com.zenderix.shop.bean.UserUpGradeBean;
import com.zenderix.shop.param.AddCardParam;
import com.zenderix.shop.param.AgentRegisterParam;
import com.zenderix.shop.param.CashMoneyParam;
import com.zenderix.shop.param.IdentityJudgeParam;
import com.zenderix.shop.param.LoginParamBean;
import com.zenderix.shop.param.ProductCatParam;
import com.zenderix.shop.param.ProductListParam;
import com.zenderix.shop.param.ProductSaveParam;
import com.zenderix.shop.param.ResetPwdParam;
import com.zenderix.shop.param.TransferParam;
import com.zenderix.shop.param.UpgradeDealerParam;
import com.zenderix.shop.param.UserDetailsParam;
import com.zenderix.shop.param.UserFriendsParam;
import com.zenderix.shop.param.UserStepParam;
import com.zenderix.shop.room.entity.ChatRecordBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface with a runtime proxy. Every relative path here begins with
 * '/', so it resolves against the host of the base URL and replaces any path segment the base URL
 * carries.
 */
public interface ApiService {

    /**
     * The TransferParam is serialized whole as the request body, and the reply carries a
     * TransferBean inside the ResultBean envelope.
     */
    @POST("/shop/account-bonus/transfer")
    Observable<ResultBean<TransferBean>> toBonusTransfer(@Body TransferParam bean);

    /**
     * A primitive int cannot be null, so type is always written into the query string, whereas
     * String arguments elsewhere are left out of the URL when they are null.
     */
    @GET("/shop/branch-dialog")
    Observable<ResultBean<List<BranchDialogBean>>> getBranchDialog(@Query("type") int type);

    /**
     * When typeId is null the request goes out as a bare GET /shop/bus-list-type with no query
     * string at all.
     */
    @GET("/shop/bus-list-type")
    Observable<ResultBean<BusListTypeMap>> getBusListType(@Query("typeId") String typeId);

    /**
     * Query parameters are appended in argument order. Example: getBusList(1, 1, 10, null, "30.5",
     * "114.3", 5) requests
     * /shop/bus-list/list?type=1&page=1&size=10&lat=30.5&lng=114.3&distanceRange=5, with typeId
     * dropped because it is null; lat and lng are strings, so the caller decides their formatting.
     */
    @GET("/shop/bus-list/list")
    Observable<ResultBean<PageBean<BusListBean>>> getBusList(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("typeId") String typeId, @Query("lat") String lat, @Query("lng") String lng, @Query("distanceRange") int distanceRange);

    /**
     * Returns the single BusListBean for one busId, the same item type that getBusList pages
     * through.
     */
    @GET("/shop/bus-list/details")
    Observable<ResultBean<BusListBean>> getBusDetails(@Query("busId") String busId);

    /**
     * Same busId lookup as getBusDetails but on a separate route whose reply is the richer
     * BusDetailsMap shape.
     */
    @GET("/shop/bus-list/details2")
    Observable<ResultBean<BusDetailsMap>> getBusDetails2(@Query("busId") String busId);

    /**
     * Returns the whole list for one int type in a single response, without paging.
     */
    @GET("/shop/select-title")
    Observable<ResultBean<List<SelectTitleBean>>> getSelectTitle(@Query("type") int type);

    /**
     * Looks a user up by id; getUserInfoByPhone returns the same UserBean shape keyed by phone
     * number.
     */
    @GET("/shop/user/info")
    Observable<ResultBean<UserBean>> getUserInfo(@Query("userId") String userId);

    /**
     * Sends the phone number under the query key userPhone.
     */
    @GET("/shop/user/info/by/phone")
    Observable<ResultBean<UserBean>> getUserInfoByPhone(@Query("userPhone") String userPhone);

    /**
     * Paged list of users scoped by the given userId; page and size are always sent.
     */
    @GET("/shop/user/below")
    Observable<ResultBean<PageBean<UserBean>>> getUserBelow(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * A null selectTitle is omitted, leaving only page and size in the query.
     */
    @GET("/shop/user/list")
    Observable<ResultBean<PageBean<UserBean>>> getUserList(@Query("page") int page, @Query("size") int size, @Query("selectTitle") String selectTitle);

    /**
     * GET on /shop/product takes no arguments; the POST on the same path in getProductList returns
     * a paged product list instead.
     */
    @GET("/shop/product")
    Observable<ResultBean<HomeDataBean>> getHomeData();

    /**
     * Returns a ProductMap for one typeId, unlike getRandProduct, which returns a flat list.
     */
    @GET("/shop/product/rand/type")
    Observable<ResultBean<ProductMap>> getRandTypeProduct(@Query("typeId") String typeId);

    /**
     * busType is an int and therefore always present in the query.
     */
    @GET("/shop/product/rand")
    Observable<ResultBean<List<ProductBean>>> getRandProduct(@Query("busType") int busType);

    /**
     * Combines two int filters with a busId; a null busId leaves only type and busType in the URL.
     */
    @GET("/shop/product/push")
    Observable<ResultBean<List<ProductBean>>> getPushProduct(@Query("type") int type, @Query("busType") int busType, @Query("busId") String busId);

    /**
     * Returns every image entry for one product as a plain list, without paging.
     */
    @GET("/shop/product-img")
    Observable<ResultBean<List<ProductImgBean>>> getProductImg(@Query("productId") String productId);

    /**
     * The verb and the ProductListParam body are what separate this paged query from getHomeData
     * on the same path.
     */
    @POST("/shop/product")
    Observable<ResultBean<PageBean<ProductBean>>> getProductList(@Body ProductListParam param);

    /**
     * /shop/product-cat is used with three verbs: POST here adds from a body, DELETE removes by
     * query values, GET pages the stored entries.
     */
    @POST("/shop/product-cat")
    Observable<ResultBean<RegisterBean>> productAddCat(@Body ProductCatParam param);

    /**
     * A DELETE here carries no body, so flag, userId and productId all travel as query parameters;
     * flag is an int and is always sent.
     */
    @DELETE("/shop/product-cat")
    Observable<ResultBean<RegisterBean>> productDelCat(@Query("flag") int flag, @Query("userId") String userId, @Query("productId") String productId);

    /**
     * Pages the entries for one user, each mapped to ProductCatBean.
     */
    @GET("/shop/product-cat")
    Observable<ResultBean<PageBean<ProductCatBean>>> productQueryCat(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Both userId and productId are optional in the URL; either one that is null is dropped from
     * the query.
     */
    @GET("/shop/product/details")
    Observable<ResultBean<ProductDetailsBean>> getProductDetails2(@Query("userId") String userId, @Query("productId") String productId);

    /**
     * Uses a GET with only productId and reports the outcome as a RegisterBean status.
     */
    @GET("/shop/product/exit")
    Observable<ResultBean<RegisterBean>> productExit(@Query("productId") String productId);

    /**
     * The ProductRecordBean itself is the request body, the same type productRecordList later
     * returns page by page.
     */
    @POST("/shop/product-record")
    Observable<ResultBean<RegisterBean>> addProductRecord(@Body ProductRecordBean record);

    /**
     * Writes through POST with a ProductSaveParam body; productSaveList reads back the saved
     * entries as ProductSaveBean pages.
     */
    @POST("/shop/product-save")
    Observable<ResultBean<RegisterBean>> productSave(@Body ProductSaveParam param);

    /**
     * Paged read under the /all sub-path, keyed by userId.
     */
    @GET("/shop/product-save/all")
    Observable<ResultBean<PageBean<ProductSaveBean>>> productSaveList(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * GET on the same path addProductRecord posts to, paged by page and size.
     */
    @GET("/shop/product-record")
    Observable<ResultBean<PageBean<ProductRecordBean>>> productRecordList(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Note the query key is spelled uId while the Java parameter is uid; flag, type, page and size
     * are ints and always sent.
     */
    @GET("/shop/product-judge")
    Observable<ResultBean<PageBean<ProductJudgeBean>>> getProductJudge(@Query("flag") int flag, @Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("uId") String uid, @Query("productId") String productId);

    /**
     * Multipart POST on the path getProductJudge reads with GET. Each part in list is added first,
     * then the six single parts in argument order; a null single part is left out of the body, so
     * unused image slots may be passed as null.
     */
    @Multipart
    @POST("/shop/product-judge")
    Observable<ResultBean<RegisterBean>> addProductJudge(@Part List<MultipartBody.Part> list, @Part MultipartBody.Part bodyMain, @Part MultipartBody.Part bodyPart1, @Part MultipartBody.Part bodyPart2
            , @Part MultipartBody.Part bodyPart3, @Part MultipartBody.Part bodyPart4, @Part MultipartBody.Part bodyPart5);

    /**
     * Returns every stored address of one user as a plain list.
     */
    @GET("/shop/user-address")
    Observable<ResultBean<List<UserAddressBean>>> queryUserAddress(@Query("userId") String userId);

    /**
     * The UserAddressBean is posted as the body; success is signalled by the RegisterBean inside
     * the envelope.
     */
    @POST("/shop/user-address")
    Observable<ResultBean<RegisterBean>> addUserAddress(@Body UserAddressBean addressBean);

    /**
     * The body is the whole list serialized as one array, so several order lines go out in a
     * single request and come back as one OrderMap.
     */
    @POST("/shop/product-order")
    Observable<ResultBean<OrderMap>> addProductOrder(@Body List<ProductOrderBean> orderBeanList);

    /**
     * Fetches one order by its id as a ProductOrderBean.
     */
    @GET("/shop/product-order/info")
    Observable<ResultBean<ProductOrderBean>> getOrderInfo(@Query("orderId") String orderId);

    /**
     * Sends orderId and code together as query values; the server's verdict comes back as a
     * RegisterBean.
     */
    @GET("/shop/product-order/check")
    Observable<ResultBean<RegisterBean>> checkOrder(@Query("orderId") String orderId, @Query("code") String code);

    /**
     * Returns per-state counts for a user, with the int type always present in the query.
     */
    @GET("/shop/product-order/order/state")
    Observable<ResultBean<OrderStateNumBean>> getOrderStateNum(@Query("type") int type, @Query("userId") String userId);

    /**
     * Keyed by phone number rather than user id, under the query key orderPhone.
     */
    @GET("/shop/product-order-action")
    Observable<ResultBean<OrderActionBean>> orderAction(@Query("orderPhone") String orderPhone);

    /**
     * PUT on /shop/product/judge is a different route from the /shop/product-judge comment
     * endpoints; it sends a full ProductBean body.
     */
    @PUT("/shop/product/judge")
    Observable<ResultBean<RegisterBean>> busProductJudge(@Body ProductBean bean);

    /**
     * Seven filters with four ints, type, type2, type3 and orderState, that are always sent; only
     * a null userId is dropped from the URL.
     */
    @GET("/shop/product-order")
    Observable<ResultBean<PageBean<ProductOrderBean>>> queryPlateOrder(@Query("type") int type, @Query("type2") int type2, @Query("type3") int type3, @Query("page") int page, @Query("size") int size, @Query("orderState") int orderState, @Query("userId") String userId);

    /**
     * Acts on one order by id with a plain GET and reports the result as a RegisterBean.
     */
    @GET("/shop/product-order/back")
    Observable<ResultBean<RegisterBean>> productOrderBack(@Query("orderId") String orderId);

    /**
     * Both recharge calls return an OrderBean; this one takes the charge account bean as body,
     * while bonusRecharge uses query values.
     */
    @POST("/shop/account-charge/recharge")
    Observable<ResultBean<OrderBean>> toChargeRecharge(@Body AccountChargeBean bean);

    /**
     * bonusNum is an int, so a zero amount is still sent as bonusNum=0.
     */
    @GET("/shop/account-bonus/recharge")
    Observable<ResultBean<OrderBean>> bonusRecharge(@Query("userId") String userId, @Query("bonusNum") int bonusNum);

    /**
     * POSTs the edited ProductOrderBean to an update route rather than reusing addProductOrder.
     */
    @POST("/shop/product-order/update/order/info")
    Observable<ResultBean<RegisterBean>> updateOrderInfo(@Body ProductOrderBean bean);

    /**
     * Reads the bonus account for one user; toCreateBonus posts the same bean type to create it.
     */
    @GET("/shop/account-bonus")
    Observable<ResultBean<AccountBonusBean>> toQueryBonus(@Query("userId") String userId);

    /**
     * Charge-account counterpart of toQueryBonus, returning an AccountChargeBean.
     */
    @GET("/shop/account-charge")
    Observable<ResultBean<AccountChargeBean>> toQueryCharge(@Query("userId") String userId);

    /**
     * The reply echoes back an AccountBonusBean, the same type that was sent.
     */
    @POST("/shop/account-bonus/create")
    Observable<ResultBean<AccountBonusBean>> toCreateBonus(@Body AccountBonusBean bean);

    /**
     * Creates the charge account from the posted bean and returns the resulting AccountChargeBean.
     */
    @POST("/shop/account-charge/create")
    Observable<ResultBean<AccountChargeBean>> toCreateCharge(@Body AccountChargeBean bean);

    /**
     * Parameterless GET returning a single BonusManageBean.
     */
    @GET("/shop/bonus-manage")
    Observable<ResultBean<BonusManageBean>> getBonusManage();

    /**
     * Lists all cards of one user; addCard posts a new one to the same path.
     */
    @GET("/shop/user-card")
    Observable<ResultBean<List<UserCardBean>>> getUserCard(@Query("userId") String userId);

    /**
     * POST on /shop/user-card with an AddCardParam body.
     */
    @POST("/shop/user-card")
    Observable<ResultBean<RegisterBean>> addCard(@Body AddCardParam param);

    /**
     * Full-object update by PUT with a UserDetailsParam body.
     */
    @PUT("/shop/user-details")
    Observable<ResultBean<RegisterBean>> updateUserDetails(@Body UserDetailsParam bean);

    /**
     * The pay flag comes back inside a UserBean rather than as a bare value.
     */
    @GET("/shop/user/get/pay/flag")
    Observable<ResultBean<UserBean>> getPayFlag(@Query("userId") String userId);

    /**
     * These pay-password and pay-flag calls all use GET with their values as query parameters, and
     * each reports only a RegisterBean status.
     */
    @GET("/shop/user/update/pay/pwd")
    Observable<ResultBean<RegisterBean>> updatePayPwd(@Query("userId") String userId, @Query("payPwd") String payPwd);

    /**
     * payFlag is an int and is always written to the query.
     */
    @GET("/shop/user/update/pay/flag")
    Observable<ResultBean<RegisterBean>> updatePayFlag(@Query("userId") String userId, @Query("payFlag") int payFlag);

    /**
     * Verification result arrives in the RegisterBean status.
     */
    @GET("/shop/user/verify/pay/pwd")
    Observable<ResultBean<RegisterBean>> verifyPayPwd(@Query("userId") String userId, @Query("payPwd") String payPwd);

    /**
     * Pages pending dealer applications with no user filter; getBusApply and getShopApply follow
     * the same shape for the other identity kinds.
     */
    @GET("/shop/user-identity/dealer/apply")
    Observable<ResultBean<PageBean<UserIdentityBean>>> getDealerApply(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging as getDealerApply, under the bus path.
     */
    @GET("/shop/user-identity/bus/apply")
    Observable<ResultBean<PageBean<UserIdentityBean>>> getBusApply(@Query("page") int page, @Query("size") int size);

    /**
     * Same paging as getDealerApply, under the shop path.
     */
    @GET("/shop/user-identity/shop/apply")
    Observable<ResultBean<PageBean<UserIdentityBean>>> getShopApply(@Query("page") int page, @Query("size") int size);

    /**
     * Lives under /gjk like register, login and unregister, not under /shop, and uses PUT with a
     * ResetPwdParam body.
     */
    @PUT("/gjk/reset/pwd")
    Observable<ResultBean<ResetPwdBean>> toResetPwd(@Body ResetPwdParam param);

    /**
     * The three identity judge calls share IdentityJudgeParam and differ only in path segment.
     */
    @POST("/shop/user-identity/dealer/judge")
    Observable<ResultBean<RegisterBean>> toDealerJudge(@Body IdentityJudgeParam param);

    /**
     * Bus variant of toDealerJudge.
     */
    @POST("/shop/user-identity/bus/judge")
    Observable<ResultBean<RegisterBean>> toBusJudge(@Body IdentityJudgeParam param);

    /**
     * Shop variant of toDealerJudge.
     */
    @POST("/shop/user-identity/shop/judge")
    Observable<ResultBean<RegisterBean>> toShopJudge(@Body IdentityJudgeParam param);

    /**
     * Returns all options for one int type as a plain list.
     */
    @GET("/shop/flow-select-list")
    Observable<ResultBean<List<FlowSelectBean>>> getFlowSelect(@Query("type") int type);

    /**
     * Single DealerDetailsBean for one userId.
     */
    @GET("/shop/dealer-details")
    Observable<ResultBean<DealerDetailsBean>> getDealerDetails(@Query("userId") String userId);

    /**
     * Pages products of one business, filtered by the int type that is always sent.
     */
    @GET("/shop/product/bus")
    Observable<ResultBean<PageBean<ProductBean>>> getBusProductList(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("busId") String busId);

    /**
     * Parameterless GET returning one RealTimeShopSortMap.
     */
    @GET("/shop/real-time-sort")
    Observable<ResultBean<RealTimeShopSortMap>> getRealTimeSort();

    /**
     * Bonus detail rows filtered by type and paged; getChargeDetails has the identical parameter
     * shape.
     */
    @GET("/shop/account-bonus-details")
    Observable<ResultBean<PageBean<AccountBonusDetailsBean>>> getBonusDetails(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Charge counterpart of getBonusDetails.
     */
    @GET("/shop/account-charge-details")
    Observable<ResultBean<PageBean<AccountChargeDetailsBean>>> getChargeDetails(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Returns all step account entries of a user as an unpaged list.
     */
    @GET("/shop/account-step")
    Observable<ResultBean<List<StepAccountBean>>> getStepAccount(@Query("userId") String userId);

    /**
     * Clerk variants drop the type filter and keep only paging and userId.
     */
    @GET("/shop/account-bonus-details/clerk")
    Observable<ResultBean<PageBean<AccountBonusDetailsBean>>> getClerkBonusDetails(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Clerk counterpart for charge details.
     */
    @GET("/shop/account-charge-details/clerk")
    Observable<ResultBean<PageBean<AccountChargeDetailsBean>>> getClerkChargeDetails(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Paged bond detail rows for one user.
     */
    @GET("/shop/account-bus-bond-details")
    Observable<ResultBean<PageBean<AccountBusBondDetailsBean>>> getBusBondDetails(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * GET reads the balance; the POST on the same path in toCashMoney submits a CashMoneyParam.
     */
    @GET("/shop/account-money")
    Observable<ResultBean<AccountMoneyBean>> getCashMoney(@Query("userId") String userId);

    /**
     * Withdrawal request sent as a body; only a RegisterBean status returns.
     */
    @POST("/shop/account-money")
    Observable<ResultBean<RegisterBean>> toCashMoney(@Body CashMoneyParam param);

    /**
     * A full URL here is used as given instead of the base URL, and the reply is decoded straight
     * into FlowBean with no ResultBean envelope. The caller must have computed sign and param
     * already, since nothing in this method derives them.
     */
    @GET("https://poll.kuaidi100.com/poll/maptrack.do")
    Observable<FlowBean> flowQuery(@Query("customer") String customer, @Query("sign") String sign, @Query("param") String param);

    /**
     * Paged money detail rows for one user.
     */
    @GET("/shop/account-money-details")
    Observable<ResultBean<PageBean<AccountMoneyDetailsBean>>> getCashDetails(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Parameterless GET of the app settings bean.
     */
    @GET("/shop/app-set")
    Observable<ResultBean<AppSetBean>> getAppSet();

    /**
     * Returns a RegisterBean status for one user rather than a step record.
     */
    @GET("/shop/user-step")
    Observable<ResultBean<RegisterBean>> isStep(@Query("userId") String userId);

    /**
     * Reads one BondAccountBusBean for the user.
     */
    @GET("/shop/account-bus-bond")
    Observable<ResultBean<BondAccountBusBean>> queryBondAccountBus(@Query("userId") String userId);

    /**
     * openStep and recordStep post the same UserStepParam to different sub-paths and both return a
     * UserStepBean.
     */
    @POST("/shop/user-step/open")
    Observable<ResultBean<UserStepBean>> openStep(@Body UserStepParam param);

    /**
     * Paged ranking with no user filter.
     */
    @GET("/shop/user-step/ranking")
    Observable<ResultBean<PageBean<UserStepBean>>> getStepRanking(@Query("page") int page, @Query("size") int size);

    /**
     * Same body type as openStep, posted to the record sub-path.
     */
    @POST("/shop/user-step/record")
    Observable<ResultBean<UserStepBean>> recordStep(@Body UserStepParam param);

    /**
     * Balance is reported through a RegisterBean.
     */
    @GET("/shop/user-step/balance")
    Observable<ResultBean<RegisterBean>> getStepBalance(@Query("userId") String userId);

    /**
     * The award and plain branch lists share one query shape and differ only in path.
     */
    @GET("/shop/account-branch/branch/award")
    Observable<ResultBean<PageBean<BranchBean>>> getAwardBranch(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * Same parameters as getAwardBranch, under /branch.
     */
    @GET("/shop/account-branch/branch")
    Observable<ResultBean<PageBean<BranchBean>>> getBranch(@Query("type") int type, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * GET and the multipart POST below share /shop/user-id: one reads the stored record, the other
     * uploads it.
     */
    @GET("/shop/user-id")
    Observable<ResultBean<UserIdBean>> queryUserRealName(@Query("userId") String userId);

    /**
     * Parts in list are written first, then the four single parts in order; any null single part
     * is skipped.
     */
    @Multipart
    @POST("/shop/user-id")
    Observable<ResultBean<RegisterBean>> addUserRealName(@Part List<MultipartBody.Part> list, @Part MultipartBody.Part bodyMain, @Part MultipartBody.Part bodyOne, @Part MultipartBody.Part bodyTwo, @Part MultipartBody.Part bodyThree);

    /**
     * PUT carrying only query values and no body, keyed by the sender and receiver phones.
     */
    @PUT("/shop/chat-record")
    Observable<ResultBean<RegisterBean>> updateChatState(@Query("sendPhone") String sendPhone, @Query("receivePhone") String receivePhone);

    /**
     * A List passed to a query parameter repeats the key once per element, so ["a","b"] becomes
     * ?idList=a&idList=b, and an empty list adds nothing.
     */
    @DELETE("/shop/chat-record")
    Observable<ResultBean<RegisterBean>> delUnreadMsg(@Query("idList") List<String> idList);

    /**
     * The same /chat-record base serves paging here, while PUT, DELETE and GET on the bare path
     * handle state, deletion and unread messages.
     */
    @GET("/shop/chat-record/record")
    Observable<ResultBean<PageBean<ChatRecordBean>>> chatRecord(@Query("page") int page, @Query("size") int size, @Query("type") int type, @Query("productId") String productId, @Query("sendPhone") String sendPhone, @Query("receivePhone") String receivePhone);

    /**
     * Unpaged list of ChatRecordBean for one phone number.
     */
    @GET("/shop/chat-record")
    Observable<ResultBean<List<ChatRecordBean>>> getUnreadMsg(@Query("userPhone") String userPhone);

    /**
     * The Java parameter friendPhone is sent under the query key userPhone.
     */
    @GET("/shop/user-friends-action")
    Observable<ResultBean<UserFriendsActionBean>> friendsAction(@Query("userPhone") String friendPhone);

    /**
     * All pay types of one user as a plain list.
     */
    @GET("/shop/user-pay-type")
    Observable<ResultBean<List<UserPayTypeBean>>> getPayType(@Query("userId") String userId);

    /**
     * Again the friendPhone argument is sent as userPhone.
     */
    @GET("/shop/user/query/friend")
    Observable<ResultBean<UserBean>> queryFriend(@Query("userPhone") String friendPhone);

    /**
     * GET, PUT and POST on /shop/user-friends read the friend list, update a relation and add one;
     * the two writes share UserFriendsParam.
     */
    @GET("/shop/user-friends")
    Observable<ResultBean<List<UserBean>>> queryUserFriend(@Query("userPhone") String userPhone);

    /**
     * Update uses PUT with the same body type that addUserFriend posts.
     */
    @PUT("/shop/user-friends")
    Observable<ResultBean<RegisterBean>> updateUserFriend(@Body UserFriendsParam bean);

    /**
     * Pending applications for one phone, as UserFriendsBean rather than UserBean.
     */
    @GET("/shop/user-friends/apply")
    Observable<ResultBean<List<UserFriendsBean>>> queryApplyFriend(@Query("userPhone") String userPhone);

    /**
     * POST on the same path as the PUT above.
     */
    @POST("/shop/user-friends")
    Observable<ResultBean<RegisterBean>> addUserFriend(@Body UserFriendsParam bean);

    /**
     * Session summaries for one phone number, unpaged.
     */
    @GET("/shop/chat-record/session")
    Observable<ResultBean<List<SessionListBean>>> getSessionList(@Query("userPhone") String userPhone);

    /**
     * Optional userName and userPhone filters drop out of the query when null.
     */
    @GET("/shop/user/agent")
    Observable<ResultBean<PageBean<AgentBean>>> getAgentList(@Query("page") int page, @Query("size") int size, @Query("userName") String userName, @Query("userPhone") String userPhone);

    /**
     * Parameterless list of recharge options.
     */
    @GET("/shop/recharge-data")
    Observable<ResultBean<List<RechargeDataBean>>> getRechargeData();

    /**
     * The URL already holds a fixed query, so cardNo and cardBinCheck are appended after it with
     * '&'; the boolean is written as true or false, and the reply is decoded directly into
     * CardInfoBean.
     */
    @GET("https://ccdcapi.alipay.com/validateAndCacheCardInfo.json?_input_charset=utf-8")
    Observable<CardInfoBean> getCardInfo(@Query("cardNo") String cardNo, @Query("cardBinCheck") boolean check);

    /**
     * Posts the whole UserBean as the body to update the profile.
     */
    @POST("/shop/user/update/user/info")
    Observable<ResultBean<RegisterBean>> updateUserInfo(@Body UserBean bean);


    /**
     * update head img
     */
    @Multipart
    @POST("/shop/user/head/img")
    Observable<ResultBean<RegisterBean>> updateHeadImg(@Part MultipartBody.Part formData, @Part MultipartBody.Part formDataTwo);

    /**
     * update product
     */
    @Multipart
    @POST("/shop/product/update")
    Observable<ResultBean<RegisterBean>> updateProduct(@Part MultipartBody.Part formData, @Part List<MultipartBody.Part> formDataList, @Query("noList") List<String> noList, @Part MultipartBody.Part formDataOne, @Part MultipartBody.Part formDataTwo
            , @Part MultipartBody.Part formDataThree, @Part MultipartBody.Part formDataFour, @Part MultipartBody.Part formDataFive, @Part MultipartBody.Part formDataSix);


    /**
     * register
     */
    @Multipart
    @POST("/gjk/register")
    Observable<ResultBean<RegisterBean>> toRegister(@Part List<MultipartBody.Part> shopImgList, @Part MultipartBody.Part main, @Part MultipartBody.Part one, @Part MultipartBody.Part two, @Part MultipartBody.Part three, @Part MultipartBody.Part four, @Part MultipartBody.Part five, @Part MultipartBody.Part six);


    /**
     * register2
     */
    @Multipart
    @POST("/gjk/register2")
    Observable<ResultBean<RegisterBean>> toRegister2(@Part MultipartBody.Part headImg, @Part MultipartBody.Part main, @Part MultipartBody.Part one, @Part MultipartBody.Part two, @Part MultipartBody.Part three, @Part MultipartBody.Part four, @Part MultipartBody.Part five, @Part MultipartBody.Part six);

    /**
     * login
     */
    @POST("/gjk/login")
    Observable<ResultBean<UserBean>> toLogin(@Body LoginParamBean loginParamBean);

    /**
     * unregister
     */
    @GET("/gjk/unregister")
    Observable<ResultBean<RegisterBean>> toUnregister(@Query("userId") String userId);


    /**
     * APP version
     */
    @GET("/shop/app-v")
    Observable<ResultBean<AppVBean>> getAppV();


    /**
     * shop type list
     */
    @GET("/shop/shop-type-second")
    Observable<ResultBean<List<ShopTypeSecondBean>>> getShopTypeSecond(@Query("pId") String pid);

    /**
     * Top-level list with no parent id; getShopTypeSecond takes a pId to fetch the children of one
     * entry.
     */
    @GET("/shop/shop-type")
    Observable<ResultBean<List<ShopTypeBean>>> getShopType();


    /**
     * plate product type list
     */
    @GET("/shop/product-type-second")
    Observable<ResultBean<List<ProductTypeSecondBean>>> getPlateProductSecondType(@Query("typeId") String typeId);

    /**
     * Top-level product types; getPlateProductSecondType takes a typeId for the second level.
     */
    @GET("/shop/product-type")
    Observable<ResultBean<List<ProductTypeBean>>> getPlateProductType();


    /**
     * 品牌到家上传
     */
    @Multipart
    @POST("/shop/plate-product")
    Observable<ResultBean<RegisterBean>> uploadPlateProduct(@Part MultipartBody.Part formData, @Part List<MultipartBody.Part> formDataList, @Part MultipartBody.Part formDataOne, @Part MultipartBody.Part formDataTwo, @Part MultipartBody.Part formDataThree
            , @Part MultipartBody.Part formDataFour, @Part MultipartBody.Part formDataFive, @Part MultipartBody.Part formDataSix, @Part MultipartBody.Part formDataSeven, @Part MultipartBody.Part formDataEight
            , @Part MultipartBody.Part formData9, @Part MultipartBody.Part formData10, @Part MultipartBody.Part formData11, @Part MultipartBody.Part formData12, @Part MultipartBody.Part formData13);


    /**
     * Same part layout as uploadPlateProduct, one leading part, a list, then thirteen single
     * parts, sent to /shop/product/upload instead.
     */
    @Multipart
    @POST("/shop/product/upload")
    Observable<ResultBean<RegisterBean>> uploadProduct(@Part MultipartBody.Part formData, @Part List<MultipartBody.Part> formDataList, @Part MultipartBody.Part formDataOne, @Part MultipartBody.Part formDataTwo, @Part MultipartBody.Part formDataThree
            , @Part MultipartBody.Part formDataFour, @Part MultipartBody.Part formDataFive, @Part MultipartBody.Part formDataSix, @Part MultipartBody.Part formDataSeven, @Part MultipartBody.Part formDataEight
            , @Part MultipartBody.Part formData9, @Part MultipartBody.Part formData10, @Part MultipartBody.Part formData11, @Part MultipartBody.Part formData12, @Part MultipartBody.Part formData13);


    /**
     * 升级商家
     */
    @Multipart
    @POST("/shop/user/upgrade/shop2")
    Observable<ResultBean<RegisterBean>> toUpgradeShop(@Part List<MultipartBody.Part> list, @Part MultipartBody.Part main, @Part MultipartBody.Part one, @Part MultipartBody.Part two, @Part MultipartBody.Part three, @Part MultipartBody.Part four, @Part MultipartBody.Part five, @Part MultipartBody.Part six
            , @Part MultipartBody.Part formData7, @Part MultipartBody.Part formData8, @Part MultipartBody.Part formData9, @Part MultipartBody.Part formData10, @Part MultipartBody.Part formData11, @Part MultipartBody.Part formData12, @Part MultipartBody.Part formData13);

    /**
     * 查询商家绑定
     */
    @GET("/shop/shop-bind-staff")
    Observable<ResultBean<PageBean<ShopBindStaffBean>>> getShopBindStaff(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Agent variant; all four shop-bind lookups share page, size and userId.
     */
    @GET("/shop/shop-bind-agent")
    Observable<ResultBean<PageBean<ShopBindAgentBean>>> getShopBindAgent(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Dealer variant of the shop-bind lookup.
     */
    @GET("/shop/shop-bind-dealer")
    Observable<ResultBean<PageBean<ShopBindDealerBean>>> getShopBindDealer(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Admin variant of the shop-bind lookup.
     */
    @GET("/shop/shop-bind-admin")
    Observable<ResultBean<PageBean<ShopBindAdminBean>>> getShopBindAdmin(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * 查询经销商绑定
     */
    @GET("/shop/dealer-bind-staff")
    Observable<ResultBean<PageBean<DealerBindStaffBean>>> getDealerBindStaff(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Agent variant of the dealer-bind lookups, same paged shape.
     */
    @GET("/shop/dealer-bind-agent")
    Observable<ResultBean<PageBean<DealerBindAgentBean>>> getDealerBindAgent(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Dealer variant of the dealer-bind lookups.
     */
    @GET("/shop/dealer-bind-dealer")
    Observable<ResultBean<PageBean<DealerBindDealerBean>>> getDealerBindDealer(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * Admin variant of the dealer-bind lookups.
     */
    @GET("/shop/dealer-bind-admin")
    Observable<ResultBean<PageBean<DealerBindAdminBean>>> getDealerBindAdmin(@Query("page") int page, @Query("size") int size, @Query("userId") String userId);


    /**
     * 查询我的店铺/商家
     */
    @GET("/shop/user/shop/list")
    Observable<ResultBean<PageBean<ShopBusBean>>> getShopList(@Query("page") int page, @Query("size") int size, @Query("type") int type, @Query("state") int state, @Query("userId") String userId, @Query("userName") String userName, @Query("userPhone") String userPhone);

    /**
     * Same seven query parameters as getShopList but on the bus route; name and phone filters are
     * dropped when null.
     */
    @GET("/shop/user/bus/list")
    Observable<ResultBean<PageBean<ShopBusBean>>> getBusList2(@Query("page") int page, @Query("size") int size, @Query("type") int type, @Query("state") int state, @Query("userId") String userId, @Query("userName") String userName, @Query("userPhone") String userPhone);

    /**
     * Like getShopList without the state filter, returning DealerBean pages.
     */
    @GET("/shop/user/dealer/list")
    Observable<ResultBean<PageBean<DealerBean>>> getDealerList(@Query("page") int page, @Query("size") int size, @Query("type") int type, @Query("userId") String userId, @Query("userName") String userName, @Query("userPhone") String userPhone);


    /**
     * 查询我的员工
     */
    @GET("/shop/user/staff")
    Observable<ResultBean<PageBean<StaffBean>>> getStaffList(@Query("page") int page, @Query("size") int size, @Query("userId") String userId, @Query("userName") String userName, @Query("userPhone") String userPhone);

    /**
     * Same filters as getStaffList, mapped to ClerkBean pages.
     */
    @GET("/shop/user/clerk")
    Observable<ResultBean<PageBean<ClerkBean>>> getClerkList(@Query("page") int page, @Query("size") int size, @Query("userId") String userId, @Query("userName") String userName, @Query("userPhone") String userPhone);


    /**
     * 注册店员
     */
    @POST("/shop/user/register/clerk")
    Observable<ResultBean<RegisterBean>> toClerkRegister(@Body AgentRegisterParam param);

    /**
     * Staff and agent registration reuse the AgentRegisterParam body and differ only in path.
     */
    @POST("/shop/user/register/staff")
    Observable<ResultBean<RegisterBean>> toStaffRegister(@Body AgentRegisterParam param);

    /**
     * Agent registration route; the reply is a RegisterBean status.
     */
    @POST("/shop/user/register/agent")
    Observable<ResultBean<RegisterBean>> toAgentRegister(@Body AgentRegisterParam param);


    /**
     * 更新账户状态
     */
    @GET("/shop/user/update/action")
    Observable<ResultBean<RegisterBean>> updateAction(@Query("type") int type, @Query("userId") String userId, @Query("state") int state);


    /**
     * 升级品牌到家
     */
    @Multipart
    @POST("/shop/user/upgrade/bus")
    Observable<ResultBean<OrderBean>> toUpgradeBus(@Part List<MultipartBody.Part> list, @Part MultipartBody.Part bodyMain, @Part MultipartBody.Part bodyOne, @Part MultipartBody.Part bodyTwo);

    /**
     * 升级品牌到家 money
     */
    @GET("/shop/user-up-grade/bus")
    Observable<ResultBean<UserUpGradeBean>> upGradeBusMoney();

    /**
     * 查询品牌到家申请
     */
    @GET("/shop/product/apply")
    Observable<ResultBean<PageBean<ProductBean>>> getBusApplyProduct(@Query("page") int page, @Query("size") int size);


    /**
     * 查询升级经销商
     */
    @GET("/shop/user-up-grade/dealer")
    Observable<ResultBean<UserUpGradeBean>> upGradeDealerMoney();


    /**
     * 升级经销商
     */
    @POST("/shop/user/upgrade/dealer")
    Observable<ResultBean<OrderBean>> toUpgradeDealer(@Body UpgradeDealerParam param);


    /**
     * product list by plate type
     */
    @GET("/shop/product/plate/type")
    Observable<ResultBean<PageBean<ProductBean>>> getProductList2(@Query("type") int type, @Query("page") int page, @Query("size") int size);

}
