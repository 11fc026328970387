package cn.lanvelin.goodboys.teacher.base;

import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's gift configuration as the class socket last sent it; the reward dialogs read it.
 */
public class TeacherGiftConfigHolder {
    public static List<TeacherGiftConfigRes> teacherGiftConfigResList = new ArrayList<>();
}
