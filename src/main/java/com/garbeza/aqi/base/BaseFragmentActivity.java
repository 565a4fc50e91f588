package com.garbeza.aqi.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the screens that host fragments through getSupportFragmentManager().
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
}
