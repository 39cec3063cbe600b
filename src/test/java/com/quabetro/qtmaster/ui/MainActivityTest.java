/*
 * Logs in through ServerRule, starts MainActivity and checks that a user without certification is
 * sent to CertificActivity with rzType 0. It then certifies the user directly through ServiceApi,
 * uploading three images and posting the form, and resumes the activity. The resumed check opens
 * nothing and stores the user's name and the shop status the server returns.
 */
package com.quabetro.qtmaster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.activity.CertificActivity;
import com.quabetro.qtmaster.ui.home.bean.SetCerTificBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The main screen's certification check; the tabs switch in StartTest. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void everyResumeChecksTheCertification() throws Exception {
        rule.logIn("13800138000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        rule.settle();
        Intent certify = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals(0, certify.getIntExtra("rzType", -1));
        // The loading dialog shown during the check must be dismissed once the check answers.
        assertFalse(main.loadingDialog.isShowing());

        // Certified at the server: the next resume opens nothing and keeps the name.
        ServiceApi api = RetrofitHelper.getInstance(main).create();
        SetCerTificBean bean = new SetCerTificBean();
        bean.setName("王师傅");
        bean.setIDnumber("11010519491231002X");
        bean.setRealphoto(upload(api));
        bean.setIDcardfront(upload(api));
        bean.setIDcardback(upload(api));
        // Submits synchronously with execute, outside the screen, so only the resume below can
        // pick up the change.
        assertTrue(api.setCertific(bean).execute().body().getData());
        controller.pause().resume();
        rule.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("王师傅", MyApp.getInstance().getAppUser().getName());
        // The shop status 4 comes from the server's answer to the check that ran on resume.
        assertEquals(4, Constants.shopStatus);
    }

    private static String upload(ServiceApi api) throws Exception {
        // Builds a small image file part under the name image, sent with a plain-text part holding
        // auth; the returned string fills one certification field.
        MultipartBody.Part file = MultipartBody.Part.createFormData("image", "photo.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        return api.uploadImg(RequestBody.create(MediaType.parse("text/plain"), "auth"), file).execute().body().getData();
    }
}
