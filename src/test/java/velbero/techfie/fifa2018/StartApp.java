package velbero.techfie.fifa2018;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start here: Robolectric is its host. Run with mvn -q test -Dtest=StartApp; it prints
 * the texts on screen once loading has ended and writes target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.launch();
        AppDriver.idleUntil(AppDriver::loadingEnded);
        // Room reads the chosen round on its own thread.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            AppDriver.idleUntil(() -> true);
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println(AppDriver.shownText(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog's texts are printed only while it shows.
        if (dialog != null && dialog.isShowing()) {
            System.out.println(AppDriver.shownText(dialog.getWindow().getDecorView()));
        }
        // With NATIVE graphics, drawing gives real pixels. The size follows the 360x640 dp xhdpi
        // screen set in @Config.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
