/*
 * Tests the wallet screens against the server that ServerRule serves. Setting the bank card is
 * checked, with local and server validation. Withdrawal is checked, with its amount checks, and
 * the balance afterwards is read back through getUserIntroduction. The balance page is checked
 * with its two paged lists, covering refresh, load more and the empty state. The bank card and the
 * withdrawal records can also be written straight through the API, so that a screen opens with
 * data already present.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import com.quabetro.qtmaster.ui.home.bean.WithdrawalRecordBean;
import com.quabetro.qtmaster.view.FooterFourView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.binding.RefreshListBinding;
import fragment.AccountFlowFragment;
import fragment.WithdrawRecordFragment;

/**
 * The wallet jobs against the server stand-in: bank card, withdrawal, and the balance page with its
 * two paged lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private ServiceApi api() {
        return RetrofitHelper.getInstance(rule.app).create();
    }

    /**
     * The account's bank fields and its balance both come back in the user introduction data.
     */
    private UserIntroductionResponse account() throws Exception {
        return api().getUserIntroduction().execute().body().getData();
    }

    /**
     * Writes a valid card through the API instead of the screen, so the withdrawal tests can start
     * from an account that has a bank card.
     */
    private void setBank() throws Exception {
        Map<String, String> bank = new HashMap<>();
        bank.put("bank_name", "招商银行");
        bank.put("bank_number", "6225880112345678");
        bank.put("bank_realname", "张三");
        api().addBank(bank).execute();
    }

    @Test
    public void setBankSavesTheCardAndShowsItOnTheNextOpen() throws Exception {
        rule.logIn("13800138000");
        SetBankActivity bank = Robolectric.buildActivity(SetBankActivity.class).setup().get();
        rule.settle();
        // Saving with every field empty is refused locally, starting with the bank name check.
        bank.viewBinding.save.performClick();
        assertEquals("开户银行不能为空", ShadowToast.getTextOfLatestToast());

        bank.viewBinding.input1.setText("招商银行");
        // A short card number passes the local checks but is refused by the server.
        bank.viewBinding.input2.setText("1234");
        bank.viewBinding.input3.setText("张三");
        bank.viewBinding.save.performClick();
        rule.settle();
        // The server refuses a malformed card number: the screen stays, nothing is kept.
        assertFalse(bank.isFinishing());
        assertNull(account().getBank_number());

        bank.viewBinding.input2.setText("6225880112345678");
        bank.viewBinding.save.performClick();
        rule.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bank.isFinishing());
        assertEquals("6225880112345678", account().getBank_number());
        assertEquals("张三", account().getBank_realname());

        // A fresh screen fills its inputs from the saved account.
        SetBankActivity again = Robolectric.buildActivity(SetBankActivity.class).setup().get();
        rule.settle();
        assertEquals("招商银行", again.viewBinding.input1.getText().toString());
    }

    @Test
    public void withdrawSubmitsTheAmountAndTheRecordListsInItsTab() throws Exception {
        rule.logIn("13800138000");
        ActivityController<WithDrawActivity> controller = Robolectric.buildActivity(WithDrawActivity.class).setup();
        WithDrawActivity withDraw = controller.get();
        rule.settle();
        // The account starts with a balance of 105.0 and no withdrawal account.
        assertEquals("105.0", withDraw.viewBinding.valueText.getText().toString());
        assertEquals("请先设置提现账户", withDraw.viewBinding.timeText.getText().toString());
        // Without a card, the card row opens the bank screen.
        withDraw.viewBinding.layoutCard.performClick();
        assertEquals(SetBankActivity.class.getName(),
                shadowOf(withDraw).getNextStartedActivity().getComponent().getClassName());

        setBank();
        // pause and resume reload the account, so the card added through the API shows its
        // holder's name.
        controller.pause().resume();
        rule.settle();
        assertEquals("张三", withDraw.viewBinding.timeText.getText().toString());

        // An empty amount counts as zero and is refused before any call.
        withDraw.viewBinding.actionText.performClick();
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        // A lone point is no amount either.
        withDraw.viewBinding.inputText.setText(".");
        withDraw.viewBinding.actionText.performClick();
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        // The name text fills in the whole balance as the amount.
        withDraw.viewBinding.nameText.performClick();
        assertEquals("105.0", withDraw.viewBinding.inputText.getText().toString());
        // 500 is more than the 105.0 balance, so the server refuses the request.
        withDraw.viewBinding.inputText.setText("500");
        withDraw.viewBinding.actionText.performClick();
        rule.settle();
        // More than the balance: refused by the server, the form stays.
        assertFalse(withDraw.isFinishing());

        // A withdrawal of 5 succeeds and leaves 105 - 5 = 100 as the balance, with one record.
        withDraw.viewBinding.inputText.setText("5");
        withDraw.viewBinding.actionText.performClick();
        rule.settle();
        assertTrue(withDraw.isFinishing());
        WithdrawalRecordBean records = api().getWithdrawalRecord(new HashMap<>()).execute().body().getData();
        assertEquals(1, records.getTotal());
        assertEquals(100.0, account().getBalance(), 0);

        WithDrawHomeActivity home = Robolectric.buildActivity(WithDrawHomeActivity.class).setup().get();
        rule.settle();
        assertEquals("100.0", home.viewBinding.pageTitleText.getText().toString());
        // The withdrawal tab's first row shows the amount with a plus sign.
        RefreshListBinding list = openWithdrawalTab(home).binding;
        TextView money = list.recyclerView.getChildAt(0).findViewById(R.id.tv_money);
        assertEquals("+5.0", money.getText().toString());
    }

    @Test
    public void homePagesBothListsWithRefreshLoadMoreAndEmptyState() throws Exception {
        rule.logIn("13800138000");
        WithDrawHomeActivity empty = Robolectric.buildActivity(WithDrawHomeActivity.class).setup().get();
        rule.settle();
        // The first fragment in the manager is the account flow tab. It has one row, which is less
        // than a page, so its footer already reports no more data.
        AccountFlowFragment flow = (AccountFlowFragment) empty.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, flow.rows.size());
        assertTrue(noMoreData(flow.binding));
        // No withdrawals yet: the tab shows its empty view instead of the list.
        RefreshListBinding none = openWithdrawalTab(empty).binding;
        // With no records, the list's refresh layout is GONE and the empty view shows instead.
        assertEquals(View.GONE, none.refreshLayout.getVisibility());
        empty.viewBinding.actionText.performClick();
        assertEquals(WithDrawActivity.class.getName(),
                shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        setBank();
        // Eleven records of 1 each are one more than a page, because the first load brings 10 rows
        // and leaves more data to fetch.
        for (int i = 0; i < 11; i++) {
            Map<String, String> money = new HashMap<>();
            money.put("money", "1");
            api().addWithdrawalRecord(money).execute();
        }
        WithDrawHomeActivity home = Robolectric.buildActivity(WithDrawHomeActivity.class).setup().get();
        rule.settle();
        WithdrawRecordFragment records = openWithdrawalTab(home);
        assertEquals(10, records.rows.size());
        assertFalse(noMoreData(records.binding));

        // Loading more fetches the 11th row. The page comes back shorter than 10, so the footer
        // marks no more data.
        records.binding.refreshLayout.autoLoadMore();
        animate();
        assertEquals(11, records.rows.size());
        assertEquals(11, records.adapter.getItemCount());
        assertTrue(noMoreData(records.binding));

        // A refresh starts over from the first page, which brings back 10 rows and clears the
        // no-more-data mark.
        records.binding.refreshLayout.autoRefresh();
        animate();
        assertEquals(10, records.rows.size());
        assertFalse(noMoreData(records.binding));
    }

    private WithdrawRecordFragment openWithdrawalTab(WithDrawHomeActivity home) {
        // The tab layout's first child holds the tab views, and child 1 is the withdrawal tab.
        ViewGroup tabs = (ViewGroup) home.viewBinding.tabLayout.getChildAt(0);
        tabs.getChildAt(1).performClick();
        rule.settle();
        assertEquals(1, home.viewBinding.contentPager.getCurrentItem());
        // Index 1 of the fragment list assumes the pager added the withdrawal fragment second.
        return (WithdrawRecordFragment) home.getSupportFragmentManager().getFragments().get(1);
    }

    /** Lets the refresh layout's animation reach its listener, then the call answer. */
    private void animate() {
        // Two seconds of idling let the animation finish. settle() then completes the call, and
        // the second idling lets the layout finish after the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rule.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean noMoreData(RefreshListBinding binding) {
        // Reads the footer's own noMoreData flag, so the layout must use a FooterFourView as its
        // footer.
        return ((FooterFourView) binding.refreshLayout.getRefreshFooter()).noMoreData;
    }
}
