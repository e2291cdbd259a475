// Stand-in for the Umeng social SDK: the activity receiving WeChat callbacks (empty here).
package com.umeng.socialize.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
