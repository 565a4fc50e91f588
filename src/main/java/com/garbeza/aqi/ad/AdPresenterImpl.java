package com.garbeza.aqi.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garbeza.aqi.config.BizUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the start page's advert: the welcome picture named by the status reply
 * (BizUtils.picurl).
 */
public class AdPresenterImpl {

    private AdContract.View view;

    public void attachView(AdContract.View view) {
        this.view = view;
    }

    /**
     * Fetches the welcome picture off the main thread and hands it to the page; a missing address
     * or a failed download hands over null, and the page then moves on.
     */
    public void getLoginCheck() {
        final String picUrl = BizUtils.picurl;
        Observable.fromCallable(() -> loadBitmap(picUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setAdImg(null);
                        }
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (view != null) {
                            view.setAdImg(bitmap);
                        }
                    }
                });
    }

    private static Bitmap loadBitmap(String picUrl) throws Exception {
        if (picUrl == null || picUrl.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(picUrl).openConnection();
        try {
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
