package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EastateRes extends BaseResp {

    public static class AreaReviewInfo implements Serializable {
    }

    public static class BestEmployeeInfo implements Serializable {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
        public String high_rate;
        public String see_num;
        public String order_num;
        public String employee_url;
    }

    public static class BuildDetailInfo implements Serializable {
        public String building_name;
        public String batch;
        public StatusInfo saling_status;
    }

    public static class BuildInfo implements Serializable {
        public List<BuildDetailInfo> list;
    }

    public class EastateDetailInfo implements Serializable {
        public String project_id;
        public String name;
        public String index_img;
        public String trade_area_desc;
        public String cooperation_tag;
        public ArrayList<String> tag;
        public StatusInfo status;
        public GlobalHouseEntity.Acreage acreage;
        public GlobalHouseEntity.Acreage ac_acreage;
    }

    public class LicenseInfo implements Serializable {
        private String id;
        private String building;
        private List<String> images;
        private LisenseDescInfo date;
        @SerializedName("license_desc")
        private LisenseDescInfo licenseDesc;

        public void setId(String id) {
            this.id = id;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setDate(LisenseDescInfo date) {
            this.date = date;
        }

        public void setLicenseDesc(LisenseDescInfo licenseDesc) {
            this.licenseDesc = licenseDesc;
        }
    }

    public class LisenseDescInfo implements Serializable {
        private String name;
        private String value;

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public class PriceInfo implements Serializable {
        public String label;
        public String value;
        public String unit;
        public int highlight;
    }

    public static class QaListInfo implements Serializable {
    }

    public static class SeeOtherInfo implements Serializable {
    }

    public class StatusInfo implements Serializable {
        public String name;
        public String value;
    }
}
