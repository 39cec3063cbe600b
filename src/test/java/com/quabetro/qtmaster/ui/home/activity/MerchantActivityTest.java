/*
 * Robolectric tests of the merchant screen. The shop list request needs a sign position, set here
 * through the static fields in Constants. With one set, the test joins the first nearby shop
 * through a confirm dialog, then checks the dial and contract links. It then quits with a reason
 * and checks at the server that the shop is gone and the sign status changed. Without a position,
 * the list call fails with a missing-parameter toast.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void joinsANearShopCallsItOpensTheContractAndQuitsWithAReason() throws Exception {
        rule.logIn("13800138000");
        // HomeFragment keeps the sign position here (getSignStatus).
        Constants.SET_LAT = "39.9087";
        Constants.SET_LNG = "116.4605";
        MerchantActivity activity = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        rule.waitFor(() -> activity.shops.size() == 3);
        // layout1 is the no-shop view and textPosLayout is the joined-shop view; only the first
        // shows before joining.
        assertTrue(activity.viewBinding.layout1.isShown());
        assertFalse(activity.viewBinding.textPosLayout.isShown());

        // The rows are counted after the shop list is loaded, since the list view adds its
        // children separately from the data arriving.
        rule.waitFor(() -> activity.viewBinding.textList.getChildCount() == 3);
        activity.viewBinding.textList.getChildAt(0).findViewById(R.id.ll_root).performClick();
        // Joining needs the confirm button of the dialog that the row click opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        rule.waitFor(() -> activity.viewBinding.textPosLayout.isShown());
        assertEquals("洁净家政(国贸店)", activity.viewBinding.text1.getText().toString());
        assertEquals("签约状态：待签约", activity.viewBinding.textStoreDevice.getText().toString());
        assertTrue(activity.viewBinding.computerLayout.isShown());
        ServiceApi api = RetrofitHelper.getInstance(rule.app).create();
        // The server's own record confirms the join went to shop id 1.
        assertEquals(1, api.getMyMerchant().execute().body().getData().getShop().getId());

        activity.viewBinding.layout3.performClick();
        // layout3 starts a dial intent whose data is the shop's phone number.
        assertEquals("tel:01065001234", shadowOf(activity).getNextStartedActivity().getData().toString());
        activity.viewBinding.computerLayout.performClick();
        Intent contract = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContractHomeActivity.class.getName(), contract.getComponent().getClassName());

        // An empty reason is refused by the dialog; a given one ends the contract at the server.
        activity.viewBinding.layout2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the input still empty shows a toast and sends nothing.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_input)).setText("搬家了");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Waits for the screen to switch back to the no-shop view, which happens only after the
        // quit call returns.
        rule.waitFor(() -> activity.viewBinding.layout1.isShown());
        assertEquals("已解约", ShadowToast.getTextOfLatestToast());
        assertNull(api.getMyMerchant().execute().body().getData().getShop());
        // After quitting, the contract reports sign status 4.
        assertEquals(4, api.signManage().execute().body().getData().getSign_status());
    }

    @Test
    public void withoutASignPositionTheShopListCallFails() throws Exception {
        rule.logIn("13800138000");
        MerchantActivity activity = Robolectric.buildActivity(MerchantActivity.class).setup().get();
        // Any toast ends the wait; the failing call's message is then checked exactly.
        rule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("缺少参数：lat", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.shops.isEmpty());
    }
}
