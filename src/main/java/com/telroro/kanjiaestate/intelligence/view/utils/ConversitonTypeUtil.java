/*
 * Static helpers that turn raw intelligence fields into display values and flags. They build tag
 * and text lists from optional strings and compose the question-answer header line. They also
 * format price ranges, read the first project of a list, and map status strings, like codes and
 * countdowns to booleans. Every helper is stateless and works only on its arguments.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;

import java.util.ArrayList;
import java.util.List;

public class ConversitonTypeUtil {

    /**
     * Keeps only non-empty arguments, in argument order; with both empty it returns an empty list,
     * never null.
     */
    public static List<String> StringToList(String confilePoint, String specialCertificate) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(confilePoint)) {
            list.add(confilePoint);
        }
        if (!TextUtils.isEmpty(specialCertificate)) {
            list.add(specialCertificate);
        }
        return list;
    }


    /**
     * The first string becomes a tag with isGoodSkill true and the second one with isGoodSkill
     * false; empty strings add nothing.
     */
    public static List<Tag> StringToTag(String gsone, String tag) {
        List<Tag> list = new ArrayList<>();
        if (!TextUtils.isEmpty(gsone)) {
            Tag tag1 = new Tag();
            tag1.tag = gsone;
            tag1.isGoodSkill = true;
            list.add(tag1);
        }
        if (!TextUtils.isEmpty(tag)) {
            Tag tag2 = new Tag();
            tag2.tag = tag;
            tag2.isGoodSkill = false;
            list.add(tag2);
        }
        return list;
    }


    /**
     * 点赞总数
     */
    public static int getLikeNum(String tip) {
        if (tip == null) {
            return 0;
        }
        // "12" gives 12, but an empty or non-numeric string makes Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(tip);
    }

    /**
     * 问答消息
     */
    public static String getQuestionAnswerProblemMessage(String userName, String sex, String rate, String city, String age) {
        if (TextUtils.isEmpty(userName)) {
            // An empty name is shown as the anonymous label; the other fields are normalised to ""
            // so that null never appears in the appended text.
            userName = "匿名用户";
        }
        if (TextUtils.isEmpty(sex)) {
            sex = "";
        }
        if (TextUtils.isEmpty(rate)) {
            rate = "";
        }
        if (TextUtils.isEmpty(age)) {
            age = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        StringBuilder builder = new StringBuilder();

        // With no profile fields at all, no parenthesis is added, giving "回答 name 提问".
        if (TextUtils.isEmpty(sex) && TextUtils.isEmpty(rate) && TextUtils.isEmpty(city) && TextUtils.isEmpty(age)) {
            builder.append("回答 ").append(userName);
        } else {
            builder.append("回答 ").append(userName);
            if (!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(rate) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(age)) {
                // With all four fields present, for example sex "男", rate "A", city "X" and age
                // "30", the result is "回答 name(男-A X 30) 提问".
                builder.append("(").append(sex).append("-").append(rate).append(" ").append(city).append(" ").append(age).append(")");
            } else if(( TextUtils.isEmpty(sex) || TextUtils.isEmpty(rate)) && (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(age))) {
                // When sex or rate is missing but city and age are present, they are joined
                // without a dash, for example "(男 X 30)".
                builder.append("(").append(sex).append(rate).append(" ").append(city).append(" ").append(age).append(")");
            } else if((!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(rate)) && (TextUtils.isEmpty(city) || TextUtils.isEmpty(age))) {
                // When sex and rate are present and city or age is missing, the remaining one
                // follows the single space, for example "(男-A 30)".
                builder.append("(").append(sex).append("-").append(rate).append(" ").append(city).append(age).append(")");
            } else if((TextUtils.isEmpty(sex) && TextUtils.isEmpty(rate) && TextUtils.isEmpty(city)) && !TextUtils.isEmpty(age)) {
                // When only age is present, the result is "(30)".
                builder.append("(").append(age).append(")");
            } else if(!TextUtils.isEmpty(sex) && !TextUtils.isEmpty(rate)) {
                builder.append("(").append(sex).append("-").append(rate).append(" ").append(city).append(" ").append(age).append(")");
            } else {
                // Remaining mixes keep the fixed spaces; only city "X" yields "( X )".
                builder.append("(").append(sex).append(rate).append(" ").append(city).append(" ").append(age).append(")");
            }
        }
        builder.append(" 提问");
        return builder.toString();
    }


    public static String getNewCurrentRate(Intelligence.IntelligenceInfo.ProjectInfo.ProjectPrice projectPrice) {
        if (projectPrice != null) {
            // Two non-empty leading entries give a range, so ["100","200"] with unit "万" gives
            // "100-200万". Entries after the second are ignored, and an empty second entry falls
            // through to the placeholder.
            if (projectPrice.unit != null && projectPrice.price != null && projectPrice.price.size() > 1 && !TextUtils.isEmpty(projectPrice.price.get(0)) && !TextUtils.isEmpty(projectPrice.price.get(1))) {
                return projectPrice.price.get(0) + "-" + projectPrice.price.get(1) + projectPrice.unit;
            } else if(projectPrice.unit != null && projectPrice.price != null && projectPrice.price.size() == 1 && !TextUtils.isEmpty(projectPrice.price.get(0))) {
                // A single non-empty entry gives "100万". A null unit, a null or empty list or an
                // empty entry gives the placeholder text.
                return projectPrice.price.get(0) + projectPrice.unit;
            } else {
                return "售价待定";
            }
        }
        return "售价待定";
    }

    public static String getNewTotalPrice(Intelligence.IntelligenceInfo.ProjectInfo.ProjectPrice priceRange) {
        if (priceRange != null) {
            // Same rules as getNewCurrentRate, applied to the total price range.
            if (priceRange.unit != null && priceRange.price != null && priceRange.price.size() > 1 && !TextUtils.isEmpty(priceRange.price.get(0)) && !TextUtils.isEmpty(priceRange.price.get(1))) {
                return priceRange.price.get(0) + "-" + priceRange.price.get(1) + priceRange.unit;
            } else if(priceRange.unit != null && priceRange.price != null && priceRange.price.size() == 1 && !TextUtils.isEmpty(priceRange.price.get(0))) {
                return priceRange.price.get(0) + priceRange.unit;
            } else {
                return "售价待定";
            }
        }
        return "售价待定";
    }

    public static boolean getHasPayInfo(String status) {
        // Only the exact status "2" gives false; null, empty and any other text give true.
        if (TextUtils.isEmpty(status) || !status.equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * Uses only the first project; a null or empty list gives "".
     */
    public static String getSpecialHouseProjectId(List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfos) {
        if (projectInfos != null && projectInfos.size() > 0) {
            return projectInfos.get(0).projectID;
        }
        return "";
    }

    public static String getSpecialHouseProjectName(List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfos) {
        if (projectInfos != null && projectInfos.size() > 0) {
            return projectInfos.get(0).name;
        }
        return "";
    }

    /**
     * Null-safe size: a null list counts as 0.
     */
    public static int getSpecialHouseSize(List<Intelligence.IntelligenceInfo.SpecialInfo> specialInfos) {
        if (specialInfos != null && specialInfos.size() > 0) {
            return specialInfos.size();
        } else {
            return 0;
        }
    }

    public static boolean getClickable(String status) {
        // Unlike getHasPayInfo, a null or empty status gives false here; otherwise only "2" gives
        // false.
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        if (!status.equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * Only 1 means liked.
     */
    public static boolean getLike(int isLike) {
        return isLike == 1 ?  true : false;
    }

    /**
     * Clickable only while remaining time is positive; 0 or a negative value gives false.
     */
    public static boolean getSpecialOfferClickable(long countDownTimes) {
        return countDownTimes > 0 ? true : false;
    }
}
