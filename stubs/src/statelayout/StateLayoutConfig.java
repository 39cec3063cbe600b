// Stand-in for the config builder of SheHuan's StatusView (not served by any registry), under the
// name the code uses. Callers build it with no options, so it carries none.
package statelayout;

public class StateLayoutConfig {

    public static class Builder {
        public StateLayoutConfig build() {
            return new StateLayoutConfig();
        }
    }
}
