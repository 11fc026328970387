package cn.lanvelin.goodboys.teacher.base;

/**
 * 协议地址: the user service agreement (URL1) and the privacy policy (URL2), shown in the web page.
 */
public class AgreementConstants {
    public static final String URL1 = "https://portal.example/common/agreement";
    public static final String URL2 = "https://portal.example/common/privacy";
}
