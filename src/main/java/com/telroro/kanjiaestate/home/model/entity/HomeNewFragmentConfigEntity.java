/*
 * Gson target for the app's configuration response: each field is filled from the JSON key in its
 * SerializedName, or from its own name where none is given, and nested objects map to the inner
 * classes. Most String getters turn a missing value into an empty string, while int getters give 0
 * when the key is absent and object and list getters may return null, so callers check those. Only
 * sobotGroupId has a setter; the dropdown and special tab objects are public fields read directly.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeNewFragmentConfigEntity {

	/**
	 * Flags such as this are ints, not booleans; an absent key leaves 0.
	 */
	@SerializedName("is_flash_login")
	private int isFlashLogin;

	/**
	 * The JSON key "guarantee" fills abTestType; the key and the Java name differ, so trace the
	 * server field by the key.
	 */
	@SerializedName("guarantee")
	private String abTestType;

	@SerializedName("complaint_phone")
	private String complaintPhone;

	/**
	 * 关于我们链接
	 */
	@SerializedName("about_juli_url")
	private String aboutjuliurl;

	/**
	 * 提建议反馈链接
	 */
	@SerializedName("advice_url")
	private String adviceurl;

	@SerializedName("city_coordinate")
	private String cityCoordinate;

	/**
	 * No SerializedName, so Gson reads the key "day" from the field name; renaming the field would
	 * change the key.
	 */
	private int day;

	/**
	 * 当前渠道
	 */
	@SerializedName("channel")
	private ChannelInfo channel;

	/**
	 * Counts default to 0 when absent, so a real 0 cannot be told apart from a missing key.
	 */
	@SerializedName("project_num")
	private int projectnum;

	@SerializedName("house_num")
	private int houseNum;

	/**
	 * 意见反馈电话
	 */
	@SerializedName("feedback_phone")
	private String feedbackphone;

	@SerializedName("header_list_url")
	private String headerlisturl;

	@SerializedName("is_jump_login")
	private int isjumplogin;

	@SerializedName("is_show_activity")
	private int isShowactivity;

	/**
	 * 免责声明
	 */
	@SerializedName("statement_url")
	private String statementurl;

	/**
	 * jd 卡值
	 */
	@SerializedName("jd_card")
	private jdCardInfo jdcard;

	/**
	 * 分享渠道
	 */
	@SerializedName("share_channel")
	private shareChannelInfo shareChannel;

	/**
	 * sobot群id
	 */
	@SerializedName("im_chat_conf")
	private String sobotGroupId;

	/**
	 * videoShow is a String, not an int flag; getVideoShow returns "" when absent.
	 */
	@SerializedName("video_show")
	private String videoShow;

	/**
	 * 问卷调查
	 */
	@SerializedName("survey_conf")
	private SurveyConfInfo surveyConfInfo;

	/**
	 * 红包页倒计时后跳转的地址
	 */
	@SerializedName("red_envelope_pop_up_address")
	private String redEnvelopePopUpAddress;

	/**
	 * Survey config; every getter but getSurveyCityId maps null to "".
	 */
	public class SurveyConfInfo {

		@SerializedName("id")
		private String surveyId;

		@SerializedName("city_id")
		private String surveyCityId;

		@SerializedName("title")
		private String surveyTitle;

		@SerializedName("content")
		private String surveyContent;

		@SerializedName("option_a")
		private String surveyButtonLeft;

		@SerializedName("option_b")
		private String surveyButtonRight;

		public String getSurveyId() {
			// Returns "" rather than null, so callers can compare without a null check, but an
			// empty id cannot be told from a missing one.
			return surveyId == null ? "" : surveyId;
		}

		public String getSurveyCityId() {
			// Unlike its siblings this can return null when "city_id" is missing.
			return surveyCityId;
		}

		public String getSurveyTitle() {
			return surveyTitle == null ? "" : surveyTitle;
		}

		public String getSurveyContent() {
			return surveyContent == null ? "" : surveyContent;
		}

		public String getSurveyButtonLeft() {
			return surveyButtonLeft == null ? "" : surveyButtonLeft;
		}

		public String getSurveyButtonRight() {
			return surveyButtonRight == null ? "" : surveyButtonRight;
		}
	}

	public class shareChannelInfo {
		/**
		 * These fields have no SerializedName, so the JSON keys must match the names exactly,
		 * capitals included, such as "Wechat" or "QZone".
		 */
		private String Wechat;
		private String ShortMessage;
		private String QQ;
		private String QZone;
		private String WechatMoments;
		private String Email;
		private String H5;
		private String WechatFavorite;
		private String TencentWeibo;
		private String SinaWeibo;

		public String getEmail() {
			return Email == null ? "" : Email;
		}

		public String getH5() {
			return H5 == null ? "" : H5;
		}

		public String getQQ() {
			return QQ == null ? "" : QQ;
		}

		public String getQZone() {
			return QZone == null ? "" : QZone;
		}

		public String getShortMessage() {
			return ShortMessage == null ? "" : ShortMessage;
		}

		public String getSinaWeibo() {
			return SinaWeibo == null ? "" : SinaWeibo;
		}

		public String getTencentWeibo() {
			return TencentWeibo == null ? "" : TencentWeibo;
		}

		public String getWechat() {
			return Wechat == null ? "" : Wechat;
		}

		public String getWechatFavorite() {
			return WechatFavorite == null ? "" : WechatFavorite;
		}

		public String getWechatMoments() {
			return WechatMoments == null ? "" : WechatMoments;
		}
	}

	/**
	 * Text and value pair for the jd_card key; both getters return "" for null.
	 */
	public class jdCardInfo {
		private String text;
		private String value;

		public String getText() {
			return text == null ? "" : text;
		}

		public String getValue() {
			return value == null ? "" : value;
		}
	}

	public class ChannelInfo {
		@SerializedName("channel_id")
		private String channelId;
		@SerializedName("channel_name")
		private String channelName;
		/**
		 * Read from the key "phone", the field's own name.
		 */
		private String phone;

		public String getChannelId() {
			return channelId == null ? "" : channelId;
		}

		public String getChannelName() {
			return channelName == null ? "" : channelName;
		}

		public String getPhone() {
			return phone == null ? "" : phone;
		}
	}

	public String getRedEnvelopePopUpAddress() {
		return redEnvelopePopUpAddress == null ? "" : redEnvelopePopUpAddress;
	}

	public String getVideoShow() {
		return videoShow == null ? "" : videoShow;
	}

	public String getAbTestType() {
		return abTestType == null ? "" : abTestType;
	}

	/**
	 * May return null when "survey_conf" is absent; no empty object is built.
	 */
	public SurveyConfInfo getSurveyConfInfo() {
		return surveyConfInfo;
	}

	public String getComplaintPhone() {
		return complaintPhone == null ? "" : complaintPhone;
	}

	public int getIsFlashLogin() {
		return isFlashLogin;
	}

	public String getAboutjuliurl() {
		return aboutjuliurl == null ? "" : aboutjuliurl;
	}

	public String getAdviceurl() {
		return adviceurl == null ? "" : adviceurl;
	}

	public String getCityCoordinate() {
		return cityCoordinate == null ? "" : cityCoordinate;
	}

	public int getDay() {
		return day;
	}

	public String getFeedbackphone() {
		return feedbackphone == null ? "" : feedbackphone;
	}

	public String getHeaderlisturl() {
		return headerlisturl == null ? "" : headerlisturl;
	}

	public int getIsjumplogin() {
		return isjumplogin;
	}

	public int getIsShowactivity() {
		return isShowactivity;
	}

	public String getStatementurl() {
		return statementurl == null ? "" : statementurl;
	}

	public int getHouseNum() {
		return houseNum;
	}

	public int getProjectnum() {
		return projectnum;
	}

	/**
	 * Object getters here return the parsed instance or null, unlike the String ones.
	 */
	public ChannelInfo getChannel() {
		return channel;
	}

	public jdCardInfo getJdcard() {
		return jdcard;
	}

	public shareChannelInfo getShareChannel() {
		return shareChannel;
	}

	/**
	 * No null guard: returns null when "im_chat_conf" is missing, and the setter can replace the
	 * parsed value.
	 */
	public String getSobotGroupId() {
		return sobotGroupId;
	}

	public void setSobotGroupId(String sobotGroupId) {
		this.sobotGroupId = sobotGroupId;
	}

	/**
	 * Public and without a getter; null when the key is absent, so readers must check before using
	 * its fields.
	 */
	@SerializedName("home_dropdown_info")
	public HomeDropdownInfo homeDropdownInfo;
	@SerializedName("intelligence_special_tab_info")
	public IntelligenceSpecialTabInfo intelligenceSpecialTabInfo;
	/**
	 * Fields from here on follow the same rule: Strings come through getters that return "", while
	 * the list and ReceiveReportLogin may be null.
	 */
	@SerializedName("project_native_h5")
	private String projectNativeH5;
	@SerializedName("back_project")
	private String backProject;
	@SerializedName("question_list")
	private List<String> questionList;
	@SerializedName("address_user_logout")
	private String addressUserLogout;
	@SerializedName("city_wechat")
	private String cityWechat;
	@SerializedName("app_local_time")
	private int appLocalTime;
	@SerializedName("receive_report_login")
	private ReceiveReportLogin receiveReportLogin;

	/** The home page's pull-down tip: text, how long, icon. */
	public class HomeDropdownInfo {
		@SerializedName("dropdown_copy")
		public String dropdownCopy;
		/**
		 * Kept as the raw String from JSON; any number in it must be parsed by the reader.
		 */
		@SerializedName("dropdown_time")
		public String dropdownTime;
		@SerializedName("dropdown_icon")
		public String dropdownIcon;
	}

	/** The special tab of the intelligence page. */
	public class IntelligenceSpecialTabInfo {
		@SerializedName("big_image")
		public String bigImage;
		@SerializedName("small_image")
		public String smallImage;
		@SerializedName("tab_jump")
		public String tabJump;
		/**
		 * An int flag, 0 when absent.
		 */
		@SerializedName("is_show")
		public int isShow;
	}

	/** The floating entry for the report after login: picture and title. */
	public class ReceiveReportLogin {
		@SerializedName("img")
		private String img;
		@SerializedName("title")
		private String title;

		public String getImg() {
			return img == null ? "" : img;
		}

		public String getTitle() {
			return title == null ? "" : title;
		}
	}

	public String getProjectNativeH5() {
		return projectNativeH5 == null ? "" : projectNativeH5;
	}

	public String getBackProject() {
		return backProject == null ? "" : backProject;
	}

	/**
	 * Returns the parsed list itself, or null when the key is absent; changes made through it
	 * change this object.
	 */
	public List<String> getQuestionList() {
		return questionList;
	}

	public String getAddressUserLogout() {
		return addressUserLogout == null ? "" : addressUserLogout;
	}

	public String getCityWechat() {
		return cityWechat == null ? "" : cityWechat;
	}

	public int getAppLocalTime() {
		return appLocalTime;
	}

	public ReceiveReportLogin getReceiveReportLogin() {
		return receiveReportLogin;
	}
}
