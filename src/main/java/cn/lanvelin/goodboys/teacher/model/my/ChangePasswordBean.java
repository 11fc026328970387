package cn.lanvelin.goodboys.teacher.model.my;

/**
 * 修改密码信息对象
 */
public class ChangePasswordBean {

    // 原密码
    public String oldPassWord;

    // 新密码
    public String newPassWord;

    // 再次输入密码
    public String newPassWordAgain;

}
