/*
 * Binding adapter that forwards a float rating to the custom rating bar's setStar.
 */
package com.norbelix.app.library.binding.adapter.rating;

import com.norbelix.app.library.view.MyRatingBar;

/**
 * <br/> Description: 本类封装与星级显示相关的Binding操作
 */
public class RatingBindings {
    public static void setRating(MyRatingBar ratingBar, float rating) {
        ratingBar.setStar(rating);
    }
}
