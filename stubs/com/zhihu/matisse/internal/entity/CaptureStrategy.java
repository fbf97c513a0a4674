// Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy, not served): where camera captures go.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
