package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.Condition;
import com.telroro.kanjiaestate.house.view.adapter.SeekHouseAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * The districts of the help-me-find B page in a bottom sheet: the page handles the tag taps
 * (onInitTags); cancel gives the sheet back to the page (onConfirm) and confirm keeps the choice
 * (onSave).
 */
public class SeekHouseDistrictBottomSheetDialog extends BottomSheetDialog {

    public interface DistrictDialogListener {
        void onInitTags(TagFlowLayout tflDistrict);

        void onConfirm(SeekHouseAdapter adapter);

        void onSave(TagFlowLayout tflDistrict);
    }

    private SeekHouseDistrictBottomSheetDialog(Context context) {
        super(context);
    }

    public static SeekHouseDistrictBottomSheetDialog create(Context context) {
        return new SeekHouseDistrictBottomSheetDialog(context);
    }

    public void setup(Context context, List<Condition> districts, DistrictDialogListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_house_seek_district_sheet, null);
        contentView.findViewById(R.id.tv_not_check).setVisibility(View.GONE);
        TagFlowLayout tflDistrict = contentView.findViewById(R.id.tfl_district);
        SeekHouseAdapter adapter = new SeekHouseAdapter(context, districts);
        tflDistrict.setAdapter(adapter);
        listener.onInitTags(tflDistrict);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.onConfirm(adapter));
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> listener.onSave(tflDistrict));
        setContentView(contentView);
    }
}
