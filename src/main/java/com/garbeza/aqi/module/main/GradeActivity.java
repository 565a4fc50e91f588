/*
 * Builds a fixed explanation page. onCreate inflates the layout, wires the back control to close
 * the screen, and fills six text views in order, from the lowest AQI band to the highest.
 */
package com.garbeza.aqi.module.main;

import android.os.Bundle;

import com.garbeza.aqi.base.BaseActivity;
import com.garbeza.aqi.databinding.ActivityGradeBinding;

/**
 * Explains the six AQI levels: range, air quality, health effects and advice.
 */
public class GradeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGradeBinding binding = ActivityGradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back only finishes this activity; nothing is saved or returned.
        binding.back.setOnClickListener(v -> finish());
        // Each text starts with its AQI range, so the six views read as a scale.
        binding.icon1.setText("0-50 一级 优：空气质量令人满意，基本无空气污染。各类人群可正常活动。");
        binding.textView2.setText("51-100 二级 良：空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响。极少数异常敏感人群应减少户外活动。");
        binding.icon3.setText("101-150 三级 轻度污染：易感人群症状有轻度加剧，健康人群出现刺激症状。儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。");
        binding.icon4.setText("151-200 四级 中度污染：进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响。儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。");
        binding.icon5.setText("201-300 五级 重度污染：心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状。儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动。");
        binding.icon6.setText("300以上 六级 严重污染：健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病。儿童、老年人和病人应停留在室内，避免体力消耗，一般人群避免户外运动。");
    }
}
