/*
 * Builds one request object for each user-facing server call and hands it, with the caller's
 * ICallback, to the api and deploy members inherited from BaseModel. Every method takes the same
 * path: create a request bean, copy its arguments into it, call the matching api method, and pass
 * that result with the callback to deploy. The callback's ResponseBean type names the reply shape
 * of that endpoint. UserModel declares no fields, so its calls need no set order. Only the
 * discount overloads add a step, reporting op_type to TeaAgentInit before the request goes out.
 */
package com.telroro.kanjiaestate.model;

import android.text.TextUtils;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AskQuestionReq;
import com.telroro.kanjiaestate.bean.request.AskReq;
import com.telroro.kanjiaestate.bean.request.BindWechatReq;
import com.telroro.kanjiaestate.bean.request.ChinchDealEvaluationReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.GetCouponReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.IdeaFeedBackReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.LaterHourChatInfoReq;
import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.SearchQeq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.bean.response.CancelDisturbMsgRes;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResp;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.ShowDisturbRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.model.api.IUserModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.BaseResp;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method maps its arguments onto one request bean. Several endpoints share a bean type, for
 * example GetCaptureReq, ConsultLikeRequest and MyCommentTabReq, so the api method called, not the
 * bean type, decides which endpoint is hit.
 */
public class UserModel extends BaseModel implements IUserModel {


    /**
     * Credential login. One LoginReq carries the mobile, password, captcha and optional WeChat
     * data, and type tells the login modes apart. Arguments passed as null are copied into the
     * request as null.
     */
    @Override
    public void login(int type, String mobile, String password, String captcha, HashMap<String, Object> wechat_info, ICallback<ResponseBean<LoginRes>> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.type = type;
        loginReq.mobile = mobile;
        loginReq.password = password;
        loginReq.captcha = captcha;
        // The map is stored by reference, not copied, so later changes the caller makes to the
        // same HashMap show up in this request object.
        loginReq.wechat_info = wechat_info;
        deploy(api.login(loginReq), callback);
    }

    /**
     * Second login path. Only type and the ShanYan params are set. mobile, password, captcha and
     * wechat_info keep LoginReq's defaults, so type is what separates this request from the
     * credential overload above.
     */
    @Override
    public void login(int type, LoginReq.ShanYan params, ICallback<ResponseBean<LoginRes>> callback) {
        LoginReq loginReq = new LoginReq();
        loginReq.type = type;
        loginReq.params = params;
        deploy(api.login(loginReq), callback);
    }

    /**
     * Takes no arguments. A fresh BaseRequest is built on every call rather than shared, so no
     * request object outlives the call here.
     */
    public void upGrade(ICallback<ResponseBean<UpgradeResponse>> callback) {
        deploy(api.upGrade(new BaseRequest()), callback);
    }

    @Override
    public void sendCaptcha(String mobile, ICallback<ResponseBean<CommonBean>> callback) {
        GetCaptureReq captureReq = new GetCaptureReq();
        captureReq.mobile = mobile;
        deploy(api.getCapture(captureReq), callback);
    }

    /**
     * The reply is typed LoginRes, the same as both login overloads, so a successful registration
     * comes back in the login result's shape.
     */
    @Override
    public void register(String mobile, String captcha, String password, ICallback<ResponseBean<LoginRes>> callback) {
        RegisterReq registerReq = new RegisterReq();
        registerReq.mobile = mobile;
        registerReq.captcha = captcha;
        registerReq.password = password;
        deploy(api.register(registerReq), callback);
    }

    /**
     * Sends the same three fields as register but to the password-reset endpoint, and the reply is
     * only a CommonBean rather than a LoginRes.
     */
    @Override
    public void forgetPassWord(String mobile, String captcha, String password, ICallback<ResponseBean<CommonBean>> callback) {
        ForgetPassWordReq forgetPassWordReq = new ForgetPassWordReq();
        forgetPassWordReq.mobile = mobile;
        forgetPassWordReq.captcha = captcha;
        forgetPassWordReq.password = password;
        deploy(api.forgetPassword(forgetPassWordReq), callback);
    }

