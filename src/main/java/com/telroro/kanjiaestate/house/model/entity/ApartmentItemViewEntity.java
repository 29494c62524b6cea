package com.telroro.kanjiaestate.house.model.entity;

/**
 * What one house-type card shows: picture, project, summary, areas, orientation, price, status and the number on sale.
 */
public class ApartmentItemViewEntity {
    private String acAcreage;
    private String acreage;
    private String apartmentId;
    private String price;
    private String unit;
    private String orientation;
    private String projectId;
    private String status;
    private String summary;
    private String surplusNumber;
    private String url;
    private String projectName;
    private int type;

    public static Builder builder() {
        return new Builder();
    }

    public String getAcAcreage() {
        return acAcreage;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public String getUrl() {
        return url;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getType() {
        return type;
    }

    public static class Builder {
        private final ApartmentItemViewEntity entity = new ApartmentItemViewEntity();

        public Builder acAcreage(String acAcreage) {
            entity.acAcreage = acAcreage;
            return this;
        }

        public Builder acreage(String acreage) {
            entity.acreage = acreage;
            return this;
        }

        public Builder apartmentId(String apartmentId) {
            entity.apartmentId = apartmentId;
            return this;
        }

        public Builder price(String price) {
            entity.price = price;
            return this;
        }

        public Builder unit(String unit) {
            entity.unit = unit;
            return this;
        }

        public Builder orientation(String orientation) {
            entity.orientation = orientation;
            return this;
        }

        public Builder projectId(String projectId) {
            entity.projectId = projectId;
            return this;
        }

        public Builder status(String status) {
            entity.status = status;
            return this;
        }

        public Builder summary(String summary) {
            entity.summary = summary;
            return this;
        }

        public Builder surplusNumber(String surplusNumber) {
            entity.surplusNumber = surplusNumber;
            return this;
        }

        public Builder url(String url) {
            entity.url = url;
            return this;
        }

        public Builder projectName(String projectName) {
            entity.projectName = projectName;
            return this;
        }

        public Builder type(int type) {
            entity.type = type;
            return this;
        }

        public ApartmentItemViewEntity build() {
            return entity;
        }
    }
}
