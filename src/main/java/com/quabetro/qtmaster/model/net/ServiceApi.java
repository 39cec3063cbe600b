/*
 * Declares the HTTP endpoints as a Retrofit interface; RetrofitHelper turns it into a proxy. Every
 * method returns Call<BaseResponse<T>>, and the body is parsed by the converter configured there.
 * Paths with a leading slash resolve against the host root and drop any path in the base URL.
 * Paths without one resolve relative to it. Against the bare BASE_URL both forms reach the same
 * URL, but with a base URL override that has a path they differ. @Query and @QueryMap values go in
 * the URL, even on POST. Retrofit rejects a null key or value in a @QueryMap. @Body maps are
 * serialized by the converter.
 */
package com.quabetro.qtmaster.model.net;

import com.quabetro.qtmaster.ui.busy.bean.SetTimeBusyResponse;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;
import com.quabetro.qtmaster.ui.home.bean.AccountStatementListBean;
import com.quabetro.qtmaster.ui.home.bean.CityResponse;
import com.quabetro.qtmaster.ui.home.bean.ContractHomeBean;
import com.quabetro.qtmaster.ui.home.bean.GetCertificResponse;
import com.quabetro.qtmaster.ui.home.bean.GetSignStatus;
import com.quabetro.qtmaster.ui.home.bean.GetSkillResponse;
import com.quabetro.qtmaster.ui.home.bean.HomeServerListRequest;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;
import com.quabetro.qtmaster.ui.home.bean.JoinShopResponse;
import com.quabetro.qtmaster.ui.home.bean.LocationResponse;
import com.quabetro.qtmaster.ui.home.bean.MyMerchantResponse;
import com.quabetro.qtmaster.ui.home.bean.OnlinestatusRequest;
import com.quabetro.qtmaster.ui.home.bean.RemoveShopResponse;
import com.quabetro.qtmaster.ui.home.bean.RmCityResponse;
import com.quabetro.qtmaster.ui.home.bean.SaveImgResponse;
import com.quabetro.qtmaster.ui.home.bean.SearchAddressResponse;
import com.quabetro.qtmaster.ui.home.bean.ServerprojectResponse;
import com.quabetro.qtmaster.ui.home.bean.SetCerTificBean;
import com.quabetro.qtmaster.ui.home.bean.SetServerStatuseBean;
import com.quabetro.qtmaster.ui.home.bean.SetSignRequest;
import com.quabetro.qtmaster.ui.home.bean.ShopListResponse;
import com.quabetro.qtmaster.ui.home.bean.SignBean;
import com.quabetro.qtmaster.ui.home.bean.SignHistory;
import com.quabetro.qtmaster.ui.home.bean.SignNameBean;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;
import com.quabetro.qtmaster.ui.home.bean.UserInfoRequest;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import com.quabetro.qtmaster.ui.home.bean.UserServerListBean;
import com.quabetro.qtmaster.ui.home.bean.WithdrawalRecordBean;
import com.quabetro.qtmaster.ui.home.bean.ZzResponse;
import com.quabetro.qtmaster.ui.home.bean.ZzRzResponse;
import com.quabetro.qtmaster.ui.login.bean.LoginBean;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;
import com.quabetro.qtmaster.ui.wd.bean.UserResponse;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
 * <p>@Dec: retrofit中网络请求接口配置
 */
public interface ServiceApi {

    /*基础 域名地址*/
    String BASE_URL = "https://api.service.example";


      /*4-9 获取验证码*/
  /*get*/
   @GET("/user/message/sendcode")
    Call<BaseResponse<String>> getCode(@Query("phone") String phone);

  /*4-10  登录*/
   @GET("/worker/user/mobilelogin")
   Call<BaseResponse<LoginBean>> login(@QueryMap Map<String,String> maps);

    /*我的frament
    get*/
    @GET("/user/user/getProfile")
    Call<BaseResponse<UserResponse>> getUser();
               /*4-15唯一退出*/
               @GET("/user/user/logout")
               Call<BaseResponse<Boolean>> overUser();

        /**
         * The trailing slash is kept in the request URL, so the server sees
         * /user/area/getCityList/ and not the path without the slash. The call takes no
         * parameters.
         */
        @GET ("/user/area/getCityList/")
        Call<BaseResponse<CityResponse>>getCityList();

        /**
         * Retrofit reads the full generic type, BaseResponse<ArrayList<RmCityResponse>>, from this
         * method's signature and passes it to the converter. The data field is therefore requested
         * as a list, unlike the single CityResponse object returned by getCityList.
         */
        @GET ("/user/area/getHotCityList/")
        Call<BaseResponse<ArrayList<RmCityResponse>>>getRmCity();


