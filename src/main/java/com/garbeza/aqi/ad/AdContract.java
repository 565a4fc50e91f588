package com.garbeza.aqi.ad;

import android.graphics.Bitmap;

/**
 * What the start page's advert presenter can ask of its page.
 */
public interface AdContract {

    interface View {
        /**
         * Seconds the advert stays.
         */
        void setAdTime(int time);

        /**
         * The advert picture, or null when there is none to show.
         */
        void setAdImg(Bitmap img);

        void showProgressDialog(String content);

        void hideProgressDialog();

        void setLoginCheckBean(LoginCheckBean loginCheckBean);

        void showToast(String tip);

        void showAlertDialog(String title, String msg);
    }
}
