package app.core;

/**
 * The only notification data that MessageObserver passes on.
 */
public class UpdateEvent {
}
