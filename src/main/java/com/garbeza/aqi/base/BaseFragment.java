package com.garbeza.aqi.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.HeaderView;

/**
 * Base of the older fragments. They inflate their own views; a layout that includes the title bar
 * (include_header, id "header") gets it set up through initHeaderView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The title bar of the fragment's view; null until initHeaderView is called.
     */
    protected HeaderView headerView;

    /**
     * Finds the title bar in root and shows the string titleResId in it. With showBack the back
     * arrow is shown, and tapping it closes the hosting activity; otherwise the arrow is hidden.
     */
    protected void initHeaderView(View root, int titleResId, boolean showBack) {
        headerView = root.findViewById(R.id.header);
        headerView.setTitle(titleResId);
        headerView.setBackVisible(showBack);
    }
}