                                    /*4-17 下拉列表选择*/
                                    /*get*/
                                    @GET("/user/map/index")
                                    Call<BaseResponse<LocationResponse>> getLocation(@QueryMap Map<String,String> maps);

                                /*****-17A   搜索地址********/
                                /*get*/
                                @GET("/user/map/addSearch")
                                Call<BaseResponse<SearchAddressResponse >>getSearchAddress(@QueryMap Map<String,String> maps);


    /*****4-12 首页商家列表********
     * post
     */
    @POST("/worker/shop/list")
    Call<BaseResponse<ArrayList<ShopListResponse >>> getShopList(@Query("lat") String lat,@Query("lng")String lng);


        /*****4-13获取我的商家********
         * post
         */
        @POST("/worker/shop/addstatus")

        Call<BaseResponse<MyMerchantResponse >> getMyMerchant();
              /*****4-14加入商家********
             * post
             */
            @POST("/worker/shop/add")
            Call<BaseResponse<JoinShopResponse >> joinShop(@QueryMap Map<String,String> maps);

        /*****4-14-1退出商家********
         * get
         */
        @GET("/worker/shop/removesign")
        Call<BaseResponse<RemoveShopResponse >> removeShopResponse(@Query ("reason")String reason);

        /*****4-14-2获取签约家********
         * get
         */
        @GET("worker/shop/signManage")
        Call<BaseResponse<ContractHomeBean>> signManage();

                /*4-18 个人信息*/
                /*get*/
                @GET("/worker/user/profile")
                Call<BaseResponse<UserInfoRequest>>getUserInfo();


              /*身份认证4-19*/
              /*post*/
              @POST("worker/user/addIdentify")
              Call<BaseResponse<ZzRzResponse>>addIdentify(@Query("type") int type ,@Query("image")String image);

    /*获取身份4-20*/
    /*get*/
    @GET("worker/user/identify")
    Call<BaseResponse<ArrayList< ZzResponse >>>getZz();

                /*获取图片列表4-20*/
                /*post*/
                @POST("/worker/user/workerimage")
                Call<BaseResponse<ArrayList<ImgResponse>>> getImgList(@Query ("type")int type);


                  /*保存图片4-23*/
                  /*post*/
                  @POST("/worker/user/addalbum")
                  Call<BaseResponse<SaveImgResponse>>saveImg(@Query ("type") String type , @Query ("image") String image);

                       /*图片删除4-24*/
                       /*post*/
                       @POST("/worker/user/delalbum")
                       Call<BaseResponse<Boolean>>delImg(@Query ("id") int id);


                        /*4-25 上传图片*/
                        /*post*/
                        @Multipart
                        @POST("/worker/user/upload")
                        Call<BaseResponse<String>> uploadImg(@Part("type") RequestBody type, @Part MultipartBody.Part file);

                                /*4-26 获取用户技能列表*/
                                /*post*/
                                @POST("/worker/worker/getWorkerSkill")
                                Call<BaseResponse<ArrayList<SkillListResponse>>> getSkillList();

                                            /*4-26 添加选择技能*/
                                            /*post*/
                                            @POST("/worker/worker/addskill")
                                            Call<BaseResponse<ArrayList<GetSkillResponse>>> addSkill(@Query ("roleid") String roleId);

                                                /*4-26 可添加技能列表*/
                                                /*post*/
                                                @POST("/worker/worker/getskill")
                                                Call<BaseResponse<ArrayList<GetSkillResponse>>> getSkill();

                                                /*4-27 修改自我介绍*/
                                                /*post*/
                                                @POST("/worker/worker/brief")
                                                Call<BaseResponse<UserIntroductionResponse>> setBrief(@QueryMap Map<String,String> maps);

                                                /*4-27 获取自我介绍*/
                                                /*post*/
                                                @POST("/worker/worker/getbrief")
                                                Call<BaseResponse<UserIntroductionResponse>> getUserIntroduction();

                                                        /*4-28 首页服务列表*/
                                                        /*post*/
                                                        @POST("/worker/index/servicelist")
                                                        Call<BaseResponse<ArrayList<HomeServerListRequest>>> getHomeServerList();

                                                                /*4-28 首页状态下班*/
                                                                /*get*/
                                                                @GET("/worker/index/online")
                                                                Call<BaseResponse<OnlinestatusRequest>> setOnlinestatus(@Query("status") int status);

                                                                /*4-29 接单列表*/
                                                                /*post*/
                                                                @POST("/worker/order/list")
                                                                Call<BaseResponse<ArrayList<OrderListResponse>>> getOrderList(@QueryMap Map<String,String> maps);

                                                                               /*4-30 首页当前状态信息*/
                                                                               /*get*/
                                                                               @GET("/worker/index/status")
                                                                               Call<BaseResponse<OnlinestatusRequest>> getOnlinestatus();

