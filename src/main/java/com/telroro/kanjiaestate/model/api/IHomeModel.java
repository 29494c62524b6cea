package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.CommonBean;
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
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import java.util.List;

/**
 * Data access of the old MVP stack for the home page: splash, browse history, consultants and Q&A; each call goes to ServerApi and answers through
 * its ICallback.
 */
public interface IHomeModel {

    void getSplashAD(String version, int screen_width, int screen_height, ICallback<ResponseBean<SplashRes>> callback);

    void queryHomeEstate(String message_time,int page,ICallback<ResponseBean<HomeRealEstateResponse>> callback);

    void getConfig( ICallback<ResponseBean<ConfigResponse>> callback);

    void makeDataCity(ICallback<ResponseBean<MakeDataRes>> callback);

    void getAreaDealData(String district_id, ICallback<ResponseBean<AreaDealDataResponse>> callback);

    void messageLoop(String message_time, int type, String tag, int page, ICallback<ResponseBean<MessageLoopResp>> callback);

    void messageLike(String id, int status, ICallback<ResponseBean<UserLikeSpyResponse>> callback);

    void subscirbe(String obj_id, int sub_type, int status, ICallback<ResponseBean<CommonBean>> callback);

    void report(String regId,String sensorsDistinctId, ICallback<ResponseBean<CommonBean>> callback);

    void consultantList(int sort, int page, ICallback<ResponseBean<ConsultantListRes>> callback);

    void consultantListSort(ICallback<ResponseBean<ConsultantListSortRes>> callback);

    void consultantDetail(String employee_id, ICallback<ResponseBean<ConsultantDetailRes>> callback);

    void consultantDetailTab(String employee_id, ICallback<ResponseBean<ConsultantDetailTabRes>> callback);

    void consultantDetailTabReview(String employee_id,int page, ICallback<ResponseBean<ConsultantDetailReviewRes>> callback);

    void consultantDetailTabRecord(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailRecordRes>> callback);

    void consultantDetailTabQa(String employee_id, int page, ICallback<ResponseBean<ConsultantDetailQaRes>> callback);

    void homeBrowseHistory(List<String> project_id, ICallback<ResponseBean<HomeBrowseHistoryRes>> callback);

    void consultLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback);

    void questionLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback);
}
