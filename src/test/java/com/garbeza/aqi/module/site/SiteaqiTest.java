package com.garbeza.aqi.module.site;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.HeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteaqiTest {

    @Test
    public void startsWithItsTitleAndTheBackArrowClosesIt() {
        Siteaqi activity = Robolectric.buildActivity(Siteaqi.class,
                new Intent(RuntimeEnvironment.getApplication(), Siteaqi.class)).setup().get();
        HeaderView header = activity.findViewById(R.id.header);
        TextView title = (TextView) header.getChildAt(1);
        assertEquals("国控点", title.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.global_primary_text_color_white), title.getCurrentTextColor());
        assertSame(activity, Siteaqi.siteaqi);
        // The first commit fills no list here: getSiteGroupInfo and takesite are empty and nothing calls rececly.
        assertNull(((RecyclerView) activity.findViewById(R.id.site)).getAdapter());

        header.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
