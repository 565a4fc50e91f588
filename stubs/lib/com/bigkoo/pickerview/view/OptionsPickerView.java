// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): a bottom dialog with a title
// bar (cancel, title, submit) and up to three wheels (NumberPickers), either linked (the second
// wheel's items depend on the first) or independent; submit hands the chosen positions to the
// listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> implements View.OnClickListener {

    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final TextView mSubmit;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final TextView[] mLabels = new TextView[3];

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<T> mOptions2NoLink;
    private List<T> mOptions3NoLink;
    private boolean mLinked;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        mDialog = new Dialog(options.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int padding = dp(12);
        TextView cancel = text(options.textContentCancel, options.textColorCancel);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setTag("cancel");
        cancel.setOnClickListener(this);
        TextView title = text(options.textContentTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        mSubmit = text(options.textContentConfirm, options.textColorConfirm);
        mSubmit.setPadding(padding, padding, padding, padding);
        mSubmit.setTag("submit");
        mSubmit.setOnClickListener(this);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(mSubmit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(options.bgColorWheel);
        String[] labels = {options.label1, options.label2, options.label3};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            // Before Android 10 the wheels keep the platform's own text colour and size, so
            // textColorCenter and textSizeContent have no effect there, unlike the library, whose
            // own wheel view applies them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(options.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, options.context.getResources().getDisplayMetrics()));
            }
            final int column = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView label = text(labels[i], options.textColorCenter);
            label.setVisibility(options.isCenterLabel && labels[i] != null && !labels[i].isEmpty() ? View.VISIBLE : View.GONE);
            mLabels[i] = label;
            wheels.addView(label);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);
    }

    /** One wheel. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** Two linked wheels: options2Items.get(i) are the second wheel's items for first item i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        // Only two linked wheels are offered; the library's setPicker also takes a third list of
        // lists whose items follow the second wheel, which this stub does not have.
        mLinked = true;
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions2NoLink = null;
        mOptions3NoLink = null;
        applySelection(mOptions.option1, mOptions.option2, mOptions.option3);
    }

    /** Up to three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mLinked = false;
        mOptions1Items = options1Items;
        mOptions2Items = null;
        mOptions2NoLink = options2Items;
        mOptions3NoLink = options3Items;
        applySelection(mOptions.option1, mOptions.option2, mOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOptions.option1 = option1;
        mOptions.option2 = option2;
        mOptions.option3 = option3;
        applySelection(option1, option2, option3);
    }

    public void show() {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Only the alpha of outSideColor is used, as the dim amount, so the default 0x60 gives
            // 96 / 255, about 0.38, and its RGB part is dropped, whereas the library paints the
            // whole colour around the picker.
            window.setDimAmount(Color.alpha(mOptions.outSideColor) / 255f);
        }
        mDialog.show();
    }

    private void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(
                    currentIndex(0), currentIndex(1), currentIndex(2), mSubmit);
        }
        dismiss();
    }

    private void applySelection(int option1, int option2, int option3) {
        fill(0, mOptions1Items, option1);
        fill(1, secondItems(), option2);
        fill(2, mLinked ? null : mOptions3NoLink, option3);
    }

    private List<T> secondItems() {
        if (!mLinked) {
            return mOptions2NoLink;
        }
        if (mOptions2Items == null || mOptions2Items.isEmpty()) {
            return null;
        }
        int first = Math.min(currentIndex(0), mOptions2Items.size() - 1);
        return mOptions2Items.get(first);
    }

    private void onWheelChanged(int column) {
        if (mLinked && column == 0) {
            int keep = mOptions.isRestoreItem ? 0 : currentIndex(1);
            fill(1, secondItems(), keep);
        }
        if (mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(currentIndex(0), currentIndex(1), currentIndex(2));
        }
    }

    private int currentIndex(int column) {
        NumberPicker wheel = mWheels[column];
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private void fill(int column, List<T> items, int selected) {
        NumberPicker wheel = mWheels[column];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            mLabels[column].setVisibility(View.GONE);
            return;
        }
        String label = column == 0 ? mOptions.label1 : column == 1 ? mOptions.label2 : mOptions.label3;
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = pickerText(items.get(i));
            if (!mOptions.isCenterLabel && label != null) {
                texts[i] = texts[i] + label;
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setVisibility(View.VISIBLE);
        mLabels[column].setVisibility(mOptions.isCenterLabel && label != null && !label.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** An item's text: its getPickerViewText() when it has one, else its string form. */
    private static String pickerText(Object item) {
        if (item == null) {
            return "";
        }
        // Any item with a public no-argument getPickerViewText() is read through reflection here,
        // whereas the library calls that method only on items that implement its IPickerViewData
        // interface.
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(mOptions.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mOptions.context.getResources().getDisplayMetrics());
    }
}
