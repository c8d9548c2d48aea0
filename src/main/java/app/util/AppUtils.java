package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.x.vpn.free.proxy.unblock.vpnmaster.MyApplication;
import com.x.vpn.free.proxy.unblock.vpnmaster.R;

import e.d.a.h;
import e.d.a.m.u.k;
import e.d.a.m.w.c.i;
import e.d.a.m.w.c.l;
import e.d.a.m.w.c.q;
import e.d.a.q.e_2;
import e.d.a.s.j;

import java.util.Locale;
import java.util.Objects;

public class AppUtils {

    /**
     * Uses the application context, so a toast can be shown without an activity.
     */
    public static void showToast(String s) {

        Context context = MyApplication.appContext;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Raises the toast a fifth of the screen height above the bottom, for example 384 px on a
        // 1920 px screen.
        int offset = metrics.heightPixels / 5;

        Toast toast = Toast.makeText(context, s, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, offset);
        toast.show();
    }

    /**
     * The globe drawable is set for both error and fallback, so a failed or missing flag still
     * shows an image.
     */
    public static void loadFlag(Context context, String code, ImageView imageView) {
        e_2 options = new e_2()
                .p(l.c, new i())
                .i(R.drawable.globe)
                .e(R.drawable.globe)
                .d(k.a_4)
                .j(e.d.a.e_2.HIGH);
        e.d.a.i requestManager = e.d.a.b.d(context);
        // The code goes into the URL unchanged, so its case and content decide which image is
        // fetched.
        String url = "https://www.countryflags.io/" + code + "/shiny/64.png";
        h<Drawable> drawableRequest = new h<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
        drawableRequest.G = url;
        drawableRequest.J = true;
        h<Drawable> drawableTypeRequest = drawableRequest.a(options);

        j.a();
        Objects.requireNonNull(imageView, "Argument must not be null");

        // Pick the transformation that matches the view's scale type
        e.d.a.q.a requestOptions;
        // The scale-type switch runs only when the flag test fails and the view has a scale type;
        // otherwise the request is used unchanged.
        if (!e.d.a.q.a.f(drawableTypeRequest.b, 2048) && drawableTypeRequest.o
                && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = drawableTypeRequest.b_4().g(l.c, new i());
                    break;
                case CENTER_INSIDE:
                    requestOptions = drawableTypeRequest.b_4().g(l.b, new e.d.a.m.w.c.j());
                    requestOptions.z = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = drawableTypeRequest.b_4().g(l.a, new q());
                    requestOptions.z = true;
                    break;
                // FIT_XY uses the same transformation as CENTER_INSIDE.
                case FIT_XY:
                    requestOptions = drawableTypeRequest.b_4().g(l.b, new e.d.a.m.w.c.j());
                    requestOptions.z = true;
                    break;
                default:
                    requestOptions = drawableTypeRequest;
                    break;
            }
        } else {
            requestOptions = drawableTypeRequest;
        }

        // Build the view target for the transcoded resource type
        Class<?> transcodeClass = drawableTypeRequest.D;
        e.d.a.q.h.e_2 target;
        // Bitmap results and any Drawable subtype get their own target type; any other class
        // throws IllegalArgumentException.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new e.d.a.q.h.b(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new e.d.a.q.h.d_2(imageView);
        }
        drawableTypeRequest.u(target, null, requestOptions, e.d.a.s.e_2.a);
    }

    /**
     * A null code throws NullPointerException; the code is upper-cased to build the region part of
     * the Locale.
     */
    public static String getCountryName(String code) {
        return (new Locale("", code.toUpperCase())).getDisplayCountry();
    }

}
