/*
 * Offers three choices on a bound stats bar: start sends status 2, pause sends 1, and anything
 * else just closes. The request goes through RetrofitHelper. Only a successful reply tells the
 * listener and closes the dialog. A failure shows the error text and leaves the dialog open for
 * another try.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.OnlinestatusRequest;

import app.base.BaseBindingFragment;
import app.binding.StatsBarBinding;
import app.common.ToastUtil;

/**
 * The home tab's online-status choices: take orders (2, online) or pause (1). The choice is sent to
 * the server, and once it is kept there the listener hears the new status.
 */
public class StatusDialog extends BaseBindingFragment<StatsBarBinding> implements View.OnClickListener {

    /**
     * Optional; when it is null, a successful change still closes the dialog but tells no one.
     */
    public StatusDialogListener listener;

    public interface StatusDialogListener {
        /** @param onlineStatus 1 paused, 2 online */
        void updateOnlineStatus(int onlineStatus);
    }

    /**
     * Stores both strings in the arguments Bundle under param1 and param2.
     */
    public static StatusDialog newInstance(String param1, String param2) {
        StatusDialog dialog = new StatusDialog();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(StatusDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public StatsBarBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return StatsBarBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View rootView) {
        // Cancel also ends up in onClick, where it falls through to the final branch.
        binding.cancelText.setOnClickListener(this);
        binding.startText.setOnClickListener(this);
        binding.pauseText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compared by identity against the bound views, so only these two buttons send a status.
        if (v == binding.startText) {
            setOnlineStatus(2);
        } else if (v == binding.pauseText) {
            setOnlineStatus(1);
        } else {
            dismiss();
        }
    }

    /**
     * The callback captures status, so the listener hears the value that was sent, not anything
     * read from the reply.
     */
    public final void setOnlineStatus(int status) {
        RetrofitHelper.getInstance(context).create().setOnlinestatus(status).enqueue(new RetrofitCallback<OnlinestatusRequest>() {
            @Override
            public void onSuccess(OnlinestatusRequest data) {
                if (listener != null) {
                    listener.updateOnlineStatus(status);
                }
                dismiss();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
