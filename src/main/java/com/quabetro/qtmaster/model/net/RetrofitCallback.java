/*
 * A base Retrofit callback that each screen subclasses with onSuccess and onError, so the envelope
 * check and re-login handling live in one place. A static flag shared by every instance keeps
 * several 401 answers from stacking log-in screens.
 */
package com.quabetro.qtmaster.model.net;

import android.content.Intent;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps BaseResponse: a SUCCESS code hands its data to onSuccess (the data may be null), any
 * other code and any failure reach onError. An authentication failure also posts BaseEvent, whose
 * subscribers clear the log-in, and opens the log-in screen once, until resetLoginJumpFlag.
 */
public abstract class RetrofitCallback<T> implements Callback<BaseResponse<T>> {

    /**
     * Static, so it is shared by all callbacks. The first 401 sets it, and only resetLoginJumpFlag
     * clears it.
     */
    private static boolean loginJumped;

    public abstract void onSuccess(T data);

    public abstract void onError(ApiException e);

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        BaseResponse<T> body = response.body();
        if (body != null && body.getCode() == BaseResponse.SUCCESS) {
            onSuccess(body.getData());
            return;
        }
        // When no body was parsed, the HTTP status and reason are used instead; for example, a 500
        // without JSON becomes ApiException(500, reason). A bare HTTP 401 therefore also leads to
        // log-in.
        ApiException e = body != null ? new ApiException(body.getCode(), body.getMsg())
                : new ApiException(response.code(), response.message());
        // Log-in handling runs first, and the subclass still receives the error afterwards.
        if (e.getCode() == BaseResponse.TOKEN_INVALID) {
            toLogin();
        }
        onError(e);
    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        // -1 marks that no answer arrived, as with a network or conversion failure; getMessage()
        // may return null.
        onError(new ApiException(-1, t.getMessage()));
    }

    /**
     * Lets the next authentication failure open the log-in screen again.
     */
    public static void resetLoginJumpFlag() {
        loginJumped = false;
    }

    private static void toLogin() {
        // The event is posted on every 401, even when the log-in screen is not opened again.
        EventBus.getDefault().post(new BaseEvent());
        if (!loginJumped) {
            loginJumped = true;
            // NEW_TASK is required because the application context, not an activity, starts this
            // screen.
            MyApp.getInstance().startActivity(new Intent(MyApp.getInstance(), LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
