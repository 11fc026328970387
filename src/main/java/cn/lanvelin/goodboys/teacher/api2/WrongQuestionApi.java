/*
 * Declares the Retrofit endpoints for a teacher's wrong-question favorites: two list calls on the
 * favoritesList and favoriteList paths, and add and delete calls in singular and plural forms.
 * Some POSTs put their data in the URL query from a map, while the delete calls send a form body.
 */
package cn.lanvelin.goodboys.teacher.api2;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.FavoritesListBean;

import com.norbelix.app.library.net.response.Response;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WrongQuestionApi {
    /**
     * The map becomes URL query parameters, so this POST has no form body, and Retrofit rejects a
     * null key or value.
     */
    @Headers("Cache-Control: public, max-age=0")
    @POST("teacher/wrongQuestion/deleteFavoriteByQuestionId")
    Flowable<Response<Object>> deleteFavoriteByQuestionId(@QueryMap Map<String, Object> tmp);

    @GET("teacher/wrongQuestion/favoritesList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<FavoritesListBean>>> fetchFavoritesList();

    /**
     * The filter keys come from the caller's map and are sent as query parameters.
     */
    @GET("teacher/wrongQuestion/favoriteList")
    @Headers("Cache-Control: public, max-age=0")
    Flowable<Response<List<CollectionBean>>> fetchFavoriteList(@QueryMap Map<String, Object> tmp);

    @Headers("Cache-Control: public, max-age=0")
    @POST("teacher/wrongQuestion/addFavorite")
    Flowable<Response<Object>> addFavorite(@QueryMap Map<String, Object> tmp);

    /**
     * Both delete calls take one id form field. deleteFavorites uses the plural path but still
     * sends a single id.
     */
    @FormUrlEncoded
    @POST("teacher/wrongQuestion/deleteFavorite")
    Flowable<Response<Object>> deleteFavorite(@Field("id") long id);

    @FormUrlEncoded
    @POST("teacher/wrongQuestion/deleteFavorites")
    Flowable<Response<Object>> deleteFavorites(@Field("id") long id);

    /**
     * Unlike addFavorite, this map is typed String to String, so the caller must turn values into
     * text before the call.
     */
    @POST("teacher/wrongQuestion/addFavorites")
    Flowable<Response<Object>> addFavorites(@QueryMap Map<String, String> tmp);

}
