package com.telroro.kanjiaestate.sign.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subscription: its state, the three steps of its process, the room and the money.
 */
public class ContractDetailEntity {
    @SerializedName("booking_id")
    private String bookingId;
    private Status status;
    @SerializedName("purchase_process")
    private List<PurchaseProcessBean> purchaseProcess;
    @SerializedName("project_info")
    private ProjectInfo projectInfo;
    private String amount;
    @SerializedName("collection_office")
    private String collectionOffice;

    public String getBookingId() {
        return bookingId;
    }

    public Status getStatus() {
        return status;
    }

    public List<PurchaseProcessBean> getPurchaseProcess() {
        return purchaseProcess;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCollectionOffice() {
        return collectionOffice;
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

    /** One step; is_node 1 when the process has reached it. */
    public static class PurchaseProcessBean {
        private String title;
        private String datetime;
        @SerializedName("is_node")
        private int isNode;

        public String getTitle() {
            return title;
        }

        public String getDatetime() {
            return datetime;
        }

        public int getIsNode() {
            return isNode;
        }
    }
}
