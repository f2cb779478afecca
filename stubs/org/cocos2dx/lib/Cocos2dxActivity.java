// Stand-in for the Cocos2d-x engine's activity, not the engine: it gives the game's content view, in
// which the engine would draw, and the context that the game's Java side asks for.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    private static Context sContext;
    private boolean mEnableVirtualButton = true;

    public static Context getContext() {
        return sContext;
    }

    public void setEnableVirtualButton(boolean value) {
        mEnableVirtualButton = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Cocos2dxHelper.init(this);
        setContentView(new FrameLayout(this));
        if (!mEnableVirtualButton) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
