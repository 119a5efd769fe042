/*
 * Declares group and package requests whose methods return nothing; nSkip and Limit page through
 * lists, and answers reach the caller through a callback such as TISCallback.OnGroupMessage.
 */
package com.draremex.tissdk.Controler;

import org.json.JSONObject;

/**
 * Group and package requests of a TIS instance.
 */
public interface TisGroupController {
    void addGroup(JSONObject strPostForm);

    void delGroup(int nGroupId);

    void getGroups(String strAuthorize, int nSkip, int Limit, String extra);

    void getPackages(int nSkip, int Limit, String extra);

    void setGroup(int groupId, JSONObject strPostForm);

    void getPackageById(int groupId, String extra);
}
