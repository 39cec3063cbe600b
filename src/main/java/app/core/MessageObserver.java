/*
 * Adapts java.util.Observer notifications so that only UpdateEvent payloads reach onMessage; any
 * other argument, including null, is ignored.
 */
package app.core;

import java.util.Observable;
import java.util.Observer;

public abstract class MessageObserver implements Observer {

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof UpdateEvent) {
            UpdateEvent event = (UpdateEvent) data;
            onMessage(event);
        }
    }

    public abstract void onMessage(UpdateEvent event);

}
