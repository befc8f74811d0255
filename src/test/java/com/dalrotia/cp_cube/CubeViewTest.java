package com.dalrotia.cp_cube;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalrotia.cp_cube.entity.CubeDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The picture grid of the configured home page sizes its pages from the first page's picture ratio. */
@RunWith(RobolectricTestRunner.class)
public class CubeViewTest {
    @Test
    public void heightFollowsPictureRatioColumnsAndRows() {
        Context context = RuntimeEnvironment.getApplication();
        CubeView view = new CubeView(context);
        // 2 rows x 2 columns of 100 x 50 pictures; the phone's screen is 1080 px wide, less 15 dp (45 px) on each side.
        view.setDataBeanList(Collections.singletonList(new CubeDataBean(new ArrayList<>(), 2, 2, 100, 50)));
        // 990 / 2 = 495 px per column; 50 * 495 / 100 = 247 px per row (integer), 2 rows.
        assertEquals(494, view.calculateBannerHeight(context, 0));
    }
}
