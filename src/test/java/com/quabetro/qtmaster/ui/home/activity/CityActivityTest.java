/*
 * Robolectric test of the city picker, reached from the position-search screen as a
 * start-for-result with request code 1. The same request intent is used to open the picker three
 * times: once to choose a listed city through the letter strip, once to take the located city from
 * the title, and once to take a hot city. The hot-city result is then fed back into the search
 * screen, and its search runs in that city.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * After settling network work, the main looper is advanced by one second so delayed posts made
     * while loading run before any view is read.
     */
    private CityActivity open(Intent intent) {
        CityActivity city = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        rule.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return city;
    }

    @Test
    public void picksALocatedHotOrListedCityAndTheSearchUsesIt() throws Exception {
        rule.logIn("13800138000");
        // Location permission is granted and a fixed position is set before the search screen
        // opens; the picker later reports the city for that position in its title.
        PositionTests.grantLocation(rule.app);
        PositionTests.locateAt(rule.app, 31.2317, 121.4726);
        SetConnectionPositionActivity set = Robolectric.buildActivity(SetConnectionPositionActivity.class).setup().get();
        rule.settle();
        set.viewBinding.headerText.performClick();
        // The returned request has not been delivered anywhere. Its intent is reused to open the
        // picker and, later, to send the picker's result back to this screen.
        ShadowActivity.IntentForResult asked = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(1, asked.requestCode);

        // The letter strip scrolls the A–Z list to the letter's row; a listed city is returned.
        CityActivity city = open(asked.intent);
        // positionOf gives the adapter row of a letter's header, and -1 for a letter with no
        // cities, as the check on "I" shows. The letters list gives the matching row in the side
        // strip.
        int h = city.indexAdapter.positionOf("H");
        PositionTests.row(city.viewBinding.tagRecyclerView, city.letters.indexOf("H")).performClick();
        // Sixty 16 ms steps give about 0.96 s of frames. Calling computeScroll on each step
        // advances the scroller the way drawing would.
        for (int frame = 0; frame < 60; frame++) {
            // Runs the smooth scroll as drawing frames would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            city.viewBinding.scrollView.computeScroll();
        }
        View letterRow = PositionTests.row(city.viewBinding.recyclerView, h);
        int[] row = new int[2];
        int[] top = new int[2];
        // Equal screen y-values mean the H header sits exactly at the top of the scroll view, not
        // just somewhere on screen.
        letterRow.getLocationOnScreen(row);
        city.viewBinding.scrollView.getLocationOnScreen(top);
        assertEquals(top[1], row[1]);
        assertEquals(-1, city.indexAdapter.positionOf("I"));
        // Row h + 1 is the first city under the H header.
        PositionTests.row(city.viewBinding.recyclerView, h + 1).performClick();
        assertEquals(3, shadowOf(city).getResultCode());
        assertEquals("杭州市", shadowOf(city).getResultIntent().getStringExtra("cityName"));

        // The located city.
        city = open(asked.intent);
        assertEquals("上海市", city.viewBinding.titleView.getText().toString());
        city.viewBinding.titleView.performClick();
        assertEquals("上海市", shadowOf(city).getResultIntent().getStringExtra("cityName"));

        // A hot city, which the search then looks in.
        city = open(asked.intent);
        View hot = PositionTests.row(city.viewBinding.gridRecyclerView, 3);
        assertEquals("广州市", ((TextView) hot.findViewById(R.id.tv_city_name)).getText().toString());
        hot.performClick();
        assertTrue(city.isFinishing());
        // Robolectric does not route one activity's result to another, so the picker's result code
        // and intent are handed to the search screen by hand.
        shadowOf(set).receiveResult(asked.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("广州市", set.viewBinding.headerText.getText().toString());
        set.viewBinding.input.setText("广州塔");
        // The search starts on the keyboard's enter action, and the header city set from the
        // picker result limits where it looks.
        PositionTests.pressEnter(set.viewBinding.input);
        rule.settle();
        View found = PositionTests.row(set.viewBinding.searchRecyclerView, 0);
        assertEquals("阅江西路222号", ((TextView) found.findViewById(R.id.tv_address)).getText().toString());
    }
}
