/* Stand-in for NodeMedia (cn.nodemedia, not served): what the publisher reports: an event id and its description. */
package cn.nodemedia;

public interface LivePublisherDelegate {
    void onEventCallback(int event, String msg);
}
