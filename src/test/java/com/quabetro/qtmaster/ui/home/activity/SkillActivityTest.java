/*
 * Tests the skill choice screen, which shows role groups each with its own inner list of roles.
 * Every tap on a role makes one add or cancel call to the server. At most two roles may be chosen,
 * and this limit is checked before any call is made. The server's chosen flags, read back by
 * chosen(), are compared with what the screen shows. The last step stops the server to check that
 * a failed call rolls back the adapter's selection.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkillActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void choosesAtMostTwoRolesAndClearsOne() throws Exception {
        rule.logIn("13800138000");
        SkillActivity activity = Robolectric.buildActivity(SkillActivity.class).setup().get();
        rule.settle();
        RecyclerView groups = activity.viewBinding.list;
        // The server returns three groups. The roles of the first group sit in that group row's
        // own inner list.
        assertEquals(3, groups.getAdapter().getItemCount());
        RecyclerView roles = groups.getChildAt(0).findViewById(R.id.rv_skill);

        tap(roles, 0);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        tap(roles, 1);
        // A third role is refused before any call.
        tap(roles, 2);
        assertEquals("最多选择2项", ShadowToast.getTextOfLatestToast());
        // Only the first two taps reached the server, so it holds ids 1 and 2.
        assertEquals(List.of(1, 2), chosen());

        tap(roles, 0);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Tapping a chosen role again cancels it, which leaves only id 2.
        assertEquals(List.of(2), chosen());
        // A chosen role shows white on the theme colour, the others black.
        assertEquals(0xFFFFFFFF, ((TextView) roles.getChildAt(1).findViewById(R.id.tv_name)).getCurrentTextColor());
        assertEquals(0xFF000000, ((TextView) roles.getChildAt(0).findViewById(R.id.tv_name)).getCurrentTextColor());

        // A refused call gives the tapped role back its place among the chosen.
        rule.server.stop();
        // With the server stopped, the call fails. The adapter's selectedIds are again [2],
        // exactly as before the tap.
        tap(roles, 1);
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(2), activity.adapter.selectedIds);
    }

    /**
     * Clicks a laid-out child of the inner list and then settles, so the toast and the server
     * state reflect the answer to that click.
     */
    private void tap(RecyclerView roles, int position) {
        roles.getChildAt(position).performClick();
        rule.settle();
    }

    /** The role ids the server keeps as chosen. */
    private List<Integer> chosen() throws Exception {
        // Goes through every group's roles in the server's order and collects the ids whose
        // isIs_show flag is set.
        List<Integer> ids = new ArrayList<>();
        for (SkillListResponse group : RetrofitHelper.getInstance(rule.app).create().getSkillList().execute().body().getData()) {
            for (SkillListResponse.RoleBean role : group.getRole()) {
                if (role.isIs_show()) ids.add(role.getId());
            }
        }
        return ids;
    }
}
