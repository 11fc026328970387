/*
 * Holds fixed web page addresses and environment switches as static members. The H5_ constants and
 * TEACHERRULES_URL are filled once at class load from private getters, while getRechargeUrl builds
 * a recharge address with query parameters. The channel and environment enums pair a numeric value
 * with a label, and the channel checks compare a fixed number against those values.
 */
package com.norbelix.app.library.base;

public class EnvConstant {

    public static String getGuideResultUrl() {
        return "https://portal.example/common/guideResult";
    }

    //好消息
    public static final String H5_GOOD_NEWS_URL = getGoodNewsUrl();

    //邀请奖励
    public static final String H5_MY_INVITATION = getMyInvitationUrl();

    //充值
    public static String getRechargeUrl(String token, int source, String money, long id, String name) {
        // Appends the parameters in a fixed order, with source fixed to teacher and type fixed to
        // 2; the source argument goes into payType. For example, token t1, source 1, money 9.9, id
        // 42 and name Li give the base followed by
        // source=teacher&type=2&token=t1&payType=1&shouldPayMoney=9.9&userId=42&userName=Li. Each
        // value is appended as given.
        String rechargeUrl = "https://portal.example/common/recharge?";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(rechargeUrl)
                .append("source=")
                .append("teacher")
                .append("&")
                .append("type=2")
                .append("&")
                .append("token=")
                .append(token)
                .append("&")
                .append("payType=")
                .append(source)
                .append("&")
                .append("shouldPayMoney=")
                .append(money)
                .append("&")
                .append("userId=")
                .append(id)
                .append("&")
                .append("userName=")
                .append(name);
        return stringBuilder.toString();
    }

    //最新作业
    public static final String H5_RECORD_NEW = getRecordNewUrl();
    //错题本

    public static final String H5_WRONG_TOPIC_URL = getWrongTopicUrl();

    public static final String TEACHERRULES_URL = getTeacherRulesUrl();

    public static String getManageResultUrl() {
        return "https://portal.example/common/manageResult";
    }

    private static String getTeacherRulesUrl() {
        // Ends in ?, so any text appended after it starts the query.
        return "https://portal.example/common/teacherRule?";
    }

    /**
     * @return 我的邀请
     */
    private static String getMyInvitationUrl() {
        return "https://portal.example/common/recommen?";
    }

    /**
     * 生成好消息h5
     */
    private static String getGoodNewsUrl() {
        return "https://portal.example/common/awardProsperity?";
    }

    private static String getWrongTopicUrl() {
        return "https://portal.example/common/wrongQuestionPDF?";
    }

    private static String getRecordNewUrl() {
        return "https://portal.example/common/studentsReport?";
    }

    /**
     * 是否为小商家
     */
    public static boolean isSmallChannel() {
        // SMALL.value is 1, so this compares 2 with 1 and returns false. The Boolean constants are
        // unboxed into the primitive result.
        return 2 == AppChannelEnum.SMALL.value ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Whether this build is the domestic (China) release, where the class-over screen hides the
     * leave-words button whatever the class's isStrut says. This build is not: the class's own
     * isStrut decides.
     */
    public static boolean isChinaEnv() {
        return false;
    }

    /**
     * 是否为默认渠道
     */
    public static boolean isDefaultChannel() {
        // DEFAULT.value is 0, so 2 == 0 is false and this returns false.
        return 2 == AppChannelEnum.DEFAULT.value ? Boolean.TRUE : Boolean.FALSE;
    }

    public enum AppChannelEnum {
        /**
         * Channel values 0, 1 and 2 for the default, small and big channels. The checks above
         * compare against value.
         */
        DEFAULT(0, "默认"), SMALL(1, "小商家"), BIG(2, "大商家");
        public int value;
        public String msg;

        AppChannelEnum(int value, String msg) {
            this.value = value;
            this.msg = msg;
        }
    }

    /**
     * 环境类型
     */
    public enum EnvironmentTypeEnum {
        /**
         * Environment values run from 1 for release to 5 for UAT, each with a label.
         */
        RELEASE(1, "正式环境"), DEBUG(2, "DEBUG环境"), SITEST3(3, "SITEST3环境"), SITEST(4, "SITEST环境"), UAT(5, "UAT环境");
        public int value;
        public String msg;

        EnvironmentTypeEnum(int value, String msg) {
            this.value = value;
            this.msg = msg;
        }
    }

    /**
     * Whether a person's name goes before the title in the in-class messages ("张三老师", as
     * Chinese writes it) rather than after it.
     */
    public static boolean isNameFirst() {
        return true;
    }

    /** The other order: the title before the name. */
    public static boolean isTitleFirst() {
        // Defined as the negation of isNameFirst, so the two always disagree. With isNameFirst
        // returning true, this returns false.
        return !isNameFirst();
    }

}
