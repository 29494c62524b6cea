/*
 * Response model whose only addition is agent info typed from QuestionRes.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class AskQuestionRes extends BaseResp {
    public QuestionRes.QuesEmployeeInfo employee_info;
}
