/*
 * Holds the API host and the relative paths for instances, words, faces, face groups and packages,
 * and hands them out through instance getters. Every path and the host live in static fields, so
 * any Routes object returns the same values. Callers combine GetHost with a path getter to form a
 * request URL. InitRoutes sets nothing up and getInstance only creates the shared object on
 * demand, so neither has to be called before the getters.
 */
package com.draremex.tissdk.Route;

public class Routes {
    /**
     * Public, static and not final, so an assignment anywhere changes what every later GetHost
     * call returns.
     */
    public static String Host = "https://api.tis.example";


    private static String sInstance = "/v1/tis/inst/";

    /**
     * The send, history, pending and both delete word paths are the same string, so the getters
     * for them return equal values.
     */
    private static String sSendMsg = "/v1/tis/words/";
    private static String sGetMsgHistory = "/v1/tis/words/";
    private static String sGetMsgPending = "/v1/tis/words/";
    private static String sDelMsgPass = "/v1/tis/words/";
    private static String sDelMsgDelete = "/v1/tis/words/";

    private static String sAddFace = "/v1/tis/faces/auto";
    /**
     * Set and delete face share one path, set and delete group share another, and sGetPackageById
     * equals sGetPackages.
     */
    private static String sSetFace = "/v1/tis/faces/";
    private static String sDelFace = "/v1/tis/faces/";
    private static String sGetFace = "/v1/tis/faces";

    private static String sAddGroup = "/v1/tis/faceGroups/auto";
    private static String sSetGroup = "/v1/tis/faceGroups/";
    private static String sDelGroupById = "/v1/tis/faceGroups/";
    private static String sGetGroup = "/v1/tis/faceGroups";

    private static String sGetPackages = "/v1/tis/packages";
    private static String sGetPackageById = "/v1/tis/packages";

    private static Routes mInstance = null;



    /**
     * Always returns true without reading or changing any field.
     */
    static public boolean InitRoutes()
    {
        boolean ret = true;

        return ret;
    }

    /**
     * Lazy and unsynchronized, so two threads may each create an object; since every getter reads
     * only static fields, both objects behave identically.
     */
    static  public Routes getInstance(){
        if ( null == mInstance ){
            mInstance = new Routes();
        }

        return mInstance;
    }

    public String GetAddFaceRoute() {
        return sAddFace;
    }

    public String GetAddGroupRoute() {
        return sAddGroup;
    }

    public String GetDelFaceRoute() {
        return sDelFace;
    }

    public String GetDelGroupByGroupIdRoute() {
        return sDelGroupById;
    }

    public String GetDelMsgDeleteRoute() {
        return sDelMsgDelete;
    }

    public String GetDelMsgPassRoute() {
        return sDelMsgPass;
    }

    public String GetGainFaceRoute() {
        return sGetFace;
    }

    public String GetGainGroupRoute() {
        return sGetGroup;
    }

    public String GetGainPackagesByIdRoute() {
        return sGetPackageById;
    }

    public String GetGainPackagesRoute() {
        return sGetPackages;
    }

    public String GetHistoryMsgRoute() {
        return sGetMsgHistory;
    }

    public String GetPendingMsgRoute() {
        return sGetMsgPending;
    }

    public String GetSendMsgRoute() {
        return sSendMsg;
    }

    public String GetSetFaceRoute() {
        return sSetFace;
    }

    public String GetSetGroupRoute() {
        return sSetGroup;
    }

    public String GetInstRoute(){
        return sInstance;
    }

    /**
     * Host is a setting: the start and tests may point it at a loopback server.
     */
    public  String GetHost(){
        return Host;
    }



}
