/*
 * Static UI helpers: a long toast raised above the bottom edge, flag loading with Glide, and
 * turning a country code into its display name. showToast uses MyApplication's application
 * context, so it needs no activity.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.x.vpn.free.proxy.unblock.vpnmaster.MyApplication;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

public class AppUtils {

    public static void showToast(String s) {

        Context context = MyApplication.appContext;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The toast sits one fifth of the screen height above the bottom; on a 1920-pixel-tall
        // display the offset is 384 pixels.
        int offset = metrics.heightPixels / 5;

        Toast toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, offset);
        toast.show();
    }

    public static void loadFlag(Context context, String code, ImageView imageView) {
        // The globe drawable shows while the flag loads and when loading fails; all versions are
        // cached on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.globe)
                .error(R.drawable.globe)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        String url = "https://www.countryflags.io/" + code + "/shiny/64.png";
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static String getCountryName(String code) {
        return (new Locale("", code.toUpperCase())).getDisplayCountry();
    }

}
