/*
 * Subclasses the Umeng social library's WXCallbackActivity without adding any behavior.
 */
package com.fendevex.wmy.activity.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
