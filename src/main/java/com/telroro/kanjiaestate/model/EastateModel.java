/*
 * Issues the estate-related requests: each method builds a request bean from its arguments and
 * hands it, with the caller's callback, to the inherited deploy method, using the endpoint taken
 * from the inherited api field. Most requests are filled field by field, some reuse a bean
 * supplied by the caller, and those with no parameters send a bare BaseRequest. The methods keep
 * no state of their own between calls, so they can be called in any order. The only logic beyond
 * copying arguments is reBuildParam, which filters the search-filter map before it is sent with
 * the estate list query.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.BrowseReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.HouseMoreInfoRequest;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.MapFindHousesReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.QueryQeq;
import com.telroro.kanjiaestate.bean.request.RoommodelReq;
import com.telroro.kanjiaestate.bean.request.SearchEastateReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.SubSpyReq;
import com.telroro.kanjiaestate.bean.request.SuggestBuildingReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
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
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; every call starts from a fresh request object, so one instance can
 * serve several requests without values from one leaking into another.
 */
public class EastateModel extends BaseModel implements IEastateModel {

    @Override
    public void query(ICallback<ResponseBean<QueryRes>> callback) {
        // The condition query takes no arguments, so the QueryQeq is sent exactly as its
        // constructor leaves it.
        QueryQeq queryQeq = new QueryQeq();
        deploy(api.queryEestateCondition(queryQeq), callback);
    }

    @Override
    public void seekResult(FindHouseConditionBean findHouseConditionBean, ICallback<ResponseBean<SeekResultRes>> callback) {
        // The caller's condition bean is passed on directly as the request body, so any field the
        // caller sets or leaves empty reaches the server unchanged.
        deploy(api.seekresult(findHouseConditionBean), callback);
    }

    @Override
    public void eastate(String project_id, ICallback<ResponseBean<EastateRes>> callback) {
        // Only project_id is set here; eastatePic below fills the same request type but sends it
        // to the image-list endpoint instead.
        EastateReq eastateReq = new EastateReq();
        eastateReq.project_id = project_id;
        deploy(api.eastate(eastateReq), callback);
    }

    @Override
    public void eastatePic(String project_id, ICallback<ResponseBean<EastateImageResponse>> callback) {
        EastateReq req = new EastateReq();
        req.project_id = project_id;
        deploy(api.eastateImageList(req), callback);
    }

    @Override
    public void roomModel(String house_id,String room_type, ICallback<ResponseBean<RoommodelRes>> callback) {
        // Both the house id and the room type travel in one request, so a room model is chosen by
        // the pair of values, not by the house id alone.
        RoommodelReq roommodelReq =new RoommodelReq();
        roommodelReq.house_id = house_id;
        roommodelReq.room_type = room_type;
        deploy(api.roomModel(roommodelReq), callback);
    }

    @Override
    public void searchEastateList(String location,String keyWord, HashMap<String, Object> mHashMap,int page, ICallback<ResponseBean<SearchEastateResponse>> callback) {
         // A null mHashMap makes reBuildParam return null, so the filter field is then null rather
         // than an empty map; location, page and keyword are copied as given.
         SearchEastateReq searchEastateReq =  new SearchEastateReq();
         searchEastateReq.filter = reBuildParam(mHashMap);
         searchEastateReq.location = location;
         searchEastateReq.page = page;
         searchEastateReq.keyword = keyWord;
         deploy(api.queryEestateList(searchEastateReq),callback);
    }

