package org.cocos2dx.hundreddoorstwokseveenteen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The app's start: the frame stands for the game's view, and the ads and links are set up over it.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        GameInfo.loadURL(this);
        AdInfo.loadAd(this);
        AdInfo.embedView(frame);
    }
}
