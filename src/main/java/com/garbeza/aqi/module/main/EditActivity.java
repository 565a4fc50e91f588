/*
 * Collects a typed feedback note and sends it through the repository. On success it shows a
 * message and closes the screen; on failure it shows a message and stays open. The back image
 * closes the screen without sending anything, and page tracking brackets each visible period in
 * onResume and onPause.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.garbeza.aqi.R;
import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.model.sentMessBean;
import com.garbeza.aqi.repository.WeatherRepository;
import com.umeng.analytics.MobclickAgent;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditActivity extends BaseActivity {
    private EditText edt_order_note_text;
    private Button yes;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        edt_order_note_text = (EditText) findViewById(R.id.edt_order_note_text);
        ImageView back=(ImageView)findViewById(R.id.back);
        yes=(Button)findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the typed note comes from the screen; the second argument is fixed.
                requestForcastData(edt_order_note_text.getText().toString(),"");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the request on a new thread and handles the result on the main thread, so the toasts
     * and finish can touch the UI. The subscription is not kept.
     */
    public void requestForcastData(String note,String number) {

        WeatherRepository.getInstance().sentYJData(note,number)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<sentMessBean>() {

                            @Override
                            public void onError(Throwable e) {
                                // The screen stays open on failure, so the note remains in the
                                // field for another try.
                                Toast.makeText(EditActivity.this,"您好，您的意见已经提交失败",Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onNext(sentMessBean cityHourlyDataLastTimes) {
                                Toast.makeText(EditActivity.this,"您好，您的意见已经提交成功",Toast.LENGTH_LONG).show();
                                // The screen closes only after a reply arrives, and not when the
                                // button is pressed.
                                finish();
                            }
                        }
                );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause using the same page name.
        MobclickAgent.onPageStart("提交反馈意见页面"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("提交反馈意见页面");
        MobclickAgent.onPause(this);
    }
}
