package com.telroro.kanjiaestate.app.discount;

/**
 * 服务商选择状态 kept by the discount dialog while the user ticks the providers
 */
public class DiscountSelection {
    private boolean brisanoFlag;
    private boolean developerFlag;
    private String brisanoChecked = "0";
    private String developerChecked = "0";
    //默认选中的服务商 "1" brisano, "2" developer
    private String selectedProvider = "";
    private boolean alternateTracking;
    private String page;
    private String trackId;

    public DiscountSelection(String page, String trackId, boolean alternateTracking) {
        this.page = page;
        this.trackId = trackId;
        this.alternateTracking = alternateTracking;
    }

    public void setBrisanoFlag(boolean brisanoFlag) {
        this.brisanoFlag = brisanoFlag;
    }

    public void setDeveloperFlag(boolean developerFlag) {
        this.developerFlag = developerFlag;
    }

    public String getBrisanoChecked() {
        return brisanoChecked;
    }

    public void setBrisanoChecked(String brisanoChecked) {
        this.brisanoChecked = brisanoChecked;
    }

    public String getDeveloperChecked() {
        return developerChecked;
    }

    public void setDeveloperChecked(String developerChecked) {
        this.developerChecked = developerChecked;
    }

    public String getSelectedProvider() {
        return selectedProvider;
    }

    public void setSelectedProvider(String selectedProvider) {
        this.selectedProvider = selectedProvider;
    }

    public boolean isAlternateTracking() {
        return alternateTracking;
    }

    public String getPage() {
        return page;
    }

    public String getTrackId() {
        return trackId;
    }
}
