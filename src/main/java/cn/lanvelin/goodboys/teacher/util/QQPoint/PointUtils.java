/*
 * Static geometry helpers on PointF: a line's slope, the two points at a given distance on the
 * line perpendicular to it, the midpoint and the distance. getSlope returns null for a vertical
 * line, and getPerpendicularPoints treats null as that same vertical case, so one's result can be
 * passed straight into the other.
 */
package cn.lanvelin.goodboys.teacher.util.QQPoint;

import android.graphics.PointF;

public class PointUtils {
  /**
   * The offset (d·sin θ, −d·cos θ) is perpendicular to a line at angle θ; slope 0 gives (0, −d),
   * so the points lie straight above and below startPoint.
   */
  public static PointF[] getPerpendicularPoints(PointF startPoint, float distance, Float slope) {
    PointF[] pointFS = new PointF[2];
    // 没有斜率(竖直线)时, 垂线为水平方向
    float deltaX = distance;
    float deltaY = 0;
    if (slope != null) {
      float rad = (float) Math.atan(slope); // 反正切函数获取当前直线的角度
      deltaX = (float) (distance * Math.sin(rad)); // 利用sin函数和角度计算delta x
      deltaY = (float) (distance * Math.cos(rad));// 利用cos函数和角度计算delta y
    }
    // The two results mirror each other about startPoint, each at distance from it.
    pointFS[0] = new PointF(startPoint.x + deltaX, startPoint.y - deltaY);
    pointFS[1] = new PointF(startPoint.x - deltaX, startPoint.y + deltaY);
    return pointFS;
  }

  public static Float getSlope(PointF startPoint, PointF endPoint) {
    // The check is exact on floats, so only an exactly equal x gives null, and that includes two
    // identical points.
    if ((endPoint.x - startPoint.x) == 0) {
      return null;
    }
    return (endPoint.y - startPoint.y) / (endPoint.x - startPoint.x);
  }

  public static PointF midpoint(PointF p1, PointF p2) {
    return new PointF((p1.x + p2.x) / 2.0f, (p1.y + p2.y) / 2.0f);
  }

  public static float distance(PointF p1, PointF p2) {
    return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2.0) + Math.pow(p1.y - p2.y, 2.0));
  }
}
