// Stand-in for Umeng AIRec (com.umeng.airec.RecAgent, not served): the behaviour event types the app reports.
package com.umeng.airec;

public class RecAgent {
    public enum BHV_EVT_TYPE { expose, click, like, comment, collect, share, download, tip, subscribe }
}
