/*
 * Issues the home-screen, messaging, push-registration and consultant requests: each method fills
 * a request bean from its arguments and passes it with the caller's callback to the inherited
 * deploy method, using the endpoint from the inherited api field. Calls that take no parameters
 * send a bare BaseRequest. The class keeps no state between calls and needs no particular call
 * order.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AreaDataRequsetBean;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailTabReq;
import com.telroro.kanjiaestate.bean.request.ConsultantListReq;
import com.telroro.kanjiaestate.bean.request.HomeReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.request.SplashReq;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListSortRes;
import com.telroro.kanjiaestate.bean.response.HomeBrowseHistoryRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.bean.response.MessageLoopResp;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.model.api.IHomeModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import java.util.List;

/**
 * Like EastateModel, it holds no fields, so every request is built fresh from that call's
 * arguments alone.
 */
public class HomeModel extends BaseModel implements  IHomeModel {

    @Override
    public void getSplashAD(String version, int screen_width, int screen_height, ICallback<ResponseBean<SplashRes>> callback) {
        // The screen size is sent with the version so the splash content can be matched to the
        // display.
        SplashReq splashReq = new SplashReq();
        splashReq.version = version;
        splashReq.screen_width = screen_width;
        splashReq.screen_height = screen_height;
        deploy(api.splash(splashReq),callback);
    }

    @Override
    public void queryHomeEstate(String message_time,int page,ICallback<ResponseBean<HomeRealEstateResponse>> callback) {
        // message_time goes out together with the page number; this method only forwards both
        // values to the server.
        HomeReq homeReq = new HomeReq();
        homeReq.message_time = message_time;
        homeReq.page = page;
        deploy(api.getHomeEestate(homeReq),callback);
    }

    @Override
    public void getConfig( ICallback<ResponseBean<ConfigResponse>> callback) {
        // The config and city-data queries that follow both take no parameters and send a plain
        // BaseRequest.
        deploy(api.getConfig(new BaseRequest()),callback);
    }

    @Override
    public void makeDataCity(ICallback<ResponseBean<MakeDataRes>> callback) {
        deploy(api.makeData(new BaseRequest()),callback);
    }

    @Override
    public void getAreaDealData(String district_id, ICallback<ResponseBean<AreaDealDataResponse>> callback) {
        AreaDataRequsetBean areaDataRequsetBean = new AreaDataRequsetBean();
        areaDataRequsetBean.district_id = district_id;
        deploy(api.getAreaDealData(areaDataRequsetBean), callback);
    }

    @Override
    public void messageLoop(String message_time, int type, String tag, int page, ICallback<ResponseBean<MessageLoopResp>> callback) {
        // Carries four filters in one request: time, type, tag and page, each copied as given.
        MessageLoopReq messageLoopReq = new MessageLoopReq();
        messageLoopReq.message_time = message_time;
        messageLoopReq.type = type;
        messageLoopReq.tag = tag;
        messageLoopReq.page = page;
        deploy(api.messageLoop(messageLoopReq),callback);
    }

    @Override
    public void messageLike(String id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callback) {
        MessageLikeReq messageLikeReq = new MessageLikeReq();
        messageLikeReq.id = id;
        messageLikeReq.status = status;
        deploy(api.messageLike(messageLikeReq),callback);
    }

    @Override
    public void subscirbe(String obj_id, int sub_type, int status, ICallback<ResponseBean<CommonBean>> callback) {
        // A single request type covers all subscriptions, with sub_type telling what kind of
        // object obj_id names and status giving the requested subscription state.
        ConsultSubscribeReq subscribeReq = new ConsultSubscribeReq();
        subscribeReq.obj_id = obj_id;
        subscribeReq.sub_type = sub_type;
        subscribeReq.status = status;
        deploy(api.subscribe(subscribeReq), callback);
    }

    @Override
    public void report(String regId,String sensorsDistinctId, ICallback<ResponseBean<CommonBean>> callback) {
        // The push registration id is stored under jpush_regid and sent together with the sensors
        // distinct id in one report call.
        JPushReq jPushReq = new JPushReq();
        jPushReq.jpush_regid = regId;
        jPushReq.sensors_distinct_id = sensorsDistinctId;
        deploy(api.report(jPushReq), callback);
    }

    @Override
    public void consultantList(int sort, int page, ICallback<ResponseBean<ConsultantListRes>> callback) {
        // The argument order is sort then page, so callers must watch which integer goes where;
        // both are copied without range checks.
        ConsultantListReq req = new ConsultantListReq();
        req.page = page;
        req.sort = sort;
        deploy(api.consultantList(req), callback);
    }

    @Override
    public void consultantListSort(ICallback<ResponseBean<ConsultantListSortRes>> callback) {
        deploy(api.consultantListSort(new BaseRequest()), callback);
    }

    @Override
    public void consultantDetail(String employee_id, ICallback<ResponseBean<ConsultantDetailRes>> callback) {
        // consultantDetail and consultantDetailTab fill the same request type with only
        // employee_id; the paged tab calls below switch to ConsultantDetailTabReq, which adds a
        // page number.
        ConsultantDetailReq req = new ConsultantDetailReq();
        req.employee_id = employee_id;
        deploy(api.consultantDetail(req), callback);
    }

    @Override
    public void consultantDetailTab(String employee_id, ICallback<ResponseBean<ConsultantDetailTabRes>> callback) {
        ConsultantDetailReq req = new ConsultantDetailReq();
        req.employee_id = employee_id;
        deploy(api.consultantDetailTab(req), callback);
    }

    @Override
    public void consultantDetailTabReview(String employee_id,int page, ICallback<ResponseBean<ConsultantDetailReviewRes>> callback) {
        // The review, record and QA tabs build identical requests and differ only in the endpoint
        // and response type.
        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabReview(req), callback);
    }

    @Override
    public void consultantDetailTabRecord(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailRecordRes>> callback) {

        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabRecord(req), callback);
    }

    @Override
    public void consultantDetailTabQa(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailQaRes>> callback) {
        ConsultantDetailTabReq req = new ConsultantDetailTabReq();
        req.employee_id = employee_id;
        req.page = page;
        deploy(api.consultantDetailTabQa(req), callback);
    }

    @Override
    public void homeBrowseHistory(List<String> project_id, ICallback<ResponseBean<HomeBrowseHistoryRes>> callback) {
        // The list of project ids is sent in an AddBrowseReq, so one call covers the whole browse
        // history list.
        AddBrowseReq req = new AddBrowseReq();
        req.project_id = project_id;
        deploy(api.homeBrowseHistory(req), callback);
    }

    @Override
    public void consultLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback) {
        // Same request as in EastateModel: a ConsultLikeRequest built from tag_id and type, with
        // only the endpoint separating consultLike from questionLike.
        ConsultLikeRequest request = new ConsultLikeRequest(tag_id,type);
        deploy(api.consultLike(request),callback);
    }

    @Override
    public void questionLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback) {
        ConsultLikeRequest request = new ConsultLikeRequest(tag_id, type);
        deploy(api.questionLike(request),callback);
    }

    @Override
    public void onDestroy() {
        // Nothing to release locally; teardown is left to BaseModel.
        super.onDestroy();
    }
}
