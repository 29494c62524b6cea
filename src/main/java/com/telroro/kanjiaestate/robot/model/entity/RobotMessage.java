package com.telroro.kanjiaestate.robot.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the robot conversation. Types: 1001 text (the robot's or the user's), 1002 the header
 * picture, 1003 a project card to pick, 1004 one-choice buttons, 1005 the chosen project, 1006 a
 * several-choice list, 1007 the tip.
 */
public class RobotMessage implements MultiItemEntity {
    public static final int TYPE_TEXT = 1001;
    public static final int TYPE_IMAGE = 1002;
    public static final int TYPE_CARD = 1003;
    public static final int TYPE_BUTTON = 1004;
    public static final int TYPE_OFFERS = 1005;
    public static final int TYPE_LIST = 1006;
    public static final int TYPE_TIP = 1007;

    private final int itemType;
    private final boolean user;
    private final String text;
    private final String questionKey;
    private final FaqResponse.FaqItem faqItem;

    public RobotMessage(int itemType, boolean user, String text, String questionKey, FaqResponse.FaqItem faqItem) {
        this.itemType = itemType;
        this.user = user;
        this.text = text;
        this.questionKey = questionKey;
        this.faqItem = faqItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    public String getQuestionKey() {
        return questionKey == null ? "" : questionKey;
    }

    public FaqResponse.FaqItem getFaqItem() {
        return faqItem;
    }
}
