/*
 * Keeps one splash manager per placement id, each wrapping an AdManager loader that is created and
 * given its load listener when the manager is built. Loading packs the caller's arguments into
 * LoadParams and passes them to the loader. Showing takes a cached ad, marks it shown, then hands
 * display to TaskManager. Native ads are shown through a bridge view, non-express adapters draw
 * themselves, and express adapters go through a banner-splash bridge. Every failure path on the
 * way calls the listener in the same order: set the dismiss type, report the show failure, then
 * dismiss.
 */
package com.anythink.splashad.a;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.mixad.factory.BridgeFactory;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdMultipleLoadedListener;
import com.anythink.core.api.ATAdRequest;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.IATBaseAdAdapter;
import com.anythink.core.common.AdManager;
import com.anythink.core.common.UnitGroup;
import com.anythink.core.common.data.PacingInfo;
import com.anythink.core.common.entity.AdCacheInfo;
import com.anythink.core.common.entity.AdTrackingInfo;
import com.anythink.core.common.entity.LoadParams;
import com.anythink.core.common.entity.ShowParams;
import com.anythink.core.common.mixad.banner.view.BannerSplashView;
import com.anythink.core.common.mixad.bridge.api.MixAdBridge;
import com.anythink.core.common.mixad.bridge.api.SplashBridge;
import com.anythink.core.common.mixad.config.MixAdConfig;
import com.anythink.core.common.mixad.nativead.view.NativeSplashContainer;
import com.anythink.core.common.mixad.nativead.view.NativeSplashView;
import com.anythink.core.common.utils.ViewUtils;
import com.anythink.core.common.utils.task.TaskManager;
import com.anythink.splashad.api.ATSplashSkipInfo;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SplashAdManager {

    /**
     * Keyed by placement id, so each id maps to at most one manager. The initial capacity of 3
     * only sizes the map.
     */
    private static Map<String, SplashAdManager> instances = new ConcurrentHashMap<>(3);

    /**
     * The context object (The general environment for the running object, such as the Activity and Application)
     */
    private Context context;
    private String placementId;

    private AdManager adLoader;

    private SplashAdManager(Context context, String placementId) {
        // The manager lives in a static map, so it keeps the application context rather than the
        // caller's Activity.
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        // The constructor runs once per placement id, so the load listener is registered once per
        // loader.
        adLoader = AdManager.getInstance(context, placementId, "4");
        adLoader.setAdLoadListener(new AdLoadListener());
    }

    /**
     * Double-checked lookup: the first get takes no lock, and the second get, made under the class
     * lock, stops two racing threads from building two managers for one id. The context is used
     * only by the call that creates the manager and is ignored on later calls.
     */
    public static SplashAdManager getInstance(Context context, String placementId) {
        SplashAdManager am = instances.get(placementId);
        if (am == null) {
            synchronized (SplashAdManager.class) {
                am = instances.get(placementId);
                if (am == null) {
                    am = new SplashAdManager(context, placementId);
                    instances.put(placementId, am);
                }
            }
        }
        return am;
    }

    /**
     * The caller's context goes into LoadParams, while the loader itself receives the stored
     * application context.
     */
    public final void loadAd(Context context, LoadCallback loadCallback, ATAdMultipleLoadedListener adMultipleLoadedListener,
                      int networkFirmId, boolean isTiming, int timeout, PacingInfo ownPacing,
                      Map<String, Object> localMap, ATAdRequest adRequest, long requestSendTime,
                      long requestCompleteTime) {

        LoadParams builder = new LoadParams();

        builder.setContext(context);
        builder.setAdRequest(adRequest);
        builder.requestSendTime = requestSendTime;
        builder.requestCompleteTime = requestCompleteTime;
        builder.networkFirmId = networkFirmId;
        builder.isTiming = isTiming;
        builder.timeout = timeout;
        builder.ownPacing = ownPacing;
        builder.multipleLoadedListener = adMultipleLoadedListener;

        // The map is copied, so later changes by the caller do not reach the load. If copying
        // throws, localExtra is simply left unset.
        if (localMap != null) {
            try {
                builder.localExtra = new HashMap<>(localMap);
            } catch (Throwable t) {
            }
        }

        // The bid floor is taken only when a request object is given.
        if (adRequest != null) {
            builder.bidFloorInfo = adRequest.getATAdxBidFloorInfo();
        }

        if (adLoader != null) {
            adLoader.loadAd(this.context, "4", placementId, builder, loadCallback);
        }
    }

    /**
     * Synchronized per manager, so two show calls for one placement run one at a time up to the
     * point where work is handed to TaskManager. The entry time is captured here and passed to
     * SplashShowListener.
     */
    public final synchronized void showSplashAd(final Activity activity, final ViewGroup viewGroup, SplashAdSlot splashAdSlot,
                                                final ATEventInterface splashEventListener,
                                                final ATSplashSkipInfo splashSkipInfo, final ATShowConfig showConfig,
                                                final Map<String, Object> localMap, final ATNativeAdCustomRender customRender) {

        final long requestSendTime = SystemClock.elapsedRealtime();

        // Builds the same ShowParams that buildShowParams builds.
        ShowParams am = new ShowParams();
        am.setLocalExtra(localMap);

        if (showConfig != null) {
            am.setAdInfo(showConfig.getATAdInfo());
        }

        if (adLoader != null) {
            am.setShowSetting(adLoader.getShowSetting());
        }

        // When no cached ad is available, the method returns without calling any listener, so the
        // caller hears nothing in that case.
        final AdCacheInfo myOffer = adLoader.getCachedAd(activity, false, true, am);
        if (myOffer == null) {
            return;
        }

        // Only CustomSplashAdapter ads are shown. Any other adapter type falls through and nothing
        // happens.
        if (myOffer.getAdapter() instanceof CustomSplashAdapter) {
            // The ad is marked shown and its show count raised synchronously, under the lock,
            // before the display task runs.
            adLoader.markShown(myOffer);
            myOffer.setShowCount(myOffer.getShowCount() + 1);

            TaskManager.getInstance().run(new Runnable() {
                @Override
                public final void run() {
                    CustomSplashAdapter customSplashAdapter = (CustomSplashAdapter) myOffer.getAdapter();
                    boolean isNativeSplash = myOffer.isNativeAd();
                    AdTrackingInfo trackingInfo = myOffer.getTrackingInfo();

                    SplashShowListener splashShowListener = new SplashShowListener(customSplashAdapter, splashEventListener, trackingInfo,
                            isNativeSplash, viewGroup, activity, splashSkipInfo, customRender, requestSendTime);
                    // There are three display paths: native ads go to showNativeSplash,
                    // non-express adapters render into viewGroup themselves, and express adapters
                    // go to showBannerSplash. In the first and last paths, the hot-splash flag is
                    // passed as full screen.
                    if (isNativeSplash) {
                        showNativeSplash(customSplashAdapter, activity,
                                viewGroup, splashShowListener, customSplashAdapter.isHotSplash(), myOffer, trackingInfo, customRender);
                    } else {
                        if (!customSplashAdapter.isExpress()) {
                            // The listener is set before internalShow, so callbacks fired while
                            // the ad is showing reach it.
                            customSplashAdapter.setCallbackListener(splashShowListener);
                            customSplashAdapter.internalShow(activity, viewGroup, null);
                        } else {
                            showBannerSplash(customSplashAdapter, activity,
                                    viewGroup, splashShowListener, customSplashAdapter.isHotSplash(), trackingInfo);
                        }
                    }
                }
            });
        }
    }

    /**
     * Combines the show config's ad info, the local extras and the loader's show setting, in the
     * same way showSplashAd does inline.
     */
    private ShowParams buildShowParams(ATShowConfig aTShowConfig, Map<String, Object> map) {
        ShowParams showParamsWithAdvancedSetting = new ShowParams();

        showParamsWithAdvancedSetting.setLocalExtra(map);
        if (aTShowConfig != null) {
            showParamsWithAdvancedSetting.setAdInfo(aTShowConfig.getATAdInfo());
        }

        if (adLoader != null) {
            showParamsWithAdvancedSetting.setShowSetting(adLoader.getShowSetting());
        }
        return showParamsWithAdvancedSetting;
    }

    public final List<ATAdInfo> getAdInfoList(Context context) {
        return adLoader.getValidAdInfos(context);
    }

    public final ATAdStatusInfo checkAdStatus(Context context, Map<String, Object> localMap) {
        return adLoader.checkAdStatus(context, localMap);
    }

    public final boolean isAdValid(ATAdStatusInfo aTAdStatusInfo) {
        return adLoader.isAdReady(aTAdStatusInfo, 6);
    }

    public final UnitGroup getUnitGroup(String requestId) {
        return adLoader.getUnitGroup(requestId);
    }

    /**
     * Unlike showSplashAd, this passes false for both flags and neither marks the ad shown nor
     * counts the show.
     */
    public final AdCacheInfo getCachedAd(Context context, ShowParams showParams) {
        return adLoader.getCachedAd(context, false, false, showParams);
    }

    /**
     * Only the loader is destroyed. The manager stays in the instances map, so getInstance still
     * returns it afterwards.
     */
    public final void destroy() {
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    /**
     * Wraps the cached BaseAd in a bridge and attaches the bridge's native splash view to view. A
     * missing BaseAd, a bridge that is not a SplashBridge, and a null splash view all end in the
     * fail-then-dismiss sequence with error code 4006.
     */
    private void showNativeSplash(CustomSplashAdapter adapterNative, Activity activity,
                             final ViewGroup view, SplashShowListener showListener, boolean isFullScreen,
                             AdCacheInfo offer, AdTrackingInfo mConcurrentHashMap,
                             ATNativeAdCustomRender customRender) {
        BaseAd cacheAd = offer.getBaseAd();
        if (cacheAd == null) {
            if (showListener != null) {
                showListener.setDismissType(99);
                showListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006",
                        "", "showThirdPartyNativeSplash fail, no ad cache."));
                showListener.onSplashAdDismiss();
            }
        } else {
            // A one-element array lets the anonymous callback below set the flag, since a captured
            // local must be effectively final.
            final boolean[] isImpression = {false};
            MixAdBridge nativeSplashBridge = BridgeFactory.createBridge(adapterNative, new MixAdConfig.Builder()
                    .setContext(activity)
                    .setTrackingInfo(mConcurrentHashMap)
                    .setBaseAd(cacheAd)
                    .setFullScreen(isFullScreen)
                    .setCustomRender(customRender)
                    .setNativeImpressionCallback(new SplashNativeImpCallback() {
                @Override
                protected final void impressCallback() {
                    // Impressions that arrive once isFinishing is set are dropped, so
                    // onSplashAdShow is not reported for them.
                    if (isFinishing) {
                        return;
                    }
                    isImpression[0] = true;
                    if (showListener != null) {
                        showListener.onSplashAdShow();
                    }
                }
            })
                    .build());

            // The factory's result is typed as MixAdBridge, so it must be checked before the
            // splash-view getter can be used.
            if (!(nativeSplashBridge instanceof SplashBridge)) {
                if (showListener != null) {
                    showListener.setDismissType(99);
                    showListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "",
                            "showThirdPartyNativeSplash fail, create splash bridge with unknow error."));
                    showListener.onSplashAdDismiss();
                }
            } else {
                NativeSplashView containerAd = ((SplashBridge) nativeSplashBridge).getNativeSplashView();
                if (containerAd != null) {
                    View nativeView = (View) containerAd;
                    // If the ad supplies its own container, that container is prepared, the native
                    // view is put inside it, and the container is what gets attached. For example,
                    // with container C, the hierarchy becomes view, then C, then the native view.
                    ViewGroup adContainer = cacheAd.getCustomAdContainer();
                    if (adContainer != null) {
                        ViewUtils.prepareContainer(adContainer);
                        adContainer.addView(nativeView);
                        nativeView = adContainer;
                    }

                    view.addView(nativeView);
                    // The outer view is registered as the ad container, and the custom container,
                    // which may be null, is passed for full-screen click handling.
                    if (containerAd instanceof NativeSplashContainer) {
                        ((NativeSplashContainer) containerAd).registerNativeAdContainer(view);
                        ((NativeSplashContainer) containerAd).handleFullScreenClick(adContainer);
                    }
                } else {
                    if (showListener != null) {
                        showListener.setDismissType(99);
                        showListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "",
                                "showThirdPartyNativeSplash fail, create splash bridge with unknow error."));
                        showListener.onSplashAdDismiss();
                    }
                }
            }
        }
    }

    /**
     * The adapter is shown first, with a BannerSplashCallback wrapping the listener, and the
     * bridge is built after that. The bridge's banner view is then added to viewGroup. Both
     * failure branches set dismiss type 99, report the failure, and dismiss, in that order.
     */
    private void showBannerSplash(CustomSplashAdapter adapterNative, final Activity activity,
                          final ViewGroup viewGroup, SplashShowListener showListener, boolean isFullScreen,
                          AdTrackingInfo mConcurrentHashMap) {
        final BannerSplashCallback bannerSplashCallback = new BannerSplashCallback(showListener);
        adapterNative.internalShow(activity, viewGroup, bannerSplashCallback);

        // Built with the application context rather than the Activity.
        final MixAdConfig bannerSplashBridge = new MixAdConfig.Builder()
                .setContext(activity.getApplicationContext())
                .setTrackingInfo(mConcurrentHashMap)
                .setFullScreen(isFullScreen)
                .setImpressionCallback(new ImpressionCallback() {
                    @Override
                    public void impressionCallback() {
                        // Impressions from the bridge are reported through the same callback that
                        // was handed to the adapter.
                        bannerSplashCallback.onAdShow();
                    }
                })
                .build();

        final MixAdBridge baseAdAdapter = BridgeFactory.createBridge(adapterNative, bannerSplashBridge);

        if (!(baseAdAdapter instanceof SplashBridge)) {
            bannerSplashCallback.setDismissType(99);
            bannerSplashCallback.onAdShowFail("", "showThirdPartyBannerSplash fail, create splash bridge with unknow error.");
            bannerSplashCallback.onAdDismiss();
            return;
        }

        BannerSplashView bannerSplashView = ((SplashBridge) baseAdAdapter).getBannerSplashView();
        if (bannerSplashView instanceof View) {
            View containerView = (View) bannerSplashView;
            // In ViewGroup.LayoutParams, -1 is MATCH_PARENT, so the banner view fills viewGroup in
            // both directions.
            viewGroup.addView(containerView, new ViewGroup.LayoutParams(-1, -1));
            IATBaseAdAdapter originAdapter = bannerSplashBridge.getAdapter();
            // Adapters without their own impression callback report the show once the view is laid out
            if (originAdapter != null && !originAdapter.supportImpressionCallback()) {
                containerView.post(new Runnable() {
                    @Override
                    public final void run() {
                        bannerSplashCallback.onAdShow();
                    }
                });
            }
        } else {
            bannerSplashCallback.setDismissType(99);
            bannerSplashCallback.onAdShowFail("", "showThirdPartyBannerSplash fail, get banner view fail.");
            bannerSplashCallback.onAdDismiss();
        }
    }

}
