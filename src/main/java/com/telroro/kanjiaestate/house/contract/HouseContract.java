package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.view.itemtype.HouseTypeHeaderItem;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseLayoutEntity;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.intelligence.view.utils.SubscribeManager;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * A house type's detail page (ApartmentLayoutDetailFragment); its list items call back through DetailView.
 */
public interface HouseContract {

    interface DetailView extends IView, SubscribeManager.SubscribeCallback {
        void showContent();

        void showHouseTypeDetail(HouseTypeDetailEntity houseTypeDetailEntity);

        void showCollectionResult(int status);

        void showRoomLayouts(HouseLayoutEntity entity);

        void showDiscount(HouseTypeDetailEntity.DiscountInfo discountInfo);

        void openHouseDetail(String houseId);

        void expandRoomLayouts(int position);

        void onRoomTypeSelected(HouseLayoutEntity.RoomTypeNumBean typeBean, int position);

        void openHouseDetailPage();

        void openHouseActivity(String projectId, String houseId, String roomType, int type);

        void showConsultant();

        void onSubscribe(HouseTypeDetailEntity.SubTypeInfo subTypeInfo, RectStateView rectStateView);

        void onPhotoClick(int position, List<HouseTypeHeaderItem> photoList);

        void showConsultDialog();

        void showHouseTypeDialog();

        void trackConfirmClick(int position, String itemType, String content, int entrance, int projectExist);

        void trackConsultantClick();

        void onConsultantCall();

        void updateSubscribeStatus(int status);

        void trackSubscribeCancel();

        void trackSubscribeConfirm();

        @Override
        default void onStatusChanged(int status) {
            updateSubscribeStatus(status);
        }

        @Override
        default void onConfirmSubscribe() {
            trackSubscribeConfirm();
        }

        @Override
        default void onCancelSubscribe() {
            trackSubscribeCancel();
        }
    }

    interface Model extends IModel {
        Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(String houseId, String roomType);

        Observable<BaseResponse<HouseLayoutEntity>> roomLayouts(String projectId, String roomType, String status,
                                                               String filter, String sort);

        Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> collect(List<String> houseIds, int status);
    }
}
