/*
 * Process-wide singleton that keeps the application context, a weak activity reference, a boolean
 * flag h with a timestamp, two one-shot listeners and a cached WebView probe result. a(Context)
 * has to run first, because b(), h() and the probe all use the context it stores. a(boolean) hands
 * the time the flag went false to listener i once the flag turns true. c() hands callback j
 * whether b was false while c was true. g() combines config switch m with probe result l.
 */
package com.anythink.basead;

import app.view.LayoutHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import androidx.constraintlayout.core.motion.key.OooO00o_2;

import com.anythink.basead.b.a.b;
import com.anythink.basead.b.a.c;
import com.anythink.basead.j.f;
import com.anythink.core.common.d.t;
import com.anythink.core.common.u.ac;
import com.anythink.core.common.u.g;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class c_2 {

    private static volatile c_2 e;
    private final String d = getClass().getSimpleName();
    public boolean b = false;
    public boolean c = false;
    private c j;
    private WeakReference<Activity> k;
    private boolean h;
    private Context f_3;
    private b i;
    private boolean g_3 = false;
    // null = 未检测, true = WebView 可用, false = WebView 不可用
    private volatile Boolean l;
    // 配置开关，null = 未读取
    private volatile Boolean m;

    private c_2() {
    }

    /**
     * Double-checked locking: the volatile field lets a thread that sees a non-null e also see a
     * fully constructed instance.
     */
    public static c_2 a() {
        if (e == null) {
            synchronized (c_2.class) {
                if (e == null) {
                    e = new c_2();
                }
            }
        }
        return e;
    }

    /**
     * g_3 is set before any work, so if a later step throws, further calls still return at once
     * and never retry.
     */
    public final synchronized void a(Context context) {

        if (g_3) {
            return;
        } else {
            g_3 = true;
        }

        this.f_3 = context.getApplicationContext();

        // For a non-activity context, whatever t.b().N() returns is stored instead; a(Activity)
        // ignores null, so any earlier reference is kept.
        if (context instanceof Activity) {
            a((Activity) context);
        } else {
            a(t.b().N());
        }

        h = t.b().W();

        ((Application) this.f_3).registerActivityLifecycleCallbacks(new com.anythink.basead.b.a_2());

        // 预检测 WebView 可用性，结果缓存供 g() 使用
        h();
    }

    /**
     * Example: a(false) at time T stores T in a, and a later a(true) passes T to i once and clears
     * it. A second a(true) calls nothing, and a second a(false) overwrites T.
     */
    public final void a(boolean h) {
        this.h = h;
        if (h) {
            b i = this.i;
            if (i != null) {
                i.a(a);
                this.i = null;
            }
        } else {
            a = System.currentTimeMillis();
        }
    }

    public final boolean e() {
        return h;
    }

    public final void a(b listener) {
        i = listener;
    }

    long a;

    /**
     * Resetting b means that until b is set again, c() reports interrupted exactly when c is true.
     */
    public final void a(c callback2) {
        this.j = callback2;
        this.b = false;
    }

    public final void a(Activity activity) {
        if (activity != null) {
            k = new WeakReference<>(activity);
        }
    }

    public final Activity d() {
        Reference<Activity> reference = k;
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    public final Context f() {
        return f_3;
    }

    /**
     * Each check runs once on its own and again in the condition; the follow-up calls are posted
     * as Runnables through t.b().a only when a check in the condition returns true.
     */
    public final void b() {
        if (f.a().b()) {
            ac.a().b(f_3);
            ac.a().d(f_3);
            if (ac.a().b(f_3) || ac.a().d(f_3)) {
                t.b().a(new Runnable() {
                    @Override
                    public void run() {
                        ac.a().c(f_3);
                        ac.a().e(f_3);
                    }
                });
            }
        }

        g.a().b(f_3);
        if (g.a().b(f_3)) {
            t.b().a(new Runnable() {
                @Override
                public void run() {
                    g.a().c(f_3);
                }
            });
        }
    }

    /**
     * Returns at once after a probe result is cached. m stays null when c.R() is true, and then no
     * probe is posted. l stays null until a posted Runnable finishes, so calls made before that
     * can post more probes. A probe stores true only if constructing a WebView throws nothing, and
     * it destroys that WebView right away.
     */
    private void h() {
        if (l != null) return;
        if (m == null) {
            com.anythink.core.d.a_2 c = OooO00o_2.OooO00o(LayoutHelper.loadConfig());
            if (!c.R()) {
                m = c.aQ() == 1;
            }
        }
        // 仅当配置开关为 true 时才在后台检测 WebView
        if (m != null && m) {
            t.b().b(new Runnable() {
                @Override
                public void run() {
                    boolean supported = false;
                    WebView webView = null;
                    try {
                        webView = new WebView(f_3);
                        supported = true;
                    } catch (Throwable ignored) {
                    }
                    if (webView != null) {
                        try {
                            webView.destroy();
                        } catch (Throwable ignored) {
                        }
                    }
                    l = supported;
                }
            });
        }
    }

    public final void c() {
        // Example: b false and c true gives true. Both flags are cleared even when no callback is
        // set.
        boolean isInterrupted = !b && c;
        if (this.j != null) {
            this.j.a(isInterrupted);
            this.j = null;
        }
        // i 不由 c() 触发，它只通过 a(true) 回调
        c = false;
        b = false;
    }

    public final boolean g() {
        // 配置开关已关闭时直接放行
        if (m != null && !m) return true;
        // The config is read again on each call until m is false. After that the first check
        // returns before any read, so the switch cannot turn back on.
        com.anythink.core.d.a_2 c = OooO00o_2.OooO00o(LayoutHelper.loadConfig());
        if (c.R()) return true;
        m = c.aQ() == 1;
        if (!m) return true;
        h();
        // 检测结果尚未得到时放行
        if (l != null) return l;
        return true;
    }

}
