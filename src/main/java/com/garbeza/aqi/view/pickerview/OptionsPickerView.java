/*
 * Builds a picker from the settings collected in Builder and styles three LocalWheelView columns
 * inside the base frame, of which only the first two ever show. setPicker loads the lists and
 * initial positions; afterwards each selection reported by the first column swaps in the matching
 * second-column list, and submit reads both wheels' current items and calls the listener. The
 * builder is kept because setPicker reads its initial options.
 */
package com.garbeza.aqi.view.pickerview;

import android.content.Context;
import android.view.View;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.PickerviewOptionsBinding;

import java.util.List;

/**
 * Picker of one or two linked option columns (pickerview_options). Items are IPickerViewData (the
 * wheel shows getPickerViewText()) or plain values (shown with String.valueOf). With a second list,
 * its entry i holds the options of the second column for option i of the first. Submit reports the
 * selected indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final Builder builder;
    private final PickerviewOptionsBinding wheels;
    private List<T> options1Items;
    private List<? extends List<?>> options2Items;

    private OptionsPickerView(Builder builder) {
        super(builder.context, null, R.layout.pickerview_options);
        this.builder = builder;
        // The base class added the inflated pickerview_options layout to contentContainer; child 0
        // is bound here rather than inflated again.
        wheels = PickerviewOptionsBinding.bind(frame.contentContainer.getChildAt(0));
        setOutSideCancelable(builder.outSideCancelable);
        tvTitle.setText(builder.titleText);
        tvTitle.setTextColor(builder.titleColor);
        btnSubmit.setTextColor(builder.submitColor);
        btnCancel.setTextColor(builder.cancelColor);
        View topbar = frame.contentContainer.findViewById(R.id.rvTopbar);
        // Null colors mean unset, so the layout's own backgrounds remain.
        if (topbar != null && builder.titleBgColor != null) {
            topbar.setBackgroundColor(builder.titleBgColor);
        }
        if (builder.bgColor != null) {
            wheels.optionspicker.setBackgroundColor(builder.bgColor);
        }
        // All three wheels get the same style; labels are taken by column position.
        LocalWheelView[] all = {wheels.options1, wheels.options2, wheels.options3};
        for (int i = 0; i < all.length; i++) {
            LocalWheelView wheel = all[i];
            wheel.setTextSize(builder.contentTextSize);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.isCenterLabel(builder.centerLabel);
            String label = builder.labels[i];
            // An empty or null label becomes null, which LocalWheelView treats as no label at all.
            wheel.setLabel(label == null || label.isEmpty() ? null : label);
        }
        // The quarter picker names its two columns.
        wheels.mTvOne.setVisibility(builder.isQuarter ? View.VISIBLE : View.GONE);
        wheels.mTvTwo.setVisibility(builder.isQuarter ? View.VISIBLE : View.GONE);
        wheels.mTvThree.setVisibility(View.GONE);
        if (builder.isQuarter) {
            wheels.mTvOne.setText("年份");
            wheels.mTvTwo.setText("季度");
        }
        // Runs on the main thread when the first wheel reports a selection; the second column gets
        // the list for the new index and returns to its top, while an index with no list leaves it
        // unchanged.
        wheels.options1.setOnItemSelectedListener(index -> {
            if (options2Items != null && index < options2Items.size()) {
                wheels.options2.setItems(options2Items.get(index));
                wheels.options2.setCurrentItem(0);
            }
        });
    }

    /** One column. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    /** Two linked columns: options2Items.get(i) are the second-column options of option i. */
    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheels.options1.setItems(options1Items);
        // Clamps the initial option to the list: option1 5 with 3 items gives 2; an empty list
        // gives min(5, -1) = -1, raised to 0.
        int first = Math.max(0, Math.min(builder.option1, options1Items.size() - 1));
        wheels.options1.setCurrentItem(first);
        // The second column shows only when a list exists for the chosen first option; otherwise
        // it is hidden and reports 0.
        if (options2Items != null && first < options2Items.size()) {
            wheels.options2.setItems(options2Items.get(first));
            // setCurrentItem clamps builder.option2 to the second list's size.
            wheels.options2.setCurrentItem(builder.option2);
            wheels.options2.setVisibility(View.VISIBLE);
        } else {
            wheels.options2.setVisibility(View.GONE);
        }
        // The third wheel is never used by this picker.
        wheels.options3.setVisibility(View.GONE);
    }

    @Override
    protected void returnData() {
        // Nothing is reported until setPicker has loaded the first column; options3 is always 0.
        if (builder.listener != null && options1Items != null) {
            // A hidden second column counts as selection 0, whatever its wheel last held.
            int option2 = wheels.options2.getVisibility() == View.VISIBLE ? wheels.options2.getCurrentItem() : 0;
            builder.listener.onOptionsSelect(wheels.options1.getCurrentItem(), option2, 0, clickView);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText = "";
        /**
         * These defaults match LocalWheelView's own except the text size, 18sp here against 16.
         */
        private int contentTextSize = 18;
        private int dividerColor = 0xffd5d5d5;
        /**
         * Initial options, 0 unless setSelectOptions is called; both are clamped when setPicker
         * applies them.
         */
        private int option1, option2;
        /**
         * Boxed so null can mean no color was set.
         */
        private Integer bgColor, titleBgColor;
        private int titleColor = 0xff000000;
        private int cancelColor = 0xff057dff;
        private int submitColor = 0xff057dff;
        private int textColorCenter = 0xff2a2a2a;
        private int textColorOut = 0xffa8a8a8;
        private boolean centerLabel = true;
        /**
         * One optional unit label per column, index 0 to 2.
         */
        private final String[] labels = new String[3];
        private float lineSpacingMultiplier = 1.6f;
        private boolean outSideCancelable = true;
        private boolean isQuarter;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        /** Initially selected option of the first and second column. */
        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setTextColorOut(int color) {
            this.textColorOut = color;
            return this;
        }

        /** true: each column's label beside its middle item only; false: after every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            labels[0] = label1;
            labels[1] = label2;
            labels[2] = label3;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Year and quarter picker: the two columns get the headings 年份 and 季度. */
        public Builder setIsQuarter(boolean isQuarter) {
            this.isQuarter = isQuarter;
            return this;
        }

        /**
         * T is fixed at build time by the caller's target type; the builder itself holds no item
         * type.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
