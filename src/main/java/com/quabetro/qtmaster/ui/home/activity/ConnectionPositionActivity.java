/*
 * Shows the saved order-taking position on a map and lets the user widen or narrow its service
 * radius. On each resume it sets this activity as the map's my-location source and fetches the
 * saved position. That fetch fills the address and radius text, centers the camera, draws a red
 * circle of the radius, and pushes the point through the stored listener so the location icon sits
 * there. The radius buttons read the current value from titleText and save the changed value; on
 * success the position is fetched again and everything is redrawn. The edit button opens
 * SetConnectionPositionActivity, and returning from it triggers the reload through onResume.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.location.Location;
import android.view.View;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.GetSignStatus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import app.binding.MapPageBinding;
import app.common.LocationPermissionHelper;
import app.common.ToastUtil;
import statelayout.StateLayoutConfig;

public class ConnectionPositionActivity extends BaseActivity<MapPageBinding> implements View.OnClickListener, LocationSource, TencentLocationListener {
    public TextureMapView mapView;
    public TencentMap tencentMap;
    public MyLocationStyle locationStyle;                  // 位置样式
    /**
     * Set by the map in activate. It is the only path by which showSimulatedLocation moves the
     * location icon, and it stays null until activate runs.
     */
    public LocationSource.OnLocationChangedListener locationListener;  // 定位源监听
    public TencentLocationManager locationManager;         // 腾讯定位管理
    public TencentLocationRequest locationRequest;         // 定位请求
    public Circle radiusCircle;                            // 范围圆
    /**
     * Id of the saved position from the last successful load. It stays 0 until then and is sent
     * with each radius change.
     */
    public int positionId = 0;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewBinding.contentStatusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.contentStatusView.setLoadingView(R.layout.loading);
        viewBinding.contentStatusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.contentStatusView.setErrorView(R.layout.layout_network_error);
        // The loading view stays until loadSignStatus, started in onResume, switches to content or
        // error.
        viewBinding.contentStatusView.showLoading();
        viewBinding.itemLayout.titleView.setText("接单位置");
        viewBinding.itemLayout.iconView.setOnClickListener(this);
        viewBinding.subtitleText.setOnClickListener(this);
        viewBinding.hintText.setOnClickListener(this);
        viewBinding.actionButton.setOnClickListener(this);

        mapView = viewBinding.mapView;
        tencentMap = mapView.getMap();
        tencentMap.getUiSettings().setMyLocationButtonEnabled(true);
    }


    /**
     * 将图片资源缩放到 55x55 像素
     *
     * @param drawableRes 图片资源 ID
     */
    public final Bitmap decodeScaledIcon(int drawableRes) {
        // 1. 加载原始 Bitmap
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);

        // 2. 指定目标尺寸（像素）
        int targetWidth = 55;
        int targetHeight = 55;

        // 3. 计算原始宽高
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // 4. 计算缩放比例
        float scaleWidth = ((float) targetWidth) / width;
        // Width and height are scaled separately, so the aspect ratio is not kept. A 110x220
        // source gets factors 0.5 and 0.25 and still ends up 55x55.
        float scaleHeight = ((float) targetHeight) / height;

        // 5. 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 6. 构造新的缩放后的 Bitmap
        return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
    }

    public final void loadSignStatus() {
        RetrofitHelper.getInstance(context).create().getSignStatus().enqueue(new RetrofitCallback<GetSignStatus>() {
            @Override
            public void onSuccess(GetSignStatus data) {
                // Content is shown even when data is null; in that case only a prompt text is set
                // and the map is left unchanged.
                viewBinding.contentStatusView.showContent();
                if (data != null) {
                    positionId = data.getId();
                    viewBinding.footerText.setText(data.getPosition() + " " + data.getAddress());
                    // onClick reads this text back with Integer.parseInt to compute the next
                    // radius.
                    viewBinding.titleText.setText(data.getService_radius() + "");
                    // getLat and getLng must be decimal strings, since Double.parseDouble throws
                    // on anything else.
                    showSimulatedLocation(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()), data.getService_radius());
                } else {
                    viewBinding.footerText.setText("请选择接单位置");
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.contentStatusView.showError();
            }
        });
    }

    public final void setupMyLocation() {
        // 1. 权限检查与请求
        LocationPermissionHelper permissionHelper = new LocationPermissionHelper(this);
        if (!permissionHelper.hasPermission()) {
            permissionHelper.promptPermission();
        }
        // Location is requested whether or not permission was already held.
        permissionHelper.requestLocation(this);

        // 2. 启用我的位置
        tencentMap.setMyLocationConfig(MyLocationConfig.newBuilder()
                .setLocationSource(this)
                .build());
        // Each later step builds from the current config, so earlier settings such as the location
        // source carry over. The first step starts from a blank config.
        tencentMap.setMyLocationConfig(MyLocationConfig.newBuilder(tencentMap.getMyLocationConfig())
                .setMyLocationEnabled(true)
                .build());
        tencentMap.setMyLocationEnabled(true);

        // 3. 设置样式
        createLocationStyle();
        // createLocationStyle must run first because the style is read from the locationStyle
        // field it fills.
        tencentMap.setMyLocationConfig(MyLocationConfig.newBuilder(tencentMap.getMyLocationConfig())
                .setMyLocationStyle(locationStyle)
                .build());
    }

    public final void createLocationStyle() {
        locationStyle = new MyLocationStyle();
        // The icon is scaled to 55x55 pixels. Stroke width 0 and a transparent fill hide the
        // accuracy circle around it.
        BitmapDescriptor arrowIcon = BitmapDescriptorFactory.fromBitmap(decodeScaledIcon(R.drawable.img_8));
        locationStyle.icon(arrowIcon);
        locationStyle.strokeWidth(0);              // 去掉外圈
        locationStyle.fillColor(Color.TRANSPARENT); // 去掉蓝色圈底
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // Called by the map once this activity is set as its location source.
        this.locationListener = listener;
    }

    @Override
    public void deactivate() {
        // Clears the listener along with the request state. Later showSimulatedLocation calls then
        // skip the icon update until activate runs again.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        locationManager = null;
        locationRequest = null;
        locationListener = null;
    }

    /**
     * Fixes from the location manager are not used here. The icon follows only the position pushed
     * by showSimulatedLocation.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
    }

    @Override
    public void onStatusUpdate(String provider, int status, String reason) {
        // 不处理状态更新
    }


    public final void showSimulatedLocation(double lat, double lng, int radiusKm) {
        // 1. 创建目标经纬度
        LatLng target = new LatLng();
        target.setLatitude(lat);
        target.setLongitude(lng);

        // 2. 移动摄像头到该位置
        moveCameraTo(target);

        // 3. 添加或更新范围圈
        drawServiceCircle(target, radiusKm);

        // 4. 模拟定位图标触发
        Location location = new Location("SimulateLocation");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10); // 模拟精度（米）

        // With no active listener, the camera and circle still update but the location icon does
        // not move.
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
    }

    public final void drawServiceCircle(LatLng target, int radiusKm) {
        // The circle is added once and afterwards only moved and resized, so repeated loads do not
        // stack circles. A radius of 5 km becomes 5000 m.
        if (radiusCircle == null) {
            radiusCircle = tencentMap.addCircle(new CircleOptions()
                    .center(target)
                    .radius(radiusKm * 1000) // km 转 m
                    .strokeColor(Color.RED) // 边框红色
                    .strokeWidth(1)
                    .fillColor(Color.argb(63, 255, 0, 0))); // 半透明红
        } else {
            radiusCircle.setCenter(target);
            radiusCircle.setRadius(radiusKm * 1000); // km 转 m
        }
    }

    public final void saveServiceRadius(int positionId, int newValue) {
        RetrofitHelper.getInstance(context).create().setServerRadius(positionId, newValue).enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Any non-null reply, true or false, triggers a reload that redraws the circle and
                // text from the server's value.
                if (data != null) {
                    loadSignStatus();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * 移动摄像头
     */
    public final void moveCameraTo(LatLng target) {
        // Zoom is fixed at 11 on every load, which resets any zoom the user applied.
        CameraPosition position = new CameraPosition.Builder()
                .target(target)
                .zoom(11f) // 缩放级别
                .build();

        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
    }

    @Override
    public void onClick(View v) {
        // Runs for every click, including back. titleText must always hold an integer, or
        // parseInt throws here.
        int radius = Integer.parseInt(viewBinding.titleText.getText().toString());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.update_btn:
                Intent intent = new Intent(context, SetConnectionPositionActivity.class);
                startActivity(intent);
                break;
            case R.id.radius_del_tv:
                // Only exactly 5 is blocked. From 6 a decrease saves 5, and the next decrease
                // shows the toast without sending a request.
                if (radius == 5) {
                    ToastUtil.showToast("服务半径不能小于5公里");
                    return;
                }
                // titleText changes only after the reload that saveServiceRadius triggers on
                // success.
                saveServiceRadius(positionId, radius - 1);
                break;

            case R.id.radius_add_tv:
                saveServiceRadius(positionId, radius + 1);
                break;
        }
    }

    @Override
    public MapPageBinding createViewBinding() {
        return MapPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the location source and style are applied again and the saved
        // position is reloaded, including after returning from SetConnectionPositionActivity.
        setupMyLocation();
        loadSignStatus();
    }


}
