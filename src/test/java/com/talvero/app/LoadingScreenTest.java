/*
 * Drives the launch path on Robolectric. The start screen's first button opens LoadingActivity,
 * and after its delay the app goes either to sign-up (ActivityNameLp) or to the web screen
 * (TestMy), depending on the install referrer or an outcome saved earlier. The tests fake the Play
 * Store's referrer service and move the main looper's clock. They then check the next screen and
 * the "first", "Organic" and "lastUrl" settings written on the way.
 */
package com.talvero.app;

import static com.talvero.app.Screens.next;
import static com.talvero.app.Screens.open;
import static com.talvero.app.Screens.openNext;
import static com.talvero.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.launcher.Launcher;

import com.app.test.TestMy;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
    /**
     * Robolectric gives each test a new application, so the "setting" preferences start empty in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences settings() {
        return app.getSharedPreferences("setting", 0);
    }

    /** The loading screen as the start screen opens it, left to run past its 3 s. */
    private LoadingActivity loadingAfterThreeSeconds() {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "Start 1");
        LoadingActivity loading = openNext(main, LoadingActivity.class);
        // idleFor moves the main looper's clock by four seconds and runs every task due by then,
        // including tasks posted while it runs, so the 3 s step and whatever follows from it have
        // run before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return loading;
    }

    /** A Play Store on the device that answers with the given install referrer. */
    private void playStoreAnswering(String referrer) {
        // The installed store package, the resolvable bind intent and the bound binder together
        // let the referrer client connect; without this call setup fails, which the no-Play-Store
        // test relies on.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.setLongVersionCode(90000000);
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = service.getPackageName();
        resolve.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolve);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", referrer);
                        return answer;
                    }
                });
    }

    /** Lets time pass in frames, half a second each, as the screen's animations see it. */
    private static void framesFor(int halfSeconds) {
        // Each step moves the clock by 500 ms and runs what is due, so framesFor(2) covers 1 s in
        // two steps rather than in one jump.
        for (int frame = 0; frame < halfSeconds; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void leavingTheLoadingOrWebScreenStopsItsProgressBar() {
        // Frames run only as the clock moves, not all at once to the animation's end.
        ShadowChoreographer.setPaused(true);
        for (Class<? extends Activity> screen : Arrays.asList(LoadingActivity.class, TestMy.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            ProgressBar bar = controller.get().findViewById(R.id.progressBar);
            framesFor(2);
            // Progress above zero after 1 s shows the bar is animating, so the later equality
            // means destroying the screen stopped it, not that it never moved.
            assertTrue(bar.getProgress() > 0);
            controller.pause().stop().destroy();
            int progress = bar.getProgress();
            framesFor(2);
            // The screen's name is the failure message, telling which of the two screens kept
            // animating.
            assertEquals(screen.getSimpleName(), progress, bar.getProgress());
        }
    }

    @Test
    public void withoutPlayStoreTheUserGoesOnToSignUpAndIsNotAskedAgain() {
        LoadingActivity loading = loadingAfterThreeSeconds();
        // No store package is installed here, so setup fails, counts as organic and leads to
        // sign-up.
        next(loading, ActivityNameLp.class);
        assertTrue(loading.isFinishing());
        // Defaults opposite to the expected values prove that the handler wrote both keys.
        assertFalse(settings().getBoolean("first", true));
        assertTrue(settings().getBoolean("Organic", false));
    }

    @Test
    public void anOrganicReferrerGoesOnToSignUp() {
        playStoreAnswering("utm_source=google-play&utm_medium=organic");
        next(loadingAfterThreeSeconds(), ActivityNameLp.class);
        assertTrue(settings().getBoolean("Organic", false));
    }

    @Test
    public void aCampaignReferrerOpensTheWebScreenOnTheStartAddress() {
        // This referrer lacks utm_medium=organic, so the handler calls Launcher.start.
        playStoreAnswering("utm_source=mail&utm_medium=cpc&utm_campaign=winter");
        LoadingActivity loading = loadingAfterThreeSeconds();
        next(loading, TestMy.class);
        assertTrue(loading.isFinishing());
        // Launcher is a single object whose lastUrl may hold a value from an earlier test; the
        // check holds because start sets it again from the empty preferences, falling back to
        // start_url.
        assertEquals(app.getString(R.string.start_url), Launcher.INSTANCE.getLastUrl());
        assertFalse(settings().getBoolean("Organic", true));
    }

    @Test
    public void aSavedCampaignOutcomeOpensTheWebScreenWithoutAsking() {
        // commit writes at once; with no store set up, any referrer query would fail and lead to
        // sign-up, so reaching TestMy shows the saved outcome was used.
        settings().edit().putBoolean("first", false).putBoolean("Organic", false).commit();
        next(loadingAfterThreeSeconds(), TestMy.class);
    }

    @Test
    public void theWebScreenShowsAFinishedPageAndKeepsItsAddress() {
        settings().edit().putBoolean("first", false).putBoolean("Organic", false).commit();
        TestMy web = openNext(loadingAfterThreeSeconds(), TestMy.class);
        WebView webView = web.findViewById(R.id.wv);
        assertEquals(app.getString(R.string.start_url), shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.textViewLoadingXML2).getVisibility());

        String page = "http://localhost:8080/account";
        // Robolectric's WebView loads nothing, so the finish is sent by hand to the client the
        // screen installed; the URL only has to differ from start_url.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.textViewLoadingXML2).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.progressBar).getVisibility());
        assertEquals(page, Launcher.INSTANCE.getLastUrl());
        assertEquals(page, settings().getString("lastUrl", null));
    }
}
