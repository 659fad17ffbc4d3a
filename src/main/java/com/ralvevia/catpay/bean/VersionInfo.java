package com.ralvevia.catpay.bean;

/**
 * The newest release. forceStatus Y means the update cannot be skipped.
 */
public class VersionInfo {
    private String releaseName;
    private String releaseNotes;
    private String releaseUrl;
    private String forceStatus;

    public String getReleaseName() {
        return releaseName;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getReleaseUrl() {
        return releaseUrl;
    }

    public String getForceStatus() {
        return forceStatus;
    }
}
