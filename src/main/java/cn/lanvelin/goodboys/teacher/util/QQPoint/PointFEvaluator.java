/*
 * Linearly interpolates a PointF between a start and end point, so an Android property animator
 * can animate a position along a straight line.
 */
package cn.lanvelin.goodboys.teacher.util.QQPoint;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator<PointF> {

  @Override
  public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
//     每个值的跨度range * fraction  == 当前动画播放的百分比下的当前值和初始值的差值
    float x = startValue.x + (fraction * (endValue.x - startValue.x));
    float y = startValue.y + (fraction * (endValue.y - startValue.y));
    // A new PointF is built on each call, so neither input point is modified.
    PointF pointF = new PointF(x, y);
    return pointF;
  }


}
