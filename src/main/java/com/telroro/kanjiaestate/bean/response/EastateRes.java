package com.telroro.kanjiaestate.bean.response;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.net.BaseResp;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EastateRes extends BaseResp {
    public EastateDetailInfo project_info;
    public IntroduceInfo introduce;
    public SeeEmployeeInfo see_employee;
    public ConsultantReviewRes.ListInfo review;                 //咨询师点评
    public UserCommentsInfo user_comments;
    public LocalInfo local;
    public QaQuestionInfo qa_question;
    public DynamicInfo dynamic;
    public SubStatusInfo sub_status;                            //变价、开盘通知的订阅状态
    public ShareInfo share;                                     //项目分享

    public static class SubStatusInfo implements Serializable {
        public SubValue sub_type_project_price;
        public SubValue sub_type_project_opentime;
    }

    public static class SubValue implements Serializable {
        public int sub_type;
        public int value;                   //1 已订阅 2 未订阅
    }

    public static class IntroduceInfo implements Serializable {
        public String title;
        public String project_name;
        public String desc;
        public String conclusion;
    }

    public static class SeeEmployeeInfo implements Serializable {
        public String title;
        public List<BestEmployeeInfo> list;
    }

    public static class UserCommentsInfo implements Serializable {
        public String title;
        public int total;
        public List<UserCommentRes.UserInfo> list;
    }

    public static class LocalInfo implements Serializable {
        public String title;
        public String address;
        public String lat;
        public String lng;
    }

    public static class QaQuestionInfo implements Serializable {
        public String title;
        public int total;
        public List<QaInfo> list;
    }

    public static class QaInfo implements Serializable {
        public String qa_id;
        public String title;
        public int answer;                  //回答数
    }

    public static class DynamicInfo implements Serializable {
        public String title;
        public int count;
        public List<DynamicItem> list;
    }

    public static class DynamicItem implements Serializable {
        public String id;
        public String title;
        public String create_datetime;
    }

    public static class TagListInfo implements Serializable {
        public List<String> list;
    }

    public static class PriceDynamicInfo implements Serializable {
        public String summarize;
        public PriceInfo current_rate;
        public PriceInfo total_price;
    }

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
        public int is_favorite;
        public TagListInfo project_tag;
        public PriceDynamicInfo project_price_dynamic;
        public java.util.Map<String, String> info;      //楼盘信息：key 与 key_value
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

        public String getBuilding() {
            return building;
        }

        public List<String> getImages() {
            return images;
        }

        public LisenseDescInfo getDate() {
            return date;
        }

        public LisenseDescInfo getLicenseDesc() {
            return licenseDesc;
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

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public class PriceInfo implements Serializable {
        public String label;
        public String value;
        public String price;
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
