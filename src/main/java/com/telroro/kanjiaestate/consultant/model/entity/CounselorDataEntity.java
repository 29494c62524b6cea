package com.telroro.kanjiaestate.consultant.model.entity;

import java.util.List;

/**
 * A page of the city's consultants as the list cards read them.
 */
public class CounselorDataEntity {
    private int total;
    private int hasmore;
    private List<CounselorListData> list;

    public int getTotal() {
        return total;
    }

    public int getHasmore() {
        return hasmore;
    }

    public List<CounselorListData> getList() {
        return list;
    }

    public static class CounselorListData {
        private String employeeId;
        private String employeename;
        private String avatar;
        private String avatartype;
        private String academy;
        private String highrate;
        private String seenum;
        private String ordernum;
        private String successnum;
        private String reviewdynamic;
        private String goodskill;
        private List<String> tag;
        private CommentInfo comment;
        private DynamicInfo dynamic;
        private ViewpointInfo viewpoints;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeename() {
            return employeename;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatartype() {
            return avatartype;
        }

        public String getAcademy() {
            return academy;
        }

        public String getHighrate() {
            return highrate;
        }

        public String getSeenum() {
            return seenum;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getSuccessnum() {
            return successnum;
        }

        public String getReviewdynamic() {
            return reviewdynamic;
        }

        public String getGoodskill() {
            return goodskill;
        }

        public List<String> getTag() {
            return tag;
        }

        public CommentInfo getComment() {
            return comment;
        }

        public DynamicInfo getDynamic() {
            return dynamic;
        }

        public ViewpointInfo getViewpoints() {
            return viewpoints;
        }

        /** The latest viewing a buyer rated: who, where, when and the grade. */
        public static class CommentInfo {
            private String userRealname;
            private String projectName;
            private String projectId;
            private String planrealbegindatetime;
            private String globalcomment;
            private Grade employeegrade;

            public String getUserRealname() {
                return userRealname;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getPlanrealbegindatetime() {
                return planrealbegindatetime;
            }

            public String getGlobalcomment() {
                return globalcomment;
            }

            public Grade getEmployeegrade() {
                return employeegrade;
            }
        }

        public static class Grade {
            private String value;
            private String txt;

            public String getValue() {
                return value;
            }

            public String getTxt() {
                return txt;
            }
        }

        /** The consultant's latest activity (answer, comment, deal); type tells which. */
        public static class DynamicInfo {
            private String type;
            private String text;
            private String answerId;
            private String questionId;
            private String userCommentId;
            private String commentId;
            private String dealCaseId;

            public String getType() {
                return type;
            }

            public String getText() {
                return text;
            }

            public String getAnswerId() {
                return answerId;
            }

            public String getQuestionId() {
                return questionId;
            }

            public String getUserCommentId() {
                return userCommentId;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getDealCaseId() {
                return dealCaseId;
            }
        }

        public static class ViewpointInfo {
            private String showtext;
            private String reportId;

            public String getShowtext() {
                return showtext;
            }

            public String getReportId() {
                return reportId;
            }
        }
    }
}
