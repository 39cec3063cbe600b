/*
 * Robolectric test of the photo album screen, opened with type "3". The grid starts with only the
 * add tile. A path-less pick adds nothing, and a real pick uploads and saves a photo that the
 * server then lists under type 3. Tapping the photo deletes it. With the server stopped, a pick
 * reports an upload failure and leaves the grid unchanged.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void addsAPhotoToTheAlbumAndDeletesIt() throws Exception {
        rule.logIn("13800138000");
        // The type extra "3" is the same album type later queried with getImgList(3).
        Intent intent = new Intent(rule.app, ImageActivity.class).putExtra("type", "3").putExtra("title", "个人相册");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        rule.settle();
        RecyclerView grid = activity.viewBinding.recyclerView;
        assertTrue(ProfileScreens.shows(activity.getWindow().getDecorView(), "个人相册"));
        // One item while the album is empty: the add tile alone.
        assertEquals(1, grid.getAdapter().getItemCount());

        // The add tile: pick, compress, upload, then save as a photo of the screen's type.
        // A picture from a provider that gives no file path fails as an unreadable one.
        PhotoPick.pickWithoutPath(activity, grid.getChildAt(0).findViewById(R.id.tv_add));
        assertEquals(1, grid.getAdapter().getItemCount());
        PhotoPick.pick(activity, grid.getChildAt(0).findViewById(R.id.tv_add));
        // Two items means the new photo plus the add tile. waitFor is used because the pick,
        // compress, upload and save steps finish at different times.
        rule.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        List<ImgResponse> album = RetrofitHelper.getInstance(rule.app).create().getImgList(3).execute().body().getData();
        assertEquals(1, album.size());
        // The new photo shows the reviewed status text.
        assertTrue(ProfileScreens.shows(grid, "已审核"));

        // The photo sits at child 0, before the add tile. Tapping its container deletes it with no
        // confirmation step.
        grid.getChildAt(0).findViewById(R.id.fl_continer).performClick();
        rule.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(RetrofitHelper.getInstance(rule.app).create().getImgList(3).execute().body().getData().isEmpty());

        // A failed upload says so and leaves the album as it was.
        rule.server.stop();
        // After the delete, child 0 is the add tile again.
        PhotoPick.pick(activity, grid.getChildAt(0).findViewById(R.id.tv_add));
        rule.settle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
