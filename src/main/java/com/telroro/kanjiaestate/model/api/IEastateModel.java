package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.HouseMoreInfoResponse;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.ProjectDynamicResponse;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import java.util.HashMap;
import java.util.List;

/**
 * Data access of the old MVP stack for the projects (estates): details, house types, comments, news, favourites and map search; each call goes to ServerApi and answers through
 * its ICallback.
 */
public interface IEastateModel {

    void query(ICallback<ResponseBean<QueryRes>> callback);

    void seekResult(FindHouseConditionBean findHouseConditionBean, ICallback<ResponseBean<SeekResultRes>> callback);

    void eastate(String project_id, ICallback<ResponseBean<EastateRes>> callback);

    void eastatePic(String project_id, ICallback<ResponseBean<EastateImageResponse>> callback);

    void roomModel(String house_id,String room_type, ICallback<ResponseBean<RoommodelRes>> callback);

    void searchEastateList(String location,String keyWord, HashMap<String, Object> mHashMap,int page, ICallback<ResponseBean<SearchEastateResponse>> callback);

    void houseType(String project_id, String status, String room_type, ICallback<ResponseBean<HouseTypeResponse>> callback);

    void searchEastateCondition( ICallback<ResponseBean<SerachConditionsRes>> callback);

    void searchProjectDynamic( ICallback<ResponseBean<ProjectDynamicResponse>> callback);

    void searchEastateConditionForMap(ICallback<ResponseBean<HouseFilterData>> callback);

    void newsContent(String project_id,ICallback<ResponseBean<NewsContentResponse>> callback);

    void getMoreHouseInfo(String project_id, ICallback<ResponseBean<HouseMoreInfoResponse>> callback);

    void around(String project_id,ICallback<ResponseBean<ArounRes>> callback);

    void writeCommnet(String project_id, String user_status, String content, String comment_rate,List<String> img_list, ICallback<ResponseBean<WriteCommentResponse>> callback);

    void userLike(String comment_id, int status,ICallback<ResponseBean<UserLikeResponse>> callback);

    void favorite(List<String> project_id, int status, ICallback<ResponseBean<FavoriteRes>> callback);

    void collection(ICallback<ResponseBean<CollectionRes>> callback);

    void browse(String type, ICallback<ResponseBean<CollectionRes>> callback);

    void suggestByKeyword(String keyword, ICallback<ResponseBean<SuggestBuildingInfoRes>> resBeanICallback);

    void searchHousesByMap(FilterUpdate filterUpdateData, int level, List<String> polygon, ICallback<ResponseBean<MapBuildingInfoRes>> callback);

    void subHouse(int page, ICallback<ResponseBean<SubHouseRes>> callback);

    void subSpy(int page, ICallback<ResponseBean<SubSpyRes>> callback);

    void consultLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback);

    void questionLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback);

    void getNearbyBuilding(String project_id, ICallback<ResponseBean<NearbyBuildingInfoRes>> callback);

    void buildDetail(String project_id, ICallback<ResponseBean<BuildDetailRes>> callback);

    void newsDetail(String id, int type, ICallback<ResponseBean<NewsDetailRes>> callback);

    void specialPriceHouse(int page, ICallback<ResponseBean<SpecialPriceHouseRes>> callback);

    void houseSynopsisCallback(String project_id, ICallback<ResponseBean<HouseSynopsisRes>> callback);

    void specialHouseCallback(String project_id, int page, String sort, ICallback<ResponseBean<SpecialHouseRes>> callback);
}