                                                                                       /*4-22 设置服务状态*/
                                                                                       /*post*/
                                                                                       @POST("worker/order/setStatus")
                                                                                       Call<BaseResponse<SetServerStatuseBean>> setServerStatus(@QueryMap Map<String,String> maps);

                                                                                       /*订单签到*/
                                                                                       /*post*/
                                                                                       @POST("worker/order/sign")
                                                                                       Call<BaseResponse<SignBean>> startSign(@QueryMap Map<String,String> maps);


                                    /*4-31 设置工作范围*/
                                    /*get*/
                                    @GET("/worker/index/editRadius")
                                    Call<BaseResponse<Boolean>> setServerRadius(@Query("id") int id ,@Query("service_radius")int radius);

                             /*4-32 设置认证信息(证书信息)*/
                             /*post*/
                             @POST("/worker/worker/certific")
                             Call<BaseResponse<Boolean>> setCertific(@Body SetCerTificBean maps);

                                     /*4-32 获取认证信息(证书信息)*/
                                     /*post*/
                                     @POST("/worker/worker/getcertific")
                                     Call<BaseResponse<GetCertificResponse>> getcertific();

                                          /*4-33 获取技能和项目列表*/
                                          /*post*/
                                          @POST("/worker/worker/item")
                                          Call<BaseResponse<ArrayList<ServerprojectResponse>>> getServerProject();

                                                       /*4-34  动态获取技能列表*/
                                                       /*post*/
                                                       @POST("worker/worker/subordinate_classify")
                                                       Call<BaseResponse<UserServerListBean>> getServerList(@QueryMap Map<String,String> maps);

                                                              /*4-34  动态获取二级技能列表*/
                                                              /*post*/
                                                              @POST("worker/worker/subordinate_classify_two")
                                                              Call<BaseResponse<UserServerListBean>> getServerListTwo(@QueryMap Map<String,String> maps);

                                                                     /*4-35 提交项目信息(增加三级分类)*/
                                                                     /*post*/
                                                                     @POST("worker/worker/additem")
                                                                     Call<BaseResponse<Boolean>>additem(@QueryMap Map<String,String> map);

                                                                            /*4-36 签署合同*/
                                                                            /*get*/
                                                                            @GET("worker/worker/signContract")
                                                                            Call<BaseResponse<SignNameBean>>signName(@Query("signature") String map);


                                                                                        /****1-1   签到********/
                                                                                        /*get*/
                                                                                        @GET("/worker/index/sign")
                                                                                        Call<BaseResponse<SetSignRequest>>setSign(@QueryMap Map<String,String> map);
                                                                                                /****1-1   获取签到状态********/
                                                                                                /*get*/
                                                                                                @GET("/worker/index/getSign")
                                                                                                Call<BaseResponse<GetSignStatus>>getSignStatus();

                                                                                                    /****1-1   获取签到历史********/
                                                                                                        /*get*/
                                                                                                        @GET("/worker/index/signhistory")
                                                                                                        Call<BaseResponse<ArrayList<SignHistory>>>getSignHistory();

                                                                                                                  /****1-1   清除签到历史********/
                                                                                                                    /*get*/
                                                                                                                    @GET("/worker/index/clearhistory")
                                                                                                                    Call<BaseResponse<Long>>clearSignHistory();

                                                                                                                        /****1-1   4-37 获取忙时列表********/
        /*post*/
        @POST("worker/time/listNew")
        Call<BaseResponse<TimeListResponse>>getTimeList(@Query("date")String time);

                /*设置单天繁忙状态********/
                /*post*/
                @POST("/worker/time/singleSetStatus")
                Call<BaseResponse<SetTimeBusyResponse>>setTimeStatus(@Query("date")String date ,@Query("id")int id);

                 /*4-39 我的广告奖励余额查询********/
                 /*post*/
                 @POST ("worker/worker/account_statement_list")
                 Call<BaseResponse<AccountStatementListBean>>getAccountStatementList(@Body Map<String,String> map);

                           /*4-40 银行卡修改********/
                           /*post*/
                           @POST ("worker/worker/addBank")
                           Call<BaseResponse<Boolean>>addBank(@Body Map<String,String> map);

                                 /*4-41 提现记录列表********/
                                 /*post*/
                                 @POST ("worker/worker/withdrawal_record")
                                 Call<BaseResponse<WithdrawalRecordBean>>getWithdrawalRecord(@Body Map<String,String> map);

                                        /*6-42 添加提现记录********/
                                        /*post*/
                                        @POST ("worker/worker/add_withdrawal_record")
                                        Call<BaseResponse<Boolean>>addWithdrawalRecord(@Body Map<String,String> map);
}
