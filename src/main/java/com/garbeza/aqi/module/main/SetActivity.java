package com.garbeza.aqi.module.main;

import android.os.Bundle;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.ActivitySetBinding;
import com.garbeza.aqi.refactoring.MineFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Settings page: hosts MineFragment in its setfragment container.
 */
@AndroidEntryPoint
public class SetActivity extends Hilt_SetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetBinding binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setfragment, new MineFragment())
                    .commit();
        }
    }
}
