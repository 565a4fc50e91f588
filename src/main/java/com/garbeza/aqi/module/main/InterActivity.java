package com.garbeza.aqi.module.main;

import android.os.Bundle;

import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.databinding.ActivityInterBinding;

/**
 * Shows the notice text the launch screen received from the app-status check (extra "text") in
 * place of the app.
 */
public class InterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInterBinding binding = ActivityInterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text.setText(getIntent().getStringExtra("text"));
    }
}
