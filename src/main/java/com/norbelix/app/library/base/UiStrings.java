package com.norbelix.app.library.base;

/**
 * Hints and labels of the class remark dialog and the diploma practice list.
 */
public class UiStrings {

    /** The class remark dialog's input hint. */
    public static String remarkHint() {
        return "请输入备注";
    }

    /** The diploma practice list's search hint (it searches by practice name). */
    public static String nameHint() {
        return "请输入" + AppTexts.getPracticeName() + "名称";
    }

    /** The diploma practice list's sort header (the arrow beside it shows the order). */
    public static String labelText() {
        return "发布时间";
    }
}
