/*
 * Declares no fields of its own, so it holds only what BaseRequest defines.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class QueryQeq extends BaseRequest {
}
