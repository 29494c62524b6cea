package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class UserWriteCommentRes extends BaseResp {
}