    /**
     * Keeps only the filter entries worth sending: String values are kept as they are, List values
     * only when they hold at least one element, and all other values, null included, are dropped.
     * For example {"area":"5", "price":[], "room":["2"], "n":3} becomes {"area":"5",
     * "room":["2"]}. A null map yields null rather than an empty result.
     */
    private HashMap<String, Object> reBuildParam(Map<String, Object> params) {
        HashMap<String, Object> result = new HashMap<String, Object>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Any String is kept, an empty one included; only lists are checked for emptiness.
                if (value instanceof String) {
                    result.put(entry.getKey(), value);
                } else if (value instanceof List) {
                    List valueList = (List) value;
                    // Dropping empty lists keeps a filter the user left unselected out of the
                    // request entirely, instead of sending an empty selection.
                    if (valueList != null && valueList.size() > 0) {
                        result.put(entry.getKey(), valueList);
                    }
                }
            }
            return result;
        } else {
            // The caller assigns this null straight to the request's filter field, so the request
            // carries no filter map at all.
            return null;
        }
    }

    @Override
    public void houseType(String project_id, String status, String room_type, ICallback<ResponseBean<HouseTypeResponse>> callback) {
        // All three selectors are copied even when null; narrowing by status and room type is left
        // to whatever reads the request.
        HouseTypeReq houseTypeReq = new HouseTypeReq();
        houseTypeReq.project_id = project_id;
        houseTypeReq.status = status;
        houseTypeReq.room_type = room_type;
        deploy(api.houseType(houseTypeReq),callback);
    }

    @Override
    public void searchEastateCondition( ICallback<ResponseBean<SerachConditionsRes>> callback) {
        // Queries that need no parameters send a plain BaseRequest, here and in the two methods
        // that follow.
        deploy(api.getSerchConditon(new BaseRequest()), callback);
    }

    @Override
    public void searchProjectDynamic( ICallback<ResponseBean<ProjectDynamicResponse>> callback) {
        deploy(api.getProjectDynamic(new BaseRequest()), callback);
    }

    @Override
    public void searchEastateConditionForMap(ICallback<ResponseBean<HouseFilterData>> callback) {
        deploy(api.getSerchConditonForMap(new BaseRequest()), callback);
    }

    @Override
    public void newsContent(String project_id,ICallback<ResponseBean<NewsContentResponse>> callback) {
        NewsContentReq newsContentReq = new NewsContentReq();
        newsContentReq.project_id = project_id;
        deploy(api.newsContent(newsContentReq),callback);
    }

    @Override
    public void getMoreHouseInfo(String project_id, ICallback<ResponseBean<HouseMoreInfoResponse>> callback) {
        // The project id goes in through the request's constructor instead of a field assignment,
        // unlike the other project-based calls.
        deploy(api.getHouseMoroInfo(new HouseMoreInfoRequest(project_id)),callback);
    }

    @Override
    public void around(String project_id,ICallback<ResponseBean<ArounRes>> callback) {
        AroundReq req =new AroundReq();
        req.project_id = project_id;
        deploy(api.around(req),callback);
    }

    @Override
    public void writeCommnet(String project_id, String user_status, String content, String comment_rate,List<String> img_list, ICallback<ResponseBean<WriteCommentResponse>> callback) {
        // The rating is sent as a string and the image list as the caller's own list, both
        // assigned without checks.
        WriteCommentReq writeCommentReq = new WriteCommentReq();
        writeCommentReq.project_id = project_id;
        writeCommentReq.user_status = user_status;
        writeCommentReq.content = content;
        writeCommentReq.comment_rate = comment_rate;
        writeCommentReq.img_list = img_list;
        deploy(api.writeComment(writeCommentReq),callback);
    }

    @Override
    public void userLike(String comment_id, int status,ICallback<ResponseBean<UserLikeResponse>> callback) {
        UserLikeReq userLikeReq = new UserLikeReq();
        userLikeReq.comment_id = comment_id;
        // The integer status is sent as given; this method gives it no fixed meaning and leaves
        // its values to the caller.
        userLikeReq.status = status;
        deploy(api.userLike(userLikeReq),callback);
    }

    @Override
    public void favorite(List<String> project_id, int status, ICallback<ResponseBean<FavoriteRes>> callback) {
        // Takes a list of project ids with one status, so a single request applies the same
        // favorite status to several projects.
        FavoriteReq favoriteReq = new FavoriteReq();
        favoriteReq.project_id = project_id;
        favoriteReq.status = status;
        deploy(api.favorite(favoriteReq),callback);
    }

    @Override
    public void collection(ICallback<ResponseBean<CollectionRes>> callback) {
        // The collection here and the history from browse below share the CollectionRes response
        // type, so one result handler can serve both.
        deploy(api.collection(new BaseRequest()),callback);
    }

    @Override
    public void browse(String type, ICallback<ResponseBean<CollectionRes>> callback) {
        BrowseReq browseReq = new BrowseReq();
        browseReq.type = type;
        deploy(api.browse(browseReq),callback);
    }

    @Override
    public void suggestByKeyword(String keyword, ICallback<ResponseBean<SuggestBuildingInfoRes>> resBeanICallback) {
        SuggestBuildingReq suggestBuildingReq = new SuggestBuildingReq();
        suggestBuildingReq.keyword = keyword;
        deploy(api.suggestBuilding(suggestBuildingReq), resBeanICallback);
    }

    @Override
    public void searchHousesByMap(FilterUpdate filterUpdateData, int level, List<String> polygon, ICallback<ResponseBean<MapBuildingInfoRes>> callback) {
        MapFindHousesReq request = new MapFindHousesReq();
        // The caller's FilterUpdate is sent as the filter as it is, without the reBuildParam pass
        // used for list searches, and the map level goes out in the request's type field.
        request.filter = filterUpdateData;
        request.type = level;
        request.polygon = polygon;
        deploy(api.requestBuildingByMap(request), callback);
    }

    @Override
    public void subHouse(int page, ICallback<ResponseBean<SubHouseRes>> callback) {
        // Paging starts from whatever page number the caller supplies; no default or range check
        // is applied here or in the other paged calls.
        SubHouseReq req = new SubHouseReq();
        req.page = page;
        deploy(api.subHouse(req), callback);
    }

    @Override
    public void subSpy(int page, ICallback<ResponseBean<SubSpyRes>> callback) {
        SubSpyReq subSpyReq = new SubSpyReq();
        subSpyReq.page = page;
        deploy(api.subSpy(subSpyReq), callback);
    }

    @Override
    public void consultLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback) {
        // consultLike and questionLike build the same request from tag_id and type and differ only
        // in the endpoint they call.
        ConsultLikeRequest request = new ConsultLikeRequest(tag_id,type);
        deploy(api.consultLike(request),callback);
    }

    @Override
    public void questionLike(String tag_id, int type, ICallback<ResponseBean<FavorEntity>> callback) {
        ConsultLikeRequest request = new ConsultLikeRequest(tag_id, type);
        deploy(api.questionLike(request),callback);
    }

    @Override
    public void getNearbyBuilding(String project_id, ICallback<ResponseBean<NearbyBuildingInfoRes>> callback) {
        NearbyBuildingReq req = new NearbyBuildingReq();
        req.project_id = project_id;
        deploy(api.getNearby(req), callback);
    }

    @Override
    public void buildDetail(String project_id, ICallback<ResponseBean<BuildDetailRes>> callback) {
        BuildDetailReq buildDetailReq = new BuildDetailReq();
        buildDetailReq.project_id = project_id;
        deploy(api.buildDetail(buildDetailReq), callback);
    }

    @Override
    public void newsDetail(String id, int type, ICallback<ResponseBean<NewsDetailRes>> callback) {
        // The id together with its type selects the news item, so the same id sent with a
        // different type is a separate request.
        NewsDetailReq newsDetailReq = new NewsDetailReq();
        newsDetailReq.id = id;
        newsDetailReq.type = type;
        deploy(api.newsDetail(newsDetailReq), callback);
    }

    @Override
    public void specialPriceHouse(int page, ICallback<ResponseBean<SpecialPriceHouseRes>> callback) {
        SpecialPriHouseceReq specialPriHouseceReq = new SpecialPriHouseceReq();
        specialPriHouseceReq.page = page;
        deploy(api.specialPrice(specialPriHouseceReq), callback);
    }

    @Override
    public void houseSynopsisCallback(String project_id, ICallback<ResponseBean<HouseSynopsisRes>> callback) {
        HouseSynopsisReq req = new HouseSynopsisReq();
        req.project_id = project_id;
        deploy(api.houseSynopsis(req), callback);
    }

    @Override
    public void specialHouseCallback(String project_id, int page, String sort, ICallback<ResponseBean<SpecialHouseRes>> callback) {
        // Sort is passed as a string without checks, next to the project id and page number.
        SpecialHouseReq req = new SpecialHouseReq();
        req.project_id = project_id;
        req.page = page;
        req.sort = sort;
        deploy(api.specialHouse(req), callback);
    }

    @Override
    public void onDestroy() {
        // Adds no cleanup of its own; this model keeps no state, so teardown is left entirely to
        // BaseModel.
        super.onDestroy();
    }
}
