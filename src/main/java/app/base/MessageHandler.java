/*
 * Forwards each message to an activity held weakly, and drops it once that activity is collected,
 * so queued messages do not keep the activity alive.
 */
package app.base;

import android.os.Handler;
import android.os.Message;

import com.quabetro.qtmaster.base.BaseActivity;

import java.lang.ref.WeakReference;

public final class MessageHandler extends Handler {

    public WeakReference<BaseActivity> activityRef;

    public MessageHandler(BaseActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activityRef.get() == null) {
            return;
        }
        activityRef.get().handleMessage(msg);

    }
}
