/*
 * Carries a version record as four strings: id, download, dateTime and version. Nothing here
 * compares or parses them, so deciding whether one version is newer is left to the code that reads
 * the version text.
 */
package com.fendevex.wmy.model;

public class Version {

    private String id;
    private String download;
    private String dateTime;
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
