/*
 * Tests the profile overview screen. First the skills, the brief and one service item are written
 * through the API. The screen is then built, and each row's text is checked against that data. The
 * avatar upload is tried twice, once with a picture that gives no file path and once with a
 * readable picture, and the saved photo record is checked on the server. Each row's click is
 * checked to open the screen it belongs to with its extras. The second test stops the server
 * before the first load to reach the error view.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.binding.ListPageBinding;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTheProfileUploadsTheAvatarAndOpensEachPart() throws Exception {
        rule.logIn("13800138000");
        ServiceApi api = RetrofitHelper.getInstance(rule.app).create();
        // Skill ids are sent as a single JSON array string.
        api.addSkill("[1,4]").execute();
        api.setBrief(Map.of("brief", "做事认真")).execute();
        api.additem(Map.of("categoryid", "1", "itemid", "101")).execute();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        rule.settle();
        ListPageBinding page = activity.viewBinding;
        assertEquals("未认证", page.statusText.getText().toString());
        assertTrue(page.emptyText.isShown());
        // The names of skill ids 1 and 4 are joined with a comma.
        assertEquals("日常保洁,空调清洗", page.subtitleText.getText().toString());
        assertEquals("做事认真", page.headerText.getText().toString());
        // The count reflects the single item added through additem.
        assertEquals("1项", page.countText.getText().toString());
        // The sort row shows the phone number used to log in.
        assertEquals("13800138000", page.sortText.getText().toString());

        // The avatar: picked, compressed, uploaded as "workerwear" and saved as photo type 1.
        // A picture from a provider that gives no file path fails as an unreadable one.
        PhotoPick.pickWithoutPath(activity, page.layoutTop);
        // The loading dialog is not showing, which means the unreadable pick failed before any
        // upload started.
        assertFalse(activity.loadingDialog.isShowing());
        PhotoPick.pick(activity, page.layoutTop);
        // waitFor is used instead of settle() because the picture is compressed before it is
        // uploaded.
        rule.waitFor(() -> "上传成功，审核通过后显示！".equals(ShadowToast.getTextOfLatestToast()));
        // Photo type 1 holds the avatar. Exactly one record is kept, with status 2.
        List<ImgResponse> avatar = api.getImgList(1).execute().body().getData();
        assertEquals(1, avatar.size());
        assertEquals(2, avatar.get(0).getStatus());

        // Each row opens its screen with its extras.
        assertEquals("3", open(activity, page.layoutFooter, ImageActivity.class).getStringExtra("type"));
        assertEquals("2", open(activity, page.layoutEmpty, ImageActivity.class).getStringExtra("type"));
        assertEquals(1, open(activity, page.layoutFilter, CertificActivity.class).getIntExtra("rzType", 0));
        open(activity, page.layoutSearch, UserIntroductionActivity.class);
        open(activity, page.layoutBody, SkillActivity.class);
        open(activity, page.countText, ServerProjectActivity.class);
        open(activity, page.layoutList, ConnectionPositionActivity.class);
        page.layoutSort.performClick();
        // The sort row starts a dial intent whose data is a tel: URI for the logged-in number.
        assertEquals("tel:13800138000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() throws Exception {
        rule.logIn("13800138000");
        // Stopping the server before the screen is built makes its very first load fail.
        rule.server.stop();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        rule.settle();
        assertTrue(ProfileScreens.shows(activity.viewBinding.statusView, activity.getString(R.string.state_error)));
    }

    /**
     * Takes the next started intent, so each row has to start exactly one screen. If nothing is
     * started, the intent is null and getComponent throws.
     */
    private static Intent open(UserInfoActivity activity, View row, Class<?> screen) {
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
