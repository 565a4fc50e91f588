package com.garbeza.aqi.base;

import androidx.appcompat.app.AppCompatActivity;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.HeaderView;

/**
 * Base of the older screens. They set their own content view; a layout that includes the title bar
 * (include_header, id "header") gets it set up through initHeaderView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The title bar of the content view; null until initHeaderView is called.
     */
    protected HeaderView headerView;

    /**
     * Shows title in the title bar. With showBack the back arrow is shown, and tapping it closes
     * this screen; otherwise the arrow is hidden. Call after setContentView.
     */
    protected void initHeaderView(String title, boolean showBack) {
        headerView = findViewById(R.id.header);
        headerView.setTitle(title);
        headerView.setBackVisible(showBack);
    }
}
