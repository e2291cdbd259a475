/*
 * Copies id, download, datetime and version from an answer into one Version made in the
 * constructor; a later call overwrites it, and every call returns true.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Version;

import org.json.JSONObject;

public class ParserVersion extends ParserJSON {

    private Version version;

    public ParserVersion() {
        version = new Version();
    }

    @Override
    public Object getInfo() {
        return version;
    }

    @Override
    public boolean parser(JSONObject json) {
        version.setId(json.optString("id"));
        version.setDownload(json.optString("download"));
        version.setDateTime(json.optString("datetime"));
        version.setVersion(json.optString("version"));
        return true;
    }
}
