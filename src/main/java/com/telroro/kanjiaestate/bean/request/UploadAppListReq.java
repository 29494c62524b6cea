/*
 * Request holder that carries one text field as a single string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UploadAppListReq extends BaseRequest {
    public String text;
}
