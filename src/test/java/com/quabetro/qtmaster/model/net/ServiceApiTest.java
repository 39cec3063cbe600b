package com.quabetro.qtmaster.model.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;
import com.quabetro.qtmaster.ui.home.bean.AccountStatementListBean;
import com.quabetro.qtmaster.ui.home.bean.CityResponse;
import com.quabetro.qtmaster.ui.home.bean.ContractHomeBean;
import com.quabetro.qtmaster.ui.home.bean.GetSignStatus;
import com.quabetro.qtmaster.ui.home.bean.HomeServerListRequest;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;
import com.quabetro.qtmaster.ui.home.bean.SetCerTificBean;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;
import com.quabetro.qtmaster.ui.home.bean.UserInfoRequest;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import com.quabetro.qtmaster.ui.home.bean.UserServerListBean;
import com.quabetro.qtmaster.ui.home.bean.WithdrawalRecordBean;
import com.quabetro.qtmaster.ui.home.bean.ZzResponse;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseEvent;
import app.common.PrefsUtil;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The network layer against the stand-in server, called as the screens call it: one test per
 * group of endpoints, with the error paths that must reach onError.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceApiTest {

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};

    @Rule
    public ServerRule rule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceApi api;

    @Before
    public void setUp() {
        api = RetrofitHelper.getInstance(app).create();
    }

    @Test
    public void logInWithSmsCode() {
        assertEquals(400, error(api.getCode("12345")).getCode());
        assertNull(ok(api.getCode("13800138000")));
        assertEquals(400, error(api.login(params("phone", "13800138000", "code", "000000x"))).getCode());
        assertEquals(400, error(api.login(params("phone", "13800138000"))).getCode());

        String token = ok(api.login(params("phone", "13800138000", "code", rule.smsCode("13800138000")))).getToken();
        PrefsUtil.putString2(app, "token", token);
        assertEquals("13800138000", ok(api.getUser()).getUser().getName());
        assertTrue(ok(api.overUser()));
        // The token ends with the log-out.
        assertEquals(401, error(api.getUser()).getCode());
    }

    @Test
    public void authFailurePostsLogOutAndOpensLogInOnce() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            RetrofitCallback.resetLoginJumpFlag();
            assertEquals(401, error(api.getOnlinestatus()).getCode());
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals("com.quabetro.qtmaster.ui.login.LoginActivity", login.getComponent().getClassName());
            assertEquals(401, error(api.getOrderList(params("status", "1"))).getCode());
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(2, subscriber.events);
            RetrofitCallback.resetLoginJumpFlag();
            error(api.getOnlinestatus());
            assertNotNull(shadowOf(app).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void profilePhotosAndCertification() throws Exception {
        logIn("13800138001");
        String photo = upload("workerwear", "image/png");
        try (okhttp3.Response served = RetrofitHelper.getInstance(app).getOkHttpClient()
                .newCall(new okhttp3.Request.Builder().url(photo).build()).execute()) {
            assertArrayEquals(PNG, served.body().bytes());
        }
        assertNotNull(ok(api.saveImg("1", photo)));
        ImgResponse avatar = ok(api.getImgList(1)).get(0);
        assertEquals(photo, avatar.getImage());
        assertEquals(2, avatar.getStatus());

        SetCerTificBean form = new SetCerTificBean();
        form.setName("张三");
        form.setIDnumber("110101199003070000");
        form.setRealphoto(upload("auth", "image/png"));
        form.setIDcardfront(upload("auth", "image/png"));
        form.setIDcardback(upload("auth", "image/png"));
        assertTrue(ok(api.setCertific(form)));
        assertEquals(3, ok(api.getcertific()).getStatus());
        form.setIDnumber("11010119900307002X");
        assertTrue(ok(api.setCertific(form)));
        assertEquals(4, ok(api.getcertific()).getStatus());
        assertEquals(photo, ok(api.getcertific()).getAvatar());

        assertNotNull(ok(api.addIdentify(2, upload("prove", "image/png"))));
        assertNotNull(ok(api.addIdentify(3, upload("prove", "text/plain"))));
        List<ZzResponse> certificates = ok(api.getZz());
        assertEquals(3, certificates.get(0).getStatus());
        assertEquals(2, certificates.get(1).getStatus());
        assertNotNull(certificates.get(1).getReason());

        UserInfoRequest profile = ok(api.getUserInfo());
        assertEquals("张三", profile.getCertific().getName());
        assertEquals(3, profile.getWorker_identify().size());
        assertEquals(0, profile.getImage().getAblum().getCount());
        assertTrue(ok(api.delImg(avatar.getId())));
    }

    @Test
    public void skillsServiceItemsAndIntroduction() {
        logIn("13800138002");
        assertEquals(2, ok(api.addSkill("[1,4]")).size());
        List<SkillListResponse> groups = ok(api.getSkillList());
        assertTrue(groups.get(0).getRole().get(0).isIs_show());
        assertFalse(groups.get(0).getRole().get(1).isIs_show());

        assertTrue(ok(api.additem(params("categoryid", "1", "itemid", "101"))));
        UserServerListBean items = ok(api.getServerListTwo(params("classify_id", "1", "classify_id_two", "11")));
        assertEquals(2, items.getClassify().size());
        assertTrue(items.getItem().get(0).isIs_exist());
        assertEquals("100.0", items.getItem().get(0).getItem_type().get(0).getMoney());
        assertEquals(1, ok(api.getServerProject()).get(0).getAddcount());
        assertEquals(1, ok(api.getUserInfo()).getItem());

        Map<String, String> brief = params("age_str", "1990-03-07", "sex", "2", "nation", "汉族", "zoonsign", "",
                "location", "", "starsign", "", "brief", "认真负责", "height", "165", "weight", "");
        assertEquals("认真负责", ok(api.setBrief(brief)).getBrief());
        UserIntroductionResponse introduction = ok(api.getUserIntroduction());
        assertEquals(165, introduction.getHeight());
        assertEquals(2, introduction.getSex());
    }

    @Test
    public void ordersHomeServicesAndBusyTimes() {
        logIn("13800138003");
        assertEquals(1, ok(api.getOnlinestatus()).getOnline_status());
        assertEquals(2, ok(api.setOnlinestatus(2)).getOnline_status());

        List<HomeServerListRequest> home = ok(api.getHomeServerList());
        assertEquals(2, home.get(0).getCount());
        String orderId = home.get(0).getList().get(0).getOrderid();
        assertNotNull(ok(api.setServerStatus(params("orderid", orderId, "status", "1"))));
        assertNotNull(ok(api.setServerStatus(params("orderid", orderId, "status", "2"))));
        List<OrderListResponse> going = ok(api.getOrderList(params("lat", "39.9087", "lng", "116.4605", "status", "2")));
        assertEquals(orderId, going.get(0).getOrderid());
        assertEquals("0.0km", going.get(0).getDistance());

        Map<String, String> sign = params("orderid", orderId, "status", "3", "type", "1", "avatar", upload("sign", "image/png"),
                "environment", "[\"" + upload("sign", "image/png") + "\",\"" + upload("sign", "image/png") + "\",\""
                        + upload("sign", "image/png") + "\"]");
        assertNotNull(ok(api.startSign(sign)));
        sign.put("status", "4");
        sign.put("type", "2");
        assertNotNull(ok(api.startSign(sign)));
        assertEquals(2, ok(api.getOrderList(params("lat", "", "lng", "", "status", "3"))).size());
        assertEquals(1, ok(api.getHomeServerList()).get(0).getCount());

        String today = LocalDate.now().toString();
        TimeListResponse times = ok(api.getTimeList(today));
        assertEquals(7, times.getDate().size());
        assertEquals(1, times.getTime().get(6).getStatus()); // 14:00 holds the other order of today
        assertEquals("1", ok(api.setTimeStatus(today, 1)).getBusy());
        assertEquals(2, ok(api.getTimeList(today)).getTime().get(0).getStatus());
        assertEquals(400, error(api.setTimeStatus(today, 7)).getCode());
    }

    @Test
    public void walletBankWithdrawalsAndStatements() {
        logIn("13800138004");
        assertEquals(105.0, ok(api.getUserIntroduction()).getBalance(), 0.001);
        assertNull(ok(api.getUserIntroduction()).getBank_name());
        assertEquals(400, error(api.addWithdrawalRecord(params("money", "50"))).getCode());
        assertTrue(ok(api.addBank(params("bank_name", "招商银行", "bank_number", "6225880112345678", "bank_realname", "张三"))));
        assertEquals(400, error(api.addWithdrawalRecord(params("money", "200"))).getCode());
        assertTrue(ok(api.addWithdrawalRecord(params("money", "50"))));
        assertTrue(ok(api.addWithdrawalRecord(params("money", "20.5"))));
        assertEquals(34.5, ok(api.getUserIntroduction()).getBalance(), 0.001);

        WithdrawalRecordBean records = ok(api.getWithdrawalRecord(params("page", "1", "limit", "1")));
        assertEquals(2, records.getTotal());
        assertEquals(2, records.getLast_page());
        assertEquals("20.5", records.getData().get(0).getCommission());
        assertEquals("50.0", ok(api.getWithdrawalRecord(params("page", "2", "limit", "1"))).getData().get(0).getCommission());

        AccountStatementListBean statements = ok(api.getAccountStatementList(params("page", "1")));
        assertEquals(1, statements.getTotal());
        assertEquals(105.0, statements.getData().get(0).getCommission(), 0.001);
        assertEquals("日常保洁", statements.getData().get(0).getItem().getName());
        assertEquals("3小时", statements.getData().get(0).getItemtype().getName());
    }

    @Test
    public void shopsJoinQuitAndContract() {
        logIn("13800138005");
        assertEquals(3, ok(api.getShopList("39.9087", "116.4605")).size());
        assertNull(ok(api.getMyMerchant()).getShop());
        assertNull(ok(api.signManage()));

        assertEquals(1, ok(api.joinShop(params("shopid", "1"))).getAdd_status());
        assertEquals(13, ok(api.getShopList("39.9087", "116.4605")).get(0).getWorkernum());
        ContractHomeBean contract = ok(api.signManage());
        assertEquals("洁净家政(国贸店)", contract.getShop());
        assertEquals(1, contract.getSign_status());
        assertNotNull(ok(api.signName(upload("workername", "image/png"))));
        assertEquals(2, ok(api.signManage()).getSign_status());

        assertEquals(400, error(api.removeShopResponse("")).getCode());
        assertNotNull(ok(api.removeShopResponse("搬家了")));
        assertEquals(4, ok(api.signManage()).getSign_status());
        assertEquals(0, ok(api.getMyMerchant()).getWorker().getAdd_status());
    }

    @Test
    public void signPositionCitiesAndPlaces() {
        logIn("13800138006");
        CityResponse cities = ok(api.getCityList());
        assertEquals("北京市", cities.getB().get(0).getName());
        assertNotNull(cities.getZ());
        assertEquals("北京市", ok(api.getRmCity()).get(0).getName());
        assertEquals("国贸大厦", ok(api.getLocation(params("lat", "39.9087", "lng", "116.4605"))).getPois().get(0).getName());
        assertEquals(400, error(api.getLocation(params("lng", "116.4605"))).getCode());
        assertEquals("人民广场", ok(api.getSearchAddress(params("address", "广场", "city", "上海市"))).getPois().get(0).getName());

        assertNull(ok(api.getSignStatus()));
        ok(api.setSign(params("position", "北京市 北京市 朝阳区 建国门外大街1号", "service_radius", "5",
                "address", "国贸大厦", "lat", "39.9087", "lng", "116.4605")));
        GetSignStatus position = ok(api.getSignStatus());
        assertEquals("北京市", position.getCity());
        assertTrue(ok(api.setServerRadius(position.getId(), 8)));
        assertEquals(8, ok(api.getSignStatus()).getService_radius());
        assertEquals("国贸大厦", ok(api.getSignHistory()).get(0).getAddress());
        assertEquals(1L, (long) ok(api.clearSignHistory()));
        assertTrue(ok(api.getSignHistory()).isEmpty());
    }

    // ---- helpers

    public static class Subscriber {
        int events;

        @Subscribe
        public void onEvent(BaseEvent event) {
            events++;
        }
    }

    private static class Result<T> {
        boolean done;
        T data;
        ApiException error;
    }

    private <T> Result<T> run(Call<BaseResponse<T>> call) {
        Result<T> result = new Result<>();
        call.enqueue(new RetrofitCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onError(ApiException e) {
                result.error = e;
                result.done = true;
            }
        });
        rule.waitFor(() -> result.done);
        return result;
    }

    private <T> T ok(Call<BaseResponse<T>> call) {
        Result<T> result = run(call);
        if (result.error != null) {
            fail("onError " + result.error.getCode() + " " + result.error.getMessage());
        }
        return result.data;
    }

    private ApiException error(Call<? extends BaseResponse<?>> call) {
        @SuppressWarnings("unchecked")
        Result<?> result = run((Call<BaseResponse<Object>>) call);
        assertNotNull("expected onError", result.error);
        return result.error;
    }

    private void logIn(String phone) {
        ok(api.getCode(phone));
        PrefsUtil.putString2(app, "token", ok(api.login(params("phone", phone, "code", rule.smsCode(phone)))).getToken());
    }

    private String upload(String tag, String type) {
        MultipartBody.Part file = MultipartBody.Part.createFormData("image", "photo.png", RequestBody.create(MediaType.parse(type), PNG));
        return ok(api.uploadImg(RequestBody.create(MediaType.parse("text/plain"), tag), file));
    }

    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