    /**
     * page is forwarded without a range check, so the numbering base and any upper bound are left
     * to callers and the server.
     */
    @Override
    public void consultantReview(String project_id, int page, ICallback<ResponseBean<ConsultantReviewRes>> callback) {
        ConsultantReviewReq consultantReviewReq = new ConsultantReviewReq();
        consultantReviewReq.project_id = project_id;
        consultantReviewReq.page = page;
        deploy(api.consultantReview(consultantReviewReq), callback);
    }

    /**
     * type and order are free strings copied unchanged; no allowed values are enforced here.
     */
    @Override
    public void userComment(String project_id, String type, String order, int page, ICallback<ResponseBean<UserCommentRes>> callback) {
        UserCommentReq userCommentReq = new UserCommentReq();
        userCommentReq.project_id = project_id;
        userCommentReq.type = type;
        userCommentReq.order = order;
        userCommentReq.page = page;
        deploy(api.userComment(userCommentReq), callback);
    }

    /**
     * Unlike most lists in this class, this one pages by a string offset instead of an int page
     * number, and project_search is forwarded as given.
     */
    @Override
    public void dealComment(String project_id, String offset, String project_search, ICallback<ResponseBean<ChinchDealEvaluationRes>> callback) {
        ChinchDealEvaluationReq chinchDealEvaluationReq = new ChinchDealEvaluationReq();
        chinchDealEvaluationReq.project_id = project_id;
        chinchDealEvaluationReq.offset = offset;
        chinchDealEvaluationReq.project_search = project_search;
        deploy(api.deal(chinchDealEvaluationReq), callback);
    }

    @Override
    public void search(String district_id, int page, ICallback<ResponseBean<SearchRes>> callback) {
        SearchQeq searchQeq = new SearchQeq();
        searchQeq.district_id = district_id;
        searchQeq.page = page;
        deploy(api.search(searchQeq), callback);
    }

    /**
     * Coordinates travel as strings and are neither parsed nor validated; for example, "31.2" and
     * "121.5" are copied into LocationBean verbatim.
     */
    @Override
    public void getCurrentCity(String lat, String lng, ICallback<ResponseBean<CurrenCityInfo>> callback) {
        LocationBean locationBean = new LocationBean();
        locationBean.lat = lat;
        locationBean.lng = lng;
        deploy(api.getCurrentCity(locationBean), callback);
    }


