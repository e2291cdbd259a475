/*
 * Walks the launch path as a user would and records the first screen that appears. launch passes
 * the splash, and a first run's guide is swiped until it starts the next screen. The home page is
 * then built and waited on until its first banner has an image. After that its visible texts are
 * printed and its window is drawn to a PNG under target.
 */
package com.fendevex.wmy.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app as Android starts it, against the shop service stand-in.
 * Not one of the tests: `mvn test -Dtest=Start` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent next = StartTest.launch();
        System.out.println("Splash passed, next: " + next.getComponent().getShortClassName());
        if (next.getComponent().getClassName().equals(ActivityGuide.class.getName())) {
            // A first run: the guide, swiped through as a user would.
            ActivityGuide guide = start(ActivityGuide.class, next);
            ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_view_pager);
            // Loops until the guide starts a screen, and that screen's intent is the one the home
            // page is built from.
            while (shadowOf(guide).peekNextStartedActivity() == null) {
                StartTest.swipeLeft(pager);
            }
            next = nextStarted(guide);
        }
        Activity screen = Robolectric.buildActivity(ActivityHomePage.class, next).setup().get();
        ViewPager banners = (ViewPager) screen.findViewById(R.id.advert_view_pager);
        // The banner image arrives after the screen is set up, so the picture is taken only once
        // the first page shows a drawable.
        waitFor(() -> banners.getChildCount() > 0 && ((ImageView) banners.getChildAt(0)).getDrawable() != null);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + ", banners: " + banners.getAdapter().getCount());
        printTexts(screen.getWindow().getDecorView());

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /**
     * Goes depth-first over the view tree and prints each shown TextView that has text, including
     * Buttons and fields.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
