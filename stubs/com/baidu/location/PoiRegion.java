package com.baidu.location;

/**
 * Stand-in for Baidu location SDK (not served): PoiRegion, the place a fix lies in or beside.
 */
public final class PoiRegion {
    private final String derectionDesc;
    private final String name;
    private final String tags;

    public PoiRegion(String derectionDesc, String name, String tags) {
        this.derectionDesc = derectionDesc;
        this.name = name;
        this.tags = tags;
    }

    /** Where the fix lies relative to the place ("内" inside); the SDK's own spelling. */
    public String getDerectionDesc() {
        return derectionDesc;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }
}
