// Stands in for BGABanner (cn.bingoogolapple.bgabanner.BGABanner; the served 2.1.7 lacks
// BGALocalImageSize): a ViewPager banner of local drawables used as a guide, whose enter button is
// shown on the last page only and whose enter / skip buttons call the guide delegate.
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private View mEnterView;
    private View mSkipView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet only reaches RelativeLayout here, so none of BGABanner's banner_
        // attributes are read, and this stub draws no point indicator and never autoplays or loops
        // its pages, unlike the library, which reads those attributes and shows an indicator by
        // default.
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterSkipViews(position);
            }
        });
    }

    /** One page per drawable, each decoded no larger than the given maximum size. */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, @DrawableRes int... resIds) {
        mViews.clear();
        for (int resId : resIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(scaleType);
            Bitmap bitmap = decode(resId, localImageSize);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageResource(resId);
            }
            mViews.add(imageView);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateEnterSkipViews(mViewPager.getCurrentItem());
    }

    /**
     * Looks the enter and skip views up in the hosting activity (an id of 0 means none); a click on
     * either calls the delegate.
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate delegate) {
        Activity activity = findActivity(getContext());
        if (delegate == null || activity == null) {
            return;
        }
        if (enterResId != 0) {
            mEnterView = activity.findViewById(enterResId);
        }
        if (skipResId != 0) {
            mSkipView = activity.findViewById(skipResId);
        }
        OnClickListener listener = v -> delegate.onClickEnterOrSkip();
        if (mEnterView != null) {
            mEnterView.setOnClickListener(listener);
        }
        if (mSkipView != null) {
            mSkipView.setOnClickListener(listener);
        }
        updateEnterSkipViews(mViewPager.getCurrentItem());
    }

    private void updateEnterSkipViews(int position) {
        boolean last = mViews.isEmpty() || position == mViews.size() - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(last ? View.VISIBLE : View.GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        if (size != null) {
            while (options.outWidth / (sample * 2) >= size.getMinWidth()
                    && options.outHeight / (sample * 2) >= size.getMinHeight()
                    && (options.outWidth / sample > size.getMaxWidth()
                    || options.outHeight / sample > size.getMaxHeight())) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
