package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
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
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.net.BaseResp;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access of the old MVP stack for the user: login, captcha, trips, services, comments, likes and settings; each call goes to ServerApi and answers through
 * its ICallback.
 */
public interface IUserModel {

    void login(int type, String mobile, String password, String captcha, HashMap<String, Object> wechat_info, ICallback<ResponseBean<LoginRes>> callback);

    void login(int type, LoginReq.ShanYan params, ICallback<ResponseBean<LoginRes>> callback);

    void sendCaptcha(String mobile, ICallback<ResponseBean<CommonBean>> callback);

    void register(String mobile, String captcha, String password, ICallback<ResponseBean<LoginRes>> callback);

    void forgetPassWord(String mobile, String captcha, String password, ICallback<ResponseBean<CommonBean>> callback);

    void consultantReview(String project_id, int page, ICallback<ResponseBean<ConsultantReviewRes>> callback);

    void userComment(String project_id, String type, String order, int page, ICallback<ResponseBean<UserCommentRes>> callback);

    void dealComment(String project_id, String offset, String project_search, ICallback<ResponseBean<ChinchDealEvaluationRes>> callback);

    void search(String district_id, int page, ICallback<ResponseBean<SearchRes>> callback);

    void getCurrentCity(String lat, String lng, ICallback<ResponseBean<CurrenCityInfo>> callback);

    void searchEastateCondition(ICallback<ResponseBean<SerachConditionsRes>> callback);

    void discount(String source, String op_type, String mobile, String project_id, int is_selected, int sex, DialogRequestBean.RequrieInfo info, String captcha, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(String project_id, String source, String mobile, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(int sex, String source, int is_selected, String op_type, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(String source, String op_type, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(OrderLookRequest.Requrie require, String source, String op_type, String mobile, String captcha, ICallback<ResponseBean<DiscountBean>> callback);

    void discount(OrderLookRequest orderLookRequest, ICallback<ResponseBean<DiscountBean>> callback);

    void queryLookHistory(ICallback<ResponseBean<LookHouseHistoryResponse>> callback);

    void quitLogin(String user_id, ICallback<ResponseBean<LogoutResp>> callback);

    void hasRegist(String mobile, ICallback<ResponseBean<IfRegistRes>> callback);

    void houseCommentTab(String project_id, ICallback<ResponseBean<HouseCommentTabResponse>> callback);

    void userLike(String comment_id, int status, ICallback<ResponseBean<UserLikeResponse>> callback);

    void ideaFeedBack(String mobile, String content, int obj_id, int type, int source, ICallback<ResponseBean<CommonBean>> callback);

    void cancelDisturbMsg(ICallback<ResponseBean<CancelDisturbMsgRes>> callback);

    void showDisturb(ICallback<ResponseBean<ShowDisturbRes>> callback);

    void doDisturb(int no_disturb, int no_disturb_sys_desc, String no_disturb_status, String no_disturb_desc, ICallback<ResponseBean<DoDisturbRes>> callback);

    void shareFriend(ICallback<ResponseBean<ShareFriendResponse>> callback);

    void myCollection(ICallback<ResponseBean<CollectionRes>> callback);

    void syncUserInfo(ICallback<ResponseBean<LoginRes>> callback);

    void tripList(int page, ICallback<ResponseBean<TripListRes>> callback);

    void tripDetail(String order_id, ICallback<ResponseBean<TripDetailRes>> callback);

    void serviceList(int page, ICallback<ResponseBean<ServiceListRes>> callback);

    void serviceDetail(String order_id, ICallback<ResponseBean<ServiceDetailRes>> callback);

    void subTab(ICallback<ResponseBean<SubTabRes>> callback);

    void jPush(String jpush_regid, ICallback<ResponseBean<BaseResp>> callback);

    void bindWechat(Map<String, Object> wechat_info, ICallback<ResponseBean<CommonBean>> callback);

    void consultLike(String id, int status, ICallback<ResponseBean<FavorEntity>> callback);

    void tripComment(String see_id, ICallback<ResponseBean<TripCommentRes>> callback);

    void userHouseComment(String project_id, ICallback<ResponseBean<UserHouseCommentRes>> callback);

    void userWriteComment(String comment_rate, String content, List<String> img_list, String project_id, String user_status, ICallback<ResponseBean<UserWriteCommentRes>> callback);

    void tripWriteComment(String see_id, int employee_grade, String global_comment, List<String> comment_labels, ICallback<ResponseBean<TripWriteCommentRes>> callback);

    void addBrowse(List<String> project_id, ICallback<ResponseBean<AddBrowseRes>> callback);

    void question(String keyword, String project_id, String type, int page, ICallback<ResponseBean<QuestionRes>> callback);

    void questionLike(String id, int status, ICallback<ResponseBean<FavorEntity>> callback);

    void askQuestion(String employee_id, String project_id, ICallback<ResponseBean<AskQuestionRes>> callback);

    void ask(String employee_id, String mobile, String question, String project_id, ICallback<ResponseBean<CommonBean>> callback);

    void detail(String q_id, String project_id, ICallback<ResponseBean<QADetailRes>> callback);

    void dealStoryList(int page, ICallback<ResponseBean<DealStoryListRes>> callback);

    void houseCommentReq(int page, ICallback<ResponseBean<MyHouseCommentRes>> callback);

    void tripCommentReq(int page, ICallback<ResponseBean<MyTripCommentRes>> callback);

    void dealCommentReq(int page, ICallback<ResponseBean<MyDealCommentRes>> callback);

    void myCommentTabReq(ICallback<ResponseBean<MyCommentTabRes>> callback);

    void myPraiseTabReq(ICallback<ResponseBean<MyPraiseTabRes>> callback);

    void myPraiseGetReq(int page, ICallback<ResponseBean<MyPraiseGetRes>> callback);

    void myPraiseContentReq(int page, ICallback<ResponseBean<MyPraiseContentRes>> callback);

    void specialCarReq(ICallback<ResponseBean<SpecialCarSeeHouseRes>> callback);

    void headLineListReq(int page, ICallback<ResponseBean<HeadLineListRes>> callback);

    void updateInformation(String username, String sex, String avatar, ICallback<ResponseBean<UpdateInformationBean>> callback);

    void latelyHourChatInfo(String project, ICallback<ResponseBean<ChatUserInfoListRes>> callback);

    void getCoupon(int couponType, ICallback<ResponseBean<CommonBean>> callback);
}
