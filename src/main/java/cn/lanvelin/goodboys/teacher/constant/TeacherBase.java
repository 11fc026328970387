/*
 * Extends BaseConstants without adding members, so everything it exposes comes from that
 * superclass.
 */
package cn.lanvelin.goodboys.teacher.constant;

import com.norbelix.app.library.base.BaseConstants;

public class TeacherBase extends BaseConstants {
}
