/* Stand-in for NodeMedia (cn.nodemedia, not served): what the player reports: an event id and its description. */
package cn.nodemedia;

public interface LivePlayerDelegate {
    void onEventCallback(int event, String msg);
}