    /**
     * Takes no arguments. The request carries no search filters, and the reply describes the
     * available conditions.
     */
    @Override
    public void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> callback) {
        deploy(api.getSerchConditonTest(new BaseRequest()), callback);
    }


    /**
     * The fullest discount overload. It copies every contact and selection field, then optionally
     * adds a requirement block built from info.
     */
    @Override
    public void discount(String source, String op_type, String mobile, String project_id, int is_selected, int sex, DialogRequestBean.RequrieInfo info, String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        orderLookRequest.source = source;
        orderLookRequest.op_type = op_type;
        orderLookRequest.mobile = mobile;
        orderLookRequest.project_id = project_id;
        orderLookRequest.is_selected = is_selected;
        orderLookRequest.sex = sex;
        orderLookRequest.captcha = captcha;
        // The Requrie object is always built but is attached only when info is non-null. With info
        // null, orderLookRequest.require keeps its default value.
        OrderLookRequest.Requrie requrie = new OrderLookRequest.Requrie();
        if (info != null) {
            requrie.sex = info.getSexType();
            requrie.desc = info.getProjectDesc();
            orderLookRequest.require = requrie;
        }
        // op_type is reported before the request is deployed, so this call happens whatever the
        // server later answers. If it threw, deploy would never be reached.
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * Its parameter order differs from the other overloads (project_id first, op_type last), so
     * callers must match this signature exactly; the compiler resolves overloads by type, not by
     * name.
     */
    @Override
    public void discount(String project_id, String source, String mobile, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        // TextUtils.isEmpty is true for both null and "", so either one leaves project_id at its
        // default. For example, "" leaves it unset and "12" sets it.
        if (!TextUtils.isEmpty(project_id)) {
            orderLookRequest.project_id = project_id;
        }
        orderLookRequest.source = source;
        orderLookRequest.mobile = mobile;
        orderLookRequest.op_type = op_type;
        orderLookRequest.is_selected = is_selected;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }


    /**
     * This overload carries no mobile or project. It identifies the choice only through sex,
     * is_selected and op_type.
     */
    @Override
    public void discount(int sex, String source, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        orderLookRequest.source = source;
        orderLookRequest.op_type = op_type;
        orderLookRequest.sex = sex;
        orderLookRequest.is_selected = is_selected;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * Minimal overload: only source and op_type come from the caller.
     */
    @Override
    public void discount(String source, String op_type, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        orderLookRequest.source = source;
        orderLookRequest.op_type = op_type;
        // is_selected is fixed at 1 here and in the three overloads that follow. The first three
        // overloads take it from the caller instead.
        orderLookRequest.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * Same as the minimal overload plus the mobile number and captcha, with is_selected again
     * forced to 1.
     */
    @Override
    public void discount(String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        orderLookRequest.source = source;
        orderLookRequest.op_type = op_type;
        orderLookRequest.mobile = mobile;
        orderLookRequest.captcha = captcha;
        orderLookRequest.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * The caller's Requrie is attached as given. Passing null simply leaves require null, unlike
     * the first overload, which skips the assignment.
     */
    @Override
    public void discount(OrderLookRequest.Requrie require, String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest orderLookRequest = new OrderLookRequest();
        orderLookRequest.require = require;
        orderLookRequest.source = source;
        orderLookRequest.op_type = op_type;
        orderLookRequest.mobile = mobile;
        orderLookRequest.captcha = captcha;
        orderLookRequest.is_selected = 1;
        TeaAgentInit.discount(op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * Sends a request the caller has already built. Only is_selected is changed and op_type is
     * read back from it.
     */
    @Override
    public void discount(OrderLookRequest orderLookRequest, ICallback<ResponseBean<DiscountBean>> callback) {
        // Writes into the caller's object, so it stays changed after the call. A 0 the caller had
        // set is replaced by 1.
        orderLookRequest.is_selected = 1;
        TeaAgentInit.discount(orderLookRequest.op_type);
        deploy(api.discount(orderLookRequest), callback);
    }

    /**
     * Takes no arguments. The reply lists viewing history, so the server identifies the user from
     * whatever the base request carries.
     */
    @Override
    public void queryLookHistory(ICallback<ResponseBean<LookHouseHistoryResponse>> callback) {
        deploy(api.queryLookHistory(new BaseRequest()), callback);
    }


    /**
     * user_id is passed in explicitly rather than read from any stored session; UserModel holds
     * none.
     */
    @Override
    public void quitLogin(String user_id, ICallback<ResponseBean<LogoutResp>> callback) {
        LoginOutReq loginOutReq = new LoginOutReq();
        loginOutReq.user_id = user_id;
        deploy(api.loginOut(loginOutReq), callback);
    }

    /**
     * Reuses GetCaptureReq because only a mobile number is needed, but it targets ifHasRegist and
     * the reply is IfRegistRes. The two calls differ only by endpoint.
     */
    @Override
    public void hasRegist(String mobile, ICallback<ResponseBean<IfRegistRes>> callback) {
        GetCaptureReq getCaptureReq = new GetCaptureReq();
        getCaptureReq.mobile = mobile;
        deploy(api.ifHasRegist(getCaptureReq), callback);
    }

    /**
     * Fetches the comment tab headers for one project. project_id is copied without an emptiness
     * check, unlike the second discount overload.
     */
    @Override
    public void houseCommentTab(String project_id, ICallback<ResponseBean<HouseCommentTabResponse>> callback) {
        HouseCommentTabReq houseCommentTabReq = new HouseCommentTabReq();
        houseCommentTabReq.project_id = project_id;
        deploy(api.houseCommentTab(houseCommentTabReq), callback);
    }

    /**
     * status is an int forwarded as given. The same comment can be sent with different status
     * values to change its like state, and the meaning of each value is fixed by callers and the
     * server.
     */
    @Override
    public void userLike(String comment_id, int status, ICallback<ResponseBean<UserLikeResponse>> callback) {
        UserLikeReq userLikeReq = new UserLikeReq();
        userLikeReq.comment_id = comment_id;
        userLikeReq.status = status;
        deploy(api.userLike(userLikeReq), callback);
    }

    /**
     * obj_id, type and source are plain ints forwarded without checks. Only mobile and content
     * carry free text.
     */
    @Override
    public void ideaFeedBack(String mobile, String content, int obj_id, int type, int source, ICallback<ResponseBean<CommonBean>> callback) {
        IdeaFeedBackReq ideaFeedBackReq = new IdeaFeedBackReq();
        ideaFeedBackReq.mobile = mobile;
        ideaFeedBackReq.content = content;
        ideaFeedBackReq.obj_id = obj_id;
        ideaFeedBackReq.type = type;
        ideaFeedBackReq.source = source;
        deploy(api.ideaFeedBack(ideaFeedBackReq), callback);
    }

    /**
     * Takes no arguments. cancelDisturbMsg and showDisturb differ only in endpoint and reply type.
     */
    @Override
    public void cancelDisturbMsg(ICallback<ResponseBean<CancelDisturbMsgRes>> callback) {
        deploy(api.cancelDisturbMsg(new BaseRequest()), callback);
    }

    @Override
    public void showDisturb(ICallback<ResponseBean<ShowDisturbRes>> callback) {
        deploy(api.showDisturb(new BaseRequest()), callback);
    }

    /**
     * Mixes int and string settings for the same feature. No consistency between no_disturb and
     * no_disturb_status is checked here.
     */
    @Override
    public void doDisturb(int no_disturb, int no_disturb_sys_desc, String no_disturb_status, String no_disturb_desc, ICallback<ResponseBean<DoDisturbRes>> callback) {
        DoDisturbReq doDisturbReq = new DoDisturbReq();
        doDisturbReq.no_disturb = no_disturb;
        doDisturbReq.no_disturb_sys_desc = no_disturb_sys_desc;
        doDisturbReq.no_disturb_status = no_disturb_status;
        doDisturbReq.no_disturb_desc = no_disturb_desc;
        deploy(api.doDisturb(doDisturbReq), callback);
    }

    /**
     * Takes no arguments, as do myCollection and syncUserInfo below. Each sends a fresh empty
     * BaseRequest.
     */
    @Override
    public void shareFriend(ICallback<ResponseBean<ShareFriendResponse>> callback) {
        deploy(api.shareFriend(new BaseRequest()), callback);
    }

    @Override
    public void myCollection(ICallback<ResponseBean<CollectionRes>> callback) {
        deploy(api.myCollection(new BaseRequest()), callback);
    }


    /**
     * The reply is typed LoginRes, like login and register, so refreshed user data arrives in the
     * same shape as a fresh login.
     */
    @Override
    public void syncUserInfo(ICallback<ResponseBean<LoginRes>> callback) {
        deploy(api.syncUserInfo(new BaseRequest()), callback);
    }

    /**
     * Paged trip list. tripDetail below then uses an order_id string taken from these results.
     */
    @Override
    public void tripList(int page, ICallback<ResponseBean<TripListRes>> callback) {
        TripListReq tripListReq = new TripListReq();
        tripListReq.page = page;
        deploy(api.tripList(tripListReq), callback);
    }

    @Override
    public void tripDetail(String order_id, ICallback<ResponseBean<TripDetailRes>> callback) {
        TripDetailReq tripDetailReq = new TripDetailReq();
        tripDetailReq.order_id = order_id;
        deploy(api.tripDetail(tripDetailReq), callback);
    }

    /**
     * Paged service list, mirroring the tripList/tripDetail pair with its own request and reply
     * types.
     */
    @Override
    public void serviceList(int page, ICallback<ResponseBean<ServiceListRes>> callback) {
        ServiceListReq serviceListReq = new ServiceListReq();
        serviceListReq.page = page;
        deploy(api.serviceList(serviceListReq), callback);
    }

    @Override
    public void serviceDetail(String order_id, ICallback<ResponseBean<ServiceDetailRes>> callback) {
        ServiceDetailReq serviceDetailReq = new ServiceDetailReq();
        serviceDetailReq.order_id = order_id;
        deploy(api.serviceDetail(serviceDetailReq), callback);
    }

    /**
     * Takes no arguments; the reply carries the tab structure.
     */
    @Override
    public void subTab(ICallback<ResponseBean<SubTabRes>> callback) {
        deploy(api.subTab(new BaseRequest()), callback);
    }

    /**
     * The method is named jPush but calls api.report, so a search of the api interface for this
     * call must look for report.
     */
    @Override
    public void jPush(String jpush_regid, ICallback<ResponseBean<BaseResp>> callback) {
        JPushReq jPushReq = new JPushReq();
        jPushReq.jpush_regid = jpush_regid;
        deploy(api.report(jPushReq), callback);
    }

    /**
     * Accepts any Map, whereas login takes a HashMap. The map is stored by reference, the same as
     * in login.
     */
    @Override
    public void bindWechat(Map<String, Object> wechat_info, ICallback<ResponseBean<CommonBean>> callback) {
        BindWechatReq req = new BindWechatReq();
        req.wechat_info = wechat_info;
        deploy(api.bindWechat(req), callback);
    }

    /**
     * The request bean is built through its constructor instead of field assignment. questionLike
     * sends the same ConsultLikeRequest type to a different endpoint.
     */
    @Override
    public void consultLike(String id, int status, ICallback<ResponseBean<FavorEntity>> callback) {
        ConsultLikeRequest request = new ConsultLikeRequest(id, status);
        deploy(api.consultLike(request), callback);
    }

    /**
     * Loads the comment form for one trip, keyed by see_id. tripWriteComment later submits against
     * the same see_id.
     */
    @Override
    public void tripComment(String see_id, ICallback<ResponseBean<TripCommentRes>> callback) {
        TripCommentReq tripCommentReq = new TripCommentReq();
        tripCommentReq.see_id = see_id;
        deploy(api.tripComment(tripCommentReq), callback);
    }

    @Override
    public void userHouseComment(String project_id, ICallback<ResponseBean<UserHouseCommentRes>> callback) {
        UserHouseCommentReq userHouseCommentReq = new UserHouseCommentReq();
        userHouseCommentReq.project_id = project_id;
        deploy(api.userHouseComment(userHouseCommentReq), callback);
    }

    /**
     * img_list is stored by reference, so the caller's list must not change before the request is
     * used. comment_rate and user_status travel as strings.
     */
    @Override
    public void userWriteComment(String comment_rate, String content, List<String> img_list, String project_id, String user_status, ICallback<ResponseBean<UserWriteCommentRes>> callback) {
        UserWriteCommentReq userWriteCommentReq = new UserWriteCommentReq();
        userWriteCommentReq.comment_rate = comment_rate;
        userWriteCommentReq.content = content;
        userWriteCommentReq.img_list = img_list;
        userWriteCommentReq.project_id = project_id;
        userWriteCommentReq.user_status = user_status;
        deploy(api.userWriteComment(userWriteCommentReq), callback);
    }

    /**
     * employee_grade is an int while the overall comment and labels are free text. comment_labels
     * is stored by reference, like the other list fields in this class.
     */
    @Override
    public void tripWriteComment(String see_id, int employee_grade, String global_comment, List<String> comment_labels, ICallback<ResponseBean<TripWriteCommentRes>> callback) {
        TripWriteCommentReq tripWriteCommentReq = new TripWriteCommentReq();
        tripWriteCommentReq.see_id = see_id;
        tripWriteCommentReq.employee_grade = employee_grade;
        tripWriteCommentReq.global_comment = global_comment;
        tripWriteCommentReq.comment_labels = comment_labels;
        deploy(api.tripWriteComment(tripWriteCommentReq), callback);
    }

    /**
     * Takes a list, so several project ids are recorded in one call. An empty list is still sent
     * as a request.
     */
    @Override
    public void addBrowse(List<String> project_id, ICallback<ResponseBean<AddBrowseRes>> callback) {
        AddBrowseReq addBrowseReq = new AddBrowseReq();
        addBrowseReq.project_id = project_id;
        deploy(api.addBrowse(addBrowseReq), callback);
    }

    /**
     * keyword, project_id and type all filter the same paged question list. None of them is
     * checked for emptiness here.
     */
    @Override
    public void question(String keyword, String project_id, String type, int page, ICallback<ResponseBean<QuestionRes>> callback) {
        QuestionReq questionReq = new QuestionReq();
        questionReq.keyword = keyword;
        questionReq.project_id = project_id;
        questionReq.type = type;
        questionReq.page = page;
        deploy(api.question(questionReq), callback);
    }

    /**
     * Same ConsultLikeRequest as consultLike, but sent to the question-like endpoint; the id is a
     * question id, not a consultant id.
     */
    @Override
    public void questionLike(String id, int status, ICallback<ResponseBean<FavorEntity>> callback) {
        ConsultLikeRequest request = new ConsultLikeRequest(id, status);
        deploy(api.questionLike(request), callback);
    }

    /**
     * Fetches data for asking a given employee about a project. ask below submits the question
     * itself with the mobile number and text.
     */
    @Override
    public void askQuestion(String employee_id, String project_id, ICallback<ResponseBean<AskQuestionRes>> callback) {
        AskQuestionReq askQuestionReq = new AskQuestionReq();
        askQuestionReq.employee_id = employee_id;
        askQuestionReq.project_id = project_id;
        deploy(api.askQuestion(askQuestionReq), callback);
    }

    @Override
    public void ask(String employee_id, String mobile, String question, String project_id, ICallback<ResponseBean<CommonBean>> callback) {
        AskReq askReq = new AskReq();
        askReq.employee_id = employee_id;
        askReq.mobile = mobile;
        askReq.question = question;
        askReq.project_id = project_id;
        deploy(api.ask(askReq), callback);
    }

    /**
     * The parameters arrive as q_id then project_id, but the bean is filled in the reverse order;
     * field order has no effect on the request.
     */
    @Override
    public void detail(String q_id, String project_id, ICallback<ResponseBean<QADetailRes>> callback) {
        QADetailReq qaDetailReq = new QADetailReq();
        qaDetailReq.project_id = project_id;
        qaDetailReq.q_id = q_id;
        deploy(api.qaDetail(qaDetailReq), callback);
    }

    /**
     * Paged list built from a DealStoryListReq, a different bean from the shared MyCommentTabReq
     * used below.
     */
    @Override
    public void dealStoryList(int page, ICallback<ResponseBean<DealStoryListRes>> callback) {
        DealStoryListReq dealStoryListReq = new DealStoryListReq();
        dealStoryListReq.page = page;
        deploy(api.dealStoryList(dealStoryListReq), callback);
    }

    /**
     * Reuses MyCommentTabReq as a page-only request. This call, tripCommentReq, dealCommentReq,
     * myPraiseGetReq, myPraiseContentReq and headLineListReq share that bean and differ only in
     * endpoint.
     */
    @Override
    public void houseCommentReq(int page, ICallback<ResponseBean<MyHouseCommentRes>> callback) {
        MyCommentTabReq myCommentTabReq = new MyCommentTabReq();
        myCommentTabReq.page = page;
        deploy(api.myHouseComment(myCommentTabReq), callback);
    }

    @Override
    public void tripCommentReq(int page, ICallback<ResponseBean<MyTripCommentRes>> callback) {
        MyCommentTabReq myCommentTabReq = new MyCommentTabReq();
        myCommentTabReq.page = page;
        deploy(api.myTripComment(myCommentTabReq), callback);
    }

    @Override
    public void dealCommentReq(int page, ICallback<ResponseBean<MyDealCommentRes>> callback) {
        MyCommentTabReq myCommentTabReq = new MyCommentTabReq();
        myCommentTabReq.page = page;
        deploy(api.myDealComment(myCommentTabReq), callback);
    }

    /**
     * Despite its name, this sends a plain BaseRequest, not a MyCommentTabReq, because the tab
     * call needs no page.
     */
    @Override
    public void myCommentTabReq(ICallback<ResponseBean<MyCommentTabRes>> callback) {
        deploy(api.myCommentTab(new BaseRequest()), callback);
    }

    /**
     * Takes no arguments; it supplies the tabs whose pages myPraiseGetReq and myPraiseContentReq
     * then load.
     */
    @Override
    public void myPraiseTabReq(ICallback<ResponseBean<MyPraiseTabRes>> callback) {
        deploy(api.myPraiseTab(new BaseRequest()), callback);
    }

    @Override
    public void myPraiseGetReq(int page, ICallback<ResponseBean<MyPraiseGetRes>> callback) {
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myPraiseGet(req), callback);
    }

    @Override
    public void myPraiseContentReq(int page, ICallback<ResponseBean<MyPraiseContentRes>> callback) {
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.myPraiseContent(req), callback);
    }

    /**
     * Takes no arguments and sends a fresh BaseRequest.
     */
    @Override
    public void specialCarReq(ICallback<ResponseBean<SpecialCarSeeHouseRes>> callback) {
        deploy(api.specialCarSeeHouse(new BaseRequest()), callback);
    }

    /**
     * Headline pages reuse the same page-only MyCommentTabReq as the comment and praise lists.
     */
    @Override
    public void headLineListReq(int page, ICallback<ResponseBean<HeadLineListRes>> callback) {
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        deploy(api.headLineList(req), callback);
    }

    /**
     * sex is a String here, while the discount overloads take an int sex, so callers must convert
     * between the two forms.
     */
    @Override
    public void updateInformation(String username, String sex, String avatar, ICallback<ResponseBean<UpdateInformationBean>> callback) {
        UpdateUserInformationReq updateInformationReq = new UpdateUserInformationReq();
        updateInformationReq.username = username;
        updateInformationReq.sex = sex;
        updateInformationReq.avatar = avatar;
        deploy(api.updateInformation(updateInformationReq), callback);
    }

    /**
     * The field is named project, not project_id as in the other requests, and the value is copied
     * unchanged.
     */
    @Override
    public void latelyHourChatInfo(String project, ICallback<ResponseBean<ChatUserInfoListRes>> callback) {
        LaterHourChatInfoReq req = new LaterHourChatInfoReq();
        req.project = project;
        deploy(api.laterlyHourChatInfo(req), callback);
    }

    /**
     * The only method that fills its bean through a setter instead of a public field.
     */
    @Override
    public void getCoupon(int couponType, ICallback<ResponseBean<CommonBean>> callback) {
        GetCouponReq couponReq = new GetCouponReq();
        couponReq.setCouponType(couponType);
        deploy(api.getCoupon(couponReq), callback);
    }

    /**
     * Only delegates to BaseModel. UserModel declares no fields, so it has nothing of its own to
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
