// Stand-in for Baidu Location's LocationClientOption (the stand-in client reports one fix per request, so the options are only kept).
package com.baidu.location;

public class LocationClientOption {

    String coorType = "bd09ll";
    boolean needAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
