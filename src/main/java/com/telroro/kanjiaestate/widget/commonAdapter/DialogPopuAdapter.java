package com.telroro.kanjiaestate.widget.commonAdapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.FragmentUtils;

/**
 * The projects of the home config popup: picture and name; a tap opens the project and closes the
 * popup.
 */
public class DialogPopuAdapter extends BaseQuickAdapter<GlobalHouseEntity, BaseViewHolder> {

    public interface DialoagDismissListener {
        void dialogDismiss();
    }

    private DialoagDismissListener mDismissListener;

    /**
     * @param config    the popup the projects belong to
     * @param styleType its layout experiment group
     */
    public DialogPopuAdapter(HomeNewFragmentEntity.TancengInfo config, String styleType) {
        super(R.layout.item_dialog_popu);
        setOnItemClickListener((adapter, view, position) -> {
            FragmentUtils.houseDetail(mContext, getItem(position).getProjectId());
            if (mDismissListener != null) {
                mDismissListener.dialogDismiss();
            }
        });
    }

    public void setDialoagDismissListener(DialoagDismissListener listener) {
        mDismissListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHouseEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView image = helper.getView(R.id.iv_image);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(), image));
    }
}
