package com.telroro.kanjiaestate.center.model.entity;

import android.os.CountDownTimer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user centre's configuration (/v4/common/user-center): the counted entries at the top
 * (group1), the banner (group2), the grid of tools (gongge) and the app-sharing card.
 */
public class UserCenterEntity {
    public List<ToolList> group1;
    public Banner group2;
    private List<ToolList> gongge;
    @SerializedName("share_app")
    private ShareAppInfo shareApp;

    public List<ToolList> getGongge() {
        return gongge;
    }

    public ShareAppInfo getShareApp() {
        return shareApp;
    }

    public static class ToolList {
        private String title;
        private String url;
        private String num;
        private String icon;

        public String getTitle() {
            return (title == null ? "" : title);
        }

        public String getUrl() {
            return (url == null ? "" : url);
        }

        public String getNum() {
            return (num == null ? "0" : num);
        }

        public String getIcon() {
            return (icon == null ? "" : icon);
        }
    }

    public static class Banner {
        @SerializedName("jump_url")
        public String jumpUrl;
        public String img;
    }

    public static class ShareAppInfo {
        private String url;
        private String title;
        private String content;
        private String imageurl;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageurl() {
            return imageurl;
        }
    }

    /**
     * A signed booking shown as a card (home SignAdapter): its state, the room, the reminder with its
     * date, the button's text, the signing page and the pay-before time (pay_count_down, seconds).
     */
    public static class SignDataBean {
        @SerializedName("booking_id")
        private String bookingId;
        private Status status;
        @SerializedName("project_info")
        private ProjectInfo projectInfo;
        @SerializedName("lock_room_date")
        private String lockRoomDate;
        @SerializedName("intention_money")
        private String intentionMoney;
        @SerializedName("remind_copywriter")
        private RemindCopywriter remindCopywriter;
        @SerializedName("contract_no")
        private String contractNo;
        @SerializedName("button_to_copy")
        private String buttonToCopy;
        @SerializedName("employee_info")
        private EmployeeInfo employeeInfo;
        @SerializedName("signing_info")
        private SigningInfo signingInfo;
        @SerializedName("pay_count_down")
        private long payCountDown;
        private transient CountDownTimer countDownTimer;

        public String getBookingId() {
            return bookingId;
        }

        public Status getStatus() {
            return status;
        }

        public ProjectInfo getProjectInfo() {
            return projectInfo;
        }

        public String getLockRoomDate() {
            return lockRoomDate;
        }

        public String getIntentionMoney() {
            return intentionMoney;
        }

        public RemindCopywriter getRemindCopywriter() {
            return remindCopywriter;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getButtonToCopy() {
            return buttonToCopy;
        }

        public EmployeeInfo getEmployeeInfo() {
            return employeeInfo;
        }

        public SigningInfo getSigningInfo() {
            return signingInfo;
        }

        public long getPayCountDown() {
            return payCountDown;
        }

        public CountDownTimer getCountDownTimer() {
            return countDownTimer;
        }

        public void setCountDownTimer(CountDownTimer countDownTimer) {
            this.countDownTimer = countDownTimer;
        }

        public static class Status {
            private int value;
            private String name;

            public int getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }

        public static class ProjectInfo {
            private String name;
            @SerializedName("room_number")
            private String roomNumber;
            @SerializedName("building_forms")
            private String buildingForms;
            @SerializedName("house_type")
            private String houseType;
            @SerializedName("construction_area")
            private String constructionArea;
            @SerializedName("total_price")
            private String totalPrice;

            public String getName() {
                return name;
            }

            public String getRoomNumber() {
                return roomNumber;
            }

            public String getBuildingForms() {
                return buildingForms;
            }

            public String getHouseType() {
                return houseType;
            }

            public String getConstructionArea() {
                return constructionArea;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }

        public static class RemindCopywriter {
            private String copy;
            private String date;

            public String getCopy() {
                return copy;
            }

            public String getDate() {
                return date;
            }
        }

        public static class EmployeeInfo {
            private String mobile;
            @SerializedName("office_hour")
            private String officeHour;
            @SerializedName("time_out")
            private String timeOut;
            @SerializedName("contact_time")
            private String contactTime;

            public String getMobile() {
                return mobile;
            }

            public String getOfficeHour() {
                return officeHour;
            }

            public String getTimeOut() {
                return timeOut;
            }

            public String getContactTime() {
                return contactTime;
            }
        }

        public static class SigningInfo {
            private int status;
            private String url;

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
